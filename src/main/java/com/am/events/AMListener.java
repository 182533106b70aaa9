/*
 * Common parent type for the single listener object that Event and Events store.
 */
package com.am.events;

public interface AMListener {
}
