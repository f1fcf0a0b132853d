/*
 * Shows one enter-room notice: it inflates a layout into the given parent and fills it with a
 * lottie background, avatar, decoration image, nick and description texts and an mp4 effect. The
 * constructor builds the views and the three-step slide animation. showNotice then binds the
 * notice data and starts that animation, so the constructor must run first. The mp4 player signals
 * readiness through onAnimationPreStart. Until then, bindNotice stores the path in mp4Path and
 * sets isPlayPending, and the callback starts the queued file later. When the slide ends or is
 * cancelled, the effects stop, the panel is hidden and the pending play is dropped.
 */
package app.checkroom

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
import app.device2.DeviceCompat
import app.device2.GiftEffectAdapter
import com.dallevex.nimo.commons.base.viewcache.getActivity
import com.dallevex.nimo.gifteffect.IAnimationListener
import com.dallevex.nimo.gifteffect.NiMoAwesomeAnimationView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.CommonUtil2
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.FileUtil2
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.utils.AppInfoUtils
import com.dallevex.nimogameassist.utils.ImageLoader
import com.dallevex.nimogameassist.utils.ViewUtils
import com.dallevex.nimogameassist.view.gift.PathLottieView
import com.dallevex.nimogameassist.view.gift.TimedNotice
import com.dallevex.nimogameassist.view.gift.enterRoom.IEnterRoom
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper
import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice

/**
 * 进房特效
 */
class CheckRoomItemView(viewGroup: ViewGroup, notice: NoRankUserEnterRoomNotice) {

    /**
     * Taken from the parent in setupView; showNotice uses it to find the hosting activity.
     */
    private var context: Context? = null
    private var rootView: ViewGroup? = null

    private var lottieView: PathLottieView? = null
    private var infoRoot: ViewGroup? = null
    private var avatarView: ImageView? = null
    private var decorationView: ImageView? = null
    private var nickText: TextView? = null
    private var descText: TextView? = null
    /**
     * mp4 特效
     */
    private var mp4View: NiMoAwesomeAnimationView? = null
    private var animatorSet: AnimatorSet? = null
    private var screenWidth = 0
    /**
     * Distance the info panel drifts right, 30dp converted to px, before the exit slide starts.
     */
    private var slideOffsetPx = 0
    private var slideWidthPx = 0 // 退出动画向左滑出的距离

    /**
     * Set to true only by the mp4 player's onAnimationPreStart callback, and never reset in this
     * class.
     */
    private var readyToPlay = false
    var isPlayPending = false // 是否在等待播放器就绪后再播放
    /**
     * Resolved in bindNotice and read by the pre-start callback for deferred playback; set to an
     * empty string when no resource path is found.
     */
    private var mp4Path: String? = null

    /**
     * Receives onEffectStarted when the slide begins and onEffectFinished when it ends.
     */
    var enterRoomListener: IEnterRoom? = null

    init {
        setupView(viewGroup, notice)
    }

    private fun setupView(viewGroup: ViewGroup, notice: NoRankUserEnterRoomNotice) {
        context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        // Inflating with no parent drops the layout root's own LayoutParams; addView then gives
        // the root the parent's default params.
        rootView = inflater.inflate(R.layout.layout_check_room_notice, null, false) as ViewGroup
        viewGroup.addView(rootView)
        CommonUtil2.setRtlDirection(rootView, false)
        lottieView = rootView?.findViewById(R.id.lv_data)
        infoRoot = rootView?.findViewById(R.id.llRoot)

        avatarView = rootView?.findViewById(R.id.riv_avatar)
        decorationView = rootView?.findViewById(R.id.ri_crown)
        nickText = rootView?.findViewById(R.id.tv_nick)
        descText = rootView?.findViewById(R.id.tv_desc)
        mp4View = rootView?.findViewById(R.id.svga_level)
        // Stays hidden until bindNotice finds a usable decoration URL.
        decorationView?.visibility = View.GONE

        screenWidth = CommonUtil2.getScreenWidth(context)
        slideOffsetPx = DisplayUtil.dpToPx(App.get(), 30f)
        slideWidthPx = rootView!!.resources.getDimension(R.dimen.br_dp194).toInt()
        // The slide animation is built here with the notice's show time, but it only starts in
        // showNotice.
        startSlideAnimation(notice.iEffectShowTime)

        lottieView?.setFillAfter(true)
        mp4View?.setAdapter(GiftEffectAdapter())
        // onAnimationPreStart is the player's readiness signal; if bindNotice has already queued a
        // path, it plays here.
        mp4View?.setAnimationListener(object: IAnimationListener{
            override fun onAnimationPreStart() {
                readyToPlay = true
                if (isPlayPending) {
                    // With an empty path the pending flag is left set and nothing starts.
                    if (mp4View != null && !TextUtils.isEmpty(mp4Path)) {
                        isPlayPending = false
                        mp4View?.setMp4FilePath(mp4Path)
                        mp4View?.start()
                    }
                }
            }

            override fun onAnimationStart() {
            }

            override fun onAnimationEnd() {
            }

            override fun onAnimationCancel() {
            }

            override fun onAnimationError() {
            }

            override fun onAnimationRepeat() {
            }

        })
    }

