/*
 * Shows the account choices and opens AddBankActivity when the alipay row is tapped. It subscribes
 * to BankEventBus from onCreate until onDestroy. When AddBankActivity posts its account, this
 * screen closes as well, and control returns to the screen that opened it, such as
 * WithdrawActivity.
 */
package com.galtaren.bussiness.ui.user.amount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.event.BankEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankListActivity extends BaseActivity {



    @BindView(R.id.tv_alipay)
    TextView tvAlipay;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        ButterKnife.bind(this);
        // Registering in onCreate rather than onStart keeps this screen subscribed while
        // AddBankActivity is in front, which is exactly when the event is posted.
        EventBus.getDefault().register(this);
        onSimpleActionBar();
        setSimpleActionBar("账户");

    }

    @OnClick({R.id.tv_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alipay:
                openActivity(AddBankActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes finish run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankEventBus event) {
        finish();

    }
}
