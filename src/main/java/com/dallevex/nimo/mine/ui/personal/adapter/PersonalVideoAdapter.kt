/*
 * Gives each AggregateVideoList content item its own PersonalVideoView and passes the list to that
 * view on bind. The type is read only when a view is created, so setType affects only views
 * created after the call. The adapter remembers the most recently created view, so setUdbId can
 * push a new user id into it as well as store the id for views created later.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.ui.personal.view.PersonalVideoView
import com.calnorel.wup.nimo_buss.AggregateVideoList

class PersonalVideoAdapter(private var udbUserId: Long? = 0L) : SectionDelegateAdapter<AggregateVideoList>() {

    private var type: Int = 0
    /**
     * This field holds only the last view made by onCreateContentViewHolder. Views created earlier
     * don't receive ids from setUdbId.
     */
    private var view: PersonalVideoView? = null

    /**
     * A null or missing argument stores 0.
     */
    fun setType(type: Int? = 0) {
        this.type = type ?: 0
    }

    /**
     * A null id is stored and forwarded as 0L.
     */
    fun setUdbId(udbUserId: Long?) {
        val id = udbUserId ?: 0L
        this.udbUserId = id
        if (view != null) {
            view!!.setUdbId(id)
        }
    }


    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): PersonalVideoViewHolder {
        view = PersonalVideoView(type, viewGroup.context)
        // A newly built view may or may not have layout params. In both cases it ends up as full
        // parent width and content height.
        var layoutParams = view!!.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            view!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Every new view starts with the id stored at creation time.
        view!!.setUdbId(udbUserId)
        return PersonalVideoViewHolder(view!!)
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, contentObject: AggregateVideoList) {
        if (viewHolder is PersonalVideoViewHolder) {
            // The whole AggregateVideoList is handed to the view, which lays out its own entries.
            viewHolder.personalVideoView?.setmDetailList(contentObject)
        }
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {
    }


    class PersonalVideoViewHolder(itemView: PersonalVideoView) : RecyclerView.ViewHolder(itemView) {
        var personalVideoView: PersonalVideoView? = itemView
    }
}
