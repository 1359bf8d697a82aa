/*
 * Lists the beauty test types fetched from the server and opens the one tapped. The customer and
 * user info come from extras. initUI sets an action bar whose history button opens
 * MeiRongTestHistoryRecordActivity, then getNetData requests the types with order 1. dataBack
 * parses them into list_bean, and only then does initListView build the adapter and click handler,
 * both of which index into list_bean. Each row's background depends on its position: first, last
 * or middle.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.HairdressingTestBean;
import com.galtaren.bussiness.bean.UserInfoBean;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.util.List;

public class HairdressingTestActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    ListView lvList;
    Contant contantbean;
    UserInfoBean userInfoBean;
    List<HairdressingTestBean> list_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hairressing_test);
        ButterKnife.bind(this);
        contantbean = (Contant) JumpUtils.getSerializable(HairdressingTestActivity.this, "data0");
        userInfoBean = (UserInfoBean) JumpUtils.getSerializable(HairdressingTestActivity.this, "data1");
        initUI();

    }

    @Override
    public void initUI() {
        super.initUI();

        onSimpleActionBar();
        // The right-hand "历史" button passes only the customer to the history screen.
        setSimpleActionBar("美容测试", "历史", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bun3 = new Bundle();
                bun3.putSerializable("data0", contantbean);
                JumpUtils.jumptoB(HairdressingTestActivity.this, MeiRongTestHistoryRecordActivity.class, bun3);

            }
        });
        getNetData();

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {

                    // list_bean is set before initListView, because both the adapter and the click
                    // listener read it by position.
                    list_bean = JsonUtil.getListByJsonString(data.toString(), HairdressingTestBean.class);
                    // Each successful response installs a fresh adapter and listener, replacing
                    // any earlier ones.
                    initListView();
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
        }
    }

    public void getNetData() {
        //测试类型
        httpCent.getBeautyType(HairdressingTestActivity.this, 1);
    }

    public void initListView() {
        lvList.setAdapter(new AbstractBaseAdapter<HairdressingTestBean>(list_bean) {
            @Override
            public View getAdapterViewAtPosition(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Recycled rows skip this inflation, so the background and text below are set
                    // on every call, not only for new rows.
                    convertView = LayoutInflater.from(HairdressingTestActivity.this).inflate(R.layout.activity_customers, null);

                }

                TextView tv_type = ViewHolder.get(convertView, R.id.tv_type);
                FrameLayout fl_content = ViewHolder.get(convertView, R.id.fl_content);
                // Position 0 is tested first, so a one-item list gets the top background. With
                // three items, rows 0, 1 and 2 get top, center and bottom.
                if (position == 0) {
                    fl_content.setBackgroundResource(R.drawable.layer_list_selector_layer_top);
                } else if (position == list_bean.size() - 1) {
                    fl_content.setBackgroundResource(R.drawable.layer_list_selector_bottom);
                } else {
                    fl_content.setBackgroundResource(R.drawable.layer_list_selector_layer_center);
                }

                HairdressingTestBean bean = getItem(position);
                // Concatenating with "" turns a null name into the text "null".
                tv_type.setText(bean.getName() + "");
                return convertView;
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bun = new Bundle();
                bun.putSerializable("data0", contantbean);
                // The customer goes as data0 and the tapped test type as data1.
                bun.putSerializable("data1", list_bean.get(i));
                JumpUtils.jumptoB(HairdressingTestActivity.this, MeiRongTestHomeActivity.class, bun);
            }
        });

    }
}
