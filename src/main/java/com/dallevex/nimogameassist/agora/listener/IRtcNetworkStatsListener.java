/*
 * Receives overall send and receive bitrates together with the last-mile delay.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IRtcNetworkStatsListener extends IListener {

    void onRtcNetworkStats(int txbps, int rxbps, int lastMileDelay);

}
