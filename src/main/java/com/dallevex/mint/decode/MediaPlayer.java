/*
 * Plays a video file by decoding it into an external OES texture and copying each new frame into a
 * 2D texture attached to a private framebuffer, with an optional audio track decoded and rendered
 * alongside. init checks the file, reports any vapc box text, builds the SurfaceTexture the video
 * decoder writes to, creates the decoders and then the framebuffer, and returns the 2D texture id
 * for callers to sample. Each frame-available event latches the frame and redraws it into that
 * framebuffer on the handler's thread. play, pause, resume and stop forward to both decoders,
 * decoder end and loop events are posted to the same handler before reaching the Callback, and
 * uninit tears everything down.
 */
package com.dallevex.mint.decode;

import android.graphics.SurfaceTexture;
import android.media.MediaExtractor;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.common.gles.Texture2dProgram;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.decode.api.DecodeCallback;

import audio.decode.AudioDecoder2;
import com.dallevex.mint.decode.hard.SpeedControlCallback;
import com.dallevex.mint.decode.hard.VideoDecoder;

import com.dallevex.mint.common.logutils.MintLog;

import com.dallevex.mint.decode.vap.BoxHelper;

import gl.render.GlUtils;

import com.dallevex.mint.common.audiorender.AudioTrackRender;

import glutil.BufferUtils;

import texture.BitmapUtils2;

import java.io.File;
import java.io.IOException;

import static android.opengl.GLES20.GL_FRAMEBUFFER;
import static android.opengl.GLES20.GL_FRAMEBUFFER_BINDING;
import static android.opengl.GLES20.glBindFramebuffer;
import static android.opengl.GLES20.glGetIntegerv;
import static android.opengl.GLES20.glViewport;

