package com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.dallevex.live.common.ui.cornerLayout.CornerMask;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.videoedit.core.R;

import app.download.util.DownloadLog;
import app.media.util.VideoEditUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

import renderer.ClipBarRenderer;

/**
 * 自定义View，支持多段缩略图滑动，支持裁剪预览
 * A video sections display view supports scrolling horizontally when all sections exceed the view width
 */
public class MultiThumbnailSequenceView extends View implements VideoFrameGenerator.IconCallback {
    private static final String TAG = "MultiThumbnailSequenceView";

    /**
     * 滚动回调
     * callback for scroll changes
     */
    public interface OnScrollChangeListener {
        /**
         * view scroll change event2
         *
         * @param view    the view
         * @param scrollX scroll x
         * @param oldX    old scroll x
         */
        void onScrollChanged2(MultiThumbnailSequenceView view, int scrollX, int oldX);
    }

    /**
     * 支持片段事件回调
     * callback for sequence view event e.g. <code>onClick</code>, <code>OnLongPressed</code>
     */
    public interface OnSequenceListener {
        /**
         * view scroll change event2
         *
         * @param scrollX scroll x
         * @param oldX    old scroll x
         */
        void onScrollChanged(int scrollX, int oldX);

        /**
         * click event
         *
         * @param seqIndex index in thumbnail sequence list
         */
        void onClick(int seqIndex);

        /**
         * long press event
         *
         * @param seqIndex index in thumbnail sequence list
         */
        void onLongPressed(int seqIndex);

        /**
         * an indicator between sequences was clicked
         *
         * @param index index in thumbnail sequence list
         */
        void onSequenceSelected(int index);

        /**
         * trim adjust event
         *
         * @param trimIn   trim in point, -1 if unchanged
         * @param trimOut  trim out point, -1 if unchanged
         * @param duration trim's duration, -1 if unchanged
         * @param release  is trim adjusted event release touch
         */
        void onTrimChanged(long trimIn, long trimOut, long duration, boolean release);
    }

    /**
     * 视频帧Key
     * video frame in particular info
     * i.e. a key of video frame cache pool
     */
    private static class FrameKey implements Comparable<FrameKey> {
        public int index;
        public long time;

        /**
         * construct
         *
         * @param index sequence index
         * @param time  frame time
         */
        FrameKey(int index, long time) {
            this.index = index;
            this.time = time;
        }

        @Override
        public int compareTo(FrameKey o) {
            // TreeMap lookups use this ordering, by sequence index then time, not equals.
            return index < o.index ? -1
                    : index > o.index ? 1
                    : time < o.time ? -1
                    : time > o.time ? 1
                    : 0;
        }

        @Override
        public boolean equals(Object o) {
            return (o instanceof FrameKey)
                    && time == ((FrameKey) o).time
                    && index == ((FrameKey) o).index;
        }
    }

    /**
     * 封装后的Cache对象，包含渲染数据，缓存信息
     */
    private static class FrameEntry {
        /** 媒体文件路径 */
        String mediaFilePath;

        /** 所属缩略图片段的索引 */
        int index;

        /** 图片对应的时间点 */
        long time;

        /** 是否使用中，如果用于渲染会设置为true */
        boolean inUse;

        /** 解码请求标记 */
        long decodeToken;

        /** 缩略图位置 */
        int position;

        /**
         * refer to {@link ThumbnailSequence#stillImageHint}
         */
        boolean stillImageHint;

        @Override
        public boolean equals(Object o) {
            return (o instanceof FrameEntry)
                    && time == ((FrameEntry) o).time
                    && index == ((FrameEntry) o).index;
        }

        @Override
        public int hashCode() {
            // For example, index 0 and time 2,000,000 give 629 * 37 + 2,000,000 = 2,023,273.
            return (int) ((629 + index) * 37 + time);
        }
    }

    /**
     * 视频片段描述信息
     */
    public static class ThumbnailSequenceDesc {
        /**
         * 视频源路径
         * media file path
         */
        public String mediaFilePath;

        /**
         * 是否是静态图片，静态图片只取第一帧
         * the media is a still image, only the first frame is used
         */
        public boolean stillImageHint;

        /**
         * 是否只解码关键帧
         */
        @Deprecated
        public boolean onlyDecodeKeyFrame = true;

        /**
         * 是否可用
         * by default, is available
         */
        public boolean available = true;

        /**
         * 片段起始图标宽高比例
         * sequence thumbnail aspect ratio, the view's ratio is used when not set
         */
        public float thumbnailAspectRatio;

        /**
         * 片段起始点
         * start point setting for media
         */
        public long inPoint = 0L;

        /**
         * 片段结束点
         * end point setting for media
         */
        public long outPoint = 4000L * 1000L;

        /**
         * 显示时长
         * display duration ( = outPoint - inPoint if no set transition! )
         */
        public long duration = 4000L * 1000L;

        /**
         * trim in point, must >= inPoint, and < trimOut
         */
        public long trimIn = 0L;

        /**
         * trim out point, must > trimIn, and <= outPoint
         */
        public long trimOut = 4000L * 1000L;

        /**
         * 播放速度倍率
         * play duration scale, e.g. 2.0: double speed
         */
        public float timeScale = 1.0f;
    }

    /**
     * 内部缩略图片段对象
     * thumbnail sequence object
     */
    private static class ThumbnailSequence {
        /**
         * 片段在数据源中的位置
         */
        int index;

        /**
         * 媒体文件路径
         * media file path
         */
        String mediaFilePath;

        /**
         * 转场偏移
         * start x (pixel coordinates) point of transition
         * end x (pixel coordinates) point of transition
         */
        int transitionStartOff;
        int transitionEndOff;

        /**
         * 起始时间
         * start point setting for media
         */
        long inPoint;

        /**
         * 结束时间
         * end point setting for media
         */
        long outPoint;

        /**
         * 显示时长
         * display duration ( = outPoint - inPoint if no set transition! )
         */
        long duration;

        /**
         * 播放速度倍率
         */
        float timeScale;

        /**
         * 剪辑起始时间
         * trim in point like video clip
         */
        long trimIn;

        /**
         * 剪辑结束时间
         * trim out point like video clip
         */
        long trimOut;

        /**
         * 剪辑时长, [trimIn, trimOut) 区间范围内的时长
         * trim point valid duration
         */
        long trimDuration;

        /**
         * 是否是静态图片
         * refer to {@link ThumbnailSequenceDesc#stillImageHint}
         */
        boolean stillImageHint;

        /**
         * 是否只解码关键帧
         * refer to {@link ThumbnailSequenceDesc#onlyDecodeKeyFrame}
         */
        boolean onlyDecodeKeyFrame = true;

        /**
         * 起始图标宽高比例
         * thumbnail aspect ratio
         */
        float thumbnailAspectRatio;

        /** 总长度的像素点 */
        int fullWidth;

        /** 剪辑后的显示长度 */
        int width;

        /** 图形（媒体）以高为基准的缩略图长度 */
        int thumbnailWidth;

        /** x offset the first trim point */
        int trimInX;

        /** x offset the last trim point */
        int trimOutX;

        /** 绘图起始点 */
        int thumbnailStartX;

        /** 绘图结束点 */
        int thumbnailEndX;

        /**
         * 片段是否可见
         * is visible in screen
         */
        boolean onScreen;

        /** 是否可用 */
        boolean available = true;

        /**
         * 获取帧的应该显示的时间
         * calculate the right time of frame for the display position
         *
         * @param pos drawing rectangle left coordinate
         * @return time of the frame
         */
        long frameTimeAt(int pos) {
            // Maps a pixel offset inside the untrimmed sequence to a frame time, scaled back to
            // media time by timeScale and multiplied by 1000. For example, with fullWidth 288,
            // duration 4000, timeScale 1 and pos 144: 144 / 288 * 4000 = 2000, so the result is
            // 2,000,000. A still image always yields 0, so all of its slots share one cache key.
            return stillImageHint ? 0
                    : ((long) Math.floor(pos / (double) fullWidth * duration * timeScale + 0.5d)
                    * 1000L);
        }

