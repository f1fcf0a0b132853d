/*
 * Receives the URL whose background playback ended; SoundEffectManager calls it on the main
 * thread.
 */
package com.dallevex.nimo.component.music_impl.soundeffect;

public interface ISoundEffectListener {
    void playEnd(String url);
}
