/*
 * Holds shop details as plain Strings: name, address, phone, start_time, end_time and two image
 * fields. There is no parsing or validation.
 */
package com.galtaren.bussiness.bean;

/**
 * Shop info. imgs and shopimg are comma-separated image paths.
 */
public class StoreBean {

    private String name;
    private String address;
    private String phone;
    /**
     * Times are kept as the Strings they were set with. Comparing them needs parsing, and nothing
     * checks that start_time comes before end_time.
     */
    private String start_time;
    private String end_time;
    /**
     * Both image fields are single Strings. Splitting on commas, for example turning "a.jpg,b.jpg"
     * into two paths, is left to the caller.
     */
    private String imgs;
    private String shopimg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }
}
