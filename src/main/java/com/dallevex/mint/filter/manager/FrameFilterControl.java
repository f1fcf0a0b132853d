/*
 * Holds rendered frames in a short queue so that detection results can be attached to them before
 * they are handed on. pushFrame draws each incoming texture into one of maxFrameSize ring textures
 * and stamps the frame with the current detection flags. If the oldest queued frame still lacks
 * results, it first waits briefly, then appends the frame. setDetectData attaches results and
 * notifies that wait once a frame is complete, and pollFrame releases the oldest frame only when
 * the queue is full. The queue and the wait/notify handshake share one lock.
 */
package com.dallevex.mint.filter.manager;

import android.opengl.GLES20;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.mint.quatebex.api.QuateBexConfig;

import java.util.LinkedList;

import app.context.AppContext;
import detect.result.DetectResultHolder;
import com.dallevex.mint.common.data.FrameData;
import gl.render.GlUtils;
import com.dallevex.mint.common.logutils.MintLog;
import stats.DropRateMonitor;
import app.stats.StatsCollector;
import app.stats.TrackerDispatcher;

public class FrameFilterControl {

    private static final String TAG = "FrameFilterControl";

    /**
     * Supplies the encode size used for the ring textures and the viewport, and draw2d, which
     * renders a source texture into a slot.
     */
    private PreFilterConfig config;

    private Listener listener;
    /**
     * Fed per-frame detect flags and result counts in pollFrame, and per-type enable state in
     * applyConfig.
     */
    private DropRateMonitor detectHandler;

    /**
     * Guards pendingFrames and is the monitor for the wait in pushFrame and the notify in
     * setDetectData. pushFrame also synchronizes on this, which serializes pushes against each
     * other but not against holders of lock.
     */
    private final Object lock = new Object();

    /**
     * FIFO of frames already copied into ring textures, oldest at the head; every access happens
     * while holding lock.
     */
    private LinkedList<FrameData> pendingFrames = new LinkedList<FrameData>();

    /*需要等待多久才能使用检测结果,-1为等待AI检测*/
    private int maxWaitTime = 15;

    /**
     * Detection types expected for new frames; copied into each frame in pushFrame, so a change in
     * applyConfig affects only frames pushed afterwards.
     */
    private int detectFlags;

    /**
     * Counts pushes; taken modulo maxFrameSize to pick the ring slot.
     */
    private int frameCounter;

    /**
     * Allocates the ring textures and framebuffer right away through initGlResources, so config
     * must already carry the encode size.
     */
    public FrameFilterControl(PreFilterConfig config, int maxFrameSize) {
        detectHandler = new DropRateMonitor();
        this.config = config;
        this.maxFrameSize = maxFrameSize;
        initGlResources();
        MintLog.info(TAG, "maxFrameSize=" + maxFrameSize);
    }

    public interface Listener {
    }

    /**
     * Linear scan returning the first frame whose frameId equals id, or null; callers hold lock.
     */
    private FrameData findFrameById(int id) {
        for (FrameData f : pendingFrames) {
            if (f.frameId == id) {
                return f;
            }
        }
        return null;
    }

    /**
     * Render targets indexed by the ring slot, all sized to the encode width and height.
     */
    private int[] textureIds;
    /*最大帧缓冲数*/
    private int maxFrameSize;
    /**
     * -1 until created; this one framebuffer is re-attached to whichever slot pushFrame is
     * filling.
     */
    private int framebuffer = -1;

    /**
     * Creates resources only when neither exists yet, so a second call does nothing.
     */
    private void initGlResources() {
        if (textureIds == null && framebuffer == -1) {
            int encodeWidth = config.encodeWidth;
            int encodeHeight = config.encodeHeight;
            textureIds = GlUtils.createTextures(maxFrameSize, GLES20.GL_TEXTURE_2D, encodeWidth, encodeHeight);
            framebuffer = GlUtils.createFramebuffer();
        }
    }

