/*
 * A one-shot action that copies the Discord switch state from a response into the view model's
 * discordSwitch as PlayerFlags built from isValid and isOpen.
 */
package com.dallevex.nimogameassist.ui.galnenex.presenter

import app.overlay.region.PlayerFlags
import com.dallevex.nimogameassist.bean.response.GetDiscordSwitchRsp

internal class DiscordSwitchApplier(private val response: GetDiscordSwitchRsp?, private val model: OpenGalneNexViewModel) : () -> Unit {

    override fun invoke() {
        // If the response, its data or its result is null, nothing is written and observers keep
        // the previous value.
        if (response != null && response.data != null && response.data.result != null) {
            model.discordSwitch.value = PlayerFlags(response.data.result.isValid,
                    response.data.result.isOpen)
        }
    }

}
