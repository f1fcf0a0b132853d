/*
 * Feeds the real-time top-five anchor ranking into a RecyclerView, with one row per
 * SimpleAnchorRankBean. A caller replaces the rows with setData and wires clicks with
 * updateListener. onCreateViewHolder inflates a row, and its holder looks up the row's views once.
 * After that, onBindViewHolder fills in the rank, name, score, live indicators and a rank-coloured
 * ring around the avatar. The GiftRankBean passed in with the data is kept beside the rows and
 * handed out when a row is tapped.
 */
package com.dallevex.nimo.living_room.ui.widget.realTimeRank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankHelper.IClickListener
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankHelper.Type
import com.dallevex.nimo.livingroom.bean.GiftRankBean
import com.dallevex.nimo.livingroom.bean.SimpleAnchorRankBean
import com.dallevex.nimo.utils.ResourceUtils
import java.util.Locale

class RealTimeTop5Adapter : RecyclerView.Adapter<RealTimeTop5Adapter.RealTimeTopItemViewHolder>() {

    /**
     * Holds the adapter's own list of rows: setData empties it and adds the given items, so later
     * changes to the caller's list object don't change what the adapter shows.
     */
    private val list: MutableList<SimpleAnchorRankBean>? = mutableListOf()
    /**
     * Read when a row is tapped, not when it is bound, so a tap always sends the bean from the
     * most recent setData.
     */
    private var giftRankBean: GiftRankBean? = null
    private var iClickListener: IClickListener? = null

