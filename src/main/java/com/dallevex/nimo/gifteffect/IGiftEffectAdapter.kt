/*
 * Declares what a host supplies to gift-effect playback: an MP4 support check, local effect paths
 * looked up by URL or source name with a non-null default path, a business check, reports for a
 * missing public effect and for Lottie or VAP failures, an optional media codec type and whether
 * audio is enabled.
 */
package com.dallevex.nimo.gifteffect

import com.duowan.kiwi.alphavideo.player.AlphaVideoPlayerFactory
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath

interface IGiftEffectAdapter {

    fun validateMP4(): Boolean

    fun mp4FilePathByUrl(url: String):String

    /**
     * Returns null when nothing matches, unlike defaultGiftFilePath, which always returns a path
     * that callers can fall back to.
     */
    fun giftFilePathBySourceName(sourceName: String): GiftAnimationEffectPath?

    fun defaultGiftFilePath(): GiftAnimationEffectPath

    fun checkBusiness(business: String): Boolean

     /**
      * The retry count, error code, signature and sign have default values, so callers may leave
      * them out.
      */
     fun feedbackPublicEffectNotFound(
        sessionType: Int, resourceId: Long?, vApType: String, isDefaultBg: Boolean, url: String,
        isDefaultMp4File: Boolean, vapDownloadRetryCount: Int = 0, errorCode: String = "",
        signature: Long? = 0L, sign: Long? = 0L
    )

      fun onLottieFail(
        effectKey : String,
        throwable : Throwable,
    )

      fun onLottieUnKnowException(
        effectKey : String,
        exception : Exception
    )

       fun onVapFail(throwable: Exception)

     fun getMediaCodecType() : AlphaVideoPlayerFactory.Type?

    /**
     * 是否开启声音
     */
    fun enableAudio():Boolean
}
