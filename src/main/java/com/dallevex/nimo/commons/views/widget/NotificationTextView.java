/*
 * Draws a text view with an optional filled circle marker beside its text. The marker's radius,
 * margin, color and placement flags come from styled attributes in init. Each onDraw stores the
 * horizontal paddings (start/end in RTL) and draws the text. When hasNotification is set, it then
 * places the circle from the measured text bounds and the view size. The setters only change state
 * and invalidate, so the next draw picks up the change.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;

public class NotificationTextView extends AppCompatTextView {

    private boolean isCircleAlignBorder;   // 小圆点是否移动控件边沿,默认不移动

    private Paint paint;
    private float circleRadiusPx;       // 小圆点半径

    private float circleMarginLeftPx;         // 小圆点与文字左边位置
    private int circleColor;            // 小圆点颜色

    private boolean hasNotification;        // 是否有通知
    private Rect textRect = new Rect();
    private boolean circleCenterVertical;   // 小圆点相对文字居中显示
    private int defaultPaddingRight = Integer.MIN_VALUE;
    private int defaultPaddingLeft;

    public NotificationTextView(Context context) {
        super(context);
        init(context, null);
    }

    public NotificationTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public NotificationTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    /**
     * init data
     *
     * @param context context
     * @param attrs   attrs
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NotificationTextView);
        // Defaults when the attribute is absent: radius 2dp, left margin 4dp, color red.
        circleRadiusPx = ta.getDimension(R.styleable.NotificationTextView_circleRadius, DensityUtil.dip2px(context, 2f));
        circleMarginLeftPx = ta.getDimension(R.styleable.NotificationTextView_circleMarginLeft, DensityUtil.dip2px(context, 4f));
        circleColor =  ta.getColor(R.styleable.NotificationTextView_circleColor, Color.RED);
        isCircleAlignBorder = ta.getBoolean(R.styleable.NotificationTextView_circleAlignBorder, false);
        hasNotification = ta.getBoolean(R.styleable.NotificationTextView_hasNotification, false);
        circleCenterVertical = ta.getBoolean(R.styleable.NotificationTextView_circleCenterVertical, false);
        ta.recycle();

        initPaint();
    }

    /**
     * init paint
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(circleColor);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // in RTL layouts take the padding from start/end
        if(CommonUtil.isLayoutRTL()) {
            defaultPaddingRight = getPaddingEnd();
            defaultPaddingLeft = getPaddingStart();
        } else {
            defaultPaddingRight = getPaddingRight();
            defaultPaddingLeft = getPaddingLeft();
        }

        super.onDraw(canvas);

        if (hasNotification) {
            drawNotificationCircle(canvas);
        }
    }

    /**
     * draw notification circle
     *
     * @param canvas canvas
     */
    private void drawNotificationCircle(Canvas canvas) {
        // The color is reapplied on each draw so setCircleColor takes effect without rebuilding
        // the paint, and the text size must equal the view's so that the measured bounds match the
        // drawn text.
        paint.setColor(circleColor);
        paint.setTextSize(getTextSize());
        paint.getTextBounds(getText().toString(), 0, getText().length(), textRect);

        int textHeight = textRect.height();
        int textWidth = textRect.width();
        float cX;
        float cY;
        int parentW = getWidth();
        int parentH = getHeight();

        // Border alignment puts the circle against the view's right edge, ignoring padding.
        if (isCircleAlignBorder) {
            cX = parentW - circleRadiusPx;
        } else if(CommonUtil.isLayoutRTL()) {
            // In RTL, if the circle's diameter plus margin does not fit in the space left beside
            // the text inside the paddings, the circle goes to the right edge; otherwise it sits
            // one margin left of the text, measured from the right edge.
            if(2 * circleRadiusPx + circleMarginLeftPx > parentW - defaultPaddingLeft - defaultPaddingRight - textWidth) {
                cX = parentW - circleRadiusPx;
            } else {
                cX = parentW - textWidth - circleRadiusPx - circleMarginLeftPx;
            }
        } else {
            // LTR places it just past the text width, with no left padding added, e.g. text 60,
            // radius 2, margin 4 gives cX = 66.
            cX = textWidth + circleRadiusPx + circleMarginLeftPx;
        }

        if (isCircleAlignBorder) {
            cY = getPaddingTop() + circleRadiusPx;
        } else if (circleCenterVertical) {
            // Integer division, so a view 41 px tall gives 20.
            cY = parentH / 2;
        } else {
            // Text taller than the content area falls back to the top position.
            if (textHeight > parentH - getPaddingTop() - getPaddingBottom()) {
                cY = getPaddingTop() + circleRadiusPx;
            } else {
                // Gravity.CENTER also passes because it contains the vertical-center bits; e.g.
                // height 40 and text height 14 give cY = 13.
                if ((getGravity() & Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL) {
                    cY = (parentH - textHeight) / 2;
                } else {
                    cY = getPaddingTop() + circleRadiusPx;
                }
            }
        }

        // Adding the scroll offsets keeps the circle at the computed spot in the visible area when
        // the text content is scrolled.
        canvas.drawCircle(cX + getScrollX(), cY + getScrollY(), circleRadiusPx, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * set notification circle color
     *
     * @param circleColor circleColor
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    /**
     * set has notification
     *
     * @param hasNotification hasNotification
     */
    public void setHasNotification(boolean hasNotification) {
        this.hasNotification = hasNotification;
        invalidate();
    }
}
