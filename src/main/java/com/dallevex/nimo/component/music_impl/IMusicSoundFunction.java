/*
 * Volume contract: set a level and report its range and current value.
 */
package com.dallevex.nimo.component.music_impl;

public interface IMusicSoundFunction extends IMusicBaseFunction {
    void changeSound(int sound);
    int maxSound();
    int minSound();
    int curSound();
}
