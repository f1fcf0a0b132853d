/*
 * Lays out guest seats as a four-column grid, using a RecyclerView it builds in code inside a
 * ConstraintLayout. GuestSeatAdapter reads seats from an AsyncListDiffer and gives each holder the
 * seat, its position and the isHost and isMicOn flags. Each holder forwards these to its
 * GuestSeatView, passing a 1-based seat number. Clicks pass through setOnSeatClickListener to the
 * adapter's listener as 0-based positions.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo

class GuestSeatGroupNew @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context!!, attrs, defStyleAttr) {
    private val layoutManager: GridLayoutManager
    private val recyclerView: RecyclerView
    private val seatAdapter: GuestSeatAdapter


    init {
        recyclerView = RecyclerView(this.context)
        // With four columns, 0-based position 5 sits in the second row, second column.
        layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.layoutManager = layoutManager
        seatAdapter = GuestSeatAdapter()
        recyclerView.adapter = seatAdapter
        // The grid fills the parent's width, and its height wraps the rows it shows.
        addView(
            recyclerView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

    fun setOnSeatClickListener(listener: IOnGuestSeatClickListener) {
        this.seatAdapter.setClickListener(listener)
    }

    companion object


    class GuestSeatAdapter : RecyclerView.Adapter<GuestSeatViewHolder>() {
        private val listDiffer = AsyncListDiffer(this, ItemDiffCallback())

        private var clickListener: IOnGuestSeatClickListener? = null

        /**
         * The shown code only reads isHost and isMicOn, so both stay false and are passed
         * unchanged to every bind.
         */
        private var isHost: Boolean = false

        private var isMicOn: Boolean = false

        override fun onBindViewHolder(holder: GuestSeatViewHolder, position: Int) {
            val seat = listDiffer.currentList[position]
            holder.bind(seat, position, isHost, isMicOn)
            // The click reports the bind-time position, 0-based, while the seat view shows
            // position + 1. For example, the third seat reports onSeatClick(2) but displays 3.
            holder.itemView.setOnClickListener {
                clickListener?.onSeatClick(position)
            }
        }

        override fun getItemCount(): Int {
            return listDiffer.currentList.size
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestSeatViewHolder {
            // Every row is a new GuestSeatView with no layout params set here, so the RecyclerView
            // supplies its defaults.
            return GuestSeatViewHolder(GuestSeatView(parent.context))
        }

        fun setClickListener(listener: IOnGuestSeatClickListener?) {
            this.clickListener = listener
        }

    }

    class GuestSeatViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(seatInfo: SeatInfo, position: Int, isHost: Boolean, isMicOn: Boolean) {
            (itemView as? GuestSeatView)?.bindSeat(seatInfo, position + 1, isHost, isMicOn)
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<SeatInfo>() {

        override fun areItemsTheSame(oldItem: SeatInfo, newItem: SeatInfo): Boolean {
            // Items match only when they are the same object, so a new SeatInfo instance for the
            // same seat counts as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: SeatInfo, newItem: SeatInfo): Boolean {
            // Content is compared with equals, which only matters when the same instance appears
            // in both the old and new list.
            return oldItem == newItem
        }

    }
}
