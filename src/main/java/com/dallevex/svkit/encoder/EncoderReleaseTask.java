/*
 * Runs on the encoder thread to release the shared encoder and clear the field under the owner's
 * lock, storing any throwable in asyncError instead of throwing it. Whatever happens, it wakes the
 * thread blocked in stop, discards queued messages and quits the looper, so nothing posted
 * afterwards runs.
 */
package com.dallevex.svkit.encoder;

public class EncoderReleaseTask implements Runnable {
    public final VideoMixerThread.EncoderHandler handler;

    public EncoderReleaseTask(VideoMixerThread.EncoderHandler encoderHandler) {
        this.handler = encoderHandler;
    }

    public void run() {
        synchronized(VideoMixerThread.getLock(handler.outer))
        {
            try
            {
                if(VideoMixerThread.getMixer(handler.outer) != null)
                {
                    VideoMixerThread.getMixer(handler.outer).release();
                    VideoMixerThread.setMixer(handler.outer, null);
                }
            }
            catch(Throwable t)
            {
                handler.outer.asyncError = t;
            }
            finally
            {
                synchronized(VideoMixerThread.getLock(handler.outer))
                {
                    VideoMixerThread.getLock(handler.outer).notify();
                }
                handler.removeCallbacksAndMessages(null);
                handler.getLooper().quit();
            }
        }
    }
}
