/*
 * Renders a TextView background from attributes or setters as rounded corners filled with a solid
 * color or a linear gradient, with separate pressed colors and a gray disabled fill. init() reads
 * the XML attributes into fields, onSizeChanged() stores the size and calls build(), which creates
 * one PaintDrawable and the normal gradient, and drawableStateChanged() then swaps paint color and
 * shader on that same drawable as the view's state changes. Gradients depend on the current width
 * and height, so build() does nothing until both are nonzero.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.dallevex.live.virtual3d.R;

/**
 * 缓存TextView LinearGradient以及PaintDrawable，
 * 以提高Shader和Drawable的复用率
 * <p>
 * 实现背景色的渐变使用Shader。 <br/>
 * 实现背景的Drawable使用PaintDrawable,需要设置背景色
 */

public class SaveTextView extends TextView {

    private static final String TAG = SaveTextView.class.getSimpleName();

    /**
     * Normal-state gradient, created in build() only when more than one background color is set.
     */
    private LinearGradient mLinearGradient;
    /**
     * Pressed-state gradient, built lazily on the first multi-color press and cleared by build()
     * so it is rebuilt for a new size.
     */
    private LinearGradient mLinearGradientPress;

    /**
     * Created once in build() and reused; later builds only update and invalidate it.
     */
    private PaintDrawable mPaintDrawable;
    /**
     * Paint color of the drawable when it was created, restored when the view is not pressed.
     */
    private int mDefaultPaintColor;

    /**
     * Eight values as x,y pairs for the top-left, top-right, bottom-right and bottom-left corners,
     * as PaintDrawable.setCornerRadii expects.
     */
    private float[] mBgRadius;
    private int[] mBgColors;
    private int[] mBgPressColors;

    /**
     * Stop positions for the gradient colors; left null, LinearGradient spaces the colors evenly.
     */
    private float[] mBgColorsPercent;
    /**
     * Gradient direction in degrees; only multiples of 45 produce a gradient.
     */
    private int mBgColorAngle;

    /**
     * Fill used while disabled; a value of 0 turns the disabled fill off.
     */
    private int mUnEnableColor = 0xFFcccccc;

    /**
     * Set in onSizeChanged and used as gradient end points.
     */
    private int mWidth, mHeight;

    private static final String SplitTag = ",";

    public SaveTextView(Context context) {
        this(context, null);
    }

    public SaveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Maps the normalized angle to start and end points spanning the view and builds the gradient
     * from the normal or the pressed colors.
     */
    private LinearGradient createLinearGradient(boolean isPress) {
        // Java % keeps the sign, so a negative angle is shifted into 0..359 before matching a case.
        mBgColorAngle = ((mBgColorAngle % 360) + 360) % 360;
        // Example: 30 degrees logs an error and returns null, so the paint ends up with no shader.
        if (mBgColorAngle % 45 != 0) {
            Log.e(TAG, "<gradient> tag requires 'angle' attribute to be a multiple of 45");
            return null;
        }
        if (mBgColorsPercent != null && mBgColors.length != mBgColorsPercent.length) {
            Log.e(TAG, "color and colorPercent arrays must be of equal length");
        }

        float _startX = 0;
        float _startY = 0;

        float _endX = 0;
        float _endY = 0;
        // 0 runs left to right, 90 bottom to top, 180 right to left and 270 top to bottom; the
        // diagonals go corner to corner, so 45 starts at (0, height) and ends at (width, 0).
        switch (mBgColorAngle) {
            case 0:
                _startX = 0;
                _startY = 0;

                _endX = mWidth;
                _endY = 0;
                break;
            case 45:
                _startX = 0;
                _startY = mHeight;
                _endX = mWidth;
                _endY = 0;
                break;
            case 90:
                _startX = 0;
                _startY = mHeight;
                _endX = 0;
                _endY = 0;
                break;
            case 135:
                _startX = mWidth;
                _startY = mHeight;
                _endX = 0;
                _endY = 0;
                break;
            case 180:
                _startX = mWidth;
                _startY = 0;
                _endX = 0;
                _endY = 0;
                break;
            case 225:
                _startX = mWidth;
                _startY = 0;
                _endX = 0;
                _endY = mHeight;
                break;
            case 270:
                _startX = 0;
                _startY = 0;
                _endX = 0;
                _endY = mHeight;
                break;
            case 315:
                _startX = 0;
                _startY = 0;
                _endX = mWidth;
                _endY = mHeight;
                break;
        }

        if (isPress) {
            return new LinearGradient(_startX, _startY, _endX, _endY, mBgPressColors, mBgColorsPercent, Shader.TileMode.CLAMP);
        } else {
            return new LinearGradient(_startX, _startY, _endX, _endY, mBgColors, mBgColorsPercent, Shader.TileMode.CLAMP);
        }
    }

