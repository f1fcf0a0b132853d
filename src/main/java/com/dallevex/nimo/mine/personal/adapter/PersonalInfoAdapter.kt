/*
 * Fills a RecyclerView with rows that each show a title plus either a text value or an icon.
 * setData replaces the whole list and redraws every row. The choice between text and icon comes
 * from InfoItem.iconRes, where -1 means text. updateInfo and setData also store user and follower
 * settings that the binding code shown here does not read.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.mine.personal.R

class PersonalInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var udbUserId: Long = 0L
    private var roomId: Long = 0L
    private var nickName: String = ""

    private var isFollowerOpen: Boolean = false
    private var isFollowingOpen: Boolean = false

    /**
     * Public and mutable. Changing it directly bypasses setData, so the list is not redrawn until
     * a notify call.
     */
    var mData: MutableList<InfoItem> = mutableListOf()

    fun setData(
        isFollowerOpen: Boolean,
        isFollowingOpen: Boolean,
        list: List<InfoItem>
    ) {
        // The old rows are cleared before the new ones are copied in, so an empty list leaves no
        // rows.
        mData.clear()
        mData.addAll(list)
        this.isFollowerOpen = isFollowerOpen
        this.isFollowingOpen = isFollowingOpen
        // Rebinds every row, because no finer-grained change is tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_personal_info_list, parent, false)
        return InfoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InfoViewHolder).run {
            mData[position].let {
                // an icon resource of -1 means the item shows its text value instead
                if (it.iconRes == -1) {
                    tvValue.text = it.value
                    ivIcon.visibility = View.GONE
                    tvValue.visibility = View.VISIBLE
                } else {
                    // A null iconRes sets no image but still takes this branch, so the icon view
                    // is made visible.
                    it.iconRes?.let { res ->
                        ivIcon.setImageResource(res)
                    }
                    ivIcon.visibility = View.VISIBLE
                    tvValue.visibility = View.GONE
                }
                tvTitle.text = it.title
            }
        }
    }

    /**
     * Nulls are stored as 0 or as an empty string, so the fields are never null.
     */
    fun updateInfo(udbUserId: Long? = 0L, roomId: Long? = 0L, nickName: String?) {
        this.udbUserId = udbUserId ?: 0
        this.roomId = roomId ?: 0
        this.nickName = nickName ?: ""
    }

    class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }

    /**
     * Which constructor is used decides how the row renders. The text form leaves iconRes at -1,
     * and the icon form replaces it with a resource id.
     */
    class InfoItem {
        var title: String? = null
        var value: String? = null
        /**
         * The default -1 marks a text row in onBindViewHolder.
         */
        var iconRes: Int? = -1

        constructor(title: String?, value: String?) {
            this.title = title
            this.value = value
        }

        constructor(title: String?, iconRes: Int?) {
            this.title = title
            this.iconRes = iconRes
        }
    }
}
