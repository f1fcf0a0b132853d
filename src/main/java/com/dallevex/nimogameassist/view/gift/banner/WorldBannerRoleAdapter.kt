/*
 * Connects the shared world-banner component to the streamer app. It reports a streamer context
 * and uses the screen width as the display area. It also fetches gift effect files through the
 * streamer API and converts them to the banner's path type, renders rich text, and reports missing
 * effect files through helpers. Among the click and show callbacks, only an operation-banner click
 * does anything, and only for jump type 4, where it posts an H5 dialog request on the event bus.
 */
package com.dallevex.nimogameassist.view.gift.banner

import android.content.Context
import android.text.SpannableStringBuilder

import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.worldbanner.IWorldBannerRoleAdapter
import com.dallevex.nimo.worldbanner.OperationBannerEvent
import com.dallevex.nimo.worldbanner.WorldGiftBannerEvent
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.revenue.H5OpenDialogBean
import com.dallevex.nimogameassist.view.gift.PushRichTextUtil
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper
import com.calnorel.wup.nimobase.RichText

class WorldBannerRoleAdapter(val roomId: Long, val templateType: Int, val context: Context) :
    IWorldBannerRoleAdapter {
    var isLand = false

    override fun isStreamerApp() = true

    override fun getShowAreaWidth(): Int {
        return CommonUtil.getScreenWidth(App.getApplication())
    }

    override fun giftFilePathBySourceName(sourceName: String?): GiftAnimationEffectPath {
        // The json and imagesFolder fields are copied into the GiftAnimationEffectPath type that
        // the banner interface returns.
        val effectPath = NIMOBaseApi.getNimoStreamerApi().streamerProxy.getGiftAnimationEffectPath(sourceName)
        return GiftAnimationEffectPath(effectPath.json, effectPath.imagesFolder)
    }

    override fun onAreaBannerClick(event: WorldGiftBannerEvent) {
    }

    override fun onWorldBannerClick(event: WorldGiftBannerEvent) {
    }

    override fun onOperationBannerClick(event: OperationBannerEvent) {
        event.run {
            // 跳转类型 4：打开 H5 弹窗
            if (jumpType == 4) {
                EventBusUtil.post(
                    H5OpenDialogBean().apply {
                        isShow = true
                        url = jumpUrl
                        viewType = "1"
                    }
                )
            }
        }
    }

    override fun onOperationBannerItemShow(event: OperationBannerEvent) {
    }

    override fun parseRichText(richText: RichText): SpannableStringBuilder {
        return PushRichTextUtil.parseMarqueeMsg(richText)
    }

    override fun feedbackSourceFileNotFound(
        giftId: Int,
        giftName: String?,
        giftPath: String?,
        senderUid: Long?,
        recipientUid: Long?,
        roomId: Long?
    ) {
        // The roomId used here is the parameter, which shadows the class's roomId property.
        GiftFeedbackHelper.INSTANCE.worldGiftEffectNotFound(giftId, giftName, giftPath, senderUid, recipientUid, roomId)
    }
}
