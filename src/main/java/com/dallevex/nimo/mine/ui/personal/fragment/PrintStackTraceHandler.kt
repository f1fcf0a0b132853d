/*
 * Prints the stack trace of any throwable it receives to standard error.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

internal object PrintStackTraceHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
