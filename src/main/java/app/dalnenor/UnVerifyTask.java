/*
 * Builds one unverify request from the captured user info and sends it on every verify link. A
 * link that is not ready is reported as failed straight away. Responses return through
 * UnVerifyResponseCallback, which reaches this task's verifier and listener.
 */
package app.dalnenor;

import com.dallevex.hysignal.core.HySignalClient;
import com.dallevex.hysignal.jce.UserId;
import com.dallevex.hysignal.jce.WSUNVerifyReq;
import com.dallevex.hysignal.wrapper.UserInfo;
import com.dallevex.mtp.hyns.LinkType;
import com.dallevex.mtp.hyns.NSLinkTypes;
import com.dallevex.mtp.hyns.api.NSVerifyApi;
import com.dallevex.mtp.hyns.api.Request;

import common.DeviceInfoProvider;

class UnVerifyTask implements Runnable {

    final NSVerifyApi.VerifyBizListener listener;
    final TokenVerifier verifier;
    final UserInfo userInfo;
    final String ua;

    UnVerifyTask(TokenVerifier verifier, UserInfo userInfo, String ua, NSVerifyApi.VerifyBizListener listener) {
        this.verifier = verifier;
        this.userInfo = userInfo;
        this.ua = ua;
        this.listener = listener;
    }

    @Override
    public void run() {
        WSUNVerifyReq unVerifyReq = new WSUNVerifyReq();

        UserId temp = new UserId();
        temp.setLUid(userInfo.uid);
        temp.setSToken(userInfo.token);
        temp.setITokenType(userInfo.tokenType);
        temp.setSHuYaUA(ua);
        // The guid is read when the task runs, while uid, token and ua were captured when the task
        // was created.
        temp.setSGuid(DeviceInfoProvider.getInstance().getGuid());
        unVerifyReq.setTId(temp);

        Request request = new Request.Builder().cmdId(14).cgi("/cmdid/14")
                .channel(5).retryCount(2).body(unVerifyReq.toByteArray()).networkStatusSensitive(true).build();

        for (LinkType type : NSLinkTypes.verifyLinks) {
            // 查看链路是否就绪，如果链路状态不可用，直接回调失败
            if (!HySignalClient.getInstance().isLinkReady(type)) {
                // For links other than the push long link, finishUnVerify only logs this.
                verifier.finishUnVerify(type, listener,
                        false, "link not ready, unVerify fail");
            } else {
                // The same Request object is reused; its channel is set to this link just before
                // each enqueue.
                request.channel = type.getTypeId();
                HySignalClient.getInstance().newCall(request)
                        .enqueue(new UnVerifyResponseCallback(this, type));
            }
        }

    }

}
