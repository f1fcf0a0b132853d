/*
 * Defines reportable status codes under the EFFECT category returned by func, each pairing a
 * numeric code with a message.
 */
package com.dallevex.live.beauty.base.report

import app.status.StatusCode

class AIWidgetAPMCode(code: Int, msg: String) : StatusCode (code, msg){

    object Code {
        @JvmField
        var USE_EFFECT = AIWidgetAPMCode(3000,"应用特效")
        @JvmField
        var USE_EFFECT_TEN = AIWidgetAPMCode(4000,"渲染10s")
    }

    override fun func(): String = "EFFECT"
}
