/*
 * Shows one clip in a crop screen where the user picks a free or fixed-ratio crop mode and adjusts
 * a crop frame, then returns the frame and mode to the caller. Callers launch it through start
 * with a ClipInfo extra. onCreate runs initView, initData and initListener in that order, because
 * initData creates the player context, timeline and crop fragment that the listeners and click
 * handler use. Confirming returns result_crop and result_crop_mode with RESULT_OK. Both back and
 * confirm release the player on a pool thread before finishing.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoCropFragment;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoPlayListenerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.OnFragmentLoadFinishedListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.VideoProgressListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.VideoCropView;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.dallevex.live.base.ui.widget.LiveTextView;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimeline;

import app.device.TimelineTracker;

import app.media.util.TimelineUtil;
import app.media.util.VideoEditUtils;

import app.sticker.EditorReport;
import app.sticker.WindowUtil;

import app.videoedit.EditFlags;

/**
 * Video Crop Activity
 */
public class VideoCropActivity extends VideoBaseEditActivity implements View.OnClickListener {


    private ImageView backImage;
    private TextView titleText;
    private LiveTextView sureButton;

    /**
     * One icon per crop mode. selectModeView clears all five before selecting the tapped one, so
     * after any click exactly one icon shows as selected.
     */
    private ImageView freeModeIcon;
    private ImageView ratio16x9Icon;
    private ImageView ratio9x16Icon;
    private ImageView ratio1x1Icon;
    private ImageView ratio4x3Icon;

    /**
     * Partial copy of the incoming clip; the ratio clicks update its crop mode, and confirm
     * returns that mode.
     */
    private ClipInfo clipInfo;

    private HyVideoCropFragment cropFragment;

    /**
     * Crop frame taken from the incoming clip and applied to the crop view in onResume; it may be
     * null and is never changed afterwards.
     */
    private RectF frameRect;