    /**
     * A null list keeps the current rows but still replaces giftRankBean. A non-null list, even an
     * empty one, replaces all rows and redraws the whole list.
     */
    fun setData(list: ArrayList<SimpleAnchorRankBean>?, giftRankBean: GiftRankBean?) {
        this.giftRankBean = giftRankBean
        if (list != null) {
            runCatching {
                this.list?.clear()
                this.list?.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    fun updateListener(iClickListener: IClickListener?) {
        this.iClickListener = iClickListener
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Every branch below sets each visibility, colour and background it touches, because holders
     * are recycled and would otherwise keep the look of the row they showed before.
     */
    override fun onBindViewHolder(holder: RealTimeTopItemViewHolder, position: Int) {
        list?.let {
            runCatching {
                // A null element at this position returns from the whole method, leaving the
                // holder showing whatever it was last bound to.
                val realTimeTopBean = it[position] ?: return

                holder.numText?.text = realTimeTopBean.rank.toString()
                holder.nameText?.text = realTimeTopBean.nickName ?: ""
                // Rounds the score to a whole number with no grouping separators and English
                // digits whatever the device locale, e.g. 1234.6 becomes "1235".
                holder.diamondText?.text = String.format(Locale.ENGLISH, "%.0f", realTimeTopBean.score)
                if (realTimeTopBean.liveStatus == 1) { //直播中
                    // The three live-indicator views are always shown or hidden together.
                    holder.onlineLayout?.visibility = View.VISIBLE
                    holder.onlineAnim?.visibility = View.VISIBLE
                    holder.onlineStroke?.visibility = View.VISIBLE
                } else { //未开播
                    holder.onlineLayout?.visibility = View.GONE
                    holder.onlineAnim?.visibility = View.GONE
                    holder.onlineStroke?.visibility = View.GONE
                }

                holder.headImg?.apply {
                    // The avatar has its own click listener, so a tap on it goes to the living
                    // room or the user card, while a tap elsewhere in the row reaches the row's H5
                    // listener below.
                    setAvatar(realTimeTopBean.avatarUrl ?: "", realTimeTopBean.avatarBoxUrl ?: "")
                    //点击按钮事件
                    setOnClickListener {
                        if (realTimeTopBean.liveStatus == 1) {  //直播中，急于进入直播间
                            iClickListener?.onPanelClickToLivingRoom(Type.RealTimeTop5Panel, realTimeTopBean)
                        } else {  //未开播，查看用户名片
                            iClickListener?.onPanelClickToUserCard(Type.RealTimeTop5Panel, realTimeTopBean)
                        }
                    }
                }
                //进入送礼h5页面
                holder.itemView.setOnClickListener {
                    iClickListener?.onPanelClickToH5(Type.RealTimeTop5Panel, giftRankBean)
                }

                val rank = realTimeTopBean.rank
                // Ranks 1 to 3 get their own number colour and, when offline, a ring in that
                // colour. Any live anchor gets the white ring whatever the rank, and offline ranks
                // outside 1 to 3 get no ring. For example, rank 2 offline shows the 9ad5ff ring,
                // rank 5 offline shows none, and rank 5 live shows the white ring.
                when (rank) {
                    1L -> {
                        holder.numText?.setTextColor(ResourceUtils.getColor(R.color.color_FDCB0A))
                        if (realTimeTopBean.liveStatus != 1) { //未开播
                            //第一名未开播，金色外框
                            holder.innerStroke?.visibility = View.VISIBLE
                            holder.innerStroke?.background = ResourceUtils.getDrawable(R.drawable.bg_fdcb0a_1_ring)
                        } else {
                            //第一名 有白色外光环
                            holder.innerStroke?.visibility = View.VISIBLE
                            holder.innerStroke?.background = ResourceUtils.getDrawable(R.drawable.bg_white_1_ring)
                        }
                    }
                    2L -> {
                        holder.numText?.setTextColor(ResourceUtils.getColor(R.color.color_9AD5FF))
                        if (realTimeTopBean.liveStatus != 1) { //未开播
                            //第二名未开播，蓝色外框
                            holder.innerStroke?.visibility = View.VISIBLE
                            holder.innerStroke?.background = ResourceUtils.getDrawable(R.drawable.bg_9ad5ff_1_ring)
                        } else {
                            //第二名 有白色外光环
                            holder.innerStroke?.visibility = View.VISIBLE
                            holder.innerStroke?.background = ResourceUtils.getDrawable(R.drawable.bg_white_1_ring)
                        }
                    }
                    3L -> {
                        holder.numText?.setTextColor(ResourceUtils.getColor(R.color.color_EFBD9B))
                        if (realTimeTopBean.liveStatus != 1) { //未开播
                            //第三名未开播，橙色外框
                            holder.innerStroke?.visibility = View.VISIBLE
                            holder.innerStroke?.background = ResourceUtils.getDrawable(R.drawable.bg_efbd9b_1_ring)
                        } else {
                            //第三名 有白色外光环
                            holder.innerStroke?.visibility = View.VISIBLE
                            holder.innerStroke?.background = ResourceUtils.getDrawable(R.drawable.bg_white_1_ring)
                        }
                    }
                    else -> {
                        holder.numText?.setTextColor(ResourceUtils.getColor(R.color.white))
                        if (realTimeTopBean.liveStatus != 1) { //未开播
                            //其他名次未开播，不显示外框
                            holder.innerStroke?.visibility = View.GONE
                        } else {
                            //第n名 有白色外光环
                            holder.innerStroke?.visibility = View.VISIBLE
                            holder.innerStroke?.background = ResourceUtils.getDrawable(R.drawable.bg_white_1_ring)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealTimeTopItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own layout params apply.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.real_time_top5_item_layout, parent, false)
        return RealTimeTopItemViewHolder(inflate)
    }


    /**
     * Looks up each row view once, when the holder is created, so binding never searches the view
     * tree again. An id missing from the layout leaves that field null, and every use in
     * onBindViewHolder is null-safe.
     */
    class RealTimeTopItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var numText: TextView? = null
        var headImg: AvatarView? = null
        var onlineLayout: FrameLayout? = null
        var onlineAnim: NiMoAnimationView? = null
        var onlineStroke: FrameLayout? = null
        var innerStroke: FrameLayout? = null
        var nameText: TextView? = null
        var diamondText: TextView? = null

        init {
            numText = itemView.findViewById(R.id.num_text)
            headImg = itemView.findViewById(R.id.avatar_view)
            // Field and id names differ here: onlineLayout maps to online_anim, onlineAnim to
            // online_view, and innerStroke to online_stroke2.
            onlineLayout = itemView.findViewById(R.id.online_anim)
            onlineAnim = itemView.findViewById(R.id.online_view)
            onlineStroke = itemView.findViewById(R.id.online_stroke)
            innerStroke = itemView.findViewById(R.id.online_stroke2)
            nameText = itemView.findViewById(R.id.name_text)
            diamondText = itemView.findViewById(R.id.rank_coin_text)
        }

    }

}
