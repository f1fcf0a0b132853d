/*
 * Pulls a live stream through the player SDK with hardware decoding. The decoder draws into a
 * SurfaceTexture backed by an external OES texture that this class creates, and each frame's
 * texture id, sizes and timestamp go to mRenderDataCB instead of being rendered by the SDK.
 * createPlayer only stores the stream parameters and a weak reference to a GL-thread Handler.
 * startPlayer posts a task to that handler, which builds the texture, surface and SDK player on
 * first use, or rebuilds them when a stream is already set, and then starts the stream. stopPlayer
 * and setGlHandler post the teardown, which releases the player first and then the GL resources.
 */
package app.decode;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import app.log2.Logger2;
import com.dallevex.link.common.player.BaseHYMediaPlayer;
import app.perf.FrameLogger;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.live.video.harddecode.HYMediaPlayer;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerCreator;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;

import java.lang.ref.WeakReference;

/**
 * 硬解拉流，提供回调数据
 */

public class HardDecodePlayer extends BaseHYMediaPlayer implements SurfaceTexture.OnFrameAvailableListener, HYMediaPlayer.OnVideoSizeListener, HYMediaPlayer.OnVideoFormatListener {

    /**
     * Stream parameters saved by createPlayer; they are read only when initPlayer builds the
     * stream config inside the task posted to the GL handler.
     */
    private int coderate;
    private int clientType;
    /**
     * Surface given to the SDK as its external output; it wraps surfaceTexture and is released and
     * nulled with it in releaseTexture.
     */
    private Surface surface;
    private SurfaceTexture surfaceTexture;

    /**
     * VR settings saved by startPlayer just before the start is posted, so the player built in the
     * posted task picks up the latest values.
     */
    private boolean vrMode;
    private HYConstant.VRStyle vrStyle;
    /**
     * OpenGL texture id, -1 when there is no texture.
     */
    private int textureId = -1;

    /**
     * Stream named by the latest startPlayer. It is volatile because it is written on the caller's
     * thread and read in the task run on the GL handler. An empty value lets the next startPlayer
     * through whatever its name, and setGlHandler resets it to empty.
     */
    private volatile String streamName2 = "";
    /**
     * Link type passed to start; it stays the standard type until startPlayer sets one.
     */
    private HYConstant.LINK_MIC_TYPE sytaToType = HYConstant.LINK_MIC_TYPE.LINK_MIC_STANDARD;
    /**
     * Held weakly, so once the handler is gone realStartPlayer does nothing and onFrameAvailable
     * drops every frame.
     */
    private WeakReference<Handler> handlerRef;

    /**
     * Guards creating and releasing mHYLivePlayer; startPlayer also holds it while posting the
     * start task.
     */
    private final Object lock = new Object();

    /**
     * Stream size from onVideoSizeChanged; it is zero until that callback runs, and
     * onFrameAvailable drops frames while it is zero.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Decoder output size from onVideoFormatChanged, which may differ from the stream size; it
     * must also be nonzero before frames are forwarded.
     */
    private int decodedWidth = 0;
    private int decodedHeight = 0;

    /**
     * Separate counters for forwarded video frames, decoded audio callbacks and failures in
     * onFrameAvailable.
     */
    private FrameLogger frameLimiter = new FrameLogger("HYMediaHardDecodePlayer", 10000L);
    private FrameLogger audioLimiter = new FrameLogger("HYMediaHardDecodePlayer", 10000L);
    private FrameLogger errorLimiter = new FrameLogger("HYMediaHardDecodePlayer", 10000L);

    /**
     * Creates the external texture and wraps it in a SurfaceTexture that reports new frames to
     * this object. It sizes that texture's buffers to the requested video size and wraps it in the
     * Surface the decoder renders into. It makes GL calls, so it runs only inside the start task
     * posted to the GL handler.
     */
    @RequiresApi(api = 15)
    private void initSurface(int videoWidth, int videoHeight) {
        textureId = createTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        Logger2.infoFormat(this, "videoWidth =%d videoHeight = %d", videoWidth, videoHeight);
        surfaceTexture.setDefaultBufferSize(videoWidth, videoHeight);

        surface = new Surface(surfaceTexture);
    }

