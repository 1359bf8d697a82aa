/*
 * Fixes DataList's element type to EvaluteBean, which stays visible to reflection on this class's
 * superclass.
 */
package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

public class EvaluteResponse extends DataList<EvaluteBean> {
}
