/*
 * Keeps a single manager that starts, switches and stops a server-side leaf media job for the live
 * stream, then plays that job's output stream back through a decode player. Decoded frames are
 * handed to the stream core's AI beauty input, and the first frame swaps an AI beauty draw item
 * into the render config. Jobs stopped by a switch are kept in taskCache for about 10 seconds so
 * switching back can reattach them. A timed sweep stops any cached job that is not reused. Callers
 * must call initialize before any other method, because it creates the processor, the cache and
 * the pull-stream link.
 */
package com.dallevex.nimogameassist.live.leaf.leafprocessor;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.log2.Logger2;

import com.duowan.auk.util.L;
import com.dallevex.component.login.api.LoginApi;
import com.dallevex.link.common.player.IHYDecodeData;
import com.dallevex.link.common.player.TimePullStream;
import com.dallevex.live.utils.CountFrameTimeLog;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.live.utils.collections.SetEx;
import com.dallevex.live.utils.number.NumberEx;
import com.dallevex.mint.client.base.video.VideoStreamCore;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.sdk.api.HYConstant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.beauty4.BeautyClient;
import com.dallevex.link.common.player.HYMediaDecodePlayerManager;
import app.decode.SeiBean;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.draw.DrawUtil;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.SelfTextureDraw;
import com.dallevex.mint.common.draw.aibeauty.AIBeautyHardDraw;
import com.dallevex.mint.common.draw.aibeauty.AIBeautySoftDraw;

/**
 * Acts both as the decode player's data callback and as the pull stream's listener, so all of its
 * frame, pull and job callbacks feed the same mutable state.
 */
public class LeafProcessorManager implements IHYDecodeData, TimePullStream.Listener {

    private static final String TAG = "LeafProcessorManager";

    /**
     * 解码播放器
     */
    private HYMediaDecodePlayerManager decodePlayer;

    /**
     * 媒体客户端，用于设置ai美颜、获取VideoStreamCore等
     */
    @Nullable
    private BeautyClient mediaClient;

    /**
     * Output size passed to the decode player and used for the fallback full-frame draw rect; it
     * is updated on every initialize call.
     */
    private int width;
    private int height;
    /**
     * Read only when a new decode player is created, so a change made by a later initialize call
     * has no effect on a player that already exists.
     */
    private boolean hardDecode = false;

    /**
     * Stream currently being played back; empty means no playback, and onNoVideoData does nothing
     * while it is empty.
     */
    private String previewStreamName = "";
    /**
     * 流拉取器
     */
    private TimePullStream pullStream = new TimePullStream();

    private CountFrameTimeLog frameLog = new CountFrameTimeLog("ReceiveLinkVideo", 10000L);

    /**
     * 标识是否已经进行过渲染
     */
    private volatile boolean rendered = false;

    /**
     * 标识是否停止
     */
    private volatile boolean stopped = false;
    private volatile boolean stopping = false;

    /**
     * Owner of the shared render config; when it is absent the render methods replace or clear the
     * whole draw data instead of editing its list.
     */
    @Nullable
    private Listener listener;

    /**
     * Every delayed task in this class (loading toast, first-frame timeout, cache sweep) is posted
     * here, so those tasks all run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The holder class initializes the instance lazily and thread-safely on the first getInstance
     * call.
     */
    private static class SingletonHolder {
        private static final LeafProcessorManager instance = new LeafProcessorManager();
    }

    public static LeafProcessorManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holds the renderer built for the latest first-frame setup, even when the listener's config
     * already had a matching item; it is cleared by stopFaceCartoonRender.
     */
    private IDraw renderer;

    /**
     * Only the value 2 selects the leaf job path; any other value makes start and stop log an
     * error and do nothing else.
     */
    private int mediaProcessType = 2;

    private LeafProcessorManager() {
    }

    /**
     * Guards one-time setup so that repeated initialize calls only refresh the size, decode mode
     * and client.
     */
    private boolean initialized = false;

    /**
     * Wall-clock time of the latest startLeafTask call; the first soft-decoded frame subtracts it
     * to fill costTime.
     */
    private long startTime = 0;

    /**
     * Milliseconds from start to the first soft-decoded frame, reset to 0 on each start; the
     * hard-decode callback never sets it.
     */
    private long costTime = 0;

    /**
     * Written with a timeout or failure text by the timeout task and by failed start results; it
     * is not read anywhere in this class.
     */
    private String statusMessage = "";

