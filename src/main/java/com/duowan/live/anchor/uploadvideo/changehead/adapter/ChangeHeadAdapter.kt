/*
 * Shows one frame thumbnail per VideoMsgInfo and tracks one selected position. Thumbnails come
 * from a VideoFrameGenerator cache; on a miss, a request is queued and its taskId is stored on the
 * item. When onIconReady reports that taskId, the matching row is rebound, and the second
 * getFrameBitmap call finds the frame in the cache. Clicking a row's vw_force view selects the
 * position held in its tag, can notify callback, and redraws every row so the highlight moves.
 */
package com.duowan.live.anchor.uploadvideo.changehead.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.duowan.live.anchor.uploadvideo.changehead.info.VideoMsgInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.VideoFrameGenerator
import com.duowan.live.anchor.videoedit.impl.R
import com.duowan.live.common.adapter.BaseRecyclerAdapter
import com.duowan.live.common.adapter.ItemViewHolder

open class ChangeHeadAdapter : BaseRecyclerAdapter<VideoMsgInfo>(), VideoFrameGenerator.IconCallback {
    /**
     * One generator per adapter; registering in init means icon callbacks work from construction
     * on.
     */
    private val frameGenerator = VideoFrameGenerator()
    var selectedPosition = 0
        private set
    var callback: IChangeHeadAdapterCallback? = null

    init {
        registerIconCallback()
    }

    private fun registerIconCallback() {
        frameGenerator.setIconCallback(this)
    }

    /**
     * The bitmap argument is not used; the first row with the matching taskId is rebound and reads
     * the frame from the cache.
     */
    override fun onIconReady(bitmap: Bitmap?, path: String?, time: Long, taskId: Long) {
        for (i in mDataSource.indices) {
            if (mDataSource[i].taskId == taskId) {
                notifyItemChanged(i)
                break
            }
        }
    }

    fun getFrameBitmap(info: VideoMsgInfo): Bitmap? {
        // The timestamp is multiplied by 1000 for both the lookup and the request, so 2 becomes
        // 2000 in each and the keys match.
        val icon = frameGenerator.getCachedIcon(
            info.videoPath,
            info.timestamp * 1000L,
            true
        )

        if (icon == null) {
            // -1 means no request is pending, so repeated binds during a miss do not queue
            // duplicates.
            if (info.taskId == -1L) {
                //不在队列里面重新请求
                info.taskId = frameGenerator.request(
                        info.videoPath,
                        info.timestamp * 1000L,
                        true,
                        false
                    )
            }
        } else {
            // A cache hit sets -1, so a later bind after the frame leaves the cache requests it again.
            info.taskId = -1
        }
        return icon
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.video_item_change_head
    }

    override fun getViewHolder(view: View?, viewType: Int): ItemViewHolder<*, *> {
        val holder = ItemHolder(view, viewType, this)
        // Clicks on the highlight view are routed to this adapter's onClick.
        holder.mVwForce?.setOnClickListener(this)
        return holder
    }

    /**
     * A position equal to or past the list size changes nothing; selectedPosition is updated
     * either way, but callback is told only when onItemSelected is true.
     */
    open fun selectItem(position: Int, onItemSelected: Boolean) {
        if (mDataSource.size <= position) {
            return
        }
        selectedPosition = position
        if (onItemSelected) {
            val info = mDataSource[position]
            callback?.onItemSelected(position, info)
        }
        this.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.vw_force) {
            // The tag holds the row position written in setData.
            selectItem(v.tag as Int, true)
        }
    }

    class ItemHolder(
        itemView: View?,
        viewType: Int,
        adapter: ChangeHeadAdapter
    ) : ItemViewHolder<VideoMsgInfo, ChangeHeadAdapter>(itemView, viewType, adapter) {
        private var mIvIcon: ImageView? = null
        var mVwForce: View? = null
        override fun initView(item: View) {
            mIvIcon = findItemView(item, R.id.iv_icon) as ImageView?
            mVwForce = findItemView(item, R.id.vw_force)
        }

        override fun setData(info: VideoMsgInfo, position: Int) {
            // The holder reads thumbnail and selection through its callback; when that is null,
            // nothing is bound.
            callback?.let { callback ->
                val bitmap = callback.getFrameBitmap(info)
                mIvIcon?.setImageBitmap(bitmap)
                // Only the row at selectedPosition is marked selected.
                mVwForce?.isSelected = position == callback.selectedPosition
                mVwForce?.tag = position
            }
        }

    }

    interface IChangeHeadAdapterCallback {
        fun onItemSelected(position: Int, info: VideoMsgInfo)
    }
}
