/*
 * Returns the drawable for a resource id, reusing one loaded earlier while something else still
 * holds it, and otherwise loading it through ContextCompat.
 */
package com.dallevex.nimo.commons.views.widget

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import java.lang.ref.WeakReference

/**
 * Caches drawables by resource id, holding them through weak references.
 */
object UserLevelDrawableCache {

    private val drawableMap = mutableMapOf<String, WeakReference<Drawable>>()

    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? {

        var drawable = drawableMap[resId.toString()]?.get()
        // A missing key and a reference already cleared both give null here, so the drawable is
        // loaded again and its entry is replaced.
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, resId)
            drawableMap[resId.toString()] = WeakReference(drawable)
        }

        return drawable
    }
}