    private String statusInfo = "";

    /**
     * Key of the job whose output is playing; empty means no job, and onVideoFrame drops frames
     * while it is empty.
     */
    private String leafJobKey = "";

    /**
     * Task name that was last requested, with the "leaf_" prefix already removed.
     */
    private String leafTaskName;

    /**
     * Name of the task whose job start was confirmed; stopLeafTask caches only this name, and it
     * is null while a fresh start is still pending.
     */
    private String startedLeafName;

    private LeafMediaProcessor leafProcessor;
    /**
     * leaf任务名 -> "jobKey&缓存时的uptimeMillis"
     */
    private HashMap<String, String> taskCache;
    /**
     * Non-null while a sweep is scheduled; it is reset to null when the cache empties, so that the
     * next cached stop schedules a new sweep.
     */
    private CacheTimeoutTask cacheTimeoutTask;

    /**
     * One-time setup must run before any start call: without it leafProcessor and taskCache stay
     * null. Later calls only overwrite the size, decode mode and client.
     */
    public void initialize(int width, int height, boolean hardDecode, BeautyClient mediaClient) {
        if (!initialized) {
            initialized = true;
            pullStream.setListener(this);
            leafProcessor = new LeafMediaProcessor(TAG);
            leafProcessor.setListener(mediaProcessListener);
            taskCache = new HashMap<>();
        }

        this.width = width;
        this.height = height;
        this.hardDecode = hardDecode;
        this.mediaClient = mediaClient;
    }

    /**
     * openLeafTask 是否已打开leaf任务
     */
    public boolean leafTaskOpened = false;

    /**
     * Name of the leaf output stream, built as the helper's stream name + "-" + task; it becomes
     * the preview stream once a start succeeds.
     */
    public String streamName = "";

    public boolean isLeafTaskOpened() {
        return leafTaskOpened;
    }

    /**
     * With immediate set, every cached job is stopped and the sweep is cancelled, even when
     * nothing is open. The open task is stopped only once: stopped latches until the next start.
     * The non-immediate path also tears down playback and rendering and points forwarding back at
     * the helper's stream id, while the immediate path leaves the player running.
     */
    public void onStop2(boolean immediate) {
        L.info(TAG, "onStop() called with: stopImmediately =" + immediate + "  mHasStop=" + stopped + "]  openLeafTask=" + leafTaskOpened);
        if (immediate) {
            mainHandler.removeCallbacks(cacheTimeoutTask);
            cacheTimeoutTask = null;
            stopCachedLeafTasks();
        }
        if (!stopped && leafTaskOpened) {
            stopped = true;
            mainHandler.removeCallbacks(timeoutTask);
            streamName = "";
            leafTaskOpened = false;
            stopLeafTask(immediate);
            if (!immediate) {
                destroyDecodePlayer();
                pullStream.stop();
                stopFaceCartoonRender();
                rendered = false;
                resetForwardCdnTask();
            }
        }
    }

    /**
     * Stops only the playback side; leafTaskOpened, the job and the cache are left untouched.
     */
    public void onStopLive() {
        L.info(TAG, "onStopLive");
        if (!stopped) {
            stopPlay();
        }
    }

    /**
     * String.replace removes every occurrence of "leaf_", not just a leading one; for example,
     * "leaf_x" becomes "x".
     */
    public void switchOrStartLeafTask(String leafTask) {
        leafTask = leafTask.replace("leaf_", "");
        if (isLeafTaskOpened()) {
            switchLeafTask(leafTask);
        } else {
            onStartLeafTask(leafTask);
        }
    }


