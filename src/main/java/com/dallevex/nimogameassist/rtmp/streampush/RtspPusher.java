/*
 * Pushes H.264 video and audio through an Rtspuser client built with a Handler on a dedicated
 * HandlerThread. start configures the client and starts it, choosing TCP for a loopback URL and
 * QUIC otherwise. start must run before isConnect, stop, relese or the send methods, because it
 * creates the client and the handler. The synchronized send methods copy each frame into a reused
 * direct ByteBuffer and push it with its timestamp multiplied by 1000. The SPS and PPS are cut
 * from the first key frame and pushed again before the first frame after each start, while session
 * callbacks forward status to ISteamCB and report outcomes for PCScreenCastTracker through
 * SeldaZo.
 */
package com.dallevex.nimogameassist.rtmp.streampush;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.screencast.PCScreenCastTracker;
import com.dallevex.rtspuer.LogCallback;
import com.dallevex.rtspuer.PushSessionCallback;
import com.dallevex.rtspuer.Rtspuser;
import com.dallevex.rtspuer.StreamType;
import com.dallevex.rtspuer.TransType;
import com.dallevex.rtspuer.VideoEncodeType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.cast.result.CastResultCode;

import log.core.LogManager;

import app.log2.Logger2;

public class RtspPusher extends StreamHelper implements PushSessionCallback {
    private ByteBuffer videoBuffer;
    /**
     * SPS and PPS bytes cut from the first key frame; they are kept across stop and start, so
     * later key frames never replace them.
     */
    private ByteBuffer spsBuffer;
    private ByteBuffer ppsBuffer;
    private ByteBuffer audioBuffer;

    private HandlerThread workerThread;
    private Rtspuser rtspClient;
    private Handler handler;
    /**
     * True from start until the stored SPS and PPS have been pushed once.
     */
    private boolean configPending = false;
    /**
     * Set by the first pushed video frame; onSessionStop uses it to detect a session that never
     * sent video.
     */
    private boolean firstFrameSent = false;
    /**
     * Leading bytes skipped from key frames that carry a second start code, taken from spsLength
     * at start.
     */
    int headerOffset;

    long lastPts;

    public RtspPusher(StreamHelper.ISteamCB mSteamCB) {
        super(mSteamCB);
        workerThread = new HandlerThread("rtsppush");
        workerThread.start();
    }

    // Looks for the 00 00 00 01 start code from the given index
    private int findStartCode(int start, byte[] array) {
        // Returns the index of the first zero byte of the match, or -1. The loop stops three bytes
        // early so array[i + 3] stays in range. For 00 00 00 01 67 … 00 00 00 01 68, a search from
        // 4 returns the offset of the second code.
        int found = -1;
        for (int i = start; i < array.length - 3; i++) {
            if (array[i] == 0 && array[i + 1] == 0 && array[i + 2] == 0 && array[i + 3] == 1) {
                found = i;
                break;
            }
        }
        return found;
    }

    private int findNextStartCode(byte[] array) {
        // Starting at 4 skips the start code at the head of the frame, so this finds the next one.
        return findStartCode(4, array);
    }

    @Override
    public boolean isConnect() {
        return rtspClient.isRunning();
    }

    @Override
    public void onSessionStart(Rtspuser rtspuser, int code) {
        LogManager.infoTag(4, "ScreenCapture", "onSessionStart code=" + code);
        mSteamCB.get().onSteamCB(code);

        // Code 0 sets tracker value 3, -4 reports NOT_SAME_NETWORK and any other code reports
        // PUSH_CONNECT_FAILED, each with the raw code attached.
        if (code == 0) {
            SeldaZo.getInstance().setTrackerValue(PCScreenCastTracker.class, 3);
        } else if (code == -4) {
            SeldaZo.getInstance().reportResultWithValue(PCScreenCastTracker.class, CastResultCode.NOT_SAME_NETWORK, code);
        } else {
            SeldaZo.getInstance().reportResultWithValue(PCScreenCastTracker.class, CastResultCode.PUSH_CONNECT_FAILED, code);
        }
    }

    @Override
    public void onSessionStop(Rtspuser rtspuser, int code) {
        LogManager.infoTag(4, "ScreenCapture", "onSessionStop code=" + code);
        // The listener gets 20 whatever the stop code is; the code itself only goes to the
        // tracker.
        mSteamCB.get().onSteamCB(20);

        if (!firstFrameSent) {
            SeldaZo.getInstance().reportResultWithValue(PCScreenCastTracker.class, CastResultCode.PUSH_FAILED, code);
        }
    }

    @Override
    public void relese() {
        rtspClient.release();
        handler.removeCallbacksAndMessages(null);
        workerThread.quitSafely();
    }

