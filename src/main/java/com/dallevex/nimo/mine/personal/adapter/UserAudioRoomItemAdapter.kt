/*
 * Shows up to four live rooms in a RecyclerView, each with a rounded cover image and a host image.
 * updateData stores the viewer's id and the click callback, copies at most four rooms into the
 * internal list and redraws every row. onBindViewHolder reads that list for each row. It shows the
 * host image only when the room's anchorId equals the stored id, picks the key-2 screenshot or the
 * anchor avatar as the cover, and sends taps to the callback. The URL replacer is configured once
 * in init and shared by every image load.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wupbean.nimo_buss.LiveRoomView

import huya.com.image.config.ImageRequestUrlReplace
import huya.com.image.manager.ImageLoadManager

class UserAudioRoomItemAdapter(
    context: Context,
    private var iPersonalGoRoom: IPersonalGoRoom?,
) :
    RecyclerView.Adapter<UserAudioRoomItemAdapter.UserAudioRoomItemViewHolder>() {

    /**
     * Compared with each room's anchorId in onBindViewHolder; a null value hides the host image on
     * every row.
     */
    private var udbUserId: Long? = 0L
    private var list: MutableList<LiveRoomView>? = mutableListOf()
    private var context: Context? = context
    private var mShowImageRequestUrlReplaceImpl: ImageRequestUrlReplaceImpl? =
        ImageRequestUrlReplaceImpl()

    init {
        // Configured once with UseAI(true) and a 360 by 360 size, so every cover load in
        // onBindViewHolder uses the same request settings.
        mShowImageRequestUrlReplaceImpl?.UseAI(true)?.setWidth(360)?.setHeight(360)
    }

    fun updateData(
        udbUserId: Long? = 0L,
        data: List<LiveRoomView>?,
        iPersonalGoRoom: IPersonalGoRoom?,
    ) {
        // The callback and id are replaced even when data is null, so a null list keeps the old
        // rows but later taps use the new callback; host visibility only changes when a row is
        // rebound.
        this.iPersonalGoRoom = iPersonalGoRoom
        this.udbUserId = udbUserId
        data?.let {
            // Any exception thrown while copying or redrawing is swallowed here.
            runCatching {
                if (list == null) {
                    list = mutableListOf()
                }
                list?.clear()
                // Show at most four rooms
                if (it.size > 4) {
                    // Example: ten rooms give items 0 to 3; addAll copies those four into list, so
                    // later changes to the caller's list do not affect the rows.
                    list?.addAll(it.subList(0, 4))
                } else {
                    list?.addAll(it)
                }
                // Every row is redrawn; no per-item change is computed.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAudioRoomItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.personal_user_audio_room_item, parent, false)
        return UserAudioRoomItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserAudioRoomItemViewHolder, position: Int) {
        list?.let { list ->
            runCatching {
                // An out-of-range position throws inside runCatching and is swallowed, so the row
                // keeps whatever it showed before.
                list[position]?.let { liveRoomView ->
                    val anchorId = liveRoomView.anchorId
                    var udbUserId = this.udbUserId
                    val hostImg = holder.hostImg
                    // Example: stored id 100 and anchorId 100 show the host image; anchorId 200,
                    // or a null stored id, hides it. Both branches set visibility so a recycled
                    // holder never keeps the previous row's state.
                    if ((udbUserId == null) || (anchorId != udbUserId)) {
                        hostImg?.visibility = View.GONE
                    } else {
                        hostImg?.visibility = View.VISIBLE
                    }
                    // The lambda captures the position and room from this bind. It calls the
                    // callback only while context is non-null and swallows anything the callback
                    // throws.
                    holder.itemView.setOnClickListener {
                        context?.let {
                            runCatching {
                                iPersonalGoRoom?.onClick(position, liveRoomView)
                            }
                        }
                    }
                    val screenshots = liveRoomView.roomScreenshots
                    var url: String? = liveRoomView.anchorAvatarUrl
                    // Prefer the screenshot with key 2 over the anchor avatar
                    if (screenshots?.isNotEmpty() == true) {
                        // Example: keys 1 and 2 give the key-2 url; if that url is null, the
                        // avatar is used; if no key-2 screenshot exists, url stays the avatar.
                        screenshots.firstOrNull { item ->
                            item.screenshotKey == 2
                        }?.let {
                            url = it.url ?: liveRoomView.anchorAvatarUrl
                        }
                    }
                    holder.roomImg?.let {
                        // Loads through ComponentFeatureManager's context rather than the
                        // holder's, with an 8 dp corner radius converted to pixels for this view's
                        // density.
                        ImageLoadManager.getInstance()
                            .with(ComponentFeatureManager.getContext())
                            .placeHolder(R.drawable.place_holder_avatar)
                            .setAnimationType(3)
                            .imageRequestUrlReplace(mShowImageRequestUrlReplaceImpl as ImageRequestUrlReplace?)
                            .url(url)
                            .rectRoundCorner(DensityUtil.dip2px(it.context, 8f))
                            .into(it)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return list?.size ?: 0
    }

    class UserAudioRoomItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var roomImg: ImageView? = itemView.findViewById(R.id.room_image)
        var hostImg: ImageView? = itemView.findViewById(R.id.host_image)
    }

    interface IPersonalGoRoom {
        fun onClick(position: Int, liveRoomView: LiveRoomView)
    }

}
