/*
 * Declares a single status code, 1000, reported under the EFFECT_REACT category, which keeps it
 * apart from other categories' 1000.
 */
package com.dallevex.live.beauty.base.report

import app.status.StatusCode

class BeautyEffectReactAPMCode(code: Int, msg: String) : StatusCode (code, msg){

    object Code {
        @JvmField
        var USE_EFFECT_REACT = BeautyEffectReactAPMCode(1000,"小程序特效使用")
    }

    override fun func(): String = "EFFECT_REACT"
}
