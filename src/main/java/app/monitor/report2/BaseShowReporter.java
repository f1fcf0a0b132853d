/*
 * Keeps one metric param per udb id, cloned on demand from a template seeded with channel stats,
 * and stores incoming values in them. On flush it passes each cached param to collect and then
 * empties the cache. Subclasses supply only the event name, the metric key and whether a timer
 * should flush them.
 */
package app.monitor.report2;

import app.monitor2.BaseMonitor;

import com.duowan.monitor.jce.MetricConstants;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.BaseShowParam;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseShowReporter<T extends BaseShowParam<T1>, T1> extends BaseMonitor<T> {
    private T template;
    private Map<Long/*udbId*/, T> paramCache = new HashMap<>();

    /**
     * Identity fields are written into the template once, here; every cached param is cloned from
     * it, so each clone carries these values.
     */
    public BaseShowReporter(T template, ChannelStats stats) {
        this.template = template;
        template.setRoomId(String.valueOf(stats.getJitter()));
        template.setUdbId(stats.getUploadBytes());
        template.setUserId(stats.getDownloadBytes());
    }

    public void setSelfValue(T1 value) {
        setValueFor(template.getUdbId(), value);
    }

    protected abstract String getReportKey();

    public abstract boolean isPeriodic();

    @Override
    protected void startCollecting() {
        // unboxes the base flag, so an unset flag fails here
        enabled.booleanValue();
    }

    @Override
    protected void stopCollecting() {

    }


    @Override
    protected void fillDimensions(T param) {
        if (param == null) {
            return;
        }

        addDimension("room_id", String.valueOf(param.getRoomId()));
        addDimension("app_id", String.valueOf(param.getAppId()));
        addDimension("biz_type", String.valueOf(param.getBizType()));
        addDimension("supplier", String.valueOf(param.getSupplier()));
        addDimension("user_id", String.valueOf(param.getUserId()));
    }

    @Override
    protected void reportParam(T param) {
        // A missing param or a missing version reports 0; otherwise the version string is parsed,
        // so "42" reports 42.
        reportMetric(getReportKey(), param == null || param.getVersion() == null ? 0 : Long.valueOf(param.getVersion()), MetricConstants.DEFAULT_UNIT);
    }


    public T getParam() {
        return getOrCreateParam(template.getUdbId());
    }

    public synchronized T getOrCreateParam(long udbId) {
        BaseShowParam result = paramCache.get(udbId);
        // If the clone fails, the error is printed, nothing is cached and null is returned, so the
        // next call for that id tries again.
        if (result == null) {
            try {
                result = (BaseShowParam) template.clone();
                paramCache.put(udbId, (T) result);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return (T) result;
    }

    public synchronized void flush() {
        try {
            // If collect throws, the loop stops and clear is skipped, so the remaining entries
            // stay cached until the next flush.
            for (T param : paramCache.values()
            ) {
                collect(param);
            }
            paramCache.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void setValueFor(long udb, T1 value) {
        getOrCreateParam(udb).setValue(value);
    }


}
