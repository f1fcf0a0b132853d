/*
 * Shows a list of live rooms as cards, each with a cover image, the room theme, the viewer count
 * and a badge marking rooms hosted by the profile's user. setData replaces the rows and appendList
 * adds a further page; getItemCount and onBindViewHolder both read that one backing list. Each
 * bind loads the cover through one shared URL-replace object that is set up once in init. Tapping
 * a card passes its position and room to the IPersonalGoRoom callback.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wupbean.nimo_buss.LiveRoomView

import huya.com.image.manager.ImageLoadManager

class PersonalRoomAdapter(
    private var context: Context?,
    private var personUdbUserId: Long,
    private var iPersonalGoRoom: UserAudioRoomItemAdapter.IPersonalGoRoom?
) : RecyclerView.Adapter<PersonalRoomAdapter.PersonalRoomViewHolder>() {
    /**
     * Nullable, but it starts as an empty list and every access is null-safe, so it acts as an
     * always-present list.
     */
    private var list: MutableList<LiveRoomView>? = ArrayList()
    /**
     * One instance is configured in init and then passed to every cover request in
     * onBindViewHolder.
     */
    private var mShowImageRequestUrlReplaceImpl: ImageRequestUrlReplaceImpl? = ImageRequestUrlReplaceImpl()
    init {
        mShowImageRequestUrlReplaceImpl?.UseAI(true)?.setWidth(360)?.setHeight(360)
    }
    /**
     * A null argument leaves the current rows untouched, while an empty list clears them. Any
     * exception is swallowed by runCatching.
     */
    fun setData(data: List<LiveRoomView>?) {
        if (data != null) {
            runCatching {
                this.list?.clear()
                this.list?.addAll(data)
                notifyDataSetChanged()
            }
        }
    }

    fun appendList(newList: List<LiveRoomView>?) {
        if (newList != null) {
            runCatching {
                // The old size is read before addAll, so it is the index of the first new row. For
                // example, appending 5 rooms to 10 gives notifyItemRangeInserted(10, 5).
                val start = list?.size ?: 0
                val size = newList.size
                list?.addAll(newList)
                // If the list was empty or nothing was appended, the whole list is refreshed
                // instead of notifying a range.
                if (start > 0 && size > 0) {
                    notifyItemRangeInserted(start, size)
                } else {
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * The fields are nullable because findViewById returns null when the inflated layout lacks
     * that id, and every use goes through a safe call.
     */
    class PersonalRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImage: ImageView? = itemView.findViewById(R.id.room_image)
        var hostImage: ImageView? = itemView.findViewById(R.id.host_image)
        var roomText: TextView? = itemView.findViewById(R.id.room_name)
        var memberText: TextView? = itemView.findViewById(R.id.room_member)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalRoomViewHolder {
        return PersonalRoomViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.personal_room_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PersonalRoomViewHolder, position: Int) {
        if (list != null) {
            runCatching {
                // A position outside the list skips binding, and the holder keeps whatever it last
                // showed.
                if (position < 0 || position >= list?.size ?: 0) return@runCatching
                val roomView = list!![position] ?: return@runCatching
                // Each bind replaces the previous listener, so a recycled holder never fires for
                // its old room. The tap does nothing while context is null.
                holder.itemView.setOnClickListener {
                    if (context == null) return@setOnClickListener
                    runCatching {
                        iPersonalGoRoom?.onClick(position, roomView)
                    }
                }
                holder.roomText?.text = roomView.roomTheme ?: ""
                holder.memberText?.text = roomView.viewerNum.toString()
                val screenshotList = roomView.roomScreenshots
                var avatarUrl = roomView.anchorAvatarUrl
                // Prefer the screenshot with key 2 over the anchor avatar
                if (null !== screenshotList && screenshotList.isNotEmpty()) {
                    // Only the first screenshot with a matching key is used. If its url is null,
                    // the anchor avatar is kept.
                    for (screenshot in screenshotList) {
                        if (screenshot.screenshotKey == 2) {
                            avatarUrl = screenshot.url ?: roomView.anchorAvatarUrl
                            break;
                        }
                    }
                }
                // The loader is given the application-level context from ComponentFeatureManager.
                // The 8dp corner radius is converted to pixels for the target view's density.
                holder.headImage?.let { headImage ->
                    ImageLoadManager.getInstance()
                        .with(ComponentFeatureManager.getContext())
                        .placeHolder(R.drawable.place_holder_avatar)
                        .setAnimationType(3)
                        .imageRequestUrlReplace(mShowImageRequestUrlReplaceImpl)
                        .url(avatarUrl)
                        .rectRoundCorner(DensityUtil.dip2px(headImage.context, 8f))
                        .into(headImage)
                }
                // Both branches set visibility because holders are recycled, and a badge left
                // visible from an earlier room would otherwise stay.
                if (roomView.anchorId == personUdbUserId) {
                    holder.hostImage?.visibility = View.VISIBLE
                } else {
                    holder.hostImage?.visibility = View.GONE
                }
            }

        }

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
}
