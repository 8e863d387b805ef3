// Stand-in for the OneSignal push service: init is logged; no push arrives.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public void init() {
            Log.i("OneSignal", "init");
        }
    }
}
