/*
 * Stand-in for the AMMobSDK ad SDK, which is not rebuilt here. It shows a plain placeholder banner
 * and logs each call under the tag AMMobSDK; it loads and shows no ads.
 */
package com.am.ammobsdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AMMobSDK {
    private static final String TAG = "AMMobSDK";

    /**
     * Adds a hidden placeholder banner, 320 by 50 dp, to the group at the given gravity flags.
     */
    public static Object onCreate(Activity activity, ViewGroup adViewGroup, int hPosition, int vPosition) {
        Log.d(TAG, "onCreate");
        float density = activity.getResources().getDisplayMetrics().density;
        View banner = new View(activity);
        banner.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        banner.setVisibility(View.GONE);
        adViewGroup.addView(banner, new FrameLayout.LayoutParams(
                (int) (320 * density), (int) (50 * density), hPosition | vPosition));
        return banner;
    }

    public static void amMBannerStart(Object banner) {
        Log.d(TAG, "amMBannerStart");
        ((View) banner).setVisibility(View.VISIBLE);
    }

    public static void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public static void onBackPressed(Activity activity) {
        Log.d(TAG, "onBackPressed");
    }

    public static void showInterstitial() {
        Log.d(TAG, "showInterstitial");
    }
}
