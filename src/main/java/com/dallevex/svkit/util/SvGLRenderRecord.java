/*
 * Owns a dedicated GL thread that drives a frame source both for live preview and for offline
 * recording to a video file. The constructor starts the thread and posts EGL and framebuffer setup
 * to it, and every later GL call runs there through mGLHandler. For preview, MSG_RENDER
 * reschedules itself every frameDelayMs, asks the callback for a texture, copies it into
 * mRenderFrameBuffer and asks the attached view to redraw. Recording stops the preview loop, steps
 * a presentation clock from zero to the requested duration, and encodes each callback frame. An
 * optional looping background track is muxed into the same file, and the result is renamed from a
 * temp file once it completes. needCancel and audioPlayer are shared with caller threads under
 * mLock, and MSG_RELEASE tears everything down.
 */
package com.dallevex.svkit.util;

import android.opengl.GLES20;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.glutils.Rotation;
import com.dallevex.svkit.edit.PlayerDefine;
import com.dallevex.svkit.edit.SvAudioClip;
import com.dallevex.svkit.edit.SvAudioPlayer;
import com.dallevex.svkit.edit.SvVideoResolution;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;
import com.dallevex.svkit.egl.EglCore2;
import com.dallevex.svkit.egl.OffscreenSurface;
import com.dallevex.svkit.timeline.SvMediaMuxer;
import com.dallevex.svkit.encoder.VideoMixerThread;
import com.dallevex.svkit.encoder.WindowEglSurface;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;
import com.dallevex.svkit.render.util.HandlerHelper;
import com.dallevex.svkit.render.util.LatchHandler;
import com.dallevex.svkit.render.ContextProvider;
import com.dallevex.svkit.render.GLViewListener;
import com.dallevex.svkit.render.RecordContextProvider;
import com.dallevex.svkit.render.SaveTask;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

@Keep
public class SvGLRenderRecord {
    public final String TAG = "GLRenderRecordUtil";
    /**
     * Created on the GL thread and kept current there, so GL work must only be posted through
     * mGLHandler.
     */
    public EglCore2 mEglCore;
    public LatchHandler mGLHandler;
    public HandlerThread mGLHandlerThread;
    public SvRenderView svRenderView;
    /**
     * The EGL context that was current right after setup on the GL thread, captured for other
     * contexts to refer to.
     */
    public EGLContext mBaseContext;
    public OffscreenSurface offscreenSurface;
    /**
     * Offscreen target of width by height that preview frames are copied into before the view
     * redraws.
     */
    public FrameBuffer mRenderFrameBuffer;
    public GLRenderRecordCallBack renderCallBack;

    /**
     * Direct float buffers holding unrotated texture coordinates and the full-screen quad, both
     * rewound to position 0 so draws read them from the start.
     */
    public FloatBuffer mGLToViewTextureBuffer;
    public FloatBuffer mGLToViewCubeBuffer;

    public int width;
    public int height;
    public int fps;
    /**
     * Set each time startRender begins a preview run.
     */
    public long startSystemTimeNs;
    /**
     * Integer milliseconds between frames, for example 1000 / 30 = 33, so 30 fps advances the
     * clocks by 33 ms per frame.
     */
    public long frameDelayMs;
    public boolean mViewReady = false;

    public GlFilterProgram mToRenderBufferFilter = null;

    public GlFilterProgram mToViewFilter = null;

    public static final int MSG_RENDER = 1;
    public static final int MSG_RELEASE = 2;
    public int viewWidth;
    public int viewHeight;


    /**
     * One shared frame object; the callback writes texture into it and the loops set drawTime
     * before each render, so it is only touched on the GL thread.
     */
    public GLRenderRecordRenderFrame renderRecordUtilRenderFrame = new GLRenderRecordRenderFrame();
    /**
     * Both collaborators receive this instance, so a view attached later gets its EGL context and
     * rendering through this object.
     */
    public ContextProvider svGlContextProvide = new RecordContextProvider(this);
    public SvRenderView.DetachableRenderer renderer = new GLViewListener(this);

    @Keep
    public static class GLRenderRecordRenderFrame {
        /**
         * GL texture name that the callback fills in during onRender and that is then drawn by the
         * preview or recording pass.
         */
        public int texture;
        /**
         * Milliseconds on the recording timeline for the frame being requested.
         */
        public long drawTime = 0;
        public boolean recordEnd = false;

        public GLRenderRecordRenderFrame() {
        }
    }

    @Keep
    public interface GLRenderRecordCallBack {

        void onSavePrepare();

        void onInit();

        /**
         * needUpdate is false for preview frames and true for recorded frames.
         */
        void onRender(GLRenderRecordRenderFrame renderFrame, boolean needUpdate);

