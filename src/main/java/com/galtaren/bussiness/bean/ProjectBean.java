/*
 * Holds one member card: its own id, a separate project_id, a name and a frequency. All are
 * mutable through setters with no checks.
 */
package com.galtaren.bussiness.bean;

/**
 * Customer's member card (wx/vip/card/list); posted back in OrderCommit.cardList.
 */
public class ProjectBean {

    /**
     * id and project_id are different fields, so code reading a card must pick the one it needs.
     */
    private int id;
    private int project_id;
    private String name;
    /**
     * Reads as 0 when unset, and no range is enforced.
     */
    private int frequency;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
}