    /**
     * Fills the views from the notice in a fixed order, so later steps can overwrite earlier ones.
     * For example, sNick is shown first and is then replaced by the localized text when one
     * exists.
     */
    private fun bindNotice(placeholder: NoRankUserEnterRoomNotice) {
        val avatarUrl = placeholder.sAvatarUrl
        val nick = placeholder.sNick
        nickText!!.text = nick
        // Level type 1 enlarges the mp4 view to a 282dp square with a 93dp left margin. The cast
        // requires mp4View to sit in a FrameLayout.
        if (placeholder.iLevelType == 1) {
            val mp4Size = DisplayUtil.dpToPx(App.get(), 282f)
            val mp4MarginLeft = DisplayUtil.dpToPx(App.get(), 93f)
            val loParams = mp4View!!.layoutParams as FrameLayout.LayoutParams
            loParams.height = mp4Size
            loParams.width = mp4Size
            loParams.setMargins(mp4MarginLeft, 0, 0, 0)
            mp4View!!.setMp4Size(mp4Size, mp4Size)
        }
        // The mp4 path is resolved only when DeviceCompat reports support; otherwise mp4Path keeps
        // its earlier value.
        if (DeviceCompat.getInstance().isSupported) {
            val resPath = NIMOBaseApi.getNimoStreamerApi().streamerProxy.getResourcePath(placeholder.sAdrMP4Url)

            if (!TextUtils.isEmpty(resPath)) {
                mp4Path = resPath
                // If the player is already prepared, playback starts now. Otherwise the flag lets
                // onAnimationPreStart start it.
                if (readyToPlay) {
                    isPlayPending = false
                    mp4View!!.setMp4FilePath(resPath)
                    mp4View!!.start()
                } else {
                    isPlayPending = true
                }
                // The file check runs after playback is started or queued. A missing file is only
                // logged and reported with the effect type, source URL and room id.
                if (!FileUtil2.isExistingFile(resPath)) {
                    LogUtil.e("CheckRoomItemView", "vip mp4 resource not exist:$resPath")
                    GiftFeedbackHelper.INSTANCE.enterEffectNotFound(placeholder.iEffectType, placeholder.sAdrMP4Url, placeholder.lRoomId)
                }
            } else {
                // An empty string makes the pre-start callback's isEmpty check skip playback.
                mp4Path = ""
            }
        }
        if (!CommonUtil2.isNullOrEmpty(avatarUrl)) {
            ImageLoader.loadCircleAvatar(avatarUrl, avatarView, false)
        }
        // Only the first decoration URL is used. With none, the decoration is hidden.
        if (placeholder.vDecorationUrl != null && placeholder.vDecorationUrl.size > 0 && !CommonUtil2.isNullOrEmpty(placeholder.vDecorationUrl[0])) {
            ImageLoader.loadDefaultAvatar(placeholder.vDecorationUrl[0], decorationView)
            decorationView!!.visibility = View.VISIBLE
        } else {
            decorationView!!.visibility = View.GONE
        }
        // Cleared so that a notice with no second localized string shows an empty description.
        descText!!.text = ""
        // The keys are compared case-insensitively with the app language, and the first match
        // wins. For example, a key of "EN" matches a language of "en".
        val mTextMap: Map<String, List<String>> = placeholder.mText
        //按当前语言取文案：第一条显示在昵称位置，第二条显示在描述位置
        val mList: List<String>? = mTextMap.asSequence()
                .firstOrNull { entry: Map.Entry<String, List<String>> ->
                    entry.key.equals(AppInfoUtils.getLanguage(), ignoreCase = true)
                }?.value
        // Entries after the second are ignored. A one-entry list replaces only the nick, and the
        // description stays empty.
        if (mList != null) {
            val size = mList.size
            for (i in 0 until size) {
                if (i == 0) {
                    nickText!!.text = mList[i]
                }
                if (i == 1) {
                    descText!!.text = mList[i]
                }
            }
        }
        // The vertical URL resolves to a lottie json and an images folder. If the files exist, the
        // fallback background is cleared; if not, the default background is shown and the miss is
        // reported.
        val mRawUrl = placeholder.sVerticalUrlApp
        if (!CommonUtil2.isNullOrEmpty(mRawUrl)) {
            val astPath = NIMOBaseApi.getNimoStreamerApi().streamerProxy.getGiftAnimationEffectPath(mRawUrl)
            if (astPath.isFileExist()) {
                lottieView!!.setBackgroundResource(0)
                lottieView!!.setFilePath(astPath.json, astPath.imagesFolder)
            } else {
                LogUtil.e("CheckRoomItemView", "is lottieView File Exist=false, set default bg, sourceUrl:$mRawUrl")
                lottieView!!.setBackgroundResource(ViewUtils.getDrawableResId("check_room_default_bg"))
                GiftFeedbackHelper.INSTANCE.enterEffectNotFound(placeholder.iEffectType, mRawUrl, placeholder.lRoomId)
            }
        } else {
            lottieView!!.setBackgroundResource(ViewUtils.getDrawableResId("check_room_default_bg"))
        }
    }