    /**
     * Builds the surface first because createPlayerInitParam reads the surface field. Then, under
     * lock, it creates the SDK player with that surface and registers this object for RTC events,
     * player events and SEI data.
     */
    @RequiresApi(api = 15)
    private void initPlayer(int videoWidth, int videoHeight) {
        initSurface(videoWidth, videoHeight);

        synchronized (lock) {
            HYPlayerConfig playerConfig = createPlayerConfig();

            HYLiveStreamConfig streamConfig = createStreamConfig(mUid, coderate, clientType);
            Logger2.info("HYMediaHardDecodePlayer", "HYLivePlayer.create");

            mHYLivePlayer = HYPlayerCreator.createRtcPlayer(createPlayerInitParam());

            Logger2.info("HYMediaHardDecodePlayer", "mHYLivePlayer.setConfig");
            mHYLivePlayer.setPlayerConfig(playerConfig);

            mHYLivePlayer.setStreamConfig(streamConfig);

            Logger2.info("HYMediaHardDecodePlayer", "mHYLivePlayer.setPlayerListener");
            mHYLivePlayer.setRtcEventHandler(this);
            mHYLivePlayer.setPlayerEventHandler(this);
            mHYLivePlayer.setSeiDataListener(this);
        }
    }

    /**
     * The start runs on the GL handler because building the texture needs that thread's GL
     * context; if the handler is missing or collected, the request is logged and dropped.
     */
    private void realStartPlayer(final int videoWidth, final int videoHeight, final String appSysName) {
        Logger2.info(this, "realStartPlayer");


        if (handlerRef == null || handlerRef.get() == null) {
            Logger2.info(this, "mWeekGlHandler == null || mWeekGlHandler.get() == null");
            return;
        }
        handlerRef.get().post(new Runnable() {
            @RequiresApi(api = 16)
            @Override
            public void run() {
                // First start: nothing exists yet, so the texture, surface and player are built
                // here.
                if (mHYLivePlayer == null) {
                    initPlayer(videoWidth, videoHeight);
                }
                // When the player already reports a stream name, it is released together with its
                // texture and built again with a fresh surface before the new start.
                if (!TextUtils.isEmpty(mHYLivePlayer.getStreamName())) {
                    releasePlayer();
                    initPlayer(videoWidth, videoHeight);
                }
                // streamName2 is read when the task runs, so if several starts are queued, each
                // task starts the most recently requested stream.
                mHYLivePlayer.start(streamName2, sytaToType, appSysName);
            }
        });
    }

    /**
     * Decoder settings: H264, no decoder reset on size change, SDK rendering off, decoded video
     * callbacks on, decoded audio only when the createPlayer flag is set, and low-delay decoding
     * only in low-latency mode.
     */
    private HYPlayerConfig createPlayerConfig() {
        HYPlayerConfig playerConfig = new HYPlayerConfig();
        playerConfig.setCodecType(HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264);
        playerConfig.setResetDecoderIfSizeChanged(false);

        /**
         * 关闭播放器本地渲染，开启自定义渲染
         */
        playerConfig.setEnableVideoRender(false);
        playerConfig.setCallbackDecodedAudioData(mAudioDecodedCallback);
        playerConfig.setCallbackDecodedVideoData(true);

        // 旁路低延时
        if (mLowLatency) {
            playerConfig.setEnableDecoderLowDelayMode(true);
        }

        return playerConfig;
    }

    /**
     * Init parameters for hardware H264 decoding into this class's surface. The surface field must
     * already be set by initSurface, and VR mode and style come from the latest startPlayer.
     */
    private HYPlayerInitParam createPlayerInitParam() {
        HYPlayerInitParam playerInitParam = new HYPlayerInitParam();
        playerInitParam.enableAudioMode = false;
        playerInitParam.enableHardwareDecoder = true;  /* 是否使用硬解*/
        playerInitParam.enableHevcHardwareDecoder = false;  /* 是否使用硬解Hevc*/
        playerInitParam.externalSurface = surface;
        // 开启vr
        playerInitParam.enableVRMode = vrMode;
        playerInitParam.vrStyle = vrStyle;

        return playerInitParam;
    }

    /**
     * The first argument becomes the anchor uid; initPlayer passes mUid. Pull mode comes from the
     * base class flag, and the login model follows the same mLowLatency flag that enables
     * low-delay decoding.
     */
    private HYLiveStreamConfig createStreamConfig(long startTimeMs, int coderate, int clientType) {
        HYLiveStreamConfig streamConfig = new HYLiveStreamConfig();
        streamConfig.setAnchorUid(startTimeMs);
        streamConfig.setCoderate(coderate);

        streamConfig.setClientType(clientType);
        streamConfig.setEnablePullMode(mEnablePullMode);
        // 登录类型，低延迟旁路登录
        streamConfig.setLoginModel(mLowLatency ? 3 : 1);
        return streamConfig;
    }


