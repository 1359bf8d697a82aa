/*
 * Holds one customer's display fields for a birthday list, set through plain getters and setters
 * with no checks. birth is a String, so any date comparison or formatting has to parse it first,
 * and an unset field stays null.
 */
package com.galtaren.bussiness.bean;

/**
 * Customer with a birthday today, this week or this month.
 */
public class MemberBirthdayBean {

    private String nickname;
    private String username;
    private String phone;
    private String birth;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }
}
