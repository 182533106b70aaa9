/*
 * Receives app-rating requests that Event.rateApp forwards when test mode is off.
 */
package com.am.events;

public interface RateListener extends AMListener {
    void rateApp();
}
