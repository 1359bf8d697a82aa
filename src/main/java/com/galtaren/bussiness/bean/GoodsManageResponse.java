package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

/**
 * List response typed to GoodsManageBean items; adds no members.
 */
public class GoodsManageResponse extends DataList<GoodsManageBean> {
}
