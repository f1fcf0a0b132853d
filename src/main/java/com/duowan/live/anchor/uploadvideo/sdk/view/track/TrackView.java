/*
 * Draws one horizontal timeline track of clips (text, image, music or recording, video sticker) as
 * rounded bars on a scrollable canvas, and lets the user select, trim, drag and scroll them.
 * Positions are pixels along the timeline, and pixelPerMs converts them to the inPoint/outPoint
 * millisecond values stored on each TrackData. onTouchEvent drives the editing: ACTION_DOWN saves
 * the selected track's edges into the dragOrigin fields. Later moves go to trimTrackEdge, to
 * moveDraggedTrack once a long press has started a drag, or to scrollTrackView, and ACTION_UP or
 * ACTION_CANCEL reports the final state through TrackCallback. Snapping is left to an
 * AdsorptionHelper, and decoded bitmaps live in a static LruCache shared by every instance and by
 * the video frame generator.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.track;

import dimens.StringUtil2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.VideoFrameGenerator;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.videoedit.core.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.ScreenUtils;
import app.media.util.VideoEditUtils;
import image.BitmapUtils2;

/**
 * 轨道view,每个view均为一条轨道
 */
public class TrackView extends View implements VideoFrameGenerator.IconCallback {
    private final String TAG = "TrackView";
    /**
     * Clips of this track in content pixels. List order is draw order, and selectedIndex indexes
     * into this list. setOnlyShow replaces it with the caller's list.
     */
    private ArrayList<TrackData> trackDataList;
    /**
     * The dx of the previous drag step. If the new dx is larger, the finger is moving right, and
     * the skip flag passed to the adsorption helper is set.
     */
    private float lastMoveX = 0;
    /**
     * Content x of the playhead, set by setPlayheadPosition. It decides which frame marker is
     * highlighted and is handed to the adsorption helper when a trim or drag starts.
     */
    private int playheadX;
    private Bitmap musicBgBitmap;
    private Bitmap frameBitmap;
    private Bitmap frameSelectBitmap;
    private float frameIconY;
    /**
     * Width of the hit zone to the right of each frame marker x. A marker counts as under the
     * playhead while playheadX lies within [pos, pos + frameHitWidth].
     */
    private int frameHitWidth = DensityUtil2.dp2px(7.0f);

    private int textSize;
    private Paint fillPaint;
    private TextPaint textPaint;
    private Paint shapePaint;
    private Paint linePaint;
    private Paint circlePaint;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private TrackCallback trackCallback;
    private int viewWidth;
    private int viewHeight;
    private int touchSlop;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    /**
     * 信号头宽度
     */
    private int handleWidth;
    /**
     * 信号头高度
     */
    private int handleHeight;

    private int cornerRadius;
    /**
     * 裁剪的最小左右值
     */
    private int minWidth;
    /**
     * 边缘范围检测左右触摸
     */
    private int edgeTouchMargin = 10;
    private int strokeWidth;
    private int contentPaddingLeft;
    private int contentPaddingRight;
    /**
     * 只读模式，不允许编辑
     */
    private boolean onlyShow;
    private MoveTrackCallback moveTrackCallback;
    /**
     * 当前轨道最终长度
     */
    private int totalLength;
    private int disabledColor = Color.parseColor("#bfbfbf");
    /**
     * 按下时记录的数据，用于裁剪时判断原始值
     */
    private float dragOriginStartX;
    private float dragOriginEndX;
    private float dragOriginTrimIn;
    private float dragOriginTrimOut;
    /**
     * Pixels per millisecond of timeline, so startX / pixelPerMs gives a time in ms. It is read
     * from TimelineData at construction and replaced by rescaleTracks.
     */
    private double pixelPerMs;
    private int bgColor;
    /**
     * 录制轨道首次触发拉伸，要吧原值初始化一下
     */
    private boolean recordStartPending = true;
    /**
     * 当前正在编辑的数据,添加，修改如果没有index为-1
     */
    private int selectedIndex = -1;
    private String aiTrackTips;
    private boolean scrollEnabled;
    /**
     * Default blank space before content x 0 and after the track end, half the screen width each.
     * clampScrollX and the scroll reporting both depend on these values.
     */
    private int startPadding = ScreenUtils.getScreenWidth(getContext()) / 2;
    private int endPadding = ScreenUtils.getScreenWidth(getContext()) / 2;
    /**
     * getScrollX() captured at ACTION_DOWN. scrollTrackView applies the total finger offset to
     * this value instead of adding up per-event deltas.
     */
    private int scrollStartX;
    private float downX;
    private float downY;

