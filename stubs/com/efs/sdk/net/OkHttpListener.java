// Stand-in for Umeng APM's OkHttp event listener: logs the end of each call, sending nothing.
package com.efs.sdk.net;

import android.util.Log;

import okhttp3.Call;
import okhttp3.EventListener;

public class OkHttpListener extends EventListener {
    public static EventListener.Factory get() {
        return call -> new OkHttpListener();
    }

    @Override
    public void callEnd(Call call) {
        Log.i("OkHttpListener", "callEnd " + call.request().url());
    }
}