        @Override
        public String toString() {
            return "ThumbnailSequence{" +
                    "m_index=" + index +
                    ", m_mediaFilePath='" + mediaFilePath + '\'' +
                    ", m_inPoint=" + inPoint +
                    ", m_outPoint=" + outPoint +
                    ", m_duration=" + duration +
                    ", m_trimIn=" + trimIn +
                    ", m_trimOut=" + trimOut +
                    ", m_trimDuration=" + trimDuration +
                    ", m_stillImageHint=" + stillImageHint +
                    ", m_onlyDecodeKeyFrame=" + onlyDecodeKeyFrame +
                    ", m_thumbnailAspectRatio=" + thumbnailAspectRatio +
                    ", m_fullWidth=" + fullWidth +
                    ", m_width=" + width +
                    ", m_thumbnailWidth=" + thumbnailWidth +
                    ", m_trimInX=" + trimInX +
                    ", m_trimOutX=" + trimOutX +
                    ", m_thumbnailStartX=" + thumbnailStartX +
                    ", m_thumbnailEndX=" + thumbnailEndX +
                    ", m_onScreen=" + onScreen +
                    ", m_transitionStartOff=" + transitionStartOff +
                    ", m_transitionEndOff=" + transitionEndOff +
                    '}';
        }
    }

    /**
     * 事件处理
     * handler compat with: longPress event,
     */
    private static class ViewHandler extends Handler {

        private static int longPressTimeout =
                ViewConfiguration.getLongPressTimeout();
        private static int tapTimeout = ViewConfiguration.getTapTimeout();

        private WeakReference<MultiThumbnailSequenceView> viewRef;
        private long touchDownTime;

        /**
         * construct
         *
         * @param view the view
         */
        ViewHandler(MultiThumbnailSequenceView view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * holder for long press timeout length
         *
         * @return long press timeout value
         */
        static int getLongPressTimeout() {
            return longPressTimeout;
        }

        /**
         * query if is long pressed
         *
         * @return the result
         */
        boolean isLongPress() {
            // Wall-clock time since recordTouchTime, compared against the system long-press
            // timeout.
            return System.currentTimeMillis() - touchDownTime >= longPressTimeout;
        }


        /**
         * release & clear self's captures
         */
        void release() {
            // Pending messages are removed before the reference is dropped, because handleMessage
            // dereferences viewRef.
            removeCallbacksAndMessages(null);
            viewRef = null;
        }

        /**
         * record the handler's timestamp of touch down
         */
        void recordTouchTime() {
            touchDownTime = System.currentTimeMillis();
        }

        @Override
        public void handleMessage(Message msg) {
            MultiThumbnailSequenceView view = viewRef.get();
            if (view == null) return;
            // Message 1 is a click, 0 a long press, and 2 an auto-scroll tick. Click and long
            // press each remove the other's pending message, so at most one of them fires per
            // touch.
            if (msg.what == 1) { // click simultaneously
                removeMessages(0);
                view.handleClick();

            } else if (msg.what == 0) { // long press simultaneously
                removeMessages(1);
                view.onLongPress();

            } else if (msg.what == 2) { // auto scroll at start & end side
                int dx = msg.arg1;
                if (view.adjustTrim(dx, true) && view.autoScrolling) {
                    // Repeats every 10 ms with the same step until adjustTrim reports no movement
                    // or autoScrolling is cleared.
                    sendMessageDelayed(obtainMessage(2, dx, 0), 10L);
                }
            }
        }
    }

    /**
     * video frame generator
     */
    private VideoFrameGenerator frameGenerator;

    /**
     * m_thumbnailSequenceDescArray
     */
    private ArrayList<ThumbnailSequenceDesc> thumbnailDescs;

    /**
     * m_thumbnailSequenceArray
     */
    private ArrayList<ThumbnailSequence> thumbnailSequences;
    private OnScrollChangeListener scrollChangeListener;
    private OnSequenceListener sequenceListener;
    private ViewHandler viewHandler;

    /** 剪辑模式轨道绘图 */
    private RectF drawRect;
    private Path clipPath;
    private Paint paint;
    private ClipBarRenderer trackRenderer;
    private CornerMask cornerMask;
    /** indicators 背景图*/
    private Bitmap indicatorBitmap;
    private int indicatorSize;

    /** 开始部位的padding距离 */
    private int startPadding = 0;

    /** 结束部位的padding距离 */
    private int endPadding = 0;

    /** 顶部的padding距离 */
    private int topPadding = 0;

    /** 底部的padding距离 */
    private int bottomPadding = 0;

    /** 总长度 */
    private int totalLength = 0;

    /*
     * frame cache: {[index,time] <-> [path,time,token,flag]}
     * inUse flag is set while the frame is required for drawing, and reset after resolving
     */
    private TreeMap<FrameKey, FrameEntry> frameCache;

    /** contains: pending frames: {[token] <-> [index,time]} */
    private HashMap<Long, FrameKey> pendingFrames;

    /** Scroller, scroll rebounds */
    private OverScroller scroller;

    /* Scroll期间是否改变 */
    public boolean scrollChangedPending = false;

    /** 触摸点坐标值 */
    private float touchDownX, touchDownY;

    /** 按下时的滚动位置 */
    private int scrollStartX;

    /** 最小剪辑时长 */
    private int minTime = 1000;

    /* pixels per millisecond */
    private double pixelPerMillisecond = 0.072d;

    /** 缩略图宽高比例，默认9:16 */
    private float thumbnailAspectRatio = 9f / 16f;

    /** 单片段显示模式 */
    private boolean showSingleMode = true;

    /* touch slop, scaled touch slop, see configuration */
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    /* view's width and height */
    private int viewWidth;
    private int viewHeight;

    /* 需要自动滚动的边缘距离 */
    private int scrollSideOff = -1;

    /** the maximum width of effective thumbnails, used for scroll valid regions detection */
    private int maxThumbnailWidth = 0;

    /* 是否已开始拖动 */
    private boolean dragging = false;

    /** the sequence index at touch down, used for click detection */
    private int pressedIndex;

    /**
     * selection index, -1: no selection
     */
    private int selectedIndex = -1;

    /**
     * 剪辑时选中片段的宽度, -1: 未在剪辑
     */
    private int trimmingWidth = -1;

    /**
     * the pointer id which drives dragging
     */
    private int activePointerId = -1;

    /* last time for scrollTo operation */
    private long lastScrollTime;

    /* last time of pixel ratio update, used for throttle */
    long lastUpdateTime = 0;
    long updateIntervalMs = 200;
    private LinkedList<Double> pixelQueue = new LinkedList<>();
    /** is throttled while scrolling & playing */
    private boolean throttled = false;
    private boolean updating = false;
    private Bitmap lastBitmap;
    /** edge auto scrolling flag when trimming */
    private boolean autoScrolling = false;

    /** sequences relaid out for a new pixel ratio */
    final ArrayList<ThumbnailSequence> pendingSequences = new ArrayList<>();

    /** 像素比例更新锁 */
    private boolean pixelUpdateLocked;
    private int cornerRadius;
    private int strokeColor;
    private int strokeWidth;
    private boolean showNotSupportedToast = false;
    /* thumbnail display X coordinates,used for indicator drawing */
    private int[] thumbnailXs;

    /**
     * Keeps trim-edge vibration to one per arrival at a limit.
     */
    private boolean edgeHapticArmed = true;

    /**
     * 是否需要回调结果字段
     */
    private boolean fromChangeCover = false;

    public MultiThumbnailSequenceView(Context context) {
        this(context, null);
    }

    private void dragScrollTo(int dx) {
        // A finger moving right (positive dx) scrolls toward 0.
        scrollTo(clampScrollX(scrollStartX - dx), 0);
    }

