/*
 * Dims the whole view with a translucent fill and clears a rounded rectangle from it, leaving a
 * see-through hole. setCircle supplies the hole's rectangle and corner radius and schedules a
 * redraw; onDraw adds nothing until it has been called.
 */
package com.dallevex.nimo.commons.views.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dallevex.nimo.component.commons.views.R

class OverlayWithHoleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                    defStyleAttrs: Int = 0): FrameLayout(context, attributeSet, defStyleAttrs) {

    private var circleRect: RectF? = null
    private var radius = 0f

    private val mode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    init {
        // A FrameLayout skips onDraw unless this is cleared, and the overlay is drawn there.
        setWillNotDraw(false)
    }

    private val paint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = resources.getColor(R.color.black_transparency_70_percent)
        paint.style = Paint.Style.FILL
        paint
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill covers the canvas, then the CLEAR transfer mode wipes the pixels under the
        // rounded rectangle; resetting the mode afterwards keeps the next frame's fill from being
        // cleared as well.
        circleRect?.let {
            canvas.drawPaint(paint)
            paint.xfermode = mode //must set this after drawPaint, otherwise, the color of the background can't display
            canvas.drawRoundRect(it, radius, radius, paint)
            paint.xfermode = null

        }
    }

    /**
     * The rectangle's values are copied into a RectF held by this view, so later changes to rect
     * do not move the hole; postInvalidate schedules the redraw.
     */
    fun setCircle(rect: Rect, radius: Float) {
        this.circleRect = RectF(rect)
        this.radius = radius
        postInvalidate()
    }

}
