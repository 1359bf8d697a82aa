/*
 * Shows customer statistics for the id passed in the fragment arguments. initUI binds the views
 * and requests the data through httpCent. dataBack parses an order-1 reply with JsonUtil, and
 * initData then writes counts, amounts with a "元" suffix and two ConsumptionAdapter grids for the
 * new and old resource lists. A parse or display failure is caught and printed, leaving the views
 * as they were. The time-filter button opens CustomerSaiXuanActivity with the same id.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.ConsumptionAdapter;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.DataCubeKeFuBean;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.MyUtils;

public class ClientServerFragment extends BaseFragment {

    @BindView(R.id.tv_lable_1)
    TextView tvLable1;
    @BindView(R.id.tv_lable_2)
    TextView tvLable2;
    @BindView(R.id.tv_lable_3)
    TextView tvLable3;
    @BindView(R.id.tv_l_tuiguang)
    TextView tvLTuiguang;
    @BindView(R.id.tv_pengyoujieshao)
    TextView tvPengyoujieshao;
    @BindView(R.id.tv_tuiguang_money)
    TextView tvTuiguangMoney;
    @BindView(R.id.tv_lao_kehu_xiaofei)
    TextView tvLaoKehuXiaofei;
    @BindView(R.id.tv_qudao)
    TextView tvQudao;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_kehu_xiaofei_money)
    TextView tvKehuXiaofeiMoney;
    @BindView(R.id.tv_jieshaomoney)
    TextView tvJieshaomoney;
    @BindView(R.id.tv_qita_qudao_money)
    TextView tvQitaQudaoMoney;
    @BindView(R.id.tv_zongkucun)
    TextView tvZongkucun;
    @BindView(R.id.tv_all_client)
    TextView tvAllClient;
    @BindView(R.id.tv_all_atock)
    TextView tvAllAtock;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.gv_new_customer)
    ShowAllGridView gvNewCustomer;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_belate)
    TextView tvBelate;
    Unbinder unbinder;
    @BindView(R.id.iv_normal)
    ImageView ivNormal;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.rl_no)
    RelativeLayout rlNo;
    @BindView(R.id.iv_belate)
    ImageView ivBelate;
    @BindView(R.id.rl_belate)
    RelativeLayout rlBelate;
    @BindView(R.id.iv_network)
    ImageView ivNetwork;
    @BindView(R.id.rl_network)
    RelativeLayout rlNetwork;
    @BindView(R.id.tv_network)
    TextView tvNetwork;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.gv_old_customer)
    ShowAllGridView gvOldCustomer;
    /**
     * Null until the first successful parse; initData reads it without checking.
     */
    DataCubeKeFuBean bean;

    @Override
    public int getLayout() {
        return R.layout.fragment_server_client;
    }

    @Override
    public void initUI(View view) {
        unbinder = ButterKnife.bind(this, view);
        getNetData();
    }

    public void getNetData() {
        // The reply returns to dataBack with order 1.
        httpCent.showCustomer(getArguments().getInt(""), "", "", this, 1);
    }

    @OnClick(R.id.tv_time_saixuan)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_saixuan:
                Bundle bundle = new Bundle();
                // The id is forwarded under the same key it was read from, so the filter screen
                // can read it the same way.
                bundle.putInt("", getArguments().getInt(""));

                MyUtils.openActivity(getActivity(), CustomerSaiXuanActivity.class, bundle);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // Parsing and initData share one try block, so an exception in either skips
                    // the rest of the update and is only printed.
                    bean = JsonUtil.getEntityByJsonString(data.toString(), DataCubeKeFuBean.class);
                    initData();

                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

        }
    }


    /**
     * Requires a parsed bean. Going by the code, tvAllClient shows the total count, tvAllAtock the
     * new count and tvZongkucun the old count.
     */
    public void initData() {
        tvAllClient.setText(bean.getTotalCount() + "");
        tvAllAtock.setText(bean.getNewCount() + "");
        tvZongkucun.setText(bean.getOldCount() + "");

        // Each amount is concatenated with the currency suffix, so a value of 120 shows as "120元".
        tvKehuXiaofeiMoney.setText(bean.getNewCusMoney() + "元");
        tvJieshaomoney.setText(bean.getNewCusByCus() + "元");
        tvTuiguangMoney.setText(bean.getNewCusByShopUser() + "元");

        tvLaoKehuXiaofei.setText(bean.getOldCusMoney() + "元");

        tvPengyoujieshao.setText(bean.getOldCusByCus() + "元");
        tvLTuiguang.setText(bean.getOldCusByshopUser() + "元");
        // Each reply builds fresh adapters, replacing the grids' previous contents with the new
        // and old resource lists.
        gvNewCustomer.setAdapter(new ConsumptionAdapter(bean.getNewResource(), getActivity()));

        gvOldCustomer.setAdapter(new ConsumptionAdapter(bean.getOldResource(), getActivity()));

    }

}
