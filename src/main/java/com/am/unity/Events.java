/*
 * Holds a second static copy of the shared listener, which Event.setAMListener sets. It forwards
 * interstitial requests to that listener, logging whether the listener is null and any exception
 * the call raises.
 */
package com.am.unity;

import com.am.events.AMListener;
import com.am.events.ELogging;
import com.am.events.ShowInterstitialListener;

public class Events {
    private static AMListener amListener;

    public static void setAMListener(AMListener allListener) {
        Events.amListener = allListener;
    }

    public static void showInterstitial() {

        ELogging.trace("showInterstitial. amListener null? " + (amListener == null));

        try {
            ((ShowInterstitialListener)amListener).showInterstitial();
        } catch (Exception e) {
            ELogging.err(e);
        }
    }
}
