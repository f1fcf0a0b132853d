/*
 * Shows a bio string in an expandable text row, and its footer inflates a placeholder view. The
 * user id given to the constructor, or 0 when the no-argument constructor is used, is sent with
 * each report made while binding. The signed-in user's id from UserMgr goes with it. When binding,
 * text that counts as empty hides the row. Otherwise the text is set, an expand listener is
 * installed and a bio page-show report is sent.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.commons.views.widget.ExpandTextView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.view.ItemEmptyViewHolder
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.LogUtil

class PersonalUserInfoAdapter : SectionDelegateAdapter<String> {
    /**
     * This value is only set by the one-argument constructor and is read by both reports in the
     * bind step.
     */
    private var udbUserId: Long? = 0L

    constructor(udbId: Long) : super() {
        udbUserId = udbId
    }

    /**
     * This constructor leaves udbUserId at 0, so reports from this adapter carry 0 as the viewed
     * user's id.
     */
    constructor() : super()

    /**
     * Every footer is an ItemEmptyViewHolder built from personal_empty_item_view.
     * onBindFooterViewHolder leaves it unchanged.
     */
    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val emptyView = LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_empty_item_view, viewGroup, false)
        return ItemEmptyViewHolder(emptyView)
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): PersonalUserInfoViewHolder {
        val userInfoView = LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_user_info_layout, viewGroup, false)
        return PersonalUserInfoViewHolder(userInfoView)
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, contentObject: String) {
        LogUtil.d(TAG, "huehn PersonalUserInfoAdapter : onBindContentViewHolder contentObject : " + contentObject)
        if (viewHolder is PersonalUserInfoViewHolder) {
            //取消动画
            viewHolder.text?.setAlphaAnimShow(false)
            var userInfo = if (contentObject == null) "" else contentObject
            // A single space is treated as empty, so " " hides the row just as "" does. Longer
            // whitespace, such as two spaces, is still shown.
            if (userInfo.length == 1 && userInfo == " ") {
                userInfo = ""
            }
            if (TextUtils.isEmpty(userInfo)) {
                viewHolder.text?.visibility = View.GONE
            } else {
                viewHolder.text?.visibility = View.VISIBLE
                viewHolder.text?.setText(userInfo)
                // The listener is installed again on every bind, so a reused holder always reports
                // with this adapter's udbUserId. Collapsing forces one line ending in an ellipsis.
                // Expanding sends the show-more click report.
                viewHolder.text?.setOnExpandStateChangeListener(object : ExpandTextView.OnExpandStateChangeListener {
                    override fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean) {
                        if (!isExpanded) {
                            textView?.maxLines = 1
                            textView?.ellipsize = TextUtils.TruncateAt.END
                        } else {
                            PersonalDataReport.normalReport("usr/click/porfile/bioshowmore", udbUserId, UserMgr.getInstance().userUdbId)
                        }
                    }
                })
                // This report is sent on every bind of non-empty text, so rebinding the same row
                // reports the page show again.
                PersonalDataReport.normalReport("sys/pageshow/porfile/bio",udbUserId, UserMgr.getInstance().userUdbId)
            }
        }
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {
    }


    class PersonalUserInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The field is nullable, and every use in the bind step goes through ?., so a layout
         * without expand_text_view binds nothing.
         */
        var text: ExpandTextView? = itemView.findViewById(R.id.expand_text_view)
    }

    companion object {
        private const val TAG = "PersonalUserInfoAdapter"
    }
}
