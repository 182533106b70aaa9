/*
 * Connects an activity's lifecycle to AMMobSDK and supplies the listener that Event dispatches to.
 * onCreate registers a WrapperListener, builds a Substrate for the activity, and passes its ad
 * view group and horizontal and vertical positions to AMMobSDK to create and start a banner. Until
 * onCreate runs, Event holds no WrapperListener. The other lifecycle methods log and forward their
 * activity to the matching AMMobSDK call. New scene, pause scene and application inactive events
 * that arrive through Event end in AMMobSDK.showInterstitial.
 */
package com.am.wrapper;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.am.ammobsdk.AMMobSDK;
import com.am.events.CrossPromoListener;
import com.am.events.Event;
import com.am.events.RateListener;
import com.am.events.ShowInterstitialListener;
import com.am.events.ShowSupportListener;
import com.am.events.StopAdsListener;
import com.am.events.UnityAppListener;
import com.am.substrate.Substrate;

public class Wrapper {
    private static Activity activity;

    public static void onCreate(Activity actvt) {
        WLogging.debug();

        activity = actvt;

        // The listener is registered before the banner is created, so Event and Events calls made
        // from this point reach it.
        Event.setAMListener(new WrapperListener());

        Substrate substrate = new Substrate(actvt);

        ViewGroup amAdViewGroup = substrate.getAdViewGroup();
        int amAdHPosition = substrate.getHPosition().getI();
        int amAdVPosition = substrate.getVPosition().getI();

        Object amMBanner = AMMobSDK.onCreate(actvt, amAdViewGroup, amAdHPosition, amAdVPosition);
        AMMobSDK.amMBannerStart(amMBanner);
    }

    public static void onStart(Activity activity) {
        WLogging.debug();

        AMMobSDK.onStart(activity);
    }

    public static void onResume(Activity activity) {
        WLogging.debug();

        AMMobSDK.onResume(activity);
    }

    public static void onPause(Activity activity) {
        WLogging.debug();

        AMMobSDK.onPause(activity);
    }

    public static void onStop(Activity activity) {
        WLogging.debug();

        AMMobSDK.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        WLogging.debug();

        AMMobSDK.onDestroy(activity);
    }

    public static void onBackPressed(Activity activity) {
        WLogging.debug();

        AMMobSDK.onBackPressed(activity);
    }

    /**
     * Only logs; the new configuration is not forwarded to AMMobSDK.
     */
    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        WLogging.debug();
    }

    public static void onClickStopAllAds(Activity activity) {
        WLogging.debug();

        // Goes through Event, so in test mode this shows a dialog; otherwise it reaches
        // WrapperListener.stopAllAds, which only logs.
        Event.stopAllAds();
    }

    /**
     * Implements every listener interface, so none of Event's casts fail. New scene, pause scene
     * and application inactive each show an interstitial, while the other callbacks only log.
     */
    private static class WrapperListener implements CrossPromoListener, StopAdsListener, RateListener, ShowInterstitialListener, ShowSupportListener, UnityAppListener {

        @Override
        public void rateApp() {
            WLogging.debug();
        }

        @Override
        public void showInterstitial() {
            WLogging.debug();

            AMMobSDK.showInterstitial();
        }

        @Override
        public void showSupport() {
            WLogging.debug();
        }

        @Override
        public void stopAllAds() {
            WLogging.debug();
        }

        /*
        UnityAppListener: start
        */
        @Override
        public void onNewSceneEvent() {
            WLogging.debug();

            showInterstitial();
        }

        @Override
        public void onPauseSceneEvent() {
            WLogging.debug();

            showInterstitial();
        }

        @Override
        public void onResumeSceneEvent() {
            WLogging.debug();
        }

        @Override
        public void onApplicationInactiveEvent() {
            WLogging.debug();

            showInterstitial();
        }
        /*
        UnityAppListener: end
        */

        /*
        CrossPromoListener: start
        */
        @Override
        public void showCrosspromo() {
            WLogging.debug();
        }
        /*
        CrossPromoListener: end
        */
    }
}
