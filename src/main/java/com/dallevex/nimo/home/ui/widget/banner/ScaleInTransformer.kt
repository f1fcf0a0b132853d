/*
 * Shrinks and fades ViewPager pages according to their distance from the centre. At position 0 a
 * page has full scale and alpha. At |position| ≥ 1 it has mMinScale (default 0.9) and alpha 0.8,
 * and the values change linearly in between. The pivot moves toward the page's inner edge so
 * shrinking pages stay close to the centre page. The chained transformer passed to the constructor
 * runs first, and its scale is then overwritten here.
 */
package com.dallevex.nimo.home.ui.widget.banner

import android.annotation.TargetApi
import android.os.Build
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * 缩小的PageTransformer
 */

class ScaleInTransformer @JvmOverloads constructor(private var mMinScale: Float = DEFAULT_MIN_SCALE, pageTransformer: ViewPager.PageTransformer = NonPageTransformer.INSTANCE) : BasePageTransformer() {

    /**
     * Stores the constructor argument in the base field so that transformPage runs it before
     * pageTransform.
     */
    init{
        mPageTransformer = pageTransformer
    }


    private val mMinAlpha: Float = 0.8f

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public override fun pageTransform(view: View?, position: Float) {
        // A null view throws here.
        val pageWidth = view!!.width
        view.pivotY = (view.height / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()

        when {
            position < -1 -> {    // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.scaleX = mMinScale
                view.scaleY = mMinScale
                // The right-edge pivot matches what the negative branch gives at position -1:
                // width * (0.5 + 0.5 * 1) = width.
                view.pivotX = pageWidth.toFloat()
                view.alpha = mMinAlpha
            }
            position <= 1 ->    // [-1,1]
            // Modify the default slide transition to shrink the page as well
                if (position < 0 ) {
                    // Example at position -0.5 with scale 0.9: scale = 0.5 * 0.1 + 0.9 = 0.95,
                    // pivotX = width * 0.75 and alpha = 0.8 + 0.5 * 0.2 = 0.9.
                    val scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    view.pivotX = pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * -position)
                    view.alpha = mMinAlpha + (1 + position) * (1 - mMinAlpha)
                } else {
                    val scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // At position 0.5 the pivot is width * 0.25; at 1 it reaches 0, matching the
                    // off-screen right branch.
                    view.pivotX = pageWidth * ((1 - position) * DEFAULT_CENTER)
                    view.alpha = mMinAlpha + (1 - position) * (1 - mMinAlpha)
                }
            else -> {    // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = mMinAlpha
                view.pivotX = 0f
                view.scaleX = mMinScale
                view.scaleY = mMinScale
            }
        }
    }

    companion object {
        /**
         * This default is used when the constructor gets no minimum scale.
         */
        private const val DEFAULT_MIN_SCALE = 0.9f
    }
}
