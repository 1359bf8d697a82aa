package com.galtaren.bussiness.adapter;

import android.app.Activity;

import com.galtaren.bussiness.bean.AddProjectTypeBean;

import java.util.List;

/**
 * Left column of project types, drawn as the product types.
 */
public class AddListProjectTypeAdapter extends AddListProductTypeAdapter {

    public AddListProjectTypeAdapter(Activity activity, List<AddProjectTypeBean> list) {
        super(activity, list);
    }
}
