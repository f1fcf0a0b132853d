/*
 * Shows popup content as an embedded web page with a confirm button. The button starts disabled
 * and is enabled once the page fits the view or is scrolled to near its bottom. initView creates
 * the web fragment, wires its page and scroll callbacks and sets up the button. attachFragment
 * only places the fragment once initView has created it. Confirm sends confirmPopup with the popup
 * id. On success, the listener is told to dismiss and any link is opened. On failure, the error is
 * logged and a toast is shown.
 */
package com.dallevex.nimogameassist.ui.galnenex.popupdialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import android.widget.Button
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.dialog.MyDialogFragment
import com.dallevex.nimogameassist.endlive.CommonWebActivity
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests
import com.dallevex.nimogameassist.live.web.INormalCallback
import com.dallevex.nimogameassist.live.web.UserWebViewFragment
import com.dallevex.nimogameassist.view.NimoStreamerWebView
import com.calnorel.wup.nimobase.PopupData
import app.log2.Logger2

open class NestedContainer(data: PopupData, mContext: Context,
                           listener: BasePopupDialogContainer.DialogCtrlListener) : BasePopupDialogContainer(data, mContext, listener) {
    private var webFragment: UserWebViewFragment? = null
    /**
     * Full content height, measured when the page finishes loading; the scroll check compares
     * against it.
     */
    private var htmlContentHeight: Int = 0
    /**
     * Visible height of the web view, taken at the same moment as htmlContentHeight.
     */
    private var viewHeight: Int = 0
    private var confirmButton: Button? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_popup_dialog_nested
    }

    private fun enableConfirmButton() {
        confirmButton?.isEnabled = true
    }

    override fun attachFragment(fragment: MyDialogFragment?) {
        // Does nothing if there is no host fragment or initView has not yet created webFragment.
        if (fragment != null && webFragment != null) {
            val fgTransaction = fragment.childFragmentManager.beginTransaction()
            fgTransaction.replace(R.id.dialog_custom_fl, webFragment!!, "userWebViewFragment")
            fgTransaction.commitAllowingStateLoss()
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(root: Dialog) {

        webFragment = UserWebViewFragment.newCornerInstance("1", getPopupData().sTitle, false)
        webFragment?.setNormalCallback(object : INormalCallback {
            override fun onReload() {
                // A reload request from the page closes the popup through the dismiss listener.
                getListener()?.onDismiss()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Posting defers the measurement until the view has been laid out, so view.height
                // is no longer zero.
                view?.post {
                    // Zero specs mean unspecified in both directions, so measuredHeight becomes
                    // the content's full height, not the visible one.
                    view.measure(0, 0)
                    htmlContentHeight = view.measuredHeight
                    viewHeight = view.height

                    // Content that fits needs no scrolling, so the button is enabled at once.
                    if (htmlContentHeight <= viewHeight) {
                        enableConfirmButton()
                    }
                }
            }
        })
        webFragment?.setScrollListener(object : NimoStreamerWebView.ScrollListener {
            override fun onScroll(SCROLL_X: Int, SCROLL_Y: Int, OLD_X: Int, OLD_Y: Int) {
                // Offset is the bottom edge of the visible area within the content.
                val offset = viewHeight + SCROLL_Y
                "onCustomScrollChanged: htmlContentHeight=$htmlContentHeight" +
                        "-offset=$offset" +
                        "-viewHeight=$viewHeight"
                // Allows up to 10 px short of the end; for example, content 1500, view 600 and
                // scroll 895 give offset 1495, a gap of 5, which enables the button.
                if (htmlContentHeight - offset <= 10) {
                    enableConfirmButton()
                }
            }
        })

        confirmButton = root.findViewById(R.id.confirm_btn)
        // A non-empty sContent replaces the layout's default button label.
        if (!TextUtils.isEmpty(getPopupData().sContent)) {
            confirmButton?.text = getPopupData().sContent
        }
        // Disabled until one of the page callbacks enables it.
        confirmButton?.isEnabled = false
        confirmButton?.setOnClickListener {
            GalneNexRequests.confirmPopup(getPopupData().lPopupId)
                    .subscribe ({
                        getListener()?.onDismiss()
                        // The link is opened only after the dismiss callback, and only if sLinkUrl
                        // is non-empty.
                        if (!TextUtils.isEmpty(getPopupData().sLinkUrl)) {
                            CommonWebActivity.start(getContext(), getPopupData().sLinkUrl)
                        }
                    },{
                        Logger2.error("NestedContainer", it.message)
                        ToastUtil.showLong("Confirm fail!")
                    })
        }
    }

    companion object
}
