/*
 * Shows a target-management screen with a total and a completed count, plus a tappable staff list.
 * initUI sets the action bar, whose "分配目标" (assign targets) button opens SelectEmployeeActivity.
 * It then fires two httpCent requests, wires two checkboxes to show or hide their lists, and
 * attaches an adapter over beanList to lvComplete. Responses come back in dataBack keyed by the
 * number sent with each request: 1 fills the counts from a TaskBean, and 2 replaces beanList with
 * the parsed staff list. Tapping a staff row passes that staff member's id to TaskManageActivity.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.StaffManagerBean;
import com.galtaren.bussiness.bean.TaskBean;
import com.galtaren.bussiness.ui.user.manage.SelectEmployeeActivity;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MyUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DianZhangTaskManageActivity extends BaseActivity {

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
     * The adapter and the item click listener share this list. dataBack changes it in place rather
     * than replacing it, so both keep seeing the same rows.
     */
    List<StaffManagerBean> beanList = new ArrayList<>();
    /**
     * Assigned in initUI when lvComplete gets its adapter. dataBack uses it to redraw after
     * beanList changes.
     */
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dian_zhang_task_manage);
        ButterKnife.bind(this);

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("目标管理", "分配目标", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SelectEmployeeActivity.class);
            }
        });

        // The last argument is the order value that dataBack switches on: 2 for the staff list,
        // and 1 for the task record. The task record is requested with the current auth id turned
        // into a string.
        httpCent.staffManager(-1, this, 2);
        httpCent.getTaskRecord(AuthManager.geteAuth().getId() + "", this, 1);

        // Each checkbox toggles only its own list between VISIBLE and GONE. GONE removes the list
        // from the layout instead of leaving blank space.
        tvComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lvComplete.setVisibility(View.VISIBLE);
                } else {
                    lvComplete.setVisibility(View.GONE);
                }
            }
        });
        tvUncomplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lvUncomplete.setVisibility(View.VISIBLE);
                } else {
                    lvUncomplete.setVisibility(View.GONE);
                }
            }
        });
        // Rows reuse convertView when one is given and show only the staff user name. Appending ""
        // turns a null name into the text "null".
        lvComplete.setAdapter(adapter = new AbstractBaseAdapter<StaffManagerBean>(beanList) {
            @Override
            public View getAdapterViewAtPosition(int position, View convertView, ViewGroup parent) {
                if (convertView == null)
                    convertView = LayoutInflater.from(DianZhangTaskManageActivity.this).inflate(R.layout.adapter_item_meirongtest_history_record, null);
                StaffManagerBean bean = getItem(position);
                TextView tv_type = ViewHolder.get(convertView, R.id.tv_type);
                tv_type.setText(bean.getUserName() + "");
                return convertView;
            }
        });
        // Position i indexes beanList directly, which matches the row order because the adapter
        // wraps the same list. The id is sent as a string under the key "id".
        lvComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", beanList.get(i).getId() + "");
                JumpUtils.jumpto(DianZhangTaskManageActivity.this, TaskManageActivity.class, map);
            }
        });
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // The counts are turned into text by concatenation. For example, total 5 shows "5"
                // and totalOK 3 shows "当前完成  3".
                TaskBean taskBean = JSONObject.parseObject((String) data, TaskBean.class);
                tvAllTask.setText(taskBean.getTotal() + "");
                tvNowTask.setText("当前完成  " + taskBean.getTotalOK());
                break;
            case 2:
                List<StaffManagerBean> staffList = JSONObject.parseArray((String) data, StaffManagerBean.class);
                // A null or empty parse still clears the list, so staff rows from an earlier
                // response disappear. The non-empty branch clears the list and then copies in the
                // new rows before redrawing.
                if (MyUtils.isNullOrEmpty(staffList)) {
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    beanList.clear();
                    beanList.addAll(staffList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
