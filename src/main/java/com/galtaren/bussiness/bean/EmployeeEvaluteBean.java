package com.galtaren.bussiness.bean;

/**
 * Evaluation of one staff member; same keys as EvaluteBean.
 */
public class EmployeeEvaluteBean extends EvaluteBean {
}
