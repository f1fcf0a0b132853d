/*
 * Callback base through which section adapters report changes; every method is an empty no-op, so
 * subclasses override only the events they need, as HostAdapter's SectionDataObserver does to turn
 * them into RecyclerView notifications.
 */
package com.dallevex.nimo.commons.base.adapter

abstract class SectionAdapterDataObserver {

    open fun onChanged(sectionAdapter: SectionDelegateAdapter<*>) {

    }

    open fun onItemRangeChanged(sectionAdapter: SectionDelegateAdapter<*>, positionStart: Int, itemCount: Int) {

    }

    open fun onItemRangeChanged(sectionAdapter: SectionDelegateAdapter<*>, positionStart: Int, itemCount: Int, payload: Any?) {

    }

    open fun onItemRangeInserted(sectionAdapter: SectionDelegateAdapter<*>, positionStart: Int, itemCount: Int) {

    }

    open fun onItemRangeMoved(sectionAdapter: SectionDelegateAdapter<*>, fromPosition: Int, toPosition: Int, itemCount: Int) {

    }

    open fun onItemRangeRemoved(sectionAdapter: SectionDelegateAdapter<*>, positionStart: Int, itemCount: Int) {

    }
}
