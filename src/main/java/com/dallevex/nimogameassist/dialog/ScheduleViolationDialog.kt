/*
 * Tells the user about stream schedule violations. A positive violationCount is formatted into the
 * violation message, while zero or a negative count shows a fixed limit message instead. The OK
 * button only closes the dialog.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.widget.TextView
import app.widget.setThrottledClickListener
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil

class ScheduleViolationDialog constructor(context: Context, dialogInfo: DialogBuilder.DialogOptions<Any>, private val violationCount: Int) : BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    override fun onCreate2() {
        super.onCreate2()

        setContentView(R.layout.br_lly_sheduleliveviolation)
        if (violationCount > 0) {
            // The count fills the string resource's format placeholder; for example, 3 is inserted
            // as the number 3.
            contentView.findViewById<TextView>(R.id.tv_content).text = String.format(ResourceUtil.getString(App.get(), R.string.br_live_schedule_stream_no_open_violation), violationCount)
        } else {
            contentView.findViewById<TextView>(R.id.tv_content).text = ResourceUtil.getString(App.get(), R.string.br_live_schedule_stream_no_open_limit)
        }
        contentView.findViewById<TextView>(R.id.btn_ok).setThrottledClickListener {
            dismiss()
        }
    }
}
