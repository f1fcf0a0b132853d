package com.dallevex.hysignal.wrapper.listener;

import com.dallevex.mtp.hyns.api.NSRegisterApi.RegistResultInfo;

/**
 * Both success and failure paths deliver a RegistResultInfo to inspect.
 */
public interface UnRegisterPushMsgListener {

    void onUnRegistered(RegistResultInfo result);

    void onUnRegisterFailed(RegistResultInfo result);
}
