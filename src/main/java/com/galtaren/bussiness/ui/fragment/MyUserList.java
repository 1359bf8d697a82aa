package com.galtaren.bussiness.ui.fragment;

import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.MyMemberBean;

import java.util.List;

/**
 * Contract for screens that load a member list and convert MyMemberBean items into Contant items.
 */
interface MyUserList {

    public void getList();

    public List<Contant> MyUserBeanArrayToContantArray(List<MyMemberBean> clist);

}
