/*
 * Holds one order's detail record: an int amount, the ids id, shop_id and user_id, a status,
 * free-text notes, create and subscribe times, paired text fields such as thigh/now_thigh,
 * arm/now_arm, abdomen/now_abdomen and orig_weight/now_weight, and a list of ShopOrderMsgItemBean
 * entries. Every method is a plain getter or setter with no logic, and unlike ShopOrderListBean
 * the class is not Serializable.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

public class ShopOrderMsgBean {


    /**
     * amount : 90
     * nursing_situation : 邪恶滴哇呀么么哒
     * thigh : 大腿哈哈哈
     * create_time : 2019-02-27 14:09:00
     * shop_id : 2
     * now_thigh : 1
     * now_arm : 1
     * told : 腰围邪恶滴嘛么么哒
     * weight_loss : 减重减到嘎啊啊啊啊啊啊
     * orig_weight : 85
     * arm : 大臂大臂啊啊啊啊
     * id : 872
     * proposal : 建议珂珂啥啥啥
     * abdomen : 腹部哈哈哈
     * status : 1
     * user_id : 1715
     * next_nursing_time : 3
     * remarks : eal ad
     * now_abdomen : 1
     * weight_loss_catty : ？？？
     * now_weight : 1
     * subscribe_time : 2019-02-27 14:10:00
     */

    private int amount;
    /**
     * Field names repeat the sample's keys exactly, snake_case included, so renaming a field
     * breaks that match with the keys.
     */
    private String nursing_situation;
    private String thigh;
    /**
     * Timestamps stay as text like 2019-02-27 14:09:00; no parsing or time zone is applied here.
     */
    private String create_time;
    /**
     * Primitive ints such as shop_id, id, status and user_id read 0 when never set, not null.
     */
    private int shop_id;
    /**
     * Each now_ field is a String though the sample gives the number 1, so numeric use needs
     * parsing by the caller, and a null from an absent key would make Integer.parseInt throw.
     */
    private String now_thigh;
    private String now_arm;
    private String told;
    private String weight_loss;
    /**
     * Absent from the sample above, so it stays null when the key is missing.
     */
    private String operation_mode;
    /**
     * A String although the sample gives 85, so the value reaches callers as text.
     */
    private String orig_weight;
    private String arm;
    private int id;
    private String proposal;
    private String abdomen;
    private int status;
    private int user_id;
    /**
     * Held as text though the sample gives 3; no unit or date is derived from it here.
     */
    private String next_nursing_time;
    private String remarks;
    private String now_abdomen;
    /**
     * Free text; the sample holds ？？？, so no numeric format is assumed.
     */
    private String weight_loss_catty;
    private String now_weight;
    private String subscribe_time;
    /**
     * A list of the separate ShopOrderMsgItemBean type, not ServiceItems as in ShopOrderListBean;
     * null until set.
     */
    private List<ShopOrderMsgItemBean> serviceItems;

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getNow_arm() {
        return now_arm;
    }

    public void setNow_arm(String now_arm) {
        this.now_arm = now_arm;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTold() {
        return told;
    }

    public void setTold(String told) {
        this.told = told;
    }

    public String getThigh() {
        return thigh;
    }

    public void setThigh(String thigh) {
        this.thigh = thigh;
    }

    public String getAbdomen() {
        return abdomen;
    }

    public void setAbdomen(String abdomen) {
        this.abdomen = abdomen;
    }

    public String getNow_weight() {
        return now_weight;
    }

    public void setNow_weight(String now_weight) {
        this.now_weight = now_weight;
    }

    public String getOperation_mode() {
        return operation_mode;
    }

    public void setOperation_mode(String operation_mode) {
        this.operation_mode = operation_mode;
    }

    public String getWeight_loss_catty() {
        return weight_loss_catty;
    }

    public void setWeight_loss_catty(String weight_loss_catty) {
        this.weight_loss_catty = weight_loss_catty;
    }

    public String getNow_abdomen() {
        return now_abdomen;
    }

    public void setNow_abdomen(String now_abdomen) {
        this.now_abdomen = now_abdomen;
    }

    public String getSubscribe_time() {
        return subscribe_time;
    }

    public void setSubscribe_time(String subscribe_time) {
        this.subscribe_time = subscribe_time;
    }

    public String getNursing_situation() {
        return nursing_situation;
    }

    public void setNursing_situation(String nursing_situation) {
        this.nursing_situation = nursing_situation;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getWeight_loss() {
        return weight_loss;
    }

    public void setWeight_loss(String weight_loss) {
        this.weight_loss = weight_loss;
    }

    public String getNext_nursing_time() {
        return next_nursing_time;
    }

    public void setNext_nursing_time(String next_nursing_time) {
        this.next_nursing_time = next_nursing_time;
    }

    public String getNow_thigh() {
        return now_thigh;
    }

    public void setNow_thigh(String now_thigh) {
        this.now_thigh = now_thigh;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArm() {
        return arm;
    }

    public void setArm(String arm) {
        this.arm = arm;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrig_weight() {
        return orig_weight;
    }

    public void setOrig_weight(String orig_weight) {
        this.orig_weight = orig_weight;
    }

    public List<ShopOrderMsgItemBean> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(List<ShopOrderMsgItemBean> serviceItems) {
        this.serviceItems = serviceItems;
    }

}
