/*
 * Lazily creates one shared instance whose initDevice asks the SvDeviceMgr SDK to query the
 * device. The query callback logs the reported details, sets the tracker limits in the mutable
 * Constant fields by device level, then reports the device info to BaseInfoMonitor. Readers of
 * those limits see new values only after the callback runs.
 */
package com.duowan.live.anchor.uploadvideo.sdk

import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.event.Constant
import com.duowan.live.anchor.uploadvideo.monitor.BaseInfoMonitor
import com.dallevex.svkit.edit.SvDeviceMgr

class HyDeviceMgr {
    companion object {
        const val TAG = "HyDeviceMgr"
        private var mgr: HyDeviceMgr? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): HyDeviceMgr {
            // Synchronized, so racing first calls still build only one instance.
            return mgr ?: HyDeviceMgr().also { mgr = it }
        }
    }

    fun initDevice() {
        // Level, vendor, renderer and version are read inside the callback, after the query has
        // filled them.
        SvDeviceMgr.getInstance().query {
            val level = SvDeviceMgr.getInstance().level
            val vendor = SvDeviceMgr.getInstance().vendor
            val renderer = SvDeviceMgr.getInstance().renderer
            val version = SvDeviceMgr.getInstance().version
            L.info("HyDeviceMgr", "vendor= $vendor; renderer= $renderer; version= $version; level= $level")
            // Tracker limits depend on the device level reported by the SDK
            when (level) {
                0 -> {
                    Constant.LIVE_STICKER_MAX_TRACKER_CONT = 3
                    Constant.DEFAULT_MAX_TRACKER_CONT = 10
                }

                // Level 1 gets the smallest limits: one live sticker tracker, five by default.
                1 -> {
                    Constant.LIVE_STICKER_MAX_TRACKER_CONT = 1
                    Constant.DEFAULT_MAX_TRACKER_CONT = 5
                }

                2 -> {
                    Constant.LIVE_STICKER_MAX_TRACKER_CONT = 3
                    Constant.DEFAULT_MAX_TRACKER_CONT = 10
                }

                3 -> {
                    Constant.LIVE_STICKER_MAX_TRACKER_CONT = 5
                    Constant.DEFAULT_MAX_TRACKER_CONT = 10
                }
            }
            // Levels outside 0 to 3 match no branch and leave both limits unchanged, but the
            // report still runs.
            BaseInfoMonitor.getInstance().reportDeviceInfo(vendor, renderer, version)
        }
    }
}
