/*
 * Holds the user id, page number, page size and status sent with that call. All four are primitive
 * ints, so a field never set reads as 0 rather than null, and a serializer cannot tell it apart
 * from an explicit 0.
 */
package com.galtaren.bussiness.request;

/**
 * Paging and status of shop/service/serviceOrders.
 */
public class ShopOrderListRequest {

    private int userId;
    private int pageNumber;
    private int pageSize;
    private int status;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
