/*
 * Wraps a single int count, which reads as 0, not null, when unset.
 */
package com.galtaren.bussiness.bean;

/**
 * Unread message count.
 */
public class Message {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
