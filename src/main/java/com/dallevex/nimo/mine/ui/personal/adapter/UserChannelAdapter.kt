/*
 * Feeds one GameListView into a sectioned adapter as a single section shown by a
 * PersonalChannelView. Only the view's gameDetailList is passed on, together with the profile
 * owner's id fixed at construction. There is no header. The footer is an inflated empty-item
 * layout with an empty bind, and the code-built content view is forced to full width and wrapped
 * height.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.ui.personal.view.ItemEmptyViewHolder
import com.dallevex.nimo.mine.ui.personal.view.PersonalChannelView
import com.dallevex.nimo.personal_impl.R
import com.calnorel.wup.nimo_buss.GameListView

class UserChannelAdapter(
    private var context: Context,
    private var udbUserId: Long? = 0
) : SectionDelegateAdapter<GameListView>() {
    /**
     * Null means no header for this section, and the header bind is empty to match.
     */
    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_empty_item_view, viewGroup, false)
        return ItemEmptyViewHolder(inflate)
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): UserChannelAdapter.ChannelViewHolder {
        // The params may be absent on a freshly built view. Existing params are resized in place;
        // otherwise new full-width, wrap-height params are set.
        val view = PersonalChannelView(viewGroup.context)
        val layoutParams = view.layoutParams
        layoutParams?.also {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = it
        } ?: view.run {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ChannelViewHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, content: Any?) {

    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, content: Any?) {

    }

    override fun onBindContentViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        contentObject: GameListView
    ) {
        // Footer holders fail this type check and are left unbound. gameDetailList is handed over
        // unchanged, with the owner id, on every bind.
        if (viewHolder is ChannelViewHolder) {
            viewHolder.personalChannelView?.setData(udbUserId, contentObject.gameDetailList)
        }

    }

    /**
     * Keeps the typed view so setData can be reached without casting itemView.
     */
    class ChannelViewHolder(view: PersonalChannelView) : RecyclerView.ViewHolder(view) {
        var personalChannelView: PersonalChannelView? = view
    }
}