    /**
     * Fires 15 s after a start unless first-frame rendering, render teardown, a failed start or a
     * stop cancels it. It drops any cache entry for the task, and its message depends on whether a
     * preview stream had been chosen.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            L.error(TAG, "mTimeoutTask run" + leafTaskName);
            MapEx.remove(taskCache, leafTaskName);
            if (!TextUtils.isEmpty(previewStreamName)) {
                statusMessage = "首帧超时";
            } else {
                statusMessage = "leaf任务超时";
            }
        }
    };
    /**
     * Passed to the toast as its duration; removeLoadingToast cancels it early.
     */
    private int loadingTimeout = 300000;
    /**
     * Posted (not run inline) on each start, so stopped is checked again just before the toast is
     * shown.
     */
    private Runnable loadingTask = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            ToastUtil2.showText(App.get().getResources().getString(R.string.leaf_loading), loadingTimeout);
        }
    };

    /**
     * Start results come both from the processor and, synchronously, from startLeafByCache; both
     * paths go through the same job-key bookkeeping.
     */
    private LeafMediaProcessor.ILeafMediaProcessListener mediaProcessListener = new LeafMediaProcessor.ILeafMediaProcessListener() {
        @Override
        public void onStartResult(boolean success, int rescode, String jobKey, String message) {
            if (stopped) {
                return;
            }
            // A repeated key is ignored, so a cached reattach whose key already matches leafJobKey
            // does not report forwarding a second time.
            if (success && !TextUtils.isEmpty(jobKey) && !jobKey.equals(leafJobKey)) {
                startedLeafName = leafTaskName;
                leafJobKey = jobKey;
                updateForwardCdnTask(streamName);
                L.info(TAG, "startResult leafJobKey:" + leafJobKey + " mLeafTaskName:" + leafTaskName + " leafProcessorStreamName:" + streamName + " setStartedLeafName:" + startedLeafName);
            }
            // Runs even when the key was not new, so a successful result still makes sure playback
            // of streamName has started.
            handleMediaProcessResult(success, message);
            if (!success) {
                removeLoadingToast();
                ToastUtil2.showLongResource(R.string.leaf_loading_wrong);
            }
        }

        @Override
        public void onStopResult(int rescode, String message) {
        }

        @Override
        public void onHeartbeatTimeout(String jobKey) {
            if (stopped) {
                return;
            }
        }
    };

    /**
     * Removes a pending toast post as well as a toast that is already showing; the cancel is
     * routed to the main thread when called from another thread.
     */
    private void removeLoadingToast() {
        L.info("removeLoadingToast");
        mainHandler.removeCallbacks(loadingTask);

        if (Looper.myLooper() == mainHandler.getLooper()) {
            ToastUtil2.cancelToast();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil2.cancelToast();
                }
            });
        }
    }

    /**
     * Leaves stopped unchanged, so a later start result or frame can still act unless onStop2 has
     * latched it.
     */
    public void stopPlay() {
        L.info(TAG, "stopPlay" + leafTaskName);
        pullStream.stop();
        destroyDecodePlayer();
        stopFaceCartoonRender();
        removeLoadingToast();
        previewStreamName = "";
        rendered = false;
    }

    /**
     * On success, playback restarts only when the target stream changes; a repeated success for
     * the same stream keeps the current player and pull state.
     */
    private void handleMediaProcessResult(boolean result, String message) {
        if (result) {
            String faceCartoonStreamName = streamName;
            L.info(TAG, "handleMediaProcessResult, success, streamName=%s", faceCartoonStreamName);

            if (TextUtils.isEmpty(faceCartoonStreamName)) {
                L.error(TAG, "handleMediaProcessResult, faceCartoonStreamName is null");
                return;
            }
            // The old player and pull loop are stopped before the name changes, so the new stream
            // starts on a fresh player created by initDecodePlayer.
            if (previewStreamName == null || !previewStreamName.equals(faceCartoonStreamName)) {
                destroyDecodePlayer();
                pullStream.stop();
                previewStreamName = faceCartoonStreamName;
                rendered = false;
                startPlay(faceCartoonStreamName);
            }
        } else {
            // A failed start ends the first-frame wait, and the failure text replaces the timeout
            // message.
            mainHandler.removeCallbacks(timeoutTask);
            statusMessage = "leaf加工任务失败:" + message;
        }
    }

    /**
     * Needs the client, its stream core and a non-stopped state; if any check fails, neither the
     * player nor the pull loop starts.
     */
    private void startPlay(String faceCartoonStreamName) {
        if (TextUtils.isEmpty(faceCartoonStreamName)) {
            L.info(TAG, "startPlayer, faceCartoonName is null");
            return;
        }
        if (mediaClient == null) {
            L.error(TAG, "startPlay, mMediaClient is null");
            return;
        }

        VideoStreamCore videoStream = mediaClient.getStreamCore();
        if (videoStream == null) {
            L.error(TAG, "startPlay, videoStream is null");
            return;
        }

        L.info(TAG, "startPlay, streamName=%s", faceCartoonStreamName);

        if (stopped) {
            L.error(TAG, "startPlay, has stop");
            return;
        }
        HYMediaDecodePlayerManager player = initDecodePlayer();
        if (player != null) {
            player.startPlayer(width, height, faceCartoonStreamName, true, HYConstant.LINK_MIC_TYPE.LINK_MIC_PURE_VIDEO, "");
        } else {
            Logger2.d(TAG, "mPreviewPlayer is null");
        }
        // Polls every 1000 ms until the first frame arrives; the frame callbacks then switch to
        // 5000 ms.
        pullStream.setPullInterval(1000);
        pullStream.start();
    }

    /**
     * Returns the existing player when there is one, so repeated startPlay calls reuse it and only
     * call startPlayer again.
     */
    private HYMediaDecodePlayerManager initDecodePlayer() {
        if (decodePlayer != null) {
            return decodePlayer;
        }

        if (mediaClient == null) {
            L.error(TAG, "initDecodePlayer, mMediaClient is null.");
            return null;
        }
        VideoStreamCore videoStream = mediaClient.getStreamCore();
        if (videoStream == null) {
            L.error(TAG, "initDecodePlayer, videoStream is null");
            return null;
        }

        L.info(TAG, "initDecodePlayer");

        HYMediaDecodePlayerManager player = new HYMediaDecodePlayerManager();
        player.setLowLatency(true);
        player.setRoomID(String.valueOf(GalneNexPrefs.roomId.get()));
        // The player is bound to the stream core's handler and to the hardDecode value at this
        // moment; this object is registered for frames right after.
        player.createDecodePlayer(LoginApi.getUid(), 0, hardDecode,
                HYConstant.ClientTypeKey.HY_ANDROID_YY, false, videoStream.getHandler());
        player.setHYDecodeDataCallback(this);
        decodePlayer = player;
        return decodePlayer;
    }

    /**
     * When the client or its stream core is missing, the player is neither stopped nor released,
     * and decodePlayer stays set.
     */
    private void destroyDecodePlayer() {
        if (decodePlayer == null) {
            return;
        }
        if (mediaClient == null) {
            L.error(TAG, "destroyDecodePlayer, mMediaClient is null.");
            return;
        }
        VideoStreamCore videoStream = mediaClient.getStreamCore();
        if (videoStream == null) {
            L.error(TAG, "destroyDecodePlayer, videoStream is null");
            return;
        }

        L.info(TAG, "destroyDecodePlayer");

        HYMediaDecodePlayerManager player = decodePlayer;
        // The callback is detached before stopping, so frames that arrive afterwards do not reach
        // this manager.
        player.setHYDecodeDataCallback(null);
        player.stopPlayer(videoStream.getHandler());
        player.setHYStreamDelayListener(null);
        decodePlayer = null;
    }

    /**
     * Hard decode pairs with AIBeautyHardDraw; soft decode pairs with
     * AIBeautySoftDraw. An existing match is left alone. Otherwise a
     * SelfTextureDraw in the listener's config is swapped out in a copied list, keeping its rects.
     * With neither, only the new renderer is drawn over the full frame, e.g. 720x1280 gives
     * Rect(0, 0, 720, 1280).
     */
    private void startFaceCartoonRender(boolean hardDecode) {
        // Reaching this method means the first frame has arrived, so the first-frame timeout is
        // cancelled before any of the checks.
        mainHandler.removeCallbacks(timeoutTask);
        if (mediaClient == null) {
            L.error(TAG, "startFactCartoonRender, mMediaClient is null.");
            return;
        }
        VideoStreamCore videoStream = mediaClient.getStreamCore();
        if (videoStream == null) {
            L.error(TAG, "startFactCartoonRender, videoStream is null");
            return;
        }

        L.info(TAG, "startFactCartoonRender, hardDecode=%b", hardDecode);

        // Local copies shadow the fields so that the rect and the renderer use one consistent
        // size.
        int width = this.width;
        int height = this.height;

        List<IDraw> items = new CopyOnWriteArrayList<>();
        Rect rect = new Rect(0, 0, width, height);
        IDraw renderer;
        if (hardDecode) {
            renderer = new AIBeautyHardDraw(width, height, rect, null, false);
        } else {
            renderer = new AIBeautySoftDraw(width, height, rect, null, false);
        }
        // Stored before the config check, so this.renderer points at the fresh renderer even on
        // the early return below.
        this.renderer = renderer;
        if (listener != null) {
            DrawData renderConfig = listener.getRenderConfig();
            if (renderConfig != null) {
                if (hardDecode) {
                    renderer = DrawUtil.aiBeautyHardDraw(renderConfig.drawList);
                } else {
                    renderer = DrawUtil.aiBeautySoftDraw(renderConfig.drawList);
                }
                // 已有对应的美颜绘制项，不再处理
                if (renderer != null) {
                    return;
                }
                SelfTextureDraw old = DrawUtil.selfTextureDraw(renderConfig.drawList);
                if (old != null) {
                    IDraw textureDraw;
                    if (hardDecode) {
                        AIBeautyHardDraw origin = new AIBeautyHardDraw(old, false);
                        textureDraw = origin;
                        origin.setDrawRects(old.getDrawRects());
                    } else {
                        AIBeautySoftDraw origin = new AIBeautySoftDraw(old, false);
                        textureDraw = origin;
                        origin.setDrawRects(old.getDrawRects());
                    }

                    List<IDraw> drawItems = renderConfig.drawList;
                    // The swap happens in a copy, so the listener's current list is never
                    // modified; a new DrawData with the old output size replaces it.
                    List<IDraw> newItems = new CopyOnWriteArrayList<>(drawItems);
                    ListEx.remove(newItems, old);
                    ListEx.add(newItems, textureDraw);
                    DrawData renderConfigNew = new DrawData(renderConfig.outputWidth, renderConfig.outputHeight, newItems);
                    listener.setRenderConfig(renderConfigNew);
                    videoStream.updateDrawData(renderConfigNew, null);
                    return;
                }
            }
        }

        // Used when there is no listener or config or any SelfTextureDraw; this draw data contains
        // only the new renderer.
        ListEx.add(items, renderer);
        videoStream.updateDrawData(new DrawData(width, height, items), null);
    }

    /**
     * Reverses startFaceCartoonRender by swapping the sticker item, else the filter item, back to
     * a SelfTextureDraw with the same rects. This edits the listener's list in place. Any item
     * that is not a AIBeautySoftDraw is cast to AIBeautyHardDraw. Without a listener, all draw data is
     * cleared.
     */
    private void stopFaceCartoonRender() {
        // Also cancels the first-frame timeout, so a stop during loading does not fire the timeout
        // message later.
        mainHandler.removeCallbacks(timeoutTask);
        if (mediaClient == null) {
            L.error(TAG, "stopFaceCartoonRender, mMediaClient is null.");
            return;
        }
        L.info(TAG, "stopFaceCartoonRender");
        // Clearing streamName here means a late successful start result reaches
        // handleMediaProcessResult with an empty name and returns early.
        streamName = "";
        if (listener != null) {
            DrawData renderConfig = listener.getRenderConfig();
            VideoStreamCore videoStream = mediaClient.getStreamCore();

            if (renderConfig != null) {
                IDraw old = DrawUtil.aiBeautySoftDraw(renderConfig.drawList);
                if (old == null) {
                    old = DrawUtil.aiBeautyHardDraw(renderConfig.drawList);
                }
                if (old != null) {
                    SelfTextureDraw textureDraw = new SelfTextureDraw(old);
                    if (old instanceof AIBeautySoftDraw) {
                        textureDraw.setDrawRects(((AIBeautySoftDraw) old).getDrawRects());
                    } else {
                        textureDraw.setDrawRects(((AIBeautyHardDraw) old).getDrawRects());
                    }
                    ListEx.remove(renderConfig.drawList, old);
                    ListEx.add(renderConfig.drawList, textureDraw);
                }

            }
            // Pushes the listener's config even when it is null, then clears the AI beauty input
            // so stale frames are not drawn.
            if (videoStream != null) {
                videoStream.updateDrawData(renderConfig, null);
                videoStream.clearAIBeautyData();
            }
        } else {
            VideoStreamCore videoStream = mediaClient.getStreamCore();
            if (videoStream != null) {
                videoStream.updateDrawData(null, null);
                videoStream.clearAIBeautyData();
            }
        }
        renderer = null;
    }

    /**
     * An empty name is ignored without touching any state; otherwise this resets stopped, which
     * re-enables callbacks that onStop2 had shut off.
     */
    private void onStartLeafTask(String leafTaskName) {
        if (TextUtils.isEmpty(leafTaskName)) {
            return;
        }
        L.info(TAG, "onStartLeafTaskName=" + leafTaskName);
        this.leafTaskName = leafTaskName;
        stopped = false;
        stopping = false;
        prepareStreamName();
        startLeafTask();
    }

    /**
     * Marks the task opened as soon as the name is built, before the job is confirmed, so a switch
     * can be requested while a start is still pending.
     */
    private void prepareStreamName() {
        streamName = AgoraManager.getInstance().getHelper().getStreamName() + "-" + leafTaskName;
        leafTaskOpened = true;
    }


    /**
     * A cache hit reattaches the stored job and replays the previous preview stream; a miss asks
     * the processor for a new job, and startedLeafName stays null until the result confirms it.
     */
    private void startLeafTask() {
        mainHandler.removeCallbacks(loadingTask);
        mainHandler.post(loadingTask);
        String leafJobKeyCache;
        if (mediaProcessType == 2) {
            leafJobKeyCache = startLeafByCache();
            if (TextUtils.isEmpty(leafJobKeyCache)) {
                L.info(TAG, "startLeafTask startTask leafJobKeyCache:" + leafJobKeyCache + " mLeafTaskName:" + leafTaskName);
                SDKHelper helper = AgoraManager.getInstance().getHelper();
                String taskId = helper.getStreamId();
                startedLeafName = null;
                leafProcessor.startJob(taskId, streamName, leafTaskName);
            } else {
                leafJobKey = leafJobKeyCache;
                startedLeafName = leafTaskName;
                L.info(TAG, "startLeafTask startLeafHeatBeat leafJobKeyCache:" + leafJobKeyCache + " mLeafTaskName:" + leafTaskName + " setStartedLeafName:" + startedLeafName);
                leafProcessor.attachJob(leafJobKeyCache);
                rendered = false;
                startPlay(previewStreamName);
            }
            // The timer and the 15 s timeout are set on both the cached and the fresh path.
            startTime = System.currentTimeMillis();
            costTime = 0;
            mainHandler.postDelayed(timeoutTask, 15 * 1000);
        } else {
            L.error(TAG, "startLeafTask mediaProcessType not supported");
        }
    }


    /**
     * The entry is always removed from the map, even when it has expired. It is reused only when
     * it is younger than 10000 ms. For example, "k&50000" read at uptime 56000 is 6000 ms old, so
     * k is reported as started and returned; a missing time part parses as 0, which counts as
     * expired.
     */
    private String startLeafByCache() {
        String jobKeyAndTime = MapEx.remove(taskCache, leafTaskName);
        String[] split;
        if (jobKeyAndTime != null) {
            L.info(TAG, "startLeafByCache: " + jobKeyAndTime);
            split = jobKeyAndTime.split("&");
            long time = NumberEx.parseLong(ArrayEx.get(split, 1, ""), 0);
            // Exactly 10000 ms does not count as fresh here, and the sweep only removes entries
            // older than 10000 ms.
            if (SystemClock.uptimeMillis() - time < 10000) {
                L.info(TAG, ArrayEx.get(split, 0, "") + " start from cache");
                mediaProcessListener.onStartResult(true, 0, ArrayEx.get(split, 0, ""), "startLeafByCache");
                return ArrayEx.get(split, 0, "");
            }
        }
        return "";
    }

    /**
     * Stops every cached job by the key before "&" and then empties the map; before initialize has
     * run there is no map and nothing happens.
     */
    private void stopCachedLeafTasks() {
        if (taskCache == null) {
            return;
        }
        Iterator<Map.Entry<String, String>> iterator = SetEx.iterator(MapEx.entrySet(taskCache));

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String value = entry.getValue();
            String[] split = value.split("&");

            leafProcessor.stopLeaf(ArrayEx.get(split, 0, ""));
        }
        MapEx.clear(taskCache);
    }

    /**
     * Runs every 10 s on the main thread while the cache has entries, and stops the jobs that
     * nobody reattached in time.
     */
    private final class CacheTimeoutTask implements Runnable {
        boolean rescheduling = true;

        @Override
        public void run() {
            if (taskCache == null) {
                return;
            }

            Iterator<Map.Entry<String, String>> iterator = SetEx.iterator(MapEx.entrySet(taskCache));
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                String[] split = value.split("&");

                long time = NumberEx.parseLong(ArrayEx.get(split, 1, ""), 0);
                // Worked example: an entry cached at uptime 50000 is checked by the first sweep at
                // 60000 (10000 ms old, not greater, so kept). The next sweep at 70000 sees it
                // 20000 ms old, removes it and stops its job.
                if (SystemClock.uptimeMillis() - time > 10000) {
                    iterator.remove();
                    leafProcessor.stopLeaf(ArrayEx.get(split, 0, ""));
                    L.error(TAG, "taskCacheTimeOut  停止任务 leafTaskName:" + key + " jobKeyAndTime:" + value);
                }
            }
            // An empty cache ends the cycle; otherwise the sweep is posted again for as long as
            // rescheduling stays true.
            if (taskCache.isEmpty()) {
                cacheTimeoutTask = null;
            } else if (rescheduling) {
                mainHandler.postDelayed(this, 10 * 1000);
            }
        }
    }

    /**
     * Caches or stops the running job before preparing and starting the new one; stopped is not
     * reset here.
     */
    private void switchLeafTask(String taskName) {
        L.info(TAG, "switchLeafTask:" + taskName);
        stopLeafTask(false);
        leafTaskName = taskName;
        prepareStreamName();
        startLeafTask();
    }

    /**
     * With killProcessor false, a confirmed job is cached for possible reuse and only its
     * heartbeat stops, while an unconfirmed start is stopped outright. With killProcessor true,
     * the current job and every cached job are stopped.
     */
    private void stopLeafTask(boolean killProcessor) {
        removeLoadingToast();
        if (mediaProcessType == 2) {
            if (!killProcessor) {
                if (!TextUtils.isEmpty(startedLeafName)) {
                    // Cache value format is jobKey + "&" + uptime in ms; startLeafByCache and the
                    // sweep split this value on "&".
                    String value = leafJobKey + "&" + SystemClock.uptimeMillis();
                    MapEx.put(taskCache, startedLeafName, value);
                    startedLeafName = null;
                    leafProcessor.stopHeartbeat();
                    // Only one sweep is scheduled at a time; later stops just add entries for the
                    // sweep that is already pending.
                    if (cacheTimeoutTask == null) {
                        cacheTimeoutTask = new CacheTimeoutTask();
                        mainHandler.postDelayed(cacheTimeoutTask, 10 * 1000);
                        L.info(TAG, "stopLeafTask11111 第一个进入 mStartedLeafName:" + startedLeafName + " mLeafTaskName:" + leafTaskName + " value:" + value);
                    } else {
                        L.info(TAG, "stopLeafTask22222 非首个进入 mStartedLeafName:" + startedLeafName + " mLeafTaskName:" + leafTaskName + " value:" + value);
                    }

                } else {
                    L.error(TAG, "stopLeafTask33333  mStartedLeafName:" + startedLeafName + " mLeafTaskName:" + leafTaskName);
                    leafProcessor.stopCurrentJob();
                }

            } else {
                // Cancels the pending sweep callback before stopping every job.
                L.error(TAG, "stopLeafTask44444  mStartedLeafName:" + startedLeafName + " mLeafTaskName:" + leafTaskName);
                mainHandler.removeCallbacks(cacheTimeoutTask);
                leafProcessor.stopCurrentJob();
                stopCachedLeafTasks();
            }

        } else {
            L.error(TAG, "stopLeafTask55555  mStartedLeafName:" + startedLeafName + " mLeafTaskName:" + leafTaskName);
        }
        if (mediaProcessType == 2) {
            statusInfo = "type=leaf";
            statusInfo += ",jodkey=" + leafJobKey;
        }
        // Clearing the key makes onVideoFrame drop frames until a new start result or a cache hit
        // sets it again.
        leafJobKey = "";
    }

    /**
     * Points forwarding back at the helper's stream id, the counterpart to forwarding the leaf
     * stream after a successful start.
     */
    private void resetForwardCdnTask() {
        updateForwardCdnTask(AgoraManager.getInstance().getHelper().getStreamId());
    }

    /**
     * Reports to the helper an empty result, then a "forward_cdn_key" task start carrying the
     * given name and the helper's stream name, then a finish, in that order.
     */
    private void updateForwardCdnTask(String forwardTaskName) {
        SDKHelper helper = AgoraManager.getInstance().getHelper();
        String uid = helper.getStreamId();
        String outStreamName = helper.getStreamName();
        new StringBuilder().append(TAG + " updateForwardCdnTask outStreamName:").append(outStreamName);
        helper.onTaskResult(uid, new HashMap<>());
        helper.onTaskStarted(uid, "forward_cdn_key", forwardTaskName, outStreamName);
        helper.onTaskFinished();
    }

    @Override
    public void onDecodeState(int timeout) {

    }

    @Override
    public void onPlayEvent(long i, HYConstant.LivePlayerPlayEventType livePlayerPlayEventType) {
    }


    @Override
    public void onStreamList(List<SeiBean> list) {
    }

    @Override
    public void onMixAudioVolume(Map<Long, Integer> map) {
    }


    @Override
    public void onFrameLost(long uid, int mediaType) {
    }

    @Override
    public void onReset() {
    }

    /**
     * Feeds the hard-decode path; frames are dropped while stopped or when no job key is set. The
     * first accepted frame cancels the timeout through the render setup, removes the toast and
     * slows polling.
     */
    @Override
    public void onVideoFrame(long uid, int ts, int format, int width, int height, int linesize, long timestamp) {
        if (mediaClient == null) {
            L.error(TAG, "onHYHardDecodeVideo, mMediaClient is null.");
            return;
        }
        if (stopped) {
            L.error(TAG, "onHYHardDecodeVideo, has stop");
            return;
        }
        if (TextUtils.isEmpty(leafJobKey)) {
            L.error(TAG, "onHYHardDecodeVideo, leafJobKey");
            return;
        }
        frameLog.info(TAG + " onHuyaLinkVideo, hardDecode width=%d, height=%d, cropWidth=%d, cropHeight=%d", format, width, height, linesize);
        pullStream.markVideoReceived();
        // On the first frame the renderer is installed before the data is handed over; rendered is
        // reset by each new playback.
        if (!rendered) {
            rendered = true;
            startFaceCartoonRender(true);
            removeLoadingToast();
            pullStream.setPullInterval(5000);
            pullStream.start();
        }
        // Every accepted frame, including the first, is passed to the stream core's hard AI beauty
        // input.
        mediaClient.getStreamCore().setAIBeautyHardData(ts, format, width, height, linesize);
    }

    /**
     * Feeds the soft-decode path with planar data; unlike onVideoFrame, it does not check
     * leafJobKey.
     */
    @Override
    public void onAudioFrame(long uid, int dataLen, int width, int height, int linesize[],
                             int offset[], byte[] data, long timestamp) {
        if (mediaClient == null) {
            L.error(TAG, "onHYSoftDecodeVideo, mMediaClient is null.");
            return;
        }
        if (stopped) {
            L.error(TAG, "onHYSoftDecodeVideo, has stop");
            return;
        }


        frameLog.info(TAG + " onHuyaLinkVideo, softDecode dataLen=%d, width=%d, height=%d",
                data == null ? 0 : data.length, dataLen, width);
        pullStream.markVideoReceived();
        mediaClient.getStreamCore().setAIBeautySoftData(dataLen, width, height, linesize, offset, data);

        // Here the data is handed over before the first-frame setup, and
        // startFaceCartoonRender(false) is chosen by this callback rather than by the hardDecode
        // field.
        if (!rendered) {
            rendered = true;
            startFaceCartoonRender(false);
            removeLoadingToast();
            // For example, a start at wall time 1000 and a first frame at 3500 record 2500 ms.
            costTime = System.currentTimeMillis() - startTime;
            pullStream.setPullInterval(5000);
            pullStream.start();
        }
    }


    @Override
    public void onDataFrame(long uid, int minFd, int maxFd, int length, byte[] data) {
    }

    /**
     * Called through the pull stream's listener; it asks the existing player to play
     * previewStreamName again, and it does not create a player when none exists.
     */
    @Override
    public void onNoVideoData() {
        if (decodePlayer == null) {
            return;
        }
        if (TextUtils.isEmpty(previewStreamName)) {
            L.error(TAG, "onPullStream, mPreviewStreamName is null or empty.");
            return;
        }
        // Differs from startPlay only in the final "nf_mix" argument.
        decodePlayer.startPlayer(width, height, previewStreamName, true,
                HYConstant.LINK_MIC_TYPE.LINK_MIC_PURE_VIDEO, "nf_mix");
    }

    @Override
    public void onStreamEnd() {

    }


    /**
     * The render config holder: startFaceCartoonRender replaces the config through
     * setRenderConfig, while stopFaceCartoonRender edits the returned list in place.
     */
    public interface Listener {
        void setRenderConfig(DrawData drawData);

        DrawData getRenderConfig();
    }
}
