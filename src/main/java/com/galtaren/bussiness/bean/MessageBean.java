/*
 * Carries one message's id, title, content, creation time and read flag in a plain mutable holder
 * with no logic.
 */
package com.galtaren.bussiness.bean;

/**
 * Item of MessageResponse (sys/message/messages).
 */
public class MessageBean {

    private int id;
    private String title;
    private String content;
    /**
     * The time is kept as the String it was set with, and nothing here parses it.
     */
    private String create_time;
    /**
     * This is an int rather than a boolean. The class gives its values no meaning, and it is 0
     * when unset.
     */
    private int isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
