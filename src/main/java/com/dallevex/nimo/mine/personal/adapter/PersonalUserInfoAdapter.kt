/*
 * Shows a list of plain strings, each in an ExpandTextView content row of a
 * SectionDelegateAdapter, with an empty placeholder view as the footer. A null, empty or
 * single-space string hides that row's text entirely. Otherwise the text is shown, and whenever it
 * collapses it returns to a single line ending in an ellipsis.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.commons.views.widget.ExpandTextView
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.view.ItemEmptyViewHolder
import com.dallevex.nimo.utils.LogUtil

class PersonalUserInfoAdapter() : SectionDelegateAdapter<String>() {
    private var udbUserId: Long? = 0L
    constructor(udbUserId: Long) : this() {
        this.udbUserId = udbUserId
    }
    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }

    /**
     * The footer is an inflated empty-item layout, and its bind method leaves it as inflated.
     */
    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return ItemEmptyViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_empty_item_view, viewGroup,false))
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, contentPostion: Int, contentObject: String) {
        LogUtil.d("PersonalUserInfoAdapter", "dev PersonalUserInfoAdapter : onBindContentViewHolder contentObject : " + contentObject)
        if(viewHolder is PersonalUserInfoViewHolder) {
            viewHolder.text?.setAlphaAnimShow(false)
            var verifyStatus = contentObject ?: ""
            // A single blank is treated as no content
            if(verifyStatus.length == 1 && verifyStatus == " ") verifyStatus = ""
            // Visibility is set in both branches because a recycled holder may have been hidden or
            // shown by an earlier string.
            if(TextUtils.isEmpty(verifyStatus)) {
                viewHolder.text?.visibility= View.GONE
            } else {
                viewHolder.text?.visibility= View.VISIBLE
                viewHolder.text?.setText(verifyStatus)
                // The listener is replaced on each bind. Only the collapse event is handled,
                // forcing one line with an end ellipsis, and expanding is left to ExpandTextView.
                viewHolder.text?.setOnExpandStateChangeListener(object : ExpandTextView.OnExpandStateChangeListener {
                    override fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean) {
                        if (!isExpanded) {
                            textView?.maxLines = 1
                            textView?.ellipsize = TextUtils.TruncateAt.END
                        }
                    }
                })
            }
        }
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): PersonalUserInfoViewHolder {
        return PersonalUserInfoViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_user_info_layout, viewGroup,false))
    }

    /**
     * The field is nullable, so a layout without expand_text_view leaves every bind step a no-op.
     */
    class PersonalUserInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var text: ExpandTextView? = itemView.findViewById(R.id.expand_text_view)
    }
}
