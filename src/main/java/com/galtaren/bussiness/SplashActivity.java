/*
 * Splash screen that decides where the app starts from the result of a URL check. onCreate makes
 * the window fullscreen, sets a red status bar and asks MjManager to check URLs while sampling
 * bandwidth. On success the result is stored in BaseConstants, cached in preferences as JSON, and
 * X5Activity opens. When every check has failed, a cached result reopens X5Activity, and with no
 * cache the handler's GO_HOME message leads to LoginActivity after a three-second wait.
 */
package com.galtaren.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.cjcp3.Main.X5Activity;
import com.cjcp3.Util.BaseConstants;
import com.cjcp3.Util.SharePreferenceUtils;
import com.cjcp3.Util.Utils;
import com.cjcp3.Util.connectionclass.DeviceBandwidthSampler;
import com.cjcp3.api.MjManager;
import com.cjcp3.api.response.UrlData;
import com.cjcp3.services.DomainEvaluateService;
import com.gyf.barlibrary.ImmersionBar;
import com.galtaren.bussiness.ui.user.LoginActivity;

public class SplashActivity extends Activity {

    //是否第一次登陆
    boolean isFirstIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏状态栏，全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // init is called again after statusBarColor so that the red colour is applied on top of
        // the first configuration.
        mImmersionBar.statusBarColor(R.color.red).init();
        // Must run before getjson, which calls through mMjMgr.
        initUtils();
        getjson();
    }

    /**
     * Posts GO_HOME with no delay; handleMessage then calls goHome, which waits a further
     * SPLASH_DELAY_MILLIS.
     */
    private void init() {
        mHandler.sendEmptyMessageDelayed(GO_HOME,0);
    }

    /**
     * 3000 ms, so the login screen opens three seconds after goHome runs.
     */
    private static final long SPLASH_DELAY_MILLIS = 3000;
    // handler 页面跳转
    private static final int GO_HOME = 1000;
    // handler 页面跳转
    private static final int GO_GUIDE = 1001;
    // sp名称
    private static final String SHAREDPREFERENCES_NAME = "first_pref";
    /**
     * Created during construction on the main thread, so its messages are handled on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    Log.i("Test", "handler...go_home");
                    goHome();
                    break;
                case GO_GUIDE:
                    Log.i("Test", "handler...go_guide");
                    goGuide();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 延迟跳转到登录页面
     */
    private void goHome() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            startActivity(intent);
            // Finishing removes the splash, so pressing back from the next screen does not return
            // here.
            finish();
        }, SPLASH_DELAY_MILLIS);
    }

    /**
     * 跳转到登录页面
     */
    private void goGuide() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reached from both the success path and the cached-result fallback in getjson.
     */
    private void goX5() {
        Intent intent = new Intent(SplashActivity.this, X5Activity.class);
        startActivity(intent);
        finish();
    }

    protected MjManager mMjMgr;
    public void initUtils() {
        mMjMgr = MjManager.getInstance();
    }

    /**
     * Sampling starts before the check and both callbacks stop it first, so the measurement covers
     * only the check.
     */
    protected void getjson() {

        //抓取数据时网络速度测试
        DeviceBandwidthSampler.getInstance().startSampling();

        MjManager.IMjCheckListener mjCheckListener = new MjManager.IMjCheckListener() {
            @Override
            public void onUrlCheckSuccess(UrlData urlData, String mjOrderStr, String urlOrder) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                BaseConstants.mMjOrder = mjOrderStr;
                BaseConstants.mUrlOrder = urlOrder;
                BaseConstants.mUrlData = urlData;
                BaseConstants.mUrlData.setDnsAvailable(true);
                // Cached under MjStringData so a later launch can reuse it when every check fails.
                SharePreferenceUtils.put("MjStringData", Utils.toJson(BaseConstants.mUrlData));
                goX5();
            }

            @Override
            public void onUrlCheckFail(String mjOrder, String dnsHost, int errorCode, String statusStr, String statusExceptionStr, boolean isAllCheckErr) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                // Only when isAllCheckErr is true does the screen move on; a partial failure
                // changes nothing here.
                if (isAllCheckErr) {
                    String jsonData = (String) SharePreferenceUtils.get("MjStringData", "");
                    // An empty string means no earlier success was cached, so the delayed login
                    // route is taken; otherwise the cached UrlData is restored and X5Activity
                    // opens.
                    if (jsonData.equals("")) {
                        init();
                    }else {
                        BaseConstants.mUrlData = Utils.fromJson(jsonData,UrlData.class);
                        goX5();
                    }
                }
            }
        };
        DomainEvaluateService.release();
        mMjMgr.getjson(this,"com.galtaren.bussiness",mjCheckListener, false);

    }

}
