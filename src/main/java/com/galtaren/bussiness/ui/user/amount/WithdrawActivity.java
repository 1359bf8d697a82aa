/*
 * Runs the withdrawal form. It shows the balance passed in the launching intent and asks the
 * server for the fee rate with order 2. It then takes an amount and an account picked through
 * BankListActivity and submits them with saveCash using order 1. The account arrives as a
 * BankEventBus while the screen is registered, between onCreate and onDestroy. Both server replies
 * come back through dataBack, keyed by the order number.
 */
package com.galtaren.bussiness.ui.user.amount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.event.BankEventBus;
import com.galtaren.bussiness.util.MoneyEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.kt_money)
    TextView ktMoney;
    @BindView(R.id.ima_type)
    ImageView imaType;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.m_card)
    RelativeLayout mCard;
    @BindView(R.id.choose_card)
    RelativeLayout chooseCard;
    @BindView(R.id.lin_tx)
    LinearLayout linTx;
    @BindView(R.id.money)
    MoneyEditText money;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Balance string read from the intent; it fills the amount on "all money" and is parsed as a
     * double as the upper limit on confirm.
     */
    String myMoney = "";
    /**
     * Stays empty until an account event arrives, and confirm refuses to submit while it is empty.
     */
    private String bankId = "";
    private String bankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("提现");
        EventBus.getDefault().register(this);
        myMoney = getIntent().getStringExtra("");
        ktMoney.setText("可提现金额" + myMoney + "元");
        // Order 2 routes this reply to the fee-text branch of dataBack.
        httpCent.getTixianMoney(this, 2);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                mToast("提交成功");
                finish();
                break;
            case 2:
                // The reply is a fraction turned into a percentage, e.g. "0.01" times 100 gives
                // 1.0, shown as "1.0%".
                double scale = Double.valueOf(data.toString()) * 100;
                tv_des.setText("提现将收取" + scale + "%的手续费\n次日24点前处理（除周末及国家法定假日外）");
                break;
        }
    }

    @OnClick({R.id.all_money, R.id.choose_card, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_money:
                money.setText(myMoney);
                break;
            case R.id.choose_card:

                openActivity(BankListActivity.class);
                break;
            case R.id.confirm:
                // Checks run in a fixed order: empty amount first, then amount above the balance,
                // then a missing account.
                if (isNull(getStr(money))) {
                    mToast("请入提现金额");
                    return;
                }
                // Both strings are parsed as doubles, so an amount equal to the balance passes,
                // e.g. 50 against 50.
                if (Double.valueOf(getStr(money)) > Double.valueOf(myMoney)) {
                    mToast("请入正确金额");
                    return;
                }
                if (TextUtils.isEmpty(bankId)) {
                    mToast("请绑定账户");
                    return;
                }
                // The account number and name are the ones from the last event; order 1 sends
                // success to the toast-and-finish branch.
                httpCent.saveCash("支付宝", bankId, bankName, getStr(money), this, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankEventBus event) {
        // The event's number becomes bankId and is displayed, while the name is kept only for the
        // submission.
        bankId = event.getNo();
        bankName = event.getName();
        number.setText(bankId);

    }
}
