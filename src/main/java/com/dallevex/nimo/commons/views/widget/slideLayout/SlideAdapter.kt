package com.dallevex.nimo.commons.views.widget.slideLayout

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Supplies the three pages of a SlideLayout (the shown one and the ones above and below it) and
 * tells where the list stands, so the layout knows when a drag becomes refresh or load-more.
 */
interface SlideAdapter {

    fun onCreateCenterView(context: Context, parent: ViewGroup): View

    fun onCreatePrevView(context: Context, parent: ViewGroup): View

    fun onCreateNextView(context: Context, parent: ViewGroup): View

    /**
     * True: the previous page is drawn above the current one and covers it as it slides in.
     */
    fun useCurtainStyle(): Boolean = false

    /**
     * True: a drag does not change the page (it springs back; the listener hears of the refusal).
     */
    fun rejectSlide(): Boolean = false

    /** The current page is the first one: there is nothing before it. */
    fun isTopItem(): Boolean

    /** The current page is the last one: there is nothing after it. */
    fun isBottomItem(): Boolean
}
