/*
 * Two loop callbacks: one on completion and one on start with a time in ms.
 */
package com.dallevex.svkit.player;

import androidx.annotation.Keep;

@Keep
public interface ILoopListener {
    void onLoopComplete();
    void onLoopStart(long timeMs);
}
