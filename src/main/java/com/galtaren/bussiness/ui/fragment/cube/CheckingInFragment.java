/*
 * Shows an attendance summary for one date. initUI fills the date field with today and requests
 * the records. dataBack parses the reply into a CheckingInBean and fills the attendance ratio and
 * four category counts. Clicking a category opens CheckInNextActivity with that category's ids, a
 * type tag and the shown date. Clicking the date opens a wheel picker whose choice rewrites the
 * field and requests again. The date text is shared state: the request and every detail launch
 * read it back from the view. All clicks are ignored until the first reply has set the bean.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.CheckingInBean;
import com.galtaren.bussiness.ui.fragment.cube.checkingIn.CheckInNextActivity;

import java.util.Calendar;

public class CheckingInFragment extends BaseFragment {
    @BindView(R.id.checkingInDate)
    TextView checkingInDate;
    @BindView(R.id.chuQinAndTotal)
    TextView chuQinAndTotal;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.tv_normal_nums)
    TextView tvNormalNums;
    @BindView(R.id.rl_no)
    RelativeLayout rlNo;
    @BindView(R.id.tv_no_nums)
    TextView tvNoNums;
    @BindView(R.id.rl_belate)
    RelativeLayout rlBelate;
    @BindView(R.id.tv_belate_nums)
    TextView tvBelateNums;
    @BindView(R.id.rl_zaoTui)
    RelativeLayout rlZaoTui;
    @BindView(R.id.tv_zaoTui_nums)
    TextView tvZaoTuiNums;
    Unbinder unbinder;
    /**
     * Stays null until the first order-1 reply arrives; onViewClicked does nothing while it is
     * null.
     */
    private CheckingInBean bean;

    @Override
    public int getLayout() {
        return R.layout.fragment_checking_in;
    }

    @Override
    public void initUI(View view) {
        unbinder = ButterKnife.bind(this, view);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so index 0 becomes 1. Month and day are joined without
        // zero padding, giving text such as "Y-3-5".
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        checkingInDate.setText(year + "-" + month + "-" + day);
        getHttp();
    }

    /**
     * The end time is the shown date plus " 23:59:59", so the query runs to the end of that day.
     * The id comes from the fragment arguments, which must be set, and the reply returns to
     * dataBack with order 1.
     */
    public void getHttp() {
        HttpCent.getInstance(getActivity()).getRecord(getArguments().getInt("")
                , checkingInDate.getText().toString() + " 23:59:59", this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view hierarchy is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.checkingInDate, R.id.rl_normal, R.id.rl_no, R.id.rl_belate, R.id.rl_zaoTui})
    public void onViewClicked(View view) {
        // The whole switch, including the date picker, sits behind this check, so nothing responds
        // until a reply has been parsed.
        if (bean != null) {
            // The intent is created for every click but started only by the four category
            // branches.
            Intent intent = new Intent(getActivity(), CheckInNextActivity.class);
            switch (view.getId()) {
                case R.id.checkingInDate:
                    onYearMonthDayPicker();
                    break;
                case R.id.rl_normal:
                    // Null or empty ids show a toast and return without opening the detail screen;
                    // the other three categories follow the same pattern.
                    if (bean.getZhengchangIds() == null || bean.getZhengchangIds().equals("")) {
                        Toast.makeText(getActivity(), "没有正常打卡记录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The detail screen receives the comma-free id string as given, a type tag
                    // naming the category, and the currently shown date.
                    intent.putExtra("ids", bean.getZhengchangIds());
                    intent.putExtra("type", "zhengchang");
                    intent.putExtra("time", checkingInDate.getText().toString());
                    startActivity(intent);
                    break;
                case R.id.rl_no:
                    if (bean.getWeidakaIds() == null || bean.getWeidakaIds().equals("")) {
                        Toast.makeText(getActivity(), "没有未打卡记录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.putExtra("ids", bean.getWeidakaIds());
                    intent.putExtra("type", "weidaka");
                    intent.putExtra("time", checkingInDate.getText().toString());
                    startActivity(intent);
                    break;
                case R.id.rl_belate:
                    if (bean.getChidaoIds() == null || bean.getChidaoIds().equals("")) {
                        Toast.makeText(getActivity(), "没有迟到记录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.putExtra("ids", bean.getChidaoIds());
                    intent.putExtra("type", "chidao");
                    intent.putExtra("time", checkingInDate.getText().toString());
                    startActivity(intent);
                    break;
                case R.id.rl_zaoTui:
                    if (bean.getZaotuiIds() == null || bean.getZaotuiIds().equals("")) {
                        Toast.makeText(getActivity(), "没有早退记录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.putExtra("ids", bean.getZaotuiIds());
                    intent.putExtra("type", "zaotui");
                    intent.putExtra("time", checkingInDate.getText().toString());
                    startActivity(intent);
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                Log.e("BUNNIES", "dataBack: " + data.toString());
                // The reply is expected to be a JSON string; the cast fails on any other type.
                bean = JSONObject.parseObject((String) data, CheckingInBean.class);
                // Shows attendance over the total, e.g. 8 and 10 become "8/10".
                chuQinAndTotal.setText(bean.getChuqin() + "/" + bean.getTotal());
                // Prefixing "" makes the argument a String, so setText does not treat a numeric
                // count as a resource id.
                tvNormalNums.setText("" + bean.getZhengchang());
                tvNoNums.setText("" + bean.getWeidaka());
                tvBelateNums.setText("" + bean.getChidao());
                tvZaoTuiNums.setText("" + bean.getZaotui());
                break;
        }
    }

    /**
     * The picker preselects today rather than the date currently shown.
     */
    public void onYearMonthDayPicker() {
        // 获取当前系统时间
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        final DatePicker picker = new DatePicker(getActivity());
        // Looping lets each wheel wrap from its last value back to its first.
        picker.setCanLoop(true);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1790, 8, 29);
        picker.setRangeEnd(2111, 1, 11);
        picker.setSelectedItem(year, month, day);
        picker.setWeightEnable(true);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date replaces the shown one before getHttp, because the request reads
                // the date back from this view.
                checkingInDate.setText(year + "-" + month + "-" + day);
                getHttp();
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            // The wheel callbacks only update the picker title as a preview; no request is made
            // until a date is confirmed.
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
}
