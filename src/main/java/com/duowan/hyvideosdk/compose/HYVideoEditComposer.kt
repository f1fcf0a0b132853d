/*
 * Checks a HYVideoEditComposeSetting and, when it passes, copies its values into this composer and
 * builds a VideoComposer from the context and the two paths.
 */
package com.duowan.hyvideosdk.compose

import android.content.Context
import android.text.TextUtils

import com.duowan.auk.util.L
import com.dallevex.svkit.edit.videosave.VideoComposer

public class HYVideoEditComposer(setting: HYVideoEditComposeSetting) : IHYVideoEditComposer {
    var context: Context? = null
    var targetWidth: Int = 0
    var targetHeight: Int = 0
    var sourPath: String? = null
    var outPath: String? = null
    var videoComposer: VideoComposer? = null
    var isStarting: Boolean = false

    /**
     * Checks run in order: the context, then both paths, then a positive width and height. Only
     * the first failure is logged. On any failure every field keeps its null or 0 default, so
     * videoComposer stays null. Example: valid paths with width 0 log only the size message.
     */
    init {
        if (setting.context == null) {
            L.info(TAG, "init fail setting.context == null")
        } else if (TextUtils.isEmpty(setting.sourPath) || TextUtils.isEmpty(setting.outPath)) {
            L.info(TAG, "init fail TextUtils.isEmpty(setting.sourPath) || TextUtils.isEmpty(setting.outPath)")
        } else if (setting.targetWidth <= 0 || setting.targetHeight <= 0) {
            L.info(TAG, "init fail targetWidth <= 0 || targetHeight <= 0")
        } else {
            this.context = setting.context
            this.targetWidth = setting.targetWidth
            this.targetHeight = setting.targetHeight
            this.sourPath = setting.sourPath
            this.outPath = setting.outPath
            // Only the context and the two paths reach VideoComposer; the target width and height
            // are just stored.
            this.videoComposer = VideoComposer(context, sourPath, outPath)
        }
    }

    override fun start(listener: IHYVideoEditComposeListener) {
        val videoComposer = videoComposer
    }

    override fun cancel() {
        TODO("Not yet implemented")
    }

    override fun isComposing(): Boolean {
        TODO("Not yet implemented")
    }

    companion object {
        const val TAG = "HYVideoEditComposer"
    }

}
