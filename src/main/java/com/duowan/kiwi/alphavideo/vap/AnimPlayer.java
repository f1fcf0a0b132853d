package com.duowan.kiwi.alphavideo.vap;

import android.os.Handler;
import android.os.HandlerThread;

import com.dallevex.mint.decode.vap.FileContainer;
import com.duowan.kiwi.alphavideo.gles.ScaleType;
import com.duowan.kiwi.alphavideo.vap.inter.IAnimListener;
import com.duowan.kiwi.alphavideo.vap.inter.IAnimMethodListener;
import com.duowan.kiwi.alphavideo.vap.inter.IFetchResource;

/**
 * Stand-in for the VAP alpha-video engine's player: the engine (decoder and GL renderer) is not in the tree
 * and no registry serves it, and a renderer is not rebuilt. It plays nothing: startPlay reports onFailed, so
 * the effect view goes on as after any playback error. Only the members that app.animation.AnimationVapPlayer
 * calls.
 */
public class AnimPlayer {

    public static class MixAnimPlugin {
        public void setFetchResource(IFetchResource fetchResource) {
        }
    }

    public static class PluginManager {
        public MixAnimPlugin getMixAnimPlugin() {
            return null;
        }
    }

    public static class AudioPlayer {
        public void release() {
        }
    }

    public static class Decoder {
        public AudioPlayer getAudioPlayer() {
            return null;
        }
    }

    private final PluginManager pluginManager = new PluginManager();
    private IAnimListener animListener;

    public AnimPlayer(IAnimMethodListener methodListener) {
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public void setDetached(boolean detached) {
    }

    public void setViewSize(int width, int height) {
    }

    public void release(boolean destroy) {
    }

    public void setScaleType(ScaleType type) {
    }

    public void setMute(boolean mute) {
    }

    public boolean isRunning() {
        return false;
    }

    public void prepareSurface(int width, int height) {
    }

    public void setLoopCount(int count) {
    }

    public void setMixEnabled(boolean enabled) {
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Decoder getDecoder() {
        return null;
    }

    public void startPlay(FileContainer file, Handler handler, HandlerThread thread) {
        if (animListener != null) {
            animListener.onFailed(-1, "VAP engine not available");
        }
    }

    public void stopPlay() {
    }
}
