/*
 * Dialog in which the user picks either a mute with a duration or a block against one target user,
 * then submits the choice to a registered IOnClickListener. initViewAndEvent binds the views,
 * wires the click handlers and fills the duration grid, while show(udbUserIdToBan) records the
 * target id before the dialog appears. Taps on the two rows update selectType and swap the
 * checkbox drawables, and taps on the grid update nowTime. The submit button sends selectType,
 * nowTime and the target id without closing the dialog.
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

class UserBanOtherDialog @JvmOverloads constructor(context: Context, themeId: Int = R.style.Dialog_DatePicker) : BaseSizeDialog(context, themeId) {
    companion object {
        const val TAG = "UserBanOtherDialog"
        const val SELECT_BAN = 1
        const val SELECT_BLOCK = 2
    }

    private var listener: IOnClickListener? = null
    /**
     * Starts as SELECT_BAN; only the two row click handlers change it.
     */
    private var selectType = SELECT_BAN
    private var banLayout: ViewGroup? = null
    private var closeImage: ImageView? = null
    private var blockLayout: ViewGroup? = null
    /**
     * Selected mute duration in seconds. updateData sets it to one day, and taps on the grid
     * replace it.
     */
    private var nowTime = 0L
    /**
     * Id of the user to act on; it stays 0 until show(udbUserIdToBan) is called.
     */
    private var udbUserIdToBan: Long = 0L

    private var userCardBanGridView: UserCardBanGridView? = null

    private var checkBanImage: ImageView? = null
    private var checkBlockImage: ImageView? = null
    private var submitText: TextView? = null


    override fun initViewAndEvent() {
        banLayout = findViewById(R.id.ban_layout)
        closeImage = findViewById(R.id.close_image)
        blockLayout = findViewById(R.id.block_layout)
        checkBanImage = findViewById(R.id.check_ban)
        checkBlockImage = findViewById(R.id.check_block)
        userCardBanGridView = findViewById(R.id.user_card_ban_grid_view)
        submitText = findViewById(R.id.submit_text)

        setListener()
        updateData()
    }

    override fun setContentView(): Int {
        return R.layout.user_ban_other_dialog;
    }

    override fun setDialogWidth(): Float {
        return 1f
    }

    override fun setDialogHeight(): Float {
        return ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()

    }

    override fun getAnimation(): Int {
        return 0;
    }

    fun setIOnClickListener(listener: IOnClickListener?) {
        this.listener = listener
    }

    private fun setListener() {
        closeImage?.setOnClickListener {
            dismiss()
        }
        userCardBanGridView?.setListener(object :
            UserCardBanTimeDialog.IOnClickListener {
            // The grid's selectTime is stored as the duration; its nowTime argument is ignored.
            override fun onClick(selectTime: Long, nowTime: Long) {
                this@UserBanOtherDialog.nowTime = selectTime;
            }
            override fun submit(selectTime: Long, nowTime: Long) {

            }
        }) {
            // The trailing callback also writes nowTime, turning a null into 0.
            nowTime = it ?: 0L
        };


        // The row handlers change only the selection and the checkbox drawables, so the duration
        // chosen in the grid is kept either way.
        banLayout?.setOnClickListener {
            selectType = SELECT_BAN;
            checkBanImage?.setBackground(ResourceUtils.getDrawable(R.drawable.bg_checkbox_enable_check))
            if (checkBlockImage != null) {
                checkBlockImage?.setBackground(ResourceUtils.getDrawable(R.drawable.bg_checkbox_protocol_uncheck))
            }
        }

        blockLayout?.setOnClickListener {
            selectType = SELECT_BLOCK
            checkBlockImage?.setBackground(ResourceUtils.getDrawable(R.drawable.bg_checkbox_enable_check))
            if (checkBanImage != null) {
                checkBanImage?.setBackground(ResourceUtils.getDrawable(R.drawable.bg_checkbox_protocol_uncheck))
            }
        }
        submitText?.setOnClickListener {
            // Submit reports the current state to the listener and does not dismiss; with no
            // listener set, the tap does nothing.
            listener?.submit(selectType, nowTime, udbUserIdToBan)
        }
    }

    private fun updateData() {
        // Durations are in seconds: 86400 for one day, 604800 for 7 days, 2592000 for 30, 7776000
        // for 90 and 31536000 for 365. Only the first entry is passed true, matching the one-day
        // default set below.
        val dateList = arrayListOf<BanTimeBean>()
        dateList.add(
            BanTimeBean(
                24 * 60 * 60,
                ResourceUtils.getString(R.string.no_talking_hours_24),
                true
            )
        )
        dateList.add(
            BanTimeBean(
                24 * 60 * 60 * 7,
                ResourceUtils.getString(R.string.last_7_days),
                false
            )
        )
        dateList.add(
            BanTimeBean(
                24 * 60 * 60 * 30,
                ResourceUtils.getString(R.string.main_forbid_days_30_1),
                false
            )
        )
        dateList.add(
            BanTimeBean(
                24 * 60 * 60 * 90,
                ResourceUtils.getString(R.string.main_forbid_days_90_1),
                false
            )
        )
        dateList.add(
            BanTimeBean(
                24 * 60 * 60 * 365,
                ResourceUtils.getString(R.string.main_forbid_days_365_1),
                false
            )
        )
        // Keeps nowTime equal to the first entry's 86400 seconds, so submitting without touching
        // the grid sends one day.
        nowTime = (24 * 60 * 60).toLong()
        userCardBanGridView?.setTimeDataList(dateList);
        // Forwards whatever id is held when the views are bound; show forwards the id again when
        // it is called.
        userCardBanGridView?.setUdbUserIdToBan(udbUserIdToBan)

    }

    interface IOnClickListener {
        /**
         * 点击事件
         */
        fun submit(
            selectType: Int,
            nowTime: Long,
            udbUserIdToBan: Long
        )
    }

    fun show(udbUserIdToBan: Long) {
        this.udbUserIdToBan = udbUserIdToBan
        // If the grid is not bound yet, this call is skipped, and updateData forwards the stored
        // field when it binds the views.
        userCardBanGridView?.setUdbUserIdToBan(udbUserIdToBan)
        super.show()
    }

}
