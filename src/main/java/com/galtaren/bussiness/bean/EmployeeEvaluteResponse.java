package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

/**
 * List response typed to EmployeeEvaluteBean items; adds no members.
 */
public class EmployeeEvaluteResponse extends DataList<EmployeeEvaluteBean> {
}
