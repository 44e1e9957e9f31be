// Stand-in for the crash SDK: sends nothing, logs the custom info it would keep.
package com.uc.crashsdk.export;

import android.os.Bundle;
import android.util.Log;

public class CrashApi {
    private static final CrashApi instance = new CrashApi();

    public static CrashApi getInstance() {
        return instance;
    }

    public void updateCustomInfo(Bundle info) {
        Log.i("CrashApi", "updateCustomInfo " + info);
    }
}
