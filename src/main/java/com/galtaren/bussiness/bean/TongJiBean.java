/*
 * Holds fourteen String values named like the sample: the counts man, woman, down20, down30,
 * down40, down50 and over50, each paired with a Money field. There are only plain accessors, with
 * no totals or checks.
 */
package com.galtaren.bussiness.bean;

public class TongJiBean {

    /**
     * down50Money : 0
     * woman : 0
     * manMoney : 0
     * down50 : 0
     * down40 : 0
     * down30 : 0
     * womanMoney : 0
     * down20Money : 0
     * down30Money : 0
     * over50 : 6
     * down20 : 0
     * man : 6
     * over50Money : 9
     * down40Money : 0
     */

    private String down50Money;
    /**
     * Every value is text such as "6", so arithmetic needs Integer.parseInt or similar at the
     * caller, and a null from an absent key makes that call throw.
     */
    private String woman;
    private String manMoney;
    /**
     * down20 to down50 and over50 make five buckets; the sample puts 6 in over50 and 0 in the
     * rest, summing to 6 like man 6 plus woman 0, though nothing here enforces that match.
     */
    private String down50;
    private String down40;
    private String down30;
    private String womanMoney;
    private String down20Money;
    private String down30Money;
    private String over50;
    private String down20;
    private String man;
    /**
     * over50Money is 9 in the sample while its count over50 is 6, so a Money field is not a copy
     * of its count.
     */
    private String over50Money;
    private String down40Money;

    public String getDown50Money() {
        return down50Money;
    }

    public void setDown50Money(String down50Money) {
        this.down50Money = down50Money;
    }

    public String getWoman() {
        return woman;
    }

    public void setWoman(String woman) {
        this.woman = woman;
    }

    public String getManMoney() {
        return manMoney;
    }

    public void setManMoney(String manMoney) {
        this.manMoney = manMoney;
    }

    public String getDown50() {
        return down50;
    }

    public void setDown50(String down50) {
        this.down50 = down50;
    }

    public String getDown40() {
        return down40;
    }

    public void setDown40(String down40) {
        this.down40 = down40;
    }

    public String getDown30() {
        return down30;
    }

    public void setDown30(String down30) {
        this.down30 = down30;
    }

    public String getWomanMoney() {
        return womanMoney;
    }

    public void setWomanMoney(String womanMoney) {
        this.womanMoney = womanMoney;
    }

    public String getDown20Money() {
        return down20Money;
    }

    public void setDown20Money(String down20Money) {
        this.down20Money = down20Money;
    }

    public String getDown30Money() {
        return down30Money;
    }

    public void setDown30Money(String down30Money) {
        this.down30Money = down30Money;
    }

    public String getOver50() {
        return over50;
    }

    public void setOver50(String over50) {
        this.over50 = over50;
    }

    public String getDown20() {
        return down20;
    }

    public void setDown20(String down20) {
        this.down20 = down20;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public String getOver50Money() {
        return over50Money;
    }

    public void setOver50Money(String over50Money) {
        this.over50Money = over50Money;
    }

    public String getDown40Money() {
        return down40Money;
    }

    public void setDown40Money(String down40Money) {
        this.down40Money = down40Money;
    }

}
