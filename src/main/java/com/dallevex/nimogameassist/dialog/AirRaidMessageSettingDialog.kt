/*
 * Shows a dialog that prefills an editable message. On confirm it passes the edited text to the
 * listener before closing, and cancel just closes it.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dallevex.nimogameassist.R

/**
 * 空降消息设置弹窗
 *
 */
class AirRaidMessageSettingDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    private val message: String,
    private val listener: OnAirRaidMessageListener?
) : BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    override fun onCreate2() {
        super.onCreate2()
        setContentView(2131493094)
        // The constructor message is only the starting text; confirm sends whatever the field
        // holds at that moment.
        contentView.findViewById<EditText>(R.id.et_air_raid_message).setText(message)
        contentView.findViewById<TextView>(R.id.btn_start).setOnClickListener { onConfirmClick(it) }
        contentView.findViewById<TextView>(R.id.btn_back).setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(v: View) {
        // The dialog closes even when no listener is set, so in that case the edit is simply
        // discarded.
        listener?.run {
            val message = contentView.findViewById<EditText>(R.id.et_air_raid_message).text.toString()
            onConfirm(message)
        }
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    interface OnAirRaidMessageListener {
        fun onConfirm(message: String)
    }
}
