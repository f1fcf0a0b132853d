/*
 * Plays a decoded video effect: EffectDecoder writes frames into a private SurfaceTexture, and
 * SurfaceTextureFilter draws that texture onto the SurfaceTexture given to the constructor. The
 * constructor builds the renderer, then the decoder, then the output Surface, and start hands that
 * Surface to the decoder. From then on the decoder callbacks drive the work: a size change sets
 * the frame size, crop offset and viewport, and each rendered frame updates the texture and draws
 * it. When decoding ends, the screen is cleared and completion is reported. A timer armed by start
 * watches lastFrameTime and stops playback with an error when frames stall.
 */
package app.animation;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.duowan.kiwi.alphavideo.decoder.EffectDecoder;
import com.duowan.kiwi.alphavideo.gles.ScaleType;
import com.duowan.kiwi.alphavideo.player.IAnimationPlayer;
import com.duowan.kiwi.alphavideo.player.IStateListener;

import app.gl.SurfaceTextureFilter;
import logging.AlphaLog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AnimationPlayer implements IAnimationPlayer {
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private EffectDecoder decoder;
    private SurfaceTextureFilter renderer;
    private IStateListener listener;
    private AssetFileDescriptor assetFd;

    private boolean stopped;
    private long lastFrameTime;
    private boolean looping;
    private int repeatCount;
    private int videoWidth;
    private int videoHeight;
    private int width, height;
    private Timer stopCheckTimer;
    private boolean suspended;

    /**
     * Order matters here: createOutputSurface returns early while renderer is null, so the
     * renderer has to exist before it runs.
     */
    public AnimationPlayer(SurfaceTexture surfaceTexture) {
        this.stopped = false;
        this.lastFrameTime = 0;
        this.looping = false;
        this.suspended = false;
        initRenderer(surfaceTexture);
        initDecoder();
        createOutputSurface();
    }

    /**
     * Passes the view size and the video size with the decoded width halved, e.g. a 1000x800 video
     * in a 500x400 view passes (500, 400, 500, 800); called after either size changes.
     */
    private void updateViewport() {
        if (renderer != null) {
            renderer.updateMatrix(width, height, videoWidth / 2, videoHeight);
        }
    }

    /**
     * Cancels and drops the stall-check timer; does nothing when none is running.
     */
    private void cancelStopCheck() {
        if (stopCheckTimer != null) {
            stopCheckTimer.cancel();
            stopCheckTimer.purge();
            stopCheckTimer = null;
        }
    }

    /**
     * Closes the asset descriptor that stays open during decoding and clears the field; a close
     * error is only printed, so the caller goes on either way.
     */
    private void closeAssetFd() {
        if (assetFd != null) {
            try {
                assetFd.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            assetFd = null;
        }
    }

    private void initDecoder() {
        decoder = EffectDecoder.create();
        decoder.setVideoCallback(videoCallback);
    }

    private void initRenderer(SurfaceTexture surfaceTexture) {
        renderer = new SurfaceTextureFilter(surfaceTexture);
        clearScreen();
    }

    /**
     * Creates the decoder's output texture and detaches it at once, so renderFrame can attach it
     * to the renderer's own texture on the first frame; the Surface wrapping it is what start
     * gives the decoder. Failures are only logged and leave surface null.
     */
    private void createOutputSurface() {
        try {
            if (renderer == null) {
                return;
            }

            surfaceTexture = new SurfaceTexture(0);
            surfaceTexture.detachFromGLContext();
            surface = new Surface(surfaceTexture);
        } catch (Exception e) {
            AlphaLog.error("AnimationPlayer", "createOutputSurface:%s", e.getMessage());
        }
    }

    private void setTextureOffset(float offset) {
        if (renderer != null) {
            renderer.refresh(offset);
        }
    }

    private void releaseOutputSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    /**
     * On the first frame (renderer texture id below zero) creates the renderer's texture and
     * attaches the output SurfaceTexture to it; every call then latches the newest decoded image
     * with updateTexImage and draws it. Errors are logged so one bad frame does not end the
     * callback.
     */
    private void renderFrame() {
        try {
            if (renderer.getTextureId() < 0) {
                int textureId = renderer.createTexture();
                surfaceTexture.attachToGLContext(textureId);
            }

            if (surfaceTexture != null) {
                surfaceTexture.updateTexImage();
            }

            renderer.draw();
        } catch (Exception e) {
            AlphaLog.error("AnimationPlayer", "render:%s", e.getMessage());
        }
    }

    /**
     * First check runs 2 s after scheduling, then every 500 ms; it fires once the last frame is at
     * least 2000 ms old, e.g. last frame at 10000 ms and check at 12100 ms. It then cancels
     * itself, stops playback and reports an error. Any earlier timer is cancelled first so only
     * one runs.
     */
    private void scheduleStopCheck() {
        int timeout = 2;  //seconds
        int interval = 500;

        AlphaLog.debug("AnimationPlayer", "scheduleStopCheckTask");
        cancelStopCheck();

        final Timer timer = new Timer();
        stopCheckTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - lastFrameTime >= timeout * 1000) {
                    AlphaLog.info("AnimationPlayer", "mp4 decoder don't work over %d second , so render stop", timeout);
                    timer.cancel();
                    stop();
                    if (listener != null) {
                        listener.onError(new Exception("decoder don't work"));
                    }
                }
            }
        }, timeout * 1000, interval);
    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public void setScaleType(ScaleType type) {
        if (renderer != null) {
            renderer.setScaleType(type);
        }
    }


    /**
     * A path source replaces any asset source, so the asset descriptor is closed first.
     */
    @Override
    public void setDataSource(String path) {
        closeAssetFd();
        if (decoder != null) {
            decoder.setDataSource(path);
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void setKeepLastFrame(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public void onDetachedFromWindow() {

    }

    @Override
    public void setHandlerThread(HandlerThread thread) {

    }

    @Override
    public void setHandler(Handler handlerThread) {

    }

    public void setUnpackSo(boolean unpackSo) {

    }

    /**
     * Detaches the output texture from the GL context and frees the renderer's texture; errors are
     * logged.
     */
    @Override
    public void unbind() {
        try {
            if (renderer != null) {
                surfaceTexture.detachFromGLContext();
                renderer.releaseTexture();
            }
        } catch (Exception e) {
            AlphaLog.error("AnimationPlayer", "unbindResource:%s", e.getMessage());
        }

    }

    /**
     * Does nothing once release has nulled the decoder. stopped is set before the decoder stops,
     * so a finish callback caused by this stop does not report completion.
     */
    @Override
    public void stop() {
        if (decoder != null) {
            stopped = true;
            looping = false;
            repeatCount = 0;

            decoder.stop();
            closeAssetFd();

            // This wipes the output by clearing it to fully transparent through a temporary
            // Surface. Any failure here is logged and otherwise ignored.
            Surface s = null;
            try {
                s = new Surface(surfaceTexture);
                // The cleared area is the last size passed to setSize.
                Canvas canvas = s.lockCanvas(new Rect(0, 0, width, height));
                canvas.drawColor(0x00FFFFFF, PorterDuff.Mode.CLEAR);
                s.unlockCanvasAndPost(canvas);
            } catch (Exception e) {
                AlphaLog.error("AnimationPlayer", "stop clear:%s", e.getMessage());
            } finally {
                if (s != null) {
                    s.release();
                }
            }
        }
    }


    /**
     * Tears down in dependency order: stall timer, decoder that writes into the Surface, output
     * Surface and texture, renderer, then asset descriptor. Any throwable is logged, and the
     * listener and sizes are reset regardless.
     */
    @Override
    public void release() {
        try {
            cancelStopCheck();

            if (decoder != null) {
                decoder.stop();
                decoder.release();
                decoder = null;
            }

            releaseOutputSurface();

            if (renderer != null) {
                renderer.release();
                renderer = null;
            }

            closeAssetFd();
            AlphaLog.debug("AnimationPlayer", "AnimationPlayer release success ");
        } catch (Throwable e) {
            AlphaLog.debug("AnimationPlayer", "AnimationPlayer release failed :" + e.getMessage());
        }

        listener = null;
        // Zeroing the sizes makes the next setSize apply even if it repeats the old size.
        width = height = videoWidth = videoHeight = 0;
    }

    /**
     * Acts only on a real change: the renderer gets the new viewport, then updateViewport
     * recomputes the matrix.
     */
    @Override
    public void setSize(int w, int h) {
        if (width != w || height != h) {
            width = w;
            height = h;

            if (renderer != null) {
                renderer.setViewport(w, h);
            }

            updateViewport();
        }
    }


    /**
     * Passes the decoder the descriptor, start offset and declared length, because an asset can
     * sit inside a larger file. The descriptor stays open during decoding and is closed on the
     * next source, stop or release. If opening fails, assetFd stays null and the decoder gets no
     * new source.
     */
    @Override
    public void setAssetDataSource(AssetManager assets, String file) {
        closeAssetFd();
        try {
            assetFd = assets.openFd(file);
        } catch (IOException e) {
            e.printStackTrace();
            closeAssetFd();
        }

        if (decoder != null && assetFd != null) {
            decoder.setFileDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getDeclaredLength());
        }
    }

    EffectDecoder.IVideoCallback videoCallback = new EffectDecoder.IVideoCallback() {
        @Override
        public void onError(Exception e) {
            // stopped is set so a later finish callback does not also report completion.
            stopped = true;
            looping = false;
            if (listener != null) {
                listener.onError(e);
            }
        }

        @Override
        public void onFrameRendered() {
            // Each frame refreshes lastFrameTime, which the stall timer compares against.
            lastFrameTime = System.currentTimeMillis();
            renderFrame();
        }

        @Override
        public void onFinishDecode() {
            // The clear is skipped while setKeepLastFrame(true) is in effect, which leaves the
            // final frame visible; completion is reported only if stop was not called.
            clearScreen();
            cancelStopCheck();
            if (listener != null && !stopped) {
                listener.onComplete();
            }
        }

        @Override
        public void onVideoSizeChanged(int realVideoWidth, int realVideoHeight, int strideWidth, int strideHeight) {
            AlphaLog.info("AnimationPlayer", "onVideoConfig realVideoSize(%d,%d) strideSize(%d,%d)", realVideoWidth, realVideoHeight, strideWidth, strideHeight);
            // Counts as decoder activity for the stall timer, so the wait before the first frame
            // starts from here.
            lastFrameTime = System.currentTimeMillis();
            videoWidth = realVideoWidth;
            videoHeight = realVideoHeight;
            if (renderer != null) {
                renderer.setFrameSize(strideWidth, strideHeight, realVideoWidth);
            }

            // Horizontal crop as a fraction of the stride: half the padding, by integer division,
            // over the stride, e.g. stride 1024 and width 1000 give 12 / 1024 ≈ 0.0117; a padding
            // of 25 also gives 12.
            float offset = ((float) ((strideWidth - realVideoWidth) / 2)) / (float) strideWidth;
            setTextureOffset(offset);

            updateViewport();

            if (listener != null) {
                listener.renderStart();
            }
        }
    };

    @Override
    public void setStateListener(IStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // After release nothing happens. The stall timer is armed before decoding starts, so a
        // decoder that never produces a frame is caught too.
        if (decoder != null) {
            scheduleStopCheck();

            stopped = false;

            decoder.setSurface(surface);
            decoder.start();
        }
    }


    @Override
    public void setLoop(boolean looping, int repeatCount) {
        this.looping = looping;
        this.repeatCount = repeatCount;
    }

    @Override
    public void clearScreen() {
        if (renderer != null && !suspended) {
            renderer.clearFrame(true);
        }
    }

}
