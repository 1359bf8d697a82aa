/*
 * Holds one attendance summary: integer counts for each status, plus a String of employee ids for
 * the late, early-leave, missed-punch and normal groups. Values only pass through getters and
 * setters. Nothing here checks that the counts add up to total or that the id strings match their
 * counts.
 */
package com.galtaren.bussiness.bean;

public class CheckingInBean {
    /**
     * Int fields read 0 until set, so a count missing from the source looks the same as a real
     * zero.
     */
    private int chuqin; //实际出勤
    private int total;  //总记录
    private int chidao; //迟到
    private int zaotui; //早退
    private int weidaka; //未打卡
    private int zhengchang; //正常
    /**
     * The id strings stay null until set and are stored exactly as received; nothing here splits
     * or parses them.
     */
    private String chidaoIds; //迟到员工id
    private String zaotuiIds; //早退员工id
    private String weidakaIds; //未打卡员工id
    private String zhengchangIds;// 正常参加打卡员工id

    public int getChuqin() {
        return chuqin;
    }

    public void setChuqin(int chuqin) {
        this.chuqin = chuqin;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getChidao() {
        return chidao;
    }

    public void setChidao(int chidao) {
        this.chidao = chidao;
    }

    public int getZaotui() {
        return zaotui;
    }

    public void setZaotui(int zaotui) {
        this.zaotui = zaotui;
    }

    public int getWeidaka() {
        return weidaka;
    }

    public void setWeidaka(int weidaka) {
        this.weidaka = weidaka;
    }

    public int getZhengchang() {
        return zhengchang;
    }

    public void setZhengchang(int zhengchang) {
        this.zhengchang = zhengchang;
    }

    public String getChidaoIds() {
        return chidaoIds;
    }

    public void setChidaoIds(String chidaoIds) {
        this.chidaoIds = chidaoIds;
    }

    public String getZaotuiIds() {
        return zaotuiIds;
    }

    public void setZaotuiIds(String zaotuiIds) {
        this.zaotuiIds = zaotuiIds;
    }

    public String getWeidakaIds() {
        return weidakaIds;
    }

    public void setWeidakaIds(String weidakaIds) {
        this.weidakaIds = weidakaIds;
    }

    public String getZhengchangIds() {
        return zhengchangIds;
    }

    public void setZhengchangIds(String zhengchangIds) {
        this.zhengchangIds = zhengchangIds;
    }
}
