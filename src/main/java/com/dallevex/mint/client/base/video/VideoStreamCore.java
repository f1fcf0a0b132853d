/*
 * Gives callers a thread-safe front end to a dedicated video thread. startStream starts a
 * VideoThread, waits for its VideoHandler, and queues the provider and config messages. Nearly
 * every other method checks that handler under handlerLock, then either posts a message or calls
 * the handler directly. The handler and thread are shared state guarded by handlerLock and are
 * cleared by stopStream, so calls made before startStream or after stopStream are logged and
 * dropped. stopPreview and onPreviewStopped form a handshake through stopLock, letting a caller
 * block briefly until onPreviewStopped is called.
 */
package com.dallevex.mint.client.base.video;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.dallevex.mint.common.draw.DrawData;
import app.stats.TrackerDispatcher;

import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.IQuateBexSwitch;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;

import com.dallevex.mint.client.base.video.cover.CoverData;
import com.dallevex.mint.common.apm.ApmTrackerCore;

import com.dallevex.mint.common.logutils.MintLog;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 处理共有的事务，如启动视频流线程、等待视频流线程启动、发送init消息等
 */
public class VideoStreamCore implements IQuateBexSwitch {

    /**
     * Guards handler and streamThread. Every method that touches the handler holds it, so
     * stopStream cannot clear the handler between a null check and the send that follows.
     */
    protected final Object handlerLock = new Object();
    /**
     * Volatile as well as lock-guarded, because the Callable in processGameControlData reads it on
     * the video thread without taking handlerLock.
     */
    protected volatile VideoHandler handler;
    private VideoThread streamThread;
    /**
     * Guards previewStopped, which stopPreview clears and onPreviewStopped sets before waking
     * waiters.
     */
    private final Object stopLock = new Object();
    private boolean previewStopped = false;

    /**
     * Runs on the caller's thread with handlerLock held. waitUntilReady blocks until VideoThread
     * has created its Looper and VideoHandler, so the handler read afterward is the one living on
     * the new thread instead of a racing null.
     */
    private void startVideoThread() {
        ApmTrackerCore.getInstance().initMedia(true);
        TrackerDispatcher.getInstance().resetCapture(true);
        streamThread = new VideoThread("VideoStreamCore");
        streamThread.setPriority(Thread.MAX_PRIORITY);
        streamThread.start();
        streamThread.waitUntilReady();
        handler = streamThread.getHandler();

    }

