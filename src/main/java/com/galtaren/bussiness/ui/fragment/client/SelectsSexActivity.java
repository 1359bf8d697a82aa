/*
 * Offers three sex choices and returns the picked one to the caller as the int extra "sex": 0 for
 * man, 1 for woman, 2 for baomi. Tapping dialog_layout closes without calling setResult, so the
 * caller gets RESULT_CANCELED and no extra.
 */
package com.galtaren.bussiness.ui.fragment.client;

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

public class SelectsSexActivity extends BaseActivity {

    @BindView(R.id.baomi)
    Button       baomi;
    @BindView(R.id.man)
    Button       man;
    @BindView(R.id.woman)
    Button       woman;
    @BindView(R.id.dialog_layout)
    LinearLayout dialogLayout;
    String       tag = "SelectsSexActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selects_sex);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves all four views and picks the branch by id; each choice sets the result
     * before finish so the caller receives it.
     */
    @OnClick({R.id.baomi, R.id.woman, R.id.man, R.id.dialog_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baomi:
                // Declared in the first case and reused by the others, since all cases share one
                // switch scope.
                Intent intent = new Intent();
                intent.putExtra("sex", 2);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.woman:
                intent = new Intent();
                intent.putExtra("sex", 1);
                setResult(RESULT_OK, intent);
                Log.i(tag, "1");
                finish();
                break;
            case R.id.man:
                intent = new Intent();
                intent.putExtra("sex", 0);
                setResult(RESULT_OK, intent);
                Log.i(tag, "0");
                finish();
                break;
            case R.id.dialog_layout:
                finish();
                break;
        }
    }
}