    private VideoFrameGenerator frameGenerator;
    private AdsorptionHelper trackHelper = new AdsorptionHelper();
    /**
     * Gesture flags reset on each ACTION_DOWN. hasExceededSlop is set once horizontal travel
     * passes touchSlop and tells a tap from a drag on ACTION_UP. hasMoved is set once the gesture
     * is claimed as horizontal. isScrollingTrack is set once scrolling starts and blocks trimming
     * for the rest of the gesture. isClipTrackData is set while a trim changes a track and hides
     * the caption animation marks.
     */
    private boolean hasExceededSlop = false;
    private boolean hasMoved = false;
    private boolean isScrollingTrack = false;
    private boolean isClipTrackData = false;
    /**
     * 长按标记移动
     */
    private boolean isDragging = false;
    /**
     * Static, so it is shared by every TrackView and by the VideoFrameGenerator. Entries are sized
     * by bitmap byte count within a 6 MB budget. Keys are image paths plus fixed names for the
     * music background and the frame marker icons.
     */
    public static LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(6 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * Listener for editing results. onTrackUpdated is called with isEnd false on move steps and
     * with isEnd true when a gesture ends.
     */
    public interface TrackCallback {
        /**
         * @param trackData 回传
         * @param flag      1 裁减开始，改变startX；2 裁减结束，改变endX；3 移动轨道
         * @param isEnd     isEnd true 本次操作完成
         */
        void onTrackUpdated(TrackData trackData, int flag, boolean isEnd);

        /**
         * Receives the newly selected track, or null when a tap or the end of a drag clears the
         * selection.
         */
        void onSelectionChanged(TrackData trackData);

        /**
         * Receives startPadding + scrollX, which is the content x lying startPadding pixels from
         * the view's left edge. It is sent even when this view does not scroll itself.
         */
        void onScrollPosition(int scrollX);

        /**
         * Receives the negated horizontal finger velocity in pixels per second, so a positive
         * value points towards larger scroll offsets.
         */
        void onFling(int velocity);

        /**
         * Receives the x position and list index of the frame marker under the playhead, or 0 and
         * -1 when there is none. It is called on every draw of a selected track.
         */
        void onFrameSelected(int frame, int index);

        /**
         * Called when a recording extension would reach the 30-minute limit, or when the
         * recording's end already lies inside another clip.
         */
        void onRecordLimitReached();
    }

    /**
     * Listener for long-press drags. It is told when a drag starts and gets every move step
     * together with the adsorption result.
     */
    public interface MoveTrackCallback {

        /**
         * 选中轨道
         */
        void onTrackSelected(TrackData trackData, float x, float y);

        /**
         * 移动轨道
         */
        void onTrackMoved(float x, float y, TrackData trackData, AdsorptionHelper.AdsorptionResult result);

        /**
         * Checked when a drag ends. Returning true makes finishTrackDrag put the track back at its
         * pre-drag position and report it a second time.
         */
        boolean shouldCommitMove();
    }

    /**
     * Both constructors run initViews, which needs the context for density values, view
     * configuration and resources.
     */
    public TrackView(Context context) {
        super(context);
        initViews();
    }

    public TrackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * 是否在可见范围
     */
    private boolean isVisible(TrackData trackData) {
        // Inclusive interval test of the track [startX, endX] against the visible content window
        // [scrollX, scrollX + viewWidth]. A track that only touches the window edge still counts
        // as visible.
        return getScrollX() <= trackData.endX && viewWidth + getScrollX() >= trackData.startX;
    }

    /**
     * 判断线段终点是否超过轨道结束位置
     */
    private boolean isOverStop(float endX,float startX,float currentEndX) {
        L.info("isOver=stopX=" + endX + "，startX=" + startX+",endX="+currentEndX);
        // True when the arrow end endX reaches or passes the track end currentEndX. startX is only
        // logged.
        return endX-currentEndX>=0;
    }

    /**
     * 判断线段终点是否在轨道开始位置之前
     */
    private boolean isBeforeStop(float stopX,float startX,float currentEndX) {
        L.info("isOver=stopX=" + stopX + "，startX=" + startX+",endX="+currentEndX);
        // True when stopX reaches or passes the track start from the right. currentEndX is only
        // logged.
        return stopX-startX<=0;
    }

    /**
     * Moves the dragged track by the total finger offset dx since ACTION_DOWN. The offset is
     * applied to the edges saved when the drag began, so each step is computed from that origin.
     */
    private void moveDraggedTrack(float dx, float dy, float touchX, float touchY) {
        // Does nothing without a selection, and disabled tracks cannot move.
        if (selectedIndex == -1) return;
        TrackData trackData = trackDataList.get(selectedIndex);
        if (!trackData.isEnable) {
            return;
        }
        final float nextStartX = dragOriginStartX + dx;
        final float nextEndX = dragOriginEndX + dx;
        final boolean skipHorizontalAdsorption = (dx - lastMoveX) > 0;

        float newStartX = nextStartX;
        float newEndX = nextEndX;
        // Clamps into [0, totalLength] while keeping the bar length. With totalLength 1000, a
        // start of 850 and end of 1050 become 800 and 1000. A start of -30 and end of 170 become 0
        // and 200.
        if (newEndX > totalLength) {
            newEndX = totalLength;
            newStartX = newEndX - (nextEndX - nextStartX);
        }
        if (newStartX < 0) {
            newEndX = newEndX - newStartX;
            newStartX = 0;
        }
        lastMoveX = dx;
        AdsorptionHelper.AdsorptionResult absorptionResult = new AdsorptionHelper.AdsorptionResult();

        // The clamped edges go to the adsorption helper. Its result is forwarded to the move
        // listener together with the raw touch point.
        absorptionResult = trackHelper.onMoveAdsorption(
                getContext(),
                trackData,
                newStartX,
                newEndX,
                skipHorizontalAdsorption
        );

        L.info(TAG, "trackData.startX " + trackData.startX + " mPixelPerMillisecond " + pixelPerMs);
            // A track left of the timeline origin is shifted to start at 0, keeping its length.
            if (trackData.startX < 0) {
                L.info(TAG, "修改EndX和StartX...");
                float duration = trackData.endX - trackData.startX;
                trackData.startX = 0f;
                trackData.endX = duration;
            }

        // Times come from the edges the track holds at this point, floored to whole milliseconds.
        // For example, startX 150 at 0.5 px/ms gives inPoint 300.
        trackData.inPoint = (long) Math.floor(trackData.startX / pixelPerMs);
        trackData.outPoint = (long) Math.floor(trackData.endX / pixelPerMs);

        // Flag 3 marks a move. isEnd is false because the finger is still down.
        if (trackCallback != null) {
            trackCallback.onTrackUpdated(trackData, 3, false);
        }

        if (moveTrackCallback != null) {
            moveTrackCallback.onTrackMoved(touchX, touchY, trackData, absorptionResult);
        }

        invalidate();
    }

    /**
     * Ends a long-press drag. It may undo a move that landed on another clip of this track,
     * reports the final state, clears the selection and redraws.
     */
    private void finishTrackDrag() {
        if (selectedIndex == -1) {
            isDragging = false;
            return;
        }

        TrackData dragged = trackDataList.get(selectedIndex);
        // Entries marked isCrossTrack skip the overlap test and keep their new position.
        if (!dragged.isCrossTrack) {
            // The overlap test runs against every other list entry. If any entry overlaps, the
            // pre-drag edges and times are restored.
            if (isOverlapping(dragged)) {
                dragged.startX = dragOriginStartX;
                dragged.endX = dragOriginEndX;
                dragged.inPoint = (long) Math.floor(dragOriginStartX / pixelPerMs);
                dragged.outPoint = (long) Math.floor(dragOriginEndX / pixelPerMs);
            }
        }
        isDragging = false;

        if (trackCallback != null) {
            trackCallback.onTrackUpdated(dragged, 3, true);
        }

        // When the move listener asks for it, the track goes back to its pre-drag position and is
        // reported again with isEnd true.
        if (moveTrackCallback != null && moveTrackCallback.shouldCommitMove()) {
            dragged.startX = dragOriginStartX;
            dragged.endX = dragOriginEndX;
            dragged.inPoint = (long) Math.floor(dragOriginStartX / pixelPerMs);
            dragged.outPoint = (long) Math.floor(dragOriginEndX / pixelPerMs);

            if (trackCallback != null) {
                trackCallback.onTrackUpdated(dragged, 3, true);
            }
        }
        // A drag always ends with no selection, and the listener is told with null.
        selectedIndex = -1;

        if (trackCallback != null) {
            trackCallback.onSelectionChanged(null);
        }
        invalidate();
    }

    /**
     * Returns the tracker to the pool. A new one is obtained on the next touch event.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 是否重叠
     *
     * @param trackData
     * @return
     */
    public boolean isOverlapping(TrackData trackData) {
        // Half-open overlap test that skips the selected entry. [0,100] and [100,200] only touch
        // and do not overlap, while [0,120] and [100,200] do. The first overlapping entry ends the
        // search.
        for (int i = 0; i < trackDataList.size(); i++) {
            //过滤掉自己
            if (i != selectedIndex) {
                TrackData data = trackDataList.get(i);
                if (data.endX <= trackData.startX) {
                }
                //如果小于自己结束值 && 大于自己开始值
                else if (data.startX >= trackData.endX) {
                } else {
                    // The other clip is neither fully left nor fully right of this one, so the two
                    // intervals share some length.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 无论是否禁用，是否重叠
     *
     * @param trackData
     * @return
     */
    public boolean isOverlappingAny(TrackData trackData) {
        // Same half-open test as isOverlapping, but over every entry including the selected one.
        // An entry of positive length that is in this list therefore always overlaps itself.
        for (int i = 0; i < trackDataList.size(); i++) {
            TrackData data = trackDataList.get(i);
            if (data.endX <= trackData.startX) {
            }
            //如果小于自己结束值 && 大于自己开始值
            else if (data.startX >= trackData.endX) {
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Scrolls by the total finger offset since ACTION_DOWN. Dragging right by 100 from a
     * scrollStartX of 400 gives scrollX 300 before clamping.
     */
    private void scrollTrackView(float dx) {
        isScrollingTrack = true;
        int scrollX = (int) (scrollStartX - dx);
        scrollX = clampScrollX(scrollX);
        // The position is reported even when scrolling is disabled. setScrollEnabled only controls
        // whether this view's own scroll offset changes.
        if (trackCallback != null) {
            trackCallback.onScrollPosition(startPadding + scrollX);
        }
        if (scrollEnabled)
            scrollTo(scrollX, 0);
    }

    /**
     * Decodes an image track's file once into the shared cache, passing viewHeight for scaling.
     * Before the first layout viewHeight is 0 and nothing is loaded, so drawImageTrack tries again
     * while drawing.
     */
    private void loadBitmap(String path) {
        if (viewHeight == 0) {
            return;
        }
        // A cached bitmap is reused. A failed decode stores nothing, so a later call tries again.
        if (bitmapCache.get(path) == null) {
            Bitmap bitmap = BitmapUtils2.decodeScaledBitmap(getContext(), path, viewHeight, 0);
            if (bitmap != null) {
                bitmapCache.put(path, bitmap);
            }
        }
    }
    /**
     * 点击跟新选中
     *
     * @param rawX
     */
    private void selectTrackAt(float rawX) {
        // Tap handling. A tap on a different track selects it. A tap on the selected track or on
        // empty space clears the selection, and in both clearing cases the listener receives null.
        int index = findTrackIndexAt(rawX);
        if (selectedIndex != index) {
            selectedIndex = index;
            if (trackCallback != null) {
                TrackData selected = null;
                if (selectedIndex != -1) {
                    selected = trackDataList.get(selectedIndex);
                }
                L.info(TAG, "changeSelectForClick:" + selected);
                trackCallback.onSelectionChanged(selected);
            }
            invalidate();
            return;
        } else if (selectedIndex != -1) {
            selectedIndex = -1;
            if (trackCallback != null) {
                trackCallback.onSelectionChanged(null);
            }
            invalidate();
        }
        if (trackCallback != null) {
            trackCallback.onSelectionChanged(null);
        }
    }

    /**
     * 同一父布局下所有轨道的数据
     */
    private ArrayList<TrackData> getAllTrackData() {
        // Collects the track data of every TrackView child of a LinearLayout parent, this view
        // included. With another parent type, or when nothing is collected, it returns this view's
        // own list rather than a copy.
        ArrayList<TrackData> allData = new ArrayList<>();
        if (getParent() != null && getParent() instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child != null && child instanceof TrackView) {
                    ListEx.addAll(allData, ((TrackView) child).getTrackData(), false);
                }
            }
        }
        return allData.size() == 0 ? trackDataList : allData;
    }

    private int clampScrollX(int scrollX) {
        // Limits scrollX to [-startPadding, totalLength - viewWidth + endPadding]. With both
        // paddings 540, viewWidth 1080 and totalLength 3000, the range is -540 to 2460.
        if (scrollX + startPadding < 0) {
            scrollX = -startPadding;
        } else if (scrollX > totalLength - viewWidth + endPadding) {
            scrollX = totalLength - viewWidth + endPadding;
        }
        return scrollX;
    }

    public boolean isTrackListEmpty() {
        // True for a null or empty list. onDraw and hit testing return early in that case.
        return trackDataList == null || trackDataList.size() == 0;
    }

    private int findTrackIndexAt(float rawX) {
        if (isTrackListEmpty())
            return -1;
        // Converts the view-relative touch x to content x by adding the scroll offset. It then
        // returns the first track whose inclusive [startX, endX] contains that x. A hit on a track
        // starting at or beyond totalLength gives -1, as onDraw also skips such tracks.
        float compareX = rawX + getScrollX();
        for (int i = 0; i < trackDataList.size(); i++) {
            TrackData trackData = trackDataList.get(i);
            if (compareX >= trackData.startX && compareX <= trackData.endX) {
                return trackData.startX >= totalLength ? -1 : i;
            }
        }
        return -1;
    }

    /**
     * Trims the selected track at one edge by the finger offset dx since ACTION_DOWN. dragMode 0
     * means no edge is chosen yet. The first call that lands in an edge zone sets dragMode to 1
     * (start) or 2 (end) for the rest of the gesture, and calls outside both zones change nothing.
     * mIsExtendRecordTrack true comes from extendRecordTrack, and selectedIndex must point at a
     * valid entry.
     */
    private void trimTrackEdge(float rawX, float dx, boolean mIsExtendRecordTrack) {
        float eventX = rawX + getScrollX();
        TrackData trackData = trackDataList.get(selectedIndex);
        if (!trackData.isEnable) {
            return;
        }
        boolean isSelectStart = false;
        // Since && binds tighter than ||, each condition reads: that edge is already chosen, or
        // nothing is chosen and eventX is in its zone. The start zone runs from handleWidth +
        // edgeTouchMargin left of startX to edgeTouchMargin right of it. With startX 300,
        // handleWidth 36 and margin 10, that is the open interval (254, 310).
        if (dragMode == 1 ||
                dragMode == 0 && eventX< trackData.startX+edgeTouchMargin
                && eventX > trackData.startX - handleWidth - edgeTouchMargin) {
            // When the start edge is first chosen, the adsorption helper is set up with the list,
            // the playhead and totalLength, and the device gives a short vibration.
            if (dragMode == 0) {
                trackHelper.onClipAdsorptionStart(trackDataList, trackData, true, playheadX, totalLength);
                isSelectStart = true;
                VideoEditUtils.vibrate(getContext(), 30);
            }
            dragMode = 1;
            // For trimmable tracks, trim-in may not go below minX. With trimIn 50, minX 20 and dx
            // -40, dx is raised to -30.
            if (canTrim(trackData) && !mIsExtendRecordTrack) {
                if (dragOriginTrimIn + dx < trackData.minX) {
                    dx = trackData.minX - dragOriginTrimIn;
                }
            }
            float resultStartX = dragOriginStartX + dx;
            // Snapping comes first. After it, the start may not come closer than minWidth to the
            // end.
            resultStartX = trackHelper.adsorbClip(getContext(), trackData, resultStartX, true, isSelectStart);
            if (trackData.endX - resultStartX < minWidth) {
                resultStartX = trackData.endX - minWidth;
            }
            // Only a real change updates anything. trimInX moves by the same amount as startX,
            // inPoint is recomputed and flag 1 is reported.
            if (resultStartX != trackData.startX) {
                if (canTrim(trackData) && !mIsExtendRecordTrack) {
                    trackData.trimInX = dragOriginTrimIn + (resultStartX - dragOriginStartX);
                }
                trackData.startX = resultStartX;
                trackData.inPoint = (long) Math.floor(resultStartX / pixelPerMs);
                if (trackCallback != null) {
                    trackCallback.onTrackUpdated(trackData, 1, false);
                }
                //如果拉伸，不要改动属性
                if (!mIsExtendRecordTrack) {
                    isClipTrackData = true;
                }
                invalidate();
            }
        } else if (dragMode == 2 ||
                dragMode == 0 && eventX > trackData.endX-edgeTouchMargin
                && eventX < trackData.endX + handleWidth + edgeTouchMargin) {
            //判断是否是当前裁减的范围
            if (dragMode == 0 && !mIsExtendRecordTrack) {
                // Runs only for a user trim; extendRecordTrack sets dragMode 2 before calling, so
                // it never reaches this block.
                trackHelper.onClipAdsorptionStart(trackDataList, trackData, false, playheadX, totalLength);
                isSelectStart = true;
                VideoEditUtils.vibrate(getContext(), 30);
            }
            dragMode = 2;
            //裁减视频超过裁减范围
            if (canTrim(trackData) && !mIsExtendRecordTrack) {
                // Mirror of the trim-in limit: trim-out may not pass maxX.
                if (dragOriginTrimOut + dx > trackData.maxX) {
                    dx = trackData.maxX - dragOriginTrimOut;
                }
            }
            float resultEndX = dragOriginEndX + dx;
            // A recording extension is clamped to totalLength, then to the startX of any entry
            // starting later. An end of 900 with a clip starting at 700 becomes 700.
            if (mIsExtendRecordTrack) {//录制拉伸使用
                if (resultEndX > totalLength) {
                    resultEndX = totalLength;
                }
                for (int i = 0; i < trackDataList.size(); i++) {
                    if (i != selectedIndex) {
                        float startX = trackDataList.get(i).startX;
                        if (startX>trackData.startX) {
                            if (resultEndX> startX) {
                                //重叠在一起
                                resultEndX = startX;
                            }
                        }
                    }
                }
            } else {
                // A user trim snaps instead.
                resultEndX = trackHelper.adsorbClip(getContext(), trackData, resultEndX, false, isSelectStart);
            }
            // minWidth applies only to user trims.
            if (resultEndX - trackData.startX < minWidth && !mIsExtendRecordTrack) {
                resultEndX = trackData.startX + minWidth;
            }
            final float baseEndX = trackData.endX;
            // trimOutX moves in step with endX. User trims report flag 2 and set isClipTrackData.
            // Recording extensions change the track without a callback and leave isClipTrackData
            // as it is.
            if (resultEndX != baseEndX) {
                if (canTrim(trackData) && !mIsExtendRecordTrack) {
                    trackData.trimOutX = dragOriginTrimOut + (resultEndX - dragOriginEndX);
                }
                trackData.endX = resultEndX;
                trackData.outPoint = (long) Math.floor(resultEndX / pixelPerMs);
                if (trackCallback != null && !mIsExtendRecordTrack) {
                    trackCallback.onTrackUpdated(trackData, 2, false);
                }
                if (!mIsExtendRecordTrack) {
                    isClipTrackData = true;
                }
                invalidate();
            }
        }
    }

    /**
     * Tracks for which hasMusicOrRecord is true, or that have a video sticker path, keep
     * trimInX/trimOutX within [minX, maxX]. Other tracks only change startX and endX.
     */
    private boolean canTrim(TrackData td) {
        return td.hasMusicOrRecord() || td.videoStickerPath != null;
    }

    /**
     * Creates the frame generator on first use, giving it the static cache and this view as
     * callback, then requests the frame at timeMs.
     */
    private void requestVideoFrame(String path, long timeMs) {
        if (frameGenerator == null) {
            frameGenerator = new VideoFrameGenerator();
            frameGenerator.setTrackBitmapCache(bitmapCache);
            frameGenerator.setIconCallback(this);
        }
        frameGenerator.request(path, timeMs, true, false);
    }

    /**
     * While a horizontal gesture runs, the parent is asked not to intercept the touch stream.
     * ACTION_UP and ACTION_CANCEL lift the request.
     */
    private void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * 绘制文字及动画时长标记
     */
    private void drawCaption(Canvas canvas, float startX, float endX, String text, float animInDurationLength,
                             float animOutDurationLength, float animLoopDurationLength) {
        // Draws a caption's text. When the caption has animation lengths in pixels, it also draws
        // lines under the text: a centred line with end dots for a loop animation, or else a line
        // from the left for the in animation and one from the right for the out animation. Each in
        // or out line has an arrowhead of two 3dp strokes at its right end. Without animation the
        // text is centred vertically; with animation the baseline sits at mid-height to leave room
        // for the lines below.
        float textX = startX + contentPaddingLeft;
        L.info("drawCaption==isClipTrackData="+isClipTrackData);
        if (animInDurationLength > 0 || animOutDurationLength > 0 || animLoopDurationLength > 0) {
            canvas.drawText(text, textX, viewHeight * 0.5f, textPaint);
            // While a trim is changing the track, only the text is drawn.
            if (isClipTrackData)
                return;
            if (animLoopDurationLength > 0) {
                // The loop line is centred in the track and cut to the track bounds. A track from
                // 100 to 500 with a loop length of 200 gives a line from 200 to 400. If the loop
                // is longer than the track, the line runs from textX to endX -
                // contentPaddingRight.
                float animMiddle = ((endX - startX) / 2.0f) + startX;
                float animLoopStartX = animMiddle - (animLoopDurationLength / 2.0f);
                float animLoopEndX = animMiddle + (animLoopDurationLength / 2.0f);
                if (animLoopStartX > startX) {
                    textX = animLoopStartX;
                }
                if (animLoopEndX < endX) {
                    endX = animLoopEndX;
                } else {
                    endX = endX - contentPaddingRight;
                }
                float lineY = viewHeight * 0.5f + DensityUtil.dip2px(getContext(),5) + textPaint.descent();
                // strokeWidth and linePaint are shared, so each branch sets its own width before
                // drawing.
                strokeWidth = DensityUtil.dip2px(getContext(),1);
                linePaint.setStrokeWidth(strokeWidth);
                canvas.drawLine(textX, lineY, endX, lineY, linePaint);
                canvas.drawCircle(textX - DensityUtil.dip2px(getContext(), 2), lineY, DensityUtil.dip2px(getContext(),1.5f),
                        circlePaint);
                canvas.drawCircle(endX + DensityUtil.dip2px(getContext(), 2), lineY, DensityUtil.dip2px(getContext(),1.5f),
                        circlePaint);
            } else {
                strokeWidth = DensityUtil.dip2px(getContext(),1.5f);
                linePaint.setStrokeWidth(strokeWidth);
                if (animInDurationLength > 0) {
                    // The in line runs from the left padding to startX + animInDurationLength. If
                    // it reaches the track end, it is cut back to endX - contentPaddingRight, but
                    // not below 0. With startX 100, endX 500, padding 18 and an in length of 200,
                    // it spans 118 to 300.
                    float lineInStartX = startX + contentPaddingLeft;
                    float lineInY = viewHeight * 0.5f + DensityUtil.dip2px(getContext(),5) + textPaint.descent();
                    float lineInEndX = lineInStartX + animInDurationLength - contentPaddingLeft;
                    if (isOverStop(lineInEndX,startX,endX)) {
                        lineInEndX = endX - contentPaddingRight;
                        if (lineInEndX < 0)
                            lineInEndX = 0;
                    }
                    // If the cut line would run backwards, its end moves right by the left
                    // padding.
                    if (lineInStartX > lineInEndX) {
                        lineInEndX += contentPaddingLeft;
                    }
                    canvas.drawLine(lineInStartX, lineInY, lineInEndX, lineInY, linePaint);
                    canvas.drawLine(lineInEndX - DensityUtil.dip2px(getContext(),3), viewHeight * 0.5f +
                            DensityUtil.dip2px(getContext(),2) + textPaint.descent(), lineInEndX, lineInY +
                            DensityUtil.dip2px(getContext(),0.5f), linePaint);
                    canvas.drawLine(lineInEndX, lineInY, lineInEndX - DensityUtil.dip2px(getContext(),3), viewHeight * 0.5f +
                            DensityUtil.dip2px(getContext(),8) + textPaint.descent(), linePaint);
                }
                if (animOutDurationLength > 0) {
                    float lineOutY = viewHeight * 0.5f + DensityUtil.dip2px(getContext(),5) + textPaint.descent();
                    // The out line starts at endX - contentPaddingRight and reaches
                    // animOutDurationLength left of endX. If it would reach the track start, it
                    // stops at startX + contentPaddingLeft, capped at endX. A line that would run
                    // backwards gets zero length.
                    float startLineOutX = endX - contentPaddingRight;
                    float endLineOutX = startLineOutX - animOutDurationLength + contentPaddingRight;
                    if (isBeforeStop(endLineOutX,startX,endX)) {
                        endLineOutX = startX + contentPaddingLeft;
                        if (endLineOutX>endX) {
                            endLineOutX = endX;
                        }
                    }
                    if (startLineOutX < endLineOutX) {
                        endLineOutX = startLineOutX;
                    }
                    canvas.drawLine(startLineOutX, lineOutY, endLineOutX, lineOutY, linePaint);
                    canvas.drawLine(startLineOutX - DensityUtil.dip2px(getContext(),3), viewHeight * 0.5f +
                            DensityUtil.dip2px(getContext(),2) + textPaint.descent(), startLineOutX, lineOutY +
                            DensityUtil.dip2px(getContext(),0.5f), linePaint);
                    canvas.drawLine(startLineOutX, lineOutY, startLineOutX - DensityUtil.dip2px(getContext(),3),
                            viewHeight * 0.5f + DensityUtil.dip2px(getContext(),8) + textPaint.descent(), linePaint);
                }
            }
        } else {
            // Without animation: ascent is negative, so half of |ascent + descent| moves the
            // baseline down just enough to centre the glyphs on mid-height.
            canvas.drawText(text, textX, viewHeight * 0.5f + (Math.abs(textPaint.ascent() + textPaint.descent())
                    / 2.0f), textPaint);
        }
    }

    /**
     * Draws the marker icons whose content x positions are in frameList, skipping any outside the
     * track, and reports the marker under the playhead. Markers whose hit zone contains playheadX
     * are held back and drawn after the others, so they sit on top.
     */
    private void drawFrameIcons(Canvas canvas, List<Integer> frameList, float trackStartX, float trackEndX) {
        int clickIndex = -1;
        int clickPosition = 0;
        if (frameList == null || frameList.isEmpty()) {
            // An empty or null list still sends position 0 and index -1 to the listener.
            if (trackCallback != null) {
                // 清除当前选中的index
                trackCallback.onFrameSelected(clickPosition, clickIndex);
            }
            return;
        }
        //加载断点图标
        if (frameBitmap == null) {
            // Icons are scaled to 28dp height with the aspect ratio kept, and are cached under
            // fixed keys for other views to reuse. An icon of 60 by 90 pixels becomes 56 by 84 at
            // a density of 3.
            Bitmap bitmap = bitmapCache.get("frameIcon");
            if (bitmap == null) {
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ve_sticker_frame_icon);
                int height = DensityUtil.dip2px(getContext(),28);
                int width = (int) (icon.getWidth() * 1.0f / icon.getHeight() * height);
                bitmap = Bitmap.createScaledBitmap(icon, width, height, false);
                bitmapCache.put("frameIcon", bitmap);
            }
            frameBitmap = bitmap;
            // frameIconY is computed only once, from the viewHeight at the first draw that loads
            // the icon.
            frameIconY = (viewHeight - bitmap.getHeight()) * 0.5f;
        }
        if (frameSelectBitmap == null) {
            Bitmap bitmap = bitmapCache.get("frameSelectIcon");
            if (bitmap == null) {
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ve_sticker_frame_select_icon);
                int height = DensityUtil.dip2px(getContext(),28);
                int width = (int) (icon.getWidth() * 1.0f / icon.getHeight() * height);
                bitmap = Bitmap.createScaledBitmap(icon, width, height, false);
                bitmapCache.put("frameSelectIcon", bitmap);
            }
            frameSelectBitmap = bitmap;
        }
        List<Integer> selectList = new ArrayList<>();
        for (int i = 0; i < frameList.size(); i++) {
            Integer pos = frameList.get(i);
            if (pos < trackStartX || pos > trackEndX) {
                continue;
            }
            // If several markers lie under the playhead, the last in list order becomes
            // clickPosition and clickIndex. Held-back markers at any other x get the normal icon.
            if (playheadX >= pos && playheadX <= pos + frameHitWidth) {
                clickPosition =  pos;
                selectList.add(pos);
                clickIndex = i;
                continue;
            }
            canvas.drawBitmap(frameBitmap, pos, frameIconY, fillPaint);
        }

        for (Integer pos : selectList) {
            if (pos == clickPosition) {
                canvas.drawBitmap(frameSelectBitmap, pos, frameIconY, fillPaint);
            } else {
                canvas.drawBitmap(frameBitmap, pos, frameIconY, fillPaint);
            }
        }

        if (trackCallback != null) {
            // 更新当前选中的index
            trackCallback.onFrameSelected(clickPosition, clickIndex);
        }
    }

    /**
     * 画音乐轨道
     *
     * @param canvas
     * @param track
     */
    private void drawMusicTrack(Canvas canvas, TrackData track) {
        // Nothing is drawn while the background bitmap is missing. Tiles are placed every bitmap
        // width from startX + contentPaddingLeft while x <= endX, and the clip set in onDraw cuts
        // off the overflow of the last tile.
        if (musicBgBitmap != null) {
            float postion = track.startX + contentPaddingLeft;
            float y = (viewHeight - musicBgBitmap.getHeight()) * 0.5f;
            //平铺背景图
            for (float x = postion; x <= track.endX; x += musicBgBitmap.getWidth()) {
                canvas.drawBitmap(musicBgBitmap, x, y, fillPaint);
            }
            if (track.isRecord) {
                fillPaint.setColor(getResources().getColor(R.color.ve_track_record_title_bg));
            } else {
                fillPaint.setColor(getResources().getColor(R.color.ve_track_music_title_bg));
            }
            // The title tab starts one radius left of startX and ends one radius below the bottom.
            // onDraw's clip therefore hides its left and bottom rounded corners, leaving only the
            // top-right corner rounded.
            int radius = DensityUtil.dip2px(getContext(),3);
            float startX = track.startX - radius;
            canvas.drawRoundRect(startX, viewHeight - DensityUtil.dip2px(getContext(),15), startX + DensityUtil.dip2px(getContext(),76),
                    viewHeight + radius, radius, radius, fillPaint);
            // The title is ellipsized to 64dp and drawn 3dp above the bottom, inside the 15dp tab.
            canvas.drawText(TextUtils.ellipsize(track.musicTitle, textPaint, DensityUtil.dip2px(getContext(),64), TextUtils.TruncateAt.END)
                    .toString(), track.startX + contentPaddingLeft, viewHeight - DensityUtil.dip2px(getContext(),3), textPaint);
        }
    }

    /**
     * Decorates the selected track unless a drag is running: a duration badge for video stickers,
     * white trim handles outside both edges, a 4dp white border, grip lines in the handles and the
     * frame markers. It runs after onDraw restores the canvas, so the handles are not clipped to
     * the track bar.
     */
    private void drawSelectedTrack(Canvas canvas) {
        if (selectedIndex >= 0 && !isDragging) {
            TrackData trackData = trackDataList.get(selectedIndex);
            if (trackData.videoStickerPath != null) {
                // Duration in seconds with one decimal. For example, outPoint - inPoint of 2340 ms
                // gives 2.3s.
                long videoTimeLength = (trackData.outPoint - trackData.inPoint);
                String time = String.format(Locale.CHINA, "%.1f", videoTimeLength * 1.0d / 1000) + "s";
                float timeWidth = textPaint.measureText(time);
                shapePaint.setColor(getResources().getColor(R.color.ve_track_video_time_bg));
                int radius = DensityUtil.dip2px(getContext(),4);
                float startX = trackData.startX - radius;
                canvas.drawRoundRect(startX, viewHeight - DensityUtil.dip2px(getContext(),15), startX + timeWidth + (radius * 3),
                        viewHeight + radius, radius, radius, shapePaint);
                canvas.drawText(time, trackData.startX + radius, viewHeight - DensityUtil.dip2px(getContext(),3), textPaint);
            }
            shapePaint.setColor(Color.WHITE);
            canvas.drawRoundRect(trackData.startX - handleWidth, (viewHeight - handleHeight) * 0.5f, trackData.startX, (viewHeight + handleHeight) * 0.5f,
                    cornerRadius, cornerRadius, shapePaint);

            canvas.drawRoundRect(trackData.endX, (viewHeight - handleHeight) * 0.5f, trackData.endX + handleWidth, (viewHeight + handleHeight) * 0.5f,
                    cornerRadius, cornerRadius, shapePaint);
            // The border uses a 4dp stroke, and the style goes back to FILL afterwards for the
            // fills drawn next.
            shapePaint.setStrokeWidth(DensityUtil.dip2px(getContext(),4));
            shapePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(trackData.startX, 0, trackData.endX, viewHeight, shapePaint);
            shapePaint.setStyle(Paint.Style.FILL);

            shapePaint.setStrokeCap(Paint.Cap.ROUND);
            shapePaint.setStrokeWidth(DensityUtil.dip2px(getContext(),2));
            shapePaint.setColor(Color.parseColor("#333333"));
            // Grip lines are 8dp tall, centred vertically in the middle of each handle.
            int middleDetailHeight = DensityUtil.dip2px(getContext(),8);
            canvas.drawLine(trackData.startX - (handleWidth * 0.5f), (viewHeight * 0.5f) - (middleDetailHeight * 0.5f),
                    trackData.startX - (handleWidth * 0.5f), (viewHeight * 0.5f) - (middleDetailHeight * 0.5f) + middleDetailHeight, shapePaint);
            canvas.drawLine(trackData.endX + (handleWidth * 0.5f), (viewHeight * 0.5f) - (middleDetailHeight * 0.5f),
                    trackData.endX + (handleWidth * 0.5f), (viewHeight * 0.5f) - (middleDetailHeight * 0.5f) + middleDetailHeight, shapePaint);

            drawFrameIcons(canvas, trackData.framePath, trackData.startX, trackData.endX);
        }
    }

    /**
     * 画图片轨道
     *
     * @param canvas
     * @param trackData
     */
    private void drawImageTrack(Canvas canvas, TrackData trackData) {
        // On a cache miss the image is decoded right here during drawing. If that still yields
        // nothing, the track shows only its background colour.
        Bitmap cb = bitmapCache.get(trackData.imgPath);
        if (cb == null) {
            loadBitmap(trackData.imgPath);
            cb = bitmapCache.get(trackData.imgPath);
        }

        if (cb != null) {
            canvas.drawBitmap(cb, trackData.startX + contentPaddingLeft, (viewHeight - cb.getHeight()) * 0.5f, fillPaint);
        }
    }

    /**
     * Requests the thumbnail frame for a video sticker. mVideoStickerBitmapTime -1 means no frame
     * time is chosen yet. The time is then taken from trimInX, rounded to whole milliseconds and
     * multiplied by 1000: trimInX 150 at 0.1 px/ms gives 1500, stored as 1500000.
     */
    public void loadVideoSticker(TrackData trackData) {
        if (StringUtil2.isEmpty(trackData.videoStickerPath)) {
            return;
        }
        long bitmapTime = trackData.mVideoStickerBitmapTime;
        if (bitmapTime == -1) {
            long startTime = (long) Math.floor(trackData.trimInX / pixelPerMs + 0.5);
            trackData.mVideoStickerBitmapTime = startTime * 1000;
        }
        requestVideoFrame(trackData.videoStickerPath, trackData.mVideoStickerBitmapTime);
    }

    /**
     * Without a generator nothing is drawn this frame. loadVideoSticker creates the generator and
     * requests the frame, and onIconReady brings the redraw that reads it from the cache.
     */
    private void drawVideoSticker(Canvas canvas, TrackData trackData) {
        if (frameGenerator == null) {
            Log.e(TAG, "drawVideoSticker: mIconGenerator is null");
            loadVideoSticker(trackData);
            return;
        }
        if (trackData.mVideoStickerBitmapTime == -1) {
            long startTime = (long) Math.floor(trackData.trimInX / pixelPerMs + 0.5);
            trackData.mVideoStickerBitmapTime = startTime * 1000;
        }
        // On a miss the frame is requested and the area stays empty until onIconReady redraws.
        Bitmap cb = frameGenerator.getCachedIcon(trackData.videoStickerPath, trackData.mVideoStickerBitmapTime, true);
        if (cb != null) {
            canvas.drawBitmap(cb, trackData.startX + contentPaddingLeft, (viewHeight - cb.getHeight()) * 0.5f, fillPaint);
        } else {
            loadVideoSticker(trackData);
        }
    }

    /**
     * Reads the touch thresholds, the timeline scale and dp sizes, loads the shared music
     * background and sets up the paints. It runs in every constructor, before the view has a size.
     */
    private void initViews() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        trackDataList = new ArrayList<>();
        scroller = new Scroller(getContext());
        cornerRadius = DensityUtil.dip2px(getContext(),3);
        handleWidth = DensityUtil.dip2px(getContext(),12);

        contentPaddingLeft = DensityUtil.dip2px(getContext(),6);
        contentPaddingRight = DensityUtil.dip2px(getContext(),6);
        pixelPerMs = TimelineData.getInstance().getRatio();
        // The minimum trim length is 200 ms in pixels; at 0.5 px/ms that is 100.
        minWidth = (int) Math.floor(200 * pixelPerMs + 0.5);
        //吸附阈值
        trackHelper.setThreshold(DensityUtil.dip2px(getContext(),5));

        // The music background is scaled to 28dp height with its aspect kept, and stored under a
        // fixed key for later views. This field keeps its own reference even if the cache later
        // evicts the entry.
        Bitmap mb = bitmapCache.get("musicBg");
        if (mb == null) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ve_music_track_bg);
            int height = DensityUtil.dip2px(getContext(),28);
            int width = (int) (icon.getWidth() * 1.0f / icon.getHeight() * height);
            mb = Bitmap.createScaledBitmap(icon, width, height, false);
            bitmapCache.put("musicBg", mb);
        }
        musicBgBitmap = mb;
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textSize = DensityUtil.dip2px(getContext(),10);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);

        shapePaint = new Paint();
        shapePaint.setAntiAlias(true);
        shapePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        strokeWidth = DensityUtil.dip2px(getContext(),1.5f);
        linePaint.setStrokeWidth(strokeWidth);

        circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(DensityUtil.dip2px(getContext(),1));
        circlePaint.setStyle(Paint.Style.STROKE);

        // Long presses reach this listener through View.onTouchEvent, which this class's
        // onTouchEvent calls at its end.
        setOnLongClickListener(longClickListener);
    }

