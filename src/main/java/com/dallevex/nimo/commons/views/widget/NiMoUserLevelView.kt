/*
 * Draws a user level badge: an icon chosen by level band, a background strip that starts under the
 * icon's horizontal centre, and the level number drawn over the strip. Setting level loads the
 * band's pair of drawables, records their aspect ratios and their heights relative to the taller
 * one, then either relayouts or only redraws. onMeasure turns those ratios into pixel sizes for
 * the current height, and onDraw places both drawables and the text from those sizes. After a
 * layout the height is kept in mStickyHeight and reused by later measures. drawToBitmap renders a
 * detached instance into a bitmap.
 */
package com.dallevex.nimo.commons.views.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.dallevex.nimo.component.commons.views.R
import kotlin.math.abs

/**
 * Description: user level view with badge and icon
 */
open class NiMoUserLevelView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attr, defStyle), ViewTreeObserver.OnPreDrawListener {

    var level : Int = 0
    set(value) {
        // A different digit count or drawable geometry can change the width, so it needs a
        // relayout; otherwise it only redraws. For example, 9 to 10 relayouts, while 10 to 11 only redraws.
        val bitmapRatioSelected = (value.toString().length != field.toString().length)
        val oldGeometry = listOf(drawableAspectRatio, bgDrawableAspectRatio, icDrawableScaleRatio, bgDrawableScaleRatio, intrinsicHeight.toFloat())
        // The field is assigned before resource is read below, because resource picks drawables
        // from the current level; reading it first would measure the old band's drawables.
        field = value
        var drawableIntrinsicHeight = 0
        var bgDrawableIntrinsicHeight = 0
        resource.first?.let {
            drawableAspectRatio = (it.intrinsicWidth / it.intrinsicHeight.toFloat())
            drawableIntrinsicHeight = it.intrinsicHeight
        }
        resource.second?.let {
            bgDrawableAspectRatio = (it.intrinsicWidth / it.intrinsicHeight.toFloat())
            bgDrawableIntrinsicHeight = it.intrinsicHeight
        }
        // The taller drawable sets the preferred height and each scale ratio is a drawable's share
        // of it, so the taller one fills the view. For an icon 60 px tall and a strip 48 px tall,
        // intrinsicHeight is 60, icDrawableScaleRatio is 1.0 and bgDrawableScaleRatio is 0.8.
        intrinsicHeight = maxOf(drawableIntrinsicHeight, bgDrawableIntrinsicHeight)
        icDrawableScaleRatio = (drawableIntrinsicHeight / intrinsicHeight.toFloat())
        bgDrawableScaleRatio = (bgDrawableIntrinsicHeight / intrinsicHeight.toFloat())
        // Comparing the whole geometry snapshot catches a band change that keeps the digit count,
        // such as 4 to 5, which switches drawables whose proportions may differ.
        if (bitmapRatioSelected || oldGeometry != listOf(drawableAspectRatio, bgDrawableAspectRatio, icDrawableScaleRatio, bgDrawableScaleRatio, intrinsicHeight.toFloat())) {
            requestLayout()
        }else{
            invalidate()
        }
    }

    companion object {

        const val TAG = "NiMoUserLevelView"

        const val DRAWABLE_HEIGHT_RATIO = 1 / 1.2f

        const val TEXT_SIZE_VIEW_HEIGHT_RATIO = 0.6f //level text size

        /**
         * Upper bound applied by drawToBitmap and showLevel; the level setter itself does not
         * clamp.
         */
        const val MAX_SUPPORT_LEVEL = 250

        fun drawToBitmap(context: Context, maxHeightPx: Int, level: Int): Bitmap? {
            var bitmap : Bitmap? = null
            // Returns null for a negative level or a non-positive height, and also when no drawing
            // cache is produced or it is recycled.
            if (level >= 0 && maxHeightPx > 0) {
                val view = NiMoUserLevelView(context)
                view.setDrawingCacheEnabled(true)
                view.level = level.coerceAtMost(MAX_SUPPORT_LEVEL)
                // The height spec is EXACTLY, so getDefaultSize in onMeasure yields maxHeightPx;
                // the width comes from the drawables whatever the width spec holds.
                view.measure(View.MeasureSpec.AT_MOST, View.MeasureSpec.makeMeasureSpec(maxHeightPx , View.MeasureSpec.EXACTLY))
                // Layout gives the view its measured size before the drawing cache is read, and it
                // records mStickyHeight on this temporary view.
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                view.drawingCache?.let {
                    if (!it.isRecycled) {
                        bitmap = Bitmap.createBitmap(view.drawingCache)
                        view.setDrawingCacheEnabled(false)
                    }
                }
            }
            return bitmap
        }
    }

