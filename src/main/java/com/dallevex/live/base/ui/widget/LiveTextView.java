/*
 * Draws a TextView background with rounded corners and either a solid color or a linear gradient,
 * and swaps colors for the pressed and disabled states. init reads radii, color lists, color stops
 * and angle from XML. build turns them into one PaintDrawable once the view has a size.
 * onSizeChanged stores the size and calls build, and drawableStateChanged later changes the
 * paint's color and shader on that same drawable. The setters only store values, so callers must
 * call build afterwards for them to take effect.
 */
package com.dallevex.live.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallevex.component.base.ui.R;

/**
 * 支持圆角与渐变背景的TextView，背景颜色随按下、禁用状态变化
 */
public class LiveTextView extends AppCompatTextView {
    private static final String TAG = LiveTextView.class.getSimpleName();
    /**
     * Separator for the comma-separated color and percent attributes.
     */
    private static final String SplitTag = ",";

    // 背景色渐变参数
    private int[] mBgColors;

    /**
     * 背景色渐变比例
     */
    private float[] mBgColorsPercent;
    /**
     * Pressed colors: one entry gives a solid color, more give a gradient built when first needed.
     */
    private int[] mBgPressColors;
    /**
     * 背景色渐变角度，须为45的倍数
     */
    private int mBgColorAngle;
    /**
     * Color used while disabled; 0 turns the disabled override off.
     */
    private int mUnEnableColor = Color.LTGRAY;
    /**
     * Set only by onSizeChanged; build does nothing while either is 0.
     */
    private int mWidth;
    private int mHeight;
    // 背景矩形框相关
    private float[] mBgRadius;
    /**
     * Created once by build and used as the background from then on; every state change edits its
     * paint.
     */
    private PaintDrawable mPaintDrawable;
    /**
     * Paint color of the drawable when it was created, restored when the view is not pressed.
     */
    private int mDefaultPaintColor;
    /**
     * Normal-state gradient cached by build and reapplied by drawableStateChanged; null when there
     * is only one color or the angle is invalid.
     */
    private LinearGradient mLinearGradient;
    /**
     * Cleared by build so it is rebuilt with the current size and colors on the next press.
     */
    private LinearGradient mLinearGradientPress;

    public LiveTextView(Context context) {
        this(context, null);
    }

