/*
 * Grows a pager title as its page is entered and shrinks it back as the page is left, and switches
 * to the bold system typeface once the scale reaches 1.1.
 */
package com.dallevex.nimo.commons.views.widget.titlendicator

import android.content.Context
import android.graphics.Typeface

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class FitWidthScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

  var minScale = 0.5f

  private fun updateScale(scale: Float) {
    // Skips the typeface and scale writes when the scale has not changed.
    if (scaleX != scale){
      typeface = if(scale >= 1.1f){
        Typeface.DEFAULT_BOLD
      } else {
        Typeface.DEFAULT
      }
      scaleX = scale
      scaleY = scale
    }
  }

  override fun updateDraw() {
    super.updateDraw()
    // Fake bold is cleared after the base update, so boldness comes only from the typeface chosen
    // in updateScale.
    paint.isFakeBoldText = false
  }

  override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    super.onEnter(index, totalCount, enterPercent, leftToRight)
    // minScale is the amount added on top of 1: with 0.5, enterPercent 0 to 1 maps to scale 1.0 to
    // 1.5, and the title turns bold from enterPercent 0.2.
    updateScale(minScale * enterPercent +1)
  }

  override fun onLeave(
    index: Int,
    totalCount: Int,
    leavePercent: Float,
    leftToRight: Boolean
  ) {
    super.onLeave(index, totalCount, leavePercent, leftToRight)
    updateScale(minScale * (1-leavePercent) +1)
  }
}
