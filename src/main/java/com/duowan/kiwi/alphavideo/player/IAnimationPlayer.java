package com.duowan.kiwi.alphavideo.player;

import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import com.duowan.kiwi.alphavideo.gles.ScaleType;

/**
 * An effect-video player drawing into a view's SurfaceTexture: AnimationPlayer (alpha mp4 through
 * its own decoder), AnimationMediaPlayer (MediaPlayer) and AnimationVapPlayer (VAP).
 */
public interface IAnimationPlayer {

    void onAttachToWindow();

    void onDetachedFromWindow();

    void setForceVolumeEnable(boolean enable);

    void setDataSource(String filePath);

    void setDataSource(AssetManager assets, String filePath);

    void setHandler(Handler handler);

    void setHandlerThread(HandlerThread handlerThread);

    void setScaleType(ScaleType scaleType);

    void setStateListener(IStateListener stateListener);

    void setSize(int width, int height);

    void start();

    void stop();

    void unbindResource();

    void release();

    void onClear();

    void setLoop(boolean loop, int loopCount);

    void setKeepLastFrame(boolean keepLast);

    void updateSurface(SurfaceTexture surfaceTexture);
}
