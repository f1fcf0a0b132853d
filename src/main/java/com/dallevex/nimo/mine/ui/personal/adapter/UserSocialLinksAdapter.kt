/*
 * Shows one section holding a UserSocialLinksView for a list of platform entries, with an empty
 * footer item and no header. Settings given through updateData are stored, then handed to the view
 * on each content bind together with the user id from the constructor.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.ui.personal.view.ItemEmptyViewHolder
import com.dallevex.nimo.mine.ui.personal.view.UserSocialLinksView
import com.dallevex.nimo.personal_impl.R
import com.calnorel.wup.userinfocard.PlatformInfo

/**
 * udbUserId defaults to 0 and is passed unchanged to every bound view.
 */
class UserSocialLinksAdapter(context: Context, private var udbUserId: Long? = 0) : SectionDelegateAdapter<List<PlatformInfo>>() {
    private var context: Context = context
    /**
     * Defaults to true, so links show until updateData says otherwise.
     */
    private var showSocialLinks: Boolean = true
    private var clickCallBack:(()->Unit)?= null

    override fun onCreateHeaderViewHolder(parent: ViewGroup)= null

    /**
     * The footer is an inflated empty item, and its bind does nothing.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val footerView = LayoutInflater.from(parent.context).inflate(R.layout.personal_empty_item_view, parent, false)
        return ItemEmptyViewHolder(footerView)
    }


    /**
     * Sets full width and wrap-content height, keeping the view's existing params if it has any.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val contentView = UserSocialLinksView(parent.context)
        val lp = contentView.layoutParams
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            contentView.layoutParams = lp
        } else {
            contentView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return SocialLinkViewHolder(contentView)
    }

    /**
     * Only stores the flag and callback; views that are already bound see them only after the next
     * content bind.
     */
    fun updateData(showSocialLinks: Boolean,clickCallBack :(()->Unit)){
        this.showSocialLinks = showSocialLinks
        this.clickCallBack = clickCallBack
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, contentObject: List<PlatformInfo>) {
        if (viewHolder is SocialLinkViewHolder) {
            // The callback is still null here if updateData was never called.
            viewHolder.userSocialLinksView?.setData(showSocialLinks,udbUserId,contentObject,clickCallBack)
        }
    }


    class SocialLinkViewHolder(itemView: UserSocialLinksView) : RecyclerView.ViewHolder(itemView) {
        var userSocialLinksView: UserSocialLinksView? = itemView

    }
}
