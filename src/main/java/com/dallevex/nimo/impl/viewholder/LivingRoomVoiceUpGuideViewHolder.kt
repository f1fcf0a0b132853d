/*
 * Turns a chat row into a prompt to go on mic. bindData ignores the message itself and only
 * installs a click listener. A tap reports a click event with way=chat. It then launches login
 * with a bundle when no user is signed in, or posts a LivingVoiceFragmentEvent when one is.
 */
package com.dallevex.nimo.impl.viewholder

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.event.LivingVoiceFragmentEvent
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.login.manager.UserMgr
import java.util.HashMap

class LivingRoomVoiceUpGuideViewHolder(context: Context?, itemView: View?, mode: Int) : BaseLivingRoomViewHolder(context, itemView, mode) {
    override fun bindData(messageEvent: LivingRoomMessageEvent<*>?) {

        // Each bind installs a new listener, replacing the previous one.
        itemView.setOnClickListener {
            val hashMap = HashMap<String, String>()
            hashMap["way"] = "chat"
            DataReportManager.getInstance().reportEvent("usr/click/lantaren/on_mic", hashMap)
            // Login state is checked at tap time, not at bind time.
            if (!UserMgr.getInstance().isLogged()) {
                val bundle = Bundle()
                // These extras go to the login screen launched by ILoginSdkApi.
                bundle.putString("from", "audio_link")
                bundle.putInt("templateType", 3)
                (FeatureManager.getFeature(ILoginSdkApi::class.java) as ILoginSdkApi?)?.launchLogin(mContext, bundle)
            } else {
                EventBusManager.post(LivingVoiceFragmentEvent<Any>(130))
            }
        }
    }
}
