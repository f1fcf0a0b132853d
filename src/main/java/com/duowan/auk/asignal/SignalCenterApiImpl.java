package com.duowan.auk.asignal;

import com.dallevex.live.common.api.BaseApi;

/**
 * Hands the live modules (through BaseApi.setSignalCenterApi) the ArkUtils event registry.
 */
public class SignalCenterApiImpl implements BaseApi.ISignalCenterApi {

    @Override
    public void register(Object object) {
        SignalCenter.register(object);
    }

    @Override
    public void unregister(Object object) {
        SignalCenter.unregister(object);
    }
}