    @Override
    public synchronized void sendAudio(byte[] array, int length, long pst) {
        // The buffer is reallocated only when too small, growing to exactly length. Position 0,
        // limit length, put and flip leave it holding bytes 0 to length-1, ready to be read.
        if ((audioBuffer == null) || (audioBuffer.capacity() < length)) {
            audioBuffer = ByteBuffer.allocateDirect(length);
            audioBuffer.order(ByteOrder.nativeOrder());
        }
        audioBuffer.position(0);
        audioBuffer.limit(length);
        audioBuffer.put(array, 0, length);
        audioBuffer.flip();
        rtspClient.pushData(StreamType.AUDIO, audioBuffer, pst*1000);
    }

    @Override
    public synchronized void sendVideo(byte[] array, int length, long timeStamp, long pst, int attr) {
        // Capacity follows array.length rather than length, so any frame that fits in its own
        // array fits here.
        if ((videoBuffer == null) || (videoBuffer.capacity() < array.length)) {
            videoBuffer = ByteBuffer.allocateDirect(array.length);
            videoBuffer.order(ByteOrder.nativeOrder());
        }
        if (attr == 1) {
            // For a key frame holding SPS, PPS and slice, say 10 bytes of SPS including its start
            // code followed by 8 bytes of PPS: l is 10 and r is 18. spsBuffer then gets bytes 0 to
            // 9 and ppsBuffer gets bytes 10 to 17.
            if (spsBuffer==null || ppsBuffer==null) {
                int l = findNextStartCode(array);
                int r = findStartCode(l+4, array);
                configPending = true;
                spsBuffer = ByteBuffer.allocateDirect(l);
                spsBuffer.order(ByteOrder.nativeOrder());
                spsBuffer.put(array, 0, l);
                spsBuffer.flip();

                ppsBuffer = ByteBuffer.allocateDirect(r-l);
                ppsBuffer.order(ByteOrder.nativeOrder());
                ppsBuffer.put(array, l, r-l);
                ppsBuffer.flip();
            }
        }

        int offset = 0;
        // Key frames with a second start code skip their first headerOffset bytes; with length
        // 5000 and spsLength 18, 4982 bytes are copied starting at index 18.
        if (attr==1&&findNextStartCode(array)>0) {
            offset = headerOffset;
        }
        videoBuffer.position(0);
        videoBuffer.limit(length - offset);
        videoBuffer.put(array, offset, length - offset);

        // The stored SPS and PPS go out once per start, before the first frame that follows.
        if (configPending) {
            configPending = false;
            if (spsBuffer != null && ppsBuffer != null) {
                lastPts = pst;
                rtspClient.pushData(StreamType.VIDEO, spsBuffer, pst*1000);
                rtspClient.pushData(StreamType.VIDEO, ppsBuffer, pst*1000);
                Log.e("ScreenCapture", "sendVideo mSps  pts=" + (pst*1000));
            }
        }
        videoBuffer.flip();
        rtspClient.pushData(StreamType.VIDEO, videoBuffer, pst*1000);

        // SUCCESS is reported once per start, on the first pushed frame.
        if (!firstFrameSent) {
            firstFrameSent = true;
            SeldaZo.getInstance().reportResultWithValue(PCScreenCastTracker.class, CastResultCode.SUCCESS, 4);
        }
    }

    @Override
    public void start(StreamConfig params) {
        firstFrameSent = false;
        configPending = true;
        headerOffset = params.spsLength;

        // The log callback, handler and client are created only on the first start; later starts
        // reuse them and only reconfigure.
        if (rtspClient == null) {
            Rtspuser.setLogCallback(new LogCallback() {
                @Override
                public void onLogCallback(String message) {
                    Log.e("RtspPushStream", message);
                    LogManager.debugTag(4, "RtspPushStream", message);
                }
            });
            handler = new Handler(workerThread.getLooper());
            rtspClient = new Rtspuser(handler);
            rtspClient.setSessionCallback(this);
        }
        rtspClient.configureVideo(VideoEncodeType.H264, params.videoBitrate);
        rtspClient.configureAudio(params.sampleBits, params.packetSize, 1, params.channels, false);
        TransType transType = params.url.contains("127.0.0.1") ? TransType.TCP : TransType.QUIC;
        boolean ret = rtspClient.start(params.url, transType);

        // A false return reports INIT_FAILED; on success the tracker gets value 2 and further
        // status arrives through onSessionStart.
        if (!ret) {
            Logger2.log("RTSP", "RTSP SCREEN CAST start FAIL");
            SeldaZo.getInstance().reportResult(PCScreenCastTracker.class, CastResultCode.INIT_FAILED);
        } else {
            SeldaZo.getInstance().setTrackerValue(PCScreenCastTracker.class, 2);
        }
    }

    @Override
    public void stop() {
        rtspClient.stop();
        // Clearing the flag lets the next session report SUCCESS on its own first frame.
        firstFrameSent = false;
    }

    @Override
    public int setFrameType(int type,byte array[]) {
        return type == 7 ? 1 : 0;
    }
}
