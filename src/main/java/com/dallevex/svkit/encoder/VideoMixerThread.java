/*
 * Runs a video track encoder on its own handler thread and lets other threads drive it. prepare
 * packs the settings into a bundle, posts MSG_PREPARE and blocks on the shared lock until the
 * encoder thread has built the encoder and notified; stop blocks the same way until the release
 * task has freed it. Drain requests are posted without waiting, and errors thrown on the encoder
 * thread land in asyncError instead of reaching the caller. getInputSurface and
 * setPresentationTime need a successful prepare first.
 */
package com.dallevex.svkit.encoder;

import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.SvVideoResolution;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;

import java.io.IOException;

public class VideoMixerThread {

    public static final String TAG = "d";

    /**
     * Monitor shared by caller threads and the encoder thread; prepare and stop wait on it and the
     * encoder side notifies it.
     */
    public Object lock;
    public VideoTrackEncoder mixer;
    /**
     * Set on the encoder thread during MSG_PREPARE and read by prepare once its wait returns.
     */
    public boolean result;
    public IMuxer muxer;
    /**
     * Last throwable seen on the encoder thread from prepare, drain or release; nothing in this
     * class resets it after construction.
     */
    public Throwable asyncError;
    public Exception exception;

    public final int MSG_PREPARE = 1;
    public final int MSG_DRAIN = 2;
    public final int MSG_STOP = 3;
    public EncoderHandler handler;

    /**
     * Handles messages on the encoder thread; outer keeps the enclosing instance so the release
     * task can reach its fields through it.
     */
    class EncoderHandler extends Handler
    {
        final VideoMixerThread outer;

        public EncoderHandler(Looper looper)
        {
            super(looper);
            outer = VideoMixerThread.this;
        }

