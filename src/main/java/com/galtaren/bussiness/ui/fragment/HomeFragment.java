/*
 * Drives the merchant home screen: a two-tab, paged order list, a daily-target progress bar with
 * week, month and season figures, and an unread-message badge. Each network call goes through
 * HttpCent with this fragment as the DataCallBack and an integer code, and dataBack or errorBack
 * switch on it: 1 order list, 2 cancel, 3 home target data, 4 message count, 5 shop check. The
 * fields page and mCurUseStatus hold the shared paging state. Tab switches, pull-to-refresh, the
 * REFRESH_HOME broadcast, EventBus refresh events, a successful cancel and onResume reset page to
 * 1 before calling getOrderListData, while onLoadMore advances it.
 */
package com.galtaren.bussiness.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.AllActivitiesHolder;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.OrderHomeAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.api.myinterface.DataCallBack;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.HomeTopDataBean;
import com.galtaren.bussiness.bean.Message;
import com.galtaren.bussiness.bean.ShopOrderListBean;
import com.galtaren.bussiness.event.OnfreshEventBus;
import com.galtaren.bussiness.interfaces.HomeOrderInterface;
import com.galtaren.bussiness.request.ShopOrderListRequest;
import com.galtaren.bussiness.ui.home.DialogQueRenQianZiActivity;
import com.galtaren.bussiness.ui.home.MessageActivity;
import com.galtaren.bussiness.ui.home.SelectOrderActivity;
import com.galtaren.bussiness.ui.home.TaskActivity;
import com.galtaren.bussiness.ui.user.LoginActivity;
import com.galtaren.bussiness.ui.user.QRCodeActivity;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MathUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页Fragment
 */

