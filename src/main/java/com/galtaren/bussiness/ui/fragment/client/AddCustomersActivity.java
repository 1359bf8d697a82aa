/*
 * Screen for adding one customer. The source list requested in onCreate comes back in dataBack,
 * which fills two parallel lists and preselects the first entry. Sex is chosen in
 * SelectsSexActivity and read back in onActivityResult, the birthday in a date wheel and the
 * source in a single-choice wheel; each choice updates a field that save reads. The action bar's
 * 保存 button calls save, which validates the form before sending the request.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加客户. Order 1 loads the customer sources, 2 saves; a saved customer refreshes the client
 * list through the "REFRESH_CLIENT" broadcast.
 */
public class AddCustomersActivity extends BaseActivity {

    @BindView(R.id.edt_customer_phone)
    EditText edtCustomerPhone;
    @BindView(R.id.edt_customer_nickname)
    EditText edtCustomerNickname;
    @BindView(R.id.tv_customer_sex)
    TextView tvCustomerSex;
    @BindView(R.id.tv_customer_birthday)
    TextView tvCustomerBirthday;
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;

    /**
     * sourceNames and sourceIds are parallel lists: index i in one belongs with index i in the
     * other. Both the preselection and the wheel pick rely on this.
     */
    private List<String> sourceNames = new ArrayList<>();
    private List<Integer> sourceIds = new ArrayList<>();
    /**
     * Sent as the customer's sex: "1" 男, "0" 女 (as the member screens read it), "2" 保密.
     */
    private String sex = "2";
    /**
     * Null until a date is picked. save does not check it and sends it as it stands.
     */
    private String birthday;
    /**
     * 0 until the sources have arrived; then the first source.
     */
    private int resourceId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customers);
        // Must come after setContentView, since the views are looked up in the window's content.
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("添加客户", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The reply is delivered to dataBack with order 1.
        httpCent.getResouceList(this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // Both lists are cleared before refilling, so a second reply replaces the sources
                // instead of appending to them.
                JSONArray array = JSONArray.parseArray(data.toString());
                sourceNames.clear();
                sourceIds.clear();
                for (int i = 0; i < array.size(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    sourceNames.add(obj.getString("name"));
                    sourceIds.add(obj.getIntValue("id"));
                }
                // If the reply is empty, resourceId stays 0, and save then refuses with 请选择客户来源.
                if (!sourceIds.isEmpty()) {
                    resourceId = sourceIds.get(0);
                    tvCustomerSource.setText(sourceNames.get(0));
                }
                break;
            case 2:
                // The broadcast goes out before finish so the list screen can reload. The body of
                // the success reply is not read.
                sendBroadcast(new Intent("REFRESH_CLIENT"));
                mToast("添加成功！");
                finish();
                break;
        }
    }

    private void save() {
        // Checks run in order (phone, then nickname, then source) and stop at the first failure
        // with one toast. The birthday is not checked.
        if (TextUtils.isEmpty(getStr(edtCustomerPhone))) {
            mToast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(getStr(edtCustomerNickname))) {
            mToast("昵称不能为空！");
            return;
        }
        if (resourceId == 0) {
            mToast("请选择客户来源！");
            return;
        }
        httpCent.addUserSave(getStr(edtCustomerPhone), getStr(edtCustomerNickname), sex, birthday, resourceId, this, 2);
    }

    @OnClick({R.id.tv_customer_sex, R.id.tv_customer_birthday, R.id.tv_customer_source})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_customer_sex:
                // onActivityResult matches request code 1.
                startActivityForResult(new Intent(this, SelectsSexActivity.class), 1);
                break;
            case R.id.tv_customer_birthday:
                showBirthday();
                break;
            case R.id.tv_customer_source:
                showSource();
                break;
        }
    }

    private void showBirthday() {
        Calendar now = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanLoop(true);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1900, 1, 1);
        // Calendar.MONTH is zero-based, so 1 is added. For example, on a day in March MONTH gives
        // 2, and the range ends at month 3 of the current year.
        picker.setRangeEnd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(1990, 1, 1);
        picker.setWeightEnable(true);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three strings from the wheel are joined with dashes, and that same text is
                // both shown and sent.
                birthday = year + "-" + month + "-" + day;
                tvCustomerBirthday.setText(birthday);
            }
        });
        picker.show();
    }

    private void showSource() {
        // Nothing to pick until the sources have arrived.
        if (sourceNames.isEmpty())
            return;
        SinglePicker<String> picker = new SinglePicker<>(this, sourceNames);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(18);
        // indexOf returns -1 when resourceId is not in the list, and max clamps that to 0. For
        // example, with ids [3, 7, 9] and resourceId 7 the wheel opens on index 1.
        picker.setSelectedIndex(Math.max(0, sourceIds.indexOf(resourceId)));
        picker.setWheelModeEnable(true);
        picker.setLabel(null);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The picked index reads the id from the parallel list, so the id sent always
                // matches the name shown.
                resourceId = sourceIds.get(index);
                tvCustomerSource.setText(item);
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing data leaves sex and its label
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            // SelectsSexActivity answers 0 男, 1 女, 2 保密.
            switch (data.getIntExtra("sex", 2)) {
                case 0:
                    sex = "1";
                    tvCustomerSex.setText("男");
                    break;
                case 1:
                    sex = "0";
                    tvCustomerSex.setText("女");
                    break;
                // Any other value maps to 保密, including the default 2 used when the extra is
                // absent.
                default:
                    sex = "2";
                    tvCustomerSex.setText("保密");
                    break;
            }
        }
    }
}
