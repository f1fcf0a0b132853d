/*
 * No-op implementation of the encoder state callbacks, so a caller can subclass it and override
 * only the progress, start or finish events it needs.
 */
package com.dallevex.svkit.pag.encode;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.encode.EncoderStateListener;

@Keep
public class SimpleEncodeStateListener implements EncoderStateListener{
    @Override
    public void encodeProgress(float progress) {

    }

    @Override
    public void encodeStart() {

    }

    @Override
    public void encoderFinish() {

    }
}