        /**
         * Preview frames are skipped until this returns true.
         */
        boolean hasPreparedRender();

        void onDestroy();
    }

    public SvGLRenderRecord(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;

        // Integer division, so fps values above 1000 give zero.
        this.frameDelayMs = 1000 / fps;

        mGLHandlerThread = new HandlerThread("SvGLUtil");
        mGLHandlerThread.start();
        while (!mGLHandlerThread.isAlive()) ;
        mGLHandler = new GLRenderHandler(mGLHandlerThread.getLooper());
        // EGL setup is posted instead of run here so the context becomes current on the GL thread,
        // which every later render step needs.
        mGLHandler.post(() -> initGlResources());
    }

    private void bindRenderView(SvRenderView svRenderView) {
        if (svRenderView != null) {
            this.svRenderView = svRenderView;
            svRenderView.init(svGlContextProvide, renderer);
        } else {
            this.svRenderView = null;
        }
    }


    private void initGlResources() {
        // The 64 by 64 offscreen surface only gives the context something to be current on while
        // no window surface is bound.
        mEglCore = new EglCore2(null, 1);
        offscreenSurface = new OffscreenSurface(mEglCore, 64, 64);
        offscreenSurface.makeCurrent();
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        mBaseContext = egl10.eglGetCurrentContext();

        mRenderFrameBuffer = new FrameBuffer(new FrameBufferSize(width, height));
        mRenderFrameBuffer.create();
        mRenderFrameBuffer.attachTexture();
        // Left bound here; later passes bind the target they need before drawing.
        mRenderFrameBuffer.bindFramebuffer();

        mToRenderBufferFilter = new GlFilterProgram();
        mToRenderBufferFilter.init();

        // Four bytes per float; native order is required for GL to read the direct buffer
        // correctly.
        mGLToViewTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mGLToViewTextureBuffer.put(TextureRotationUtil.getRotation(Rotation.NORMAL.asInt(),
                        false, false))
                .position(0);
        mGLToViewCubeBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.CUBE.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mGLToViewCubeBuffer.put(TextureRotationUtil.CUBE)
                .position(0);
    }

    /**
     * On the GL thread it binds directly, because posting and waiting on its own handler would
     * block that thread waiting for itself.
     */
    public void attachToView(SvRenderView svRenderView) {
        if (Looper.myLooper() == mGLHandler.getLooper()) {
            if (svRenderView != null) {
                // The view is initialised with this object's context provider and renderer;
                // passing null only detaches it from the preview loop.
                this.svRenderView = svRenderView;
                svRenderView.init(svGlContextProvide, renderer);
            } else {
                this.svRenderView = null;
            }
        } else {
            HandlerHelper.runOnHandlerAndWait(mGLHandler, () -> bindRenderView(svRenderView));
        }
    }

    /**
     * Volatile so the recording loop can read it every frame without taking mLock.
     */
    public volatile boolean needCancel = false;
    public final Object mLock = new Object();
    public SvAudioPlayer audioPlayer = null;

    /**
     * Only the first call after a recording starts takes effect, and it also stops an ongoing
     * background audio save.
     */
    public void cancel() {
        synchronized (mLock) {
            if (!needCancel) {
                needCancel = true;
                if (audioPlayer != null) {
                    audioPlayer.stopSave();
                }
            }
        }
    }

    /**
     * The method reference captures renderCallBack when init runs, so setRenderCallBack must be
     * called first or this throws.
     */
    public void init() {
        mGLHandler.post(renderCallBack::onInit);
    }

    public void release() {
        // Drops any queued render ticks and posted work before teardown, so nothing runs against
        // released GL objects.
        mGLHandler.removeCallbacksAndMessages(null);
        mGLHandler.sendEmptyMessage(MSG_RELEASE);
    }

    public void setRenderCallBack(GLRenderRecordCallBack renderCallBack) {
        this.renderCallBack = renderCallBack;
    }

    public void startRecordToFile(String filePath, String bgmAudioFilePath, long timeDuration, TimelineSaveCallBack callBack) {
        startRecordToFile(filePath, width, height, bgmAudioFilePath, timeDuration, callBack);
    }

    public void startRender() {
        // Removing pending ticks first keeps one self-rescheduling render chain instead of two.
        mGLHandler.removeMessages(MSG_RENDER);
        startSystemTimeNs = System.nanoTime();
        mGLHandler.sendEmptyMessage(MSG_RENDER);
    }

