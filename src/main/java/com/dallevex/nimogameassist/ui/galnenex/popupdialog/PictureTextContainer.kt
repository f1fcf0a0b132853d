/*
 * Builds a notification popup that shows an icon, a title and scrollable text, with an action
 * button and a close icon, from the popup data and dismiss listener held by
 * BasePopupDialogContainer. initView looks up the views in the dialog, wires both clicks, loads
 * the icon, fills the title and content, then reports a page-show event. The content's alignment
 * is chosen after its first layout pass, and the scroll area is capped at 224dp on a later post,
 * once the text height is known. Both buttons dismiss through the listener, and the action button
 * also opens the link page when a link is set.
 */
package com.dallevex.nimogameassist.ui.galnenex.popupdialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.dialog.MyDialogFragment
import com.dallevex.nimogameassist.endlive.CommonWebActivity
import com.dallevex.nimogameassist.utils.ImageLoader
import com.calnorel.wup.nimobase.PopupData
import dimens.DensityUtil2

class PictureTextContainer(data: PopupData, mContext: Context, listener: BasePopupDialogContainer.DialogCtrlListener) : BasePopupDialogContainer(data, mContext, listener), View.OnClickListener {
    private var title: TextView? = null
    private var content: TextView? = null
    private var scrollView: ScrollView? = null
    private var actionButton: Button? = null
    private var closeIcon: ImageView? = null
    private var icon: ImageView? = null

    override fun getLayoutId(): Int {
        return 2131493035
    }

    /**
     * The lookups store nullable views, but the bind methods and adjustScrollHeight use !!, so a
     * layout without those ids throws here rather than leaving the popup half-filled.
     */
    override fun initView(root: Dialog) {
        content = root.findViewById(R.id.tv_content)
        title = root.findViewById(com.dallevex.nimo.base.R.id.tv_title)
        icon = root.findViewById(com.dallevex.nimo.im.R.id.iv_icon)

        scrollView = root.findViewById(R.id.scrollview)
        actionButton = root.findViewById(R.id.btn_action)
        closeIcon = root.findViewById(com.dallevex.nimo.im.R.id.iv_close)
        closeIcon?.setOnClickListener(this)
        actionButton?.setOnClickListener(this)

        // The corner radius is 16dp converted to pixels for the current screen density.
        ImageLoader.loadRoundedUrlFlag(getPopupData().sUrl, icon, DensityUtil2.dip2px(getContext(), 16f), 2, 2131233311, true)
        bindTitle()
        bindData()

        reportEvent("SYS/PAGESHOW/NOTIFICATION_POPUP/DASHBOARD")
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing title only logs and the title view
     * keeps its layout text; otherwise the raw title, line breaks included, is shown.
     */
    private fun bindTitle() {
        if (TextUtils.isEmpty(getPopupData().sTitle)) {
            NLog.info("PictureTextContainer", "The title is null")
            return
        }
        var title = getPopupData().sTitle
        val arr = title.split("\n").toTypedArray()
        // 每周票数排行榜上线啦啦！\n每周票数排行榜上线啦啦！
        this.title!!.text = getPopupData().sTitle
    }

    /**
     * Empty content returns before the button text is set, so the button keeps its layout label;
     * without a link it reads "ok", otherwise it uses the string resource.
     */
    private fun bindData() {
        if (TextUtils.isEmpty(getPopupData().sContent)) {
            NLog.info("PictureTextContainer", "The content is null")
            return
        }
        if (TextUtils.isEmpty(getPopupData().sLinkUrl)) {
            actionButton!!.text = "ok"
        } else {
            actionButton!!.setText(2131823991)
        }
        content!!.text = getPopupData().sContent
        addGravityListener(content!!)
        // At a density of 2.0 this cap is 448 px.
        val scrollMaxHeight = DensityUtil2.dip2px(getContext(), 224f)
        // Posting defers the check until the content has been laid out, so its measured height is
        // known.
        content!!.post { adjustScrollHeight(this@PictureTextContainer, scrollMaxHeight) }
    }

    /**
     * After the first layout, text of two or more lines is start-aligned and vertically centred,
     * and a single line is fully centred; the listener removes itself, so it runs only once.
     */
    private class TextLayoutListener(private val textView: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (textView.lineCount >= 2) {
                textView.gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
            } else {
                textView.gravity = Gravity.CENTER
            }
            textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private fun addGravityListener(view: TextView) {
        view.viewTreeObserver.addOnGlobalLayoutListener(TextLayoutListener(view))
    }

    override fun attachFragment(fragment: MyDialogFragment?) {}

    /**
     * Dismissal comes before the link check, so a popup without a link simply closes.
     */
    override fun onClick(v: View) {
        if (v === actionButton) {
            reportEvent("usr/click/view_details/notification_popup")
            getListener()?.onDismiss()
            if (!TextUtils.isEmpty(getPopupData().sLinkUrl)) {
                CommonWebActivity.start(getContext(), getPopupData().sLinkUrl)
            }
        } else if (v === closeIcon) {
            reportEvent("usr/click/close/notification_popup")
            getListener()?.onDismiss()
        }
    }

    companion object {
        /**
         * When the content is at least as tall as the cap, the scroll view is fixed to the cap;
         * for example, 600 px of text with a 448 px cap gives a 448 px scroll area that scrolls.
         * Shorter text leaves the layout height unchanged.
         */
        private fun adjustScrollHeight(container: PictureTextContainer, containerHeight: Int) {
            if (container.content!!.height < containerHeight) {
                return
            }
            val params = container.scrollView!!.layoutParams as ViewGroup.MarginLayoutParams
            params.height = containerHeight
            container.scrollView!!.layoutParams = params
        }
    }

}