public class MediaPlayer implements SurfaceTexture.OnFrameAvailableListener
        , DecodeCallback {
    private final static String TAG = "MediaPlayer";
    private VideoDecoder videoDecoder;
    private AudioDecoder2 audioDecoder;
    private SurfaceTexture oesSurfaceTexture;
    private String filePath;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the player.
     * Frame-available events and the posted decoder events run there, so the GL calls in
     * onFrameAvailable need a current context on that thread.
     */
    private final Handler mainHandler = new Handler();
    private Callback callback;
    /**
     * Each instance takes the next counter value, so the first player gets 1. The value is also
     * handed to AudioDecoder2.
     */
    int id = instanceCounter++;
    static int instanceCounter = 1;

    /**
     * GL object ids use -1 as none. oesTextureId is the decoder's target, while textureId and
     * frameBufferId hold the copy the caller samples.
     */
    private int oesTextureId = -1;
    private int textureId = -1;
    private int frameBufferId = -1;
    /**
     * Program for external textures, used to draw the OES frame into the framebuffer.
     */
    private final FullFrameRect drawer = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));

    /**
     * Stores whatever GlUtils returns back into each field, and allocateFrameBuffer builds new
     * objects only when both fields read -1.
     */
    private void releaseGlObjects() {
        textureId = GlUtils.deleteTexture(textureId);
        BufferUtils.checkGlError("MediaPlayer stop deleteTexture");
        frameBufferId = GlUtils.deleteFramebuffer(frameBufferId);
        BufferUtils.checkGlError("MediaPlayer stop deleteFrameBuffer");
    }

    /**
     * Does nothing when either object already exists, so repeated calls keep the first allocation.
     * The texture is sized to the video, e.g. 720x1280, which matches the viewport set in
     * onFrameAvailable.
     */
    private void allocateFrameBuffer(int width, int height) {
        if (textureId == -1 && frameBufferId == -1) {
            textureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, width, height);
            frameBufferId = GlUtils.createFramebuffer();
            GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, frameBufferId, GLES20.GL_TEXTURE_2D, textureId);
        }
    }

    public int getId() {
        return id;
    }

    /**
     * Like the other getters, returns 0 before init, after a failed init and after uninit, because
     * videoDecoder is null in each of those states.
     */
    public long getVideoDuration() {
        if (videoDecoder == null) {
            MintLog.debug(TAG, "getVideoDuration, mVideoDecoder is null.");
            return 0;
        }
        return videoDecoder.getDuration();
    }

    public int getVideoHeight() {
        if (videoDecoder == null) {
            MintLog.debug(TAG, "getVideoHeight, mVideoDecoder is null.");
            return 0;
        }
        return videoDecoder.getVideoHeight();
    }

    public int getVideoWidth() {
        if (videoDecoder == null) {
            MintLog.debug(TAG, "getVideoWidth, mVideoDecoder is null.");
            return 0;
        }
        return videoDecoder.getVideoWidth();
    }

    /**
     * Returns the 2D texture id on success, or -1 when the file is missing or a decoder cannot be
     * created. Callback events fire synchronously on the caller's thread, so setCallback must come
     * first to receive them, and onPrepared fires before the framebuffer exists.
     */
    public int init(String filePath, boolean isMix, IAudioRender audioRender) {
        this.filePath = filePath;
        File file = new File(filePath);
        if (!file.exists()) {
            if (null != callback) callback.onFileNotExist(this);
            MintLog.debug(TAG, "mFilePath is not exist");
            return -1;
        }

        // An empty result skips onVapcConfig, so only non-empty box text is reported.
        String vapcStr = BoxHelper.parseBoxData(file, "vapc");

        if (!vapcStr.isEmpty() && null != callback) {
            callback.onVapcConfig(this, vapcStr);
        }

        // The OES texture and its SurfaceTexture come first because the decoder's output Surface
        // wraps this SurfaceTexture.
        oesTextureId = BitmapUtils2.createOesTexture();
        oesSurfaceTexture = new SurfaceTexture(oesTextureId);
        oesSurfaceTexture.setOnFrameAvailableListener(this, mainHandler);

        MintLog.info(TAG, "init, mFilePath=%s", this.filePath);
        Surface surface = new Surface(oesSurfaceTexture);
        // The extractor only locates the tracks. Each decoder is given the File itself, and the
        // extractor is released in finally on both the success and the failure path.
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(filePath);
            int videoTrackIndex = VideoDecoder.findVideoTrack(extractor);
            // A file with no video track goes through the same catch path as an IOException.
            if (videoTrackIndex < 0) {
                throw new RuntimeException("No video track found in " + filePath);
            }
            int audioTrackIndex = AudioDecoder2.findAudioTrack(extractor);

            extractor.selectTrack(videoTrackIndex);
            SpeedControlCallback decodeFrameCallback = new SpeedControlCallback();
            videoDecoder = new VideoDecoder(new File(filePath), surface, decodeFrameCallback, this);
            // Audio is optional: without an audio track audioDecoder stays null, and every audio
            // call in the control methods is skipped.
            if (audioTrackIndex >= 0) {
                extractor.selectTrack(audioTrackIndex);
                // Audio gets its own SpeedControlCallback rather than sharing the video one.
                decodeFrameCallback = new SpeedControlCallback();
                audioDecoder = new AudioDecoder2(new File(filePath), decodeFrameCallback, id);
                audioDecoder.setMix(isMix);
                MintLog.info(TAG, "init, audioRender is null:" + (audioRender == null));
                if (audioRender == null) {
                    audioDecoder.setRender(new AudioTrackRender());  //默认使用trackRender
                } else {
                    audioDecoder.setRender(audioRender);
                }
            }
        } catch (IOException | RuntimeException e) {
            MintLog.debug(TAG, "init, unable to create video decoder, e=" + Log.getStackTraceString(e));
            // uninit releases the SurfaceTexture, the OES texture and any decoder already built.
            surface.release();
            uninit();
            if (null != callback) {
                callback.onPrepareFailed(this);
            }
            return -1;
        } finally {
            if (null != extractor) {
                extractor.release();
            }
        }
        if (null != callback) {
            callback.onPrepared(this);
        }
        // Runs after the decoder exists because the framebuffer size comes from its video
        // dimensions.
        allocateFrameBuffer(videoDecoder.getVideoWidth(), videoDecoder.getVideoHeight());
        return textureId;
    }

    public void pause() {
        if (videoDecoder == null) {
            MintLog.debug(TAG, "pause, mVideoDecoder is null.");
            return;
        }
        videoDecoder.pause();
        if (audioDecoder != null) {
            audioDecoder.pause();
        }
    }

    /**
     * Applies the same loopCount to video and audio before starting each, so both tracks repeat
     * the same number of times.
     */
    public void play(int loopCount) {
        if (videoDecoder == null) {
            MintLog.debug(TAG, "play, mVideoDecoder is null.");
            return;
        }
        videoDecoder.setLoopCount(loopCount);
        videoDecoder.start();
        if (audioDecoder != null) {
            audioDecoder.setLoopCount(loopCount);
            audioDecoder.start();
        }
    }

    public void resume() {
        if (videoDecoder == null) {
            MintLog.debug(TAG, "resume, mVideoDecoder is null.");
            return;
        }
        videoDecoder.resume();
        if (audioDecoder != null) {
            audioDecoder.resume();
        }
    }

    public void seek(long positionInMs) {
        if (videoDecoder == null) {
            MintLog.debug(TAG, "seek, mVideoDecoder is null.");
            return;
        }

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Has no effect when the file has no audio track or init has not succeeded.
     */
    public void setVolume(int volume) {
        if (audioDecoder != null) {
            audioDecoder.setVolume(volume);
        }
    }

    public void stop() {
        if (videoDecoder == null) {
            MintLog.debug(TAG, "stop, mVideoDecoder is null.");
            return;
        }
        videoDecoder.stop();
        if (audioDecoder != null) {
            audioDecoder.stop();
        }
    }

    /**
     * Re-posted to mainHandler so onDecodeEnd2 runs on the handler's thread. callback is read when
     * the Runnable runs, so the callback set at that moment receives the event.
     */
    @Override
    public void onDecodeEnd() {
        mainHandler.post(new Runnable() {
            public void run() {
                if (null != callback) {
                    callback.onDecodeEnd2(MediaPlayer.this);
                }
            }
        });
    }

    /**
     * Runs on mainHandler's thread. It copies the newest decoded frame into the private
     * framebuffer, then rebinds whichever framebuffer was bound before, so a caller in the middle
     * of rendering keeps its own target.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (surfaceTexture != oesSurfaceTexture) {
            MintLog.debug(TAG, "onFrameAvailable, surfaceTexture != mOesSurfaceTexture");
            return;
        }

        if (videoDecoder == null) {
            MintLog.debug(TAG, "onFrameAvailable, mVideoDecoder is null.");
            return;
        }

        // Latches the latest decoder frame into oesTextureId, which the draw below reads.
        surfaceTexture.updateTexImage();

        int[] fboOriginState = new int[1];
        glGetIntegerv(GL_FRAMEBUFFER_BINDING, fboOriginState, 0);

        glBindFramebuffer(GL_FRAMEBUFFER, frameBufferId);
        // The viewport equals the framebuffer texture size from allocateFrameBuffer, so the frame
        // fills it exactly.
        glViewport(0, 0, videoDecoder.getVideoWidth(), videoDecoder.getVideoHeight());
        drawer.drawFrame(oesTextureId, BufferUtils.identityMatrix, BufferUtils.identityMatrix);

        glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboOriginState[0]);
    }

    @Override
    public void onFrameCall(long ptsMs) {

    }

    /**
     * Posted the same way as onDecodeEnd, so onOneLoopEnd2 reaches the Callback on the handler's
     * thread.
     */
    @Override
    public void onOneLoopEnd() {
        mainHandler.post(new Runnable() {
            public void run() {
                if (null != callback) {
                    callback.onOneLoopEnd2(MediaPlayer.this);
                }
            }
        });
    }

    /**
     * Releases the SurfaceTexture first so no further frames arrive, then deletes the GL objects,
     * then stops and drops both decoders. Afterwards the null checks make the getters return 0 and
     * the controls do nothing. init's failure path also calls it, so it must cope with a
     * half-built player.
     */
    public void uninit() {
        MintLog.info(TAG, "uninit");
        if (oesSurfaceTexture != null) {
            oesSurfaceTexture.release();
            oesSurfaceTexture = null;
        }
        oesTextureId = GlUtils.deleteTexture(oesTextureId);

        releaseGlObjects();

        if (videoDecoder != null) {
            videoDecoder.stop();
            videoDecoder = null;
        }
        if (audioDecoder != null) {
            audioDecoder.stop();
            audioDecoder = null;
        }
    }

    /**
     * onOneLoopEnd2 and onDecodeEnd2 arrive through mainHandler. The other four are called
     * directly from init on its caller's thread.
     */
    public interface Callback {
        void onOneLoopEnd2(MediaPlayer player);

        void onDecodeEnd2(MediaPlayer player);

        void onFileNotExist(MediaPlayer player);

        void onPrepared(MediaPlayer player);

        void onPrepareFailed(MediaPlayer player);

        void onVapcConfig(MediaPlayer player, String config);
    }
}
