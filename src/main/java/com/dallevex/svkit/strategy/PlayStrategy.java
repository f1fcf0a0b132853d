/*
 * Plays PCM frames through a streaming AudioTrack fixed at 44100 Hz, stereo, 16-bit. onInit
 * creates and starts the track, write pushes frame bytes into it, and getPositionUs adds the time
 * played since the last seek to the position seek stored. Methods that touch the track skip it
 * while it is null, before onInit or after release.
 */
package com.dallevex.svkit.strategy;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.strategy.api.Strategy;
import com.dallevex.svkit.middle.SpeFrame;

public class PlayStrategy implements Strategy {

    public final String tag = "SvPlayStrategy";
    public AudioTrack track;
    /**
     * Position handed to the last seek; getPositionUs counts on from it.
     */
    public long basePositionUs;

    public PlayStrategy() {
        track = null;
        basePositionUs = 0;
    }


    @Override
    public void write(SpeFrame frame) {
        // Null or empty frames are skipped; an IllegalStateException from the track is logged and
        // the frame dropped.
        if (track != null && frame != null && frame.getLength() > 0) {
            try {
                track.write(frame.getData(), 0, frame.getLength());
            } catch (IllegalStateException e) {
                ALog.e(tag, e);
            }
        }
    }

    @Override
    public void setMuted(boolean muted) {
        if (track != null) {
            if (muted) {
                // Muting by volume keeps the track playing, so its playback head and reported
                // position keep moving.
                track.setVolume(AudioTrack.getMinVolume());
            } else {
                track.setVolume(AudioTrack.getMaxVolume());
            }
        }
    }

    @Override
    public void stop() {
        if (track != null) {
            track.flush();
            track.stop();
        }
    }

    @Override
    public void release() {
        // Locks like onInit, so creating and releasing the track don't interleave.
        synchronized (this) {
            if (track != null) {
                track.release();
                track = null;
            }
        }
    }

    @Override
    public void seek(long positionUs) {
        if (track != null) {
            // A playing track ignores flush, so it is stopped first. Stop, flush and play restart
            // the track so queued audio is dropped; the position then counts from basePositionUs.
            track.stop();
            track.flush();
            track.play();
        }
        basePositionUs = positionUs;
    }

    @Override
    public long getPositionUs() {
        if (track != null) {
            // The head position counts frames at the track's 44100 Hz: 22050 frames after a seek
            // to 1000000 give 1000000 + 500000 = 1500000.
            return basePositionUs + track.getPlaybackHeadPosition() * 1000000L / (44100);
        }
        return 0;
    }

    @Override
    public boolean isFileOutput() {
        return false;
    }

    @Override
    public void onFlush() {
        if (track != null) {
            track.flush();
        }
    }

    @Override
    public void onInit() {
        ALog.i(tag, " onInit");
        synchronized (this) {
            // The smallest buffer the platform allows for these parameters is used as the track
            // buffer.
            int audioBufSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack(AudioManager.STREAM_MUSIC,
                44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT,
                audioBufSize, AudioTrack.MODE_STREAM);
            // Started at once, so each write plays without a separate start call.
            track.play();
        }
    }
}