        public void requestRelease()
        {
            post(new EncoderReleaseTask(this));
        }

        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch(msg.what)
            {

                case MSG_PREPARE:
                    // Entering this block needs the lock that prepare gave up by waiting, and
                    // result is written before notify, so prepare reads the value set here.
                    synchronized(getLock(outer))
                    {
                        Bundle bundle = msg.getData();
                        try
                        {
                            result = prepareTrack(outer, VideoMixerThread.getMuxer(outer),
                                    bundle.getString("encodeType", MediaFormat.MIMETYPE_VIDEO_AVC),
                                    bundle.getInt("width", 1280),
                                    bundle.getInt("height", 720),
                                    bundle.getInt("bitRate", SvVideoResolution.calcDefaultBitrate()),
                                    bundle.getInt("frameRate", 25),
                                    bundle.getInt("iFrameInterval", 1));
                        }
                        catch(Throwable t)
                        {
                            outer.asyncError = t;
                        }
                        finally
                        {
                            // In finally so that a throwing prepare still wakes the caller, which
                            // then reads result unchanged from before.
                            getLock(outer).notify();
                        }
                        return;
                    }

                case MSG_DRAIN:
                    synchronized(getLock(outer))
                    {
                        // Only the null check holds the lock; the drain itself runs unlocked so
                        // callers are not held up for its length.
                        if(getMixer(outer) == null)
                        {
                            return;
                        }
                    }
                    boolean isLast = msg.obj==null?false:((Boolean)msg.obj).booleanValue();
                    try
                    {
                        getMixer(outer).drain(isLast);
                    }
                    catch(Throwable t)
                    {
                        outer.asyncError = t;
                    }
                    break;
            }
        }
    }

    /**
     * The encoder thread starts here, and its looper is quit only by stop, through the release
     * task when an encoder exists.
     */
    public VideoMixerThread(){
        this.lock = new Object();
        this.result = false;
        this.muxer = null;
        this.asyncError = null;

        HandlerThread thread = new HandlerThread("VideoEncoderThread");
        thread.start();
        this.handler = new EncoderHandler(thread.getLooper());
    }

    public Surface getInputSurface(){
        synchronized(lock) {
            if (mixer == null) {
                throw new RuntimeException("VideoMixer getInputSurface failed because of no call prepareMuxer");
            }
            return mixer.getInputSurface();
        }
    }

    /**
     * The duration argument is stored as the key-frame interval; an interrupted wait is logged and
     * result is returned as it stands.
     */
    public boolean prepare(IMuxer muxer, String encodeType, int width, int height, int bitRate, int fps, int duration)
    {
        synchronized(lock)
        {
            this.muxer = muxer;
            Bundle bundle = new Bundle();
            bundle.putString("encodeType", encodeType);
            bundle.putInt("width", width);
            bundle.putInt("height", height);
            bundle.putInt("bitRate", bitRate);
            bundle.putInt("frameRate", fps);
            bundle.putInt("iFrameInterval", duration);
            // Drops any prepare still queued, so only the newest settings are built.
            handler.removeMessages(MSG_PREPARE);
            Message msg = handler.obtainMessage(MSG_PREPARE);
            msg.setData(bundle);
            msg.sendToTarget();
            try
            {
                // wait releases the lock, which the handler must take before it can prepare, so
                // the notify can't fire before this wait starts and be missed.
                lock.wait();
            }
            catch(InterruptedException ex)
            {
                ALog.e(TAG, ex);
            }
            return result;
        }
    }

    public void signalEndOfStream() {
        queueDrain(true);
    }

    public static Object getLock(VideoMixerThread videoMixerThread) {
        return videoMixerThread.lock;
    }

    public static IMuxer getMuxer(VideoMixerThread videoMixerThread) {
        return videoMixerThread.muxer;
    }

    public static VideoTrackEncoder getMixer(VideoMixerThread videoMixerThread) {
        return videoMixerThread.mixer;
    }

    public static boolean setResult(VideoMixerThread mixerThread, boolean result) {
        mixerThread.result = result;
        return result;
    }

    public static VideoTrackEncoder setMixer(VideoMixerThread mixerThread, VideoTrackEncoder mixer) {
        mixerThread.mixer = mixer;
        return mixer;
    }

    public static boolean prepareTrack(VideoMixerThread mixerThread, IMuxer muxer, String encodeType, int width, int height, int bitRate, int frameRate, int iFrameInterval) {
        return mixerThread.prepareVideoTrack(muxer, encodeType, width, height, bitRate, frameRate, iFrameInterval);
    }

    /**
     * On the encoder thread, a null muxer or an IOException while building the encoder is logged,
     * kept in exception and reported as false; other throwables reach the handler's catch.
     */
    public final boolean prepareVideoTrack(IMuxer muxer, String encodeType, int width, int height, int bitRate, int frameRate, int iFrameInterval)
    {
        try
        {
            if(muxer == null)
            {
                throw new IOException("VideoMixer prepareVideoTrack when mMuxer null");
            }
            mixer = new VideoTrackEncoder(muxer, encodeType, width, height, bitRate, frameRate, iFrameInterval, null);
            return true;
        }
        catch(IOException e)
        {
            ALog.e(TAG, e);
            exception = e;
        }
        return false;
    }

    public void drain()
    {
        queueDrain(false);
    }

    /**
     * Any drain still queued is replaced, so of several quick requests only the newest, with its
     * isLast flag, runs; before prepare succeeds requests are dropped.
     */
    public final void queueDrain(boolean isLast) {
        synchronized(lock)
        {
            if(mixer == null)
            {
                return;
            }
            handler.removeMessages(MSG_DRAIN);
            Message msg = handler.obtainMessage(MSG_DRAIN);
            msg.obj = Boolean.valueOf(isLast);
            msg.sendToTarget();
        }
    }

    /**
     * With no encoder it just quits the looper and returns at once; otherwise it posts the release
     * task and waits for its notify.
     */
    public void stop() {
        synchronized(lock)
        {
            if(mixer == null)
            {
                handler.getLooper().quitSafely();
                return;
            }
            handler.removeMessages(MSG_STOP);
            // A queued prepare is removed so it can't build an encoder ahead of the release.
            handler.removeMessages(MSG_PREPARE);
            handler.requestRelease();
            try
            {
                lock.wait();
            }
            catch(InterruptedException e)
            {
                ALog.e(TAG, e);
            }
        }
    }

    public void setPresentationTime(long timeNs){
        mixer.enqueuePts(timeNs);
    }
}
