/*
 * Turns RTC upload callbacks into a network quality level for registered listeners. Each loss
 * report is stored, and each upload rate report pairs it with the bitrate, logs both and notifies
 * every listener.
 */
package com.dallevex.nimogameassist.agora.manager

import com.dallevex.nimogameassist.agora.listener.IRtcNetworkStatsListener
import com.dallevex.nimogameassist.agora.listener.IRtcStatsListener
import com.dallevex.wrapper.HYInteractiveLiveProxy
import agora.dispatch.ListenerDispatcher
import app.log2.Logger2

class RtcNetworkQualityMonitor : ListenerDispatcher<IRtcNetworkStatsListener>(), IRtcStatsListener {
    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        @JvmStatic
        val instance: RtcNetworkQualityMonitor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RtcNetworkQualityMonitor() }
    }

    /**
     * Latest uplink loss rate. It is 0 until the first loss report, so early levels depend only on
     * the bitrate.
     */
    private var uplinkLossRate = 0

    private fun notifyNetworkStats(lossRate: Int, bitRate: Int, type: Int) {
        Logger2.i(TAG, "onNetworkStats, lossRate: $lossRate ,  bitRate: $bitRate,  type: $type")
        listeners.forEach { it.onRtcNetworkStats(lossRate, bitRate, type) }
    }

    override fun onLocalVideoStats(stats: HYInteractiveLiveProxy.LocalVideoStats?) = Unit

    override fun onVideoUplinkLossRateAndRtt(lossRate: Int, rtt: Int) {
        Logger2.i(TAG, "onVideoUplinkLossRateAndRtt, lossRate: $lossRate ,  rtt: $rtt")
        uplinkLossRate = lossRate
    }

    /**
     * Loss 12 at bitrate 800 gives level 2, and loss 3 at bitrate 0 gives level 1.
     */
    override fun onVideoUploadRate(uplinkRate: Int, bitrate: Int) {
        // Quality level from the current bitrate and the last reported uplink loss rate
        notifyNetworkStats(uplinkLossRate, bitrate, if (bitrate == 0 || uplinkLossRate >= 50) 1 else if (uplinkLossRate >= 5) 2 else 3)
    }

    override fun onRtcStats(lastmileDelay: Int, txBytes: Int, rxBytes: Int) = Unit

}

private const val TAG = "RtcNetworkQualityMonitor"
