/*
 * Provides View extensions that set a rounded-corner outline and clip to it, and JvmName exposes
 * them to Java as static methods of ViewOutlineKt. All three build the outline from the view's
 * drawing rect with its origin moved to 0,0, and like CornerHelper they do nothing below API 21 or
 * when the radius is zero or less. They differ only in the outline's bottom edge.
 */
@file:JvmName("ViewOutlineKt")

package com.dallevex.nimogameassist.utils

import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

fun View.clipRoundCorners(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && radius > 0) {
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect = Rect()
                view.getDrawingRect(rect)
                val left = 0
                val top = 0
                // Subtracting left and top, which are both zero, leaves the full drawing width and
                // height.
                outline.setRoundRect(left, top, rect.right - rect.left - left, rect.bottom - rect.top - top, radius.toFloat())
            }
        }
        clipToOutline = true
    }
}

fun View.clipRoundCornersFit(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && radius > 0) {
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect = Rect()
                view.getDrawingRect(rect)
                val left = 0
                val top = 0
                // Gives the same rectangle as clipRoundCorners: for a 120 by 80 view, the outline
                // runs from 0,0 to 120,80.
                outline.setRoundRect(left, top, rect.right - rect.left, rect.bottom - rect.top, radius.toFloat())
            }
        }
        clipToOutline = true
    }
}

fun View.clipRoundCornersExtended(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && radius > 0) {
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect = Rect()
                view.getDrawingRect(rect)
                val left = 0
                val top = 0
                // The bottom edge is pushed down by radius, so the lower rounded corners fall
                // outside the view and only the top corners look rounded; for example, a 120 by 80
                // view with radius 16 gets an outline from 0,0 to 120,96.
                outline.setRoundRect(left, top, rect.right - rect.left, rect.bottom - rect.top + radius, radius.toFloat())
            }
        }
        clipToOutline = true
    }
}
