/*
 * Shows one enter-room notice as a banner that slides across a host ViewGroup, with an optional
 * MP4 effect and a Lottie background. The constructor inflates the layout into the given group and
 * builds one three-stage AnimatorSet. Its hold time comes from the constructor's notice, not from
 * the event later passed to startAnimation. startAnimation fills the views from a notice and
 * starts the set, and cancel stops a running set. If the MP4 view is not prepared yet, the MP4
 * path is kept in currentMp4Url with isWaiting set, and playback starts from the view's
 * onAnimationPreStart callback. The set's start and end are reported to enterRoom.
 */
package com.dallevex.nimogameassist.view.gift.enterRoom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dallevex.nimo.commons.base.viewcache.getActivity
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimogameassist.core.util.FileUtil
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.core.util.ViewUtil
import com.dallevex.nimogameassist.openlive.animation.AnimationSetting
import com.dallevex.nimogameassist.openlive.animation.IAnimationListener
import com.dallevex.nimogameassist.openlive.animation.NiMoAwesomeAnimationView
import com.dallevex.nimogameassist.utils.PicassoUtils
import com.dallevex.nimogameassist.utils.ViewUtils
import com.dallevex.nimogameassist.view.gift.EnterRoomMessageEvent
import com.dallevex.nimogameassist.view.gift.PathLottieView
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper
import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice

class CheckRoomItemView(viewGroup: ViewGroup, notice: NoRankUserEnterRoomNotice) {

    private var avatar: ImageView? = null
    private var ivBadge:ImageView?=null
    private var tvNameInfo: TextView? = null
    private var tvContent: TextView? = null
    private var enterAwsAnimView: NiMoAwesomeAnimationView? = null

    private var infoRoot: ViewGroup? = null
    private var rootView: ViewGroup? = null
    private var lottieView: PathLottieView? = null

    /**
     * Optional listener; onEffectStarted fires when the set starts and onEffectFinished when it
     * ends, including after a cancel.
     */
    var enterRoom: IEnterRoom? = null

    /**
     * Pixel values used as translationX endpoints in initAnimation; they are filled once in
     * initView before the animators are built.
     */
    private var screenWithSize: Int = 0
    private var dp30: Int = 0
    private var dp194: Int = 0

    private var mContext: Context? = null

    private var finalAnimatorSet: AnimatorSet? = null

    /**
     * Becomes true on the MP4 view's first onAnimationPreStart and is never reset in this class.
     */
    private var isPrepare: Boolean = false
    /**
     * True while an MP4 path is stored but the MP4 view is not yet prepared; cleared when that
     * path is played, and when the set ends or is cancelled.
     */
    var isWaiting: Boolean = false
    private var currentMp4Url: String? = null

    init {
        initView(viewGroup, notice)
    }

    private fun initView(viewGroup: ViewGroup, notice: NoRankUserEnterRoomNotice) {
        mContext = viewGroup.context
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Inflated without a parent, so the layout root's own layout_ attributes are dropped and
        // addView gives it the group's default params.
        rootView = layoutInflater.inflate(R.layout.br_enter_room_check_room_item, null, false) as ViewGroup
        viewGroup.addView(rootView)
        CommonUtil.setLayoutDirection(rootView, false)
        lottieView = rootView!!.findViewById(R.id.vip_enter_room_lottie_view) as PathLottieView?
        infoRoot = rootView!!.findViewById(R.id.vip_enter_room_root) as ViewGroup?
        avatar = rootView!!.findViewById(R.id.vip_iv_avatar) as ImageView?
        ivBadge=rootView!!.findViewById(R.id.vip_iv_badge) as ImageView?
        tvNameInfo = rootView!!.findViewById(R.id.vip_tv_name_info) as TextView?
        tvContent = rootView!!.findViewById(R.id.vip_tv_content) as TextView?
        enterAwsAnimView = rootView!!.findViewById(R.id.vip_aws_anim_view) as NiMoAwesomeAnimationView?
        ivBadge?.visibility = View.GONE
        // The slide-in starts at this offset, so the banner enters from just past the right screen
        // edge.
        screenWithSize = CommonUtil.getScreenWidth(mContext)
        dp30 = ViewUtil.dip2px(App.get(), 30F)
        dp194 = rootView!!.resources.getDimension(R.dimen.br_dp194).toInt()

        // Must run after the sizes above are set, because the animators copy them as fixed float
        // values.
        initAnimation(notice.iEffectShowTime)

        lottieView?.setFillAfter(true)

        enterAwsAnimView?.setAnimationListener(object : IAnimationListener {
            override fun onAnimationError() {

            }

            override fun onAnimationCancel() {
            }

            override fun onAnimationPreStart() {
                isPrepare = true
                // play the mp4 that arrived before the view was prepared
                if (isWaiting && enterAwsAnimView != null && !TextUtils.isEmpty(currentMp4Url)) {
                    isWaiting = false
                    enterAwsAnimView?.setMp4FilePath(currentMp4Url)
                    enterAwsAnimView?.start()
                }
            }

            override fun onAnimationStart() {

            }

            override fun onAnimationRepeat() {

            }

            override fun onAnimationEnd() {

            }
        })

    }