    private var drawableAspectRatio = 1.0f
    private var drawableBounds = Rect()
    private var textBounds = Rect()
    private var bgDrawableBounds = Rect()
    /**
     * Strip width over height; 5/6 applies only until the level setter first runs.
     */
    private var bgDrawableAspectRatio = 5 / 6.0f
    /**
     * Taller of the two drawables' intrinsic heights; it stays 0 until level is assigned, so a
     * view that never gets a level has no preferred height.
     */
    private var intrinsicHeight = 0
    private var icDrawableScaleRatio = 1.0f
    private var bgDrawableScaleRatio = 1.0f
    /**
     * Height of the last layout, or -1 before any layout; once positive, onMeasure uses it instead
     * of the height spec.
     */
    private var mStickyHeight = -1
    /**
     * Pixel sizes computed in onMeasure and read by onDraw, so drawing uses the sizes of the last
     * measure pass.
     */
    private var bgDrawableMeasureHeight = 0
    private var bgDrawableMeasureWidth = 0
    private var icDrawableMeasureHeight = 0
    private var icDrawableMeasureWidth = 0



    private val textPaint:TextPaint by lazy {
        val paint = TextPaint()
        paint.textAlign = Paint.Align.LEFT
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        paint.style = Paint.Style.FILL
        paint
    }

