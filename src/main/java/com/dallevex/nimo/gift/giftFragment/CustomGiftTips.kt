/*
 * Shows a panel, inflated from a stub, with tips for a customised gift: the customiser's avatar
 * and nickname, the gift icon, and the progress of the customisation task. show() inflates the
 * stub once, binds the views through initView(), and passes each new response to setData().
 * setData() uses the response's period as a level that picks the backgrounds, colours and number
 * of lit stars. An expired gift gets a gray style instead. A CountDownTimer, a progress animator
 * and delayed star runnables posted on the inflated view are the running state; setData() and
 * hide() cancel them before doing anything else so that callbacks from an older response cannot
 * overwrite the panel.
 */
package com.dallevex.nimo.gift.giftFragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar
import com.dallevex.nimo.commons.views.widget.CenterAlignImageSpan
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.info.GiftUserCardInfo
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo
import com.dallevex.nimo.gift.constant.GiftConstant
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.utils.UrlUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.calnorel.wup.giftlist.GetCustomizeGiftProgressRsp
import com.calnorel.wup.nimobase.GiftItem

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The stub is inflated lazily, so every lateinit view below is only assigned after the first
 * show(); touching one earlier throws UninitializedPropertyAccessException.
 */
class CustomGiftTips(val viewStub: ViewStub) {

    /**
     * Holds the running progress-bar animator so setData() can cancel it before starting another
     * one.
     */
    var progressAnim: ValueAnimator? = null
    var currentItem: GiftItem? = null
    /**
     * Last response stored by show(). It is compared by equals there to decide whether setData()
     * must run again.
     */
    var giftProgress: GetCustomizeGiftProgressRsp? = null

    lateinit var ivAvatar: ImageView
    lateinit var tvTips: TextView
    lateinit var tvMore: TextView
    lateinit var ivGiftIcon: ImageView
    lateinit var progressBar: TextRoundCornerProgressBar
    lateinit var ivTime: ImageView
    lateinit var tvTime: TextView
    lateinit var tvProgress: TextView
    lateinit var ivRule: ImageView
    lateinit var div: View
    lateinit var star1: ImageView
    lateinit var star2: ImageView
    lateinit var star3: ImageView
    lateinit var star4: ImageView
    lateinit var star5: ImageView
    /**
     * The order star1..star5 sets the index that setStarLevel() and animStar() light from the
     * left, so the first N entries are the lit ones.
     */
    var starList: MutableList<ImageView> = ArrayList()
    var animList: MutableList<ValueAnimator> = ArrayList()
    /**
     * Star runnables still waiting on customGiftView. Each one removes itself when it runs, so
     * removeDelayAnims() only has to cancel the ones still pending.
     */
    var delayList: MutableList<Runnable> = ArrayList()
    private var mCountDownTimer: CountDownTimer? = null
    lateinit var tvContentInfo: TextView
    lateinit var ivContentBg: ImageView
    /**
     * Built from a pattern alone, so it formats with the device's default locale and time zone. It
     * is only used for the end time of an expired gift.
     */
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Stays null until the first show(). The null-safe calls in isShowing(), hide() and
     * removeDelayAnims() make them do nothing before that.
     */
    private var customGiftView: View? = null


    /**
     * Must run once, right after inflation, because the views it binds are reused by every later
     * setData().
     */
    private fun initView(view: View) {
        ivAvatar = view.findViewById(R.id.iv_icon)
        tvTips = view.findViewById(R.id.tv_tips)
        tvMore = view.findViewById(R.id.tv_detail)
        ivGiftIcon = view.findViewById(R.id.iv_gift_icon)
        ivContentBg = view.findViewById(R.id.iv_bg_content)
        progressBar = view.findViewById(R.id.progress_bar)
        tvTime = view.findViewById(R.id.tv_time)
        ivTime = view.findViewById(R.id.iv_time)
        ivRule = view.findViewById(R.id.iv_rule)
        div = view.findViewById(R.id.tv_div)
        tvProgress = view.findViewById(R.id.tv_custom_progress)
        star1 = view.findViewById(R.id.iv_star_1)
        star2 = view.findViewById(R.id.iv_star_2)
        star3 = view.findViewById(R.id.iv_star_3)
        star4 = view.findViewById(R.id.iv_star_4)
        star5 = view.findViewById(R.id.iv_star_5)
        tvContentInfo = view.findViewById(R.id.tv_info)
        starList.add(star1)
        starList.add(star2)
        starList.add(star3)
        starList.add(star4)
        starList.add(star5)
        animList.add(getAnim(star1))
        animList.add(getAnim(star2))
        animList.add(getAnim(star3))
        animList.add(getAnim(star4))
        animList.add(getAnim(star5))

        // Mirrors the content background horizontally in right-to-left layouts, and resets it to
        // normal otherwise.
        if (CommonUtil.isLayoutRTL()) {
            ivContentBg.scaleX = -1f
        } else {
            ivContentBg.scaleX = 1f
        }
    }

