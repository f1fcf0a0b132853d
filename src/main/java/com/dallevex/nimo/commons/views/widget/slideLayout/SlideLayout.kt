/*
 * Pages vertically through three child views (center, previous, next) supplied by a SlideAdapter,
 * moving them by scrolling each child's content rather than by moving the children. Touch events
 * go from onInterceptTouchEvent and onTouchEvent into a GestureDetector, whose GestureListener
 * turns drags into an offset through VerticalGesture.doChildViewScroll, which also records that
 * offset in totalOffsetY. On release, onUp either fires an overscroll trigger, snaps back, or
 * completes a page turn, using a Scroller stepped by a ValueAnimator. The view is both a
 * nested-scrolling child and parent, so drag distance left over by inner scrollable children can
 * also drive a slide, and unused distance is passed to outer parents. A bit-flag State shared by
 * all these paths decides which one acts.
 */
package com.dallevex.nimo.commons.views.widget.slideLayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import com.dallevex.nimo.commons.views.widget.slideLayout.SlideDirection.NEXT
import com.dallevex.nimo.commons.views.widget.slideLayout.SlideDirection.NONE
import com.dallevex.nimo.commons.views.widget.slideLayout.SlideDirection.PREV
import java.util.NoSuchElementException

/**
 * Implements both nested-scrolling roles: the child role is delegated to childHelper, and the
 * parent role records acceptance in parentHelper while its scroll callbacks decide whether a slide
 * takes the distance.
 */
class SlideLayout : FrameLayout, NestedScrollingChild2, NestedScrollingParent2 {

    /**
     * Bit flags that State values combine, keeping idle, direction (NEXT/PREV) and phase
     * (SLIDE/FLING) in separate bits so one aspect can be tested on its own.
     */
    private object Mask {
        const val IDLE: Int = 1 shl 0
        const val NEXT: Int = 1 shl 1
        const val PREV: Int = 1 shl 2
        const val SLIDE: Int = 1 shl 3
        const val FLING: Int = 1 shl 4
    }

    /**
     * Each flag is an OR of Mask bits, for example SLIDE_NEXT = 2 or 8 = 10 and FLING_PREV = 4 or
     * 16 = 20.
     */
    enum class State(val flag: Int) {
        IDLE(Mask.IDLE),

        SLIDE_NEXT(Mask.NEXT or Mask.SLIDE),

        SLIDE_PREV(Mask.PREV or Mask.SLIDE),

        FLING_NEXT(Mask.NEXT or Mask.FLING),

        FLING_PREV(Mask.PREV or Mask.FLING);

        /**
         * True only when every bit of mask is set: SLIDE_NEXT (10) satisfies SLIDE (8) because 10
         * and 8 = 8, but not IDLE (1) because 10 and 1 = 0. A combined mask requires all of its
         * bits.
         */
        fun satisfy(mask: Int) = (this.flag and mask) == mask

