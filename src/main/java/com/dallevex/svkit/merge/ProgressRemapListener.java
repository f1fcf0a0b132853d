/*
 * Remaps encoder progress onto the 70–100 range of the session's listener and ignores the other
 * callbacks. Values above 100 are capped first. For example, 50 becomes (int)(50 × 0.3) + 70 = 85,
 * and 150 becomes 100.
 */
package com.dallevex.svkit.merge;

import androidx.annotation.Nullable;

import com.dallevex.svkit.videomerge.VideoEncode;

public class ProgressRemapListener implements VideoEncode.OnVideoEncodeListener{

    public final EncodeSession session;

    public ProgressRemapListener(EncodeSession session) {
        this.session = session;
    }

    @Override
    public void onError(int code, @Nullable String msg, @Nullable Throwable throwable) {

    }

    @Override
    public void onDecoder(int progress) {
        if(progress>100){
            progress = 100;
        }
        if(session.listener!=null){
            session.listener.onDecoder((int) (progress * 0.3) + 70);
        }
    }

    @Override
    public void onSynAudio(int sampleRate, int channel) {

    }

    @Override
    public void onOver() {

    }
}
