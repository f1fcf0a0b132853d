/*
 * Pages horizontally through its child views in an endless loop, one page per view width, with a
 * row of indicator dots drawn under the pages. Scrolling moves scrollX without limit,
 * layoutChildren re-places the children around the current scroll position so the visible page and
 * its neighbours are filled, and updateCurrentIndex maps scrollX back to a child index. A touch
 * stops auto-scroll and drags are applied through the GestureDetector. On release the view snaps
 * to a page boundary, reports the page change and restarts auto-scroll, which advances one page
 * every 5000 ms through the Scroller and computeScroll.
 */
package com.dallevex.nimogameassist.view.incomeOperation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;

import java.util.List;

/**
 * 活动banner滚动展示无限循环列表
 */
public class CircleScrollEntranceView extends FrameLayout implements Runnable {

    public CircleScrollEntranceView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * True while a run() callback is posted; this stops it from being posted twice.
     */
    private boolean autoScrolling = false;

    private Scroller scroller;

    /**
     * Distance dragged in the current gesture. It is reset on ACTION_DOWN and kept within one view
     * width either way by onScroll.
     */
    private float dragOffset;
    /**
     * Child whose page is nearest the current scroll position; it drives the layout order, taps
     * and the selected dot.
     */
    private int currentIndex;
    private boolean showIndicator = true;
    private Drawable indicatorDrawable;
    private int itemSpacing;
    private int indicatorSize;
    /**
     * Total width of the dot row, set in onMeasure and used to centre the dots.
     */
    private int contentWidth;
    private int indicatorSpace;
    /**
     * Page that was current when the finger went down, reported as the old page on release.
     */
    private int pressedIndex = 0;

    private SlideListener slideListener;
    private final GestureDetector gestureDetector;

