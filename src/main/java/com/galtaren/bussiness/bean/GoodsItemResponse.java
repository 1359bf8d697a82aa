package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

/**
 * desc    :  规格list
 */
public class GoodsItemResponse extends DataList<GoodsItemBeaan> {
}
