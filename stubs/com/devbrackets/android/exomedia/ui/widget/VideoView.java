// Stand-in for com.devbrackets.android.exomedia.ui.widget.VideoView (ExoMedia 4; the served ExoMedia 5
// has another API): plays a video through Android's own VideoView, with play/pause controls and
// audio focus handling.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends RelativeLayout {
    protected AudioFocusHelper audioFocusHelper = new AudioFocusHelper();

    private android.widget.VideoView video;
    private VideoControls videoControls;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private boolean releaseOnDetachFromWindow = true;

    public VideoView(Context context) {
        super(context);
        setup(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    /**
     * The library's own XML attributes, such as whether to use the default controls, are not read;
     * this stub always builds controls, where the library adds them only when asked.
     */
    private void setup(Context context) {
        video = new android.widget.VideoView(context);
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoParams.addRule(CENTER_IN_PARENT);
        addView(video, videoParams);
        videoControls = new VideoControls(context);
        videoControls.setVideoView(this);
        LayoutParams controlsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        controlsParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(videoControls, controlsParams);
        video.setOnPreparedListener(mp -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
        video.setOnCompletionListener(mp -> {
            videoControls.updatePlaybackState(false);
            audioFocusHelper.abandonFocus();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setVideoURI(Uri uri) {
        video.setVideoURI(uri);
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }

    public boolean isPlaying() {
        return video.isPlaying();
    }

    public long getCurrentPosition() {
        return video.getCurrentPosition();
    }

    public long getDuration() {
        return video.getDuration();
    }

    public void start() {
        if (!audioFocusHelper.requestFocus()) {
            return;
        }
        // Unlike the library, starting playback here does not keep the screen on.
        video.start();
        videoControls.updatePlaybackState(true);
    }

    public void pause() {
        pause(false);
    }

    /** transientFocusLoss keeps the audio focus, so that playback can come back when it returns. */
    public void pause(boolean transientFocusLoss) {
        if (!transientFocusLoss) {
            audioFocusHelper.abandonFocus();
        }
        video.pause();
        videoControls.updatePlaybackState(false);
    }

    /** Plays again from the start. */
    public boolean restart() {
        // Success is always reported, even with no video set, where the library returns false when
        // there is nothing to restart.
        video.seekTo(0);
        start();
        return true;
    }

    public void seekTo(long milliseconds) {
        video.seekTo((int) milliseconds);
    }

    public void setReleaseOnDetachFromWindow(boolean release) {
        releaseOnDetachFromWindow = release;
    }

    public void release() {
        audioFocusHelper.abandonFocus();
        video.stopPlayback();
        videoControls.updatePlaybackState(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetachFromWindow) {
            release();
        }
    }

    /** Pauses on a loss of audio focus and plays again when it comes back. */
    protected class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
        protected boolean startRequested = false;
        protected boolean pausedForLoss = false;
        protected boolean handleAudioFocus = true;
        protected int currentFocus = 0;

        @Override
        public void onAudioFocusChange(int focusChange) {
            if (!handleAudioFocus || currentFocus == focusChange) {
                return;
            }
            currentFocus = focusChange;
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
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
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        pausedForLoss = true;
                        pause(true);
                    }
                    break;
                default:
                    break;
            }
        }

        /** Whether playback may start now; if not, it starts when the focus is granted. */
        public boolean requestFocus() {
            if (!handleAudioFocus || currentFocus == AudioManager.AUDIOFOCUS_GAIN) {
                return true;
            }
            AudioManager audioManager = (AudioManager) getContext().getApplicationContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return true;
            }
            int status = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                currentFocus = AudioManager.AUDIOFOCUS_GAIN;
                return true;
            }
            startRequested = true;
            return false;
        }

        public boolean abandonFocus() {
            if (!handleAudioFocus) {
                return true;
            }
            AudioManager audioManager = (AudioManager) getContext().getApplicationContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return true;
            }
            startRequested = false;
            boolean abandoned = audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            if (abandoned) {
                currentFocus = 0;
            }
            return abandoned;
        }
    }
}
