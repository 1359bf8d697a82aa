/*
 * Shows the statistics for one item. onCreate reads a CubeBean, the "type" string and the start
 * and end times from the launching intent, then initUI styles the bar and pie charts and sends a
 * request tagged as order 1. When dataBack receives that order, it parses a TongJiBean and fills
 * both charts and both grids from it. tongJiBean stays null until that callback, so ages, setData,
 * setData2 and the grid builders may only run after it. Every numeric value arrives as a String
 * and goes through toFloat, which turns missing or unparsable text into 0.
 */
package com.galtaren.bussiness.ui.fragment.cube.turnover;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CubeBean;
import com.galtaren.bussiness.bean.TongJiBean;
import com.galtaren.bussiness.ui.fragment.cube.turnover.tongji.DayAxisValueFormatter;
import com.galtaren.bussiness.ui.fragment.cube.turnover.tongji.MyAxisValueFormatter;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单个服务/产品的详情: customers by age band (统计图) and by sex (扇形图), each with a grid of
 * count and money.
 */
public class TurnoverActivity extends BaseActivity implements initTongjiTu {

    /**
     * These chart, grid and title fields are filled by ButterKnife.bind in onCreate, so they must
     * not be touched before that call.
     */
    @BindView(R.id.bar_chat)
    BarChart barChat;
    @BindView(R.id.sag_graidview)
    GridView sagGraidview;
    @BindView(R.id.sag_graidview2)
    GridView sagGraidview2;
    @BindView(R.id.pc_chart)
    PieChart pcChart;
    @BindView(R.id.tv_xiangmuming)
    TextView tvXiangmuming;
    @BindView(R.id.tv_xiangmuming2)
    TextView tvXiangmuming2;

    /**
     * The order of AGES must match the getter order in ages(), because index i pairs a band label
     * with its count and its money, and it also fixes the bar's x position.
     */
    private static final String[] AGES = {"20岁以下", "20-30岁", "30-40岁", "40-50岁", "50岁以上"};
    private static final String[] SEXES = {"男", "女"};

