/*
 * A panel that slides in and lists VideoMsgInfo entries in a horizontal RecyclerView through a
 * ChangeHeadListAdapter. Tapping the panel's own background slides it out. The adapter callback is
 * stored here and passed on to the adapter whenever it is set.
 */
package com.duowan.live.anchor.uploadvideo.changehead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.videoedit.EditFlags
import app.sticker.ViewAnimations
import com.duowan.live.anchor.uploadvideo.changehead.adapter.ChangeHeadAdapter
import com.duowan.live.anchor.uploadvideo.changehead.adapter.ChangeHeadListAdapter
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoMsgInfo
import com.duowan.live.anchor.videoedit.impl.R

class ChangeHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    private val listAdapter: ChangeHeadListAdapter = ChangeHeadListAdapter()
    private var callback: ChangeHeadAdapter.IChangeHeadAdapterCallback? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.ve_view_change_head, this)
        recyclerView = findViewById(R.id.rv_list)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = listAdapter
        // callback is still null at this point, so the adapter has no callback until
        // setChangeHeadAdapterCallback is called.
        listAdapter.callback = callback
        this.setOnClickListener {
            hide()
        }
    }

    fun hide() {
        ViewAnimations.slideOut(this)
    }

    fun show() {
        // Turns off the global crop flag each time the panel is shown; hide does not set it back.
        EditFlags.cropEnabled = false
        ViewAnimations.slideIn(this)
    }

    fun setChangeHeadAdapterCallback(listener: ChangeHeadAdapter.IChangeHeadAdapterCallback) {
        this.callback = listener
        listAdapter.callback = listener
    }

    fun setData(list: ArrayList<VideoMsgInfo>) {
        listAdapter.setDatas(list)
    }
}
