/*
 * Models one service item of an order detail: ids for the item and project, the name, the assigned
 * person's id and name, and the products used, each product a StockProductsBean. id, project_id
 * and personalId are ints, while SubmitLogBean's matching ids are Strings. Copying into a
 * SubmitLogBean row would therefore need String.valueOf, for example turning 7 into "7".
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Service item of an order detail. userName is the project name.
 */
public class ShopOrderMsgItemBean {

    private int id;
    private int project_id;
    private String userName;
    /**
     * Reads as 0 when unset. personalName is kept separately and is not looked up from this id.
     */
    private int personalId;
    private String personalName;
    /**
     * Starts null until set. Iterating a null list throws NullPointerException, while an empty
     * list simply yields no products.
     */
    private List<StockProductsBean> stockProducts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPersonalId() {
        return personalId;
    }

    public void setPersonalId(int personalId) {
        this.personalId = personalId;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public List<StockProductsBean> getStockProducts() {
        return stockProducts;
    }

    public void setStockProducts(List<StockProductsBean> stockProducts) {
        this.stockProducts = stockProducts;
    }

    /**
     * Kept as Strings; they go to ItemDetailsBean's String setters.
     */
    public static class StockProductsBean {

        private String id;
        /**
         * These names differ from ItemDetailsBean's (product_id vs productId, name vs
         * productName), so copying must map each field by hand.
         */
        private String product_id;
        private String name;
        /**
         * amount and price stay as Strings such as "2" and "15.00", so no number conversion is
         * needed for ItemDetailsBean.
         */
        private String amount;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
