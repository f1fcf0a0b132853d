/*
 * Produces small bitmaps for video frames and still images on a dedicated HandlerThread and
 * delivers them to IconCallback on the main thread. request() queues a FrameRequest under a new
 * id. The worker then takes requests in FIFO order, one per message. For each it looks up a cache,
 * decodes if nothing is found, stores the result and, for the shared static cache, records the
 * position in timesByPath. getCachedIcon and getNearestIcon read the caches from the caller's
 * thread, with timesByPath guarded by this object's lock. release() ends the instance: it stops
 * the worker, frees decoders and drops pending callbacks.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.LongSparseArray;
import android.util.LruCache;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever;
import com.dallevex.live.utils.collections.ListEx;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import d3.BitmapLoader;
import image.BitmapUtils2;

/**
 * 在工作线程中解码视频帧.
 * 使用 LruCache 来缓存每个视频帧的获取 => 取缓存帧 与 解码获取新帧 => 缓存新帧
 */
public class VideoFrameGenerator {


    /**
     * 帧缓存
     * {@link #bitmapCache} <key:path#time#keyFrame, value:帧>
     */
    public static LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(8 << 20) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // The limit is counted in bytes: 8 << 20 is 8,388,608 bytes, shared by every instance
            // because the cache is static.
            return value.getByteCount();
        }
    };
    /**
     * Target thumbnail width in pixels for video frames, and the bounding box for still images.
     */
    public static int frameSize = 160;
    /**
     * 工作线程句柄
     */
    private Handler workerHandler;
    /**
     * 工作线程
     */
    private HandlerThread workerThread;
    /**
     * 回调消息到主线程
     */
    private Handler mainHandler;

    /**
     * Read on the main thread when a frame is delivered; it is cleared by release() so later
     * deliveries are dropped.
     */
    private IconCallback iconCallback;
    /**
     * 提供请求递增的id
     */
    private static AtomicInteger requestIdCounter = new AtomicInteger();

    private boolean released = false;

    /**
     * 待处理请求id列表(id <==> 请求)
     */
    private LinkedList<Long> pendingTimes;
    /**
     * Request id to request; an entry lives here and in pendingTimes together, and cancellation
     * removes it from both.
     */
    private LongSparseArray<FrameRequest> pendingRequests;
    /**
     * 已打开的解码器列表，最多保留3个
     */
    private ArrayList<HyMediaRetriever> frameSources;
    /**
     * timesByPath <key:path, value:List<帧时间>>
     */
    private HashMap<String, List<Long>> timesByPath;

    /**
     * When set, this cache replaces the static bitmapCache for both reads and writes, and decoded
     * positions are then not recorded in timesByPath.
     */
    private LruCache<String, Bitmap> trackBitmapCache;

    public VideoFrameGenerator() {
        pendingTimes = new LinkedList<>();
        pendingRequests = new LongSparseArray<>();
        frameSources = new ArrayList<>(3);
        timesByPath = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());

        // The thread starts at construction and runs until release() quits it.
        workerThread = new HandlerThread("VideoFrameGenerator");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper()) {


            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    //post request
                    case 1:
                        if (!(msg.obj instanceof FrameRequest)) {
                            return;
                        }
                        FrameRequest request = (FrameRequest) msg.obj;
                        pendingTimes.add(request.time);
                        pendingRequests.put(request.time, request);

                        // Each post triggers processing. Extra process messages do nothing once
                        // the queue is empty.
                        sendEmptyMessage(3);
                        break;
                    //cancel request
                    case 2:

                        if (!(msg.obj instanceof Long)) {
                            return;
                        }
                        long reqId = (long) msg.obj;
                        // Id 0 clears the whole queue; request() never hands out 0 for a queued
                        // request, since ids come from incrementAndGet starting at 1.
                        if (reqId == 0) {
                            pendingTimes.clear();
                            pendingRequests.clear();
                        } else {
                            // Only requests that have not yet started are removed; a request being
                            // decoded still delivers its frame.
                            pendingTimes.remove(reqId);
                            pendingRequests.remove(reqId);
                        }
                        break;
                    //process request
                    case 3:
                        if (pendingTimes.isEmpty()) {
                            return;
                        }
                        long time = pendingTimes.removeFirst();
                        FrameRequest req = pendingRequests.get(time);
                        if (req == null) {
                            return;
                        }
                        String cacheKey = buildCacheKey(req.path, req.position, req.keyFrame);
                        Bitmap bitmap = null;
                        if (null != trackBitmapCache) {
                            bitmap = trackBitmapCache.get(cacheKey);
                        } else {
                            bitmap = bitmapCache.get(cacheKey);
                        }
                        if (bitmap == null) {
                            if (!req.stillImage) {
                                HyMediaRetriever source = obtainFrameSource(req.path);
                                int tw = frameSize;
                                // Height keeps the video's aspect ratio, e.g. a 1920x1080 source
                                // gives 160 / 1920 * 1080 = 90.
                                int th = (int) (tw * 1.0f / source.getVideoWidth() * source.getVideoHeight());

                                // keyFrame takes no part in decoding here, only in the cache key.
                                bitmap = source.getScaledFrame(req.position, tw, th);
                            } else {
                                bitmap = decodeBitmap(req.path);
                            }
                        }
                        if (bitmap != null) {
                            if (null != trackBitmapCache) {
                                trackBitmapCache.put(cacheKey, bitmap);
                            } else {
                                bitmapCache.put(cacheKey, bitmap);
                                recordTime(req.path, req.position);
                            }
                            // Delivered for cache hits as well as fresh decodes; a failed decode
                            // delivers nothing.
                            notifyIconReady(bitmap, req.path, req.position, req.time);
                        }
                        if (!pendingTimes.isEmpty()) {
                            // Handling one request per message lets queued post and cancel
                            // messages run between decodes.
                            sendEmptyMessage(3);
                        }
                        break;
                }
            }
        };
    }

    /**
     * Synchronized with getNearestIcon and release, which read and clear timesByPath from other
     * threads. A repeated time is removed and then reinserted at its sorted slot: with [0, 2000],
     * inserting 1000 gets binarySearch result -2, so index 1 and [0, 1000, 2000].
     */
    private synchronized void recordTime(String path, long time) {
        List<Long> times;
        times = timesByPath.get(path);
        if (timesByPath.get(path) == null) {
            times = new ArrayList<>();
        }
        if (times.contains(time)) {
            times.remove(time);
        }
        int index = Collections.binarySearch(times, time);
        times.add(index < 0 ? -index - 1 : index, time);
        timesByPath.put(path, times);
        // The insert above keeps the list ascending, which getNearestIcon relies on.
        if (pendingTimes.size() <= 1) {
            sortTimes(path, times);
        }
    }


    private Bitmap decodeBitmap(String path) {
        Bitmap bitmap = null;
        if (path.startsWith("asset://")) {
            InputStream in = null;
            try {
                in = ArkValue.gContext.getAssets().open(path.substring(8));
                bitmap = BitmapFactory.decodeStream(in);
                if (null != bitmap) {
                    bitmap = BitmapLoader.scaleBitmap(bitmap, frameSize, frameSize);
                    int degree = BitmapUtils2.readPictureDegree(path);
                    L.info("ImageUtils.readPictureDegree(filePath) degree=" + degree);
                    if (0 != degree) {
                        bitmap = BitmapUtils2.rotateBitmap(degree, bitmap);
                    }
                }
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Bitmap result = BitmapLoader.decodeBitmap(path, frameSize, frameSize);
            int degree = BitmapUtils2.readPictureDegree(path);
            L.info("ImageUtils.readPictureDegree(filePath) degree=" + degree);
            if (0 != degree) {
                result = BitmapUtils2.rotateBitmap(degree, result);
            }
            return result;
        }
        return bitmap;
    }

    /**
     * 获取
     *
     * @param path filepath
     * @return result
     */
    private HyMediaRetriever obtainFrameSource(String path) {
        //从集合列表中获取路径
        for (int i = 0; i < frameSources.size(); i++) {
            HyMediaRetriever retriever = frameSources.get(i);
            // A decoder already open for this path is moved to the end, so the list runs from
            // least to most recently used.
            if (retriever.getDataSource().equals(path)) {//已存在,重新排序到尾部
                frameSources.remove(i);
                frameSources.add(retriever);
                return retriever;
            }
        }

        // At three open decoders, the least recently used one at index 0 is released before a new
        // one is opened.
        if (frameSources.size() >= 3) {
            HyMediaRetriever removedItem = frameSources.remove(0);
            removedItem.release();
        }
        HyMediaRetriever retriever = new HyMediaRetriever();
        retriever.open(path);

        frameSources.add(retriever);
        return retriever;
    }

    private String buildCacheKey(String path, long time, boolean keyFrame) {
        // Example: path /a.mp4 at 2000 as a key frame gives /a.mp4#2000#1.
        return String.format(Locale.CHINA, "%s#%d#%d", path, time, keyFrame ? 1 : 0);
    }

    private void notifyIconReady(Bitmap bitmap, String path, long position, long ex) {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The callback is checked when the runnable runs on the main thread, not when
                    // it was posted.
                    if (iconCallback != null) {
                        iconCallback.onIconReady(bitmap, path, position, ex);
                    }
                }
            });
        }
    }

    private void sortTimes(String path, List<Long> times) {
        // 某个视频片段 圖標 排序
        if (times != null) {
            // Re-sorts the whole list and stores it back under the path.
            Collections.sort(times);
            timesByPath.put(path, times);
        }
    }

    public void cancel(long time) {
        if (isReleased()) {
            return;
        }

        // The cancel runs on the worker thread, after any posts queued before it.
        workerHandler.obtainMessage(2, time).sendToTarget();
    }

    /**
     * 开始解码
     * @param path 视频文件
     * @param position 起始时间
     * @param keyFrame 是否关键帧
     * @param stillImage 是否图片
     * @return 请求id
     */
    public long request(String path, long position, boolean keyFrame, boolean stillImage) {
        // Returns 0 once released, the same value cancel() treats as clear-all.
        if (isReleased()) {
            return 0;
        }

        // The id is taken on the calling thread, so the caller can cancel before the worker has
        // seen the request.
        long time = requestIdCounter.incrementAndGet();
        FrameRequest request = new FrameRequest(time, path, position, keyFrame, stillImage);
        workerHandler.obtainMessage(1, request).sendToTarget();
        return time;
    }

    public Bitmap getCachedIcon(String path, long position, boolean key) {
        Bitmap bitmap = null;
        // Exact match on path, position and key flag; returns null if never cached or already
        // evicted.
        if (null != trackBitmapCache) {
            L.debug("VideoFrameGenerator", "getIconFromCache from mTrackBimapCache");
            bitmap = trackBitmapCache.get(buildCacheKey(path, position, key));
        } else {
            bitmap = bitmapCache.get(buildCacheKey(path, position, key));
        }
        return bitmap;
    }

    public synchronized Bitmap getNearestIcon(String path, long position, boolean key) {
        if (!timesByPath.containsKey(path)) {
            return null;
        }
        long time = 0;
        List<Long> times = timesByPath.get(path);
        if (times == null || times.size() <= 0) {
            return null;
        }

        // The list is ascending, so its last entry is the latest recorded position.
        Long lastTime = ListEx.get(times, times.size() - 1, null);
        time = lastTime != null ? lastTime : 0;

        // A position past the last recorded time returns the last frame, e.g. 4000 against [0,
        // 1000, 2000, 3000] gives 3000.
        if (position > time) {
            return getCachedIcon(path, time, key);
        }

        // The scan starts from the middle entry. With [0, 1000, 2000, 3000] and 2500, times[2] =
        // 2000 is below it, so the upward scan stops at 3000. With 1500, the downward scan from
        // index 2 stops at 1000. Index 0 is taken whenever the scan reaches it.
        int half = times.size() / 2;
        if (times.get(half) < position) {
            for (int i = half; i < times.size(); i++) {
                if (times.get(i) >= position) {
                    position = times.get(i);
                    break;
                }
            }
        } else {
            for (int i = half; i >= 0; i--) {
                if (times.get(i) <= position || i == 0) {
                    position = times.get(i);
                    break;
                }
            }
        }

        // If the chosen position is 0, the last recorded time is used instead; e.g. 500 above
        // scans down to 0 and then returns the frame at 3000.
        return getCachedIcon(path, position != 0 ? position : time, key);
    }

    public boolean isReleased() {
        return released;
    }


    public void release() {
        if (isReleased()) {
            return;
        }
        // The flag is set first so request() and cancel() stop enqueueing while the teardown runs.
        released = true;
        iconCallback = null;
        synchronized (this) {
            timesByPath.clear();
        }
        if (null != workerThread) {
            // Queued requests are dropped. quit() and join() then wait for the worker to finish
            // its current message, so the decoders released below are no longer in use by it.
            workerHandler.removeCallbacksAndMessages(null);

            workerThread.quit();
            try {
                workerThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            workerHandler = null;
            workerThread = null;
        }

        for (HyMediaRetriever source : frameSources) {
            source.release();
        }

        // Deliveries already posted to the main thread are dropped.
        mainHandler.removeCallbacksAndMessages(null);
    }


    public void setIconCallback(IconCallback iconCallback) {
        this.iconCallback = iconCallback;
    }

    public void setTrackBitmapCache(LruCache<String, Bitmap> bitmapCache) {
        // Affects later lookups and stores on both the worker and the caller threads.
        this.trackBitmapCache = bitmapCache;
    }

    public interface IconCallback {
        /**
         * icon解码完成
         */
        void onIconReady(Bitmap bitmap, String path, long position, long ex);
    }

    /**
     * Field time carries the request id; position is the frame time passed to the decoder and used
     * in the cache key.
     */
    private static class FrameRequest {
        private String path;
        private long time;//请求id
        private long position;//位置
        private boolean keyFrame;
        private boolean stillImage;

        public FrameRequest(long time, String path, long position, boolean keyFrame, boolean stillImage) {
            this.time = time;
            this.path = path;
            this.position = position;
            this.keyFrame = keyFrame;
            this.stillImage = stillImage;
        }
    }
}