    /**
     * Reads radii, normal and pressed color lists, stop positions and angle from XML; a single
     * radius attribute takes priority over the per-corner ones.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styleArray = getContext().obtainStyledAttributes(attrs, R.styleable.SaveTextView);
            boolean hasUpdate = false;
            if (styleArray != null) {
                int topLeftRadius = R.styleable.SaveTextView_topLeftRadius;
                int topRightRadius = R.styleable.SaveTextView_topRightRadius;
                int bottomLeftRadius = R.styleable.SaveTextView_bottomLeftRadius;
                int bottomRightRadius = R.styleable.SaveTextView_bottomRightRadius;
                int radius = R.styleable.SaveTextView_radius;
                hasUpdate = false;
                if (styleArray.hasValue(radius)) {
                    setBgRadius(styleArray.getDimensionPixelSize(radius, 0));
                } else {
                    float[] bgRadius = new float[8];
                    if (styleArray.hasValue(topLeftRadius)) {
                        // The same value fills the x and y radius of the corner.
                        bgRadius[0] = bgRadius[1] = styleArray.getDimensionPixelSize(topLeftRadius, 0);
                        hasUpdate = true;
                    }
                    if (styleArray.hasValue(topRightRadius)) {
                        bgRadius[2] = bgRadius[3] = styleArray.getDimensionPixelSize(topRightRadius, 0);
                        hasUpdate = true;
                    }
                    if (styleArray.hasValue(bottomRightRadius)) {
                        bgRadius[5] = bgRadius[4] = styleArray.getDimensionPixelSize(bottomRightRadius, 0);
                        hasUpdate = true;
                    }
                    if (styleArray.hasValue(bottomLeftRadius)) {
                        bgRadius[6] = bgRadius[7] = styleArray.getDimensionPixelSize(bottomLeftRadius, 0);
                        hasUpdate = true;
                    }
                    // The radius array is set only when at least one corner was given, so a view
                    // without radius attributes keeps mBgRadius null.
                    if (hasUpdate) {
                        setBgRadius(bgRadius);
                    }
                }
                int bgColors = R.styleable.SaveTextView_bgColors;
                if (styleArray.hasValue(bgColors)) {
                    String colorStr = styleArray.getString(bgColors);

                    if (colorStr != null) {

                        // A comma-separated list such as "#ff0000,#0000ff" gives two colors; each
                        // entry must be a string Color.parseColor accepts.
                        String[] colorArray = colorStr.split(SplitTag);
                        if (colorArray.length > 0) {
                            mBgColors = new int[colorArray.length];
                            for (int i = 0; i < colorArray.length; i++) {
                                mBgColors[i] = Color.parseColor(colorArray[i]);
                            }
                        }
                    }
                }
                int bgPressColors = R.styleable.SaveTextView_bgPressColors;
                if (styleArray.hasValue(bgPressColors)) {
                    String colorStr = styleArray.getString(bgPressColors);

                    if (colorStr != null) {

                        String[] colorArray = colorStr.split(SplitTag);
                        if (colorArray.length > 0) {
                            mBgPressColors = new int[colorArray.length];
                            for (int i = 0; i < colorArray.length; i++) {
                                mBgPressColors[i] = Color.parseColor(colorArray[i]);
                            }
                        }
                    }
                }
                int bgColorsPercent = R.styleable.SaveTextView_bgColorsPercent;
                if (styleArray.hasValue(bgColorsPercent)) {
                    String percentStr = styleArray.getString(bgColorsPercent);
                    if (percentStr != null) {
                        String[] percentArray = percentStr.split(SplitTag);
                        if (percentArray.length > 0) {
                            mBgColorsPercent = new float[percentArray.length];
                            for (int i = 0; i < percentArray.length; i++) {
                                // Example: "0,0.5,1" gives three stop positions.
                                mBgColorsPercent[i] = Float.parseFloat(percentArray[i]);
                            }
                        }
                    }
                }

                int bgColorAngle = R.styleable.SaveTextView_bgColorAngle;
                if (styleArray.hasValue(bgColorAngle)) {
                    mBgColorAngle = styleArray.getInt(bgColorAngle, 0);
                }

                // Returns the TypedArray to the system once every value has been copied out.
                styleArray.recycle();
            }
        }
    }

    /**
     * Applies the stored radii and colors to the background; it returns early before layout, and
     * setter changes made later take effect only on the next build().
     */
    public void build() {
        if (mWidth == 0 || mHeight == 0) {
            return;
        }
        // Forces the pressed gradient to be rebuilt with the current size and colors on the next
        // press.
        mLinearGradientPress = null;

        // Without radii or colors no background drawable is created and the view keeps its own
        // background.
        if (mBgRadius != null || mBgColors != null) {
            boolean needsNewDrawable = false;
            if (mPaintDrawable == null) {
                needsNewDrawable = true;
            }
            if (needsNewDrawable) {
                mPaintDrawable = new PaintDrawable();
                mDefaultPaintColor = mPaintDrawable.getPaint().getColor();
            }
            if (mBgRadius != null) {
                mPaintDrawable.setCornerRadii(mBgRadius);
            }
            Paint paint = mPaintDrawable.getPaint();
            if (paint != null) {
                if (mBgColors != null) {
                    // One color gives a solid fill and clears any old shader; several colors give
                    // a gradient, which overrides the paint color.
                    if (mBgColors.length == 1) {
                        paint.setColor(mBgColors[0]);
                        paint.setShader(null);
                    } else {
                        mLinearGradient = createLinearGradient(false);
                        paint.setShader(mLinearGradient);
                    }
                }
            }

            // A new drawable is installed as the background; an existing one is already installed
            // and only needs redrawing.
            if (needsNewDrawable) {
                setBackground(mPaintDrawable);
            } else {
                mPaintDrawable.invalidateSelf();
            }
        }
    }

