/*
 * Robolectric tests of where Event calls go. With test mode off, calls go to the Wrapper listener
 * and on to AMMobSDK. With test mode on and an activity, each call opens its own titled
 * AlertDialog. With a null activity, calls fall back to the listener, and failed calls become
 * ELogging error lines. Each test resets Event, builds a fresh MainActivity and reads log messages
 * through MainActivityTest.logs.
 */
package com.am.events;

import static com.sytedex.housedesign.MainActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.am.wrapper.Wrapper;
import com.sytedex.housedesign.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class EventTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void buildActivity() {
        // Event is configured through static calls, so each test first passes nulls and false to
        // start from a known state instead of one left by an earlier test.
        Event.set(null, null, false);
        controller = Robolectric.buildActivity(MainActivity.class);
    }

    /** Starts the activity, whose Wrapper.onCreate installs the listener, then drops the start's lines. */
    private Activity start() {
        Activity activity = controller.setup().get();
        ShadowLog.clear();
        return activity;
    }

    private static ShadowAlertDialog latestDialog() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void gameEventsReachTheWrapperListener() {
        start();
        Event.showInterstitial();
        Event.newSceneEvent();
        Event.pauseSceneEvent();
        Event.resumeSceneEvent();
        Event.applicationInactiveEvent();
        Event.stopAllAds();
        Event.showCrosspromo();
        Event.rateApp();
        Event.showSupport();

        assertEquals(Arrays.asList("showInterstitial", "onNewSceneEvent", "showInterstitial",
                "onPauseSceneEvent", "showInterstitial", "onResumeSceneEvent",
                "onApplicationInactiveEvent", "showInterstitial", "stopAllAds", "showCrosspromo",
                "rateApp", "showSupport"), logs("AMWrapper"));
        // Four of the expected Wrapper lines are showInterstitial: the direct call and the lines
        // after the new scene, pause scene and application inactive callbacks. The SDK logs all
        // four.
        assertEquals(Collections.nCopies(4, "showInterstitial"), logs("AMMobSDK"));
    }

    @Test
    public void testModeShowsEachCallsOwnDialogInsteadOfTheListener() {
        // controller.get() is the activity not yet created; passing it with true before start()
        // turns test mode on for the whole test.
        Event.set(controller.get(), true);
        start();
        Runnable[] calls = {Event::showInterstitial, Event::newSceneEvent, Event::pauseSceneEvent,
                Event::resumeSceneEvent, Event::applicationInactiveEvent, Event::stopAllAds,
                Event::showCrosspromo, Event::rateApp, Event::showSupport};
        String[] titles = {"Show interstitial", "New scene", "Pause scene", "Resume scene",
                "Application inactive", "Stop all ads", "Show crosspromo", "Rate application", "Show support"};
        for (int i = 0; i < calls.length; i++) {
            calls[i].run();
            // Each call's dialog becomes the latest one, so its title is checked right after the
            // call; for example, the sixth call, stopAllAds, expects "Stop all ads call test".
            assertEquals(titles[i] + " call test", latestDialog().getTitle().toString());
        }
        Wrapper.onClickStopAllAds(controller.get());
        assertEquals("Stop all ads call test", latestDialog().getTitle().toString());
        assertEquals("This dialog was showed, because you call com.am.events.Event.stopAllAds method!",
                latestDialog().getMessage().toString());

        // Only onClickStopAllAds reaches the Wrapper log and nothing reaches the SDK, so the
        // dialogs took the place of the listener calls.
        assertEquals(Arrays.asList("onClickStopAllAds"), logs("AMWrapper"));
        assertTrue(logs("AMMobSDK").isEmpty());
    }

    @Test
    public void testModeWithoutActivityFallsThroughToTheListener() {
        Event.set((Activity) null, true);
        start();
        Event.newSceneEvent();
        Wrapper.onClickStopAllAds(controller.get());

        // With a null activity no dialog appears, and the listener gets both calls: the new scene
        // with its interstitial, then stopAllAds after the click.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(Arrays.asList("onNewSceneEvent", "showInterstitial", "onClickStopAllAds", "stopAllAds"),
                logs("AMWrapper"));
    }

    @Test
    public void unityEventsShareTheListenerThatEventRegisters() {
        start();
        com.am.unity.Events.showInterstitial();

        assertEquals(Arrays.asList("showInterstitial"), logs("AMMobSDK"));
    }

    @Test
    public void failuresAreLoggedNotThrown() {
        Event.set(start(), false);
        Event.newSceneEvent();
        Event.stopAllAds();
        com.am.unity.Events.showInterstitial();
        Event.setAMListener(new AMListener() { });
        Event.rateApp();
        com.am.unity.Events.showInterstitial();

        assertTrue(logs("AMWrapper").isEmpty());
        // Three calls after set(activity, false) and two after installing an empty AMListener
        // fail. Each failure is expected as an error entry under the AMEvents tag, written by
        // ELogging.err, with no exception escaping and no Wrapper callback run.
        assertEquals(Arrays.asList("NullPointerException", "NullPointerException", "NullPointerException",
                "ClassCastException", "ClassCastException"),
                ShadowLog.getLogsForTag("AMEvents").stream().filter(item -> item.type == Log.ERROR)
                        .map(item -> item.throwable.getClass().getSimpleName()).collect(Collectors.toList()));
    }
}
