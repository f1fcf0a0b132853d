/*
 * Shows a fortune-pool tips panel for a gift, inflated lazily from a ViewStub. show() inflates and
 * binds the views on its first call, stores the gift and pool response, then fills the panel;
 * hide() stops the countdown and hides the panel. When the pool status is 1 and time remains, a
 * one-second CountDownTimer updates the time label, writes the remaining seconds back into the
 * stored response and posts a FortunePoolEvent when it ends.
 */
package com.dallevex.nimo.gift.giftFragment

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.commons.utils.setCornerAfterLollipopTopNew
import com.dallevex.nimo.commons.views.widget.CenterAlignImageSpan
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo
import com.dallevex.nimo.gift.constant.GiftConstant
import com.dallevex.nimo.gift.event.FortunePoolEvent
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.utils.H5InfoUtil
import com.dallevex.nimo.gift.utils.UrlUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolRsp
import com.calnorel.wup.nimobase.GiftItem

import huya.com.image.manager.ImageLoadManager

class FortuneGiftTips(val viewStub: ViewStub) {
    private var tipsView: View? = null

    var ivBg: ImageView? = null
    var ivGift: ImageView? = null
    var tvGiftName: TextView? = null
    var tvPool: TextView? = null
    var tvTime: TextView? = null
    var btnDetail: TextView? = null
    var ivIcon: ImageView? = null
    var tvTips: TextView? = null
    var ivTime: ImageView? = null
    /** 当前礼物 */
    var currentItem: GiftItem? = null
    /** 当前奖池 */
    var poolRsp: GetSuperFortunePoolRsp? = null

    /**
     * Runs once, right after inflation; until then every view field is null and the safe calls on
     * them in setData and the timer do nothing.
     */
    private fun initView(view: View) {
        ivBg = view.findViewById(R.id.iv_bg)
        ivGift = view.findViewById(R.id.iv_gift)
        tvGiftName = view.findViewById(R.id.tv_gift_name)
        tvPool = view.findViewById(R.id.tv_pool)
        tvTime = view.findViewById(R.id.tv_time)
        ivTime = view.findViewById(R.id.iv_time)
        btnDetail = view.findViewById(R.id.txt_go)
        ivIcon = view.findViewById(R.id.iv_icon)
        tvTips = view.findViewById(R.id.txt_tips)

        ivBg ?.run { setCornerAfterLollipopTopNew(ResourceUtils.getDimenInt(view.context, R.dimen.dp12)) }
    }

    /**
     * Any running timer is cancelled first, so a timer for an earlier pool cannot keep overwriting
     * the label; if the response has no pool info it returns and leaves the previous content on
     * screen.
     */
    private fun setData(view: View, item: GiftItem, rsp: GetSuperFortunePoolRsp) {
        stopCountDown()
        var info = rsp.tPoolInfo ?: return
        ImageLoadManager.getInstance().with(view.context).url(item.tGiftResource.sIcon).into(ivGift)
        val diamondSize = ResourceUtils.getDimenInt(view.context, R.dimen.dp10)
        val stringBuilder = SpannableStringBuilder()
        // 占位,用于diamond icon
        stringBuilder.append('-').append(" "+info.lScore)
        var drawable = ResourceUtils.getDrawable(R.drawable.ic_account_unit_diamond)
        drawable.setBounds(0, 0, diamondSize, diamondSize)
        // The span covers only index 0, the '-' placeholder, and draws the 10dp diamond there
        // instead; a score of 500 gives "- 500", shown as the icon, a space and 500.
        stringBuilder.setSpan(CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPool?.text = stringBuilder
        // Status 1 shows the open icon, the second tips string and the time views; any other
        // status shows the closed icon and hides the time views.
        if (info.iStatus == 1) {
            ivIcon?.setImageResource(R.drawable.ic_gift_banner_fortune_open)
            tvTips?.text = ResourceUtils.getString(view.context, R.string.lucky_gift_banner_superrewards2)
            tvTime?.visibility = View.VISIBLE
            ivTime?.visibility = View.VISIBLE

            var remainTime = info.iRemainTime
            var remainSec = remainTime.toLong()
            // Zero or a negative value shows 0 and starts no timer.
            if (remainTime > 0) {
                startCountDown(remainSec)
            } else {
                tvTime?.text = TimeUtils.getCountDownHHmmss(0)
            }
        } else {
            tvTips?.text = ResourceUtils.getString(view.context, R.string.lucky_gift_banner_superrewards1)
            ivIcon?.setImageResource(R.drawable.ic_gift_banner_fortune_close)
            tvTime?.visibility = View.GONE
            ivTime?.visibility = View.GONE
        }
        // The listener is replaced on each call and captures this item; the cast needs the view's
        // context to be a FragmentActivity.
        btnDetail?.setOnClickListener {
            var url = UrlUtil.appendParam(H5InfoUtil.appendUrl(GiftConstant.NEW_FORTUNE_GIFT_URL, 2), "_giftId", item.iGiftId.toString())
            GiftManager.instance.showWebPage(GiftWebPageInfo((view.context as FragmentActivity).supportFragmentManager, url, "bottom_of_gift_custom_tag"))
        }
    }

    /**
     * Holds at most one timer; startCountDown cancels the old one before replacing it.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private fun startCountDown(remainSec: Long) {
        mCountDownTimer?.cancel()
        if (remainSec <= 0) {
            return
        }

        // One extra second is added so the first tick, which fires at once just under the full
        // duration, shows remainSec. For remainSec = 5 the total is 6000 ms, and 5999 / 1000 shows 5.
        mCountDownTimer = object : CountDownTimer((remainSec + 1) * 1000, 1000) {
            override fun onFinish() {
                tvTime?.setText(TimeUtils.getCountDownHHmmss(0))
                // Posted only when the countdown runs out, not when it is cancelled by hide or a
                // new setData.
                EventBusManager.post(FortunePoolEvent())
            }

            override fun onTick(millisUntilFinished: Long) {
                // Mutates the stored response itself, so its remaining time follows the label;
                // 5999 ms left stores 5.
                poolRsp?.tPoolInfo?.iRemainTime = (millisUntilFinished / 1000).toInt()
                tvTime?.setText(TimeUtils.getCountDownHHmmss(millisUntilFinished / 1000))
            }
        }

        mCountDownTimer?.start()
    }

    private fun stopCountDown() {
        mCountDownTimer?.cancel()
    }

    /**
     * The inflated view and stored data stay, so a later show only rebinds.
     */
    fun hide() {
        stopCountDown()
        tipsView?.visibility = View.GONE
    }

    fun show(giftItem: GiftItem, giftProgressRsp: GetSuperFortunePoolRsp) {
        // Only the first call inflates the stub; later calls reuse the same view.
        if (null == tipsView) {
            tipsView = viewStub.inflate()
            initView(tipsView!!)
        }
        currentItem = giftItem
        poolRsp = giftProgressRsp
        setData(tipsView!!, giftItem, giftProgressRsp)
        tipsView?.visibility = View.VISIBLE
    }
}
