/*
 * Shows a dialog anchored to the bottom of the screen with four PriceItemSelectView options: three
 * fixed at 100, 500 and 1000, and one custom price that can be edited. The chosen price is
 * reported back through OnLivePaySelectListener. onCreate2 fills in the fixed prices, preselects
 * an option from initialPrice and routes every option and button to onClick. onClick keeps a
 * single option selected through selectedView, switches edit mode on the custom option as it gains
 * or loses selection, and on done passes a positive price to the listener before dismissing.
 */
package com.dallevex.nimogameassist.drabetia.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R.id as AssistIds
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.view.setting.PriceItemSelectView

class ShowLivePaySettingDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>,
                               private val listener: OnLivePaySelectListener?, private val initialPrice: Int) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {


    /**
     * Option currently marked as selected. onCreate2 always assigns it, and onClick deselects it
     * before pointing it at a newly clicked option.
     */
    private var selectedView: PriceItemSelectView? = null

    override fun onCreate2() {
        super.onCreate2()

        val window = window
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }

        setContentView(R.layout.br_live_lock_pay_setting_layout)

        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_first).setPrice(100, false)
        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_second).setPrice(500, false)
        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_third).setPrice(1000, false)
        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom).setContentLayoutGravity(Gravity.START or Gravity.CENTER_VERTICAL)


        // Picks the first selection. 500 and 1000 map to their fixed views, and any other positive
        // price except 100 goes into the custom view, so 250 shows as a custom 250. A price of
        // 100, 0 or less falls back to the first option.
        if (initialPrice > 0 && initialPrice != 100) {
            when (initialPrice) {
                500 -> {
                    contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_second).setBeSelected(true)
                    selectedView = contentView.findViewById(AssistIds.view_price_second)
                }
                1000 -> {
                    contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_third).setBeSelected(true)
                    selectedView = contentView.findViewById(AssistIds.view_price_third)
                }
                else -> { //自定义
                    contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom).setBeSelected(true)
                    selectedView = contentView.findViewById(AssistIds.view_price_custom)
                    contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom).setPrice(initialPrice, true)
                }
            }
        } else {
            contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_first).setBeSelected(true)
            selectedView = contentView.findViewById(AssistIds.view_price_first)
        }

        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_first).setOnClickListener(this)
        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_second).setOnClickListener(this)
        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_third).setOnClickListener(this)
        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom).setOnClickListener(this)
        contentView.findViewById<TextView>(AssistIds.btn_done).setOnClickListener(this)
        contentView.findViewById<ImageView>(AssistIds.iv_back).setOnClickListener(this)

        // Focusing the custom option's text field counts as clicking that option, so starting to
        // type a price also moves the selection to it.
        contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom).setEditTextOnFocusChangeListener{
            v, hasFocus ->
            if(hasFocus){
                onClick(contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom))
            }
        }
    }

    /**
     * Tells views apart by comparing them with views looked up by id, because every option and
     * both buttons share this one listener.
     */
    override fun onClick(v: View) {
        if (v == contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_first)
                || v == contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_second)
                || v == contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_third)
                || v == contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom)) {

            // Clicking the option already selected is ignored. Otherwise the custom option leaves
            // edit mode if it was selected, the old option is deselected, and the new one is
            // selected and, if it is the custom option, put into edit mode.
            if (selectedView != v) {

                if (selectedView == contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom)) {
                    contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom)?.setEditMode(false)
                }
                selectedView?.setBeSelected(false)

                selectedView = v as PriceItemSelectView
                selectedView?.setBeSelected(true)


                if (selectedView == contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom)) {
                    contentView.findViewById<PriceItemSelectView>(AssistIds.view_price_custom)?.setEditMode(true)
                }

            }
        } else if (v == contentView.findViewById<TextView>(AssistIds.btn_done)) {
            // Reads the price from the selected option, or 0 if there is none. Only a positive
            // price reaches the listener; otherwise a toast is shown and the dialog stays open.
            val curPrice = selectedView?.getPrice() ?: 0
            if (curPrice > 0) {
                listener?.onPriceSelected(curPrice)
                selectedView?.setEditMode(false)
                dismiss()
            } else {
                ToastUtil.showShort("Min: 1, Max：999999")
            }
        } else if (v == contentView.findViewById<ImageView>(AssistIds.iv_back)) {
            // Back closes the dialog without calling the listener, so the caller keeps its
            // previous price.
            selectedView?.setEditMode(false)
            dismiss()
        }
    }


    /**
     * Receives the confirmed price once for each done click that passes the positive check.
     */
    interface OnLivePaySelectListener {
        fun onPriceSelected(price: Int)
    }
}
