/*
 * Sends every POST through one shared AsyncHttpClient, so all requests use the same client and
 * each result arrives later through its handler.
 */
package com.rs.bsx.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class MyAsyncHttp {
    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        CLIENT.post(url, params, handler);
    }
}
