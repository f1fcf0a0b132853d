/*
 * Shows hashtag items as chips, each with a name and a delete icon, and passes taps on either to a
 * PostHashTagSelectLayout.IOnClickListener. setData copies the given list into the adapter and
 * redraws everything, while updateData does the same but keeps the stored listener. Each bind
 * strips a leading '#' from the name, widens the first item's start margin and styles the chip by
 * its isSelected flag, recording the selected item's hashId and hashName.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.HashTagData
import com.dallevex.nimo.mine.personal.view.PostHashTagSelectLayout
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils

class PostHashTagSelectAdapter(context: Context) : RecyclerView.Adapter<PostHashTagSelectAdapter.PostHashTagSelectViewHolder>() {

    /**
     * The adapter's own list, which binding and getItemCount read, so adding or removing items in
     * the caller's list has no effect until setData runs again.
     */
    private val hashTagList = ArrayList<HashTagData>()

    private var iOnClickListener: PostHashTagSelectLayout.IOnClickListener? = null
    private var mSelectedHashTagId: String? = ""
    private var mSelectedHashTagName: String? = ""
    /**
     * Pixel margins computed once: dp16 goes before the first item and dp2 before every other
     * item.
     */
    private val dp2 = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 2f)
    private val dp16 = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 16f)

    private var mContext:Context ? = null

    init {
        mContext = context
    }

    /**
     * A null list returns early, leaving the current items and listener unchanged.
     */
    fun setData(data: ArrayList<HashTagData>?, listener: PostHashTagSelectLayout.IOnClickListener?) {
        if (data == null)  {
            return
        }

        hashTagList.clear()
        hashTagList.addAll(data)

        iOnClickListener = listener

        notifyDataSetChanged()
    }

    fun updateData(data: ArrayList<HashTagData>?) {
        setData(data, iOnClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHashTagSelectViewHolder {
        //create the item view and its view holder
        val view = LayoutInflater.from(parent.context).inflate(R.layout.post_hash_tag_select_item, parent, false)
        return PostHashTagSelectViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostHashTagSelectViewHolder, position: Int) {
        val data = hashTagList[position]
        val hashTagData = data.data

        var hashName = hashTagData?.hashName ?: ""

        // Only one '#' is removed, and only when something follows it: "#food" shows "food", "##a"
        // shows "#a", and a bare "#" stays "#".
        if (hashName.indexOf("#") == 0){
            if (hashName.length > 1) {
                hashName = hashName.substring(1)
            }
        }

        holder.nameText?.text = hashName

        var lp = holder.contentLayout?.layoutParams as ViewGroup.MarginLayoutParams
        if (lp != null) {
            // Both branches set the margin because a recycled holder keeps the value from its
            // previous position.
            if (position == 0) {
                lp.marginStart = dp16
            } else {
                lp.marginStart = dp2
            }
        }

        //update the data to ui
        updateUi(holder, data)
        // Listeners are set again on every bind so they refer to this position's item, not one
        // from an earlier bind.
        holder.nameText?.setOnClickListener {
            iOnClickListener?.onClick(data)
        }

        holder.deleteImage?.setOnClickListener {
            iOnClickListener?.delete(data)
        }
    }

    /**
     * update selected status to ui
     */
    private fun updateUi(holder: PostHashTagSelectViewHolder, data: HashTagData) {
        // The else branch resets every property the selected branch changes, since a recycled view
        // may still carry selected styling.
        if (data.isSelected) {
            holder.deleteImage?.visibility = View.VISIBLE
            holder.nameText?.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.common_text_purple))
            holder.nameText?.setBackgroundResource(R.drawable.bg_video_tag_anchor)
            holder.nameText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hashtag, 0, 0, 0)

            mSelectedHashTagId = data.data?.hashId
            mSelectedHashTagName = data.data?.hashName
        } else {
            holder.deleteImage?.visibility = View.GONE

            holder.nameText?.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.common_text_level1))
            holder.nameText?.setBackgroundResource(R.drawable.bg_video_tag)
            holder.nameText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hashtag_unselected, 0, 0, 0)
        }
    }

    override fun getItemCount(): Int {
        return hashTagList.size
    }

    class PostHashTagSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per inflated item and reused across binds.
         */
        var contentLayout = itemView.findViewById<ViewGroup?>(R.id.content_layout)
        var nameText: TextView? = itemView.findViewById(R.id.tv_cur_hashtag)
        var deleteImage: ImageView? = itemView.findViewById(R.id.iv_editor_delete)
    }
}
