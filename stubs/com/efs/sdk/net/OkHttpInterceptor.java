// Stand-in for Umeng APM's OkHttp interceptor: passes each request on and logs it, sending nothing.
package com.efs.sdk.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OkHttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.i("OkHttpInterceptor", chain.request().method() + " " + chain.request().url());
        return chain.proceed(chain.request());
    }
}
