/*
 * Callbacks a decoder reports its lifecycle through, including one call per decoded frame.
 */
package com.dallevex.svkit.codec.decode;

import com.dallevex.svkit.pag.Frame;

public interface DecoderStateListener {
    void decoderRunning();
    void decoderError(String msg);
    void decoderPrepared();
    void decodeOneFrame(Frame frame);
    void decoderFinish();
    void decoderPause();
    void decoderDestroy();
}
