/*
 * Receives interstitial requests from both Event.showInterstitial and Events.showInterstitial.
 */
package com.am.events;

public interface ShowInterstitialListener extends AMListener {
    void showInterstitial();
}
