/*
 * A custom view delegates its sizing to this helper. init reads an adjust-type name and a scale
 * rate from XML attributes. onMeasure takes the incoming measure specs, asks getPreviewSize for a
 * derived width or height, and makes the adjusted dimension EXACTLY. The derived value comes from
 * the ratio set through setRelativeWidth and setRelativeHeight, or from mScale, depending on the
 * type. Results are stored in fields that getWidthSpec, getHeightSpec, getWidth and getHeight read
 * back, so those values reflect the latest onMeasure call. getValue is a separate helper that
 * places a child along one axis from a gravity value.
 */
package com.dallevex.nimo.commons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.dallevex.nimo.component.commons.views.R;

/**
 * Auto adjust function util
 */
public class NiMoAutoAdjustUtil {

    //非预览模式
    public static final int AUTO_ADJUST_NONE = 0;
    //宽度优先
    public static final int AUTO_ADJUST_WIDTH = 1;
    //高度优先
    public static final int AUTO_ADJUST_HEIGHT = 2;
    // 按比例缩放宽度
    public static final int AUTO_ADJUST_SCALE_WIDTH = 3;
    // 按比例缩放高度
    public static final int AUTO_ADJUST_SCALE_HEIGHT = 4;
    // 按比例缩放WebView对话框
    public static final int AUTO_ADJUST_SCALE_WEBVIEW_DIALOG = 5;

    /**
     * These are the accepted values of the adjustType attribute. init maps each one to its
     * AUTO_ADJUST_* code, and maps any other string, or a missing one, to AUTO_ADJUST_NONE.
     */
    private static final String STR_AUTO_ADJUST_WIDTH = "auto_adjust_width";
    private static final String STR_AUTO_ADJUST_HEIGHT = "auto_adjust_height";
    private static final String STR_AUTO_ADJUST_SCALE_WIDTH = "auto_adjust_scale_width";
    private static final String STR_AUTO_ADJUST_SCALE_HEIGHT = "auto_adjust_scale_height";
    private static final String STR_AUTO_ADJUST_SCALE_WEBVIEW = "auto_adjust_scale_webview";

    //自适应方向
    private int mAutoAdjustType;
    private String mAutoAdjustTypeStr;

    //相对宽度
    private int mRelativeWidth;
    //相对高度
    private int mRelativeHeight;

    //放缩比例
    private float mScale = 1.0f;
    //计算好的view的高度
    private int mViewHeightSpec;
    //计算好的view的宽度
    private int mViewWidthSpec;

    //绘制的宽高
    private int mViewWidth;
    private int mViewHeight;

    public int getHeight() {
        return mViewHeight;
    }

    public int getHeightSpec() {
        return mViewHeightSpec;
    }


    public float getScale() {
        return mScale;
    }


    public int getWidth() {
        return mViewWidth;
    }

    public int getWidthSpec() {
        return mViewWidthSpec;
    }


