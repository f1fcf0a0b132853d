/*
 * Plays a single video URL in a fullscreen dialog built on ExoMedia's VideoView. onCreate2 sizes
 * the window, sets the layout and wires the view, with the dialog itself registered as the
 * prepared and completion listener. Playback is paused in onPreShow and again before dismiss. A
 * missing URL shows a play-failure toast and leaves the view without a source.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.core.util.ToastUtil2;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;

/**
 * Full-screen video player. onPrepared() starts playback and onCompletion() restarts it. Both assume onCreate2 has
 * already assigned videoView.
 */
public class VideoDialog extends BaseDialog implements OnPreparedListener, OnCompletionListener {
    private VideoView videoView;
    /**
     * Either a null source or a null URL inside it leads to the toast instead of playback.
     */
    private VideoSource videoSource;

    public VideoDialog(@NonNull Context mContext, DialogManager.DialogParams params, VideoSource source) {
        super(mContext, params);
        this.videoSource = source;
    }

    private void setupVideo() {
        videoView = findViewById(R.id.video_view);
        // Registered before the source is set, so both callbacks are in place once loading begins.
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);

        if(videoSource != null && videoSource.getUrl() != null) {
            videoView.setVideoURI(Uri.parse(videoSource.getUrl()));
        } else {
            ToastUtil2.showShortResource(R.string.br_play_fail_title);
        }

        View cancelBtn = findViewById(R.id.video_cancel);
        // Only dismisses; the dismiss override pauses playback first.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // All of these callbacks return false. Only onPlayPauseClicked() acts, and only once playback has reached
        // the end.
        videoView.getVideoControls().setButtonListener(new VideoControlsButtonListener() {
            @Override
            public boolean onPlayPauseClicked() {
                // restart once playback has reached the end
                if (!videoView.isPlaying() && videoView.getCurrentPosition()>=videoView.getDuration()){
                    videoView.restart();
                }
                return false;
            }

            @Override
            public boolean onPreviousClicked() {
                return false;
            }

            @Override
            public boolean onNextClicked() {
                return false;
            }

            @Override
            public boolean onRewindClicked() {
                return false;
            }

            @Override
            public boolean onFastForwardClicked() {
                return false;
            }
        });
    }

    private void setupWindow() {
        Window window = getWindow();
        // Removes decor padding, sets the fullscreen flag and a match-parent size so the video
        // fills the screen; runs before setContentView.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate2() {
        setupWindow();
        setContentView(R.layout.br_video_dialog_layout);
        setupVideo();
    }

    /**
     * Wraps one URL string; a null URL is accepted here and handled in setupVideo.
     */
    public static class VideoSource {
        private String url;

        public VideoSource(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    @Override
    public void onPreShow() {
        // videoView is null until onCreate2 runs, so the check lets this be called at any time.
        if(videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onPrepared() {
        videoView.start();
    }

    @Override
    public void dismiss() {
        // Pauses before the base dismiss; the view is only paused here, not released.
        if (videoView != null && videoView.isPlaying()){
            videoView.pause();
        }
        super.dismiss();
    }

    @Override
    public void onCompletion() {
        videoView.restart();
    }
}
