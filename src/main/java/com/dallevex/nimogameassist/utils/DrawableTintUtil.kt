/*
 * Tints drawables with a single color or a ColorStateList. Both helpers wrap the drawable with
 * DrawableCompat, apply the tint to the wrapper and return the wrapper.
 */
package com.dallevex.nimogameassist.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * 颜色变换工具类
 */
class DrawableTintUtil {

    companion object {
        /**
         * 改变drawable颜色
         *
         * @param drawable   要改变颜色的图片
         * @param color      颜色
         * @return           变色后的图片
         */
        fun tintDrawable(drawable: Drawable, color: Int): Drawable {
            // The tint is set on the wrapper, so callers must use the returned drawable rather
            // than the one passed in.
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrappedDrawable, color)
            return wrappedDrawable
        }

        /**
         * 改变drawable颜色
         *
         * @param drawable    要改变颜色的图片
         * @param colors      颜色列表
         * @return            变色后的图片
         */
        fun tintListDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            // A ColorStateList lets the tint follow the drawable's state, such as pressed or
            // selected.
            DrawableCompat.setTintList(wrappedDrawable, colors)
            return wrappedDrawable
        }
    }
}
