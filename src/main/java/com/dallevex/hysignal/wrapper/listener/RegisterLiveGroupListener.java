package com.dallevex.hysignal.wrapper.listener;

import com.dallevex.mtp.hyns.api.NSRegisterApi.RegistResultInfo;

/**
 * Result of the older live-group registration, told the same way as RegisterPushMsgListener.
 */
public interface RegisterLiveGroupListener {

    void onRegistered(RegistResultInfo result);

    void onRegisterFailed(RegistResultInfo result);
}
