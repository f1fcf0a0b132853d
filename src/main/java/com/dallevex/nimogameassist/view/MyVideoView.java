/*
 * Extends the ExoMedia VideoView with a device-specific detach path and its own audio focus
 * handling. init, called from every constructor, turns off release-on-detach only when the build
 * brand and model match one device. It also installs an AudioFocusHandler in place of the
 * inherited helper. For that device, onDetachedFromWindow detaches the controls and removes child
 * views itself before the superclass runs.
 */
package com.dallevex.nimogameassist.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class MyVideoView extends VideoView {
    /**
     * True only on the matched device. It decides both the release setting and the extra detach
     * work.
     */
    private boolean isIgnoreRelease = false;

    public MyVideoView(Context context) {
        super(context);
        init();
    }

    private void init() {
        isIgnoreRelease = Build.BRAND.equalsIgnoreCase("MEIZU")
                && Build.MODEL.equalsIgnoreCase("PRO 6");
        if (isIgnoreRelease) {
            setReleaseOnDetachFromWindow(false);
        }
        // Assigned after the superclass constructor has run, so the replacement helper takes
        // effect only from this point on.
        this.audioFocusHelper = new AudioFocusHandler();

    }

    @Override
    protected void onDetachedFromWindow() {
        // Controls are detached and child views removed before super.onDetachedFromWindow runs.
        if (isIgnoreRelease) {
            if (getVideoControls() != null) {
                getVideoControls().onDetachedFromView(this);
            }
            removeAllViews();
        }
        super.onDetachedFromWindow();
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }

    /**
     * Posts each focus change to a Handler bound to the looper of the thread that built the view,
     * so playback calls run on that thread in order.
     */
    protected class AudioFocusHandler extends VideoView.AudioFocusHelper {
        private Handler handler = new Handler();

        public AudioFocusHandler() {
        }

        @Override
        public void onAudioFocusChange(final int focusChange) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Ignores changes while focus handling is off, and ignores repeats of the
                    // current state, so a second LOSS does not pause again.
                    if (!handleAudioFocus || currentFocus == focusChange) {
                        return;
                    }
                    currentFocus = focusChange;
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            // Playback restarts on regaining focus only if a start was pending or
                            // an earlier loss paused it. Both flags are then cleared.
                            if (startRequested || pausedForLoss) {
                                start();
                                startRequested = false;
                                pausedForLoss = false;
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            if (isPlaying()) {
                                pausedForLoss = true;
                                pause();
                            }
                            break;
                        // Duck and transient losses take the same path and set pausedForLoss, so a
                        // later gain resumes playback.
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            if (isPlaying()) {
                                pausedForLoss = true;
                                pause(true);
                            }
                            break;
                    }
                }
            });
        }
    }

}
