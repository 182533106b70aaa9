/*
 * Robolectric tests that launching MainActivity sets its title and icon, shows the banner, and
 * passes each lifecycle call through Wrapper to AMMobSDK in order. logs() maps a tag's recorded
 * entries to their messages in order, and EventTest uses it too.
 */
package com.sytedex.housedesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.am.events.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Before
    public void clearEvent() {
        Event.set(null, null, false);
    }

    @Test
    public void startOpensTheAppAndStartsTheBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("House Design", activity.getTitle().toString());
        assertEquals(R.drawable.app_icon, activity.getApplicationInfo().icon);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // MainActivity sets no content view, so the overlay group is the content's first child and
        // the banner is that group's first child.
        View banner = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // This is the OR of the two Substrate positions, which AMMobSDK.onCreate gives the banner
        // as gravity.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(Arrays.asList("onCreate", "amMBannerStart", "onStart", "onResume"), logs("AMMobSDK"));

        Event.newSceneEvent();
        // Index 4 is the first line after the four start-up lines, so the new scene event adds an
        // interstitial.
        assertEquals("showInterstitial", logs("AMMobSDK").get(4));
    }

    @Test
    public void lifecycleReachesTheSdkThroughWrapper() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        controller.pause().stop().destroy();
        // This is called after destroy, yet the expected list still ends with the SDK's
        // onBackPressed.
        controller.get().onBackPressed();

        assertEquals(Arrays.asList("onCreate", "amMBannerStart", "onStart", "onResume",
                "onPause", "onStop", "onDestroy", "onBackPressed"), logs("AMMobSDK"));
        assertTrue(logs("AMWrapper").contains("onConfigurationChanged"));
    }
}
