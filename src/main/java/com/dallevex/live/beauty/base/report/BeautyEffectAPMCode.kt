/*
 * Declares one status code, 1000, that is reported under the BK_EFFECT category returned by func.
 */
package com.dallevex.live.beauty.base.report

import app.status.StatusCode

class BeautyEffectAPMCode(code: Int, msg: String) : StatusCode (code, msg){


    object Code {
        @JvmField
        var USE_EFFECT = BeautyEffectAPMCode(1000,"特效使用")
    }

    override fun func(): String = "BK_EFFECT"
}