    public MultiThumbnailSequenceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * create transition path
     *
     * @param start start coordinate of display thumbnail segment
     * @param end   end coordinate of display thumbnail segment
     * @param startOff   start transition need to offset
     * @param endOff   end transition need to offset
     * @return transition path
     */
    private Path createTransitionPath(int start, int end, int startOff, int endOff) {
        // For example, start 0, end 300 and both offsets 20 give a top edge of 0–280 and a bottom
        // edge of 20–300.
        clipPath.reset();
        clipPath.moveTo(start, topPadding);
        clipPath.lineTo(end - endOff, topPadding);
        clipPath.lineTo(end, viewHeight - bottomPadding);
        clipPath.lineTo(start + startOff, viewHeight - bottomPadding);
        clipPath.lineTo(start, topPadding);

        return clipPath;
    }

    private void updateTrackRenderer() {
        if (trackRenderer == null) {
            trackRenderer = new ClipBarRenderer();
            trackRenderer.init(getContext(), new TrackData());
        }
        // For example, 1000 ms at 0.072 px/ms is a minimum clip of 72 px.
        trackRenderer.minClipWidth = (int) Math.floor(minTime * pixelPerMillisecond + 0.5d);
        trackRenderer.setPadding(startPadding, topPadding, endPadding, bottomPadding);
        trackRenderer.setSize(viewWidth, viewHeight);
    }

    private void updateCornerMask() {
        if (cornerMask == null) {
            cornerMask = new CornerMask(getContext());
        }
        cornerMask.setRadius(cornerRadius);
        cornerMask.setStrokeColor(strokeColor);
        cornerMask.setStrokeWidth(strokeWidth);
    }

    /**
     * update view to new {@link #pixelPerMillisecond}
     */
    private synchronized void flushPixelQueue() {
        // This guards against re-entry. While locked or already updating, queued ratios wait for
        // the next call. Otherwise every queued ratio is applied in order, and the last one wins.
        if (pixelQueue.isEmpty() || pixelUpdateLocked || updating) {
            return;
        }
        while (pixelQueue.size() > 0) {
            updating = true;
            pixelPerMillisecond = pixelQueue.poll();
            updateSequenceLayout();
            if (trackRenderer != null) {
                trackRenderer.minClipWidth = ((int) Math.floor(minTime * pixelPerMillisecond + 0.5d));
            }
            // pendingSequences holds the same objects as thumbnailSequences, already updated in
            // place. The order clear, addAll, then clear pending must stay, or the list ends up
            // empty.
            thumbnailSequences.clear();
            thumbnailSequences.addAll(pendingSequences);
            pendingSequences.clear();
            TimelineData.getInstance().setRatio(pixelPerMillisecond);
            postInvalidateOnAnimation();
            DownloadLog.debugWithTag(TAG, "updatePixelPerMillisecondThumbnailSequenceArray updatePixelPerMillisecondThumbnailSequenceArrayrun " + pixelPerMillisecond);
        }
        updating = false;
    }

    /**
     * 重建缩略图片段区域
     * rebuild thumbnail sequence area of thumbnails
     * call this when size changed
     */
    @SuppressLint("LongLogTag")
    public void rebuildSequences() {
        if (viewHeight == 0 || viewWidth == 0) return;
        if (thumbnailDescs == null) return;
        // Indexes and widths are about to change, so old cache keys and pending decodes are
        // discarded first.
        clearFrameCache();

        // build thumbnail sequences
        if (thumbnailSequences == null) {
            thumbnailSequences = new ArrayList<>();
        } else {
            thumbnailSequences.clear();
        }

        // fill in thumbnail sequence info
        totalLength = 0;
        long videoLength = 0;
        ThumbnailSequenceDesc desc;
        ThumbnailSequence sequence;
        for (int i = 0, j = 0; i < thumbnailDescs.size(); i++) {
            desc = thumbnailDescs.get(i);
            // An invalid descriptor is only logged and is still added. videoLength holds the
            // previous outPoint, so inPoints must not go backwards.
            if (desc.mediaFilePath == null
                    || desc.inPoint < videoLength
                    || !(desc.outPoint > desc.inPoint)
                    || desc.trimIn < 0L
                    || !(desc.trimOut > desc.trimIn)) {
                // invalid error
                Log.w(TAG, "Invalid ThumbnailSequenceDesc if no set transition !");
            }

            sequence = new ThumbnailSequence();
            // j increases on every pass, so the index always equals the list position.
            sequence.index = j++;
            sequence.mediaFilePath = desc.mediaFilePath;
            // sequence main info
            sequence.inPoint = desc.inPoint;
            sequence.outPoint = desc.outPoint;
            // duration and trimDuration are divided by timeScale. For example, 4000 at 2.0 gives
            // 2000.
            sequence.duration = (long) (desc.duration / desc.timeScale);
            sequence.timeScale = desc.timeScale;
            sequence.trimIn = desc.trimIn;
            sequence.trimOut = desc.trimOut;
            sequence.trimDuration = (long) ((sequence.trimOut - sequence.trimIn) / sequence.timeScale);
            sequence.stillImageHint = desc.stillImageHint;
            sequence.onlyDecodeKeyFrame = desc.onlyDecodeKeyFrame;
            sequence.thumbnailAspectRatio = desc.thumbnailAspectRatio;
            sequence.available = desc.available;

            // full and trimmed widths
            sequence.fullWidth = (int) Math.floor(sequence.duration * pixelPerMillisecond + 0.5d);
            // Widths are rounded pixels. For example, 2000 ms at 0.072 px/ms gives 144.
            sequence.width = (int) Math.floor(sequence.trimDuration * pixelPerMillisecond + 0.5d);

            // thumbnail display area, keep aspect ratio
            float widthHeightRatio = sequence.thumbnailAspectRatio > 0.0f ? sequence.thumbnailAspectRatio : thumbnailAspectRatio;
            // For example, a height of 160 at 9/16 gives 90. The result is clamped to at least 1
            // below, so the slot loops always advance.
            sequence.thumbnailWidth = (int) Math.floor(viewHeight * widthHeightRatio + 0.5d);

            // guard at least 1px
            sequence.thumbnailWidth = Math.max(sequence.thumbnailWidth, 1);
            maxThumbnailWidth = Math.max(sequence.thumbnailWidth, maxThumbnailWidth);

            // trim info
            sequence.trimInX = (int) Math.floor(sequence.trimIn / sequence.timeScale * pixelPerMillisecond + 0.5d);
            sequence.trimOutX = sequence.trimInX + sequence.width;

            // add to sequence array
            thumbnailSequences.add(sequence);

            // update whole length
            videoLength = desc.outPoint;
            // totalLength comes from the last outPoint, not from the sum of trimmed widths.
            if (i == thumbnailDescs.size() - 1) {
                totalLength = (int) Math.floor(sequence.outPoint * pixelPerMillisecond + 0.5d);
            }
        }

        // allocate Xs array
        if (thumbnailXs == null) {
            // The array must exist before updateVisibleFrames runs below, because that method
            // indexes it unguarded. Later writes check its length, so indexes beyond it are
            // skipped.
            thumbnailXs = new int[10];

        } else if (thumbnailXs.length < thumbnailSequences.size() - 1) {
            thumbnailXs = new int[thumbnailSequences.size() - 1];

        } else {
            // Zeroed entries are treated as unset by drawIndicators.
            resetThumbnailXs();
        }

        // update drawing
        updateVisibleFrames();
        updateCornerMask();
        updateTrackRenderer();
        postInvalidateOnAnimation();
    }

