/*
 * A function object that writes a throwable's message to Logger2's error log.
 */
package com.dallevex.nimogameassist.ui.galnenex.presenter

import app.log2.Logger2

internal object DiscordErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger2.error(throwable.message)
    }
}
