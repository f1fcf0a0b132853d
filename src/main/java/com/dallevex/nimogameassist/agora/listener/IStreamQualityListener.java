package com.dallevex.nimogameassist.agora.listener;

/**
 * Stream quality of a link, registered in AgoraEventDispatcher: the transport stats of each
 * remote user's video and audio (delay, loss, receive bitrate) and the overall quality grade.
 * Each callback is optional.
 */
public interface IStreamQualityListener extends IListener{

    default void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {
    }

    default void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {
    }

    default void onStreamQualityChanged(int quality) {
    }
}
