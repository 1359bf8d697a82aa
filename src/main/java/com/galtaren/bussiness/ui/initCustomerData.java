package com.galtaren.bussiness.ui;

/**
 * A single-method contract: implementers fetch their list data in getNetDataList().
 */
interface initCustomerData {

    void getNetDataList();

}
