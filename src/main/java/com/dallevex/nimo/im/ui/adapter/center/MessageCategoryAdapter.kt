package com.dallevex.nimo.im.ui.adapter.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.constdata.IMessageConstance
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager
import com.dallevex.nimo.router.PageFly
import com.calnorel.wup.msgcenterstruct.MsgSession
import huya.com.image.manager.ImageLoadManager

/**
 * The category grid at the top of the message center: the notification sessions with the fixed
 * ids that AllMessageCenterAdapterDaoImpl keeps out of the chat list (-9, -4, -3, -8, display
 * area 1), one cell each with the session's picture, title and unread count. The cells are read
 * from MsgCenterNotifyManager's latest session list, so MessageCenterFragment only calls
 * notifyDataSetChanged on each new list. A cell opens the session's interaction page.
 */
class MessageCategoryAdapter(private val displayType: Int) : RecyclerView.Adapter<MessageCategoryAdapter.CategoryViewHolder>() {

    private val categoryIds = longArrayOf(-9L, -4L, -3L, -8L)

    private var items: List<MsgSession> = ArrayList()

    private fun loadItems(): List<MsgSession> {
        val sessions = MsgCenterNotifyManager.getInstance().newMsgSession.value ?: return ArrayList()
        val list = ArrayList<MsgSession>()
        for (id in categoryIds) {
            sessions.firstOrNull { it.iDisplayArea == 1 && it.lId == id }?.let { list.add(it) }
        }
        return list
    }

    override fun getItemCount(): Int {
        items = loadItems()
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val session = items.getOrNull(position) ?: return
        holder.tvTitle.text = session.sTitle
        ImageLoadManager.getInstance().with(holder.itemView.context)
                .placeHolder(R.drawable.system_information_pic)
                .error(R.drawable.system_information_pic)
                .url(session.sPic)
                .into(holder.ivIcon)
        // Muted sessions are not counted as unread (as MsgCenterNotifyManager counts them).
        val unread = if (session.iMuteSession == 1) 0 else session.iNewMsgCount
        if (unread > 0) {
            holder.tvUnread.visibility = View.VISIBLE
            holder.tvUnread.text = if (unread > 99) "99+" else unread.toString()
        } else {
            holder.tvUnread.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { v ->
            holder.tvUnread.visibility = View.GONE
            val bundle = Bundle()
            bundle.putInt("display_type", displayType)
            bundle.putLong("msgSessionLId", session.lId)
            bundle.putLong("msgId", 0L)
            bundle.putString("from", "messagelist")
            PageFly.flyTo(v.context, IMessageConstance.IMessage.MESSAGE_INTERACTION_SESSION, bundle)
        }
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_category_icon)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_category_title)
        val tvUnread: TextView = itemView.findViewById(R.id.tv_category_unread)
    }
}
