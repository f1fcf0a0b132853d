/*
 * Contract for sinks of PCM frames: PlayStrategy plays them, SaveStrategy encodes them to AAC.
 */
package com.dallevex.svkit.strategy.api;

import com.dallevex.svkit.middle.SpeFrame;

public interface Strategy {
    void write(SpeFrame frame);
    void stop();
    void release();
    void setMuted(boolean muted);

    void seek(long positionUs);

    long getPositionUs();

    boolean isFileOutput();

    void onFlush();

    void onInit();

}
