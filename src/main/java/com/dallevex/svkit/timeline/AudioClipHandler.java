/*
 * Runs an audio clip's work on a looper thread. What 5 releases the clip's native object, decoder
 * thread and buffers. What 2 finishes any pending fast-create initialisation, seeks to the last
 * requested track time and then decodes. The clip's mCurrentMsg records the message in progress.
 * After any message whose arg1 is 1, the handler wakes a sender waiting on the message's
 * PlaybackState.
 */
package com.dallevex.svkit.timeline;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.SvAudioClip;
import com.dallevex.svkit.video.decode.PlaybackState;

public class AudioClipHandler extends Handler {
    public final SvAudioClip clip;

    public AudioClipHandler(SvAudioClip clip, Looper looper) {
        super(looper);
        this.clip = clip;
    }

    @Override
    public void handleMessage(Message msg) {
        // Set before the work and cleared to 0 after it, so other code can tell which message is
        // running. Any other what value does no work but still passes through here and the notify
        // below.
        clip.mCurrentMsg = msg.what;
        ALog.i(clip.TAG, "handleMessage start:" + clip.mCurrentMsg);
        switch (msg.what) {
            case 5: // release
                // The whole release holds mLock, so other code holding that lock never sees a
                // half-released clip. The live object count is decremented once per native
                // release.
                synchronized (clip.mLock){
                    clip.removeAllAudioFx();
                    clip.audioBufferForDecode.reset();
                    clip.audioBufferResult.reset();

                    // An mAddr of -1 means the clip is already released. A repeat release does no
                    // native work but still reaches the blocking-sender notify below.
                    if (clip.mAddr != -1) {
                        long inner_obj_count = SvAudioClip.sObjectCount.decrementAndGet();
                        ALog.i(clip.TAG, "release inner object count = " + inner_obj_count);
                        clip.release(clip.mAddr);
                        clip.mAddr = -1;
                        clip.mDecoderHandler.removeCallbacksAndMessages(null);
                        clip.mDecodeThread.quit();
                        clip.mMotherTrack = null;
                    } else {
                        // already released
                        break;
                    }
                }

                break;
            case 2: // start decoding
                // Fast-create clips finish their native initialisation on this thread at the first
                // decode. initSuc is written under mLock, and the flag is cleared so the check
                // runs at most once.
                if (clip.isFastCreate) {
                    if (!clip.initSuc) {
                        clip.nativeFastCreateCheckInit(clip.mAddr);
                        synchronized (clip.mLock) {
                            clip.initSuc = clip.initedSuccess(clip.mAddr);
                        }
                    }
                    clip.isFastCreate = false;
                }
                ALog.i(clip.TAG, "decode start()");

                // Raises this looper thread's priority to audio level before decoding begins.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
                long trackTimeUs = clip.lastRequestSeekTrackTimeUs;

                // The audio-time translation and the seek both use one snapshot of
                // lastRequestSeekTrackTimeUs, so a new seek request that arrives meanwhile does
                // not split them.
                clip.lastHandleSeekAudioTimeUs = clip.translateToAudioTimeUs(clip.mAddr, trackTimeUs);
                clip.handleSeek(trackTimeUs);
                clip.hasSeek.set(false);

                clip.handleDecode();
                break;
        }
        // Reset before the waiting sender is woken, so the sender already sees no message in
        // progress.
        clip.mCurrentMsg = 0;

        // a blocking sender waits on the lock of the message object
        if (msg.arg1 == 1) {
            // When arg1 is 1, obj must be a PlaybackState, or this cast throws. The notify comes
            // after all the work, so the sender resumes only once the release or decode call has
            // returned.
            PlaybackState o = (PlaybackState) msg.obj;
            synchronized (o.lock) {
                o.lock.notifyAll();
            }
        }
        ALog.i(clip.TAG,"handleMessage end");
    }
}
