/*
 * Shows a shop user's task progress as two tabs, sales and consumption, and puts a TaskFragment
 * for the selected tab into fl_group2. onCreate reads the intent extras. getData then sends two
 * requests, and their replies come back through dataBack as order 1 (TaskBean into bean) and order
 * 2 (TaskBeans into saleBean). initFragment and initViewData do nothing until both fields are set;
 * getData does not clear them, so on a refetch each reply redraws with whatever the other field
 * last held. With taskType "4" the screen is in range mode: the title picker is off, and nothing
 * is fetched until a start and end time come back from DialogStartAndEndTimeActivity. Otherwise
 * the title opens a picker that sets taskType "0" to "3" and fetches again.
 */
package com.galtaren.bussiness.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.TaskBean;
import com.galtaren.bussiness.bean.TaskBeans;
import com.galtaren.bussiness.ui.fragment.cube.DialogStartAndEndTimeActivity;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity implements initData {


    @BindView(R.id.tvNowTaskCompleted)
    TextView tvNowTaskCompleted;
    @BindView(R.id.tl_performance)
    TabLayout tlPerformance;
    @BindView(android.R.id.title)
    TextView title;
    @BindView(android.R.id.home)
    ImageView home;
    @BindView(R.id.fl_group2)
    FrameLayout flGroup2;
    @BindView(R.id.ll_dqwc)
    LinearLayout llDqwc;
    @BindView(R.id.tv_totalTaskNums)
    TextView tvTotalTaskNums;
    @BindView(R.id.tv_starttime_and_endtime)
    TextView tv_starttime_and_endtime;
    @BindView(R.id.tv_totalTaskTitle)
    TextView tvTotalTaskTitle;
    /**
     * Support fragment manager that initFragment uses for its replace transactions; it is set in
     * onCreate before any request is sent.
     */
    FragmentManager manager;
    /**
     * Amount views inside the custom views of the two tabs; initTabLayout assigns them, tab
     * selection recolours them and initViewData rewrites them.
     */
    TextView itemTabTaskMoney1;
    TextView itemTabTaskMoney2;
    /**
     * Passed unchanged to both requests in getData.
     */
    String shopUserId;
    /**
     * "0" to "3" pick a period through the title picker; "4" switches to range mode. getData reads
     * this field when it is called, so it has to be set first.
     */
    String taskType;
    /**
     * Parsed from the order 2 reply; it supplies the "data0" list and the OK total shown in the
     * headline and in tab 0.
     */
    TaskBeans saleBean;
    /**
     * Parsed from the order 1 reply; it supplies the "data1" list and the tab 1 total.
     */
    TaskBean bean;
    /**
     * Taken from the intent and replaced by the dialog result in range mode; getData sends both
     * values.
     */
    String starttime="";
    String endtime="";
    String money="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this call has to stay above
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_task2);
        // Binding has to follow setContentView, otherwise the annotated ids cannot be found.
        ButterKnife.bind(this);
        shopUserId = getIntent().getStringExtra("shopUserId");

        starttime= getIntent().getStringExtra("starttime");
        endtime= getIntent().getStringExtra("endtime");
        money= getIntent().getStringExtra("money");


        // Headline shows the passed amount; in range mode initViewData later overwrites it with
        // the completed total.
        tvTotalTaskNums.setText(money);

        String taskName = getIntent().getStringExtra("taskName");
        title.setText(taskName);
        taskType = getIntent().getStringExtra("taskType");


        if (taskType.equals("4")){
            llDqwc.setVisibility(View.GONE);
            tv_starttime_and_endtime.setVisibility(View.VISIBLE);

            tv_starttime_and_endtime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 3000 is the one onActivityResult checks for.
                    JumpUtils.jumpActivityForResult(TaskActivity.this, DialogStartAndEndTimeActivity.class, null, 3000);
                }
            });
        }


        manager = getSupportFragmentManager();
        // Both tabs start at "0" until initViewData fills in the fetched totals.
        initTabLayout("0", "0");

        Log.i("aaa", "taskType===>" + taskType);
        List<String> taskNames = initTaskName();
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!taskType.equals("4")){
                    showTaskChoose(taskNames);
                }
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Range mode waits for a chosen date range, because its first fetch is started from
        // onActivityResult.
        if (!taskType.equals("4")){
            getData();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled dialog or one with no result Intent leaves the range and the view as they
        // were.
        if (requestCode==3000 && resultCode==RESULT_OK&& data!=null){

            try {
                starttime=data.getStringExtra("starttime");
                endtime=data.getStringExtra("endtime");



                // Shown as "start 至 end"; getData then sends the same two values.
                tv_starttime_and_endtime.setText(starttime+" 至 "+endtime);


                getData();
            }catch (Exception e){}
        }


    }

    /**
     * The picker switches on the label text, so these strings must match the cases in
     * showTaskChoose exactly.
     */
    public List<String> initTaskName() {
        List<String> list = new ArrayList<>();
        list.add("今日目标");
        list.add("本周目标");
        list.add("本月目标");
        list.add("本季目标");
        return list;
    }

    @Override
    public void initTabLayout(String productMoney, String serviceMoney) {
        tlPerformance.setTabGravity(TabLayout.GRAVITY_CENTER);
        tlPerformance.setTabTextColors(Color.BLACK, Color.RED);
        tlPerformance.setSelectedTabIndicatorColor(Color.RED);

        {
            tlPerformance.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
        View view1 = LayoutInflater.from(this).inflate(R.layout.item_tablayout_task, null);

        itemTabTaskMoney1 = view1.findViewById(R.id.itemTabTaskMoney);
        TextView itemTabTaskType1 = view1.findViewById(R.id.itemTabTaskType);
        itemTabTaskMoney1.setText(productMoney);
        itemTabTaskType1.setText("销售业绩");

        View view2 = LayoutInflater.from(this).inflate(R.layout.item_tablayout_task, null);
        itemTabTaskMoney2 = view2.findViewById(R.id.itemTabTaskMoney);
        TextView itemTabTaskType2 = view2.findViewById(R.id.itemTabTaskType);
        itemTabTaskMoney2.setText(serviceMoney);
        itemTabTaskType2.setText("消耗业绩");

        // Tab 0 holds the sales figure (productMoney) and tab 1 the consumption figure
        // (serviceMoney); initFragment depends on this order.
        tlPerformance.addTab(tlPerformance.newTab().setCustomView(view1));

        tlPerformance.addTab(tlPerformance.newTab().setCustomView(view2));

        // The first added tab is already selected when the listener is registered, so no callback
        // fires for it; it is highlighted here, and its first fragment comes from dataBack.
        itemTabTaskMoney1.setTextColor(Color.RED);

        tlPerformance.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();

                if (tabPosition == 0) {
                    itemTabTaskMoney1.setTextColor(Color.RED);
                    itemTabTaskMoney2.setTextColor(Color.BLACK);
                    // Does nothing until both replies have arrived.
                    initFragment();
                } else if (tabPosition == 1) {
                    itemTabTaskMoney1.setTextColor(Color.BLACK);
                    itemTabTaskMoney2.setTextColor(Color.RED);
                    initFragment();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showTaskChoose(List<String> pList) {

        SinglePicker<String> picker = new SinglePicker<>(this, pList);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setShadowVisible(true);
        picker.setTextSize(18);
        picker.setSelectedIndex(1);
        picker.setWheelModeEnable(true);
        picker.setLabel(null);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF279BAA);
        picker.setUnSelectedTextColor(0xFF999999);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Each case sets taskType before calling getData, because getData reads the field.
                // A label without a case does nothing.
                switch (item) {

                    case "今日目标":
                        taskType = "0";
                        getData();
                        title.setText("今日目标");
                        break;
                    case "本周目标":
                        taskType = "1";
                        getData();
                        title.setText("本周目标");
                        break;
                    case "本月目标":
                        taskType = "2";
                        getData();

                        title.setText("本月目标");
                        break;
                    case "本季目标":
                        taskType = "3";
                        getData();

                        title.setText("本季目标");
                        break;
                    default:
                        break;
                }
            }
        });

        picker.show();
    }

    /**
     * Builds nothing until both the TaskBean and the TaskBeans response have arrived. Each
     * fragment gets both lists, and its "type" argument decides which list it shows. replace swaps
     * out whatever fl_group2 held before.
     */
    @Override
    public void initFragment() {
        if (bean != null && saleBean != null) {
            //创建Fragment
            TaskFragment fragment0 = new TaskFragment();
            TaskFragment fragment1 = new TaskFragment();
            Bundle bun = new Bundle();
            bun.putSerializable("data0", (Serializable) saleBean.getList());
            bun.putSerializable("data1", (Serializable) bean.getList());
            bun.putString("type", "0");
            fragment0.setArguments(bun);
            Bundle bun1 = new Bundle();
            bun1.putSerializable("data0", (Serializable) saleBean.getList());
            bun1.putSerializable("data1", (Serializable) bean.getList());
            bun1.putString("type", "1");
            fragment1.setArguments(bun1);

            if (tlPerformance.getSelectedTabPosition() == 0) {
                //开启事务
                FragmentTransaction transaction = manager.beginTransaction();
                //替换
                transaction.replace(R.id.fl_group2, fragment0);
                //提交事务
                transaction.commit();
            } else {
                //开启事务
                FragmentTransaction transaction = manager.beginTransaction();
                //替换
                transaction.replace(R.id.fl_group2, fragment1);
                //提交事务
                transaction.commit();
            }
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        // The order values match the last argument of the two requests in getData.
        switch (order) {
            case 1:
                try {
                    // If parsing throws, the assignment does not happen and bean keeps its
                    // previous value.
                    bean = JsonUtil.getEntityByJsonString(data.toString(), TaskBean.class);
                    initFragment();
                    initViewData(bean.getTotal());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "出错了");
                }
                break;

            case 2:
                try {
                    saleBean = JsonUtil.getEntityByJsonString(data.toString(), TaskBeans.class);

                    initFragment();
                    initViewData(saleBean.getTotal());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "出错了");
                }
                break;
            default:

                break;
        }
    }





    @Override
    public void getData() {

        // Order 1 is parsed as TaskBean and order 2 as TaskBeans; the two replies can arrive in
        // either order.
        HttpCent.getInstance(this).getTaskDetails(1, shopUserId, "" + taskType,starttime,endtime, this, 1);

        HttpCent.getInstance(this).getSaleDetails(1, shopUserId, "" + taskType,starttime,endtime, this, 2);
    }


    /**
     * The headline shows saleBean's OK total ("已完成:" in range mode). Both tab
     * figures read saleBean and bean, so nothing is shown until both responses have arrived.
     */
    @Override
    public void initViewData(String total) {
        if (bean == null || saleBean == null) {
            return;
        }
        // Outside range mode the completed total goes to its own view. In range mode it replaces
        // the money headline, and the title becomes "已完成:".
        if (!taskType.equals("4")){
            tvNowTaskCompleted.setText(saleBean.getOkTotal());

        }else {
            tvTotalTaskNums.setText(saleBean.getOkTotal());
            tvTotalTaskTitle.setText("已完成:");
        }

        // Tab 0 shows the sales OK total and tab 1 the TaskBean total, following the tab order set
        // in initTabLayout.
        itemTabTaskMoney1.setText(saleBean.getOkTotal());
        itemTabTaskMoney2.setText(bean.getTotal());


    }
}
