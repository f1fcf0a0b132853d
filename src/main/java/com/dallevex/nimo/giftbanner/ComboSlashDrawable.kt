/*
 * Animates a gift-banner transition in which a destination drawable sweeps in over a source
 * drawable as the level rises from 0 to 10000, with a slanted clip edge and a highlight strip that
 * rides that edge. The level is the only progress input: onLevelChange requests a redraw, and draw
 * works out the edge position from the level and the bounds. Both child drawables are given this
 * drawable's bounds, both when they are set and when the bounds change.
 */
package com.dallevex.nimo.giftbanner

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.utils.ResourceUtils
import kotlin.math.max

class ComboSlashDrawable : Drawable {

    private var mDestDrawable: Drawable? = null
    private var mSourceDrawable: Drawable? = null

    private val mClipPath = Path()

    /**
     * Highlight strip drawn centred on the moving edge; its width comes from mSlideWidth.
     */
    private val mSlideDrawable: Drawable = ResourceUtils.getDrawable(R.drawable.bg_gift_banner_light)
    private var mSlideWidth = ResourceUtils.getDimenInt(R.dimen.dp52)

    constructor(drawable: Drawable?) : super() {
        setDrawable(drawable)
    }

    override fun draw(canvas: Canvas) {

        val bounds = bounds
        val intrinsicWidth = bounds.width()
        val intrinsicHeight = bounds.height()

        // Edge position from the level; e.g. width 200, level 2500: 200*7500/10000 = 150, then x =
        // 200 - 150 = 50.
        var x: Int = intrinsicWidth * (MAX_LEVEL - level) / MAX_LEVEL
        x = intrinsicWidth - x

        // 只绘制 src
        if (level == MAX_LEVEL && mDestDrawable == null) {
            mSourceDrawable?.draw(canvas)
        } else if (level < MAX_LEVEL) {
            mSourceDrawable?.draw(canvas)
            // 绘制高光
            if (level > 0) {
                // The highlight is drawn only while 0 < level < MAX_LEVEL, centred on x with a
                // total width of mSlideWidth.
                mSlideDrawable.setBounds(
                    x - mSlideWidth / 2,
                    0,
                    x + mSlideWidth / 2,
                    bounds.bottom
                )
                mSlideDrawable.draw(canvas)
            }
        }

        // 绘制 dest
        var drawable: Drawable? = mDestDrawable
        if (drawable != null) {
            // At level 0 the dest is skipped, so only the source is visible.
            drawable = if (level > 0) drawable else null
            if (drawable != null) {
                // At this drawable's MAX_LEVEL the dest is drawn unclipped.
                if (level == MAX_LEVEL) {
                    drawable.draw(canvas)
                } else {
                    // Save and restore keep the clip from affecting anything drawn on the canvas
                    // afterwards.
                    canvas.save()
                    mClipPath.reset()
                    mClipPath.moveTo(0f, 0f)
                    mClipPath.lineTo(x.toFloat(), 0f)
                    // 下一段是倾斜线
                    mClipPath.lineTo((x - mSlideWidth / 2).toFloat(), intrinsicHeight.toFloat())
                    mClipPath.lineTo(0f, intrinsicHeight.toFloat())
                    mClipPath.close()


                    canvas.clipPath(mClipPath)
                    drawable.draw(canvas)
                    canvas.restore()
                }
            }
        }
    }

    override fun getIntrinsicHeight(): Int {
        val source = mSourceDrawable?.intrinsicHeight ?: 0
        val dest = mDestDrawable?.intrinsicHeight ?: 0
        return max(source, dest)
    }

    override fun getIntrinsicWidth(): Int {
        val source = mSourceDrawable?.intrinsicWidth ?: 0
        val dest = mDestDrawable?.intrinsicWidth ?: 0
        return max(source, dest)
    }

    override fun getOpacity(): Int {
        val drawable: Drawable? = mSourceDrawable ?: mDestDrawable
        // Opacity is taken from the source, then from the dest, and is TRANSLUCENT when neither is
        // set.
        return drawable?.opacity ?: PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun onBoundsChange(bounds: Rect) {
        mSourceDrawable?.bounds = bounds
        mDestDrawable?.bounds = bounds
        mSlideDrawable.setBounds(0, 0, mSlideWidth, bounds.bottom)
    }

    override fun onLevelChange(level: Int): Boolean {
        // Returning true reports that the level change altered what is drawn.
        invalidateSelf()
        return true
    }

    /**
     * Clears the source and jumps to MAX_LEVEL, so the dest is shown whole and unclipped.
     */
    fun setDrawable(dest: Drawable?) {
        mSourceDrawable = null
        mDestDrawable = dest
        dest?.let { it.bounds = bounds }
        // 重置
        setLevel(MAX_LEVEL)
    }

    /**
     * Keeps the current level, so progress continues with the new pair of drawables.
     */
    fun setDrawable(source: Drawable?, dest: Drawable?) {
        mSourceDrawable = source
        mDestDrawable = dest
        source?.let { it.bounds = bounds }
        mDestDrawable?.let { it.bounds = bounds }
    }

    companion object {

        private const val MAX_LEVEL = 10000
    }
}
