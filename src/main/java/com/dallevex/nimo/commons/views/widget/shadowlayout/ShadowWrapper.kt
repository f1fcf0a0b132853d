/*
 * Draws a filled, optionally rounded rectangle with a shadow layer into a bitmap and installs it
 * as a view's background. The Builder copies settings into one wrapper. build adds padding so
 * children sit inside the shadow margin. drawShadow registers a one-shot global layout listener
 * that renders once the view has a positive size. A hidden side gets no extra padding, and the
 * shape reaches that edge of the bitmap.
 */
package com.dallevex.nimo.commons.views.widget.shadowlayout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewTreeObserver

import kotlin.math.abs

class ShadowWrapper constructor(shadowView: View) {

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

    private val mShadowView: View
    /**
     * One paint is reused across renders; each createShadowBitmap call overwrites its color and
     * shadow layer.
     */
    private val mPaint: Paint

    init {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mShadowView = shadowView
    }

    /**
     * The bitmap matches the view's size; ARGB_8888 keeps the alpha needed for the blurred edge.
     */
    internal fun createShadowBitmap(shadowWidth: Int, shadowHeight: Int, cornerRadius: Float,
                                    shadowBlur: Float, Dx: Float, Dy: Float, shadowColor: Int): Bitmap {
        val output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val shadowRect = initShadowRect(shadowWidth, shadowHeight, shadowBlur, Dx, Dy)

        // The shape is filled with the background color, and the shadow layer makes the blur
        // follow that filled shape.
        mPaint.color = mBackgroundColor
        mPaint.setShadowLayer(shadowBlur, Dx, Dy, shadowColor)
        // When all four corner radii are zero, the uniform cornerRadius is used. Otherwise a
        // per-corner path is drawn and cornerRadius is ignored.
        if (mTopLeftRadius == 0F && mTopRightRadius == 0F && mBottomLeftRadius == 0F && mBottomRightRadius == 0F) {
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, mPaint)
        } else {
            val path = Path()
            // addRoundRect takes four x/y pairs clockwise from top-left (top-left, top-right,
            // bottom-right, bottom-left). Each corner repeats one value, so its arc is circular.
            val rids = FloatArray(8)
            rids[0] = mTopLeftRadius
            rids[1] = rids[0]
            rids[2] = mTopRightRadius
            rids[3] = rids[2]
            rids[4] = mBottomRightRadius
            rids[5] = rids[4]
            rids[6] = mBottomLeftRadius
            rids[7] = rids[6]
            path.addRoundRect(shadowRect, rids, Path.Direction.CW)
            canvas.drawPath(path, mPaint)
        }

