/*
 * Copies the source and output paths from a HYVideoEditEditorSetting when constructed; the player
 * context, timeline and window fields start as null.
 */
package com.duowan.hyvideosdk.videoeditor

import com.duowan.auk.util.L
import com.dallevex.svkit.edit.PlayerContext
import com.dallevex.svkit.edit.SvPlayerWindow
import com.dallevex.svkit.edit.SvTimeline

class HYVideoEditEditor {
    companion object {
        const val TAG = "HYVideoEditEditor"
    }

    var mPlayerContext: PlayerContext? = null
    var mTimeline: SvTimeline? = null
    var mLiveWindow: SvPlayerWindow? = null
    var sourceFilePath: String? = null
    var outputFilePath: String? = null

    /**
     * A null liveWindow is only logged, and construction goes on to copy the paths from setting.
     */
    constructor(liveWindow: SvPlayerWindow?, setting: HYVideoEditEditorSetting) {
        if (liveWindow == null) {
            L.info(TAG, "liveWindow == null")
        }
        this.initSetting(setting)

    }

    private fun initSetting(setting: HYVideoEditEditorSetting) {
        this.sourceFilePath = setting.sourceFilePath
        this.outputFilePath = setting.outputFilePath
    }

}
