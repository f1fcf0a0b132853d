/*
 * Shows up to four of a user's audio rooms as image tiles. Nothing appears until updateData stores
 * the profile owner's id and click callback, copies at most four rooms into the adapter's own list
 * and refreshes everything. onBindViewHolder then reads that list by position. For each room it
 * shows a host badge when the room's anchorId equals the stored id, routes taps to
 * IPersonalGoRoom.onClick and loads a rounded cover image. A single URL rewriter, built with the
 * adapter, is shared by every image load.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wup.nimo_buss.LiveRoomView

import huya.com.image.manager.ImageLoadManager

class UserAudioRoomItemAdapter(
    private var context: Context,
    private var iPersonalGoRoom: IPersonalGoRoom?
) : RecyclerView.Adapter<UserAudioRoomItemAdapter.UserAudioRoomItemViewHolder>() {
    /**
     * Defaults to 0, is replaced by each updateData and is compared against each room's anchorId
     * at bind time.
     */
    private var udbUserId: Long? = 0
    /**
     * Holds nullable rooms. updateData recreates the list if it is null, and null entries still
     * count as items but bind to nothing.
     */
    private var list: MutableList<LiveRoomView?>? = mutableListOf<LiveRoomView?>()
    /**
     * Built once per adapter, so every cover request goes through the same rewriter with width and
     * height set to 360.
     */
    private val mShowImageRequestUrlReplaceImpl =
        ImageRequestUrlReplaceImpl().also { it.UseAI(true)?.setWidth(360)?.setHeight(360) }


    /**
     * The id and callback are replaced even when roomList is null. A null list keeps the previous
     * rooms and triggers no refresh. runCatching swallows any exception thrown by the copy or the
     * refresh.
     */
    fun updateData(udbId: Long? = 0, roomList: List<LiveRoomView?>?, go: IPersonalGoRoom?) {
        iPersonalGoRoom = go
        udbUserId = udbId
        if (null != roomList) kotlin.runCatching {
            if (null == list) {
                list = mutableListOf()
            }

            list?.clear()
            // Example: 7 rooms keep indices 0 to 3, so getItemCount returns 4. A 3-room list is
            // copied whole.
            if (roomList.size > 4) {
                list?.addAll(roomList.subList(0, 4))
            } else {
                list?.addAll(roomList)
            }

            notifyDataSetChanged()
        }
    }

    /**
     * Returns zero when list is null, so nothing is laid out.
     */
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UserAudioRoomItemViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.personal_user_audio_room_item, viewGroup, false)
        return UserAudioRoomItemViewHolder(inflate)
    }

    /**
     * runCatching turns an out-of-range position or a failing image call into a silently skipped
     * or partial bind instead of a crash.
     */
    override fun onBindViewHolder(personalRoomItemViewHolder: UserAudioRoomItemViewHolder, position: Int) {
        list?.also { mList ->
            kotlin.runCatching {
                mList[position]?.also {
                    // The else branch hides the badge explicitly, so a recycled holder does not
                    // keep the previous room's badge.
                    if (it.anchorId == udbUserId) {
                        personalRoomItemViewHolder.hostImg?.visibility = View.VISIBLE
                    } else {
                        personalRoomItemViewHolder.hostImg?.visibility = View.GONE
                    }

                    // The listener captures this bind's position and room and forwards both. With
                    // a null iPersonalGoRoom, a tap does nothing.
                    personalRoomItemViewHolder.itemView?.setOnClickListener { _ ->
                        context?.also { _ ->
                            runCatching {
                                iPersonalGoRoom?.onClick(position, it)
                            }
                        }
                    }

                    // The cover starts as the anchor avatar. It is replaced by the first
                    // screenshot whose screenshotKey is 2, but only if that screenshot's url is
                    // non-null. With no such screenshot the avatar stays.
                    var imgUrl = it.anchorAvatarUrl
                    val screenshotPic = it.roomScreenshots?.find { pic ->
                        pic.screenshotKey == 2
                    }
                    screenshotPic?.also { url ->
                        imgUrl = url.url ?: it.anchorAvatarUrl
                    }

                    // The 8dp corner radius is converted to pixels with the ImageView's context,
                    // while the loader itself is bound to the application.
                    personalRoomItemViewHolder.roomImg?.also { img ->
                        ImageLoadManager.getInstance().with(NiMoAppApi.application)
                            .placeHolder(R.drawable.place_holder_avatar).setAnimationType(3)
                            .imageRequestUrlReplace(mShowImageRequestUrlReplaceImpl)
                            .url(imgUrl).rectRoundCorner(DensityUtil.dip2px(img.context, 8.0f)).into(img)
                    }

                }
            }
        }
    }

    /**
     * Receives the adapter position of the tapped tile and its room.
     */
    interface IPersonalGoRoom {
        fun onClick(position: Int, room: LiveRoomView)
    }

    /**
     * Both views are looked up once per holder. If the layout lacks an id, that field is null and
     * the safe calls in bind skip it.
     */
    class UserAudioRoomItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var roomImg: ImageView? = view.findViewById(R.id.room_image)
        var hostImg: ImageView?=view.findViewById(R.id.host_image)
    }
}