    /**
     * Releases the Surface, then detaches and releases the SurfaceTexture, then deletes the GL
     * texture. If detaching or releasing the SurfaceTexture throws, the error is logged and that
     * field keeps its value, but texture deletion still runs.
     */
    @RequiresApi(api = 16)
    private void releaseTexture() {
        Logger2.info("HYMediaHardDecodePlayer", "releaseTexture");

        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (surfaceTexture != null) {
            try {
                surfaceTexture.detachFromGLContext();
                surfaceTexture.release();
                surfaceTexture = null;
            } catch (Exception e) {
                Logger2.warn("HYMediaHardDecodePlayer", e.toString());
            }
        }

        // Resetting to -1 marks that no texture exists, so a later initSurface creates a new one.
        if (textureId != -1) {
            try {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            } catch (Exception e) {
                Logger2.error("HYMediaHardDecodePlayer", e);
            }
            textureId = -1;
        }
    }


    /**
     * Stops and releases the SDK player under lock first, so the decoder is no longer drawing into
     * the surface when releaseTexture frees it.
     */
    @RequiresApi(api = 16)
    private void releasePlayer() {
        synchronized (lock) {
            if (mHYLivePlayer != null) {
                Logger2.info("HYMediaHardDecodePlayer", "mHYLivePlayer.stopPlay");
                mHYLivePlayer.stop();
                Logger2.info("HYMediaHardDecodePlayer", "mHYLivePlayer.release");
                mHYLivePlayer.release();
                mHYLivePlayer = null;
            }
        }
        releaseTexture();
    }

    /**
     * Posts the teardown to the given handler instead of running it here; nothing happens when no
     * player exists or the handler is null.
     */
    public void stopPlayer(final Handler looper) {
        Logger2.info(this, "stopPlayer");
        if (mHYLivePlayer == null || looper == null) {
            return;
        }
        looper.post(new Runnable() {
            @RequiresApi(api = 16)
            @Override
            public void run() {
                releasePlayer();
            }
        });
    }

    /**
     * Only stores the parameters and the handler; the SDK player is built later in the task that
     * startPlayer posts to that handler. VR settings come from startPlayer instead of the
     * arguments here.
     */
    @Override
    public void createPlayer(long anchorUid, int coderate, int clientType, boolean videoFlag, Handler glWorkHandler, boolean vrMode, HYConstant.VRStyle vrStyle) {
        this.mUid = anchorUid;
        this.coderate = coderate;
        this.clientType = clientType;
        // videoFlag decides whether the SDK delivers decoded audio to onDecodedAudioData.
        this.mAudioDecodedCallback = videoFlag;
        this.handlerRef = new WeakReference<>(glWorkHandler);
    }

    /**
     * Clears the last requested stream so the same name can start again, then posts a stop to the
     * given handler; the stored handler is not replaced.
     */
    @Override
    public void setGlHandler(Handler glHandler) {
        streamName2 = "";
        stopPlayer(glHandler);
    }

    /**
     * Forwards its arguments positionally to the seven-argument createPlayer, with VR off and the
     * panoramic360 style.
     */
    @Override
    public void createPlayer(long uid, int width, int height, boolean isSupportAudio, Handler glHandler) {
        createPlayer(uid, width, height, isSupportAudio, glHandler, false, HYConstant.VRStyle.panoramic360);
    }

    /**
     * Forwards positionally to the eight-argument startPlayer, with VR off and the panoramic360
     * style.
     */
    @Override
    public void startPlayer(int gameType, int gameVideoHeight, String streamName, boolean isUseCdn, HYConstant.LINK_MIC_TYPE type, String pos) {
        startPlayer(gameType, gameVideoHeight, streamName, isUseCdn, type, pos, false, HYConstant.VRStyle.panoramic360);
    }

    /**
     * The SDK's own rendering is off: decoded frames go to the decode callback and the caller
     * draws them, so there is no SDK video layout to set.
     */
    @Override
    public void setVideoLayout(HYMVideoLayout videoLayout) {
    }

    /**
     * Ignores an empty name and, unless enableAntiCheatInfo is true, a name equal to the last
     * requested one ignoring case. Example: after a start with "Room1", a call with "room1" and
     * false returns early, but with true it restarts. Fields are saved before posting because the
     * task reads them later.
     */
    @Override
    public void startPlayer(int videoWidth, int videoHeight, String streamName, boolean enableAntiCheatInfo, HYConstant.LINK_MIC_TYPE sytaToType, String appSysName, boolean vrMode, HYConstant.VRStyle vrStyle) {
        Logger2.info(this, "startPlayer");
        if (TextUtils.isEmpty(streamName) || (!enableAntiCheatInfo && streamName.equalsIgnoreCase(streamName2))) {
            return;
        }
        this.streamName2 = streamName;
        this.sytaToType = sytaToType;
        this.vrMode = vrMode;
        this.vrStyle = vrStyle;
        synchronized (lock) {
            realStartPlayer(videoWidth, videoHeight, appSysName);
        }
    }


