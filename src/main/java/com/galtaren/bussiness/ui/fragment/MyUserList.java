package com.galtaren.bussiness.ui.fragment;

import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.MyMemberBean;

import java.util.List;

/**
 * Client list: load the members and turn MyMemberBean items into Contant items.
 */
interface MyUserList {

    public void getList();

    public List<Contant> MyUserBeanArrayToContantArray(List<MyMemberBean> clist);

}
