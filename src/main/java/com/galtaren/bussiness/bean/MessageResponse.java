/*
 * Types the generic DataList to MessageBean elements; adds no members.
 */
package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

public class MessageResponse extends DataList<MessageBean> {

}
