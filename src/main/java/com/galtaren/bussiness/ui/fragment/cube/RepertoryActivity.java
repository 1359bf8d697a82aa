/*
 * Shows stock totals and two item grids, one for purchased items and one for sold items, for an id
 * passed in the int extra keyed by an empty string, optionally narrowed to a chosen date range.
 * getNetData sends the id with starttime and endtime. The reply returns to dataBack under order 1
 * and is parsed into a ReserveBean. initData then writes the summary labels and rebuilds both item
 * lists, and initLianggeList attaches adapters for them. Tapping fl_select_time opens
 * DialogStartAndEndTimeActivity with request code 1; its result stores the range, shows it and
 * fetches again.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtaren.base.utils.DividerGridItemDecoration;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.StockAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CubeBean;
import com.galtaren.bussiness.bean.ReserveBean;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存
 */
public class RepertoryActivity extends BaseActivity {

    @BindView(R.id.lv_produce)
    RecyclerView lvProduce;
    @BindView(R.id.lv_sales)
    RecyclerView lvSales;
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
    Unbinder unbinder;
    @BindView(R.id.tv_select_times)
    TextView tv_select_times;
    @BindView(R.id.svScrollview)
    ScrollView svScrollview;


    private List<CubeBean> cubeBeanList;
    private List<CubeBean> cubeBeanList1;
    StockAdapter adapter;
    StockAdapter stockAdapter;
    ReserveBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repertory);
        onSimpleActionBar();
        setSimpleActionBar("时间筛选");
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * Empty until a range is returned, so the first request from initUI goes out with empty start
     * and end strings.
     */
    String starttime = "";

    String endtime = "";


    @Override
    public void initUI() {
        super.initUI();
        cubeBeanList = new ArrayList<>();
        cubeBeanList1 = new ArrayList<>();

        getNetData();
    }

    public void getNetData() {
        // Reads the id from the launching Intent on every call, so a refetch after a range change
        // asks about the same id.
        httpCent.getReserve(getIntent().getIntExtra("", 0), starttime, endtime, this, 1);
    }

    public void initLianggeList() {
        // New adapters are built on each call from the lists initData just created, so each reply
        // shows its own rows.
        adapter = new StockAdapter(this, cubeBeanList);
        adapter.setType(2);
        // The divider is added once; a later response only brings a new adapter.
        if (lvProduce.getItemDecorationCount() == 0) {
            lvProduce.addItemDecoration(new DividerGridItemDecoration(RepertoryActivity.this));
        }
        // Both grids use two vertical columns; the purchase adapter is type 2 and the sales
        // adapter type 1.
        lvProduce.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        lvProduce.setAdapter(adapter);

        stockAdapter = new StockAdapter(this, cubeBeanList1);
        stockAdapter.setType(1);
        if (lvSales.getItemDecorationCount() == 0) {
            lvSales.addItemDecoration(new DividerGridItemDecoration(RepertoryActivity.this));
        }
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
                    // message is shown to the user.
                    bean = JsonUtil.getEntityByJsonString(data.toString(), ReserveBean.class);
                    initData();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @OnClick(R.id.fl_select_time)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_select_time:
                // Request code 1 must match the check in onActivityResult, or the chosen range is
                // ignored.
                JumpUtils.jumpActivityForResult(this, DialogStartAndEndTimeActivity.class, null, 1);
                break;
        }
    }

    public void initData() {
        // Numbers become text by string concatenation. For example, a total purchase count of 12
        // shows as 进货+（12瓶), and a total money of 30 as -30元.
        tvAllAtock.setText("" + bean.getTotalCount());
        tvKucunjine.setText("" + bean.getTotalPrice());
        tvJinghuoshu.setText("进货+（" + bean.getTotalJinduoCount() + "瓶)");
        tvZhichu.setText("-" + bean.getTotalMoney() + "元");

        tvXiaohuo.setText("销货+（" + bean.getXlCount() + "瓶)");
        tvXiaohuo2.setText("+" + bean.getXlMoney() + "元");

        List<ReserveBean.JinhuoListBean> jing_list = bean.getJinhuoList();
        List<ReserveBean.XiaoliangListBean> xiao_list = bean.getXiaoliangList();

        // Fresh lists are created rather than clearing the old ones, so each reply starts from
        // empty rows.
        cubeBeanList = new ArrayList<>();
        cubeBeanList1 = new ArrayList<>();

        for (int i = 0; i < jing_list.size(); i++) {
            // Every row uses the same drawable and an empty second string. Purchase rows take
            // goods_name, and sales rows take name.
            cubeBeanList.add(new CubeBean(R.drawable.cube_product, "", jing_list.get(i).getGoods_name(), jing_list.get(i).getTotalPrice(), jing_list.get(i).getCount(), false));
        }

        for (int i = 0; i < xiao_list.size(); i++) {
            cubeBeanList1.add(new CubeBean(R.drawable.cube_product, "", xiao_list.get(i).getName(), xiao_list.get(i).getTotalPrice(), xiao_list.get(i).getCount(), false));
        }

        initLianggeList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled dialog or a missing Intent leaves the previous range and data untouched.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            starttime = data.getStringExtra("starttime");
            endtime = data.getStringExtra("endtime");
            tv_select_times.setText(starttime + " 至 " + endtime);
            // The scroll view is shown once a range has been chosen, and a new request is sent
            // with that range.
            svScrollview.setVisibility(View.VISIBLE);
            getNetData();
        }
    }
}
