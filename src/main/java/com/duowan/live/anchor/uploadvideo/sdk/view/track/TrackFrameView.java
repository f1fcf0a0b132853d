/*
 * Lays out the editor's stacked item tracks under a thumbnail strip and a time ruler, and keeps
 * all of them on one horizontal scroll and one zoom scale. setupTimelineWithScale must run first:
 * it stores the timeline and the pixels-per-millisecond scale, builds the thumbnails and, when
 * isInit is false, also the ruler, the pinch handler, the zoom and the tracks rebuilt from
 * TimelineData. Every time in milliseconds becomes a pixel offset by multiplying by
 * pixelPerMillisecond. Insert and update calls edit TrackData held inside child TrackViews, looked
 * up by id. Scroll, zoom, selection and placement events go out through TrackFrameCallback, and
 * saveTrackData writes the items back into TimelineData.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.track;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerPathItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.MultiThumbnailSequenceView;
import com.duowan.live.anchor.uploadvideo.zoom.VideoRulerView;
import com.duowan.live.anchor.uploadvideo.zoom.VideoScaleGestureHandler;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.svkit.edit.SvFx;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

import java.util.ArrayList;
import java.util.List;

import app.videoedit.model.TrackLimits;
import app.device.PlayerContextManager;
import app.util.ScreenUtils;

/**
 * A FrameLayout that holds one main TrackView, a vertical ScrollView of item tracks, a move
 * container, a ruler and a thumbnail strip. It forwards touch to a pinch-zoom handler once one
 * exists, and editType chooses which kind of item the tracks show.
 */
public class TrackFrameView extends FrameLayout {
    private Context context;
    private TrackView mainTrackView;

