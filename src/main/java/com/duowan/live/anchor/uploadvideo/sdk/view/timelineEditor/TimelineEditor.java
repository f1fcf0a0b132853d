/*
 * Timeline editor that keeps a time ruler, a strip of clip thumbnails, coloured track rows and a
 * drag-to-reorder clip list in step. setup must run first, because it builds the sequence view,
 * ruler and gesture handler that most public methods then use without null checks. Scrolling
 * either the ruler or the strip moves the other and the track rows, and reports the offset to the
 * callback. Zoom, held in pixelPerMillisecond, comes from TimelineData's ratio or from pinch steps
 * of the gesture handler. Adjust mode swaps the strip, tracks and add button for the reorder list,
 * and drags permute the local descriptor list.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.videoPositonAdjust.ItemTouchHelperCallback;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.videoPositonAdjust.ItemTouchListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.videoPositonAdjust.RecyclerViewNoBugLinearLayoutManager;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.videoPositonAdjust.VideoItemTouchAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackView;
import com.duowan.live.anchor.uploadvideo.zoom.VideoRulerView;
import com.duowan.live.anchor.uploadvideo.zoom.VideoScaleGestureHandler;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.crash.ICrashReportApi;
import com.dallevex.live.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;

import app.util.ScreenUtils;

public class TimelineEditor extends FrameLayout {


    private final String tag = "TimelineEditor";
    public VideoRulerView rulerView;
    public VideoScaleGestureHandler gestureHandler;
    public MultiThumbnailSequenceView sequenceView;
    private RecyclerView adjustRecycler;
    private VideoItemTouchAdapter touchAdapter;
    private LinearLayout trackContainer;
    private ImageView addVideoImg;
    private View lineView;
    private ScrollView scrollTrack;
    private TextView noticeView;

    private TimelineEditorCallback callback;
    private Context context;
    /**
     * Current zoom shared by the ruler, strip and tracks. Pixel lengths are milliseconds times
     * this, rounded, so 10000 ms at 0.05 gives 500 px.
     */
    private double pixelPerMillisecond;
    private int viewWidth;
    /**
     * Breaks the scroll feedback loop. The ruler sets it false before scrolling the strip, so the
     * strip's scroll callback neither scrolls the ruler back nor reports a second time. Touching
     * the strip sets it true again.
     */
    private boolean seekTimeline = true;
    /**
     * Index of the selected clip in sequenceDescs; -1 means no selection.
     */
    private int curPosition = -1;
    /**
     * scaling is true while a pinch is in progress. savedTime holds the playhead captured at the
     * first pinch step and is re-applied on every step, so zooming does not move the playhead.
     */
    private boolean scaling = false;
    private long savedTime = 0;


    /**
     * Local copy of the descriptors handed to the sequence view. Drags reorder it in place and
     * deleteVideo shrinks it, so its size bounds curPosition.
     */
    private ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> sequenceDescs = new ArrayList<>();


    public TimelineEditor(@NonNull Context context) {
        this(context, null);
    }

    public TimelineEditor(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    private void updateTracksScale(double pixel2PerMillisecond) {
        // Rounds to the nearest pixel: 1234 ms at 0.1 px/ms gives floor(123.4 + 0.5) = 123.
        int total = (int) Math.floor(TimelineData.getInstance().getDuration() * pixel2PerMillisecond + 0.5);
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            // The cast assumes every child is a TrackView, which holds for rows added by
            // obtainTrackView.
            TrackView track = (TrackView) trackContainer.getChildAt(i);
            track.setTotalLength(total);
            track.rescaleTracks(pixel2PerMillisecond);
        }

    }

    private void scrollTracks(int scrollX) {
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View current = trackContainer.getChildAt(i);
            if (current instanceof TrackView) {
                TrackView track = (TrackView) current;
                track.setPlayheadPosition(scrollX);
            }
        }
    }

    /**
     * Reuses the row at idx when one exists, otherwise appends a new one, so calls made with idx
     * 0, 1, 2… in order grow the container one row at a time. It also re-shows the scroll
     * container that refreshTracks hides.
     */
    private TrackView obtainTrackView(int bgType, int idx) {
        scrollTrack.setVisibility(VISIBLE);
        TrackView trackView = null;
        int totalLength = (int) Math.floor(TimelineData.getInstance().getDuration() * pixelPerMillisecond + 0.5);

        if (idx < trackContainer.getChildCount()) {
            trackView = (TrackView) trackContainer.getChildAt(idx);
        } else {
            trackView = new TrackView(context);
            // Copies the strip's side paddings so track x positions line up with the thumbnails;
            // this needs sequenceView, set in setup.
            trackView.setStartPadding(sequenceView.getStartPadding());
            trackView.setEndPadding(sequenceView.getEndPadding());

            LinearLayout.LayoutParams trackParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 2));
            trackParams.bottomMargin = DensityUtil.dip2px(context, 4);
            trackContainer.addView(trackView, trackParams);
        }
        trackView.setTotalLength(totalLength);
        // Colour is chosen by track type. Types 1, 2 and 5 get their own colour, and any other
        // type, such as 0, keeps this default.
        int color = Color.parseColor("#6268DD");
        if (bgType == 1) {
            color = Color.parseColor("#4C9DEA");
        } else if (bgType == 2) {
            color = Color.parseColor("#FF4C66");
        } else if (bgType == 5) {
            color = Color.parseColor("#9364DE");
        }
        trackView.setBgColor(color);
        // Starts the row at the strip's current scroll so a new or reused row matches what is on
        // screen.
        trackView.setPlayheadPosition(sequenceView.getScrollX());
        trackView.setOnlyShow(TimelineData.getInstance().getTrackDataArray().get(bgType));
        trackView.setVisibility(VISIBLE);
        return trackView;
    }

    /**
     * Only the first call with non-null descs builds the strip; later calls return at once, and
     * refreshSequenceView handles updates.
     */
    private void initSequenceView(ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> descs) {
        if (sequenceView != null || descs == null) {
            return;
        }
        sequenceDescs.clear();
        sequenceDescs.addAll(descs);
        sequenceView = findViewById(R.id.multiThumbnailSequenceView);
        // Half the screen width on each side lets either end of the strip scroll to the screen
        // centre.
        int sidePadding = viewWidth / 2;
        int topBottomPadding = DensityUtil2.dp2px(5);
        sequenceView.setThumbnailAspectRatio(0.75f);
        sequenceView.setPixelPerMillisecond(pixelPerMillisecond);
        sequenceView.setStartPadding(sidePadding);
        sequenceView.setEndPadding(sidePadding);
        sequenceView.setTopPadding(topBottomPadding);
        sequenceView.setBottomPadding(topBottomPadding);
        sequenceView.setThumbnailSequenceDescArray(sequenceDescs);

        int radius = DensityUtil.dip2px(this.getContext(), 4);
        int color = context.getResources().getColor(R.color.ve_color_19191c);
        int borderWidth = DensityUtil.dip2px(this.getContext(), 1);
        sequenceView.setCornerStyle(radius, color, borderWidth);
        sequenceView.setIndicatorImage(R.drawable.ve_icon_connect, false);
        sequenceView.setShowSingleMode(false);
        sequenceView.refreshSequences();
        sequenceView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the sequence view still handle the touch itself; the only
                // effect here is to re-enable ruler syncing.
                seekTimeline = true;
                return false;
            }
        });
        sequenceView.setOnSequenceListener(new MultiThumbnailSequenceView.OnSequenceListener() {
            @Override
            public void onSequenceSelected(int position) {
                if (callback != null) {
                    callback.onSequenceTap(position);
                }
            }

            @Override
            public void onTrimChanged(long inMS, long outMS, long durationMS, boolean isDragging) {
                if (callback != null) {
                    callback.onTrimChanged(inMS, outMS, durationMS, isDragging);
                }
            }

            @Override
            public void onLongPressed(int position) {
                // A long press remembers the pressed clip and switches to the reorder list, which
                // highlights it.
                curPosition = position;
                setAdjustMode(true);
            }

            @Override
            public void onClick(int position) {
                curPosition = position;
                if (callback != null) {
                    callback.onPositionSelected(curPosition);
                }
                // A position of -1 is passed to the callback but skips selecting it in the strip.
                if (curPosition != -1) {
                    setSelectedPosition(true, curPosition);
                }
            }

            @Override
            public void onScrollChanged(int l, int t) {
                // Tracks always follow the strip. The callback and ruler only follow when the
                // scroll did not come from the ruler, which avoids a loop.
                scrollTracks(l);
                if (!seekTimeline) {
                    return;
                }
                if (callback != null) {
                    callback.onScroll(l);
                }
                if (rulerView != null) {
                    rulerView.scrollTo(l, 0);
                }
            }
        });

    }

    private void initAdjustList() {
        int left = 0;
        int itemWidth = DensityUtil2.dp2px(64);
        int margin = DensityUtil2.dp2px(10);
        // Centres the clip list when it fits. For example, at density 3 with a 1080 px width, 3
        // clips of 192 px and a 30 px margin, exceed is 474 and each side gets 237 px. A list too
        // wide to fit gets a fixed 15 dp instead.
        int exceed = viewWidth - itemWidth * sequenceDescs.size() - margin;
        if (exceed > 0) {
            left = (int) (exceed * 0.5f);
        } else {
            left = DensityUtil2.dp2px(15);
        }

        if (adjustRecycler == null) {
            adjustRecycler = findViewById(R.id.rcv_adjust);
            ((SimpleItemAnimator) adjustRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            adjustRecycler.setPadding(left, 0, left, 0);
            touchAdapter = new VideoItemTouchAdapter();
            touchAdapter.setItemTouchListener(new ItemTouchListener() {
                @Override
                public void onItemMoved(int fromPosition, int toPosition, boolean isCancelled) {
                    // Mirrors each completed move into sequenceDescs so it stays in the order
                    // shown; a -1 on either side is ignored.
                    if (!isCancelled && fromPosition != -1 && toPosition != -1) {
                        Collections.swap(sequenceDescs, fromPosition, toPosition);
                    }
                    // A cancelled move ends adjust mode and notifies the callback, but only when a
                    // callback is set.
                    if (callback != null && isCancelled) {
                        setAdjustMode(false);
                        callback.onAdjustEnd();
                    }
                }

                @Override
                public void onItemSwiped(int position) {
                }

                @Override
                public void onItemSelected(int position) {

                }
            });
            adjustRecycler.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adjustRecycler.setAdapter(touchAdapter);
            // This local variable shadows the callback field and is the drag callback given to
            // ItemTouchHelper.
            ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(touchAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(adjustRecycler);
        } else {
            adjustRecycler.setPadding(left, 0, left, 0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRulerView() {
        // The same half-screen side padding as the strip keeps ruler ticks aligned with the
        // thumbnails.
        int sidePadding = viewWidth / 2;
        if (rulerView == null) {
            rulerView = findViewById(R.id.video_ruler_view);
            rulerView.setPadding(sidePadding, 0, sidePadding, 0);
            rulerView.setOnTouchListener(new OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Reports only the initial touch. Returning false leaves scrolling to the
                    // ruler.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        if (callback != null) {
                            callback.onTouchDown();
                        }
                    }
                    return false;
                }
            });
            rulerView.setOnScrollChangeListener(new VideoRulerView.OnScrollChangeListener() {
                @Override
                public void onScrollChanged(int scrollX) {
                    // Cleared before scrolling the strip, so the strip's onScrollChanged does not
                    // scroll the ruler back or report this offset again.
                    seekTimeline = false;
                    sequenceView.scrollTo(scrollX, 0);
                    scrollTracks(scrollX);
                    if (callback != null) {
                        callback.onScroll(scrollX);
                    }
                }
            });
        }
        rulerView.postInitScroll();

        // Scrolls the ruler to the playhead, for example 2000 ms at 0.05 px/ms gives 100 px.
        rulerView.scrollTo((int) (TimelineData.getInstance().getPlayhead() * pixelPerMillisecond + 0.5), 0);
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.ve_timeline_editor, this);
        trackContainer = findViewById(R.id.ll_track);
        noticeView = findViewById(R.id.video_notice);
        scrollTrack = findViewById(R.id.scroll_track);
        lineView = findViewById(R.id.view_line);
        addVideoImg = findViewById(R.id.iv_add_video);
        addVideoImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onAddClick();
                }
            }
        });

        findViewById(R.id.video_finish_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finish button leaves adjust mode and slides the editor out.
                hideWithAnimation();
            }
        });
    }

    /**
     * Adopts TimelineData's ratio as the zoom and pushes it to the ruler, strip and tracks. When
     * the ratio is unchanged, it only reports the current value.
     */
    public void updateScale() {
        // Exact double comparison, so only an identical ratio takes the early return.
        if (pixelPerMillisecond == TimelineData.getInstance().getRatio()) {
            if (callback != null) {
                callback.onPixelScaleChanged(pixelPerMillisecond, false);
            }
            return;
        }
        pixelPerMillisecond = TimelineData.getInstance().getRatio();

        if (rulerView != null) {
            rulerView.setPixelPerMillisecond(pixelPerMillisecond);
            rulerView.postInitScroll();
        }

        if (sequenceView != null) {
            sequenceView.setPixelPerMillisecondAndScroll(pixelPerMillisecond);
        }
        if (trackContainer != null) {
            updateTracksScale(pixelPerMillisecond);
        }
        if (callback != null) {
            callback.onPixelScaleChanged(pixelPerMillisecond, false);
            // Reports finish as false here, while the gesture handler's steps report true.
            callback.onTimelineRefresh();
        }
    }

    /**
     * Maps the track types present to consecutive rows in the fixed order 2, 1, 0, 5. For example,
     * if only types 1 and 5 exist, type 1 takes row 0 and type 5 takes row 1.
     */
    public void refreshTracks() {
        // Hidden first; obtainTrackView shows it again when at least one type is present.
        scrollTrack.setVisibility(View.GONE);
        int i = -1;
        SparseArray<ArrayList<TrackData>> dataArray = TimelineData.getInstance().getTrackDataArray();
        if (dataArray.get(2) != null) {
            i = 0;
            obtainTrackView(2, i);
        }
        if (dataArray.get(1) != null) {
            i += 1;
            obtainTrackView(1, i);
        }
        if (dataArray.get(0) != null) {
            i += 1;
            obtainTrackView(0, i);
        }
        if (dataArray.get(5) != null) {
            i += 1;
            obtainTrackView(5, i);
        }
        // Hides leftover rows past the last one used, which are kept for reuse rather than
        // removed. When no type is present, i stays -1 and every row is hidden.
        if (i < trackContainer.getChildCount() - 1) {
            for (int j = i + 1; j < trackContainer.getChildCount(); j++) {
                View child = trackContainer.getChildAt(j);
                child.setVisibility(View.GONE);
            }
        }
        // In adjust mode the tracks stay hidden even when rows were just filled.
        if (adjustRecycler != null && adjustRecycler.isShown()) {
            scrollTrack.setVisibility(View.GONE);
        }

    }


    /**
     * 刷新视频轨道
     *
     * @param b 是否重置当前选中的帧
     */
    public void refreshSequenceView(boolean clearSelection, ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> descs) {
        // Needs setup to have built the strip. A null or empty list is only logged and changes
        // nothing.
        if (sequenceView == null || descs == null || descs.isEmpty()) {
            L.error("TimelineEditor_refreshSequenceView", "size = " + (descs != null ? descs.size() : 0));
            return;
        }
        if (clearSelection) {
            setSelectedPosition(false, -1);
        }
        sequenceDescs.clear();
        sequenceDescs.addAll(descs);
        // Re-reads the zoom from TimelineData so the strip, ruler and tracks are rebuilt at the
        // same scale.
        pixelPerMillisecond = TimelineData.getInstance().getRatio();

        sequenceView.setPixelPerMillisecond(TimelineData.getInstance().getRatio());
        sequenceView.setThumbnailSequenceDescArray(sequenceDescs);
        sequenceView.refreshSequences();
        // Lets the gesture handler pick up the new timeline extent.
        if (gestureHandler != null) {
            gestureHandler.refresh();
        }
        if (rulerView != null) {
            rulerView.postInitScroll();
        }
        if (trackContainer != null) {
            updateTracksScale(pixelPerMillisecond);
        }

    }

    public void replaceVideo(ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> videoClipInfos) {
        // curPosition must be a valid index in both the new list and the current one; otherwise
        // the case is reported and nothing changes.
        if (curPosition < 0 || curPosition >= videoClipInfos.size() || curPosition >= sequenceDescs.size()) {
            if (BaseApi.getApi(ICrashReportApi.class) != null)
                BaseApi
                        .getApi(ICrashReportApi.class)
                        .postCatchedException(new Throwable("replaceVideo error size = " + videoClipInfos.size() + ",cloneSize = " + sequenceDescs.size()));
            L.error("TimelineEditor_replaceVideo", "size = " + videoClipInfos.size() + ",cloneSize = " + sequenceDescs.size() + ",mCurPosition:" + curPosition);
            return;
        }
        refreshSequenceView(false, videoClipInfos);
        // Re-selects the same index, now pointing at the replacement clip.
        setSelectedPosition(true, curPosition);
    }


    /**
     * Stores the selection and passes it to the strip. A true flag hides the add button and false
     * shows it; tracks are then rescaled at the current zoom.
     */
    public void setSelectedPosition(boolean shouldShowAddTrack, int curPosition) {
        this.curPosition = curPosition;
        sequenceView.setSelectedIndex(shouldShowAddTrack, curPosition);
        addVideoImg.setVisibility(shouldShowAddTrack ? View.GONE : View.VISIBLE);
        updateTracksScale(pixelPerMillisecond);
    }


    public void showNotice(boolean show, String notice) {
        L.debug(tag, "showNotice show:%s,text %s", show, notice);
        noticeView.setText(notice);
        noticeView.setVisibility(show ? VISIBLE : GONE);
    }


    /**
     * With true, it builds or repositions the reorder list, loads the clips with the current
     * selection, hides the strip, tracks and add button, and locks the ruler. With false, it
     * undoes all of that and clears the selection.
     */
    public synchronized void setAdjustMode(boolean isAdjust) {
        if (isAdjust) {
            initAdjustList();
            touchAdapter.setClips(TimelineData.getInstance().getClips(), curPosition);
            lineView.setVisibility(GONE);
            addVideoImg.setVisibility(GONE);
            scrollTrack.setVisibility(GONE);
            sequenceView.setVisibility(GONE);
            adjustRecycler.setVisibility(VISIBLE);
            showNotice(true, getResources().getString(R.string.ve_video_position_change_tip));
            rulerView.setMIsForbitScroll(true);
        } else {
            // Returns if the list is not showing, which covers never having entered adjust mode.
            // isShown is also false when an ancestor is hidden.
            if (adjustRecycler == null || !adjustRecycler.isShown())
                return;
            curPosition = -1;
            showNotice(false, getResources().getString(R.string.ve_video_position_change_tip));
            touchAdapter.setClips(new ArrayList<>(), -1);
            adjustRecycler.setVisibility(GONE);
            lineView.setVisibility(VISIBLE);
            addVideoImg.setVisibility(VISIBLE);
            scrollTrack.setVisibility(VISIBLE);
            sequenceView.setVisibility(VISIBLE);
            rulerView.setMIsForbitScroll(false);

        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the handler and nulls it, so initGestureHandler can build a new one if setup
        // runs again.
        if (gestureHandler != null) {
            gestureHandler.release();
            gestureHandler = null;
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The gesture handler gets first claim on touches (for example, a pinch), with the normal
        // interception as fallback.
        return gestureHandler != null ? gestureHandler.shouldIntercept(ev) || super.onInterceptTouchEvent(ev) : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureHandler != null ? gestureHandler.onTouchEvent(event) : super.onTouchEvent(event);
    }


    /**
     * 新增视频
     *
     * @param thumbnailSequenceDescs 添加的视频列表
     */
    public void addVideo(ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailSequenceDescs) {
        // An empty list is reported and ignored; otherwise the strip is rebuilt from it with the
        // selection kept.
        if (thumbnailSequenceDescs.size() < 1) {
            if (BaseApi.getApi(ICrashReportApi.class) != null)
                BaseApi
                        .getApi(ICrashReportApi.class)
                        .postCatchedException(new Throwable("addVideo sequenceDescs error"));
            L.error("TimelineEditor_addVideo", "sequenceDescs is empty");
            return;
        }
        refreshSequenceView(false, thumbnailSequenceDescs);
    }


    public void deleteVideo() {
        // Requires a valid selection within sequenceDescs; otherwise the case is reported and
        // nothing is removed.
        if (curPosition < 0 || curPosition >= sequenceDescs.size()) {
            if (BaseApi.getApi(ICrashReportApi.class) != null)
                BaseApi
                        .getApi(ICrashReportApi.class)
                        .postCatchedException(new Throwable("deleteVideo error,mCurPosition = " + curPosition + ",cloneSize = " + sequenceDescs.size()));
            L.error("TimelineEditor_deleteVideo", "cloneSize = " + sequenceDescs.size());
            return;
        }
        // Removes only from the local list. The strip itself is only re-selected, not rebuilt,
        // here.
        sequenceDescs.remove(curPosition);

        // After a deletion the first remaining clip becomes selected; with no clips left, the
        // selection is cleared and the add button shown.
        if (sequenceDescs.size() > 0) {
            curPosition = 0;
            callback.onPositionSelected(0);
            setSelectedPosition(true, curPosition);
        } else {
            setSelectedPosition(false, -1);
        }
    }


    public void hideWithAnimation() {
        setAdjustMode(false);
        // Slides down by the distance from this view's top to the parent's bottom over 300 ms,
        // then goes GONE. The parent must be a ViewGroup.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", 0, ((ViewGroup) getParent()).getHeight() - getTop()).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    public void setIsSeekTimeline(boolean seekTimeline) {
        this.seekTimeline = seekTimeline;
    }

    public void setTimelineEditorCallback(TimelineEditorCallback callback) {
        this.callback = callback;
    }

    public void setup(ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> descs, double pixelPerMillisecond) {
        // Zoom and screen width are set before initSequenceView and initRulerView, which read
        // them. The ruler is built before the gesture handler, which is given rulerView.
        this.pixelPerMillisecond = pixelPerMillisecond;
        viewWidth = ScreenUtils.getScreenWidth(this.context);
        initSequenceView(descs);
        initRulerView();
        initGestureHandler();
    }


    public interface TimelineEditorCallback {
        void onSequenceTap(int position);

        void onTrimChanged(long inMS, long outMS, long durationMS, boolean isDragging);

        void onPixelScaleChanged(double pixelPerMillisecond, boolean finish);

        void onScroll(int scrollX);

        void onAddClick();

        void onPositionSelected(int position);

        void onAdjustEnd();

        void onTouchDown();

        void onTimelineRefresh();
    }

    public void initGestureHandler() {

        // Only the first call creates the handler; onDetachedFromWindow clears it, which allows a
        // later call to create a new one.
        if (gestureHandler != null) {
            return;
        }
        gestureHandler = new VideoScaleGestureHandler();
        gestureHandler.init(context, this, rulerView);
        gestureHandler.setOnVideoTimeChangeListener(new VideoScaleGestureHandler.OnVideoTimeChangeListener() {
            @Override
            public void onTimeChanged(double pixelPerMillisecond, boolean isMoving) {
                // At gesture end, if a pinch moved the playhead away from the saved time, it is
                // put back and savedTime is re-read.
                if (savedTime != TimelineData.getInstance().getPlayhead()) {
                    if (scaling) {
                        TimelineData.getInstance().setPlayhead(savedTime);
                        savedTime = TimelineData.getInstance().getPlayhead();
                    }
                }
                if (callback != null) {
                    // Reports the field, which the last pinch step updated, rather than this
                    // method's parameter.
                    callback.onPixelScaleChanged(TimelineEditor.this.pixelPerMillisecond, true);
                    callback.onTimelineRefresh();
                }

                if (sequenceView != null) {
                    sequenceView.setPixelPerMillisecondAndScroll(pixelPerMillisecond);
                }
                // Ends the pinch, so the next onTimeScaled captures a fresh savedTime.
                scaling = false;
            }

            @Override
            public void onTimeScaled(double pixelPerMillisecond) {
                // Captures the playhead only on the first step of a pinch; later steps reuse it.
                if (!scaling) {
                    savedTime = TimelineData.getInstance().getPlayhead();
                }
                scaling = true;
                TimelineEditor.this.pixelPerMillisecond = pixelPerMillisecond;
                // Re-applies the saved playhead on every step so the time under the playhead stays
                // fixed while zooming.
                TimelineData.getInstance().setPlayhead(savedTime);

                if (trackContainer != null) {
                    updateTracksScale(TimelineEditor.this.pixelPerMillisecond);
                }
                if (callback != null) {
                    callback.onPixelScaleChanged(TimelineEditor.this.pixelPerMillisecond, true);
                }
                if (sequenceView != null) {
                    sequenceView.updatePixelPerMillisecond(TimelineEditor.this.pixelPerMillisecond, true);
                }

            }
        });
    }

    public boolean isAdjustMode() {
        // Adjust mode is read from the list's visibility rather than a separate flag, so hiding an
        // ancestor also makes this false.
        return adjustRecycler != null && adjustRecycler.isShown();
    }
}
