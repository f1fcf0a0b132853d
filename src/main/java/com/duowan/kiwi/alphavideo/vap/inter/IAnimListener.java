package com.duowan.kiwi.alphavideo.vap.inter;

import com.duowan.kiwi.alphavideo.vap.AnimConfig;

/**
 * Playback callbacks of the VAP alpha-video engine (part of the engine's stand-in: see AnimPlayer).
 */
public interface IAnimListener {

    void onFailed(int errorCode, String errorMsg);

    void onRenderStart();

    void onVideoComplete();

    void onVideoDestroy();

    void onFrameRender(int frameIndex, AnimConfig config);
}
