/*
 * Connects the video pipeline, the audio handler and the uploader to one external Listener, mostly
 * by forwarding their callbacks. Start and stop results, errors, camera start, capture errors,
 * link and quality reports, and publish success are posted to the Handler given to setListener3
 * when there is one; otherwise they run on the calling thread. Face, sticker, bitrate, cloud-task
 * and state callbacks always go straight through on the caller's thread. Video work goes to the
 * VideoStreamCore held by streamManager, and encoded audio goes to the MediaSender. Audio focus is
 * requested when a start result reaches a listener, and it is abandoned in releaseResources, which
 * both stopPushMedia and release reach.
 */
package com.dallevex.mint.client.base;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dallevex.mint.common.logutils.MintLog;
import logging.RateLimitedLog;

import app.perf.FpsCounter2;

import com.dallevex.mint.client.base.audio.AudioStream;

import stream.StreamManager;

import com.dallevex.mint.quatebex.api.facedetect.STFaceData;
import com.dallevex.mint.capture.api.CaptureError;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.client.base.audio.AudioData;
import com.dallevex.mint.client.base.audio.AudioHandler;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mint.client.base.video.VideoHandler;
import com.dallevex.mint.client.base.video.VideoStreamCore;
import com.dallevex.mint.common.utils.AudioFocusManager;
import com.dallevex.mint.encode.api.video.EncodeData;
import com.dallevex.mint.upload.api.IUpload;

import java.util.Map;

/**
* @Description 基类 管理流程 管理音频 管理视频
*/
public class BaseClient implements IUpload.Listener, VideoHandler.Listener, AudioHandler.Listener {

    /**
     * Callbacks the client delivers to its single registered listener; whether each one arrives on
     * the handler's thread or on the raising thread depends on the matching on* method below.
     */
    public interface Listener {

        void onAutoBitrate(int bitrate, int videoWidth, int videoHeight, boolean flag);

        void onCameraStart(CameraParam cameraParam);

        void onCaptureError(CaptureError capture);

        void onError(int state, int error, String desc);

        void onCloudStreamTaskRes(String taskId, Map<String, String> result);

        void onCloudStreamTaskResFail(String taskId, int retCode, int srcScene, Map<String, String> result, String errMsg);

        void onFaceGestureResult(boolean isBigEye, int eyeCenterX, int eyeCenterY);

        void onFaceResult(STFaceData faceData);

        void onHuyaQualityInfo(int n1, int packetDropRate, boolean b, int retransmition);

        void onLinkBreak(int status);

        void onMediaTime(long time);

        void onPublishSuccess();

        void onRtmpQualityInfo(int packetCount, int dropPacketCount, int bufferLength, int bufferMaxLength);

        void onStartResult(int retCode);

        void onStickerEventCallback(String label, String callbackParam, int triggerFrameNum, Map<String, String> dynamicTag);

        void onStopResult(int retCode);

        void onVpLinkError();

        void onVpLinkSuccess();

        void onAudioStateChange(boolean start);

        void onVideoStateChange(int state);
    }

    /**
     * Audio stream stopped by releaseResources; it is created with the client and never replaced
     * in this class.
     */
    protected AudioStream mediaCore = new AudioStream();

    /**
     * Owns the VideoStreamCore used for every video call here: start, encode stop, frame rate,
     * bitrate, I-frame requests and the preview-stopped notice.
     */
    protected StreamManager streamManager = new StreamManager();
    /**
     * The last config passed to startVideoStream; it stays null until the first start, and
     * getVideoConfig returns it as is.
     */
    private VideoConfig videoConfig;

    /**
     * Created in the constructor; it receives the encoded audio from onUploadAudio and the stop
     * call from stopPushMedia.
     */
    private MediaSender mediaSender;

    private AudioFocusManager audioFocusManager;

    private RateLimitedLog audioTimer = new RateLimitedLog("MediaTimeAudio", 10000);
    private RateLimitedLog videoTimer = new RateLimitedLog("MediaTimeVideo", 10000);

