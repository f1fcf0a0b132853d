/*
 * Runs a callback once a view has a window token, either at once or on the view's next attach.
 */
package com.dallevex.nimo.utils

import android.view.View

object BadTokenHandler {
    /**
     * 等待 window token 可以的时候，再去做回调
     * @param view
     * @param callback
     */
    fun hasGetToken(view: View?, callback: () -> Unit) {
        // A null view means the callback never runs.
        view?.run {
            if (windowToken != null) {
                callback()
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        callback()
                        // Removing the listener after the first attach makes the callback run
                        // once, not on every re-attach.
                        v.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }
    }
}
