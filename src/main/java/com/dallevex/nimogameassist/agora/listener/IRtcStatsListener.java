/*
 * Receives local video stats, overall RTC bitrates and delay, uplink loss rate with round-trip
 * time, and sent versus encoder bitrates; AgoraEventDispatcher forwards each one.
 */
package com.dallevex.nimogameassist.agora.listener;

import com.dallevex.wrapper.HYInteractiveLiveProxy;

public interface IRtcStatsListener extends IListener {

    void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats localVideoStats);

    void onRtcStats(int txbps, int rxbps, int lastMileDelay);

    void onVideoUplinkLossRateAndRtt(int lossRate, int rtt);
    //发送码率丢包率回调

    void onVideoUploadRate(int kbitRate, int encoderKbitRate);
    //发送码率回调
}
