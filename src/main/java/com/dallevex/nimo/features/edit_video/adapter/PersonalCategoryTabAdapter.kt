/*
 * Shows a list of selectable tags. Each tag is either a game category bean or a Language, and a
 * check mark appears on the one whose id matches mSelectedTagId. Game rows match by their id
 * converted to a string, and Language rows match by lcid. Tapping an unselected row only reports
 * it to the item click listener. The check moves when selectTag is called, which refreshes the
 * previously and newly selected rows so that the inner view holder, reading the same field,
 * redraws them.
 */
package com.dallevex.nimo.features.edit_video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp
import com.dallevex.nimo.features.edit_video.R

import com.dallevex.nimo.minebase.bean.Language

class PersonalCategoryTabAdapter<T : Any?> : BaseRcvAdapter<T, RecyclerView.ViewHolder>() {

    /**
     * Holds a game id as text or a language lcid; null means no row is checked.
     */
    private var mSelectedTagId: String? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = mDataList[position]
        // Rows of any other type are not bound.
        if(viewHolder is PersonalCategoryTabAdapter<*>.PersonalCategoryTagViewHolder && (data is PersonalVideoCategoryListRsp.DataBean.GameDetailListBean
                        || data is Language)){
            viewHolder.onBindViewHolder(data, position)
        }
        viewHolder.itemView.setOnClickListener {
            // Taps on the row that is already selected, or on items of other types, do nothing.
            if(data is PersonalVideoCategoryListRsp.DataBean.GameDetailListBean && mSelectedTagId != data.id.toString()
                || data is Language && mSelectedTagId != data.lcid){
                this.mItemClickListener?.onItemClick(it, data, position)
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_personal_category_tag_item, viewGroup, false)
        return PersonalCategoryTagViewHolder(itemView)
    }

    fun selectTag(tagId: String?){
        // Refreshes the old row first. Example: with "3" selected, selectTag("7") notifies row 3,
        // stores "7", then notifies row 7; both rows rebind against "7", so only row 7 shows the
        // check. Passing the current id skips this loop and just refreshes that row.
        if(mSelectedTagId != null && tagId != mSelectedTagId) {
            for (i in mDataList.indices) {
                val data = mDataList[i]
                if (data is PersonalVideoCategoryListRsp.DataBean.GameDetailListBean && mSelectedTagId == data.id.toString()
                    || data is Language && mSelectedTagId == data.lcid) {
                    // The field is cleared before the refresh is requested, but the rebind runs
                    // later, after the line below has stored tagId.
                    mSelectedTagId = ""
                    notifyItemChanged(i)
                    // Only the first matching row is refreshed, so a duplicate id further down is
                    // not redrawn here.
                    break
                }
            }
        }
        mSelectedTagId = tagId
        // A null tagId leaves every row unchecked once the old row rebinds.
        if(mSelectedTagId != null) {
            for (i in mDataList.indices) {
                val data = mDataList[i]
                if (data is PersonalVideoCategoryListRsp.DataBean.GameDetailListBean && mSelectedTagId.equals(data.id.toString())
                        || data is Language && mSelectedTagId.equals(data.lcid)) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Declared inner so that binding reads the adapter's current mSelectedTagId.
     */
    inner class PersonalCategoryTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTvText: TextView = itemView.findViewById(R.id.tv_hashtag)
        private val mIvCheck: ImageView = itemView.findViewById(R.id.iv_check)

        fun onBindViewHolder(tagRsp: Any, position: Int){
            var name = ""
            var selected = false
            if(tagRsp is PersonalVideoCategoryListRsp.DataBean.GameDetailListBean) {
                name = tagRsp.name ?: ""
                selected = mSelectedTagId?.run {
                    equals(tagRsp.id.toString())
                } ?: false
                // A leading # is dropped only when text follows it: "#fps" shows as "fps", and a
                // lone "#" stays.
                if(name.indexOf("#") == 0 && name.length > 1)
                    name = name.substring(1)
            } else if(tagRsp is Language) {
                // Language rows clear the text's compound drawables; game rows leave them
                // unchanged.
                mTvText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                name = tagRsp.languageName ?: ""
                selected = mSelectedTagId?.run {
                    equals(tagRsp.lcid)
                } ?: false
            }
            mTvText.text = name
            if(selected) {
                mIvCheck.visibility = View.VISIBLE
            } else {
                mIvCheck.visibility = View.GONE
            }
        }
    }
}
