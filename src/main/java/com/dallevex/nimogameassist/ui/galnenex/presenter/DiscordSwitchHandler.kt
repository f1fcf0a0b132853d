/*
 * Turns a nullable switch response into a callback by building a DiscordSwitchApplier for it and
 * running it at once.
 */
package com.dallevex.nimogameassist.ui.galnenex.presenter

import com.dallevex.nimogameassist.bean.response.GetDiscordSwitchRsp

internal class DiscordSwitchHandler(private val model: OpenGalneNexViewModel) : (GetDiscordSwitchRsp?) -> Unit {
    override fun invoke(rsp: GetDiscordSwitchRsp?) {
        val act = DiscordSwitchApplier(rsp, model)
        act()
    }
}
