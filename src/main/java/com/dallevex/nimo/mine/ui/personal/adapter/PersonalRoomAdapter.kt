/*
 * Shows live rooms in a RecyclerView, one row each with its theme, viewer count, image and host
 * badge. setData replaces the list and appendList adds to its end. Both ignore null input and
 * swallow exceptions through runCatching. onBindViewHolder chooses each row's image URL, loads it
 * through ImageLoadManager with one shared URL-replace object set up in init, and passes row taps
 * to IPersonalGoRoom.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wup.nimo_buss.LiveRoomView
import huya.com.image.manager.ImageLoadManager

/**
 * personUdbUserId is compared with each room's anchorId to decide whether the host badge shows.
 */
class PersonalRoomAdapter(private var context: Context?,private var personUdbUserId:Long, private var iPersonalGoRoom: UserAudioRoomItemAdapter.IPersonalGoRoom?) : RecyclerView.Adapter<PersonalRoomAdapter.PersonalRoomViewHolder>() {

    private var list = mutableListOf<LiveRoomView>()

    /**
     * One instance is shared by every row and configured once in init.
     */
    private var mShowImageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()

    init {
        mShowImageRequestUrlReplaceImpl.UseAI(true)?.setWidth(360)?.setHeight(360)
    }

    fun appendList(list: List<LiveRoomView>?) {
        list?.let {
            kotlin.runCatching {
                // The size is taken before addAll, so it is the index of the first new row. For
                // example, 10 rows plus 5 appended gives notifyItemRangeInserted(10, 5). An empty
                // start or an empty append falls back to a full refresh.
                val startIndex = this.list.size
                val itemCount = it.size
                this.list.addAll(it)
                if(startIndex > 0 && itemCount > 0) {
                    notifyItemRangeInserted(startIndex, itemCount)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount() = list.size

    fun setData(list: List<LiveRoomView>?) {
        list?.let {
            kotlin.runCatching {
                this.list.clear()
                this.list.addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: PersonalRoomViewHolder, position: Int) {
        kotlin.runCatching {
            // Out-of-range positions bind nothing and leave the holder's old content in place.
            if(position < 0 || position >= list.size) {
                return@runCatching
            }
            val roomEntity = list[position] ?: return@runCatching

            // The click captures the position and room as they were at bind time. A tap is passed
            // on only while a context is set, and any exception from the callback is swallowed.
            holder.itemView.setOnClickListener {
                context?.let { safetyContext ->
                    kotlin.runCatching {
                        iPersonalGoRoom?.onClick(position, roomEntity)
                    }
                }
            }

            holder.roomText?.text = roomEntity.roomTheme ?: ""
            holder.memberText?.text = roomEntity.viewerNum.toString()

            val roomImages = roomEntity.roomScreenshots
            // The anchor avatar is the default image. Only the first screenshot with key 2 is
            // checked, and its URL is used unless it is null, in which case the avatar stays.
            var iconUrl = roomEntity.anchorAvatarUrl

            // Prefer the screenshot with key 2 over the anchor avatar
            if(!roomImages.isNullOrEmpty()) {
                for(image in roomImages) {
                    if(image.screenshotKey == 2) {
                        iconUrl = image.url ?: roomEntity.anchorAvatarUrl
                        break
                    }
                }
            }

            holder.headImage?.let { imageView ->
                ImageLoadManager.getInstance().with(NiMoAppApi.application)
                    .placeHolder(R.drawable.place_holder_avatar)
                    .setAnimationType(3)
                    .imageRequestUrlReplace(mShowImageRequestUrlReplaceImpl)
                    .url(iconUrl)
                    .rectRoundCorner(DensityUtil.dip2px(imageView.context, 8F))
                    .into(imageView)
            }

            // Both branches set visibility because holders are recycled. Without the GONE branch,
            // a badge shown for one room could stay on a reused row for another.
            if(roomEntity.anchorId == personUdbUserId) {
                holder.hostImage?.visibility = View.VISIBLE
            } else {
                holder.hostImage?.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalRoomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.personal_room_item_layout, parent, false)
        return PersonalRoomViewHolder(view)
    }

    /**
     * Each view is looked up once per holder. They are nullable, and binding uses safe calls, so a
     * missing id only skips that part of the row.
     */
    class PersonalRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var headImage: ImageView? = itemView.findViewById(R.id.room_image)
        var hostImage: ImageView? = itemView.findViewById(R.id.host_image)
        var roomText: TextView? = itemView.findViewById(R.id.room_name)
        var memberText: TextView? = itemView.findViewById(R.id.room_member)
    }

}