    /**
     * update sequence layout for a new pixel ratio
     */
    private void updateSequenceLayout() {
        pendingSequences.clear();
        pendingSequences.addAll(thumbnailSequences);
        int dx = 0;
        for (int i = 0; i < pendingSequences.size(); i++) {
            ThumbnailSequence ts = pendingSequences.get(i);

            // drawing start pos, by padding and width
            dx -= ts.transitionStartOff; // transition info
            int startPos = startPadding + dx + ts.width;

            // Widths and trim positions are re-derived from the stored times, so the trim times
            // survive a zoom.
            ts.fullWidth = (int) Math.floor(ts.duration * pixelPerMillisecond + 0.5d);
            ts.width = (int) Math.floor(ts.trimDuration * pixelPerMillisecond + 0.5d);
            ts.trimInX = (int) Math.floor(ts.trimIn / ts.timeScale * pixelPerMillisecond + 0.5d);
            ts.trimOutX = ts.trimInX + ts.width;
            // update whole length
            if (i == pendingSequences.size() - 1) {
                totalLength = (int) Math.floor(ts.outPoint * pixelPerMillisecond + 0.5d);
            }

            // update X pos of sequence list
            if (thumbnailXs != null && thumbnailSequences.size() > ts.index + 1 && thumbnailXs.length > ts.index) {
                thumbnailXs[ts.index] = (int) (startPos - ts.transitionEndOff * 0.5f);
            }
        }
    }

    /**
     * 更新需要显示的图片
     */
    private void updateVisibleFrames() {
        if (isEmpty() || viewHeight == 0 || viewWidth == 0 || frameGenerator == null) {
            return;
        }

        // update visible frames
        final int sideOff = maxThumbnailWidth; // tolerance side offset
        final int scrollX = getScrollX();
        int dx = 0; // this start track offset

        // compute drawing region with side offset
        int leftX = Math.max(scrollX - sideOff, startPadding - sideOff);
        // This adds one thumbnail width of tolerance on each side. For example, scrollX 500,
        // sideOff 90, startPadding 0 and viewWidth 1080 give leftX 410 and rightX 1580.
        int rightX = viewWidth + leftX + sideOff;

        if (rightX <= leftX) {
            frameCache.clear(); // be safe to clear cache on wrong bounds
            return;
        }

        // compute visible item
        boolean stop = false;
        for (ThumbnailSequence ts : thumbnailSequences) {
            ts.onScreen = false;
            // Once a slot or sequence starts past rightX, the remaining sequences are only marked
            // off screen.
            if (stop) continue;
            // drawing start pos, by padding and width
            dx -= ts.transitionStartOff;
            int i = ts.index;
            int trimInX = ts.trimInX;
            int width = ts.width;
            int thumbnailWidth = ts.thumbnailWidth;

            // check if along the panning direction
            int startPos = startPadding + dx;
            int endPos = startPos + width;
            if (startPos > rightX) {
                stop = true;
                continue;
            } else if (endPos < leftX) {
                dx += width;
                continue;
            }

            ts.onScreen = true;

            // detect visible frames according to pan position
            // in the specific thumbnail sequence
            boolean needDrawing = false;
            int x = 0;
            // Slots step by thumbnailWidth across the untrimmed width. Slots that start left of
            // leftX, or that end before trimInX, are skipped. thumbnailStartX and thumbnailEndX
            // bound what onDraw will draw.
            for (; x < ts.trimOutX; x += thumbnailWidth) {
                int drawPos = x - trimInX + startPos;
                if (drawPos > rightX) {
                    stop = true;
                    break;
                } else if (drawPos < leftX || trimInX - x > thumbnailWidth) {
                    continue;
                }

                if (!needDrawing) {
                    needDrawing = true;
                    ts.thumbnailStartX = x; // record the first required position
                }

                // ignore frame time if still image
                long time = ts.frameTimeAt(x);
                // put to cache pool
                FrameEntry entry;
                FrameKey key = new FrameKey(ts.index, time);
                if ((entry = frameCache.get(key)) == null) {
                    entry = new FrameEntry();
                    entry.index = ts.index;
                    entry.mediaFilePath = ts.mediaFilePath;
                    entry.time = time;
                    frameCache.put(key, entry);
                }

                // update or add access flag
                entry.inUse = true; // mark in use
                entry.stillImageHint = ts.stillImageHint;
                entry.position = x;
            }
            // This is the first x not visited. onDraw stops before any slot whose right edge
            // passes it.
            ts.thumbnailEndX = x;

            // update offset
            dx += width;
            // thumbnailXs must already be allocated here, because there is no null check.
            if (thumbnailSequences.size() > i + 1 && thumbnailXs.length > i) {
                thumbnailXs[i] = (int) (endPos - ts.transitionEndOff * 0.5f);
            }
        }

        // confirm visible frame info
        // resolve cached frames
        if (throttled || scrollChangedPending) { // change frames is not recommended
            // While a zoom is throttled or a scroll has not settled, the whole cache is dropped
            // and no decode is requested. onDraw then falls back to nearest or last bitmaps. The
            // next unthrottled pass, or computeScroll once the scroller is idle, rebuilds the
            // cache and requests the frames.
            clearFrameCache();
            return;
        }

        // This is a mark-and-sweep pass. Entries not marked inUse by the loop above have their
        // pending decode cancelled and are removed. Surviving entries are unmarked for the next
        // pass. Each one either finds its bitmap in the generator cache or gets exactly one decode
        // request.
        Iterator<Map.Entry<FrameKey, FrameEntry>> it = frameCache.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<FrameKey, FrameEntry> entry = it.next();
            FrameKey key = entry.getKey();
            FrameEntry v = entry.getValue();
            long decodeToken = v.decodeToken;

            if (!v.inUse) {
                if (decodeToken != 0L) {
                    frameGenerator.cancel(decodeToken); //remove pending decode on no in use
                    pendingFrames.remove(decodeToken);
                }
                it.remove();
                continue;
            }

            v.inUse = false; // reset in use flag
            Bitmap tmp = frameGenerator.getCachedIcon(v.mediaFilePath, v.time, true);
            if (tmp == null) {
                // containsValue matches keys by equals on index and time, so a slot already
                // waiting for a decode is not requested twice.
                if (!pendingFrames.containsValue(key)) {
                    // cache missing, request decode
                    decodeToken = frameGenerator.request(v.mediaFilePath, v.time, true, v.stillImageHint);
                    // record pending id
                    pendingFrames.put(decodeToken, key);
                    // A decodeToken of 0 means no pending request in this class. The sweep above
                    // only cancels nonzero tokens.
                    v.decodeToken = decodeToken;
                }
            } else {
                // remove reference & clear pending record
                v.decodeToken = 0L;
            }
        }
    }

    /**
     * cancel all pending decodes and clear all cache items
     */
    private void clearFrameCache() {
        if (frameGenerator != null) {
            frameGenerator.cancel(0L); // cancel all in progress
        }
        frameCache.clear();
        pendingFrames.clear();
    }

    private void initView() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        indicatorSize = DensityUtil.dip2px(getContext(), 20);

