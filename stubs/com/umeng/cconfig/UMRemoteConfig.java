// Stand-in for Umeng remote config: fetches nothing, logs its settings.
package com.umeng.cconfig;

import android.util.Log;

public class UMRemoteConfig {
    private static final UMRemoteConfig instance = new UMRemoteConfig();

    public static UMRemoteConfig getInstance() {
        return instance;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        Log.i("UMRemoteConfig", "setConfigSettings autoUpdate=" + settings.autoUpdate);
    }
}
