/*
 * Draws the decoration of a horizontal row of tab views: a selection indicator at the top, center
 * or bottom of the selected tab, optional top and bottom border bars, and short vertical dividers
 * between tabs. Styling is read once from the br_stl_SmartTabLayout attributes in the constructor,
 * with defaults based on the theme. The owner calls setScrollPosition with a position and offset,
 * and each call invalidates the view. drawStrip then slides, resizes and blends the indicator
 * between the current tab and the next one. Colors come from a custom colorizer when one is set,
 * otherwise from an internal one that cycles through color arrays.
 */
package com.dallevex.nimogameassist.view.smartTab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.dallevex.nimogameassist.R;

class SmartTabStrip extends LinearLayout {

    private final Paint indicatorPaint;//指示器画笔
    private final Paint dividerPaint;//分割线画笔
    private final Paint borderPaint;//边界画笔
    private final int indicatorThickness;//指示器粗细
    private final int indicatorWidth;//指示器宽度
    private final int indicatorGravity;//指示器重心
    private final boolean indicatorInCenter;//指示器是否在中心
    private final float indicatorCornerRadius;//指示器圆角度
    private final float dividerHeightRatio;//分割线高度比
    private final int dividerThickness;//分割线粗细

    private final int topBorderThickness;//上边界高度像素
    private final int topBorderColor;//上边界颜色
    private final int bottomBorderThickness;//下边界高度像素
    private final int bottomBorderColor;//下边界颜色

    /**
     * Fallback colorizer built from the attribute colors; setSelectedIndicatorColors and
     * setDividerColors replace its arrays.
     */
    private final SimpleTabColorizer defaultColorizer;//默认着色器
    // 用户自定义的颜色必须实现 TabColorizer

    private final boolean tabPaddingAware;//感知tab的内边距
    /**
     * When true the strip is drawn in dispatchDraw after the children, so it covers them; when
     * false it is drawn in onDraw, before the children.
     */
    private final boolean drawInDispatch;//发送绘画在onDispatchDraw函数方法中
    /**
     * When true the borders are painted first and the indicator lies on top of them; when false
     * the borders are painted over the indicator.
     */
    private final boolean drawBorderBeforeIndicator;//画线前画出边界

    private SmartTabLayout.TabColorizer customColorizer;//自定义的颜色转化者
    /**
     * Reused for every indicator draw instead of allocating a rectangle each frame.
     */
    private final RectF indicatorRect = new RectF();
    private int selectedPosition;//选择的位置
    /**
     * Fraction of the way from selectedPosition toward the next tab; only values above zero
     * trigger interpolation in drawStrip.
     */
    private float positionOffset;//位置的偏移
    private int lastScrollPosition;//最后滑动的位置
    /**
     * Maps positionOffset to left-edge, right-edge and thickness factors used while the indicator
     * moves between tabs.
     */
    private TabIndicatorInterpolator indicatorInterpolator;//tab的插入者
    private boolean showDividers = true;//显示分割线

    SmartTabStrip(Context context, AttributeSet attrs) {
        // The attributes feed only the styled values read below; the LinearLayout itself is
        // created from the context alone.
        super(context);
        // Needed so that onDraw runs for this ViewGroup; without it nothing is drawn when
        // drawInDispatch is false.
        setWillNotDraw(false);
        final float density = getResources().getDisplayMetrics().density;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        // The theme foreground color is the base for the translucent default border and divider
        // colors.
        final int themeForegroundColor = outValue.data;

        final int defaultIndicatorColor = 0xFF33b5e5;
        final int defaultIndicatorThickness = (int) (8 * density);
        // -1 equals MATCH_PARENT as returned by getLayoutDimension, and it makes the indicator
        // span the whole tab.
        final int defaultIndicatorWidth = -1;
        final float defaultIndicatorCornerRadius = 0f * density;
        final int defaultTopBorderColor = withAlpha(themeForegroundColor, (byte) 0x26);
        final int defaultTopBorderThickness = (int) (0f * density);
        final int defaultBottomBorderColor = withAlpha(themeForegroundColor, (byte) 0x26);
        final int defaultBottomBorderThickness = (int) (2 * density);
        final int defaultDividerColor = withAlpha(themeForegroundColor, (byte) 0x20);
        final int defaultDividerThickness = (int) (1 * density);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.br_stl_SmartTabLayout);
        final boolean indicatorInCenter = a.getBoolean(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorAlwaysInCenter, false); // 指示器是否在中心
        final boolean tabPaddingAware = a.getBoolean(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorWithoutPadding, false);         // 感知tab的自填充属性
        final boolean drawBorderBeforeIndicator = a.getBoolean(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorInFront, false);//在指示器之前绘制边界

