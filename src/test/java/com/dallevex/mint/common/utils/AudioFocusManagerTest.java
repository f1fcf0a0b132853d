/*
 * Gives AppContext the Robolectric application before building AudioFocusManager, sets a listener
 * that counts gains, calls requestFocus once, then checks two things through the shadow
 * AudioManager: a focus request reached the system, and onGainFocus ran exactly once. The count is
 * checked right after requestFocus without idling any looper, so the gain must be reported during
 * that call.
 */
package com.dallevex.mint.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import app.context.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With a listener set, a focus request reaches the system and the granted focus is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioFocusManagerTest {

    @Test
    public void requestFocusWithListenerRequestsAndReportsGain() {
        Application app = RuntimeEnvironment.getApplication();
        // Done before the manager is built. The checks read the AudioManager of this same
        // application.
        AppContext.getInstance().setApplication(app);
        // A one-element array lets the anonymous listener increase a count held in a local
        // variable.
        final int[] gains = {0};
        AudioFocusManager manager = new AudioFocusManager();
        manager.setListener(new AudioFocusManager.AudioFocusChangeListener() {
            @Override
            public void onGainFocus() {
                gains[0]++;
            }

            @Override
            public void onLossFocus() {
            }

            @Override
            public void onPreempted() {
            }
        });

        manager.requestFocus();

        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A non-null last request shows the call reached the system audio service, as seen through
        // the shadow.
        assertNotNull(shadowOf(audioManager).getLastAudioFocusRequest());
        assertEquals(1, gains[0]);
    }
}
