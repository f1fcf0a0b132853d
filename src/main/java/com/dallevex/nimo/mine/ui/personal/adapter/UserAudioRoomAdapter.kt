/*
 * Plugs a user's audio rooms into a sectioned adapter as one section. The whole List<LiveRoomView>
 * is the content object, and it goes to a single UserAudioRoomView together with the profile
 * owner's id and the click callback given at construction. The section has no header. Its footer
 * is an inflated empty-item layout whose bind does nothing. The content view is built in code, so
 * its size is forced to full width and wrapped height before a holder wraps it.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.ui.personal.view.ItemEmptyViewHolder
import com.dallevex.nimo.mine.ui.personal.view.UserAudioRoomView
import com.dallevex.nimo.personal_impl.R
import com.calnorel.wup.nimo_buss.LiveRoomView

class UserAudioRoomAdapter(
    private var context: Context,
    private var udbUserId: Long? = 0,
    private var iPersonalGoRoom: UserAudioRoomItemAdapter.IPersonalGoRoom?
) : SectionDelegateAdapter<List<LiveRoomView>>() {

    /**
     * Returning null leaves this section without a header, and the matching header bind is empty.
     */
    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_empty_item_view, viewGroup, false)
        return ItemEmptyViewHolder(inflate)
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // A view constructed without a parent may have no layoutParams. In that case the elvis
        // branch creates new params; otherwise the existing params are reused with only their
        // width and height overwritten.
        val view = UserAudioRoomView(viewGroup.context)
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
        return UserAudioRoomViewHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, content: Any?) {

    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, object1: Any?) {

    }

    /**
     * Holders that are not UserAudioRoomViewHolder, such as the footer's, are skipped. udbUserId
     * and iPersonalGoRoom are passed again on every bind.
     */
    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, contentObject: List<LiveRoomView>) {
        if (viewHolder is UserAudioRoomViewHolder) {
            viewHolder.userAudioRoomView?.setData(udbUserId, contentObject, iPersonalGoRoom)
        }
    }


    /**
     * Keeps the typed view so binds can call setData without casting itemView.
     */
    class UserAudioRoomViewHolder(view: UserAudioRoomView) : RecyclerView.ViewHolder(view) {
        var userAudioRoomView: UserAudioRoomView? = view
    }

}
