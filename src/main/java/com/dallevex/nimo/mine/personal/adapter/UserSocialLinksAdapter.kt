/*
 * Supplies the view holders for a section whose content object is a list of PlatformInfo, drawn by
 * a UserSocialLinksView created in code. updateData stores a show flag and a click callback.
 * onBindContentViewHolder passes them to setData along with the constructor's udbUserId and the
 * list. Since these values are read only at bind time, updateData must run before the section
 * binds, or the section must be rebound, for new values to show. The section has no header, and
 * the footer is the empty-item layout.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.view.ItemEmptyViewHolder
import com.dallevex.nimo.mine.personal.view.UserSocialLinksView
import com.dallevex.nimo.minebase.bean.PlatformInfo

class UserSocialLinksAdapter(
    private var context: Context,
    private var udbUserId: Long? = 0L,
) : SectionDelegateAdapter<List<PlatformInfo>>() {

    /**
     * Defaults to true, so the links show if updateData is never called.
     */
    private var showSocialLinks = true
    /**
     * Stays null until updateData runs, and is passed to setData as is.
     */
    private var clickCallBack: (() -> Unit)? = null

    /**
     * Triggers no redraw itself; rows already bound keep their old flag and callback until
     * rebound.
     */
    fun updateData(showSocialLinks: Boolean, clickCallBack: (() -> Unit)) {
        this.showSocialLinks = showSocialLinks
        this.clickCallBack = clickCallBack
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val videoView = UserSocialLinksView(context)
        // A view created in code has no layout params unless its constructor sets them; both
        // branches give full width and wrap-content height.
        val layoutParams = videoView.layoutParams
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            videoView.layoutParams = layoutParams
        } else {
            videoView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        return SocialLinkViewHolder(videoView)
    }

    override fun onBindContentViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        contentPostion: Int,
        contentObject: List<PlatformInfo>,
    ) {
        // Only SocialLinkViewHolder is bound; any other holder type is ignored.
        if (viewHolder is SocialLinkViewHolder) {
            viewHolder.userSocialLinksView?.setData(
                showSocialLinks,
                this.udbUserId,
                contentObject,
                clickCallBack
            )

        }
    }


    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_empty_item_view, viewGroup, false)
        // The footer is the empty-item layout and has nothing to bind.
        return ItemEmptyViewHolder(view)
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        // Returning null gives this section no header, so the header bind below stays empty.
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }


    class SocialLinkViewHolder(itemView: UserSocialLinksView) : RecyclerView.ViewHolder(itemView) {
        /**
         * Keeps the typed view so binding can call setData without casting itemView.
         */
        var userSocialLinksView: UserSocialLinksView? = itemView
    }
}
