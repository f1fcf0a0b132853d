/*
 * A dialog showing a text message and one confirm button that closes it. newInstance stores the
 * content and an optional button label through the argument delegates. initView then rounds the
 * corners and applies both values.
 */
package com.dallevex.nimo.businesscard

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dallevex.nimo.commons.ui.dialog.base.BaseBindingDialogFragment
import com.dallevex.nimo.commons.utils.argument
import com.dallevex.nimo.commons.utils.argumentNullable
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.personal_impl.databinding.LayoutDialogWebTipsBinding
import com.dallevex.nimo.utils.DensityUtil

class WebTipsDialog : BaseBindingDialogFragment<LayoutDialogWebTipsBinding>(R.layout.layout_dialog_web_tips){

    companion object {
        const val TAG = "WebTipsDialog"

        @JvmStatic
        fun newInstance(content: String,okName:String?):WebTipsDialog{
            return WebTipsDialog().apply {
                this.content = content
                this.okName =okName
            }
        }
    }

    private var content by argument<String>()
    private var okName by argumentNullable<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the title bar is removed and the theme
        // applies.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.BusinessCardDialogTheme)
    }

    /**
     * Left empty because the values come from the argument delegates, not from this hook.
     */
    override fun getBundle(bundle: Bundle?) {}

    override fun initView() {
        // A 16dp corner radius, converted to pixels for the device density.
        binding.root.setCornerAfterLollipop(DensityUtil.dip2px(context, 16f))
        binding.tvContent.text = content
        if (!okName.isNullOrEmpty()) {
            binding.btnConfrim.text = okName
        }
        binding.btnConfrim.setOnClickListener {
            // Allowing state loss keeps a click that arrives after the state is saved from
            // throwing.
            dismissAllowingStateLoss()
        }
    }

}
