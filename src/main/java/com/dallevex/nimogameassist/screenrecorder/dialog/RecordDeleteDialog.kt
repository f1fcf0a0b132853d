/*
 * Asks for confirmation before a screen recording is deleted and offers a checkbox that tapping
 * the message text also toggles. Cancel and confirm both dismiss the dialog first, then notify the
 * optional listener, then report a click event with button_type ("0" for cancel, "1" for confirm)
 * and the checkbox state. Only confirm stores the checkbox choice, in the preference that the
 * companion's isShowRemind reads back.
 */
package com.dallevex.nimogameassist.screenrecorder.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import app.analytics.EventTracker
import app.prefs.PrefHelper
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity

class RecordDeleteDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>,
                         listener: OnUiDialogListener?) : BaseDialog<Any>(context,
    R.style.br_commonDialog, dialogInfo) {

    private val listener: OnUiDialogListener? = listener
    private var checkBox: CheckBox? = null
    private var messageView: TextView? = null
    private var cancelButton: Button? = null
    private var confirmButton: Button? = null

    override fun initView() {
        setContentView(R.layout.br_two_button_message_dialog)
        window?.let {
            val windowDecorView = it.decorView
            windowDecorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
        }
        checkBox = findViewById(R.id.checkbox)
        messageView = findViewById(R.id.two_btn_msg_dialog_message_id)
        cancelButton = findViewById(R.id.two_btn_msg_dialog_cancle)
        confirmButton = findViewById(R.id.two_btn_msg_dialog_confirm)
        // Clicks on the message text toggle the checkbox, so tapping the text acts like tapping
        // the box.
        messageView?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        EventTracker.reportMapEvent(if (NLoginApi.getUserInfo() != null)
            NLoginApi.getUserInfo().udbUserId else 0L, "show/affirm_delete_video", null)
    }

    override fun onClick(v: View) {
        when (v) {
            messageView -> checkBox?.apply {
                isChecked = !isChecked
            }
            cancelButton -> {
                dismiss()
                listener?.onCancel()
                val map = HashMap<String, String>()
                map["button_type"] = "0"
                // state is "1" only when the checkbox exists and is checked. A missing checkbox
                // reports "0".
                map["state"] = if (checkBox != null && checkBox?.isChecked!!) "1" else "0"
                EventTracker.reportMapEvent(if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L,
                    "click/affirm_delete_video", map)
            }
            confirmButton -> {
                dismiss()
                // A checked box means "don't remind again", so the stored value is inverted and
                // checked writes false. Cancel skips this step, so cancelling never changes the
                // preference.
                setShowRemind(!(checkBox != null && checkBox?.isChecked!!))
                listener?.onConfirm()
                val map = HashMap<String, String>()
                map["button_type"] = "1"
                map["state"] = if (checkBox != null && checkBox?.isChecked!!) "1" else "0"
                EventTracker.reportMapEvent(if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L,
                    "click/affirm_delete_video", map)
            }
        }
    }

    interface OnUiDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * isShowRemind returns true until setShowRemind(false) has been written. Both functions use
     * the GalneNexActivity.PREFS_NAME preference file under KEY, and a later setShowRemind(true)
     * turns the reminder back on.
     */
    companion object {
        private const val KEY = "is_show_screen_record_delete_remind"

        fun isShowRemind(): Boolean {
            return PrefHelper.readBoolean(GalneNexActivity.PREFS_NAME, KEY, true)
        }

        fun setShowRemind(show: Boolean) {
            PrefHelper.writeBoolean(GalneNexActivity.PREFS_NAME, KEY, show)
        }
    }
}
