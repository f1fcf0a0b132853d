/*
 * Dialog with reset, open/close and cancel buttons that act on the shared ICharmModel from
 * LiveRoomModelMgr. initView labels the toggle button by whether charm is currently open. onClick
 * matches the clicked view's id against the three buttons and calls resetCharm, closeCharm or
 * openCharm, then dismisses the dialog after any click.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.audience.link.base.dialog.base.BaseLinkDialog
import com.dallevex.nimogameassist.audience.link.business.charm.model.inter.ICharmModel
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr

class CharmSettingDialog : BaseLinkDialog(), View.OnClickListener {

    /**
     * The model is fetched on first use, which happens in initView.
     */
    private val mCharmModel: ICharmModel by lazy { LiveRoomModelMgr.getInstance().getModel(ICharmModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_link_charm_setting
    }

    override fun initData() {

    }

    override fun initListener() {
        view!!.findViewById<AppCompatTextView>(R.id.tv_reset).setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.tv_close).setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    override fun initView() {
        // The label is set once, when the view is set up. It is not refreshed later, but every
        // click closes the dialog.
        if (mCharmModel.isCharmOpened()) {
            view!!.findViewById<AppCompatTextView>(R.id.tv_close).setText(R.string.charm_dialog_close_title)
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.tv_close).setText(R.string.charm_dialog_open_title)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Branches compare ids of views looked up at click time, so the layout must contain
            // all three ids.
            view!!.findViewById<AppCompatTextView>(R.id.tv_reset).id -> {
                mCharmModel.resetCharm()
            }
            view!!.findViewById<AppCompatTextView>(R.id.tv_cancel).id -> {
                dismissAllowingStateLoss()
            }
            view!!.findViewById<AppCompatTextView>(R.id.tv_close).id -> {
                if (mCharmModel.isCharmOpened()) {
                    mCharmModel.closeCharm()
                } else {
                    mCharmModel.openCharm()
                }
            }
        }
        dismissAllowingStateLoss()
    }
}
