/*
 * Clips a view to a rounded rectangle with a ViewOutlineProvider whose outline starts at 0,0 and
 * spans the view's drawing size, then turns on clipToOutline. Below API 21, or with a radius of
 * zero or less, the view is left untouched and keeps any earlier outline provider.
 */
package com.dallevex.nimogameassist.utils

import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

/**
 * @Desc 圆角裁剪类
 */
object CornerHelper {

    @JvmStatic
    fun clipCornerView(cornerView: View, radius: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && radius > 0) {
            cornerView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    val left = 0
                    val top = 0
                    // With left and top at zero, a 120 by 80 view and radius 16 give a round rect
                    // from 0,0 to 120,80 with 16-pixel corners.
                    outline.setRoundRect(left, top, rect.right - rect.left - left, rect.bottom - rect.top - top, radius.toFloat())
                }

            }
            cornerView.clipToOutline = true
        }
    }
}
