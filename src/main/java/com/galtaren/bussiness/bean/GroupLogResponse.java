/*
 * Types the generic DataList to GroupLogBean elements; adds no members.
 */
package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

public class GroupLogResponse extends DataList<GroupLogBean> {

}
