/*
 * Shows a starlight reward notice built from a ShowLevelStarlightNotice. onCreate2 inflates the
 * layout, then bindViews looks up the views, rounds their corners and wires both buttons to
 * dismiss, and finally updateReward fills in text and the banner. This order matters because
 * updateReward writes into the fields that bindViews assigns. The reason text comes from a JSON
 * list in rewardReason, matched against the app language. The count goes into a formatted string,
 * and the banner image is shown only when a URL is present.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.utils.clipRoundCorners
import com.calnorel.wup.showlevelservant.ShowLevelStarlightNotice
import huya.com.image.manager.ImageLoadManager

class ReceiveStarScoreDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>, private val notice: ShowLevelStarlightNotice) : BaseDialog<Any>(context, dialogInfo) {

    private var contentText: TextView? = null
    private var reasonText: TextView? = null
    private var bgImage: ImageView? = null
    private var closeImage: ImageView? = null
    private var iconImage: ImageView? = null
    private var okText: TextView? = null
    private var rewardLayout: LinearLayout? = null
    private var bottomFrame: FrameLayout? = null

    private fun bindViews() {
        contentText = findViewById(R.id.tv_content)
        reasonText = findViewById(R.id.tv_reason)
        bgImage = findViewById(com.dallevex.nimo.base.R.id.iv_bg)
        closeImage = findViewById(com.dallevex.nimo.im.R.id.iv_close)
        iconImage = findViewById(com.dallevex.nimo.im.R.id.iv_icon)
        okText = findViewById(R.id.tv_ok)
        rewardLayout = findViewById(R.id.ll_reward)
        bottomFrame = findViewById(R.id.bottom_frame_layout)

        // Corner radii are given in dp and converted to pixels for this context before clipping.
        bgImage?.clipRoundCorners(DensityUtil.dip2px(context, 12F))
        bottomFrame?.clipRoundCorners(DensityUtil.dip2px(context, 24F))
        okText?.clipRoundCorners(DensityUtil.dip2px(context, 28F))
        okText?.clipRoundCorners(DensityUtil.dip2px(context, 28F))
        iconImage?.clipRoundCorners(DensityUtil.dip2px(context, 12F))

        closeImage?.setOnClickListener { onCloseClick(it) }
        okText?.setOnClickListener { onOkClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOkClick(view: View) {
        dismiss()
    }

    private fun updateReward() {
        try {
            // rewardReason is parsed as a JSON array of ReasonStringBean. The anonymous TypeToken
            // keeps the generic element type, which a plain class literal would lose to erasure.
            val reasonStringBeans = Gson().fromJson<List<ReasonStringBean>>(notice.rewardReason, object : TypeToken<List<ReasonStringBean>>() {}.type)
            // langId is turned into a string so it can be compared with the app language id. The
            // first matching entry wins, and if none matches, reasonText keeps whatever the layout
            // gave it.
            val reasonStringBean = reasonStringBeans.firstOrNull { it.langId.toString() == LanguageUtil.getAppLanguageId() }
            if (reasonStringBean != null) {
                reasonText?.text = reasonStringBean.value
            }
        } catch (e: Throwable) {
            LogUtil.e("ReceiveStarScoreDialog", "parse reasonStringBean error: e=$e")
        }

        // The count is concatenated to an empty string so it is passed as text, for example 30
        // becomes "30".
        contentText?.text = ResourceUtils.getString(R.string.starshow_text1575, "" + notice.rewardCnt)

        // A null URL and an empty URL both hide the banner instead of loading it.
        if (notice.bannerUrl.isNullOrEmpty()) {
            bgImage?.visibility = View.GONE
        } else {
            bgImage?.visibility = View.VISIBLE
            ImageLoadManager.getInstance().with(context).url(notice.bannerUrl).into(bgImage)
        }
    }

    override fun onCreate2() {
        super.onCreate2()
        setContentView(R.layout.dialog_recieve_star_score)
        bindViews()
        updateReward()
    }

}
