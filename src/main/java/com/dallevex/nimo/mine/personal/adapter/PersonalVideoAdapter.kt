/*
 * Binds each AggregateVideoList content item to a PersonalVideoView; the header and footer hooks
 * are left empty. The page type from setType and the user id from setUdbId are passed to each view
 * when it is created. setType must be called before views are created for the type to reach them.
 * setUdbId also pushes the new id to the most recently created view.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.personal.view.PersonalVideoView
import com.calnorel.wupbean.nimo_buss.AggregateVideoList

class PersonalVideoAdapter(private var udbUserId: Long? = 0L) : SectionDelegateAdapter<AggregateVideoList>() {
    /**
     * Only the last created view is kept, so setUdbId reaches that one view and none created
     * before it.
     */
    private var view: PersonalVideoView? = null
    private var type: Int = 0

    /**
     * A null page type is stored as 0, and views built earlier keep the type they were created
     * with.
     */
    fun setType(pageType: Int? = 0) {
        type = pageType ?: 0
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, contentPostion: Int, contentObject: AggregateVideoList) {
        when (viewHolder) {
            is PersonalVideoViewHolder -> viewHolder.personalVideoView?.setmDetailList(contentObject)
        }
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {

    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {

    }

    override fun onCreateContentViewHolder(parent: ViewGroup): PersonalVideoViewHolder {
        // Width is set to match the parent and height to wrap content, whether or not the view
        // already has layout params.
        view = PersonalVideoView(type,parent.context).apply {
            if (this.layoutParams != null){
                this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }else{
                this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            setUdbId(udbUserId)
        }
        return PersonalVideoViewHolder(view!!)
    }

    /**
     * A null id is stored as 0, so setUdbId(null) passes 0L on to the current view.
     */
    fun setUdbId(udbId:Long?){
        udbUserId = udbId ?: 0L
        view?.setUdbId(udbUserId)
    }

    /**
     * No footer or header holders are created here, and the matching bind hooks do nothing.
     */
    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    class PersonalVideoViewHolder(itemView: PersonalVideoView) : RecyclerView.ViewHolder(itemView) {
        var personalVideoView: PersonalVideoView? = itemView
    }
}
