/*
 * Lets the user pick a video filter from a horizontal list and set its intensity with a seek bar,
 * where progress 0 to 100 maps to intensity 0.0 to 1.0. Taps and drags go to the listener in mWeak
 * as they happen. currentConfig holds a snapshot of the last committed filter: setDefaultData or
 * setCurrentData set it, save refreshes it, and back restores the selection, seek bar and
 * intensity from it. Selection is an index into filterList, the same list handed to the adapter,
 * so setData must run before any index lookup.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.actionview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.adapter.FilterAdapter
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig
import com.duowan.live.anchor.uploadvideo.widget.SpaceItemDecoration
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.live.utils.collections.ListEx
import app.media.util.VideoEditAssets

class FilterView : BaseActionView {
    override fun getLayoutId(): Int = R.layout.ve_view_filter_list

    override fun getBackViewId(): Int = R.id.ve_close_img

    override fun getSaveViewId(): Int = R.id.ve_filter_finish_img

    val TAG: String = "FilterView"

    private val mRvList: RecyclerView  by lazy { findViewById(R.id.ve_view_rv) }
    private val mSeekLy: LinearLayout by lazy { findViewById(R.id.ve_seek_ly) }
    private val mProgressTv: TextView by lazy { findViewById(R.id.ve_progress_tv) }
    private val mSeekBar: SeekBar by lazy { findViewById(R.id.ve_intensitySeekBar) }

    private val adapter = FilterAdapter()
    private var filterList: List<FilterConfig> = mutableListOf()
    /**
     * Intensity from 0.0 to 1.0 for the selected filter; it is written into the list entry on save
     * or back and shown on the bar as intensity × 100.
     */
    private var currentIntensity = 1.0f
    /**
     * Snapshot of the committed filter that back returns to; it stays null until setDefaultData,
     * setCurrentData or a save sets it.
     */
    private var currentConfig: FilterConfig? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    override fun onBackClick() {
        super.onBackClick()
        currentConfig?.let {
            val select = VideoEditAssets.indexOfFilter(filterList, it)
            val isIntensityDisable = it.isIntensityDisable
            // The seek bar is shown only for an entry after index 0 whose intensity is adjustable;
            // for example, a saved entry at index 3 with intensity 0.6 puts the bar at 60 and the
            // label at "60%".
            val visibility = if (select != 0 && !isIntensityDisable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setSeekVisibility(visibility)
            setCurrentSelect(select)
            currentIntensity = it.filterIntensity
            setSeekBarProgress((currentIntensity * 100).toInt())
            L.info(TAG, "onBackClick name=${it.name}  filterIntensity=${it.filterIntensity} mCurrentIntensity ${currentIntensity}")
        }
        // The selection now points at the restored entry, or at the tapped entry when nothing was
        // saved. That list item gets currentIntensity written back before it is reported through
        // onFilterSelected.
        val config: FilterConfig? = ListEx.get(filterList, getCurrentSelect(), null)
        config?.filterIntensity = currentIntensity
        config?.let {
            mWeak?.get()?.onFilterSelected(it)
        }
    }

    override fun onSaveClick() {
        super.onSaveClick()
        // Stamps the chosen intensity into the list item, then stores a clone() of it, not the
        // item itself, as the snapshot that back uses.
        val config: FilterConfig? = ListEx.get(filterList, getCurrentSelect(), null)
        config?.filterIntensity = currentIntensity
        currentConfig = config?.clone()
        L.info(TAG, "onSaveClick name= ${currentConfig?.name}  filterIntensity= ${currentConfig?.filterIntensity}")
        mWeak?.get()?.onPanelHidden()
    }

    private fun getCurrentSelect(): Int = adapter.selectedIndex

    protected open fun initView(context: Context) {
        mRvList.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        mRvList.addItemDecoration(SpaceItemDecoration(15, 20))
        adapter.setOnItemClickListener(object : SimpleRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, position: Int) {
                // Out-of-range positions and taps on the entry that is already selected are
                // ignored, so the listener is not told again about the same filter.
                if (position >= 0 && position < filterList.size
                    && getCurrentSelect() != position
                ) {
                    setCurrentSelect(position)
                    val config = filterList[position]
                    // For a filter with intensity disabled, the bar is hidden and currentIntensity
                    // keeps whatever value it had before.
                    if (config.isIntensityDisable) {
                        setSeekVisibility(View.GONE)
                    } else {
                        setSeekVisibility(View.VISIBLE)
                        currentIntensity = config.filterIntensity
                        setSeekBarProgress((currentIntensity * 100).toInt())
                    }
                    mWeak?.get()?.onFilterChanged(config.clone())
                }
            }
        })

        mRvList.adapter = adapter

        mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags change intensity. setSeekBarProgress sets progress with fromUser
                // false, so restoring the bar reports nothing. For example, progress 35 gives
                // intensity 0.35 and the label "35%".
                if (fromUser) {
                    mProgressTv.text = "$progress%"
                    currentIntensity = progress / 100f
                    mWeak?.get()?.onOpacityChanged(currentIntensity)
                    L.debug(TAG, "onProgressChanged mCurrentIntensity ${currentIntensity} mOldFilterConfig ${currentConfig?.filterIntensity}")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * Like setDefaultData, this also sets currentIntensity. The index lookup needs
     * setData to have been called first.
     */
    fun setCurrentData(mFilterConfig: FilterConfig) {
        val index = VideoEditAssets.indexOfFilter(filterList, mFilterConfig)
        currentConfig = mFilterConfig.clone()
        val intensity: Float = mFilterConfig.filterIntensity
        currentIntensity = intensity
        val visibility = if (index != 0 && !mFilterConfig.isIntensityDisable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setSeekVisibility(visibility)
        setCurrentSelect(index)
        setSeekBarProgress((intensity * 100).toInt())
    }

    /**
     * Moves the adapter's highlighted index and scrolls so that entry is in view; this view does
     * not call the listener here.
     */
    fun setCurrentSelect(select: Int) {
        adapter.selectedIndex = select
        mRvList.scrollToPosition(select)
    }

    fun setData(list: List<FilterConfig>) {
        filterList = list
        adapter.setDatas(list)
    }

    /**
     * Same steps as setCurrentData, but the config comes from the clip, and the snapshot is taken
     * as a clone of the clip's config.
     */
    fun setDefaultData(clipInfo: ClipStickerInfo) {
        val config = clipInfo.filterConfig

        val index = VideoEditAssets.indexOfFilter(filterList, config)
        currentIntensity = config.filterIntensity
        currentConfig = clipInfo.filterConfig.clone()
        val visibility = if (index != 0 && !config.isIntensityDisable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setSeekVisibility(visibility)
        setCurrentSelect(index)
        setSeekBarProgress((currentIntensity * 100).toInt())
    }

    /**
     * Expects 0 to 100; callers pass intensity × 100 cut down by toInt, so an intensity of 0.555
     * shows as 55.
     */
    fun setSeekBarProgress(progress: Int) {
        mProgressTv.text = "$progress%"
        mSeekBar.progress = progress
    }

    fun setSeekVisibility(visibility: Int) {
        mSeekLy.visibility = visibility
    }
}
