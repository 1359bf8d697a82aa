/*
 * Plain holder of one past test: its id, name, score, the picked choice, a title and the time it
 * was made.
 */
package com.galtaren.bussiness.bean;

/**
 * A past beauty test of the customer.
 */
public class HistoryRecordBean {

    private int id;
    private String name;
    /**
     * score is a String, so adding "3" and "4" gives "34" unless both are parsed first.
     */
    private String score;
    /**
     * choice holds the picked answer as one String, kept apart from the title.
     */
    private String choice;
    private String title;
    /**
     * create_time stays as the text received.
     */
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
