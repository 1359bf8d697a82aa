/*
 * Carries five String values with plain getters and setters and no logic; implementing
 * Serializable lets instances go through standard Java serialization.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Task targets on the home screen: done today, and the day, week, month and quarter targets.
 */
public class HomeTopDataBean implements Serializable{
    /**
     * Every value is held as text, so a caller that needs a number must parse it, and each field
     * stays null until its setter runs.
     */
    private String todayOk;
    private String thisWeek;
    private String thisDay;
    private String thisMonth;
    private String thisJidu;

    public String getTodayOk() {
        return todayOk;
    }

    public void setTodayOk(String todayOk) {
        this.todayOk = todayOk;
    }

    public String getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(String thisWeek) {
        this.thisWeek = thisWeek;
    }

    public String getThisDay() {
        return thisDay;
    }

    public void setThisDay(String thisDay) {
        this.thisDay = thisDay;
    }

    public String getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(String thisMonth) {
        this.thisMonth = thisMonth;
    }

    public String getThisJidu() {
        return thisJidu;
    }

    public void setThisJidu(String thisJidu) {
        this.thisJidu = thisJidu;
    }


}
