/*
 * Keeps change-head editing state in companion-object vars, so every caller in the process shares
 * one mutable copy.
 */
package com.duowan.live.anchor.uploadvideo.changehead

import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerInInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo

class ChangeHeadConstant {
    companion object {
        //剪辑列表位置
        var CLIP_INDEX: Int = -1

        /**
         * Both clip fields start as null and stay null until something assigns them.
         */
        var CLIP_INFO: ClipInfo? = null
        var CLIP_MSG_INFO: ClipMsgInfo? = null

        //传入信息
        var CLIP_INPUT_INFO: VideoStickerInInfo? = null
    }
}
