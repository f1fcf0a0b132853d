/*
 * Shows a list of hashtags and marks at most one as selected with a check icon. The selected id
 * lives in the adapter and is read by the inner view holder on each bind. selectHashTag changes it
 * and refreshes only the rows of the old and new selection. Taps on the row already selected are
 * not passed to the item click listener.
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
import com.calnorel.wupbean.nimo_buss.HashTagRsp

class HashTagAdapter: BaseRcvAdapter<HashTagRsp, RecyclerView.ViewHolder>() {

    /**
     * Id of the selected tag; null means nothing is selected.
     */
    private var mSelectedHashTagId: String ?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_personal_search_hashtag_item, parent, false)
        return HashTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val hashTagRsp = mDataList[position]

        if(holder is HashTagViewHolder) {
            holder.onBindViewHolder(hashTagRsp, position)
        }

        // With nothing selected, a tap on any row whose id is not null is reported.
        holder.itemView.setOnClickListener {
            if(mSelectedHashTagId != hashTagRsp.hashTagId) {
                mItemClickListener?.onItemClick(it, hashTagRsp, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Example: with "a" selected at row 2, selecting "b" at row 5 refreshes rows 2 and 5.
     * Selecting "a" again skips the first loop and refreshes row 2 only. Passing null clears the
     * selection and refreshes row 2 only. Each loop refreshes only the first row with a matching
     * id.
     */
    fun selectHashTag(hashTagId: String?) {
        if (mSelectedHashTagId != null) {
            if (hashTagId != mSelectedHashTagId)
                for (i in 0 until mDataList.size) {
                    val hastTagRsp = mDataList[i]
                    if (mSelectedHashTagId != null && mSelectedHashTagId == hastTagRsp.hashTagId) {
                        mSelectedHashTagId ="";
                        notifyItemChanged(i)
                        break
                    }
                }
        }
        mSelectedHashTagId = hashTagId

        if(hashTagId != null) {
            for (i in 0 until mDataList.size) {
                val hastTagRsp = mDataList[i]

                if (mSelectedHashTagId.equals(hastTagRsp.hashTagId)) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    inner class HashTagViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val mTvText = itemView.findViewById<TextView>(R.id.tv_hashtag)
        private val mIvCheck = itemView.findViewById<ImageView>(R.id.iv_check)

        fun onBindViewHolder(hashTagRsp: HashTagRsp?, position: Int) {
            var tagText = hashTagRsp?.hashTagName ?: ""
            val index = tagText.indexOf("#")
            // A lone "#" is kept so the label never becomes empty; "#fun" shows as "fun".
            if(index == 0 && tagText.length > 1) {
                // 把'#'去掉
                tagText = tagText.substring(1)
            }
            mTvText.text = tagText
            // The check shows only when a selection exists and this row's id equals it.
            if(mSelectedHashTagId != null && mSelectedHashTagId == hashTagRsp?.hashTagId) {
                mIvCheck.visibility = View.VISIBLE
            } else {
                mIvCheck.visibility = View.GONE
            }
        }

    }

}
