/*
 * Supplies the section for a user's audio rooms inside a SectionDelegateAdapter. The whole
 * List<LiveRoomView> is bound as one content item into a single UserAudioRoomView, together with
 * the user id and the go-to-room callback given to the constructor. It has no header, and its
 * footer is an inflated empty-item layout.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.view.ItemEmptyViewHolder
import com.dallevex.nimo.mine.personal.view.UserAudioRoomView
import com.calnorel.wupbean.nimo_buss.LiveRoomView

class UserAudioRoomAdapter(
    private var context: Context,
    private var udbUserId: Long? = 0,
    private var iPersonalGoRoom: UserAudioRoomItemAdapter.IPersonalGoRoom?
) : SectionDelegateAdapter<List<LiveRoomView>>() {

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        // Reuses any existing layout params and otherwise creates new ones, so the view always
        // fills the parent's width and wraps its height.
        val view = UserAudioRoomView(viewGroup.context)
        view.layoutParams?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = this
        }?:let{
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return UserAudioRoomViewHolder(view)
    }

    override fun onBindContentViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        contentPostion: Int,
        contentObject: List<LiveRoomView>
    ) {
        if(viewHolder is UserAudioRoomViewHolder){
            // The full room list, the udbUserId and the callback go to the one view, which lays
            // out the rooms itself.
            viewHolder.userAudioRoomView?.setData(udbUserId, contentObject, iPersonalGoRoom);
        }
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        // Inflated with the parent but not attached, so the parent's layout params apply while
        // RecyclerView still adds the view itself.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.personal_empty_item_view, viewGroup, false)

        return ItemEmptyViewHolder(view)
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {

    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        // Returning null means this section never creates a header row.
        return null
    }

    class UserAudioRoomViewHolder(itemView: UserAudioRoomView) : RecyclerView.ViewHolder(itemView) {
        var userAudioRoomView: UserAudioRoomView? = null
        init {
            userAudioRoomView = itemView
        }
    }

}
