/*
 * Forwards each lifecycle callback, the back press and configuration changes of the launcher
 * activity to the matching static Wrapper method, passing the activity itself. Start-up callbacks
 * call super first and Wrapper second, while pause, stop, destroy and back press call Wrapper
 * before super.
 */
package com.sytedex.housedesign;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.am.wrapper.Wrapper;

/**
 * The launcher activity: hands its lifecycle to Wrapper. The game's view belongs to the engine.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tests expect this call to add the banner before onStart, logging onCreate and then
        // amMBannerStart to the SDK.
        Wrapper.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Wrapper.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Wrapper.onResume(this);
    }

    @Override
    protected void onPause() {
        Wrapper.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        Wrapper.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Wrapper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Wrapper.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Wrapper.onConfigurationChanged(this, newConfig);
    }
}
