/*
 * Specializes DataList to the nested ListBean, so each element is one order record holding
 * consumptionUserId, phone, nickname, consumption, id, subscribe_time, status, head_img and a list
 * of ServiceItems. ListBean is static and Serializable, and its toString embeds the serviceItems
 * list through ServiceItems.toString.
 */
package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

import java.io.Serializable;
import java.util.List;

/**
 * Page of the shop's orders.
 */
public class ShopOrderListBean extends DataList<ShopOrderListBean.ListBean> implements Serializable {

    /**
     * Static, so it is built without an enclosing page object; the sample key subscribe_time is
     * kept in snake_case as the field name.
     */
    public static class ListBean implements Serializable {
        /**
         * consumptionUserId : 1714
         * consumption : 130
         * id : 510
         * subscribe_time : 2021-01-24 15:00:00
         * status : 1
         */

        private int consumptionUserId;
        private String phone;
        private String nickname;
        /**
         * Held as double; the sample's 130 becomes 130.0 whichever setter stores it.
         */
        private double consumption;
        private int id;
        /**
         * Kept as text such as 2021-01-24 15:00:00; nothing here parses or validates it.
         */
        private String subscribe_time;
        private int status;
        private String head_img;
        /**
         * Null until set; toString then prints serviceItems=null.
         */
        private List<ServiceItems> serviceItems;

        @Override
        public String toString() {
            // Field order here differs from declaration order: head_img is printed between
            // consumption and id.
            return "ListBean{" +
                    "consumptionUserId=" + consumptionUserId +
                    ", phone='" + phone + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", consumption=" + consumption +
                    ", head_img='" + head_img + '\'' +
                    ", id=" + id +
                    ", subscribe_time='" + subscribe_time + '\'' +
                    ", status=" + status +
                    ", serviceItems=" + serviceItems +
                    '}';
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        /**
         * Double overload of setConsumption; a call with a double argument lands here.
         */
        public void setConsumption(double consumption) {
            this.consumption = consumption;
        }

        public int getConsumptionUserId() {
            return consumptionUserId;
        }

        public void setConsumptionUserId(int consumptionUserId) {
            this.consumptionUserId = consumptionUserId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public double getConsumption() {
            return consumption;
        }

        /**
         * Int overload; an int such as 130 widens to 130.0 before it is stored in the same field
         * the double overload writes.
         */
        public void setConsumption(int consumption) {
            this.consumption = consumption;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubscribe_time() {
            return subscribe_time;
        }

        public void setSubscribe_time(String subscribe_time) {
            this.subscribe_time = subscribe_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ServiceItems> getServiceItems() {
            return serviceItems;
        }

        public void setServiceItems(List<ServiceItems> serviceItems) {
            this.serviceItems = serviceItems;
        }

    }
}
