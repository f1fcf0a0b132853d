package com.dallevex.hysignal.wrapper.listener;

import push.PushResult;

/**
 * Both success and failure paths deliver a PushResult to inspect.
 */
public interface UnRegisterPushMsgListener {

    void onUnRegistered(PushResult result);

    void onUnRegisterFailed(PushResult result);
}
