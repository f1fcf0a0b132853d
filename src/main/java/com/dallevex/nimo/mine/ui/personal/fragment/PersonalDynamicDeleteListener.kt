/*
 * Button handler for a delete-confirmation dialog. The positive button only closes the dialog, and
 * the negative button is the one that deletes the feed item through the view model.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.view.View
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.calnorel.wup.nimo_buss.InformationFeedVo

class PersonalDynamicDeleteListener(private val data: InformationFeedVo?, private val fragment:PersonalDynamicFragment
, private val position:Int?) : BaseCommonDialog.DialogButtonClickListener {
    override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
        dialog.dismissDialog()
    }

    override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
        data?.run {
            // Nothing is deleted when data is null. A null position is sent as 0.
            fragment.personalViewModel?.delContentInFeed(position ?: 0,contentId,authorId)
        }
        dialog.dismissDialog()
    }
}
