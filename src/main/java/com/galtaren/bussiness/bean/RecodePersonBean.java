/*
 * Holds one staff member's name, with startTime and endTime stored as the Strings they were set
 * with. Any duration, such as endTime minus startTime, must be parsed and computed by the caller.
 */
package com.galtaren.bussiness.bean;

/**
 * Check-in record of one staff member.
 */
public class RecodePersonBean {

    private String name;
    private String startTime;
    private String endTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
