package com.duowan.auk.asignal;

import android.text.TextUtils;

import com.duowan.auk.ArkUtils;

import java.util.Map;

/**
 * A value that the modules share, starting at its default. Where it has a dynamic mark (or else a
 * config name), the dynamic config's entry under that key sets it each time DynamicConfigProperty
 * receives a config: onConfigGetImpl turns the entry into the value (the subclasses parse it; here
 * the value is kept). sendNotify puts an update on the ArkUtils bus.
 */
public class Property<T> {

    protected volatile T mValue;
    protected final T mDefaultValue;
    protected final String mDynamicMark;

    public Property(T defaultValue) {
        this(defaultValue, "");
    }

    public Property(T defaultValue, String dynamicMark) {
        this(defaultValue, dynamicMark, "");
    }

    public Property(T defaultValue, String dynamicMark, String configName) {
        mDefaultValue = defaultValue;
        mValue = defaultValue;
        mDynamicMark = TextUtils.isEmpty(dynamicMark) ? configName : dynamicMark;
        if (!TextUtils.isEmpty(mDynamicMark)) {
            DynamicConfigProperty.i().addCallback(new DynamicConfigProperty.IDynamicConfigCallback() {
                @Override
                public void onConfigGet(Map<String, String> cfg, long id, boolean isLocalCache) {
                    set(onConfigGetImpl(cfg, id, isLocalCache));
                }
            });
        }
    }

    protected T onConfigGetImpl(Map<String, String> config, long id, boolean isLocalCache) {
        return mValue;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        mValue = value;
    }

    protected void sendNotify(Object update) {
        ArkUtils.send(update);
    }
}
