/*
 * No-op DecoderStateListener: every callback has an empty body, so a subclass overrides only the
 * events it needs.
 */
package com.dallevex.svkit.pag.decode;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.decode.DecoderStateListener;
import com.dallevex.svkit.pag.Frame;

@Keep
public class SimpleDecoderStateListener implements DecoderStateListener {
    @Override
    public void decoderPrepared() {

    }

    @Override
    public void decoderRunning() {

    }

    @Override
    public void decoderPause() {

    }

    @Override
    public void decoderFinish() {

    }

    @Override
    public void decoderDestroy() {

    }

    @Override
    public void decoderError(String msg) {

    }

    /**
     * Receives each decoded Frame; ignored here.
     */
    @Override
    public void decodeOneFrame(Frame frame) {

    }
}
