/*
 * Lets the user edit the room announcement. It pre-fills an EditText with initialText, caps input
 * at 500 characters and shows a live character count. On save it hands the text to the listener
 * before closing.
 */
package com.dallevex.nimogameassist.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.widget.setThrottledClickListener
import com.dallevex.nimogameassist.R

class RoomAnnouncementEditDialog constructor(context: Context, dialogInfo: DialogManager.DialogParams<Any>, private val initialText: CharSequence?, val listener: OnAnnouncementEditListener?) : BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    /**
     * Called once for each save with the field's full text, which may be empty.
     */
    interface OnAnnouncementEditListener {

        fun onAnnouncementEdited(text: String)

    }

    override fun onCreate2() {
        super.onCreate2()

        setContentView(R.layout.br_live_dialog_room_announcement_edit)

        // Cancel just closes the dialog and never calls the listener.
        contentView.findViewById<TextView>(R.id.tv_cancel).setThrottledClickListener {
            dismiss()
        }

        // The listener runs before dismiss. With a null listener, save only closes the dialog.
        contentView.findViewById<TextView>(R.id.tv_save).setThrottledClickListener {
            listener?.onAnnouncementEdited(contentView.findViewById<EditText>(R.id.et_room_announcement).text.toString())
            dismiss()
        }

        contentView.findViewById<EditText>(R.id.et_room_announcement).let {
            it.setText(initialText)
            // The counter is seeded from initialText's length, or 0 for null. The watcher is added
            // after setText, so it does not fire for this first value.
            contentView.findViewById<TextView>(R.id.tv_edit_count).text = "${initialText?.length ?: 0}/500"
            it.filters = arrayOf(InputFilter.LengthFilter(500))
            it.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The count follows the current text length; for example, 12 characters shows
                    // "12/500".
                    contentView.findViewById<TextView>(R.id.tv_edit_count).text = "${s?.length ?: 0}/500"
                }
            })
        }
    }

    companion object

}
