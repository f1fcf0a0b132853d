/*
 * Receives a video click by position with its player start info, or a streaming click whose data
 * may be null.
 */
package com.dallevex.nimo.mine.personal.iInterface

import com.dallevex.nimo.mine.personal.bean.StartDemandPlayerInfo
import com.calnorel.wupbean.nimo_buss.LiveVideoView

interface IPersonalVideoClickListener {
    fun onClick(position: Int,startPersonalPlayer: StartDemandPlayerInfo)

    fun onStreamingClick(videoData: LiveVideoView?)
}
