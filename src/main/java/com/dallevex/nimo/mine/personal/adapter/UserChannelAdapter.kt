/*
 * Supplies the view holders for one SectionDelegateAdapter section whose content items are
 * GameListView entries. No header is built, and the footer is the empty-item layout with nothing
 * to bind. Each content row is a PersonalChannelView created in code. On every bind it receives
 * the udbUserId fixed at construction and that item's gameDetailList.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.jce.GameListView
import com.dallevex.nimo.mine.personal.view.ItemEmptyViewHolder
import com.dallevex.nimo.mine.personal.view.PersonalChannelView

class UserChannelAdapter(
    private var context: Context,
    private var udbUserId: Long? = 0L,
) : SectionDelegateAdapter<GameListView>() {

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        // Returning null gives this section no header, so the header bind below has nothing to do.
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): ChannelViewHolder {
        val context = viewGroup.context
        val videoView = PersonalChannelView(context)
        // A view created in code has no layout params unless its own constructor sets them; both
        // branches end with full parent width and wrap-content height.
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
        return ChannelViewHolder(videoView)
    }

    override fun onBindContentViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        contentPostion: Int,
        contentObject: GameListView,
    ) {
        // Only ChannelViewHolder is bound; any other holder type passed here is left untouched.
        if (viewHolder is ChannelViewHolder) {
            viewHolder.personalChannelView?.setData(
                this.udbUserId,
                contentObject.gameDetailList
            )
        }
    }


    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_empty_item_view, viewGroup, false)
        // The footer is inflated from the empty-item layout and needs no binding.
        return ItemEmptyViewHolder(view)
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {
    }

    class ChannelViewHolder(itemView: PersonalChannelView) : RecyclerView.ViewHolder(itemView) {
        /**
         * Keeps the typed view so binding can call setData without casting itemView.
         */
        var personalChannelView: PersonalChannelView? = itemView
    }

}