        return output
    }

    /**
     * Each visible side is inset by the blur, then by the absolute offset on that axis. For 100x60
     * with blur 8, dx 2 and dy 4, all shown, the rect is left 10, top 12, right 90, bottom 48. A
     * hidden side stays at 0 or at the full size.
     */
    private fun initShadowRect(shadowWidth: Int, shadowHeight: Int, shadowBlur: Float, Dx: Float, Dy: Float): RectF {
        val widthOffset = if (mHideLeftShadow) 0f else shadowBlur
        val heightOffset = if (mHideTopShadow) 0f else shadowBlur
        val shadowWidthOffset = if (mHideRightShadow) shadowWidth.toFloat() else shadowWidth - shadowBlur
        val shadowHeightOffset = if (mHideBottomShadow) shadowHeight.toFloat() else shadowHeight - shadowBlur
        // configure directions
        val shadowRect = RectF(
            widthOffset,
            heightOffset,
            shadowWidthOffset,
            shadowHeightOffset
        )
        if (!mHideBottomShadow) shadowRect.bottom -= Math.abs(Dy)
        if (!mHideTopShadow) shadowRect.top += Math.abs(Dy)
        if (!mHideLeftShadow) shadowRect.left += Math.abs(Dx)
        if (!mHideRightShadow) shadowRect.right -= Math.abs(Dx)
        return shadowRect
    }

    /**
     * Uses the same truncated blur + |offset| as ShadowFrameLayout's measuring, so the padding
     * matches the space added there. It adds to the view's current padding, so each call grows it
     * again.
     */
    private fun refreshPadding() {
        val buffer = (mShadowEffectBlur + abs(mDx)).toInt()
        val bufferHeight = (mShadowEffectBlur + abs(mDy)).toInt()

        // configure directions
        val paddingLeft = if (mHideLeftShadow) mShadowView.paddingLeft else mShadowView.paddingLeft + buffer
        val paddingTop = if (mHideTopShadow) mShadowView.paddingTop else mShadowView.paddingTop + bufferHeight
        val paddingRight = if (mHideRightShadow) mShadowView.paddingRight else mShadowView.paddingRight + buffer
        val paddingBottom = if (mHideBottomShadow) mShadowView.paddingBottom else mShadowView.paddingBottom + bufferHeight

        mShadowView.setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom)
    }

    /**
     * If the layout pass left the view with no size, it re-registers and waits for the next pass
     * instead of creating an empty bitmap.
     */
    private fun setBackgroundCompat() {
        waitForLayout(mShadowView, {
            val width = mShadowView.width
            val height = mShadowView.height
            if (width <= 0 || height <= 0) {
                setBackgroundCompat()
                return@waitForLayout
            }
            val output = createShadowBitmap(width, height, mCornerRadius, mShadowEffectBlur, mDx, mDy, mShadowColor)
            mShadowView.background = BitmapDrawable(mShadowView.resources, output)
        })
    }

    /**
     * The listener removes itself before running the callback, so each registration fires once.
     * The observer is fetched again because the captured one may no longer be alive, and removing
     * from a dead observer throws.
     */
    private fun waitForLayout(v: View, callback: () -> Unit) {
        val vto = v.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val observer = v.viewTreeObserver
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(this)
                }
                callback.invoke()
            }
        })
    }

    /**
     * Setters only store values on the wrapper. build applies the padding, and drawShadow
     * schedules rendering.
     */
    class Builder(shadowView: View) {

        private val shadowWrapper: ShadowWrapper = ShadowWrapper(shadowView)

        fun setBackgroundColor(backgroundColor: Int): Builder {
            shadowWrapper.mBackgroundColor = backgroundColor
            return this
        }

        fun setShadowColor(shadowColor: Int): Builder {
            shadowWrapper.mShadowColor = shadowColor
            return this
        }

        fun setRadius(radius: Float): Builder {
            shadowWrapper.mCornerRadius = radius
            return this
        }

        /**
         * Blur with no offset, so the shadow spreads evenly on all visible sides.
         */
        fun setEffect(effectBlur: Float): Builder {
            return setEffect(effectBlur, 0f, 0f)
        }

        fun setEffect(effectBlur: Float, dx: Float, dy: Float): Builder {
            shadowWrapper.mShadowEffectBlur = effectBlur
            shadowWrapper.mDx = dx
            shadowWrapper.mDy = dy
            return this
        }

        fun setHideLeftShadow(hideLeftShadow: Boolean): Builder {
            shadowWrapper.mHideLeftShadow = hideLeftShadow
            return this
        }

        fun setHideRightShadow(hideRightShadow: Boolean): Builder {
            shadowWrapper.mHideRightShadow = hideRightShadow
            return this
        }

        fun setHideTopShadow(hideTopShadow: Boolean): Builder {
            shadowWrapper.mHideTopShadow = hideTopShadow
            return this
        }

        fun setHideBottomShadow(hideBottomShadow: Boolean): Builder {
            shadowWrapper.mHideBottomShadow = hideBottomShadow
            return this
        }

        fun setRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): Builder {
            shadowWrapper.mTopLeftRadius = topLeft
            shadowWrapper.mTopRightRadius = topRight
            shadowWrapper.mBottomLeftRadius = bottomLeft
            shadowWrapper.mBottomRightRadius = bottomRight
            return this
        }

        /**
         * Returns the builder rather than the wrapper, so the owner keeps it for later drawShadow
         * calls. Calling it again pads the view again.
         */
        fun build(): Builder {
            shadowWrapper.refreshPadding()
            return this
        }

        /**
         * Rendering is deferred until the next global layout, so calling this before the view is
         * measured is allowed.
         */
        fun drawShadow() {
            shadowWrapper.setBackgroundCompat()
        }
    }
}
