/*
 * Implements IGiftEffectAdapter by forwarding each query to another component: feature and support
 * checks go to the DeviceCompat singleton, effect paths and resource paths go to the streamer
 * proxy from NIMOBaseApi, and missing-effect reports go to GiftFeedbackHelper. The codec type and
 * the audio setting are fixed answers. The Lottie and VAP failure callbacks have empty bodies.
 */
package app.device2

import com.duowan.kiwi.alphavideo.player.AlphaVideoPlayerFactory
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath
import com.dallevex.nimo.gifteffect.IGiftEffectAdapter
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper
import gift.resource.GiftEffectFileHelper

class GiftEffectAdapter : IGiftEffectAdapter {
    override fun checkBusiness(bussiness: String): Boolean {
        // The business key is passed unchanged to DeviceCompat's per-feature check.
        return DeviceCompat.getInstance().isFeatureEnabled(bussiness)
    }

    override fun defaultGiftFilePath(): GiftAnimationEffectPath {
        return GiftEffectFileHelper.getDefaultEffectPath()
    }

    /**
     * loadResourceCount is widened from Int to Long for the helper.
     */
    override fun feedbackPublicEffectNotFound(
        giftNo: Int,
        sessionId: Long?,
        controlIndex: String,
        reportError: Boolean,
        url: String,
        recoveryEffect: Boolean,
        loadResourceCount: Int,
        md5: String,
        senderId: Long?,
        receiverId: Long?
    ) {
        // Passes every argument through in the same order (a null id as 0).
        GiftFeedbackHelper.INSTANCE.publicEffectNotFound(
            giftNo,
            sessionId ?: 0L,
            controlIndex,
            reportError,
            url,
            recoveryEffect,
            loadResourceCount.toLong(),
            md5,
            senderId ?: 0L,
            receiverId ?: 0L
        )
    }

    override fun getMediaCodecType(): AlphaVideoPlayerFactory.Type? {
        // Always VAP, never null, even though the return type is nullable.
        return AlphaVideoPlayerFactory.Type.VAP
    }

    override fun giftFilePathBySourceName(sourceName: String): GiftAnimationEffectPath? {
        // The nullable result comes straight from the proxy's lookup by source name.
        return NIMOBaseApi.getNimoStreamerApi().streamerProxy.getGiftAnimationEffectPath(sourceName)
    }

    override fun mp4FilePathByUrl(url: String): String {
        return NIMOBaseApi.getNimoStreamerApi().streamerProxy.getResourcePath(url)
    }

    /**
     * The three failure callbacks below have empty bodies and do nothing.
     */
    override fun onLottieFail(jsonPath: String, error: Throwable) {

    }

    override fun onLottieUnKnowException(jsonPath: String, e: Exception) {

    }

    override fun onVapFail(e: Exception) {

    }

    override fun validateMP4(): Boolean {
        // MP4 validation comes down to whether DeviceCompat reports the device as supported.
        return DeviceCompat.getInstance().isSupported()
    }

    override fun enableAudio(): Boolean {
        // Audio is always off for effects played through this adapter.
        return false
    }
}
