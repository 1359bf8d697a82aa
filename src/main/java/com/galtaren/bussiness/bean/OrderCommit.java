/*
 * Collects everything one order submission needs into a single mutable object filled by setters
 * before it is sent: the chosen cards, the chosen services, date, time, note, shop, user and
 * total. Nothing here ties totalPrice to the two lists, so the caller must keep them consistent.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * JSON body of wx/server/order/commit.
 */
public class OrderCommit {

    /**
     * Holds ProjectBean entries in the same shape as they were read from the card list.
     */
    private List<ProjectBean> cardList;
    private String date;
    private String time;
    private String explain;
    private int shop_id;
    /**
     * Held as a double. Any rounding for display or sending is left to the caller.
     */
    private double totalPrice;
    private int user_id;
    /**
     * Starts null like cardList and stays null until its setter runs.
     */
    private List<ServerBean> serverList;

    public List<ProjectBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<ProjectBean> cardList) {
        this.cardList = cardList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public List<ServerBean> getServerList() {
        return serverList;
    }

    public void setServerList(List<ServerBean> serverList) {
        this.serverList = serverList;
    }
}
