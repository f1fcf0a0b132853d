package com.dallevex.link.common.player;

import com.dallevex.sdk.api.HYConstant;

import java.util.List;
import java.util.Map;

import app.decode.SeiBean;

/**
 * Player callbacks. Frame, event and volume callbacks carry the uid they belong to; onDecodeState,
 * onReset and onStreamEnd do not.
 */
public interface IHYDecodeData {

    void onPlayEvent(long uid, HYConstant.LivePlayerPlayEventType eventType);

    void onDecodeState(int state);

    void onReset();

    void onVideoFrame(long uid, int width, int height, int uniType, int rotation, int pts, long frameAddress);

    /**
     * 音频PCM数据回调
     *
     * @param uid          用户uid
     * @param sampleRate   采样率
     * @param channelCount 通道个数
     * @param pcmSize      数据大小
     * @param pDataSize    每个通道的数据大小
     * @param pDataIndex   每个通道的数据位置，结合pDataSize使用，定位到每个通道数据的起始位置
     * @param pcmBuffer    pcm数据
     * @param ts           时间戳
     */
    void onAudioFrame(long uid, int sampleRate, int channelCount, int pcmSize, int[] pDataSize, int[] pDataIndex, byte[] pcmBuffer, long ts);

    void onFrameLost(long uid, int stampTime);

    /**
     * 在SDK内存中的数据
     *
     * @param uid        用户uid
     * @param bufferSize 数据内存大小
     * @param streamType 类型
     * @param buffer     数据内存
     */
    void onDataFrame(long uid, int bufferSize, int streamType, int flags, byte[] buffer);

    void onStreamEnd();

    void onStreamList(List<SeiBean> list);

    /**
     * Volume callback for the mixed audio of speaking users
     *
     * @param mixUserAudioVolumeInfoMap the volume info map map<uid, volume> of speaking users
     */
    void onMixAudioVolume(Map<Long, Integer> mixUserAudioVolumeInfoMap);

    /**
     * The decode callbacks below are heard only by the players' mix policies. Decoded frames and SEI
     * lists under the onHY* names are the frame callbacks above under other names, and go there by
     * default; the others do nothing by default. errorCode 1 is the vp retry limit, 2 a video
     * decode error.
     */
    default void onHYDecodeError(int errorCode) {
    }

    default void onHYSoftDecodeVideo(long userId, int degree, int width, int height, int[] strides, int[] offset,
                                     byte[] data, long videoTimeStamp) {
        onAudioFrame(userId, degree, width, height, strides, offset, data, videoTimeStamp);
    }

    default void onHYHardDecodeVideo(long userId, int rotationDegree, int width, int height, int textureId,
                                     int textureTarget, long videoTimeStamp) {
        onVideoFrame(userId, rotationDegree, width, height, textureId, textureTarget, videoTimeStamp);
    }

    default void onHYDecodeAudio(long userId, int sampleRate, int channels, int length, byte[] data) {
        onDataFrame(userId, sampleRate, channels, length, data);
    }

    default void onHYVpLinkSuccess() {
    }

    default void onHYVpLinkError() {
    }

    default void onLocalMixAudioVolume(long uid, int volume) {
    }

    default void onSeiDataCallBeforeRender(List<SeiBean> seiList) {
        onStreamList(seiList);
    }
}
