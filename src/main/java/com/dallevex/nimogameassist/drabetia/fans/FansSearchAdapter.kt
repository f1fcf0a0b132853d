/*
 * Shows a list of user search results, each row with a circular avatar, nickname, ID text and a
 * sex icon. The whole list is replaced through setData. A throttled tap on a row is forwarded to
 * itemClickListener with the row position and user.
 */
package com.dallevex.nimogameassist.drabetia.fans

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.utils.GlideImageUtils
import com.calnorel.wup.nimo_buss.UserViewTaf
import app.widget.setThrottledClickListener

class FansSearchAdapter(private val mContext: Context) : RecyclerView.Adapter<FansSearchAdapter.FansViewHolder>() {

    /**
     * Backing list owned by the adapter; setData copies the given elements into it rather than
     * keeping the caller's list.
     */
    private val items: MutableList<UserViewTaf> = ArrayList()

    companion object

    interface OnItemClickListener {
        fun onItemClick(position: Int, userInfo: UserViewTaf)
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FansViewHolder {
        return FansViewHolder(LayoutInflater.from(parent.context).inflate(2131493360,parent,false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FansViewHolder, position: Int) {
        val itemInfo = items[position]
        GlideImageUtils.loadCircleAvatar(itemInfo?.avatarUrl, holder.avatar, false)
        holder.name.text = itemInfo.nickName
        holder.idText.text = "ID："+ itemInfo?.userId
        // A sex value of 1 picks the first icon; any other value, such as 0 or 2, picks the
        // second.
        holder.sex.setImageResource(if (itemInfo?.sex == 1) 2131233106 else 2131233105)
        holder.rootItem.setThrottledClickListener {
            // Passes the position captured when this row was bound, not a position looked up at
            // tap time.
            itemClickListener?.onItemClick(position,itemInfo)
        }
    }

    fun setData(list: List<UserViewTaf>) {
        items.clear()
        items.addAll(list)
        // Notifies a change over the new list size, e.g. positions 0 through 4 for five results.
        notifyItemRangeChanged(0, items.size)
    }

    inner class FansViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById<View>(com.dallevex.nimo.base.R.id.iv_avatar) as ImageView
        val name: TextView = itemView.findViewById<View>(huya.com.network.R.id.tv_name) as TextView
        val sex: ImageView = itemView.findViewById<View>(com.dallevex.nimo.imnimoimpl.R.id.iv_sex) as ImageView
        val idText: TextView = itemView.findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_id)
        // R.id.root_item
        val rootItem: RelativeLayout = itemView.findViewById(2131299782)
        // R.id.tv_search_invite
        private val inviteButton: TextView = itemView.findViewById(2131300832)
    }
}
