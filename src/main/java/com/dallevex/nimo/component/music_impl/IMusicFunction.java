/*
 * Playback actions: end, pause, start, next track, open sound.
 */
package com.dallevex.nimo.component.music_impl;

public interface IMusicFunction extends IMusicBaseFunction {
    void end();
    void pause();
    void start();
    boolean nextMusic();
    void openSound();


}
