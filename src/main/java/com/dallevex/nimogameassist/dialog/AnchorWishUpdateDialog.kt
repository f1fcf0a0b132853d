/*
 * Shows a dimmed popup with a close icon and a "go to set" area, and reports a show event when it
 * is created. Tapping the set area posts an event-bus request for the wish setting dialog, reports
 * a click event tagged with button_name "set", and then closes. All view setup happens in
 * onCreate2, and clicks drive everything after that.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import app.analytics.EventTracker
import java.util.HashMap

class AnchorWishUpdateDialog(context: Context, dialogInfo: DialogManager.DialogParams<*>) : BaseDialog<Any>(context,R.style.br_commonDialog,dialogInfo) {

    /**
     * Lateinit fields are assigned in onCreate2, so reading them before the dialog is created
     * throws.
     */
    private lateinit var closeImage: AppCompatImageView
    private lateinit var goToSetLayout: ViewGroup

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onGoToSetClick(view: View) {
        // The message is posted before the dialog closes, so whoever subscribes to it can open the
        // settings dialog right away.
        EventBusUtil.post(EBMessage.ShowWishSettingDialog())
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "click/anchor_live_wish_update_popup",
            HashMap<String,String>().apply {
                put("button_name", "set")
            })
        dismiss()
    }

    override fun onCreate2() {
        super.onCreate2()
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) {
                // The dim level of 0.85 only takes effect together with FLAG_DIM_BEHIND, which is
                // added next. The attributes are assigned back so the window applies the change.
                layoutParams.dimAmount = 0.85f
                window.attributes = layoutParams
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        setContentView(R.layout.dialog_anchor_wish_update)
        // This id is resolved from a different R class than the layout and the set area.
        closeImage = findViewById(com.dallevex.nimo.personal_impl.R.id.close_image)
        goToSetLayout = findViewById(R.id.go_to_set_layout)
        closeImage.setOnClickListener { onCloseClick(it) }
        goToSetLayout.setOnClickListener { onGoToSetClick(it) }

        // Reported each time onCreate2 runs, with a null parameter map.
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "show/anchor_live_wish_update_popup", null)
    }
}
