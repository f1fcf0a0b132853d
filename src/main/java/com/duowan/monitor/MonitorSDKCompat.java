/*
 * mLock guards all shared state: the queue, the listener map, the config, the remote config and
 * the flush flag. Network calls and listener callbacks run outside the lock, so a slow post or a
 * callback that re-enters the SDK cannot block other threads or deadlock. Details requested before
 * init collect in the queue, and init arms the first flush. After that, request only queues and
 * arms the timer, and the posted task runs flush. loadConfig runs once, in the background, after
 * init.
 */
package com.duowan.monitor;

import com.duowan.jce.wup.UniPacket;
import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.jce.MetricDetailSet;
import com.duowan.monitor.utility.MonitorReporter;
import com.duowan.monitor.utility.TaskUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One monitor reporter, one per app name. Reports (metric details; a metric goes as a detail whose
 * one field "value" holds its value) wait in a queue and go out every REPORT_INTERVAL_MS on the
 * monitor thread, at most BATCH_SIZE at a time, as a MetricDetailSet (the user and the app key
 * with them) in a "metric.reportDetailV2" request packet posted to the config's report URL; a
 * batch that fails goes back to the queue, which keeps at most MAX_PENDING. init also fetches the
 * JSON config from the config URL and hands each listener its part (the object under its name);
 * listeners run (onStart) from init or, when added later, at once.
 */
public class MonitorSDKCompat {

    /**
     * Delay between arming the timer and flushing; requests that arrive in the meantime join the
     * same flush instead of arming another.
     */
    static final long REPORT_INTERVAL_MS = 10 * 1000;
    /**
     * For example, 120 queued details go out in one flush run as three posts: 50, 50, then 20.
     */
    static final int BATCH_SIZE = 50;
    /**
     * Once the queue passes this size, the oldest details are dropped first; at 1001 queued, the
     * first one is removed.
     */
    static final int MAX_PENDING = 1000;
    private static final String TAG = "MonitorSDK";
    private static final String CONTENT_TYPE = "application/multipart-formdata";

    /**
     * Guarded by the class lock through the synchronized getInstance; entries are only ever added.
     */
    private static final Map<String, MonitorSDKCompat> sInstances = new HashMap<String, MonitorSDKCompat>();

    private final Object mLock = new Object();
    private final ArrayList<MetricDetail> mPending = new ArrayList<MetricDetail>();
    private final Map<String, OnStatusChangeListener> mListeners = new LinkedHashMap<String, OnStatusChangeListener>();
    private MonitorSDK.MonitorConfig mConfig;
    private JSONObject mRemoteConfig;
    /**
     * True while a flush task is posted and not yet started, which keeps scheduleFlush from
     * posting duplicates.
     */
    private boolean mFlushScheduled;