    /**
     * Returns an animator that is not started. It scales the view 1 → 1.8 → 1 over 300 ms, the
     * same pulse that animOneStar() builds and starts.
     */
    private fun getAnim(view: View): ValueAnimator {
        val anim = ValueAnimator.ofFloat(1f, 1.8f, 1f)
        anim.duration = 300
        anim.addUpdateListener {
            view.scaleX = (it.animatedValue as Float)
            view.scaleY = (it.animatedValue as Float)
        }
        return anim
    }

    /**
     * Returns false before inflation, because a null view's visibility compares unequal to
     * VISIBLE.
     */
    fun isShowing() = customGiftView?.visibility == View.VISIBLE

    private fun removeDelayAnims() {
        if (delayList.isNotEmpty()) {
            delayList.forEach {
                customGiftView?.removeCallbacks(it)
            }
        }
        delayList.clear()
    }

    /**
     * Sets the parts that do not depend on progress first (icons, tips text, click listeners). It
     * then styles the panel from the response, or returns early and leaves the previous styling in
     * place.
     */
    private fun setData(view: View, giftItem: GiftItem, giftProgress: GetCustomizeGiftProgressRsp?) {
        // Cancels the timer and pending star runnables from the previous call so that they cannot
        // overwrite the new gift's time text or stars.
        stopCountDown()
        removeDelayAnims()
        ImageLoadManager.getInstance().with(view.context).url(giftItem.tGiftResource.sIcon).into(ivGiftIcon)
        ImageLoadManager.getInstance().with(view.context).url(giftItem.sCustomizeAvatar).asCircle().into(ivAvatar)
        // The tips text is built asynchronously in this listener. On success the gift icon is
        // placed inline; on failure the same text is shown without the icon.
        ImageLoadManager.getInstance().with(view.context).url(giftItem.tGiftResource.sIcon).asBitmap(object : RequestConfig.BitmapListener<Bitmap> {
            override fun onFail(s: String, drawable: Drawable) {
                val sb = SpannableStringBuilder()
                val txt = ResourceUtils.getString(view.context, R.string.gift_customized, giftItem.sCustomizeNick)
                sb.append(txt)
                if (!TextUtils.isEmpty(giftItem.sCustomizeNick)) {
                    val strNick = giftItem.sCustomizeNick
                    // Only the first occurrence of the nickname in the formatted string is bolded.
                    // If the nickname is not found there, the text is shown without bold.
                    val strLoc = txt.indexOf(strNick)
                    if (strLoc >= 0) {
                        var span = StyleSpan(Typeface.BOLD)
                        sb.setSpan(span, strLoc, strLoc + giftItem.sCustomizeNick.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                sb.append(giftItem.sGiftDesc)
                tvTips.text = sb
            }

            override fun onSuccess(resource: Bitmap?) {
                resource?.let {
                    // A null or recycled bitmap leaves tvTips unchanged, so the text from an
                    // earlier gift may still be shown.
                    if (!resource.isRecycled) {
                        val drawable = BitmapDrawable(view.context.resources, it)
                        val wh = ResourceUtils.getDimenInt(view.context, R.dimen.dp20)
                        drawable.setBounds(0, 0, wh, wh)
                        val txt = ResourceUtils.getString(view.context, R.string.gift_customized, giftItem.sCustomizeNick)
                        val sb = SpannableStringBuilder()
                        sb.append(txt)
                        if (!TextUtils.isEmpty(giftItem.sCustomizeNick)) {
                            val strNick = giftItem.sCustomizeNick
                            val strLoc = txt.indexOf(strNick)
                            if (strLoc >= 0) {
                                var span = StyleSpan(Typeface.BOLD)
                                sb.setSpan(span, strLoc, strLoc + giftItem.sCustomizeNick.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        // The '-' is a placeholder character. The image span on the last character
                        // draws the 20dp icon in its place, vertically centred.
                        sb.append('-')
                        sb.setSpan(CenterAlignImageSpan(drawable), sb.length - 1, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.append(giftItem.sGiftDesc)
                        tvTips.text = sb
                    }
                }
            }
        })
        tvMore.setOnClickListener {
            // The user card only opens for a positive customiser UID. Otherwise the button does
            // nothing.
            if (giftItem.lCustomizeUID > 0) {
                GiftManager.instance.giftEvent?.showUserCardDialog(GiftUserCardInfo(view.context, giftItem.lCustomizeUID, "from_gift_panel_tips"))
            }
        }
        ivRule.setOnClickListener {
            val url = UrlUtil.urlWithCommonParams(GiftConstant.CUSTOM_GIFT_URL)
            // The view's context must be a FragmentActivity, or the cast throws
            // ClassCastException.
            GiftManager.instance.showWebPage(GiftWebPageInfo((view.context as FragmentActivity).supportFragmentManager, url, "bottom_of_gift_custom_tag"))
        }
        val cfg = giftProgress?.tGiftInfo
        // A missing response or gift info leaves the progress views with whatever styling the
        // previous call gave them.
        if (giftProgress == null || cfg == null) {
            return
        }
        // A response for a different gift is ignored here. show() resets the stars itself in that
        // case, because this return happens before any star code.
        if (cfg.iGiftID != giftItem.iGiftId) {
            return
        }
        // Status 0 is the expired style: gray backgrounds, the end time instead of a countdown,
        // and the progress parts hidden. lEndTimestamp is multiplied by 1000, so it is in seconds.
        if (cfg.iStatus == 0) {
            view.setBackgroundResource(R.drawable.gift_tips_customize_gray)
            ivContentBg.setImageResource(R.drawable.bg_customize_content_gray)
            tvTips.setTextColor(ResourceUtils.getColor(view.context, R.color.white))
            tvMore.setBackgroundResource(R.drawable.gift_tips_customize_btn_gray)
            tvMore.setTextColor(Color.parseColor("#FF666666"))
            tvTime.text = dateFormat.format(Date(giftProgress.lEndTimestamp * 1000))

            ivTime.setImageResource(R.drawable.ic_custom_gift_time)
            tvContentInfo.text = ResourceUtils.getString(view.context, R.string.gift_customized_banner_tips_expired)
            tvContentInfo.setTextColor(Color.WHITE)
            div.visibility = View.GONE
            tvProgress.visibility = View.GONE
            progressBar.visibility = View.GONE
            setStarLevel(0)

        } else {
            // Only the star count is clamped to 5. The style getters get the raw period, and their
            // else branches treat every value above 4 as level 5; for example, period 7 lights 5
            // stars and uses the level5 drawables.
            var count = giftProgress.iNowPeriod
            if (count > 5) {
                count = 5
            }
            animStar(count)
            view.setBackgroundResource(getCustomBg(giftProgress.iNowPeriod))
            ivContentBg.setImageResource(getCustomContentBg(giftProgress.iNowPeriod))
            tvTips.setTextColor(getCustomTipsColor(giftProgress.iNowPeriod))
            tvMore.setBackgroundResource(getCustomBtnBg(giftProgress.iNowPeriod))
            tvMore.setTextColor(getCustomBtnMoreColor(giftProgress.iNowPeriod))
            tvTime.text = TimeUtils.getCountDownDDHHmmss(giftProgress.lRemainSec)
            ivTime.setImageResource(R.drawable.real_time_count_down)
            startCountDown(giftProgress.lRemainSec)

            // From period 4 up the progress fill is yellow; below that it is white.
            if (giftProgress.iNowPeriod >= 4) {
                progressBar.setProgressColor(Color.parseColor("#FFFFE14D"))
            } else {
                progressBar.setProgressColor(Color.WHITE)
            }
            progressAnim?.cancel()
            val total = cfg.iTargetProgress
            if (total > 0) {
                // Progress as a percentage. 30 of 120 gives 25 and animates to 25. 150 of 120
                // gives 125, which shows the success text and pins the bar at 100.
                val p = (cfg.iNowProgress * 1f / total) * 100
                if (p >= 100) {
                    tvContentInfo.text = ResourceUtils.getString(view.context, R.string.gift_customized_task_seccess)
                    progressBar.setProgress(100f)
                } else {
                    val txt = ResourceUtils.getString(view.context, R.string.gift_customized_banner_tips)
                    // Highlights the first occurrence of "30" in the localized string, if it has
                    // one. The span is two characters long.
                    val strLoc = txt.indexOf("30")
                    val sb = SpannableStringBuilder(txt)
                    if (strLoc >= 0) {
                        sb.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFE876")), strLoc, strLoc + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    tvContentInfo.text = sb
                    animProgress(p)
                }
            } else {
                // A target of zero or less shows an empty bar with no animation. It also avoids
                // dividing by zero.
                progressBar.setProgress(0f)
                val txt = ResourceUtils.getString(view.context, R.string.gift_customized_banner_tips)
                val strLoc = txt.indexOf("30")
                val sb = SpannableStringBuilder(txt)
                if (strLoc >= 0) {
                    sb.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFE876")), strLoc, strLoc + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvContentInfo.text = sb
            }
            // Shows "now/target" with only the current value highlighted; for 12/40 the span
            // covers characters 0 to 2.
            var progressText = String.format("%1\$s/%2\$s", cfg.iNowProgress, cfg.iTargetProgress)
            val sb = SpannableStringBuilder(progressText)
            sb.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFE876")), 0, "${cfg.iNowProgress}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvProgress.text = sb
            // Only from period 5 up does the content info text turn yellow; below that it is
            // white.
            if (giftProgress.iNowPeriod >= 5) {
                tvContentInfo.setTextColor(Color.parseColor("#FFFFE876"))
            } else {
                tvContentInfo.setTextColor(Color.WHITE)
            }
            div.visibility = View.VISIBLE
            tvProgress.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * The animation always starts from 0 and not from the bar's current value, so each setData()
     * replays the fill over 500 ms.
     */
    private fun animProgress(progress: Float) {
        progressAnim = ValueAnimator.ofFloat(0f, progress).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
            addUpdateListener {
                progressBar.progress = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * Unlike the other style getters, this one treats levels 0 and 1 alike, giving both white
     * text.
     */
    private fun getCustomTipsColor(level: Int): Int {
        return when {
            level <= 1 -> Color.WHITE
            level == 2 -> Color.parseColor("#FFE1F7FF")
            level == 3 -> Color.parseColor("#FFDCF0FF")
            level == 4 -> Color.parseColor("#FFFBC8FF")
            else -> Color.parseColor("#FFFFE876")
        }
    }

    private fun getCustomContentBg(level: Int): Int {
        return when {
            level <= 0 -> R.drawable.bg_customize_content_level0
            level == 1 -> R.drawable.bg_customize_content_level1
            level == 2 -> R.drawable.bg_customize_content_level2
            level == 3 -> R.drawable.bg_customize_content_level3
            level == 4 -> R.drawable.bg_customize_content_level4
            else -> R.drawable.bg_customize_content_level5
        }
    }

    private fun getCustomBg(level: Int): Int {
        return when {
            level <= 0 -> R.drawable.gift_tips_customize_level0
            level == 1 -> R.drawable.gift_tips_customize_level1
            level == 2 -> R.drawable.gift_tips_customize_level2
            level == 3 -> R.drawable.gift_tips_customize_level3
            level == 4 -> R.drawable.gift_tips_customize_level4
            else -> R.drawable.gift_tips_customize_level5
        }
    }

    private fun getCustomBtnBg(level: Int): Int {
        return when {
            level <= 0 -> R.drawable.gift_tips_customize_btn_level0
            level == 1 -> R.drawable.gift_tips_customize_btn_level1
            level == 2 -> R.drawable.gift_tips_customize_btn_level2
            level == 3 -> R.drawable.gift_tips_customize_btn_level3
            level == 4 -> R.drawable.gift_tips_customize_btn_level4
            else -> R.drawable.gift_tips_customize_btn_level5
        }
    }

    private fun getCustomBtnMoreColor(level: Int): Int {
        return when {
            level <= 0 -> Color.parseColor("#FF347EB3")
            level == 1 -> Color.parseColor("#FF6972FF")
            level == 2 -> Color.parseColor("#FF1E6085")
            level == 3 -> Color.parseColor("#FF355B9A")
            level == 4 -> Color.parseColor("#FF9A38A1")
            else -> Color.parseColor("#FF0D1152")
        }
    }

    /**
     * Dims every star and then lights the first level stars with no animation. Levels above the
     * list size light all five, and 0 or less lights none.
     */
    private fun setStarLevel(level: Int) {
        starList.forEach {
            it.setImageResource(R.drawable.ic_star)
        }
        for (i in 0 until level) {
            if (i < starList.size) {
                starList[i].setImageResource(R.drawable.ic_star_light)
            }
        }
    }

    /**
     * Builds a new animator on each call and starts it at once. It is not tracked, so it is not
     * cancelled with the delayed runnables.
     */
    private fun animOneStar(view: View) {
        val anim = ValueAnimator.ofFloat(1f, 1.8f, 1f)
        anim.duration = 300
        anim.addUpdateListener {
            view.scaleX = (it.animatedValue as Float)
            view.scaleY = (it.animatedValue as Float)
        }
        anim.start()
    }

    /**
     * Dims all stars and then lights them one at a time, 300 ms apart. For level 3 the runnables
     * are posted at 0, 300 and 600 ms, and each one lights and pulses its own star.
     */
    private fun animStar(level: Int) {
        starList.forEach {
            it.setImageResource(R.drawable.ic_star)
        }
        for (i in 0 until level) {
            // Copies the loop index so that each runnable refers to its own star.
            val index = i
            val runnable = object : Runnable {
                override fun run() {
                    // Drops itself from the pending list so that removeDelayAnims() never tries to
                    // cancel a runnable that has already run.
                    delayList.remove(this)
                    starList[index].setImageResource(R.drawable.ic_star_light)
                    animOneStar(starList[index])
                }
            }
            delayList.add(runnable)
            customGiftView?.postDelayed(runnable, i * 300L)
        }
    }

    /**
     * time is in seconds. A value of zero or less cancels any running timer and leaves the time
     * text as the caller set it.
     */
    private fun startCountDown(time: Long) {
        mCountDownTimer?.cancel()
        if (time <= 0) {
            return
        }
        mCountDownTimer = object : CountDownTimer(time * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds the remaining time down; for example, 59,999 ms shows as
                // 59 seconds.
                tvTime.text = TimeUtils.getCountDownDDHHmmss(millisUntilFinished / 1000L)
            }

            override fun onFinish() {
                tvTime.text = TimeUtils.getCountDownDDHHmmss(0L)
            }
        }.apply { start() }
    }

    private fun stopCountDown() {
        mCountDownTimer?.cancel()
    }

    /**
     * Cancels the timer and pending star runnables before hiding, so nothing updates the panel
     * while it is gone.
     */
    fun hide() {
        stopCountDown()
        removeDelayAnims()
        customGiftView?.visibility = View.GONE
    }

    /**
     * Inflates the stub on first call only. setData runs when the response differs (by equals)
     * from the stored one, or when the tips are hidden. The response is stored only when its gift ID matches giftItem,
     * so a mismatched response resets the stars and runs setData again on every call.
     */
    fun show(giftItem: GiftItem, giftProgressRsp: GetCustomizeGiftProgressRsp) {
        // A ViewStub can only be inflated once, so the inflated view is cached and initView() runs
        // only on this first call.
        if (customGiftView == null) {
            customGiftView = viewStub.inflate()
            initView(customGiftView!!)
        }
        currentItem = giftItem
        // An equal response while already showing skips setData entirely, leaving the views,
        // timer and star state from the earlier call.
        if (giftProgressRsp != giftProgress || !isShowing()) {
            if (giftProgressRsp.tGiftInfo.iGiftID == giftItem.iGiftId) {
                giftProgress = giftProgressRsp
            } else {
                // A mismatched response is not stored. The stars are dimmed here because setData()
                // returns before reaching any star code.
                setStarLevel(0)
            }
            setData(customGiftView!!, giftItem, giftProgressRsp)
        }
        // The panel is made visible after setData(), so the stars that animStar() posted at 0 ms
        // run on a view that is already visible.
        customGiftView?.visibility = View.VISIBLE
    }
}
