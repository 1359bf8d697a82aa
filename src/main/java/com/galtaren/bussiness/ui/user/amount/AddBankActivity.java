/*
 * Collects an account holder name and an account number. On the bind button it posts both in a
 * BankEventBus through the default EventBus and closes the screen. Registered subscribers, such as
 * BankListActivity and WithdrawActivity, receive the pair.
 */
package com.galtaren.bussiness.ui.user.amount;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.event.BankEventBus;

import org.greenrobot.eventbus.EventBus;

public class AddBankActivity extends BaseActivity {

    @BindView(R.id.tv_bank_name)
    EditText tvBankName;
    @BindView(R.id.tv_bank_number)
    EditText tvBankNumber;
    @BindView(R.id.btn_bind)
    Button btnBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("添加账号");
        initUI();

    }

    @Override
    public void initUI() {
        super.initUI();
    }

    @OnClick(R.id.btn_bind)
    public void onViewClicked() {
        // The name is checked first, so when both fields are empty only the name toast appears.
        if (TextUtils.isEmpty(getStr(tvBankName))){
            mToast("账户名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(getStr(tvBankNumber))){
            mToast("账号不能为空！");
            return;
        }
        // The event is posted before finish, so subscribers still registered underneath receive it
        // while this screen closes.
        EventBus.getDefault().post(new BankEventBus(getStr(tvBankName),getStr(tvBankNumber)));
        finish();
    }
}
