/*
 * Shows a web page inside a dialog. initView sets the layout that holds the web container, then
 * onCreateView builds a UserWebViewFragment for url and adds it to that container, so the page
 * closes the dialog through its normal callback.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.live.web.UserWebViewFragment
import com.dallevex.nimogameassist.ui.commission.Html5WebView

class CenterH5Dialog(
  context: Context,
  dialogInfo: DialogBuild.DialogInfo<Any>,
  val url: String
) : BaseDialog<Any>(context, dialogInfo) {
  override fun initView() {
    super.initView()
    // 设置dialog布局
    setContentView(R.layout.br_dialog_center_webview)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) {
    super.onCreateView(inflater, container, savedInstanceState)
    val tag = "WeekStarDialog"
    val fragment = UserWebViewFragment.newInstance(tag, url)
    fragment.setNormalCallback { dismiss() }

    // this.fragment is the dialog's own inherited fragment, not the local web fragment above; the
    // web fragment is added under the tag "WeekStarDialog_webview".
    val transaction = this.fragment.childFragmentManager.beginTransaction()
    transaction.add(R.id.layout_webview_container, fragment, "${tag}_webview")
    transaction.commit()
  }

  private var webview: Html5WebView? = null
}