public class HomeFragment extends BaseFragment implements DataCallBack,
        InitHomeDate {
    @BindView(R.id.tv_today_task)
    TextView tvTodayTask;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_task_status)
    ImageView ivTaskStatus;
    @BindView(R.id.firstBar)
    ProgressBar firstBar;
    @BindView(R.id.lv_order)
    XRecyclerView lvOrder;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_today_jihua)
    TextView tvTodayJihua;
    @BindView(R.id.ll_today_task)
    LinearLayout llTodayTask;
    @BindView(R.id.tv_benzhou_renwu)
    TextView tvBenzhouRenwu;
    @BindView(R.id.ll_week_task)
    LinearLayout llWeekTask;
    @BindView(R.id.tv_benjirenwu)
    TextView tvBenjirenwu;
    @BindView(R.id.ll_season_task)
    LinearLayout llSeasonTask;
    @BindView(R.id.tv_benyue_renwu)
    TextView tvBenyueRenwu;
    @BindView(R.id.ll_month_task)
    LinearLayout llMonthTask;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    /**
     * Set in initUI from ButterKnife.bind; it is the HomeFragment_ViewBinding whose unbind clears
     * the view fields above.
     */
    Unbinder unbinder;
    /**
     * Tab labels in display order. onTabSelected matches on these exact strings, so a change here
     * must also be made there.
     */
    private String[] title = {"未服务", "已服务"};
    private OrderHomeAdapter adapter;
    /**
     * Backing list handed to the adapter in initTitle. dataBack case 1 clears it for page 1 and
     * appends to it otherwise, then notifies the adapter.
     */
    private List<ShopOrderListBean.ListBean> manageBeans = new ArrayList<>();
    /**
     * Last parsed order-list reply. onLoadMore passes it to RefreshUtils.hasNext to decide whether
     * another page exists.
     */
    private ShopOrderListBean response;
    /**
     * Page number sent to the server, starting at 1. Every full reload sets it back to 1.
     */
    private int page = 1;
    private int mCurPage = 1;
    /**
     * Status filter sent with each order-list request: 1 for the first tab, 未服务, which is the
     * default, and 0 for 已服务.
     */
    private int mCurUseStatus = 1;
    /**
     * Null until the first code-3 reply arrives; the task entries in onViewClicked do nothing
     * while it is null.
     */
    HomeTopDataBean homeTopDataBean;
    Unbinder unbinder1;

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initUI(View view) {
        // Views must be bound first, because initTitle and initEvent use tabOrder and lvOrder.
        unbinder = ButterKnife.bind(this, view);
        // Registers onEvent, so that posting an OnfreshEventBus reloads the list.
        EventBus.getDefault().register(this);
        // Shop check with code 5. Only its failure is acted on, in errorBack, which sends the user
        // to LoginActivity.
        HttpCent.getInstance(getActivity()).shopIsUsed(this, 5);
        // initTitle must run before initEvent, because the tab listener calls adapter.clear() and
        // the adapter is created in initTitle. Adding the tabs before the listener exists also
        // keeps those additions from firing a reload.
        initTitle();
        initEvent();
        // Any "REFRESH_HOME" broadcast reloads the current tab from page 1. Exceptions are
        // printed, not rethrown.
        getActivity().registerReceiver(receiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    page = 1;
                    getOrderListData();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },new IntentFilter("REFRESH_HOME"));
        // Message count, code 4; dataBack shows or hides the badge.
        HttpCent.getInstance(getActivity()).getMessageCount(this,4);
        getOrderTopRenWuData();
    }
    BroadcastReceiver receiver;

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded from page 1 on every resume, so changes made in other screens show on return.
        getOrderTopRenWuData();
        page = 1;
        getOrderListData();
        HttpCent.getInstance(getActivity()).getMessageCount(this,4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // If getActivity() returns null or the receiver is not registered, the exception is
            // swallowed so that destruction goes on.
            if(receiver!=null)getActivity().unregisterReceiver(receiver);
        }catch (Exception e){}
    }

    /**
     * Sends the cancel with code 2; dataBack case 2 then shows a toast and reloads from page 1.
     * The confirm dialog in initTitle calls it.
     */
    public void CancelOrder(String orderid) {
        HttpCent.getInstance(getActivity()).cancelOrder(orderid, this, 2);
    }

    private void initTitle() {
        for (String aTitle : title) {
            tabOrder.addTab(tabOrder.newTab().setText(aTitle));
        }
        RefreshUtils.initList(getActivity(), lvOrder, 4, R.color.bg_color);
        // The adapter and manageBeans share one list, so changes made in dataBack show after
        // notifyDataSetChanged.
        adapter = new OrderHomeAdapter(getActivity(), manageBeans);
        adapter.setHomeOrderInterface(new HomeOrderInterface() {
            @Override
            public void OnCancelOrderButtonClistener(final ShopOrderListBean.ListBean bean, int postion) {
                // Only the right-hand 确定 button cancels the order; the left button has no
                // listener.
                ConfirmDialog.showDialog(getActivity(), "提示", "是否取消订单？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        CancelOrder(bean.getId() + "");
                    }
                });

            }

            @Override
            public void OnQueRenDaoDianClistener(ShopOrderListBean.ListBean bean, int postion) {
                HashMap<String, String> map = new HashMap<>();
                map.put("title", "工作人员确认");
                map.put("msg", "确认后将认为客户已到店消费");
                // Opens the confirmation activity with the order bean, the title and message in
                // map, and request code 3000.
                JumpUtils.jumpActivityForResult(getActivity(), DialogQueRenQianZiActivity.class, bean, map, 3000, false);
            }
        });
        lvOrder.setAdapter(adapter);
        // This fragment is the list's loading listener: pulling down calls onRefresh and reaching
        // the end calls onLoadMore.
        lvOrder.setLoadingListener(this);
    }

    private void initEvent() {
        tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matching is by label text. If neither label matches, page and status are left
                // unchanged, but the list is still cleared and reloaded. Clearing before the
                // request stops the previous tab's orders from showing while the new page loads.
                if (tab.getText().equals("未服务")) {
                    page = 1;
                    mCurUseStatus = 1;
                } else if (tab.getText().equals("已服务")) {
                    page = 1;
                    mCurUseStatus = 0;
                }
                try {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getOrderListData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void solve(String result) {

    }

    /**
     * Requests 10 orders of the current page and status for the logged-in user from AuthManager;
     * the reply comes to dataBack with code 1.
     */
    private void getOrderListData() {
        ShopOrderListRequest request = new ShopOrderListRequest();
        request.setUserId(AuthManager.getId());
        request.setPageNumber(page);
        request.setPageSize(10);
        request.setStatus(mCurUseStatus);
        HttpCent.getInstance(getContext()).shopOrderList("", request, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                // The reply is kept in response for onLoadMore. Page 1 replaces the list and later
                // pages append to it, so page 2 adds items 11 to 20 after the first ten.
                response = JSONObject.parseObject(data.toString(), ShopOrderListBean.class);
                if (page == 1) {
                    manageBeans.clear();
                }
                manageBeans.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvOrder);
                break;
            case 2:
                try {
                    MyUtils.mToast(getActivity(), "操作成功！");
                    // After a successful cancel, the list is loaded again from page 1.
                    page = 1;
                    getOrderListData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 3:
                try {
                    // Kept in homeTopDataBean so the task entries open with the same figures shown
                    // here.
                    homeTopDataBean = JsonUtil.getEntityByJsonString(data.toString(), HomeTopDataBean.class);
                    initHomeRenwuData(homeTopDataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                // The badge shows only for a positive count: 3 shows "3", while 0 hides it.
                Message message = JSONObject.parseObject((String)data, Message.class);
                tvMessageCount.setVisibility(message.getCount() > 0 ? View.VISIBLE : View.GONE);
                tvMessageCount.setText(message.getCount() + "");
                Log.e("message",data.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void errorBack(String error, int order) {
        // Only code-5 failures are handled. Every activity is closed, login is opened and the
        // stored auth is destroyed, with a failure of the last step printed. Failures of the other
        // codes are ignored here.
        switch (order) {
            case 5:
                AllActivitiesHolder.finishAllAct();
                MyUtils.openActivity(getActivity(), LoginActivity.class);
                try {
                    AuthManager.destroy(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void finishBack() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to tabOrder's queue so that MyUtils.setTabLine runs after the current frame, once
        // the tab views exist.
        tabOrder.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(getContext(), tabOrder, 20, 20);
            }
        });
    }


    /**
     * Callback through which QueRenToDian hands over the order at querendaodianpostion.
     */
    interface getHomeFragmentData {
        void getData(ShopOrderListBean.ListBean bean);
    }

    @OnClick({R.id.ll_today_task, R.id.ll_week_task, R.id.ll_month_task, R.id.ll_season_task, R.id.iv_qr_code,
            R.id.iv_message, R.id.iv_time})
    public void onViewClicked(View view) {
        // Built up front for TaskActivity, but only the four task cases start it.
        Intent intent = new Intent(getActivity(),
                TaskActivity.class);
        switch (view.getId()) {
            case R.id.iv_qr_code:
                MyUtils.openActivity(getActivity(), QRCodeActivity.class);
                break;
            case R.id.iv_message:
            case R.id.rl_message:
                MyUtils.openActivity(getActivity(), MessageActivity.class);
                break;
            case R.id.ll_today_task:
                // The task entries do nothing until the home data (homeTopDataBean) has arrived.
                if (homeTopDataBean == null) break;
                intent.putExtra("taskType", "0");
                intent.putExtra("taskName", "今日目标");
                // Amounts come from homeTopDataBean, set by the order-3 response. taskType "0" to
                // "3" is day, week, month and season.
                intent.putExtra("money",homeTopDataBean.getThisDay());
                startActivity(intent);
                break;
            case R.id.ll_week_task:
                if (homeTopDataBean == null) break;
                intent.putExtra("taskType", "1");
                intent.putExtra("taskName", "本周目标");
                intent.putExtra("money",MathUtils.strMul2(homeTopDataBean.getThisWeek(),"1",2));
                startActivity(intent);
                break;
            case R.id.ll_month_task:
                if (homeTopDataBean == null) break;
                intent.putExtra("taskType", "2");
                intent.putExtra("taskName", "本月目标");
                intent.putExtra("money",homeTopDataBean.getThisMonth());
                startActivity(intent);
                break;
            case R.id.ll_season_task:
                if (homeTopDataBean == null) break;
                intent.putExtra("taskType", "3");
                intent.putExtra("taskName", "本季目标");
                intent.putExtra("money",homeTopDataBean.getThisJidu());
                startActivity(intent);
                break;
            case R.id.iv_time:
                onYearMonthDayPicker(view);
                break;
            default:
                break;
        }
    }

    /**
     * 年月日选择器
     */
    public void onYearMonthDayPicker(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added: March gives 2, which becomes 3 for the
        // picker.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        final DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//不禁用循环
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1790, 8, 29);//开始范围
        picker.setRangeEnd(2111, 1, 11);//结束范围
        // The picker opens on today's date.
        picker.setSelectedItem(year, month, day);
        picker.setWeightEnable(true);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is joined as year-month-day and passed to SelectOrderActivity in
                // a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("", year + "-" + month + "-" + day);
                MyUtils.openActivity(getActivity(), SelectOrderActivity.class, bundle);
            }
        });
        // Each wheel sets the title from its own new value and the current selection of the other
        // two wheels.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }



    @Override
    public void getOrderTopRenWuData() {//服务人员首页任务拆间值接口
        // Code 3: dataBack stores the reply in homeTopDataBean and passes it to initHomeRenwuData.
        HttpCent.getInstance(getActivity()).getHomeData(this, 3);
    }

    /**
     * 待确认到店的订单位置，-1 表示没有
     */
    int querendaodianpostion = -1;

    public void QueRenToDian(getHomeFragmentData get) {
        // Does nothing while the position is -1. Otherwise it passes the order at that position in
        // the adapter's list.
        if (querendaodianpostion >= 0) {
            get.getData(adapter.getList().get(querendaodianpostion));
        }
    }

    private void todayTask(String text) {
        //将文本覆盖替换，设置成指定颜色
        SpannableString task = new SpannableString(text);
        // Index 4 is the ¥ that follows the four-character 今日目标 prefix. For 今日目标¥50/¥200, the red
        // span covers ¥50 and the grey span covers /¥200. The text must contain "/", which
        // initHomeRenwuData always includes.
        task.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, text.indexOf("/"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        task.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey)), text.indexOf("/"), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTodayTask.setText(task);
    }

    /**
     * A non-numeric getTodayOk or getThisDay makes parseDouble throw NumberFormatException.
     * dataBack case 3, the caller here, catches it and prints it.
     */
    @Override
    public void initHomeRenwuData(HomeTopDataBean bean) {
        // Done as a percentage of the day's target, truncated toward zero, e.g. 85.6% gives 85.
        firstBar.setProgress((int) (Double.parseDouble(bean.getTodayOk()) * 100 / Double.parseDouble(bean.getThisDay())));
        todayTask("今日目标¥" + bean.getTodayOk() + "/¥" + bean.getThisDay());
        // At 100 percent or more, the status icon switches to finish; below that it shows
        // order_status.
        if (firstBar.getProgress() >= 100) {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.finish));
        } else {
            ivTaskStatus.setImageDrawable(getResources().getDrawable(R.drawable.order_status));
        }
        tvTodayJihua.setText("¥" + bean.getThisDay());
        // The week figure goes through MathUtils.strMul2 with the same arguments as the week entry
        // in onViewClicked, so the label and TaskActivity get the same value.
        tvBenzhouRenwu.setText("¥" + MathUtils.strMul2(bean.getThisWeek(), "1", 2));
        tvBenjirenwu.setText("¥" + bean.getThisJidu());
        tvBenyueRenwu.setText("¥" + bean.getThisMonth());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnfreshEventBus eventBus) {
        // Delivered on the main thread, as the annotation asks, so the list request and its UI
        // updates start from there.
        page = 1;
        getOrderListData();
    }

    @Override
    public void onRefresh() {
        // A pull-down reloads the first page, the target figures and the message count together.
        page = 1;
        getOrderListData();
        getOrderTopRenWuData();
        HttpCent.getInstance(getActivity()).getMessageCount(this,4);
    }

    @Override
    public void onLoadMore() {
        // page is advanced only when RefreshUtils.hasNext, given the last reply, reports more
        // orders.
        if (RefreshUtils.hasNext(response, adapter, lvOrder)) {
            page++;
            getOrderListData();
        }
    }
}
