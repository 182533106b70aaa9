/*
 * Receives stop-all-ads requests that Event.stopAllAds forwards when test mode is off.
 */
package com.am.events;

public interface StopAdsListener extends AMListener {
    void stopAllAds();
}