    /**
     * Zoom scale. Each pixel field is computed as floor(ms * pixelPerMillisecond + 0.5), which is
     * round-half-up; at 0.1 px/ms, 1234 ms becomes floor(123.9) = 123 px. setupTimelineWithScale
     * sets it, and so does each pinch step in onTimeScaled.
     */
    private double pixelPerMillisecond;
    private ScrollView trackScrollView;
    private LinearLayout trackContainer;
    private MultiThumbnailSequenceView thumbnailView;
    private VideoRulerView rulerView;
    private VideoScaleGestureHandler scaleGestureHandler;
    private MoveTrackViewContainer moveContainer;
    private String TAG = "TrackFrameView";
    private int trackHeight;
    /**
     * True while scrolling comes from the thumbnail strip, the tracks or a pinch. The ruler
     * listener and syncScrollPosition set it to false, and the thumbnail scroll listener then
     * skips the callback and the ruler and move-container sync.
     */
    private boolean autoScrollEnabled = true; // 是否允许自动滚动
    private int editType;
    private TrackFrameCallback callback;
    /**
     * Compared only against tracks that are currently VISIBLE. Hidden tracks that reloadTracks
     * keeps for reuse do not count.
     */
    private int maxTrackCount = TrackLimits.maxTracks; // 最多轨道数
    private boolean isRecord;
    /**
     * Shortest item length in milliseconds, turned into the minimum pixel width of each new
     * TrackView: 200 ms at 0.1 px/ms gives 20 px.
     */
    private int trackMixTime = 200; // 轨道最小时长（毫秒）
    /**
     * Pixel position of the inPoint given to setupTimelineWithScale. It is the first scroll of the
     * thumbnails and ruler and the playhead position of tracks rebuilt by the addAll methods.
     */
    private int scrollOffset = 0;
    /**
     * True from the first onTimeScaled of a pinch until onTimeChanged ends it. While true,
     * thumbnail scrolls only move the tracks and are not reported.
     */
    private boolean isSeeking = false;
    private SvTimeline timeline;
    /**
     * Playhead captured at the start of a pinch and put back after each zoom step, so zooming does
     * not move playback.
     */
    private long savedPosition = 0;//保存播放进度，用于放大缩小时使用
    /**
     * Read only when the thumbnail view is first set up, so it must be set before the first
     * setupTimeline call.
     */
    public boolean fromChangeCover = false;
    /**
     * Puts the thumbnail strip back at scrollOffset whenever it is laid out again. It only does
     * this while auto-scroll is on and until the first thumbnail scroll removes it, after which
     * this field is null.
     */
    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // thumbnailView is checked because the listener only exists once initThumbnailView has
            // attached it.
            if (thumbnailView != null && autoScrollEnabled) {
                thumbnailView.scrollTo(scrollOffset, 0);
            }
        }
    };

    /**
     * Delegates to the two-argument constructor with no attributes.
     */
    public TrackFrameView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Only inflates the layout here; the timeline, thumbnails, ruler and gestures wait for
     * setupTimelineWithScale.
     */
    public TrackFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Places a new item on a track and returns that track's index, or -1 when it cannot be placed.
     * It first fills the type field and colour by editType, counts the track limit as reached when
     * visible tracks are at maxTrackCount (caption-tag inserts ignore the limit) and clears every
     * selection. It then tries the requested trackId, then each track from top to bottom, and at
     * last a new track at the end. The chosen track is scrolled into view after layout.
     */
    private int placeTrackData(TrackData trackData, String data, boolean isCaptionTag) {
        // Fallback colour kept when editType matches none of the cases below.
        int trackBgColor = Color.parseColor("#6268DD");
        boolean needAddTrack = true;
        switch (editType) {
            case 0: // 字幕
                trackData.text = data;
                trackBgColor = Color.parseColor("#6268DD");
                break;
            case 1: // 贴纸
                trackData.imgPath = data;
                trackBgColor = Color.parseColor("#4C9DEA");
                break;
            case 2: // 音乐
                trackData.musicTitle = data;
                if (trackData.isRecord) {
                    trackBgColor = Color.parseColor("#FFB433");
                } else {
                    if (trackData.isSyntheticVoice) {
                        trackBgColor = Color.parseColor("#43D778");
                    } else {
                        trackBgColor = Color.parseColor("#FF4C66");
                    }
                }
                break;
            case 5: // 视频贴纸
                trackData.videoStickerPath = data;
                trackData.isClipSticker = true;
                trackBgColor = Color.parseColor("#9364DE");
                break;
        }
        //轨道数是否已达上限
        boolean isTrackFull = getVisibilityTrackChildCount() >= maxTrackCount && !isCaptionTag;
        //清除所有选中
        selectTrackData(-1);
        // Stays 0 when the container has no tracks yet. In that case needAddTrack stays true and a
        // first track is created.
        int targetTrackIndex = 0;
        if (trackContainer.getChildCount() != 0) {
            int fit = 0;
            //如果有传入轨道id 查找放置
            if (trackData.trackId >= 0 && trackContainer.getChildCount() > trackData.trackId) {
                // A requested trackId is used only when it names an existing child. An empty track
                // is skipped once the limit is reached, because filling it would add one more
                // visible track.
                TrackView childAt = (TrackView) trackContainer.getChildAt(trackData.trackId);
                //如果轨道达到最大时，空轨道不放置
                if (!childAt.isTrackListEmpty() || !isTrackFull) {
                    // checkTrackFit gives 1 for fits, 0 for does not fit and -1 for a rejected
                    // recording. Only 1 places the item here.
                    fit = checkTrackFit(trackData, childAt);
                    if (fit == 1) {
                        targetTrackIndex = trackData.trackId;
                        childAt.addTrackData(trackData);
                        childAt.setBgColor(trackBgColor);
                        childAt.setVisibility(VISIBLE);
                        needAddTrack = false;
                    }
                }
            }
            // The scan runs only when the requested track was absent, skipped or answered 0. A -1
            // from the requested track skips the scan, so the item goes to a new track or hits the
            // limit.
            if (fit == 0) {
                //查找所有轨道是否放置的下
                for (int i = 0; i < trackContainer.getChildCount(); i++) {
                    // The first track that fits wins, and the item's trackId is rewritten to that
                    // index.
                    TrackView childAt = (TrackView) trackContainer.getChildAt(i);
                    //如果轨道达到最大时，空轨道不放置
                    int trackFit = (childAt.isTrackListEmpty() && isTrackFull) ? 0 : checkTrackFit(trackData, childAt);
                    // A -1 from any track stops the whole placement; checkTrackFit has already
                    // shown the overlap toast.
                    if (trackFit == -1) {
                        //如果是录制不适合放置在其他轨道
                        return -1;
                    } else if (trackFit == 0) {
                        //查找下一个轨道
                        continue;
                    } else {
                        trackData.trackId = i;
                        childAt.addTrackData(trackData);
                        childAt.setBgColor(trackBgColor);
                        childAt.setVisibility(VISIBLE);
                        targetTrackIndex = i;
                        needAddTrack = false;
                        break;
                    }
                }
            }
        }
        if (!needAddTrack) {
            // Logged when an existing track took the item.
            L.info(TAG, "！isNeedNewTrack" + ",getChildCount:" + trackContainer.getChildCount());
            // The scroll is posted, so it runs after the track has been re-laid out with its new
            // item.
            scrollToTrack(targetTrackIndex);
            return targetTrackIndex;
        } else {
            if (isTrackFull) {
                // The limit was reached and nothing fit: show the limit toast and return -1. A
                // recording also asks the owner, through onAddTrackRequested, to handle the failed
                // add.
                String toast = "最多拥有" + maxTrackCount + "个轨道";
                L.info(TAG, toast + ",getChildCount:" + trackContainer.getChildCount());
                ToastUtil2.showToast(toast);
                if (trackData.isRecord && callback != null) {
                    callback.onAddTrackRequested();
                }
                return -1;
            } else {
                //创建新的轨道
                int targetIndex = trackContainer.getChildCount();
                // The new track's playhead is set to the item's own startX rather than the current
                // scroll position.
                createTrackView(trackData, targetIndex, (int) trackData.startX);
                scrollToTrack(targetIndex);
                return targetIndex;
            }
        }
    }

    /**
     * Returns the TrackView for index, with trackData added when it is not null. A new view is
     * appended only when index is not an existing child; otherwise the child at index is reused
     * and shown again. Both need thumbnailView and timeline to be set, because paddings and total
     * length come from them.
     */
    private TrackView createTrackView(TrackData trackData, int index, int scrollX) {
        int trackBgColor = Color.parseColor("#6268DD");
        TrackView trackView;
        // Going over the limit is only logged; the track is still created.
        if (trackContainer.getChildCount() > maxTrackCount) {
            L.error(TAG, "createTrackView getChildCount " + trackContainer.getChildCount()
                    + "more than mMaxTrackCount:" + maxTrackCount);
        }
        if (index >= trackContainer.getChildCount()) {
            trackView = new TrackView(context);
            // Minimum width in pixels from trackMixTime, rounded half up.
            trackView.setMinWidth((int) Math.floor(trackMixTime * pixelPerMillisecond + 0.5));
            // Copying the thumbnail paddings makes track pixel 0 line up with thumbnail pixel 0.
            trackView.setStartPadding(thumbnailView.getStartPadding());
            trackView.setEndPadding(thumbnailView.getEndPadding());
            // Full width with the fixed 32dp track height. The 4dp top margin is not part of
            // trackHeight.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, trackHeight);
            layoutParams.topMargin = DensityUtil.dip2px(context, 4.0F);
            trackView.setTrackCallback(trackCallback);
            // The move container gets every new track's move events, and it learns the current
            // editType here.
            trackView.setMoveTrackCallback(moveContainer);
            moveContainer.setEditType(editType);
            trackContainer.addView(trackView, layoutParams);
        } else {
            trackView = (TrackView) trackContainer.getChildAt(index);
        }
        // The same colour mapping as placeTrackData. For music, a recording's colour wins over the
        // synthetic-voice colour.
        switch (editType) {
            case 0:
                trackBgColor = Color.parseColor("#6268DD");
                break;
            case 1:
                trackBgColor = Color.parseColor("#4C9DEA");
                break;
            case 2:
                trackBgColor = Color.parseColor("#FF4C66");
                if (trackData.isRecord) {
                    trackBgColor = Color.parseColor("#FFB433");
                } else {
                    if (trackData.isSyntheticVoice) {
                        trackBgColor = Color.parseColor("#43D778");
                    } else {
                        trackBgColor = Color.parseColor("#FF4C66");
                    }
                }
                break;
            case 5:
                trackBgColor = Color.parseColor("#9364DE");
                break;
        }
        trackView.setBgColor(trackBgColor);
        trackView.setVisibility(VISIBLE);
        // A null trackData gives an empty but visible track.
        if (trackData != null) {
            // The stored trackId is the requested index, even when a new view was appended at a
            // different position.
            trackData.trackId = index;
            trackView.addTrackData(trackData);
        }
        // Total track width is the timeline duration in pixels: 60000 ms at 0.1 px/ms gives 6000
        // px.
        trackView.setTotalLength((int) Math.floor(timeline.getDuration() * pixelPerMillisecond + 0.5));
        trackView.setPlayheadPosition(scrollX);
        return trackView;
    }

    /**
     * Builds and places one item with every parameter given. There is no frame path, and
     * trackIndex is -1, so no track is preferred.
     */
    public int insertTrackItemFull(int sourceStartTime, String displayName, long duration,
                                   long inPoint, long outPoint, long trimIn, long trimOut,
                                   boolean isRecord, boolean isSyntheticVoice, boolean isCaptionTag) {
        return insertTrackData(sourceStartTime, displayName, duration, inPoint, outPoint, trimIn, trimOut,
                isRecord, null, isSyntheticVoice, -1, isCaptionTag);
    }

    /**
     * For a plain item the duration and trim-out are both outPoint - inPoint and trim-in is 0. For
     * example, in 1000 and out 4000 give a duration of 3000, trimmed from 0 to 3000.
     */
    public int insertTrackItem(int sourceStartTime, String displayName, long inPoint, long outPoint, boolean isCaptionTag) {
        return insertTrackItemFull(sourceStartTime, displayName, outPoint - inPoint, inPoint,
                outPoint, 0, outPoint - inPoint, false, false, isCaptionTag);
    }

    /**
     * Shortest form: the id and the path or text, placed as a normal, non-caption-tag item.
     */
    public int addTrackItem(int id, String filePath, long startTime, long endTime) {
        return insertTrackItem(id, filePath, startTime, endTime, false);
    }

    /**
     * Turns millisecond times into a TrackData in pixels and hands it to placeTrackData. The
     * return value is the track index, or -1.
     */
    public int insertTrackData(int sourceStartTime, String displayName, long duration, long inPoint, long outPoint,
                               long trimIn, long trimOut, boolean isRecord, List<Integer> framePath,
                               boolean isSyntheticVoice, int trackIndex, boolean isCaptionTag) {
        // The field also decides, in scrollTrackViews, whether tracks extend a recording as the
        // view scrolls. Each insert overwrites it.
        this.isRecord = isRecord;
        TrackData data = new TrackData();
        // The item id is the first argument. Every later lookup (update, select, canPlaceAt) finds
        // the item by this value.
        data.id = sourceStartTime;
        data.trackId = trackIndex;
        data.isRecord = isRecord;
        data.isSyntheticVoice = isSyntheticVoice;

        // 设置起始和结束位置
        data.inPoint = inPoint;
        data.outPoint = outPoint;

        data.startX = (int) Math.floor(inPoint * pixelPerMillisecond + 0.5);
        // The end is clamped to the timeline duration before conversion. An outPoint of 70000 on a
        // 60000 ms timeline ends at 6000 px at 0.1 px/ms.
        data.endX = (int) Math.floor(
                (outPoint > timeline.getDuration() ? timeline.getDuration() : outPoint) * pixelPerMillisecond + 0.5);

        // 设置音乐或视频特有属性
        if (editType == 2 || editType == 5) {
            // Trim and source bounds apply only to music (2) and video stickers (5). Other item
            // types keep the default values of those TrackData fields.
            data.trimInX = (int) Math.floor(trimIn * pixelPerMillisecond + 0.5);
            // trimOut is clamped to the source duration. maxX marks the end of the whole source,
            // so the item cannot be stretched past it.
            data.trimOutX = (int) Math.floor(
                    (trimOut > duration ? duration : trimOut) * pixelPerMillisecond + 0.5);
            data.minX = 0;
            data.maxX = (int) Math.floor(duration * pixelPerMillisecond + 0.5);
        }

        data.framePath = framePath;
        return placeTrackData(data, displayName, isCaptionTag);
    }

    /**
     * Tells whether the item with this id may be moved to clickTime. It returns false when the id
     * is -1 or not found, and false when the click pixel is past the start of the next item on the
     * same track. Otherwise it returns true.
     */
    public boolean canPlaceAt(int sourceStartTime, long clickTime) {
        if (sourceStartTime != -1) {
            for (int i = 0; i < trackContainer.getChildCount(); i++) {
                View view = trackContainer.getChildAt(i);
                if (view instanceof TrackView) {
                    TrackView trackView = (TrackView) view;
                    TrackData data = trackView.findTrackById(sourceStartTime);
                    if (data != null) {
                        TrackData nextTrackData = trackView.getNextTrackData(sourceStartTime);
                        if (nextTrackData != null) {
                            // Example at 0.1 px/ms: a click at 5004 ms maps to floor(500.9) = 500
                            // px. If the next item starts at 480 px the answer is false.
                            int currentClickPos = (int) Math.floor(clickTime * pixelPerMillisecond + 0.5);
                            if (currentClickPos > nextTrackData.startX) {
                                return false;
                            }
                        }
                        // There is no next item, or the click lies before it, so the move is
                        // allowed.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // 更新轨道数据
    public void updateTrackData(int sourceStartTime, long inPoint, long outPoint, long trimIn, long trimOut, long assetMaxDuration) {
        // Resyncs a timed item after its times changed elsewhere. It stops at the first track
        // holding the id, so with duplicate ids only the first match is updated. An id of -1 is
        // ignored.
        if (sourceStartTime == -1) {
            return;
        }
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View view = trackContainer.getChildAt(i);
            if (view instanceof TrackView) {
                TrackData data = ((TrackView) view).findTrackById(sourceStartTime);
                if (data != null) {
                    // 更新 start 和 end
                    data.startX = (int) Math.floor(inPoint * pixelPerMillisecond + 0.5);

                    // outPoint is clamped before it is stored, so the saved outPoint never exceeds
                    // the timeline duration.
                    if (outPoint > timeline.getDuration()) {
                        outPoint = timeline.getDuration();
                    }

                    data.inPoint = inPoint;
                    data.outPoint = outPoint;
                    data.endX = (int) Math.floor(outPoint * pixelPerMillisecond + 0.5);

                    // 更新 trimIn 和 trimOut
                    data.trimInX = (int) Math.floor(trimIn * pixelPerMillisecond + 0.5);
                    // trimOut is not clamped here, unlike in insertTrackData. maxX is rebuilt from
                    // the asset duration passed in.
                    data.trimOutX = (int) Math.floor(trimOut * pixelPerMillisecond + 0.5);
                    data.maxX = (int) Math.floor(assetMaxDuration * pixelPerMillisecond + 0.5);

                    ((TrackView) view).loadVideoSticker(data);
                    // Redraw after the sticker content is reloaded from the updated data.
                    view.invalidate(); // 刷新视图
                    return;
                }
            }
        }
    }

    /**
     * Updates a caption's text and its animation lengths. The animation durations arrive in
     * milliseconds and are stored as pixel lengths. An id of -1 or an unknown id does nothing.
     */
    public void updateCaptionTrack(int id, String text, float inDuration, float outDuration, float loopDuration) {
        if (id == -1) {
            return;
        }
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View view = trackContainer.getChildAt(i);
            if (view instanceof TrackView) {
                TrackData data = ((TrackView) view).findTrackById(id);
                if (data != null) {
                    // 更新文本和动画时长
                    data.text = text;
                    // For example, a 500 ms entry animation at 0.1 px/ms becomes floor(50.5) = 50
                    // px.
                    data.animInDurationLength = (int) Math.floor(inDuration * pixelPerMillisecond + 0.5);
                    data.animOutDurationLength = (int) Math.floor(outDuration * pixelPerMillisecond + 0.5);
                    data.animLoopDurationLength = (int) Math.floor(loopDuration * pixelPerMillisecond + 0.5);
                    view.invalidate(); // 刷新视图
                    return;
                }
            }
        }
    }

    /**
     * Copies a sticker's times and image into its item, clamping the end to the timeline duration.
     * Nothing happens for a null info, an id of -1 or an unknown id.
     */
    public void updateStickerTrack(int sourceStartTime, StickerInfo info) {
        if (info == null || sourceStartTime == -1) {
            return;
        }
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View view = trackContainer.getChildAt(i);
            if (view instanceof TrackView) {
                TrackData data = ((TrackView) view).findTrackById(sourceStartTime);
                if (data != null) {
                    // 更新 start 和 end
                    long start = info.getInPoint();
                    long end = info.getOutPoint();
                    data.startX = (int) Math.floor(start * pixelPerMillisecond + 0.5);
                    if (end > timeline.getDuration()) {
                        end = timeline.getDuration();
                    }
                    data.endX = (int) Math.floor(end * pixelPerMillisecond + 0.5);
                    data.imgPath = info.getImagePath();
                    // The frame path is rebuilt at the current scale only when the sticker has an
                    // animation item; otherwise the old framePath is kept.
                    if (info.getStickerAnimItem() != null) {
                        data.framePath = StickerAnimUtil.scalePathTimes(info.getPathItems(), pixelPerMillisecond);
                    }
                    view.invalidate(); // 刷新视图
                    return;
                }
            }
        }
    }

    /**
     * Searches tracks from top to bottom and returns the first item with this id, or null.
     */
    public TrackData findTrackData(int sourceStartTime) {
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View view = trackContainer.getChildAt(i);
            if (view instanceof TrackView) {
                TrackData data = ((TrackView) view).findTrackById(sourceStartTime);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Gives every track a select call, so tracks that lack the id clear their own selection. It
     * returns the item found, or null, and scrolls to the track that holds it. An id of -1 clears
     * the selection on all tracks.
     */
    public TrackData selectTrackData(int startTimeLine) {
        TrackData selectedData = null;
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View view = trackContainer.getChildAt(i);
            if (view instanceof TrackView) {
                if (startTimeLine == -1) {
                    ((TrackView) view).selectTrackData(null, true);
                } else {
                    TrackView trackView = (TrackView) view;
                    TrackData findData = trackView.findTrackById(startTimeLine);
                    // Passing null here is what clears the selection on tracks without the id.
                    trackView.selectTrackData(findData, true);
                    if (findData != null) {
                        selectedData = findData;
                        scrollToTrack(i);
                    }
                }
            }
        }
        return selectedData;
    }

    /**
     * Creates the pinch-zoom handler once, bound to this view and the ruler; later calls only
     * refresh it. onTimeScaled runs on each zoom step and onTimeChanged when the gesture ends.
     */
    public void initScaleGestureHandler() {
        if (scaleGestureHandler == null) {
            scaleGestureHandler = new VideoScaleGestureHandler();
            scaleGestureHandler.init(context, this, rulerView);
            scaleGestureHandler.setOnVideoTimeChangeListener(new VideoScaleGestureHandler.OnVideoTimeChangeListener() {
                @Override
                public void onTimeChanged(double pixelPerMillisecond, boolean show) {
                    autoScrollEnabled = true;
                    // The playhead saved when the gesture began is put back if it drifted while
                    // zooming.
                    if (savedPosition != TimelineData.getInstance().getPlayhead() && isSeeking) {
                        TimelineData.getInstance().setPlayhead(savedPosition);
                        savedPosition = TimelineData.getInstance().getPlayhead();
                    }
                    if (show) {
                        if (callback != null) {
                            callback.onProgressChanged(pixelPerMillisecond, true);
                            // The track data is saved once, after zooming ends, and only while a
                            // callback is set.
                            saveTrackData();//保存所有轨道数据,缩放完成后保存
                        }
                        if (thumbnailView != null) {
                            // The thumbnails re-layout at the final scale and scroll only when the
                            // gesture end is shown.
                            thumbnailView.setPixelPerMillisecondAndScroll(pixelPerMillisecond);
                        }
                    }
                    // Ends the gesture, so thumbnail scrolls are reported again.
                    isSeeking = false;
                }

                @Override
                public void onTimeScaled(double pixelPerMillisecond) {
                    // Only the first step of a gesture captures the playhead; later steps keep
                    // that value.
                    if (!isSeeking) {
                        savedPosition = TimelineData.getInstance().getPlayhead();
                    }
                    if (savedPosition != TimelineData.getInstance().getPlayhead()) {
                        TimelineData.getInstance().setPlayhead(savedPosition);
                    }
                    autoScrollEnabled = true;
                    isSeeking = true;
                    // The new scale is stored before applyZoom, so every later conversion uses it.
                    TrackFrameView.this.pixelPerMillisecond = pixelPerMillisecond;
                    if (trackContainer != null) {
                        // applyZoom reads the restored playhead, so the scroll keeps the same time
                        // point under the new scale.
                        applyZoom(pixelPerMillisecond);
                    }
                    if (callback != null) {
                        callback.onProgressChanged(TrackFrameView.this.pixelPerMillisecond, true);
                    }
                    if (thumbnailView != null) {
                        thumbnailView.updatePixelPerMillisecond(TrackFrameView.this.pixelPerMillisecond, true);
                    }
                }
            });
        } else {
            // Handler already exists (for example on a later setupTimeline), so it is only
            // refreshed.
            scaleGestureHandler.refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The handler is released and nulled, so a later initScaleGestureHandler builds a new one.
        if (scaleGestureHandler != null) {
            scaleGestureHandler.release();
            scaleGestureHandler = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scaleGestureHandler != null) {
            // The pinch handler may take the gesture away from child tracks before they see it.
            return scaleGestureHandler.shouldIntercept(ev) || super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleGestureHandler != null) {
            // Once a handler exists, its answer replaces the FrameLayout default for every touch.
            return scaleGestureHandler.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shared by mainTrackView and every TrackView that createTrackView makes, so each track
     * reports through the same handlers.
     */
    TrackView.TrackCallback trackCallback = new TrackView.TrackCallback() {
        @Override
        public void onScrollPosition(int scrollPosition) {
            // TrackView滚动时同步缩略图
            autoScrollEnabled = true;
            if (thumbnailView != null) {
                // Scrolling a track moves the thumbnail strip. The thumbnail's scroll listener
                // then syncs everything else.
                thumbnailView.scrollTo(scrollPosition, 0);
            }
        }

        @Override
        public void onTrackUpdated(TrackData selectedTrackData, int trackIndex, boolean updatePosition) {
            // Re-enabled so the thumbnail scroll listener reports again.
            autoScrollEnabled = true; // 允许自动滚动
            if (callback == null || selectedTrackData == null) {
                return;
            }
            // Nothing is forwarded when there is no callback or the item is null.
            callback.onTrackDataChanged(selectedTrackData, trackIndex, updatePosition);
        }

        @Override
        public void onSelectionChanged(TrackData selectedTrackData) {
            // Selection goes back through selectTrackData, so every other track clears its own
            // selection.
            selectTrackData(selectedTrackData != null ? selectedTrackData.id : -1);
            if (callback != null) {
                callback.onTrackDataSelected(selectedTrackData);
            }
        }

        @Override
        public void onFrameSelected(int selectedFrameId, int newPosition) {
            if (callback == null) {
                return;
            }
            // Forwards the selected frame id and its new position unchanged.
            callback.onItemMoved(selectedFrameId, newPosition);
        }

        @Override
        public void onRecordLimitReached() {
            if (callback == null) {
                return;
            }
            // A track reports that a recording hit its limit; the owner is asked to handle it.
            callback.onAddTrackRequested();
        }

        @Override
        public void onFling(int velocityX) {
            autoScrollEnabled = true;
            if (thumbnailView != null) {
                // A fling on a track becomes a fling of the thumbnail strip, which then drives the
                // other views.
                thumbnailView.fling(velocityX);
            }
        }
    };

    /**
     * Inflates the layout and binds the views that exist from the start. The thumbnails and ruler
     * are bound later, in their init methods.
     */
    private void initView() {
        // 32dp converted to pixels; used as each track's height and as the scroll step in
        // scrollToTrack.
        trackHeight = DensityUtil.dip2px(context, 32.0F);
        LayoutInflater.from(context).inflate(R.layout.ve_view_track_frame, this);
        mainTrackView = findViewById(R.id.trackView);
        mainTrackView.setTrackCallback(trackCallback);
        trackContainer = findViewById(R.id.ll_track);
        trackScrollView = findViewById(R.id.scroll_track);
        moveContainer = findViewById(R.id.move_view_container);
        // The move container uses the track container as its bounds.
        moveContainer.setRectangleBorder(trackContainer);
    }

    /**
     * Binds and sets up the thumbnail strip on the first call, including the listeners that keep
     * every other view on its scroll. Later calls only reload the sequences at the current scale
     * and restore scrollOffset.
     */
    private void initThumbnailView(ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailSequenceDescArray) {
        if (thumbnailView == null) {
            thumbnailView = findViewById(R.id.multiThumbnailSequenceView);
            // 获取当前屏幕宽度的 1/2
            int padding = ScreenUtils.getScreenWidth(getContext()) / 2;
            // 设置缩略图的宽高比
            thumbnailView.setThumbnailAspectRatio(0.75f);
            thumbnailView.setPixelPerMillisecond(pixelPerMillisecond);
            // 设置缩略图的内边距
            thumbnailView.setStartPadding(padding);
            // Half the screen width on each end. createTrackView copies these paddings into every
            // track so track pixels match thumbnail pixels.
            thumbnailView.setEndPadding(padding);
            thumbnailView.setThumbnailSequenceDescArray(thumbnailSequenceDescArray);
            thumbnailView.setFromChangeCover(fromChangeCover);

            // 设置播放头
            int playheadPos = DensityUtil.dip2px(getContext(), 4.0F);
            int playheadColor = context.getResources().getColor(R.color.ve_color_19191c);
            int playheadWidth = DensityUtil.dip2px(getContext(), 1.0F);
            // The playhead is drawn from a 4dp position, a theme colour and a 1dp width, all
            // converted to pixels.
            thumbnailView.setCornerStyle(playheadPos, playheadColor, playheadWidth);
            // 启动加载
            thumbnailView.refreshSequences();
            // Touching the strip re-enables auto-scroll.
            thumbnailView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    autoScrollEnabled = true;
                    // Returning false leaves the touch to the strip's own scrolling.
                    return false;
                }
            });
            thumbnailView.setOnScrollChangeListener(new MultiThumbnailSequenceView.OnScrollChangeListener() {
                @Override
                public void onScrollChanged2(MultiThumbnailSequenceView view, int l, int t) {
                    // Once the user scrolls, layout passes must not snap the strip back to
                    // scrollOffset.
                    removeLayoutChangeListener();
                    // 同步滚动条与底部轨道的滚动位置
                    mainTrackView.setPlayheadPosition(l);
                    // The main track and all item tracks follow every thumbnail scroll, even
                    // during a pinch or a ruler drag.
                    scrollTrackViews(l);
                    // Reports and syncs the ruler only for scrolls that did not start at the ruler
                    // and do not happen mid-pinch, so a ruler-driven scroll is not echoed back.
                    if (autoScrollEnabled && !isSeeking) {
                        if (callback != null) {
                            callback.onScrolled(l);
                        }

                        // 同步标尺视图
                        if (rulerView != null) {
                            rulerView.scrollTo(l, 0);
                        }

                        // 同步移动容器
                        moveContainer.scrollTo(l, 0);
                    }
                }
            });
            // Only the first setup attaches the layout listener. If it was already removed, the
            // null field is passed.
            thumbnailView.addOnLayoutChangeListener(layoutChangeListener);
        } else {
            // Later setup only reloads content at the current scale and restores the start scroll.
            thumbnailView.setPixelPerMillisecond(pixelPerMillisecond);
            thumbnailView.setThumbnailSequenceDescArray(thumbnailSequenceDescArray);
            thumbnailView.refreshSequences();
            thumbnailView.scrollTo(scrollOffset, 0);
        }
    }

    /**
     * One-shot: the field is nulled, so later calls do nothing and the listener is never attached
     * again.
     */
    public void removeLayoutChangeListener() {
        if (thumbnailView != null && layoutChangeListener != null) {
            thumbnailView.removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }
    }

    /**
     * Binds the ruler and its listeners on the first call; later calls only update its scale. Each
     * call resets its start scroll to scrollOffset.
     */
    private void initRulerView() {
        int padding = ScreenUtils.getScreenWidth(getContext()) / 2;
        if (rulerView == null) {
            rulerView = findViewById(R.id.video_ruler_view);
            // 设置初始配置，屏幕宽度的一半作为padding
            rulerView.setPixelPerMillisecond(pixelPerMillisecond);
            rulerView.setPadding(padding, 0, padding, 0);

            rulerView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Only the first touch-down is reported, not each move.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        if (callback != null) {
                            callback.onRulerTouched();
                        }
                    }
                    // Returning false lets the ruler scroll normally.
                    return false;
                }
            });
            // 设置滚动监听器
            rulerView.setOnScrollChangeListener(new VideoRulerView.OnScrollChangeListener() {
                @Override
                public void onScrollChanged(int scrollPosition) {
                    // 当底部时间轴滚动时，同步缩略图的滚动位置
                    autoScrollEnabled = false;
                    if (thumbnailView != null) {
                        // The thumbnail follows the ruler. Auto-scroll is off, so the thumbnail
                        // listener moves only the tracks and does not report a second time.
                        thumbnailView.scrollTo(scrollPosition, 0);
                    }
                    if (callback != null) {
                        callback.onScrolled(scrollPosition);
                    }
                }
            });
        } else {
            // An existing ruler only gets the new scale.
            rulerView.setPixelPerMillisecond(pixelPerMillisecond);
        }
        if (rulerView != null) {
            // The start scroll is stored first and applied by a posted step, after layout.
            rulerView.setDefaultScroll(scrollOffset);
            rulerView.postInitScroll();
        }
    }

    /**
     * Rescales every track to the given scale and recenters them on the playhead. For example, a
     * 60000 ms timeline at 0.1 px/ms is 6000 px long, and a playhead at 12345 ms scrolls to
     * Math.round(1234.5) = 1235 px.
     */
    private void applyZoom(double pixelPerMillisecond) {
        // 1. 计算当前缩放下的总时长（px）
        long totalDuration = TimelineData.getInstance().getDuration();
        int totalLength = (int) Math.floor(totalDuration * pixelPerMillisecond + 0.5);

        // 2. 计算缩放后的滚动位置（px）
        int newScroll = (int) Math.round(TimelineData.getInstance().getPlayhead() * pixelPerMillisecond);

        // 3. 将新缩放信息同步给主轨道和移动容器
        mainTrackView.setTotalLength(totalLength); // 更新总时长
        mainTrackView.setPlayheadPosition(newScroll); // 更新滚动偏移
        moveContainer.scrollTo(newScroll, 0); // 更新移动容器的滚动

        // 4. 遍历所有子TrackView，逐一更新缩放信息
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            TrackView trackView = (TrackView) trackContainer.getChildAt(i);
            // Tracks whose length already matches are skipped, so repeated calls at one scale do
            // not rescale their items again.
            if (trackView.getTotalLength() != totalLength) {
                trackView.setTotalLength(totalLength); // 更新总时长
                trackView.rescaleTracks(pixelPerMillisecond); // 通知子TrackView缩放
            }
        }
    }

    /**
     * The scroll is posted so it runs after pending layout. It moves the vertical track list.
     */
    private void scrollToTrack(final int index) {
        post(new Runnable() {
            @Override
            public void run() { // 按轨道高度计算滚动位置
                // The target is index * trackHeight: track 2 with a 32dp height scrolls to 64dp.
                int scrollY = index * trackHeight;
                trackScrollView.scrollTo(0, scrollY);
            }
        });
    }

    /**
     * Moves every item track to one scroll position. While recording it also extends the live
     * recording item.
     */
    private void scrollTrackViews(int scrollPosition) {
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View view = trackContainer.getChildAt(i);
            if (view instanceof TrackView) {
                TrackView trackView = (TrackView) view;
                // 更新滚动位置
                trackView.setPlayheadPosition(scrollPosition);

                // 确保播放头位置正确
                if (isRecord) {
                    L.info("scrollTrackView recordClip mRecord = " + isRecord);
                    // The extension uses the player's current position along with the scroll
                    // pixel.
                    trackView.extendRecordTrack(scrollPosition, PlayerContextManager.getInstance().getCurrentPosition());
                } else {
                    L.info("scrollTrackView resetRecordParam mRecord = " + isRecord);
                    trackView.resetRecordStart();
                }
            }
        }
    }

    /**
     * Returns 1 when the item fits the track, 0 to try another track, or -1 to abort. Recordings
     * go only on tracks that are empty or already hold a recording; other items go only on tracks
     * without one. An overlap on an allowed track gives -1 for a recording (with a toast and
     * onAddTrackRequested) and 0 for anything else.
     */
    private int checkTrackFit(TrackData trackData, TrackView childAt) {
        if (trackData.isRecord) {
            //录制轨道逻辑
            if (childAt.isTrackListEmpty() || childAt.hasRecordTrack()) {
                if (childAt.isOverlapping(trackData)) {
                    ToastUtil2.showToast(getResources().getString(R.string.ve_record_overlap));
                    if (callback != null) {
                        callback.onAddTrackRequested();
                    }
                    return -1;
                }
            } else {
                // A recording never shares a track that holds other item types.
                return 0;
            }
        } else {
            //非录制轨道逻辑
            if (childAt.isTrackListEmpty() || !childAt.hasRecordTrack()) {
                if (childAt.isOverlapping(trackData)) {
                    // A normal item that overlaps simply moves on to the next track.
                    return 0;
                }
            } else {
                return 0;
            }
        }
        // Right kind of track and no overlap.
        return 1;
    }

    /**
     * Counts only VISIBLE children; tracks hidden by reloadTracks are not counted. Returns 0
     * before the container is bound.
     */
    private int getVisibilityTrackChildCount() {
        int validTrackCount = 0;
        if (trackContainer != null) {
            for (int i = 0; i < trackContainer.getChildCount(); i++) {
                View childAt = trackContainer.getChildAt(i);
                if (childAt.getVisibility() == VISIBLE) {
                    validTrackCount++;
                }
            }
        }
        return validTrackCount;
    }

    /**
     * Writes every item from every track into TimelineData under the current editType key,
     * replacing the previous list. When no items remain the key is removed instead of storing an
     * empty list.
     */
    public void saveTrackData() {
        ArrayList<TrackData> allData = new ArrayList<>();
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View view = trackContainer.getChildAt(i);
            if (view instanceof TrackView) {
                ArrayList<TrackData> trackData = ((TrackView) view).getTrackData();
                if (trackData.size() > 0) {
                    allData.addAll(trackData);
                }
            }
        }
        if (allData.size() == 0) {
            TimelineData.getInstance().getTrackDataArray().remove(editType);
        } else {
            TimelineData.getInstance().getTrackDataArray().put(editType, allData);
        }
    }

    /**
     * Events sent to the owner. onAddTrackRequested is used both for the track limit on recordings
     * and for a rejected recording overlap.
     */
    public interface TrackFrameCallback {
        /**
         * Called with the new pixels-per-millisecond scale during and after a pinch.
         */
        void onProgressChanged(double progress, boolean fromUser);

        void onTrackDataChanged(TrackData trackData, int position, boolean updatePosition);

        void onTrackDataSelected(TrackData data);

        void onItemMoved(int eventType, int data);

        /**
         * Scroll position in pixels at the current scale.
         */
        void onScrolled(int scrollX);

        void onRulerTouched();

        void onAddTrackRequested();
    }

    /**
     * Moves every view to a scroll position set by the owner, such as during playback. It turns
     * auto-scroll off first, so a thumbnail scroll caused by this call is not reported back.
     */
    public void syncScrollPosition(int outScrollX) {
        autoScrollEnabled = false;
        // 同步标尺视图
        if (rulerView != null) {
            rulerView.scrollTo(outScrollX, 0);
        }
        // 同步缩略图视图
        if (thumbnailView != null) {
            thumbnailView.scrollTo(outScrollX, 0);
        }
        // 同步移动容器
        if (moveContainer != null) {
            moveContainer.scrollTo(outScrollX, 0);
        }
        // 同步轨道视图
        scrollTrackViews(outScrollX);
    }

    /**
     * New limit; applies to later placements only.
     */
    public void setMaxTrackCount(int maxTrackCount) {
        this.maxTrackCount = maxTrackCount;
    }

    /**
     * Chooses the item type for placement, colours and reloadTracks. Set it before setupTimeline
     * so the right items load.
     */
    public void setEditType(int editType) {
        this.editType = editType;
    }

    /**
     * Directly sets the auto-scroll flag that gates scroll reporting.
     */
    public void setIsSeekTimeline(boolean seek) {
        this.autoScrollEnabled = seek;
    }

    /**
     * Milliseconds; used only when later tracks are created.
     */
    public void setTrackMixTime(int trackMixTime) {
        this.trackMixTime = trackMixTime;
    }

    public void setTrackFrameCallback(TrackFrameCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the flag that scrollTrackViews checks to extend or reset recordings.
     */
    public void setRecord(boolean record) {
        isRecord = record;
    }

    /**
     * Delegates to TrackIdHelper with the track container, the current editType and the timeline,
     * and returns its result.
     */
    public int findTrackIndex(int id) {
        return TrackIdHelper.Companion.removeTrackAndGetId(id, trackContainer, editType, timeline);
    }

    /**
     * Rebuilds caption items from TimelineData, each on its stored track index. It does nothing
     * until both the caption list and the timeline exist.
     */
    public void addAllCaptions() {
        ArrayList<CaptionInfo> captionInfos = TimelineData.getInstance().getCaptions();
        if (captionInfos == null || timeline == null) {
            return;
        }
        for (CaptionInfo info : captionInfos) {
            SvTimelineEnhanceCaption caption = timeline.getEnhanceCaptionById(info.getId());
            // 设置起始和结束位置
            long start = info.getInPoint();
            long end = info.getOutPoint();

            TrackData data = new TrackData();
            data.inPoint = start;
            data.outPoint = end;

            // The timeline caption's id is preferred, so later lookups match the timeline object.
            // The saved id is used when none is found.
            data.id = caption != null ? caption.getId() : info.getId();

            data.startX = (int) Math.floor(start * pixelPerMillisecond + 0.5); // 使用四舍五入
            if (end > timeline.getDuration()) {
                end = timeline.getDuration();
            }
            data.endX = (int) Math.floor(end * pixelPerMillisecond + 0.5); // 使用四舍五入
            data.text = info.getText();

            // 设置动画时长
            if (info.getLoopTextAnimation() != null && !TextUtils.isEmpty(info.getLoopTextAnimation().filePath)) {
                // A loop animation takes the place of entry and exit animations; only when no loop
                // file is set are the entry and exit lengths filled.
                data.animLoopDurationLength = (int) Math.floor(info.getLoopTextAnimation().animationDuration * pixelPerMillisecond + 0.5);
            } else {
                if (info.getInTextAnimation() != null && !TextUtils.isEmpty(info.getInTextAnimation().filePath)) {
                    data.animInDurationLength = (int) Math.floor(info.getInTextAnimation().animationDuration * pixelPerMillisecond + 0.5);
                }
                if (info.getOutTextAnimation() != null && !TextUtils.isEmpty(info.getOutTextAnimation().filePath)) {
                    data.animOutDurationLength = (int) Math.floor(info.getOutTextAnimation().animationDuration * pixelPerMillisecond + 0.5);
                }
            }
            // Each rebuilt track starts at scrollOffset and has its selection cleared, so no item
            // shows as selected after a reload.
            createTrackView(data, info.getTrackId(), scrollOffset).selectTrackData(null, false);
        }
    }

    /**
     * Rebuilds sticker items from TimelineData, with ids taken from the timeline when found. Frame
     * paths are always rescaled to the current zoom.
     */
    public void addAllStickers() {
        ArrayList<StickerInfo> stickerInfos = TimelineData.getInstance().getStickers();
        if (stickerInfos == null || timeline == null) {
            return;
        }
        for (StickerInfo info : stickerInfos) {
            SvFx sticker = timeline.getStickerById(info.getId());
            // 设置起始和结束位置
            long start = info.getInPoint();
            long end = info.getOutPoint();

            TrackData trackData = new TrackData();
            trackData.inPoint = start;
            trackData.outPoint = end;

            trackData.id = sticker != null ? sticker.getId() : info.getId();

            trackData.startX = (int) Math.floor(start * pixelPerMillisecond + 0.5); // 使用四舍五入
            if (end > timeline.getDuration()) {
                end = timeline.getDuration();
            }
            trackData.endX = (int) Math.floor(end * pixelPerMillisecond + 0.5); // 使用四舍五入
            trackData.imgPath = info.getImagePath();
            // Path times are scaled into pixels at the current scale.
            trackData.framePath = StickerAnimUtil.scalePathTimes(info.getPathItems(), pixelPerMillisecond);
            createTrackView(trackData, info.getTrackId(), scrollOffset).selectTrackData(null, false);
        }
    }

    /**
     * Rebuilds music items and then recordings on the music tracks. Items with both in and out at
     * 0 are skipped. TimelineData's music and record lists may each be null.
     */
    public void addAllMusic() {
        List<MusicInfo> musicInfoList = TimelineData.getInstance().getMusicInfos();
        if (musicInfoList != null) {
            for (MusicInfo musicInfo : musicInfoList) {
                long start = musicInfo.getInPoint();
                long end = musicInfo.getOutPoint();
                // An entry with in and out both 0 is treated as not placed.
                if (start == 0 && end == 0) {
                    continue;
                }
                TrackData trackData = new TrackData();
                trackData.inPoint = start;
                trackData.outPoint = end;
                trackData.isSyntheticVoice = musicInfo.isSyntheticVoice();
                // The id is the object's hash code, so it matches only while this same info object
                // is in use.
                trackData.id = musicInfo.hashCode();
                trackData.startX = (int) Math.floor(start * pixelPerMillisecond + 0.5); // 使用四舍五入
                if (end > timeline.getDuration()) {
                    end = timeline.getDuration();
                }
                trackData.endX = (int) Math.floor(end * pixelPerMillisecond + 0.5); // 使用四舍五入
                // 设置trimIn和trimOut
                trackData.trimInX = (int) Math.floor(musicInfo.getTrimIn() * pixelPerMillisecond + 0.5); // 使用四舍五入

                // 计算trimOut的局部时间
                long trimOut = musicInfo.getTrimOut();
                long assetMaxDuration = musicInfo.getDuration();
                // Trim-out is clamped to the asset length, and maxX is the full asset length, both
                // in pixels.
                if (trimOut > assetMaxDuration) {
                    trimOut = assetMaxDuration;
                }
                trackData.trimOutX = (int) Math.floor(trimOut * pixelPerMillisecond + 0.5); // 使用四舍五入本地位置
                trackData.minX = 0;
                trackData.maxX = (int) Math.floor(assetMaxDuration * pixelPerMillisecond + 0.5); // 使用四舍五入
                trackData.musicTitle = musicInfo.getTitle();
                createTrackView(trackData, musicInfo.getTrackIndex(), scrollOffset).selectTrackData(null, false);
            }
        }

        // Recordings share the music tracks and are marked isRecord, which gives them the
        // recording colour and the placement rules.
        List<RecordInfo> recordInfoList = TimelineData.getInstance().getRecords();
        if (recordInfoList != null) {
            for (RecordInfo recordInfo : recordInfoList) {
                long start = recordInfo.getInPoint();
                long end = recordInfo.getOutPoint();

                if (start == 0 && end == 0) {
                    continue;
                }

                TrackData trackData = new TrackData();
                trackData.inPoint = start;
                trackData.outPoint = end;
                trackData.id = recordInfo.hashCode();
                trackData.startX = (int) Math.floor(start * pixelPerMillisecond + 0.5);

                if (end > timeline.getDuration()) {
                    end = timeline.getDuration();
                }

                trackData.endX = (int) Math.floor(end * pixelPerMillisecond + 0.5);

                // 设置trimIn和trimOut
                trackData.trimInX = (int) Math.floor(recordInfo.getTrimIn() * pixelPerMillisecond + 0.5);

                // 计算trimOut的局部时间
                long trimOut = recordInfo.getTrimOut();
                long assetMaxDuration = recordInfo.getDuration();
                if (trimOut > assetMaxDuration) {
                    trimOut = assetMaxDuration;
                }
                trackData.trimOutX = (int) Math.floor(trimOut * pixelPerMillisecond + 0.5);

                trackData.minX = 0;
                trackData.maxX = (int) Math.floor(assetMaxDuration * pixelPerMillisecond + 0.5);

                trackData.musicTitle = recordInfo.getTitle();
                trackData.isRecord = true;
                createTrackView(trackData, recordInfo.getTrackId(), scrollOffset).selectTrackData(null, false);
            }
        }

    }

    /**
     * 增加视频贴纸素材
     */
    public void addAllClipStickers() {
        // Rebuilds video-sticker items. Trim values are in source time and are divided by playback
        // speed to get timeline time. It does nothing until both the sticker list and the timeline
        // exist.
        ArrayList<ClipStickerInfo> stickerInfos = TimelineData.getInstance().getClipStickers();
        if (stickerInfos == null || timeline == null) {
            return;
        }
        for (ClipStickerInfo info : stickerInfos) {
            SvFx sticker = timeline.getVideoStickerById(info.getVideoId());
            if (sticker != null) {
                L.info("TAG_BUG_TRACK", "addAllClipSticker id:" + sticker.getId());
            } else {
                L.info("TAG_BUG_TRACK", "addAllClipSticker sticke is null, id:" + info.getVideoId());
            }
            // 设置起始和结束位置
            long start = info.getInPoint();
            long end = info.getOutPoint();

            TrackData trackData = new TrackData();
            trackData.inPoint = start;
            trackData.outPoint = end;
            // The timeline sticker's id is preferred; when it is missing, the saved video id is
            // used and the earlier log records that case.
            trackData.id = sticker != null ? sticker.getId() : info.getVideoId();

            trackData.startX = (int) Math.floor(start * pixelPerMillisecond + 0.5); // 使用四舍五入

            if (end > timeline.getDuration()) {
                end = timeline.getDuration();
            }
            trackData.endX = (int) Math.floor(end * pixelPerMillisecond + 0.5); // 使用四舍五入
            // 设置trimIn和trimOut
            trackData.trimInX = (int) Math.floor(info.getTrimIn() / info.getSpeed() * pixelPerMillisecond + 0.5); // 使用四舍五入

            // 计算trimOut的局部时间
            long trimOut = info.getTrimOut();
            if (trimOut > info.getDuration()) {
                trimOut = info.getDuration();
            }
            // Example: trim-out 4000 at speed 2 and 0.1 px/ms gives 4000 / 2 * 0.1 = 200 px.
            // Trim-out is clamped to the source duration before the division.
            trackData.trimOutX = (int) Math.floor(trimOut / info.getSpeed() * pixelPerMillisecond + 0.5); // 使用四舍五入本地位置
            trackData.minX = 0;
            trackData.maxX = (int) Math.floor(info.getDuration() / info.getSpeed() * pixelPerMillisecond + 0.5); // 使用四舍五入
            //特效路径
            trackData.videoStickerPath = info.getFilePath();
            trackData.isClipSticker = true;
            createTrackView(trackData, info.getTrackId(), scrollOffset).selectTrackData(null, false);
        }
    }

    /**
     * Empties and hides every track, keeping the views for reuse at their indexes and resetting
     * their total length to the current duration. It then rebuilds only the items of the current
     * editType. Edit types other than 0, 1, 2 and 5 leave every track hidden.
     */
    public void reloadTracks() {
        // 先隐藏所有轨道
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View childAt = trackContainer.getChildAt(i);
            if (childAt instanceof TrackView) {
                TrackView trackView = (TrackView) childAt;
                // Clearing before re-adding keeps items from being duplicated when createTrackView
                // reuses the view.
                trackView.clearTracks();
                trackView.setTotalLength((int) Math.floor(TimelineData.getInstance().getDuration() * pixelPerMillisecond + 0.5));
                childAt.setVisibility(GONE);
            }
        }

        if (editType == 0) {
            addAllCaptions();
        } else if (editType == 1) {
            addAllStickers();
        } else if (editType == 2) {
            addAllMusic();
        } else if (editType == 5) {
            addAllClipStickers();
        }
    }

    /**
     * 更新贴纸或视频贴纸轨道
     */
    public boolean updateVideoStickerTrack(int id, String videoStickerPath, long start, long end, long trimIn, long trimOut,
                                           List<StickerPathItem> pathList) {
        // Updates a sticker or video-sticker item and returns true, or returns false when the id
        // is -1 or not found. For editType 5 the path becomes the video path; otherwise it becomes
        // the image path.
        if (id == -1) {
            return false;
        }
        for (int i = 0; i < trackContainer.getChildCount(); i++) {
            View view = trackContainer.getChildAt(i);
            if (view instanceof TrackView) {
                TrackData data = ((TrackView) view).findTrackById(id);
                if (data != null) {
                    // 更新 start 和 end
                    data.startX = (int) Math.floor(start * pixelPerMillisecond + 0.5);
                    // outPoint keeps the given end; only endX uses the end clamped to the timeline
                    // duration.
                    data.outPoint = end;
                    data.inPoint = start;

                    if (end > timeline.getDuration()) {
                        end = timeline.getDuration();
                    }

                    data.endX = (int) Math.floor(end * pixelPerMillisecond + 0.5);
                    data.trimInX = (int) Math.floor(trimIn * pixelPerMillisecond + 0.5);
                    data.trimOutX = (int) Math.floor(trimOut * pixelPerMillisecond + 0.5);
                    if (editType == 5) {
                        data.videoStickerPath = videoStickerPath;
                        data.isClipSticker = true;
                    } else {
                        data.imgPath = videoStickerPath;
                    }
                    // The frame path is always rebuilt from pathList at the current scale.
                    data.framePath = StickerAnimUtil.scalePathTimes(pathList, pixelPerMillisecond);
                    view.invalidate(); // 刷新视图
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 使用默认缩放比例设置时间线
     */
    public void setupTimeline(SvTimeline timeline, ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailSequenceDescArray, long inPoint, boolean isInit) {
        // A scale of -1 makes setupTimelineWithScale use the ratio stored in TimelineData.
        setupTimelineWithScale(timeline, -1, thumbnailSequenceDescArray, inPoint, isInit);
    }

    /**
     * 获取缩略图序列视图
     */
    public MultiThumbnailSequenceView getMultiSequenceView() {
        // Null until the first setupTimeline call.
        return thumbnailView;
    }

    // 设置时间线及缩放比例
    public void setupTimelineWithScale(SvTimeline timeline, double currentPixelPerMillisecond, ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailSequenceDescArray, long inPoint, boolean isInit) {
        // Entry point: stores the timeline and scale, then sets up the views in order. The
        // timeline must be set before the thumbnails, zoom and reload steps read its duration.
        this.timeline = timeline;
        // 如果currentPixelPerMillisecond为-1，则使用TimelineData中的值
        if (currentPixelPerMillisecond == -1) {
            // -1 is the marker meaning "use the ratio saved in TimelineData".
            this.pixelPerMillisecond = TimelineData.getInstance().getRatio();
        } else {
            this.pixelPerMillisecond = currentPixelPerMillisecond;
        }
        // Uses the scale just chosen. For example, inPoint 8000 at 0.1 px/ms gives a start scroll
        // of 800 px.
        this.scrollOffset = (int) Math.round(inPoint * pixelPerMillisecond);

        mainTrackView.setTotalLength((int) Math.floor(timeline.getDuration() * pixelPerMillisecond + 0.5));
        moveContainer.setTimeLine(timeline);

        // The thumbnails are always set up first, because createTrackView copies their paddings.
        initThumbnailView(thumbnailSequenceDescArray);
        // With isInit true only the main track and thumbnails are set up; the ruler, pinch
        // handler, zoom and tracks wait for a later call with isInit false.
        if (!isInit) {
            initRulerView();
            initScaleGestureHandler();
            applyZoom(pixelPerMillisecond);
            reloadTracks();
        }
    }
}
