/*
 * Keeps a process-wide registry of monitor trackers, keyed by class name, along with a shared
 * common report param. startCommon and startCommonFull first destroy every tracker through
 * stopAll, then build a new common param. startTracker creates a tracker by reflection and starts
 * it with monitorCallback, through which the tracker reads commonParam.copy(), reads the extras
 * map, and can unregister itself. The report and set methods find a tracker by class name and do
 * nothing when none is registered. Each report gets its own built param, so per-call values such
 * as the second code are set on that param rather than on commonParam.
 */
package com.dallevex.nimogameassist.common.monitor.module;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.live.monitor.BaseSeldaZo;

/**
 * 直播上报
 */
public class SeldaZo {

    /**
     * Keyed by Class.getName of the tracker class, so there is at most one tracker per class.
     */
    private ConcurrentHashMap<String, BaseSeldaZo> trackers = new ConcurrentHashMap<>();

    // 推流类型
    private int liveType = 0;

    // 通用字段参数
    private MonitorReportParam commonParam;

    private Map<String, String> extras;

    private boolean started;

    private MonitorCallback monitorCallback = new MonitorCallback() {
        @Override
        public MonitorReportParam getParam() {
            return buildCommonParam();
        }

        @Override
        public String getExtra(String key) {
            // A null key returns null before the map is read.
            if (key == null) {
                return null;
            }

            synchronized (this) {
                if (extras != null) {
                    return extras.get(key);
                }
            }

            return null;
        }

        @Override
        public void removeTrackerByName(String trackerName) {
            // Only removes the map entry. The tracker's destroy is not called here.
            trackers.remove(trackerName);
        }
    };

    /**
     * Returns a new empty param when no common session has been started, so callers never get
     * null.
     */
    private MonitorReportParam buildCommonParam() {
        if (commonParam == null) {
            return new MonitorReportParam();
        }
        return commonParam.copy();
    }