        final int indicatorInterpolation = a.getInt(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorInterpolation, 0);//指示器的衔接
        final int indicatorGravity = a.getInt(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorGravity, 0);//指示器的重心
        final int indicatorColor = a.getColor(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorColor, defaultIndicatorColor);//指示器的颜色
        final int indicatorColorsId = a.getResourceId(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorColors, -1); //指示器的颜色
        final int indicatorThickness = a.getDimensionPixelSize(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorThickness, defaultIndicatorThickness);//指示器的厚度
        final int indicatorWidth = a.getLayoutDimension(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorWidth, defaultIndicatorWidth);//指示器的宽度
        final float indicatorCornerRadius = a.getDimension(R.styleable.br_stl_SmartTabLayout_br_stl_indicatorCornerRadius, defaultIndicatorCornerRadius);//指示器的圆角度


        final int topBorderColor = a.getColor(R.styleable.br_stl_SmartTabLayout_br_stl_overlineColor, defaultTopBorderColor);//上边界颜色
        final int topBorderThickness = a.getDimensionPixelSize(R.styleable.br_stl_SmartTabLayout_br_stl_overlineThickness, defaultTopBorderThickness);//上边界厚度
        final int bottomBorderColor = a.getColor(R.styleable.br_stl_SmartTabLayout_br_stl_underlineColor, defaultBottomBorderColor);//下边界颜色
        final int bottomBorderThickness = a.getDimensionPixelSize(R.styleable.br_stl_SmartTabLayout_br_stl_underlineThickness, defaultBottomBorderThickness);//下边界厚度

        final int dividerColor = a.getColor(R.styleable.br_stl_SmartTabLayout_br_stl_dividerColor, defaultDividerColor);//分割线颜色
        final int dividersColorsId = a.getResourceId(R.styleable.br_stl_SmartTabLayout_br_stl_dividerColors, -1);//分割线颜色
        final int dividerThickness = a.getDimensionPixelSize(R.styleable.br_stl_SmartTabLayout_br_stl_dividerThickness, defaultDividerThickness);//分割线厚度
        final boolean drawDispatch = a.getBoolean(R.styleable.br_stl_SmartTabLayout_br_stl_drawDecorationAfterTab, false);//在方法dispatchDraw里面绘制
        showDividers = a.getBoolean(R.styleable.br_stl_SmartTabLayout_br_stl_drawSplit, showDividers);//是否显示分割线


        a.recycle();

        // A color-array resource overrides the single color; without a resource the single color
        // becomes a one-entry array, so every tab gets it.
        int[] colors = indicatorColorsId == -1 ? new int[]{indicatorColor} : getResources().getIntArray(indicatorColorsId);
        int[] dividers = dividersColorsId == -1 ? new int[]{dividerColor} : getResources().getIntArray(dividersColorsId);
        defaultColorizer = new SimpleTabColorizer();
        defaultColorizer.setIndicatorColors(colors);
        defaultColorizer.setDividerColors(dividers);

        this.topBorderThickness = topBorderThickness;
        this.topBorderColor = topBorderColor;
        this.bottomBorderThickness = bottomBorderThickness;
        this.bottomBorderColor = bottomBorderColor;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.indicatorInCenter = indicatorInCenter;
        this.tabPaddingAware = tabPaddingAware;
        this.drawBorderBeforeIndicator = drawBorderBeforeIndicator;
        this.indicatorThickness = indicatorThickness;
        this.indicatorWidth = indicatorWidth;
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.indicatorCornerRadius = indicatorCornerRadius;
        this.indicatorGravity = indicatorGravity;

        dividerHeightRatio = 0.5f;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(dividerThickness);
        this.dividerThickness = dividerThickness;

        drawInDispatch = drawDispatch;//在方法dispatchDraw里面绘制

