package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * kuaidi100 trace reply; only data is read.
 */
public class LogisticsResponse {

    private List<Traces> data;

    public List<Traces> getData() {
        return data;
    }

    public void setData(List<Traces> data) {
        this.data = data;
    }
}
