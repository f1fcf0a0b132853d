/*
 * Shows an info popup with a light dim and reports a page-show event when it is created. Its go
 * button runs the caller's callback, reports a click event and closes the popup; both events carry
 * the same properties.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.widget.TextView
import app.analytics.EventTracker
import app.widget.setThrottledClickListener as setClickListener
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import java.util.HashMap

class GrownProgramInfoDialog(context: Context,
                             dialogInfo: DialogManager.DialogParams<Any>,
                             private val onGoCallback: () -> Unit) :
        BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    override fun onCreate2() {
        super.onCreate2()

        window?.let {
            it.setDimAmount(0.3f)
        }

        setContentView(R.layout.layout_grown_program_info)

        contentView.findViewById<TextView>(R.id.tv_go).apply {
            setClickListener {
                // The callback runs before tracking and dismiss.
                onGoCallback()
                trackEvent("usr/click/view_details/notification_popup", 11)
                dismiss()
            }
        }

        trackEvent("SYS/PAGESHOW/NOTIFICATION_POPUP/DASHBOARD", 11)
    }

    /**
     * Both events send source_type_ as the postType string and from_ as "-1", together with the
     * logged-in user's udb id.
     */
    private fun trackEvent(event: String, postType: Int) {
        val properties = HashMap<String, String>()
        properties["source_type_"] = postType.toString()
        properties["from_"] = "-1"
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), event, properties)
    }
}
