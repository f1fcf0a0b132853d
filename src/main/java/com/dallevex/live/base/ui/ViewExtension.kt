/*
 * Extensions that return an unsynchronized lazy, which looks up a view by id on first read, for
 * activities, views and both fragment types. The fragment versions throw a NullPointerException if
 * they are read before the fragment's view exists.
 */
package com.dallevex.live.base.ui

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import java.util.Objects

/**
 * 线程不安全的延迟初始化
 * @param idRes Int
 * @return Lazy<ViewT>
 */
fun <ViewT : View> Activity.bindView(@IdRes idRes: Int): Lazy<ViewT> {
    return lazy(LazyThreadSafetyMode.NONE) { findViewById<ViewT>(idRes) }
}

fun <ViewT : View> View.bindView(@IdRes idRes: Int): Lazy<ViewT> {
    return lazy(LazyThreadSafetyMode.NONE) { this.findViewById<ViewT>(idRes) }
}

fun <ViewT : View> Fragment.bindView(@IdRes idRes: Int): Lazy<ViewT> {
    // The result is cached once, so after the fragment's view is recreated the lazy still returns
    // the old view.
    return lazy(LazyThreadSafetyMode.NONE) {
        Objects.requireNonNull<View>(view, "must call after fragment onViewCreate")
            .findViewById<ViewT>(idRes)
    }
}

fun <ViewT : View> android.app.Fragment.bindView(@IdRes idRes: Int): Lazy<ViewT> {
    return lazy(LazyThreadSafetyMode.NONE) {
        Objects.requireNonNull(view, "must call after fragment onViewCreate")
            .findViewById<ViewT>(idRes)
    }
}
