/*
 * Checks with the server that the current user's uid and token belong together on each verify
 * link, and reverses that check through unVerify. verifyInner validates the user info, builds the
 * requests and hands them to VerifyDispatchTask. Per-link responses come back through
 * VerifyResponseCallback into onVerifyResponse and then finishVerify. unVerify takes the matching
 * path through UnVerifyTask, UnVerifyResponseCallback and UnVerifyResponseTask into
 * finishUnVerify. Only outcomes for DEF_PUSH_LONG_LINK reach callers; other links are just logged.
 * A link that reconnects triggers a verify of that link alone, with no callback.
 */
package app.dalnenor;

import com.duowan.taf.jce.JceParser;
import com.dallevex.hysignal.core.HySignalClient;
import com.dallevex.hysignal.jce.UserId;
import com.dallevex.hysignal.jce.WSVerifyHuyaTokenReq;
import com.dallevex.hysignal.jce.WSVerifyHuyaTokenRsp;
import com.dallevex.hysignal.wrapper.HySignalWrapper;
import com.dallevex.hysignal.wrapper.UserInfo;
import com.dallevex.mtp.hyns.LinkType;
import com.dallevex.mtp.hyns.NSLinkTypes;
import com.dallevex.mtp.hyns.api.NSNetUtilApi;
import com.dallevex.mtp.hyns.api.NSVerifyApi;
import com.dallevex.mtp.hyns.api.Request;

import common.DeviceInfoProvider;
import app.log2.Logger2;
import dimens.ThreadUtils2;
import app.signal.HySignalError;

/**
 * token 校验 （校验 uid 与 token 对应关系）
 */

public class TokenVerifier implements NSVerifyApi {

    public TokenVerifier() {
        // One listener per reconnect link; each connected report re-verifies just that link with
        // no caller to notify.
        for (final LinkType type : NSLinkTypes.reconnectLinks) {
            HySignalClient.getInstance().addLinkStatusListener(type, new NSNetUtilApi.LinkStatusListener() {
                @Override
                public void onLinkStateChange(int state, boolean isConnected) {
                    if (isConnected) {
                        Logger2.infof(TAG, "link: %s reconnect, verify%d", type.getName(), state);
                        verifyInner(null, new LinkType[]{type});
                    }
                }
            });
        }
    }

    private boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    private static final String TAG = "NetService-NSVerify";

    // 登陆校验
    @Override
    public void verifyTokenIfNeed(final VerifyBizListener callback) {
        // Adapts the older callback by dropping the numeric error code.
        verifyTokenV2(new VerifyBizListenerV2() {
            @Override
            public void onResult(boolean isSuc, int rspErrCode, String rspErrMsg) {
                if (callback != null) {
                    callback.onResult(isSuc, rspErrMsg);
                }
            }
        });
    }

    @Override
    public void verifyTokenV2(final VerifyBizListenerV2 verifyBizListenerV2) {
        verifyInner(verifyBizListenerV2, NSLinkTypes.verifyLinks);
    }

    void onVerifyResponse(final LinkType type, final VerifyBizListenerV2 verifyBizListenerV2,
                                  final byte[] data, final HySignalError error, final int id) {
        // Codes passed on are -14 for a transport error, -15 when the body cannot be parsed, the
        // server's iValidate when it is nonzero, and 0 on success. All of this runs inside
        // ThreadUtils2.post.
        ThreadUtils2.post(new Runnable() {
            @Override
            public void run() {
                if (error.getErrorType() != 0) {
                    finishVerify(type, verifyBizListenerV2, false, -14, "failed errorCode:" +
                            error.getErrorCode() + ", errorType:" + error.getErrorType(), id);
                } else {
                    WSVerifyHuyaTokenRsp rspObj = JceParser.parseJce(data, new WSVerifyHuyaTokenRsp());
                    if (rspObj == null) {
                        finishVerify(type, verifyBizListenerV2, false, -15,
                                "failed, net rsp empty", id);
                    } else if (rspObj.iValidate != 0) {
                        // 校验失败
                        finishVerify(type, verifyBizListenerV2, false, rspObj.iValidate,
                                "net suc, server err: iValidate=" + rspObj.getIValidate(), id);
                    } else {
                        // 校验成功
                        boolean isSucc = true;
                        finishVerify(type, verifyBizListenerV2, isSucc, 0,
                                "success, iValidate=" + rspObj.getIValidate(), id);
                    }
                }
            }
        });
    }