    /**
     * Starts a drag unless the view is read-only. It returns false, so the long click is reported
     * as not handled.
     */
    private OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (onlyShow) {
                return false;
            }
            beginTrackDrag();
            return false;
        }
    };
    /**
     * 编辑模式
     * 1 裁减开始
     * 2 裁减结束
     * 0 什么都不是
     */
    private int dragMode = 0;
    /**
     * Starts a long-press drag of the track under the ACTION_DOWN point. It does nothing once a
     * trim edge is chosen or the finger has moved past touchSlop, so a long press only counts
     * while the finger stays still.
     */
    private void beginTrackDrag() {
        if (dragMode != 0 || hasExceededSlop) {
            return;
        }
        int index = findTrackIndexAt(downX);
        if (index == -1) {
            return;
        }
        selectedIndex = index;
        isDragging = true;

        TrackData selectedTrack = trackDataList.get(selectedIndex);
        if (selectedTrack == null) {
            return;
        }
        // The adsorption helper is set up and the pre-drag edges are saved. moveDraggedTrack
        // offsets from these edges, and finishTrackDrag can restore them.
        trackHelper.onLongAdsorptionStart(getContext(),trackDataList,selectedTrack,playheadX);
        this.dragOriginStartX = selectedTrack.startX;
        this.dragOriginEndX = selectedTrack.endX;
        // The same TrackData is appended to the end of the list, and selectedIndex now points at
        // that last entry. onDraw draws entries in list order.
        trackDataList.add(selectedTrack);
        selectedIndex = trackDataList.size()-1;
        if (moveTrackCallback != null) {
            moveTrackCallback.onTrackSelected(selectedTrack, downX, downY);
        }
        invalidate();
    }

    /**
     * Sets up the adsorption helper again with the entries of the track the drag now targets.
     * newTrackIndex and sameTrack are only logged.
     */
    public void onCrossTrackChange(TrackData data, int newTrackIndex, ArrayList<TrackData> targetTrack, boolean sameTrack) {
        L.info("onCrossTrackChange,trackData===="+targetTrack.toString()+",trackIndex="+newTrackIndex+"isSameTrack="+sameTrack);
        trackHelper.resetPoints(data, targetTrack, playheadX);
    }

    /**
     * Lengthens the selected, enabled recording track from outside the touch flow, by driving
     * trimTrackEdge with dragMode 2 and the extend flag. The edges are captured once per
     * recording, until resetRecordStart sets recordStartPending again.
     */
    public void extendRecordTrack(int InPointDiffer, long recordDuration) {
        if (!isTrackListEmpty()) {
            if (selectedIndex >= 0) {
                TrackData selectedTrack = trackDataList.get(selectedIndex);
                //仅处理录制轨道
                if (selectedTrack != null) {
                    if (selectedTrack.isRecord && selectedTrack.isEnable) {
                        if (recordStartPending) {
                            recordStartPending = false;
                            dragOriginStartX = selectedTrack.startX;
                            dragOriginEndX = selectedTrack.endX;
                        }
                        //超过30分钟不能编辑
                        if (recordDuration - dragOriginStartX / TimelineData.getInstance().getRatio() >= 30 * 60 * 1000) {
                            // The limit test takes recordDuration minus the start time (startX /
                            // ratio) in ms. 30 * 60 * 1000 is 1,800,000 ms, which is 30 minutes.
                            trackCallback.onRecordLimitReached();
                            return;
                        }
                        //拉伸时只判断对应选中项之外的场景
                        for (int i = 0; i < trackDataList.size(); i++) {
                            // Stops when the current end already lies inside another entry's
                            // half-open [startX, endX).
                            if (i != selectedIndex) {
                                TrackData data = trackDataList.get(i);
                                if (selectedTrack.endX >= data.startX && selectedTrack.endX < data.endX) {
                                    trackCallback.onRecordLimitReached();
                                    return;
                                }
                            }
                        }
                        // dx is InPointDiffer - dragOriginStartX cast to int, so the new end is
                        // dragOriginEndX + InPointDiffer - dragOriginStartX. An origin of 100 to
                        // 300 with InPointDiffer 500 gives 700 before clamping.
                        dragMode = 2;
                        trimTrackEdge(dragOriginEndX, (int) (InPointDiffer - dragOriginStartX), true);
                    }
                }
            }
        }
    }

    /**
     * Removes the first entry with the id, clears the selection and returns that entry. When the
     * id is not found it returns null and changes nothing.
     */
    public TrackData removeTrackData(int trackDataId) {
        TrackData dataToRemove = findTrackById(trackDataId);
        if (dataToRemove != null) {
            trackDataList.remove(dataToRemove);
            selectedIndex = -1;
            invalidate();
        }
        return dataToRemove;
    }

    /**
     * 录音轨道，重置原始值
     */
    public void resetRecordStart() {
        this.recordStartPending = true;
    }

    /**
     * 重新计算轨道
     */
    public void rescaleTracks(double mIconScale) {
        //更新最小宽度
        minWidth = (int) Math.floor(200 * mIconScale + 0.5);
        // Rebuilds pixel positions from the stored times at the new scale mIconScale. For example,
        // inPoint 2000 ms at 0.25 px/ms gives startX 500. An outPoint past the timeline duration
        // is capped to the duration.
        ArrayList<TrackData> data = new ArrayList<>();
        data.addAll(trackDataList);
        List<Integer> frameList = new ArrayList<>();
        for (TrackData item : data) {
            item.startX = (int) Math.floor(item.inPoint * mIconScale + 0.5);
            if (item.outPoint > TimelineData.getInstance().getDuration()) {
                item.endX = (int) Math.floor(TimelineData.getInstance().getDuration() * mIconScale + 0.5);
            } else {
                item.endX = (int) Math.floor(item.outPoint * mIconScale + 0.5);
            }
            //表情包轨道
            if (item.framePath != null) {
                // Frame marker positions are converted through time using the old scale, before
                // pixelPerMs is replaced. x 150 at 0.1 px/ms is 1500 ms, which becomes 300 at 0.2
                // px/ms.
                frameList.clear();
                if (mIconScale!=pixelPerMs) {
                    for (Integer value : item.framePath) {
                        frameList.add((int) Math.floor(value / pixelPerMs * mIconScale + 0.5));
                    }
                    item.framePath.clear();
                    item.framePath.addAll(frameList);
                }
            }
        }
        // Only at this point is the new scale stored. The list is then refilled from the copy and
        // a redraw is posted for the next animation frame.
        pixelPerMs = mIconScale;
        trackDataList.clear();
        trackDataList.addAll(data);
        postInvalidateOnAnimation();
    }

    /**
     * 上下滑动视频停止，跟随的确定播放头
     *
     * @param position
     */
    public void setPlayheadPosition(int position) {
        // Scrolls so that content x position sits startPadding pixels from the left edge. Position
        // 1000 with startPadding 540 gives scrollX 460. Unlike finger scrolling, no clamping is
        // applied here.
        playheadX = position;
        int px = playheadX - startPadding;
        scrollTo(px,0);
    }

    /**
     * Looks the track up in the list; null, or an entry not in this list, gives -1. Only edit mode
     * with a changed index redraws. Otherwise the index is set quietly and shows on the next draw.
     */
    public void selectTrackData(TrackData trackData, boolean editMode) {
        int index = -1;
        if (trackData!=null) {
            index = trackDataList.indexOf(trackData);
        }
        if (editMode && selectedIndex!= index) {
            selectedIndex = index;
            invalidate();
        } else {
            selectedIndex = index;
        }
    }


    /**
     * Advances the Scroller animation once per frame. ACTION_DOWN aborts it.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Called by the frame generator when a frame is ready, so drawVideoSticker can read it from
     * the cache. postInvalidate works from any thread.
     */
    @Override
    public void onIconReady(Bitmap bitmap, String path, long timeUs, long reqKey) {
        postInvalidate();
    }

    /**
     * Appends the new entry and selects it. It also preloads the image or the video sticker frame,
     * so the first draw can show it.
     */
    public void addTrackData(TrackData trackData) {
        if (trackData == null)
            return;
        trackDataList.add(trackData);
        selectedIndex = trackDataList.size() - 1;
        if (trackData.imgPath != null) {
            loadBitmap(trackData.imgPath);
        } else if (trackData.videoStickerPath != null) {
            loadVideoSticker(trackData);
        }
        invalidate();
    }

    public int getTotalLength() {
        return totalLength;
    }

    /**
     * Returns the live list, not a copy. Changes made through it affect drawing and hit testing.
     */
    public ArrayList<TrackData> getTrackData() {
        return trackDataList;
    }

    /**
     * 是否包含录音轨道
     * @return
     */
    public boolean hasRecordTrack() {
        for (int i = 0; i < trackDataList.size(); i++) {
            if (trackDataList.get(i).isRecord) {
                return true;
            }
        }
        return false;
    }


    /**
     * Finds the entry with the smallest startX strictly greater than the given track's startX.
     * Entries with the same startX are skipped. It returns null when the id is unknown or no entry
     * follows.
     */
    public TrackData getNextTrackData(int trackDataId) {
        TrackData currentTrack = findTrackById(trackDataId);
        if (currentTrack == null) {
            return null;
        }
        float nextStartX = Float.MAX_VALUE;
        TrackData trackData = null;
        for (int i = 0; i < trackDataList.size(); i++) {
            TrackData tmpData = trackDataList.get(i);
            if (tmpData.startX > currentTrack.startX) {
                if (tmpData.startX < nextStartX) {
                    nextStartX = tmpData.startX;
                    trackData = tmpData;
                }
            }
        }
        return trackData;
    }

    /**
     * 根据id查找数据
     *
     * @param trackId
     * @return
     */
    public TrackData findTrackById(int trackId) {
        // Returns the first entry with a matching id, or null.
        for (TrackData track : trackDataList) {
            if (track.id == trackId)
                return track;
        }
        return null;
    }


    public void clearTracks() {
        if (trackDataList.size() > 0) {
            trackDataList.clear();
            invalidate();
        }
    }

    /**
     * Releases the frame generator. A later draw or sticker request creates a new one.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (frameGenerator != null) {
            frameGenerator.release();
            frameGenerator = null;
        }
        super.onDetachedFromWindow();
    }


    /**
     * Draws each visible track in list order. It skips entries flagged isOnMove and those starting
     * at or beyond totalLength, then draws the selection decorations on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (isTrackListEmpty())
            return;

        for (int i = 0; i < trackDataList.size(); i++) {
            TrackData trackData = trackDataList.get(i);

            if (trackData.isOnMove) {
                continue;
            }
            if (!isVisible(trackData) || trackData.startX >= totalLength) {
                continue;
            }
            // Music and recording tracks pick their colour here. The colour is stored in bgColor,
            // which setBgColor also writes, and it stays in effect for the tracks that follow
            // until changed again.
            if (trackData.musicTitle != null && !onlyShow) {
                if (trackData.isRecord) {
                    bgColor = Color.parseColor("#FFB433");
                } else if (trackData.isSyntheticVoice) {
                    bgColor = Color.parseColor("#43D778");
                } else {
                    bgColor = Color.parseColor("#FF4C66");
                }
            }
            float endX = trackData.endX;
            // A zero-length track is widened to 1 pixel, so its bar and clip rect are not empty.
            if (endX == trackData.startX) {
                endX = trackData.startX + 1;
            }
            // Disabled tracks are drawn grey and show the aiTrackTips string, which is read from
            // resources on first use.
            if (!trackData.isEnable) {
                fillPaint.setColor(disabledColor);
                canvas.drawRoundRect(trackData.startX, 0, trackData.endX, viewHeight, cornerRadius, cornerRadius,
                        fillPaint);
                if (aiTrackTips == null) {
                    aiTrackTips = getContext().getString(R.string.ve_ai_track_tips);
                }
                drawCaption(canvas, trackData.startX, trackData.endX, aiTrackTips, 0, 0, 0);

            } else {
                fillPaint.setColor(bgColor);
                canvas.drawRoundRect(trackData.startX, 0, endX, viewHeight, cornerRadius, cornerRadius,
                        fillPaint);
            }

            //长按拖动时覆盖半透明背景
            if (isDragging&& selectedIndex==i) {
                // An overlay colour marks the entry being dragged.
                fillPaint.setColor(getResources().getColor(R.color.ve_black_transparent_40));
                canvas.drawRoundRect(trackData.startX, 0, trackData.endX, viewHeight, cornerRadius, cornerRadius,
                        fillPaint);
            }

            // Read-only mode shows only the bars.
            if (onlyShow) {
                continue;
            }
            // Content is clipped to the track bar, so tiled backgrounds, images and text cannot
            // spill into neighbouring clips.
            canvas.save();
            canvas.clipRect(trackData.startX, 0, endX, viewHeight);
            // The content type is chosen in this order: text, image, music title, video sticker.
            // Images of disabled tracks are not drawn.
            if (trackData.text != null) {
                drawCaption(canvas, trackData.startX, trackData.endX, trackData.text, trackData.animInDurationLength,
                        trackData.animOutDurationLength, trackData.animLoopDurationLength);
            } else if (trackData.imgPath != null) {
                if (trackData.isEnable) {
                    drawImageTrack(canvas, trackData);
                }
            } else if (trackData.musicTitle != null) {
                drawMusicTrack(canvas, trackData);
            } else if (trackData.videoStickerPath != null) {
                drawVideoSticker(canvas, trackData);
            }

            canvas.restore();
        }
        if (!onlyShow) {
            drawSelectedTrack(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // handleHeight follows the view height, so the trim handles span the full track height.
        viewWidth = w;
        viewHeight = h;
        handleHeight = viewHeight;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Read-only views return false for every touch. Otherwise each event is added to the velocity
     * tracker used for flings.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onlyShow) {
            return false;
        }

        float rawX = event.getX();
        float rawY = event.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int action = event.getActionMasked();

        switch (action) {
            // Stops any fling, resets the gesture flags and dragMode, and saves the selected
            // track's edges and trim values. All later moves are offsets from these values.
            case MotionEvent.ACTION_DOWN:
                //停止滚动
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                downX = rawX;
                downY = rawY;
                dragMode = 0;

                hasMoved = false;
                isScrollingTrack = false;
                hasExceededSlop = false;
                isDragging = false;
                isClipTrackData = false;

                scrollStartX = getScrollX();
                if (selectedIndex != -1) {
                    TrackData trackData = trackDataList.get(selectedIndex);
                    dragOriginStartX = trackData.startX;
                    dragOriginEndX = trackData.endX;
                    if (canTrim(trackData)) {
                        dragOriginTrimIn = trackData.trimInX;
                        dragOriginTrimOut = trackData.trimOutX;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = rawX - downX;
                float dy = rawY - downY;
                // A gesture is claimed once it is more horizontal than vertical, and it stays
                // claimed for the rest of the gesture. A long-press drag is followed in both
                // directions.
                if (Math.abs(dx) > Math.abs(dy) || hasMoved || isDragging) {
                    hasMoved = true;
                    requestParentDisallowIntercept(true);

                    // hasExceededSlop never resets within a gesture, so once set, ACTION_UP no
                    // longer treats the gesture as a tap.
                    if (Math.abs(dx) > touchSlop || hasExceededSlop) {
                        hasExceededSlop = true;
                    }

                    if (isDragging) {
                        // 拖动轨道
                        moveDraggedTrack(dx, dy, rawX, rawY);
                    } else {
                        // With a selection and no scrolling yet, a move first tries to trim. If no
                        // edge is chosen, dragMode stays 0 and the view scrolls, which blocks
                        // trimming for the rest of the gesture.
                        if (selectedIndex == -1 || isScrollingTrack) {
                        } else {
                            //点击裁减轨道
                            trimTrackEdge(rawX, dx, false);
                        }
                        if (dragMode == 0) {
                            scrollTrackView(dx);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isClipTrackData = false;
                // Velocity in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                requestParentDisallowIntercept(false);

                // Adsorption points are cleared after every gesture.
                trackHelper.clearPoints();

                if (isDragging) {
                    finishTrackDrag();
                } else {
                    // At the end of a trim, the final state is reported with flag dragMode and
                    // isEnd true, and the sticker frame is requested again.
                    if (hasExceededSlop) {
                        if (dragMode != 0) {
                            if (trackCallback != null && selectedIndex != -1) {
                                TrackData t = trackDataList.get(selectedIndex);
                                trackCallback.onTrackUpdated(t, dragMode, true);
                                //在裁减完，重新加载表情包轨道
                                loadVideoSticker(t);
                            }
                        } else {
                            // A plain scroll faster than the minimum fling speed passes the
                            // negated velocity to the listener. This handler does not start the
                            // scroller itself.
                            if (Math.abs(velocityX) > minFlingVelocity) {
                                if (trackCallback != null) {
                                    trackCallback.onFling(-velocityX);
                                }
                            }
                        }
                    } else {
                        // Movement within touchSlop counts as a tap and changes the selection.
                        selectTrackAt(rawX);
                    }
                }
                releaseVelocityTracker();
                invalidate();
                break;
            // Cancel does no fling and no tap selection, but it still ends a drag and reports an
            // ongoing trim as finished.
            case MotionEvent.ACTION_CANCEL:
                isClipTrackData = false;
                releaseVelocityTracker();
                requestParentDisallowIntercept(false);
                trackHelper.clearPoints();
                if (isDragging) {
                    finishTrackDrag();
                } else {
                    if (dragMode != 0 && trackCallback != null && selectedIndex != -1) {
                        TrackData t = trackDataList.get(selectedIndex);
                        trackCallback.onTrackUpdated(t, dragMode, true);
                    }
                }
                invalidate();
                break;
        }
        // super.onTouchEvent runs for every handled event, and it is what detects the long press
        // for longClickListener.
        return super.onTouchEvent(event);
    }

    public void setTrackCallback(TrackCallback trackCallback) {
        this.trackCallback = trackCallback;
    }

    /**
     * Switches to read-only mode and shows the given list itself, not a copy. No method here turns
     * the mode off again, and a null list is ignored.
     */
    public void setOnlyShow(ArrayList<TrackData> data) {
        if (data == null)
            return;
        onlyShow = true;
        this.trackDataList = data;
        invalidate();
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /**
     * Changes the offset used by clamping, by scroll reporting and by setPlayheadPosition.
     */
    public void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }

    /**
     * totalLength bounds dragging, recording extension, scrolling, hit testing and drawing. It is
     * 0 until set.
     */
    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    /**
     * Sets the bar colour. During onDraw, music tracks in edit mode overwrite it with their own
     * colours.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        fillPaint.setColor(bgColor);
    }

    /**
     * Sets the drag flag directly. While it is true, moves go to moveDraggedTrack and the
     * selection is not decorated.
     */
    public void setIsOnLongClick(boolean isOnLongClick) {
        this.isDragging = isOnLongClick;
    }

    public void setMoveTrackCallback(MoveTrackCallback moveTrackCallback) {
        this.moveTrackCallback = moveTrackCallback;
    }

    /**
     * Overrides the minimum trim length; rescaleTracks recomputes it from the new scale.
     */
    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }
}
