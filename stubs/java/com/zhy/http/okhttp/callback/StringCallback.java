// Stand-in for okhttputils (com.zhy:okhttputils), which no registry serves: receives the body of a
// request as a String, or its error, on the main looper.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
