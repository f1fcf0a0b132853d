/*
 * Shows a dialog where the user picks a registration fee and a participant count, then sends a
 * request to start a turntable in the current room. The two text views act as the dialog's only
 * state: each starts at the first entry of its option list, is overwritten by a picker dialog
 * opened from its background view, and is parsed back to an Int when the start button is tapped. A
 * successful response calls the listener's onStarted, and the help button opens a rules dialog.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.analytics.EventTracker
import app.log2.Logger2
import app.push2.OpenLiveApi
import app.widget.setThrottledClickListener
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.turntableservant.PayInfo
import com.calnorel.wup.turntableservant.TurntableSettingInfo

class LuckeyTurntableSettingDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    val turntableSettingListener: LuckyTurntableSettingListener
) : BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    /**
     * These lists hold the only values the picker dialogs offer, and their first entries are the
     * defaults shown on open, so the fee starts at 100 and the participant count at 2.
     */
    val feeOptions = listOf(100, 500, 1000, 5000, 10000)
    val participantOptions = listOf(2, 3, 4, 5, 6)

    override fun initView() {
        super.initView()
        window?.setDimAmount(0.3f)
        setContentView(R.layout.dialog_luckey_turntable_setting)

        // Both texts must stay plain integers, because the start handler parses them back with
        // toInt.
        contentView.findViewById<TextView>(R.id.tv_registery_fee).text = feeOptions.first().toString()
        contentView.findViewById<TextView>(R.id.tv_participant).text = participantOptions.first().toString()

        contentView.findViewById<ImageView>(R.id.iv_close).setThrottledClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_help).setThrottledClickListener {
            EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(),"usr/click/Luckyturntable_rules","")
            DialogManager.create<Any>(context).setDialogClass(LuckeyTurntableRuleDialog::class.java).show()
        }

        // The request is built from whatever the two text views show at tap time, not from
        // separately stored fields.
        contentView.findViewById<TextView>(R.id.tv_turn_on).setThrottledClickListener {
            EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(),"usr/click/Luckyturntable_start","")
            val  config=TurntableSettingInfo()
            config.iCreateType=2
            config.iTurntableType=1
            // toInt throws if the text is not an integer; the text only ever comes from the option
            // lists, so "4" becomes 4.
            config.iParticipantNum=contentView.findViewById<TextView>(R.id.tv_participant).text.toString().toInt()
            // The checkbox state is sent as 1 when checked and 0 otherwise.
            config.iAutoParticipant=if (contentView.findViewById<CheckBox>(R.id.cb_join).isChecked) 1 else 0
            val payInfo=PayInfo()
            payInfo.iPayType=3008
            payInfo.iPayNum=contentView.findViewById<TextView>(R.id.tv_registery_fee).text.toString().toInt()
            config.tPayInfo=payInfo
                // The room id is read when the button is tapped, so it reflects the room current
                // at that moment.
                val rid = GalneNexPrefs.roomId.get()
                // A non-zero iErrCode is logged and shown as a toast. Code 3001 uses a local
                // string; other codes show the server's sErrMsg. A failed request is logged and
                // shown as a toast with the error text.
                OpenLiveApi.startTurntable(rid,NLoginApi.getUserUdbId(),config).subscribe({
                    if (it.iErrCode != 0) {
                        Logger2.logError("startTurntable error code:${it.iErrCode}  msg:${it.sErrMsg}")
                        if (it.iErrCode==3001){
                        ToastUtil2.showShortResource(R.string.turntable_error_3001)
                        }else{
                            ToastUtil2.showShortText(it.sErrMsg)
                        }

                    } else {
                        turntableSettingListener.onStarted()
                    }
                },{
                    Logger2.logError("startTurntable error msg:${it.message}")
                    ToastUtil2.showShortText(it.message ?: it.toString())
                })
            // dismiss runs straight after subscribing, so the dialog may already be closed when
            // the result callbacks run; those callbacks only log, show toasts or call the
            // listener.
            dismiss()

        }

        // The picker gets the full fee list and writes the chosen value back into the fee text,
        // which the start handler reads later.
        contentView.findViewById<View>(R.id.v_bg_fee).setThrottledClickListener {
            DialogManager.create<Any>(context).setDialogClass(LuckyTurntableDataSettingDialog::class.java,feeOptions,object :
                LuckyTurntableDataSettingDialog.OnItemSelectListener {
                override fun onItemSelected(value: Int) {
                    contentView.findViewById<TextView>(R.id.tv_registery_fee).text = value.toString()
                }
            }).show()
        }
        // Works like the fee picker, but for the participant count.
        contentView.findViewById<View>(R.id.v_bg_participant).setThrottledClickListener {
            DialogManager.create<Any>(context).setDialogClass(LuckyTurntableDataSettingDialog::class.java,participantOptions,object :
                LuckyTurntableDataSettingDialog.OnItemSelectListener {
                override fun onItemSelected(value: Int) {
                    contentView.findViewById<TextView>(R.id.tv_participant).text = value.toString()
                }
            }).show()
        }

    }

    /**
     * Implemented by the caller, which is told only when the server accepts the start request.
     */
    interface LuckyTurntableSettingListener {
        fun onStarted()
    }
}
