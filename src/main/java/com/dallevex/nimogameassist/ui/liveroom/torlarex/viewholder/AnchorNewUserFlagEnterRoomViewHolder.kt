/*
 * Shows a chat row for a newly arrived flagged user, with localized text, an avatar and a tappable
 * content area. bindData reads a NewUserFlagEnterRoomNotice from the event, wraps its fields in a
 * NewUserFlagEnterRoomMessage for ChatSpanBuilder, and attaches a fresh NewUserClickListener bound
 * to that notice. On a tap, the listener posts a LiveNewUserClickEvent with the user's uid and
 * then sends one analytics event, whose name depends on iHunttingUser.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.EventTracker
import app.widget.DebouncedClickListener
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimo.im.R
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.live.liveroom.LiveNewUserClickEvent
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.NewUserFlagEnterRoomMessage
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatSpanBuilder
import com.dallevex.nimogameassist.utils.ImageLoader
import com.calnorel.wup.userenterroom.NewUserFlagEnterRoomNotice

class AnchorNewUserFlagEnterRoomViewHolder(context: Context?, itemView: View?, viewType: Int) : BaseLivingRoomViewHolder(context, itemView, viewType) {
    private val tv_text: TextView? = itemView?.findViewById(butterknife.R.id.text)
    private val img_avatar: ImageView? = itemView?.findViewById(com.dallevex.live.virtual.R.id.img_avatar)
    private val contentLayout: View? = itemView?.findViewById(R.id.content_layout)

    override fun bindData(data: LivingRoomMessageEvent<*>?) {
        // When the content is not a NewUserFlagEnterRoomNotice, the method returns before touching
        // any view. A recycled holder then keeps the previous text, avatar and click listener.
        val notice = data?.content as? NewUserFlagEnterRoomNotice ?: return
        // The argument order must match the NewUserFlagEnterRoomMessage constructor: uid, content
        // map, mentioned users, avatar URL, then the flag.
        val chatMessage = NewUserFlagEnterRoomMessage(
                notice.lUID,
                notice.mContent,
                notice.vAtSomeone,
                notice.sAvatarUrl,
                notice.iHunttingUser
        )
        tv_text?.text = ChatSpanBuilder.buildLocalizedText(chatMessage)
        // The avatar loads only for a non-empty URL. Otherwise img_avatar is cleared so it does not
        // keep its current image.
        if (notice.sAvatarUrl.isNotEmpty())
            ImageLoader.loadIfNotEmpty(notice.sAvatarUrl, img_avatar)
        else
            img_avatar?.setImageDrawable(null)
        // A new listener is created on every bind, so a tap always reports the uid of the notice
        // bound last.
        contentLayout?.setOnClickListener(NewUserClickListener(notice))
    }

    /**
     * new user  click
     */
    private class NewUserClickListener(private val notice: NewUserFlagEnterRoomNotice) : DebouncedClickListener(1000) {

        override fun onDebouncedClick(v: View?) {
            // The event bus post happens first, before the analytics map is built.
            EventBusUtil.post(LiveNewUserClickEvent(notice.lUID))

            val dataMap = hashMapOf<String, String>()
            MapEx.put(dataMap, "user_uid", notice.lUID.toString())
            // GalneNexPrefs.roomType is read when the tap happens, not at bind time, so
            // category_id reflects the room type current at that moment.
            MapEx.put(dataMap, "category_id", GalneNexPrefs.roomType.get().toString())
            // Only the value 1 selects the "richuser" event name; 0 or any other value selects
            // "newuser".
            if (notice.iHunttingUser == 1) {
                EventTracker.reportMapEvent(UserMgr.getInstance().getUserUdbId(), "click/liveroom_richuser_tips", dataMap)
            } else {
                EventTracker.reportMapEvent(UserMgr.getInstance().getUserUdbId(), "click/liveroom_newuser_tips", dataMap)
            }
        }
    }
}
