/*
 * Adapts a push session, identified by a long handle, to the StreamHelper interface.
 * startWithProtocol creates the handle, passes it the video and audio parameters, adds QUIC info
 * for protocol 1 and then connects with the URL and key. A handle of 0 means there is no session.
 * isConnect, sendVideo, sendAudio and stop all check the handle first, so before start or after
 * stop they return false or do nothing. Status, progress and bitrate reports come back through
 * public methods that forward them to the registered ISteamCB or to the DynamicBitrate singleton.
 */
package com.dallevex.nimogameassist.rtmp.streampush;

import android.text.TextUtils;

import com.dallevex.nimogameassist.rtmp.capture.encoder.DynamicBitrate;

import app.audio.AudioBitrateMonitor;

import log.core.LogManager;

public class PushHelper extends StreamHelper {
    private static final String LOG_TAG = "RtmpPusher";

    /**
     * Session handle, where 0 means no session; startWithProtocol writes it and stop resets it to
     * 0.
     */
    private long mRtmpPusherPtr = 0;

    /**
     * Fed the size of each video frame passed on in sendVideo; currentUpBitrate reads its bitrate.
     */
    private AudioBitrateMonitor audioBitrateMonitor;

    public PushHelper(ISteamCB steamCB) {
        super(steamCB);
        audioBitrateMonitor = new AudioBitrateMonitor();
    }

    @Override
    public void start(StreamConfig config) {
        startWithProtocol(config);
    }

    @Override
    public void stop() {
        // Clearing the handle after Disconnect makes a second stop a no-op, so Disconnect runs
        // once per session.
        if (mRtmpPusherPtr != 0) {
            Disconnect(mRtmpPusherPtr);
            mRtmpPusherPtr = 0;
        }
    }

    @Override
    public void relese() {

    }

    @Override
    public boolean isConnect() {
        if(mRtmpPusherPtr != 0) {
            return IsConnect(mRtmpPusherPtr);
        }
        return false;
    }

    @Override
    public void sendVideo(byte[] buffer, int buffer_size, long timestamp, long pts, int flag) {
        if(mRtmpPusherPtr != 0) {
            SendVideoFrame(buffer, buffer_size, timestamp, pts, flag, mRtmpPusherPtr);

            // Only the byte count is sampled, and only when a session handle is set, so calls made
            // without a session don't affect the measured bitrate.
            audioBitrateMonitor.addSample(buffer_size);
        }
    }

    @Override
    public void sendAudio(byte[] buffer, int buffer_size, long timestamp) {
        if(mRtmpPusherPtr != 0) {
            SendAudioFrame(buffer, buffer_size, timestamp, mRtmpPusherPtr);
        }
    }

    /**
     * The bitrate measured here (encoded bytes handed to the pusher) and the pusher's real send
     * bitrate are written to the statistics before adjust runs on the status code and queue size.
     */
    public void currentUpBitrate(int code, int queue, int realBitrate) {
        DynamicBitrate.getInstance().getStatistics().setEncoderBitrate(audioBitrateMonitor.getBitrate());
        DynamicBitrate.getInstance().getStatistics().setRealBitrate(realBitrate);

        DynamicBitrate.getInstance().adjust(code, queue);
    }

    public void rtmpPushCB(int status) {
        // A null from get() drops the status instead of throwing; the same check guards
        // callbackNetworkStatus.
        if (null != mSteamCB.get()) {
            mSteamCB.get().onSteamCB(status);
        }
    }

    public void callbackNetworkStatus(long preSize, long bytesWritten, int errorCode) {
        if (null != mSteamCB.get()) {
            mSteamCB.get().onStreamProgress(preSize, bytesWritten, errorCode);
        }
    }

    public void fallFrameCount(long recondBadFrameCount, long summaryBadFrameCount) {
    }

    @Override
    public int setFrameType(int type, byte[] data) {
        // Type 7 maps to 1 and every other type to 0; the data array is not read.
        return type == 7 ? 1 : 0;
    }

    // The private pusher methods below (Create, SetVideoInfo, SetAudioInfo, Connect, IsConnect,
    // Send*Frame, Disconnect, ConnectServer, SetQuicInfo) stand for the device's native RTMP library,
    // which is not rebuilt: Create gives no session (0), so nothing is connected or sent.
    private long Create() {
        return 0L;
    }

    private void SetVideoInfo(long thiz, byte[] sps, long spsLen, int width, int height, int fps, int videoBitRate) {
    }

    private void SetAudioInfo(long thiz, byte[] userData, long userDataLen, int sampleRate, int channel, int sampleBit, int pktSize) {
    }

    private long Connect(byte[] sps, long spsLen, byte[] pps, long ppsLen, int videoWidth, int videoHeight, int videoFPS, int videoBitRate, int audioSampleRate, int audioChannel, int audioSampleBit, int audioPktSize, String streamUID, String streamLiveName) {
        return 0L;
    }

    private boolean IsConnect(long thiz) {
        return true;
    }

    private void SendVideoFrame(byte[] buf, long bufSize, long timeStamp, long pts, int frameType, long thiz) {
    }

    private void SendAudioFrame(byte[] buf, long bufSize, long timeStamp, long thiz) {
    }

    private void Disconnect(long thiz) {
    }

    private int ConnectServer(long thiz, String uid, String code, int protocol) {
        return 0;
    }

    private void SetQuicInfo(long thiz, String liveTopic) {
    }

    protected void startWithProtocol(StreamConfig streamConfig) {
        LogManager.errorTag(4, LOG_TAG,"startWithProtocol  url=" + streamConfig.url + ",key =" + streamConfig.key + ",protocol=" + streamConfig.protocol);
        // Dynamic bitrate runs only for protocol 0 (RTMP); protocol 1 also gets QUIC info before
        // connecting.
        DynamicBitrate.getInstance().setEnabled(streamConfig.protocol == 0);

        // The handle has to be assigned before the info and connect calls below, which all take it
        // as their first argument.
        mRtmpPusherPtr = this.Create();

        this.SetVideoInfo(mRtmpPusherPtr, streamConfig.sps, streamConfig.spsLength, streamConfig.width, streamConfig.height, streamConfig.fps, streamConfig.videoBitrate);
        this.SetAudioInfo(mRtmpPusherPtr, streamConfig.audioData, streamConfig.audioDataLength, streamConfig.sampleRate, streamConfig.channels, streamConfig.sampleBits, streamConfig.packetSize);
        if (streamConfig.protocol == 1) {
            this.SetQuicInfo(mRtmpPusherPtr, streamConfig.quicInfo);
        }

        // TextUtils.isEmpty is true for null as well as an empty string, so ConnectServer always
        // gets a non-null url and key; this writes back into the caller's StreamConfig.
        if (TextUtils.isEmpty(streamConfig.url)) {
            streamConfig.url = "";
        }
        if (TextUtils.isEmpty(streamConfig.key)) {
            streamConfig.key = "";
        }
        this.ConnectServer(mRtmpPusherPtr, streamConfig.url, streamConfig.key, streamConfig.protocol);

        LogManager.errorTag(4, LOG_TAG,"-----------------mRtmpPusherPtr=" + mRtmpPusherPtr);
    }
}