        companion object {
            /**
             * ORs the given bits and returns the state whose flag equals the result exactly, so
             * of(NEXT, SLIDE) = 2 or 8 = 10 gives SLIDE_NEXT. A combination no state has, such as
             * IDLE with SLIDE (9), throws NoSuchElementException.
             */
            fun of(vararg mask: Int): State {
                var state = 0
                mask.forEach {
                    state = state or it
                }
                values().forEach {
                    if (it.flag == state) {
                        return it
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }

    companion object {
        /**
         * Compared in triggerOverScrolled with the raw pixel offset totalOffsetY; it is not scaled
         * by screen density.
         */
        const val OVERSCROLL_THRESHOLD = 350

        const val DEBUG = false

        /**
         * Upper limit in milliseconds for the snap animation, applied at the end of
         * calculateDuration.
         */
        const val MAX_DURATION = 200

        /**
         * Density-independent pixels per second; multiplied by density to give mMinFlingSpeed.
         */
        const val MIN_FLING_VELOCITY = 400

        private val sInterpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Minimum finger travel in pixels before isVerticalScroll or isHorizonScroll can classify a
     * drag.
     */
    private val mTouchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop

    private val childHelper = NestedScrollingChildHelper(this)

    private val parentHelper = NestedScrollingParentHelper(this)

    private val mGestureCallback = GestureListener()

    private val gestureDetector = GestureDetectorCompat(context, mGestureCallback)

    private val mGesture = VerticalGesture()

    /**
     * Only the vertical axis is offered to outer parents when this view starts a nested scroll.
     */
    private val mScrollAxis = ViewCompat.SCROLL_AXIS_VERTICAL

    /**
     * Steps mScroller once per frame during a snap or page turn; any running one is cancelled
     * before a new one starts.
     */
    private var mAnimator: ValueAnimator? = null

    /**
     * Velocity threshold in pixels per second, used by isFling and as the synthetic velocity in
     * slideTo.
     */
    private val mMinFlingSpeed = MIN_FLING_VELOCITY * context.resources.displayMetrics.density

    /**
     * Produces the animated offset between its start and end; the ValueAnimator only decides when
     * it is sampled.
     */
    private val mScroller = Scroller(context, sInterpolator)

    private var adapter: SlideAdapter? = null

    /**
     * Starts as IDLE; touch, nested scrolls, slideTo and animation end all move it between IDLE,
     * SLIDE_* and FLING_*.
     */
    private var mState: State = State.of(State.IDLE.flag)

    /**
     * downX and downY hold the pointer position at ACTION_DOWN; onScroll measures total drag from
     * them.
     */
    private var downX = 0

    private var downY = 0

    private var velocityTracker: VelocityTracker? = null

    /**
     * Current vertical displacement in pixels: negative means the content moved up (toward next),
     * positive toward previous, and 0 means at rest. onLayout only repositions the children when
     * it is 0, and resetViewPosition sets it back to 0.
     */
    private var totalOffsetY = 0

    /**
     * Once a drag is judged horizontal, interception returns false for the rest of that gesture;
     * it is cleared at the next ACTION_DOWN in onInterceptTouchEvent.
     */
    private var horizonScrolling = false

    /**
     * True between onStartNestedScroll and onStopNestedScroll; while set, a direct vertical drag
     * does not claim the gesture from the parent, because an inner scrolling child drives it.
     */
    private var nestedScrolling = false

    /**
     * Set when an inner child's nested scroll is accepted; the first onNestedScroll with leftover
     * distance uses it once to decide whether to enter a SLIDE state, then clears it.
     */
    private var shouldDetermineIfStartNestedScroll = false

    /**
     * mScrollConsumed and mScrollOffset are reused output arrays for nested pre-scroll and scroll
     * dispatches.
     */
    private var mScrollConsumed: IntArray = intArrayOf(0, 0)

    private var mScrollOffset: IntArray = intArrayOf(0, 0)

    /**
     * True during a programmatic slideTo, so shouldConsumedFling accepts a zero offset and the
     * animation still runs; cleared when the animation ends.
     */
    private var slidingTo = false

    /**
     * Taken from adapter.useCurtainStyle() in notifyDataChange. In curtain mode centerView stays
     * still while the incoming view slides over it, and the view references are not rotated after
     * a page turn.
     */
    private var curtainStyle = false

    var slideInterval = 200

    var slideFinishTime = System.currentTimeMillis()

    private var pageChangeListener: OnPageChangeListener? = null

    private var overScrollListener: OnOverScrollListener? = null

    /**
     * When false, GestureListener never intercepts touches, though children may still drive slides
     * through nested scrolling.
     */
    var canScroll: Boolean = true

    /**
     * The three role references are swapped in resetViewPosition after a non-curtain page turn, so
     * the same view object moves between roles over time.
     */
    var centerView: View? = null

    var prevView: View? = null

    var nextView: View? = null

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
    }

    init {
        isNestedScrollingEnabled = true
    }

    /**
     * Called from startScroll with duration set to the view height and distance to the scroll
     * distance. The distance ratio (capped at 1) is eased to an influence around 0 and gives i =
     * half + half * influence. Example: height 1000, distance 500 gives ratio 0.5, influence 0, i
     * = 500; with velocity 2000 px/s the result is 4 * round(1000 * 500 / 2000) = 1000, clamped to
     * 200. With zero velocity it is (0.5 + 1) * 100 = 150. The result always stays between 1 and
     * MAX_DURATION.
     */
    private fun calculateDuration(velocity: Float, duration: Int, distance: Int): Int {
        fun distanceInfluenceForSnapDuration(f: Float): Float {
            return Math.sin((f - 0.5) * 0.47123889803846897).toFloat()
        }

        val half = (duration shr 1).toFloat()
        val distanceRatio = Math.min(1f, Math.abs(distance) * 1.0f / duration)
        val influence = distanceInfluenceForSnapDuration(distanceRatio)

        val i = (half * influence + half)
        // If the computation yields NaN, the duration falls back to 1 ms.
        if (i.isNaN()) {
            return 1
        }
        val snapDuration =
            if (Math.abs(velocity) > 0)
                4 * Math.round(1000 * Math.abs(i / Math.abs(velocity)))
            else
                ((Math.abs(distance) / duration.toFloat() + 1) * 100).toInt()
        return Math.max(Math.min(snapDuration, MAX_DURATION), 1)
    }

    /**
     * Only stores the adapter; no child views are built until notifyDataChange is called.
     */
    fun setAdapter(adapter: SlideAdapter) {
        this.adapter = adapter
    }

    fun setPageChangeListener(pageChangeListener: OnPageChangeListener) {
        this.pageChangeListener = pageChangeListener
    }

    fun setOverScrollListener(overScrollListener: OnOverScrollListener) {
        this.overScrollListener = overScrollListener
    }

    /**
     * During a layout pass children are added with addViewInLayout, which does not request another
     * layout; outside layout the normal path is used.
     */
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (isInLayout) {
            addViewInLayout(view, index, params)
        } else {
            super.addView(view, index, params)
        }
    }

    /**
     * Each nested-scroll child method without a type argument delegates to childHelper, which
     * applies it to touch-type scrolls.
     */
    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    /**
     * Builds the center view only when none exists. Removing all children first leaves it as the
     * sole child, before ensurePrevAndNextView adds the neighbours.
     */
    fun ensureCenterView() {
        if (adapter == null) return
        if (centerView == null) {
            removeAllViews()
            adapter!!.apply {

                centerView = onCreateCenterView(context, this@SlideLayout)
                addView(centerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * Creates any missing neighbour view. addView(view, -1, -1) is the width/height overload, so
     * the view is MATCH_PARENT in both directions and appended last, drawing on top. In
     * non-curtain mode the previous view is instead inserted at index 0, drawing below the center.
     */
    fun ensurePrevAndNextView() {
        adapter?.apply {
            if (prevView == null) {
                prevView = onCreatePrevView(context, this@SlideLayout)
                if (curtainStyle) {
                    addView(prevView, -1, -1)
                } else {
                    addView(prevView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                }
                prevView!!.scrollTo(0, -height)
            }
            if (nextView == null) {
                nextView = onCreateNextView(context, this@SlideLayout)
                addView(nextView, -1, -1)
                prevView!!.scrollTo(0, height)
            }
        }
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    /**
     * The order matters: curtainStyle must be read before ensurePrevAndNextView, which uses it for
     * stacking, and views are reset to rest before the listener hears NONE. The listener call uses
     * !!, so the adapter must have produced all three views.
     */
    fun notifyDataChange() {
        if (adapter == null) return
        curtainStyle = adapter!!.useCurtainStyle()
        ensureCenterView()
        ensurePrevAndNextView()
        mGestureCallback.reset()
        if (pageChangeListener != null) {
            pageChangeListener!!.onPageSelected(centerView!!, prevView!!, nextView!!, NONE)
        }
    }

    /**
     * Only ACTION_DOWN is fed to the detector here, so onDown records the start point even if a
     * child then handles the gesture; after interception the remaining events arrive through
     * onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(ev)
        }
        return (canScroll && mGestureCallback.onInterceptTouchEvent(ev)) || super.onInterceptTouchEvent(ev)
    }

    /**
     * Children are placed only while at rest, so a layout during a slide does not snap them back.
     * A positive scrollY shifts content up, so the previous view sits above the center and the
     * next view sits below it.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (totalOffsetY == 0) {
            prevView?.scrollTo(0, measuredHeight)
            nextView?.scrollTo(0, -measuredHeight)
        }
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * The untyped parent callbacks forward to their typed versions as touch scrolls.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            ViewCompat.TYPE_TOUCH
        )
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    /**
     * A slide still in progress is settled like a release with zero velocity: it completes or
     * snaps back by distance, and becomes IDLE if performFling declines. A running FLING is left
     * alone so its animation ends it. The typed onStopNestedScroll forwards here for every type.
     */
    override fun onStopNestedScroll(child: View) {
        when {
            mState.satisfy(Mask.SLIDE) -> {
                if (!mGestureCallback.performFling(0f, 0f)) {
                    mState = State.IDLE
                }
            }
            mState.satisfy(Mask.FLING) -> {
            }
            else -> {
                mState = State.IDLE
            }
        }
        nestedScrolling = false
        shouldDetermineIfStartNestedScroll = false
        stopNestedScroll()
        parentHelper.onStopNestedScroll(child)
    }

    /**
     * Velocity is tracked in pixels per second. On UP or CANCEL the vertical velocity goes to
     * onUp, with 0 for horizontal. When onUp handles the release, the event is not given to the
     * detector.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(ev)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.addMovement(ev)
                velocityTracker?.computeCurrentVelocity(1000)

                if (mGestureCallback.onUp(0f, velocityTracker?.yVelocity ?: 0f)) {
                    velocityTracker?.recycle()
                    velocityTracker = null
                    return true
                } else {
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker?.addMovement(ev)
                // Classifies the drag from the down point until it is found horizontal; a vertical
                // drag claims the events from the parent unless a nested child is driving.
                if (!horizonScrolling) {
                    val diffY = Math.abs(ev.y.toInt() - downY)
                    val diffX = Math.abs(ev.x.toInt() - downX)
                    horizonScrolling = mGesture.isHorizonScroll(diffX, diffY)

                    if (!nestedScrolling && mGesture.isVerticalScroll(diffX, diffY)) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
                // Returns true while flinging so this view keeps the touch stream even when the
                // detector does not consume the event.
                return gestureDetector.onTouchEvent(ev) || mState.satisfy(Mask.FLING) || super.onTouchEvent(
                    ev
                )
            }
        }
        return gestureDetector.onTouchEvent(ev) || mState.satisfy(Mask.FLING) || super.onTouchEvent(
            ev
        )
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * Works only from IDLE with a real direction. It fakes a release: sets SLIDE with the
     * direction bit, sets slidingTo so a zero offset counts, and passes velocity of exactly
     * mMinFlingSpeed, positive for PREV and negative for NEXT. That matches the drag sign
     * convention, so isFling's speed-and-direction test passes. With force, the adapter's
     * rejectSlide is skipped. Returns true even when onUp started no animation, in which case the
     * non-touch nested scroll is stopped.
     */
    fun slideTo(direction: SlideDirection, force: Boolean = false): Boolean {
        if (direction == NONE || !mState.satisfy(Mask.IDLE)) {
            return false
        }
        startNestedScroll(mScrollAxis, ViewCompat.TYPE_NON_TOUCH)
        parent?.requestDisallowInterceptTouchEvent(true)

        val new = if (direction == PREV) Mask.PREV else Mask.NEXT
        val velocityY = if (direction == PREV) mMinFlingSpeed else -mMinFlingSpeed
        mState = State.of(new, Mask.SLIDE)
        slidingTo = true

        if (!mGestureCallback.onUp(0f, velocityY, force)) {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
        return true
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    /**
     * While sliding, this view takes the whole of an inner child's scroll before the child sees
     * it. A positive dy (content scrolled toward its end) lowers the offset: totalOffsetY -30 with
     * dy 10 becomes -40. Otherwise the scroll is offered to this view's own parent.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (mState.satisfy(Mask.SLIDE)) {
            val offsetY = totalOffsetY - dy
            mGesture.scrollChildView(-dx, offsetY, dx, dy, false)
            consumed[0] = dx
            consumed[1] = dy
        } else {
            dispatchNestedPreScroll(dx, dy, consumed, null, type)
        }
    }

    /**
     * Only distance the inner child could not use can start a slide. Example: a list already at
     * its end reports dyUnconsumed 20, so scrollY = 0 - 20 = -20, which is NEXT. With no leftover
     * distance or no center view, everything is forwarded to the parent.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        if (centerView == null || dxUnconsumed == 0 && dyUnconsumed == 0) {
            dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                null,
                type
            )
            return
        }
        val scrollX = -dxUnconsumed
        val scrollY = totalOffsetY - dyUnconsumed
        // The first leftover event decides once whether a slide begins from IDLE or reverses
        // direction; later events just follow the current state.
        if (shouldDetermineIfStartNestedScroll) {
            shouldDetermineIfStartNestedScroll = false
            val direction = mGesture.gestureDirection(scrollY)
            val isH = mGesture.isStartToMove(scrollX, scrollY)
            val isC = mGesture.isChangeDirection(scrollY)
            if (isH || isC) {
                val new = if (direction == NEXT) Mask.NEXT else Mask.PREV
                mState = State.of(new, Mask.SLIDE)
            }
        }

        if (mState.satisfy(Mask.SLIDE)) {
            mGesture.scrollChildView(scrollX, scrollY, dxUnconsumed, dyUnconsumed, false)
        } else {
            dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                null,
                type
            )
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    /**
     * Accepts only touch-driven vertical nested scrolls while enabled, so an inner child's
     * non-touch flings are not taken; it also starts its own nested scroll toward outer parents.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        if (type == ViewCompat.TYPE_TOUCH
            && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
            && isNestedScrollingEnabled
        ) {
            shouldDetermineIfStartNestedScroll = true
            nestedScrolling = true
            startNestedScroll(axes)
            return true
        }
        return false
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        onStopNestedScroll(target)
    }

    /**
     * Turns detector callbacks and interception checks into state changes and slide movement for
     * the enclosing layout.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true makes the detector keep delivering scroll and fling callbacks for this
         * gesture.
         */
        override fun onDown(e: MotionEvent): Boolean {
            downY = e.y.toInt()
            downX = e.x.toInt()
            startNestedScroll(mScrollAxis)
            return true
        }

        /**
         * The detector sees ACTION_UP only when onTouchEvent's own onUp call returned false, so
         * this runs after that first attempt declined.
         */
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            onUp(velocityX, velocityY)
            return true
        }

        /**
         * On down, records the origin, clears horizonScrolling and intercepts only when not IDLE,
         * so a touch during an animation is taken by this view. On move, intercepts a vertical
         * drag without a nested child: with slop 16, moveY 40 and moveX 10, 40 > 16 and 40 > 20,
         * so it intercepts.
         */
        fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            return when (ev.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    horizonScrolling = false
                    startNestedScroll(mScrollAxis)
                    mState != State.IDLE
                }

                MotionEvent.ACTION_MOVE -> {
                    if (horizonScrolling) {
                        return false
                    }

                    val moveY = Math.abs(ev.y.toInt() - downY)
                    val moveX = Math.abs(ev.x.toInt() - downX)

                    horizonScrolling = mGesture.isHorizonScroll(moveX, moveY)
                    when {
                        !nestedScrolling && mGesture.isVerticalScroll(moveX, moveY) -> {
                            parent?.requestDisallowInterceptTouchEvent(true)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }

                else -> {
                    mState != State.IDLE
                }
            }
        }

        /**
         * distanceX and distanceY are deltas since the previous event, while actualX and actualY
         * are totals from the down point; during a fling the deltas are only offered to the parent
         * as non-touch scroll.
         */
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (mState.satisfy(Mask.FLING)) {
                mGesture.dontConsumeTouchEvent(distanceX.toInt(), distanceY.toInt())
                return true
            }
            if (centerView == null) {
                return false
            }

            val direction: SlideDirection

            var actualY = e2.y.toInt() - downY

            var actualX = e2.x.toInt() - downX

            // The direction, start test and reversal test use the raw totals, before the parent's
            // pre-consumed part is removed below.
            direction = mGesture.gestureDirection(actualY)

            val startToMove = mGesture.isStartToMove(actualX, actualY)

            val changeDirection = mGesture.isChangeDirection(actualY)

            var dx = distanceX.toInt()
            var dy = distanceY.toInt()
            // If the parent pre-consumes part of the scroll, that part is taken off both the
            // per-event deltas and the totals used for the slide.
            if (dispatchNestedPreScroll(dx, dy, mScrollConsumed, mScrollOffset)) {
                dx -= mScrollConsumed[0]
                dy -= mScrollConsumed[1]
                actualX -= mScrollConsumed[0]
                actualY -= mScrollConsumed[1]
            }

            if (startToMove) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            // Starting from IDLE or reversing sets a SLIDE state whose direction bit follows the
            // drag sign.
            if (startToMove || changeDirection) {
                val new = if (direction == NEXT) Mask.NEXT else Mask.PREV
                mState = State.of(new, Mask.SLIDE)
            }

            val consumed: Boolean
            // IDLE passes the whole move to the parent; SLIDE moves the views; FLING cannot reach
            // here because it returned earlier.
            when {
                mState.satisfy(Mask.IDLE) -> {
                    consumed = dispatchNestedScroll(
                        mScrollConsumed[0],
                        mScrollConsumed[1],
                        dx,
                        dy,
                        mScrollOffset
                    )
                }

                mState.satisfy(Mask.SLIDE) -> {
                    consumed = mGesture.scrollChildView(
                        actualX, actualY, dx, dy,
                        changeDirection
                    )
                }
                else -> {
                    consumed = false
                }
            }
            return consumed
        }

        /**
         * Returns true when the release was handled, either by an overscroll trigger or by a
         * started animation. The overscroll check runs first; the parent then gets the pre-fling
         * and fling before performFling runs.
         */
        fun onUp(velocityX: Float = 0f, velocityY: Float = 0f, force: Boolean = false): Boolean {
            if (!mState.satisfy(Mask.SLIDE)) {
                stopNestedScroll()
                return false
            }
            if (centerView == null) {
                return resetTouch()
            }

            val diff = totalOffsetY

            // Example: top item, totalOffsetY 400, so 400 >= 0 and 400 > 350 fire
            // onTopRefreshTrigger and the state resets without an animation.
            if (mGesture.triggerOverScrolled(diff)) {
                resetTouch()
                return true
            }

            val consumed: Boolean = mGesture.shouldConsumedFling(diff)

            if (!dispatchNestedPreFling(velocityX, velocityY)) {
                dispatchNestedFling(velocityX, velocityY, consumed)
            }
            stopNestedScroll()

            val perform = performFling(velocityX, velocityY, force)
            return if (perform) {
                true
            } else {
                resetTouch()
            }
        }

        /**
         * Picks where the offset should end, then animates there. The Scroller runs from
         * initScrollY to initScrollY + endScrollY, so NEXT ends at -height, PREV at +height, and a
         * snap-back at 0. Example: height 1200, SLIDE_NEXT at -500: 500 > 400 counts as a fling,
         * so the distance is 500 - 1200 = -700 and the end is -1200. A rejected slide snaps back
         * but remembers its direction for the listener.
         */
        fun performFling(velocityX: Float, velocityY: Float, force: Boolean = false): Boolean {
            if (centerView == null) {
                return false
            }
            val initScrollY = totalOffsetY
            var direction: SlideDirection? = null
            var next: SlideDirection = NONE
            val reject: Boolean = if (!force) adapter?.rejectSlide() ?: false else false
            val height = this@SlideLayout.height
            var endScrollY: Int? = null
            if (mGesture.shouldConsumedFling(initScrollY)) {
                if (mGesture.isFling(initScrollY, velocityY)) {
                    if (reject) {
                        direction = NONE
                        endScrollY = -initScrollY
                        when {
                            mState == State.SLIDE_NEXT -> next = NEXT
                            mState == State.SLIDE_PREV -> next = PREV
                        }
                    } else {
                        when {
                            mState == State.SLIDE_NEXT -> {
                                direction = NEXT
                                endScrollY = -initScrollY - height
                            }
                            mState == State.SLIDE_PREV -> {
                                direction = PREV
                                endScrollY = height - initScrollY
                            }
                        }
                    }
                } else {
                    direction = NONE
                    endScrollY = -initScrollY
                }
                // From here endScrollY holds the duration in ms returned by startScroll, not a
                // distance; it is null when the view has no height.
                endScrollY = mGesture.startScroll(initScrollY, endScrollY, velocityY)
            }
            // Nothing is animated when the offset is 0 without slideTo or the height is unknown;
            // callers then reset the state.
            if (direction == null || endScrollY == null) return false
            mAnimator?.cancel()
            // The animator's value is not used; it serves as a frame clock with the Scroller's
            // duration, and each frame applies the Scroller's current Y.
            mAnimator = ValueAnimator.ofFloat(1f).apply {
                duration = endScrollY.toLong()
                addUpdateListener {
                    if (mScroller.computeScrollOffset()) {
                        mGesture.doChildViewScroll(mScroller.currY, false)
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        resetViewPosition(direction)
                        mState = State.IDLE
                        slidingTo = false
                        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)

                        // A rejected slide has returned to the center, so only the refused
                        // direction is reported and no page is selected.
                        if (reject) {
                            when (next) {
                                NEXT -> pageChangeListener?.onRejectedNextSlide(this@SlideLayout)
                                PREV -> pageChangeListener?.onRejectedPrevSlide(this@SlideLayout)
                                else -> {
                                }
                            }
                            return
                        }
                        if (direction == NEXT) {
                            pageChangeListener?.onPageNextViewSelected(this@SlideLayout)
                            pageChangeListener?.onPageSelected(centerView!!, prevView!!, nextView!!, NEXT)
                        } else if (direction == PREV) {
                            pageChangeListener?.onPagePrevViewSelected(this@SlideLayout)
                            pageChangeListener?.onPageSelected(centerView!!, prevView!!, nextView!!, PREV)
                        }
                    }
                })
                start()
            }

            // Pre-selection is announced before the animation, and only for real page changes; a
            // snap-back is silent.
            if (direction != NONE) {
                pageChangeListener?.onPagePreSelected(
                    centerView!!,
                    prevView!!,
                    nextView!!, direction
                )
            }
            // SLIDE becomes FLING with the same direction bit; while in FLING, touch scrolls go to
            // the parent until the animation end sets IDLE.
            val new = if (mState.satisfy(Mask.NEXT)) Mask.NEXT else Mask.PREV
            mState = State.of(new, Mask.FLING)
            return true
        }

        /**
         * Always returns false, so callers can return it directly to signal an unhandled release.
         */
        private fun resetTouch(): Boolean {
            mState = State.of(State.IDLE.flag)
            return false
        }

        /**
         * In non-curtain mode the roles rotate: with P, C, N, a NEXT turn gives center N, prev C,
         * next P, so the old previous view is reused as the new next page. All views then return
         * to rest and the offset becomes 0.
         */
        fun resetViewPosition(direction: SlideDirection?) {
            if (curtainStyle) {
                centerView?.scrollTo(0, 0)
                prevView?.scrollTo(0, height)
                nextView?.scrollTo(0, -height)
            } else {
                if (direction == NEXT) {
                    val tmp = centerView
                    centerView = nextView
                    nextView = prevView
                    prevView = tmp
                } else if (direction == PREV) {
                    val tmp = centerView
                    centerView = prevView
                    prevView = nextView
                    nextView = tmp
                }
                centerView?.scrollTo(0, 0)
                prevView?.scrollTo(0, height)
                nextView?.scrollTo(0, -height)
            }

            totalOffsetY = 0
        }

        /**
         * Used by notifyDataChange to put the views at rest and the state at IDLE without rotating
         * anything.
         */
        fun reset() {
            resetViewPosition(NONE)
            resetTouch()
        }
    }

    /**
     * Geometry and classification helpers that read and write the enclosing layout's state, offset
     * and views.
     */
    private inner class VerticalGesture {

        /**
         * 滚动中，直接手动滚动了 childView
         */
        fun scrollChildView(diffX: Int, diffY: Int, dx: Int, dy: Int, startToMove: Boolean): Boolean {
            // Applies the offset, then reports dy as consumed and dx as unconsumed to the parent;
            // the result is whether the parent used any of it.
            doChildViewScroll(diffY, startToMove)
            val scrollConsumed = dispatchNestedScroll(0, dy, dx, 0, mScrollOffset)
            return scrollConsumed
        }

        /**
         * While flinging, touch deltas are offered to the parent as non-touch scroll, with the
         * plain scroll sent only when the pre-scroll is declined.
         */
        fun dontConsumeTouchEvent(dx: Int, dy: Int) {
            if (!dispatchNestedPreScroll(
                    dx,
                    dy,
                    mScrollConsumed,
                    mScrollOffset,
                    ViewCompat.TYPE_NON_TOUCH
                )
            ) {
                dispatchNestedScroll(
                    0, dy, dx,
                    0, mScrollOffset, ViewCompat.TYPE_NON_TOUCH
                )
            }
        }

        /**
         * dy is a distance, and the return value is the duration in ms computed against the view
         * height; null when there is no distance or the view is not laid out yet.
         */
        fun startScroll(initY: Int, dy: Int?, velocityY: Float): Int? {
            if (dy == null || this@SlideLayout.height <= 0) return null
            val endYValue = calculateDuration(velocityY, height, dy)
            mScroller.startScroll(0, initY, 0, dy, endYValue)
            return endYValue
        }

        /**
         * 触发了 overScroll 刷新或则 loadMore 时，判断触发了其中哪种
         */
        fun triggerOverScrolled(diff: Int): Boolean {
            // Requires an adapter. Pulling down (offset >= 0) past the threshold on the top item
            // triggers refresh; pulling up past it on the bottom item triggers load-more. At most
            // one listener call is made.
            val triggerRefresh = adapter!!.isTopItem() && diff >= 0 && Math.abs(diff) > OVERSCROLL_THRESHOLD
            if (triggerRefresh) {
                overScrollListener?.onTopRefreshTrigger()
                return true
            }
            val triggerLoadMore = adapter!!.isBottomItem() && diff <= 0 && Math.abs(diff) > OVERSCROLL_THRESHOLD
            if (triggerLoadMore) {
                overScrollListener?.onBottomLoadMoreTrigger()
                return true
            }
            return false
        }

        /**
         * A slide needs settling when it has a nonzero offset or is a programmatic slideTo.
         */
        fun shouldConsumedFling(diff: Int): Boolean = diff != 0 || slidingTo

        /**
         * Creates the neighbour views lazily. Past the first or last item, views stay at rest and
         * the distance goes to the overscroll listener, as 0 when startToMove is true. Otherwise,
         * with height 1000 and diff -300, non-curtain mode sets the center to scrollY 300 and the
         * next view to 300 - 1000 = -700, directly below it. In curtain mode only the incoming
         * view moves: PREV with diff 300 gives prev scrollY 700. Progress is reported as diff /
         * height, here -0.3.
         */
        fun doChildViewScroll(diff: Int, startToMove: Boolean) {
            ensurePrevAndNextView()
            val topOverScroll = adapter!!.isTopItem() && (diff >= 0 || startToMove)
            val bottomOverScroll = adapter!!.isBottomItem() && (diff <= 0 || startToMove)
            if (topOverScroll || bottomOverScroll) {
                centerView?.scrollTo(0, 0)
                prevView?.scrollTo(0, height)
                nextView?.scrollTo(0, -height)
                if (topOverScroll) {
                    overScrollListener?.onTopOverScroll(if (startToMove) 0 else diff)
                } else if (bottomOverScroll) {
                    overScrollListener?.onBottomOverScroll(if (startToMove) 0 else diff)
                }
            } else {
                if (curtainStyle) {
                    centerView?.scrollTo(0, 0)
                    if (mState.satisfy(Mask.NEXT)) {
                        prevView?.scrollTo(0, height)
                        nextView?.scrollTo(0, -(height + diff))
                    } else {
                        nextView?.scrollTo(0, -height)
                        prevView?.scrollTo(0, -(diff - height))
                    }
                } else {
                    centerView?.scrollTo(0, -diff)
                    nextView?.scrollTo(0, -diff - height)
                    prevView?.scrollTo(0, -diff + height)
                }
                pageChangeListener?.onPageSliding(
                    prevView, nextView, centerView,
                    if (mState.satisfy(Mask.NEXT)) NEXT else PREV, diff.toFloat() / height, diff
                )
            }
            // Stored even in the overscroll branch, because onUp reads it to test the overscroll
            // threshold.
            totalOffsetY = diff
        }

        /**
         * Vertical means past the slop and more than twice the horizontal travel; horizontal is
         * the mirror test. With slop 16, moveX 30 and moveY 20 satisfy neither.
         */
        fun isVerticalScroll(moveX: Int, moveY: Int) = moveY > mTouchSlop && moveY > moveX * 2

        fun isHorizonScroll(moveX: Int, moveY: Int) = moveX > mTouchSlop && moveY * 2 < moveX

        /**
         * Negative offset (finger moved up) means NEXT, positive means PREV, zero means NONE.
         */
        fun gestureDirection(offsetY: Int): SlideDirection {
            return when {
                offsetY < 0 -> NEXT
                offsetY > 0 -> PREV
                else -> NONE
            }
        }

        /**
         * A slide can start only from IDLE and only when vertical travel exceeds twice the
         * horizontal.
         */
        fun isStartToMove(offsetX: Int, offsetY: Int) =
            mState.satisfy(Mask.IDLE) && Math.abs(offsetY) > Math.abs(offsetX) * 2

        /**
         * True when the drag sign is opposite to the current direction bit; && binds tighter than
         * ||, so each direction is tested as a pair.
         */
        fun isChangeDirection(offsetY: Int) =
            mState.satisfy(Mask.PREV) && offsetY < 0 || mState.satisfy(Mask.NEXT) && offsetY > 0

        /**
         * Never completes past the last item going NEXT or the first going PREV. Otherwise it
         * completes when the speed is at least mMinFlingSpeed in the slide's direction, or the
         * drag exceeds a third of the height: with height 1200, an offset of -450 completes at any
         * velocity.
         */
        fun isFling(initScrollY: Int, velocityY: Float): Boolean {
            val reachBottom = mState == State.SLIDE_NEXT && adapter?.isBottomItem() == true
            val reachTop = mState == State.SLIDE_PREV && adapter?.isTopItem() == true
            if (reachBottom || reachTop) {
                return false
            }
            val faster = Math.abs(velocityY) >= mMinFlingSpeed
            val direct = mState == State.SLIDE_NEXT && velocityY < 0
                    || mState == State.SLIDE_PREV && velocityY > 0
            val far = Math.abs(initScrollY) > this@SlideLayout.height / 3
            return (faster && direct) || far
        }
    }

}
