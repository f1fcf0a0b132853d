package com.dallevex.hysignal.wrapper.listener;

import push.PushResult;

/**
 * Both success and failure paths deliver a PushResult to inspect.
 */
public interface RegisterPushMsgListener {

    void onRegistered(PushResult result);

    void onRegisterFailed(PushResult result);
}
