// Stand-in for Umeng crash reporting: sends nothing, logs its config.
package com.umeng.umcrash;

import android.os.Bundle;
import android.util.Log;

public class UMCrash {
    public static void initConfig(Bundle config) {
        Log.i("UMCrash", "initConfig " + config);
    }
}
