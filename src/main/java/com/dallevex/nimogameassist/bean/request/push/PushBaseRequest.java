/*
 * Base for the push requests: every parameter map gets a fixed "platform" value of "3" before each
 * subclass adds its own entries, and getType reports the subclass key type.
 */
package com.dallevex.nimogameassist.bean.request.push;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

public abstract class PushBaseRequest extends BaseAccountRequest {
    protected static final String platform = "3";
    private int keyType = 1;

    /**
     * getKeyType runs here before subclass fields are assigned, so an override must not depend on
     * them.
     */
    public PushBaseRequest() {
        this.keyType = getKeyType();
    }

    @Override
    public int getType() {
        return this.keyType;
    }

    protected abstract void setChildParams(Map<String, Object> params);
    @Override
    public abstract int getKeyType();

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("platform", platform);
        setChildParams(params);
    }
}
