package com.am.substrate;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container laid over the activity's content to hold the banner, with the banner's position.
 */
public class Substrate {
    /**
     * A banner position; getI() gives its android.view.Gravity flag.
     */
    public enum Position {
        CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL),
        BOTTOM(Gravity.BOTTOM);

        private final int i;

        Position(int i) {
            this.i = i;
        }

        public int getI() {
            return i;
        }
    }

    private final ViewGroup adViewGroup;

    public Substrate(Activity actvt) {
        adViewGroup = new FrameLayout(actvt);
        // addContentView lays the group over the engine's view instead of replacing it, and
        // MATCH_PARENT lets a banner's gravity reach any screen edge.
        actvt.addContentView(adViewGroup, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewGroup getAdViewGroup() {
        return adViewGroup;
    }

    /**
     * These positions are fixed: always horizontally centered and at the bottom, with no setter.
     */
    public Position getHPosition() {
        return Position.CENTER_HORIZONTAL;
    }

    public Position getVPosition() {
        return Position.BOTTOM;
    }
}
