/*
 * Popup for a gift wall unlock notice. initView dims the screen behind, sets the layout and shows
 * the sapphire row only when the notice's sapphireAwardStatus is 1; the close and OK views both
 * just dismiss.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dallevex.nimogameassist.R
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockPopupNoticeRsp

/**
 * 点亮礼物墙
 */
class GiftWallLightDialog(
        context: Context,
        dialogInfo: DialogBuild.DialogInfo<Any>,
        val giftWallGiftUnlockPopupNotice: GiftWallGiftUnlockPopupNoticeRsp
) : BaseDialog<Any>(context, R.style.br_rankingDialog, dialogInfo) {
    private var okImg: TextView? = null
    private var closeImg: ImageView? = null
    private var blueIconView: LinearLayout? = null


    override fun initView() {
        super.initView()
        // The attributes are read, given a dimAmount of 0.85 and assigned back so the window
        // applies them; with no window, nothing is changed.
        val params = window?.attributes
        if (params != null) {
            params.dimAmount = 0.85f
            window?.attributes = params
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setContentView(R.layout.br_gift_wall_light_finish_dialog)
        // This id comes from a different module's R class; if the layout lacks it, closeImg stays
        // null and the ?. call sets no listener.
        closeImg = findViewById(com.dallevex.nimo.im.R.id.iv_close)
        okImg = findViewById(R.id.iv_ok)
        blueIconView = findViewById(R.id.llt_blue_gem)
        // Any other status, such as 0 or 2, uses GONE, so the row takes no space.
        blueIconView?.visibility = if (giftWallGiftUnlockPopupNotice.sapphireAwardStatus == 1) View.VISIBLE else View.GONE
        closeImg?.setOnClickListener { dismiss() }
        okImg?.setOnClickListener { dismiss() }
    }

}
