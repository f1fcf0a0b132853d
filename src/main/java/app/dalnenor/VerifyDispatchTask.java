/*
 * Sends the prepared verify requests on each given link and reports links that are not ready with
 * code -13. Each response is routed back through VerifyResponseCallback to the verifier, carrying
 * this task's listener and round id.
 */
package app.dalnenor;

import com.dallevex.hysignal.core.HySignalClient;
import com.dallevex.mtp.hyns.LinkType;
import com.dallevex.mtp.hyns.api.NSVerifyApi;
import com.dallevex.mtp.hyns.api.Request;

class VerifyDispatchTask implements Runnable {

    final TokenVerifier verifier;
    final LinkType[] types;
    final NSVerifyApi.VerifyBizListenerV2 listener;
    final int id;
    final Request plainRequest;
    final Request autoRegisterRequest;

    VerifyDispatchTask(TokenVerifier verifier, LinkType[] types, NSVerifyApi.VerifyBizListenerV2 listener, int id, Request plainRequest, Request autoRegisterRequest) {
        this.verifier = verifier;
        this.types = types;
        this.listener = listener;
        this.id = id;
        this.plainRequest = plainRequest;
        this.autoRegisterRequest = autoRegisterRequest;
    }

    @Override
    public void run() {
        for (LinkType type : types) {
            // 查看链路是否就绪，如果链路状态不可用，直接回调失败
            if (!HySignalClient.getInstance().isLinkReady(type)) {
                verifier.finishVerify(type, listener, false,
                        -13, "longLink not ready, can't verify", id);
                continue;
            }
            Request currentRequest = plainRequest;
            // Only the push long link gets the body with auto-register set; other links get the
            // plain one.
            if (type == LinkType.DEF_PUSH_LONG_LINK) {
                currentRequest = autoRegisterRequest;
            }
            // The channel on the shared request is overwritten just before each enqueue, so
            // consecutive links reuse the same object.
            currentRequest.channel = type.getTypeId();
            HySignalClient.getInstance().newCall(currentRequest)
                    .enqueue(new VerifyResponseCallback(this, type));
        }
    }
}
