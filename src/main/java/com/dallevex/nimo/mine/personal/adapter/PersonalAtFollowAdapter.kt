/*
 * Backs a list of followers or following accounts. Each row is a PersonalAtFollowItemView with a
 * fixed 80dp height, bound by passing the owner's udbUserId, the entry, its position and the click
 * listener to that view. Pages arrive through setData, which appends to one backing list, while
 * updateOneItem rewrites a relation status in place and redraws a row. The follow type chosen at
 * construction is pushed into each created view and returned as the view type for every position.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.mine.personal.fragment.PersonalAtDialog
import com.dallevex.nimo.mine.personal.view.PersonalAtFollowItemView
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBean
import com.dallevex.nimo.utils.DensityUtil

class PersonalAtFollowAdapter(followType: Int, ownerUdbUserId: Long, iPersonaClickListener: PersonalAtDialog.IOnClickListener?) :
    RecyclerView.Adapter<PersonalAtFollowAdapter.PostAtFollowViewHolder>() {
    private var type: Int = followType
    /**
     * Entries may be null; the list is created in init and only grows, because setData appends
     * rather than replaces.
     */
    private var dataList: MutableList<PersonalAtFollowBean?>? = null
    private var ownerUdbUserId: Long = ownerUdbUserId
    private var iPersonaClickListener: PersonalAtDialog.IOnClickListener? = iPersonaClickListener

    init {
        dataList = ArrayList<PersonalAtFollowBean?>()
    }

    fun updateOneItem(udbUserId: Long? = 0, relationShip: Int = 0) {
        if (dataList != null) {
            runCatching {
                // Index of the last matching item; stays 0 when nothing matches
                var i = 0
                for ((index, at) in dataList!!.withIndex()) {
                    // The elvis binds before ==, so a null udbUserId is compared as 0L; every
                    // matching entry gets the new status, but only the index of the last match is
                    // redrawn.
                    if (at?.data?.udbUserId == udbUserId ?: 0L) {
                        at?.data?.status = relationShip
                        i = index
                    }
                }

                if (i >= 0 && i < itemCount) {
                    notifyItemChanged(i)
                }
            }
        }
    }

    fun setData(data: MutableList<PersonalAtFollowBean?>?) {
        if (data != null) {
            runCatching {
                val originalSize: Int = dataList?.size ?: 0
                val finalSize: Int = data.size
                dataList?.addAll(data)
                // Appending to a non-empty list animates just the new range, e.g. 10 existing plus
                // 5 new gives notifyItemRangeInserted(10, 5); a first page or an empty page falls
                // back to a full refresh.
                if (originalSize > 0 && finalSize > 0) {
                    notifyItemRangeInserted(
                        originalSize,
                        finalSize
                    )
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns the backing list itself, so edits made through it are not announced to the
     * RecyclerView.
     */
    val data: MutableList<PersonalAtFollowBean?>?
        get() = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostAtFollowViewHolder {
        val view = PersonalAtFollowItemView(parent.context)
        val layoutParams = view.layoutParams
        // Full width and 80dp height are applied whether or not the new view already carries
        // layout params.
        if (layoutParams != null) {
            layoutParams.height = DensityUtil.dip2px(parent.context, 80f)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            view.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(parent.context, 80f)
                )
            )
        }
        view.setType(type)
        return PostAtFollowViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostAtFollowViewHolder, position: Int) {
        // Types other than 0 and 1 bind nothing, so a recycled view keeps whatever it showed
        // before.
        when (type) {
            0 -> {
                bindFollowers(holder, position)
            }

            1 -> {
                bindFollowing(holder, position)
            }
        }
    }

    private fun bindFollowers(holder: PostAtFollowViewHolder, position: Int) {
        // runCatching swallows failures such as an out-of-range position, so a bad bind leaves the
        // row unchanged instead of crashing.
        runCatching {
            if (dataList != null) {
                holder.view.updateData(ownerUdbUserId, dataList!!.get(position), position, iPersonaClickListener)
            }
        }
    }

    private fun bindFollowing(holder: PostAtFollowViewHolder, position: Int) {
        runCatching {
            if (dataList != null) {
                holder.view.updateData(ownerUdbUserId, dataList!!.get(position), position, iPersonaClickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun getItemCount(): Int {
        return if (dataList != null) dataList!!.size else 0
    }

    class PostAtFollowViewHolder(itemView: PersonalAtFollowItemView) : RecyclerView.ViewHolder(itemView) {
        var view: PersonalAtFollowItemView

        init {
            this.view = itemView
        }
    }

    companion object {
        const val TAG: String = "PersonalFollowAdapter"
    }
}
