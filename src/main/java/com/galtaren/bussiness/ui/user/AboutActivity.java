/*
 * Shows the About screen: onCreate binds views, sets the action bar title "关于我们" (About us), and
 * initUI writes the version label. Tapping the privacy or user agreement text opens AgreeActivitys
 * with a Bundle that carries a page title and a page address.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.ui.AgreeActivitys;
import com.galtaren.bussiness.util.MyUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_private)
    TextView tvPrivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView so the annotated views exist to be looked up.
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("关于我们");

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();

        // The version text is a fixed literal and is not read from the installed package.
        tvVersion.setText("V1.2.0");
    }

    @OnClick({R.id.tv_private, R.id.tv_user})
    public void onViewClicked(View view) {
        Bundle bundle;
        // Both branches build a fresh Bundle with the same two keys, "title" and "url". Only the
        // values differ between the privacy agreement and the user agreement.
        switch (view.getId()) {
            case R.id.tv_private:
                bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                bundle.putString("url", "http://203.0.113.10/agree/privacy_agreement.html");
                MyUtils.openActivity(this, AgreeActivitys.class, bundle);
                break;
            case R.id.tv_user:
                bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://203.0.113.10/agree/user_agreement.html");
                MyUtils.openActivity(this, AgreeActivitys.class, bundle);
                break;
        }
    }

}
