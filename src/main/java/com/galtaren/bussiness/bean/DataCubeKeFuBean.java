/*
 * Stores one set of String figures that come in new and old pairs, such as newCount/oldCount,
 * newCusMoney/oldCusMoney and newCusByCus/oldCusByCus, together with totalCount and two
 * ConsumptionBean lists. Every figure is text, so callers must parse it before any arithmetic.
 * Every field stays null until its setter runs.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

public class DataCubeKeFuBean {

    private String newCount;
    private String oldCount;
    private String newCusByCus;
    private String newCusByShopUser;
    private String newCusMoney;
    private String oldCusMoney;
    private String totalCount;
    private String oldCusByshopUser;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes affect this bean; null if
     * never set.
     */
    public List<ConsumptionBean> getNewResource() {
        return newResource;
    }

    /**
     * Keeps the passed reference without copying, and null is accepted; the same holds for
     * setOldResource.
     */
    public void setNewResource(List<ConsumptionBean> newResource) {
        this.newResource = newResource;
    }

    public List<ConsumptionBean> getOldResource() {
        return oldResource;
    }

    public void setOldResource(List<ConsumptionBean> oldResource) {
        this.oldResource = oldResource;
    }

    /**
     * newResource and oldResource are separate list references; nothing here combines or compares
     * them.
     */
    private List<ConsumptionBean> newResource;
    private List<ConsumptionBean> oldResource;

    public String getOldCusMoney() {
        return oldCusMoney;
    }

    public void setOldCusMoney(String oldCusMoney) {
        this.oldCusMoney = oldCusMoney;
    }

    public String getNewCount() {
        return newCount;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }

    public String getOldCount() {
        return oldCount;
    }

    public void setOldCount(String oldCount) {
        this.oldCount = oldCount;
    }

    public String getNewCusByCus() {
        return newCusByCus;
    }

    public void setNewCusByCus(String newCusByCus) {
        this.newCusByCus = newCusByCus;
    }

    public String getNewCusByShopUser() {
        return newCusByShopUser;
    }

    public void setNewCusByShopUser(String newCusByShopUser) {
        this.newCusByShopUser = newCusByShopUser;
    }

    public String getNewCusMoney() {
        return newCusMoney;
    }

    public void setNewCusMoney(String newCusMoney) {
        this.newCusMoney = newCusMoney;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getOldCusByshopUser() {
        return oldCusByshopUser;
    }

    public void setOldCusByshopUser(String oldCusByshopUser) {
        this.oldCusByshopUser = oldCusByshopUser;
    }

    public String getOldCusByCus() {
        return oldCusByCus;
    }

    public void setOldCusByCus(String oldCusByCus) {
        this.oldCusByCus = oldCusByCus;
    }

    /**
     * Declared after its accessors, which has no effect; like the other figures it starts null.
     */
    private String oldCusByCus;



}
