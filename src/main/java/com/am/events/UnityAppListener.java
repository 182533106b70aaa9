/*
 * Receives the new, pause and resume scene events and the application inactive event dispatched by
 * Event.
 */
package com.am.events;

public interface UnityAppListener extends AMListener {
    void onNewSceneEvent();
    void onPauseSceneEvent();
    void onResumeSceneEvent();
    void onApplicationInactiveEvent();
}
