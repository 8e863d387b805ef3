// Stand-in for StartApp's ad object: the lifecycle calls it is handed are logged.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void onResume() {
        Log.i("StartApp", "resume");
    }

    public void onPause() {
        Log.i("StartApp", "pause");
    }

    public void onBackPressed() {
        Log.i("StartApp", "back");
    }
}
