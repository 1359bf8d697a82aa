/*
 * Declares loading a user list and converting MyMemberBean items into Contant items.
 */
package com.galtaren.bussiness.api.myinterface;

import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.MyMemberBean;

import java.util.List;

public interface MyUserList {

	void getList();

	List<Contant> MyUserBeanArrayToContantArray(List<MyMemberBean> mContantList);

}
