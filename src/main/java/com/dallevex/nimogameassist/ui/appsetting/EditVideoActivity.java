/*
 * Shows the video passed in by the launching intent in a looping player and lets the user set a
 * title of up to 30 characters, then publish it with or without asking for share. onCreate reads
 * the intent's LiveVideoInfo into videoInfo before findView wires the views, because findView uses
 * it for the player source. Publishing sends the resource id and title to CutPointRepository. On
 * success it marks the video locally, posts a MyVideoActivity.VideoEvent and returns the updated
 * info to the caller. Leaving by the back image or the back key goes through a confirm dialog, and
 * most actions report analytics events with the video id and game id.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.response.LiveVideoInfo;
import com.dallevex.nimogameassist.bean.response.UpdateStatusActivelyRsp;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import app.analytics.EventTracker;

import media.CutPointRepository;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

/**
 * Registers itself as the player's prepared and completion listener, so the clip starts as soon as
 * it is ready and loops while the screen is open.
 */
public class EditVideoActivity extends BaseAppCompatActivity implements OnPreparedListener, OnCompletionListener {
    private VideoView videoView;
    private EditText titleEdit;
    /**
     * Set only by readIntentVideoInfo; when the extra is missing it stays null, and the dialog
     * buttons, title click, play/pause tracking and publish skip their work.
     */
    private LiveVideoInfo videoInfo;