    /**
     * Chooses the fill by priority: disabled color first, then pressed colors, then the normal
     * colors.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mPaintDrawable == null) {
            return;
        }
        Paint paint = mPaintDrawable.getPaint();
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
                if (mLinearGradientPress == null) {
                    mLinearGradientPress = createLinearGradient(true);
                }
                paint.setShader(mLinearGradientPress);
            }
        } else {
            if (mBgColors != null && mBgColors.length == 1) {
                paint.setColor(mBgColors[0]);
                paint.setShader(null);
            } else {
                // Restores the drawable's original paint color with the normal gradient; when no
                // gradient was built, the shader is null and that default color shows.
                paint.setColor(mDefaultPaintColor);
                paint.setShader(mLinearGradient);
            }
        }
        mPaintDrawable.invalidateSelf();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        build();
        // build() resets the paint to the normal colors, so a disabled view reapplies its disabled
        // fill afterwards.
        if (!isEnabled()) {
            drawableStateChanged();
        }
    }

    /**
     * @param radius one value for all corners, or eight values
     */
    public SaveTextView setBgRadius(float... radius) {
        // The array is allocated on the first call; lengths other than 1 or 8 leave the radii
        // unchanged.
        if (mBgRadius == null) {
            mBgRadius = new float[8];
        }
        if (radius.length == 1) {
            for (int i = 0; i < 8; i++)
                mBgRadius[i] = radius[0];
        } else if (radius.length == 8) {
            System.arraycopy(radius, 0, mBgRadius, 0, radius.length);
        }
        return this;
    }

    public SaveTextView setBgColors(int... bgColors) {
        // Copies the argument, so later edits to the caller's array do not affect the view.
        mBgColors = new int[bgColors.length];
        System.arraycopy(bgColors, 0, mBgColors, 0, bgColors.length);
        return this;
    }

    public SaveTextView setBgPressColors(int... bgColors) {
        mBgPressColors = new int[bgColors.length];
        System.arraycopy(bgColors, 0, mBgPressColors, 0, bgColors.length);
        return this;
    }

    public SaveTextView setBgColorsPercent(float... bgColorsPercent) {
        mBgColorsPercent = new float[bgColorsPercent.length];
        System.arraycopy(bgColorsPercent, 0, mBgColorsPercent, 0, bgColorsPercent.length);
        return this;
    }

    public SaveTextView setUnEnableColor(int unEnableColor) {
        mUnEnableColor = unEnableColor;
        return this;
    }

    /**
     * Negative or larger angles are brought into 0..359 when the gradient is created.
     */
    public SaveTextView setBgColorAngle(int bgColorAngle) {
        mBgColorAngle = bgColorAngle;
        return this;
    }
}
