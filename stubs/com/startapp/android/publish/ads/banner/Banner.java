// Stand-in for the StartApp banner: a solid strip of banner height; it fetches no ad.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class Banner extends View {

    public Banner(Context context) {
        super(context);
        setBackgroundColor(0xFF7CB342);
        // Logs loaded at once; StartApp fetches the ad later.
        Log.i("StartApp", "banner loaded");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
