/*
 * Extends DataList typed with the nested ListBean, so whatever DataList holds is typed to these
 * product rows. ListBean describes one bought product: id, name, images, unit price, count and
 * creation time.
 */
package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

/**
 * Page of the products a customer bought.
 */
public class ProductBean extends DataList<ProductBean.ListBean> {

    /**
     * Static nested, so it can be built without a ProductBean, for example when a row is created
     * on its own.
     */
    public static class ListBean {

        private int id;
        private String name;
        /**
         * A single String. This class does not split it into separate images.
         */
        private String imgs;
        /**
         * price and count are separate fields. A line total such as 12.5 × 2 = 25.0 is left for
         * the caller to compute.
         */
        private double price;
        private int count;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
