/*
 * Holds one income row with id, name, total and count, all as Strings, so even the id must be
 * parsed before numeric use.
 */
package com.galtaren.bussiness.bean;

/**
 * Income of one project or product.
 */
public class ServiceOrProductListBean {

    private String id;
    private String name;
    /**
     * total and count are separate. A unit figure such as "300" / "3" = 100 must be computed by
     * the caller after parsing both.
     */
    private String total;
    private String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
