/*
 * Binds a row of hashtag chips to a RecyclerView. setData replaces the items and the click
 * callback together, while updateData replaces only the items and keeps the current callback. Each
 * bind strips a leading '#', indents the first chip more than the rest, and styles the chip by its
 * selected flag. Taps on the name and on the delete icon are forwarded to the callback with that
 * item.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.mine.ui.bean.HashTagData
import com.dallevex.nimo.mine.ui.personal.view.PostHashTagSelectLayout
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil

class PostHashTagSelectAdapter(context: Context) : RecyclerView.Adapter<PostHashTagSelectAdapter.PostHashTagSelectViewHolder>() {
    private var mContext: Context? = null
    private val hashTagList = ArrayList<HashTagData>()
    /**
     * Written during binding from the last selected item that was bound.
     */
    private var mSelectedHashTagId: String? = ""
    private var mSelectedHashTagName: String? = ""
    private var iOnClickListener: PostHashTagSelectLayout.IOnClickListener? = null
    private val dp2 = DensityUtil.dip2px(NiMoAppApi.application, 2f)
    private val dp16 = DensityUtil.dip2px(NiMoAppApi.application, 16f)
    init {
        mContext = context
    }

    class PostHashTagSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentLayout: ViewGroup? = null
        var nameText: TextView? = null
        var deleteImage: ImageView? = null

        init {
            contentLayout = itemView.findViewById(R.id.content_layout)
            nameText = itemView.findViewById(R.id.tv_cur_hashtag)
            deleteImage = itemView.findViewById(R.id.iv_editor_delete)
        }
    }

    override fun getItemCount(): Int {
        return hashTagList.size
    }

    /**
     * A null list changes nothing, not even the listener.
     */
    public fun setData(list: ArrayList<HashTagData>?,iOnClickListener: PostHashTagSelectLayout.IOnClickListener?){
        list?.let {
            this.hashTagList.clear()
            this.hashTagList.addAll(it)
            this.iOnClickListener = iOnClickListener
            notifyDataSetChanged()
        }
    }
    public fun updateData(list: ArrayList<HashTagData>?){
        setData(list,iOnClickListener)
    }

    override fun onBindViewHolder(holder: PostHashTagSelectViewHolder, position: Int) {
        val hashTagBean = hashTagList[position]
        var hashTagName = hashTagBean.data?.hashName?:""
        // Only a leading '#' is removed, and only when more text follows: "#abc" shows "abc",
        // while a lone "#" stays "#".
        if(hashTagName.indexOf("#")== 0 && hashTagName.length > 1){
            hashTagName = hashTagName.substring(1)
        }
        holder.nameText?.text = hashTagName
        //第0位需要设缩进
        val lp = holder.contentLayout?.layoutParams as ViewGroup.MarginLayoutParams
        // The first chip gets a 16dp start margin and every other chip gets 2dp. Both branches
        // must be set because view holders are reused across positions.
        if(position == 0){
            lp?.marginStart = dp16
        }else{
            lp?.marginStart = dp2
        }
        updateUi(holder, hashTagBean)
        // Listeners are set again on each bind, so a recycled holder always reports the item at
        // its current position.
        holder.nameText?.setOnClickListener {
            iOnClickListener?.onClick(hashTagBean)
        }
        holder.deleteImage?.setOnClickListener{
            iOnClickListener?.delete(hashTagBean)
        }
    }

    private fun updateUi(holder: PostHashTagSelectViewHolder, hashTagBean: HashTagData) {
        // A selected chip shows the delete icon, purple text and the selected background and icon.
        // If several items are selected, the selected id and name come from whichever of them was
        // bound last.
        if (hashTagBean.isSelected) {
            holder.deleteImage?.visibility = View.VISIBLE
            holder.nameText?.setTextColor(mContext?.resources?.getColor(R.color.common_text_purple)?:0)
            holder.nameText?.setBackgroundResource(R.drawable.bg_video_tag_anchor)
            holder.nameText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hashtag,0,0,0)
            mSelectedHashTagId = hashTagBean.data?.hashId
            mSelectedHashTagName = hashTagBean.data?.hashName
        } else {
            // Every style that the selected branch sets is reset here, so a recycled holder does
            // not keep its old selected look.
            holder.deleteImage?.visibility = View.GONE
            holder.nameText?.setTextColor(mContext?.resources?.getColor(R.color.common_text_level1)?:0)
            holder.nameText?.setBackgroundResource(R.drawable.bg_video_tag)
            holder.nameText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hashtag_unselected,0,0,0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHashTagSelectViewHolder {
        return PostHashTagSelectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.post_hash_tag_select_item, parent, false))
    }

}
