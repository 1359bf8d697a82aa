package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

/**
 * Typed list response whose items are CollectBean; adds no members.
 */
public class CollectResponse extends DataList<CollectBean> {
}
