/*
 * Shows a dimmed gift-wall unlock popup. Its sapphire reward row is visible only when the notice
 * reports sapphireAwardStatus 1, and both the close icon and the confirm text just dismiss it. The
 * views are nullable fields filled in onCreate2, and every later access uses a safe call.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dallevex.nimo.imnimoimpl.R
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockPopupNoticeRsp

/**
 * The notice is read only once, in onCreate2, to decide whether the reward row is shown.
 */
class GiftWallUnlockDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>, private val giftWallGiftUnlockPopupNotice: GiftWallGiftUnlockPopupNoticeRsp) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    private var closeImage: ImageView? = null
    private var confirmText: TextView? = null
    private var rewardLayout: LinearLayout? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }


    override fun onCreate2() {
        super.onCreate2()
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) {
                // Setting dimAmount alone has no effect without FLAG_DIM_BEHIND, which is added
                // after the attributes are reassigned.
                layoutParams.dimAmount = 0.85f
                window.attributes = layoutParams
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        setContentView(R.layout.dialog_gift_wall_unlock)
        closeImage = findViewById(com.dallevex.nimo.im.R.id.iv_close)
        confirmText = findViewById(R.id.tv_confirm)
        rewardLayout = findViewById(R.id.ll_sapphire_award)
        // A status of 1 shows the row. Any other value, such as 0 or 2, hides it and takes it out
        // of the layout.
        rewardLayout?.visibility = if (giftWallGiftUnlockPopupNotice.sapphireAwardStatus == 1) View.VISIBLE else View.GONE

        closeImage?.setOnClickListener { onCloseClick(it) }
        confirmText?.setOnClickListener { onConfirmClick(it) }
    }
}