    /**
     * Maps the level to its icon and strip drawables through UserLevelDrawableCache on each read.
     * Bands are 5 wide up to 10, 10 wide up to 60, then 15 wide up to 240; 240 and above, and
     * negative levels, fall to the last branch.
     */
    private val resource: Pair<Drawable?, Drawable?>
    get() {
        return when(level) {
            in 0 until 5 ->{
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_1), getDrawableWrap(context, R.drawable.bg_user_level_1))
            }
            in 5 until 10 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_2), getDrawableWrap(context, R.drawable.bg_user_level_2))
            }
            in 10 until 20 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_3), getDrawableWrap(context, R.drawable.bg_user_level_3))
            }
            in 20 until 30 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_4), getDrawableWrap(context, R.drawable.bg_user_level_4))
            }
            in 30 until 40 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_5), getDrawableWrap(context, R.drawable.bg_user_level_5))
            }
            in 40 until 50 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_6), getDrawableWrap(context, R.drawable.bg_user_level_6))
            }
            in 50 until 60 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_7), getDrawableWrap(context, R.drawable.bg_user_level_7))
            }
            in 60 until 75 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_8), getDrawableWrap(context, R.drawable.bg_user_level_8))
            }
            in 75 until 90 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_9), getDrawableWrap(context, R.drawable.bg_user_level_9))
            }
            in 90 until 105 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_10), getDrawableWrap(context, R.drawable.bg_user_level_10))
            }
            in 105 until 120 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_11), getDrawableWrap(context, R.drawable.bg_user_level_11))
            }
            in 120 until 135 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_12), getDrawableWrap(context, R.drawable.bg_user_level_12))
            }
            in 135 until 150 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_13), getDrawableWrap(context, R.drawable.bg_user_level_13))
            }
            in 150 until 165 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_14), getDrawableWrap(context, R.drawable.bg_user_level_14))
            }
            in 165 until 180 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_15), getDrawableWrap(context, R.drawable.bg_user_level_15))
            }
            in 180 until 195 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_16), getDrawableWrap(context, R.drawable.bg_user_level_16))
            }
            in 195 until 210 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_17), getDrawableWrap(context, R.drawable.bg_user_level_17))
            }
            in 210 until 225 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_18), getDrawableWrap(context, R.drawable.bg_user_level_18))
            }
            in 225 until 240 -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_19), getDrawableWrap(context, R.drawable.bg_user_level_19))
            }
            else -> {
                Pair(getDrawableWrap(context, R.drawable.ic_user_level_20), getDrawableWrap(context, R.drawable.bg_user_level_20))
            }
        }
    }

    private fun getDrawableWrap(context: Context, resId: Int) : Drawable?{
        return UserLevelDrawableCache.getDrawable(context, resId)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (level < 0) {
            return
        }
        var drawableLevel = resource.first
        //paint level icon
        val drawableHeight = icDrawableMeasureHeight
        val horizontalMargin = 0
        // The icon sits at the left edge, vertically centred; for a 60 px view with a 60 x 60 icon
        // its bounds are 0, 0, 60, 60.
        drawableBounds.set(
                horizontalMargin,
                (height - drawableHeight) / 2,
                icDrawableMeasureWidth,
                (height + drawableHeight) / 2)
        drawableLevel?.setBounds(drawableBounds)

        //paint level badge
        var drawableBg = resource.second
        val bgDrawableWidth = bgDrawableMeasureWidth
        val bgDrawableHeight = bgDrawableMeasureHeight
        // The strip starts at the icon's horizontal centre, matching the half-icon width that
        // onMeasure adds; with the same icon it starts at x 30.
        val bgHorizontalMargin = drawableBounds.width() / 2
        bgDrawableBounds.set(
                bgHorizontalMargin,
                (height - bgDrawableHeight) / 2,
                bgDrawableWidth + bgHorizontalMargin,
                (height + bgDrawableHeight) / 2
        )
        drawableBg?.bounds = bgDrawableBounds
        // The strip is drawn before the icon so the icon covers the strip's left end.
        drawableBg?.draw(canvas)
        drawableLevel?.draw(canvas)

        //paint rank text
        val levelStr = level.toString()

        // Text size follows the strip height, so a 48 px strip gives 28.8 px text.
        textPaint.textSize = bgDrawableHeight * TEXT_SIZE_VIEW_HEIGHT_RATIO

        textPaint.getTextBounds(levelStr, 0, levelStr.length, textBounds)
        // The number is centred in the space right of the icon, then shifted left by a sixteenth
        // of the height. With width 150, icon 60 and text 30 px wide in a 60 px view: 60 + (150 -
        // 60 - 30) / 2 - 60 / 16 = 60 + 30 - 3 = 87.
        val baseX = drawableBounds.right + (measuredWidth - drawableBounds.width() - textBounds.width()) / 2 - measuredHeight / 16 // 左偏移了
        // Ascent is negative, so moving the baseline half of the absolute sum of descent and
        // ascent below the middle puts the glyphs' centre on the vertical centre.
        val baseY = measuredHeight / 2f + abs(textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(level.toString(), baseX.toFloat(), baseY, textPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, width: Int, height: Int) {
        // Per View.onLayout, the parameters named width and height carry the right and bottom
        // edges, so this difference is the laid-out height.
        mStickyHeight = height - top
        super.onLayout(changed, left, top, width, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A recorded height wins over the parent's spec; otherwise getDefaultSize returns
        // intrinsicHeight for UNSPECIFIED and the spec size for AT_MOST or EXACTLY.
        val height = if (mStickyHeight > 0) mStickyHeight else getDefaultSize(intrinsicHeight, heightMeasureSpec)

        icDrawableMeasureHeight = (height * icDrawableScaleRatio).toInt()
        icDrawableMeasureWidth = (icDrawableMeasureHeight * drawableAspectRatio).toInt()

        bgDrawableMeasureHeight = (height * bgDrawableScaleRatio).toInt()
        bgDrawableMeasureWidth = (bgDrawableMeasureHeight * bgDrawableAspectRatio).toInt()

        // Width is the strip plus the half of the icon left of the strip's start. For a 60 px
        // height, a 60 x 60 icon and a strip with scale 0.8 and aspect 2.5: strip 48 x 120, width
        // 120 + 30 = 150.
        setMeasuredDimension(bgDrawableMeasureWidth + icDrawableMeasureWidth / 2, height)
    }


    /**
     * request a new layout once a sticky height has been recorded
     */
    override fun onPreDraw(): Boolean {
        // Before any layout drawing proceeds; afterwards the current frame is cancelled by
        // returning false and a relayout is requested.
        if (mStickyHeight == -1) return true
        requestLayout()
        return false;
    }

    /**
     * hide when level is negative
     */

    public fun showLevel(level: Int) {
        // A negative level hides the view and leaves level unchanged; otherwise the value is
        // clamped to MAX_SUPPORT_LEVEL before the setter runs.
        if(level >= 0) {
            visibility = View.VISIBLE
            this.level = Math.min(MAX_SUPPORT_LEVEL, level)
        } else {
            visibility = View.GONE
        }

    }

}
