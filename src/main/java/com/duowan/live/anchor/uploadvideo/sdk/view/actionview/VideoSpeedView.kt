/*
 * Shows the fixed list of speeds as a horizontal row, marks one as selected and reports each pick
 * at once through the listener held in mWeak. The caller passes the speed in effect on entry via
 * setCurrSpeedData. A back click sends that entry speed again so the preview returns to it, while
 * item clicks move selectedSpeedData and the adapter highlight together.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.actionview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.duowan.live.anchor.uploadvideo.adapter.VideoSpeedAdapter
import com.duowan.live.anchor.videoedit.impl.R

/**
 * 视频变速view
 */

class VideoSpeedView : BaseActionView {

    /**
     * Looked up lazily on first use in initView, so rv_video_speed must already be in the view by
     * the time the constructor body runs.
     */
    private val mRvVideoSpeed: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_video_speed) }

    private val speedAdapter = VideoSpeedAdapter()

    //选中的变速
    private var selectedSpeedData: VideoSpeedAdapter.SpeedData = VideoSpeedAdapter.SpeedData.Speed_1

    //初始进来的速度
    private var currSpeedData: VideoSpeedAdapter.SpeedData = selectedSpeedData

    //获取按钮的id
    override fun getBackViewId(): Int = R.id.ve_close_img

    //获取保存按钮id
    override fun getSaveViewId(): Int = R.id.ve_video_speed_finish_img

    override fun getLayoutId(): Int = R.layout.ve_view_video_speed_list

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initView(context)
    }


    override fun onBackClick() {
        super.onBackClick()
        // Sends the entry speed, not the last picked one, so backing out undoes any preview
        // changes.
        mWeak?.get()?.onVolumeChanged(currSpeedData.speed)
    }


    protected fun initView(context: Context) {
        speedAdapter.setDatas(VideoSpeedAdapter.SPEEDS)
        speedAdapter.setSelectedSpeed(selectedSpeedData)
        mRvVideoSpeed.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        mRvVideoSpeed.adapter = speedAdapter
        speedAdapter.setOnItemClickListener { view, position ->
            speedAdapter.getSpeedData(position)?.let {
                speedAdapter.setSelectedSpeed(it)
                selectedSpeedData = it
                mWeak?.get()?.onVolumeChanged(it.speed)
            }
        }
    }




    fun setCurrSpeedData(speedData: VideoSpeedAdapter.SpeedData) {
        this.currSpeedData = speedData
        speedAdapter.setSelectedSpeed(speedData)
    }


}