        // The integer attribute picks the interpolation style through TabIndicatorInterpolator.of.
        indicatorInterpolator = TabIndicatorInterpolator.of(indicatorInterpolation);

    }

    /**
     * Mixes each RGB channel linearly and gives color1 the weight ratio; red 200 and red 0 at
     * ratio 0.25 give 50. Alpha is not carried over, so the result is opaque.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    private void drawStrip(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();

        int childCount = getChildCount();
        final SmartTabLayout.TabColorizer colorizer = getActiveColorizer();
        final boolean isRtl = TabViewUtils.isLayoutRtl(this);

        // Borders drawn here end up under the indicator; the matching branch after the indicator
        // draws them on top instead.
        if (drawBorderBeforeIndicator) {
            drawTopBorder(canvas, 0, width);//topBorderThickness
            drawBottomBorder(canvas, 0, width, height);
        }

        // With no tabs the indicator is skipped and only borders and dividers are drawn.
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = TabViewUtils.getStart(selectedTitle, tabPaddingAware);
            int right = TabViewUtils.getEnd(selectedTitle, tabPaddingAware);

            // For right-to-left layout the two edge values are exchanged before interpolation.
            if (isRtl) {
                int start = right;
                right = left;
                left = start;
            }

            int color = colorizer.getIndicatorColor(selectedPosition);

            float thick = indicatorThickness;

            // Interpolates only while the offset is partway toward a following tab; the last tab
            // has no next tab to move toward.
            if (positionOffset > 0.f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = colorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // The next tab's color is weighted by the offset: at 0.25 the mix is 25
                    // percent next color and 75 percent current color.
                    color = blendColors(nextColor, color, positionOffset);
                }

                float leftInterpolation = indicatorInterpolator.getLeftEdge(positionOffset);
                float rightInterpolation = indicatorInterpolator.getRightEdge(positionOffset);
                float thicknessInterpolation = indicatorInterpolator.getThickness(positionOffset);

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                int nextLeft = TabViewUtils.getStart(nextTitle, tabPaddingAware);
                int nextRight = TabViewUtils.getEnd(nextTitle, tabPaddingAware);

                if (isRtl) {
                    // Mirrors the left-to-right branch: the right factor moves left toward
                    // nextRight and the left factor moves right toward nextLeft.
                    int carriedLeft = (int) (rightInterpolation * nextRight + (1.0f - rightInterpolation) * left);
                    int carriedRight = (int) (leftInterpolation * nextLeft + (1.0f - leftInterpolation) * right);
                    left = carriedLeft;
                    right = carriedRight;
                } else {
                    // Each edge moves from the current tab toward the next by its own factor; left
                    // 0, nextLeft 100 and factor 0.3 give 30.
                    left = (int) (leftInterpolation * nextLeft + (1.0f - leftInterpolation) * left);
                    right = (int) (rightInterpolation * nextRight + (1.0f - rightInterpolation) * right);
                }

                // The thickness is scaled by the interpolator, and drawIndicator keeps it centered
                // on the same line.
                thick *= thicknessInterpolation;
            }

            drawIndicator(canvas, left, right, height, thick, color);
        }

        if (!drawBorderBeforeIndicator) {
            drawTopBorder(canvas, 0, getWidth());//topBorderThickness
            drawBottomBorder(canvas, 0, getWidth(), height);
        }

        // Dividers are always drawn last, above the indicator and the borders.
        drawDividers(canvas, height, childCount);
    }

    private void drawIndicator(Canvas canvas, int left, int right, int height, float thick, int color) {
        // A width attribute of zero or a thickness of zero or less turns the indicator off.
        if (indicatorThickness <= 0 || indicatorWidth == 0) {//指示器没有宽高
            return;
        }

        // The center line is placed using the full configured thickness, so a thinner interpolated
        // indicator shrinks around it instead of moving toward an edge.
        float mCenterY;
        switch (indicatorGravity) {
            case 1: // 顶部
                mCenterY = indicatorThickness / 2f;
                break;
            case 2: // 居中
                mCenterY = height / 2f;
                break;
            default: // 底部
                mCenterY = height - (indicatorThickness / 2f);
        }

        float mStartY = mCenterY - thick / 2;
        float mEndY = mCenterY + thick / 2;
        indicatorPaint.setColor(color);

        if (indicatorWidth == -1) {
            indicatorRect.set(left, mStartY, right, mEndY);
        } else {
            // A fixed width is centered inside the tab: a 100 px tab with a 40 px indicator gives
            // an offset of 30 on each side.
            float offSet = (Math.abs(left - right) - indicatorWidth) / 2f;
            indicatorRect.set(left + offSet, mStartY, right - offSet, mEndY);
        }

        if (indicatorCornerRadius > 0) {
            canvas.drawRoundRect(indicatorRect, indicatorCornerRadius, indicatorCornerRadius, indicatorPaint);
        } else {
            canvas.drawRect(indicatorRect, indicatorPaint);
        }
    }

    private void drawTopBorder(Canvas canvas, int left, int right) {
        if (topBorderThickness <= 0) {
            return;
        }
        borderPaint.setColor(topBorderColor);
        canvas.drawRect(left, 0, right, topBorderThickness, borderPaint);
    }

    private void drawDividers(Canvas canvas, int height, int childCount) {

        if (!showDividers) {
            return;
        }

        if (dividerThickness <= 0) {
            return;
        }
        // The divider height is the ratio, clamped to 0..1, times the strip height, and the
        // divider is centered; a height of 48 gives 24 px running from y 12 to y 36.
        int dividerHeightPx = (int) (Math.min(Math.max(0.f, dividerHeightRatio), 1.0f) * height);
        SmartTabLayout.TabColorizer colorizer = getActiveColorizer();
        int margin = (height - dividerHeightPx) / 2;
        int dividerTop = margin;
        int dividerBottom = margin + dividerHeightPx;
        boolean isRtl = TabViewUtils.isLayoutRtl(this);

        // One divider after each tab except the last, so n tabs get n-1 lines, each colored by its
        // tab index.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            int end = TabViewUtils.getEndBound(child);
            int marginEnd = TabViewUtils.getMarginEnd(child);
            // The line sits past the tab's end margin, which lies to the left of the end bound in
            // right-to-left layout.
            int endX = isRtl ? end - marginEnd : end + marginEnd;
            dividerPaint.setColor(colorizer.getDividerColor(i));
            canvas.drawLine(endX, dividerTop, endX, dividerBottom, dividerPaint);
        }
    }

    private void drawBottomBorder(Canvas canvas, int left, int right, int height) {
        if (bottomBorderThickness <= 0) {
            return;
        }
        borderPaint.setColor(bottomBorderColor);
        // Covers the last bottomBorderThickness pixels of the strip height.
        canvas.drawRect(left, height - bottomBorderThickness, right, height,
                borderPaint);
    }

    /**
     * Keeps the RGB of the color and replaces its alpha with the given value.
     */
    private static int withAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color),
                Color.blue(color));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Runs after the children have been drawn, so the strip lies over the tabs in this mode.
        if (drawInDispatch) {
            drawStrip(canvas);
        }
    }

    /**
     * A custom colorizer takes precedence; the default one is used only while none is set.
     */
    SmartTabLayout.TabColorizer getActiveColorizer() {
        if (customColorizer != null) {
            return customColorizer;
        }
        return defaultColorizer;
    }

    boolean isIndicatorInCenter() {
        return indicatorInCenter;
    }

    /**
     * Stores the position and offset that drawStrip reads, then invalidates so the indicator is
     * redrawn at its new place.
     */
    void setScrollPosition(int position, float positionOffset) {
        this.selectedPosition = position;
        this.positionOffset = positionOffset;
        if (positionOffset == 0.f && lastScrollPosition != position) {
            lastScrollPosition = position;
        }
        invalidate();
    }

    /**
     * Passing null brings back the default colors through getActiveColorizer.
     */
    void setCustomColorizer(SmartTabLayout.TabColorizer tabColorizer) {
        customColorizer = tabColorizer;
        invalidate();
    }

    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customColorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void setIndicatorInterpolator(TabIndicatorInterpolator interpolator) {
        indicatorInterpolator = interpolator;
        invalidate();
    }

    void setDividerColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customColorizer = null;
        defaultColorizer.setDividerColors(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints before the children; skipped when dispatchDraw handles the strip, so it is
        // painted once per frame.
        if (!drawInDispatch) {
            drawStrip(canvas);
        }
    }

    /**
     * Cycles through its arrays by position modulo length: with three colors, position 5 uses
     * index 2.
     */
    private static class SimpleTabColorizer implements SmartTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }

    }
}
