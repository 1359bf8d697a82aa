/*
 * Composes and publishes a log entry. The action-bar button validates the text, joins the
 * adapter's photo paths with MyUtils.getStringSplitValue and sends them with saveGrowthLog.
 * Tapping the add cell opens the photo picker for the remaining slots with request code 100. The
 * picker result goes to ImageTools.loadImages, which reports back into dataBack. On publish
 * success the screen posts LogRefreshEventBus so listeners reload, then closes.
 */
package com.galtaren.bussiness.ui.user.log;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.AddPhotosAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.event.LogRefreshEventBus;
import com.galtaren.bussiness.util.ImageTools;
import com.galtaren.bussiness.util.MyUtils;
import com.galtaren.bussiness.util.RegExpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Log editor with text and up to 9 photos. Order 1 carries loaded photos, order 2 the publish
 * response; both arrive in dataBack.
 */
public class AddLogActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {

    @BindView(R.id.gv_log_photos)
    ShowAllGridView gvLogPhotos;
    @BindView(R.id.edt_log_content)
    EditText edtLogContent;

    /**
     * Holds the chosen photo paths; it is created in initUI, which must run before the publish
     * button can read it.
     */
    private AddPhotosAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_log);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("添加日志", "发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected before the emoji check, so only one toast shows per tap.
                if (TextUtils.isEmpty(getStr(edtLogContent))) {
                    mToast("请输入分享日志内容");
                } else if (RegExpUtils.containsEmoji(getStr(edtLogContent))) {
                    mToast("请勿输入表情内容");
                } else {
                    String img = MyUtils.getStringSplitValue(adapter.getDataList());
                    httpCent.saveGrowthLog(getStr(edtLogContent), img, AddLogActivity.this, 2);
                }
            }
        });

        // The limit of 9 must match the 9 used in onClickAdd, or the picker could offer more slots
        // than the grid accepts.
        adapter = new AddPhotosAdapter(this, 9, this);
        gvLogPhotos.setAdapter(adapter);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // ImageTools reports with order 1 and the loaded paths; the cast is unchecked, so
                // the payload must be a List of String.
                adapter.addAllData((List<String>) data);
                break;
            case 2:
                mToast("发布成功！");
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                MyUtils.hideSoftInput(AddLogActivity.this);
                EventBus.getDefault().post(new LogRefreshEventBus());
                finish();
                break;
        }
    }

    @Override
    public void onClickAdd(int position) {
        // The picker is offered only the free slots, e.g. with 4 photos already added it allows 5;
        // request code 100 matches the case in onActivityResult.
        MyUtils.startPhotoPicker(AddLogActivity.this, (9 - adapter.getPhotoCount()), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 100:
                if (data != null) {
                    // Both the intent and its list may be absent, so each is checked before
                    // loading.
                    ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos != null) {
                        ImageTools.loadImages(AddLogActivity.this, selectedPhotos, AddLogActivity.this, 1);
                    }
                }
                break;
        }
    }
}
