/*
 * Runs an audio encode loop as an Android Handler on one background thread and turns each encoded
 * or raw PCM chunk into a timestamped frame for the send queue. setup supplies the stream helper,
 * send queue and stream type, and the stream type picks the hardware or software path.
 * requestStart posts a start that starts the app.audio encoder, computes the per-frame duration
 * and posts the first encode step. Each encode step reads one chunk, derives its timestamp from
 * the shared TimeBase, queues it and reposts itself for the next frame's due time, until a stop
 * message ends it.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.model.DefinitionValidator;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;

import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;
import com.dallevex.nimogameassist.rtmp.capture.frame.AudioFrameBuffer;
import app.monitor.PushStreamMonitor;
import log.core.LogManager;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * All messages are handled on the looper of the builder's thread, so encodeLoop, startEncode and
 * the stop cases never overlap. setup, setMute, setEnhancement and the field write in stopEncode
 * run on the caller's thread instead.
 */
public class AudioEncoder extends Handler {
    private final static int EVENT_ENCODE = 1;
    private final static int EVENT_START = 2;
    private final static int EVENT_STOP = 3;
    private final static int EVENT_MSG_DELAY_CANCEL_ENCODE = 5;
    private final static String TAG = "AudioH";

    public static class AudioEncoderBuilder {
        /**
         * One thread is started when the builder class loads and serves every AudioEncoder built
         * by any builder.
         */
        private static final HandlerThread audioThread = new HandlerThread("audio thread");
        private CaptureHelper.PushCallBack pushCallBack;
        static {
            audioThread.start();
        }

        public AudioEncoder build() {
            return new AudioEncoder(audioThread,pushCallBack);
        }

        public AudioEncoderBuilder setPushCallBack(CaptureHelper.PushCallBack callBack) {
            this.pushCallBack = callBack;
            return this;
        }
    }

    private int frameCount = 0;
    /**
     * Milliseconds of audio per frame, set in startEncode; frameCount times this gives a frame's
     * timestamp relative to the base time.
     */
    private double frameDuration = 0;

    private TimeBase timeBase = null;
    private boolean encoding = false;
    private boolean useHardwareEncoder;

    private byte[] buffer = null;
    private int bufferSize = 0;
    private WeakReference<StreamHelper> streamHelper;

    private SendFrameBufferHandler frameQueue;
    private AudioFrameBuffer packet;

    private AudioEncoder(HandlerThread thread,CaptureHelper.PushCallBack pushCallBack) {
        super(thread.getLooper());
        this.thread = thread;
        this.hardEncoder = new app.audio.AudioEncoder();
        this.pushCallback = pushCallBack;
        packet = new AudioFrameBuffer();
        LogManager.errorTagAt(4, TAG, "-----------xyz----------AudioH");
    }

    public void setup(StreamHelper streamHelper,SendFrameBufferHandler frameQueue,int streamType) {
        this.streamHelper = new WeakReference<>(streamHelper);
        this.frameQueue = frameQueue;
        this.streamType = streamType;
        // True selects the hardware path in encodeLoop and the PCM-buffer-based frame duration in
        // startEncode, so setup must run before the start message is handled.
        useHardwareEncoder = DefinitionValidator.isValidDefinition(streamType);

        LogManager.errorTagAt(4, TAG, "-----------xyz----------setFF");
    }

    public void setMute(boolean mute) {
        hardEncoder.setSilent(mute);
    }

    public void setEnhancement(boolean enhancement) {
        hardEncoder.setRecording(enhancement);
    }

    /**
     * The start is only posted here and runs later on the audio thread, where it is ignored if
     * encoding is already set.
     */
    public void requestStart(TimeBase timeBase) {
        this.sendMessage(this.obtainMessage(EVENT_START, timeBase));
    }

    private int streamType;

    public void stopEncode() {
        this.sendEmptyMessage(EVENT_STOP);
        LogManager.errorTagAt(4, TAG, "-----------xyz----------stopEncode");
        pushCallback = null;
    }
    private CaptureHelper.PushCallBack pushCallback;
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case EVENT_ENCODE: {
                encodeLoop();

                break;
            }
            case EVENT_START:
                startEncode((TimeBase) msg.obj);
                break;

