package com.duowan.kiwi.alphavideo.player;

import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import com.duowan.kiwi.alphavideo.gles.ScaleType;

/**
 * An effect-video player drawing into a view's SurfaceTexture: app.animation's AnimationPlayer
 * (alpha mp4 through its own decoder), AnimationMediaPlayer (MediaPlayer) and AnimationVapPlayer
 * (VAP), driven by EffectTextureView from its worker thread. The calls that only some players act
 * on do nothing by default.
 */
public interface IAnimationPlayer {

    void setDataSource(String path);

    void setAssetDataSource(AssetManager assets, String file);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void setHandler(Handler handler);

    void setHandlerThread(HandlerThread handlerThread);

    void setScaleType(ScaleType scaleType);

    void setStateListener(IStateListener listener);

    /** The view's size. */
    void setSize(int width, int height);

    void setLoop(boolean loop, int loopCount);

    void start();

    void stop();

    void release();

    default void onAttachedToWindow() {
    }

    void onDetachedFromWindow();

    /** Effect audio on even when the effects are silent by default. */
    default void setForceVolumeEnable(boolean enable) {
    }

    /** While kept, the last frame stays on screen: clearScreen does nothing. */
    default void setKeepLastFrame(boolean keepLastFrame) {
    }

    /** Wipes the output; only on the thread that draws. */
    default void clearScreen() {
    }

    /** A cancelled animation leaves no frame behind. */
    default void cancel() {
        clearScreen();
    }

    /** Frees the GL texture that the SurfaceTexture is attached to. */
    default void unbind() {
    }

    default void pause() {
    }

    default void resume() {
    }

    default void setMixEnabled(boolean enabled) {
    }

    default void releaseAudio() {
    }
}
