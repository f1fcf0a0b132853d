package com.dallevex.nimogameassist.agora.monitor.param;

import com.dallevex.nimogameassist.common.monitor.param.Param;

/**
 * Base of the show (mic link) monitor params: the local user's ids, the dimensions every show
 * report carries and one value of type T. The monitors keep one template and clone it per user.
 */
public class BaseShowParam<T> extends Param implements Cloneable {
    private long udbId;
    private long userId;
    private int appId;
    private int bizType;
    private int supplier;
    private T value;

    public long getUdbId() {
        return udbId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getAppId() {
        return appId;
    }

    public int getBizType() {
        return bizType;
    }

    public int getSupplier() {
        return supplier;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
