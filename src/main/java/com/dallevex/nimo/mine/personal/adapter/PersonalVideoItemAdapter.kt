/*
 * Shows LiveVideoView items as video cards built from the common card layout, with the video label
 * turned on. updateData copies the given items into its own list and redraws every row. Each bind
 * fills a card and attaches a listener that forwards taps to the listener given through
 * setClickListener. A card tap is turned into a StartDemandPlayerInfo built from the item's
 * fields, while a tap on the author info passes the raw item.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.StartDemandPlayerInfo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalVideoClickListener
import com.dallevex.nimo.mine.personal.view.VideoCardViewHolder
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wupbean.nimo_buss.LiveVideoView

class PersonalVideoItemAdapter(private var type: Int? = 0,private var context:Context?) : RecyclerView.Adapter<VideoCardViewHolder>() {

    init {
        LogUtil.d("PersonalVideoItemAdapter", "kmoss PersonalVideoItemAdapter : init type : $type")
    }

    /**
     * Null until updateData first gets a non-null list, and getItemCount reports 0 until then.
     */
    private var dataList: MutableList<LiveVideoView>? = null

    private var iPersonalVideoClickListener: IPersonalVideoClickListener? = null

    /**
     * A null argument leaves the current rows untouched, and an empty list clears them. Any
     * exception raised while copying or notifying is caught by runCatching and dropped.
     */
    fun updateData(data: List<LiveVideoView>?) {
        if (data != null) {
            runCatching {
                if (dataList == null) {
                    dataList = ArrayList()
                }
                dataList!!.apply {
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setClickListener(iPersonalVideoClickListener: IPersonalVideoClickListener?){
        this.iPersonalVideoClickListener = iPersonalVideoClickListener
    }

    /**
     * Nothing is bound before data arrives. An out-of-range position throws inside runCatching and
     * is swallowed, which leaves the holder showing its previous content.
     */
    override fun onBindViewHolder(holder: VideoCardViewHolder, position: Int) {
        val list = dataList
        if (list != null) {
            holder.apply {
                runCatching {
                    val data = list[position]
                    // Each card gets a right margin of the dp8 dimension and no other margins.
                    setMargins(0, 0, ResourceUtils.getDimenInt(context, R.dimen.dp8), 0)
                    this.onBinder(data)
                    // A new listener is set on every bind, so it always captures the position and
                    // item of the latest bind, not those from when the holder was created.
                    this.setClickListener(object : VideoCardViewHolder.ItemClickListener {
                        override fun onItemClick() {
                            // businessType and cdnFlag are passed to the builder as strings via
                            // toString, while the other fields are copied as they are.
                            iPersonalVideoClickListener?.onClick(position,StartDemandPlayerInfo.Build()
                                    .setAnchorId(data.anchorId)
                                    .setRoomId(data.roomId)
                                    .setVideoResolution(data.videoResolution)
                                    .setVideoUrl(data.videoUrl)
                                    .setBusinessType(data.businessType.toString())
                                    .setCdnFlag(data.cdnFlag.toString())
                                    .setResourceId(data.resourceId)
                                    .setTitle(data.title)
                                    .build())
                        }

                        override fun onAuthorInfoClick() {
                            iPersonalVideoClickListener?.onStreamingClick(data)
                        }
                    })
                }
            }
        }
    }

    /**
     * Every card shares one layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCardViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(VideoCardViewHolder.LAYOUT_COMMON_ID, parent, false)
        return VideoCardViewHolder(inflate).apply {
            showVideoLabel = true
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

}
