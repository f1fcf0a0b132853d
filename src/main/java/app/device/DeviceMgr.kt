/*
 * Reads device graphics details through SvDeviceMgr and turns its level into track limits.
 * queryDevice hands the private DeviceInfoTask to SvDeviceMgr.query. When that task runs, it logs
 * vendor, renderer, version and level, writes the shared TrackLimits.minTracks and maxTracks, then
 * reports the GL strings through BaseInfoReporter. The companion keeps one lazily created
 * DeviceMgr.
 */
package app.device

import app.metrics.BaseInfoReporter
import app.videoedit.model.TrackLimits
import com.duowan.auk.util.L
import com.dallevex.svkit.edit.SvDeviceMgr

class DeviceMgr {
    fun queryDevice() {
        SvDeviceMgr.getInstance().query(DeviceInfoTask)
    }

    private object DeviceInfoTask : Runnable {
        override fun run() {
            val level = SvDeviceMgr.getInstance().level
            val vendor = SvDeviceMgr.getInstance().vendor
            val renderer = SvDeviceMgr.getInstance().renderer
            val version = SvDeviceMgr.getInstance().version
            L.info("HyDeviceMgr", "vendor= $vendor; renderer= $renderer; version= $version; level= $level")

            //根据设备等级设置上限
            when (level) {
                // Levels 0 and 2 both give 3 to 10 tracks; a level outside 0 to 3 hits the empty
                // else and keeps whatever TrackLimits already held.
                0 -> {
                    TrackLimits.minTracks = 3
                    TrackLimits.maxTracks = 10
                }
                1 -> {
                    TrackLimits.minTracks = 1
                    TrackLimits.maxTracks = 5
                }
                2 -> {
                    TrackLimits.minTracks = 3
                    TrackLimits.maxTracks = 10
                }
                3 -> {
                    TrackLimits.minTracks = 5
                    TrackLimits.maxTracks = 10
                }
                else -> {
                }
            }

            //上报信息
            BaseInfoReporter.getInstance().reportGlInfo(vendor, renderer, version)
        }
    }

    companion object {
        private var instance: DeviceMgr? = null

        @JvmStatic
        val instanceSync: DeviceMgr
            /**
             * Synchronized so that concurrent first calls create only one DeviceMgr.
             */
            @Synchronized get() {
                if (instance == null) {
                    instance = DeviceMgr()
                }
                return instance!!
            }
    }
}
