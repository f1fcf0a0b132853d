package com.dallevex.mtp.dynamicconfig.api;

/**
 * What the config manager asks its host for when it starts.
 */
public interface InitCallback {

    InitInfo getInitInfo();

    String getDeviceId();
}