    public static SeldaZo getInstance() {
        return SeldaZoHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created the first time getInstance is called, and JVM class
     * initialization guards that creation.
     */
    private static class SeldaZoHolder {
        static SeldaZo INSTANCE = new SeldaZo();
    }

    public void setTrackerValue(Class clz, int value) {
        BaseSeldaZo tracker = trackers.get(clz.getName());
        if (tracker != null) {
            tracker.setBizType(value);
        }
    }


    /**
     * Until the next startCommon, buildCommonParam returns empty params. Every registered tracker
     * is destroyed, then the map is emptied.
     */
    public void stopAll() {
        synchronized (this) {
            commonParam = null;

            if (!trackers.isEmpty()) {
                Collection<BaseSeldaZo> all = trackers.values();
                for (BaseSeldaZo t : all) {
                    if (t != null) {
                        t.destroy();
                    }
                }
            }

            trackers.clear();
        }
    }

    public <T extends BaseSeldaZo> void stopTracker(Class<T> clz) {
        synchronized (this) {
            BaseSeldaZo tracker = trackers.get(clz.getName());
            if (tracker != null) {
                tracker.destroy();
                trackers.remove(clz.getName());
            }
        }
    }

    public int getLiveType() {
        return liveType;
    }

    /**
     * Unchecked cast. Returns null when no tracker is registered for the class.
     */
    public <T> T getTracker(Class<T> clazz) {
        return (T)trackers.get(clazz.getName());
    }

    /**
     * Returns false when the lifecycle API is unavailable, so an unknown state counts as
     * foreground.
     */
    public boolean isBackground() {
        IActivityLifecycleApi api = BaseApi.getApi(IActivityLifecycleApi.class);
        if (api != null) {
            return !api.isAppForeground();
        }
        return false;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean hasTracker(Class clz) {
        return (trackers.get(clz.getName()) != null);
    }

    /**
     * The code goes into the built param's second code, and the tracker's onReport receives that
     * param.
     */
    public void reportInt(Class clz, int code) {
        BaseSeldaZo tracker = trackers.get(clz.getName());
        if (tracker != null) {
            MonitorReportParam param = buildCommonParam();
            param.setSecondCode(code);
            tracker.onReport(param);
        }
    }

    public void reportResult(Class clz, IResultCode iResultCode) {
        BaseSeldaZo tracker = trackers.get(clz.getName());
        if (tracker != null) {
            tracker.reportWithParam(buildCommonParam(), iResultCode);
        }
    }

    public void reportResultWithValue(Class clz, IResultCode result, int value) {
        BaseSeldaZo tracker = trackers.get(clz.getName());
        if (tracker != null) {
            MonitorReportParam param = buildCommonParam();
            param.setSecondCode(value);
            tracker.reportWithParam(param, result);
        }
    }

    /**
     * Copies the result's code into the tracker's sub type and its message into extra info.
     */
    public void setResultCode(Class clz, IResultCode result) {
        BaseSeldaZo tracker = trackers.get(clz.getName());
        if (tracker != null) {
            tracker.setSubType(result.getCode());
            tracker.setExtraInfo(result.getMsg());
        }
    }

    public void setCodeAndMsg(Class clz, int code, String msg) {
        BaseSeldaZo tracker = trackers.get(clz.getName());
        if (tracker != null) {
            tracker.setSubType(code);
            tracker.setExtraInfo(msg);
        }
    }

    /**
     * Stores the map reference that getExtra reads from. Passing null makes every extra lookup
     * return null.
     */
    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    /**
     * The value is stored as the room id. This does nothing before startCommon or after stopAll.
     */
    public void setCommonTime(long time) {
        synchronized (this) {
            if (commonParam != null) {
                commonParam.setRoomId(time);
            }
        }
    }

    /**
     * stopAll runs before this lock is taken. The new param carries only the uid.
     */
    public void startCommon(long uid) {
        stopAll();
        synchronized (this) {
            commonParam = new MonitorReportParam();
            commonParam.setUid(uid);
        }
    }

    /**
     * channelBusiness becomes the biz type and time becomes the room id.
     */
    public void startCommonFull(long uid, long gameId, int channelBusiness, long time) {
        stopAll();
        synchronized (this) {
            commonParam = new MonitorReportParam();
            commonParam.setUid(uid);
            commonParam.setGameId(gameId);
            commonParam.setBizType(channelBusiness);
            commonParam.setRoomId(time);
        }
    }

    /**
     * Returns early when a tracker for the class is already registered, and param is then ignored.
     * Otherwise newInstance needs a no-arg constructor. The tracker is put in the map before
     * start, so lookups made during start find it. If reflection fails, the error is logged and
     * nothing is registered or started.
     */
    public <T extends BaseSeldaZo, R extends IParam> void startTracker(Class<T> clz, R param) {
        BaseSeldaZo tracker = trackers.get(clz.getName());
        if (tracker != null) {
            NLog.info("SeldaZo", "startMonitorTracker tracker started " + clz.getName());
            return;
        }

        try {
            Class clazz = Class.forName(clz.getName());
            tracker = (BaseSeldaZo)clazz.newInstance();
            trackers.put(clz.getName(), tracker);
        } catch (Exception e) {
            NLog.info("SeldaZo", "startMonitorTracker exception:"+e.toString());
        }

        if (tracker != null) {
            tracker.start(monitorCallback, param);
        }
    }

    public void removeTracker(Class clz) {
        BaseSeldaZo tracker = trackers.get(clz.getName());
        if (tracker != null) {
            tracker.destroy();
            trackers.remove(clz.getName());
        }
    }

    /**
     * Stored as the common param's CDN flag, and does nothing before startCommon.
     */
    public void setCommonInt(int code) {
        synchronized (this) {
            if (commonParam != null) {
                commonParam.setCdnFlag(code);
            }
        }
    }

    /**
     * Stored as the common param's push IP, and does nothing before startCommon.
     */
    public void setCommonString(String value) {
        synchronized (this) {
            if (commonParam != null) {
                commonParam.setPushIp(value);
            }
        }
    }

    /**
     * liveType survives stopAll and startCommon. A newly built common param gets its push type
     * only from a later call here.
     */
    public void setLiveType(int type) {
        synchronized (this) {
            this.liveType = type;
            if (commonParam != null) {
                commonParam.setPushType(type);
            }
        }
    }

    /**
     * The tracker's view back into this registry: a built common param, read access to the extras,
     * and self-removal.
     */
    public interface MonitorCallback {

        MonitorReportParam getParam();

        String getExtra(String key);

        void removeTrackerByName(String trackerName);
    }
}
