/*
 * Plain holder of one log entry and its author's name, position name and phone, with no logic of
 * its own.
 */
package com.galtaren.bussiness.bean;

/**
 * Growth log entry with its author. imgs is comma-separated.
 */
public class GroupLogBean {

    private String name;
    private String positionName;
    private String phone;
    /**
     * create_time is kept as the String received, with no parsing.
     */
    private String create_time;
    private String content;
    /**
     * img and imgs are separate Strings; only imgs is described as comma-separated, so only imgs
     * needs splitting.
     */
    private String img;
    /**
     * Check for null before splitting; splitting "a,b" on commas gives two pictures.
     */
    private String imgs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
