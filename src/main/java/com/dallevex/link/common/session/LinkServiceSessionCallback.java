package com.dallevex.link.common.session;

import com.dallevex.link.common.session.jce.SytaToSessionActionRsp;

/**
 * Hears what the link session service answered: each session action's result (its code, and
 * whether the call failed) and a heartbeat that timed out.
 */
public interface LinkServiceSessionCallback {

    void onServiceActionResult(SytaToSessionActionRsp rsp, int code, boolean isFailed);

    void onHeartSendTimeOut();
}
