/*
 * Attaches the view to a real activity, plays three drawable frames and advances the main looper
 * 200 ms so a frame is shown. It then switches to asset frames and expects the frame index to go
 * back to -1. The first check, index at least 0, confirms the drawable set was playing, so the
 * later -1 comes from the switch and not from a set that never started.
 */
package com.dallevex.live.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Switching to asset frames stops the frame set that was playing, as the other frame setters do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameAnimationImageViewTest {

    @Test
    public void switchingToAssetFramesStopsThePlayingSet() {
        // setup() takes the activity through create, start and resume, so setContentView attaches
        // the view to a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameAnimationImageView view = new FrameAnimationImageView(activity);
        activity.setContentView(view);
        view.setAnimationRes(new int[]{android.R.drawable.star_on, android.R.drawable.star_off, android.R.drawable.star_on});
        view.startAnimation();
        // The main looper is paused under Robolectric, and idleFor runs the frame steps posted
        // within the next 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(view.getCurrentFrameIndex() >= 0);

        view.setAnimationAssetName(new String[]{"frame_0.png", "frame_1.png"});
        // Idling again gives any step still posted for the old set a chance to run before the
        // index is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(-1, view.getCurrentFrameIndex());
    }
}
