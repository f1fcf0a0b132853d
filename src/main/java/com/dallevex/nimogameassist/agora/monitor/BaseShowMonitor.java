/*
 * Base for show metrics that keep one value entry per id. A template param, stamped with room, udb
 * and user ids from LocalUserInfoParam, is cloned lazily into a map keyed by id, and setters write
 * into those clones. report() passes every entry to reportParam and then empties the map, so the
 * next period starts from fresh clones. Subclasses supply the metric name, the timed-report flag
 * and any extra dimensions.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.duowan.monitor.jce.EUnit;
import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.BaseShowParam;
import com.dallevex.nimogameassist.common.monitor.BaseMonitorCollector;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseShowMonitor<T extends BaseShowParam<T1>,T1> extends BaseMonitorCollector<T> {

    /**
     * Template that every entry is cloned from; it is never reported itself.
     */
    private T mBaseShowParam;

    private T1 value;

    /**
     * Keyed by whatever long the caller passes: the template's udbId for the one-argument methods,
     * or a peer id in the audio monitors.
     */
    private Map<Long,T> valueMap = new HashMap<Long,T>();

    public BaseShowMonitor(T baseShowParam,LocalUserInfoParam localUserInfoParam){
        mBaseShowParam = baseShowParam;

        mBaseShowParam.setRoomId(String.valueOf(localUserInfoParam.getRoomId()));
        mBaseShowParam.setUdbId(localUserInfoParam.getUdbId());
        mBaseShowParam.setUserId(localUserInfoParam.getUserId());
    }

    // 是否定时上报
    public abstract boolean isTimingReport();

    protected abstract String getName();

    /**
     * Writes to the entry keyed by the template's udbId, that is the local user.
     */
    public void setValue(T1 value) {
        setValue(mBaseShowParam.getUdbId(),value);
    }

    public void setValue(long userId,T1 value) {
        T t = getShowParam(userId);
        t.setValue(value);
    }

    @Override
    protected void doStart() {
        if(!isEnabled){

        }
    }

    @Override
    protected void doCollect(T bean) {
        // A null bean or a null version counts as 0, and a non-numeric version makes Long.valueOf
        // throw NumberFormatException; for example, version "3" is reported as a count of 3 under
        // getName().
        String version = bean== null || bean.getVersion() == null ? "0" : bean.getVersion();
        long count = Long.valueOf(version);
        handlerCollect(getName(), count, EUnit.EUnit_Count);
    }

    @Override
    protected void doStop() {

    }

    public T getShowParam(){
        return getShowParam(mBaseShowParam.getUdbId());
    }

    /**
     * Returns the cached clone for the id, or clones the template on first use; if clone throws
     * CloneNotSupportedException, null is returned and nothing is cached, so the next call tries
     * again.
     */
    public T getShowParam(long userId){
        T t = valueMap.get(userId);
        if(t == null){
            try {
                t = (T) mBaseShowParam.clone();
                valueMap.put(userId,t);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    @Override
    protected void assembleDimensionParam(T baseShowParam) {
        if (baseShowParam == null){
            return;
        }
        addDimensionParams("room_id",String.valueOf(baseShowParam.getRoomId()));
        addDimensionParams("app_id",String.valueOf(baseShowParam.getAppId()));
        addDimensionParams("biz_type",String.valueOf(baseShowParam.getBizType()));
        addDimensionParams("supplier",String.valueOf(baseShowParam.getSupplier()));
        addDimensionParams("user_id",String.valueOf(baseShowParam.getUserId()));
    }

    protected abstract void additionalDimensionParam(T baseShowParam);

    /**
     * If reportParam throws partway through, the exception is printed and clear is skipped, so
     * every entry remains for the next call.
     */
    public synchronized  void report(){
        try {
            Collection<T> valueList = valueMap.values();

            for(T value : valueList){
                reportParam(value);
            }

            valueMap.clear();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
