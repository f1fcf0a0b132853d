/*
 * Adapts a PlayerContext to the EngineContext interface, so engine code can reach the player's GL
 * handlers, caches, EGL objects and state through one object. Each method forwards to a single
 * player field or method. Go by the forwarded member rather than the interface method name: for
 * example, getAudioSource returns the player's texture cache and getFrameCount returns the
 * player's inner state.
 */
package com.dallevex.svkit.timeline;

import android.content.Context;
import android.util.Pair;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.enhancetext.EnhanceTextEngine;
import com.dallevex.svkit.egl.EglCore2;
import com.dallevex.svkit.cache2.FrameBufferPool;
import com.dallevex.svkit.cache2.ImageTextureCache;
import com.dallevex.svkit.cache2.TextureCache;
import com.dallevex.svkit.render.util.LatchHandler;

import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLContext;

public class PlayerEnvironment implements EngineContext {
    public final PlayerContext player;
    /**
     * Source of ids for nextId; it is atomic, so concurrent callers get distinct values.
     */
    public AtomicInteger seekCounter;

    public PlayerEnvironment(PlayerContext player) {
        this.player = player;
        this.seekCounter = new AtomicInteger(1);
    }

    @Override
    public void setSink(RenderTarget target) {
        // Handing a target to the engine asks the player to render it.
        player.requestRender(target);
    }

    @Override
    public boolean isRunning() {
        return player.hasStartPlayMsg();
    }

    /**
     * 共享上下文
     *
     * @return 上下文
     */
    @Override
    public GlShareEnvironment getConfig() {
        return player.mGLShareEnvironment;
    }

    @Override
    public FrameBufferPool getRecorder() {
        return player.mFrameBufferCache;
    }

    @Override
    public void prepare() {
        player.stopInner();
    }

    @Override
    public EGLContext getEglContext() {
        return player.mBaseContext;
    }

    @Override
    public int nextId() {
        // getAndIncrement returns the old value, so the first call gives 1, the next 2, and so on,
        // wrapping to negative after Integer.MAX_VALUE.
        return seekCounter.getAndIncrement();
    }

    @Override
    public Context getContext() {
        return player.mContext;
    }


    @Override
    public EnhanceTextEngine getEnhanceTextEngine() {
        return player.enhanceTextEngine;
    }

    @Override
    public TextureCache getSurfaceRender() {
        return player.mStickerCache;
    }

    @Override
    public EglCore2 getTextureSource() {
        return player.mEglCore;
    }

    @Override
    public LatchHandler getPreviewOutput() {
        return player.mMsgHandler;
    }

    @Override
    public ImageTextureCache getAudioSource() {
        return player.mTextureCache;
    }

    @Override
    public BeautyKitRenderPool getFrameStore() {
        return player.beautyKitRenderCache;
    }

    @Override
    public void release() {
        // release only sets the player's data-change flag and frees nothing itself.
        player.mHasDataChange = true;
    }

    @Override
    public void makeCurrent() {
        player.makeCurrent();
    }

    public RenderMonitor getRenderMonitor() {
        return player.mRenderMonitor;
    }

    @Override
    public int getFrameCount() {
        return player.getInnerState();
    }

    @Override
    public LatchHandler getEncodeOutput() {
        // This is the same handler that DualSeekTask and StartPlayTask send messages to, and the
        // one GlShareEnvironment.post uses when useEngineThread is true.
        return player.mGLHandler;
    }

    @Override
    public void stop() {
        player.stop(null);
    }

    @Override
    public long getTimeUs() {
        // Returns the time of the newest seekList entry, or -1 when the list is empty; with
        // entries (100,false) and (250,true) it returns 250.
        Pair<Long, Boolean> lastValue = null;
        if (player.seekList.size() > 0) {
            lastValue = player.seekList.getLast();
        }
        return lastValue == null ? -1 : (lastValue.first);
    }
}
