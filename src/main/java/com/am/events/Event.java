/*
 * Routes app-level requests (interstitial, scene changes, stopping ads, cross-promo, rating,
 * support) from static calls to one shared listener. Callers first store the listener, the
 * activity and the test flag through the setters or a set overload, and each dispatch method then
 * reads these static fields. When test mode is on and an activity is stored, a method only shows a
 * dialog naming the call and does not reach the listener. Otherwise it casts the listener to the
 * interface that owns the call and invokes it, logging and swallowing any exception.
 */
package com.am.events;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.am.unity.Events;

public class Event {
    /**
     * Shared by every dispatch method. It may implement only some of the listener interfaces,
     * because each call casts it separately.
     */
    private static AMListener amListener;
    private static boolean testMode = false;
    /**
     * Serves as the dialog's context and as the way onto the UI thread; while it is null, test
     * mode falls through to the listener.
     */
    private static Activity activity;

    /**
     * Also hands the same listener to the Unity-side Events holder, so both static fields point at
     * one object.
     */
    public static void setAMListener(AMListener allListener) {
        Event.amListener = allListener;

        // Подключаем Unity события
        Events.setAMListener(allListener);
    }

    public static void setActivity (Activity actvt) {
        Event.activity = actvt;
    }

    public static void setTestMode(boolean mode) {
        testMode = mode;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    /**
     * Passes a null listener, which clears any earlier listener in both Event and Events; later
     * non-test dispatches then only log the resulting error.
     */
    public static void set(Activity actvt, boolean mode) {
        Event.set(null, actvt, mode);
    }

    /**
     * Test mode is forced off, so calls reach the listener.
     */
    public static void set(AMListener allListener, Activity actvt) {
        Event.set(allListener, actvt, false);
    }

    public static void set(AMListener allListener, Activity actvt, boolean mode) {
        Event.setAMListener(allListener);
        Event.setActivity(actvt);
        Event.setTestMode(mode);
    }

    public static void showInterstitial() {
        ELogging.trace("Test Mode: " + Event.testMode);

        // Both checks are needed because the dialog needs the activity: with test mode on but no
        // activity, the call still goes to the listener. Every dispatch method below repeats this
        // pattern.
        if (Event.testMode && null != Event.activity) {
            String title = "Show interstitial call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.showInterstitial method!";

            showTestDialog(title, textMessage);
        } else {
            // A listener lacking this interface throws ClassCastException, and a null listener
            // throws NullPointerException; either is logged here and the request is dropped.
            try {
                ((ShowInterstitialListener)amListener).showInterstitial();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }

    /*
    UnityAppListener
    */
    public static void newSceneEvent() {
        ELogging.trace("Test Mode: " + Event.testMode);

        if (Event.testMode && null != Event.activity) {
            String title = "New scene call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.newSceneEvent method!";

            showTestDialog(title, textMessage);
        } else {
            // With Wrapper's listener, this leads to an interstitial request.
            try {
                ((UnityAppListener)amListener).onNewSceneEvent();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }

    public static void pauseSceneEvent() {
        ELogging.trace("Test Mode: " + Event.testMode);

        if (Event.testMode && null != Event.activity) {
            String title = "Pause scene call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.pauseSceneEvent method!";

            showTestDialog(title, textMessage);
        } else {
            try {
                ((UnityAppListener)amListener).onPauseSceneEvent();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }

    public static void resumeSceneEvent() {
        ELogging.trace("Test Mode: " + Event.testMode);

        if (Event.testMode && null != Event.activity) {
            String title = "Resume scene call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.resumeSceneEvent method!";

            showTestDialog(title, textMessage);
        } else {
            // With Wrapper's listener, this only logs and no ad is requested.
            try {
                ((UnityAppListener)amListener).onResumeSceneEvent();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }

    public static void applicationInactiveEvent() {
        ELogging.trace("Test Mode: " + Event.testMode);

        if (Event.testMode && null != Event.activity) {
            String title = "Application inactive call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.applicationInactiveEvent method!";

            showTestDialog(title, textMessage);
        } else {
            try {
                ((UnityAppListener)amListener).onApplicationInactiveEvent();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }
    /*
    UnityAppListener
    */


    public static void stopAllAds() {
        ELogging.trace("Test Mode: " + Event.testMode);

        if (Event.testMode && null != Event.activity) {
            String title = "Stop all ads call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.stopAllAds method!";

            showTestDialog(title, textMessage);
        } else {
            // With Wrapper's listener, this only writes a debug log.
            try {
                ((StopAdsListener) amListener).stopAllAds();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }

    public static void showCrosspromo() {
        ELogging.trace("Test Mode: " + Event.testMode);

        if (Event.testMode && null != Event.activity) {
            String title = "Show crosspromo call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.showCrosspromo method!";

            showTestDialog(title, textMessage);
        } else {
            try {
                ((CrossPromoListener)amListener).showCrosspromo();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }

    public static void rateApp() {
        ELogging.trace("Test Mode: " + Event.testMode);

        if (Event.testMode && null != Event.activity) {
            String title = "Rate application call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.rateApp method!";

            showTestDialog(title, textMessage);
        } else {
            try {
                ((RateListener)amListener).rateApp();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }

    public static void showSupport() {
        ELogging.trace("Test Mode: " + Event.testMode);

        if (Event.testMode && null != Event.activity) {
            String title = "Show support call test";
            String textMessage = "This dialog was showed, because you call com.am.events.Event.showSupport method!";

            showTestDialog(title, textMessage);
        } else {
            try {
                ((ShowSupportListener)amListener).showSupport();
            } catch (Exception e) {
                ELogging.err(e);
            }
        }
    }

    /**
     * Callers must first check that activity is non-null. The dialog has to be built and shown on
     * the UI thread, so the work is posted through runOnUiThread and this method returns before
     * the dialog appears.
     */
    private static void showTestDialog(final String title, final String textMessage) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(Event.activity);
                // Because the dialog is not cancelable, back or an outside touch does not dismiss
                // it; only its single button closes it.
                builder.setTitle(title)
                        .setMessage(textMessage)
                        .setCancelable(false)
                        .setNegativeButton("ОК",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }
}
