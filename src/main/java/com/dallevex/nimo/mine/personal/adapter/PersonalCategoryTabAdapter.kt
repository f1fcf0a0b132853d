/*
 * Shows selectable category tags, each either a game detail entry or a Language, with a check icon
 * on the one whose id matches the single stored selection. Game entries are identified by their
 * numeric id turned into a string and languages by lcid, and those strings are what selectTag and
 * the click handler compare against. Clicks are forwarded to the base adapter's item listener only
 * for rows that are not already selected. selectTag redraws the previously and newly selected rows
 * so the check moves.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.minebase.bean.Language
import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp.DataBean.GameDetailListBean

class PersonalCategoryTabAdapter<T> : BaseRcvAdapter<T, RecyclerView.ViewHolder>() {
    /**
     * Null means nothing is selected; the inner view holder reads it when rows bind.
     */
    private var mSelectedTagId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return PersonalCategoryTagViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_personal_category_tag_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val tagRsp: Any? = mDataList.get(position)
        if (viewHolder is PersonalCategoryTagViewHolder) {
            // Rows holding any other type are not bound, and their clicks do nothing.
            if (tagRsp is GameDetailListBean || tagRsp is Language) {
                viewHolder.onBindViewHolder(tagRsp!!, position)
            }
        }
        viewHolder.itemView.setOnClickListener(View.OnClickListener { v ->
            if (tagRsp is GameDetailListBean) {
                if (mSelectedTagId != tagRsp.id.toString()) {
                    mItemClickListener?.onItemClick(v, tagRsp, position)
                }
            } else if (tagRsp is Language) {
                if (mSelectedTagId != tagRsp.lcid) {
                    mItemClickListener?.onItemClick(v, tagRsp, position)
                }
            }
        })
    }

    fun selectTag(tagId: String?) {
        // The first pass redraws the old selected row; since the field is reassigned just below,
        // that redraw shows it unchecked. For example, moving from "5" to "7" requests a redraw of
        // the row with id 5 here and of id 7 in the second pass.
        if (mSelectedTagId != null && tagId != mSelectedTagId) {
            for (i in 0..<mDataList.size) {
                val tagRsp: Any? = mDataList.get(i)
                // && binds tighter than ||, so this matches a game entry by id or a language by
                // lcid.
                if (tagRsp is GameDetailListBean && mSelectedTagId == tagRsp.id.toString() || tagRsp is Language && mSelectedTagId == tagRsp.lcid) {
                    mSelectedTagId = ""
                    notifyItemChanged(i)
                    break
                }
            }
        }
        mSelectedTagId = tagId
        // A null tagId clears the selection and redraws only the old row.
        if (tagId != null) {
            for (i in 0..<mDataList.size) {
                val tagRsp: Any? = mDataList.get(i)
                if (tagRsp is GameDetailListBean && mSelectedTagId == tagRsp.id.toString() || tagRsp is Language && mSelectedTagId == tagRsp.lcid) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    inner class PersonalCategoryTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTvText: TextView
        private val mIvCheck: ImageView

        init {
            mTvText = itemView.findViewById<TextView>(R.id.tv_hashtag)
            mIvCheck = itemView.findViewById<ImageView>(R.id.iv_check)
        }

        fun onBindViewHolder(tagRsp: Any, position: Int) {
            var name = ""
            var isSelected = false
            if (tagRsp is GameDetailListBean) {
                name = tagRsp.name ?: ""
                isSelected = mSelectedTagId != null && mSelectedTagId == tagRsp.id.toString()
                // A leading # is dropped, so "#fps" is shown as "fps".
                if (name.indexOf("#") == 0) {
                    name = name.substring(1)
                }
            } else if (tagRsp is Language) {
                mTvText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                name = tagRsp.getLanguageName() ?: ""
                isSelected = mSelectedTagId != null && mSelectedTagId == tagRsp.lcid
            }
            mTvText.text = name
            if (isSelected) {
                mIvCheck.visibility = View.VISIBLE
            } else {
                mIvCheck.visibility = View.GONE
            }
        }
    }
}
