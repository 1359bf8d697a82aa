/*
 * Visible only inside this package; implementers supply one no-argument void method.
 */
package com.galtaren.bussiness.ui.fragment.client;

/**
 * 读取回访类型
 */
interface initMView {
    void getBackMemberList();
}
