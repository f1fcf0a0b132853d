/*
 * Passes per-user remote video and audio transport statistics (delay, loss and received bitrate)
 * to every registered IStreamQualityListener while holding the instance lock.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IStreamQualityListener;

/**
 * @Description 流质量监听管理类.
 */
public class StreamQualityListnerEntity extends ListenerEntity<IStreamQualityListener> implements
        IStreamQualityListener {
    /**
     * The uid is an int, so a caller holding a long uid must narrow it before calling.
     */
    @Override
    public synchronized void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {
        for (IStreamQualityListener streamQualityListener : listenerList) {
            streamQualityListener.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate);
        }
    }

    @Override
    public synchronized void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {
        for (IStreamQualityListener streamQualityListener : listenerList) {
            streamQualityListener.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate);
        }
    }

}
