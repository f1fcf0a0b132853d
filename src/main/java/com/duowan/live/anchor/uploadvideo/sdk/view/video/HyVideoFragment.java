/*
 * Drives the editor's video preview. It links the play button, the two seek bars and the time
 * labels to the player context. It also lets the user pick captions, stickers, mosaic filter
 * stickers and video stickers drawn over the preview, then move, scale, rotate or flip them. Hit
 * tests map each asset's canonical bounding vertices into view coordinates and test the touch
 * point against that polygon, scanning lists from the last entry back. The chosen asset and
 * mEditMode are shared state: the select and setCur methods fill them, and the DrawRect callbacks
 * read them to transform the asset in canonical space before seeking the timeline again. Outside
 * listeners get seek, edit and upload events, and clearLister detaches them together with the
 * player callbacks.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.VideoCaptionTextEditListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerTimelines;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.CustomSeekBar;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.CustomVideoSeekBar;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.DrawRect;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.listener.OnRectTouchListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.listener.onDrawRectClickListener;
import com.duowan.live.anchor.uploadvideo.viewmodel.VideoEditViewModel;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.mtp.utils.FP;
import com.dallevex.svkit.edit.ISvItem;
import com.dallevex.svkit.edit.ISvMoveable;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.PlayerDefine;
import com.dallevex.svkit.edit.SvBlurFilterSticker;
import com.dallevex.svkit.edit.SvFilterSticker;
import com.dallevex.svkit.edit.SvPathMoveable;
import com.dallevex.svkit.edit.SvPlayContextStateCallBack;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;
import com.dallevex.svkit.edit.SvTimelineSticker;
import com.dallevex.svkit.edit.SvTimelineVideoSticker;

import java.util.ArrayList;
import java.util.List;

import app.report2.ReportUtil;

import app.media.util.IntervalClickListener;
import app.media.util.TimeFormatter;

import app.sticker.WindowUtil;

import geometry.PolygonUtil;

import timeline.VideoTickData;

public class HyVideoFragment extends BaseVideoFragment {
    private final String TAG = "HyVideoFragment";
    private TextView mCurrentPlayTime;
    private TextView mTotalDuration;
    private ImageView mPlayImage;
    private RelativeLayout mPlayerRl;
    private CustomSeekBar mPlaySeekBar;
    private CustomVideoSeekBar mProgressSeekBar;
    private FrameLayout mUploadFl;
    private LinearLayout mTemplateLy;

    private TextView mTemplateNoticeTv;
    private TextView mUploadTv;
    private DrawRect mDrawRect;
    private OnUploadListener mUploadListener;
    private OnLiveWindowClickListener mLiveWindowClickListener;
    private VideoEditViewModel mViewModel;
    private VideoCaptionTextEditListener mCaptionTextEditListener;
    private VideoProgressListener mVideoProgressListener;
    private AssetEditListener mAssetEditListener;
    private SvTimelineEnhanceCaption mCurCaption;
    private SvPathMoveable mCurAnimateSticker;
    private SvTimelineVideoSticker mCurVideoSticker;
    // 0: caption, 1: sticker or mosaic, 5: video sticker
    private int mEditMode = -1;
    /**
     * Index of the chosen path key point on the current animated sticker. It means something only
     * while mPointSelect is true; selectPoint can store a negative index to mean none.
     */
    private int mPointIndex;
    /**
     * Play range used by the play button. It is used only when out is greater than in and in is
     * not negative, so the default pair 0/0 makes the button play from the current position to the
     * end.
     */
    private long mVideoPlayIn = 0;
    private long mVideoPlayOut = 0;
    private boolean mPointSelect = false;
    /**
     * Mirrors the last setDrawRectEnable call; seekFinish refreshes the sticker rectangle only
     * while this is true.
     */
    private boolean mDrawRectVisible = true;
    private View mViewPoint;
    /**
     * When true, the view point's touch listener returns false at once, so its touches are neither
     * reported nor consumed.
     */
    private boolean isInterceptViewPointListener = false;

    /**
     * Play state captured when a seek-bar drag starts; onStopTrackingTouch hands it to onSeekEnd.
     */
    private boolean isPlaying;

    /**
     * Player state callback. It posts its work to m_handler, so the icon change and the listener
     * call run on that handler's thread rather than the caller's.
     */
    SvPlayContextStateCallBack svPlayContextStateCallBack = new SvPlayContextStateCallBack() {
        @Override
        public void onStateChanged(final int state) {
            m_handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state == PlayerDefine.STATE_PLAYING) {
                        mPlayImage.setImageResource(R.drawable.ve_video_pause);
                    }else {
                        mPlayImage.setImageResource(R.drawable.ve_video_play);
                    }
                    // Copies the field to a local first, so a clearLister call that nulls it
                    // between the check and the call cannot cause a null dereference.
                    HyVideoPlayListener videoPlayListener = mVideoPlayListener;
                    if (videoPlayListener != null) {
                        videoPlayListener.onPlayStateChanged(state == PlayerDefine.STATE_PLAYING);
                    }
                }
            });
        }
    };

    public HyVideoFragment() {
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_hy_video;
    }

    @Override
    protected int getPlayerViewId() {
        return R.id.player_layout;
    }

    @Override
    protected int getSurfaceViewId() {
        return R.id.liveWindow;
    }

    @Override
    protected void initData() {
        // Registers the player callbacks, sizes the preview, then resets both time labels and the
        // seek bars to zero before hooking up the overlay touch handling.
        initStateListener();
        setLivewindowRatio();
        updateTotalDurationText();
        updateCurPlayTime(0L);
        initDrawRectListener();
    }

    /**
     * Does nothing without a player context. In that case no state or seek callbacks arrive, so
     * the play icon and seekFinish are never driven by the player.
     */
    public void initStateListener() {
        if (mPlayerContext == null) {
            return;
        }
        mPlayerContext.setPlayContextStateCallBack(svPlayContextStateCallBack);
        // Registers this fragment as the seek callback, which is how seekFinish gets called.
        mPlayerContext.setSeekCallBack(this);
    }

    @Override
    protected void initView() {
        mViewPoint = (View)mView.findViewById(R.id.view_point);
        mPlayerLayout = (RelativeLayout) mView.findViewById(R.id.player_layout);
        mPlayerRl = (RelativeLayout) mView.findViewById(R.id.player_rl);
        mDrawRect = (DrawRect) mView.findViewById(R.id.draw_rect);
        mPlayImage = (ImageView) mView.findViewById(R.id.playImage);
        mCurrentPlayTime = (TextView) mView.findViewById(R.id.currentPlaytime);
        mProgressSeekBar = (CustomVideoSeekBar) mView.findViewById(R.id.play_progressBar);
        mPlaySeekBar = (CustomSeekBar) mView.findViewById(R.id.play_seekBar);
        mTotalDuration = (TextView) mView.findViewById(R.id.totalDuration);
        mUploadFl = (FrameLayout) mView.findViewById(R.id.template_empty_fl);
        mTemplateLy = (LinearLayout) mView.findViewById(R.id.template_content_ly);
        mTemplateNoticeTv = (TextView) mView.findViewById(R.id.template_notice_tv);
        mUploadTv = (TextView) mView.findViewById(R.id.template_upload_tv);

        // Listeners are attached only after every view lookup above, because both helpers
        // dereference these fields.
        controllerOperation();
        initListener();
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The view model is fetched only when the host activity is a ViewModelStoreOwner.
        // Otherwise mViewModel stays null, and every use below checks for that.
        Activity activity = getActivity();
        if (activity instanceof ViewModelStoreOwner) {
            mViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(VideoEditViewModel.class);
        }
    }

    private void controllerOperation() {
        mPlayImage.setOnClickListener(new IntervalClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Three cases. If playing, it stops. If a valid in/out range was set, it plays
                // that range, e.g. in=2000 and out=5000 plays 2000–5000. Otherwise it plays from
                // the current position to the timeline duration.
                if (isPlaying()) {
                    stopEngine();
                    ReportUtil.reportEvent("click/videoedit/stop", "点击/视频编辑/暂停视频");
                } else if (mVideoPlayOut > mVideoPlayIn && mVideoPlayIn >= 0) {
                    playVideo(mVideoPlayIn, mVideoPlayOut);
                    ReportUtil.reportEvent("click/videoedit/play", "手游/点击/视频编辑/播放视频");
                } else {
                    if (null == mPlayerContext || null == mTimeline) {
                        return;
                    }
                    final long currentPosition = getCurrentPosition();
                    long duration = TimelineData.getInstance().getDuration();
                    // At or past the end there is nothing to play, so the tap is ignored instead
                    // of asking for an empty range.
                    if (currentPosition >= duration) {
                        return;
                    }
                    playVideo(currentPosition, duration);
                    ReportUtil.reportEvent("click/videoedit/play", "手游/点击/视频编辑/播放视频");
                }
            }
        });

        // Taps on the surface, on the player container and on the empty-upload frame all go to the
        // same window-click listener.
        mLiveWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mLiveWindowClickListener) {
                    mLiveWindowClickListener.onWindowClick();
                }
            }
        });

        mPlayerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mLiveWindowClickListener) {
                    mLiveWindowClickListener.onWindowClick();
                }
            }
        });

        mPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags mirror the progress into the other bar and notify the listener.
                // The setProgress calls in updateCurPlayTime arrive with fromUser false, so they
                // start no feedback loop.
                if (fromUser) {
                    mProgressSeekBar.setProgress(progress);
                    if (null != mVideoProgressListener) {
                        mVideoProgressListener.onSeekProgress(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The view-model flag is raised for the length of a drag and cleared in
                // onStopTrackingTouch.
                if (mViewModel != null){
                    mViewModel.setFlag(true);
                }
                isPlaying = isPlaying();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mViewModel != null){
                    mViewModel.setFlag(false);
                }
                if (null != mVideoProgressListener) {
                    mVideoProgressListener.onSeekEnd(isPlaying);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        mUploadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mUploadListener) {
                    mUploadListener.onUpload();
                }
            }
        });
        mUploadFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mLiveWindowClickListener) {
                    mLiveWindowClickListener.onWindowClick();
                }
            }
        });
        mCurrentPlayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current-time label steps back 100 ms, clamped at zero; e.g. from 60
                // ms it goes to 0.
                long t = getCurrentPosition() - 100;
                if (t < 0) {
                    t = 0;
                }
                refreshByTime(t);
            }
        });
        mTotalDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the total-duration label steps forward 50 ms, clamped at the duration;
                // e.g. from 9980 ms with a 10000 ms duration it goes to 10000.
                long t = getCurrentPosition() + 50;
                long duration = getDuration();
                if (t > duration) {
                    t = duration;
                }
                refreshByTime(t);
            }
        });
    }

    /**
     * Same refresh with auto play turned off.
     */
    public void refreshTimeLineWithLiveWindow() {
        refreshTimeLineWithLiveWindow(false);
    }

    public void refreshTimeLineWithLiveWindow(final boolean autoPlay) {
        // The labels are reset at once. Playback starts only after a 100 ms delay, and only if the
        // argument and mAutoPlay are both true and the play image exists.
        updateCurPlayTime(0L);
        updateTotalDurationText();
        ArkValue.gMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (autoPlay && mAutoPlay && (null != mPlayImage)) {
                    startPlay();
                }
            }
        }, 100);
    }

    public void updateTotalDurationText() {
        // Both bars use the same millisecond scale as getDuration, cast to int, so progress values
        // from updateCurPlayTime line up with their max.
        if (null != mTimeline) {
            mTotalDuration.setText(TimeFormatter.formatShortDuration(getDuration()));
            mPlaySeekBar.setMax((int) getDuration());
            mProgressSeekBar.setMax((int) getDuration());
        }
    }

    @Override
    public void updateCurPlayTime(long curPlayTime) {
        // Each view is null-checked, because this can be called before initView has filled the
        // fields.
        if (null != mCurrentPlayTime) {
            mCurrentPlayTime.setText(TimeFormatter.formatShortDuration(curPlayTime));
        }
        if (null != mProgressSeekBar) {
            mProgressSeekBar.setProgress((int) curPlayTime);
        }
        if (null != mPlaySeekBar) {
            mPlaySeekBar.setProgress((int) curPlayTime);
        }
    }

    public void setLiveWindowClickListener(OnLiveWindowClickListener liveWindowClickListener) {
        mLiveWindowClickListener = liveWindowClickListener;
    }

    public void setVideoProgressListener(VideoProgressListener videoProgressListener) {
        mVideoProgressListener = videoProgressListener;
    }

    /**
     * Passes tick data to the progress bar only; the play seek bar is not given it.
     */
    public void setVideoTick(VideoTickData videoData) {
        if (mProgressSeekBar != null) {
            mProgressSeekBar.setVideoData(videoData);
        }
    }

    @Override
    public void clearLister() {
        // Besides the fragment's own listeners, it unregisters the state and seek callbacks from
        // the player context. After this, seekFinish and the play-icon updates stop.
        super.clearLister();
        mUploadListener = null;
        mLiveWindowClickListener = null;
        mCaptionTextEditListener = null;
        mVideoProgressListener = null;
        mAssetEditListener = null;
        mVideoPlayListener = null;
        if (mPlayerContext != null) {
            mPlayerContext.setPlayContextStateCallBack(null);
            mPlayerContext.setSeekCallBack(null);
        }
    }

    public void setUploadListener(OnUploadListener listener) {
        mUploadListener = listener;
    }

    /**
     * Posted to the surface view so its width and height are read after the pending layout. Ratio
     * 0 centres the prompt with 53dp side padding and a 32dp top margin on the upload button.
     * Ratio 1 aligns it bottom-centre with 22dp sides, 46dp bottom padding and an 18dp margin. Any
     * other value only resizes it.
     */
    private void switchUploadRatio(final int ratio) {
        mLiveWindow.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTemplateLy.getLayoutParams();
                params.width = mLiveWindow.getWidth();
                params.height = mLiveWindow.getHeight();
                if (ratio == 0) {
                    mTemplateLy.setGravity(Gravity.CENTER);
                    mTemplateLy.setPadding(DensityUtil2.dp2px(53), 0, DensityUtil2.dp2px(53), 0);
                    WindowUtil.setViewMargins(mUploadTv, 0, DensityUtil2.dp2px(32), 0, 0);
                } else if (ratio == 1) {
                    mTemplateLy.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    mTemplateLy.setPadding(DensityUtil2.dp2px(22), 0, DensityUtil2.dp2px(22), DensityUtil2.dp2px(46));
                    WindowUtil.setViewMargins(mUploadTv, 0, DensityUtil2.dp2px(18), 0, 0);
                }
                mTemplateLy.setLayoutParams(params);
            }
        });
    }

    /**
     * Sets the notice text in every case, even when the frame is being hidden.
     */
    public void switchUploadLy(boolean show, String text) {
        mTemplateNoticeTv.setText(text);
        mUploadFl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Updates the labels and bars and forwards the time to the progress listener; no seek is made
     * here, so without a listener only the UI moves.
     */
    public void refreshByTime(long time) {
        updateCurPlayTime(time);
        if (null != mVideoProgressListener) {
            mVideoProgressListener.onSeekProgress(time);
        }
    }

    /**
     * Returns false for null vertices or a null point. Point coordinates are truncated to int
     * before the polygon test.
     */
    protected boolean clickPointIsInner(List<PointF> rectangleVertices, PointF pointFF) {
        if (rectangleVertices == null || pointFF == null) {
            return false;
        }
        List<PointF> list = getAssetViewVerticesList(rectangleVertices);
        return PolygonUtil.isInside(list, (int) pointFF.x, (int) pointFF.y);
    }

    /**
     * Converts each canonical vertex into view coordinates, keeping the order, so index 0 and
     * index 3 still name the same corners.
     */
    private List<PointF> getAssetViewVerticesList(List<PointF> rectangleVertices) {
        List<PointF> viewPointFList = new ArrayList<>();
        for (int i = 0; i < rectangleVertices.size(); i++) {
            viewPointFList.add(mLiveWindow.mapCanonicalToView(rectangleVertices.get(i)));
        }
        return viewPointFList;
    }

    public boolean curPointIsInnerDrawRect(int x, int y) {
        return mDrawRect.isInsideRect(x, y);
    }

    /**
     * Returns true when there is nothing to reselect: either no caption is on screen at the
     * current time, or the tap falls inside the DrawRect of the already chosen caption. Otherwise
     * it returns false, even when no caption was hit, and in that case mCurCaption keeps its old
     * value.
     */
    public boolean selectCaptionByHandClick(PointF pointF) {
        List<SvTimelineEnhanceCaption> captions = mTimeline.getEnhanceCaptionsByTimelinePosition(getCurrentPosition());
        if (FP.empty(captions)) {
            return true;
        }

        boolean isSelected = curPointIsInnerDrawRect((int) pointF.x, (int) pointF.y);
        if (null != mCurCaption && captions.contains(mCurCaption) && isSelected) {
            return true;
        }

        // Scans from the last caption back, so later list entries win when polygons overlap. The 0
        // passed to setRect is the caption mode code.
        for (int i = captions.size() - 1; i >= 0; i--) {
            SvTimelineEnhanceCaption caption = captions.get(i);
            List<PointF> captionRectVF = getAssetViewVerticesList(caption.getBoundingRectangleVertices());
            if (PolygonUtil.isInside(captionRectVF, (int) pointF.x, (int) pointF.y)) {
                mDrawRect.setRect(captionRectVF, caption.getRotationZ(), 0);
                mCurCaption = caption;
                break;
            }
        }
        return false;
    }

    /**
     * Normal stickers are tested first, and mosaic filter stickers only when none matched. An
     * asset counts only if its id is found in stickerInfoArrayList. Returns true when both lists
     * are empty, when the chosen sticker is hit again, or when no sticker matched and there are no
     * filter stickers.
     */
    public boolean selectAnimateStickerByHandClick(PointF pointF, ArrayList<StickerInfo> stickerInfoArrayList) {
        boolean isExistAnim = false;
        List<SvTimelineSticker> animStickers = mTimeline.getStickersByTimelinePosition(getCurrentPosition());
        List<SvFilterSticker> animFilterStickers = mTimeline.getFilterStickerByTimelinePosition(getCurrentPosition());
        if (FP.empty(animStickers) && FP.empty(animFilterStickers)) {
            return true;
        }

        boolean isSelected = curPointIsInnerDrawRect((int) pointF.x, (int) pointF.y);
        if (null != mCurAnimateSticker && animStickers.contains(mCurAnimateSticker) && isSelected) {
            return true;
        }

        for (int i = animStickers.size() - 1; i >= 0; i--) {
            SvTimelineSticker animSticker = animStickers.get(i);
            List<PointF> boundingRect = animSticker.getBoundingRectangleVertices();
            List<PointF> captionRectVF = getAssetViewVerticesList(boundingRect);
            if (PolygonUtil.isInside(captionRectVF, (int) pointF.x, (int) pointF.y)
                    && StickerTimelines.findStickerById(animSticker.getId(), stickerInfoArrayList) != null) {
                float angle = 0.0f;
                // With path keys, the frame angle comes from the edge running from vertex 0 to
                // vertex 3, negated and turned into degrees; otherwise the stored rotation is
                // used.
                if (animSticker.getPathKeySize() > 0) {
                    PointF pf = boundingRect.get(3);
                    PointF pf2 = boundingRect.get(0);
                    // Example: vertex 0 at (0,0) and vertex 3 at (0,10) give atan2(10,0) = π/2, so
                    // the angle is -90°. Vertex 3 at (10,0) gives 0°.
                    angle = (float) ((float) -Math.atan2(pf.y - pf2.y, pf.x - pf2.x) * 180.0F / Math.PI);
                } else {
                    angle = animSticker.getRotationZ();
                }
                mDrawRect.setRect(captionRectVF, angle, 1);
                mCurAnimateSticker = animSticker;
                isExistAnim = true;
                break;
            }
        }
        if (!isExistAnim) {
            // No sticker was hit and there are no filter stickers, so this counts as nothing to
            // select.
            if (FP.empty(animFilterStickers)) {
                return true;
            }
            // Same hit test and angle rule as the sticker loop. The found filter sticker is stored
            // in mCurAnimateSticker too, since both kinds implement SvPathMoveable.
            for (int i = animFilterStickers.size() - 1; i >= 0; i--) {
                SvBlurFilterSticker animSticker = (SvBlurFilterSticker) animFilterStickers.get(i);
                List<PointF> boundingRect = animSticker.getBoundingRectangleVertices();
                List<PointF> captionRectVF = getAssetViewVerticesList(boundingRect);
                if (PolygonUtil.isInside(captionRectVF, (int) pointF.x, (int) pointF.y)
                        && StickerTimelines.findStickerById(animSticker.getId(), stickerInfoArrayList) != null) {
                    float angle = 0.0f;
                    if (animSticker.getPathKeySize() > 0) {
                        PointF pf = boundingRect.get(3);
                        PointF pf2 = boundingRect.get(0);
                        angle = (float) ((float) -Math.atan2(pf.y - pf2.y, pf.x - pf2.x) * 180.0F / Math.PI);
                    } else {
                        angle = animSticker.getRotationZ();
                    }
                    mDrawRect.setRect(captionRectVF, angle, 1);
                    mCurAnimateSticker = animSticker;
                    break;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when no video sticker is on screen, or when the tap is inside the current
     * DrawRect of a chosen sticker that is also the last entry in the list. A chosen sticker with
     * other entries after it is hit-tested again.
     */
    public boolean selectVideoStickerByHandClick(PointF pointF) {
        List<SvTimelineVideoSticker> videoStickers = mTimeline.getVideoStickerByTimelinePosition(getCurrentPosition());
        if (FP.empty(videoStickers)) {
            return true;
        }

        boolean isSelected = curPointIsInnerDrawRect((int) pointF.x, (int) pointF.y);
        if (null != mCurVideoSticker && videoStickers.contains(mCurVideoSticker) && isSelected) {
            final SvTimelineVideoSticker topVideoSticker = videoStickers.get(videoStickers.size() - 1);
            if (null != topVideoSticker && topVideoSticker.equals(mCurVideoSticker)) {
                return true;
            }
        }

        // Last entry first. The frame takes the sticker's own rotation, with code 1.
        for (int i = videoStickers.size() - 1; i >= 0; i--) {
            SvTimelineVideoSticker videoSticker = videoStickers.get(i);
            List<PointF> captionRectVF = getAssetViewVerticesList(videoSticker.getBoundingRectangleVertices());
            if (PolygonUtil.isInside(captionRectVF, (int) pointF.x, (int) pointF.y)) {
                mDrawRect.setRect(captionRectVF, videoSticker.getRotationZ(), 1);
                mCurVideoSticker = videoSticker;
                break;
            }
        }
        return false;
    }

    /**
     * Clears the overlay only; the chosen-asset fields are kept.
     */
    public void clearDrawRectPoint() {
        mDrawRect.clear();
    }

    /**
     * Returns the hit item paired with a mode code (0 caption, 1 sticker or mosaic, 5 video
     * sticker), or null when there is no timeline or nothing was hit. Selection state is not
     * changed.
     */
    public Pair<Integer, ISvItem> findCaptionByHandClick(PointF pointF) {
        if (mTimeline == null) {
            return null;
        }
        List<ISvItem> clicks = mTimeline.getSvItemByTimelinePosition(getCurrentPosition());
        SvTimelineEnhanceCaption findCaption = null;
        SvTimelineSticker findAnim = null;
        SvPathMoveable findVideoSticker = null;
        SvPathMoveable findAnimFilter = null;
        int type = -1;

        // Search order: the mixed item list (captions and stickers), then filter stickers, then
        // video stickers. Each later pass runs only when the earlier ones found nothing, so at
        // most one result is non-null. A null list is skipped.
        if (clicks != null) {
            for (int i = clicks.size() - 1; i >= 0; i--) {
                ISvItem click = clicks.get(i);
                if (click instanceof SvTimelineEnhanceCaption) {
                    SvTimelineEnhanceCaption caption = (SvTimelineEnhanceCaption) click;
                    if (clickPointIsInner(caption.getBoundingRectangleVertices(), pointF)) {
                        findCaption = caption;
                        type = 0;
                        break;
                    }
                } else if (click instanceof SvTimelineSticker) {
                    SvTimelineSticker animSticker = (SvTimelineSticker) click;
                    if (clickPointIsInner(animSticker.getBoundingRectangleVertices(), pointF)) {
                        findAnim = animSticker;
                        type = 1;
                        break;
                    }
                }
            }
        }

        if (findCaption == null && findAnim == null) {
            List<SvFilterSticker> animFilters = mTimeline.getFilterStickerByTimelinePosition(getCurrentPosition());
            if (animFilters != null) {
                for (int i = animFilters.size() - 1; i >= 0; i--) {
                    SvBlurFilterSticker animFilter = (SvBlurFilterSticker) animFilters.get(i);
                    if (clickPointIsInner(animFilter.getBoundingRectangleVertices(), pointF)) {
                        findAnimFilter = animFilter;
                        type = 1;
                        break;
                    }
                }
            }
        }

        if (findCaption == null && findAnim == null && findAnimFilter == null) {
            List<SvTimelineVideoSticker> videoStickers = mTimeline.getVideoStickerByTimelinePosition(getCurrentPosition());
            if (videoStickers != null) {
                for (int i = videoStickers.size() - 1; i >= 0; i--) {
                    SvTimelineVideoSticker videoSticker = videoStickers.get(i);
                    if (clickPointIsInner(videoSticker.getBoundingRectangleVertices(), pointF)) {
                        findVideoSticker = videoSticker;
                        type = 5;
                        break;
                    }
                }
            }
        }

        // Because only one of these can be set, the order of these checks does not change the
        // result.
        if (findVideoSticker != null) {
            return new Pair<>(type, findVideoSticker);
        }
        if (findAnim != null) {
            return new Pair<>(type, findAnim);
        }
        if (findCaption != null) {
            return new Pair<>(type, findCaption);
        }
        if (findAnimFilter != null) {
            return new Pair<>(type, findAnimFilter);
        }
        return null;
    }

    private void initDrawRectListener() {
        // A press on the view point reports its position. Returning true consumes the whole
        // gesture unless interception is on.
        mViewPoint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isInterceptViewPointListener) return false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (null != mAssetEditListener) {
                        mAssetEditListener.onPointDragged(new PointF(motionEvent.getX(), motionEvent.getY()));
                    }
                }
                return true;
            }
        });

        mDrawRect.setOnRectTouchListener(new OnRectTouchListener() {
            @Override
            public void onRectScale(float scaleTime, PointF pointF, float rotate) {
                // The pivot is converted to canonical coordinates, which are the space the asset
                // transforms work in.
                PointF virtualF = mLiveWindow.mapViewToCanonical(pointF);
                if (mEditMode == 0) {
                    if (mCurCaption != null) {
                        mCurCaption.scale(scaleTime, virtualF);
                        mCurCaption.rotate(rotate);
                        updateCaptionCoordinate(mCurCaption);
                    }
                } else if (mEditMode == 1) {
                    if (mCurAnimateSticker != null) {
                        final long time = getCurrentPosition();
                        // In sticker mode, the key point picked at the current time becomes the
                        // chosen point and gets its flip applied before the scale and rotate.
                        final int index = StickerAnimUtil.selectKeyPoint(mCurAnimateSticker, mPointSelect, mPointIndex, time);
                        if (index >= 0) {
                            mPointIndex = index;
                            mPointSelect = true;
                            StickerAnimUtil.applyKeyFlip(mCurAnimateSticker, index, false);
                        }
                        mCurAnimateSticker.scale(scaleTime, virtualF);
                        mCurAnimateSticker.rotate(rotate);
                        updateAnimateStickerCoordinate(mCurAnimateSticker);
                    }
                } else if (mEditMode == 5) {
                    if (mCurVideoSticker != null) {
                        mCurVideoSticker.scale(scaleTime, virtualF);
                        mCurVideoSticker.rotate(rotate);
                        updateAnimateStickerCoordinate(mCurVideoSticker);
                    }
                }
                // After any scale, it seeks the current time and reports onEditDone, even in a
                // mode with no chosen asset.
                seekCurrentTime();
                if (null != mAssetEditListener) {
                    mAssetEditListener.onEditDone();
                }
            }

            @Override
            public void onRectPointerDown(int pointerCount, PointF pointF) {
                if (null != mAssetEditListener) {
                    mAssetEditListener.onPointDragged(pointF);
                }
            }

            @Override
            public void onRectMove(PointF downPointF, PointF curPointF) {
                final PointF downVirtualF = mLiveWindow.mapViewToCanonical(downPointF);
                final PointF curVirtualF = mLiveWindow.mapViewToCanonical(curPointF);
                // The drag delta is taken between the two points in canonical space, not in view
                // pixels.
                final PointF movePf = new PointF(curVirtualF.x - downVirtualF.x, curVirtualF.y - downVirtualF.y);
                final int editMode = mEditMode;
                boolean assetChanged = false;
                if (editMode == 0) {
                    if (mCurCaption != null) {
                        mCurCaption.translate(movePf.x, movePf.y);
                        updateCaptionCoordinate(mCurCaption);
                    }
                } else if (mEditMode == 1) {
                    if (mCurAnimateSticker != null) {
                        final long time = getCurrentPosition();
                        final int index = StickerAnimUtil.selectKeyPoint(mCurAnimateSticker, mPointSelect, mPointIndex, time);
                        if (index >= 0) {
                            mPointIndex = index;
                            mPointSelect = true;
                            StickerAnimUtil.applyKeyFlip(mCurAnimateSticker, index, false);
                            // assetChanged becomes true only when a sticker key point was
                            // selected; onEditableChanged receives it.
                            assetChanged = true;
                        }
                        mCurAnimateSticker.translate(movePf.x, movePf.y);
                        updateAnimateStickerCoordinate(mCurAnimateSticker);
                    }
                } else if (mEditMode == 5) {
                    if (mCurVideoSticker != null) {
                        mCurVideoSticker.translate(movePf.x, movePf.y);
                        updateAnimateStickerCoordinate(mCurVideoSticker);
                    }
                }
                // Seeks the timeline at the current position after each move step.
                seekTimeline(getCurrentPosition());
                if (null != mAssetEditListener) {
                    mAssetEditListener.onEditableChanged(assetChanged);
                }
            }

            @Override
            public void onRectTouchStart() {
                if (null != mAssetEditListener) {
                    mAssetEditListener.onEditCancelled();
                }
            }

            @Override
            public void onRectTouchEnd() {
                if (mLiveWindowClickListener != null) {
                    mLiveWindowClickListener.onWindowClick();
                }
            }

            @Override
            public void onRectDoubleTap() {
                // A double tap re-seeks only in caption mode with a caption chosen.
                if (mEditMode == 0) {
                    if (mCurCaption != null) {
                        seekTimeline(getCurrentPosition());
                    }
                }
            }

            @Override
            public void onRectTranslate(float x, float y) {
                // Acts only in sticker mode with x and y given to scale. In every mode it still
                // seeks and reports onEditDone.
                if (mEditMode == 1) {
                    if (mCurAnimateSticker != null) {
                        mCurAnimateSticker.scale(x, y);
                        updateAnimateStickerCoordinate(mCurAnimateSticker);
                    }
                }
                seekCurrentTime();
                if (null != mAssetEditListener) {
                    mAssetEditListener.onEditDone();
                }
            }

            @Override
            public void onRectCancel() {
                // Flip handling in sticker mode only. If a key point is found, that key's flip is
                // applied and the sticker's current key point is remembered. Otherwise the first
                // flip flag of the whole sticker is toggled, and when mPointIndex is a valid key
                // index the seek goes to that key's time instead of the current one.
                if (mEditMode == 1) {
                    long time = getCurrentPosition();
                    final SvPathMoveable sticker = mCurAnimateSticker;
                    boolean[] flips = null;
                    if (sticker != null) {
                        final int index = StickerAnimUtil.selectKeyPoint(sticker, mPointSelect, mPointIndex, time);
                        if (index >= 0) {
                            mPointIndex = sticker.getCurrentKeyPoint();
                            mPointSelect = true;
                            flips = StickerAnimUtil.applyKeyFlip(sticker, index, true);
                        } else {
                            flips = sticker.getFlip();
                            sticker.setFlip(!flips[0], flips[1]);
                            if (sticker.getPathKeySize() > mPointIndex && mPointIndex >= 0) {
                                time = sticker.getPathKeyItem(mPointIndex).time;
                            }
                        }
                    }
                    // flips stays null when no sticker is chosen, and the listener still receives
                    // it.
                    if (null != mAssetEditListener) {
                        mAssetEditListener.onFlagsChanged(flips);
                    }
                    seekTimeline(time);
                }
            }
        });

        mDrawRect.setDrawRectClickListener(new onDrawRectClickListener() {
            @Override
            public void onRectClick() {
                // A plain click on the rectangle asks the caption text listener to open editing,
                // whatever the mode.
                if (mCaptionTextEditListener != null) {
                    mCaptionTextEditListener.onCaptionTextEdit();
                }
            }
        });
    }

    /**
     * Each change…Enable method acts only while its own mode code is current and turns the frame
     * on only if the chosen asset covers the current time.
     */
    public void changeCaptionRectEnable() {
        if (mEditMode == 0) {
            setDrawRectEnable(isSelectedCaption() ? View.VISIBLE : View.GONE);
        }
    }

    public void changeStickerRectEnable() {
        if (mEditMode == 1) {
            setDrawRectEnable(isSelectedAnimateSticker() ? View.VISIBLE : View.GONE);
        }
    }

    public void changeStickerRectMoveEnable(boolean enable) {
        if (mEditMode == 1) {
            mDrawRect.setMoveEnable(enable);
        }
    }

    public void changeVideoStickerRectEnable() {
        if (mEditMode == 5) {
            boolean enable = isSelectedVideoSticker();
            setDrawRectEnable(enable ? View.VISIBLE : View.GONE);
            // In video-sticker mode, visibility is switched as well, which also swaps in the view
            // point.
            setDrawRectVisbile(enable);
        }
    }

    public void setDrawRectEnable(int visiable) {
        // Anything other than VISIBLE, including INVISIBLE, disables drawing.
        mDrawRectVisible = visiable == View.VISIBLE;
        mDrawRect.setDrawEnable(mDrawRectVisible);
    }

    /**
     * The DrawRect and the view point are shown one at a time. Visibility is set only when it
     * changes.
     */
    public void setDrawRectVisbile(boolean isShow) {
        int showInt = isShow ? View.VISIBLE : View.GONE;
        if (showInt != mDrawRect.getVisibility()) {
            mDrawRect.setVisibility(showInt);
        }
        int viewPointInt = isShow ? View.GONE : View.VISIBLE;
        if (viewPointInt != mViewPoint.getVisibility()) {
            mViewPoint.setVisibility(viewPointInt);
        }
    }

    private boolean isSelectedCaption() {
        long time = getCurrentPosition();
        // Both ends are inclusive; e.g. start 1000 and end 3000 count 3000 as selected but not
        // 3001.
        if (mCurCaption != null && time >= mCurCaption.getStartTimeMs()
                && time <= mCurCaption.getEndTimeMs()) {
            return true;
        }
        return false;
    }

    private boolean isSelectedVideoSticker() {
        long time = getCurrentPosition();
        if (mCurVideoSticker != null && time >= mCurVideoSticker.getInPoint()
                && time <= mCurVideoSticker.getOutPoint()) {
            return true;
        }
        return false;
    }

    /**
     * A normal sticker's window is start to start plus duration. A blur filter sticker's window is
     * in-point to in-point plus duration. Both are inclusive, and any other SvPathMoveable gives
     * false.
     */
    private boolean isSelectedAnimateSticker() {
        long time = getCurrentPosition();
        if (mCurAnimateSticker != null) {
            if (mCurAnimateSticker instanceof SvTimelineSticker) {
                final SvTimelineSticker animSticker = (SvTimelineSticker) mCurAnimateSticker;
                if (time >= animSticker.getStartTimeMs()
                        && time <= animSticker.getStartTimeMs() + animSticker.getDurationTimeMs()) {
                    return true;
                }
            } else if (mCurAnimateSticker instanceof SvBlurFilterSticker) {
                final SvFilterSticker animFilter = (SvBlurFilterSticker) mCurAnimateSticker;
                if (time >= animFilter.getInPoint()
                        && time <= animFilter.getInPoint() + animFilter.getDurationMs()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any value is stored, but only 0, 1 and 5 have branches; other values leave edits and frame
     * changes inert.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
    }

    /**
     * Caption and video-sticker setters always allow moving. The sticker setter changes movability
     * only if mode 1 is already set, so call setEditMode first.
     */
    public void setCurCaption(SvTimelineEnhanceCaption caption) {
        mCurCaption = caption;
        mDrawRect.setMoveEnable(true);
    }

    public void setCurAnimateSticker(SvPathMoveable animateSticker, boolean enable) {
        mCurAnimateSticker = animateSticker;
        changeStickerRectMoveEnable(enable);
    }

    public void setCurVideoSticker(SvTimelineVideoSticker videoSticker) {
        mCurVideoSticker = videoSticker;
        mDrawRect.setMoveEnable(true);
    }

    public void setCaptionTextEditListener(VideoCaptionTextEditListener captionTextEditListener) {
        mCaptionTextEditListener = captionTextEditListener;
    }

    public void setAssetEditListener(AssetEditListener assetEditListener) {
        mAssetEditListener = assetEditListener;
    }

    /**
     * Vertex lists shorter than four are ignored, leaving the previous frame in place.
     */
    public void updateCaptionCoordinate(SvTimelineEnhanceCaption caption) {
        if (caption != null) {
            List<PointF> rect = caption.getBoundingRectangleVertices();
            if (rect != null && rect.size() >= 4) {
                List<PointF> captionRectVF = getAssetViewVerticesList(rect);
                mDrawRect.setRect(captionRectVF, caption.getRotationZ(), 0);
            }
        }
    }

    /**
     * Only normal stickers with path keys take the angle from the edge from vertex 0 to vertex 3;
     * every other asset uses its rotation. Blur filter stickers switch the frame to mosaic style.
     * The current mEditMode is passed as the code.
     */
    public void updateAnimateStickerCoordinate(ISvMoveable sticker) {
        if (sticker != null) {
            List<PointF> rectangleVertices = sticker.getBoundingRectangleVertices();
            if (rectangleVertices != null && rectangleVertices.size() >= 4) {
                float angle = 0.0f;
                List<PointF> captionRectVF = getAssetViewVerticesList(rectangleVertices);
                if (sticker instanceof SvTimelineSticker) {
                    final SvTimelineSticker animSticker = (SvTimelineSticker) sticker;
                    if (animSticker.getPathKeySize() > 0) {
                        // with path keys the angle is taken from the rectangle's edge
                        PointF pf = rectangleVertices.get(3);
                        PointF pf2 = rectangleVertices.get(0);
                        angle = (float) ((float) -Math.atan2(pf.y - pf2.y, pf.x - pf2.x) * 180.0F / Math.PI);
                    } else {
                        angle = sticker.getRotationZ();
                    }
                }
                else {
                    angle = sticker.getRotationZ();
                }

                if (sticker instanceof SvBlurFilterSticker) {
                    mDrawRect.setIsMosaic(true);
                } else {
                    mDrawRect.setIsMosaic(false);
                }
                mDrawRect.setRect(captionRectVF, angle, mEditMode);
            }
        }
    }

    public List<PointF> getDrawRect() {
        return mDrawRect.getDrawRect();
    }

    public SvTimelineVideoSticker getCurVideoSticker() {
        return mCurVideoSticker;
    }

    public void setVideoPlayIn(long videoPlayIn) {
        mVideoPlayIn = videoPlayIn;
    }

    public void setVideoPlayOut(long videoPlayOut) {
        mVideoPlayOut = videoPlayOut;
    }

    @Override
    public void seekFinish(long time) {
        if (mViewModel != null){
            mViewModel.setDuration(time);
        }
        // In sticker mode with the frame enabled, the rectangle is re-read from the sticker's
        // vertices at the new time so it tracks the asset.
        if (mDrawRectVisible) {
            if (mEditMode == 1) {
                SvPathMoveable sticker = mCurAnimateSticker;
                if (sticker != null) {
                    updateAnimateStickerCoordinate(sticker);
                }
            }
        }
    }

    /**
     * A negative index clears the selection flag but is still stored as the index.
     */
    public void selectPoint(int index) {
        if (index < 0) {
            mPointSelect = false;
        } else {
            mPointSelect = true;
        }
        mPointIndex = index;
    }

    public void setInterceptViewPointListener(boolean interceptViewPointListener) {
        isInterceptViewPointListener = interceptViewPointListener;
    }

    public boolean isInterceptViewPointListener() {
        return isInterceptViewPointListener;
    }

    public int getEditMode() {
        return mEditMode;
    }

    public SvPathMoveable getCurAnimateSticker() {
        return mCurAnimateSticker;
    }

    public SvTimelineEnhanceCaption getCurCaption() {
        return mCurCaption;
    }

    /**
     * After the base class applies the ratio, ratioX is used as the prompt layout code, where 0
     * and 1 have layouts.
     */
    @Override
    protected void setLiveWindowRatio(int ratioX, int ratioY) {
        super.setLiveWindowRatio(ratioX, ratioY);
        switchUploadRatio(ratioX);
    }
}
