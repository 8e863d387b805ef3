// Stand-in for the StartApp SDK: init is logged.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Context context, String appId) {
        Log.i("StartApp", "init " + appId);
    }
}
