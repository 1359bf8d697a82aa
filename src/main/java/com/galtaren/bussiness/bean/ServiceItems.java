/*
 * Models one service entry of an order together with its stock products, and each level has plain
 * accessors. ServiceItems.toString prints every field and embeds the products list, whose elements
 * render through StockProductsBean.toString, so one log line shows the whole entry. Both classes
 * implement Serializable; their fields are primitives, Strings and a list of the Serializable
 * nested type.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Field names match the keys of the sample below. personalName and userName are absent from it and
 * stay null when missing.
 */
public class ServiceItems implements Serializable {

    /**
     * positionName : 美容默认占位
     * personalId : 3658
     * money : 0
     * memberCardName : 无
     * id : 8631
     * memberCard : 无
     * stockProducts : [{"amount":1,"price":51,"name":"欧莱雅DD霜","id":2379}]
     */

    private String positionName;
    /**
     * A primitive int, so it reads 0 rather than null when never set; the sample gives 3658.
     */
    private int personalId;
    /**
     * Stored as double, so the sample's 0 becomes 0.0, which is how toString prints it.
     */
    private double money;
    private String memberCardName;
    private String personalName;
    private int id;
    private String userName;
    private String memberCard;
    /**
     * Null until set; toString then prints stockProducts=null, because string concatenation turns
     * a null reference into the text null.
     */
    private List<StockProductsBean> stockProducts;

    @Override
    public String toString() {
        // String fields are quoted and numbers are not; with the sample, id 8631 and memberCard 无
        // appear as id=8631 and memberCard='无'.
        return "ServiceItems{" +
                "positionName='" + positionName + '\'' +
                ", personalId=" + personalId +
                ", money=" + money +
                ", memberCardName='" + memberCardName + '\'' +
                ", personalName='" + personalName + '\'' +
                ", id=" + id +
                ", userName='" + userName + '\'' +
                ", memberCard='" + memberCard + '\'' +
                ", stockProducts=" + stockProducts +
                '}';
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getPersonalId() {
        return personalId;
    }

    public void setPersonalId(int personalId) {
        this.personalId = personalId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public void setMemberCardName(String memberCardName) {
        this.memberCardName = memberCardName;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(String memberCard) {
        this.memberCard = memberCard;
    }

    public List<StockProductsBean> getStockProducts() {
        return stockProducts;
    }

    public void setStockProducts(List<StockProductsBean> stockProducts) {
        this.stockProducts = stockProducts;
    }

    /**
     * Static nested class, so instances exist without a ServiceItems; each one is an element of
     * stockProducts.
     */
    public static class StockProductsBean implements Serializable {
        /**
         * amount : 1
         * price : 51
         * name : 欧莱雅DD霜
         * id : 2379
         */

        private int amount;
        /**
         * price is double while amount is int, so the sample's price 51 is held as 51.0; nothing
         * here multiplies amount by price.
         */
        private double price;
        private String name;
        private int id;

        @Override
        public String toString() {
            // Prints the fields in declaration order; the sample entry renders as
            // StockProductsBean{amount=1, price=51.0, name='欧莱雅DD霜', id=2379}.
            return "StockProductsBean{" +
                    "amount=" + amount +
                    ", price=" + price +
                    ", name='" + name + '\'' +
                    ", id=" + id +
                    '}';
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
