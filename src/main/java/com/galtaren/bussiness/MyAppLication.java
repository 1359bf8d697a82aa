/*
 * Application subclass that sets up every shared service once per process when the app starts.
 * onCreate first stores the instance in a static field, then configures cloud storage, social
 * sharing, the local ORM database, xUtils, the OSS client, preferences and several managers on the
 * main thread. Push, crash reporting, the X5 web core and the web cache are then set up on an
 * RxJava io thread. The static getters return objects created in onCreate, so they yield null if
 * called before it has run.
 */
package com.galtaren.bussiness;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.avos.avoscloud.AVOSCloud;
import com.cjcp3.JPush.JpushManager;
import com.cjcp3.Util.BaseConstants;
import com.cjcp3.Util.BuglyMgr;
import com.cjcp3.Util.LogUtil;
import com.cjcp3.Util.PackageMgr;
import com.cjcp3.Util.ProcessUtil;
import com.cjcp3.Util.SharePreferenceUtils;
import com.cjcp3.Util.activityManager.ActivityMgr;
import com.cjcp3.api.ApiInstManager;
import com.cjcp3.webview.WebCacheMgr;
import com.litesuits.orm.LiteOrm;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import org.xutils.x;

public class MyAppLication  extends Application {
    /**
     * Shared database handle, assigned in onCreate; null before the application has started.
     */
    public static LiteOrm sDb;//lightORM
    private static final String DB_NAME = "search.db";
    private static OSS oss;
    /**
     * Keeps the first instance only, and is returned by both getContext and getInstance.
     */
    private static MyAppLication context;
    @Override
    public void onCreate() {
        super.onCreate();
        if (context == null){
            context = this;
        }
        AVOSCloud.initialize(this,"YOUR_LEANCLOUD_APP_ID",
                "YOUR_LEANCLOUD_APP_KEY");
        //友盟
        UMShareAPI.get(this);
        //设置微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //设置QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
        //数据库保存
        sDb = LiteOrm.newSingleInstance(this, DB_NAME);
        x.Ext.init(this);
        x.Ext.setDebug(false); // 是否输出debug日志
        initOss();
        // Background processes are killed at startup only on API levels below 24.
        if (Build.VERSION.SDK_INT < 24){
            ProcessUtil.killAllBackgroundProcesses(this);
        }
        // Runs before the static SharePreferenceUtils.put and get calls that SplashActivity makes.
        SharePreferenceUtils.getInstance(this,"sharePreName");

        PackageMgr.init(this);

        ActivityMgr.startWatcher(this);
        BaseConstants.PreloadFile.init(this);
        FileDownloader.setupOnApplicationOnCreate(this);

        ApiInstManager.init(this);
        //初始化操作放到异步线程中.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            JpushManager.init(this);
            BuglyMgr.buglyInit(this);

            //处理极光影响 ,会调用多次
            String currentProcessName = ProcessUtil.getCurrentProcessName(this);
            // onCreate runs once in every app process, so the X5 core is loaded in each process
            // except the one whose name contains :pushcore.
            if (!currentProcessName.contains(":pushcore")) {
                initX5();
            }
            WebCacheMgr.init(this);
            e.onNext("");
        }).subscribeOn(Schedulers.io()).subscribe(o -> {
        });
    }

    /**
     * Lets the X5 core download over mobile data and then starts its setup; the callbacks only log
     * the outcome.
     */
    private void initX5() {
        // x5内核初始化接口
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {

                LogUtil.d("onCoreInitFinished x5 core load success--------");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                LogUtil.d("onViewInitFinished b--------" + b);
            }
        });
    }
    /**
     * Builds the single client returned by getOss. A failed request is retried at most twice, so
     * it gets up to three attempts, each with 15000 ms connect and socket timeouts, and at most
     * five requests run at once.
     */
    private void initOss() {
        String endpoint = "http://oss-cn-shanghai.aliyuncs.com";
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }
    public static OSS getOss() {
        return oss;
    }

    public static Context getContext() {
        return context;
    }

    public static MyAppLication getInstance() {
        return context;
    }


}
