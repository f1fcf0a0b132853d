/*
 * Relays compile progress and results to the callback held by the composer, checking both the
 * reference and what its get returns for null before each call. On cancel, failure and finish the
 * composer's player context is released first, so the callback is told only once those resources
 * are freed; progress events release nothing.
 */
package com.dallevex.svkit.encoder;

import androidx.annotation.Nullable;

import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;
import com.dallevex.svkit.edit.videosave.VideoComposer;

public class ComposeCallbackAdapter implements TimelineSaveCallBack {
    public final VideoComposer composer;

    public ComposeCallbackAdapter(VideoComposer composer){
        this.composer = composer;
    }

    @Override
    public void onCompileProgress(int progress) {
        // The callback is fetched anew for each event rather than kept, so any event that arrives
        // after it is cleared is dropped without error.
        if(composer.callBack != null) {
            VideoComposer.ComposeCallback callback = composer.callBack.get();
            if(callback != null){
                callback.onProgress(progress);
            }
        }
    }

    @Override
    public void onCompileCancel() {
        // 释放准备好了的资源
        composer.playerContext.release(null);

        if(composer.callBack != null) {
            VideoComposer.ComposeCallback callback = composer.callBack.get();
            if(callback != null){
                callback.onCancel();
            }
        }
    }

    @Override
    public void onCompileFailed(int errorCode, @Nullable String errorMsg, @Nullable Throwable ex) {
        composer.playerContext.release(null);
        if(composer.callBack != null) {
            VideoComposer.ComposeCallback callback = composer.callBack.get();
            if(callback != null){
                callback.onFailed(errorCode, errorMsg, ex);
            }
        }
    }

    @Override
    public void onCompileFinish() {
        composer.playerContext.release(null);
        if(composer.callBack != null) {
            VideoComposer.ComposeCallback callback = composer.callBack.get();
            if(callback != null){
                callback.onFinish();
            }
        }
    }
}
