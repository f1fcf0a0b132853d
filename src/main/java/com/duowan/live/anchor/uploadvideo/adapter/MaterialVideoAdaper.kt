/*
 * Backs a list that mixes three kinds of rows, chosen by each item's viewType: 0 is a title row, 2
 * is a "more" button row, and any other value is a video thumbnail row. When a row is bound, the
 * MoreHolder and ItemHolder write the adapter position as a tag on their clickable view. onClick
 * reads that tag back, finds the item and passes the event to the VideoClickListener. Tapping
 * "more" also marks the item selected and redraws it as a disabled loading row.
 */
package com.duowan.live.anchor.uploadvideo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.sticker.TimeFormatter
import com.duowan.live.anchor.uploadvideo.info.MateralVideo
import com.duowan.live.common.adapter.BaseRecyclerAdapter
import com.duowan.live.common.adapter.ItemViewHolder
import com.dallevex.live.utils.image.ImageBind
import com.dallevex.live.videoedit.core.R

class MaterialVideoAdaper : BaseRecyclerAdapter<MaterialVideoAdaper.MaterialItem>() {
    /**
     * May be null; the "more" row still switches to its loading state, but no callback is made.
     */
    private var clickListener: VideoClickListener? = null

    fun setVideoClickListener(listener: VideoClickListener?) {
        clickListener = listener
    }

    /**
     * index is the caller's own index, which is handed to the listener; it is separate from the
     * adapter position. viewType decides which holder and layout the row gets.
     */
    class MaterialItem(
        val index: Int,
        val viewType: Int
    ) {
        var title: String? = null
            private set
        /**
         * Content of a thumbnail row; if it is null, taps on the image are ignored.
         */
        var video: MateralVideo? = null
        /**
         * Read by MoreHolder: true shows the loading text with no icon and disables the button, so
         * it cannot be tapped again.
         */
        var selected: Boolean = false

        companion object
    }

    /**
     * Returns null when the data source is null or the position is past its end; for example, with
     * a size of 3, position 3 gives null.
     */
    private fun getItem(position: Int): MaterialItem? {
        return if ((mDataSource?.size ?: 0) > position) mDataSource[position] else null
    }

    /**
     * Out-of-range positions and null elements fall back to 1, which is a video row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mDataSource != null && position < mDataSource.size) {
            val item = mDataSource[position]
            item?.viewType ?: 1
        } else 1
    }

    /**
     * viewType 0 gives the title layout, 2 gives the more layout, and any other value (for example
     * 1 or 5) gives the video item layout.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            0 -> TitleHolder.layoutId
            else -> when (viewType) {
                2 -> MoreHolder.layoutId
                else -> ItemHolder.layoutId
            }
        }
    }

    /**
     * Only the "more" text and the video image are wired to this adapter's onClick; title rows get
     * no click handler here.
     */
    override fun getViewHolder(itemView: View, viewType: Int): ItemViewHolder<*, *> {
        var holder: ItemViewHolder<*, *>
        when (viewType) {
            0 -> holder = TitleHolder(itemView, viewType, this)

            2 -> {
                holder = MoreHolder(itemView, viewType, this)
                holder.mTvMore?.let { it.setOnClickListener(this) }
            }

            else -> {
                holder = ItemHolder(itemView, viewType, this)
                holder.mIvImg?.let { it.setOnClickListener(this) }
            }
        }
        return holder
    }

    /**
     * Both branches depend on the Int position tag written in the holders' setData; a view with a
     * missing or non-Int tag is ignored. Every early return also skips super.onClick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_more -> {
                val objIndex = v.getTag(R.id.ve_vd_tab_id)
                if (objIndex !is Int) return
                val index = objIndex as Int
                val item = getItem(index)
                if (item == null) return
                // The flag is set before notifyItemChanged so that the rebound MoreHolder draws
                // the disabled loading state.
                item.selected = true
                notifyItemChanged(index)
                clickListener?.onMoreClick(item.index)
            }

            R.id.iv_img -> {
                val objIndex = v.getTag(R.id.ve_vd_tab_id)
                if (objIndex !is Int) return
                val index = objIndex as Int
                val item = getItem(index)
                if (item == null) return

                val video = item.video ?: return
                // Sends both the adapter position and the item's own index, so the listener can
                // update this row and also look up its own data.
                clickListener?.onVideoClick(index, item.index, video)
            }
        }

        super.onClick(v)
    }

    class MoreHolder(
        view: View,
        viewType: Int,
        adapter: BaseRecyclerAdapter<*>
    ) : ItemViewHolder<MaterialItem, BaseRecyclerAdapter<*>>(view, viewType, adapter) {
        var mTvMore: TextView? = null

        override fun initView(item: View) {
            mTvMore = findItemView<TextView>(item, R.id.tv_more)
        }

        /**
         * Writes the tag on every bind, so a recycled view always points at the position it now
         * shows. A null info leaves the previous binding in place.
         */
        override fun setData(info: MaterialItem?, position: Int) {
            if (info == null) return
            mTvMore?.let { it.setTag(R.id.ve_vd_tab_id, position) }

            // In the selected state the row is disabled, shows the loading text and has no icon.
            // Otherwise it is enabled and shows the "more" text with an icon on the right.
            if (info.selected) {
                mTvMore?.let { it.isEnabled = false }
                mTvMore?.setText(R.string.ve_video_material_item_loading)
                mTvMore?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                mTvMore?.let { it.isEnabled = true }
                mTvMore?.setText(R.string.ve_video_material_item_more)
                mTvMore?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ve_material_more_s_icon, 0
                )
            }
        }

        companion object {
            val layoutId: Int
                get() = R.layout.material_item_video_more
        }
    }

    class TitleHolder(
        view: View,
        viewType: Int,
        adapter: BaseRecyclerAdapter<*>
    ) : ItemViewHolder<MaterialItem, BaseRecyclerAdapter<*>>(view, viewType, adapter) {
        private var mTvTitle: TextView? = null

        override fun initView(item: View) {
            mTvTitle = findItemView<TextView>(item, R.id.tv_title)
        }

        override fun setData(info: MaterialItem, position: Int) {
            mTvTitle?.let { it.text = info.title }
        }

        companion object {
            val layoutId: Int
                get() = R.layout.material_item_video_title
        }
    }

    class ItemHolder(
        view: View,
        viewType: Int,
        adapter: BaseRecyclerAdapter<*>
    ) : ItemViewHolder<MaterialItem, BaseRecyclerAdapter<*>>(view, viewType, adapter) {
        var mIvImg: ImageView? = null
        private var mTvDuration: TextView? = null

        override fun initView(item: View) {
            mIvImg = findItemView<ImageView>(item, R.id.iv_img)
            mTvDuration = findItemView<TextView>(item, R.id.tv_duration)
        }

        /**
         * A null video shows a duration of 0 and passes a null URL to ImageBind.
         */
        override fun setData(info: MaterialItem, position: Int) {
            ImageBind.displayImage(mIvImg, info.video?.logoUrl, 0)
            mTvDuration?.let {
                it.text = TimeFormatter.formatDuration(info.video?.duration ?: 0, false)
            }

            mIvImg?.let { it.setTag(R.id.ve_vd_tab_id, position) }
        }

        companion object {
            val layoutId: Int
                get() = R.layout.material_item_video
        }
    }

    /**
     * position is the adapter position; index is MaterialItem.index.
     */
    interface VideoClickListener {
        fun onVideoClick(position: Int, index: Int, video: MateralVideo)
        fun onMoreClick(index: Int)
    }

}