    private final Runnable mFlushTask = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared before flushing, so a request that arrives during the send can
            // arm the next flush.
            synchronized (mLock) {
                mFlushScheduled = false;
            }
            flush();
        }
    };

    MonitorSDKCompat() {
    }

    /**
     * The same name returns the same instance for the life of the process.
     */
    public static synchronized MonitorSDKCompat getInstance(String appName) {
        MonitorSDKCompat sdk = sInstances.get(appName);
        if (sdk == null) {
            sdk = new MonitorSDKCompat();
            sInstances.put(appName, sdk);
        }
        return sdk;
    }

    public void init(MonitorSDK.MonitorConfig config) {
        ArrayList<OnStatusChangeListener> toStart;
        synchronized (mLock) {
            // Later inits return at once, so the config cannot be swapped and listeners are not
            // started twice.
            if (mConfig != null) {
                return;
            }
            mConfig = config;
            // Listeners are copied under the lock so their callbacks run outside it. A listener
            // added after the lock is released starts itself in addListener, so none is started
            // twice.
            toStart = new ArrayList<OnStatusChangeListener>(mListeners.values());
            // Arms the timer for details queued before init; if the queue is empty, nothing is
            // posted.
            scheduleFlush();
        }
        for (OnStatusChangeListener listener : toStart) {
            listener.onStart();
        }
        // The config loads in the background, so init returns before it arrives.
        TaskUtils.execute(new Runnable() {
            @Override
            public void run() {
                loadConfig();
            }
        });
    }

    public void addListener(String name, OnStatusChangeListener listener) {
        boolean started;
        JSONObject config;
        synchronized (mLock) {
            // A listener replaced under the same name gets no onStop.
            mListeners.put(name, listener);
            started = mConfig != null;
            config = mRemoteConfig;
        }
        // If init has not run yet, init starts this listener later. If the config has already
        // loaded, the listener gets its part now; optJSONObject gives null when the name is
        // missing or does not hold an object.
        if (started) {
            listener.onStart();
        }
        if (config != null) {
            listener.onConfig(config.optJSONObject(name));
        }
    }

    public void removeListener(String name) {
        OnStatusChangeListener listener;
        synchronized (mLock) {
            listener = mListeners.remove(name);
        }
        // onStop is called only for a listener that was registered; unknown names do nothing.
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * The dimension list is shared with the metric, not copied, so later changes to it show up in
     * the queued detail.
     */
    public void request(Metric metric) {
        MetricDetail detail = new MetricDetail();
        detail.sMetricName = metric.sMetricName;
        detail.iTS = metric.iTS;
        detail.vDimension = metric.vDimension;
        detail.vFiled = new ArrayList<Field>();
        detail.vFiled.add(new Field("value", metric.fValue));
        request(detail);
    }

    public void request(MetricDetail detail) {
        if (detail == null) {
            return;
        }
        // A zero timestamp counts as unset and is replaced with the time of queuing.
        if (detail.iTS == 0) {
            detail.iTS = System.currentTimeMillis();
        }
        synchronized (mLock) {
            mPending.add(detail);
            // Trimming from the front keeps the newest details when the queue overflows.
            while (mPending.size() > MAX_PENDING) {
                mPending.remove(0);
            }
            // Before init, scheduleFlush does nothing, so details only collect.
            scheduleFlush();
        }
    }

    private void scheduleFlush() {
        // Posts at most one delayed task at a time, and only when there is a config and something
        // to send.
        if (mConfig != null && !mFlushScheduled && !mPending.isEmpty()) {
            mFlushScheduled = true;
            TaskUtils.postDelayed(mFlushTask, REPORT_INTERVAL_MS);
        }
    }

    /** Sends what waits, a batch at a time; stops at the first batch that fails and keeps it. */
    void flush() {
        // Loops until the queue is empty or a send fails, so details queued during a send go out
        // in the same run.
        while (true) {
            ArrayList<MetricDetail> batch;
            MonitorSDK.MonitorConfig config;
            synchronized (mLock) {
                config = mConfig;
                if (config == null || mPending.isEmpty()) {
                    return;
                }
                // The batch is taken off the queue before sending, so other threads can queue
                // while the lock is free.
                int n = Math.min(BATCH_SIZE, mPending.size());
                batch = new ArrayList<MetricDetail>(mPending.subList(0, n));
                mPending.subList(0, n).clear();
            }
            if (!send(config, batch)) {
                synchronized (mLock) {
                    // The failed batch goes back to the front in its original order and the timer
                    // is rearmed, so it is retried after the interval. This re-insert skips the
                    // MAX_PENDING trim; the next request trims the queue.
                    mPending.addAll(0, batch);
                    scheduleFlush();
                }
                return;
            }
        }
    }

    private boolean send(MonitorSDK.MonitorConfig config, ArrayList<MetricDetail> batch) {
        MetricDetailSet set = new MetricDetailSet();
        set.vMetricDetail = batch;
        // Without a user info provider, the user id is sent as null.
        set.tId = config.userInfoProvider != null ? config.userInfoProvider.getUserId() : null;
        set.sAppId = config.appKey;
        UniPacket packet = MonitorReporter.buildRequest("metric", "reportDetailV2", "tReq", set);
        try {
            // Any exception, including the status error thrown by read, counts as failure. The
            // response body is ignored.
            post(config.reportUrl, packet.encode());
            return true;
        } catch (Exception e) {
            MonitorSDK.logError(TAG, "report " + batch.size() + " details failed", e);
            return false;
        }
    }

    private void loadConfig() {
        // Read without the lock; this runs only after init has set the config, so the value is not
        // null.
        MonitorSDK.MonitorConfig config = mConfig;
        JSONObject json;
        try {
            // The body is decoded as UTF-8. A body that is not a JSON object fails here, and
            // listeners get no config.
            json = new JSONObject(new String(get(config.configUrl), "UTF-8"));
        } catch (Exception e) {
            MonitorSDK.logError(TAG, "load config failed", e);
            return;
        }
        Map<String, OnStatusChangeListener> listeners;
        synchronized (mLock) {
            // Stored so that listeners added later get their part in addListener.
            mRemoteConfig = json;
            listeners = new LinkedHashMap<String, OnStatusChangeListener>(mListeners);
        }
        for (Map.Entry<String, OnStatusChangeListener> e : listeners.entrySet()) {
            // Each listener gets the object under its own name, or null if there is none.
            e.getValue().onConfig(json.optJSONObject(e.getKey()));
        }
    }

    private static byte[] post(String url, byte[] body) throws Exception {
        // The finally block disconnects even when writing or reading throws.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", CONTENT_TYPE);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            return read(conn);
        } finally {
            conn.disconnect();
        }
    }

    /**
     * No method is set, so HttpURLConnection's default GET is used.
     */
    private static byte[] get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            return read(conn);
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] read(HttpURLConnection conn) throws Exception {
        // Any status other than 200 throws; a 204, for example, is a failure too.
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IllegalStateException("http status " + code);
        }
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Reads until read returns -1 at the end of the stream.
        while ((n = in.read(buf)) > 0) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
