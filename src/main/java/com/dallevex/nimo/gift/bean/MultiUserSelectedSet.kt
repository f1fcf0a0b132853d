/*
 * A HashSet that passes its new size to every registered callback whenever add or remove actually
 * changes its contents, so adding a duplicate or removing an absent element notifies nobody.
 */
package com.dallevex.nimo.gift.bean

import android.util.ArrayMap
import java.util.HashSet

class MultiUserSelectedSet<T> : HashSet<T>() {
    override fun add(element: T): Boolean {
        return super.add(element).also {
            if (it) {
                mCallbackList.forEach {
                    it.value?.invoke(size)
                }
            }
        }
    }
    override fun remove(element: T): Boolean {
        return super.remove(element).also {
            if (it) {
                mCallbackList.forEach {
                    it.value?.invoke(size)
                }
            }
        }
    }
    companion object {
        const val KEY_TOP = "kt"
        const val KEY_BOTTOM = "kb"
        /**
         * Shared by all instances through the companion. Reusing a key such as KEY_TOP replaces
         * its callback, and a null value is stored but skipped when notifying.
         */
        private val mCallbackList = ArrayMap<String, ((Int)->Unit)?>()
        @JvmStatic
        fun setCountCallback(key: String, callback: ((Int)->Unit)?) {
            mCallbackList[key] = callback
        }
        @JvmStatic
        fun clearCallback() {
            mCallbackList.clear()
        }
    }
}
