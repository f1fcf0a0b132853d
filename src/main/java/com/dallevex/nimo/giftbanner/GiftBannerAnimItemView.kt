/*
 * Drives one gift-banner row. It inflates the row into the given parent, fills it from a
 * PublicGiftBannerEvent, then slides it in, holds it and slides it out. startAnimation fills the
 * views through updateItemDataAndView and chains enterAnimator, showAnimator and exitAnimator in
 * one AnimatorSet. When the exit ends, the row resets its state and asks GiftAnimCallback for the
 * next banner. A combo for a row already on screen goes through doStartComboViewAndAnimator
 * instead, which refreshes text, background and combo pulses and restarts the hold. The flags,
 * mGiftBannerEvent and GiftBannerHelper.isGiftBannerShowing are the state callers poll, and
 * onDetached must run before the row is dropped so no animator or delayed restart outlives it.
 */
package com.dallevex.nimo.giftbanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.widget.PathLottieView
import com.dallevex.nimo.commons.base.viewcache.getActivity
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView
import com.dallevex.nimo.commons.views.widget.StrokeTextViewV2
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.IGiftBannerRoleAdapter
import com.dallevex.nimo.gift.api.info.PublicGiftBannerEvent
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.AnimatorUtil
import com.dallevex.nimo.utils.BitmapUtils
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.FileUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.StringUtil
import com.calnorel.wup.nimobase.GiftItem
import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

/**
 * The parent is used only for its context and as the layout parent with attachToRoot false, so the
 * caller must add rootView to a container itself. templateType is stored at the very end of init,
 * but the show listener reads it only when an animation starts, so the late assignment is seen in
 * time.
 */
