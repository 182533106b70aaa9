/*
 * Receives support requests that Event.showSupport forwards when test mode is off.
 */
package com.am.events;

public interface ShowSupportListener extends AMListener {
    void showSupport();
}