    public LiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    // 创建背景色渐变参数
    private LinearGradient createLinearGradient(boolean isPressed) {
        // The angle is also written back to the field, e.g. 405 is stored as 45. A negative angle
        // such as -90 is stored as 270.
        int angle = mBgColorAngle = (mBgColorAngle % 360 + 360) % 360;
        // After normalization only the eight multiples of 45 remain valid; for any other angle
        // null is returned, and setShader(null) then leaves the paint without a gradient.
        if (angle % 45 != 0) {
            Log.e(TAG, "<gradient> tag requires 'angle' attribute to be a multiple of 45");
            return null;
        }
        float startX = 0, startY = 0, endX = 0, endY = 0;
        // Angles run counter-clockwise from left to right: 0 goes left to right, 90 bottom to top,
        // 180 right to left and 270 top to bottom, and the diagonals go corner to corner. For
        // example, 45 on a 200x100 view goes from (0,100) to (200,0).
        switch (angle) {
            case 0:
                startX = 0;
                startY = 0;
                endX = mWidth;
                endY = 0;
                break;
            case 45:
                startX = 0;
                startY = mHeight;
                endX = mWidth;
                endY = 0;
                break;
            case 90:
                startX = 0;
                startY = mHeight;
                endX = 0;
                endY = 0;
                break;
            case 135:
                startX = mWidth;
                startY = mHeight;
                endX = 0;
                endY = 0;
                break;
            case 180:
                startX = mWidth;
                startY = 0;
                endX = 0;
                endY = 0;
                break;
            case 225:
                startX = mWidth;
                startY = 0;
                endX = 0;
                endY = mHeight;
                break;
            case 270:
                startX = 0;
                startY = 0;
                endX = 0;
                endY = mHeight;
                break;
            case 315:
                startX = 0;
                startY = 0;
                endX = mWidth;
                endY = mHeight;
                break;
        }
        // Only logged; the gradient below is still built with the mismatched arrays.
        if (mBgColorsPercent != null && mBgColors.length != mBgColorsPercent.length) {
            Log.e(TAG, "color and colorPercent arrays must be of equal length");
        }
        // Both gradients share mBgColorsPercent as their stops.
        if (isPressed) {
            return new LinearGradient(startX, startY, endX, endY, mBgPressColors, mBgColorsPercent, Shader.TileMode.CLAMP);
        }
        return new LinearGradient(startX, startY, endX, endY, mBgColors, mBgColorsPercent, Shader.TileMode.CLAMP);

    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = null;
        if (attrs != null) {
            // The one-argument constructor passes null attrs, so no XML values are read.
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HyzsLiveTextView);
            if (typedArray != null) {
                // 初始化圆角
                if (typedArray.hasValue(R.styleable.HyzsLiveTextView_radius)) {
                    // A single radius attribute wins and the per-corner attributes are then
                    // ignored.
                    setBgRadius((float) typedArray.getDimensionPixelSize(R.styleable.HyzsLiveTextView_radius, 0));
                } else {
                    boolean hasVal = false;
                    // Eight values as x/y pairs in the order top-left, top-right, bottom-right,
                    // bottom-left; corners left unset stay 0.
                    float[] radiusArray = new float[8];
                    if (typedArray.hasValue(R.styleable.HyzsLiveTextView_topLeftRadius)) {
                        radiusArray[0] = radiusArray[1] = typedArray.getDimensionPixelSize(R.styleable.HyzsLiveTextView_topLeftRadius, 0);
                        hasVal = true;
                    }
                    if (typedArray.hasValue(R.styleable.HyzsLiveTextView_topRightRadius)) {
                        radiusArray[2] = radiusArray[3] = typedArray.getDimensionPixelSize(R.styleable.HyzsLiveTextView_topRightRadius, 0);
                        hasVal = true;
                    }
                    if (typedArray.hasValue(R.styleable.HyzsLiveTextView_bottomRightRadius)) {
                        radiusArray[4] = radiusArray[5] = typedArray.getDimensionPixelSize(R.styleable.HyzsLiveTextView_bottomRightRadius, 0);
                        hasVal = true;
                    }
                    if (typedArray.hasValue(R.styleable.HyzsLiveTextView_bottomLeftRadius)) {
                        radiusArray[6] = radiusArray[7] = typedArray.getDimensionPixelSize(R.styleable.HyzsLiveTextView_bottomLeftRadius, 0);
                        hasVal = true;
                    }
                    if (hasVal) {
                        setBgRadius(radiusArray);
                    }
                }

                // 背景渐变色
                if (typedArray.hasValue(R.styleable.HyzsLiveTextView_bgColors)) {
                    String colors = typedArray.getString(R.styleable.HyzsLiveTextView_bgColors);
                    if (colors != null) {
                        // For example, "#FF0000,#0000FF" gives two colors. Entries are not
                        // trimmed, and Color.parseColor throws on any string it does not
                        // recognise.
                        String[] stringColors = colors.split(SplitTag);
                        if (stringColors.length > 0) {
                            mBgColors = new int[stringColors.length];
                            for (int i = 0; i < stringColors.length; i++) {
                                mBgColors[i] = Color.parseColor(stringColors[i]);
                            }
                        }
                    }
                }
                if (typedArray.hasValue(R.styleable.HyzsLiveTextView_bgPressColors)) {
                    String colors = typedArray.getString(R.styleable.HyzsLiveTextView_bgPressColors);
                    if (colors != null) {
                        String[] stringColors = colors.split(SplitTag);
                        if (stringColors.length > 0) {
                            mBgPressColors = new int[stringColors.length];
                            for (int i = 0; i < stringColors.length; i++) {
                                mBgPressColors[i] = Color.parseColor(stringColors[i]);
                            }
                        }
                    }
                }
                if (typedArray.hasValue(R.styleable.HyzsLiveTextView_bgColorsPercent)) {
                    String colorsPercent = typedArray.getString(R.styleable.HyzsLiveTextView_bgColorsPercent);
                    if (colorsPercent != null) {
                        String[] stringColorsPercent = colorsPercent.split(SplitTag);
                        if (stringColorsPercent.length > 0) {
                            mBgColorsPercent = new float[stringColorsPercent.length];
                            for (int i = 0; i < stringColorsPercent.length; i++) {
                                // For example, "0,0.5,1" gives stops at the start, middle and end.
                                mBgColorsPercent[i] = Float.parseFloat(stringColorsPercent[i]);
                            }
                        }
                    }
                }
                if (typedArray.hasValue(R.styleable.HyzsLiveTextView_bgColorAngle)) {
                    // Stored as given; createLinearGradient normalizes it into 0 to 359.
                    mBgColorAngle = typedArray.getInt(R.styleable.HyzsLiveTextView_bgColorAngle, 0);
                }
                typedArray.recycle();
            }
        }
    }


    /**
     * 如果上层更改了渐变颜色、渐变角度、圆角等信息，需要重新构建画笔属性
     */
    public void build() {
        // A gradient needs real bounds, and onSizeChanged calls build again once the size is
        // known.
        if (mWidth == 0 || mHeight == 0) {
            return;
        }
        mLinearGradientPress = null;
        if (mBgRadius != null || mBgColors != null) {
            // Only the first build sets the background; later builds change the same drawable and
            // just invalidate it.
            boolean isFirst = mPaintDrawable == null;
            if (isFirst) {
                mPaintDrawable = new PaintDrawable();
                // Kept so the non-pressed state can restore the drawable's original paint color.
                mDefaultPaintColor = mPaintDrawable.getPaint().getColor();
            }
            if (mBgRadius != null) {
                mPaintDrawable.setCornerRadii(mBgRadius);
            }
            Paint paint = mPaintDrawable.getPaint();
            if (paint != null && mBgColors != null) {
                // A shader would override the paint color, so it is cleared for a single color.
                if (mBgColors.length == 1) {
                    paint.setColor(mBgColors[0]);
                    paint.setShader(null);
                } else {
                    mLinearGradient = createLinearGradient(false);
                    paint.setShader(mLinearGradient);
                }
            }
            if (isFirst) {
                setBackground(mPaintDrawable);
            } else {
                mPaintDrawable.invalidateSelf();
            }
        }
    }

    /**
     * 根据禁用、按下状态切换背景颜色或渐变
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mPaintDrawable == null) {
            return;
        }
        Paint paint = mPaintDrawable.getPaint();
        // The disabled state takes precedence over pressed.
        if (!isEnabled() && mUnEnableColor != 0) {
            paint.setColor(mUnEnableColor);
            paint.setShader(null);
            mPaintDrawable.invalidateSelf();
            return;
        }
        if (isPressed() && mBgPressColors != null) {
            if (mBgPressColors.length == 1) {
                paint.setColor(mBgPressColors[0]);
                paint.setShader(null);
            } else {
                // Built when first needed so that build does not have to create a press gradient
                // that may never be used.
                if (mLinearGradientPress == null) {
                    mLinearGradientPress = createLinearGradient(true);
                }
                paint.setShader(mLinearGradientPress);
            }
        } else if (mBgColors != null && mBgColors.length == 1) {
            paint.setColor(mBgColors[0]);
            paint.setShader(null);
        } else {
            // Restores the original color and the cached gradient, which may be null and leave
            // only that color.
            paint.setColor(mDefaultPaintColor);
            paint.setShader(mLinearGradient);
        }

        mPaintDrawable.invalidateSelf();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        build();
        // build() 会重置背景颜色，禁用状态下需重新应用禁用色
        if (!isEnabled()) {
            drawableStateChanged();
        }
    }

    /**
     * Stores the value only; build must be called to redraw.
     */
    public LiveTextView setBgColorAngle(int bgColorAngle) {
        mBgColorAngle = bgColorAngle;
        return this;
    }

    public LiveTextView setBgColors(int... bgColors) {
        // Copied so later changes to the caller's array do not reach the view.
        mBgColors = new int[bgColors.length];
        System.arraycopy(bgColors, 0, mBgColors, 0, bgColors.length);
        return this;
    }

    public LiveTextView setBgColorsPercent(float... bgColorsPercent) {
        mBgColorsPercent = new float[bgColorsPercent.length];
        System.arraycopy(bgColorsPercent, 0, mBgColorsPercent, 0, bgColorsPercent.length);
        return this;
    }

    public LiveTextView setBgPressColors(int... bgPressColors) {
        mBgPressColors = new int[bgPressColors.length];
        System.arraycopy(bgPressColors, 0, mBgPressColors, 0, bgPressColors.length);
        return this;
    }

    /**
     * One value fills all eight entries and eight values copy as they are; any other count leaves
     * the previous radii (or zeros) in place.
     */
    public LiveTextView setBgRadius(float... radius) {
        if (mBgRadius == null) {
            mBgRadius = new float[8];
        }
        if (radius.length == 1) {
            for (int i = 0; i < 8; i++) {
                mBgRadius[i] = radius[0];
            }
        } else if (radius.length == 8) {
            System.arraycopy(radius, 0, mBgRadius, 0, radius.length);
        }
        return this;
    }

    /**
     * Passing 0 keeps the normal background while disabled.
     */
    public LiveTextView setUnEnableColor(int unEnableColor) {
        mUnEnableColor = unEnableColor;
        return this;
    }
}
