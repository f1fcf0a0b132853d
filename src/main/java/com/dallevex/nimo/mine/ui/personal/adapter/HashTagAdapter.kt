/*
 * Shows hashtag rows, each with a check mark on the row whose tag id matches the stored selection.
 * selectHashTag changes that selection and notifies only the rows of the old and new tags. Binding
 * then reads the stored id to show or hide the check. Taps on rows other than the selected one are
 * passed on to the item click listener.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.personal_impl.R
import com.calnorel.wup.nimo_buss.HashTagRsp

class HashTagAdapter : BaseRcvAdapter<HashTagRsp, RecyclerView.ViewHolder>() {
    /**
     * Id of the checked tag, where null means no tag is checked. The view holder reads it on every
     * bind, so change it through selectHashTag so the affected rows get redrawn.
     */
    private var mSelectedHashTagId: String? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val item = mDataList[i]
        if (viewHolder is HashTagViewHolder) {
            viewHolder.onBindViewHolder(item, i)
        }

        viewHolder.itemView.setOnClickListener {
            // Compares against the id captured at bind time, so tapping the tag that is already
            // selected does nothing and only other tags reach the listener.
            if (mSelectedHashTagId == item.hashTagId) {

            } else {
                mItemClickListener?.onItemClick(
                    it, item, i
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_personal_search_hashtag_item, parent, false)
        return HashTagViewHolder(itemView)
    }

    /**
     * Works in two passes: first it notifies the row of the old selection, then the row of the new
     * one. For example, with "a" selected, a call with "b" notifies the row holding "a" and then
     * the row holding "b". Passing the same id skips the first pass and rebinds just that row.
     * Passing null skips the second pass.
     */
    fun selectHashTag(hashTagId: String?) {
        //取消上一个选中的
        mSelectedHashTagId?.let {
            if (hashTagId != it) {
                val dataSize: Int = mDataList.size
                for (i in 0 until dataSize) {
                    val item = mDataList[i]
                    if (mSelectedHashTagId == item.hashTagId) {
                        mSelectedHashTagId = ""
                        notifyItemChanged(i)
                        break
                    }
                }
            }
        }
        mSelectedHashTagId = hashTagId
        //选中当前
        mSelectedHashTagId?.let {
            val dataSize: Int = mDataList.size
            for (i in 0 until dataSize) {
                val item = mDataList[i]
                if (mSelectedHashTagId.equals(item.hashTagId)) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    inner class HashTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTvText = itemView.findViewById<TextView>(R.id.tv_hashtag);
        private val mIvCheck = itemView.findViewById<ImageView>(R.id.iv_check)


        fun onBindViewHolder(item: HashTagRsp?, pos: Int) {
            var text: String = item?.hashTagName ?: ""
            //如果以#开头，去掉这个井号
            if (text.indexOf("#") == 0 && text.length > 1) {
                text = text.substring(1)
            }
            mTvText.text = text
            // A null selection never equals anything here, so with no selection every check mark
            // is hidden.
            if (mSelectedHashTagId?.equals(item?.hashTagId) == true) {
                mIvCheck.visibility = View.VISIBLE
            } else {
                mIvCheck.visibility = View.GONE
            }
        }
    }


}
