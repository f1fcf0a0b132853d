/*
 * Shows a world gift banner for an area event. It fills the message text and one or two circular
 * avatars with a connector between them, and moves the text's start margin to make room for them.
 * It then slides the banner in from the right edge, holds it, and slides it off to the left, using
 * the animator chain built by the base class. When the event's Lottie JSON file exists on disk,
 * that animation loops behind the banner. Otherwise a static background is used and the missing
 * file is reported through the role adapter.
 */
package com.dallevex.nimo.worldbanner

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.FileUtil
import com.dallevex.nimo.utils.ResourceUtils
import huya.com.image.manager.ImageLoadManager

class AreaGiftBannerItemView(parent: ViewGroup,
                             roomType: Int,
                             isLandscape: Boolean,
                             playEndListener: PlayEndListener?,
                             roleAdapter: IWorldBannerRoleAdapter?) :
    BaseGiftBannerItemView(parent, roomType, isLandscape, playEndListener, roleAdapter) {

    /**
     * The base constructor reads this before this class's own initializers run, so it must stay a
     * getter. A stored value here would still be 0 when the layout is inflated.
     */
    override val layoutId: Int
        get() = R.layout.area_banner_effect_view_item

    private var shapeOne : FrameLayout? = null
    private var shapeTwo : FrameLayout? = null
    private var avatarOne : ImageView? = null
    private var avatarTwo : ImageView? = null
    private var ivConnect : ImageView? = null

    /**
     * rootView is already inflated at this point because the base class init block runs first.
     */
    init {
        shapeOne = rootView?.findViewById(R.id.shape_avatar_one)
        shapeTwo = rootView?.findViewById(R.id.shape_avatar_two)
        avatarOne = rootView?.findViewById(R.id.iv_avatar1)
        avatarTwo = rootView?.findViewById(R.id.iv_avatar2)
        ivConnect = rootView?.findViewById(R.id.iv_connect)
    }

    override fun startPlay(event: WorldGiftBannerEvent) {
        // The text is replaced only when the event carries rich text. A null parse result sets it
        // to an empty string.
        event.richText?.let {
        tvWorldInfo?.text = roleAdapter?.parseRichText(it) ?: ""}
        val avatarList = event.avatarList
            if (avatarList != null && avatarList.size > 0) {
                shapeOne?.visibility = View.VISIBLE
                // An empty URL loads the bundled placeholder drawable into the circle instead.
                if (!TextUtils.isEmpty(avatarList[0])) {
                    avatarOne?.let {
                        ImageLoadManager.getInstance().with(context).url(avatarList[0]).asCircle().into(it)
                    }
                } else {
                    avatarOne?.let {
                        ImageLoadManager.getInstance().with(context).res(R.drawable.place_holder_avatar).asCircle().into(it)
                    }
                }
                if (avatarList.size > 1) {
                    shapeTwo?.visibility = View.VISIBLE
                    ivConnect?.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(avatarList[1])) {
                        avatarTwo?.let {
                            ImageLoadManager.getInstance().with(context).url(avatarList[1]).asCircle().into(it)
                        }
                    } else {
                        avatarTwo?.let {
                            ImageLoadManager.getInstance().with(context).res(R.drawable.place_holder_avatar).asCircle().into(it)
                        }
                    }
                    // With two avatars the text starts at 94dp, after both of them; with one
                    // avatar it starts at 56dp. The as? cast gives null for layout params without
                    // margins, and in that case the margin is left unchanged.
                    val params = tvWorldInfo?.layoutParams as? MarginLayoutParams
                    params?.let {
                        it.setMarginStart(ResourceUtils.getDimenInt(R.dimen.dp94))
                        tvWorldInfo?.layoutParams = it
                    }
                } else {
                    shapeTwo?.visibility = View.GONE
                    ivConnect?.visibility = View.GONE
                    val params = tvWorldInfo?.layoutParams as? MarginLayoutParams
                    params?.let {
                        // setMarginStart is only available from API 17, so older devices set the
                        // left margin instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            it.setMarginStart(ResourceUtils.getDimenInt(R.dimen.dp56))
                        } else {
                            it.leftMargin = ResourceUtils.getDimenInt(R.dimen.dp56)
                        }
                        tvWorldInfo?.layoutParams = it
                    }
                }
            } else{
                shapeOne?.visibility = View.GONE
                shapeTwo?.visibility = View.GONE
            }

        lottieView?.setOnClickListener { roleAdapter?.onAreaBannerClick(event) }

        // The banner starts at the right edge (x equals the screen width) and stops at the centred
        // x from getBannerX. It then exits to -348dp, one full banner width past the left edge.
        initAnim(getBannerX().toFloat(), CommonUtil.getScreenWidth(context).toFloat(), -ResourceUtils.getDimen(context, R.dimen.dp348))

        val resPaths = roleAdapter?.giftFilePathBySourceName(event.animationResource)
        // Both branches start the animator set that initAnim has just built; the only difference
        // is the background.
        if (FileUtil.isFileExists(resPaths?.json)) {
            lottieView?.let {
                it.setBackgroundResource(0)
                // The Lottie animation loops for the whole time the banner is shown.
                // onAnimatorDetached in the base class cancels it once the exit animation
                // finishes.
                it.repeatCount = LottieDrawable.INFINITE
                it.setFilePath(resPaths?.json, resPaths?.imagesFolder)
                it.playAnimation()
            }
            finalAnimatorSet!!.start()
        } else {
            lottieView?.setBackgroundResource(R.drawable.bg_gift_effect_banner_area)
            finalAnimatorSet!!.start()
            // The report carries the gift, sender, anchor and room identifiers so that the missing
            // resource can be traced.
            roleAdapter?.let {
                it.feedbackSourceFileNotFound(event.propsItem.iGiftId, event.propsItem.sGiftName, event.animationResource, event.senderUid, event.anchorId, event.roomId)
            }
        }

    }

    /**
     * Centres the 348dp banner within the adapter's show-area width. The full screen width is used
     * when there is no adapter or it returns null. Example: a 1080px area with the banner at
     * 1044px (348dp at density 3) gives (1080 - 1044) / 2 = 18.
     */
    private fun getBannerX(): Int {
        val bannerViewWidth = ResourceUtils.getDimen(context, R.dimen.dp348)
        val targetWidth = roleAdapter?.getShowAreaWidth() ?: CommonUtil.getScreenWidth(context)
        return (targetWidth - bannerViewWidth.toInt()) / 2
    }


}
