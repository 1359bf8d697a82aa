package com.galtaren.bussiness.ui.fragment.client;

import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.MyMemberBean;

import java.util.List;

/**
 * Fetches members and maps MyMemberBean entries to Contant.
 */
interface MyUserList {
    void getList();
    List<Contant> MyUserBeanArrayToContantArray(List<MyMemberBean> myUserList);
}
