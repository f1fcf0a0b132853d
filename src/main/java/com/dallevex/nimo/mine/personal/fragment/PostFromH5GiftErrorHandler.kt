/*
 * Prints the stack trace of any stream error and rethrows nothing.
 */
package com.dallevex.nimo.mine.personal.fragment

//链接携带礼物请求
internal object PostFromH5GiftErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
