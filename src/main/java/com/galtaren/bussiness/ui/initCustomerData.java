/*
 * Package-private contract with one method, getNetDataList, that takes nothing and returns
 * nothing.
 */
package com.galtaren.bussiness.ui;

interface initCustomerData {

    void getNetDataList();

}
