/*
 * Plays one video full screen inside a dialog and loops it. The dialog is its own prepared and
 * completion listener: playback starts once the player is prepared, and restarts when it
 * completes. initView sets up the window first, then inflates the layout and wires the video view,
 * loading the URL from the ShowVideoParam given to the constructor, or showing a failure toast
 * when there is none. Dismissing or pausing the dialog pauses the video, but only while it is
 * playing.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.ToastHelper;

public class ShowVideoDialog extends BaseDialog implements OnPreparedListener, OnCompletionListener {


    private VideoView mVideoView;

    private ShowVideoParam mShowVideoParam;

    public ShowVideoDialog(Context context, DialogBuild.DialogInfo dialogInfo, ShowVideoParam param) {
        super(context, dialogInfo);
        mShowVideoParam = param;
    }

    @Override
    protected void initView() {
        // Unlike the other dialogs, this does not call super.initView; the window is made full
        // screen before the layout is set.
        setShowWindow();
        setContentView(R.layout.br_dialog_show_video_view);
        findView();
    }

    private void findView() {

        mVideoView = findViewById(R.id.dialog_show_video_view);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        // A missing param and a param with a null URL both fall through to the failure toast; the
        // dialog still opens with its close button.
        if (mShowVideoParam != null && mShowVideoParam.getUrl() != null) {
            mVideoView.setVideoURI(Uri.parse(mShowVideoParam.getUrl()));
        } else {
            ToastHelper.showShort(R.string.br_video_playfail);
        }
        findViewById(R.id.dialog_show_video_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // All five callbacks return false, so none of them claims the click as handled. Play/pause
        // only adds a restart when the video is stopped at its end.
        mVideoView.getVideoControls().setButtonListener(new VideoControlsButtonListener() {
            @Override
            public boolean onPlayPauseClicked() {
                if (!mVideoView.isPlaying()) {
                    // A position at or past the duration means playback has ended, so the video is
                    // rewound to the start before the play press takes effect.
                    if (mVideoView.getCurrentPosition() >= mVideoView.getDuration()) {
                        mVideoView.restart();
                    }
                }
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

            @Override
            public boolean onPreviousClicked() {
                return false;
            }

            @Override
            public boolean onNextClicked() {
                return false;
            }
        });
    }


    /**
     * Carries the video address from the caller. The empty constructor plus setUrl lets the
     * address be filled in after creation, and a null url leads to the failure toast in findView.
     */
    public static class ShowVideoParam {

        private String url;

        public ShowVideoParam() {

        }

        public ShowVideoParam(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    @Override
    public void dismiss() {
        // Playback is paused so it stops along with the dialog. The null check covers a dismiss
        // that happens before findView has bound the view.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        super.dismiss();
    }

    @Override
    public void onPause() {
        // The same guarded pause as in dismiss, but the dialog stays open and nothing here resumes
        // playback.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    /**
     * 设置Window样式
     */
    private void setShowWindow() {
        final Window window = getWindow();

        // Decor padding is removed so that the MATCH_PARENT size set below reaches the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        final WindowManager.LayoutParams lp = window.getAttributes();
        //去除状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onCompletion() {
        // Restarting on completion makes the video loop until the dialog is dismissed.
        mVideoView.restart();
    }

    @Override
    public void onPrepared() {
        // Playback begins as soon as the source is prepared, with no user press.
        mVideoView.start();
    }

}