    /**
     * init
     */
    public void init(Context context, AttributeSet attrs) {
        // With no attribute set, the type keeps whatever setAdjustType stored (AUTO_ADJUST_NONE by
        // default), and mScale stays at 1.0.
        if (attrs != null) {
            final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AutoAdjustView);
            mAutoAdjustTypeStr = attributes.getString(R.styleable.AutoAdjustView_adjustType);
            if (STR_AUTO_ADJUST_WIDTH.equals(mAutoAdjustTypeStr)) {
                mAutoAdjustType = AUTO_ADJUST_WIDTH;
            } else if (STR_AUTO_ADJUST_HEIGHT.equals(mAutoAdjustTypeStr)) {
                mAutoAdjustType = AUTO_ADJUST_HEIGHT;
            } else if (STR_AUTO_ADJUST_SCALE_WIDTH.equals(mAutoAdjustTypeStr)) {
                mAutoAdjustType = AUTO_ADJUST_SCALE_WIDTH;
            } else if (STR_AUTO_ADJUST_SCALE_HEIGHT.equals(mAutoAdjustTypeStr)) {
                mAutoAdjustType = AUTO_ADJUST_SCALE_HEIGHT;
            } else if (STR_AUTO_ADJUST_SCALE_WEBVIEW.equals(mAutoAdjustTypeStr)) {
                mAutoAdjustType = AUTO_ADJUST_SCALE_WEBVIEW_DIALOG;
            } else {
                mAutoAdjustType = AUTO_ADJUST_NONE;
            }

            // scaleRate falls back to 1.0 when the attribute is absent; no range check is applied.
            mScale = attributes.getFloat(R.styleable.AutoAdjustView_scaleRate, 1.0f);

            // The TypedArray goes back to the framework's pool here and must not be read
            // afterwards.
            attributes.recycle();
        }
    }


    /**
     * adjust view measure spec
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Variables to calculate the size of view
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // The original modes are kept for whichever dimension the adjust type leaves unchanged.
        int measureWidthSpec = widthMeasureSpec;
        int measureHeightSpec = heightMeasureSpec;

        int[] preSize = getPreviewSize(width, height);
        mViewWidth = preSize[0];
        mViewHeight = preSize[1];

        // Only the derived dimension is forced to EXACTLY with its computed size; the other spec
        // passes through unchanged.
        switch (mAutoAdjustType) {
            case AUTO_ADJUST_NONE:
                break;
            case AUTO_ADJUST_WIDTH:
                measureWidthSpec = View.MeasureSpec.makeMeasureSpec(mViewWidth, View.MeasureSpec.EXACTLY);
                break;
            case AUTO_ADJUST_HEIGHT:
                // Without both relative values, getPreviewSize leaves the height as measured, so
                // the incoming height spec is kept rather than made exact.
                if (mRelativeWidth != 0 && mRelativeHeight != 0) {
                    measureHeightSpec = View.MeasureSpec.makeMeasureSpec(mViewHeight, View.MeasureSpec.EXACTLY);
                }
                break;
            case AUTO_ADJUST_SCALE_HEIGHT:
                measureHeightSpec = View.MeasureSpec.makeMeasureSpec(mViewHeight, View.MeasureSpec.EXACTLY);
                break;
            case AUTO_ADJUST_SCALE_WIDTH:
                measureWidthSpec = View.MeasureSpec.makeMeasureSpec(mViewWidth, View.MeasureSpec.EXACTLY);
                break;
            case AUTO_ADJUST_SCALE_WEBVIEW_DIALOG:
                measureHeightSpec = View.MeasureSpec.makeMeasureSpec(mViewHeight, View.MeasureSpec.EXACTLY);
                break;

        }

        mViewWidthSpec = measureWidthSpec;
        mViewHeightSpec = measureHeightSpec;
    }

    /**
     * Returns {width, height}, with each derived value truncated by the int cast. For example,
     * AUTO_ADJUST_HEIGHT with relative 16:9 and width 1080 gives height 1080 / 1.7778 = 607.
     */
    public int[] getPreviewSize(int width, int height) {
        int viewHeight = height;
        int viewWidth = width;

        switch (mAutoAdjustType) {
            case AUTO_ADJUST_NONE:
                break;
            // With relative 4:3 and height 900, the width becomes 1200. Without both relative
            // values it falls back to height / mScale, so with scale 1.5 it is 600.
            case AUTO_ADJUST_WIDTH:
                //宽度优先
                if (mRelativeWidth != 0 && mRelativeHeight != 0) {
                    float preViewRatioByWidth = ((float) mRelativeWidth / mRelativeHeight);
                    //宽度由高度和相对宽高比计算得到
                    viewWidth = (int) (viewHeight * preViewRatioByWidth);
                } else {
                    viewWidth = (int) (viewHeight / mScale);
                }

                break;

            case AUTO_ADJUST_HEIGHT:
                //高度为准
                if (mRelativeWidth != 0 && mRelativeHeight != 0) {
                    float preViewRatioByHeight = ((float) mRelativeWidth / mRelativeHeight);
                    //高度由宽度和相对宽高比计算得到
                    viewHeight = (int) (viewWidth / preViewRatioByHeight);
                }
                break;
            // mScale acts as width/height here: width 1080 and scale 1.5 give height 720.
            case AUTO_ADJUST_SCALE_HEIGHT:
                //高度由宽度按比例算出
                viewHeight = (int) (viewWidth / mScale);
                break;
            // This is the inverse of the case above: height 720 and scale 1.5 give width 1080.
            case AUTO_ADJUST_SCALE_WIDTH:
                //宽度由高度按比例算出
                viewWidth = (int) (viewHeight * mScale);
                break;
            // Height 1920, width 1080 and scale 0.75 give 1920 - 1440 = 480.
            case AUTO_ADJUST_SCALE_WEBVIEW_DIALOG:
                //dialog的高度为 当前高度 减去 宽度按比例算出的高度
                viewHeight = viewHeight - (int) (viewWidth / mScale);
                break;

        }

        return new int[]{
                viewWidth, viewHeight
        };
    }

    /**
     * set view relative relativeHeight and relativeWidth
     */
    public void setRelativeHeight(int relativeHeight) {
        mRelativeHeight = relativeHeight;
    }

    /**
     * set view relative relativeHeight and relativeWidth
     */
    public void setRelativeWidth(int relativeWidth) {
        mRelativeWidth = relativeWidth;
    }

    /**
     * set view adjust type
     */
    public void setAdjustType(int adjustType) {
        mAutoAdjustType = adjustType;
    }

    /**
     * set view scale
     */
    public void setScale(float scale) {
        // Differences within 1e-6 are ignored. Nothing is remeasured here, so a new scale takes
        // effect at the next onMeasure.
        if (Math.abs(mScale - scale) <= 1e-6) {
            return;
        }
        mScale = scale;
    }

    /**
     * get view child x and y
     */
    public int getValue(int parentLength, int childLength, int xDirection) {
        // The offset is 0 for start, left or top, and parentLength - childLength for end, right or
        // bottom. Anything else gets half the gap, so parent 100 and child 40 give 30. Only these
        // exact values match, so combined flags such as TOP|LEFT fall through to centering.
        if (xDirection == (Gravity.START | Gravity.LEFT) || xDirection == Gravity.LEFT || xDirection == Gravity.TOP) {
            return 0;
        } else if (xDirection == (Gravity.END | Gravity.RIGHT) || xDirection == Gravity.RIGHT || xDirection == Gravity.BOTTOM) {
            return parentLength - childLength;
        } else {
            return (parentLength - childLength) / 2;
        }
    }
}
