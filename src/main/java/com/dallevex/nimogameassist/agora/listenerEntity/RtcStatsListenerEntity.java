/*
 * Passes transmit and receive bitrate, video upload rate, uplink loss and round-trip time, and
 * local video statistics to every registered IRtcStatsListener.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IRtcStatsListener;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

public class RtcStatsListenerEntity extends ListenerEntity<IRtcStatsListener> implements
        IRtcStatsListener {
    /**
     * This dispatcher and the next two take no lock, so they can run while a registration change
     * is in progress. The copy-on-write list gives each loop a fixed snapshot.
     */
    @Override
    public void onRtcStats(int txKBitRate, int rxKBitRate, int type) {
        for (IRtcStatsListener listener : listenerList) {
            listener.onRtcStats(txKBitRate, rxKBitRate, type);
        }
    }

    @Override
    public void onVideoUploadRate(int avgSentFrameRate, int avgSentBitRate) {
        for (IRtcStatsListener listener : listenerList) {
            listener.onVideoUploadRate(avgSentFrameRate, avgSentBitRate);
        }
    }

    @Override
    public void onVideoUplinkLossRateAndRtt(int videoUplinkLossRate, int videoUplinkRtt) {
        for (IRtcStatsListener listener : listenerList) {
            listener.onVideoUplinkLossRateAndRtt(videoUplinkLossRate, videoUplinkRtt);
        }
    }

    /**
     * Only this dispatcher is synchronized. The same stats object is passed to every listener.
     */
    @Override
    public synchronized void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats stats) {
        for (IRtcStatsListener listener : listenerList) {
            listener.onLocalVideoStats(stats);
        }
    }
}
