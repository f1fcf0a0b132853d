/*
 * A Scroller that ignores any requested duration and runs every startScroll over mDuration
 * milliseconds. Afterwards it resets mDuration to 2000, so a custom value set just before a scroll
 * applies to that one scroll only.
 */
package com.dallevex.nimo.mine.ui.personal.weiget

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class PersonalAlbumViewPagerScroller: Scroller {

    /**
     * Both startScroll overloads read this value and then reset it.
     */
    var mDuration= 2000;

    constructor(context: Context) : super(context) {}

    constructor(context: Context, interpolator: Interpolator, flywheel: Boolean) : super(
        context,
        interpolator,
        flywheel
    ) {
    }

    constructor(context: Context, interpolator: Interpolator) : super(context, interpolator) {}




    /**
     * 如果public void startScroll(int startX, int startY, int dx, int dy)方法
     * 则PersonalAlbumViewPagerScroller 其中的duration是mScroller中的成员变量
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        // Without this, the four-argument form would use Scroller's default duration. Passing
        // mDuration makes both entry points time scrolls the same way.
        super.startScroll(startX, startY, dx, dy, mDuration)
        mDuration = 2000;
    }

    override fun startScroll(
        startX: Int,
        startY: Int,
        dx: Int,
        dy: Int,
        duration: Int
    ) {
        // Ignore received duration, use mDuration instead
        super.startScroll(startX, startY, dx, dy, mDuration)
        mDuration = 2000;
    }


}
