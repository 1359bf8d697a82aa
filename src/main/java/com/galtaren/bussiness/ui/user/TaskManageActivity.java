/*
 * Shows a shop user's task summary as totals plus two collapsible lists of completed and
 * uncompleted monthly tasks. The user id comes from the launching intent through JumpUtils and
 * goes with both requests in initUI: order 1 for the totals and order 2 for the monthly lists,
 * which dataBack tells apart by that number. Two CheckBoxes show or hide their lists. The
 * action-bar button and the time-filter label both open TaskActivity with the same shopUserId but
 * different task types, one passing a Bundle and the other a map.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.TaskManageAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.TaskBean;
import com.galtaren.bussiness.bean.TaskManageResponse;
import com.galtaren.bussiness.ui.home.TaskActivity;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.HashMap;

public class TaskManageActivity extends BaseActivity {
    @BindView(R.id.tv_all_task)
    TextView tvAllTask;
    @BindView(R.id.tv_now_task)
    TextView tvNowTask;
    @BindView(R.id.tv_complete)
    CheckBox tvComplete;
    @BindView(R.id.lv_complete)
    ShowAllListView lvComplete;
    @BindView(R.id.tv_uncomplete)
    CheckBox tvUncomplete;
    @BindView(R.id.lv_uncomplete)
    ShowAllListView lvUncomplete;

    /**
     * Shop user id used by both requests and both jump handlers.
     */
    String id;

    @BindView(R.id.tv_time_saix)
    TextView tv_time_saix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_task);
        ButterKnife.bind(this);
        // Must be read before initUI, which sends the requests that need it.
        id = JumpUtils.getString(this, "id");
        Log.i("aaa", "id=o===>" + id);
        initUI();

        tv_time_saix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,String> map =new HashMap<>();
                // The time filter opens TaskActivity with task type "4", passed as a map of
                // extras.
                map.put("taskType","4");
                map.put("taskName" ,"时间筛选");
                map.put("shopUserId",id+"");
                JumpUtils.jumpto(TaskManageActivity.this , TaskActivity.class , map );
            }
        });
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("目标完成情况", "查看详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bun = new Bundle();

                // The details button passes task type "0" and a label as Bundle extras.
                bun.putString("shopUserId", id + "");
                bun.putString("taskType", "0");
                bun.putString("taskName", "今日目标");

                JumpUtils.jumptoB(TaskManageActivity.this, TaskActivity.class, bun);
            }
        });
        // Order 1 brings back the totals and order 2 the completed and uncompleted lists.
        httpCent.getTaskRecord(id, this, 1);
        httpCent.getTaskPerMonthList(id, this, 2);
        tvComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking uses GONE, so the hidden list also gives up its space in the layout.
                lvComplete.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        tvUncomplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lvUncomplete.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // Order 1 is a single JSON object: the total is shown bare and the completed count
                // after a label.
                TaskBean taskBean = JSONObject.parseObject(((String) data), TaskBean.class);
                tvAllTask.setText(taskBean.getTotal()+"");
                tvNowTask.setText("当前完成  " + taskBean.getTotalOK());
                break;
            case 2:
                TaskManageResponse response = JSONObject.parseObject(((String) data), TaskManageResponse.class);
                // Both lists come from one response, with okList feeding the completed list and
                // noList the uncompleted one.
                TaskManageAdapter adapter = new TaskManageAdapter(response.getOkList(), this);
                lvComplete.setAdapter(adapter);

                TaskManageAdapter adapter2 = new TaskManageAdapter(response.getNoList(), this);
                lvUncomplete.setAdapter(adapter2);

                break;
        }
    }
}