    private FpsCounter2 videoFpsCounter = new FpsCounter2("BaseClient_VideoFps");
    private FpsCounter2 audioFpsCounter = new FpsCounter2("BaseClient_AudioFps");

    private long timestamp = 0;
    private Listener listener;
    private Handler handler;
    /**
     * Never changed in this class, so every start result that reaches a non-null listener also
     * requests audio focus.
     */
    private boolean audioFocusEnabled = true;//时候需要管理音频焦点

    /**
     * Runnables built once and reused for each post, so repeated notices do not allocate; each one
     * reads listener only when it runs, so a listener cleared before the post executes gets
     * nothing.
     */
    private Runnable publishSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            if(listener != null) {
                listener.onPublishSuccess();
            }
        }
    };

    private Runnable vpLinkErrorRunnable = new Runnable() {
        @Override
        public void run() {
            if(listener != null) {
                listener.onVpLinkError();
            }
        }
    };

    private Runnable vpLinkSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            if(listener != null) {
                listener.onVpLinkSuccess();
            }
        }
    };

    public BaseClient() {
        mediaSender = new MediaSender();
        audioFocusManager = new AudioFocusManager();
    }

    public void release() {
        // Logs the caller's stack trace, so the log shows who released the client.
        MintLog.info("BaseClient", "BaseClient release:" + Log.getStackTraceString(new Throwable()));

        // Push teardown (sender, encoder, audio focus, audio stream) runs before the video stream
        // is stopped; stopStream is given null.
        stopPushMedia();
        streamManager.getStreamCore().stopStream(null);
    }

    /**
     * Replaces both fields at once. With a null handler, each callback that would be posted
     * instead runs synchronously on the thread that raised it.
     */
    public void setListener3(Listener listener , @Nullable Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    /**
     * Focus is requested only when a listener exists, so a start result with no listener leaves
     * audio focus untouched. When a handler is set, this runs on the handler's thread.
     */
    protected void dispatchStartResult(int retCode) {
        if(listener != null) {
            listener.onStartResult(retCode);

            if(audioFocusEnabled) {
                audioFocusManager.requestFocus();
            }
        }
    }

    /**
     * 结束推流connection
     */
    public void releaseResources() {
        // Focus is abandoned before the audio stream stops; the steps do not depend on whether
        // focus was ever requested.
        audioFocusManager.abandonFocus();
        mediaCore.stopStream();
    }

    public void stopPushMedia() {
        // Order: the sender stops first, then the encoder, then audio focus and the audio stream.
        MintLog.info("BaseClient", "stopPushMedia" + Log.getStackTraceString(new Throwable()));
        mediaSender.stop();
        streamManager.getStreamCore().stopEncode();
        releaseResources();
    }

    public VideoStreamCore getStreamCore() {
        return streamManager.getStreamCore();
    }

    protected void startVideoStream(VideoConfig videoConfig, VideoHandler.ConstructionProvider constructionProvider) {
        MintLog.info("BaseClient", "startVideoStream");
        // The config must be non-null, or setting its listener fails. It is stored before the
        // stream starts so getVideoConfig returns it during start.
        this.videoConfig = videoConfig;
        // Points the config's listener at this client, so video callbacks such as onCameraStart
        // and onVideoBitrateChange come back here.
        this.videoConfig.listener = this;

        streamManager.getStreamCore().startStream(videoConfig, constructionProvider);
    }

    @Override
    public void onPreviewStateChanged(boolean started) {
        if(listener != null) {
            listener.onAudioStateChange(started);
        }
    }

    @Override
    public void onFrameRateChanged(int state) {
        if(listener != null) {
            listener.onVideoStateChange(state);
        }
    }

    @Override
    public void onNativeHandleReady(final long handle) {
        if(listener != null) {
            listener.onMediaTime(handle);
        }
    }

    @Override
    public void onCaptureStateChanged(int state, int error, String desc) {
        // Goes through dispatchError, so capture state errors follow the handler-or-direct rule.
        dispatchError(state, error, desc);
    }

    // 处理底层的错误回调,可能在ui线程处理
    private void dispatchError(final int state, final int error, final String desc) {
        // The posted runnable checks listener again when it runs, so it reports to whichever
        // listener is set at that time.
        if(handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(state, error, desc);
                    }
                }
            });
        } else {
            if(listener != null) {
                listener.onError(state, error, desc);
            }
        }
    }

    @Override
    public void onEncodeData(EncodeData encodeData) {
        MintLog.debug("BaseClient", "onUploadVideo, mVideoMux == null");
    }

    @Override
    public void onPreviewStopped() {
        // Only passes the notice on to the stream core; the listener is not told.
        streamManager.getStreamCore().onPreviewStopped();
    }

    /**
     * Raw microphone data and its volume are not used by the base client.
     */
    @Override
    public void onCaptureData(byte[] data, int offset) {
    }

    @Override
    public void onCaptureVolume(int volume) {
    }

    /**
     * Encoded audio goes to the uploader, beside the video.
     */
    @Override
    public void onUploadAudio(AudioData data) {
        // Uses only the data, len and pts fields of the AudioData.
        mediaSender.sendAudio(data.data, data.len, data.pts);
    }

    @Override
    public void onAudioCaptureError(int errCode) {
        // Audio capture failures reach onError with state -1 and the fixed text "audio capture
        // error"; the audio error code goes in the error argument.
        dispatchError(-1, errCode, "audio capture error");
    }

    @Override
    public void onAudioCaptureSuccess() {
        MintLog.info("BaseClient", "onAudioCaptureSuccess");
    }

    @Override
    public void onAudioActionCallback(int actionType, int who, String message) {
        // Logged only; nothing reaches the listener.
        MintLog.info("BaseClient", "onAudioActionCallback, actionType=" + actionType + ", who=" + who + ", message=" + message);
    }


    @Override
    public void onAutoBitrate(int bitrate, int minBitrate, int maxBitrate, boolean isChange) {
        // Forwarded at once on the calling thread, even when a handler is set.
        if(listener != null) {
            listener.onAutoBitrate(bitrate, minBitrate, maxBitrate, isChange);
        }
    }


    @Override
    public void onCameraStart(final CameraParam param) {
        // The CameraParam is captured by the runnable, so the listener gets the same object later
        // on the handler's thread.
        if(handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchCameraStart(param);

                }
            });
        } else {
            dispatchCameraStart(param);
        }
    }

    private void dispatchCameraStart(CameraParam param) {
        if(listener != null) {
            listener.onCameraStart(param);
        }
    }


    @Override
    public void onCloudStreamTaskRes(String taskId, Map<String, String> result) {
        // Cloud-task results, sticker events and face results all go straight to the listener on
        // the thread that raised them.
        if(listener != null) {
            listener.onCloudStreamTaskRes(taskId, result);
        }
    }

    @Override
    public void onCloudStreamTaskResFail(String taskId, int retCode, int srcScene, Map<String, String> result, String errMsg) {
        if(listener != null) {
            listener.onCloudStreamTaskResFail(taskId, retCode, srcScene, result, errMsg);
        }
    }

    @Override
    public void onStickerEventCallback(String label, String callbackParam, int triggerFrameNum, Map<String, String> dynamicTag) {
        if(listener != null) {
            listener.onStickerEventCallback(label, callbackParam, triggerFrameNum, dynamicTag);
        }
    }

    @Override
    public void onFaceGestureResult(boolean isBigEye, int eyeCenterX, int eyeCenterY) {
        if(listener != null) {
            listener.onFaceGestureResult(isBigEye, eyeCenterX, eyeCenterY);
        }
    }


    @Override
    public void onFaceResult(STFaceData stFaceData) {
        if(listener != null) {
            listener.onFaceResult(stFaceData);
        }
    }

    /**
     * 直播流程中需要调整视频帧率回调
     */
    @Override
    public void onFrameRateChange(int frameRate) {
        // The frame rate is passed to the stream core unchanged.
        streamManager.getStreamCore().adjustFrameRate(frameRate);
    }

    @Override
    public void onVideoBitrateChange(int bitrate) {
        // The bitrate is multiplied by 1000 before it is applied, so 1500 becomes 1500000; because
        // this is int arithmetic, inputs above 2147483 wrap around.
        streamManager.getStreamCore().adjustBitRate(bitrate*1000);
    }

    @Override
    public void onVideoRequireAnIFrame() {
        // Asks the stream core for a key frame; the listener is not told.
        streamManager.getStreamCore().requestIFrame();
    }

    @Override
    public void onVpLinkError() {
        // Posts the shared runnable, so link errors and link successes reach the listener in the
        // order they were posted.
        if (handler != null) {
            handler.post(vpLinkErrorRunnable);
        } else {
            vpLinkErrorRunnable.run();
        }
    }

    @Override
    public void onVpLinkSuccess() {
        if (handler != null) {
            handler.post(vpLinkSuccessRunnable);
        } else {
            vpLinkSuccessRunnable.run();
        }
    }

    /**
     * Protected, like dispatchStartResult, so a subclass can change what a capture error does;
     * onCaptureError calls it after any posting.
     */
    protected void dispatchCaptureError(CaptureError error) {
        if(listener != null) {
            listener.onCaptureError(error);
        }
    }

    @Override
    public void onCaptureError(final CaptureError error) {
        if(handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchCaptureError(error);
                }
            });
        } else {
            dispatchCaptureError(error);
        }
    }

    @Override
    public void onStartResult(final int retCode) {
        // Posting here means the audio focus request in dispatchStartResult also runs on the
        // handler's thread.
        if(handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchStartResult(retCode);
                }
            });
        } else {
            dispatchStartResult(retCode);
        }
    }

    @Override
    public void onStopResult(final int retCode) {
        // The stop result goes only to the listener; audio focus is left as it is.
        if(handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchStopResult(retCode);
                }
            });
        } else {
            dispatchStopResult(retCode);
        }
    }

    private void dispatchStopResult(int retCode) {
        if(listener != null) {
            listener.onStopResult(retCode);
        }
    }

    @Override
    public void onRtmpQualityInfo(final int packetCount, final int dropPacketCount, final int bufferLength, final int bufferMaxLength) {
        // The four counters are final so the posted runnable can send them on later unchanged.
        if(handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchRtmpQualityInfo(packetCount, dropPacketCount, bufferLength, bufferMaxLength);
                }
            });
        } else {
            dispatchRtmpQualityInfo(packetCount, dropPacketCount, bufferLength, bufferMaxLength);
        }
    }

    private void dispatchRtmpQualityInfo(int packetCount, int dropPacketCount, int bufferLength, int bufferMaxLength) {
        if(listener != null) {
            listener.onRtmpQualityInfo(packetCount, dropPacketCount, bufferLength, bufferMaxLength);
        }
    }

    @Override
    public void onHuyaQualityInfo(final int n1, final int packetDropRate, final boolean b, final int actionCode1) {
        // Forwards all four values in the same order the caller passed them.
        if(handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchHuyaQualityInfo(n1, packetDropRate, b, actionCode1);
                }
            });
        } else {
            dispatchHuyaQualityInfo(n1, packetDropRate, b, actionCode1);
        }
    }

    private void dispatchHuyaQualityInfo(int n1, int packetDropRate, boolean b, int actionCode1) {
        if(listener != null) {
            listener.onHuyaQualityInfo(n1, packetDropRate, b, actionCode1);
        }
    }

    @Override
    public void onLinkBreak(final int status) {
        // The status is captured and delivered later on the handler's thread when a handler is
        // set.
        if(handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchLinkBreak(status);
                }
            });
        } else {
            dispatchLinkBreak(status);
        }
    }


    private void dispatchLinkBreak(int status) {
        if(listener != null) {
            listener.onLinkBreak(status);
        }
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    @Override
    public void onPublishSuccess() {
        // Uses the shared publishSuccessRunnable in the same way the link callbacks use theirs.
        if(handler != null) {
            handler.post(publishSuccessRunnable);
        } else {
            publishSuccessRunnable.run();
        }
    }
}