    /**
     * The lock makes the cancel reset and message removal atomic with cancel(); removing
     * MSG_RENDER stops the preview chain so it does not interleave with recording on the GL
     * thread.
     */
    public void startRecordToFile(String filePath, int width, int height, String bgmAudioFilePath, long timeDuration, TimelineSaveCallBack callBack) {
        synchronized (mLock) {
            needCancel = false;
            mGLHandler.removeMessages(MSG_RENDER);
            mGLHandler.removeMessages(MSG_RELEASE);
        }
        // Recording runs on the GL thread because it draws with mEglCore.
        mGLHandler.post(() -> recordToFileInternal(callBack, filePath, bgmAudioFilePath, timeDuration, width, height));
    }

    private void recordToFileInternal(TimelineSaveCallBack callBack, String filePath, String bgmAudioFilePath, long timeDuration, int width, int height) {
        SaveTask saveTask = new SaveTask(callBack);
        // Progress and results for the video are reported through videoItem; an audio item is
        // added only when there is a background track.
        SaveTask.SaveItem videoItem = saveTask.addItem();
        WindowEglSurface inputSurface = null;
        SvMediaMuxer mediaMuxer;
        VideoMixerThread videoMixer = null;
        File tmpSavePath;
        SaveTask.SaveItem audioItem = null;
        synchronized (mLock) {
            // Output goes to a sibling temp file, for example out.mp4 becomes out.mp4.tmp, and
            // replaces filePath only after a complete recording.
            String tmpPath = filePath + ".tmp";
            File savePath = new File(tmpPath);
            tmpSavePath = savePath;
            savePath.deleteOnExit();
            mediaMuxer = new SvMediaMuxer(tmpPath);
            if (TextUtils.isEmpty(bgmAudioFilePath)) {
                //没有bgm音乐文件
                mediaMuxer.setExpectedTrackCount(1);
                audioPlayer = null;
            } else {
                // Two tracks are expected because the background audio is written into the same
                // muxer as the video.
                mediaMuxer.setExpectedTrackCount(2);

                audioItem = saveTask.addItem();
                // Both providers always return zero.
                audioPlayer = new SvAudioPlayer(() -> 0, () -> 0L);

                SvAudioClip audioClip = audioPlayer.appendAudioTrack().addClipInternal(bgmAudioFilePath, 0L);
                // The clip loops and ends at timeDuration, so a shorter track repeats to fill the
                // whole video.
                audioClip.setOutPoint(timeDuration);
                audioClip.setLoop(true);
                audioPlayer.seekTo(0L);
                // The audio save is started here and finishes independently; its state is polled
                // after the video loop.
                audioPlayer.save(mediaMuxer, timeDuration, audioItem);
            }
        }
        try {
            synchronized (mLock) {
                // A cancel that arrived while audio was being set up ends the task before any
                // encoder is created; returning still runs the finally block, which deletes the
                // temp file.
                if (needCancel) {
                    videoItem.onCompileCancel();
                    return;
                }
            }
            videoMixer = new VideoMixerThread();
            SvVideoResolution svVideoResolution = new SvVideoResolution(width, height, fps);
            videoMixer.prepare(mediaMuxer, "video/avc", svVideoResolution.width, svVideoResolution.height, svVideoResolution.bitrate, svVideoResolution.fps, PlayerDefine.IFRAME_INTERVAL);
            // Wraps the encoder's input surface in a window surface on the shared EGL core, so GL
            // draws can feed the encoder.
            inputSurface = new WindowEglSurface(videoMixer.getInputSurface(), mEglCore, svVideoResolution.width, svVideoResolution.height);
            long presentationTimeMs = 0L;
            // Frames run from 0 through timeDuration inclusive; with timeDuration 1000 and a 33 ms
            // step the times are 0, 33, …, 990, giving 31 frames.
            while (presentationTimeMs <= timeDuration) {
                renderRecordUtilRenderFrame.drawTime = presentationTimeMs;
                renderCallBack.onRender(renderRecordUtilRenderFrame, true);
                // Framebuffer 0 is the default framebuffer of the current surface, so this pass
                // draws the callback's texture onto the surface the encoder reads.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                GLES20.glViewport(0, 0, svVideoResolution.width, svVideoResolution.height);
                GLES20.glClearColor(0f, 0f, 0f, 0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                mToRenderBufferFilter.drawWithBuffers(renderRecordUtilRenderFrame.texture,
                        mGLToViewCubeBuffer, mGLToViewTextureBuffer);
                // EGL presentation time is in nanoseconds, so milliseconds are scaled by one
                // million.
                inputSurface.setPresentationTime(presentationTimeMs * 1000 * 1000);
                inputSurface.swapBuffers();
                // glFinish makes sure the frame is complete before the encoder is drained.
                GLES20.glFinish();
                // The encoder side takes microseconds, so here milliseconds are scaled by one
                // thousand.
                videoMixer.setPresentationTime(presentationTimeMs * 1000);
                videoMixer.drain();
                presentationTimeMs += frameDelayMs;
                // Progress is computed after advancing, for example 33 * 100 / 1000 = 3 after the
                // first frame of a one-second video.
                videoItem.onCompileProgress((int) (presentationTimeMs * 100 / timeDuration));
                if (needCancel) {
                    videoItem.onCompileCancel();
                    return;
                }
            }
            videoMixer.signalEndOfStream();
            if (audioPlayer != null) {
                // wait for the audio track while the video item is neither in state 1 nor 3
                while (audioItem.state == 0) {
                    short videoState = videoItem.state;
                    if (videoState == 3 || videoState == 1) {
                        break;
                    }
                    // wait(50) releases mLock while sleeping, so cancel() can take the lock and
                    // set the flag between polls.
                    synchronized (mLock) {
                        if (needCancel) {
                            videoItem.onCompileCancel();
                            return;
                        }
                        try {
                            mLock.wait(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            videoItem.onCompileProgress(100);
        } catch (Exception e) {
            ALog.e(TAG, "recordToFile", e);
            tmpSavePath.delete();
        } finally {
            // Each cleanup step has its own try so a failure in one does not skip the rest.
            if (videoMixer != null) {
                try {
                    videoMixer.stop();
                } catch (Exception e) {
                    ALog.e(TAG, "videoMixer.destroy", e);
                }
            }
            if (inputSurface != null) {
                try {
                    inputSurface.release();
                } catch (Exception e) {
                    ALog.e(TAG, "inputSurface.release", e);
                }
            }
            // With the encoder surface gone, the offscreen surface is made current again so later
            // GL work on this thread still has a valid surface.
            offscreenSurface.makeCurrent();
            if(audioPlayer!=null){
                audioPlayer.release();
            }

            synchronized (mLock) {
                if (needCancel) {
                    // The partial temp file is removed right away.
                    tmpSavePath.delete();
                }
            }
        }
        // Reached only when no cancel return happened; a run that threw already deleted the temp
        // file and therefore reports a failure here.
        if (tmpSavePath.exists() && tmpSavePath.length() > 0) {
            final File finalFile = new File(filePath);
            // Any existing file at filePath is removed first so the rename can put the new
            // recording in its place.
            finalFile.delete();
            if (tmpSavePath.renameTo(finalFile)) {
                videoItem.onCompileFinish();
            } else {
                // If the rename fails, the temp file is kept for now and only scheduled for
                // deletion when the process exits.
                tmpSavePath.deleteOnExit();
                videoItem.onCompileFailed(1013, "临时文件错误", null);
            }
        } else {
            videoItem.onCompileFailed(1013, "临时文件不存在", null);
        }

    }


    private class GLRenderHandler extends LatchHandler {

        public GLRenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RENDER:
                    mGLHandler.removeMessages(MSG_RENDER);
                    // The next tick is scheduled before drawing, so ticks come about frameDelayMs
                    // apart after each tick starts, whatever the draw costs.
                    mGLHandler.sendEmptyMessageDelayed(MSG_RENDER, frameDelayMs);

                    // Frames are drawn only once a callback reports it is ready and a view is
                    // attached; otherwise the tick just keeps the chain alive.
                    if (renderCallBack != null && renderCallBack.hasPreparedRender() && svRenderView != null) {
                        {
                            renderCallBack.onRender(renderRecordUtilRenderFrame, false);
                            mRenderFrameBuffer.bindFramebuffer();
                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                            // 清空缓存
                            GLES20.glClearColor(0f, 0f, 0f, 0f);
                            // The callback's texture is copied into mRenderFrameBuffer, which is
                            // what the attached view draws from.
                            mToRenderBufferFilter.drawToFrame(renderRecordUtilRenderFrame.texture, mRenderFrameBuffer);
                            // glFinish completes the copy before the view's own GL thread is asked
                            // to redraw.
                            GLES20.glFinish();
                            try {
                                // Failures while requesting a redraw are logged so that the render
                                // chain keeps running.
                                svRenderView.requestRender();
                            } catch (Throwable throwable) {
                                ALog.e(TAG, throwable);
                            }
                        }

                    }
                    break;
                case MSG_RELEASE:
                    if (mToRenderBufferFilter != null) {
                        mToRenderBufferFilter.release();
                    }
                    svRenderView = null;
                    // onDestroy is called while the EGL context is still alive, before the surface
                    // and core are released.
                    renderCallBack.onDestroy();
                    offscreenSurface.release();
                    mEglCore.release();
                    // Clears anything queued after MSG_RELEASE and then quits the looper, so this
                    // instance cannot render or record again.
                    mGLHandler.removeCallbacksAndMessages(null);
                    mGLHandler.cancelPending();
                    mGLHandlerThread.quit();
                    break;
                default:
                    break;
            }
        }
    }
}
