// Stand-in for com.devbrackets.android.exomedia.ui.widget.VideoControls (ExoMedia 4; the served
// ExoMedia 5 has another API): a play/pause bar under the video.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;

public class VideoControls extends LinearLayout {
    private final Button playPauseButton;
    private VideoView videoView;
    private VideoControlsButtonListener buttonListener;

    public VideoControls(Context context) {
        super(context);
        playPauseButton = new Button(context);
        playPauseButton.setText("Play");
        playPauseButton.setOnClickListener(v -> onPlayPauseClick());
        addView(playPauseButton);
    }

    void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /** Called when the video view the controls belong to is detached; they stop acting on it. */
    public void onDetachedFromView(VideoView view) {
        if (videoView == view) {
            videoView = null;
        }
    }

    public void setButtonListener(VideoControlsButtonListener listener) {
        buttonListener = listener;
    }

    /** Shows whether the video is playing. */
    public void updatePlaybackState(boolean isPlaying) {
        playPauseButton.setText(isPlaying ? "Pause" : "Play");
    }

    private void onPlayPauseClick() {
        if (buttonListener != null && buttonListener.onPlayPauseClicked()) {
            return;
        }
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }
}
