/*
 * Measures network latency for each link by asking the server for its time over that link and
 * comparing the answer with synchronized local timestamps taken before and after the call.
 * startMonitorLatency adds a link to activeLinks. For the first link it starts a handler thread
 * that runs monitorTask. Each pass measures every active link, stores one NSLatency per link in
 * latencies, and reschedules itself every 3 seconds until no links remain; then it quits the
 * looper. getCurrentLatency reads the latest stored result, and stopMonitorLatency only removes
 * the link, so the loop drops it on its own.
 */
package app.dalnenor;

import android.os.Handler;
import android.os.HandlerThread;

import com.duowan.jce.wup.TafUniPacket;
import com.duowan.jce.wup.UniPacket;
import com.dallevex.hysignal.core.HySignalClient;
import com.dallevex.hysignal.core.Response;
import com.dallevex.hysignal.jce.WSTimeSyncReq;
import com.dallevex.hysignal.jce.WSTimeSyncRsp;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.hyns.LinkType;
import com.dallevex.mtp.hyns.api.NSLatencyMonApi;
import com.dallevex.mtp.hyns.api.Request;

import common.DeviceInfoProvider;
import app.log2.Logger2;
import timesync.TimeSyncManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class LatencyMonitor implements NSLatencyMonApi {
    /**
     * Links being measured; also the lock that guards monitoring and the choice to reschedule or
     * stop the loop.
     */
    private final Set<LinkType> activeLinks = new CopyOnWriteArraySet<>();
    /**
     * Latest result per link, overwritten on each pass; written on the monitor thread and read by
     * getCurrentLatency from any thread.
     */
    private final Map<LinkType, NSLatency> latencies = new ConcurrentHashMap<>();
    private final MonitorThread monitorThread = new MonitorThread("nsLatencyMon");
    // Guarded by activeLinks; true while a monitoring loop is scheduled or running.
    private boolean monitoring;
    private final Runnable monitorTask = new Runnable() {
        @Override
        public void run() {
            Set<LinkType> links;
            synchronized (activeLinks) {
                // Copies the set under the lock so the blocking network calls below run without
                // holding activeLinks.
                links = new HashSet<>(activeLinks);
            }
            for (LinkType link : links) {
                measureLatency(link);
            }
            synchronized (activeLinks) {
                // Decided under the lock, so startMonitorLatency either sees monitoring still true
                // (the new link is read on the next pass) or sees it false and starts a fresh
                // thread.
                if (activeLinks.size() > 0) {
                    monitorThread.getHandler().postDelayed(monitorTask, 3 * 1000);
                } else {
                    // Quitting ends this HandlerThread, so the next startMonitoring must create a
                    // new one.
                    monitorThread.getHandler().getLooper().quit();
                    monitoring = false;
                }
            }
        }
    };

    private void measureLatency(LinkType linkType) {
        synchronized (activeLinks) {
            // A link removed after the copy above is skipped here and keeps its last stored
            // result.
            if (!activeLinks.contains(linkType)) {
                MTPApi.LOGGER.info("NSLatencyMon", "link: %s has remove, skip", linkType.getName());
                return;
            }
        }

        NSLatency latency = new NSLatency();
        latency.linkType = linkType;
        // A link that is not ready still gets a stored result, with only the error text set.
        if (!HySignalClient.getInstance().isLinkReady(linkType)) {
            latency.error = "link: " + linkType.getName() + "not connect";
            latencies.put(linkType, latency);
            return;
        }

        // 获取上行前的同步信息
        TimeSyncManager.SyncSnapshot syncInfo = TimeSyncManager.getInstance().snapshot();
        // OR with the before snapshot, then AND with the after snapshot: isExact ends true only if
        // the after snapshot is exact and either the before snapshot or the field's starting value
        // is exact.
        latency.isExact = latency.isExact | syncInfo.isExact();

        // 获取服务端时间戳
        TimeSyncResult result = fetchServerTime(linkType);

        // 获取返回时的同步信息
        TimeSyncManager.SyncSnapshot syncInfoAfter = TimeSyncManager.getInstance().snapshot();
        latency.isExact = latency.isExact & syncInfoAfter.isExact();

        // A failed request stores the error text and exactness flag but no timing values.
        if (result.errorType != 0) {
            latency.error = "get server time error, type: " + result.errorType + ", code: "
                    + result.errorCode;
            latencies.put(linkType, latency);
            return;
        }

        // 往返时延
        latency.rtt = syncInfoAfter.getTime() - syncInfo.getTime();
        // 上行假设时延 = 服务端时间 - 发送请求时间
        long upLinkLatency = result.serverTime - syncInfo.getTime();
        // 下行假设时延 = 收到回包时间 - 服务端时间
        long downLinkLatency = syncInfoAfter.getTime() - result.serverTime;

        // 同步信息准确时（不精确时往返式延是准的，但上下行假设延时是不准的）
        if (latency.isExact && upLinkLatency > 0 && downLinkLatency > 0) {
            // Up and down costs are set only when both are positive. With before-time 1000, server
            // time 1025 and after-time 1060, rtt is 60, up is 25 and down is 35. A server time of
            // 1070 would make down -10 and leave both costs unset.
            latency.upLinkCost = upLinkLatency;
            latency.downLinkCost = downLinkLatency;
        }

        // Empty error text marks a successful measurement.
        latency.error = "";
        MTPApi.LOGGER.debug("NSLatencyMon", "result, link:%s, rtt:%d, up:%d, down:%d",
                linkType, latency.rtt, latency.upLinkCost, latency.downLinkCost);

        latencies.put(linkType, latency);
    }

    @Override
    public NSLatency getCurrentLatency(LinkType linkType) {
        NSLatency latency = latencies.get(linkType);
        // With no result yet, a fresh NSLatency is returned and is not stored.
        if (latency == null) {
            return new NSLatency();
        }
        return latency;
    }

    @Override
    public boolean startMonitorLatency(LinkType linkType) {
        synchronized (activeLinks) {
            // A duplicate start returns false and leaves the running loop alone.
            if (activeLinks.contains(linkType)) {
                MTPApi.LOGGER.error("NSLatencyMon", "link: %s has start monitor latency already, skip",
                        linkType.getName());
                return false;
            }
            activeLinks.add(linkType);
            // The loop starts only for the first link when none is pending; otherwise the running
            // loop picks up the new link on its next pass.
            if (activeLinks.size() == 1 && !monitoring) {
                startMonitoring();
            }
            return true;
        }
    }

    @Override
    public boolean stopMonitorLatency(LinkType linkType) {
        // Returns whether the link was present; the loop stops by itself once the set is empty at
        // the end of a pass.
        return activeLinks.remove(linkType);
    }

    private TimeSyncResult fetchServerTime(LinkType linkType) {
        TimeSyncResult result = new TimeSyncResult();
        // Defaults that are reported if nothing below replaces them.
        result.errorType = -9;
        result.errorCode = -1;

        WSTimeSyncReq timeSyncReq = new WSTimeSyncReq();
        timeSyncReq.setSGuid(DeviceInfoProvider.getInstance().getGuid());

        UniPacket packet = new UniPacket(true);
        packet.setServantName("launch");
        packet.setFuncName("wsTimeSync");
        packet.put("tReq", timeSyncReq);

        Request request = new Request.Builder().cmdId(3).cgi("/launch/wsTimeSync").networkStatusSensitive(true)
                .body(packet.encode()).channel(linkType.getTypeId()).build();

        try {
            // Runs synchronously on the link's channel and blocks the monitor thread until a
            // response or exception arrives.
            Response respPack = HySignalClient.getInstance().newCall(request).execute();

            // Error mapping: a transport error copies the client's type and code; a nonzero TAF
            // result gives type 2 with that result as the code; a missing tRsp gives type 1, code
            // 3; any exception gives type 3, code 2.
            if (null != respPack.error && respPack.error.getErrorType() != 0) {
                result.errorType = respPack.error.getErrorType();
                result.errorCode = respPack.error.getErrorCode();
                return result;
            }

            TafUniPacket tafUniPacket = new TafUniPacket();
            tafUniPacket.useVersion3();
            tafUniPacket.decode(respPack.data);

            if (tafUniPacket.getTafResultCode() != 0) {
                int rspCode = tafUniPacket.getTafResultCode();
                String rspError = tafUniPacket.getTafResultDesc();
                Logger2.debugf("NSLatencyMon", "rsp status: %d, desc: %s", rspCode, rspError);
                result.errorType = 2;
                result.errorCode = tafUniPacket.getTafResultCode();
                return result;
            }

            WSTimeSyncRsp rspObj = tafUniPacket.getByClass("tRsp", new WSTimeSyncRsp());
            if (rspObj == null) {
                result.errorCode = 3;
                result.errorType = 1;
                return result;
            }

            result.errorType = 0;
            result.errorCode = 0;
            // measureLatency subtracts the snapshot times directly from this value.
            result.serverTime = rspObj.lServerTime;

        } catch (Exception e) {
            result.errorType = 3;
            result.errorCode = 2;
            Logger2.warn("NSLatencyMon", "get rsp failed " + e.getMessage());
        }

        return result;
    }

    private void startMonitoring() {
        // Set under the caller's lock before the post, so a concurrent start does not launch a
        // second thread.
        monitoring = true;
        monitorThread.start();
        monitorThread.getHandler().post(monitorTask);
    }

    private static class MonitorThread {
        private HandlerThread thread;
        private Handler handler;

        MonitorThread(String name) {
            HandlerThread thread = new HandlerThread(name);
            thread.setPriority(Thread.MAX_PRIORITY);
            this.thread = thread;
        }

        private void start() {
            // A HandlerThread can be started only once, so after a quit it is replaced by a new
            // one with the same name and top priority.
            if (thread.getState() != Thread.State.NEW) {
                HandlerThread next = new HandlerThread(thread.getName());
                next.setPriority(Thread.MAX_PRIORITY);
                thread = next;
            }
            thread.start();
            // getLooper blocks until the new thread has prepared its looper, so the handler is
            // usable before monitorTask is posted.
            handler = new Handler(thread.getLooper(), null);
        }

        Handler getHandler() {
            return handler;
        }
    }

    /**
     * Outcome of one server time request; serverTime is meaningful only when errorType is 0.
     */
    static class TimeSyncResult {
        int errorType;
        int errorCode;
        long serverTime;
    }

}
