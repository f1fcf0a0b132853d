/*
 * Base for collectors that turn a typed param into one monitoring request. reportParam first
 * clears the dimension and field maps, then lets the subclass fill them through the add methods,
 * then calls doCollect under mDataLock. doCollect in turn calls one of the two handlerCollect
 * methods, which copy the maps into a MetricDetail or Metric and pass it to MonitorSDK.request.
 * The listener callbacks control the lifecycle: onStart runs doStart once, onStop disables the
 * collector, and onConfig sets the enabled flag from the config JSON. handlerCollect drops the
 * request whenever the collector is disabled.
 */
package com.dallevex.nimogameassist.common.monitor;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseMonitorCollector<T> implements OnStatusChangeListener {

    /**
     * Set to true by the instance initializer. It gates both handlerCollect methods and the loop
     * subclass's start.
     */
    protected Boolean isEnabled;

    /**
     * Default namespace, which handlerCollect overwrites with getNamespace() whenever that returns
     * non-null. For example, the anchor collectors switch it to "anchor".
     */
    protected String namespace = "app_stream";

    private static final String TAG = "MonitorCollector";

    protected double value;

    /**
     * Guards the two param maps across the add methods, the clearing step in reportParam, and
     * doCollect, which reads them inside send.
     */
    private final Object mDataLock = new Object();

    protected Map<String, String> dimensionParams = new HashMap<String, String>();

    protected Map<String, Double> fieldParams = new HashMap<String, Double>();

    {
        isEnabled = true;
    }

    /**
     * Set only after doStart returns, so any later onStart call skips doStart.
     */
    private volatile boolean isInit;

    public String getNamespace() {
        return namespace;
    }

    @Override
    public void onStart() {
        if (!isInit) {
            doStart();
            isInit = true;
        }
    }

    @Override
    public void onStop() {
        // The flag is cleared before doStop runs, so any handlerCollect call after this returns
        // without sending.
        isEnabled = false;
        doStop();
    }

    @Override
    public void onConfig(JSONObject jo) {

        if(jo != null){
            // optBoolean returns false when "enabled" is absent, so a config without that key
            // disables the collector. A null config leaves the flag unchanged.
            isEnabled = jo.optBoolean("enabled");
        }

    }

    public void setDimensionParams(Map<String, String> dimensionParams) {
        synchronized (mDataLock) {
            // Replaces the map reference itself, so later add and clear calls act on the caller's
            // map.
            this.dimensionParams = dimensionParams;
        }
    }

    public void addDimensionParams(String key, String value) {
        synchronized (mDataLock) {
            this.dimensionParams.put(key, value);
        }
    }

    public void addDimensionParams(Map<String, String> dimensionParams ) {
        synchronized (mDataLock) {
            this.dimensionParams.putAll(dimensionParams);
        }
    }
    public void addFieldParams(String key, Double value){
        synchronized (mDataLock) {
            this.fieldParams.put(key, value);
        }

    }

    private void send(T t){
        synchronized (mDataLock) {
            doCollect(t);
        }
    }

    /**
     * The maps are cleared first so no dimension or field from the previous report carries over.
     * Each add call during assembly takes the lock on its own, and send takes it again for
     * doCollect.
     */
    public void reportParam(T t) {
        synchronized (mDataLock) {
            dimensionParams.clear();
            fieldParams.clear();
        }
        assembleDimensionParam(t);
        assembleFieldParam(t);
        send(t);

    }

    protected abstract void assembleDimensionParam(T t);

    /**
     * Default does nothing. Fields are only sent by handlerCollect(String), so only collectors
     * that use that path need to override this.
     */
    protected void assembleFieldParam(T t) {

    }

    protected abstract void doCollect(T t);

    protected abstract void doStart();

    protected abstract void doStop();

    protected abstract String getCollectorName();

    /**
     * Reads the first type argument of the direct generic superclass. For example,
     * BeginliveCollector gives BeginliveParam.class. If that argument is a type variable, its
     * first bound is used instead. A class whose direct superclass is not parameterized gets null.
     */
    private  Class<T> getTClass(){
        Type superClass = this.getClass().getGenericSuperclass();
        Class<T> type = null;
        if (superClass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = ((ParameterizedType) this.getClass().getGenericSuperclass());
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            if(actualTypeArguments != null && actualTypeArguments.length > 0){
                if(actualTypeArguments[0] instanceof Class){
                    type = (Class<T>) actualTypeArguments[0];
                }else {
                    Type[] bounds = ((TypeVariable) actualTypeArguments[0]).getBounds();
                    if(bounds != null && bounds.length > 0){
                        type = (Class<T>) bounds[0];
                    }
                }
            }
        }
        return type;
    }

    /**
     * Falls back to the collector's own class name when no type argument can be resolved.
     */
    public String paramName(){
        Class<T> tClass = getTClass();
        if(tClass == null){
            String name = this.getClass().getName();
            return name;
        }
        String name = tClass.getName();
        return name;
    }

    protected void handlerCollect(String name){
        if(!isEnabled){
            return;
        }
        // Subclasses override getNamespace to return a constant, so that value replaces the
        // default before the metric is created.
        String namespace = getNamespace();
        if(namespace != null){
            this.namespace = namespace;
        }
        MetricDetail mMetricDetail = MonitorSDK.createMetricDetail(this.namespace,name);
        // Each map entry becomes one Dimension. This runs inside the lock taken by send, so the
        // map cannot change during the loop.
        if(dimensionParams != null && dimensionParams.size()>0) {
            ArrayList<Dimension> dmsList = new ArrayList<Dimension>();
            Dimension mDimension = null;
            for(String key : dimensionParams.keySet()) {
                String va = dimensionParams.get(key);
                mDimension = new Dimension(key,va);
                dmsList.add(mDimension);
            }
            mMetricDetail.setVDimension(dmsList);
        }
        // Each field entry becomes one Field with the unboxed double value. This is only filled
        // when the subclass overrides assembleFieldParam.
        if(fieldParams != null && fieldParams.size() > 0){
            ArrayList<Field> fieldList = new ArrayList<Field>();
            Field field = null;
            for(String key : fieldParams.keySet()){
                Double va = fieldParams.get(key);
                field = new Field(key,va.doubleValue());
                fieldList.add(field);
            }
            mMetricDetail.setVFiled(fieldList);
        }
        MonitorSDK.request(mMetricDetail);
    }

    /**
     * Sends a single value with its unit and the dimensions. fieldParams is ignored on this path.
     */
    protected void handlerCollect(String name, double value, EUnit unit){
        if(!isEnabled){
            return;
        }
        String namespace = getNamespace();
        if(namespace != null){
            this.namespace = namespace;
        }
        Metric m = MonitorSDK.createMetric(this.namespace, name, value, unit);
        if(dimensionParams != null && dimensionParams.size() > 0){
            ArrayList<Dimension> dmsList = new ArrayList<Dimension>();
            Dimension mDimension = null;
            for (String key : dimensionParams.keySet()) {
                String va = dimensionParams.get(key);
                mDimension = new Dimension(key,va);
                dmsList.add(mDimension);
            }
            m.setVDimension(dmsList);
        }
        MonitorSDK.request(m);
    }

    /**
     * No-argument variant that does nothing here.
     */
    public void reportParam() {

    }


}
