/*
 * Declares callbacks that a video card list reports to: item clicks and item displays with their
 * position and bean, and clicks on a live stream's data.
 */
package com.dallevex.nimo.common.widget.videocard

import android.view.View
import com.calnorel.wupbean.nimo_buss.LiveVideoView

interface OnVideoCardItemListener {
    /**
     * 视频item 点击
     */
    fun onClick(view: View?, position: Int, videoBean: LiveVideoView?)

    /**
     * 视频item 显示
     */
    fun onShow(view: View?, position: Int, videoBean: LiveVideoView?)


    /**
     * @param videoData 获取当前游戏直播数据
     */
    fun onStreamingClick(videoData: LiveVideoView?)
}
