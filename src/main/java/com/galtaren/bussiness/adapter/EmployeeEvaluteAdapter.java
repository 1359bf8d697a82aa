package com.galtaren.bussiness.adapter;

import android.app.Activity;

import com.galtaren.bussiness.bean.EmployeeEvaluteBean;
import com.galtaren.bussiness.bean.EvaluteBean;

import java.util.List;

/**
 * Reviews of one staff member, shown as the shop's reviews are. The list is only read, so the
 * staff beans (EvaluteBeans with the same keys) stand in the shop adapter's list.
 */
public class EmployeeEvaluteAdapter extends EvaluteAdapter {

    @SuppressWarnings("unchecked")
    public EmployeeEvaluteAdapter(Activity mActivity, List<EmployeeEvaluteBean> list) {
        super(mActivity, (List<EvaluteBean>) (List<? extends EvaluteBean>) list);
    }
}
