/*
 * Runs GET and POST requests through HttpUtils for callers that implement DataCallBack, handling
 * the shared parts: a connectivity check, request and response logging, a progress dialog and
 * error toasts. init stores the Context and dialog flag in static fields and returns one shared
 * instance, so it must be called before get or post, and each call replaces the Context and flag
 * for all later requests. A response whose success key is true goes to dataBack with the data
 * text, otherwise to errorBack with the server message, and finishBack runs at the end either way.
 */
package com.galtaren.bussiness.api.net;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.api.myinterface.DataCallBack;
import com.galtaren.bussiness.util.DialogUtils;
import com.galtaren.bussiness.util.MyUtils;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

public class HandleResponseService extends HttpUtils {
    String tag = "HaService";

    private static Context context;
    public static HandleResponseService responseService;
    private static boolean show = true;

    /**
     * Resets show to true because the flag is static; without this a previous init(context, false)
     * would keep hiding the dialog.
     */
    public static HandleResponseService init(Context context1) {
        show = true;
        context = context1;
        if (responseService == null) {
            responseService = new HandleResponseService();
        }
        return responseService;
    }

    public static HandleResponseService init(Context context1, boolean show1) {
        context = context1;
        show = show1;
        if (responseService == null) {
            responseService = new HandleResponseService();
        }
        return responseService;
    }


    public void get(RequestParams params, final DataCallBack callBack, final int order, final String interfaceName) {
        // Offline, no request is sent and no dialog is shown; finishBack is still called so the
        // caller can end its loading state.
        if (!MyUtils.isNetworkAvailable(context)) {
            MyUtils.mToast(context, "当前网络不可用");
            callBack.finishBack();
        } else {
            LogUtil.d(JSONObject.toJSONString(params));
            Log.i("aaa",  "接口名==>"+interfaceName+"提交的数据==>" + params.getQueryStringParams().toString());
            // The dialog is dismissed in onFinish, which the handler maps from the library's
            // finish callback.
            DialogUtils.showWithStatus(context, show);
            HttpUtils.get(params, new HttpResponseHandler() {
                @Override
                public void onSuccess(NetMessage message) {
                    LogUtil.i(String.valueOf(message.getData()));
                    Log.i("aaa",  "接口名==>"+interfaceName+"接受到的消息===>" + message.getData());
                    // order is passed back unchanged so one callback can tell apart several
                    // requests it started.
                    if (message.getSuccess()) {
                        callBack.dataBack(message.getData(), order);
                    } else {
                        callBack.errorBack(message.getMsg(), order);
                        MyUtils.mToast(context, message.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    Log.i("x_log", String.valueOf(ex.getMessage()));
                    // Transport failures only raise a toast, chosen by rechecking connectivity;
                    // errorBack is not called, so callers learn of them only through finishBack.
                    if (!MyUtils.isNetworkAvailable(context)) {
                        MyUtils.mToast(context, "当前网络不可用");
                    } else {
                        MyUtils.mToast(context, "获取失败请稍后再试");
                    }
                }

                @Override
                public void onFinish() {
                    callBack.finishBack();
                    DialogUtils.disMissDialog();
                }
            });
        }
    }

    public void post(final RequestParams params, final DataCallBack callBack, final int order, final String interfaceName) {
        if (!MyUtils.isNetworkAvailable(context)) {
            MyUtils.mToast(context, "当前网络不可用");
            callBack.finishBack();
        } else {
            LogUtil.i(JSONObject.toJSONString(params));
            Log.i("aaa",  "接口名=>"+interfaceName+"提交的数据=》" + params.getQueryStringParams().toString());
            DialogUtils.showWithStatus(context, show);
            HttpUtils.post(params, new HttpResponseHandler() {
                @Override
                public void onSuccess(NetMessage message) {
                    // Unlike get, the whole re-serialized response is logged, not only the data
                    // field.
                    LogUtil.i(JSONObject.toJSONString(params));
                    LogUtil.i(message.getJson());
                    Log.i("aaa",  "接口id=>"+interfaceName+"接受到的消息=>" + message.getJson());
                    if (message.getSuccess()) {

                        callBack.dataBack(message.getData(), order);
                    } else {

                        callBack.errorBack(message.getMsg(), order);
                        MyUtils.mToast(context, message.getMsg());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.i("aaa","onError网络错误"+throwable);
                    if (!MyUtils.isNetworkAvailable(context)) {
                        MyUtils.mToast(context, "当前网络不可用");
                    } else {
                        MyUtils.mToast(context, "服务器繁忙,请稍后再试");
                    }
                }

                @Override
                public void onFinish() {
                    callBack.finishBack();
                    DialogUtils.disMissDialog();
                }
            });
        }
    }
}
