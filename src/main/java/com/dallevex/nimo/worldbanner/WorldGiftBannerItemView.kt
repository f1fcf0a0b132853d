/*
 * startPlay sets the text and the click handler, prepares the slide through initAnim, then loads
 * the gift's Lottie files if they exist. The inherited finalAnimatorSet starts in either case, so
 * the slide runs even when the animation file is missing.
 */
package com.dallevex.nimo.worldbanner

import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.FileUtil
import com.dallevex.nimo.utils.ResourceUtils

/**
 * The world banner: the event's rich text on the gift's animation, sliding across the screen
 * like the area banner, without the avatars.
 */
class WorldGiftBannerItemView(parent: ViewGroup,
                              roomType: Int,
                              isLandscape: Boolean,
                              playEndListener: PlayEndListener?,
                              roleAdapter: IWorldBannerRoleAdapter?) :
    BaseGiftBannerItemView(parent, roomType, isLandscape, playEndListener, roleAdapter) {

    override val layoutId: Int
        get() = R.layout.world_banner_effect_view_item

    override fun startPlay(event: WorldGiftBannerEvent) {
        // An event with no rich text leaves the text as it was; a null adapter or a null parse
        // result gives empty text.
        event.richText?.let {
            tvWorldInfo?.text = roleAdapter?.parseRichText(it) ?: ""
        }

        lottieView?.setOnClickListener { roleAdapter?.onWorldBannerClick(event) }

        val bannerWidth = ResourceUtils.getDimen(context, R.dimen.dp348)
        val targetWidth = roleAdapter?.getShowAreaWidth() ?: CommonUtil.getScreenWidth(context)
        // The first value centres the banner in the show area: a 1080 px area and a 1044 px banner
        // give 18. The other two values are the screen width and minus the banner width.
        initAnim(((targetWidth - bannerWidth.toInt()) / 2).toFloat(), CommonUtil.getScreenWidth(context).toFloat(), -bannerWidth)

        val resPaths = roleAdapter?.giftFilePathBySourceName(event.animationResource)
        // Without the json file no animation plays, and the missing source is reported with the
        // gift, sender, anchor and room ids.
        if (FileUtil.isFileExists(resPaths?.json)) {
            lottieView?.let {
                it.setBackgroundResource(0)
                // The animation loops for as long as the banner is shown.
                it.repeatCount = LottieDrawable.INFINITE
                it.setFilePath(resPaths?.json, resPaths?.imagesFolder)
                it.playAnimation()
            }
        } else {
            roleAdapter?.feedbackSourceFileNotFound(event.propsItem.iGiftId, event.propsItem.sGiftName, event.animationResource, event.senderUid, event.anchorId, event.roomId)
        }
        // The !! throws if finalAnimatorSet is still null at this point.
        finalAnimatorSet!!.start()
    }
}
