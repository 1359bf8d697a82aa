package com.galtaren.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply. lastPage tells load-more to stop.
 */
public class DataList<T> implements Serializable {

    private List<T> list;
    private boolean lastPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
