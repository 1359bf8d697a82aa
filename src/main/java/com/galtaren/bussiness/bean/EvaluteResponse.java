package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

/**
 * List response typed to EvaluteBean items; adds no members.
 */
public class EvaluteResponse extends DataList<EvaluteBean> {
}
