/*
 * Hosts a five-tab screen in which every tab is a fragment kept alive in one container and
 * switched by hiding and showing instead of replacing. onCreate adds the fragments under
 * string-resource tags, and showFragment later finds them by those same tags, so the two must stay
 * in step. At startup the activity also requests update info with order 1. dataBack parses that
 * reply and may open the version dialog, whose confirm callback downloads the package with a
 * progress dialog. Storage, contact, phone and media permissions are requested once at startup,
 * and no branch acts on the outcome.
 */
package com.galtaren.bussiness.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.UpdateBea;
import com.galtaren.bussiness.event.OnfreshEventBus;
import com.galtaren.bussiness.ui.fragment.ClientFragment;
import com.galtaren.bussiness.ui.fragment.CollegeFragment;
import com.galtaren.bussiness.ui.fragment.DataCubeFragment;
import com.galtaren.bussiness.ui.fragment.HomeFragment;
import com.galtaren.bussiness.ui.fragment.MyFragment;
import com.galtaren.bussiness.ui.view.CommonDialog;
import com.galtaren.bussiness.util.HProgressDialogUtils;
import com.galtaren.bussiness.util.UpdateAppHttpUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives tab changes from the RadioGroup and confirm or cancel clicks from the version dialog.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CommonDialog.DialogClickListener {
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before super.onCreate and setContentView add content,
        // or the window rejects the request.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because before that rgTab has no view to bind to.
        ButterKnife.bind(this);
        HttpCent.getAuth();
        // Fragments are only added on a fresh start; after recreation the fragment manager
        // restores them, and adding them again would stack duplicates under the same tags.
        if (savedInstanceState == null) {
            HomeFragment homeFragment = new HomeFragment();
            DataCubeFragment dataCubeFragment = new DataCubeFragment();
            ClientFragment clientFragment = new ClientFragment();
            CollegeFragment collegeFragment = new CollegeFragment();
            MyFragment myFragment = new MyFragment();

            // Each tab is added and hidden in turn, and home is added last and shown, so home is
            // the only visible tab after the first commit.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_wrap, myFragment, getString(R.string.me_page))
                    .hide(myFragment)
                    .add(R.id.fl_wrap, collegeFragment, getString(R.string.college_page))
                    .hide(collegeFragment)
                    .add(R.id.fl_wrap, clientFragment, getString(R.string.client_page))
                    .hide(clientFragment)
                    .add(R.id.fl_wrap, dataCubeFragment, getString(R.string.cube_page))
                    .hide(dataCubeFragment)
                    .add(R.id.fl_wrap, homeFragment, getString(R.string.main_page))
                    .show(homeFragment)
                    .commit();
        }
        rgTab.setOnCheckedChangeListener(this);
        // The dialog is created before the update request, so it already exists when the reply in
        // dataBack calls show.
        versionDialog = new CommonDialog(this);
        // Order 1 routes the server reply to case 1 in dataBack.
        httpCent.update(MainActivity.this, 1);
        requestPermissions();
    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one result per listed permission. The branches below are empty, so
        // denial, with or without never-ask-again, changes nothing here.
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.INTERNET
                , Manifest.permission.READ_CALENDAR
                , Manifest.permission.READ_CALL_LOG
                , Manifest.permission.READ_CONTACTS
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.READ_SMS
                , Manifest.permission.RECORD_AUDIO
                , Manifest.permission.CAMERA
                , Manifest.permission.CALL_PHONE
                , Manifest.permission.SEND_SMS
        ).subscribe(permission -> {
            if (permission.granted) {
                // 用户已经同意该权限
            } else if (permission.shouldShowRequestPermissionRationale) {    // 用户拒绝了该权限，没有选中『不再询问』
                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,
            } else {
                // 用户拒绝了该权限,并且选中『不再询问』
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked RadioButton id picks the fragment to show.
        showFragment(checkedId);
    }

    /**
     * Builds one transaction that first hides every managed fragment and then shows the one whose
     * tag matches resId. An unknown id or a missing tag still commits, which leaves every tab
     * hidden.
     */
    public void showFragment(int resId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        Fragment fragment;
        switch (resId) {
            case R.id.rb_client:
                fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.client_page));
                if (fragment != null) {
                    ft.show(fragment);
                }
                break;
            case R.id.rb_college:
                fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.college_page));
                if (fragment != null) {
                    ft.show(fragment);
                }
                break;
            case R.id.rb_cube:
                fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.cube_page));
                if (fragment != null) {
                    ft.show(fragment);
                }
                break;
            case R.id.rb_home:
                fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.main_page));
                if (fragment != null) {
                    ft.show(fragment);
                    // Each time the home tab is selected a refresh event is posted, so subscribers
                    // can reload while the fragment itself stays alive.
                    EventBus.getDefault().post(new OnfreshEventBus());
                }
                break;
            case R.id.rb_me:
                fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.me_page));
                if (fragment != null) {
                    ft.show(fragment);
                }
                break;
            default:
                break;
        }
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // The reply is cast to String. A non-string reply, bad JSON or a null bean
                    // throws, and the catch below only prints the stack trace, so no dialog
                    // appears.
                    UpdateBea bean = JSONObject.parseObject((String) data, UpdateBea.class);
                    // The dialog opens only when the returned code is greater than 13; for
                    // example, 14 shows it and 13 does not.
                    if (bean.getCode() > 13) {
                        show(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void Submit(String data) {

    }

    /**
     * Returns a width×height RGB_565 bitmap filled with white, with red round-capped lines joining
     * consecutive points. A segment is skipped if either end has x or y ≤ 0. For
     * (10,10),(0,5),(20,20), both segments touch (0,5), so nothing is drawn.
     */
    public Bitmap ChangeBitmap(List<Point> plist, int width, int height) {

        Log.i("aaa", "canvas-----> width====>" + width + "//height===>" + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(android.graphics.Color.WHITE);
        canvas.drawRect(new Rect(0, 0, width, height), paint);

        paint.setColor(android.graphics.Color.RED);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);// 形状
        // The loop runs size()−1 times, so a list of zero or one point draws no line.
        for (int i = 0; i < plist.size() - 1; i++) {
            if (plist.get(i).x > 0
                    && plist.get(i).y > 0
                    && plist.get(i + 1).x > 0
                    && plist.get(i + 1).y > 0) {
                canvas.drawLine(plist.get(i).x, plist.get(i).y, plist.get(i + 1).x, plist.get(i + 1).y,
                        paint);
            }
        }
        canvas.save();
        canvas.restore();

        return bitmap;
    }

    /**
     * Hides every fragment the manager holds, not only the five tabs. A null or empty list is
     * skipped.
     */
    public void hideFragments(FragmentTransaction ft) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                ft.hide(fragment);
            }
        }
    }

    CommonDialog versionDialog;

    /**
     * Fills the dialog from the parsed bean and makes it impossible to dismiss by back press or an
     * outside tap, so the user must use its buttons.
     */
    private void show(UpdateBea bean) {
        versionDialog.setDialogClickListener(this);
        versionDialog.setUrl(bean.getUrl());
        // Order 1 is handed back to dialogSure, which only acts on case 1.
        versionDialog.setOrder(1);
        versionDialog.setAlert(bean.getContent());
        versionDialog.setIsForce(bean.getIsForce());
        versionDialog.setCancelable(false);
        versionDialog.setCanceledOnTouchOutside(false);

        versionDialog.show();
    }

    @Override
    public void dialogSure(int order, String url) {
        switch (order) {
            case 1:
                UpdateAppBean updateAppBean = new UpdateAppBean();
                updateAppBean.setApkFileUrl(url);
                String path = "";
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        || !Environment.isExternalStorageRemovable()) {
                    try {
                        // getExternalCacheDir can return null, which would throw here. The catch
                        // leaves path empty, so the Downloads fallback below takes over.
                        path = this.getExternalCacheDir().getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .getAbsolutePath();
                    }
                } else {
                    path = this.getCacheDir().getAbsolutePath();
                }
                updateAppBean.setTargetPath(path);
                updateAppBean.setHttpManager(new UpdateAppHttpUtil());
                // The download runs through UpdateAppHttpUtil, and the callbacks below drive the
                // horizontal progress dialog.
                UpdateAppManager.download(this, updateAppBean, new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(MainActivity.this, "下载进度", false);
                    }

                    @Override
                    public void onProgress(float progress, long totalSize) {
                        // Progress arrives as a 0–1 fraction and is rounded to a percentage; for
                        // example, 0.456 becomes 46.
                        HProgressDialogUtils.setProgress(Math.round(100 * progress));

                    }

                    @Override
                    public void setMax(long totalSize) {

                    }

                    /**
                     * 下载完了，您需要在这里结束对话框等的显示
                     * @param file                   安装包
                     * @return 返回true 会直接执行安装
                     * 返回false 不会执行安装操作
                     */
                    @Override
                    public boolean onFinish(File file) {
                        HProgressDialogUtils.cancel();
                        // Returning true lets the update library start installing the file right
                        // after the progress dialog closes.
                        return true;
                    }

                    @Override
                    public void onError(String msg) {
                        // On error only the progress dialog is closed; no message is shown.
                        HProgressDialogUtils.cancel();
                    }

                    @Override
                    public boolean onInstallAppAndAppOnForeground(File file) {
                        // Returning false here leaves the foreground install case to the library's
                        // own handling.
                        return false;
                    }
                });

                break;
        }
    }

    @Override
    public void dialogCancel() {

    }
}
