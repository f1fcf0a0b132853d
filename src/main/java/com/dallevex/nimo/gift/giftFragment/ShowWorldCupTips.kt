/*
 * Shows a panel, inflated from a ViewStub, with a gift tab's description, its background image,
 * the user's F-coin balance and links to a coin-obtaining web page, plus a dialog listing
 * diamond-to-F-coin amounts. The first show inflates the stub and stores the view, and later calls
 * reuse it. Every show reruns initView, so the text and click handlers follow the latest tab. hide
 * and isShowing only act on the stored view, so before the first show they do nothing and report
 * false.
 */
package com.dallevex.nimo.gift.giftFragment

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dallevex.nimo.common.utils.TextHelper
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.info.BalanceType
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.utils.JsUrlBuilder
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.utils.CommonUtil
import com.calnorel.wup.nimobase.GiftTab

import huya.com.image.manager.ImageLoadManager

import com.dallevex.nimo.commons.ui.dialog.base.BaseDialog
import com.dallevex.nimo.utils.ResourceUtils

class ShowWorldCupTips(val viewStub: ViewStub) {

    /**
     * Null until the first show; show checks it to decide whether the stub still needs inflating.
     */
    private var worldCupTipsView: View? = null
    private var fCoinCountText:TextView? = null

    /**
     * Reads the balance fresh on each call; does nothing while the count view is unset.
     */
    fun updateFCoinText(){
        fCoinCountText?.text = NumberConvertUtil.convertCoinNum(GiftManager.instance.getBalance(BalanceType.FCoin))
    }

    /**
     * A tab without the extra-data entry falls back to a rate of 1.
     */
    private fun getChangeRate(tab: GiftTab):Int{
        val rate = tab.mExtraData["DIAMOND_TO_FCOIN"]
        return rate?.toInt() ?: 1
    }

    // Exchange table: diamond amounts on the left, matching F-coin amounts on the right
    private fun buildSpanString(rate: Int):Spannable{
        // Each row pairs a diamond amount with that amount times the rate. For example, rate 3
        // turns the 10 row into "% 10 = " followed by "% 30". Rows are joined by newlines, and
        // there is none after the last row.
        val ssb = SpannableStringBuilder()

        val sizeId = R.dimen.dp16
        val imageId = R.drawable.ic_coupon_unit_diamond
        val fCoinImageId = R.drawable.ic_unit_fcoin
        // Eight fixed diamond amounts follow: 1, 10, 30, 100, 299, 999, 4999 and 9999.
        ssb.append(TextHelper.getImageText("% 1 = ",imageId,sizeId,sizeId,0,1))
            .append(TextHelper.getImageText("% ${1*rate} ",fCoinImageId,sizeId,sizeId,0,1))
            .append('\n')
            .append(TextHelper.getImageText("% 10 = ",imageId,sizeId,sizeId,0,1))
            .append(TextHelper.getImageText("% ${10*rate}",fCoinImageId,sizeId,sizeId,0,1))
            .append('\n')
            .append(TextHelper.getImageText("% 30 = ",imageId,sizeId,sizeId,0,1))
            .append(TextHelper.getImageText("% ${30*rate}",fCoinImageId,sizeId,sizeId,0,1))
            .append('\n')
            .append(TextHelper.getImageText("% 100 = ",imageId,sizeId,sizeId,0,1))
            .append(TextHelper.getImageText("% ${100*rate}",fCoinImageId,sizeId,sizeId,0,1))
            .append('\n')
            .append(TextHelper.getImageText("% 299 = ",imageId,sizeId,sizeId,0,1))
            .append(TextHelper.getImageText("% ${299*rate}",fCoinImageId,sizeId,sizeId,0,1))
            .append('\n')
            .append(TextHelper.getImageText("% 999 = ",imageId,sizeId,sizeId,0,1))
            .append(TextHelper.getImageText("% ${999*rate}",fCoinImageId,sizeId,sizeId,0,1))
            .append('\n')
            .append(TextHelper.getImageText("% 4999 = ",imageId,sizeId,sizeId,0,1))
            .append(TextHelper.getImageText("% ${4999*rate}",fCoinImageId,sizeId,sizeId,0,1))
            .append('\n')
            .append(TextHelper.getImageText("% 9999 = ",imageId,sizeId,sizeId,0,1))
            .append(TextHelper.getImageText("% ${9999*rate}",fCoinImageId,sizeId,sizeId,0,1))
        return ssb
    }

