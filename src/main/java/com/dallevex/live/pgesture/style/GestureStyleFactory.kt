/*
 * Holds one shared GestureStyleBean in a singleton created on first access through Holder;
 * gestureStyleBean stays null until initGestureStyle stores a value.
 */
package com.dallevex.live.pgesture.style

import com.dallevex.live.gesture.style.GestureStyleBean

class GestureStyleFactory private constructor() {

    companion object {
        val instance: GestureStyleFactory
            get() = Holder.INSTANCE
    }

    object Holder {
        val INSTANCE = GestureStyleFactory()
    }

    var gestureStyleBean: GestureStyleBean? = null


    fun initGestureStyle(gestureStyleBean: GestureStyleBean) {
        this.gestureStyleBean = gestureStyleBean
    }

}
