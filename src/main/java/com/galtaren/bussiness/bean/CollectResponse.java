/*
 * Fixes DataList's element type to CollectBean, which stays visible to reflection on this class's
 * superclass.
 */
package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

public class CollectResponse extends DataList<CollectBean> {
}
