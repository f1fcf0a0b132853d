package com.dallevex.svkit.playback;

import android.text.TextUtils;

import com.dallevex.svkit.basic.aftereffect.AfterEffectDelegate;
import com.dallevex.svkit.videoprocessor.util.VideoProgressListener;

/**
 * Forwards progress to the delegate's preListener, but holds back completion until a keyframe
 * video path is set.
 */
public class AfterEffectProgressListener implements VideoProgressListener {
    public final AfterEffectDelegate delegate;

    public AfterEffectProgressListener(AfterEffectDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgress(float progress) {
        // Progress message is built but not used.
        new StringBuilder().append("keyframe progress ").append(progress);

        // The final progress is withheld while no keyframe video is set.
        if (progress >= 1.0f && TextUtils.isEmpty(delegate.iframeVideo)) {
            return;
        }
        // With no preListener set, progress is simply dropped.
        if (delegate.preListener != null) {
            delegate.preListener.onProgress(progress);
        }
    }
}