class GiftBannerAnimItemView @SuppressLint("ObjectAnimatorBinding")
constructor(viewGroup: ViewGroup, private val mGiftAnimCallback: GiftAnimCallback?, templateType: Int) {

    /**
     * Bound to the main looper; it only carries restartPlayRunnable, and onDetached drops every
     * pending message on it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Inflated but not attached; translationX and visibility of this view are what the enter and
     * exit animators move.
     */
    val rootView: View
    private val tvSender: TextView
    private val userLevelView: NiMoUserLevelView
    private val ivComboBackground: ImageView
    private val giftComboContainer: LinearLayout
    private val ivAvatar: ImageView
    //贡献者
    private val ivContribute: ImageView
    /**
     * 福袋type==2
     */
    private val navFortune: NiMoAnimationView
    private val comboDiamondAnim: NiMoAnimationView
    private val comboBlastAnim: NiMoAnimationView
    /**
     * Filled synchronously for normal gifts, but for effectType 1 it is written later from the
     * image-load callback in updateGiftOrRecipient.
     */
    internal val tvGiftInfo: TextView
    private val ivGiftIcon: PathLottieView
    private val tvGiftCount: StrokeTextViewV2
    private val ivComboLabel: ImageView
    private val ivCombo0: ImageView
    private val ivCombo1: ImageView
    private val ivCombo2: ImageView
    private val ivCombo3: ImageView

    /**
     * isEntering and isExiting are set and cleared only by the enter and exit listeners and by
     * resetItemStatus; isRestarting is true from exitAndRestartAnimationNow until
     * restartPlayRunnable runs or an enter finishes.
     */
    var isEntering: Boolean = false
    var isExiting: Boolean = false
    var isRestarting: Boolean = false
    /**
     * Written on the main thread but marked volatile so a reader on another thread sees the latest
     * value; it turns true only after updateItemDataAndView has filled every view.
     */
    @Volatile
    var isShowing: Boolean = false
    private var mIsLayoutRTL: Boolean = false
    /**
     * Last resource loaded into ivGiftIcon, either the dynamic resource URL or the static icon
     * URL. When the next gift carries the same dynamic URL, the old frame is not cleared first.
     */
    private var currentResource: String? = null
    /**
     * All three animators are built once and reused for every banner; only their listeners are
     * rebuilt, by addAnimListener.
     */
    private val enterAnimator: ValueAnimator
    private val showAnimator: ValueAnimator
    private val exitAnimator: ValueAnimator
    /**
     * Rebuilt on every startAnimation; resetAllAnimator seeks it and cancelAndEndAllAnimation
     * stops it.
     */
    private var finalAnimatorSet: AnimatorSet? = null
    /**
     * Both start at 1 and return to 1 in resetItemStatus, never to 0.
     */
    var mComboNum: Int = 0
    var mCount: Int = 0
    private var mEffectLevel: Int = 0
    var mGiftSenderUid: Long = 0L
    /**
     * Level whose diamond Lottie was last started. resetItemStatus does not clear it, so a new
     * banner at the same level does not restart that animation.
     */
    private var curComboDiamondEffectLevel: Int = 0
    /**
     * Set true once construction finishes; nothing in this class sets it back.
     */
    var isAvailable: Boolean = false

    /**
     * True during either slide, but false during the hold in between.
     */
    val isMoving: Boolean
        get() = isEntering || isExiting
    /**
     * Restarts the row with whatever mGiftBannerEvent holds when it fires, and clears isRestarting
     * first.
     */
    private val restartPlayRunnable: Runnable

    /**
     * Public so other code can assign it; this class only cancels it, on every resetItemStatus.
     */
    var slashAnimatorSet: AnimatorSet? = null

    /**
     * One drawable shared across banners as ivComboBackground's background. setDrawable swaps its
     * contents, and its Drawable level, range 0 to 10000, is what the 750 ms level animators
     * drive.
     */
    private val mBackgroundDrawable: ComboSlashDrawable
    private var mAnimationDrawable: AnimationDrawable? = null

    /**
     * Held so a new background update can cancel a level sweep that is still running before
     * starting its own.
     */
    private var bannerBackgroundUpLevelAnimator: ValueAnimator? = null
    private var mGiftBannerEvent: PublicGiftBannerEvent? = null

    internal var mContext: Context? = null

    private var mIsMineGift: Boolean = false

    /**
     * Read once in init and again whenever enableRtl() changes it.
     */
    private var enableRtl = true
    var iPropsId: Int = 0
    var templateType=0
    /**
     * Reused buffer for getLocationOnScreen, so a fortune show does not allocate a new array.
     */
    private val loc = IntArray(2)

    var adapter: IGiftBannerRoleAdapter?=null

    /**
     * Returns 0 with no current event and a fixed 1000 for the user's own gift, whatever level the
     * event carries; otherwise the event's own effect level.
     */
    val effectLevel: Int
        get() = if (mGiftBannerEvent == null) {
            0
        } else if (mIsMineGift) {
            1000
        } else {
            mEffectLevel
        }

    /**
     * Never returns null: with no current event it builds a new empty PublicGiftBannerEvent on
     * every call.
     */
    val publicGiftBannerEvent: PublicGiftBannerEvent
        get() = if (mGiftBannerEvent == null) PublicGiftBannerEvent() else mGiftBannerEvent!!

    /**
     * Order matters here: the three animators must exist before onAttached adds listeners to them,
     * and resetItemStatus runs before isAvailable is set so the row starts with combo and count at
     * 1.
     */
    init {
        mComboNum = 1
        mCount = 1
        mBackgroundDrawable = ComboSlashDrawable(ResourceUtils.getDrawable(R.drawable.bg_gift_combo_ic_lv2))
        enableRtl = true
        mContext = viewGroup.context
        rootView = LayoutInflater.from(mContext).inflate(R.layout.nm_room_gift_banner_item, viewGroup, false)
        tvSender = rootView.findViewById(R.id.tv_sender)
        userLevelView = rootView.findViewById(R.id.user_level_view)
        ivComboBackground = rootView.findViewById(R.id.iv_combo_slash_background)
        giftComboContainer = rootView.findViewById(R.id.wrap_gift_combo)
        ivAvatar = rootView.findViewById(R.id.iv_avatar)

        ivContribute = rootView.findViewById(R.id.iv_contribute_gift)
        navFortune = rootView.findViewById(R.id.nav_fortune)

        comboDiamondAnim = rootView.findViewById(R.id.anim_banner_combo)

        comboBlastAnim = rootView.findViewById(R.id.anim_combo_blast)
        tvGiftInfo = rootView.findViewById(R.id.tv_gift_info)

        ivGiftIcon = rootView.findViewById(R.id.iv_gift_icon)
        tvGiftCount = rootView.findViewById(R.id.tv_gift_count)

        ivComboLabel = rootView.findViewById(R.id.iv_combo_text)
        ivCombo0 = rootView.findViewById(R.id.iv_gift_combo0)
        ivCombo1 = rootView.findViewById(R.id.iv_gift_combo1)
        ivCombo2 = rootView.findViewById(R.id.iv_gift_combo2)
        ivCombo3 = rootView.findViewById(R.id.iv_gift_combo3)
        //适配RTL
        mIsLayoutRTL = enableRtl && CommonUtil.isLayoutRTL(mContext)
        // Each animator only produces a fraction from 0 to 1; the update listeners turn that
        // fraction into translationX.
        enterAnimator = ValueAnimator.ofFloat(VALUE_MIN, VALUE_MAX)
        enterAnimator.duration = DEFAULT_ENTER_TIME
        enterAnimator.interpolator = AccelerateDecelerateInterpolator()
        showAnimator = ValueAnimator.ofFloat(VALUE_MIN, VALUE_MAX)
        showAnimator.duration = DEFAULT_SHOW_TIME
        exitAnimator = ValueAnimator.ofFloat(VALUE_MIN, VALUE_MAX)
        exitAnimator.duration = DEFAULT_EXIT_TIME
        exitAnimator.interpolator = AccelerateInterpolator()
        resetItemStatus()
        isAvailable = true
        onAttached()

        restartPlayRunnable = Runnable {
            isRestarting = false
            startAnimation(mGiftBannerEvent)
        }
        this.templateType=templateType
    }

    /**
     * Every listener is removed before it is added again, so repeated calls from init, onAttached
     * and startAnimation never stack duplicate handlers.
     */
    private fun addAnimListener() {
        enterAnimator.removeAllUpdateListeners()
        enterAnimator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // Maps the fraction to an offset of (1 - value) times the screen width. With a 1080 px
            // screen, value 0 gives 1080, value 0.5 gives 540 and value 1 gives 0, so the row
            // slides in from the right. In RTL the sign flips and it comes from the left.
            var translationX = -(value - 1) * DensityUtil.getDisplayWidth(mContext)
            translationX = if (mIsLayoutRTL) -translationX else translationX
            rootView.translationX = translationX
        }

        enterAnimator.removeAllListeners()
        exitAnimator.removeAllListeners()
        enterAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isEntering = true
                // A hardware layer is kept only while the row moves and is released in
                // onAnimationEnd.
                AnimatorUtil.enableHardware(rootView)
            }

            override fun onAnimationEnd(animation: Animator) {
                isEntering = false
                isRestarting = false
                // Makes the row visible again once it has landed at translationX 0.
                setVisible(true)
                AnimatorUtil.disableHardware(rootView)
            }
        })

        showAnimator.removeAllListeners()
        showAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) {
                // The combo pulse runs at the start of every hold, including holds restarted by a
                // combo update.
                startComboScaleNormalAnimator()

                if (templateType == 2
                        &&navFortune.visibility==View.VISIBLE&&mGiftBannerEvent!=null&&mGiftBannerEvent!!.senderUid==UserMgr.getInstance().userUdbId){
                    navFortune.getLocationOnScreen(loc)
                    EventBusManager.post(FortuneAnimEvent(loc[0]+navFortune.width/2,loc[1],mGiftBannerEvent!!.prizeCount,showAnimator.duration))
                }
            }

            override fun onAnimationEnd(animator: Animator) {

            }
        })

        exitAnimator.removeAllUpdateListeners()
        exitAnimator.addUpdateListener { valueAnimator ->
            var translationX = -(valueAnimator.animatedValue as Float) * DensityUtil.getDisplayWidth(mContext)
            translationX = if (mIsLayoutRTL) -translationX else translationX
            rootView.translationX = translationX
        }

        exitAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isExiting = true
                // Stops any view animation on the combo digits so they do not keep moving while
                // the row leaves.
                giftComboContainer.clearAnimation()
                AnimatorUtil.enableHardware(rootView)
            }

            override fun onAnimationEnd(animation: Animator) {
                isExiting = false
                // resetItemStatus clears isShowing and the shared showing flag before
                // onNextGiftAnim runs, so the callback sees this row as free.
                resetItemStatus()
                cancelGiftIconResource()
                nextGiftItemViewShow()
                AnimatorUtil.disableHardware(rootView)
            }

            // A cancelled exit resets the row but does not ask for the next banner; only a natural
            // end does.
            override fun onAnimationCancel(animation: Animator) {
                resetItemStatus()
                cancelGiftIconResource()
            }
        })
    }

    /**
     * cancel() then end() leaves every child at its final state. Exceptions are printed and
     * swallowed, so teardown always goes on to clear the view animation.
     */
    private fun cancelAndEndAllAnimation() {
        try {
            if (finalAnimatorSet != null) {
                finalAnimatorSet!!.cancel()
                finalAnimatorSet!!.end()
            }
            rootView.clearAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Ends a running level sweep so its cancel handler puts the final background in place.
     */
    private fun cancelBackgroundAnim() {
        val anim = bannerBackgroundUpLevelAnimator
        if (anim != null && anim.isRunning) {
            anim.cancel()
            anim.end()
        }
    }

    private fun cancelComboBlastAnim() {
        comboBlastAnim.cancelAnimation()
    }

    private fun cancelComboDiamondAnim() {
        comboDiamondAnim.cancelAnimation()
    }

    private fun cancelGiftIconResource() {
        ivGiftIcon.cancelAnimation()
    }

    private fun cancelSlashAnimatorSet() {
        if (slashAnimatorSet != null) {
            slashAnimatorSet!!.cancel()
        }
    }

    /**
     * All four digit slots are hidden before new digits are drawn, so a shorter number leaves no
     * stale digit behind.
     */
    private fun hideAllComboImageView() {
        ivCombo0.visibility = View.GONE
        ivCombo1.visibility = View.GONE
        ivCombo2.visibility = View.GONE
        ivCombo3.visibility = View.GONE
    }

    /**
     * Without an adapter the recipient is never shown.
     */
    private fun needShowRecipient(): Boolean {
        return adapter?.needShowRecipient()?:false
    }

    private fun needShowRecipientForFortune(): Boolean {
        return adapter?.needShowRecipientForFortune()?:false
    }

    /**
     * The callback is optional; without it nothing moves the queue on.
     */
    private fun nextGiftItemViewShow() {
        if (mGiftAnimCallback != null) {
            mGiftAnimCallback.onNextGiftAnim()
        }
    }

    /**
     * anim end
     */
    fun onDetached() {
        // Listeners are stripped before each animator is cancelled, so the exit handlers cannot
        // reset state or request the next banner during teardown. startAnimation adds them back on
        // the next use.
        removeAnimator(showAnimator)
        removeAnimator(enterAnimator)
        removeAnimator(exitAnimator)
        cancelAndEndAllAnimation()
        cancelGiftIconResource()

        // A null token removes every callback and message, including a pending
        // restartPlayRunnable.
        mHandler.removeCallbacksAndMessages(null)
        if (mAnimationDrawable != null) {
            mAnimationDrawable!!.stop()
        }
        mAnimationDrawable = null

        cancelComboDiamondAnim()
        cancelComboBlastAnim()
        cancelBackgroundAnim()
    }

    /**
     * Listeners go first, then cancel and end, so ending the animator fires no handler of this
     * row.
     */
    private fun removeAnimator(animator: ValueAnimator?) {
        if (animator != null) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            animator.cancel()
            animator.end()
        }
    }

    /**
     * Hides the combo label and digits for either orientation; the flag is not read.
     */
    fun onOrientationChanged(isLandScape: Boolean) {
        setComboCountVisible(false)
    }

    /**
     * Clears per-banner data and the shared GiftBannerHelper.isGiftBannerShowing flag. It leaves
     * currentResource, curComboDiamondEffectLevel, mIsMineGift and templateType as they were.
     */
    fun resetItemStatus() {
        isShowing = false
        isEntering = false
        isExiting = false
        mEffectLevel = 0
        mComboNum = 1
        mCount = 1
        iPropsId = 0
        mGiftSenderUid = 0
        GiftBannerHelper.isGiftBannerShowing = false
        mGiftBannerEvent = null
        cancelSlashAnimatorSet()
    }

    /**
     * Does nothing below Android O, where AnimatorSet has no seekable play time. Otherwise, when a
     * positive duration arrives and the set has started, it jumps to 250 ms, the point where enter
     * ends and the hold begins.
     */
    private fun resetAllAnimator(duration: Long) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        if (duration > 0 && finalAnimatorSet != null && finalAnimatorSet!!.isStarted) {
            finalAnimatorSet!!.currentPlayTime = DEFAULT_ENTER_TIME
        }
    }

    private fun resetAnimationDrawable() {
        mAnimationDrawable?.selectDrawable(0)
        mAnimationDrawable?.stop()
    }

    /**
     * Called on a combo update: the hold takes the new length, then the running set is sought back
     * to the start of the hold.
     */
    private fun resetAnimationDuration(duration: Long) {
        resetShowAnimator(duration)
        resetAllAnimator(duration)
    }

    /**
     * A zero-length 0-to-0 animator snaps translationX to 0 at once, so a reused row does not
     * start its slide from an old offset.
     */
    private fun resetGiftItemViewPosition() {
        val animator = ObjectAnimator.ofFloat(rootView, View.TRANSLATION_X, 0f, 0f)
        animator.duration = 0
        animator.start()
        rootView.clearAnimation()
    }

    /**
     * A non-positive time falls back to the 2500 ms default, and the hold rewinds to its
     * beginning.
     */
    private fun resetShowAnimator(duration: Long) {
        var duration = duration
        duration = if (duration <= 0) DEFAULT_SHOW_TIME else duration
        showAnimator.duration = duration
        showAnimator.currentPlayTime = 0
    }

    /**
     * Only the label follows the flag; the digit slots are always hidden, and setComboText must
     * run to show digits.
     */
    private fun setComboCountVisible(isVisible: Boolean) {
        ivComboLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        hideAllComboImageView()
    }

    /**
     * The number is clamped first, so 12345 becomes 9999 and 0 becomes 1. Each entry of the
     * helper's array is drawn into the slot with the same index, and setGiftComboNumbers ignores
     * any index past 3.
     */
    private fun setComboText(comboNum: Int) {
        val comboNum = convertCountNumber(comboNum)
        hideAllComboImageView()
        ivComboLabel.visibility = View.VISIBLE
        val comboArray = GiftBannerHelper.numToIntArray(comboNum)
        if (comboArray != null && comboArray.size != 0) {
            for (index in comboArray.indices) {
                setGiftComboNumbers(index, comboArray[index])
            }
        }
    }

    /**
     * Maps array position 0 to 3 onto the four fixed slots; other indexes fall through the when
     * and draw nothing.
     */
    private fun setGiftComboNumbers(index: Int, currentNumber: Int) {
        val resourceId = GiftBannerHelper.getComboImageResourceByNum(currentNumber)
        when (index) {
            0 -> setNumImageRes(resourceId, ivCombo0)
            1 -> setNumImageRes(resourceId, ivCombo1)
            2 -> setNumImageRes(resourceId, ivCombo2)
            3 -> setNumImageRes(resourceId, ivCombo3)
        }
    }

    /**
     * A count of 0 or below leaves the previous text in place. The stroke colour uses index level
     * minus 1, so level 3 reads entry 2, and a -1 result keeps the current stroke. The shown count
     * is clamped to 1 to 9999.
     */
    private fun setGiftCountText(effectLevel: Int, count: Int) {
        if (count > 0) {
            val color = GiftBannerHelper.getComboGiftCountNumColorResource(effectLevel - 1)
            if (color != -1) {
                tvGiftCount.setStrokeStyle(color, 1f)
            }
            tvGiftCount.text = convertCountNumber(count).toString()
        }
    }

    private fun setNumImageRes(res: Int, view: ImageView?) {
        if (view != null) {
            view.visibility = View.VISIBLE
            view.setImageResource(res)
        }
    }

    /**
     * The index is giftPriceLevel minus 1, with bg_gift_banner_lv1 as the fallback when the helper
     * returns -1. The drawable receives only one image here, and its level then sweeps from 0 to
     * 10000 over 750 ms.
     */
    private fun showBannerSlashBackgroundAnim(event: PublicGiftBannerEvent) {
        //初始化磨砂背景
        var resId = GiftBannerHelper
                .getComboBannerBackgroundResource(event.giftPriceLevel - 1)
        if (resId == -1) {
            resId = R.drawable.bg_gift_banner_lv1
        }
        mBackgroundDrawable.setDrawable(ResourceUtils.getDrawable(resId), null)
        ivComboBackground.background = mBackgroundDrawable

        //动画背景显示从左到右的过度
        bannerBackgroundUpLevelAnimator = ObjectAnimator.ofInt(mBackgroundDrawable, "level", 0, 10000)
        // The field is copied to a local before listeners are added, so the non-null assertion is
        // checked once.
        val upLevelAnimator = bannerBackgroundUpLevelAnimator
        upLevelAnimator!!.duration = 750L
        val finalResId = resId
        upLevelAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                bannerBackgroundUpLevelAnimator?.removeAllListeners()
            }

            // On cancel the plain final background is set again, so an interrupted sweep still
            // leaves the right level's image.
            override fun onAnimationCancel(animator: Animator) {
                bannerBackgroundUpLevelAnimator?.removeAllListeners()
                mBackgroundDrawable.setDrawable(ResourceUtils.getDrawable(finalResId))
                ivComboBackground.background = mBackgroundDrawable
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        upLevelAnimator.start()
    }

    /**
     * 等级比当前等级高，背景升级动画
     */
    private fun showBannerUpLevelBackgroundAnim(event: PublicGiftBannerEvent) {
        //初始化背景
        var resId = GiftBannerHelper
                .getComboBannerBackgroundResource(event.giftPriceLevel - 1)
        // Both the new and previous levels go through the same minus-one lookup and lv1 fallback.
        // For example, a move from level 2 to level 4 reads entries 1 and 3.
        if (resId == -1) {
            resId = R.drawable.bg_gift_banner_lv1
        }

        //升级前等级的背景
        var preResId = GiftBannerHelper
                .getComboBannerBackgroundResource(event.giftPriceLevelPre - 1)
        if (preResId == -1) {
            preResId = R.drawable.bg_gift_banner_lv1
        }
        // The drawable holds the old and new backgrounds together, and the level sweep moves from
        // one to the other.
        mBackgroundDrawable.setDrawable(ResourceUtils.getDrawable(preResId), ResourceUtils.getDrawable(resId))
        ivComboBackground.background = mBackgroundDrawable

        //动画背景显示从左到右的过度
        bannerBackgroundUpLevelAnimator = ObjectAnimator.ofInt(mBackgroundDrawable, "level", 0, 10000)
        val upLevelAnimator = bannerBackgroundUpLevelAnimator
        upLevelAnimator!!.duration = 750L
        upLevelAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

                // The diamond effect shows the old level while the sweep runs, switches to the new
                // level when it ends, and the blast follows the switch.
                showComboDiamondAnim(event.giftPriceLevelPre)
            }

            override fun onAnimationEnd(animator: Animator) {
                bannerBackgroundUpLevelAnimator?.removeAllListeners()
                showComboDiamondAnim(event.giftPriceLevel)
                showComboBlastAnim(event.comboPatternLevel)
            }

            override fun onAnimationCancel(animator: Animator) {
                bannerBackgroundUpLevelAnimator?.removeAllListeners()
                mBackgroundDrawable.setDrawable(ResourceUtils.getDrawable(resId))
                ivComboBackground.background = mBackgroundDrawable
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        upLevelAnimator.start()
    }

    /**
     * 显示连击爆炸图动画
     */
    private fun showComboBlastAnim(pattern: Int) {
        // A pattern of 0 or below means no blast. The lookup index is pattern minus 1, and a null
        // or empty path also skips it.
        if (pattern <= 0) {
            return
        }

        val path = GiftBannerHelper.getComboLottieBlastResourcePath(pattern - 1)
        if (path == null || path.isEmpty()) {
            return
        }

        // The path is used as a bare prefix, with "images" and "data.json" appended directly, so
        // it must already end in a separator.
        comboBlastAnim.imageAssetsFolder = "$path" + "images"
        comboBlastAnim.setAnimation("$path" + "data.json")
        // Plays once; the end handler hides the view and removes itself, so listeners do not pile
        // up across blasts.
        comboBlastAnim.repeatCount = 0
        comboBlastAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                comboBlastAnim.visibility = View.GONE
                comboBlastAnim.removeAnimatorListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        comboBlastAnim.visibility = View.VISIBLE
        comboBlastAnim.playAnimation()
    }


    /**
     * 显示N钻以上每个等级调的钻石动画
     */
    private fun showComboDiamondAnim(effect: Int) {
        // Returns early when asked for the level already playing, so repeated combos at one level
        // do not restart the looping Lottie.
        if (curComboDiamondEffectLevel == effect) {
            //当前等级一样，不需要重复显示钻石动画
            return
        }

        cancelComboDiamondAnim()
        // Level 1 or below has no diamond effect; the level is still recorded after the current
        // one is cancelled.
        if (effect <= 1) {
            curComboDiamondEffectLevel = effect
            return
        }

        val path = GiftBannerHelper.getComboLottieDiamondResourcePath(effect - 1)
        // A missing path returns before the level is recorded, so the next call with the same
        // level tries again.
        if (path == null || path.isEmpty()) {
            return
        }

        curComboDiamondEffectLevel = effect

        comboDiamondAnim.imageAssetsFolder = "$path" + "images"
        comboDiamondAnim.setAnimation("$path" + "data.json")
        // Loops without end until cancelComboDiamondAnim or a level change stops it.
        comboDiamondAnim.repeatCount = ValueAnimator.INFINITE
        comboDiamondAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                comboDiamondAnim.visibility = View.GONE
                comboDiamondAnim.removeAnimatorListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        comboDiamondAnim.visibility = View.VISIBLE
        comboDiamondAnim.playAnimation()
    }

    private fun showUpgradeComboNumAnimation(event: PublicGiftBannerEvent?) {
        if (event == null) {
            return
        }

        val startCount = event.initComboScore
        val endCount = event.comboScore
        if (endCount <= startCount) {
            return
        }
        if (GiftBannerHelper.isMyselfGift(event.senderUid)) {
            return
        }

        startComboScaleFastAnimator(startCount, endCount)
    }

    /**
     * The four phases total 675 ms, giving keyframes at about 0.148, 0.519 and 0.704. Scale holds
     * at 1, shrinks to 0.3, returns to 1 and holds again. The caller's duration stretches the same
     * shape, so the keyframes stay proportional whatever the length.
     */
    private fun startComboScaleAnimator(duration: Long, listener: AnimatorListenerAdapter?) {
        val T = (time1 + time2 + time3 + time4).toFloat()
        val t1 = time1 / T
        val t2 = (time1 + time2) / T
        val t3 = (time1 + time2 + time3) / T
        val scaleXH0 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(t1, 1f),
                Keyframe.ofFloat(t2, 0.3f),
                Keyframe.ofFloat(t3, 1f),
                Keyframe.ofFloat(1f, 1f)
        )

        val scaleYH0 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(t1, 1f),
                Keyframe.ofFloat(t2, 0.3f),
                Keyframe.ofFloat(t3, 1f),
                Keyframe.ofFloat(1f, 1f)
        )

        val animator = ObjectAnimator.ofPropertyValuesHolder(giftComboContainer, scaleXH0, scaleYH0)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        listener?.let { animator.addListener(it) }
        animator.start()
    }

    /**
     * Draws the start number, then one pulse per step, and recurses from the end listener until it
     * reaches endCount. Each pulse takes 738 / endCount ms, so going from 3 to 5 draws 3, 4 and 5
     * at 147 ms each. The recursion stops at once when startCount is above endCount or above
     * mComboNum.
     */
    internal fun startComboScaleFastAnimator(startCount: Int, endCount: Int) {
        setComboText(startCount)
        if (startCount > endCount) {
            return
        }

        if (startCount > mComboNum) {
            return
        }

        //每次连击放大缩小耗时
        val duration = durationTotal / endCount
        startComboScaleAnimator(duration, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (startCount < endCount) {
                    startComboScaleFastAnimator(startCount + 1, endCount)
                }
            }
        })
    }

    /**
     * Runs over 575 ms, the last three phases. The digits grow to 1.8 at about 0.435 of the run,
     * are back to 1 by about 0.652 and hold there to the end.
     */
    private fun startComboScaleLargerAnimator(listener: AnimatorListenerAdapter?) {
        setComboText(mComboNum)

        val T = (time2 + time3 + time4).toFloat()
        val t1 = time2 / T
        val t2 = (time2 + time3) / T
        val scaleXH0 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(t1, 1.8f),
                Keyframe.ofFloat(t2, 1f),
                Keyframe.ofFloat(1f, 1f)
        )

        val scaleYH0 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(t1, 1.8f),
                Keyframe.ofFloat(t2, 1f),
                Keyframe.ofFloat(1f, 1f)
        )

        val animator = ObjectAnimator.ofPropertyValuesHolder(giftComboContainer, scaleXH0, scaleYH0)
        animator.duration = T.toLong()
        animator.interpolator = LinearInterpolator()
        listener?.let { animator.addListener(it) }
        animator.start()
    }

    /**
     * Uses the full 675 ms pulse.
     */
    private fun startComboScaleNormalAnimator() {
        setComboText(mComboNum)
        startComboScaleAnimator((time1 + time2 + time3 + time4).toLong(), object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }
        })
    }

    /**
     * Any running level sweep is cancelled first, so its cancel handler settles the old background
     * before a new one is chosen.
     */
    private fun updateGiftBannerBackground(mGiftBannerEvent: PublicGiftBannerEvent) {
        LogUtil.d("dq-gift", "event.giftPriceLevel=" + mGiftBannerEvent.giftPriceLevel + ", giftPriceLevelPre="
                + mGiftBannerEvent.giftPriceLevelPre + ", event.comboPatternLevel=" + mGiftBannerEvent.comboPatternLevel)

        val anim = bannerBackgroundUpLevelAnimator
        if (anim != null && anim.isRunning) {
            anim.cancel()
            anim.end()
        }

        var resId = GiftBannerHelper.getComboBannerBackgroundResource(mGiftBannerEvent.giftPriceLevel - 1)
        if (resId == -1) {
            resId = R.drawable.bg_gift_banner_lv1
        }

        val finalResId = resId
        // The level-up sweep runs only when a previous level is known and the new one is strictly
        // higher. For example, from 2 to 4 it sweeps, while from 4 to 4 or from 0 to 4 the new
        // background is set at once.
        if (mGiftBannerEvent.giftPriceLevelPre > 0 && mGiftBannerEvent.giftPriceLevel > mGiftBannerEvent.giftPriceLevelPre) {
            //等级比当前等级高，背景升级动画
            showBannerUpLevelBackgroundAnim(mGiftBannerEvent)
        } else {
            mBackgroundDrawable.setDrawable(ResourceUtils.getDrawable(finalResId))
            ivComboBackground.background = mBackgroundDrawable

            // 钻石动画
            showComboDiamondAnim(mGiftBannerEvent.giftPriceLevel)

            // A pattern above 0 adds the sweep and a blast on top of the static background;
            // otherwise the static background is simply set again.
            if (mGiftBannerEvent.comboPatternLevel > 0) {
                //有磨砂发光动画
                showBannerSlashBackgroundAnim(mGiftBannerEvent)

                //有爆炸图动画
                showComboBlastAnim(mGiftBannerEvent.comboPatternLevel)
            } else {
                mBackgroundDrawable.setDrawable(ResourceUtils.getDrawable(finalResId))
                ivComboBackground.background = mBackgroundDrawable
            }
        }
    }

    /**
     * A null event clears mGiftBannerEvent and returns, leaving the other per-banner fields as
     * they were.
     */
    private fun updateGiftData(giftBannerEvent: PublicGiftBannerEvent?) {
        mGiftBannerEvent = giftBannerEvent
        if (mGiftBannerEvent == null) {
            return
        }
        //礼物id
        val info = mGiftBannerEvent!!.propsItem
        if (info != null) {
            iPropsId = info.iGiftId
        }

        mEffectLevel = mGiftBannerEvent!!.effectLevel
        //连击数
        mComboNum = mGiftBannerEvent!!.comboScore
        mCount = mGiftBannerEvent!!.count
        mGiftSenderUid = mGiftBannerEvent!!.senderUid
        // Evaluated on every update and read by effectLevel.
        mIsMineGift = GiftBannerHelper.isMyselfGift(mGiftSenderUid)
    }

    /**
     * Type 1 (fortune) builds spannable text whose gift icon arrives through an asynchronous
     * bitmap load, so tvGiftInfo keeps its old text until the load succeeds or fails. Other types
     * set the text at once with either the recipient or the gift name.
     */
    private fun updateGiftOrRecipient(bannerEvent: PublicGiftBannerEvent, propsItem: GiftItem) {
        val effectContent = ResourceUtils.getString(R.string.gift_effect_public_send)

        val builder = StringBuilder(effectContent)
        if (bannerEvent.effectType == 1) {
            //福袋礼物没有背包礼物，特殊处理
            val giftContent = SpannableStringBuilder(effectContent)
            val giftIconUrl = propsItem.tGiftResource.sIcon
            if (needShowRecipientForFortune()) {
                //福袋礼物有收礼人
                giftContent.append(" ").append(bannerEvent.recipientNick).append(" ")
            }
            ImageLoadManager.getInstance().with(mContext).url(giftIconUrl).asBitmap(object : RequestConfig.BitmapListener<Bitmap> {
                override fun onSuccess(bitmap: Bitmap?) {
                    val iconSize = DensityUtil.dip2px(NiMoAppApi.application, 12f)
                    val scale = BitmapUtils.scale(bitmap, iconSize)
                    val imageSpan = VerticalImageSpan(NiMoAppApi.application, scale, true)
                    // " 0" is appended and the image span covers only the last character, the '0'.
                    // With content of length n, the span runs from n+1 to n+2 and the icon
                    // replaces that digit, followed by " X" and the count.
                    giftContent.append(" 0")
                    giftContent.setSpan(imageSpan, giftContent.length - 1, giftContent.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    giftContent.append(" X" + bannerEvent.count)
                    tvGiftInfo.text = giftContent
                }


                override fun onFail(s: String?,errorDrawable: Drawable?) {
                    // On failure a bundled default bitmap is decoded and used in the same span
                    // layout, so the line always gets an icon.
                    val bitmapDefault = BitmapFactory
                            .decodeResource(mContext?.resources, R.drawable.ic_public_banner_default)
                    val imageSpan = VerticalImageSpan(NiMoAppApi.application, bitmapDefault, true)
                    giftContent.append(" 0")
                    giftContent.setSpan(imageSpan, giftContent.length - 1, giftContent.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    giftContent.append(" X" + bannerEvent.count)
                    tvGiftInfo.text = giftContent
                }
            })
        } else {
            // The recipient is shown only when the adapter asks for it and the nickname is not
            // empty; otherwise the gift name is shown. Both pass through
            // StringUtil.limitTextLength with a limit of 5.
            if (needShowRecipient() && !TextUtils.isEmpty(bannerEvent.recipientNick)) {
                //有收礼人，显示收礼人
                val shortRecipient = StringUtil.limitTextLength(bannerEvent.recipientNick, 5)
                builder.append(" ").append(shortRecipient)
                tvGiftInfo.text = builder.toString()
            } else {
                //显示礼物名称
                val shortName = StringUtil.limitTextLength(propsItem.sGiftName, 5)
                builder.append(" ").append(shortName)
                tvGiftInfo.text = builder.toString()
            }
        }
    }

    /**
     *
     * @return true更新失败
     */
    @SuppressLint("SetTextI18n")
    private fun updateItemDataAndView(giftBannerEvent: PublicGiftBannerEvent?): Boolean {
        // Returns true when there is nothing to draw (no event or no gift item). startAnimation
        // then resets the row instead of animating it.
        if (giftBannerEvent == null || giftBannerEvent.propsItem == null) {
            LogUtil.d("dq-gift", "update gift banner failed, propsItem=null")
            return true
        }
        // The background is updated before updateGiftData stores the event;
        // updateGiftBannerBackground reads only the event passed in.
        updateGiftBannerBackground(giftBannerEvent)

        val giftBannerData = giftBannerEvent.propsItem
        iPropsId = giftBannerData.iGiftId
        updateGiftData(giftBannerEvent)
        val context = rootView.context

        //发送者
        val shortSeller = StringUtil.limitTextLength(giftBannerEvent.senderName, 10)
        tvSender.text = shortSeller

        //数量
        setGiftCountText(giftBannerEvent.giftPriceLevel, giftBannerEvent.count)

        updateGiftOrRecipient(giftBannerEvent, giftBannerData)

        //头像
        if (giftBannerEvent.senderAvatar == null || giftBannerEvent.senderAvatar.isEmpty()) {
            ImageLoadManager.getInstance().with(context)
                    .placeHolder(R.drawable.place_holder_avatar_circle)
                    .error(R.drawable.place_holder_avatar_circle)
                    .res(R.drawable.place_holder_avatar_circle).into(ivAvatar)
        } else {
            ImageLoadManager.getInstance().with(context).placeHolder(R.drawable.place_holder_avatar_circle)
                    .error(R.drawable.place_holder_avatar_circle).url(giftBannerEvent.senderAvatar).into(ivAvatar)
        }

        //贡献值
        ivContribute.visibility = if (giftBannerEvent.isContributeUser) View.VISIBLE else View.GONE

        // Fortune banners hide the count, combo and gift icon and play a Lottie chosen by ratio.
        // Only the ratios listed have their own folder, and any other value uses the shared
        // "other" folder.
        if(giftBannerEvent.effectType==1){
            //福袋
            tvGiftCount.visibility = View.GONE
            setComboCountVisible(false)
            ivGiftIcon.visibility=View.GONE
            when (giftBannerEvent.fortuneRatio) {
                1, 2, 5, 10, 20, 50, 100, 200, 500 -> {
                    navFortune.setAnimation("anim/fortune_effect_ratio_x" + giftBannerEvent.fortuneRatio + "/data.json")
                    navFortune.imageAssetsFolder = "anim/fortune_effect_ratio_x" + giftBannerEvent.fortuneRatio + "/images/"
                    navFortune.visibility = View.VISIBLE
                    navFortune.playAnimation()
                }
                else -> {
                    navFortune.setAnimation("anim/fortune_effect_ratio_other/data.json")
                    navFortune.imageAssetsFolder = "anim/fortune_effect_ratio_other/images/"
                    navFortune.visibility = View.VISIBLE
                    navFortune.playAnimation()
                }
            }
        }else{
            tvGiftCount.visibility = View.VISIBLE
            setComboCountVisible(false)
            //礼物
            navFortune.visibility = View.GONE
            if (giftBannerData.tGiftResource != null) {
                val url = giftBannerData.tGiftResource?.sDynamicResource
                val animationResource = adapter?.giftFilePathBySourceName(url)
                // The icon is cleared only when the dynamic URL differs from the last one loaded,
                // so the same gift keeps showing while the new load starts.
                if (!url.equals(currentResource, ignoreCase = false)) {
                    ivGiftIcon.setBackgroundResource(0)
                    ivGiftIcon.setImageResource(0)
                }

                // When the local Lottie exists it plays with a repeat count of Int.MAX_VALUE.
                // Otherwise the static icon is loaded from its URL, and the adapter gets the gift,
                // sender, recipient and room ids of the missing file.
                if (FileUtil.isFileExists(animationResource?.json)) {
                    ivGiftIcon.setRepeatCount(Int.MAX_VALUE)
                    ivGiftIcon.setVisibility(View.VISIBLE)
                    ivGiftIcon.setFilePath(animationResource?.json, animationResource?.imagesFolder)
                    currentResource = url
                } else {
                    ivGiftIcon.setVisibility(View.VISIBLE)
                    currentResource = giftBannerData.tGiftResource.sIcon
                    ImageLoadManager.getInstance().with(context).url(currentResource)
                            .placeHolder(R.drawable.ic_public_banner_default)
                            .error(R.drawable.ic_public_banner_default).into(ivGiftIcon)
                    adapter?.feedbackSourceFileNotFound(iPropsId, giftBannerData.sGiftName, url,
                            giftBannerEvent.senderUid, giftBannerEvent.recipientId, giftBannerEvent.roomId)
                }
            } else {
                ivGiftIcon.setBackgroundResource(0)
                ivGiftIcon.setImageResource(0)
            }
        }

        // Set last, so isShowing is never true while the views still hold the previous banner.
        isShowing = true
        GiftBannerHelper.isGiftBannerShowing = true

        return false
    }

    /**
     * Updates a banner already on screen. It refreshes the stored data, the gift line, the
     * background and the combo pulse, but not the sender, avatar or count, and then restarts the
     * hold with displayTime.
     */
    fun doStartComboViewAndAnimator(event: PublicGiftBannerEvent?) {
        if (event == null) {
            return
        }

        val duration = event.displayTime
        updateGiftData(event)

        val propsItem = event.propsItem
        updateGiftOrRecipient(event, propsItem)

        updateGiftBannerBackground(event)

        //磨砂闪光动画
        if (event.comboPatternLevel > 0) {
            // A pattern above 0 uses the larger 1.8x pop; otherwise the normal shrink pulse runs.
            startComboScaleLargerAnimator(null)
        } else {
            startComboScaleNormalAnimator()
        }

        resetAnimationDuration(duration.toLong())
    }

    /**
     * 切换RTL
     * @param enableRtl
     */
    fun enableRtl(enableRtl: Boolean) {
        // Turning RTL off forces the view's direction; turning it on does not reset the direction,
        // and only the slide flag is recomputed.
        this.enableRtl = enableRtl
        if (!enableRtl) {
            CommonUtil.setLayoutDirection(rootView, enableRtl)
        }

        mIsLayoutRTL = enableRtl && CommonUtil.isLayoutRTL(mContext)
    }

    /**
     * 从0动画播放
     */
    fun exitAndRestartAnimationNow(giftBannerEvent: PublicGiftBannerEvent?) {
        // A null event is ignored. Otherwise the hold is set to zero and rewound, the event is
        // stored, and any pending restart is replaced by one that runs after the 200 ms exit time.
        if (giftBannerEvent == null) {
            return
        }

        isRestarting = true
        showAnimator.duration = 0
        showAnimator.currentPlayTime = 0

        updateGiftData(giftBannerEvent)
        mHandler.removeCallbacks(restartPlayRunnable)
        mHandler.postDelayed(restartPlayRunnable, DEFAULT_EXIT_TIME)
    }

    /**
     * Called from init as well; needed again only after onDetached if the row is reused without
     * startAnimation.
     */
    fun onAttached() {
        addAnimListener()
    }

    fun resetView() {
        setVisible(false)
    }

    /**
     * Hidden means INVISIBLE, not GONE, so the row keeps its layout space.
     */
    fun setVisible(isVisible: Boolean) {
        rootView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Returns quietly without an event, a context or a valid activity. Otherwise it fills the
     * views, stops anything still running, snaps the row to its resting position and starts enter,
     * hold and exit in sequence.
     */
    fun startAnimation(giftBannerEvent: PublicGiftBannerEvent?) {
        if (giftBannerEvent == null || mContext == null) {
            return
        }

        if (CommonViewUtil.isInvalidActivity(getActivity(mContext))) {
            return
        }
        mGiftBannerEvent = giftBannerEvent

        // When filling fails, resetItemStatus also drops the event stored just above.
        if (updateItemDataAndView(giftBannerEvent)) {
            LogUtil.d("dq-gift", "update gift banner failed " + giftBannerEvent)
            resetItemStatus()
            return
        }
        val duration = giftBannerEvent.displayTime
        // The hold is never shorter than the default: a displayTime of 1000 gives 2500 ms, while
        // 4000 stays 4000. The full run is then 250 + hold + 200 ms.
        val showTime = duration.toLong().coerceAtLeast(DEFAULT_SHOW_TIME)
        showAnimator.duration = showTime

        // Any previous run is stopped and translationX is forced to 0 before a new set starts, so
        // an item reused mid-animation does not start from a stale offset. Listeners are stripped
        // first so ending an old exit cannot reset the new data or ask for the next banner.
        removeAnimator(showAnimator)
        removeAnimator(enterAnimator)
        removeAnimator(exitAnimator)
        isEntering = false
        isExiting = false
        cancelAndEndAllAnimation()
        resetGiftItemViewPosition()
        setVisible(true)
        // Shows the combo label only; the digits appear when setComboText runs after the set
        // starts.
        setComboCountVisible(true)

        addAnimListener()


        // An AnimatorSet interpolator applies to every child, so all three phases run with
        // AccelerateInterpolator in place of the enter animator's own interpolator. The two
        // before() links chain enter, then hold, then exit.
        finalAnimatorSet = AnimatorSet()
        finalAnimatorSet!!.interpolator = AccelerateInterpolator()
        finalAnimatorSet!!.play(enterAnimator).before(showAnimator)
        finalAnimatorSet!!.play(showAnimator).before(exitAnimator)

        finalAnimatorSet!!.start()

        // The digits always show the event's combo score. A pattern above 0 adds the larger pop
        // now, while the normal pulse starts later from the show listener.
        setComboText(giftBannerEvent.comboScore)
        if (giftBannerEvent.comboPatternLevel > 0) {
            startComboScaleLargerAnimator(null)
        }
    }

    /**
     * Clamps to the range 1 to 9999: 0 and negatives become 1, and 10000 becomes 9999.
     */
    private fun convertCountNumber(count: Int):Int{
        var count=count
        if(count>9999){
            count=9999
        }else if(count<=0){
            count=1
        }
        return count
    }

    /**
     * onNextGiftAnim fires only after a natural exit end, never after a cancel or onDetached.
     */
    interface GiftAnimCallback {
        fun onNextGiftAnim()
    }

    companion object {

        /**
         * Phases of one combo pulse in milliseconds, 675 in total: rest, shrink, recover, rest.
         * The larger pop uses only the last three.
         */
        private const val time1 = 100
        private const val time2 = 250
        private const val time3 = 125
        private const val time4 = 200

        /**
         * Time shared by all pulses of one fast count-up; it is divided by the target count.
         */
        private const val durationTotal = 738L

        /**
         * 入场动画耗时
         */
        private const val DEFAULT_ENTER_TIME = 250L
        /**
         * 展示动画耗时
         */
        private const val DEFAULT_SHOW_TIME = 2500L
        /**
         * 离 秀动画耗时
         */
        private const val DEFAULT_EXIT_TIME = 200L

        /**
         * Start and end of the fraction each slide and hold animator produces.
         */
        private const val VALUE_MIN = 0.0f
        private const val VALUE_MAX = 1.0f
    }
}
