/*
 * Shows a tips panel for a won item. The panel is inflated from a ViewStub on the first show and
 * is rebound with the given icon, background, description and link on every show. The details view
 * first runs the caller's onClick, then opens url as a web page through GiftManager unless url is
 * blank. hide only sets the view to GONE, so the next show reuses and rebinds the same view.
 */
package com.dallevex.nimo.gift.giftFragment

import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dallevex.nimo.commons.utils.setCornerAfterLollipopTopNew
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.utils.ResourceUtils
import huya.com.image.manager.ImageLoadManager

/**
 * 展示获奖墨囊的tips
 */
class ShowCuttlefishTips(val viewStub: ViewStub) {
    private var cuttlefishTipsView: View? = null

    fun isShowing() = cuttlefishTipsView != null && cuttlefishTipsView?.visibility == View.VISIBLE

    fun show(icon: String, background: String, desc: String, url: String, useContext: Boolean, onClick: () -> Unit) {
        cuttlefishTipsView = cuttlefishTipsView ?: run {
            viewStub.inflate()
        }
        // initView returns the view it bound, so the panel becomes visible only after every field
        // is filled. The click listener is replaced on each show, so only the latest onClick and
        // url are used.
        initView(cuttlefishTipsView!!, icon, background, desc, url, useContext, onClick).visibility = View.VISIBLE
    }

    private fun initView(giftView: View, icon: String, background: String, desc: String, url: String, useContext: Boolean, onClick: () -> Unit): View {
        cuttlefishTipsView = giftView
        // Only the top corners are rounded, using the dp12 dimension.
        cuttlefishTipsView?.setCornerAfterLollipopTopNew(ResourceUtils.getDimenInt(giftView.context, R.dimen.dp12))
        val detailsView = giftView.findViewById<TextView>(R.id.lucky_cuttlefish_details)
        val ivIcon = giftView.findViewById<ImageView>(R.id.iv_icon)
        val bg = giftView.findViewById<ImageView>(R.id.lucky_cuttlefish_bg)
        val desView = giftView.findViewById<TextView>(R.id.lucky_cuttlefish_des)
        ImageLoadManager.getInstance().with(giftView.context).url(icon).into(ivIcon)
        // An empty background uses the default drawable directly. A background whose load fails
        // falls back to the same drawable through error.
        if (!TextUtils.isEmpty(background)) {
            ImageLoadManager.getInstance().with(giftView.context).url(background).error(R.drawable.ic_cuttlefish_gift_bg).into(bg)
        } else {
            bg.setImageResource(R.drawable.ic_cuttlefish_gift_bg)
        }

        if (!TextUtils.isEmpty(desc)) {
            desView.text = desc
        } else {
            desView.text = ResourceUtils.getString(R.string.cuttlefish_2)
        }
        detailsView.setOnClickListener {
            onClick()
            if (url.isBlank()) return@setOnClickListener 
            // When useContext is false, the view's context must be a FragmentActivity or the cast
            // throws. Its support fragment manager is then passed along with "lucky_cuttlefish".
            if(useContext){
                GiftManager.instance.showWebPage(GiftWebPageInfo(giftView.context, url, ""))
            }else{
                (giftView.context as FragmentActivity).supportFragmentManager.run {
                    GiftManager.instance.showWebPage(GiftWebPageInfo(this, url, "lucky_cuttlefish"))
                }
            }
        }
        return giftView
    }

    fun hide() {
        cuttlefishTipsView?.visibility = View.GONE
    }
}