    public CircleScrollEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleScrollEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        indicatorDrawable = ContextCompat.getDrawable(context, R.drawable.live_circle_scroll_indicator_selector);
        itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.br_dp2);
        indicatorSize = context.getResources().getDimensionPixelSize(R.dimen.br_dp4);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Taps go to the current page's child, because onInterceptTouchEvent keeps every
                // touch from reaching the children directly.
                if (currentIndex < getChildCount()) {
                    getChildAt(currentIndex).performClick();
                    return true;
                }
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getChildCount() <= 1) {
                    return true;
                }
                // Clamps the drag so one gesture's total offset stays within plus or minus one
                // width. For example, with width 300 and dragOffset 250, a distanceX of 80 is cut
                // to 50.
                if (dragOffset + distanceX >= CircleScrollEntranceView.this.getWidth()) {
                    distanceX = getWidth() - dragOffset;
                } else if (dragOffset + distanceX <= -CircleScrollEntranceView.this.getWidth()) {
                    distanceX = -getWidth() - dragOffset;
                }
                dragOffset += distanceX;
                if (distanceX == 0) {
                    return true;
                }
                CircleScrollEntranceView.this.scrollBy((int) distanceX, 0);
                updateCurrentIndex();
                // With two children the neighbour must move to whichever side the drag reveals, so
                // the layout is redone on every step.
                if (getChildCount() == 2) {
                    layoutChildren();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A positive velocityX means the finger moved right, toward the earlier page, so
                // the view slides backward.
                if (velocityX > 0) {
                    slideBackward();
                } else {
                    slideForward();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept and takes every event itself, so drags in any direction
        // belong to this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The detector runs before the UP branch, so a fling has already moved the view to its
        // page and the snapToNearestPage below finds no remainder.
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragOffset = 0;
            pressedIndex = currentIndex;
            stopAutoScroll();
            if (getChildCount() > 1) {
                // Re-places the children around the current index before dragging so both
                // neighbours are in place.
                layoutChildren();
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            snapToNearestPage();
            if (slideListener != null) {
                // Called on every release, even when the page did not change.
                slideListener.onPageChanged(pressedIndex, currentIndex);
            }
            startAutoScroll();
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            // Each dot takes indicatorSize plus itemSpacing on both sides. With 4 px dots, 2 px
            // spacing and three children, each slot is 8 px and contentWidth is 24 px. The height
            // grows by one slot, 8 px, to make room for the dots.
            contentWidth = (indicatorSize + 2 * itemSpacing) * getChildCount();
            indicatorSpace = indicatorSize + 2 * itemSpacing;
            int heightSize = getMeasuredHeight() + indicatorSpace;
            setMeasuredDimension(
                    resolveSize(getMeasuredWidth(), widthMeasureSpec),
                    resolveSize(heightSize, heightMeasureSpec)
            );
        }
    }

    private void layoutChildren() {

        if (getChildCount() == 0) {
            return;
        }

        // Before the first layout the width is zero and page positions cannot be computed.
        if (getWidth() == 0) {
            return;
        }

        int width = getWidth();
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int childLeft;
        int childRight;
        int x = 0;
        int y;

        if (getChildCount() == 1) {
            View child = getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            // A single child is centred in the padded width, shifted by its left margin minus its
            // right margin, and is not paged.
            childLeft = paddingLeft + (width - paddingLeft - paddingRight - child.getMeasuredWidth()) / 2 + layoutParams.leftMargin - layoutParams.rightMargin;
            childRight = childLeft + child.getMeasuredWidth();
            y = paddingTop + layoutParams.topMargin;
            child.layout(childLeft, y, childRight, y + child.getMeasuredHeight());
        } else {
            // With more than two children, layout starts count/2 pages before the current page and
            // wraps through the children, so the current child sits in the middle with neighbours
            // on both sides. With width 100, three children, scrollX 0 and currentIndex 0, child 2
            // goes at x -100, child 0 at 0 and child 1 at 100.
            int childIndex = currentIndex;
            int baseX = getScrollX() / width * width;
            if (getChildCount() > 2) {
                childIndex = (currentIndex - getChildCount() / 2 + getChildCount()) % getChildCount();
                baseX = getScrollX() / width * width - getChildCount() / 2 * width;
            }
            // Rounds baseX to the nearest page, as updateCurrentIndex does, after integer division
            // truncates toward zero. With width 100, scrollX -70 first gives 0, then moves to -100
            // because 70 is past half a page.
            if (getScrollX() > 0 && getScrollX() % width * 2 > width) {
                baseX += width;
            } else if (getScrollX() < 0 && (-getScrollX()) % width * 2 > width) {
                baseX -= width;
            }
            // With two children, the other page goes before the current one while the view shows
            // the area before it.
            if (getChildCount() == 2 && getScrollX() < baseX) {
                childIndex = (currentIndex + 1) % getChildCount();
                baseX -= width;
            }
            // Each child gets one page, left to right from baseX, centred within that page like
            // the single-child case.
            while (x < getChildCount()) {
                View child = getChildAt(childIndex);
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                y = paddingTop + layoutParams.topMargin;
                childLeft = baseX + paddingLeft + (width - paddingLeft - paddingRight - child.getMeasuredWidth()) / 2 + layoutParams.leftMargin - layoutParams.rightMargin;
                childRight = childLeft + child.getMeasuredWidth();
                child.layout(childLeft, y, childRight, y + child.getMeasuredHeight());
                baseX += width;
                x++;
                childIndex = (childIndex + 1) % getChildCount();
            }
        }
    }

    /**
     * Rounds scrollX to the nearest page and takes it modulo the child count; for negative scroll
     * the count runs the other way. With width 100 and three children, scrollX 250 gives
     * (250+50)/100 = 3, so index 0. ScrollX -120 gives 1, then (3-1)%3 = 2.
     */
    private void updateCurrentIndex() {
        if (getWidth() > 0 && getChildCount() > 0) {
            currentIndex = (Math.abs(getScrollX()) + getWidth() / 2) / getWidth() % getChildCount();
            if (getScrollX() < 0) {
                currentIndex = (getChildCount() - currentIndex) % getChildCount();
            }
        }
    }

    private void stopAutoScroll() {
        if (!autoScrolling) {
            return;
        }
        autoScrolling = false;
        removeCallbacks(this);
    }

    /**
     * 拖动取消后，自动吸附
     */
    private void snapToNearestPage() {

        if (getWidth() <= 0) {
            return;
        }
        // offset is the distance past the last page boundary, measured away from zero. Past half a
        // page the view moves on to the next boundary, otherwise back to the last one. With width
        // 100, scrollX 260 gives 60, which becomes +40 and ends at 300; scrollX -260 flips that to
        // -40 and ends at -300. The jump is immediate, not animated.
        int offset = Math.abs(getScrollX()) % getWidth();
        if (offset * 2 > getWidth()) {
            offset = getWidth() - offset;
        } else {
            offset = -offset;
        }
        if (getScrollX() < 0) {
            offset *= -1;
        }
        scrollBy(offset, 0);
        updateCurrentIndex();
    }

    /**
     * 拖动取消后，吸附该位置的下一页
     */
    private void snapToNextPage() {
        if (getWidth() <= 0) {
            return;
        }
        int offset = Math.abs(getScrollX()) % getWidth();
        if (offset * 2 > getWidth()) {
            offset = getWidth() - offset;
        } else {
            offset = -offset;
        }
        if (getScrollX() < 0) {
            offset *= -1;
        }
        // Adds one page to the nearest-boundary offset, so the view lands one page further
        // forward.
        offset += getWidth();
        scrollBy(offset, 0);
        updateCurrentIndex();
    }

    /**
     * 拖动取消后，吸附该位置的上一页
     */
    private void snapToPrevPage() {
        if (getWidth() <= 0) {
            return;
        }
        int offset = Math.abs(getScrollX()) % getWidth();
        if (offset * 2 > getWidth()) {
            offset = getWidth() - offset;
        } else {
            offset = -offset;
        }
        if (getScrollX() < 0) {
            offset *= -1;
        }
        // Subtracts one page from the nearest-boundary offset.
        offset -= getWidth();
        scrollBy(offset, 0);
        updateCurrentIndex();
    }

    /**
     * 快速拖动停止后，向前吸附
     */
    private void slideForward() {
        if (getChildCount() <= 1) {
            return;
        }

        if (getWidth() <= 0) {
            return;
        }

        // Uses the nearest boundary if it already lies ahead of scrollX, otherwise the next one,
        // so the view lands on the first boundary forward of its position. With width 100, scrollX
        // 30 ends at 100, scrollX -30 ends at 0, and an aligned scrollX 100 moves to 200.
        if (getScrollX() >= 0 && getScrollX() % getWidth() * 2 > getWidth() || getScrollX() < 0 && (-getScrollX()) % getWidth() * 2 < getWidth()) {
            snapToNearestPage();
        } else {
            snapToNextPage();
        }
    }

    /**
     * 快速拖动停止后，向后吸附
     */
    private void slideBackward() {
        if (getChildCount() <= 1) {
            return;
        }

        if (getWidth() <= 0) {
            return;
        }
        // Mirror of slideForward: the view lands on the first boundary behind its position, so
        // scrollX 70 with width 100 ends at 0.
        if (getScrollX() >= 0 && getScrollX() % getWidth() * 2 < getWidth() || getScrollX() < 0 && (-getScrollX()) % getWidth() * 2 > getWidth()) {
            snapToNearestPage();
        } else {
            snapToPrevPage();
        }
    }

    @Override
    public void computeScroll() {
        // While the auto-scroll animation runs, each frame copies the Scroller position into
        // scrollX. Once it ends, the children are re-placed around the new index.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            updateCurrentIndex();
            invalidate();
        } else {
            updateCurrentIndex();
            if (getChildCount() > 1) {
                layoutChildren();
                invalidate();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showIndicator || getChildCount() <= 1) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (i == currentIndex) {
                // The dot for currentIndex gets the selected state and the rest the empty state,
                // using one shared drawable redrawn for each dot.
                indicatorDrawable.setState(SELECTED_STATE_SET);
            } else {
                indicatorDrawable.setState(EMPTY_STATE_SET);
            }
            int left = itemSpacing + getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2 + (itemSpacing + indicatorSize + itemSpacing) * i;
            // Adding scrollX keeps the dots fixed on screen while the content under them scrolls.
            // They sit at the bottom edge, in the space onMeasure added.
            left += getScrollX();
            int bottom = getHeight() + getScrollY();
            int top = bottom - indicatorSize;
            indicatorDrawable.setBounds(left, top, left + indicatorSize, bottom);
            indicatorDrawable.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-scroll runs only while the view is attached; onDetachedFromWindow removes the
        // pending callback.
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    public void startAutoScroll() {
        if (autoScrolling) return;
        autoScrolling = true;
        // The first step comes 5000 ms after this call.
        postDelayed(this, 5000);
    }

    @Override
    public void run() {
        // With no width or fewer than two children the loop ends and autoScrolling is cleared, so
        // a later startAutoScroll can post again.
        if (getWidth() <= 0) {
            autoScrolling = false;
            return;
        }
        if (getChildCount() < 2) {
            autoScrolling = false;
            return;
        }
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        int delta = getWidth();
        int scrollX = getScrollX();
        // Past this bound, scrollX is reduced modulo one full cycle (child count times width).
        // This keeps the page index unchanged while bringing the value back near zero.
        if (scrollX > 1073741823) {
            scrollX = scrollX % (getChildCount() * getWidth());
        }
        // Animates one page forward over 200 ms; computeScroll applies each step.
        scroller.startScroll(scrollX, getScrollY(), delta, 0, 200);
        invalidate();
        if (getChildCount() > 1) {
            postDelayed(this, 5000);
        }
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        invalidate();
    }

    /**
     * 重置滚动view
     */
    private void resetViews() {
        // Stops the loop and any animation before the children are removed, so no step runs
        // against the old set.
        stopAutoScroll();
        currentIndex = 0;
        if (scroller != null && !scroller.isFinished()) {
            scroller.abortAnimation();
        }
        removeAllViews();
        setScrollX(0);
    }

    public void setShowViews(List<View> views) {
        resetViews();
        LogUtils.i("ActivitiesContainer", "setShowViews");
        if (views != null && views.size() > 0) {
            LogUtils.i("ActivitiesContainer", "setShowViews Count :" + views.size());
            // Five or more views set the dot spacing to the br_dp1_half dimension, fewer views use
            // br_dp2; onMeasure then sizes the dot row from it.
            if (views.size() >= 5) {
                itemSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.br_dp1_half);
            } else {
                itemSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.br_dp2);
            }
            for (View view : views) {
                addView(view);
                LogUtils.d("ActivitiesContainer", "Activity Container.addView=%s", view);
            }
        }
        // Also called with no views; run() then ends the loop on its first step.
        startAutoScroll();
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface SlideListener {
        /**
         * oldPage is the index when the finger went down, newPage the index after snapping.
         */
        void onPageChanged(int oldPage, int newPage);
    }

}
