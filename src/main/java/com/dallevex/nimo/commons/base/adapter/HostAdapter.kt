/*
 * Merges an ordered list of section adapters into one RecyclerView adapter by flattening their
 * items into host positions. Three index lists map each host position to its section and to its
 * position inside that section, and record where each section starts; setupIndices rebuilds them
 * from scratch. When attached, the adapter registers an observer on itself, so each notification
 * it issues rebuilds the indices. This includes notifications that SectionDataObserver relays from
 * sections. Adding or removing a section doesn't rebuild anything by itself, though swap notifies
 * and so does. View types route creation to the first section that claims them, and unclaimed or
 * failed types get a blank holder that is never bound.
 */
package com.dallevex.nimo.commons.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.utils.LogUtil
import java.util.Collections

class HostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Total rows across all sections, as counted at the last rebuild.
     */
    private var itemCount: Int = 0

    private val TAG = "HostAdapter"

    private val mDataObserver = HostDataObserver()

    /**
     * The order of this list is the display order of the sections.
     */
    private val sectionAdaptes = mutableListOf<SectionDelegateAdapter<*>>()

    /**
     * Indexed by host position: the index of the owning section.
     */
    private val sectionForPosition = mutableListOf<Int>()

    /**
     * Indexed by host position: the item's position inside its section.
     */
    private val positionWithinSection = mutableListOf<Int>()

    /**
     * Indexed by section: the host position where that section starts.
     */
    private val startPositionSection = mutableListOf<Int>()

    private val mSectionDataObserver: SectionAdapterDataObserver = SectionDataObserver()

    private val TYPE_VIEW_ITEM_IGNORE: Int = -1

    /**
     * Appends to the lists, so it must run after setupIndices clears them. Example with section
     * sizes 2, 0, 3: starts are 0, 2, 2, sections per position 0,0,2,2,2, inner positions
     * 0,1,0,1,2, and itemCount is 5; an empty section gets a start but no rows.
     */
    private fun precomputeIndices() {
        for (i in 0 until sectionAdaptes.size) {
            val section = sectionAdaptes[i]

            // Each section is told its own offset within the host.
            section.startPositionInHost = itemCount

            startPositionSection.add(itemCount)

            val sectionItemCount = section.itemCount

            for (j in 0 until sectionItemCount) {
                sectionForPosition.add(i)

                positionWithinSection.add(j)

                itemCount++
            }
        }
    }

    private fun setupIndices() {
        sectionForPosition.clear()

        positionWithinSection.clear()

        startPositionSection.clear()

        itemCount = 0

        precomputeIndices()
    }

    fun addSectionAdapter(sectionDelegateAdapter: SectionDelegateAdapter<*>) {
        sectionAdaptes.add(sectionDelegateAdapter)

        // Hooks the section's change reports into this host.
        sectionDelegateAdapter.sectionDataObserver = mSectionDataObserver
    }

    fun addSectionAdapter(position: Int, sectionDelegateAdapter: SectionDelegateAdapter<*>) {
        sectionAdaptes.add(position, sectionDelegateAdapter)

        sectionDelegateAdapter.sectionDataObserver = mSectionDataObserver
    }

    fun removeSectionAdapter(sectionDelegateAdapter: SectionDelegateAdapter<*>) {
        if (sectionAdaptes.contains(sectionDelegateAdapter)) {
            sectionAdaptes.remove(sectionDelegateAdapter)

            // A removed section stops reporting to this host.
            sectionDelegateAdapter.sectionDataObserver = null
        }
    }

    override fun getItemCount() = itemCount

    /**
     * A stale or out-of-range lookup is logged and yields the ignore type, which
     * onCreateViewHolder turns into a blank holder when no section claims it.
     */
    override fun getItemViewType(position: Int) = try {

        getItemViewTypeInSection(position)

    } catch (e: Exception) {
        LogUtil.e(TAG, e.message)
        TYPE_VIEW_ITEM_IGNORE
    }

    fun getItemViewTypeInSection(position: Int): Int {

        val sectionIndex = sectionForPosition[position]

        val sectionItemViewType = sectionAdaptes[sectionIndex].getItemViewType(positionWithinSection[position])

        return sectionItemViewType
    }

    /**
     * The first match wins, so view types must not overlap between sections.
     */
    fun getSectionAdapterBelong(itemViewType: Int): SectionDelegateAdapter<*>? {
        return sectionAdaptes.find {
            it.isTypeBelongs(itemViewType)
        }.also {
            if (it == null) {
                LogUtil.e(TAG, "getSectionAdapterBelong $itemViewType null , sectionAdaptes $sectionAdaptes ")
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Indices are built here on attach, and the self-registered observer keeps them current on
        // later notifications.
        registerAdapterDataObserver(mDataObserver)
        setupIndices()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Blank holders from unclaimed types carry no data and are skipped.
        if (holder is IgnorableViewHolder) {
            return
        }

        val sectionIndex: Int = sectionForPosition[position]

        sectionAdaptes[sectionIndex].onBindViewHolder(holder, positionWithinSection[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val sectionDelegateAdapter = getSectionAdapterBelong(viewType)

        return sectionDelegateAdapter?.onCreateViewHolder(parent, viewType)
                ?: IgnorableViewHolder(View(parent.context))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        unregisterAdapterDataObserver(mDataObserver)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Any change, whatever its range, rebuilds every index from scratch.
     */
    inner class HostDataObserver : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            setupIndices()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            setupIndices()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            setupIndices()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            setupIndices()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            setupIndices()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            setupIndices()
        }
    }

    /**
     * Relays section events as host notifications, which in turn reach HostDataObserver. Ranges
     * pass through unchanged, so RecyclerView reads them as host positions; whole-set changes and
     * moves both become notifyDataSetChanged.
     */
    inner class SectionDataObserver : SectionAdapterDataObserver() {
        override fun onChanged(sectionAdapter: SectionDelegateAdapter<*>) {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sectionAdapter: SectionDelegateAdapter<*>, positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeChanged(sectionAdapter: SectionDelegateAdapter<*>, positionStart: Int, itemCount: Int, payload: Any?) {
            notifyItemRangeChanged(positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(sectionAdapter: SectionDelegateAdapter<*>, positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(sectionAdapter: SectionDelegateAdapter<*>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sectionAdapter: SectionDelegateAdapter<*>, positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    /**
     * Swaps only when both sections are present, but notifies in every case, which also rebuilds
     * the indices.
     */
    fun swap(first: SectionDelegateAdapter<*>?, second: SectionDelegateAdapter<*>?) {
        val firstIndex = sectionAdaptes.indexOf(first)
        val secondIndex = sectionAdaptes.indexOf(second)
        if (firstIndex >= 0 && secondIndex >= 0) {
            Collections.swap(sectionAdaptes, firstIndex, secondIndex)
        }
        notifyDataSetChanged()
    }

    /**
     * Holder with a bare View, used for view types no section claims.
     */
    class IgnorableViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
