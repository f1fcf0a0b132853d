package com.dallevex.nimo.commons.views.widget.slideLayout

import android.view.View

/**
 * Page changes of a SlideLayout. After a change the layout has already moved its views round:
 * center is the page now shown.
 */
interface OnPageChangeListener {

    /** A page is shown: after a slide (NEXT / PREV) or after notifyDataChange (NONE). */
    fun onPageSelected(center: View, prev: View, next: View, direction: SlideDirection) {}

    /** The slide will change the page; called as its settle animation starts. */
    fun onPagePreSelected(center: View, prev: View, next: View, direction: SlideDirection) {}

    /** The page is being dragged: fraction = offset / height (negative toward NEXT). */
    fun onPageSliding(prev: View?, next: View?, center: View?, direction: SlideDirection, fraction: Float, offset: Int) {}

    fun onPageNextViewSelected(layout: SlideLayout) {}

    fun onPagePrevViewSelected(layout: SlideLayout) {}

    /** The adapter rejected a slide to the next page. */
    fun onRejectedNextSlide(layout: SlideLayout) {}

    /** The adapter rejected a slide to the previous page. */
    fun onRejectedPrevSlide(layout: SlideLayout) {}
}
