/*
 * Fallback timestamp source that always reports zero.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

public class VirtualAudioDtsDelegateDefImpl implements VirtualAudioDtsDelegate {

    @Override
    public long getCurAudioDts() {
        return 0;
    }
}
