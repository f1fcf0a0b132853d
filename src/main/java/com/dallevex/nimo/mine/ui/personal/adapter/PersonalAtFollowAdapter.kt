/*
 * Lists PersonalAtFollowBeanForSdk entries, each in a PersonalAtFollowItemView that is 80 dp high
 * and as wide as its parent. The constructor's type is the only view type reported, and it is also
 * passed to every item view. Binding gives each view the owner id, its entry, its position and the
 * click listener. setData only appends entries, while updateOneItem changes the status of matching
 * entries in place and refreshes one row; runCatching swallows any error in binding or updating.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.mine.ui.personal.fragment.PersonalAtDialog
import com.dallevex.nimo.mine.ui.personal.view.PersonalAtFollowItemView
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBeanForSdk
import com.dallevex.nimo.utils.DensityUtil

class PersonalAtFollowAdapter(private var type: Int,
                              private var ownerUdbUserId: Long,
                              private var iPersonaClickListener: PersonalAtDialog.IOnClickListener?) : RecyclerView.Adapter<PersonalAtFollowAdapter.PostAtFollowViewHolder>() {

    private var dataList : MutableList<PersonalAtFollowBeanForSdk>? = ArrayList()

    companion object {
        const val TAG = "PersonalFollowAdapter"
    }

    class PostAtFollowViewHolder(itemView: PersonalAtFollowItemView) : RecyclerView.ViewHolder(itemView) {
        var view = itemView
    }

    /**
     * Sets status on every entry whose udbUserId equals uid, with a null uid counted as 0, and
     * refreshes the last match. If no entry matches, position stays 0, so row 0 is refreshed
     * whenever the list is not empty.
     */
    fun updateOneItem(uid: Long? = 0, status: Int = 0) {
        dataList?.apply {
            runCatching {
                var position = 0
                for ((index, item) in this.withIndex()) {
                    if (item?.data?.udbUserId == uid ?: 0L) {
                        item?.data?.status = status
                        position = index
                    }
                }

                if (position in 0 until itemCount) {
                    notifyItemChanged(position)
                }
            }
            return
        }

    }

    /**
     * Returns the adapter's own list, so changes made through it trigger no notification unless
     * the caller sends one.
     */
    fun getData(): MutableList<PersonalAtFollowBeanForSdk>? {
        return dataList
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return type
    }

    fun setData(newDataList: List<PersonalAtFollowBeanForSdk>?) {
        if(newDataList != null){
            runCatching {
                var startPosition = dataList?.size ?: 0
                var totalCount = newDataList.size

                dataList?.addAll(newDataList)

                // With 20 rows and 10 new entries this calls notifyItemRangeInserted(20, 10). A
                // first load into an empty list, or an empty batch, refreshes everything instead.
                if (startPosition > 0 && totalCount > 0) {
                    notifyItemRangeInserted(startPosition, totalCount)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PostAtFollowViewHolder, position: Int) {
        // Types 0 and 1 bind the same way, and any other type leaves the view unbound.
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
        dataList?.let {
            runCatching {
                holder.view.updateData(ownerUdbUserId, it[position], position, iPersonaClickListener)
            }
        }
    }

    private fun bindFollowing(holder: PostAtFollowViewHolder, position: Int) {
        dataList?.let {
            runCatching {
                holder.view.updateData(ownerUdbUserId, it[position], position, iPersonaClickListener)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostAtFollowViewHolder {
        val context = parent.getContext()
        val itemView = PersonalAtFollowItemView(context)
        val params = itemView.getLayoutParams()

        // A newly built view normally has no layout params yet, and both branches give the same 80
        // dp height and full width.
        if (params != null) {
            params.height = DensityUtil.dip2px(parent.context, 80F)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(parent.context, 80F))
        }

        itemView.setType(type)

        return PostAtFollowViewHolder(itemView)
    }

}