    /**
     * Drops queued frames without waking a pushFrame that is blocked in lock.wait.
     */
    public void clearFrames() {
        synchronized (lock) {
            pendingFrames.clear();
        }
    }
    /**
     * Returns null until the queue holds maxFrameSize frames, then removes and returns the head.
     * With maxFrameSize 3, polls after pushes 0 and 1 get null, and the poll after push 2 returns
     * frame 0. This lag is what gives detection time to finish.
     */
    public FrameData pollFrame() {
        synchronized (lock) {
            if (pendingFrames.size() >= maxFrameSize) {
                FrameData frame = pendingFrames.getFirst();
                if (frame.videoCollect != null) {
                    frame.videoCollect.preprocessTs = SystemClock.uptimeMillis();
                    // bufferCost is the time the frame spent queued, measured from the bufferTs
                    // that pushFrame set to now.
                    TrackerDispatcher.getInstance().getStatsCollector().recordStat("bufferCost",
                            frame.videoCollect.preprocessTs - frame.videoCollect.bufferTs
                    );
                }
                int deType = 0;
                if (frame.detectResultInfoWrapper != null) {
                    deType = frame.detectResultInfoWrapper.getResultCount();
                }
                // Samples the flags the frame expected together with the wrapper's result count,
                // which is 0 when no result was attached.
                detectHandler.sample(frame.enableDetectFlg, deType);
                if (AppContext.getInstance().isPkAllowed()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("outSize: frameId=").append(frame.frameId);
                    if (frame.detectResultInfoWrapper != null) {
                        sb.append(",isReady=").append(frame.detectResultInfoWrapper.hasResult(frame.enableDetectFlg));
                    }
                }
                pendingFrames.removeFirst();
                return frame;
            }
            return null;
        }
    }

