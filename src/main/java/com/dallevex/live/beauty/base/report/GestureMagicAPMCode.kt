/*
 * Status codes for the GESTURE_MAGIC category, where a positive code marks a successful download
 * or unzip step and its negative marks that step's failure. @JvmField exposes each code to Java as
 * a static field.
 */
package com.dallevex.live.beauty.base.report

import app.status.StatusCode

class GestureMagicAPMCode(code: Int, msg: String) : StatusCode (code, msg){

    object Code {
        @JvmField
        var USE_GESTURE_MAGIC = GestureMagicAPMCode(0,"点击使用")
        @JvmField
        var DOWNLOAD_SUCCESS = GestureMagicAPMCode(1000,"下载成功")
        @JvmField
        var DOWNLOAD_FAILED = GestureMagicAPMCode(-1000,"下载失败")
        @JvmField
        var UNZIP_SUCCESS = GestureMagicAPMCode(2000,"解压成功")
        @JvmField
        var UNZIP_FAILED = GestureMagicAPMCode(-2000,"解压失败")
        @JvmField
        var USE_GESTURE_INFO = GestureMagicAPMCode(3000,"开播使用手势魔法")
    }

    override fun func(): String = "GESTURE_MAGIC"
}
