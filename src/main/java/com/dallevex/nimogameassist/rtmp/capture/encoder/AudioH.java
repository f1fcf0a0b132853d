/*
 * Drives audio capture and encoding as a message loop on one shared background thread. A start
 * message starts the hardware encoder and computes how long each buffer lasts. Each encode-frame
 * message then pulls one encoded buffer (RTMP) or one PCM buffer (otherwise), stamps it from a
 * frame counter kept near real elapsed time, passes it to the send handler and schedules the next
 * pull. setFF must run before a start, because encodeFrame reads mIsRtmp, the stream helper
 * reference and the send handler. Public methods mostly post messages; restart and the two setters
 * reach the encoder directly from the caller's thread.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.capture.frame.AudioFrameBuffer;
import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;
import com.dallevex.nimogameassist.rtmp.model.LiveConfig;
import com.dallevex.nimogameassist.rtmp.monitor.RTMPMonitorHelper;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class AudioH extends Handler {

    private static final String TAG = "AudioH";
    public static final int MSG_ENCODE_FRAME = 1;
    public static final int MSG_START_ENCODE = 2;
    public static final int MSG_STOP_ENCODE = 3;
    public static final int MSG_RESTART_ENCODE = 5;
    private int mFrameCount = 0;
    /**
     * Milliseconds of audio in one buffer, computed at start; each frame's timestamp is a multiple
     * of it.
     */
    private double mFrameInterval = 0;

    private StartTime mStartTime = null;
    private AudioHardEncoder mAHEncoder;
    private boolean mIsStart = false;

    /**
     * Reused output buffer for each frame; mContainerLen tracks its length so it can be doubled
     * when the encoder reports it is too small.
     */
    private byte[] mFrameContainer = null;
    private int mContainerLen = 0;
    /**
     * Frames are queued only while the referenced StreamHelper is still reachable.
     */
    private WeakReference<StreamHelper> mStreamHelper;
    private HandlerThread mAudioHandlerThread;
    private CaptureHelper.PushCallBack mCallBack;
    private SendFrameBufferHandler mSendFrameBufferHandler;
    private int mStreamType;
    /**
     * 是否是rtmp推流
     */
    private boolean mIsRtmp;
    private AudioFrameBuffer mAudioFrameBuffer;


    /**
     * Instances come only from Builder, which binds them to the shared audio thread.
     */
    private AudioH(HandlerThread handlerThread, CaptureHelper.PushCallBack callBack) {
        super(handlerThread.getLooper());
        this.mAudioHandlerThread = handlerThread;
        mAHEncoder = new AudioHardEncoder();
        mCallBack = callBack;
        mAudioFrameBuffer = new AudioFrameBuffer();
        LogManager.e(4, TAG, "-----------xyz----------" + "AudioH");
    }

    public void setFF(StreamHelper ss, SendFrameBufferHandler handler, int type) {
        mStreamHelper = new WeakReference<>(ss);
        mSendFrameBufferHandler = handler;
        mStreamType = type;
        mIsRtmp = LiveConfig.isRtmpPush(mStreamType);
        LogManager.e(4, TAG, "-----------xyz----------" + "setFF");
    }

    /**
     * Posts the start so the encoder is initialised on the audio thread; a start that arrives
     * while already running is ignored.
     */
    public void startEncode(StartTime starttime) {
        this.sendMessage(this.obtainMessage(MSG_START_ENCODE, starttime));
    }

    /**
     * The callback is cleared at once on the caller's thread, before the stop message is handled.
     */
    public void stopEncode() {
        sendEmptyMessage(MSG_STOP_ENCODE);
        LogManager.e(4, TAG, "-----------xyz----------" + "stopEncode");
        mCallBack = null;
    }

    /**
     * 是否是rtmp类型推流的，麦克风
     */
    public void setRtmpMicrophone(boolean isRtmpMicrophone) {
        mAHEncoder.setRtmpMicrophone(isRtmpMicrophone);
    }

    public void setPrivate(boolean isPrivate) {
        mAHEncoder.setPrivate(isPrivate);
    }

    /**
     * Swaps in a new encoder and then posts a start; the new encoder starts only if mIsStart is
     * false when that message runs, for example after the restart message posted by reset has been
     * handled.
     */
    public void restart(StartTime starttime) {
        mAHEncoder = new AudioHardEncoder();
        this.mStartTime = starttime;
        this.sendMessage(this.obtainMessage(MSG_START_ENCODE, starttime));
    }

    /**
     * The restart message carries the current encoder, so if restart swaps mAHEncoder right after
     * reset, the old instance is still the one stopped, and the queued start then starts the new
     * one.
     */
    public void reset() {
        removeMessages(MSG_ENCODE_FRAME);
        removeMessages(MSG_START_ENCODE);
        removeMessages(MSG_STOP_ENCODE);
        removeMessages(MSG_RESTART_ENCODE);
        sendMessage(obtainMessage(MSG_RESTART_ENCODE, mAHEncoder));
    }


    /**
     * Result codes: -4 means the container is too small, -3 retries after 10 ms, -2 ends the loop,
     * 0 retries at once, and a positive value is passed to setData as the data length.
     */
    private void encodeFrame() {
        if (!mIsStart) {
            return;
        }
        try {
            int audioOutputBufferIndex;
            if (mIsRtmp) {
                mAHEncoder.flushDataToEncode(0, SystemClock.uptimeMillis());
                audioOutputBufferIndex = mAHEncoder.drainAudioBuffer(0, mFrameContainer, mContainerLen);
            } else {
                audioOutputBufferIndex = mAHEncoder.fetchPcmData(mFrameContainer);
            }

            long time2 = 0;
            // Until the shared start time is initialised, RTMP output is not sent and polling
            // repeats every 10 ms.
            if (mIsRtmp && !mStartTime.isInitial()) {
                audioOutputBufferIndex = -3;
            }
            switch (audioOutputBufferIndex) {
                case -4:
                    // container too small: double it and retry
                    mFrameContainer = new byte[mContainerLen *= 2];
                    sendEmptyMessage(MSG_ENCODE_FRAME);
                    break;
                case -3:
                    sendEmptyMessageDelayed(MSG_ENCODE_FRAME, 10);
                    break;
                case -2:
                    break;
                case 0:
                    sendEmptyMessage(MSG_ENCODE_FRAME);
                    break;
                default:
                    long time = SystemClock.uptimeMillis();
                    long curPts = mAHEncoder.getCurPts();
                    if (mIsRtmp) {
                        time2 = curPts - mStartTime.getStartTime();
                    } else {
                        time2 = time - mStartTime.getStartTime() + 400;
                    }
                    // Example: with a 4096-byte buffer, 2 channels and 44100 Hz the interval is
                    // 4096*500/88200 = 23.22 ms, so frame 100 is stamped 2322; if time2 is 2600,
                    // the stamp is more than 200 ms behind, the counter jumps to 111 and the stamp
                    // becomes 2577.
                    long audiopts = (long) (mFrameCount * mFrameInterval);
                    // Negative elapsed time resets the counter, so the stream starts from zero.
                    if (time2 < 0) {
                        audiopts = 0;
                        mFrameCount = 0;
                    } else {
                        if (audiopts < (time2 - 200L)) {
                            mFrameCount = (int) (time2 / mFrameInterval);
                            audiopts = (long) (mFrameCount * mFrameInterval);
                            LogManager.i(4, "[abc]  1 + ----pts:" + audiopts);
                        } else if (audiopts > (time2 + 200L)) {
                            mFrameCount = (int) (time2 / mFrameInterval);
                            audiopts = (long) (mFrameCount * mFrameInterval);
                            LogManager.i(4, "[abc]  2 + ----pts:" + audiopts);
                        }
                    }
                    if (mStreamHelper.get() != null) {
                        // The same AudioFrameBuffer instance is refilled for every frame.
                        mAudioFrameBuffer.setData(2, mFrameContainer, audioOutputBufferIndex, audiopts);
                        mSendFrameBufferHandler.addFrameBuffer(mAudioFrameBuffer);
                        if (audiopts <= 100) {
                            LogManager.i(4, "[abc]  3 + ----pts:" + audiopts);
                        }
                    }
                    mFrameCount++;
                    // The next pull is scheduled from the start time plus the counted frames
                    // rather than from now, so handler delays do not add up; when behind schedule
                    // it runs at once.
                    long nextTime = mStartTime.getStartTime() + (long) (mFrameCount * mFrameInterval);
                    sendEmptyMessageDelayed(MSG_ENCODE_FRAME, nextTime >= time ? nextTime - time : 0L);
            }

        } catch (Exception e) {
            LogManager.e(4, TAG, "Failed to encode audio, exception msg: " + e.getMessage());
            RTMPMonitorHelper.reportStartLiveByStatus(18);
        }

    }


    /**
     * 初始化编码器
     */
    private void initAudioStartEncode(StartTime starttime) {
        LogManager.e(4, TAG, "initAudioStartEncode .......");
        // A repeated start is ignored while running. An IOException is logged and the start is
        // abandoned.
        if (!mIsStart) {
            mIsStart = true;
            mFrameCount = 0;
            try {
                mAHEncoder.startHardEncode();
            } catch (IOException e) {
                LogManager.e(4, TAG, "start AudioHardEncoder IOException.." + e.toString());
                mIsStart = false;
                return;
            }
            mStartTime = starttime;
            if (mIsRtmp)
                mFrameInterval = mAHEncoder.getAudioDependBufferSize() * 500.0 / (mAHEncoder.getAudioChannelCount() * mAHEncoder.getAudioSampleRate());
            else mFrameInterval = mAHEncoder.getAudioBufferSize() * 500.0 / (mAHEncoder.getAudioChannelCount() * mAHEncoder.getAudioSampleRate());
            // Sized at twice the encoder's buffer size; setting mContainerLen here lets case -4
            // double from the right length.
            mFrameContainer = new byte[mContainerLen = 2 * mAHEncoder.getAudioBufferSize()];
            sendEmptyMessage(MSG_ENCODE_FRAME);
        }
        LogManager.e(4, TAG, "initAudioStartEncode 2.......");
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ENCODE_FRAME:
                encodeFrame();
                break;
            case MSG_START_ENCODE:
                initAudioStartEncode((StartTime) msg.obj);
                break;
            case MSG_STOP_ENCODE:
                LogManager.e(4, TAG, "----------xyz----------" +
                        "MSG_STOP_ENCODE");
                // Stops the encoder only if it is running, so a repeated stop is harmless.
                if (mIsStart) {
                    mIsStart = false;
                    mAHEncoder.stopHardEncode();
                }
                // This also discards messages queued after the stop, except a start.
                removeMessages(MSG_ENCODE_FRAME);
                removeMessages(MSG_STOP_ENCODE);
                removeMessages(MSG_RESTART_ENCODE);
                break;
            case MSG_RESTART_ENCODE:
                // Clears mIsStart so a following start message can run, and stops the encoder
                // carried by the message, which may no longer be mAHEncoder.
                mIsStart = false;
                ((AudioHardEncoder) msg.obj).stopHardEncode();
                break;
            default:
                break;
        }
    }

    public static class Builder {

        /**
         * One thread is shared by every AudioH and started when Builder is initialised, so
         * messages from all instances run one at a time.
         */
        private static final HandlerThread audioHandlerThread = new HandlerThread("audio thread");

        static {
            audioHandlerThread.start();
        }

        private CaptureHelper.PushCallBack callBack;

        public Builder() {

        }

        public Builder setPushCallBack(CaptureHelper.PushCallBack pushCallBack) {
            this.callBack = pushCallBack;
            return this;
        }


        /**
         * Each call returns a new handler on the shared thread with the callback set so far.
         */
        public AudioH builder() {
            AudioH audioH =
                    new AudioH(audioHandlerThread, callBack);
            return audioH;
        }
    }
}
