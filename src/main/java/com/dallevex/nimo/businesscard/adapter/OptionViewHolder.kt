/*
 * Styles one option row as selected or unselected, fills its text and icon, and reports taps to
 * the adapter's listener.
 */
package com.dallevex.nimo.businesscard.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.personal_impl.databinding.BusinessCardItemOptionBinding
import huya.com.image.manager.ImageLoadManager

class OptionViewHolder(val binding: BusinessCardItemOptionBinding, val onItemClickListener: OptionViewAdapter.OnItemClickListener?)
    : RecyclerView.ViewHolder(binding.root) {

    fun update(context: Context, option: OptionBean, isSelect: Boolean){
        // Both branches set alpha and background, so a recycled view never keeps the previous
        // row's styling; unselected rows are dimmed to 0.6.
        if(isSelect){
            binding.tvName.alpha = 1.0F
            binding.ivIcon.alpha = 1.0F
            binding.root.setBackgroundResource(R.drawable.bg_option_select)
        }else{
            binding.tvName.alpha = 0.6F
            binding.ivIcon.alpha = 0.6F
            binding.root.setBackgroundResource(R.drawable.bg_option_unselect)
        }
        binding.tvName.text = option.value
        // The icon is loaded from the drawable resource id through the image loader rather than
        // set directly.
        ImageLoadManager.getInstance().with(context).res(option.imgResId).into(binding.ivIcon)

        // The click listener is replaced on every bind, so a tap always reports the bean currently
        // shown; with a null listener the tap does nothing.
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(option)
        }
    }

}
