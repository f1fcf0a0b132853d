/*
 * Shows a list of FollowInfo entries as fixed-height PersonalFollowItemView rows, for one list
 * kind fixed at construction. setData appends pages of entries to the held list and chooses
 * between a range insert and a full refresh. updateOneItem patches a follow status in place.
 * onBindViewHolder routes by the constructor's type to a binder, which pushes the entry, its
 * position, the owner id and the click listener into the row view.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.mine.ui.personal.view.PersonalFollowItemView
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wup.nimo_buss.FollowInfo

/**
 * type is also returned as every row's view type, so one adapter instance never mixes row kinds.
 */
class PersonalFollowAdapter(private val type: Int, private val ownerUdbUserId: Long, private val iPersonaClickListener: IPersonalAdapterClickListener): RecyclerView.Adapter<PersonalFollowAdapter.FollowViewHolder>() {

    companion object {
        const val TAG = "PersonalFollowAdapter"
    }

    /**
     * Grows only through setData; nothing here removes entries.
     */
    private var  dataList: MutableList<FollowInfo>? = ArrayList()

    class FollowViewHolder (var view: PersonalFollowItemView) : RecyclerView.ViewHolder(view)

    /**
     * Any exception from the row update or from an out-of-range index is swallowed, leaving the
     * row with its previous content.
     */
    private fun bindFollowers(holder: FollowViewHolder, position: Int) {
        try {
            holder.apply {
                dataList?.let {
                    view.updateData(ownerUdbUserId ,it[position], position,  iPersonaClickListener)
                }
            }
        } catch (e: Throwable) {
        }
    }

    private fun bindFollowing(holder: FollowViewHolder, position: Int) {
        try {
            holder.apply {
                dataList?.let {
                    view.updateData(ownerUdbUserId ,it[position],position, iPersonaClickListener)
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return type
    }

    /**
     * Appends rather than replaces. Example: with 20 held and 10 new, it notifies an insert at 20
     * for 10 items; an empty adapter or an empty page falls back to notifyDataSetChanged, and a
     * null list does nothing.
     */
    fun setData(data: List<FollowInfo>?) {
        data?.apply {
            try {
                val start = dataList?.size ?: 0
                val size = data.size
                dataList?.addAll(this)
               if (start > 0 && size > 0) {
                   notifyItemRangeInserted(start, size)
               } else {
                   notifyDataSetChanged()
               }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * A null udbUserId is compared as 0. Every matching entry gets the new status, and index ends
     * at the last match.
     */
    fun updateOneItem(udbUserId: Long? = 0, followStatus: Int = 0) {

        try {
            var index = 0
            dataList?.apply {
                for ((idx, value) in withIndex()) {
                    if (value.udbUserId ==  udbUserId ?:0)  {
                        value.status = followStatus
                        index = idx
                    }
                }

                // index starts at 0, so with no match the first row is still notified whenever the
                // list is non-empty.
                if (index in 0 until itemCount) {
                    notifyItemChanged(index)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Types other than 0 and 1 bind nothing, leaving recycled rows unchanged.
     */
    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
       // 0: followers, 1: following
       when (type) {
           0 -> bindFollowers(holder, position)
           1 -> bindFollowing(holder, position)
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        val view = PersonalFollowItemView(parent.context)
        val params = view.layoutParams
        // A fresh view may have no layout params yet; either way the row ends up matching the
        // parent width and 80dp tall.
        params?.let {
            it.height = DensityUtil.dip2px(parent.context, 80F)
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
        } ?: let {
            view.layoutParams =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(parent.context, 80F))
        }
        return FollowViewHolder(view)
    }
}
