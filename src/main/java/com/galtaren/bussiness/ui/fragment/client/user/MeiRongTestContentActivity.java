/*
 * Runs a beauty quiz with one question per screen. Each question is a fresh instance of this
 * activity, started by the previous one with the question list, the question number, the running
 * score total and the picked answer indices in its extras. The first instance gets no question
 * number, so it fetches the questions with request order 1. After the last question, next sends
 * the total with order 2 and opens the result screen with every collected value.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.HairdressingTestBean;
import com.galtaren.bussiness.bean.MeiRongTestContentBean;
import com.galtaren.bussiness.bean.ResultScore;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MyUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeiRongTestContentActivity extends BaseActivity {

    @BindView(R.id.sl_listview)
    ShowAllListView slListview;
    @BindView(R.id.btn_next_ti)
    Button btnNextTi;
    @BindView(R.id.tv_ti_number)
    TextView tvTiNumber;
    /**
     * Passed in as data1; its id keys both the question fetch and the score submission.
     */
    HairdressingTestBean bean;
    List<MeiRongTestContentBean> list_bean;
    Contant contantbean;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Running score total carried between question screens in the zongfen extra; each answered
     * question adds its chosen score once.
     */
    double zongfen = 0;
    /**
     * Index of the chosen option for each answered question, in question order, e.g. [2, 0] after
     * two questions.
     */
    ArrayList<Integer> xuanxianglist = new ArrayList<>();
    /* 存储当前题目的答案位置 */
    int selectedpositon = -1;

    /**
     * 第几题数 从1开始
     */
    int dijiti = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mei_rong_test_content);
        ButterKnife.bind(this);
        contantbean = (Contant) JumpUtils.getSerializable(this, "data0");
        bean = (HairdressingTestBean) JumpUtils.getSerializable(this, "data1");
        zongfen = JumpUtils.getDouble(this, "zongfen", 0);
        // The extra is missing on the first screen, where getIntegerArrayListExtra yields null, so
        // an empty list is put in its place.
        xuanxianglist = getIntent().getIntegerArrayListExtra("xuanxianglist");
        if (MyUtils.isNullOrEmpty(xuanxianglist)) {
            xuanxianglist = new ArrayList<>();
        }
        onSimpleActionBar();
        setSimpleActionBar("美容测试");
        list_bean = (List<MeiRongTestContentBean>) JumpUtils.getSerializable(this, "data2");
        // -1 means no question number was passed, which marks the first screen; later screens
        // receive 2, 3 and so on.
        dijiti = JumpUtils.getInteger(this, "dijiti", -1);
        if (dijiti != -1) {
            tvTiNumber.setText("第" + dijiti + "题");
            // Later screens reuse the list passed in data2 instead of fetching it again; if that
            // list is empty no options are shown.
            if (!MyUtils.isNullOrEmpty(list_bean)) {
                initListView();
            }
        } else {
            dijiti = 1;
            tvTiNumber.setText("第" + dijiti + "题");
            getNetData();
        }

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // A reply that fails to parse is only logged, which leaves the screen without
                    // options.
                    list_bean = JsonUtil.getListByJsonString(data.toString(), MeiRongTestContentBean.class);
                    Log.i("aaa", "" + list_bean.toString());
                    initListView();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "出错");
                }
                break;
            case 2:
                try {
                    // The score reply goes to the result screen together with the answers and the
                    // total, and this screen then finishes.
                    ResultScore resultScore = JSONObject.parseObject((String) data, ResultScore.class);
                    Bundle bun = new Bundle();
                    bun.putSerializable("data0", contantbean);
                    bun.putSerializable("data1", bean);
                    bun.putSerializable("data3", resultScore);
                    bun.putSerializable("data2", (Serializable) list_bean);
                    bun.putIntegerArrayList("xuanxianglist", xuanxianglist);
                    bun.putDouble("zongfen", zongfen);
                    JumpUtils.jumptoB(this, DialogMeiYunTestJieGuoActivity.class, bun);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "出错");
                }
                break;
        }
    }

    public void initListView() {
        // dijiti is 1-based, so question 1 reads index 0.
        tvTitle.setText("" + list_bean.get(dijiti - 1).getTitle());
        slListview.setAdapter(new AbstractBaseAdapter<MeiRongTestContentBean.ChoiceBean>(list_bean.get(dijiti - 1).getChoice()) {
            @Override
            public View getAdapterViewAtPosition(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(MeiRongTestContentActivity.this).inflate(R.layout.adapter_item_activity_meirong_test_content, null);
                }
                MeiRongTestContentBean.ChoiceBean bean = getItem(position);
                TextView tv_type = ViewHolder.get(convertView, R.id.tv_type);
                ImageView iv_gou = ViewHolder.get(convertView, R.id.iv_gou);
                tv_type.setText(bean.getChoose() + "、" + bean.getValue());
                // Only the row at selectedpositon shows the check mark. selectedpositon starts at
                // -1 on every new screen, so no row is checked until one is tapped.
                if (selectedpositon == position) {
                    iv_gou.setSelected(true);
                } else {
                    iv_gou.setSelected(false);
                }
                FrameLayout fl_content = ViewHolder.get(convertView, R.id.fl_content);
                fl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedpositon = position;
                        // Redraws all rows so the earlier check mark goes away and only the tapped
                        // row stays checked, which keeps the choice single.
                        notifyDataSetChanged();
                    }
                });
                // With a single choice, position 0 gets the top shape because that test comes
                // first.
                if (position == 0) {
                    fl_content.setBackgroundResource(R.drawable.layer_list_selector_layer_top);
                } else if (position == list_bean.get(dijiti - 1).getChoice().size() - 1) {
                    fl_content.setBackgroundResource(R.drawable.layer_list_selector_bottom);
                } else {
                    fl_content.setBackgroundResource(R.drawable.layer_list_selector_layer_center);
                }
                return convertView;
            }
        });
    }

    public void getNetData() {
        httpCent.getBeautyTitle(bean.getId(), this, 1);
    }

    @OnClick(R.id.btn_next_ti)
    public void onViewClicked() {
        // Next is refused until an option is picked.
        if (selectedpositon == -1) {
            MyUtils.mToast(this, "请选择一项");
        } else {
            Bundle bun = new Bundle();
            bun.putSerializable("data0", contantbean);
            bun.putSerializable("data1", bean);
            bun.putSerializable("data2", (Serializable) list_bean);
            try {
                // Scores arrive as strings: picking a choice scored "5" on a total of 7 gives 12.
                // If parsing fails, the total stays unchanged, but the answer index is still
                // recorded and the quiz moves on.
                zongfen += Double.parseDouble(list_bean.get(dijiti - 1).getChoice().get(selectedpositon).getScore());
            } catch (Exception e) {
                e.printStackTrace();
            }
            bun.putDouble("zongfen", zongfen);
            xuanxianglist.add(selectedpositon);
            bun.putIntegerArrayList("xuanxianglist", xuanxianglist);
            // With 3 questions, screens 1 and 2 start the next screen; on screen 3 dijiti equals
            // the size, so the total is submitted instead.
            if (dijiti < list_bean.size()) {
                dijiti++;
                bun.putInt("dijiti", dijiti);
                JumpUtils.jumptoB(this, MeiRongTestContentActivity.class, bun);
                finish();
            } else {
                // The total is sent as text built from a double, e.g. 10.0 for a total of 10; the
                // reply returns to dataBack with order 2.
                httpCent.beautyType(bean.getId(), zongfen + "", this, 2);
            }
        }
    }
}
