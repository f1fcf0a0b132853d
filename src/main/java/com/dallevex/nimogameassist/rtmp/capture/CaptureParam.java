/*
 * Holds one push's shared settings and state for CaptureHelper: the current URL with its host and
 * port, the video and audio encoding values, and the retry flag.
 */
package com.dallevex.nimogameassist.rtmp.capture;

import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;

/**
 * 开播相关参数
 */
class CaptureParam {

    int fps;
    int bitRate;
    boolean landscape;
    String host;
    int port;

    UrlAndKeyInfo currentUrlAndKeyInfo;

    int width;
    int height;
    int densityDpi;

    int streamType;
    /**
     * 触发重连
     */
    boolean retryEnabled;

    int status=0;
    String encoderName;
    long startTimeMs;
    /**
     * 音频比特率
     */
    int audioBitRate;

    /**
     * 音频采样率
     */
    int audioSampleRate;


}
