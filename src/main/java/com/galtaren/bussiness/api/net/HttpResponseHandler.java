/*
 * Adapts the xUtils string callback to NetMessage: the success text is parsed into a NetMessage,
 * the isOnCallback flag is dropped, cancellation is ignored, and the finish callback becomes
 * onFinish.
 */
package com.galtaren.bussiness.api.net;

import org.xutils.common.Callback;

public abstract class HttpResponseHandler implements Callback.CommonCallback<String> {
    @Override
    public void onSuccess(String result) {
        onSuccess(new NetMessage(result));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        onError(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
        onFinish();
    }

    public abstract void onSuccess(NetMessage jsonResult);

    public abstract void onError(Throwable ex);

    public abstract void onFinish();
}
