/*
 * Describes one submitted service row: String ids for the item, project and service person, a
 * person display field, and a list of ItemDetailsBean product lines. Both this class and
 * ItemDetailsBean are Serializable, so a row and its details serialize as one object graph. All
 * ids, amounts and prices are Strings, so numeric values must be converted before they are set.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Service row as submitted in shopServiceItems.
 */
public class SubmitLogBean implements Serializable {

    private String serviceItemId;
    private String projectId;
    private String servicePersonalId;
    /**
     * Separate from servicePersonalId, and nothing keeps the two in step.
     */
    private String person;
    /**
     * Starts as an empty ArrayList, so callers can add details without a null check.
     * setItemDetails can still replace it, including with null.
     */
    private List<ItemDetailsBean> itemDetails = new ArrayList<>();

    public String getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(String serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getServicePersonalId() {
        return servicePersonalId;
    }

    public void setServicePersonalId(String servicePersonalId) {
        this.servicePersonalId = servicePersonalId;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public List<ItemDetailsBean> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(List<ItemDetailsBean> itemDetails) {
        this.itemDetails = itemDetails;
    }

    /**
     * This must also be Serializable. A non-serializable element in itemDetails would make
     * serializing the outer row throw NotSerializableException.
     */
    public static class ItemDetailsBean implements Serializable {

        private String id;
        private String productId;
        private String productName;
        /**
         * amount and price are Strings such as "2" and "15.00". A line total of 30.00 has to be
         * computed after parsing them.
         */
        private String amount;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