            case EVENT_STOP:{
                LogManager.errorTagAt(4, TAG, "----------xyz----------MSG_STOP_ENCODE");
                // Clearing every pending message drops any queued EVENT_ENCODE, which ends the
                // loop. A queued EVENT_START is kept, so a start posted after this stop still runs.
                if (encoding) {
                    encoding = false;
                    hardEncoder.stop();
                }
                removeMessages(EVENT_ENCODE);
                removeMessages(EVENT_STOP);
                removeMessages(EVENT_MSG_DELAY_CANCEL_ENCODE);
                break;
            }
            case EVENT_MSG_DELAY_CANCEL_ENCODE:{
                // Unlike EVENT_STOP this leaves queued encode steps in place; each one then
                // returns at once because encoding is false, so the loop still ends.
                encoding = false;
                hardEncoder.stop();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Does nothing unless encoding is set, which is how a leftover step ends the loop. Each call
     * reposts itself at most once. An exception is logged and reported and reposts nothing, so the
     * loop stops while encoding stays true until a stop message clears it.
     */
    private void encodeLoop() {
        if (encoding) {
            try {
                long timeoutUS = 0;
                // Used only on the software path, where pts is uptime since the base time plus 400 ms.
                long audioBaseOffsetMS = 400;

                int rc;
                if (useHardwareEncoder) {
                    // The hardware path feeds captured PCM into the encoder, stamped with the
                    // current uptime, before draining output into buffer.
                    hardEncoder.feedInput(timeoutUS, SystemClock.uptimeMillis());

                    // 编码之后的数据按帧拿出来
                    rc = hardEncoder.readOutput(timeoutUS, buffer, bufferSize);
                } else {
                    rc = hardEncoder.readPcm(buffer);
                }

                // Until the TimeBase is started, hardware output is read and then discarded, and
                // the step retries after 10 ms.
                if (useHardwareEncoder && !timeBase.isReady()) {
                    rc = -3;
                }

                switch (rc) {
                    case -4:
                        // a large enough buffer
                        bufferSize = bufferSize * 2;
                        buffer = new byte[bufferSize];
                        this.sendEmptyMessage(EVENT_ENCODE);

                        break;
                    case -3:
                        this.sendEmptyMessageDelayed(EVENT_ENCODE, 10);
                        break;
                    // Nothing is posted, so the loop stops while encoding stays set.
                    case -2:
                        break;
                    case 0:
                        this.sendEmptyMessage(EVENT_ENCODE);
                        break;
                    default:

                        // Any other rc is treated as a ready chunk and passed with buffer to
                        // setData.
                        long systemUptimeMS = SystemClock.uptimeMillis();
                        long presentationTime = hardEncoder.getPresentationTime();
                        long pts;
                        if (useHardwareEncoder) {
                            pts = presentationTime - timeBase.getBaseTime();
                        } else {
                            pts = systemUptimeMS - timeBase.getBaseTime() + audioBaseOffsetMS;
                        }
                        // The timestamp sent is the grid value frameCount * frameDuration, not
                        // pts; pts only resyncs the grid when the two differ by more than 200 ms.
                        // With frameDuration 23.22 and frameCount 100, frameBaseTime is 2322; a
                        // pts of 2600 is 278 ahead, so frameCount becomes 111 and frameBaseTime
                        // 2577.
                        long frameBaseTime = (long) (frameCount * frameDuration);
                        final long TOLERANCE = 200;

                        if (pts < 0) {
                            frameCount = 0;
                            frameBaseTime = 0;
                        } else if (frameBaseTime < pts - TOLERANCE) {
                            // Resync the frame counter when it drifts too far from the encoder timestamp
                            frameCount = (int) (pts / this.frameDuration);
                            frameBaseTime = (long) (frameCount * this.frameDuration);
                            LogManager.infoAt(4,"[abc]  1 + ----pts:" + frameBaseTime);
                        } else if (frameBaseTime > TOLERANCE + pts) {
                            frameCount = (int) (pts / this.frameDuration);
                            frameBaseTime = (long) (frameCount * this.frameDuration);
                            LogManager.infoAt(4,"[abc]  2 + ----pts:" + frameBaseTime);
                        }

                        // If the stream helper has been collected the chunk is dropped but
                        // frameCount still advances. The same packet object is refilled and queued
                        // for every frame.
                        if (streamHelper.get() != null) {
                            packet.setData(2, buffer, rc, frameBaseTime);
                            frameQueue.addFrameBuffer(packet);
                            if (frameBaseTime <= 100){
                                LogManager.infoAt(4,"[abc]  3 + ----pts:" + frameBaseTime);
                            }
                        }
                        frameCount++;

                        // Encode the following frame at proper time.
                        long nextFrameTime = timeBase.getBaseTime() + (long) (frameCount * this.frameDuration);
                        // The delay is clamped at zero, so a loop that has fallen behind runs
                        // again at once until it catches up. With base time 1000, frameCount 112
                        // and frameDuration 23.22, the next frame is due at 3600; at uptime 3590
                        // the delay is 10 ms.
                        long delay = nextFrameTime >= systemUptimeMS ? nextFrameTime - systemUptimeMS : 0;
                        this.sendEmptyMessageDelayed(EVENT_ENCODE, delay);
                        break;
                }
            } catch (Exception e) {
                LogManager.errorTagAt(4, TAG, "Failed to encode audio, exception msg: " + e.getMessage());
                PushStreamMonitor.reportPushResult(18);
            }
        }
    }

    /**
     * Ignored while already encoding. An IOException from start is logged and the start is
     * abandoned.
     */
    private void startEncode(TimeBase timeBase) {
        LogManager.errorTagAt(4, TAG, "initAudioStartEncode .......");

        if (!encoding) {
            encoding = true;
            // Resetting frameCount starts the timestamp grid at zero for each session.
            frameCount = 0;
            try {
                hardEncoder.start();
            } catch (IOException e) {
                LogManager.errorTagAt(4, TAG, "start AudioHardEncoder IOException.." + e.toString());
                encoding = false;
                return;
            }
            this.timeBase = timeBase;

            final double audioDuration = 500.0;
            if (useHardwareEncoder) {
                // With a buffer size of 4096, 2 channels and 44100 Hz this gives 500 * 4096 /
                // 88200, about 23.22 ms per frame. The hardware path uses the PCM buffer size in
                // place of getBufferSize.
                frameDuration = audioDuration * hardEncoder.getPcmBufferSize() / (hardEncoder.getChannelCount() * hardEncoder.getSampleRate());
            } else {
                frameDuration = audioDuration * hardEncoder.getBufferSize() / (hardEncoder.getChannelCount() * hardEncoder.getSampleRate());
            }
            // The output buffer starts at twice the encoder's buffer size and only grows, doubling
            // on each -4 result.
            bufferSize = hardEncoder.getBufferSize() * 2;
            buffer = new byte[bufferSize];
            this.sendEmptyMessage(EVENT_ENCODE);
        }
        LogManager.errorTagAt(4, TAG, "initAudioStartEncode 2.......");
    }

    private HandlerThread thread;
    private app.audio.AudioEncoder hardEncoder;
}
