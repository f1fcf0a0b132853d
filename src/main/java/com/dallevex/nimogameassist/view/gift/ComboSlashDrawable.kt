/*
 * Draws a destination drawable sweeping in over a source drawable, with this drawable's level (0
 * to MAX_LEVEL) as the sweep's progress. Every level change invalidates, and draw clips the
 * destination to a region whose right edge moves left to right, with a light band drawn along that
 * edge. The one-argument setDrawable clears the source and jumps to full level, so the destination
 * shows at once. The two-argument form keeps the level, so the caller animates by stepping
 * setLevel.
 */
package com.dallevex.nimogameassist.view.gift

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimo.utils.ResourceUtils

/**
 * 组件的动效效果
 */
class ComboSlashDrawable : Drawable {
    /**
     * Loaded from app resources when the object is built; mSlideWidth is both the band's width and
     * the sideways offset of the clip's slanted lower corner.
     */
    private var mSlideDrawable: Drawable =
        ResourceUtils.getDrawable(App.get() as Context, R.drawable.br_bg_gift_banner_light)
    private var mSlideWidth: Int =
        ResourceUtils.getDimenInt(App.get() as Context, R.dimen.br_dp52)

    private var mSourceDrawable: Drawable? = null
    private var mDestDrawable: Drawable? = null
    private var mClipPath = Path()

    constructor(destDrawable: Drawable?) : super() {
        setDrawable(destDrawable)
    }

    /**
     * Sets the destination drawable and clears the source drawable.
     *
     * @param destDrawable The destination drawable.
     */
    fun setDrawable(destDrawable: Drawable?) {
        mSourceDrawable = null
        mDestDrawable = destDrawable
        // Copies the current bounds so the new child draws in the right rect before any later
        // onBoundsChange.
        destDrawable?.bounds = bounds
        // Drawable.setLevel calls onLevelChange, and so invalidates, only when the new level
        // differs from the current one.
        level = MAX_LEVEL
    }

    /**
     * Sets the specified Drawable as the source drawable and the second parameter as the
     * destination drawable.
     *
     * @param sourceDrawable The source drawable
     * @param destDrawable   The destination drawable
     */
    fun setDrawable(sourceDrawable: Drawable?, destDrawable: Drawable?) {
        mSourceDrawable = sourceDrawable
        mDestDrawable = destDrawable
        sourceDrawable?.bounds = bounds
        mDestDrawable?.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        val width: Int = bounds.width()
        val height: Int = bounds.height()
        // Integer maths: width 200 and level 2500 give 200 - 200*7500/10000 = 50, and level
        // MAX_LEVEL gives center = width.
        val center = width - (width * (MAX_LEVEL - level) / MAX_LEVEL)

        // When the level is full and a destination exists, neither branch runs, so the source is
        // not drawn under it.
        if (level == MAX_LEVEL && mDestDrawable == null) { //没有目标图时只画本身
            mSourceDrawable?.draw(canvas)
        } else if (level < MAX_LEVEL) {
            mSourceDrawable?.draw(canvas)
            if (level > 0) {
                mSlideDrawable.setBounds(center - mSlideWidth / 2, 0, center + mSlideWidth / 2, bounds.bottom)
                mSlideDrawable.draw(canvas)
            }
        }
        //画叠图
        var destDrawable = mDestDrawable
        // At level 0 the destination is hidden and only the source shows.
        destDrawable = if (level > 0) destDrawable else null
        if (destDrawable != null) {
            // This checks this drawable's level, not the destination's own level.
            if (level == MAX_LEVEL) { //如果达到最大等级直接画目标
                destDrawable.draw(canvas)
            } else {
                canvas.save()
                mClipPath.reset()
                mClipPath.moveTo(0F, 0F)
                mClipPath.lineTo(center.toFloat(), 0F)
                // The bottom edge ends half a band width left of the top edge, which slants the
                // reveal line that the band sits on.
                mClipPath.lineTo(center.toFloat() - mSlideWidth / 2, height.toFloat())
                mClipPath.lineTo(0F, height.toFloat())
                mClipPath.close()
                canvas.clipPath(mClipPath)
                destDrawable.draw(canvas)
                canvas.restore()
            }
        }
    }

    override fun getOpacity(): Int {
        return mSourceDrawable?.opacity ?: mDestDrawable?.opacity ?: PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getIntrinsicWidth(): Int {
        // This takes the smaller size of the two drawables, or the size of the one that is set.
        return (mSourceDrawable?.intrinsicWidth ?: mDestDrawable?.intrinsicWidth ?: 0).coerceAtMost(
            mDestDrawable?.intrinsicWidth ?: mSourceDrawable?.intrinsicWidth ?: 0
        )
    }

    override fun getIntrinsicHeight(): Int {
        return (mSourceDrawable?.intrinsicHeight ?: mDestDrawable?.intrinsicHeight ?: 0).coerceAtMost(
            mDestDrawable?.intrinsicHeight ?: mSourceDrawable?.intrinsicHeight ?: 0
        )
    }

    /**
     * Returning true reports a changed look, so each setLevel step during the sweep repaints.
     */
    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun onBoundsChange(bounds: Rect) {
        mSourceDrawable?.bounds = bounds
        mDestDrawable?.bounds = bounds
        // draw resets the band's bounds on every frame with 0 < level < MAX_LEVEL, so this size is
        // only a starting value.
        mSlideDrawable.setBounds(0, 0, mSlideWidth, bounds.bottom)
    }

    companion object{
        private const val MAX_LEVEL = 10000
    }

}