    private void pullHistory() {
        Logger2.info(TAG, "onVerifyTokenSucceed, pull history");
        HySignalWrapper.getInstance().pullHistory();
    }

    void finishVerify(LinkType type, VerifyBizListenerV2 verifyBizListenerV2,
                              boolean isSuc, int errCode, String errMsg, int id) {
        // Other links stop here after logging, so the callback and the history pull happen only
        // for DEF_PUSH_LONG_LINK.
        if (type != LinkType.DEF_PUSH_LONG_LINK) {
            Logger2.infof(TAG, "verify inner end, id:%d, link:%s, code:%d, err:%s", id, type.getName(), errCode, errMsg);
            return;
        }
        // On the push long link, success pulls history before the caller is told.
        if (!isSuc) {
            Logger2.errorf(TAG, "NS授信失败, verify id:%d, link:%s, code:%d, err:%s", id, type.getName(), errCode, errMsg);
        } else {
            Logger2.infof(TAG, "NS授信成功, verify id:%d, link:%s, code:%d, err:%s", id, type.getName(), errCode, errMsg);
            // 拉取历史
            pullHistory();
        }

        if (verifyBizListenerV2 != null) {
            verifyBizListenerV2.onResult(isSuc, errCode, errMsg);
        }
    }

    void finishUnVerify(LinkType type, VerifyBizListener verifyBizListener,
                                boolean isSuc, String errMsg) {
        // Same filter as finishVerify: only DEF_PUSH_LONG_LINK outcomes reach the listener.
        if (type != LinkType.DEF_PUSH_LONG_LINK) {
            Logger2.infof(TAG, "unVerify inner end, link:%s, err: %s", type.getName(), errMsg);
            return;
        }
        if (!isSuc) {
            Logger2.errorf(TAG, "NS反授信失败, NSUnVerify link:%s, err: %s", type.getName(), errMsg);
        } else {
            Logger2.infof(TAG, "NS反授信成功, NSUnVerify link:%s, err: %s", type.getName(), errMsg);
        }
        if (verifyBizListener != null) {
            verifyBizListener.onResult(isSuc, errMsg);
        }
    }

    // 反 登陆校验
    @Override
    public void unVerifyTokenIfNeed(VerifyBizListener callback) {
        unVerify(callback);
    }

    private void unVerify(VerifyBizListener callback) {
        // A missing guid or ua is only logged. No user, a uid of 0 or an empty token fails at once
        // as the push long link, so the listener is still called.
        if (isNullOrEmpty(DeviceInfoProvider.getInstance().getGuid())) {
            Logger2.warn(TAG, "unVerify guid empty, but still");
        }
        UserInfo u = HySignalWrapper.getInstance().getUserInfo();
        if (u == null) {
            finishUnVerify(LinkType.DEF_PUSH_LONG_LINK, callback, false, "UserInfo empty");
            return;
        }
        if (u.uid == 0) {
            finishUnVerify(LinkType.DEF_PUSH_LONG_LINK, callback, false, "UserInfo.uid=0");
            return;
        }
        String ua = DeviceInfoProvider.getInstance().getUa();
        if (isNullOrEmpty(ua)) {
            Logger2.warn(TAG, "unVerify UserInfo.ua empty, but still");
        }
        if (isNullOrEmpty(u.token)) {
            finishUnVerify(LinkType.DEF_PUSH_LONG_LINK, callback, false, "UserInfo.token is empty");
            return;
        }

        // token 不写入日志
        Logger2.infof(TAG, "unVerify will unVerify, uid:%d, ua:%s, token:%s", u.uid, ua, "***");

        // UnVerifyTask builds and sends the request off this thread.
        ThreadUtils2.execute(new UnVerifyTask(this, u, ua, callback));
    }

