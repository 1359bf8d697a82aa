/*
 * A dialog-style picker that returns a day count to its caller. Three buttons finish with
 * RESULT_OK and the string "3", "7" or "30" under the "data" key. The remaining button and the
 * outer layout finish without setting a result, which the caller receives as a cancel.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;

public class SelectTianShuActivity extends BaseActivity {

    @BindView(R.id.dialog_layout)
    LinearLayout dialogLayout;
    @BindView(R.id.btn_sanshitian)
    Button btnSanshitian;
    @BindView(R.id.btn_qi)
    Button btnQi;
    @BindView(R.id.baomi)
    Button baomi;
    @BindView(R.id.btn_three)
    Button btnThree;

    /**
     * Used only as the log tag.
     */
    String tag = "SelectsSexActivity";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selects_tianshu);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_three, R.id.btn_qi, R.id.btn_sanshitian, R.id.baomi, R.id.dialog_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_three:
                Intent intent = new Intent();
                intent.putExtra("data", "3");
                // setResult must come before finish for the result to reach the caller.
                setResult(RESULT_OK, intent);
                Log.i(tag,"0");
                finish();
                break;
            case R.id.btn_qi:
                Intent intents = new Intent();
                intents.putExtra("data", "7");
                setResult(RESULT_OK, intents);
                Log.i(tag,"1");
                finish();
                break;
            case R.id.btn_sanshitian:
                Intent intenty = new Intent();
                intenty.putExtra("data", "30");
                setResult(RESULT_OK, intenty);
                finish();
                break;
            // No setResult here, so the caller gets RESULT_CANCELED with no data.
            case R.id.baomi:
                finish();
                break;
            case R.id.dialog_layout:
                finish();
                break;
        }
    }
}
