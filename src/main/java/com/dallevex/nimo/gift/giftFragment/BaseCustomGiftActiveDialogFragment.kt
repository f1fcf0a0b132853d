/*
 * Lets the user pick a scope (room, area or global) for activating the currently selected custom
 * gift, shows each scope's price, and either sends the activation request or offers a recharge
 * when diamonds fall short. onCreate takes the view model and the gift from the CustomGiftSelected
 * singleton. onCreateView binds the views from the subclass's layout, and onViewCreated fills in
 * prices, observes the activation result and wires the clicks. selectedActiveType is shared by the
 * click handlers, updateSelectedUI, getChoicePrice and activeCustomGift. btnActive stays
 * unclickable from the moment a request is sent until the observer receives a response.
 */
package com.dallevex.nimo.gift.giftFragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.info.BalanceType
import com.dallevex.nimo.gift.event.CustomGiftActivedEvent
import com.dallevex.nimo.gift.manager.CustomGiftSelected
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.viewmodel.CustomGiftViewModel
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.giftlist.ActiveCustomizeGiftRsp
import com.calnorel.wup.giftlist.CustomizeGiftInfo
import java.util.regex.Pattern

abstract class BaseCustomGiftActiveDialogFragment : BaseDialogFragment() {
    /**
     * Listener for the recharge prompt: the negative button only closes it, while the positive one
     * opens recharge through GiftManager and needs the fragment to still be attached, since
     * activity is forced non-null.
     */
    internal inner class RechargeDialogButtonClickListener : BaseCommonDialog.DialogButtonClickListener {
        override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
            dialog.dismissDialog()
        }

