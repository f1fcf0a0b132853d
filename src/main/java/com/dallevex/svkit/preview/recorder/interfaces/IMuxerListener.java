/*
 * Callback contract receiving a path string when the muxer starts and stops.
 */
package com.dallevex.svkit.preview.recorder.interfaces;

import androidx.annotation.Keep;

@Keep
public interface IMuxerListener {

    void onStart(String absolutePath);

    void onStop(String absolutePath);

}
