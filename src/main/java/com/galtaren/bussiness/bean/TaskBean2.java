/*
 * Holds two double fields, total and totalOK, for example 2.0 and 1.0; they are public, so callers
 * may bypass the getters and setters.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

public class TaskBean2 implements Serializable {

    /**
     * total : 2.0
     * totalOK : 1.0
     */

    public  double total;
    public  double totalOK;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotalOK() {
        return totalOK;
    }

    public void setTotalOK(double totalOK) {
        this.totalOK = totalOK;
    }
}
