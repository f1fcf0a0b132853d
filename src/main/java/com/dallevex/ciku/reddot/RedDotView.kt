/*
 * Paints a badge on its own canvas: a plain circle for the default type, or a rounded pill
 * labelled "new" for the other supported type. applyDisplay makes the view visible and calls
 * updateUI, which sets the rectangles, colours and cached text metrics that onDraw then reads. The
 * view measures itself at a fixed 28x18 dp whatever its parent asks for.
 */
package com.dallevex.ciku.reddot

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.duowan.auk.util.L
import reddot.RedDotData

class RedDotView : AbsRedDotLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Clears the will-not-draw flag so onDraw is called for this layout.
        setWillNotDraw(false)

        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)

        // 假定单位最大的情况[new]28X18
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(dpToPx(28).toInt(), View.MeasureSpec.EXACTLY)
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(dpToPx(18).toInt(), View.MeasureSpec.EXACTLY)
    }

    private var backgroundColor: Int = Color.RED
    private var textColor = Color.WHITE
    private val offsetRect = RectF()
    private val drawRect = RectF()
    private val paint = Paint()

    private var textWidth = 0f
    private var fontMetrics: Paint.FontMetrics? = null

    // 假定单位最大的情况[new]28X18
    private val widthMeasureSpec: Int
    private val heightMeasureSpec: Int

    private fun dpToPx(i: Int): Float {
        val r = context.resources
        return i * r.displayMetrics.density
    }

    private fun updateUI(type: Int) {
        if (type == RedDotData.defaultType) {
            // 红点模式固定大小8X8
            drawRect.set(0f, 0f, dpToPx(8), dpToPx(8))
            // Shifts the 8 dp dot 14 dp to the right, so it spans 14 to 22 dp across the top 8 dp
            // of the 28x18 box.
            offsetRect.set(dpToPx(14), dpToPx(0), dpToPx(22), dpToPx(8))
            backgroundColor = Color.parseColor("#FA5151")
        } else if (type == RedDotData.defaultValid) {
            drawRect.set(0f, 0f, dpToPx(28), dpToPx(14))
            // The 28x14 pill starts 4 dp down and fills the bottom of the 28x18 box; onDraw also
            // uses this rectangle's size to centre the text.
            offsetRect.set(dpToPx(0), dpToPx(4), dpToPx(28), dpToPx(18))
            backgroundColor = Color.parseColor("#FF4C66")
            textColor = Color.parseColor("#FFFFFF")
            paint.textSize = dpToPx(10)
            textWidth = paint.measureText("new")
            // Caching the width and metrics lets onDraw centre "new" without measuring it on every
            // frame.
            fontMetrics = paint.fontMetrics
        } else {
            visibility = View.GONE
            L.error(TAG, "updateUI: not support type, type = $type")
        }
    }

    override fun applyDisplay(visible: Boolean, type: Int) {
        if (visible) {
            visibility = View.VISIBLE
            updateUI(type)
            invalidate()
        } else {
            visibility = View.GONE
        }
    }

    override fun onDraw(canvas: Canvas) {
        val data: RedDotData? = redDotData
        // Nothing is drawn unless forceShow is set, or the data is valid and not consumed; with
        // forceShow and no data, the plain dot is drawn.
        if (!forceShow && (data == null || !data.valid || data.consumed)) {
            return
        }
        val type = data?.type ?: RedDotData.defaultType
        canvas.save()
        canvas.translate(offsetRect.left, offsetRect.top)
        if (type == RedDotData.defaultType) {
            paint.color = backgroundColor
            canvas.drawCircle(drawRect.width() / 2, drawRect.height() / 2, drawRect.width() / 2, paint)
        } else if (type == RedDotData.defaultValid) {
            paint.color = backgroundColor
            canvas.drawRoundRect(drawRect, dpToPx(14), dpToPx(14), paint)
            val fm = fontMetrics
            if (fm != null) {
                paint.color = textColor
                // offsetRect is 28x14, the same size as the pill, so x and y centre "new" in it;
                // ascent is negative, so subtracting descent + ascent moves the baseline below the
                // midline.
                canvas.drawText("new", (offsetRect.width() - textWidth) / 2,
                    (offsetRect.height() - (fm.descent + fm.ascent)) / 2, paint)
            }
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Discards the parent's specs and always passes the fixed EXACTLY specs built in the
        // constructor.
        super.onMeasure(this.widthMeasureSpec, this.heightMeasureSpec)
    }

    companion object {
        private const val TAG = "RedDotView"
    }
}
