package com.dallevex.live.gesture.style

import android.graphics.drawable.Drawable

import com.dallevex.live.gesturemagic.style.GestureTvStyleBean

/**
 * 手势控件的样式
 * 1. item背景选择器
 * 2. 未选中图标
 * 3. 选中的图标
 * 4. 左右提示文字的样式
 */
data class GestureStyleBean(var gestureSelectorDrawable:Drawable,
                            var gestureIcEmpty:Int,
                            var gestureIcDefault:Int,
                            var gestureLeftTips:GestureTvStyleBean,
                            var gestureRightTips:GestureTvStyleBean)