    /**
     * Runs on every show, and setOnClickListener replaces the handlers bound by the earlier call.
     * Returns the same view it was given.
     */
    private fun initView(view: View, giftTab: GiftTab): View {
        worldCupTipsView = view.apply {
            findViewById<ImageView>(R.id.world_cup_details).setOnClickListener {
                // A new dialog is built on each click, using the tab captured by the latest show.
                // The view's context is cast to Activity here.
                val dialog = object : BaseDialog(context as Activity) {
                    override fun initContentView(activity: Activity?, inflater: LayoutInflater): View {
                        return inflater.inflate(R.layout.world_cup_coin_exchange_dialog, null).apply {
                            findViewById<ImageView>(R.id.dialog_close).setOnClickListener { dismissDialog() }
                            val des = findViewById<TextView>(R.id.dialog_des)
                            val rate = getChangeRate(giftTab)
                            // The second line fills the rate into a format string, so it always
                            // matches the amounts in the table.
                            des.text = "${ResourceUtils.getString(R.string.gift_worldcup7)}\n" +
                                    String.format(ResourceUtils.getString(R.string.gift_worldcup8), rate)
                            findViewById<TextView>(R.id.dialog_content).text = buildSpanString(rate)
                            findViewById<TextView>(R.id.dialog_button).setOnClickListener { dismissDialog() }
                        }
                    }
                }
                dialog.show()
            }
            val tipText = findViewById<TextView>(R.id.world_cup_tips)
            // Text aligns to the end in right-to-left layouts and to the start otherwise.
            tipText.gravity = if(CommonUtil.isLayoutRTL(context))Gravity.END else Gravity.START
            tipText.text = giftTab.sDescription
            // The field is set inside also because the outer assignment happens only after also
            // returns. Without it, updateFCoinText would write to the old view or to nothing.
            fCoinCountText = findViewById<TextView>(R.id.world_cup_coin_text).also {
                fCoinCountText = it
                updateFCoinText()
            }
            val bg = findViewById<ImageView>(R.id.world_cup_bg)
            ImageLoadManager.getInstance().with(context).url(giftTab.sBackground).into(bg)

            val obtain = findViewById<TextView>(R.id.world_cup_coin_obtain).apply {
                setOnClickListener {
                    // Anchor, room and country values are read at click time, not when the panel
                    // is shown.
                    val url = JsUrlBuilder().initUrl(giftTab.sGotoURL)
                        .addParams("_anchorId", GiftManager.instance.anchorId.toString())
                        .addParams("_roomId", GiftManager.instance.roomId.toString())
                        .addParams("_anchorCountryCode", GiftManager.instance.roomInfo.anchorCountryCode)
                        .build()
                    GiftManager.instance.showWebPage(GiftWebPageInfo((view.context as FragmentActivity).supportFragmentManager,
                        url, "f_coin_obtain_tag"))
                }
            }

            // The "more" link reuses the obtain handler, so both open the same page.
            findViewById<TextView>(R.id.world_cup_coin_more).setOnClickListener { obtain.performClick() }
        }
        return view
    }

    fun show(giftTab: GiftTab){
        // ViewStub.inflate cannot run twice on one stub, so the stored view must be reused after
        // the first call.
        val view = worldCupTipsView?: viewStub.inflate()
        this.initView(view, giftTab).run {
            visibility = View.VISIBLE
        }
    }

    fun hide(){
        // Does nothing if show was never called.
        worldCupTipsView?.visibility = View.GONE
    }

    fun isShowing():Boolean{
        return  worldCupTipsView?.visibility == View.VISIBLE
    }

}