    /**
     * Rewrites srcFrame's textureId and frameBufferId to point at the ring slot it was drawn into.
     * That slot is drawn over again maxFrameSize pushes later.
     */
    public synchronized void pushFrame(FrameData srcFrame) {
        if (srcFrame.videoCollect != null) {
            srcFrame.videoCollect.bufferTs = SystemClock.uptimeMillis();
        }

        // Slot index cycles from 0 to maxFrameSize-1; with maxFrameSize 3, the fourth push reuses
        // slot 0.
        int index = frameCounter++ % maxFrameSize;

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);

        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureIds[index], 0);

        // The viewport must match the slot texture size, since that texture is the framebuffer's
        // color attachment.
        GLES20.glViewport(0, 0, config.encodeWidth, config.encodeHeight);

        config.draw2d.drawFrame(srcFrame.textureId, srcFrame.transform, -1);

        // Restores the default framebuffer so later drawing on this thread does not land in the
        // slot.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        srcFrame.textureId = textureIds[index];
        srcFrame.frameBufferId = framebuffer;
        // hasResult later compares delivered results against this snapshot.
        srcFrame.enableDetectFlg = detectFlags;

        synchronized (lock) {
            if (pendingFrames.size() > 0) {
                FrameData preFrame = pendingFrames.getFirst();
                // Only the head is checked, because it is the frame pollFrame releases next.
                boolean ready = preFrame.detectResultInfoWrapper != null && preFrame.detectResultInfoWrapper.hasResult(preFrame.enableDetectFlg);
                if (!ready) {
                    // Waits for a positive limit, or for -1, which is capped at 120 ms; 0 and
                    // other negative values skip straight to queuing. lock.wait releases the lock,
                    // so setDetectData can run and notify early.
                    if (maxWaitTime > 0 || maxWaitTime == -1) {
                        try {
                            long time0 = SystemClock.uptimeMillis();
                            /* 等待检测完成 */
                            if (maxWaitTime == -1) {
                                lock.wait(120);
                            } else {
                                lock.wait(maxWaitTime);
                            }
                            long time1 = SystemClock.uptimeMillis();
                            if (AppContext.getInstance().isPkAllowed()) {
                                new StringBuilder().append("wait time=").append(time1 - time0);
                            }
                            StatsCollector collector = TrackerDispatcher.getInstance().getStatsCollector();
                            // Records the time actually blocked, whether the wait ended by notify
                            // or by timeout.
                            collector.recordStat("waitAITime", time1 - time0);
                        } catch (InterruptedException e) {
                            // The interrupt is logged and the flag restored, and the frame is
                            // still queued.
                            MintLog.info(TAG, "wait time error=" + Log.getStackTraceString(e));
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
            // The frame is queued even if the wait timed out without results.
            pendingFrames.add(srcFrame);
            if (AppContext.getInstance().isPkAllowed()) {
                StringBuilder sb = new StringBuilder();
                for (FrameData f : pendingFrames) {

                    sb.append(f.frameId).append(",");
                }
                new StringBuilder().append("put: frameId=").append(srcFrame.frameId).append(", list=").append(sb.toString());
            }
        }
    }

    public void release() {
        MintLog.info(TAG,"release ");
        if(textureIds != null){
            GlUtils.deleteTextures(textureIds);
        }
        // framebuffer takes whatever value deleteFramebuffer returns.
        framebuffer = GlUtils.deleteFramebuffer(framebuffer);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Stores the wait limit and flags for later pushes, then reports each configured detect type's
     * name and enable state to detectHandler. If detectTypeArray is null, the flags still change
     * but tracking is not updated.
     */
    public void applyConfig(QuateBexConfig config) {
        this.detectFlags = 0;
        this.maxWaitTime = config.maxWaitDetectResultTime;
        MintLog.info(TAG, "maxWaitDetectResultTime=" + maxWaitTime);

        this.detectFlags = config.detectEnableFlg;
        SparseIntArray array = config.detectTypeArray;
        if (array == null) {
            return;
        }
        int size = array.size();
        for (int i = 0; i < size; ++i) {
            int key = array.keyAt(i);
            detectHandler.updateTracking(key, QuateBexConfig.getDetectNameByMode(key, false), config.isEnableDetect(key));
        }
    }

    /**
     * index is matched against serialId. If no queued frame has that id, the result goes to the
     * oldest frame without addFlag. With an empty queue the result is discarded.
     */
    public void setDetectData(int index, int detectTypeMode, HYDetectInfo detectInfo) {
        boolean ready = false;
        synchronized (lock) {
            if (pendingFrames.size() == 0) {
                // No queued frame to attach the result to
                return;
            }
            // A frame with a matching id has the type recorded with addFlag; the fallback head
            // frame only stores the info, without addFlag.
            FrameData frame = findFrameById(index);
            boolean drop = false;
            if (frame == null) {
                drop = true;
                frame = pendingFrames.getFirst();
            }
            // The cast requires any existing wrapper to be a DetectResultHolder; any other type
            // throws ClassCastException.
            DetectResultHolder proxy = (DetectResultHolder) frame.detectResultInfoWrapper;
            if (proxy == null) {
                proxy = new DetectResultHolder();
                frame.detectResultInfoWrapper = proxy;
            }
            if (!drop) {
                proxy.addFlag(detectTypeMode);
            }
            proxy.putInfo(detectTypeMode, detectInfo);
            ready = proxy.hasResult(frame.enableDetectFlg);
            if (AppContext.getInstance().isPkAllowed()) {
                StringBuilder sb = new StringBuilder();
                sb.append("setDetectData ")
                        .append(QuateBexConfig.getDetectNameByMode(detectTypeMode, false))
                        .append(drop ? " drop " : "")
                        .append(index)
                        .append(", first=").append(pendingFrames.getFirst().frameId)
                .append(",isReady=").append(ready);
            }
            // Wakes at most one pushFrame blocked in lock.wait, once the updated frame has every
            // expected result.
            if (ready) {
                lock.notify();
            }
        }
    }
}
