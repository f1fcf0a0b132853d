/*
 * Backs a RecyclerView with recommended BGM items and keeps each row's download button in step
 * with download and playback state. When the list is empty, it shows one placeholder row instead.
 * A bound row registers itself in the shared attachedViewHolders map under its item URL. This lets
 * the playing-item and removal callbacks reach a button by URL rather than by position. Lists
 * arrive whole through setRecommendList or page by page through appendNextPage.
 */
package com.dallevex.nimo.component.music_impl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.component.music_impl.DownloadButton
import com.dallevex.nimo.component.music_impl.R
import com.dallevex.nimo.component.music_impl.RecommendMusicListViewModel
import com.dallevex.nimo.component.music_impl.StateChangeListener
import com.dallevex.nimo.component.music_impl.attachedViewHolders
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo
import com.dallevex.nimo.component.music_impl.downloadedMap
import com.calnorel.wup.liveconfigservant.BGMItem

class RecommendMusicListAdapter constructor(val viewModel: RecommendMusicListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row positions index straight into this list whenever it is non-empty.
     */
    private val recommendList = arrayListOf<BGMItem>()

    /**
     * Written as a side effect of getItemCount and read by getItemViewType, so the view type
     * follows the latest count call.
     */
    private var isEmpty = false

    /**
     * Groups consecutive affected rows into runs and sends one range change per run, e.g. matches
     * at indices 2, 3 and 5 give (2, 2) and (5, 1).
     */
    fun performItemListRemoved(removedList: List<LocalMusicInfo>) {
        val removedMap = LinkedHashMap<String, LocalMusicInfo>()
        for (music in removedList) {
            // Only entries actually present in downloadedMap count, keyed by uri and later
            // compared against each item's sUrl.
            downloadedMap.remove(music.uri)?.let {
                removedMap[it.uri] = it
            }
        }

        var startIdx = 0
        var rangeCount = 0
        var changed = false

        // notifies the pending run of consecutive removed items, if any
        fun notifyChanged() {
            if (changed) {
                notifyItemRangeChanged(startIdx, rangeCount)
                changed = false
                startIdx = 0
                rangeCount = 0
            }
        }
        for ((index, item) in recommendList.withIndex()) {
            if (removedMap.containsKey(item.sUrl)) {
                // The first match after a gap opens a new run at its index.
                if (!changed) {
                    startIdx = index
                    changed = true
                }
                rangeCount++
            } else {
                // A non-matching row closes any open run before the walk goes on.
                notifyChanged()
            }
        }
        // Flushes a run that reaches the end of the list.
        notifyChanged()
        removedMap.clear()
    }

    fun setRecommendList(list: List<BGMItem>?) {
        // Includes the placeholder row, so an empty adapter gives 1 here; going from empty to 5
        // items removes 1 row and inserts 5.
        val sizeBeforeSet = getItemCount()
        // A null list empties the data, and getItemCount then reinserts the single placeholder
        // row.
        if (list == null) {
            recommendList.clear()
            // Sends removed, then inserted, rather than a full change, using the row count captured
            // before clearing.
            notifyItemRangeRemoved(0, sizeBeforeSet)
            notifyItemRangeInserted(0, getItemCount())
        } else {
            recommendList.clear()
            recommendList.addAll(list)
            notifyItemRangeRemoved(0, sizeBeforeSet)
            notifyItemRangeInserted(0, getItemCount())
        }
        // Registrations are dropped because every row is rebound, and attachData registers each
        // row again.
        attachedViewHolders.clear()
    }

    fun appendNextPage(pageList: List<BGMItem>) {
        val sizeBeforeSet = recommendList.size
        recommendList.addAll(pageList)
        // New rows are inserted after the previous last index, leaving earlier rows untouched.
        notifyItemRangeInserted(sizeBeforeSet, pageList.size)
    }

    override fun getItemViewType(position: Int): Int {
        // The position is ignored, so every row shares one type: 1 for the placeholder, 0 for
        // items.
        return if (isEmpty) 1 else 0
    }

    override fun getItemCount(): Int {
        val size = recommendList.size
        // An empty list still reports one row so the placeholder can be shown.
        return if (size <= 0) {
            isEmpty = true
            1
        } else {
            isEmpty = false
            size
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType ignores its argument, so the choice rests on isEmpty alone.
        return if (getItemViewType(viewType) == 1) {
            EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.empty_play_list_layout,
                    parent, false
                )
            )
        } else RecommendViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.music_download_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder has nothing to bind.
        if (holder is RecommendViewHolder) {
            val item = recommendList[position]
            holder.attachData(item)
            val downloadButton = holder.downloadButton
            downloadButton.setState(viewModel.getDownloadState(item))
            // The click acts only in states 0 and 2: state 0 starts a download and moves to 1 if
            // the view model accepts it; state 2 starts playback and moves to 3.
            downloadButton.setOnClickListener {
                downloadButton.invokeUnderState(0) {
                    if (viewModel.download(item)) {
                        downloadButton.setState(1)
                    }
                }
                downloadButton.invokeUnderState(2) {
                    //restore current playing state
                    viewModel.currentPlayingItem?.let {
                        // Before the new item plays, the previous item's button goes back to 2,
                        // but only if that row is currently registered.
                        attachedViewHolders[it.uri]?.downloadButton?.setState(2)
                    }
                    if (viewModel.playMusic(item)) {
                        downloadButton.setState(3)
                    }
                }
            }
        }
    }

    /**
     * The previous item's button is set to 2 and the current one to 3. Items whose rows are not
     * registered are skipped.
     */
    fun performPlayingItemChanged(lastItem: LocalMusicInfo?, currentItem: LocalMusicInfo?) {
        lastItem?.let { item ->
            attachedViewHolders[item.uri]?.downloadButton?.let {
                it.setState(2)
            }
        }
        currentItem?.let { item ->
            attachedViewHolders[item.uri]?.downloadButton?.let {
                it.setState(3)
            }
        }
    }

    fun clear() {
        attachedViewHolders.clear()
    }

    /**
     * The stored data is the key under which this holder sits in attachedViewHolders.
     */
    class RecommendViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val musicName: TextView = itemView.findViewById(R.id.music_name)
        val musicAnchor: TextView = itemView.findViewById(R.id.music_anchor)
        val downloadButton: DownloadButton = itemView.findViewById(R.id.download_btn)
        var data: BGMItem? = null

        init {
            // States 0 to 2 use grey text and state 3 uses the accent colours; any other state
            // leaves the colours unchanged.
            downloadButton.stateChangeListener = object : StateChangeListener {
                override fun onStateChanged(state: Int, value: Int) {
                    when (state) {
                        0, 1, 2 -> {
                            musicName.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.common_text_color_dark_grey
                                )
                            )
                            musicAnchor.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.common_text_color_light_grey
                                )
                            )
                        }
                        3 -> {
                            musicName.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_622df7
                                )
                            )
                            musicAnchor.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_99622df7
                                )
                            )
                        }
                    }
                }
            }
        }

        fun attachData(data: BGMItem) {
            // A recycled holder unregisters its old URL first, so it is no longer reached through
            // the item it showed before.
            this.data?.let {
                attachedViewHolders.remove(it.sUrl)
            }
            attachedViewHolders[data.sUrl] = this
            this.data = data
            // A missing name or singer shows as "unknown".
            musicName.text = data.sName ?: "unknown"
            musicAnchor.text = data.sSinger ?: "unknown"
        }
    }

    class EmptyViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

}