    fun startAnimation(messageEvent: EnterRoomMessageEvent<*>) {
        // Ignores the call when the host activity is already destroyed, so no views are touched.
        if (SystemUtil.isActivityDestroyed(getActivity(mContext))){
            return
        }
        // The cast throws if the event content is not a NoRankUserEnterRoomNotice.
        var event = messageEvent.content as NoRankUserEnterRoomNotice
        setInfoContent(event)
        // finalAnimatorSet is always built during init, so it is non-null here.
        finalAnimatorSet!!.start()
    }

    /**
     * The three stages run back to back. For showTime 3: slide in over 500 ms from screen width to
     * 0, wait 3000 ms, drift to dp30 over 250 ms, then slide out to -dp194 over 125 ms, for 3875
     * ms in total.
     */
    fun initAnimation(showTime: Int) {

        val slideInAnimator = ObjectAnimator.ofFloat(infoRoot, "translationX", screenWithSize.toFloat(), 0F)
        slideInAnimator.duration = 500

        val stayAnimator = ObjectAnimator.ofFloat(infoRoot, "translationX", 0F, dp30.toFloat())
        // The start delay counts from the end of the slide-in and acts as the on-screen hold time.
        stayAnimator.startDelay = (showTime * 1000).toLong()
        stayAnimator.duration = 250

        var slideOutAnimator = ObjectAnimator.ofFloat(infoRoot, "translationX", dp30.toFloat(), -dp194.toFloat())
        slideOutAnimator.duration = 125


        finalAnimatorSet = AnimatorSet()
        finalAnimatorSet!!.playSequentially(slideInAnimator, stayAnimator, slideOutAnimator)
        finalAnimatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Stops both effects and hides the banner before notifying enterRoom, so the listener
            // sees a finished view.
            override fun onAnimationEnd(animation: Animator) {
                lottieView!!.cancelAnimation()
                enterAwsAnimView!!.stop()
                infoRoot!!.visibility = View.GONE
                isWaiting = false
                if (enterRoom != null) {
                    enterRoom!!.onEffectFinished()
                }
            }

            // Animator.cancel() dispatches onAnimationCancel and then onAnimationEnd, so the
            // finish is reported only from onAnimationEnd.
            override fun onAnimationCancel(animation: Animator) {
                infoRoot!!.visibility = View.GONE
                lottieView!!.cancelAnimation()
                enterAwsAnimView!!.stop()
                isWaiting = false
            }

            override fun onAnimationStart(animation: Animator) {
                // The banner becomes visible only when the set actually starts, because
                // onAnimationEnd and onAnimationCancel leave it GONE.
                infoRoot!!.visibility = View.VISIBLE
                if (enterRoom != null) {
                    enterRoom!!.onEffectStarted()
                }
            }
        })
    }

    private fun setInfoContent(noRankUserEnterRoomNotice: NoRankUserEnterRoomNotice) {
        val avatarUrl: String? = noRankUserEnterRoomNotice.sAvatarUrl
        val nickName: String? = noRankUserEnterRoomNotice.sNick
        tvNameInfo!!.setText(nickName)

        // Level type 1 makes the MP4 view a 282dp square with a 93dp left margin; nothing here
        // sets these values back for later notices.
        if (noRankUserEnterRoomNotice.iLevelType==1){
            val ivSize = ViewUtil.dip2px(App.get(), 282F)
            val leftHost = ViewUtil.dip2px(App.get(), 93F)
            var layoutParams = enterAwsAnimView!!.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = ivSize
            layoutParams.width = ivSize
            layoutParams.setMargins(leftHost, 0, 0, 0)
            enterAwsAnimView!!.setMp4Size(ivSize, ivSize)
        }
        // MP4 handling runs only when AnimationSetting allows it; otherwise currentMp4Url keeps
        // its previous value.
        if (AnimationSetting.getInstance().validateMP4()) {
            val mp4Path = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(noRankUserEnterRoomNotice.sAdrMP4Url)

            if (!TextUtils.isEmpty(mp4Path)) {
                currentMp4Url = mp4Path
                // Plays at once if the MP4 view is prepared; otherwise the path waits for
                // onAnimationPreStart.
                if (isPrepare) {
                    isWaiting = false
                    enterAwsAnimView!!.setMp4FilePath(mp4Path)
                    enterAwsAnimView!!.start()
                } else {
                    isWaiting = true
                }

                // A missing file is logged and reported, but the playback request above has
                // already been made.
                if (!FileUtil.isFileExists(mp4Path)) {
                    LogUtil.e("CheckRoomItemView", "vip mp4 resource not exist:" + mp4Path)
                    GiftFeedbackHelper.INSTANCE.enterEffectNotFound(noRankUserEnterRoomNotice.iEffectType, noRankUserEnterRoomNotice.sAdrMP4Url, noRankUserEnterRoomNotice.lRoomId)
                }
            } else {
                // Clearing the path keeps onAnimationPreStart from replaying an effect left from
                // an earlier notice.
                currentMp4Url = ""
            }
        }


        // The avatar is loaded only for a non-empty URL; otherwise the previous image stays.
        if (!CommonUtil.isEmpty(avatarUrl)) PicassoUtils.loadImage(avatarUrl, avatar, false)

        // The badge is shown only when the first decoration url is non-empty.
        if (noRankUserEnterRoomNotice.vDecorationUrl!=null && noRankUserEnterRoomNotice.vDecorationUrl.size>0 && !CommonUtil.isEmpty(noRankUserEnterRoomNotice.vDecorationUrl[0])){
            PicassoUtils.loadNormalImage(noRankUserEnterRoomNotice.vDecorationUrl[0],ivBadge)
            ivBadge!!.visibility=View.VISIBLE
        } else {
            ivBadge!!.visibility=View.GONE
        }
        // Cleared first, so the content line stays empty unless the localized text below supplies
        // it.
        tvContent!!.setText("")
        val mText = noRankUserEnterRoomNotice.mText
        if (!mText.isEmpty()) {
            // Picks the first key that matches the push language, ignoring case. Element 0
            // replaces the nickname set above, element 1 sets the content, and any later elements
            // are ignored.
            for ((key, value) in mText) {
                if (key.equals(com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage(), true)) {
                    if (value != null) {
                        val size = value.size
                        for (i in 0..size - 1) {
                            if (i == 0) {
                                tvNameInfo!!.setText(value[i])
                            }
                            if (i == 1) {
                                tvContent!!.setText(value[i])
                            }
                        }
                    }
                    break
                }
            }
        }

        val reversalUrl = noRankUserEnterRoomNotice.sVerticalUrlApp
        if (!CommonUtil.isEmpty(reversalUrl)) {
            // A missing Lottie file falls back to the default drawable and is reported as a
            // missing effect.
            val lottieResourceBean = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(reversalUrl)
            if (lottieResourceBean.isFileExist) {
                // Background 0 removes any default drawable left from an earlier notice before the
                // Lottie file is set.
                lottieView!!.setBackgroundResource(0)
                lottieView!!.setFilePath(lottieResourceBean.json, lottieResourceBean.imagesFolder)
            } else {
                LogUtil.e("CheckRoomItemView", "is lottieView File Exist=false, set default bg, sourceUrl:" + reversalUrl)
                lottieView!!.setBackgroundResource(ViewUtils.getDrawableResId("check_room_default_bg"))
                GiftFeedbackHelper.INSTANCE.enterEffectNotFound(noRankUserEnterRoomNotice.iEffectType, reversalUrl, noRankUserEnterRoomNotice.lRoomId)
            }
        } else {
            // no effect url, use default bg
            lottieView!!.setBackgroundResource(ViewUtils.getDrawableResId("check_room_default_bg"))
        }
    }

    fun cancel() {
        // Has no effect when the set is not running, so calling it after the banner has finished
        // does not report a second finish.
        if (finalAnimatorSet != null && finalAnimatorSet!!.isRunning) {
            finalAnimatorSet!!.cancel()
        }
    }
}
