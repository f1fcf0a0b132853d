/*
 * Frame provider that a drawable drives. It is given a trim range and a clock, prepared at a time,
 * and asked for frames by media time in microseconds. It is re-seeked when buffering runs far
 * ahead and finally has its frames released. It also reports rotation, size, pixel format,
 * duration and buffering progress, and can write its state to a stream.
 */
package com.dallevex.svkit.video.decode;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.e.gl.TextureFrame;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 定义了视频播放组件里面的一些播放能力
 */
public interface VideoSource {

    void setTrimRange(long startTimeUs, long endTimeUs);

    void attachContext(FrameClock renderState);

    void requestFrame(long timeUs);

    TextureFrame getFrameAt(long timeUs);

    void destroy();

    boolean isReady();

    boolean isPlaying();

    void prepareAt(long timeUs);

    long getPositionUs();

    long getBufferedUs();

    void releaseFrames();

    void seekTo(long timeUs);

    void prepareResource(EngineContext renderContext);

    long getDurationUs();

    int getRotation();

    int getWidth();

    int getHeight();

    int getPixelFormat();

    int getTrackCount();

    int getFrameCount();

    boolean writeState(DataOutputStream dos) throws IOException;
}