    /**
     * 记录流的视频宽高
     *
     * @param width
     * @param height
     */
    @Override
    public void onVideoSizeChanged(int width, int height) {
        Logger2.infoFormat(this, "hardDecode onVideoSizeChanged width=%d, height=%d", width, height);
        videoWidth = width;
        videoHeight = height;

    }

    @RequiresApi(api = 16)
    @Override
    public void onVideoFormatChanged(MediaFormat format) {
        // Decoder output size from the MediaFormat; together with the stream size, it gates frame
        // forwarding in onFrameAvailable.
        decodedWidth = format.getInteger("width");
        decodedHeight = format.getInteger("height");

        Logger2.infoFormat(this, "hardDecode onVideoFormatChanged width=%d, height=%d", decodedWidth, decodedHeight);

    }


    /**
     * 解码后的音频数据回调
     *
     * @param sampleRate
     * @param channels
     * @param bitsPerSample
     * @param buffer
     */
    @Override
    public void onDecodedAudioData(int sampleRate, int channels, int bitsPerSample, byte[] buffer) {


        String.format(" onDecodedAudioData sampleRate = %d,bitsPerSample = %d ", sampleRate, bitsPerSample);
        // Decoded audio is forwarded with the uid saved by createPlayer, and dropped when no
        // render callback is set.
        audioLimiter.countFrame("onDecodedAudioData");
        if (mRenderDataCB != null) {

            mRenderDataCB.onDataFrame(mUid, sampleRate, channels, bitsPerSample, buffer);
        }
    }


    /**
     * 新帧可用时更新纹理，并把纹理交给监听者
     *
     * @param texture
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Drops frames once the texture is released or the GL handler is gone, counting them in
        // the error counter.
        if (surfaceTexture == null || handlerRef == null || handlerRef.get() == null) {
            errorLimiter.countFrame("onFrameAvailable, mSurfaceTexture == null || mWeekGlHandler == null || mWeekGlHandler.get() == null");
            return;
        }
        // A callback from a SurfaceTexture other than the current one, for example one replaced by
        // a rebuild, is ignored.
        if (surfaceTexture != texture) {
            Logger2.warn("HYMediaHardDecodePlayer", "onFrameAvailable, mSurfaceTexture != surfaceTexture, so drop it.");
            return;
        }

        // Frames that arrive before both size callbacks have reported are not forwarded.
        if (videoWidth == 0 || videoHeight == 0 || decodedWidth == 0 || decodedHeight == 0) {
            return;
        }

        frameLimiter.countFrame("onFrameAvailable");
        try {
            // Latches the newest frame into textureId before the callback reads it. The timestamp
            // is in nanoseconds and is passed on in milliseconds, for example 1,500,000,000 ns
            // becomes 1500 ms.
            texture.updateTexImage();
            if (mRenderDataCB != null) {
                long timestampNs = texture.getTimestamp();
                long anchorUid = mUid;
                mRenderDataCB.onVideoFrame(anchorUid, textureId, decodedWidth, decodedHeight, videoWidth, videoHeight, timestampNs / 1000000L);
            }
        } catch (Exception e) {
            // Failures while latching or in the callback are printed and counted, not rethrown.
            e.printStackTrace();
            errorLimiter.countFrame(e.toString());
        }
    }


    /**
     * Logs a RuntimeException carrying the op name and the GL error in hex and never throws.
     * Example: error 1282 from "glBindTexture 5" logs "glBindTexture 5: glError 0x502".
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != 0) {
            String message = op + ": glError 0x" + Integer.toHexString(error);
            Logger2.error("HYMediaHardDecodePlayer", new RuntimeException(message));
        }
    }

    /**
     * Generates one texture name, binds it as an external texture and sets its filtering and wrap
     * parameters, checking for GL errors after each stage. It needs a current GL context on the
     * calling thread.
     */
    private int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError("glGenTextures");
        int texture = textures[0];
        GLES20.glBindTexture(36197, texture); // 36197 是 GL_TEXTURE_EXTERNAL_OES
        checkGlError("glBindTexture " + texture);
        GLES20.glTexParameterf(36197, 10241, 9728.0F);
        GLES20.glTexParameterf(36197, 10240, 9729.0F);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        checkGlError("glTexParameter");
        return texture;
    }


}
