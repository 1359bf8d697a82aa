/*
 * Shows the stock summary and two item grids, purchased and sold, for an id read from the fragment
 * arguments under an empty-string key, with no date range. initUI binds the views and sends one
 * getReserve request with empty start and end strings. dataBack parses the order-1 reply into a
 * ReserveBean, and initData fills the labels and grids the same way RepertoryActivity does for a
 * chosen range. The purchase and sales labels open RecordActivity for that kind of record. The
 * time filter label opens RepertoryActivity for the same id. The Unbinder kept from initUI is
 * released in onDestroyView.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtaren.base.utils.DividerGridItemDecoration;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.StockAdapter;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.CubeBean;
import com.galtaren.bussiness.bean.ReserveBean;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存
 */
public class RepertoryFragment extends BaseFragment {

    @BindView(R.id.lv_produce)
    RecyclerView lvProduce;
    @BindView(R.id.lv_sales)
    RecyclerView lvSales;
    Unbinder unbinder;
    @BindView(R.id.tv_lable_1)
    TextView tvLable1;
    @BindView(R.id.tv_lable_2)
    TextView tvLable2;
    @BindView(R.id.tv_all_atock)
    TextView tvAllAtock;
    @BindView(R.id.tv_lable_3)
    TextView tvLable3;
    @BindView(R.id.tv_kucunjine)
    TextView tvKucunjine;
    @BindView(R.id.tv_jinghuoshu)
    TextView tvJinghuoshu;
    @BindView(R.id.tv_zhichu)
    TextView tvZhichu;
    @BindView(R.id.tv_xiaohuo)
    TextView tvXiaohuo;
    @BindView(R.id.tv_xiaohuo2)
    TextView tvXiaohuo2;
    Unbinder unbinder1;
    @BindView(R.id.tv_time_saixuan)
    TextView tv_time_saixuan;
    private List<CubeBean> cubeBeanList;
    private List<CubeBean> cubeBeanList1;
    StockAdapter adapter;
    StockAdapter stockAdapter;
    ReserveBean bean;

    @Override
    public int getLayout() {
        return R.layout.fragment_repertory;
    }

    @Override
    public void initUI(View view) {
        // The returned Unbinder is stored so onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);
        cubeBeanList = new ArrayList<>();
        cubeBeanList1 = new ArrayList<>();
        getNetData();
    }

    public void getNetData() {
        // The fragment must be created with arguments, since getArguments is dereferenced here and
        // again in onClick. A missing int reads as 0.
        httpCent.getReserve(getArguments().getInt(""), "", "", this, 1);
    }

    public void initLianggeList() {
        // Called after each parsed reply; the adapters are made from the lists initData has just
        // rebuilt.
        adapter = new StockAdapter(getActivity(), cubeBeanList);
        adapter.setType(2);
        lvProduce.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        lvProduce.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        lvProduce.setAdapter(adapter);

        stockAdapter = new StockAdapter(getActivity(), cubeBeanList1);
        stockAdapter.setType(1);
        lvSales.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        lvSales.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        lvSales.setAdapter(stockAdapter);

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // Any exception from parsing or from initData is printed and dropped; no
                    // message is shown.
                    bean = JsonUtil.getEntityByJsonString(data.toString(), ReserveBean.class);
                    initData();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @OnClick({R.id.tv_jinghuoshu, R.id.tv_xiaohuo, R.id.tv_time_saixuan})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_jinghuoshu:
                Bundle bundle = new Bundle();
                // RecordActivity reads this empty-string key and these exact texts to set its
                // title and to choose purchase or sales records.
                bundle.putString("", "进货");
                MyUtils.openActivity(getActivity(), RecordActivity.class, bundle);
                break;

            case R.id.tv_xiaohuo:
                Bundle bundle1 = new Bundle();
                bundle1.putString("", "销货");
                MyUtils.openActivity(getActivity(), RecordActivity.class, bundle1);
                break;
            case R.id.tv_time_saixuan:
                Bundle bundle2 = new Bundle();
                // Forwards the same id under the same empty key, which RepertoryActivity reads
                // back as an int.
                bundle2.putInt("", getArguments().getInt(""));
                MyUtils.openActivity(getActivity(), RepertoryActivity.class, bundle2);
                break;
        }
    }

    public void initData() {
        tvAllAtock.setText("" + bean.getTotalCount());
        tvKucunjine.setText("" + bean.getTotalPrice());
        // For example, a purchase count of 5 shows as 进货+（5瓶), and an expense of 80 as -80元.
        tvJinghuoshu.setText("进货+（" + bean.getTotalJinduoCount() + "瓶)");
        tvZhichu.setText("-" + bean.getTotalMoney() + "元");

        tvXiaohuo.setText("销货+（" + bean.getXlCount() + "瓶)");
        tvXiaohuo2.setText("+" + bean.getXlMoney() + "元");

        List<ReserveBean.JinhuoListBean> jing_list = bean.getJinhuoList();
        List<ReserveBean.XiaoliangListBean> xiao_list = bean.getXiaoliangList();

        // Fresh lists are made for each reply and handed to new adapters in initLianggeList.
        cubeBeanList = new ArrayList<>();
        cubeBeanList1 = new ArrayList<>();

        for (int i = 0; i < jing_list.size(); i++) {
            cubeBeanList.add(new CubeBean(R.drawable.cube_product, "", jing_list.get(i).getGoods_name(), jing_list.get(i).getTotalPrice(), jing_list.get(i).getCount(), false));
        }

        for (int i = 0; i < xiao_list.size(); i++) {
            cubeBeanList1.add(new CubeBean(R.drawable.cube_product, "", xiao_list.get(i).getName(), xiao_list.get(i).getTotalPrice(), xiao_list.get(i).getCount(), false));
        }

        initLianggeList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed, since the fragment
        // itself can outlive its view.
        unbinder.unbind();
    }
}
