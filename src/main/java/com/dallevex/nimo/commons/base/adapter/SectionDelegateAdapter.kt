/*
 * Implements a RecyclerView adapter section made of an optional header, a list of content items
 * and an optional footer, laid out in that order. Whether the header or footer exists depends only
 * on whether its object is non-null, and every position here is computed from that. Subclasses
 * create and bind the three kinds of holders. The mutators post the matching change notifications,
 * which the adapter's own observer offsets by startPositionInHost and forwards to
 * sectionDataObserver.
 */
package com.dallevex.nimo.commons.base.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 *  RecyclerView.Adapter代理类，用来将自己作为一个item插入其他的adapter中
 *
 */
abstract class SectionDelegateAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Any non-null value makes the header row exist, and that value is passed as-is to
     * onBindHeaderViewHolder.
     */
    private var header: Any? = null
    private var footer: Any? = null

    /**
     * The three view types are derived from this instance's hashCode, so instances with different
     * hash codes produce different types; isTypeBelongs recognises exactly these three.
     */
    @JvmField
    val ITEM_TYPE_HEADER = hashCode() + 1
    @JvmField
    val ITEM_TYPE_FOOTER = hashCode() + 2
    @JvmField
    val ITEM_TYPE_CONTENT = hashCode() + 3

    /**
     * Index of this section's first row in the host list. It is added to every position reported
     * to sectionDataObserver, so reported positions are only correct while it matches where the
     * section really starts.
     */
    var startPositionInHost: Int = 0
    var mContentData: MutableList<T> = ArrayList()
    var sectionDataObserver: SectionAdapterDataObserver? = null

    fun clear() {
        // The count is read before the reset, because afterwards itemCount is 0 and the removal
        // range would be empty.
        val itemCount = itemCount

        header = null
        footer = null
        mContentData.clear()

        notifyItemRangeRemoved(0, itemCount)
    }

    open fun setContentData(addList: List<T>) {
        mContentData.clear()
        mContentData.addAll(addList)

        notifyDataSetChanged()
    }

    fun addContentData(addList: List<T>) {
        // New rows go after the header and existing items, just before any footer; with a header,
        // 3 items and 2 added, start is 4 and the host sees (startPositionInHost + 4, 2).
        val start = (if (hasHeader()) 1 else 0) + mContentData.size
        mContentData.addAll(addList)

        notifyItemRangeInserted(start, addList.size)
    }

    fun clearContentData() {
        // Content rows begin right after the header row, and the footer row, if any, moves up to
        // close the gap.
        val start = if (hasHeader()) 1 else 0
        val count = mContentData.size
        mContentData.clear()

        notifyItemRangeRemoved(start, count)
    }

    fun getContentData(): List<T> {
        // Returns the live backing list, so later content changes show through it.
        return mContentData
    }

    fun getContentItemObject(contentPosition: Int): Any? {
        // An out-of-range index, including any index on an empty list, yields null instead of
        // throwing.
        return if (contentPosition in 0 until mContentData.size) {
            mContentData[contentPosition]
        } else null
    }

    open fun setHeader(header: Any?) {
        // Header presence is captured before the assignment so the code can choose between
        // removing, changing or inserting row 0.
        val hasHeader = hasHeader()
        this.header = header
        if (header == null) {
            if (hasHeader) notifyItemRemoved(0)
        } else if (hasHeader) {
            notifyItemChanged(0)
        } else {
            notifyItemRangeInserted(0, 1)
        }
    }

    fun setFooter(footer: Any?) {
        val hasFooter = hasFooter()
        this.footer = footer
        if (footer == null) {
            // Once the footer is cleared, itemCount equals the old last index: with a header and 3
            // items the footer was row 4, and the new itemCount is 4.
            if (hasFooter) notifyItemRemoved(itemCount)
        } else if (hasFooter) {
            notifyItemChanged(itemCount - 1)
        } else {
            // itemCount already counts the new footer, so itemCount - 1 is its row.
            notifyItemRangeInserted(itemCount - 1, 1)
        }
    }

    fun clearHeaderData() {
        if (hasHeader()) {
            header = null
            notifyItemRemoved(0)
        }
    }

    public override fun getItemCount(): Int {
        return (if (hasHeader()) 1 else 0) + (if (hasFooter()) 1 else 0) + mContentData.size
    }

    override fun getItemViewType(position: Int): Int {
        // With a header, 2 items and a footer, row 0 is the header, row 3 is the footer, and rows
        // 1 and 2 are content.
        if (hasHeader() && position == 0) {
            return ITEM_TYPE_HEADER
        } else if (hasFooter() && position == itemCount - 1) {
            return ITEM_TYPE_FOOTER
        } else {
            return ITEM_TYPE_CONTENT
        }
    }

    open fun isTypeBelongs(viewType: Int): Boolean {
        return viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_CONTENT || viewType == ITEM_TYPE_FOOTER
    }

    fun hasHeader(): Boolean {
        return header != null
    }

    fun hasFooter(): Boolean {
        return footer != null
    }

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?

    abstract fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?

    abstract fun onCreateFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?

    abstract fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, headerData: Any?)

    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, contentPosition: Int, contentData: T)

    abstract fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, footerData: Any?)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == ITEM_TYPE_HEADER) {
            onBindHeaderViewHolder(viewHolder, header)
        } else if (type == ITEM_TYPE_FOOTER) {
            onBindFooterViewHolder(viewHolder, footer)
        } else {
            // The header takes row 0, so row 3 maps to content index 2 when a header is present.
            val contentPosition: Int = if (hasHeader()) {
                position - 1
            } else {
                position
            }

            onBindContentViewHolder(viewHolder, contentPosition, mContentData[contentPosition])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder =
            when (viewType) {
                // The !! makes a null holder returned by a subclass throw NullPointerException
                // here.
                ITEM_TYPE_HEADER -> onCreateHeaderViewHolder(viewGroup)!!
                ITEM_TYPE_FOOTER -> onCreateFooterViewHolder(viewGroup)!!
                else -> onCreateContentViewHolder(viewGroup)!!
            }
        return holder
    }

    /**
     * Listens to this adapter's own notifications and relays each one with positions shifted into
     * host coordinates. It is declared before the init block, so it is already initialised when
     * init registers it.
     */
    private val mObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            sectionDataObserver?.onChanged(this@SectionDelegateAdapter)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            sectionDataObserver?.onItemRangeChanged(
                this@SectionDelegateAdapter,
                startPositionInHost + positionStart,
                itemCount
            )
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            sectionDataObserver?.onItemRangeInserted(
                this@SectionDelegateAdapter,
                startPositionInHost + positionStart,
                itemCount
            )
        }

        // Both ends of a move are shifted by the same offset, so the section's internal distance
        // is preserved.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            sectionDataObserver?.onItemRangeMoved(
                this@SectionDelegateAdapter,
                startPositionInHost + fromPosition,
                startPositionInHost + toPosition,
                itemCount
            )
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            sectionDataObserver?.onItemRangeRemoved(
                this@SectionDelegateAdapter,
                startPositionInHost + positionStart,
                itemCount
            )
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            sectionDataObserver?.onItemRangeChanged(
                this@SectionDelegateAdapter,
                startPositionInHost + positionStart,
                itemCount,
                payload
            )
        }
    }

    init {
        // Registered on itself, so every notify call made by this class reaches
        // sectionDataObserver whenever that observer is set.
        registerAdapterDataObserver(mObserver)
    }
}
