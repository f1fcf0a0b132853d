package com.dallevex.nimogameassist.ui.galnenex.presenter

import app.log2.Logger2

internal object DiscordErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Only the message is logged; discordSwitch gets no value on failure.
        Logger2.error(p1.message)
    }
}