    /**
     * Does nothing when no set exists or the set is not running.
     */
    fun cancelAnimator() {
        animatorSet?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }

    /**
     * The panel slides in from the right, holds, drifts right and then slides out left. With
     * effectShowTime 3, it slides in over 500ms, waits 3000ms (the startDelay of the second step),
     * drifts 30dp over 250ms and exits over 125ms, 3875ms in total. screenWidth, slideOffsetPx,
     * slideWidthPx and infoRoot must be set before this runs.
     */
    fun startSlideAnimation(effectShowTime: Int) {
        // Starting at screenWidth places the panel fully past the right edge.
        val animator1 = ObjectAnimator.ofFloat(infoRoot, "translationX", screenWidth.toFloat(), 0f)
        animator1.duration = 500L

        val animator2 = ObjectAnimator.ofFloat(infoRoot, "translationX", 0f, slideOffsetPx.toFloat())
        animator2.startDelay = (effectShowTime * 1000).toLong()
        animator2.duration = 250L

        // Starts from slideOffsetPx, so it continues from where the drift step stopped.
        val animator3 = ObjectAnimator.ofFloat(infoRoot, "translationX", slideOffsetPx.toFloat(), -slideWidthPx.toFloat())
        animator3.duration = 125L

        animatorSet = AnimatorSet()
        animatorSet!!.playSequentially(animator1, animator2, animator3)
        animatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The panel becomes visible only once the set actually starts.
                infoRoot!!.visibility = View.VISIBLE
                enterRoomListener?.onEffectStarted()
            }

            // End and cancel both stop the lottie and mp4 effects and drop any pending play. A
            // late onAnimationPreStart then starts nothing after the notice is gone. A cancel is
            // followed by onAnimationEnd, which reports the finish once.
            override fun onAnimationEnd(animation: Animator) {
                lottieView!!.cancelAnimation()
                mp4View!!.stop()
                infoRoot!!.visibility = View.GONE
                isPlayPending = false
                enterRoomListener?.onEffectFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
                infoRoot!!.visibility = View.GONE
                lottieView!!.cancelAnimation()
                mp4View!!.stop()
                isPlayPending = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * If the hosting activity is destroyed, nothing is bound or started; a null context passes
     * null to the check. A payload that is not a NoRankUserEnterRoomNotice makes the cast throw
     * ClassCastException.
     */
    fun showNotice(messageEvent: TimedNotice<*>) {
        val isUiDestroyed: Boolean = if (context != null) {
            SystemUtil.isActivityDestroyed(getActivity(context))
        } else {
            SystemUtil.isActivityDestroyed(null)
        }
        if (isUiDestroyed) {
            return
        }
        val notice: NoRankUserEnterRoomNotice = messageEvent.data as NoRankUserEnterRoomNotice
        bindNotice(notice)
        // Relies on the set built in the constructor; the bound data is in place before the slide
        // begins.
        animatorSet!!.start()
    }

}
