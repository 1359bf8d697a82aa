// Stand-in for okhttputils (com.zhy:okhttputils), which no registry serves: one built request,
// handed to okhttp3 when executed.
package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final String url;
    // the app sets no request id, so every callback gets the default 0
    private final int id = 0;

    public RequestCall(String url) {
        this.url = url;
    }

    public void execute(final StringCallback callback) {
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).get().build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                delivery.post(() -> callback.onError(call, null, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Cancellation is not checked before the status; the library reports a
                    // cancelled call through onError with an IOException instead of delivering its
                    // body.
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed , reponse's code is : " + response.code());
                        delivery.post(() -> callback.onError(call, response, e, id));
                        return;
                    }
                    String body = response.body().string();
                    delivery.post(() -> callback.onResponse(body, id));
                } catch (IOException e) {
                    delivery.post(() -> callback.onError(call, response, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
