package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.content.Context;
import android.media.projection.MediaProjection;

import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;

import log.core.LogManager;
import stats.LiveStats;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The RTMP/QUIC screen encoder behind ProxyEncoder: a VideoH and an AudioEncoder built with one
 * push callback, both feeding one SendFrameBufferHandler. It also holds the stream's name and
 * start timestamp, the session tag and the text marks by id (kept, not drawn into the frames), and
 * reports its bitrate as stats. The stream key reaches the pusher through setUrlInfo.
 */
public class LiveEncoder {
    private static final String TAG = "LiveEncoder";

    public static class EncoderBuilder {
        private final Context context;
        private String streamName;
        private String streamKey;
        private CaptureHelper.PushCallBack callback;
        private long timestamp;

        private EncoderBuilder(Context context) {
            this.context = context;
        }

        public static EncoderBuilder create(Context context) {
            return new EncoderBuilder(context);
        }

        public EncoderBuilder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public EncoderBuilder setStreamKey(String streamKey) {
            this.streamKey = streamKey;
            return this;
        }

        public EncoderBuilder setCallback(CaptureHelper.PushCallBack callback) {
            this.callback = callback;
            return this;
        }

        public EncoderBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public LiveEncoder build() {
            return new LiveEncoder(this);
        }
    }

    private final String streamName;
    private final long timestamp;
    private String tag;
    private StreamHelper.ISteamCB streamCallback;
    private VideoH video;
    private AudioEncoder audio;
    private boolean encoding = false;
    private final Map<Long, TextMarkInfo> textMarks = new LinkedHashMap<>();

    private LiveEncoder(EncoderBuilder builder) {
        streamName = builder.streamName;
        timestamp = builder.timestamp;
        video = new VideoH.VideoHBuilder().setPushCallBack(builder.callback).create();
        audio = new AudioEncoder.AudioEncoderBuilder().setPushCallBack(builder.callback).build();
    }

    public void setStreamCallback(StreamHelper.ISteamCB cb) {
        this.streamCallback = cb;
    }

    public void requestScreenShot(File file, boolean autoSave, IScreenShot screenShot) {
        video.requestScreenShot(file, autoSave, screenShot);
    }

    public void setUrlInfo(UrlAndKeyInfo info) {
        video.setUrlInfo(info);
    }

    public void setTag(String tag) {
        this.tag = tag;
        video.setExtraParams(tag);
    }

    /**
     * Both encoders are handed the same stream helper and frame queue.
     */
    public void configure(StreamHelper streamHelper, SendFrameBufferHandler frameQueue, int streamType, boolean landscape) {
        video.setup(streamHelper, frameQueue, streamType, landscape);
        audio.setup(streamHelper, frameQueue, streamType);
    }

    /**
     * The audio encoder has a fixed format (44100 Hz stereo), so the audio bitrate and sample rate
     * are only logged.
     */
    public void startEncode(TimeBase timeBase, int width, int height, int frameRate, int bitrate, int dpi,
                            int audioBitrate, int audioSampleRate, MediaProjection mediaProjection) {
        LogManager.errorTagAt(4, TAG, "startEncode " + streamName + " live:" + timestamp
                + " audio:" + audioBitrate + "/" + audioSampleRate);
        encoding = true;
        video.startCapture(timeBase, width, height, frameRate, bitrate, dpi, mediaProjection);
        audio.requestStart(timeBase);
    }

    public void stopEncode() {
        encoding = false;
        video.stop();
        audio.stopEncode();
    }

    /**
     * Stops what still runs and forgets the callback and the text marks.
     */
    public void destroy() {
        if (encoding) {
            stopEncode();
        }
        streamCallback = null;
        synchronized (textMarks) {
            textMarks.clear();
        }
    }

    public void setPrivacyHint(boolean hide) {
        video.setRenderFlip(hide);
        audio.setMute(hide);
    }

    public void setPaused(boolean paused) {
        video.setRenderMirror(paused);
    }

    public void setFullPrivacy(boolean hide) {
        video.setRenderRotate(hide);
    }

    public void setAudioEnabled(boolean enabled) {
        audio.setEnhancement(enabled);
    }

    public void reconnect(CaptureHelper helper) {
        video.pushBufferedFrame(helper);
    }

    /**
     * Keeps the mark under its own id (the caller's, which update and remove take) and returns it.
     */
    public long addTextMark(TextMarkInfo info) {
        synchronized (textMarks) {
            textMarks.put(info.id, info);
            return info.id;
        }
    }

    /**
     * Replaces the mark of that id, or adds it: a text made during the live comes as an update.
     */
    public boolean updateTextMark(TextMarkInfo info) {
        synchronized (textMarks) {
            textMarks.put(info.id, info);
            return true;
        }
    }

    public boolean removeTextMark(long id, boolean needAppendBlankImg) {
        synchronized (textMarks) {
            return textMarks.remove(id) != null;
        }
    }

    /**
     * Quality is the video bitrate now asked of the encoder, in kbps; extra names the stream.
     */
    public LiveStats getLiveStats() {
        LiveStats stats = new LiveStats();
        stats.setQuality(DynamicBitrate.getInstance().getTargetBitrate() / 1024);
        stats.setExtra("name=" + streamName + ",tag=" + tag + ",live=" + timestamp);
        return stats;
    }
}
