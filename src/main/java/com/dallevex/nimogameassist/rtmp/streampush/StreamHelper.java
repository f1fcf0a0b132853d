package com.dallevex.nimogameassist.rtmp.streampush;

import java.lang.ref.WeakReference;

/**
 * Base of the stream pushers (RTMP/QUIC through PushHelper, RTSP through RtspPusher): the encoders
 * hand them the encoded frames, and the pushers report the push state back through ISteamCB, held
 * weakly so that a pusher does not keep its capture helper alive.
 */
public abstract class StreamHelper {

    /**
     * What the capture side hears from a pusher: the push status codes and the network progress
     * (bytes before and written, error code).
     */
    public interface ISteamCB {
        void onSteamCB(int iRet);

        void onStreamProgress(long preSize, long bytesWritten, int errorCode);
    }

    /**
     * What a push needs: the server url, stream key and protocol (0 RTMP, 1 QUIC with its topic),
     * the video header (sps) and format, and the audio header and format.
     */
    public static class StreamConfig {
        public String url;
        public String key;
        public int protocol;
        public String quicInfo;
        public byte[] sps;
        public int spsLength;
        public int width;
        public int height;
        public int fps;
        public int videoBitrate;
        public byte[] audioData;
        public int audioDataLength;
        public int sampleRate;
        public int channels;
        public int sampleBits;
        public int packetSize;
    }

    protected final WeakReference<ISteamCB> mSteamCB;

    public StreamHelper(ISteamCB steamCB) {
        this.mSteamCB = new WeakReference<>(steamCB);
    }

    public abstract void start(StreamConfig config);

    public abstract void stop();

    public abstract void relese();

    public abstract boolean isConnect();

    public abstract void sendVideo(byte[] buffer, int bufferSize, long timestamp, long pts, int flag);

    public abstract void sendAudio(byte[] buffer, int bufferSize, long timestamp);

    /**
     * The frame type to send for a NAL unit type.
     */
    public abstract int setFrameType(int type, byte[] data);
}
