/*
 * Shows customer statistics for a date range the user picks. A tap on tv_select_time opens
 * DialogStartAndEndTimeActivity for a result. onActivityResult stores the returned start and end
 * strings, shows them, makes the scroll view visible and calls getNetData, which asks httpCent for
 * the data with request type 1. The response arrives in dataBack and is parsed into bean, and
 * initData copies bean's counts and amounts into the bound views and fills the two grids.
 * starttime and endtime are the state shared between the result callback and the request.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.ConsumptionAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.DataCubeKeFuBean;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;

public class CustomerSaiXuanActivity extends BaseActivity {

    @BindView(R.id.tv_lable_1)
    TextView tvLable1;
    @BindView(R.id.tv_all_client)
    TextView tvAllClient;
    @BindView(R.id.tv_lable_2)
    TextView tvLable2;
    @BindView(R.id.tv_all_atock)
    TextView tvAllAtock;
    @BindView(R.id.tv_lable_3)
    TextView tvLable3;
    @BindView(R.id.tv_zongkucun)
    TextView tvZongkucun;
    @BindView(R.id.tv_qudao)
    TextView tvQudao;
    @BindView(R.id.tv_kehu_xiaofei_money)
    TextView tvKehuXiaofeiMoney;
    @BindView(R.id.iv_normal)
    ImageView ivNormal;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_jieshaomoney)
    TextView tvJieshaomoney;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_tuiguang_money)
    TextView tvTuiguangMoney;
    @BindView(R.id.rl_no)
    RelativeLayout rlNo;
    @BindView(R.id.iv_belate)
    ImageView ivBelate;
    @BindView(R.id.tv_belate)
    TextView tvBelate;
    @BindView(R.id.rl_belate)
    RelativeLayout rlBelate;
    @BindView(R.id.tv_lao_kehu_xiaofei)
    TextView tvLaoKehuXiaofei;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_pengyoujieshao)
    TextView tvPengyoujieshao;
    @BindView(R.id.iv_network)
    ImageView ivNetwork;
    @BindView(R.id.tv_network)
    TextView tvNetwork;
    @BindView(R.id.tv_l_tuiguang)
    TextView tvLTuiguang;
    @BindView(R.id.rl_network)
    RelativeLayout rlNetwork;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_qita_qudao_money)
    TextView tvQitaQudaoMoney;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.scroll_customer)
    ScrollView scroll_customer;
    @BindView(R.id.gv_new_customer)
    ShowAllGridView gvNewCustomer;
    @BindView(R.id.gv_old_customer)
    ShowAllGridView gvOldCustomer;
    Unbinder unbinder;
    DataCubeKeFuBean bean;
    /**
     * Both start empty and are replaced only by a successful result from the time picker;
     * getNetData sends whatever they hold at that moment.
     */
    String starttime = "",endtime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_saixuan);
        // Must follow setContentView, since binding looks up the @BindView ids in the content just
        // set; every annotated field is null before this call.
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("时间筛选");
        initUI();

    }

    @Override
    public void initUI() {
        super.initUI();
    }

    /**
     * The final 1 is the request type that dataBack later receives and switches on. Keep the two
     * equal, or this class will not parse the response.
     */
    public void getNetData() {
        httpCent.showCustomer(getIntent().getIntExtra("",0), starttime, endtime,this, 1);
    }

    @OnClick(R.id.tv_select_time)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_time:
                // Request code 1 must match the check in onActivityResult, or the chosen range is
                // never read.
                JumpUtils.jumpActivityForResult(this, DialogStartAndEndTimeActivity.class,null,1 );
                break;
        }
    }

    @Override
    public void dataBack(Object obj, int requestType) {
        super.dataBack(obj, requestType);
        switch (requestType) {
            case 1:
                // Any parse or display failure is caught and printed, leaving the views as they
                // were. bean may already hold the new value if initData is what threw.
                try {
                    bean = JsonUtil.getEntityByJsonString(obj.toString(), DataCubeKeFuBean.class);
                    initData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Reads bean without a null check; its only caller here is dataBack, after parsing. The ""
     * prefix forces String concatenation, so a count of 12 shows as "12" through the text overload
     * of setText. Money values are joined with the 元 suffix, so 35.5 becomes "35.5元".
     */
    public void initData() {
        tvAllClient.setText("" + bean.getTotalCount());
        tvAllAtock.setText("" + bean.getNewCount());
        tvZongkucun.setText("" + bean.getOldCount());
        tvKehuXiaofeiMoney.setText(bean.getNewCusMoney() + "元");
        tvJieshaomoney.setText(bean.getNewCusByCus() + "元");
        tvTuiguangMoney.setText(bean.getNewCusByShopUser() + "元");
        tvLaoKehuXiaofei.setText(bean.getOldCusMoney() + "元");
        tvPengyoujieshao.setText(bean.getOldCusByCus() + "元");
        tvLTuiguang.setText(bean.getOldCusByshopUser() + "元");
        // New adapters are built on every response, replacing whatever the grids showed for the
        // previous range.
        gvNewCustomer.setAdapter(new ConsumptionAdapter(bean.getNewResource(), this));
        gvOldCustomer.setAdapter(new ConsumptionAdapter(bean.getOldResource(), this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, other request codes and a missing Intent, keeping the previous
        // range and data.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            //选择完返回来的回调数据
            starttime = data.getStringExtra("starttime");
            endtime = data.getStringExtra("endtime");
            tvSelectTime.setText(starttime + " 至 " + endtime);
            // The scroll view is shown at once, before the response arrives, so it displays the
            // earlier values until dataBack replaces them.
            scroll_customer.setVisibility(View.VISIBLE);
            // Called after starttime and endtime are updated, so the request uses the newly chosen
            // range.
            getNetData();
        }
    }

}