        override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
            GiftManager.instance.jumpToRecharge(activity!!, 0)
            dialog.dismissDialog()
        }
    }

    private var viewModel: CustomGiftViewModel? = null
    private var info: CustomizeGiftInfo? = null
    /**
     * Holds 1, 2 or 3, matching the room, area and global options, and is compared against each
     * price entry's iCustomizeType.
     */
    private var selectedActiveType = 1 // 默认房间
    private lateinit var optionRoom: View
    private lateinit var optionArea: View
    private lateinit var optionGlobal: View
    private lateinit var tvTitleRoom: TextView
    private lateinit var tvTitleArea: TextView
    private lateinit var tvTitleGlobal: TextView
    private lateinit var tvPriceRoom: TextView
    private lateinit var tvPriceArea: TextView
    private lateinit var tvPriceGlobal: TextView
    private lateinit var ivSelectedRoom: ImageView
    private lateinit var ivSelectedArea: ImageView
    private lateinit var ivSelectedGlobal: ImageView
    private lateinit var btnActive: TextView

    override fun initDialogParam(window: Window) {
        window.transformParams(0f, Gravity.BOTTOM, -1, -2, null, null)
    }

    /**
     * The subclass layout must contain every id looked up in onCreateView.
     */
    abstract val layoutId: Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CustomGiftViewModel::class.java)
        info = CustomGiftSelected.instance.selectItem
        // When no gift is selected, the dialog is dismissed, but the view callbacks can still run,
        // so the price code below checks info for null first.
        if (info == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent and without attaching, because the dialog fragment adds the
        // returned view itself.
        val view = LayoutInflater.from(activity)
            .inflate(layoutId, null, false)
        optionRoom = view.findViewById(R.id.cl_option_room)
        optionArea = view.findViewById(R.id.cl_option_area)
        optionGlobal = view.findViewById(R.id.cl_option_global)
        tvTitleRoom = view.findViewById(R.id.tv_option_room)
        tvTitleArea = view.findViewById(R.id.tv_option_area)
        tvTitleGlobal = view.findViewById(R.id.tv_option_global)
        tvPriceRoom = view.findViewById(R.id.tv_option_room_price)
        tvPriceArea = view.findViewById(R.id.tv_option_area_price)
        tvPriceGlobal = view.findViewById(R.id.tv_option_global_price)
        ivSelectedRoom = view.findViewById(R.id.iv_selected_room)
        ivSelectedArea = view.findViewById(R.id.iv_selected_area)
        ivSelectedGlobal = view.findViewById(R.id.iv_selected_global)
        btnActive = view.findViewById(R.id.btn_active)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each price entry fills the text view for its type, and types outside 1 to 3 are ignored.
        // If a type repeats, the later entry wins: for example, (1,100) followed by (1,120) shows
        // 120 for room.
        if (info != null && info!!.vPrice != null) {
            for (p in info!!.vPrice) {
                when (p.iCustomizeType) {
                    1 -> tvPriceRoom.text = p.iPrice.toString()
                    2 -> tvPriceArea.text = p.iPrice.toString()
                    3 -> tvPriceGlobal.text = p.iPrice.toString()
                }
            }
        }
        // Any response makes the button clickable again. Code 0 counts as success, which fires the
        // success flow and closes the dialog. Otherwise a toast appears only when the message is
        // non-empty, so a null response shows nothing.
        viewModel?.activeCustomGiftResult?.observe(this, { rsp: ActiveCustomizeGiftRsp? ->
            btnActive.isClickable = true
            if (rsp != null && rsp.iCode == 0) {
                showActiveResult()
                dismissAllowingStateLoss()
            } else if (!TextUtils.isEmpty(rsp?.sMessage)) {
                ToastUtil.showShort(rsp?.sMessage)
            }
        })
        optionRoom.setOnClickListener { v: View? ->
            selectedActiveType = 1
            updateSelectedUI()
        }
        optionArea.setOnClickListener { v: View? ->
            selectedActiveType = 2
            updateSelectedUI()
        }
        optionGlobal.setOnClickListener { v: View? ->
            selectedActiveType = 3
            updateSelectedUI()
        }
        btnActive.setOnClickListener { v: View? -> activeCustomGift() }
    }

    /**
     * Exactly one option gets the selected background, bold title and check icon. Any value other
     * than 1 or 2 falls to the global branch. Because this runs only from clicks, the first
     * highlight comes from the layout.
     */
    private fun updateSelectedUI() {
        if (selectedActiveType == 1) {
            // 房间高亮
            optionRoom.setBackgroundResource(R.drawable.bg_custom_active_selected)
            optionArea.setBackgroundResource(R.drawable.bg_custom_active_normal)
            optionGlobal.setBackgroundResource(R.drawable.bg_custom_active_normal)
            tvTitleRoom.setTypeface(null, Typeface.BOLD)
            tvTitleArea.setTypeface(null, Typeface.NORMAL)
            tvTitleGlobal.setTypeface(null, Typeface.NORMAL)
            ivSelectedRoom.visibility = View.VISIBLE
            ivSelectedArea.visibility = View.GONE
            ivSelectedGlobal.visibility = View.GONE
        } else if (selectedActiveType == 2) {
            // 区域高亮
            optionRoom.setBackgroundResource(R.drawable.bg_custom_active_normal)
            optionArea.setBackgroundResource(R.drawable.bg_custom_active_selected)
            optionGlobal.setBackgroundResource(R.drawable.bg_custom_active_normal)
            tvTitleRoom.setTypeface(null, Typeface.NORMAL)
            tvTitleArea.setTypeface(null, Typeface.BOLD)
            tvTitleGlobal.setTypeface(null, Typeface.NORMAL)
            ivSelectedRoom.visibility = View.GONE
            ivSelectedArea.visibility = View.VISIBLE
            ivSelectedGlobal.visibility = View.GONE
        } else {
            // 全站高亮
            optionRoom.setBackgroundResource(R.drawable.bg_custom_active_normal)
            optionArea.setBackgroundResource(R.drawable.bg_custom_active_normal)
            optionGlobal.setBackgroundResource(R.drawable.bg_custom_active_selected)
            tvTitleRoom.setTypeface(null, Typeface.NORMAL)
            tvTitleArea.setTypeface(null, Typeface.NORMAL)
            tvTitleGlobal.setTypeface(null, Typeface.BOLD)
            ivSelectedRoom.visibility = View.GONE
            ivSelectedArea.visibility = View.GONE
            ivSelectedGlobal.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the first price whose type equals the selection, or Int.MAX_VALUE when info, its
     * list or a match is missing. For example, with prices (1,100) and (3,500) and selection 2,
     * the result is Int.MAX_VALUE.
     */
    private fun getChoicePrice(): Int {
        if (info != null && info!!.vPrice != null) {
            for (p in info!!.vPrice) {
                if (p.iCustomizeType == selectedActiveType) return p.iPrice
            }
        }
        return Int.MAX_VALUE
    }

    private fun activeCustomGift() {
        val balance = GiftManager.instance.getBalance(BalanceType.Diamond)
        // The balance is a Long, so the price is widened before comparing. With a balance of 80
        // and a price of 100, the user is asked to recharge 20 and no request is sent.
        if (balance < getChoicePrice().toLong()) {
            guideToRecharge(getChoicePrice().toLong() - balance)
            return
        }
        // Blocks repeated taps while the request is pending.
        btnActive.isClickable = false
        if (viewModel != null) viewModel!!.activeCustomGift(
                GiftManager.instance.anchorId,
                info!!.iGiftID,
                selectedActiveType
        )
    }

    /**
     * Fills the shortfall into the localized template and colors the first run of digits. For a
     * shortfall of 20, "20" is colored, unless the template itself has a digit run earlier in the
     * text.
     */
    private fun getChargeString(lackDiamond: Long): SpannableString {
        val message = String.format(
                ResourceUtils.getString(
                    context,
                    R.string.gift_tips_dialog_charge_message
                ), lackDiamond.toString()
        )
        // 高亮消息中的第一个数字
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(message)
        val ss = SpannableString(message)
        if (matcher.find()) {
            ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffc000")),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }

    /**
     * Shows a cancelable prompt whose buttons are handled by RechargeDialogButtonClickListener.
     * The fragment's context is cast to Activity for the dialog.
     */
    private fun guideToRecharge(lackDiamond: Long) {
        CommonTextDialog(context as Activity?)
                .setPositiveButtonText(
                        ResourceUtils.getString(
                                context,
                                R.string.recharge_now
                        )
                )
                .setNegativeButtonText(
                        ResourceUtils.getString(
                                context,
                                R.string.cancel
                        )
                )
                .setMessage(getChargeString(lackDiamond))
                .setDialogButtonClickListener(RechargeDialogButtonClickListener())
                .setCancelable(true)
                .show()
    }

    /**
     * Runs just before the dismiss in the observer, while activity and info are still needed
     * non-null. It posts the activation event and then shows the success dialog with the gift
     * icon.
     */
    private fun showActiveResult() {
        EventBusManager.post(CustomGiftActivedEvent())
        CustomGiftActiveSuccessDialog(activity!!, info!!.sGiftIcon).show()
    }
}
