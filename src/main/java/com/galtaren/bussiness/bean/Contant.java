package com.galtaren.bussiness.bean;

/**
 * Contact row built from MyMemberBean; pinYinName is its section letter.
 */
public class Contant extends MyMemberBean {

    public Contant(String username) {
        setUsername(username);
    }

    private String pinYinName;

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }
}
