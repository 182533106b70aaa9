/*
 * Receives cross-promotion requests that Event.showCrosspromo forwards when test mode is off.
 */
package com.am.events;

public interface CrossPromoListener extends AMListener {
    void showCrosspromo();
}
