package com.dallevex.nimo.commons.utils

import android.view.View
import android.view.ViewGroup

/**
 * View helpers: visibility, size, padding, mirroring for right-to-left layouts and margins given
 * as parts of the screen.
 */
fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The same, called with the view as argument; a null view is left alone.
 */
@JvmName("setVisibleOf")
fun setVisible(view: View?) {
    view?.setVisible()
}

@JvmName("setGoneOf")
fun setGone(view: View?) {
    view?.setGone()
}

@JvmName("setInvisibleOf")
fun setInvisible(view: View?) {
    view?.setInvisible()
}

val View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE

fun View.setWidthAndHeight(width: Int, height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
}

fun View.setNewPadding(left: Int, top: Int, right: Int, bottom: Int) {
    setPadding(left, top, right, bottom)
}

/**
 * Mirrors the view left to right (turned half round its vertical axis), as a right-to-left
 * layout shows arrows and edges.
 */
fun View.rotateX() {
    rotationY = 180f
}

/**
 * Sets the margins as parts of the screen: left and right of its width, top and bottom of its
 * height (0.1f is a tenth).
 */
fun setMarginPercent(view: View, params: ViewGroup.MarginLayoutParams, left: Float, top: Float, right: Float, bottom: Float) {
    val metrics = view.resources.displayMetrics
    params.setMargins((metrics.widthPixels * left).toInt(), (metrics.heightPixels * top).toInt(),
            (metrics.widthPixels * right).toInt(), (metrics.heightPixels * bottom).toInt())
    view.layoutParams = params
}
