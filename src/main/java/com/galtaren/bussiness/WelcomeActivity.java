/*
 * Launch screen that picks the first real screen from a remote switch response. onCreate binds the
 * layout, colours the status bar and sends a GET request with OkHttpUtils. The JSON body is parsed
 * into CheckBean: vs "4" opens a web view on its url, vs "5" opens an APK download on its down
 * link, and anything else takes goNormalWay. goNormalWay is also used when the request or the
 * parsing fails. It reads a stored flag, opens StartActivity on the first launch, and on later
 * launches opens MainActivity or LoginActivity depending on whether AuthManager returns a login.
 */
package com.galtaren.bussiness;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.GetCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galtaren.base.ui.BaseActivity;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.bean.CheckBean;
import com.galtaren.bussiness.ui.DownApkActivity;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.ui.MyWebViewActivity;
import com.galtaren.bussiness.ui.StartActivity;
import com.galtaren.bussiness.ui.user.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页面
 */

public class WelcomeActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;
    private final int defaultTime = 2;// 默认间隔时间为2秒
    /**
     * Set in goNormalWay from the stored isFrist flag; true means the app has been launched
     * before.
     */
    private boolean isNoFrist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Binding must follow setContentView, since the views it looks up come from that layout.
        ButterKnife.bind(this);

        // mImmersionBar is inherited from BaseActivity, and initImmersionBar is called before it
        // is used on the next line.
        initImmersionBar();
        mImmersionBar.statusBarColor(R.color.red).init();
        getYApi();
        ini();
    }

    public void ini() {
        try {
            JSONArray js=new JSONArray();
            JSONObject optionA = new JSONObject();
            optionA.put("choose","A");
            optionA.put("value","10");
            optionA.put("score","1");
            JSONObject optionB = new JSONObject();
            optionB.put("choose","B");
            optionB.put("value","20");
            optionB.put("score","2");
            js.put(optionA);
            js.put(optionB);
            Log.i("aaa","json=====>"+js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The URL is taken from the system property bussiness.switch_url when it is set, and a
     * built-in default is used otherwise.
     */
    private void getYApi(){
        OkHttpUtils
                .get()
                .url(System.getProperty("bussiness.switch_url", "https://yapi.demo.qunar.com/mock/88066/app/toGo"))
                .build()
                .execute(new StringCallback() {
                    // Any network failure falls back to the normal start route.
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        //进行正常操作
                        goNormalWay();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A parse error leaves bean null, so malformed JSON also reaches
                        // goNormalWay.
                        CheckBean bean = null;
                        try {
                            bean = com.alibaba.fastjson.JSONObject.parseObject(response, CheckBean.class);
                        } catch (com.alibaba.fastjson.JSONException e) {
                            e.printStackTrace();
                        }
                        if(bean==null){
                            goNormalWay();
                        }else{
                            // Putting the literal first makes a missing vs fall through to the
                            // else branch instead of throwing. For example, vs "5" opens
                            // DownApkActivity with the down link as the url extra, and vs "3"
                            // takes goNormalWay.
                            if ("4".equals(bean.getVs())){
                                String wapurl = bean.getUrl();
                                Intent intent = new Intent(WelcomeActivity.this,MyWebViewActivity.class);
                                intent.putExtra("url",wapurl);
                                startActivity(intent);
                                finish();
                            }else if ("5".equals(bean.getVs())){
                                String upUrl = bean.getDown();
                                Intent intent = new Intent(WelcomeActivity.this,DownApkActivity.class);
                                intent.putExtra("url",upUrl);
                                startActivity(intent);
                                finish();
                            }else {
                                //进行正常操作
                                goNormalWay();
                            }
                        }
                        finish();
                    }
                });
    }

    private void getDataByLeancloudCd() {
        AVQuery<AVObject> avQuery = new AVQuery<>("switch");
        avQuery.getInBackground("5dfb2b52f7308e00087bb434", new GetCallback<AVObject>() {
            @Override
            public void done(AVObject avObject, AVException e) {
                if (avObject != null) {
                    if (avObject.getBoolean("openUrl")){//此条件为true则显示URl
                        String wapurl = avObject.getString("url");
                        Intent intent = new Intent(WelcomeActivity.this,MyWebViewActivity.class);
                        intent.putExtra("url",wapurl);
                        startActivity(intent);
                        finish();
                    }else if (avObject.getBoolean("openUp")){//此条件为true则更新app
                        String upUrl = avObject.getString("urlUp");
                        Intent intent = new Intent(WelcomeActivity.this,DownApkActivity.class);
                        intent.putExtra("url",upUrl);
                        startActivity(intent);
                        finish();
                    }else {
                        //进行正常操作
                        goNormalWay();
                    }
                } else {
                    //进行正常操作
                    goNormalWay();
                }
                finish();
            }
        });
    }

    /**
     * The isFrist flag is false when it has never been stored. On the first launch this opens
     * StartActivity and writes true. On the second launch the flag is true, so a non-null result
     * from AuthManager.geteAuth opens MainActivity and a null result opens LoginActivity.
     */
    private void goNormalWay() {
            isNoFrist = SPUtils.getInstance().getBoolean("isFrist");//默认值是false
            if (isNoFrist) {

                //如果已经登录就进入主页
                if (AuthManager.geteAuth(this) != null) {
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                }else {
                    //用户没登陆跳转登录页面
                    ActivityUtils.startActivity(LoginActivity.class);
                    finish();
                }
                //第一次登陆程序
            } else {
                ActivityUtils.startActivity(StartActivity.class);
                finish();
                // finish does not stop this method, so the flag is still written after the
                // activity is asked to close.
                SPUtils.getInstance().put("isFrist", true);
            }
    }

}
