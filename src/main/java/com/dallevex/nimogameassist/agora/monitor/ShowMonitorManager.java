/*
 * Builds a fixed set of per-show quality monitors, registers them with the MonitorManager
 * singleton, and feeds them the network and transport statistics that arrive through the two
 * listener interfaces. init creates the monitors once and stores them in a map keyed by collector
 * name. The stats callbacks look monitors up by that key and push values into them. startMonitor
 * runs an RxJava interval that asks each timing monitor in the map to report. stopMonitor cancels
 * that timer, unregisters the mapped monitors and empties the map, while the transport callbacks
 * do nothing until setAudienceMicManager has supplied the control that turns a uid into a stream
 * key.
 */
package com.dallevex.nimogameassist.agora.monitor;

import android.content.Context;

import com.dallevex.nimogameassist.agora.interaction.control.AudienceMicControl;
import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IStreamQualityListener;
import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ShowMonitorManager implements INetworkListener, IStreamQualityListener {
    private static final int MONITOR_INTERVAL = 20 * 1000;

    /**
     * Set by the first init call and never reset, so once stopMonitor has cleared the map a later
     * init call does not rebuild the monitors.
     */
    private boolean isInit = false;
    /**
     * Keys are the names the callbacks pass to getMonitor; if a key differs from the one used in
     * addShowMonitor, the lookup returns null and the update is dropped.
     */
    private Map<String, BaseShowMonitor> showMonitorMap = new HashMap<>();

    private AudienceMicControl micPositionManager;

    private Disposable showMonitorTimer;

    /**
     * Returns null when the name is unknown, before init, or after stopMonitor has cleared the
     * map; every caller checks for null before casting.
     */
    public BaseShowMonitor getMonitor(String monitorName) {
        BaseShowMonitor monitor = showMonitorMap.get(monitorName);
        if (null != monitor) {
            return monitor;
        }

        return null;
    }

    /**
     * All nine monitors share the same LocalUserInfoParam, and the loop below registers each of
     * them, so every mapped monitor is known both here and to MonitorManager.
     */
    private void addShowMonitor(LocalUserInfoParam localUserInfoParam) {
        showMonitorMap.put("audioDownloadLoss", new AudioDownloadLossMonitor(localUserInfoParam));
        showMonitorMap.put("audioLatency", new AudioLatencyMonitor(localUserInfoParam));
        showMonitorMap.put("audioUploadLoss", new AudioUploadLossMonitor(localUserInfoParam));
        showMonitorMap.put("showJoin", new JoinMicMonitor(localUserInfoParam));
        showMonitorMap.put("showLeave", new LeaveMicMonitor(localUserInfoParam));
        showMonitorMap.put("networkQuality", new NetworkQualityMonitor(localUserInfoParam));
        showMonitorMap.put(VideoDownloadLossMonitor.COLLECTOR_NAME, new VideoDownloadLossMonitor(localUserInfoParam));
        showMonitorMap.put(VideoLatencyMonitor.COLLECTOR_NAME, new VideoLatencyMonitor(localUserInfoParam));
        showMonitorMap.put(VideoUploadLossMonitor.COLLECTOR_NAME, new VideoUploadLossMonitor(localUserInfoParam));

        for (BaseShowMonitor baseShowMonitor : showMonitorMap.values()) {
            MonitorManager.getInstance().addMonitor(baseShowMonitor);
        }

        // ShowSeldaZo goes only to MonitorManager and not into the map, so the timer never
        // reports it and stopMonitor never removes it.
        MonitorManager.getInstance().addMonitor(new ShowSeldaZo());
    }

    public void setAudienceMicManager(AudienceMicControl micPositionManager) {
        this.micPositionManager = micPositionManager;
    }

    public void startMonitor() {
        // A new timer starts only when none exists or the previous one was disposed, so repeated
        // calls do not stack timers.
        if (showMonitorTimer == null || showMonitorTimer.isDisposed()) {
            // Observable.interval waits one full period before its first tick, so the first report
            // comes 20 s after this call and then every 20 s.
            showMonitorTimer = Observable.interval(MONITOR_INTERVAL, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> {
                        // Monitors whose isTimingReport returns false are skipped here, so the
                        // timer never reports them.
                        for (BaseShowMonitor showMonitor : showMonitorMap.values()) {
                            if (showMonitor.isTimingReport()) {
                                showMonitor.report();
                            }
                        }

                    });
        }
    }

    public void stopMonitor() {
        if (showMonitorTimer != null && !showMonitorTimer.isDisposed()) {
            showMonitorTimer.dispose();
        }

        for (BaseShowMonitor baseShowMonitor : showMonitorMap.values()) {
            MonitorManager.getInstance().removeMonitor(baseShowMonitor);
        }

        // Clearing happens after the unregister loop so that every monitor added to MonitorManager
        // is removed from it first.
        showMonitorMap.clear();
    }

    /**
     * Only the first call builds the monitors; later calls return at once, even when they pass a
     * different localUserInfoParam.
     */
    public void init(Context context, LocalUserInfoParam localUserInfoParam) {
        if (isInit) {
            return;
        }

        isInit = true;

        addShowMonitor(localUserInfoParam);
    }

    @Override
    public void onConnectionStateChanged(int state, int errorCode) {

    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // Only the report for uid 0 updates the monitor; reports for other uids are ignored.
        if (uid == 0) {
            BaseShowMonitor baseShowMonitor = getMonitor("networkQuality");
            // The receive quality is passed as the first argument and the transmit quality as the
            // second, the reverse of this callback's parameter order.
            if (null != baseShowMonitor && baseShowMonitor instanceof NetworkQualityMonitor) {
                ((NetworkQualityMonitor) baseShowMonitor).setQuality(rxQuality, txQuality);
            }
        }
    }

    @Override
    public void onPublishStatus(int pushStreamType) {

    }

    @Override
    public void onRemoteVideoTransportStats(int uid, int delay, int lost, int rate) {
        // Without the mic control a uid cannot be mapped to a stream key, so the stats are
        // dropped.
        if (micPositionManager == null) {
            return;
        }
        long peerId = micPositionManager.streamKeyForUid(uid);
        // A negative stream key means the uid has no known stream, and the stats are dropped; the
        // rate argument is never read.
        if (peerId < 0) {
            return;
        }

        // Loss and latency are stored under the same stream key, so both monitors track the same
        // peer.
        BaseShowMonitor baseShowMonitor = getMonitor(VideoDownloadLossMonitor.COLLECTOR_NAME);
        if (null != baseShowMonitor && baseShowMonitor instanceof VideoDownloadLossMonitor) {
            ((VideoDownloadLossMonitor) baseShowMonitor).setLoss(peerId, lost);
        }

        BaseShowMonitor latencyMonitor = getMonitor(VideoLatencyMonitor.COLLECTOR_NAME);
        if (null != latencyMonitor && latencyMonitor instanceof VideoLatencyMonitor) {
            ((VideoLatencyMonitor) latencyMonitor).setLatency(peerId, delay);
        }
    }

    @Override
    public void onRemoteAudioTransportStats(int uid, int delay, int lost, int rate) {
        // Follows the same path as onRemoteVideoTransportStats but updates the audio loss and
        // latency monitors, which are looked up by literal names instead of COLLECTOR_NAME
        // constants.
        if (micPositionManager == null) {
            return;
        }
        long peerId = micPositionManager.streamKeyForUid(uid);
        if (peerId < 0) {
            return;
        }

        BaseShowMonitor baseShowMonitor = getMonitor("audioDownloadLoss");
        if (null != baseShowMonitor && baseShowMonitor instanceof AudioDownloadLossMonitor) {
            ((AudioDownloadLossMonitor) baseShowMonitor).setLoss(peerId, lost);
        }

        BaseShowMonitor latencyMonitor = getMonitor("audioLatency");
        if (null != latencyMonitor && latencyMonitor instanceof AudioLatencyMonitor) {
            ((AudioLatencyMonitor) latencyMonitor).setLatency(peerId, delay);
        }
    }
}
