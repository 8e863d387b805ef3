// Stand-in for the RevMob banner: a solid strip of banner height; it fetches no ad.
package com.revmob.ads.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class RevMobBanner extends View {

    public RevMobBanner(Context context) {
        super(context);
        setBackgroundColor(0xFF0288D1);
    }

    public void show() {
        Log.i("RevMob", "banner shown");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