    /**
     * Needs svTimeline and playerContext to exist already, since the fragment is bound to both
     * here. The fragment does not autoplay: once loaded it seeks to the current time, and each
     * time playback starts it seeks back to 0. Its ratio argument is the global timeline mode, not
     * the clip's crop mode.
     */
    private void initCropFragment() {
        cropFragment = new HyVideoCropFragment();
        cropFragment.setFragmentLoadFinisedListener(new OnFragmentLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                cropFragment.seekCurrentTime();
            }
        });
        cropFragment.setTimeline(svTimeline, playerContext);
        cropFragment.setAutoPlay(false);
        cropFragment.setVideoPlayListener(new HyVideoPlayListenerAdapter() {
            @Override
            public void onPlayStart() {
                cropFragment.seekTimeline(0L);
            }
        });

        Bundle bundle = new Bundle();
        bundle.putInt("ratio", TimelineData.getInstance().getMode());
        cropFragment.setArguments(bundle);

        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.fragmet_video_crop, cropFragment).commitAllowingStateLoss();
        transaction.show(cropFragment);
    }

    /**
     * Tears playback down on a pool thread so the caller can finish at once. The sequence is:
     * unbind the timeline, release it, stop and release the context, drop it from the tracker by
     * hash code, then clear the field. The fields are read into locals first, so every step acts
     * on the same objects. Everything is skipped when playerContext is already null.
     */
    private void releasePlayer() {
        L.info("VideoCropActivity", "onQuit...");
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                L.info("VideoCropActivity", "onQuit:playerContext.release start");
                final PlayerContext playerContext = VideoCropActivity.this.playerContext;
                final SvTimeline svTimeline = VideoCropActivity.this.svTimeline;

                if (playerContext != null) {
                    if (svTimeline != null) {
                        playerContext.unBind(svTimeline);
                    }
                    releaseTimeline();
                    playerContext.stop(null);
                    playerContext.release(null);
                    TimelineTracker.getInstance().removePlayerContext(playerContext.hashCode());
                    VideoCropActivity.this.playerContext = null;
                }
                L.info("VideoCropActivity", "onQuit:playerContext.release finish!");
            }
        });
    }

    /**
     * Does nothing when initData stopped before creating the fragment.
     */
    private void seekPreview(long currentTime) {
        if (cropFragment != null) {
            cropFragment.seekTimeline(currentTime);
        }
    }

    /**
     * Selects the icon of the given crop mode id; unknown ids select the free mode icon.
     *
     * @param crop crop mode id
     */
    private void selectCropModeIcon(int crop) {
        // Sets only the matching icon without clearing the others, so it depends on all icons
        // starting unselected; it is called once, from initData.
        if (crop == VideoCropView.CropModeEnum.FREE.getID()) {
            freeModeIcon.setSelected(true);
        } else if (crop == VideoCropView.CropModeEnum.RATIO_16_9.getID()) {
            ratio16x9Icon.setSelected(true);
        } else if (crop == VideoCropView.CropModeEnum.RATIO_9_16.getID()) {
            ratio9x16Icon.setSelected(true);
        } else if (crop == VideoCropView.CropModeEnum.RATIO_1_1.getID()) {
            ratio1x1Icon.setSelected(true);
        } else if (crop == VideoCropView.CropModeEnum.RATIO_4_3.getID()) {
            ratio4x3Icon.setSelected(true);
        } else {
            freeModeIcon.setSelected(true);
        }
    }

    /**
     * resId must name a view in this layout; onClick always passes the id of one of the five mode
     * icons.
     */
    private void selectModeView(int resId) {
        freeModeIcon.setSelected(false);
        ratio16x9Icon.setSelected(false);
        ratio9x16Icon.setSelected(false);
        ratio1x1Icon.setSelected(false);
        ratio4x3Icon.setSelected(false);
        findViewById(resId).setSelected(true);
    }

    /**
     * The clip travels as a Parcelable under result_clip_info, and the crop result comes back to
     * the caller tagged with requestCode.
     */
    public static void start(Activity activity, ClipInfo clipInfo, int requestCode) {
        Intent intent = new Intent(activity, VideoCropActivity.class);
        intent.putExtra("result_clip_info", clipInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initData() {
        Intent intent = getIntent();
        // Only path, trims, speed and crop mode are copied below; the crop rectangle is kept
        // separately in frameRect instead.
        ClipInfo srcClipInfo = intent.getParcelableExtra("result_clip_info");

        clipInfo = new ClipInfo();
        clipInfo.setFilePath(srcClipInfo.getFilePath());
        clipInfo.setTrimIn(srcClipInfo.getTrimIn());
        clipInfo.setTrimOut(srcClipInfo.getTrimOut());
        clipInfo.setSpeed(srcClipInfo.getSpeed());
        clipInfo.setCropMode(srcClipInfo.getCropMode());

        // pass through to crop view when resume.
        frameRect = srcClipInfo.getCropRectF();

        // When this returns, no player, timeline or fragment is created. initListener, onClick,
        // onResume and seekPreview all check cropFragment for null, so the screen stays inert.
        if (clipInfo == null || clipInfo.getCropRectF() == null) {
            return;
        }

        L.info("VideoCropActivity", "NEW ");
        playerContext = new PlayerContext(ArkValue.gContext);
        // Tracked under its hash code; releasePlayer removes it with the same key.
        TimelineTracker.getInstance().addPlayerContext(playerContext.hashCode(), "VideoCrop");
        // Width and height come from the source clip because the copy never has them set. The
        // ratio type they give also selects the edit resolution.
        int videoRatioType = VideoEditUtils.getVideoRatioType(srcClipInfo.getWidth(), srcClipInfo.getHeight());
        svTimeline = TimelineUtil.createSingleClipTimelineWithResolution(playerContext, clipInfo, true,
                VideoEditUtils.getEditResolutionForSize(videoRatioType, srcClipInfo.getWidth(), srcClipInfo.getHeight()));
        // The context has already been created and tracked at this point, so releasePlayer still
        // stops and releases it on exit.
        if (svTimeline == null) {
            return;
        }

        initCropFragment();
        // Reached only after the fragment exists, so when setup stops early no icon is
        // highlighted.
        selectCropModeIcon(clipInfo.getCropMode());
    }

    /**
     * Must run after initData, because the progress listener is attached only when the fragment
     * exists. A seek updates the shown play time and moves the preview; playback resumes on seek
     * end only when start is true.
     */
    private void initListener() {
        if (cropFragment != null) {
            cropFragment.setVideoProgressListener(new VideoProgressListener() {
                @Override
                public void onSeekProgress(long currentTime) {
                    cropFragment.updateCurPlayTime(currentTime);
                    seekPreview(currentTime);
                }

                @Override
                public void onSeekEnd(boolean start) {
                    if (start) {
                        cropFragment.startPlay();
                    }
                }
            });
        }

        titleText.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        freeModeIcon.setOnClickListener(this);
        ratio16x9Icon.setOnClickListener(this);
        ratio9x16Icon.setOnClickListener(this);
        ratio1x1Icon.setOnClickListener(this);
        ratio4x3Icon.setOnClickListener(this);

        backImage.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    private void initView() {
        backImage = findViewById(R.id.iv_crop_back_img);
        titleText = findViewById(R.id.iv_crop_tite);
        sureButton = findViewById(R.id.iv_crop_sure);
        freeModeIcon = findViewById(R.id.iv_crop_free);
        ratio16x9Icon = findViewById(R.id.iv_crop_16_9);
        ratio9x16Icon = findViewById(R.id.iv_crop_9_16);
        ratio1x1Icon = findViewById(R.id.iv_crop_1_1);
        ratio4x3Icon = findViewById(R.id.iv_crop_4_3);

        // A non-zero defaultMode is used as a drawable resource id for the free mode icon; 0 keeps
        // the image from the layout.
        if (EditFlags.defaultMode != 0) {
            freeModeIcon.setImageDrawable(getDrawable(EditFlags.defaultMode));
        }

        WindowUtil.applyStatusBarMargin(titleText);
        WindowUtil.applyStatusBarMargin(backImage);
        WindowUtil.applyStatusBarMargin(sureButton);
    }

    @Override
    public void onBackPressed() {
        // Release is started before the activity finishes and carries on on the pool thread.
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // All clicks are ignored until the crop view exists, including back and confirm. When
        // initData stopped early, only the system back key leaves the screen.
        if (cropFragment == null || cropFragment.getViewCrop() == null) {
            return;
        }
        // Each ratio branch updates three things in step: the crop view's mode, clipInfo's mode id
        // (returned on confirm), and the icon selection.
        if (view.getId() == R.id.iv_crop_free) {
            cropFragment.getViewCrop().setCropMode(VideoCropView.CropModeEnum.FREE);
            clipInfo.setCropMode(VideoCropView.CropModeEnum.FREE.getID());
            selectModeView(view.getId());

        } else if (view.getId() == R.id.iv_crop_16_9) {
            cropFragment.getViewCrop().setCropMode(VideoCropView.CropModeEnum.RATIO_16_9);
            clipInfo.setCropMode(VideoCropView.CropModeEnum.RATIO_16_9.getID());
            selectModeView(view.getId());

        } else if (view.getId() == R.id.iv_crop_9_16) {
            cropFragment.getViewCrop().setCropMode(VideoCropView.CropModeEnum.RATIO_9_16);
            clipInfo.setCropMode(VideoCropView.CropModeEnum.RATIO_9_16.getID());
            selectModeView(view.getId());

        } else if (view.getId() == R.id.iv_crop_1_1) {
            cropFragment.getViewCrop().setCropMode(VideoCropView.CropModeEnum.RATIO_1_1);
            clipInfo.setCropMode(VideoCropView.CropModeEnum.RATIO_1_1.getID());
            selectModeView(view.getId());

        } else if (view.getId() == R.id.iv_crop_4_3) {
            cropFragment.getViewCrop().setCropMode(VideoCropView.CropModeEnum.RATIO_4_3);
            clipInfo.setCropMode(VideoCropView.CropModeEnum.RATIO_4_3.getID());
            selectModeView(view.getId());

        } else if (view.getId() == R.id.iv_crop_sure) {
            // The rectangle comes from the crop view and the mode from clipInfo, which the ratio
            // branches keep equal to the view's mode. The report uses the view mode's enum name,
            // for example RATIO_16_9.
            RectF cropRect = cropFragment.getViewCrop().getCropRect();
            Intent data = new Intent();
            data.putExtra("result_crop", cropRect);
            data.putExtra("result_crop_mode", clipInfo.getCropMode());
            // The result is set before finish so the caller gets RESULT_OK with the crop data; the
            // back paths leave the default result.
            setResult(RESULT_OK, data);
            EditorReport.reportProportion(cropFragment.getViewCrop().getCropMode().name());
            releasePlayer();
            finish();

        } else if (view.getId() == R.id.iv_crop_back_img) {
            releasePlayer();
            finish();

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the app context, or with tailoring disabled, the screen closes before any layout
        // or player exists, and the return keeps the init methods from running.
        if (ArkValue.gContext == null || !EditFlags.tailorEnabled) {
            L.error("base api need init");
            finish();
            return;
        }

        setContentView(R.layout.activity_video_crop);
        // The transparent status bar is only requested on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowUtil.setTransparentStatusBar(this, true);
        }
        // initView finds the views that initData and initListener use, and initData creates the
        // fragment that initListener attaches to.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 调整剪切框
        if (cropFragment != null && cropFragment.getViewCrop() != null && clipInfo != null) {
            // Posted to the crop view's queue so the frame is applied after the view has been laid
            // out. It runs on every resume, so each resume resets the frame to the incoming one.
            cropFragment.getViewCrop().post(new Runnable() {
                @Override
                public void run() {
                    if (frameRect != null) {
                        cropFragment.getViewCrop().setFrameRectf(frameRect);
                    }
                }
            });
        }
    }

}
