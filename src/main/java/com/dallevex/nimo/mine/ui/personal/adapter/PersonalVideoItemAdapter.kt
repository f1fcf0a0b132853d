/*
 * Shows a list of LiveVideoView items as common video cards and turns card taps into callbacks on
 * IPersonalVideoClickListener. updateData copies the incoming list into dataList and refreshes
 * every row. onBindViewHolder binds a card, sets its right margin and installs a click listener
 * that captures that item and its position. Reports go through the IPersonal feature looked up
 * once in init and are tagged "personal_" plus type, for example "personal_2". A null type gives
 * "personal_null". The click listener is read at tap time, so it can be set after cards are bound.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.common.widget.videocard.viewholder.VideoCardViewHolder
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.mine.ui.personal.bean.StartPersonalPlayer
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalVideoClickListener
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.LiveVideoView

class PersonalVideoItemAdapter(private var type: Int? = 0, private var context: Context?) : RecyclerView.Adapter<VideoCardViewHolder>() {

    /**
     * dataList stays null until the first non-null updateData call, and getItemCount returns 0
     * until then.
     */
    private var dataList: MutableList<LiveVideoView>? = null
    private var personalApi: IPersonal? = null
    private var iPersonalVideoClickListener: IPersonalVideoClickListener? = null

    init {
        // The feature is looked up only here. If it is null, every report call is skipped through
        // ?.
        this.personalApi = FeatureManager.getFeature(IPersonal::class.java) as IPersonal?
        LogUtil.d("PersonalVideoItemAdapter", "huehn PersonalVideoItemAdapter : init type : $type")
    }

    fun setClickListener(listener: IPersonalVideoClickListener?) {
        this.iPersonalVideoClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCardViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(VideoCardViewHolder.LAYOUT_COMMON_ID, parent, false)
        val holder = VideoCardViewHolder(itemView)
        // Every card created here shows the video label.
        holder.showVideoLabel = true //是否显示Video标签
        return holder
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * A null list keeps the current data and triggers no refresh. An empty list clears every row.
     * The elements are copied, so later changes to the caller's list show only after the next
     * call. Any throwable raised here is caught and ignored.
     */
    fun updateData(list: List<LiveVideoView>?) {
        if (list != null) {
            try {
                if (dataList == null) {
                    dataList = mutableListOf()
                }
                dataList?.clear()
                dataList?.addAll(list)
                notifyDataSetChanged()
            } catch (tx: Throwable) {
            }
        }

    }

    override fun onBindViewHolder(holder: VideoCardViewHolder, position: Int) {
        dataList?.let {
            try {
                // Any throwable raised while binding this position is caught, and the card then
                // keeps whatever had been set before the throw.
                val videoView = it[position]
                holder.setMargins(0, 0, ResourceUtils.getDimenInt(R.dimen.dp8), 0)
                holder.onBinder(videoView)
                holder.clickListener = object : VideoCardViewHolder.ItemClickListener {
                    override fun onItemClick() {
                        iPersonalVideoClickListener?.let {
                            // The player request is built from this item's fields, with
                            // businessType and cdnFlag converted to strings. The tap report is
                            // sent only when a click listener is set.
                            it.onClick(position, StartPersonalPlayer.Build()
                                    .setAnchorId(videoView.anchorId)
                                    .setRoomId(videoView.roomId)
                                    .setVideoResolution(videoView.videoResolution)
                                    .setVideoUrl(videoView.videoUrl)
                                    .setBusinessType(videoView.businessType.toString())
                                    .setCdnFlag(videoView.cdnFlag.toString())
                                    .setResourceId(videoView.resourceId)
                                    .setTitle(videoView.title)
                                    .build())
                            personalApi?.videoReporter(position, "personal_$type", videoView, false)
                        }
                    }

                    // A tap on the author sends a report with the true flag even when no click
                    // listener is set.
                    override fun onAuthorInfoClick() {
                        iPersonalVideoClickListener?.let {
                            it.onStreamingClick(videoView)
                        }
                        personalApi?.videoReporter(position, "personal_$type", videoView, true)
                    }
                }
                // Each bind sends a report with the false flag, so a card that scrolls back into
                // view is reported again.
                personalApi?.videoReporter(position, "personal_$type", videoView, false)
            }catch (tx: Throwable){
                
            }

        }
    }
}
