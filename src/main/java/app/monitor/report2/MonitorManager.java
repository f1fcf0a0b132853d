/*
 * Owns the reporters for a session. Start creates them from channel stats and registers them with
 * the monitor registry. Network callbacks push values into them, a repeating timer flushes the
 * periodic ones, and stop unregisters and drops them all. The name map is filled on start and
 * emptied on stop, while the timer reads it on its own thread.
 */
package app.monitor.report2;

import android.content.Context;

import app.mic.AudienceMicControl;
import app.monitor2.MonitorRegistry;
import io.reactivex.functions.Consumer;

import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IStreamQualityListener;
import com.dallevex.nimogameassist.agora.model.ChannelStats;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MonitorManager implements INetworkListener, IStreamQualityListener {

    /**
     * Keys match each reporter's event name. The map is empty before start and after stop, so
     * getReporter then returns null for every name.
     */
    private Map<String, BaseShowReporter> reporters = new HashMap<>();

    private Disposable connectionTimer;
    private boolean started = false;
    private AudienceMicControl streamListener;
    private StreamConnectReporter streamConnectReporter;



    private void registerReporters(ChannelStats stats) {
        reporters.put("audioDownloadLoss", new AudioDownloadLossReporter(stats));
        reporters.put("audioLatency", new AudioLatencyReporter(stats));
        reporters.put("audioUploadLoss", new AudioUploadLossReporter(stats));
        reporters.put("showJoin", new JoinMicReporter(stats));
        reporters.put("showLeave", new LeaveMicReporter(stats));
        reporters.put("networkQuality", new NetworkQualityReporter(stats));
        reporters.put("videoDownloadLoss", new VideoDownloadLossReporter(stats));
        reporters.put("videoLatency", new VideoLatencyReporter(stats));
        reporters.put("videoUploadLoss", new VideoUploadLossReporter(stats));

        for (BaseShowReporter reporter : reporters.values()
        ) {
            MonitorRegistry.getInstance().register(reporter);
        }
        // This reporter is not in the map, so getReporter cannot return it; stop unregisters it
        // through its own field.
        streamConnectReporter = new StreamConnectReporter();
        MonitorRegistry.getInstance().register(streamConnectReporter);
    }

    public BaseShowReporter getReporter(String name) {
        BaseShowReporter reporter = reporters.get(name);
        if (reporter != null) {
            return reporter;
        }
        return null;
    }


    public void start(Context context, ChannelStats stats) {
        // Only the first call builds and registers reporters, because nothing resets the flag;
        // later calls return at once.
        if (started) {
            return;
        }
        started = true;
        registerReporters(stats);
    }

    public void setStreamListener(AudienceMicControl streamListener) {
        this.streamListener = streamListener;
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    public void onStreamQualityChanged(int quality) {

    }

    @Override
    public void onPublishStatus(int type) {

    }

    @Override
    public void onNetworkQuality(int uid, int tx, int rx) {
        // Only uid 0 is handled, and quality reports for any other uid are ignored. rx and tx are
        // passed in the order setQuality expects, with receive first.
        if (uid == 0) {
            BaseShowReporter reporter = getReporter("networkQuality");
            if (reporter != null && reporter instanceof NetworkQualityReporter) {
                ((NetworkQualityReporter) reporter).setQuality(rx, tx);
            }
        }
    }

    public void startPeriodicFlush() {
        // A timer is created only when none exists or the previous one was disposed, so repeated
        // calls do not stack timers, and a call after stop restarts flushing.
        if (connectionTimer == null || connectionTimer.isDisposed()) {
            // Observable.interval waits a full period before its first tick, so the first flush
            // comes 20 s after this call and then every 20 s.
            connectionTimer = io.reactivex.Observable.interval(20 * 1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            for (BaseShowReporter reporter : reporters.values()
                            ) {
                                // The join and leave reporters are not periodic and are skipped
                                // here.
                                if (reporter.isPeriodic()) {
                                    reporter.flush();
                                }
                            }
                        }
                    });
        }
    }

    public void stop() {
        if (connectionTimer != null && !connectionTimer.isDisposed()) {
            // Disposing the timer first stops further flushes; the reporters are then unregistered
            // and dropped without a final flush.
            connectionTimer.dispose();
        }

        for (BaseShowReporter reporter : reporters.values()
        ) {
            MonitorRegistry.getInstance().unregister(reporter);
        }
        reporters.clear();
        if (streamConnectReporter != null) {
            MonitorRegistry.getInstance().unregister(streamConnectReporter);
            streamConnectReporter = null;
        }
    }


}
