/*
 * Shows the voice-change options as a horizontal list and reports each tapped option to the
 * listener in mWeak straight away, for live preview. The option passed in through
 * setCurrentSelectChanges is remembered. Pressing back reports that remembered option again, so
 * the preview returns to the state it had when the panel was set up.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.actionview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.duowan.live.anchor.uploadvideo.adapter.ChangeSoundAdapter
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter
import com.duowan.live.anchor.uploadvideo.sdk.data.VoiceChangeOptions
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.svkit.basic.entity.Changes

class ChangeSoundView : BaseActionView {
    override fun getLayoutId(): Int = R.layout.ve_view_change_sound

    override fun getBackViewId(): Int = R.id.ve_close_img

    override fun getSaveViewId(): Int = R.id.ve_change_sound_finish_img

    private val mRvChangeSound: RecyclerView by lazy { findViewById(R.id.rv_change_sound) }

    private lateinit var adapter: ChangeSoundAdapter

    /**
     * Value that back reports again; item taps never change it, only setCurrentSelectChanges does.
     */
    private var selectedChanges: Changes? = null
    private var currentChanges: Changes? = null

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
        mWeak?.get()?.onChangesApplied(selectedChanges)
    }

    fun setCurrentSelectChanges(changes: Changes) {
        selectedChanges = changes
        currentChanges = changes
        adapter?.setSelectedChanges(changes)
    }

    protected open fun initView(context: Context) {
        adapter = ChangeSoundAdapter().apply {
            setDatas(VoiceChangeOptions.getAllItems())
            // This runs during construction, before any setCurrentSelectChanges call, so
            // currentChanges is still null and Changes.None is used.
            selectedChanges = currentChanges ?: Changes.None
        }
        mRvChangeSound.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvChangeSound.adapter = adapter
        adapter.setOnItemClickListener(object : SimpleRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, position: Int) {
                // Applies and highlights the tapped option at once but does not store it in
                // selectedChanges, so a later back undoes it.
                val data = adapter.getChangeAt(position)
                adapter.setSelectedChanges(data.changes)
                mWeak?.get()?.onChangesApplied(data.changes)
            }
        })
    }
}
