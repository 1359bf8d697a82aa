/*
 * Thin static wrappers that hand RequestParams and an HttpResponseHandler to the xUtils HTTP
 * manager from x.http(); calls return at once and results arrive later through the handler, and
 * request lets the caller pick the method.
 */
package com.galtaren.bussiness.api.net;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    /**
     * 发起一个get请求
     */
    public static void get(RequestParams requestParams, HttpResponseHandler handler) {
        x.http().get(requestParams, handler);
    }

    /**
     * 发起一个post请求
     */
    public static void post(RequestParams requestParams, HttpResponseHandler handler) {
        x.http().post(requestParams, handler);

    }

    public static void request(HttpMethod httpMethod, RequestParams requestParams, HttpResponseHandler handler) {
        x.http().request(httpMethod, requestParams, handler);
    }

}
