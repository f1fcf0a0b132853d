/*
 * Measures UI frame rate with Choreographer frame callbacks and reports it as a
 * "performance"/"fps" metric. Each collect call starts a FrameRateMonitor, which stores frame
 * timestamps until a frame arrives more than 928 ms after the first. It then turns them into a
 * rate scaled to 60, passes it to the listener and stops itself, and onStop can stop it early. The
 * monitor is built only on API 16 and above, where Choreographer exists, so elsewhere collect does
 * nothing.
 */
package monitor;

import android.os.Build;
import android.view.Choreographer;

import com.duowan.monitor.jce.MetricConstants;

import com.duowan.monitor.MonitorSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class FpsCollector extends Collector {
    private FrameRateMonitor monitor;
    /**
     * Each measured rate is sent as its own metric request as soon as it arrives.
     */
    private FpsListener listener = new FpsListener() {
        @Override
        public void onFps(double fps) {
            MonitorSDK.request(MonitorSDK.createMetric("performance", "fps", fps, MetricConstants.FPS));
        }
    };

    public FpsCollector() {
        super(60_000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            monitor = new FrameRateMonitor(listener);
        }
    }

    @Override
    public void collect() {
        if (monitor != null) {
            monitor.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (monitor != null) {
            monitor.stop();
        }
    }

    private interface FpsListener {
        void onFps(double fps);
    }

    /**
     * 帧率监控，用于计算帧丢失率
     */
    private static class FrameRateMonitor {
        /**
         * 每帧间隔毫秒数
         */
        private float frameIntervalMs = 16.6f;
        /**
         * 执行时长
         */
        private static final int DURATION_MS = 32 * 29;
        private final long durationMs = DURATION_MS;
        /**
         * 运行标主，当值位true时不会计算时间戳
         */
        private volatile boolean running = true;
        /**
         * 开始时间，从第一个帧开始计算
         */
        private long startTime = 0;
        /**
         * Frame times in nanoseconds for the current window, filled by onFrame.
         */
        private List<Long> timestamps;
        private FpsListener listener;
        /**
         * A posted frame callback fires once, so onFrame re-posts this same object to keep
         * receiving frames, and stop removes it by identity.
         */
        private Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                onFrame(frameTimeNanos);
            }
        };

        FrameRateMonitor(FpsListener listener) {
            Objects.requireNonNull(listener, "listener can't be null");
            this.listener = listener;
            this.timestamps = new ArrayList<>();
        }

        /**
         * 用时间跨度内的帧数减去丢帧数，再按 60 帧折算出帧率
         */
        private long computeFps(List<Long> timestamps, List<Integer> frameDiffs) {
            // With first and last 900 ms apart, framesIn is round(900 / 16.6) = 54, and gaps
            // summing to 6 give round(48 * 60 / 54) = 53. A single timestamp gives framesIn 0, and
            // the early return of 0 avoids dividing by it.
            long last = timestamps.get(timestamps.size() - 1);
            long first = timestamps.get(0);
            long delta = last - first;

            long framesIn = toFrameCount(delta);
            int sumFrameDiffs = 0;
            for (Integer frameDiff : frameDiffs) {
                sumFrameDiffs += frameDiff;
            }
            //带上丢帧属性后的帧数
            long fps = framesIn - sumFrameDiffs;
            if (framesIn == 0) {
                return 0;
            } else {
                return Math.round(fps *(60.0 / framesIn));
            }
        }

        private void resetTimestamps() {
            this.timestamps.clear();
        }

        private void onFrame(long frameTimeNanos) {
            // 已停止时只清空时间戳
            if (running) {
                // Returning without re-posting ends the frame chain.
                resetTimestamps();
                return;
            }

            if (startTime == 0) {
                startTime = frameTimeNanos;
            }

            // is timedout?
            if (isTimedOut(frameTimeNanos)) {
                // The frame that crosses the threshold is not stored, so the span ends at the last
                // frame within 928 ms. Clearing state before stop readies the monitor for the next
                // start.
                listener.onFps((double) computeFps(timestamps, frameDeltas(timestamps)));
                timestamps.clear();
                startTime = 0;
                stop();
            } else {
                timestamps.add(frameTimeNanos);
                postFrameCallback();
            }
        }

        // delta 纳秒之间，转换成帧数
        private long toFrameCount(long nanoSeconds) {
            // TimeUnit.convert truncates, so 16,999,999 ns becomes 16 ms before the division by
            // 16.6.
            long duration = TimeUnit.MILLISECONDS.convert(nanoSeconds, TimeUnit.NANOSECONDS);
            float totalFrames = duration / frameIntervalMs;
            return Math.round(totalFrames);
        }

        private long getThresholdNanos() {
            // DURATION_MS is 32 * 29 = 928, giving 928,000,000 ns.
            return TimeUnit.NANOSECONDS.convert(DURATION_MS, TimeUnit.MILLISECONDS);
        }

        /**
         * 是否超时
         */
        private boolean isTimedOut(long frameTimenanos) {
            return (frameTimenanos - startTime) > getThresholdNanos();
        }

        /**
         * 计算两个时间戳之间的帧数，不超过一帧间隔时为 0
         */
        int countFrames(long nanosBegin, long nanosEnd, float frameIntervalMs) {
            long durationMs = TimeUnit.MILLISECONDS.convert(nanosEnd - nanosBegin, TimeUnit.NANOSECONDS);
            // The 16.6 ms interval rounds to 17, so gaps up to 17 ms count 0, gaps of 18 to 33 ms
            // count 1, and a 40 ms gap counts 40 / 17 = 2.
            long frameIntervalMsInt = Math.round(frameIntervalMs);
            return durationMs > frameIntervalMsInt
                    ? (int) (durationMs / frameIntervalMsInt)
                    : 0;
        }

        List<Integer> frameDeltas(List<Long> timestamps) {
            List<Integer> frameDeltas = new ArrayList<>();
            // -1 marks that no previous frame exists yet. Only positive counts are kept, so the
            // list has one entry per gap longer than 17 ms.
            long prev = -1;
            for (long timestamp : timestamps) {
                if (prev == -1) {
                    prev = timestamp;
                    continue;
                }
                int deltaFrames = countFrames(prev, timestamp, frameIntervalMs);
                if (deltaFrames > 0) {
                    frameDeltas.add(deltaFrames);
                }
                prev = timestamp;
            }
            return frameDeltas;
        }

        private void postFrameCallback() {
            // Choreographer.getInstance belongs to the calling thread's Looper, so start and
            // onFrame must run on a Looper thread.
            Choreographer.getInstance()
                    .postFrameCallback(frameCallback);
        }

        /**
         * Synchronized with stop so that the flag change and the post or removal happen together.
         * A start during a measurement is ignored and does not restart it.
         */
        synchronized void start() {
            if (!running) return;
            running = false;
            postFrameCallback();
        }

        /**
         * Reached both from onStop and from onFrame after a report, and a second call does
         * nothing.
         */
        synchronized void stop() {
            if (running) return;
            running = true;
            Choreographer.getInstance()
                    .removeFrameCallback(frameCallback);
        }
    }
}
