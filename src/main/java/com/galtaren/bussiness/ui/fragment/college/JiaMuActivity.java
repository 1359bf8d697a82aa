/*
 * A price-list screen with two tiles, each opening an add screen with a "type" extra of "1". Views
 * are bound with ButterKnife, and one click handler routes both tiles.
 */
package com.galtaren.bussiness.ui.fragment.college;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.ui.home.AddProductActivity;
import com.galtaren.bussiness.ui.home.AddProjectActivity;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.HashMap;

public class JiaMuActivity extends BaseActivity {


    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.fl_1)
    FrameLayout fl1;
    @BindView(R.id.fl_2)
    FrameLayout fl2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jia_mu);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("价目表");

    }

    @OnClick({R.id.fl_1, R.id.fl_2})
    public void onViewClicked(View view) {
        // A new map is built on each click; it carries the extras that JumpUtils passes to the
        // target screen.
        HashMap<String,String> map = new HashMap<>();

        switch (view.getId()) {
            // Both tiles send the same type "1"; only the target differs, with fl_1 opening
            // AddProjectActivity and fl_2 opening AddProductActivity.
            case R.id.fl_1:
                map.put("type","1");
                JumpUtils.jumpto(this, AddProjectActivity.class,map);
                break;
            case R.id.fl_2:
                map.put("type","1");
                JumpUtils.jumpto(this, AddProductActivity.class,map);
                break;
        }


    }


}
