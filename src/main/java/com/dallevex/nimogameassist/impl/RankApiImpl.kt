/*
 * Connects rank packets from the socket layer to RankFeatureSdk and supplies the rest of the rank
 * feature's entry points for the streamer app. init adds RankHostUrl to the network SDK's analysis
 * hosts and registers this object with Dispatcher for four rank response types. handlerPacket then
 * forwards each packet to the matching RankFeatureSdk notify method. showFanGroupDescH5 opens a
 * web page through the CommonWebViewApi service, and the royalty and fan-group methods either
 * return fixed values or do nothing.
 */
package com.dallevex.nimogameassist.impl

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import app.dispatch.Dispatcher
import welnorex.RequestHeaders
import com.dallevex.live.service.ServiceCenter
import com.dallevex.nimo.baseapi.api.BaseFeatureApi
import com.dallevex.nimo.component.rank.repository.RankHostUrl
import com.dallevex.nimo.component.rank_api.IRankApi
import com.dallevex.nimo.component.rank_api.RankFeatureSdk
import com.dallevex.nimo.entity.transdown.TransDownFansRankChangeRsp
import com.dallevex.nimo.entity.transdown.TransDownRankChangeRsp
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimogameassist.api.R
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.StringFormatUtil
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.dallevex.nimogameassist.webview.CommonWebViewApi
import com.calnorel.wup.nimobase.VipBarListRsp
import com.calnorel.wup.nimorank.CurrentLiveRankRsp
import huya.com.network.NimoNetworkSdk

@Keep
class RankApiImpl : BaseFeatureApi(), IRankApi, IDistribute {
    override fun priority(tag: String?): Int {
        return 0
    }

    override fun hasRoyalDiscount(): Boolean {
        return false
    }

    override fun showRoyalH5(context: Context) {

    }

    override fun joinFans(context: Context, count: Int, price: Long, from: String) {
    }

    override fun getUserRoyalLevel(): Int {
        return 0
    }

    override fun showEnterFanGroupDialog(fragment: Fragment, from: String) {
    }

    override fun showFanGroupDescH5(context: Context) {
        val service = ServiceCenter.instance().getService(CommonWebViewApi::class.java)
        // Nothing opens if the CommonWebViewApi service is absent. The title is a localized string
        // resource, and the URL is FANDESCRIPTION_URL formatted with the request language code.
        service?.startWebActivity(
            context, context.resources.getString(R.string.br_fang_group_tips),
            StringFormatUtil.format(BaseConstant.FANDESCRIPTION_URL, RequestHeaders.getLanguageCode()), null, false
        )
    }

    override fun getUrl(tag: String): String {
        // Looks up the IRankApi feature in FeatureManager and returns an empty string when that
        // feature is missing.
        return FeatureManager.getFeature(IRankApi::class.java)?.getUrl(tag) ?: ""
    }

    override fun init() {
        NimoNetworkSdk.addAnalysisHostUrl(RankHostUrl::class.java)
        // Unregistering first keeps repeated init calls from stacking registrations; the four
        // register calls must cover every type handlerPacket matches.
        Dispatcher.unregister(this)
        Dispatcher.register(VipBarListRsp::class.java,this)
        Dispatcher.register(TransDownFansRankChangeRsp::class.java,this)
        Dispatcher.register(TransDownRankChangeRsp::class.java,this)
        Dispatcher.register(CurrentLiveRankRsp::class.java,this)
    }

    override fun handlerPacket(type: Long, data: Any, notice: Result?) {
        // Each registered type maps to exactly one notify call, and data of any other type is
        // ignored.
        when(data) {
            is VipBarListRsp -> {
                RankFeatureSdk.notifyVipRankChange(data)
            }
            is TransDownFansRankChangeRsp -> {
                RankFeatureSdk.notifyFanRankChange(data)
            }
            is TransDownRankChangeRsp -> {
                RankFeatureSdk.notifyRankChange(data)
            }
            is CurrentLiveRankRsp -> {
                RankFeatureSdk.notifyCurrentRankChange(data)
            }
        }
    }
}
