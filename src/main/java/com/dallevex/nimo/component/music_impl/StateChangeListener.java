/*
 * Callback taking a state change as old and new integer codes.
 */
package com.dallevex.nimo.component.music_impl;

import kotlin.Metadata;

@Metadata
public interface StateChangeListener {
    void onStateChanged(int oldState, int newState);
}