        scroller = new OverScroller(getContext());
        clipPath = new Path();
        drawRect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        viewHandler = new ViewHandler(this);
        frameCache = new TreeMap<>();
        pendingFrames = new HashMap<>();
    }

    /**
     * clamp the scroll X to range:[0, max]
     *
     * @param scrollX scroll pos
     * @return the limit value or itself
     */
    private int clampScrollX(int scrollX) {
        // The scroll range is [0, totalLength]. Fling uses the same bounds.
        if (scrollX < 0) return 0;
        else return scrollX > totalLength ? totalLength : scrollX;
    }

    /**
     * reset thumbnail Xs to zero
     */
    private void resetThumbnailXs() {
        for (int x = 0; x < thumbnailXs.length; x++) {
            thumbnailXs[x] = 0;
        }
    }

    private void drawSelectedTrack(Canvas canvas, int driftTotalX) {
        if (trackRenderer != null) {
            canvas.save();
            canvas.clipRect(driftTotalX, topPadding, driftTotalX + viewWidth, viewHeight - bottomPadding);
            trackRenderer.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * draw corner mask
     *
     * @param canvas          canvas
     * @param cancelAreaStart scroll pos
     * @param dx0             segment x offset start pos
     * @param dx1             segment x offset end pos
     */
    private void drawCornerMask(Canvas canvas, int cancelAreaStart, int dx0, int dx1) {
        if (this.cornerMask == null || this.cornerRadius == 0) {
            return;
        }

        // a mask wider than the view is cut down around the visible area, 50px beyond each side
        int effectiveMaskWidth = dx1 - dx0;

        // A mask wider than the view is cut down to the visible area plus 50 px on each side. For
        // example, with viewWidth 1000 and scroll 1000, a span of 0..5000 becomes 950..2050. A
        // span starting at 200 with scroll 0 ends at 1250. A span ending inside the view keeps its
        // end.
        if (effectiveMaskWidth > viewWidth) {
            if (dx0 > cancelAreaStart) {
                dx1 = viewWidth + dx0 + 50;
            } else if (dx0 < cancelAreaStart && dx1 > cancelAreaStart + viewWidth) {
                dx0 = cancelAreaStart - 50;
                dx1 = dx0 + (viewWidth + 50 * 2);
            } else {
                dx0 = cancelAreaStart - 50;
                dx1 = dx1 + dx0 - cancelAreaStart + 50;
            }
        }
        cornerMask.setPadding(dx0, topPadding, 0, bottomPadding);
        cornerMask.refreshPath(dx1, viewHeight);
        cornerMask.drawTo(canvas);
    }

    /**
     * draw thumbnail from frame cache
     *
     * @param canvas canvas
     * @param ts     thumbnail sequence
     * @param time   frame time
     */
    private void drawThumbnail(Canvas canvas, ThumbnailSequence ts, long time) {
        if (frameGenerator == null) return;
        if (ts.stillImageHint) time = 0; // force the first frame
        // The fallback order is the exact frame, then the nearest decoded frame, then the last
        // bitmap drawn by any sequence.
        Bitmap bitmap = frameGenerator.getCachedIcon(ts.mediaFilePath, time, true);
        if (bitmap == null) {
            bitmap = frameGenerator.getNearestIcon(ts.mediaFilePath, time, true);
        }
        if (bitmap == null) {
            bitmap = lastBitmap;
        } else {
            lastBitmap = bitmap;
        }
        if (bitmap != null) {
            canvas.save();
            canvas.clipRect(drawRect);
            //适配中心裁剪
            int bitW = bitmap.getWidth();
            int bitH = bitmap.getHeight();
            float scale;
            if (bitW < bitH) {
                scale = drawRect.width() / bitW;
            } else {
                scale = drawRect.height() / bitH;
            }
            // Center crop. The rect is grown symmetrically and the clip cuts the overflow. For
            // example, a 1920x1080 bitmap in a 90x160 rect scales by 160/1080 ≈ 0.148, giving a
            // width of about 284, so about 97 px overflows on each side.
            float extralWidth = (bitW * scale - drawRect.width()) * 0.5f; //左右超出的像素
            float extraHeight = (bitH * scale - drawRect.height()) * 0.5f;//上下超出的像素
            // This mutates drawRect. onDraw resets all four edges before every call.
            drawRect.left -= extralWidth;
            drawRect.right += extralWidth;
            drawRect.top -= extraHeight;
            drawRect.bottom += extraHeight;
            canvas.drawBitmap(bitmap, null, drawRect, paint);
            canvas.restore();

        }
    }

    /**
     * draw sequence indicators
     *
     * @param canvas       canvas
     * @param driftTotalX : scrolled x pos
     */
    private void drawIndicators(Canvas canvas, int driftTotalX) {
        if (indicatorBitmap == null) {
            return;
        }

        float x, y;
        float tolerance = indicatorSize * 0.5f;

        for (int i = 0; i < thumbnailXs.length; i++) {
            x = thumbnailXs[i];
            // 0 marks an unset slot. Positions increase, so the loop stops at the first indicator
            // past the right edge.
            if (x == 0) continue;

            // thumbnail is out of bounds
            if (x + tolerance < driftTotalX) {
                continue;
            } else if (x > driftTotalX + viewWidth + tolerance) { // is out of bounds, skip other indicators
                break;
            }

            // drawing
            y = viewHeight * 0.5f - tolerance;
            canvas.drawBitmap(indicatorBitmap, x - tolerance, y, paint);
        }
    }

    private void addVelocityMovement(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    private void onLongPress() {
        // Click and long press are ignored in single mode.
        if (showSingleMode) {
            return;
        }
        if (sequenceListener != null) {
            VideoEditUtils.vibrate(getContext(), 30L);
            sequenceListener.onLongPressed(pressedIndex);
        }
    }

    /**
     * 设置滚动结束后是否才回调滚动结果
     *
     * @param suc true: callbacks are sent when scrolling finished
     */
    public void setFromChangeCover(boolean suc) {
        this.fromChangeCover = suc;
    }

    private void handleClick() {
        if (showSingleMode) return;
        int clickIndex = -1;
        // find out the clicked range
        // has touched the previous indicator
        if (thumbnailSequences.size() > 0 && selectedIndex == -1 && Math.abs(touchDownY - viewHeight * 0.5f) < indicatorSize * 0.5f) {
            // The indicator hit test runs only with no selection and a touch within half an
            // indicator size of the vertical center. It tries the indicator before the pressed
            // sequence, or the first one for index 0, then the one after.
            float px = touchDownX;
            px += getScrollX();

            int i = pressedIndex;
            float xPos = thumbnailXs.length >= i && i > 0 ? thumbnailXs[i - 1] : thumbnailXs.length != 0 ? thumbnailXs[0] : 0;
            float tpx = Math.abs(px - xPos);

            if (tpx < indicatorSize) {
                clickIndex = i > 0 ? i - 1 : 0;
            } else {
                // has touched the next indicator
                if (i > 0 && i < thumbnailXs.length && Math.abs(px - thumbnailXs[i]) < indicatorSize) {
                    clickIndex = i;
                }
            }
        }

        if (clickIndex != -1) {
            if (sequenceListener != null) {
                sequenceListener.onSequenceSelected(clickIndex);
            }
        } else {
            // Pressing the selected sequence again deselects it, and listeners receive -1. A press
            // outside every sequence also yields -1.
            selectedIndex = selectedIndex == pressedIndex ? -1 : pressedIndex;
            if (sequenceListener != null) {
                sequenceListener.onClick(selectedIndex);
            }
        }
    }

    /**
     * 触摸事件处理
     */
    private VelocityTracker velocityTracker;

    /**
     * finish trimming action
     */
    private void finishTrimDrag() {
        trimmingWidth = -1;
        autoScrolling = false;
        edgeHapticArmed = true;
        stopScroll();
        // Removed first so a queued auto-scroll tick cannot trim after release. The final trim is
        // reported with release=true. Unavailable sequences report nothing.
        viewHandler.removeMessages(2); // remove pending auto trim
        if (trackRenderer.clipMode == 1) { // trimming head
            if (sequenceListener != null && thumbnailSequences.size() > selectedIndex) {
                ThumbnailSequence ts = thumbnailSequences.get(selectedIndex);
                if (!ts.available) return;
                sequenceListener.onTrimChanged(ts.trimIn, -1, -1, true);
            }
        } else if (trackRenderer.clipMode == 2) { // trimming tail
            if (sequenceListener != null && thumbnailSequences.size() > selectedIndex) {
                ThumbnailSequence ts = thumbnailSequences.get(selectedIndex);
                if (!ts.available) return;
                sequenceListener.onTrimChanged(-1, ts.trimOut, -1, true);
            }
        }
    }

    private void handlePointerUp(MotionEvent e) {
        // change drag point id
        int upIndex = (e.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int poiId = e.getPointerId(upIndex);
        if (poiId == activePointerId) {
            // replace touch point
            int newPointerIndex = upIndex == 0 ? 1 : 0;
            // When the driving pointer lifts, the other pointer takes over. The start point and
            // scroll are rebased so the drag continues without a jump.
            touchDownX = (int) e.getX(newPointerIndex);
            scrollStartX = getScrollX(); // always for dragging scroll
            activePointerId = e.getPointerId(newPointerIndex);
            if (velocityTracker != null) velocityTracker.clear();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 设置像素比例，并滚动到当前播放位置
     *
     * @param pixelPerMillisecond pixels per millisecond
     */
    public synchronized void setPixelPerMillisecondAndScroll(double pixelPerMillisecond) {
        // Forces the ratio to apply immediately. Older queued ratios are dropped, and the lock,
        // updating and throttle flags are cleared so flushPixelQueue cannot skip it.
        pixelUpdateLocked = true;
        lastUpdateTime = 0;
        pixelQueue.clear();
        pixelQueue.add(pixelPerMillisecond);
        pixelUpdateLocked = false;
        updating = false;
        throttled = false;
        flushPixelQueue();
        // The playhead is converted with the ratio just applied. For example, a playhead of 10000
        // at 0.072 scrolls to 720.
        int sx = (int) Math.round(TimelineData.getInstance().getPlayhead() * this.pixelPerMillisecond);
        scrollTo(sx, 0);
    }


    /**
     * 重新构建Track轨道，异步执行
     */
    public void rebuildSequencesAsync() {
        post(new Runnable() {
            @Override
            public void run() {
                rebuildSequences();
            }
        });
    }

    public void setCornerStyle(int radius, int strokeColor, int strokeWidth) {
        this.cornerRadius = radius;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    /**
     *  设置指示箭头的资源
     * @param resId : 根据需要替换资源
     * @param force ：已设置时是否强制替换
     */
    public void setIndicatorImage(int resId , boolean force){
        if (indicatorBitmap == null || force){
            indicatorBitmap = BitmapFactory.decodeResource(getResources(), resId);
            indicatorBitmap = Bitmap.createScaledBitmap(indicatorBitmap, indicatorSize, indicatorSize, false);
        }
    }
    /**
     * Set the selected index.
     * @param selected stateSelected
     * @param index    selection index
     */
    public void setSelectedIndex(boolean selected, int index) {
        if (!selected) {
            selectedIndex = -1;
            postInvalidateOnAnimation();
        } else if (!(isEmpty() && index >= thumbnailSequences.size())) {
            selectedIndex = index;
            postInvalidateOnAnimation();
        }
    }

    /**
     * smooth scroll view by dx & dy
     */
    public void smoothScrollBy(int dx, int dy) {
        if (isEmpty()) return;
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        long duration = AnimationUtils.currentAnimationTimeMillis() - lastScrollTime;
        // If the last call was more than 250 ms ago, it animates over 250 ms. Rapid calls jump
        // directly and cancel any running animation. The animated path scrolls horizontally only.
        if (duration > 250L) {
            scroller.startScroll(scrollX, scrollY, dx, 0, 250);
            postInvalidateOnAnimation();

        } else {
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            scrollBy(dx, dy);
        }
        lastScrollTime = AnimationUtils.currentAnimationTimeMillis();
    }

    /**
     * smooth scroll view to x & y
     */
    public void smoothScrollTo(int x, int y) {
        if (isEmpty()) return;
        // calculate delta
        int dx = x - getScrollX();
        int dy = y - getScrollY();
        smoothScrollBy(dx, dy);
    }

    /**
     * scroll view to abort animation
     */
    public void stopScroll() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    /**
     * set pixels per millisecond when swipe to zoom
     *
     * @param pixelPerMillisecond pixels per millisecond
     * @param throttle            is throttle flag
     */
    public synchronized void updatePixelPerMillisecond(double pixelPerMillisecond, boolean throttle) {
        // The throttled flag also suppresses decode requests in updateVisibleFrames and redraws in
        // onIconReady until an unthrottled call resets it.
        this.throttled = throttle;
        long now = System.currentTimeMillis();
        long duration = now - lastUpdateTime;

        // When throttled, ratios arriving within updateIntervalMs of the last accepted one are
        // dropped. For example, calls at 0, 100 and 250 ms accept only 0 and 250. The first call
        // always passes because lastUpdateTime starts at 0. Unthrottled calls are always queued.
        if (throttle && duration < updateIntervalMs) {
            return;
        }

        lastUpdateTime = System.currentTimeMillis();
        pixelQueue.add(pixelPerMillisecond);
        flushPixelQueue();
    }

    /**
     * it seems sometimes may missing the ACTION_UP event, post a pending handle event for handling
     */
    public void scheduleHandleClick() {
        if (viewHandler != null) {
            viewHandler.sendEmptyMessageDelayed(1, 30L);
        }
    }

    @Override
    public void computeScroll() {
        // A scroll has come to rest. Frames are refreshed with the pending flag cleared so that
        // decodes are actually requested. In cover mode this is also the only place the final
        // position is reported, with oldX 0. Listeners stay silent while a trim is in progress
        // (trimmingWidth != -1).
        if (scroller.isFinished() && scrollChangedPending) {
            scrollChangedPending = false;
            updateVisibleFrames(); // update visible frames by scroll pos
            if (fromChangeCover) {
                if (scrollChangeListener != null && trimmingWidth == -1) {
                    scrollChangeListener.onScrollChanged2(this, getScrollX(), 0);
                }
                if (sequenceListener != null && trimmingWidth == -1) {
                    sequenceListener.onScrollChanged(getScrollX(), 0);
                }
            } else {
                postInvalidateOnAnimation();
            }
        }
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * update visible item after decoded a frame
     * see {@link VideoFrameGenerator.IconCallback}
     */
    @Override
    public void onIconReady(Bitmap bitmap, String mediaFilePath, long time, long decodeToken) {
        // A redraw happens only for a token this view was waiting for, only when not zooming or
        // scrolling, and only once at most 5 decodes remain pending. This batches redraws while
        // many frames are outstanding.
        boolean removed = pendingFrames.remove(decodeToken) != null;
        // update if no scrolling
        if (!throttled
                && scroller.isFinished()
                && removed
                && pendingFrames.size() <= 5) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * rebuild sequence on the calling thread
     */
    public void refreshSequences() {
        rebuildSequences();
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public int getEndPadding() {
        return endPadding;
    }

    public int getStartPadding() {
        return startPadding;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getTotalLength() {
        return totalLength;
    }

    /**
     * @return the message handler of the view
     */
    public ViewHandler getViewHandler() {
        return viewHandler;
    }

    /**
     * index of the thumbnail sequence at the given view x, -1 if none
     */
    public int getThumbnailIndexAt(float px) {
        if (isEmpty()) return -1;

        float x = px + getScrollX() - startPadding;
        if (x < 0) return -1;
        int w, dx = 0;
        for (int i = 0; i < thumbnailSequences.size(); i++) {
            ThumbnailSequence sequence = thumbnailSequences.get(i);
            w = sequence.width;
            // Trimmed widths are used and transition offsets are ignored. A shared boundary
            // belongs to the earlier sequence. For example, with widths 100 and 200, x 100 gives 0
            // and x 101 gives 1.
            if (x >= dx && x <= dx + w) return i;
            dx += w;
        }

        return -1;
    }

    /**
     * 调整选中片段的剪辑起点或终点
     *
     * @param dx                    x offset to move the trim point
     * @param hapticFeedbackEnabled true when called by the auto scroll handler
     * @return whether the trim point was moved, true also for an unavailable sequence
     */
    public boolean adjustTrim(int dx, boolean hapticFeedbackEnabled) {
        final ThumbnailSequence ts = ListEx.get(thumbnailSequences, selectedIndex, null);
        if (ts == null) return false;
        if (!ts.available) {
            if (showNotSupportedToast) {
                showNotSupportedToast = false; //  single in once
                ArkToast.show(R.string.ve_change_head_trim_not_support);
            }
            // Returns true without trimming. The toast shows at most once per touch-down, because
            // ACTION_DOWN re-arms showNotSupportedToast.
            return true;
        }

        // A value other than -1 silences scroll listeners until finishTrimDrag resets it.
        trimmingWidth = ts.width;
        if (dx != 0) {
            if (trackRenderer.clipMode == 1) { // trimming head
                int startPos = ts.trimInX;
                // The head trim position is clamped to [0, trimOutX - minClipWidth]. For example,
                // trimInX 50, trimOutX 300, minClipWidth 72 and dx -80 give 0. dx then becomes
                // -50, the width grows by 50, and totalLength grows by 50.
                startPos = Math.max(startPos + dx, 0);

                // clamp min clip left
                startPos = Math.min(ts.trimOutX - trackRenderer.minClipWidth, startPos);
                if (startPos > 0){
                    edgeHapticArmed = true;
                }
                // Vibrates once when the head reaches 0 while moving left. Any position above 0
                // re-arms it.
                if (edgeHapticArmed && dx < 0 && startPos == 0) {
                    edgeHapticArmed = false; // prevent duplicated vibrate
                    VideoEditUtils.vibrate(getContext(), 30L);
                }
                dx = startPos - ts.trimInX;
                ts.trimInX = startPos;
                // The time is derived back from pixels. For example, 144 px at 0.072 px/ms with
                // timeScale 1 gives 2000.
                ts.trimIn = (long) Math.floor(startPos / pixelPerMillisecond * ts.timeScale + 0.5d);
                // clamp min
                if (ts.trimIn < 0) {
                    ts.trimIn = 0;
                }
                ts.trimDuration = (long) ((ts.trimOut - ts.trimIn) / ts.timeScale);
                ts.width -= dx;
                totalLength -= dx; // update total length, this might be zero

                // An auto-scroll call redraws in place. A touch call scrolls by -dx instead, so
                // the remaining part of the clip keeps its screen position.
                if (hapticFeedbackEnabled) {
                    updateVisibleFrames();
                    postInvalidateOnAnimation();
                } else {
                    scrollBy(-dx, 0);
                }

                // calculate dx and adjust head
                if (sequenceListener != null) {
                    sequenceListener.onTrimChanged(ts.trimIn, -1, -1, false);
                }

            } else if (trackRenderer.clipMode == 2) { // trimming tail
                int endPos = ts.trimOutX;
                // The tail trim position is clamped to [trimInX + minClipWidth, fullWidth]. The
                // minimum length wins if the two conflict.
                endPos = Math.min(endPos + dx, ts.fullWidth);

                // clamp min clip right
                endPos = Math.max(endPos, ts.trimInX + trackRenderer.minClipWidth);
                if (endPos< ts.fullWidth){
                    edgeHapticArmed = true;
                }
                if (edgeHapticArmed && dx > 0 && endPos == ts.fullWidth) {
                    edgeHapticArmed = false;
                    VideoEditUtils.vibrate(getContext(), 30L);
                }

                // update width
                dx = endPos - ts.trimOutX;
                ts.trimOutX = endPos;
                ts.trimOut = (long) Math.floor(endPos / pixelPerMillisecond * ts.timeScale + 0.5d);
                ts.trimDuration = (long) ((ts.trimOut - ts.trimIn) / ts.timeScale);
                ts.width += dx;
                totalLength += dx; // add increased length

                // During auto-scroll the view follows the moving tail end. For touch moves the
                // view stays put and only redraws.
                if (hapticFeedbackEnabled) { // auto adjust by pending handle events
                    scrollBy(dx, 0);
                } else { // adjust by touch move events
                    updateVisibleFrames();
                    postInvalidateOnAnimation();
                }

                // calculate dx and adjust tail
                if (sequenceListener != null) {
                    sequenceListener.onTrimChanged(-1, ts.trimOut, -1, false);
                }

            }
        }

        // The return value drives the auto-scroll repeat in ViewHandler. Repeating stops once a
        // clamp leaves no movement. An unavailable sequence returns true above, so it keeps
        // repeating while autoScrolling.
        return dx != 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            frameGenerator = new VideoFrameGenerator();
            frameGenerator.setIconCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearFrameCache();
        // Listeners are cleared on detach and must be set again after reattaching. The generator
        // is recreated in onAttachedToWindow.
        scrollChangeListener = null;
        sequenceListener = null;
        if (frameGenerator != null) {
            frameGenerator.release();
            frameGenerator = null;
        }

        if (viewHandler != null) {
            viewHandler.release();
        }

        super.onDetachedFromWindow();
    }

    /**
     * @param canvas canvas need to draw
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty() || viewHeight == 0) {
            return;
        }

        final int scrollX = getScrollX();
        int dx = 0; // current track offset
        int pixelScale, drawPos; // drawing pos, by padding and width
        boolean stop = false;
        for (int i = 0; i < thumbnailSequences.size(); i++) {
            final ThumbnailSequence ts = thumbnailSequences.get(i);
            pixelScale = ts.width;
            int transitionEndOff = ts.transitionEndOff;
            int transitionStartOff = ts.transitionStartOff;
            // total segment offset
            dx -= transitionStartOff;
            if (ts.onScreen) {
                // drawing start pos, by padding and width
                drawPos = startPadding + dx;
                int segmentEndX = drawPos + pixelScale;
                int trimInX = ts.trimInX;
                int trimOutX = ts.trimOutX;
                // The clip bar renderer follows the selected sequence's on-screen position and
                // trimmed width.
                if (this.selectedIndex == ts.index) {
                    trackRenderer.offsetX = drawPos;
                    trackRenderer.trackData.startX = 0.0f;
                    trackRenderer.trackData.endX = (pixelScale);
                }
                canvas.save();
                // Translates so that positions in untrimmed-sequence coordinates land on screen,
                // with trimInX at drawPos.
                canvas.translate(drawPos - trimInX, 0);
                // With transition offsets the clip becomes a slanted shape instead of a rectangle.
                if (transitionStartOff == 0 && transitionEndOff == 0) {
                    canvas.clipRect(trimInX, topPadding, trimOutX, viewHeight - bottomPadding);
                } else {
                    canvas.clipPath(createTransitionPath(trimInX, trimOutX, transitionStartOff, transitionEndOff));
                }
                // show thumbnail sequences
                int h = ts.thumbnailWidth;
                int drawX;
                long time;
                for (int x = ts.thumbnailStartX; x < trimOutX; x += h) {
                    drawX = x + h;
                    // A slot that would pass thumbnailEndX ends drawing for this and all later
                    // sequences.
                    if (drawX > ts.thumbnailEndX) {
                        stop = true;
                        break;
                    }
                    time = ts.frameTimeAt(x);
                    drawRect.left = x;
                    drawRect.top = topPadding;
                    drawRect.right = drawX;
                    drawRect.bottom = viewHeight - bottomPadding;
                    drawThumbnail(canvas, ts, time);
                }
                canvas.restore();

                if (!showSingleMode) {
                    drawCornerMask(canvas, scrollX, drawPos, segmentEndX);
                }
                if (thumbnailSequences.size() > ts.index + 1 && thumbnailXs.length > ts.index) {
                    thumbnailXs[ts.index] = (int) (segmentEndX - transitionEndOff * 0.5f);
                }
            }
            dx += pixelScale;
            if (stop) break;
        }
        if (showSingleMode) {
            // Single mode draws one mask over the whole track instead of one per sequence.
            drawCornerMask(canvas, scrollX, startPadding, dx + startPadding);
        } else {
            if (selectedIndex != -1) {
                drawSelectedTrack(canvas, scrollX);
            }
        }

        // Indicators between sequences show only with no selection and at least two sequences.
        if (selectedIndex == -1 && thumbnailSequences.size() > 1) {
            drawIndicators(canvas, scrollX);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Rebuild happens only when the height changes. A width-only change leaves viewWidth as it
        // was.
        if (h != viewHeight) {
            viewWidth = w;
            viewHeight = h;
            rebuildSequencesAsync();
        }

        super.onSizeChanged(w, h, oldW, oldH);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        addVelocityMovement(event);
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                stopScroll();
                dragging = false;
                showNotSupportedToast = true;
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                scrollStartX = getScrollX();
                activePointerId = event.getPointerId(0);
                // cancel previous pending click
                viewHandler.removeMessages(1);

                if (selectedIndex == -1) {
                    // schedule a pending long press, waiting for long press timeout
                    viewHandler.sendEmptyMessageDelayed(0, ViewHandler.getLongPressTimeout());
                } else {
                    trackRenderer.onTouchDown(touchDownX, scrollStartX);
                    // A touch on a trim handle returns early, before pressedIndex and the touch
                    // time are updated.
                    if (trackRenderer.clipMode != 0) {
                        // a trim handle was touched
                        return true;
                    }
                }

                // need to check out the thumbnail clicked range
                int thumbnailIndex = getThumbnailIndexAt(touchDownX);
                if (thumbnailIndex == -1) {
                    thumbnailIndex = selectedIndex;
                }
                pressedIndex = thumbnailIndex;

                // snapshot touch time when touch down
                viewHandler.recordTouchTime();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    break;
                }
                int x = (int) event.getX(pointerIndex);
                int dx = (int) (x - touchDownX);
                if (!dragging && Math.abs(dx) > touchSlop) {
                    // touch start dragging
                    dragging = true;
                    // Rebased once the slop is crossed, so dragging starts from zero without a
                    // jump.
                    touchDownX = x;
                    dx = 0;
                }
                if (dragging) {
                    viewHandler.removeMessages(0); // cancel handle long press
                    if (isTrimming()) {
                        autoScrollAtEdge(dx, x); // adjust when clipping
                        // Trim moves use the step since the last event. Scroll drags use the total
                        // offset from scrollStartX.
                        touchDownX = x;

                    } else {
                        dragScrollTo(dx);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A plain tap is reported through message 1 after 30 ms, unless the long press
                // timeout has already passed.
                viewHandler.removeMessages(0);
                if (isTrimming()) {
                    finishTrimDrag();
                } else if (dragging) {
                    dragging = false;
                    activePointerId = -1;

                    // check for flings
                    VelocityTracker tracker = velocityTracker;
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int initialVelocity = (int) tracker.getXVelocity();

                    // check reached fling threshold
                    if (Math.abs(initialVelocity) > minFlingVelocity) {
                        // Negated because content scrolls opposite to the finger.
                        fling(-initialVelocity);
                    }
                } else if (pressedIndex != -1) {
                    // cancel long press happened ?
                    if (!viewHandler.isLongPress()) {
                        // Miss the click event sometimes,delay a short time for handling click event
                        viewHandler.sendEmptyMessageDelayed(1, 30L);
                    }
                }

                recycleVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                viewHandler.removeMessages(1);
                viewHandler.removeMessages(0);
                activePointerId = -1;
                dragging = false;
                recycleVelocityTracker();

                if (isTrimming()) {
                    finishTrimDrag();
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                handlePointerUp(event);
                break;
            }
        }

        return true;
    }

    /**
     * 滑动惯性处理
     */
    public void fling(int velocityX) {
        if (isEmpty()) return;
        stopScroll();
        final int scrollX = getScrollX();
        scroller.fling(scrollX, 0, velocityX, 0, 0, totalLength, 0, 0);
        postInvalidateOnAnimation();
    }

    /**
     * @return whether in clipping mode
     */
    public boolean isTrimming() {
        // trackRenderer must exist whenever a selection is set.
        return selectedIndex != -1 //clip bar is show
                && trackRenderer.clipMode != 0; //is select head or tail item
    }

    /**
     * Override to notify the scroll listeners
     */
    @Override
    public void scrollTo(int x, int y) {
        int oldY = getScrollX();
        super.scrollTo(x, y);
        // The flag is set before updateVisibleFrames so that frame decoding is skipped while the
        // position is still moving. computeScroll clears it once the scroller is idle and then
        // requests the visible frames.
        scrollChangedPending = true;
        updateVisibleFrames();
        if (fromChangeCover) {
            return;
        }
        if (scrollChangeListener != null && trimmingWidth == -1) {
            scrollChangeListener.onScrollChanged2(this, x, oldY);
        }
        if (sequenceListener != null && trimmingWidth == -1) {
            sequenceListener.onScrollChanged(x, oldY);
        }
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    /**
     * set view's on scroll change event listener
     *
     * @param scrollChangeListener the listener to set
     */
    public void setOnScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    /**
     * set sequence listener
     *
     * @param sequenceListener the listener to set
     */
    public void setOnSequenceListener(OnSequenceListener sequenceListener) {
        this.sequenceListener = sequenceListener;
    }

    public void setPixelPerMillisecond(double pixelPerMillisecond) {
        this.pixelPerMillisecond = pixelPerMillisecond;
    }

    public void setScrollSideOff(int scrollSideOff) {
        this.scrollSideOff = scrollSideOff;
    }

    /**
     * set view work mode
     *
     * @param showSingleMode show mode, single or multiple sequence mode
     */
    public void setShowSingleMode(boolean showSingleMode) {
        this.showSingleMode = showSingleMode;
    }

    public void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
    }

    /**
     * set view's thumbnail aspect ratio, used for sequences without their own ratio
     *
     * @param thumbnailAspectRatio the ratio to set
     */
    public void setThumbnailAspectRatio(float thumbnailAspectRatio) {
        this.thumbnailAspectRatio = thumbnailAspectRatio;
    }

    /**
     * Set the thumbnail sequence descriptor array with customized info.
     *
     * @param thumbnailSequenceDescArray the source to set
     */
    public void setThumbnailSequenceDescArray(ArrayList<ThumbnailSequenceDesc> thumbnailSequenceDescArray) {
        this.thumbnailDescs = thumbnailSequenceDescArray;
    }

    /**
     * set padding top
     *
     * @param topPadding
     */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * is display sequences empty
     */
    public boolean isEmpty() {
        return this.thumbnailSequences == null
                || this.thumbnailSequences.size() == 0;
    }

    public void autoScrollAtEdge(int dx, int x) {
        boolean needStart = false;
        // With the default scrollSideOff of -1 the left zone never triggers. Within 50 px of
        // either edge, finger movement is not applied as trim; only the auto-scroll acts.
        if (x < scrollSideOff && (dx < 0 || autoScrolling)) {
            if (dx != 0 && x > 50) {
                adjustTrim(dx, false);
            }

            needStart = true; // auto scroll to left
            // The speed grows with depth into the edge zone. For example, with scrollSideOff 100
            // and x 60 the step is -10 - 40 * 5 = -210 px every 10 ms. The step is fixed when
            // auto-scroll starts and is not updated by later moves.
            dx = (-10 - (scrollSideOff - x) * 5);

        } else if (x > (viewWidth - scrollSideOff) && (dx > 0 || autoScrolling)) {
            if (dx != 0 && viewWidth - x > 50) {
                adjustTrim(dx, false);
            }

            needStart = true; // auto scroll to right
            dx = (10 + (x - (viewWidth - scrollSideOff)) * 5);

        } else {
            // Leaving the edge zones stops the auto-scroll and applies the move directly as trim.
            autoScrolling = false;
            viewHandler.removeMessages(2);
            adjustTrim(dx, false);
        }

        // start auto scrolling trimming
        if (needStart && !autoScrolling) {
            // Started only once. Later ticks are re-sent by ViewHandler message 2 itself.
            autoScrolling = true;
            viewHandler.obtainMessage(2, dx, 0).sendToTarget();
        }
    }


}
