/*
 * Shows a dialog offering six ban durations for one user and reports the chosen duration, with
 * that user's id, when the submit text is tapped. initViewAndEvent binds the close, grid and
 * submit views, wires their clicks, then fills the grid. show(id) records the target user before
 * the dialog is displayed. The selected duration lives in nowTime, which starts at the first
 * option and is updated by the grid's callback.
 */
package com.dallevex.nimo.usercard.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dallevex.nimo.commons.base.BaseSizeDialog
import com.dallevex.nimo.personal.bean.BanTimeBean
import com.dallevex.nimo.personal.view.widget.UserCardBanGridView
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.ResourceUtils

class UserCardBanTimeDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.Dialog_DatePicker) :
        BaseSizeDialog(context, themeResId) {

    private var userCardBanGridView: UserCardBanGridView? = null
    private var closeImage: ImageView? = null
    private var nowTime: Long = 0

    private var submitText: TextView? = null

    private var listener: IOnClickListener? = null
    private var udbUserIdToBan: Long = 0

    /**
     * Durations are in seconds: 600, 86400 (1 day), 604800 (7 days), 2592000 (30 days), 7776000
     * (90 days) and 31536000 (365 days). Only the first bean is built with true, matching
     * nowTime's starting value of 600, so submitting without touching the grid sends 600.
     */
    private fun updateData() {
        val list = ArrayList<BanTimeBean>()
        var bean: BanTimeBean?
        var nimoCancel = ResourceUtils.getString(R.string.user_block_13)
        bean = BanTimeBean(600, nimoCancel, true)
        nowTime = 600
        list.add(bean)

        nimoCancel = ResourceUtils.getString(R.string.user_block_10)
        bean = BanTimeBean(1 * 24 * 3600, nimoCancel, false)
        list.add(bean)

        nimoCancel = ResourceUtils.getString(R.string.user_block_17)
        bean = BanTimeBean(1 * 7 * 24 * 3600, nimoCancel, false)
        list.add(bean)

        nimoCancel = ResourceUtils.getString(R.string.user_block_16)
        bean = BanTimeBean(1 * 30 * 24 * 3600, nimoCancel, false)
        list.add(bean)

        nimoCancel = ResourceUtils.getString(R.string.user_block_15)
        bean = BanTimeBean(3 * 30 * 24 * 3600, nimoCancel, false)
        list.add(bean)

        nimoCancel = ResourceUtils.getString(R.string.user_block_14)
        bean = BanTimeBean(365 * 24 * 3600, nimoCancel, false)
        list.add(bean)

        userCardBanGridView?.let {
            it.setTimeDataList(list)
            // The id is pushed here as well as in show so that the order does not matter: if the
            // grid is still null when show stores the id, it still gets the id once the views are
            // bound.
            it.setUdbUserIdToBan(udbUserIdToBan)
        }
    }

    override fun initViewAndEvent() {
        closeImage = findViewById(R.id.close_image)
        userCardBanGridView = findViewById(R.id.user_card_ban_grid_view)
        submitText = findViewById(R.id.submit_text)
        setListener()
        updateData()
    }

    override fun setContentView(): Int {
        return R.layout.user_card_ban_time_dialog
    }

    override fun setDialogHeight(): Float {
        return ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
    }

    override fun setDialogWidth(): Float {
        return 1f
    }

    override fun getAnimation(): Int {
        return 0
    }

    fun setListener(listener: IOnClickListener?) {
        this.listener = listener
    }

    fun show(udbUserIdToBan: Long) {
        this.udbUserIdToBan = udbUserIdToBan
        userCardBanGridView?.setUdbUserIdToBan(udbUserIdToBan)
        super.show()
    }

    private fun setListener() {
        // The grid receives the listener that is stored when initViewAndEvent runs, so a later
        // setListener call reaches submit but not the grid. A null duration from the grid becomes
        // 0.
        userCardBanGridView?.setListener(listener) {
            nowTime = it ?: 0
        }

        closeImage?.setOnClickListener { dismiss() }

        submitText?.setOnClickListener {
            listener?.submit(nowTime, udbUserIdToBan)
            dismiss()
        }
    }

    interface IOnClickListener {
        fun onClick(time: Long, udbUserId: Long)
        fun submit(time: Long, udbUserId: Long)
    }
}
