/*
 * Shows a dialog-style screen where the user picks a start day and an end day with the shared
 * year-month-day picker, and returns both to the caller. Each picker callback writes the chosen
 * day to its label and to a plain year-month-day string field. The tv_ok handler checks those two
 * strings and compares them as dates. On success it puts them in the result Intent under
 * "starttime" and "endtime" with RESULT_OK. Cancel and close only finish, so the caller gets the
 * default canceled result.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Time;
import com.galtaren.bussiness.util.CalendarTools;
import com.galtaren.bussiness.util.MyUtils;
import com.galtaren.bussiness.util.TimeCallback;

import java.util.Date;

public class DialogStartAndEndTimeActivity extends BaseActivity {
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    Time time = new Time();

    /**
     * Empty until the matching picker callback runs; tv_ok treats an empty string as no day
     * chosen.
     */
    String starttime = "";
    String endtime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_time_and_end_time);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_starttime,R.id.tv_cancle, R.id.tv_ok, R.id.fl_close, R.id.tv_endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_starttime:
                CalendarTools.getInstance().getOnYearMonthDayPicker(this, new TimeCallback() {
                    @Override
                    public void timeCallback(String year, String month, String day) {
                        // The label gets a prefix, while the field keeps the bare year-month-day
                        // text, which is what gets parsed and returned.
                        tvStarttime.setText("开始时间: " + year + "-" + month + "-" + day);
                        starttime = year + "-" + month + "-" + day;
                    }
                });
                break;
            case R.id.tv_endtime:
                CalendarTools.getInstance().getOnYearMonthDayPicker(this, new TimeCallback() {
                    @Override
                    public void timeCallback(String year, String month, String day) {
                        tvEndtime.setText("结束时间: " + year + "-" + month + "-" + day);
                        endtime = year + "-" + month + "-" + day;
                    }
                });
                break;
            case R.id.tv_ok:
                Intent intent = new Intent();
                // Both checks return before any parsing, so a result is only set once both days
                // have been picked.
                if (TextUtils.isEmpty(starttime)) {
                    MyUtils.mToast(this, "请选择开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(endtime)) {
                    MyUtils.mToast(this, "请选择结束时间！");
                    return;
                }

                try {
                    Date date1 = CalendarTools.getParseTime(starttime, "yyyy-MM-dd");
                    Date date2 = CalendarTools.getParseTime(endtime, "yyyy-MM-dd");

                    long start = date1.getTime();
                    long end = date2.getTime();
                    // Equal days give equal millisecond values and pass. Only a start strictly
                    // after the end is rejected, and then the screen stays open.
                    if (start > end) {
                        MyUtils.mToast(this, "开始时间不能大于结束时间！");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa","选择错误");
                }

                intent.putExtra("starttime", starttime);
                intent.putExtra("endtime", endtime);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_cancle:
            case R.id.fl_close:
                finish();
                break;
        }
    }
}