    CubeBean bean;
    /**
     * "0" service, "1" product, "2" expense; starttime and endtime are null from TurnoverFragment.
     */
    private String type;
    private String starttime;
    private String endtime;
    /**
     * Stays null until the first order-1 response arrives. Every method that reads it is reached
     * only from dataBack.
     */
    private TongJiBean tongJiBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnover);
        ButterKnife.bind(this);
        // The extras are read before initUI, because initUI reads bean's name and getNetData sends
        // bean's id, type, starttime and endtime.
        bean = (CubeBean) JumpUtils.getSerializable(this);
        type = JumpUtils.getString(this, "type");
        starttime = JumpUtils.getString(this, "starttime");
        endtime = JumpUtils.getString(this, "endtime");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("详情");
        tvXiangmuming.setText(bean.getName());
        tvXiangmuming2.setText(bean.getName());
        // The charts are styled before the request goes out, so the axis settings and no-data text
        // are already in place when the data is applied.
        initTongjitu();
        initTongjituOption2();
        initShanXingTu();
        getNetData();
    }

    @Override
    public void getNetData() {
        // The trailing 1 is the order that dataBack switches on to recognise this response.
        httpCent.getTongJiDetail(bean.getId(), type, starttime, endtime, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                tongJiBean = JSONObject.parseObject(data.toString(), TongJiBean.class);
                // Takes the largest of the five age counts as a check for any data at all. For
                // example, counts "3", "", "x", "5", "0" become 3, 0, 0, 5, 0, so max is 5 and
                // setData draws the bars; if every count is zero or unparsable, setData0 draws
                // five zero bars instead.
                float max = 0;
                for (String s : ages(false)) {
                    max = Math.max(max, toFloat(s));
                }
                if (max > 0)
                    setData(AGES.length, max);
                else
                    setData0();
                // For example, "4" men and "6" women sum to 10, which is above 0, so the pie gets
                // two slices. If both are missing or "0", the pie is cleared, and the chart then
                // shows its no-data text again.
                if (toFloat(tongJiBean.getMan()) + toFloat(tongJiBean.getWoman()) > 0)
                    setData2(SEXES.length, toFloat(tongJiBean.getMan()) + toFloat(tongJiBean.getWoman()));
                else
                    initShanXingTuNull();
                // Both grids are filled in either case, and row() shows missing values as 0.
                initGridView();
                initGridView2();
                break;
        }
    }

    /**
     * 统计图: x is the age band 0..4, labelled by DayAxisValueFormatter.
     */
    @Override
    public void initTongjitu() {
        barChat.setNoDataText("暂无数据");
        XAxis xAxis = barChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps the axis labels at whole x values, one per age band, where the
        // bar entries sit.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new DayAxisValueFormatter(barChat));
    }

    /**
     * The y axis: counts from 0 on the left only.
     */
    @Override
    public void initTongjituOption2() {
        YAxis leftAxis = barChat.getAxisLeft();
        leftAxis.setValueFormatter(new MyAxisValueFormatter());
        // The left axis starts at 0, so bar heights compare from zero even when every count is
        // large.
        leftAxis.setAxisMinimum(0f);
        barChat.getAxisRight().setEnabled(false);
    }

    @Override
    public void initGridView() {
        List<String> counts = ages(false);
        List<String> moneys = ages(true);
        List<Map<String, String>> rows = new ArrayList<>();
        // counts and moneys each hold five entries, one per getter in ages(), which matches
        // AGES.length.
        for (int i = 0; i < AGES.length; i++) {
            rows.add(row(AGES[i], counts.get(i), moneys.get(i)));
        }
        sagGraidview.setAdapter(gridAdapter(rows));
    }

    @Override
    public void initGridView2() {
        List<Map<String, String>> rows = new ArrayList<>();
        rows.add(row(SEXES[0], tongJiBean.getMan(), tongJiBean.getManMoney()));
        rows.add(row(SEXES[1], tongJiBean.getWoman(), tongJiBean.getWomanMoney()));
        sagGraidview2.setAdapter(gridAdapter(rows));
    }

    @Override
    public void initShanXingTuNull() {
        setData2NULL();
    }

    @Override
    public void initShanXingTu() {
        pcChart.setNoDataText("暂无数据");
    }

    /**
     * count bars from the age bands; range is the largest count (the axis scales itself).
     */
    @Override
    public void setData(int count, float range) {
        List<String> counts = ages(false);
        ArrayList<BarEntry> entries = new ArrayList<>();
        // count comes in as AGES.length. A larger count would read past the five entries that
        // ages() returns.
        for (int i = 0; i < count; i++) {
            entries.add(new BarEntry(i, toFloat(counts.get(i))));
        }
        barChat.setData(barData(entries));
        barChat.invalidate();
    }

    /**
     * No customers: five empty bars, so the bands still show.
     */
    @Override
    public void setData0() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < AGES.length; i++) {
            entries.add(new BarEntry(i, 0f));
        }
        barChat.setData(barData(entries));
        barChat.invalidate();
    }

    /**
     * 扇形图: man and woman; range is their total.
     */
    @Override
    public void setData2(int count, float range) {
        // values holds exactly two entries, so count must not exceed SEXES.length.
        float[] values = {toFloat(tongJiBean.getMan()), toFloat(tongJiBean.getWoman())};
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(new PieEntry(values[i], SEXES[i]));
        }
        PieDataSet dataSet = new PieDataSet(entries, "性别");
        // Colours are applied in entry order: the first goes to the man slice and the second to
        // the woman slice.
        dataSet.setColors(Color.parseColor("#4A90E2"), Color.parseColor("#F06292"));
        pcChart.setData(new PieData(dataSet));
        pcChart.invalidate();
    }

    @Override
    public void setData2NULL() {
        pcChart.clear();
    }

    private BarData barData(ArrayList<BarEntry> entries) {
        // All bars share one data set and one colour; the x positions and the axis formatter are
        // what tell the bands apart.
        BarDataSet dataSet = new BarDataSet(entries, "人数");
        dataSet.setColor(Color.parseColor("#279BAA"));
        return new BarData(dataSet);
    }

    /**
     * The five age bands in axis order, counts or money.
     */
    private List<String> ages(boolean money) {
        List<String> list = new ArrayList<>();
        if (money) {
            list.add(tongJiBean.getDown20Money());
            list.add(tongJiBean.getDown30Money());
            list.add(tongJiBean.getDown40Money());
            list.add(tongJiBean.getDown50Money());
            list.add(tongJiBean.getOver50Money());
        } else {
            list.add(tongJiBean.getDown20());
            list.add(tongJiBean.getDown30());
            list.add(tongJiBean.getDown40());
            list.add(tongJiBean.getDown50());
            list.add(tongJiBean.getOver50());
        }
        return list;
    }

    private Map<String, String> row(String name, String count, String money) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        // TextUtils.isEmpty treats null and "" the same way. A count of "" shows as "0人", and a
        // money of "12.5" shows as "¥12.5".
        map.put("count", (TextUtils.isEmpty(count) ? "0" : count) + "人");
        map.put("money", "¥" + (TextUtils.isEmpty(money) ? "0" : money));
        return map;
    }

    private SimpleAdapter gridAdapter(List<Map<String, String>> rows) {
        // The keys and view ids are matched by position: name goes to tv_grid_name, count to
        // tv_grid_count and money to tv_grid_money.
        return new SimpleAdapter(this, rows, R.layout.item_turnover_grid,
                new String[]{"name", "count", "money"},
                new int[]{R.id.tv_grid_name, R.id.tv_grid_count, R.id.tv_grid_money});
    }

    /**
     * TongJiBean holds Strings; absent or bad values count as 0.
     */
    private float toFloat(String s) {
        try {
            // Float.parseFloat throws NullPointerException on null and NumberFormatException on
            // bad text, and both are caught below. So "3.5" gives 3.5, while null or "abc" gives
            // 0.
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0f;
        }
    }
}