    /**
     * Time the confirm dialog was last opened, in milliseconds, used only for the debounce below.
     */
    private long lastBackClickTime;
    /**
     * The positive button keeps the user on this screen and the negative button closes it; each
     * reports "editvideo_back_click" with option "no" or "yes" when videoInfo is present.
     */
    private void showBackConfirmDialog() {
        // Ignore repeated back presses within 300 ms
        if (System.currentTimeMillis() - lastBackClickTime < 300) {
            // A second tap 200 ms after the first returns here, so a double tap opens only one
            // dialog.
            return;
        }
        lastBackClickTime = System.currentTimeMillis();
        DialogBuilder.create(this)
                .setDialogClass(TwoButtonMsgDialog2.class)
                .setMessageRes(R.string.br_confirm_exit)
                .setTitleRes(R.string.br_edit_video_leave)
                .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        // With no video there is nothing to report, so the dialog just closes and
                        // the screen stays.
                        if (videoInfo == null) {
                            dialog.dismiss();
                            return;
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("vid", videoInfo.getId());
                        map.put("gameid", String.valueOf(videoInfo.getGameId()));
                        map.put("option", "no");
                        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "editvideo_back_click", map);
                        dialog.dismiss();
                    }
                })
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        // Leaving still finishes the activity even without a video, so the user is
                        // never stuck on this screen.
                        if (videoInfo == null) {
                            dialog.dismiss();
                            EditVideoActivity.this.finish();
                            return;
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("vid", videoInfo.getId());
                        map.put("gameid", String.valueOf(videoInfo.getGameId()));
                        map.put("option", "yes");
                        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "editvideo_back_click", map);
                        dialog.dismiss();
                        EditVideoActivity.this.finish();
                    }
                })
                .show();
    }

    /**
     * getParcelableExtra returns null when the key is absent, which leaves videoInfo null for
     * every later check.
     */
    private void readIntentVideoInfo() {
        videoInfo = getIntent().getParcelableExtra("live_video_info_key");
    }

    /**
     * Sends back the same object under the same key it arrived on, now carrying the new title and
     * status, plus the share flag chosen by the button that was pressed.
     */
    private void finishWithResult(boolean isShowShare) {
        Intent intent = new Intent();
        intent.putExtra("live_video_info_key", videoInfo);
        intent.putExtra("is_show_share_key", isShowShare);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Does nothing without a video; otherwise it reports which button was used, then on success
     * marks, broadcasts and returns the video, and on failure stays open so the user can press
     * again.
     */
    private void publishVideo(final boolean isShowShare) {
        if (videoInfo != null) {
            String s = titleEdit.getText().toString();
            // A blank field keeps the title the video already had, so the server is sent the old
            // title rather than an empty one.
            if (!TextUtils.isEmpty(s)) {
                videoInfo.setTitle(s);
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("vid", "" + videoInfo.getId());
            map.put("gameid", String.valueOf(videoInfo.getGameId()));
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), isShowShare ? "editvideo_publishshare_click" : "editvideo_publish_click", map);


            // The subscription is registered through addDisposable, and the title sent is read
            // back from videoInfo, so it is the edited or the kept one.
            addDisposable(CutPointRepository.updateStatusActively2(videoInfo.getResourceId(), videoInfo.getTitle())
                    .subscribe(new Consumer<UpdateStatusActivelyRsp>() {
                        @Override
                        public void accept(UpdateStatusActivelyRsp rsp) throws Exception {
                            MyVideoActivity.VideoEvent videoEvent = new MyVideoActivity.VideoEvent();
                            // The status is set before the event is posted and before
                            // finishWithResult, so both the event listeners and the caller see the
                            // updated value.
                            videoInfo.setVideoStreamStatus(5);
                            videoEvent.video = videoInfo;
                            EventBusUtil.post(videoEvent);

                            HashMap<String, String> map = new HashMap<>();
                            map.put("status", "success");
                            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "editvideo_publish_statue", map);

                            finishWithResult(isShowShare);
                            ToastUtil2.showShortResource(R.string.br_my_video_upload_success);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failure is only reported and toasted; videoInfo already holds the
                            // new title, so a retry sends the same data.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("status", "fail");
                            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "editvideo_publish_statue", map);

                            ToastUtil2.showShortResource(R.string.br_my_video_upload_fail);
                        }
                    })
            );
        }
    }

    private void findView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackConfirmDialog();
            }
        });

        titleEdit = findViewById(R.id.tv_desc);
        titleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoInfo == null) {
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("vid", videoInfo.getId());
                map.put("gameid", String.valueOf(videoInfo.getGameId()));
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "editvideo_title_click", map);
            }
        });

        // The length filter caps typing and pasting at 30 characters, so the title sent on publish
        // is never longer.
        InputFilter lengthfilter = new InputFilter.LengthFilter(30);
        titleEdit.setFilters(new InputFilter[]{lengthfilter});

        videoView = findViewById(R.id.nmg_sdk_play_view);
        // Together these two listeners make the player start on its own and restart at the end.
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        // Only the play/pause click does any work here: it reports a click event based on whether the video
        // is playing at that moment. Every method returns false.
        videoView.getVideoControls().setButtonListener(new VideoControlsButtonListener() {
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

            @Override
            public boolean onPreviousClicked() {
                Log.e("aa","onPreviousClicked");
                return false;
            }

            @Override
            public boolean onPlayPauseClicked() {
                // Without a video there is no id to report.
                if (videoInfo == null) {
                    return false;
                }
                HashMap<String, String> map = new HashMap<>();
                // isPlaying is read before the controls act on the click, so "playing" here means
                // the click is about to pause.
                if (videoView.isPlaying()) {
                    map.put("vid", videoInfo.getId());
                    EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "videoplayer_play_click", map);
                } else {
                    map.put("vid", videoInfo.getId());
                    // Watched percentage of the video
                    long p = 0;
                    // The duration-zero guard avoids division by zero and leaves p at 0. Example:
                    // 45000 ms of 60000 ms gives 4500000 / 60000 = 75, with integer division.
                    if (videoView.getDuration() != 0) {
                        p = (videoView.getCurrentPosition() * 100) / videoView.getDuration();
                    }
                    // Buckets: under 50 gives "1", 50 to 98 gives "2", 99 and above gives "3"; the
                    // 75 above falls in "2".
                    if (p < 50){
                        map.put("percent", "1");
                    } else if (p < 99) {
                        map.put("percent", "2");
                    } else {
                        map.put("percent", "3");
                    }
                    EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "videoplayer_close_click", map);
                }
                return false;
            }
        });
        // With no URL the player gets no source, and the toast tells the user the clip cannot be
        // shown.
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoUrl())) {
            videoView.setVideoURI(Uri.parse(videoInfo.getVideoUrl()));
        } else {
            ToastUtil2.showShortResource(R.string.br_shortvideo_incident);
        }
        findViewById(R.id.btn_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishVideo(false);
            }
        });
        findViewById(R.id.btn_upload_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishVideo(true);
            }
        });
    }


    /**
     * Playback begins automatically once the player has loaded the source.
     */
    @Override
    public void onPrepared() {
        videoView.start();
    }
    @Override
    public void onCompletion() {
        // Restarting on completion makes the clip loop with no user action.
        videoView.restart();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_edit_video);
        // Must come before findView, which reads videoInfo to set the player's URI.
        readIntentVideoInfo();
        findView();
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "editvideo_show", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback if it is still running when the screen is destroyed.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the same confirm dialog as the back image, instead of the
        // superclass handler; the dialog's leave button is what finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackConfirmDialog();

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops the clip when the screen goes to the background.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        }

    }

}
