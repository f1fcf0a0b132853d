/*
 * Tab strip that, after its normal drawing, paints a badge at the upper-right corner of the last
 * tab. setRedText stores the text, turns the badge on and asks for layout and redraw. onMeasure
 * then sizes the badge from the paint's text metrics, and onDraw places it relative to the last
 * child of the tab container. When FP.empty reports the text empty the badge is a small circle;
 * otherwise it is a rounded pill with the text centered in it.
 */
package com.dallevex.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.duowan.auk.util.L;
import com.dallevex.mtp.utils.FP;
import com.dallevex.widget.R;

/**
 * 在最后一个 tab 的右上角绘制小红点（带文字或纯圆点）
 */

public class FixLastRedDotTagStrip extends PagerSlidingTabStrip {

    private int redTextColor = Color.WHITE;
    private int radius = 5;
    private Paint paint;
    private Rect textBounds;
    private RectF redDotRect;
    private int redDotWidth;
    private int redDotHeight;
    private int redTextSize;
    private int redDotColor = Color.RED;
    protected Context context;
    /**
     * Stays false until setRedText is first called, so no badge is drawn before that.
     */
    private boolean hasRedText = false;
    private String redText = "99";

    public FixLastRedDotTagStrip(Context context) {
        this(context, null);
    }

    public FixLastRedDotTagStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixLastRedDotTagStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // initPaint reads redTextSize, so it must run after initRedTextSize; overrides of
        // getRedDotTextSize are called here during construction.
        initRedTextSize();
        initPaint();
    }



    private void drawRedDot(Canvas canvas, int cx, int cy) {
        if (!isRedDotVisible()) {
            // Pill branch, for non-empty text: the rectangle starts at (cx, cy), and its width
            // adds getRedDotPaddingRight to the measured redDotWidth.
            redDotRect.set(cx, cy, cx + redDotWidth + getRedDotPaddingRight(), cy + redDotHeight);
            paint.setColor(redDotColor);
            canvas.drawRoundRect(redDotRect, radius, radius, paint);
            paint.setColor(redTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.getFontMetricsInt();
            // Ascent is negative and descent positive, so half their absolute sum drops the
            // baseline below the center; e.g. ascent -20 and descent 5 give an offset of 7.
            int offset = (int) (Math.abs(paint.ascent() + paint.descent()) / 2);
            int startYLine = (int) redDotRect.centerY() + offset;
            canvas.drawText(redText, redDotRect.centerX(), startYLine, paint);
        } else {// 显示为小点
            paint.setColor(redDotColor);
            // Dot branch, for empty text: the circle is centered on the middle of the measured
            // width at height cy.
            int radius = getResources().getDimensionPixelOffset(R.dimen.hyzs_dp4);
            canvas.drawCircle(cx + redDotWidth / 2, cy, radius, paint);
        }
    }
    protected int getRedDotTextSize() {
        return -1;
    }

    protected int getRightDiff() {
        return (int) context.getResources().getDimension(R.dimen.hyzs_dp1);
    }

    protected int getTopDiff() {
        return (int) context.getResources().getDimension(R.dimen.hyzs_dp4);
    }

    protected int getRedDotPaddingRight() {
        return (int) context.getResources().getDimension(R.dimen.hyzs_dp2);
    }

    protected int getRadius(){
        return radius;
    }

    protected int getRedDotPaddingLeft() {
        return (int) context.getResources().getDimension(R.dimen.hyzs_dp2);
    }
    protected int getRedDotPaddingBottom() {
        return 2;
    }
    protected int getRedDotPaddingTop() {
        return 2;
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setTextSize(redTextSize);
        paint.setStyle(Paint.Style.FILL);
        textBounds = new Rect();
        redDotRect = new RectF();

    }

    private void initRedTextSize() {
        if (getRedDotTextSize() > 0) {
            redTextSize = getRedDotTextSize();
        } else {
            redTextSize = (int) context.getResources().getDimension(R.dimen.hyzs_dp10);
        }
    }

    private boolean isRedDotVisible() {
        return FP.empty(redText) && hasRedText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!hasRedText){
            return;
        }
        // The badge is anchored to the last child's right edge pulled in by getRightDiff, and to
        // its top pushed down by getTopDiff.
        int count = mTabsContainer.getChildCount();
        if (count>0) {
            View last  = mTabsContainer.getChildAt(count-1);
            L.debug("FixLastRedDotTagStrip", "onDraw" + last.getRight());
            drawRedDot(canvas, last.getRight() - getRightDiff(), last.getTop() + getTopDiff());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        paint.getTextBounds(redText, 0, redText.length(), textBounds);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        if (isRedDotVisible()) {
            redDotWidth = getResources().getDimensionPixelOffset(R.dimen.hyzs_dp4);
            redDotHeight = getResources().getDimensionPixelOffset(R.dimen.hyzs_dp4);
        } else {
            redDotHeight = (fontMetrics.bottom - fontMetrics.top + getRedDotPaddingTop() + getRedDotPaddingBottom());
            redDotWidth = textBounds.width() + getRedDotPaddingLeft() + getRedDotPaddingRight();
        }
        // Keeps the badge at least as wide as it is tall; e.g. text 8 px wide with paddings 4 and
        // 4 gives 16, and a height of 13 plus 2 and 2 gives 17, so the width becomes 17 and the
        // radius 8.
        redDotWidth = redDotWidth < redDotHeight ? redDotHeight : redDotWidth;
        radius = redDotHeight / 2;
    }

    public void setRedText(@NonNull String redText) {
        // Only a non-empty text equal to the current one is skipped; an empty string always goes
        // through, so it can switch the badge to the dot form.
        if(!TextUtils.isEmpty(redText)&&redText.equals(this.redText)){
            return;
        }
        this.hasRedText = true;
        this.redText = redText;
        // Layout is requested so onMeasure resizes the badge for the new text before it is drawn.
        requestLayout(); // redraw
        invalidate(); //redraw
    }
}
