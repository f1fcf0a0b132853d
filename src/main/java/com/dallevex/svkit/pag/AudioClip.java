/*
 * Wraps one audio file placed on a timeline, with an AudioDecoder created for its path at
 * construction. play and pause check the decoder's isPlaying flag so that repeated calls do not
 * toggle it again.
 */
package com.dallevex.svkit.pag;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.TimedClip;
import com.dallevex.svkit.pag.decode.AudioDecoder;

@Keep
public class AudioClip extends TimedClip {

    public AudioDecoder audioDecoder;

    public AudioClip(String path, long startUs, long endUs) {
        super(path, startUs, endUs);
        audioDecoder = new AudioDecoder(path);
    }

    public boolean isNeedPlay(long currentTimeUs) {
        // The window is half-open: playing from startTime inclusive up to endTime exclusive, so
        // adjacent clips never both match one instant.
        return currentTimeUs >= startTime && currentTimeUs < endTime;
    }

    public void pause() {
        if (audioDecoder.isPlaying) {
            audioDecoder.pause();
        }
    }

    public void play() {
        if (!audioDecoder.isPlaying) {
            audioDecoder.play();
        }
    }

    public void prepare() {
        audioDecoder.start();
    }

    public void stop() {
        audioDecoder.stop();
    }
}
