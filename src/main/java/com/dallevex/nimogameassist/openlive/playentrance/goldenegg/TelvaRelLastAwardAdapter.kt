/*
 * Feeds a RecyclerView with the winners of the previous prize draw, one row per TelvaRelAwardData
 * showing a nickname and an avatar. setData copies the given list into the adapter's own list and
 * redraws every row. onBindViewHolder then reads from that copy by position.
 */
package com.dallevex.nimogameassist.openlive.playentrance.goldenegg

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.base.R
import com.calnorel.wup.telvarel.TelvaRelAwardData
import huya.com.image.manager.ImageLoadManager

class TelvaRelLastAwardAdapter(private val context: Context) : RecyclerView.Adapter<TelvaRelLastAwardAdapter.LastAwardUserViewHolder>() {
    /**
     * The adapter's own copy of the rows. It starts empty and changes only through setData.
     */
    private var awards: ArrayList<TelvaRelAwardData>? = ArrayList()

    override fun onBindViewHolder(baseViewHolder: LastAwardUserViewHolder, position: Int) {
        // Guards the index. When there is no data for the position, the holder's views keep
        // whatever they showed before.
        val data = if (awards != null && position < awards!!.size) awards!![position]
        else null
        if (data != null) {
            baseViewHolder.nickname.text = data.sAwardNick
            // Loads the avatar from its URL and falls back to a fixed drawable if loading fails.
            ImageLoadManager.getInstance().with(context).error(2131232955)
                    .url(data.sAwardAvatarUrl).into(baseViewHolder.avatar)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LastAwardUserViewHolder {
        val view = LayoutInflater.from(context).inflate(2131493061, viewGroup, false)
        return LastAwardUserViewHolder(view)
    }

    override fun getItemCount(): Int {
        return awards?.size ?: 0
    }

    fun setData(list: List<TelvaRelAwardData>?) {
        // Clears first, so a null or empty list leaves the adapter with zero rows.
        awards!!.clear()
        if (list?.isNotEmpty() == true) {
            awards!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    class LastAwardUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nicknameView: TextView = itemView.findViewById(R.id.tv_nickname)
        private val avatarView: ImageView = itemView.findViewById(R.id.iv_avatar)

        val nickname: TextView
            get() = nicknameView

        val avatar: ImageView
            get() = avatarView
    }
}
