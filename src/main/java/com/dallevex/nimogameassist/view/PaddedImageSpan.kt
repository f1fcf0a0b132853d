/*
 * Image span whose reported font metrics size the line to the image height and whose draw places
 * the image at the line top.
 */
package com.dallevex.nimogameassist.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class PaddedImageSpan(context: Context, b: Bitmap, private var tag: Int) :
    ImageSpan(context, b) {
    private val leftPadding = 4
    private val rightPadding = 4
    private val verticalOffset: Float
        get() = 0f
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val translateY = top + verticalOffset
        // save and restore keep the translation from shifting whatever is drawn on the canvas
        // afterwards.
        canvas.save()
        // The image is drawn from the top of its own line, moved by x. The vertical offset is
        // always 0, so y and bottom are not used.
        canvas.translate(x, translateY)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val d: Drawable = drawable
        val rect = d.bounds
        if (fm != null) {
            val pfm: Paint.FontMetricsInt = paint.fontMetricsInt
            val lineHeight = pfm.bottom - pfm.top
            // Example: an image 40 tall with line height 20 gives ascent and top -25 and descent
            // and bottom 15, so the line spans the image height with a quarter line more above the
            // baseline than below.
            val halfHeight = (rect.bottom - rect.top) / 2
            val left = halfHeight - lineHeight / 4
            fm.ascent = -halfHeight - lineHeight / 4
            fm.top = fm.ascent
            fm.bottom = left
            fm.descent = left
        }
        // The width is the drawable's right bound plus four pixels on each side.
        return leftPadding + rect.right + rightPadding
    }

    companion object
}
