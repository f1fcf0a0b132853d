/*
 * Bottom dialog with one toggle for the mystery open state. newInstance stores the starting state
 * in the arguments, getBundle copies it into curIsOpen, and initView picks a light or dark
 * palette, sets the toggle and then reports each later change to onConfirmListener at once, with
 * no separate confirm step. onCreate sizes the window: in a full-screen room it is a fixed-width
 * panel at the bottom end, otherwise a full-width bottom sheet. The listener is cleared in
 * onDestroyView, so the host must set it again whenever the view is recreated.
 */
package com.dallevex.nimo.component.rank.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dallevex.nimo.commons.ui.dialog.base.BaseBindingDialogFragment
import com.dallevex.nimo.commons.utils.setCornerAfterLollipopTopNew
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.component.rank.databinding.DialogOpenMysteryConfirmBinding
import com.dallevex.nimo.live_api.LiveFeatureSdk
import com.dallevex.nimo.utils.ResourceUtils
import nightshift.NightShiftViewInflater

class OpenMysteryConfirmDialog : BaseBindingDialogFragment<DialogOpenMysteryConfirmBinding>(R.layout.dialog_open_mystery_confirm) {

    /**
     * Assigned by the host; receives the new state on every toggle change.
     */
    var onConfirmListener: OnConfirmListener? = null

    private var curIsOpen = false

    override fun getBundle(bundle: Bundle?) {
        // A missing bundle or key falls back to false, shown as closed.
        curIsOpen = bundle?.getBoolean(PARAM_OPEN_STATUS) ?: false
    }

    override fun initView() {
        // The light palette is used only when the room is not full-screen and night mode is off;
        // either condition alone selects the dark palette.
        if (!LiveFeatureSdk.getRoomFullScreen() && !NightShiftViewInflater.getInstance().isNightModeOn) {
            binding.clRoot.setBackgroundColor(ResourceUtils.getColor(R.color.white))
            binding.tvTips.setTextColor(ResourceUtils.getColor(R.color.color_1a1a1a))
            binding.tvDesc.setTextColor(ResourceUtils.getColor(R.color.color_666666))
        } else {
            binding.clRoot.setBackgroundColor(ResourceUtils.getColor(R.color.color_333333))
            binding.tvTips.setTextColor(ResourceUtils.getColor(R.color.color_f0ffffff))
            binding.tvDesc.setTextColor(ResourceUtils.getColor(R.color.color_999999))
        }
        binding.clRoot.setCornerAfterLollipopTopNew(ResourceUtils.getDimenInt(context, R.dimen.dp16))
        // The checked state is set before the listener is attached, so setting the starting value
        // does not call onConfirm.
        binding.tbRight.isChecked = curIsOpen
        binding.tbRight.setOnCheckedChangeListener { buttonView, isChecked ->
            onConfirmListener?.onConfirm(isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_DatePicker)
        if (LiveFeatureSdk.getRoomFullScreen()) {
            // Full-screen rooms get a 350dp panel anchored to the bottom end instead of a
            // full-width sheet.
            gravity = Gravity.BOTTOM or Gravity.END
            width = ResourceUtils.getDimenInt(context, R.dimen.dp350)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.color_transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onConfirmListener = null
    }

    companion object {
        private const val PARAM_OPEN_STATUS = "param_open_status"
        const val TAG = "OpenMysteryConfirmDialog"

        @JvmStatic
        fun newInstance(isOpen: Boolean): OpenMysteryConfirmDialog {
            val bundle = Bundle()
            bundle.putBoolean(PARAM_OPEN_STATUS, isOpen)
            val fragment = OpenMysteryConfirmDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implemented by the host; this dialog calls onConfirm with the toggle's new value.
     */
    interface OnConfirmListener {
        fun onConfirm(isOpen: Boolean)
        fun onCancel()
    }

}
