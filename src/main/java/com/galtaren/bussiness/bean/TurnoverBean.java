/*
 * Holds the figures of a period as four Strings plus three lists. Nothing here computes or checks
 * them, so any link between the totals and the list rows comes only from whoever fills the object.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Turnover of a period. projectlist holds the products.
 */
public class TurnoverBean {

    /**
     * Held as a String, so parse it before any arithmetic, and expect null when it was never set.
     */
    private String yingyee;
    private String totalShouru;
    private String totalZhichu;
    private String jinhuoXiaofei;
    private List<ServiceListBean> serviceList;
    private List<ProjectlistBean> projectlist;
    private List<ZhiChuListBean> zhiChuList;

    public String getYingyee() {
        return yingyee;
    }

    public void setYingyee(String yingyee) {
        this.yingyee = yingyee;
    }

    public String getTotalShouru() {
        return totalShouru;
    }

    public void setTotalShouru(String totalShouru) {
        this.totalShouru = totalShouru;
    }

    public String getTotalZhichu() {
        return totalZhichu;
    }

    public void setTotalZhichu(String totalZhichu) {
        this.totalZhichu = totalZhichu;
    }

    public String getJinhuoXiaofei() {
        return jinhuoXiaofei;
    }

    public void setJinhuoXiaofei(String jinhuoXiaofei) {
        this.jinhuoXiaofei = jinhuoXiaofei;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public List<ProjectlistBean> getProjectlist() {
        return projectlist;
    }

    public void setProjectlist(List<ProjectlistBean> projectlist) {
        this.projectlist = projectlist;
    }

    public List<ZhiChuListBean> getZhiChuList() {
        return zhiChuList;
    }

    public void setZhiChuList(List<ZhiChuListBean> zhiChuList) {
        this.zhiChuList = zhiChuList;
    }

    /**
     * Adds no members, so a service row has exactly the fields of ServiceOrProductListBean, the
     * same as a ProjectlistBean row.
     */
    public static class ServiceListBean extends ServiceOrProductListBean {
    }

    public static class ProjectlistBean extends ServiceOrProductListBean {
    }

    /**
     * Adds nothing to ZhiChu2ListBean, so each expense row carries only its id, title and money,
     * all as Strings.
     */
    public static class ZhiChuListBean extends ZhiChu2ListBean {
    }
}
