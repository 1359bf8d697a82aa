package com.galtaren.bussiness.adapter;

import android.app.Activity;

import com.galtaren.bussiness.bean.WarningMemberListBean;

import java.util.List;

/**
 * Customers of one level: name, contact, last visit and a dial button, as in ClientAdapter.
 */
public class MemberTypeAdapter extends ClientAdapter {

    public MemberTypeAdapter(Activity mActivity, List<WarningMemberListBean.OneMonthBean> list) {
        super(mActivity, list);
    }
}