    private void verifyInner(VerifyBizListenerV2 verifyBizListenerV2, LinkType[] links) {
        // A random id from 0 to 99 only tags the log lines of one verify round; ids can repeat.
        int id = (int) (Math.random() * 100);
        // An empty link list returns without calling the listener.
        if (links.length == 0) {
            Logger2.errorf(TAG, "verify invoke verifyTokenInner id:%d para error, return", id);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (LinkType type : links) {
            sb.append(type.getName());
            sb.append("|");
        }
        Logger2.infof(TAG, "verify start check, id:%d, links:%s", id, sb.toString());

        String guid = DeviceInfoProvider.getInstance().getGuid();
        // Empty guid, ua or appSrc are only logged; the request is still sent.
        if (isNullOrEmpty(guid)) {
            Logger2.errorf(TAG, "verify guid empty, may fail, id:%d", id);
        }
        String ua = DeviceInfoProvider.getInstance().getUa();
        if (isNullOrEmpty(ua)) {
            Logger2.errorf(TAG, "verify UserInfo.ua empty, may fail, id:%d", id);
        }
        String appSrc = DeviceInfoProvider.getInstance().getAppSrc();
        if (isNullOrEmpty(appSrc)) {
            Logger2.errorf(TAG, "verify UserInfo.appSrc empty, may fail, id:%d", id);
        }

        UserInfo u = HySignalWrapper.getInstance().getUserInfo();
        // Early failures use codes -10, -11 and -12. They are reported as the push long link so
        // they always reach the listener.
        if (u == null) {
            finishVerify(LinkType.DEF_PUSH_LONG_LINK, verifyBizListenerV2, false,
                    -10, "UserInfo empty", id);
            return;
        }
        if (u.uid <= 0L) {
            finishVerify(LinkType.DEF_PUSH_LONG_LINK, verifyBizListenerV2, false,
                    -11, "UserInfo.uid<=0 ", id);
            return;
        }
        if (isNullOrEmpty(u.token)) {
            finishVerify(LinkType.DEF_PUSH_LONG_LINK, verifyBizListenerV2, false,
                    -12, "UserInfo.token empty", id);
            return;
        }

        // token 不写入日志
        Logger2.infof(TAG, "verify will verify, id:%d, uid:%d, ua:%s, appSrc:%s, token:%s, tokenType:%d, guid:%s",
                id, u.uid, ua, appSrc, "***", u.tokenType, guid);

        WSVerifyHuyaTokenReq verifyReq = new WSVerifyHuyaTokenReq();

        UserId userId = new UserId();
        userId.setLUid(u.uid);
        userId.setSHuYaUA(ua);
        userId.setSToken(u.token);
        userId.setITokenType(u.tokenType);
        userId.setSGuid(DeviceInfoProvider.getInstance().getGuid());
        verifyReq.setTId(userId);
        verifyReq.setSAppSrc(appSrc);
        // The same request object is serialized twice: first with auto-register on, for the push
        // long link, then with it off, for every other link. Each toByteArray call must come
        // before the flag changes, or both bodies would carry the same value.
        verifyReq.setBAutoRegisterUid(1);
        final Request registerRequest = new Request.Builder().cmdId(12).cgi("/cmdid/12")
                .channel(5).retryCount(2).body(verifyReq.toByteArray()).networkStatusSensitive(true).build();
        verifyReq.setBAutoRegisterUid(0);
        final Request shortLinkRequest = new Request.Builder().cmdId(12).cgi("/cmdid/12")
                .retryCount(2).body(verifyReq.toByteArray()).networkStatusSensitive(true).build();

        // Link readiness checks and sending run on ThreadUtils2.execute, where the channel set
        // above is replaced for each link.
        ThreadUtils2.execute(new VerifyDispatchTask(this, links, verifyBizListenerV2, id, shortLinkRequest, registerRequest));
    }

}
