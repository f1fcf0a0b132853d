/*
 * Shows a full-width dialog pinned to the bottom of the screen, with two switches for clipping and
 * recording, and a confirm button that sends both chosen states to the server. When the dialog is
 * created, loadSwitchStates fetches each switch's current value. It writes the results into the
 * switches while applyingServerState is raised, so that only a user toggle enables the confirm
 * button, which starts disabled. Confirm dismisses the dialog only after both update requests have
 * emitted. A failed request is only logged, and the dialog stays open. An info icon opens at most
 * one tooltip at a time, and the tooltip is dropped when it hides or when the dialog is dismissed.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.push2.OpenLiveApi
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.view.ViewTooltip
import app.widget.setThrottledClickListener
import io.reactivex.Observable
import app.log2.Logger2

/**
 * 直播间设置弹窗
 */
class LivePrivacySettingDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>) :
    BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    /**
     * The tooltip currently on screen. Null means none is open, which is how showRecordHintTooltip
     * avoids building a second one.
     */
    private var tooltip: ViewTooltip? = null

    /**
     * True only while a server value is being written into a switch, so the change listeners can
     * tell that write apart from a user toggle.
     */
    private var applyingServerState = false

    override fun onCreate2() {
        super.onCreate2()

        // Pins the window to the bottom edge and stretches it across the full width, with no decor
        // padding.
        window?.run {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        }
        setContentView(R.layout.br_dialog_live_privacy_setting)

        contentView.findViewById<AppCompatImageView>(R.id.iv_allow_record_hint).setThrottledClickListener {
            showRecordHintTooltip()
        }
        contentView.findViewById<AppCompatTextView>(R.id.tv_confirm).setThrottledClickListener {
            // A checked switch is sent as 0 and an unchecked one as 1, the same mapping
            // loadSwitchStates uses when it reads a server value of 0 as checked.
            val clipState = if (contentView.findViewById<Switch>(R.id.switch_allow_clip).isChecked) {
                0
            } else {
                1
            }
            val recordState = if (contentView.findViewById<Switch>(R.id.switch_allow_record).isChecked) {
                0
            } else {
                1
            }
            // combineLatest emits only once both requests have emitted, so dismiss runs only after
            // both succeed. An error from either request goes to the error handler instead, which
            // logs it and leaves the dialog open.
            val d = Observable.combineLatest(
                OpenLiveApi.getUserClip(NLoginApi.getUserUdbId(), clipState),
                OpenLiveApi.userRecordSwitch(NLoginApi.getUserUdbId(), recordState)
            ) { clipRsp, recordRsp ->
                Logger2.i(TAG, "setSwitch success,userClipRsp:$clipRsp   userRecordSwitchRsp:$recordRsp")
            }.subscribe({
                dismiss()
            }, {
                Logger2.error(TAG, "setSwitch failed,msg:${it.message}")
            })
            addDisposable(d)
        }
        // Any user change enables confirm. Changes made by loadSwitchStates are ignored through
        // the flag.
        contentView.findViewById<Switch>(R.id.switch_allow_clip).setOnCheckedChangeListener{
            button, isChecked ->
            if (!applyingServerState) contentView.findViewById<AppCompatTextView>(R.id.tv_confirm).isEnabled = true
        }
        contentView.findViewById<Switch>(R.id.switch_allow_record).setOnCheckedChangeListener{
            button, isChecked ->
            if (!applyingServerState) contentView.findViewById<AppCompatTextView>(R.id.tv_confirm).isEnabled = true
        }

        // The loads are asynchronous. Because their switch writes are guarded by the flag, a
        // response that arrives at any point does not enable confirm.
        loadSwitchStates()

        // Disabled after everything else is set up, so the dialog opens with nothing to submit
        // until the user flips a switch.
        contentView.findViewById<AppCompatTextView>(R.id.tv_confirm).isEnabled = false
    }


    /**
     * Issues two independent requests. Each success sets its own switch, treating 0 as checked,
     * and a failure only logs, leaving that switch at its layout default.
     */
    private fun loadSwitchStates() {
        addDisposable(
            OpenLiveApi.updateUserRecordSwitch(NLoginApi.getUserUdbId())
                .subscribe(
                    {
                        Logger2.i(TAG, "getUserRecordSwitch success,state:${it.userRecordSwitch}")
                        // Setting isChecked fires the change listener at once, so the flag must
                        // wrap the write. For example, a server value of 1 unchecks the switch
                        // while confirm stays disabled.
                        applyingServerState = true
                        contentView.findViewById<Switch>(R.id.switch_allow_record).isChecked = it.userRecordSwitch == 0
                        applyingServerState = false
                    },
                    {
                        Logger2.error(TAG, "getUserRecordSwitch failed,msg:${it.message}")
                    }
                )
        )
        addDisposable(
            OpenLiveApi.getUserClipSwitch(NLoginApi.getUserUdbId())
                .subscribe(
                    {
                        Logger2.i(TAG, "getClipSwitch success,state:${it.userClipSwitch}")
                        applyingServerState = true
                        contentView.findViewById<Switch>(R.id.switch_allow_clip).isChecked = it.userClipSwitch == 0
                        applyingServerState = false
                    },
                    {
                        Logger2.error(TAG, "getClipSwitch failed,msg:${it.message}")
                    }
                )
        )
    }

    /**
     * Builds and shows the tooltip only when none exists, so repeated taps while it is visible do
     * nothing.
     */
    private fun showRecordHintTooltip() {
        if (tooltip == null) {
            tooltip = ViewTooltip
                .on(contentView.findViewById<AppCompatImageView>(R.id.iv_allow_record_hint))
                .container(window!!.decorView as ViewGroup)
                .clickToHide(false)
                .autoHide(true)
                .align(ViewTooltip.ALIGN.CENTER)
                .textGravity(Gravity.CENTER_VERTICAL)
                .padding(
                    ResourceUtils.getDimenInt(R.dimen.br_dp12),
                    ResourceUtils.getDimenInt(R.dimen.br_dp6),
                    ResourceUtils.getDimenInt(R.dimen.br_dp12),
                    ResourceUtils.getDimenInt(R.dimen.br_dp6)
                )
                .margin(
                    ResourceUtils.getDimenInt(R.dimen.br_dp16),
                    0,
                    ResourceUtils.getDimenInt(R.dimen.br_dp16),
                    0
                )
                .position(ViewTooltip.Position.BOTTOM)
                .color(ResourceUtils.getColor(com.dallevex.nimo.im.R.color.black))
                .maxWidth(ResourceUtils.getDimenInt(R.dimen.br_dp240))
                .textSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                .textColor(ResourceUtils.getColor(R.color.common_white))
                .text(ResourceUtils.getString(context, R.string.br_live_room_clip_tip))
                .arrowWidth(ResourceUtils.getDimenInt(R.dimen.br_dp4))
                .arrowHeight(ResourceUtils.getDimenInt(R.dimen.br_dp4))
                .corner(ResourceUtils.getDimenInt(R.dimen.br_dp11))
                .withShadow(false)
                .onHide {
                    // Clearing the reference when the tooltip hides itself lets the next tap build
                    // a fresh one.
                    tooltip = null
                }
            tooltip?.show()
        }

    }

    /**
     * Closes any open tooltip and forgets it; does nothing when none is shown.
     */
    private fun dismissTooltip() {
        tooltip?.run {
            close()
            tooltip = null
        }
    }

    /**
     * Also closes the tooltip, which is attached to this dialog's decor view, so it goes away
     * together with the dialog.
     */
    override fun dismiss() {
        super.dismiss()
        dismissTooltip()
    }

    companion object {
        private const val TAG = "LivePrivacySettingDialog"
    }
}