    public void takeOneShot(int pixelFormat, int quality, RectF faceRect, VideoHandler.TakeShotCallback takeShotCb) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "takeOneShot mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "takeOneShot");
            // On the video thread itself the shot is taken synchronously, since a posted message
            // would only run after the current one returns. From any other thread the arguments
            // are packed in pixelFormat, quality, faceRect, callback order.
            if (Thread.currentThread() == handler.getLooper().getThread()) {
                handler.takeShot(pixelFormat, quality, faceRect, takeShotCb);
            } else {
                handler.obtainMessage(12, new Object[]{pixelFormat, quality, faceRect, takeShotCb}).sendToTarget();
            }
        }
    }

    public void takeOneShotDefault(int pixelFormat, int quality, VideoHandler.TakeShotCallback takeShotCallback) {
        // Same as takeOneShot with a null faceRect.
        takeOneShot(pixelFormat, quality, null, takeShotCallback);
    }

    protected boolean isHandlerReady() {
        synchronized (handlerLock) {
            // Reentrant when called from inside a handlerLock block, as most callers here do.
            return handler != null;
        }
    }

    public void updateDrawData(DrawData previewDrawData, DrawData encodeDrawData) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "updateDrawData mHandler == null");
                return;
            }
            // Logging the string of a new Throwable puts the caller's stack into each log line,
            // which shows where a draw data update came from. Null arguments are logged as the
            // text null.
            MintLog.info("VideoStreamCore", "updateDrawData, previewDrawData=%s, encodeDrawData=%s,from=%s",
                    Objects.toString(previewDrawData, "null"), Objects.toString(encodeDrawData, "null"),
                    Log.getStackTraceString(new Throwable()));

            // Both objects travel in one array, preview first then encode, so a single message
            // carries the pair.
            Message msg = handler.obtainMessage(203, new Object[]{previewDrawData, encodeDrawData});
            handler.sendMessage(msg);
        }
    }

    public void updateMirror(int mirrorType) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "updateMirror mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "updateMirror, mirrorType=%d", mirrorType);
            Message msg = handler.obtainMessage(201, mirrorType);
            handler.sendMessage(msg);
        }
    }

    public void updatePreviewSize(int with, int height) {
        updatePreviewSizeWithFlag(with, height, false);
    }

    public void updatePreviewSizeWithFlag(int width, int height, boolean isTinyEncodeSize) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "updatePreviewSize mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "updatePreviewSize, width=%d, height=%d", width, height);
            // Width goes in arg1, height in arg2 and the flag boxed as obj. updatePreviewSize
            // always passes false.
            Message msg = handler.obtainMessage(6, width, height, isTinyEncodeSize);
            handler.sendMessage(msg);
        }
    }

    public void updateSelfCover(int key, CoverData coverData) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "updateSelfCover mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "updateSelfCover, key=%d", key);
            // The key is boxed and sent together with coverData in one array, key first.
            Message msg = handler.obtainMessage(206, new Object[]{key, coverData});
            handler.sendMessage(msg);
        }
    }
    
    public void adjustBitRate(int bitRateInbps) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "adjustBitRate mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "adjustBitRate, bitRateInbps=%d", bitRateInbps);
            // The bit rate rides as a boxed Integer in obj, whereas adjustFrameRate sends fps in
            // arg1 with arg2 zero; each value sits in a different Message field.
            Message msg = handler.obtainMessage(401, bitRateInbps);
            handler.sendMessage(msg);
        }
    }

    public void adjustFrameRate(int fps) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "adjustFrameRate mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "adjustFrameRate, fps=%d", fps);
            Message msg = handler.obtainMessage(403, fps, 0);
            handler.sendMessage(msg);
        }
    }

    public void changeDefaultBitmap(Bitmap bitmap) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "changeDefaultBitmap mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "changeDefaultBitmap");
            // sendToTarget sends to the handler that obtained the message, the same as sendMessage
            // here.
            handler.obtainMessage(202, bitmap).sendToTarget();
        }
    }

    public void clearAIBeautyData() {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "clearAIBeautyData mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "clearAIBeautyData");
            // Only the message code is queued; the clearing itself happens later on the video
            // thread, not before this method returns.
            handler.sendEmptyMessage(503);
        }
    }

    @Nullable
    public GameControlData processGameControlData(final GameControlData data) {
        synchronized (handlerLock) {
            if (handler == null) {
                return null;
            }
            if (Looper.myLooper() == handler.getLooper()) {
                return handler.doGameControl(data);
            } else {
                if (data.needWaitResult) {
                    try {
                        Callable<GameControlData> callable = new Callable<GameControlData>() {
                            @Override
                            public GameControlData call() throws Exception {
                                // The check repeats inside the task because call runs later on the
                                // video thread and reads the volatile field without handlerLock.
                                if (handler != null) {
                                    return handler.doGameControl(data);
                                }
                                return null;
                            }
                        };
                        FutureTask<GameControlData> task = new FutureTask<>(callable);
                        // The caller blocks in task.get while still holding handlerLock, so other
                        // methods of this class wait until the task finishes.
                        handler.post(task);
                        // An ExecutionException or InterruptedException is printed (an interrupt
                        // is kept set), and the method then returns null.
                        return task.get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                    return null;
                } else {
                    // Fire and forget: the data is handled later and the caller gets null.
                    Message msg = handler.obtainMessage(238, data);
                    handler.sendMessage(msg);
                    return null;
                }
            }
        }
    }

    public void enableFilterManager(boolean enable) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "enableFilterManager mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "enableFilterManager=" + enable);
            Message msg = handler.obtainMessage(209, enable);
            handler.sendMessage(msg);
        }
    }

    public Handler getHandler() {
        synchronized (handlerLock) {
            // Null before startStream and after stopStream.
            return handler;
        }
    }

    public void setCameraParam(int cameraParam) {
        synchronized (handlerLock) {
            // Unlike most methods here, a missing handler is dropped without logging.
            if (handler == null) {
                return;
            }
            Message msg = handler.obtainMessage(101, cameraParam, 0);
            handler.sendMessage(msg);
        }
    }

    public void onPreviewStopped() {
        MintLog.info("VideoStreamCore", "onPreviewHasStop");
        synchronized (stopLock) {
            // Setting the flag before notifyAll means a stopPreview that has not yet reached its
            // wait sees true and skips waiting.
            previewStopped = true;
            stopLock.notifyAll();
        }
    }

    public void requestIFrame() {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "requireAnVideoIFrame mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "requireAnVideoIFrame");
            handler.sendEmptyMessage(402);
        }
    }

    public void resetLinkDropFrame() {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "resetLinkDropFrame mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "resetLinkDropFrame");
            handler.sendEmptyMessage(303);
        }
    }

    /**
     * 设置AI美颜参数
     */
    public void setAIBeautyHardData(int faceNum, int status, int faceId, int formatEnum,  int dataLength) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "setAIBeautyHardData mHandler == null");
                return;
            }

            // Unlike the message-based setters, this and the other AI beauty and anchor link
            // setters call the handler directly. The work therefore runs on the calling thread
            // while handlerLock is held.
            handler.setAIBeautyHardData(faceNum, status, faceId, formatEnum,  dataLength);
        }
    }

    public void setAIBeautySoftData(int size, int width, int height, int[] poseCount, int[] faceIds, byte[] poseData) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "setAIBeautySoftData mHandler == null");
                return;
            }

            handler.setAIBeautySoftData(size, width, height, poseCount, faceIds, poseData);
        }
    }

    public void setAnchorLinkHardData(long anchorId, int faceNum, int status, int faceId, int formatEnum, int dataLength, String whatRU) {
        // Logged before taking the lock, so the entry appears even if the call then waits on
        // handlerLock.
        MintLog.info("VideoStreamCore", "setAnchorLinkHardData");
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "setAnchorLinkHardData mHandler == null");
                return;
            }
            handler.setAnchorLinkHardData(anchorId, faceNum, status, faceId, formatEnum, dataLength, whatRU);
        }
    }

    public void setAnchorLinkSoftData(long anchorId, int size, int width, int height, int[] poseCount, int[] faceIds, byte[] poseData, String whatRU) {
        MintLog.info("VideoStreamCore", "setAnchorLinkSoftData");
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "setAnchorLinkSoftData mHandler == null");
                return;
            }
            handler.setAnchorLinkSoftData(anchorId, size, width, height, poseCount, faceIds, poseData, whatRU);
        }
    }

    public void setDrawFrameListener(VideoHandler.DrawFrameListener drawFrameListener) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "setDrawFrameListener mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "setDrawFrameListener, listener=%s", drawFrameListener);
            Message msg = handler.obtainMessage(11, drawFrameListener);
            handler.sendMessage(msg);
        }
    }

    public void setExposureCompensation(int value) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "setExposureCompensation mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "setExposureCompensation, progress=%d", value);
            Message msg = handler.obtainMessage(105, value);
            handler.sendMessage(msg);
        }
    }


    public void startPreview(Surface surface) {
        MintLog.info("VideoStreamCore", "startPreview");
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "startPreview mHandler == null");
                return;
            }
            // The surface is carried in obj and used later on the video thread.
            Message msg = handler.obtainMessage(5, surface);
            handler.sendMessage(msg);
        }
        MintLog.info("VideoStreamCore", "startPreview end");
    }

    @Override
    public void switchQuateBex(QuateBexConfig quateBexConfig) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "switchFaceDetect mHandler == null");
                return;
            }
            // A null config is logged as the text null and still sent.
            MintLog.info("VideoStreamCore", "switchQuateBex, config="+(quateBexConfig != null ? quateBexConfig.toString() : null));
            Message msg = handler.obtainMessage(208, quateBexConfig);
            handler.sendMessage(msg);
        }
    }


    public void startStream(VideoConfig videoConfig, VideoHandler.ConstructionProvider provider) {
        synchronized (handlerLock) {
            // A handler that already exists means a stream is running, so repeated calls do not
            // start a second thread.
            if (isHandlerReady()) {
                MintLog.info("VideoStreamCore", "startStream != null");
                return;
            }
            MintLog.info("VideoStreamCore", "startStream");
            startVideoThread();
            // The provider message is queued before the config message; a Looper delivers messages
            // from one handler in send order, so the provider arrives first.
            Message msg = handler.obtainMessage(1, provider);
            handler.sendMessage(msg);
            msg = handler.obtainMessage(2, videoConfig);
            handler.sendMessage(msg);
            MintLog.info("VideoStreamCore", "startStream end");
        }
    }
    public void stopEncode() {
        MintLog.info("VideoStreamCore", "stopEncode");
        synchronized (handlerLock) {
            // Returns silently when there is no handler.
            if (handler == null) {
                return;
            }
            handler.sendEmptyMessage(9);
        }
        MintLog.info("VideoStreamCore", "stopEncode end");
    }

    public boolean stopPreview() {
        synchronized (stopLock) {
            // Cleared before the stop message is sent, so a true left from an earlier stop does
            // not end this wait early.
            previewStopped = false;
        }
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "stopPreview mHandler == null");
                return false;
            }
            MintLog.info("VideoStreamCore", "stopPreview");
            // The wait below happens after handlerLock is released, so other calls to this class
            // are not held up for the two seconds.
            handler.sendEmptyMessage(7);
        }
        synchronized (stopLock) {
            // Wait up to 2s for the handler thread to report that the preview has stopped
            if (!previewStopped) {
                try {
                    // Returns on notify, on timeout, or on an interrupt, which is swallowed.
                    stopLock.wait(2000);
                } catch (InterruptedException ignored) { }
            }
            // Returns true whether the stop was reported or the wait timed out; false comes back
            // only when there was no handler.
            return true;
        }
    }

    public void stopStream(VideoHandler.StreamReleaseListener streamReleaseListener) {
        MintLog.info("VideoStreamCore", "stopStream");
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "stopStream mHandler == null");
                return;
            }
            // If sendMessage fails, handler and streamThread are left as they are and the method
            // returns.
            if (!handler.sendMessage(handler.obtainMessage(3, streamReleaseListener))) {
                MintLog.error("VideoStreamCore", "stopStream send fail.");
                return;
            }
                try {
                    // Holding handlerLock during the join blocks every other call for up to 3 s.
                    // After a timeout the thread may still be alive, yet the fields are cleared
                    // below anyway, so a later startStream creates a new thread.
                    streamThread.join(3000);
                } catch (InterruptedException ie) {
                    MintLog.error("VideoStreamCore", "mThread join() was interrupted", ie);
                }
            handler = null;
            streamThread = null;
        }
        MintLog.info("VideoStreamCore", "stopStream end");
    }

    public void switchCamera() {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "switchCamera mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "switchCamera");
            handler.sendEmptyMessage(102);
        }
    }

    public void switchImageCollect(boolean isOn) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "switchImageCollect mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "switchImageCollect, isOn=%b", isOn);
            // isOn is boxed into obj.
            Message msg = handler.obtainMessage(207, isOn);
            handler.sendMessage(msg);
        }
    }

    public void switchLiveMode(int mode) {
        synchronized (handlerLock) {
            if (!isHandlerReady()) {
                MintLog.info("VideoStreamCore", "switchLiveMode mHandler == null");
                return;
            }
            MintLog.info("VideoStreamCore", "switchLiveMode, liveMode=%d", mode);
            // mode is boxed into obj, not placed in arg1.
            Message msg = handler.obtainMessage(10, mode);
            handler.sendMessage(msg);
        }
    }

}
