/*
 * Reuses ChangeHeadAdapter's thumbnail loading and selection with a different row layout. In this
 * layout the thumbnail image itself is the click target, and each row also shows the trimmed
 * length of its video adjusted for playback speed.
 */
package com.duowan.live.anchor.uploadvideo.changehead.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.duowan.live.anchor.uploadvideo.changehead.info.VideoMsgInfo
import com.duowan.live.anchor.videoedit.impl.R
import com.duowan.live.common.adapter.ItemViewHolder

import app.media.util.TimeFormatter

class ChangeHeadListAdapter : ChangeHeadAdapter() {
    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.video_item_change_head_video
    }

    override fun getViewHolder(view: View?, viewType: Int): ItemViewHolder<*, *> {
        val holder = VideoItemHolder(view, viewType, this)
        // The thumbnail is the click target here, in place of the parent's highlight view.
        holder.mIvIcon?.setOnClickListener(this)
        return holder
    }

    override fun onClick(v: View) {
        // The parent's handler also runs, but it acts only on vw_force ids.
        super.onClick(v)
        if (v.id == R.id.iv_icon) {
            selectItem(v.tag as Int, true)
        }
    }


    class VideoItemHolder(itemView: View?, viewType: Int, adapter: ChangeHeadListAdapter) :
        ItemViewHolder<VideoMsgInfo, ChangeHeadListAdapter>(itemView, viewType, adapter) {
        var mIvIcon: ImageView? = null
        private var mTvDuration: TextView? = null
        override fun initView(item: View) {
            mIvIcon = findItemView(item, R.id.iv_icon)
            mTvDuration = findItemView(item, R.id.tv_duration)
        }

        override fun setData(info: VideoMsgInfo, position: Int) {
            val callback = this.callback
            callback?.let { callback ->
                mIvIcon?.setImageBitmap(callback.getFrameBitmap(info))
                // The position stored in the tag is what onClick passes to selectItem.
                mIvIcon?.tag = position

                // The trimmed span is divided by speed, and 0.5 is added before truncating, which
                // rounds to nearest: a span of 1001 at speed 2 gives 500.5 + 0.5, which becomes
                // 501.
                mTvDuration?.text = TimeFormatter.formatClockTruncated(((info.trimOut - info.trimIn) / info.speed + 0.5f).toLong())
            }
        }
    }
}
