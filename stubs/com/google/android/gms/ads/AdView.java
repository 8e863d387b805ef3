// Stand-in for the AdMob banner view: a solid strip of banner height; it fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Unlike AdMob's banner, a ViewGroup that fetches and shows ads, this plain View only draws a
 * coloured strip.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFFBC02D);
    }

    public void setAdUnitId(String adUnitId) {
        Log.i("AdMob", "banner unit " + adUnitId);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "banner loaded");
    }

    public void pause() {
        Log.i("AdMob", "banner paused");
    }

    public void resume() {
        Log.i("AdMob", "banner resumed");
    }

    public void destroy() {
        Log.i("AdMob", "banner destroyed");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
