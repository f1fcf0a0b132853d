/*
 * Draws a horizontally scrolling time ruler for a video timeline: clock labels every minTick
 * milliseconds, with a dot midway between neighbouring labels, positioned through
 * pixelPerMillisecond. postInitScroll must run first. It reads the duration and ratio from
 * TimelineData, builds six zoom levels in tickData and applies the level that matches the current
 * content width; until then drawing, fling and smooth scrolling do nothing. Drag and fling move
 * scrollX within 0..scrollPosition, and scrollTo reports user-driven positions to the listener.
 * applyZoomLevel, driven by the pinch handler, changes the content width, picks a tick level,
 * recomputes pixelPerMillisecond and moves scrollX to the playhead; release, also run on detach,
 * clears the levels and stops scrolling.
 */
package com.duowan.live.anchor.uploadvideo.zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import android.widget.OverScroller
import app.util.ScreenUtils
import app.media.util.TimeFormatter
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.svkit.basic.utils.DensityUtils
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class VideoRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val tag = "VideoRulerView"
    /**
     * Starts as screenWidth / 30000 in init, is replaced by the TimelineData ratio in
     * initTickData, and is recomputed as scrollPosition / totalDuration during a pinch; drawRuler
     * draws nothing while it is 0.
     */
    var pixelPerMillisecond = 0.0 // 每毫秒对应的像素

    interface OnScrollChangeListener {
        fun onScrollChanged(scrollX: Int)
    }

    /**
     * When true, onTouchEvent returns false at once, so no drag, fling or velocity tracking
     * happens.
     */
    var mIsForbitScroll = false

    /**
     * Describes one zoom level: at this level one screen width spans totalInSecond milliseconds,
     * labels are minTickInSecond milliseconds apart and the whole timeline is viewLength pixels
     * wide.
     */
    class TimebarTickData : Serializable {
        var viewLength = 0 //信息刻度区域长度
        var minTickInSecond: Long = 0 //最小时间
        var totalInSecond: Long = 0 //时间总长
        override fun toString(): String {
            return "viewLength " + viewLength + " minTickInSecond " + minTickInSecond + " totalInSecond " + totalInSecond
        }
    }

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Point()

    var defaultScroll = 0
    private var touchSlop // 用于滑动粘性
            = 0
    private var minFlingVelocity // 用于滑动速度判断
            = 0
    private var maxFlingVelocity // 用于滑动停止时的速度计算, 单位为每秒动的像素
            = 0
    private val animDuration: Int = 250 // 滑动动画时间
    private var scrollStartX = 0 // onTouch down 时的view位置信息
    private var touchDownX // MotionEvent偏移坐标
            = 0f
    private var touchDownY // MotionEvent偏移坐标
            = 0f
    private var lastAnimTime = 0L //上次属性动画时间
    /**
     * Gates the listener call in scrollTo; it is cleared by the smooth-scroll methods and set
     * again on touch down or a horizontal move, so programmatic animations stay silent.
     */
    private var isUserScrolling = true //是否是用户滑动

    private var needsSeek = true
    private val scroller: OverScroller
    private var scrollChangeListener: OnScrollChangeListener? = null
    private var velocityTracker: VelocityTracker? = null
    private val textRect = Rect() //绘制文字的框
    private var strokeWidth = 3f //绘制线的长宽
    private var height //ruler 的高度
            = 0
    private var screenWidth = 0

    //调焦和滑工具用到
    private var minTick: Long = 0 //最小刻度
    private var totalInSecond: Long = 0 //总时间
    /**
     * Content width in pixels, duration times pixelPerMillisecond; it bounds clampScroll and fling
     * and is rewritten by applyZoomLevel.
     */
    private var scrollPosition = 0 //位置(显示区域长度)
    private var tickIndex = 0 //当前刻度index
    /**
     * Keys 0..5, from the closest zoom (largest viewLength) to the widest; it is empty before
     * initTickData and after release, and applyZoomLevel does nothing unless it holds exactly six
     * entries.
     */
    private val tickData = HashMap<Int, TimebarTickData>() //存储不同级别的刻度信息
    private var labelSpacing = 0f //标签横向间距

    //更新刻度信息 用
    private var shortLabelWidth = 0f //like 01:00 格式文字的坐标宽度
    private var longLabelWidth = 0f //like 01:00:00 格式文字的坐标宽度
    private var wideTickWidth = 0 //长刻度宽度
    private var narrowTickWidth = 0 //短刻度宽度
    /**
     * Upper bound of the content width, at which one screen shows 3 seconds; minScroll, the lower
     * bound, is one screen width.
     */
    private var maxScroll = 0 //最大滑出区域
    private var minScroll = 0 //最小滑出区域

    private var totalDuration: Long = 0 //数据总时长
    private val shortTextBounds = Rect()
    private val longTextBounds = Rect()

    fun setOnScrollChangeListener(listener: OnScrollChangeListener) {
        scrollChangeListener = listener
    }

    private fun applyDimension(unit: Int, value: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(unit, value, metrics)
    }

    /**
     * Keeps a drag target inside 0..scrollPosition; for example, with scrollPosition 2000, -50
     * becomes 0 and 2100 becomes 2000.
     */
    private fun clampScroll(scroll: Int): Int {
        var target = scroll
        target = if (target < 0) 0 else if (target > scrollPosition) scrollPosition else target
        return target
    }

    /**
     * Any running animation is aborted first, so the fling starts from the current scrollX;
     * computeScroll then applies each frame within 0..scrollPosition.
     */
    private fun flingScroll(velocityX: Int) {
        if (isTickDataEmpty()) return
        abortFling()
        scroller.fling(scrollX, 0, velocityX, 0, 0, scrollPosition, 0, 0)
        postInvalidateOnAnimation()
    }

    /**
     * Midpoint between two levels' content widths, used as the switching threshold in
     * applyZoomLevel.
     */
    private fun averageTickLength(last: Int, current: Int): Int {
        return (getTickViewLength(last) + getTickViewLength(current)) / 2
    }

    /**
     * An absent level counts as one screen width.
     */
    private fun getTickViewLength(index: Int): Int {
        val timebarTickData = tickData[index]
        return timebarTickData?.viewLength ?: screenWidth
    }

    /**
     * Must run before any zoom or drawing, because every other method checks tickData before
     * acting.
     */
    private fun initTickData() {
        MapEx.clear(tickData) //先清理
        totalDuration = TimelineData.getInstance().duration
        pixelPerMillisecond = TimelineData.getInstance().ratio

        // Example: screen 1080 and duration 60000 ms give 1080 * 60000 / 3000 = 21600 px; the max
        // keeps it at least one screen wide for very short videos.
        maxScroll = (ScreenUtils.getScreenWidth(context) * totalDuration / 3000).toInt()
        maxScroll = max(screenWidth, maxScroll)
        scrollPosition = (totalDuration * pixelPerMillisecond + 0.5).toInt()
        // Videos longer than one hour produce hh:mm:ss labels, so label spacing is based on the
        // wider sample text.
        labelSpacing = if (totalDuration > 3600000) longLabelWidth else shortLabelWidth

        // Levels span 7, 14, 21, 35, 70 and 80 seconds per screen, with label steps of 1, 2, 3, 5,
        // 10 and 20 seconds.
        for (i in 0..5) {
            val tickData1 = TimebarTickData()
            if (i == 3) {
                tickData1.totalInSecond =
                    (i + 2) * 7 * 1000L
                tickData1.minTickInSecond = tickData1.totalInSecond / 7
            } else if (i == 4) {
                tickData1.totalInSecond = 70000L
                tickData1.minTickInSecond = tickData1.totalInSecond / 7
            } else if (i == 5) {
                tickData1.totalInSecond = 80000L
                tickData1.minTickInSecond = 20000L
            } else {
                tickData1.totalInSecond =
                    (i + 1) * 7 * 1000L
                tickData1.minTickInSecond = tickData1.totalInSecond / 7
            }


            // Example: screen 1080 and duration 60000 ms give 9257 px at level 0 and 810 px at
            // level 5.
            tickData1.viewLength = (screenWidth * totalDuration / tickData1.totalInSecond).toInt()
            tickData[i] = tickData1
        }
    }

    /**
     * The tracker is created lazily and receives every event, so ACTION_UP can compute a velocity
     * from the whole gesture.
     */
    private fun addVelocityMovement(event: MotionEvent?) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
    }

    /**
     * 刻度信息是否尚未初始化
     */
    private fun isTickDataEmpty(): Boolean {
        return tickData.isEmpty()
    }

    /**
     * The sample strings "00:00" and "00:00:00" measure the short and long label widths that
     * drawing and labelSpacing use.
     */
    init {
        height = DensityUtils.dp2px(context, 20f)
        // The paint keeps this 3 px stroke; the field is later reset to 2 dp and only sets the dot
        // diameter.
        paint.strokeWidth = strokeWidth
        paint.color = Color.parseColor("#999999")
        paint.textSize = applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f)
        paint.getTextBounds("00:00", 0, "00:00".length, shortTextBounds)
        textBounds.x = shortTextBounds.width()
        textBounds.y = shortTextBounds.height()

        shortLabelWidth = textBounds.x.toFloat()

        paint.getTextBounds("00:00:00", 0, "00:00:00".length, longTextBounds)
        longLabelWidth = longTextBounds.width().toFloat()
        wideTickWidth = DensityUtils.dp2px(context, 60f)
        narrowTickWidth = DensityUtils.dp2px(context, 40f)
        strokeWidth = applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f)
        val right: Int = (textBounds.x / 2).toInt()
        textRect[0, 0, right] = strokeWidth.toInt()

        totalDuration = TimelineData.getInstance().duration
        // The default scale fits 30 seconds on one screen until initTickData loads the real ratio.
        pixelPerMillisecond = ScreenUtils.getScreenWidth(context) / 30000.0
        scrollPosition = floor(totalDuration * pixelPerMillisecond + 0.5).toInt()

        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity()
        minFlingVelocity = vc.getScaledMinimumFlingVelocity()
        screenWidth = ScreenUtils.getScreenWidth(context)

        minScroll = ScreenUtils.getScreenWidth(context)
        scroller = OverScroller(context)
    }

    /**
     * Visible unless the span ends before scrollX or starts beyond the right edge plus
     * paddingLeft.
     */
    private fun isInViewport(left: Float, right: Float): Boolean {
        return !(right < scrollX || left > scrollX + screenWidth + paddingLeft)
    }

    /**
     * Walks label times from start to end in minTick steps, skipping spans outside the viewport
     * and drawing each label with a dot before the next one.
     */
    private fun drawRuler(canvas: Canvas?) {


        // 先查询出时间刻度信息
        if (isTickDataEmpty()) return
        if (pixelPerMillisecond == 0.0) return

        var start: Long = 0
        var end: Long = 0
        if (pixelPerMillisecond != 0.0) {
            //现在时间进度条绘制区域
            // (scrollX - paddingLeft) 减去控件左偏移(预留两半字符距离)的滑动距离
            end =
                (((scrollX - paddingLeft + screenWidth) / pixelPerMillisecond + minTick)).toLong()
            if (scrollX > paddingLeft && minTick != 0L) {
                // Converts the left edge, shifted by half a label, to milliseconds, then floors it
                // to a whole second and to a multiple of the current minTick. For example, 2500 ms
                // with a 2000 ms step gives start 2000.
                start = (((floor((scrollX - paddingLeft + textBounds.x / 2f).toDouble()).toFloat() / pixelPerMillisecond).toLong() / 1000).toInt() * 1000).toLong()
                if (start % minTick != 0L) {
                    start -= start % minTick
                }
                if (start < 0) start = 0
            }
            // Widens the step so labels are at least two label widths apart, rounded up to whole
            // seconds. For example, 120 px at 0.036 px/ms gives 3333 ms, which becomes 4000.
            if (minTick * pixelPerMillisecond < labelSpacing * 2) {
                // The widened step stays in minTick until selectTickLevel next resets it.
                minTick =
                    max(1000L, ceil((labelSpacing * 2) / pixelPerMillisecond / 1000).toLong() * 1000)
            }
        }
        // Labels never go past the end of the video.
        if (end > totalDuration) {
            end = totalDuration
        }
        // Also skips drawing at scrollX 0 when end rounds to 0, for example with zero duration.
        if (start == 0L && end == 0L) return
        canvas?.save()
        var i = start
        while (i <= end) {
            // Centres the label text horizontally on the pixel for time i, offset by paddingLeft.
            val labelLeft =
                floor(
                    i.toDouble() * pixelPerMillisecond -
                            textBounds.x / 2f + paddingLeft
                ).toFloat()

            // Left edge of the next label, used both for the viewport test and for placing the
            // dot.
            val tickRight = floor(
                (i + minTick) *
                        pixelPerMillisecond - textBounds.x / 2f + paddingLeft
            ).toFloat()
            if (!isInViewport(labelLeft, tickRight)) {
                i += minTick
                continue
            }
            val currentText =
                TimeFormatter.formatClock(i)
            val nextText =
                TimeFormatter.formatClock(i + minTick)
            canvas?.drawText(
                currentText,
                labelLeft,
                (height + textBounds.y) / 2f,
                paint
            )
            // The dot sits midway between the right edge of this label and the left edge of the
            // next one. Label width is the short width for 5-character text and the long width
            // otherwise.
            if (nextText.length == currentText.length) {
                if (currentText.length == 5) {
                    canvas?.drawCircle(
                        labelLeft + (tickRight - labelLeft + shortLabelWidth) / 2f,
                        height / 2f,
                        strokeWidth / 2f,
                        paint
                    )
                } else {
                    canvas?.drawCircle(
                        labelLeft + (tickRight - labelLeft + longLabelWidth) / 2f,
                        height / 2f,
                        strokeWidth / 2f,
                        paint
                    )
                }
            } else {
                // When the two labels have different lengths, the short label width is used for
                // the current label.
                canvas?.drawCircle(
                    labelLeft + shortLabelWidth + (tickRight - labelLeft - shortLabelWidth) / 2f,
                    height / 2f,
                    strokeWidth / 2f,
                    paint
                )
            }
            i += minTick
        }
        canvas?.restore()
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * move event
     */
    private fun scrollByDelta(currentX: Int) {
        // currentX is the total offset since touch down, so the new position is measured from
        // scrollStartX rather than accumulated per event.
        scrollTo(clampScroll(scrollStartX - currentX), 0)
    }

    /**
     * 重置滑动位置
     */
    private fun resetScroll() {
        // Reapplies the current content width so a tick level is chosen and scrollX moves to the
        // playhead; pixelPerMillisecond is left as loaded.
        needsSeek = false
        applyZoomLevel(0, scrollPosition, false)
    }

    /**
     * 刻度级别选择
     */
    private fun selectTickLevel(which: Int): Int {
        // Returns the level's viewLength, or the unchanged scrollPosition when the index is
        // missing; applyZoomLevel ignores the result.
        var position: Int = scrollPosition
        val timebarTickData = tickData[which]
        if (timebarTickData != null) {
            tickIndex = which
            minTick = timebarTickData.minTickInSecond
            totalInSecond = timebarTickData.totalInSecond
            position = timebarTickData.viewLength
        }
        return position
    }

    private fun smoothScrollBy(dx: Int, dy: Int) {
        if (isTickDataEmpty()) return
        isUserScrolling = false
        val sx = scrollX
        val sy = scrollY
        val now = AnimationUtils.currentAnimationTimeMillis()
        // A call within 250 ms of the previous one jumps directly instead of restarting the
        // animation, which keeps rapid repeated calls from stacking animations.
        if (now - lastAnimTime > animDuration) {
            scroller.startScroll(sx, sy, dx, 0, animDuration)
            postInvalidateOnAnimation()
        } else {
            abortFling()
            scrollBy(dx, dy)
        }
        lastAnimTime = AnimationUtils.currentAnimationTimeMillis()
    }

    private fun abortFling() {
        if (!scroller.isFinished) {
            scroller.abortAnimation()
        }
    }

    /**
     * Called by the view system each frame while the scroller runs; it applies positions from both
     * fling and startScroll.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
        }
    }

    /**
     * BigDecimal rounding half-up to 4 decimals; for example, 1000 / 3 gives 333.3333.
     */
    fun divideScale(a: Double, b: Double): Double {
        val decimal1 = BigDecimal(a)
        val decimal2 = BigDecimal(b)
        val v = decimal1.divide(decimal2, 4, BigDecimal.ROUND_HALF_UP).toDouble()
        return v
    }

    /**
     * With tickData empty, later draws, flings and zoom calls return early until postInitScroll
     * runs again.
     */
    public fun release(){
        abortFling()
        //释放数据
        MapEx.clear(tickData)
        recycleVelocityTracker()
        scrollChangeListener = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //draw
        drawRuler(canvas)
    }


    /**
     * Consumes every event unless scrolling is forbidden, so the parent only sees touches that the
     * pinch handler intercepts.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (mIsForbitScroll) {
            return false
        }
        addVelocityMovement(event)
        event?.apply {
            val action = event.actionMasked
            val actionX = event.x
            val actionY = event.y
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    abortFling()
                    touchDownX = actionX
                    touchDownY = actionY
                    scrollStartX = scrollX
                    isUserScrolling = true
                }
                MotionEvent.ACTION_MOVE -> {
                    val offX = actionX - touchDownX
                    val offY = actionY - touchDownY
                    L.debug(
                        tag,
                        "ACTION_MOVE offX " + offX + " x " + actionX + " mTouchSlop " + touchSlop + " mIsForbitScroll " + mIsForbitScroll
                    )
                    // Only horizontal drags beyond the touch slop scroll; a mostly vertical
                    // movement is consumed but does nothing.
                    if (Math.abs(offX) > Math.abs(offY) && Math.abs(offX) > touchSlop) {
                        isUserScrolling = true
                        scrollByDelta(offX.toInt())
                    }
                    return !mIsForbitScroll
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Velocity is in pixels per second, capped at the system maximum fling speed.
                    velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocityX = velocityTracker?.xVelocity
                        ?: throw NullPointerException()
                    if (Math.abs(velocityX) > minFlingVelocity) {
                        // Negated because a finger moving right should move content to lower
                        // scrollX.
                        flingScroll(-velocityX.toInt())
                    }
                    recycleVelocityTracker()
                }
                else -> return true
            }
        }
        return true
    }

    /**
     * Posting defers the work to the UI thread after the current pass; a zero duration leaves the
     * ruler uninitialised.
     */
    fun postInitScroll() {
        post {
            if (TimelineData.getInstance().duration != 0L)
            {
                initTickData()
                resetScroll()
            }
        }
    }

    /***
     * 调度焦距
     */
    fun applyZoomLevel(deltaDistance: Int, toScroll: Int, isOnScale: Boolean): Double {
        // Without the full level table the current scale is returned unchanged.
        if (tickData.size != 6) {
            return pixelPerMillisecond
        }
        // A positive toScroll sets the width directly; otherwise deltaDistance from the pinch
        // handler is added to the current width, which is then clamped to screenWidth..maxScroll.
        var position: Int = if (toScroll > 0) toScroll else scrollPosition + deltaDistance
        position = if (position >= screenWidth) {
            if (position > maxScroll) maxScroll else position
        } else {
            screenWidth
        }

        // Picks the level whose viewLength is nearest, switching at midpoints. With levels 9257
        // and 4628 px the threshold is 6942, so 7000 stays at level 0 and 6000 goes to level 1.
        if (position > getTickViewLength(0)) {
            selectTickLevel(0)
            position = min(maxScroll, position)
        } else if (position <= getTickViewLength(0) && position >= averageTickLength(
                0,
                1
            )
        ) {
            selectTickLevel(0)
        } else if (position < averageTickLength(0, 1) && position >= averageTickLength(
                1,
                2
            )
        ) {
            selectTickLevel(1)
        } else if (position < averageTickLength(1, 2) && position >= averageTickLength(
                2,
                3
            )
        ) {
            selectTickLevel(2)
        } else if (position < averageTickLength(2, 3) && position >= averageTickLength(
                3,
                4
            )
        ) {
            selectTickLevel(3)
        } else if (position < averageTickLength(3, 4) && position >= averageTickLength(
                4,
                5
            )
        ) {
            selectTickLevel(4)
        } else if (position < averageTickLength(4, 5) && position >= getTickViewLength(
                5
            )
        ) {
            selectTickLevel(5)
        } else if (position < getTickViewLength(5)) {
            selectTickLevel(5)
            // minScroll equals screenWidth, which the clamp above already guarantees.
            position = max(minScroll, position)
        }
        scrollPosition = position
        // Only pinch zooming changes the scale; resetScroll passes false and keeps the loaded
        // ratio.
        if (isOnScale) {
            if (totalDuration != 0L) {
                pixelPerMillisecond = scrollPosition.toDouble() / totalDuration
                // When the ratio's decimal text has no '0' and is longer than nine characters, it
                // is recomputed through divideScale, rounded to four decimals.
                if (!pixelPerMillisecond.toString().contains("0") && pixelPerMillisecond.toString().length>9){
                    pixelPerMillisecond = divideScale(scrollPosition.toDouble(), totalDuration.toDouble())
                }
            }
        }
        // Setting scrollX goes through scrollTo, so the listener is notified when isUserScrolling
        // is still true.
        scrollX = Math.rint(TimelineData.getInstance().playhead * pixelPerMillisecond).toInt()

        postInvalidateOnAnimation()
        return pixelPerMillisecond
    }

    /**
     * Every scroll path, including fling frames, passes through here, but only user-driven ones
     * reach the listener.
     */
    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
        if (isUserScrolling && scrollChangeListener != null) {
            scrollChangeListener?.onScrollChanged(x)
        }
    }

    /**
     * Converts an absolute target to a delta; the move is animated or immediate by the 250 ms rule
     * in smoothScrollBy.
     */
    fun smoothScrollTo(x: Int, y: Int) {
        if (isTickDataEmpty()) return
        isUserScrolling = false
        smoothScrollBy(x - scrollX, y - scrollY)
    }


}
