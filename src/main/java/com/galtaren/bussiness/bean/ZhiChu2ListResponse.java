/*
 * Types the generic DataList to ZhiChu2ListBean elements; adds no members.
 */
package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

public class ZhiChu2ListResponse extends DataList<ZhiChu2ListBean> {

}
