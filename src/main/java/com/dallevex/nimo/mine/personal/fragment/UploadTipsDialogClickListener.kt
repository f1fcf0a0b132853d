/*
 * Button listener for the upload tips dialog. The negative button passes true to the callback and
 * the positive button passes false. Each then reports the same click event with the user id and a
 * button_type of "0" or "1", and dismisses the dialog.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.view.View
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.login.manager.UserMgr

class UploadTipsDialogClickListener(private val callback: (Boolean) -> Unit) : BaseCommonDialog.DialogButtonClickListener {
    override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
        // The callback runs before the event is reported and the dialog is dismissed.
        callback(true)
        DataReportManager.getInstance().reportEvent(
            "click/add_multimedia_tips",
            hashMapOf(
                "uid" to "${UserMgr.getInstance().userUdbId}",
                "button_type" to "0"
            )
        )
        dialog.dismissDialog()
    }

    override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
        // The positive button passes false, the opposite of the negative button.
        callback(false)
        DataReportManager.getInstance().reportEvent(
            "click/add_multimedia_tips",
            hashMapOf(
                "uid" to "${UserMgr.getInstance().userUdbId}",
                "button_type" to "1"
            )
        )
        dialog.dismissDialog()
    }

}
