/*
 * Start screen of the beauty test. It shows the test's image and note from the bean passed in
 * data1, and its button opens the question screen with the same data0 and data1. No question
 * number is passed, so the question screen begins at question 1 and fetches the questions itself.
 * This screen is not finished, so going back returns here.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.HairdressingTestBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.JumpUtils;

public class MeiRongTestHomeActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.btn_start_test)
    Button btnStartTest;
    HairdressingTestBean bean;
    Contant contantbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mei_rong_test_home);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("美容测试");
        contantbean = (Contant) JumpUtils.getSerializable(this, "data0");
        bean = (HairdressingTestBean) JumpUtils.getSerializable(this, "data1");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        // bean must be present in the extras, because it is read here without a check.
        GlideUtils.load(this, ivImg, bean.getImg());
        // Prefixing an empty string turns a null note into the text "null" instead of failing.
        tvNote.setText("" + bean.getNote());
    }

    @OnClick(R.id.btn_start_test)
    public void onViewClicked() {
        Bundle bun = new Bundle();
        bun.putSerializable("data0", contantbean);
        bun.putSerializable("data1", bean);
        JumpUtils.jumptoB(this, MeiRongTestContentActivity.class, bun);
    }
}
