/*
 * Shows a settings dialog with a back control and two entries, one for invite settings and one for
 * PK score settings. Each entry posts its own event on the event bus and then dismisses the
 * dialog, while back only dismisses it. initView binds the three views and makes the dialog their
 * single click listener, so onClick tells them apart by identity.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog

import android.view.View
import android.widget.ImageView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.BaseDialogNew

class PKSettingDialog : BaseDialogNew(), View.OnClickListener{

    private lateinit var ivBack : ImageView
    private lateinit var inviteLayoutItem: View
    private lateinit var inviteScoreItem: View

    override fun getLayoutId(): Int {
        return 2131493476
    }

    override fun initView() {
        ivBack = findViewById(R.id.iv_back)
        inviteLayoutItem = findViewById(R.id.llt_invite_item)
        inviteScoreItem = findViewById(R.id.llt_score_item)

        ivBack.setOnClickListener(this)
        inviteLayoutItem.setOnClickListener(this)
        inviteScoreItem.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return -1
    }

    /**
     * Height is 65% of the full display height, truncated: a full height of 2340 px gives 1521 px.
     */
    override fun getDialogHeight(): Int {
        val fullHeight = DisplayUtil.getFullHeight(App.get())
        return (fullHeight * 0.65).toInt()
    }

    override fun getWindowAnimations(): Int {
        return R.style.br_voteDialogAnim
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Each entry posts its event before dismissing, so the request is sent even though the dialog
     * closes right after; a click on any other view does nothing.
     */
    override fun onClick(v: View) {
        if (v == ivBack) {
            dismissAllowingStateLoss()
        } else if (v == inviteLayoutItem) {
            EventBusUtil.post(EBMessage.ShowInviteSetting())
            dismissAllowingStateLoss()
        } else if (v == inviteScoreItem) {
            EventBusUtil.post(EBMessage.ShowPKScoreSetting())
            dismissAllowingStateLoss()
        }
    }
}
