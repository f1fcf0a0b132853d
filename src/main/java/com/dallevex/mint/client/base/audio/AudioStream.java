/*
 * Forwards audio commands to an AudioHandler running on its own AudioThread looper. mHandler
 * doubles as the running flag: startStream builds the thread and handler, stopStream posts message
 * 3, waits for the thread and nulls both, and while it is null every other call logs and returns,
 * or returns 0, null or false. Most calls hold mHandlerLock so the handler cannot be swapped out
 * mid-call, and post a numbered Message that AudioHandler processes in queue order; setAudioData,
 * getAudioKitGender and getAudioConfig instead call the handler directly on the caller's thread.
 * The AudioRenderWrapper created here calls back into this object to feed, clear and adjust
 * per-key audio.
 */
package com.dallevex.mint.client.base.audio;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dallevex.mint.capture.api.audio.IAudioCapture;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.common.logutils.MintLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioStream {
    private static final String TAG = "AudioStream";

    /**
     * Guards mHandler, mThread and mAudioByteBuffer; the lock is reentrant, which lets
     * streamStatus call back into startRender from inside startStream.
     */
    private final Object mHandlerLock = new Object();
    private AudioThread mThread;
    private volatile AudioHandler mHandler;
    /**
     * Built once when this object is created and kept for its whole life, across stream restarts.
     */
    private volatile AudioRenderWrapper mAudioRender = new AudioRenderWrapper(this);

    private void init() {
        // Resets APM capture tracking with false before each new thread starts.
        ApmTrackerCore.getInstance().captureReset(false);
        MintLog.info(TAG, "init");
        mThread = new AudioThread("AudioStream");
        mThread.start();
        // Blocks the caller until the new thread has prepared its looper and built its handler, so
        // getHandler does not return null here.
        mThread.waitUntilReady();
        mHandler = mThread.getHandler();
    }

    public void startStream(AudioConfig config, AudioHandler.ConstructionProvider constructionProvider) {
        synchronized (mHandlerLock) {
            // A second startStream without stopStream is refused, so only one audio thread exists
            // at a time.
            if (mHandler != null) {
                MintLog.error(TAG, "startStream, mHandler != null");
                return;
            }
            init();
            MintLog.info(TAG, "startStream");
            // Message 1, carrying the construction provider, is queued before message 2, carrying
            // the config; the single looper handles them in that order.
            Message msg = mHandler.obtainMessage(1, constructionProvider);
            mHandler.sendMessage(msg);

            msg = mHandler.obtainMessage(2, config);
            mHandler.sendMessage(msg);
            // Switches render output to the stream only after the setup messages are queued; this
            // calls back into startRender, which re-enters mHandlerLock on the same thread.
            if(mAudioRender != null) mAudioRender.streamStatus(true);
        }
    }

    public void stopStream() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "stopStream, mHandler == null");
                return;
            }
            // Moves playing ids back to their own track renderers before the handler is torn down.
            if(mAudioRender != null) mAudioRender.streamStatus(false);
            MintLog.info(TAG, "AudioStream stopStream start");
            // If the message cannot be queued, the thread and handler are kept, so stopStream can
            // be retried.
            if (!mHandler.sendEmptyMessage(3)) {
                MintLog.error(TAG, "stopStream send fail.");
                return;
            }
            try {
                // Waits at most 3000 ms; the references are cleared even if the thread is still
                // running after the timeout, and an interrupt is re-flagged rather than swallowed.
                mThread.join(3000);
            } catch (InterruptedException ignore) {
                Thread.currentThread().interrupt();
            }
            MintLog.info(TAG, "stopStream end");
            mThread = null;
            // Nulling mHandler makes later calls take their not-started branch and lets
            // startStream run again.
            mHandler = null;
        }
    }

    public void startCapture() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "startCapture, mHandler == null");
                return;
            }
            MintLog.info(TAG, "startCapture");
            Message msg = mHandler.obtainMessage(4);
            mHandler.sendMessage(msg);
        }
    }

    public void stopCapture() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "stopCapture, mHandler == null");
                return;
            }
            // Logs the caller's stack trace with each request.
            MintLog.info(TAG, "AudioStream stopCapture:" + Log.getStackTraceString(new Throwable()));
            Message msg = mHandler.obtainMessage(5);
            mHandler.sendMessage(msg);
        }
    }

    public void startRender() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "startRender, mHandler == null");
                return;
            }
            // AudioRenderWrapper calls this on entering stream mode and on each configure while in
            // it.
            mHandler.sendEmptyMessage(6);
        }
    }

    public void stopRender() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "stopRender, mHandler == null");
                return;
            }
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * The setAudioData overloads return the handler's result directly, or 0 when no stream is
     * running.
     */
    public int setAudioData(String key, final ByteBuffer buffer, final byte[] originData, final int size, final int sampleRate, final int channelCount, final int bitsPercoding) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return 0;
            }
            return mHandler.setAudioData(key, buffer, originData, size, sampleRate, channelCount, bitsPercoding);
        }
    }

    /**
     * Same as the first overload, with no originData.
     */
    public int setAudioData(String key, final ByteBuffer buffer, final int size, final int sampleRate, final int channelCount, final int bitsPercoding) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return 0;
            }
            return mHandler.setAudioData(key, buffer, null, size, sampleRate, channelCount, bitsPercoding);
        }
    }

    private ByteBuffer mAudioByteBuffer = null;
    /**
     * Overload for heap arrays: the handler path takes a ByteBuffer, so the bytes are first copied
     * into a shared direct buffer.
     */
    public int setAudioData(String key, final byte[] buffer, final int size, final int sampleRate, final int channelCount, final int bitsPercoding) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return 0;
            }
            // The direct buffer grows only when too small: successive sizes 4096, 2048 and 8192
            // allocate, reuse, then reallocate. It is native-ordered and overwritten by every
            // call, with access serialized by mHandlerLock.
            if (mAudioByteBuffer == null || mAudioByteBuffer.capacity() < size) {
                mAudioByteBuffer = ByteBuffer.allocateDirect(size);
                mAudioByteBuffer.order(ByteOrder.nativeOrder());
            }
            mAudioByteBuffer.position(0);
            mAudioByteBuffer.limit(size);
            // Leaves position and limit both at size; the byte count reaches the handler through
            // the size argument. Throws if buffer holds fewer than size bytes.
            mAudioByteBuffer.put(buffer, 0, size);
            return mHandler.setAudioData(key, mAudioByteBuffer, null, size, sampleRate, channelCount, bitsPercoding);
        }
    }

    public void clearAudio(String key) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "clearMusic, mHandler == null");
                return;
            }
            // AudioRenderWrapper.stop calls this with the manager's key.
            Message msg = mHandler.obtainMessage(8, key);
            mHandler.sendMessage(msg);
        }
    }

    public void setAudioVolume(String key, int vol) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setMusicVol, mHandler == null");
                return;
            }
            // A Message carries one obj, so key and volume are packed into a two-element Object[].
            Message msg = mHandler.obtainMessage(9, new Object[]{key, vol});
            mHandler.sendMessage(msg);
        }
    }

    public void setSpeakerVol(int vol) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setSpeakerVol, mHandler == null");
                return;
            }
            // obtainMessage(int, Object) is the only two-argument overload, so vol travels boxed
            // in obj rather than in arg1; the same holds for the other single-value messages
            // below.
            Message msg = mHandler.obtainMessage(10, vol);
            mHandler.sendMessage(msg);
        }
    }

    public void setRenderCaptureOn(boolean on) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setRenderCaptureOn, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(12, on);
            mHandler.sendMessage(msg);
        }
    }

    public void setAnchorLinkStarted(boolean started) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setAnchorLinkStarted, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(13, started);
            mHandler.sendMessage(msg);
        }
    }

    public void setMuteMode(boolean on) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setMuteMode, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(14, on);
            mHandler.sendMessage(msg);
        }
    }

    public void setAudioKitReverbType(IAudioCapture.ReverbType type) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setMuteMode, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(16, type);
            mHandler.sendMessage(msg);
        }
    }

    public void setAudioKitChangePlusType(IAudioCapture.ChangePlusType type) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setMuteMode, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(17,
                    type);
            mHandler.sendMessage(msg);
        }
    }

    public void setAudioKitPitchParam(int param) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setMuteMode, mHandler == null");
                return;
            }
            // Here param goes in arg1 with arg2 set to 0, unlike the values carried in obj.
            Message msg = mHandler.obtainMessage(18,
                    param, 0);
            mHandler.sendMessage(msg);
        }
    }

    public void setAudioKitGender(IAudioCapture.Gender gender) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setAudioKitGender, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(19, gender);
            mHandler.sendMessage(msg);
        }
    }

    public IAudioCapture.Gender getAudioKitGender() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "getAudioKitGender, mHandler == null");
                return null;
            }
            // Runs on the caller's thread, not on the audio looper.
            return mHandler.getAudioKitGender();
        }
    }

    public void onHeadSetConnected(boolean on) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "onHeadSetConnected, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(20,
                    on);
            mHandler.sendMessage(msg);
        }
    }

    public void setEchoCancellationOn(boolean on) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setEchoCancellationOn, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(21,
                    on);
            mHandler.sendMessage(msg);
        }
    }

    public void setAecSwitch(boolean on) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setAecSwitch, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(22,
                    on);
            mHandler.sendMessage(msg);
        }
    }

    public void setAecType(int type) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setAecType, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(23,
                    type);
            mHandler.sendMessage(msg);
        }
    }

    public AudioConfig getAudioConfig() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "getAudioConfig, mHandler == null");
                return null;
            }
            return mHandler.getAudioConfig();
        }
    }

    public boolean switchMicRemix() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "[MicRemix]switchMicRemix, mHandler == null");
                return false;
            }
            Message msg = mHandler.obtainMessage(24);
            mHandler.sendMessage(msg);
            // True means the request was queued, not that it has been applied.
            return true;
        }
    }

    public void updateLinkState(boolean started) {
        // These three methods read the volatile field once into a local instead of taking
        // mHandlerLock; the local keeps the null check and the send on the same handler.
        Handler handler = mHandler;
        if (handler == null) {
            MintLog.error(TAG, "[MicRemix]updateLinkState, mHandler == null");
            return;
        }
        Message msg = handler.obtainMessage(25, started);
        handler.sendMessage(msg);
    }

    public void multiLinkStartPull(int size) {
        Handler handler = mHandler;
        if (handler == null) {
            MintLog.error(TAG, "[MicRemix]multiLinkStartPull, mHandler == null");
            return;
        }
        // The pull size rides in arg1 of message 30; stopping the pull is message 31.
        Message msg = handler.obtainMessage(30);
        msg.arg1 = size;
        handler.sendMessage(msg);
    }

    public void multiLinkStopPull() {
        Handler handler = mHandler;
        if (handler == null) {
            MintLog.error(TAG, "[MicRemix]multiLinkStopPull, mHandler == null");
            return;
        }
        Message msg = handler.obtainMessage(31);
        handler.sendMessage(msg);
    }

    public void setMicVolume(int volume) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setAecType, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(26,
                    volume);
            mHandler.sendMessage(msg);
        }
    }

    public void setLoopBackVolume(int volume) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setAecType, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(27,
                    volume);
            mHandler.sendMessage(msg);
        }
    }

    public void setMixVolume(int loopBackVolume, int micVolume) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setMixVolume, mHandler == null");
                return;
            }
            // arg1 carries loopBackVolume and arg2 carries micVolume.
            Message msg = mHandler.obtainMessage(28,
                    loopBackVolume, micVolume, null);
            mHandler.sendMessage(msg);
        }
    }

    public void setAudioRecordSourceType(int type) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.error(TAG, "setAudioRecordSourceType, mHandler == null");
                return;
            }
            Message msg = mHandler.obtainMessage(29,
                    type);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Returns the same wrapper for the lifetime of this object, whether or not a stream is
     * running.
     */
    public IAudioRender getIAudioRender(){
        return mAudioRender;
    }
}
