/*
 * Plain holder of one evaluation with no logic: the reviewer, a star rating, the text, pictures
 * and two times. EmployeeEvaluteBean reuses it unchanged.
 */
package com.galtaren.bussiness.bean;

/**
 * Customer evaluation. imgs is comma-separated.
 */
public class EvaluteBean {

    private String head_img;
    private String nickname;
    /**
     * A float, so half stars such as 4.5 fit; it reads 0 until set.
     */
    private float star;
    private String create_time;
    private String content;
    /**
     * A single String, so a caller must check it for null before splitting; splitting "a,b" on
     * commas gives two pictures.
     */
    private String imgs;
    private String shop_name;
    /**
     * consumption_time and create_time are separate Strings, and nothing here orders or compares
     * them.
     */
    private String consumption_time;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getConsumption_time() {
        return consumption_time;
    }

    public void setConsumption_time(String consumption_time) {
        this.consumption_time = consumption_time;
    }
}
