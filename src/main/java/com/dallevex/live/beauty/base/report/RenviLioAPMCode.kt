/*
 * Declares one status code, 1000, reported under the BEAUTY_STYLE category returned by func.
 */
package com.dallevex.live.beauty.base.report

import app.status.StatusCode

class RenviLioAPMCode(code: Int, msg: String) : StatusCode (code, msg){

    object Code {
        @JvmField
        var USE_STYLE = RenviLioAPMCode(1000,"开播风格上报")
    }

    override fun func(): String = "BEAUTY_STYLE"
}
