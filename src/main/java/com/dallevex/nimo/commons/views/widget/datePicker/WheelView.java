/*
 * Implements a scrolling wheel in which mScrollY is the list's pixel offset, with entry i centered
 * when it equals i times mItemHeight. onDraw paints the rows around that offset. A drag moves
 * mScrollY directly. On release a fling is used only to find where the motion would stop; that
 * point is rounded to the nearest row and reached by a short animation. computeScroll advances the
 * animation and, when it ends, select records the row and calls the listener. setCurrentPosition
 * takes the same path when smooth, or selects at once otherwise.
 */
package com.dallevex.nimo.commons.views.widget.datePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text entries: the selected one sits in the middle between two lines, the
 * others fade towards the edges. It scrolls by drag and fling, always settles on an entry and
 * then tells the listener which one.
 */
public class WheelView<T> extends View {
    /**
     * Rows shown on each side of the center, so the view is 2 × 2 + 1 = 5 rows tall.
     */
    private static final int HALF_VISIBLE = 2;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private List<ItemData<T>> mDataList = new ArrayList<>();
    private OnWheelChangeListener<T> mOnWheelChangeListener;
    private String mItemMaxWidthText = "";
    private int mItemHeight;
    private int mItemPadding;
    private int mSelectedColor = Color.BLACK;
    private int mNormalColor = Color.GRAY;
    /**
     * Kept within 0 to (size − 1) × mItemHeight by clamp during drags and settles.
     */
    private int mScrollY;
    /**
     * Changed only by select and setDataList, so during a drag or animation it still holds the
     * last settled row.
     */
    private int mCurrentPosition;
    private float mLastY;
    private VelocityTracker mVelocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));
        mItemHeight = (int) (44 * density);
        mItemPadding = (int) (16 * density);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(density);
    }

    public void setDataList(List<ItemData<T>> dataList) {
        // The given list is kept as is, not copied, and getDataList returns it. The position is
        // clamped to the new size without telling the listener: position 7 in a list of 5 becomes
        // 4, and an empty list gives 0.
        mDataList = dataList == null ? new ArrayList<ItemData<T>>() : dataList;
        if (mCurrentPosition >= mDataList.size()) {
            mCurrentPosition = Math.max(0, mDataList.size() - 1);
        }
        mScrollY = mCurrentPosition * mItemHeight;
        requestLayout();
        invalidate();
    }

    public List<ItemData<T>> getDataList() {
        return mDataList;
    }

    /**
     * Text as wide as the widest entry, so the wheel keeps one width for every list.
     */
    public void setItemMaxWidthText(String text) {
        mItemMaxWidthText = text == null ? "" : text;
        requestLayout();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mOnWheelChangeListener = listener;
    }

    public void setSelectedTextColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int position) {
        setCurrentPosition(position, true);
    }

    public void setCurrentPosition(int position, boolean smoothScroll) {
        if (mDataList.isEmpty()) {
            return;
        }
        // Out-of-range positions snap to the nearest end of the list.
        position = Math.max(0, Math.min(position, mDataList.size() - 1));
        int target = position * mItemHeight;
        // Stops any running fling or settle so it cannot carry the wheel past the new target.
        mScroller.forceFinished(true);
        // Animates only while attached, since a detached view gets no frames to drive
        // computeScroll; otherwise it jumps.
        if (smoothScroll && getWindowToken() != null) {
            mScroller.startScroll(0, mScrollY, 0, target - mScrollY, 250);
            postInvalidateOnAnimation();
        } else {
            // The jump selects at once, calling the listener even when the position is unchanged.
            mScrollY = target;
            select(position);
            invalidate();
        }
    }

    private void select(int position) {
        mCurrentPosition = position;
        if (mOnWheelChangeListener != null && position >= 0 && position < mDataList.size()) {
            mOnWheelChangeListener.onWheelSelected(mDataList.get(position).getData(), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the widest expected text plus padding on both sides; with no such text
        // only the 32 dp of padding is left.
        int width = (int) mTextPaint.measureText(mItemMaxWidthText) + mItemPadding * 2;
        int height = mItemHeight * (HALF_VISIBLE * 2 + 1);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Two lines one row apart frame the center row.
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifts the baseline so the ascent and descent straddle y, centering each row's text
        // vertically.
        float textOffset = -(fm.ascent + fm.descent) / 2f;
        // One row beyond the visible ones is drawn on each side, so rows entering during a scroll
        // are already painted. With rows of 44 and mScrollY 132 (row 3), rows 0 to 6 are drawn,
        // cut to the list's end. An empty list gives last = −1 and draws nothing.
        int first = Math.max(0, mScrollY / mItemHeight - HALF_VISIBLE - 1);
        int last = Math.min(mDataList.size() - 1, mScrollY / mItemHeight + HALF_VISIBLE + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * mItemHeight - mScrollY;
            // Distance is measured in units of three rows: a row two rows off gets 2/3, so its
            // alpha is 255 × 1/3 = 85, while the 0.2 floor keeps far rows at 51.
            float distance = Math.abs(y - centerY) / (mItemHeight * (HALF_VISIBLE + 1f));
            boolean selected = Math.abs(y - centerY) < mItemHeight / 2f;
            // Color is set before alpha because setColor replaces the alpha too.
            mTextPaint.setColor(selected ? mSelectedColor : mNormalColor);
            mTextPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            canvas.drawText(mDataList.get(i).getText(), centerX, y + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel takes no touches, leaving them to other views.
        if (mDataList.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                // Keeps parents such as scroll containers from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy and scrolls toward later entries.
                float dy = mLastY - event.getY();
                mLastY = event.getY();
                mScrollY = clamp((int) (mScrollY + dy));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second; the tracker is released here and obtained
                // again on the next touch.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // The fling only supplies an end point. Its velocity is negated because an upward
                // finger speed is negative while the scroll must grow. The end is rounded to the
                // nearest row and clamped, e.g. 130 with rows of 44 gives 2.95, then 3, then 132.
                // A 300 ms scroll then replaces the fling.
                mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, 0, (mDataList.size() - 1) * mItemHeight);
                int finalY = clamp(Math.round(mScroller.getFinalY() / (float) mItemHeight) * mItemHeight);
                mScroller.forceFinished(true);
                mScroller.startScroll(0, mScrollY, 0, finalY - mScrollY, 300);
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int clamp(int scrollY) {
        return Math.max(0, Math.min(scrollY, (mDataList.size() - 1) * mItemHeight));
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            invalidate();
            // When the animation ends, the nearest row is selected and the listener runs once per
            // settle, even if the row did not change.
            if (mScroller.isFinished()) {
                select(Math.round(mScrollY / (float) mItemHeight));
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
