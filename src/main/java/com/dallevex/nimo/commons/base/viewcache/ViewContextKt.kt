/*
 * Top-level helpers, exposed to Java as ViewContextKt, that run code once a context or view is
 * bound to an Activity and that find that Activity through a ViewContext wrapper.
 */
@file:JvmName("ViewContextKt")

package com.dallevex.nimo.commons.base.viewcache

import android.app.Activity
import android.content.Context
import android.view.View
import com.dallevex.nimo.utils.LogUtil

private const val TAG = "ViewContext"

fun addContextUpdateObserver(context: Context, observer: ContextUpdateActivityObserver) {
    // A ViewContext defers the observer until setCurContext receives an Activity; any other
    // context is taken as final, so the observer runs at once.
    if (context is ViewContext) {
        LogUtil.d(TAG, "addActivityUpdateObserver $observer")
        context.addContextUpdateObserver(observer)
    } else {
        LogUtil.d(TAG, "context is not ViewContext, immediately onUpdate")
        observer.onContextUpdateToActivity()
    }
}

fun View.addContextUpdateToActivityObserver(observer: ContextUpdateActivityObserver) {
    if (this.context is ViewContext) {
        (context as ViewContext).addContextUpdateObserver(observer)
    } else {
        observer.onContextUpdateToActivity()
    }
}

fun getActivity(context: Context?): Activity? {
    // Only a ViewContext whose base is an Activity, or an Activity itself, yields a result; any
    // other context wrapper returns null.
    when (context) {
        is ViewContext -> {
            return context.baseContext as? Activity
        }
        is Activity -> {
            return context
        }
        else -> {
            return null
        }
    }
}

fun View.getActivity(): Activity? {
    // Applies the same rule as getActivity(Context) to the view's own context.
    when {
        context is ViewContext -> {
            return (context as ViewContext).baseContext as? Activity
        }
        context is Activity -> {
            return context as Activity
        }
        else -> {
            return null
        }
    }
}
