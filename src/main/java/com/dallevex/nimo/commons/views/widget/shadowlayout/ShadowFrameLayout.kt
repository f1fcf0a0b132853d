/*
 * A FrameLayout that reads shadow settings from XML, hands them to a ShadowWrapper.Builder and has
 * that builder paint a shadow bitmap as the view's background. Construction runs initView, which
 * loads the attributes and then builds the wrapper, and building adds the shadow margin to the
 * view's padding. onMeasure enlarges exact sizes by the shadow extent on each visible side.
 * onSizeChanged and onLayout call drawShadow, which renders only after the next global layout.
 * invalidateShadow clears the background and the stored sizes and sets a flag that the next
 * onLayout or onSizeChanged consumes.
 */
package com.dallevex.nimo.commons.views.widget.shadowlayout

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.dallevex.nimo.component.commons.views.R

import kotlin.math.abs

open class ShadowFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used as the background color when shadow_background_color is absent, so the wrapper
         * fills its shape with this int as the ARGB color.
         */
        private const val NO_DEFAULT_ATTRIBUTE = Integer.MIN_VALUE
    }

    /**
     * These hold the values read from XML; initView copies them into the builder, so changing them
     * later does not alter the drawn shadow.
     */
    var mCornerRadius: Float = 0F
    var mShadowEffectBlur: Float = 0F
    var mDx: Float = 0F
    var mDy: Float = 0F
    var mShadowColor: Int = 0
    var mHideTopShadow = false
    var mHideBottomShadow = false
    var mHideLeftShadow = false
    var mHideRightShadow = false
    var mTopLeftRadius = 0F
    var mTopRightRadius = 0F
    var mBottomLeftRadius = 0F
    var mBottomRightRadius = 0F
    var mBackgroundColor: Int = 0

    private lateinit var mShadowBuilder: ShadowWrapper.Builder
    /**
     * True by default, so every change to a positive size redraws the shadow.
     */
    private var mInvalidateShadowOnSizeChanged = true
    /**
     * Set by invalidateShadow and cleared by whichever of onLayout or onSizeChanged runs first, so
     * a forced redraw happens once.
     */
    private var mForceInvalidateShadow = false

    /**
     * Once mWidth is nonzero, measureWidth reuses it instead of the incoming spec, which keeps the
     * shadow margin from being added on every pass.
     */
    private var mWidth = 0
    private var mHeight = 0

    init {
        initView(context, attrs)
    }

    private fun getTypedArray(context: Context, attributeSet: AttributeSet?, attr: IntArray): TypedArray? {
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {

        val typedArray: TypedArray = getTypedArray(context, attrs, R.styleable.ShadowLayout) ?: return
        // The try/finally recycles the TypedArray even if one of the getters throws.
        try {
            mCornerRadius = typedArray.getDimension(R.styleable.ShadowLayout_shadow_radius, 0f)
            mShadowEffectBlur = typedArray.getDimension(R.styleable.ShadowLayout_shadow_effect_blur, 0f)
            mDx = typedArray.getDimension(R.styleable.ShadowLayout_shadow_offsetX, 0f)
            mDy = typedArray.getDimension(R.styleable.ShadowLayout_shadow_offsetY, 0f)
            // Falls back to the fixed parsed color when shadow_color is not set.
            mShadowColor = typedArray.getColor(R.styleable.ShadowLayout_shadow_color, Color.parseColor("#29000000"))
            mBackgroundColor = typedArray.getColor(R.styleable.ShadowLayout_shadow_background_color, NO_DEFAULT_ATTRIBUTE)
            mHideBottomShadow = typedArray.getBoolean(R.styleable.ShadowLayout_hide_bottom_shadow, false)
            mHideTopShadow = typedArray.getBoolean(R.styleable.ShadowLayout_hide_top_shadow, false)
            mHideLeftShadow = typedArray.getBoolean(R.styleable.ShadowLayout_hide_left_shadow, false)
            mHideRightShadow = typedArray.getBoolean(R.styleable.ShadowLayout_hide_right_shadow, false)

            mTopLeftRadius = typedArray.getDimension(R.styleable.ShadowLayout_radius_top_left, 0f)
            mTopRightRadius = typedArray.getDimension(R.styleable.ShadowLayout_radius_top_right, 0f)
            mBottomLeftRadius = typedArray.getDimension(R.styleable.ShadowLayout_radius_bottom_left, 0f)
            mBottomRightRadius = typedArray.getDimension(R.styleable.ShadowLayout_radius_bottom_right, 0f)

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * The height grows only when the parent gives EXACTLY and the view is not MATCH_PARENT. It
     * adds (blur + |dy|) truncated once per visible side: 100 with blur 8 and dy 4.5 gives 12.5 →
     * 12, so 124 with both sides shown. Unlike width, it starts from the spec on every pass. The
     * returned spec is always EXACTLY.
     */
    private fun measureHeight(measureSpec: Int): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        var size = View.MeasureSpec.getSize(measureSpec)
        val shadowHeight = mShadowEffectBlur + abs(mDy)

        if (mode == View.MeasureSpec.EXACTLY && layoutParams.height != LayoutParams.MATCH_PARENT) {
            if (!mHideTopShadow || !mHideBottomShadow) {
                val shadowHeightInt = shadowHeight.toInt()
                if (!mHideTopShadow) size += shadowHeightInt
                if (!mHideBottomShadow) size += shadowHeightInt
                mHeight = size
            }
        }

        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    }

    /**
     * On the first exact pass, 200 with blur 8 and dx -3 adds 11 per visible side and stores 222
     * in mWidth. Later passes start from 222 and skip the addition because mWidth is no longer 0.
     * If both sides are hidden, mWidth stays 0 and the spec size is used each time.
     */
    private fun measureWidth(measureSpec: Int): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        var size = mWidth

        if (size == 0) {
            size = View.MeasureSpec.getSize(measureSpec)
        }

        val shadowWidth = mShadowEffectBlur + abs(mDx)
        if (mWidth == 0 && mode == View.MeasureSpec.EXACTLY && layoutParams.width != LayoutParams.MATCH_PARENT) {
            if (!mHideRightShadow || !mHideLeftShadow) {
                val shadowWidthInt = shadowWidth.toInt()
                if (!mHideLeftShadow) {
                    size += shadowWidthInt
                }
                if (!mHideRightShadow) {
                    size += shadowWidthInt
                }
                mWidth = size
            }
        }

        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    }

    /**
     * Returns the same builder the view draws with, so callers can change its settings before a
     * later drawShadow.
     */
    fun changeView(): ShadowWrapper.Builder {
        return mShadowBuilder
    }

    /**
     * Attributes must be loaded before the builder chain reads the fields. build pads the view at
     * the end.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        initAttributes(context, attrs)

        // Both setRadius calls are kept: the wrapper uses the uniform radius only when all four
        // corner radii are zero.
        mShadowBuilder = ShadowWrapper.Builder(this)
            .setShadowColor(mShadowColor)
            .setEffect(mShadowEffectBlur, mDx, mDy)
            .setBackgroundColor(mBackgroundColor)
            .setRadius(mCornerRadius)
            .setRadius(mTopLeftRadius, mTopRightRadius, mBottomLeftRadius, mBottomRightRadius)
            .setHideLeftShadow(mHideLeftShadow)
            .setHideRightShadow(mHideRightShadow)
            .setHideTopShadow(mHideTopShadow)
            .setHideBottomShadow(mHideBottomShadow)
            .build()
    }

    /**
     * Invalidates shadow.
     * Clears the background and forces the shadow to be redrawn on the next layout
     * (size changes are handled automatically).
     */
    fun invalidateShadow() {
        // The flag makes the next onLayout redraw, and it also forces onSizeChanged to redraw when
        // automatic invalidation is off.
        mForceInvalidateShadow = true
        background = null
        // Zeroing mWidth lets the next measureWidth recompute from the parent's spec.
        mWidth = 0
        mHeight = 0
        requestLayout()
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Clearing the flag before drawing keeps repeated layouts from queuing more redraws.
        if (mForceInvalidateShadow) {
            mForceInvalidateShadow = false
            mShadowBuilder.drawShadow()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are replaced by EXACTLY specs that include the shadow margin.
        super.onMeasure(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero or negative size is skipped because the shadow bitmap needs positive dimensions.
        if (w > 0 && h > 0) {
            // Redraw when there is no background yet, when automatic invalidation is on, or when a
            // redraw was forced.
            if (background == null || mInvalidateShadowOnSizeChanged || mForceInvalidateShadow) {
                mForceInvalidateShadow = false
                // Storing the final width means measureWidth reuses it on later passes.
                mWidth = w
                mHeight = h
                mShadowBuilder.drawShadow()
            }
        }
    }

    /**
     * Defines whether shadow should be automatically invalidated on size changes.
     * @param invalidateShadowOnSizeChanged true if shadow should be invalidated on size changes, false otherwise
     */
    fun setInvalidateShadowOnSizeChanged(invalidateShadowOnSizeChanged: Boolean) {
        // When false, only the first sizing (no background yet) or invalidateShadow triggers a
        // redraw.
        mInvalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged
    }

}
