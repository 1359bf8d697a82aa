/*
 * Lets a user set money targets for the next three months for one staff entry. onCreate reads the
 * entry from the intent extra stored under an empty key and requests the months with request id 1.
 * dataBack fills the three month labels from that reply. The confirm click copies the typed
 * amounts and the months into that same list and saves it as JSON with request id 2, and the reply
 * to that save closes the screen.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.StaffManagerBean;
import com.galtaren.bussiness.bean.TaskTimeBean;

import java.util.List;

public class TaskSetActivity extends BaseActivity {


    @BindView(R.id.tv_task_time_1)
    TextView tvTaskTime1;
    @BindView(R.id.tv_task_money_1)
    EditText tvTaskMoney1;
    @BindView(R.id.tv_task_time_2)
    TextView tvTaskTime2;
    @BindView(R.id.tv_task_money_2)
    EditText tvTaskMoney2;
    @BindView(R.id.tv_task_time_3)
    TextView tvTaskTime3;
    @BindView(R.id.tv_task_money_3)
    EditText tvTaskMoney3;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Entry received from the launching intent; its id is sent with the save request.
     */
    StaffManagerBean bean;
    /**
     * Month list from the reply to request 1; it stays null until that reply arrives, and the
     * confirm click checks for that.
     */
    List<TaskTimeBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_task);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("设置目标");
        bean = getIntent().getParcelableExtra("");
        httpCent.getNextThreeMonth(this, 1);
    }

    @Override
    public void dataBack(Object result, int orderId) {
        super.dataBack(result, orderId);
        // Request ids route the replies: 1 carries the months, and 2 confirms the save.
        switch (orderId) {
            case 1:
                String res = (String) result;
                // The reply must hold at least three entries, because indexes 0 to 2 are read here
                // and again on save.
                list = JSONObject.parseArray(res, TaskTimeBean.class);
                tvTaskTime1.setText(list.get(0).getMonth());
                tvTaskTime2.setText(list.get(1).getMonth());
                tvTaskTime3.setText(list.get(2).getMonth());
                break;
            case 2:
                mToast("设置成功！");
                finish();
                break;
        }
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Nothing is saved before the months have arrived.
        if (list == null) {
            return;
        }
        // All three amounts must be non-empty, and each is then parsed with Double.valueOf, so the
        // text "12.5" becomes 12.5.
        if (!TextUtils.isEmpty(getStr(tvTaskMoney1)) && !TextUtils.isEmpty(getStr(tvTaskMoney2)) && !TextUtils.isEmpty(getStr(tvTaskMoney3))) {
            list.get(0).setMoney(Double.valueOf(getStr(tvTaskMoney1)));
            list.get(1).setMoney(Double.valueOf(getStr(tvTaskMoney2)));
            list.get(2).setMoney(Double.valueOf(getStr(tvTaskMoney3)));
            // Each month is copied into the time field so the serialized list carries it under
            // that property as well.
            list.get(0).setTimeStr(list.get(0).getMonth());
            list.get(1).setTimeStr(list.get(1).getMonth());
            list.get(2).setTimeStr(list.get(2).getMonth());
            httpCent.shopUserTaskSave(bean.getId() + "", JSONObject.toJSON(list).toString(), this, 2);
        } else {
            mToast("请输入金额");
        }
    }
}
