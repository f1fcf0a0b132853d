/*
 * Visibility shortcuts for View, where visibleIf picks VISIBLE or a caller-chosen hidden state
 * from a predicate.
 */
package com.dallevex.nimogameassist.utils.extension

import android.view.View

/**
 * 视图空间的扩展方法
 */

/**
 * 扩展View的gone方法
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 扩展View的invisible方法
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 扩展View的visible方法
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}


/**
 * 根据条件显示View
 * @param invisibleType 指定view不显示的类型，默认为INVISIBLE, 可以为INVISIBLE 或 GONE
 */
inline fun View.visibleIf(invisibleType: Int = View.INVISIBLE, predict: () -> Boolean) {
    // invisibleType is assigned without a check; GONE frees the view's layout space, while the
    // default INVISIBLE keeps it.
    this.visibility = if (predict()) View.VISIBLE else invisibleType
}
