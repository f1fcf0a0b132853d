/*
 * Declares what a capture backend offers the push layer. It groups starting and stopping encoding
 * from a MediaProjection, streaming to a push URL, managing text marks, recording, preview,
 * pausing, screenshots and statistics.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.media.projection.MediaProjection;

import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;

import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;

import stats.LiveStats;

import java.io.File;

/**
 * Capture-and-encode pipeline behind a push: encoding from a MediaProjection, streaming through a
 * SendFrameBufferHandler, text marks, recording, preview and screenshots.
 */
public interface IVideoAudioCollection {


    void setSteamCallback(StreamHelper.ISteamCB iSteamCB);

    boolean updateTextMark(TextMarkInfo textMarkInfo);

    boolean removeTextMark(long textMarkId, boolean showToast);

    void setAudioEnabled(boolean mute);

    /**
     * Streaming takes the StreamHelper, the SendFrameBufferHandler queue, an audio source id and
     * the landscape flag.
     */
    void startStreaming(StreamHelper streamHelper, SendFrameBufferHandler frameQueue, int audioSource, boolean bLandscape);

    void setPushUrl(UrlAndKeyInfo urlAndKeyInfo);

    void setRecording(boolean isRecording);

    void setPreviewEnabled(boolean isShow);

    /**
     * Returns an id that removeTextMark takes to remove that same mark.
     */
    long addTextMark(TextMarkInfo textMarkInfo);

    void setCaptureHelper(CaptureHelper captureHelper);

    /**
     * Takes the screen, window and output sizes separately, plus the frame rate, a TimeBase and
     * the MediaProjection to capture from.
     */
    void startEncode(TimeBase timeBase, int screenWidth, int screenHeight, int windowWidth,
                     int windowHeight, int framRate, int width, int height,
                     MediaProjection mediaProjection);

    void stopEncode();

    void setSessionName(String sessionName);

    void setPaused(boolean isPaused);

    void takeScreenShot(File file, boolean bRotated, IScreenShot iScreenShot);

    LiveStats getStreamStatistics();

    void destory();
}
