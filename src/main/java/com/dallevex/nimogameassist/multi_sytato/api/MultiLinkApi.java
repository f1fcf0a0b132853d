/*
 * Wraps the six remote multi-link calls into callback-style methods. Each builds a request
 * carrying the current user id from TAFUserInfoApi, sends it through the IMultiLinkWupApi
 * implementation from NS.get, and subscribes with a success handler and an error handler. Both
 * handlers funnel into doAccept or postError, which drop every result while mIsInitialed is false,
 * so init() must run before results reach callers and destroy() silences them again. Business
 * failures (nonzero iCode) and transport errors both reach the caller's failed consumer as a
 * MultiLinkCode, and the returned Disposable lets the caller cancel.
 */
package com.dallevex.nimogameassist.multi_sytato.api;

import android.text.TextUtils;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToOnlineRsp;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToSearchRsp;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfReq;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfRsp;
import com.calnorel.wup.linkmicserverbase.SytaToOnlineReq;
import com.calnorel.wup.linkmicserverbase.SytaToSearchReq;
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToReq;
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToRsp;
import com.calnorel.wup.nimobase.EndRandomSytaToReq;
import com.calnorel.wup.nimobase.EndRandomSytaToRsp;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class MultiLinkApi {
    /**
     * Gate for delivering results, set by init() and cleared by destroy(); it does not stop
     * requests from being sent, only the callbacks for their results.
     */
    private boolean mIsInitialed = false;

    /**
     * Results arriving after this call are discarded by doAccept and postError, but no
     * subscription is disposed here, so callers still own the Disposables they received.
     */
    public void destroy() {
        mIsInitialed = false;
    }

    /**
     * isRankPK is sent as 1 or 0 in iIsRankPK, and the response reaches success only when its
     * iCode is 0 and the API has been initialised.
     */
    public Disposable sytaToOnline(boolean isRankPK,
                                    final Consumer<SytaToOnlineRsp> success,
                                    final Consumer<MultiLinkCode> failed) {
        SytaToOnlineReq req = new SytaToOnlineReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iIsRankPK = isRankPK ? 1 : 0;
        return NS.get(IMultiLinkWupApi.class)
                .sytaToOnline(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<SytaToOnlineRsp>() {
                    @Override
                    public void accept(SytaToOnlineRsp bean) throws Exception {
                        doAccept(success, failed, bean, bean.iCode, bean.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        postError(error, failed);
                    }
                });
    }


    /**
     * argKeyWord is copied into sKeyword as given, with no trimming or null check.
     */
    public Disposable sytaToSearch(String argKeyWord,
                                    final Consumer<SytaToSearchRsp> success,
                                    final Consumer<MultiLinkCode> failed) {
        SytaToSearchReq req = new SytaToSearchReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.sKeyword = argKeyWord;
        return NS.get(IMultiLinkWupApi.class)
                .sytaToSearch(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<SytaToSearchRsp>() {
                    @Override
                    public void accept(SytaToSearchRsp bean) throws Exception {
                        doAccept(success, failed, bean, bean.iCode, bean.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        postError(error, failed);
                    }
                });
    }

    /**
     * isOpenKick is written as 1 or 0 to iIsRankPK, and type is written unchanged to iInviteMode.
     */
    public Disposable setSytaToInviteConf(boolean isOpenKick, int type,
                                           final Consumer<SytaToInviteConfRsp> success,
                                           final Consumer<MultiLinkCode> failed) {
        SytaToInviteConfReq req = new SytaToInviteConfReq();
        req.iInviteMode = type;
        req.tUser = TAFUserInfoApi.getUserId();
        req.iIsRankPK = isOpenKick ? 1 : 0;
        return NS.get(IMultiLinkWupApi.class)
                .setSytaToInviteConf(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<SytaToInviteConfRsp>() {
                    @Override
                    public void accept(SytaToInviteConfRsp bean) throws Exception {
                        doAccept(success, failed, bean, bean.iCode, bean.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        postError(error, failed);
                    }
                });
    }


    /**
     * Builds the same request type as setSytaToInviteConf but assigns only tUser and iIsRankPK,
     * leaving iInviteMode unset here.
     */
    public Disposable getSytaToInviteConf(boolean isOpenKick,
                                           final Consumer<SytaToInviteConfRsp> success,
                                           final Consumer<MultiLinkCode> failed) {
        SytaToInviteConfReq req = new SytaToInviteConfReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iIsRankPK = isOpenKick ? 1 : 0;
        return NS.get(IMultiLinkWupApi.class)
                .getSytaToInviteConf(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<SytaToInviteConfRsp>() {
                    @Override
                    public void accept(SytaToInviteConfRsp bean) throws Exception {
                        doAccept(success, failed, bean, bean.iCode, bean.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        postError(error, failed);
                    }
                });
    }

    /**
     * No boolean field is set on the request; the mode travels in mpClientData, where
     * linkAutoApprove is always "1" and link_mode is "random_link_pk" when isPK is true and
     * "random_only_link" otherwise.
     */
    public Disposable startRandomSytaTo(boolean isPK,
                                         final Consumer<StartRandomSytaToRsp> success,
                                         final Consumer<MultiLinkCode> failed) {
        StartRandomSytaToReq req = new StartRandomSytaToReq();
        req.tUser = TAFUserInfoApi.getUserId();
        Map<String, String> extra = new HashMap<>();
        extra.put("linkAutoApprove", "1");
        extra.put("link_mode", isPK ? "random_link_pk" : "random_only_link");
        req.mpClientData = extra;
        return NS.get(IMultiLinkWupApi.class)
                .startRandomSytaTo(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<StartRandomSytaToRsp>() {
                    @Override
                    public void accept(StartRandomSytaToRsp bean) throws Exception {
                        doAccept(success, failed, bean, bean.iCode, bean.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        postError(error, failed);
                    }
                });
    }

    public Disposable endRandomSytaTo(String linkMode,
                                       final Consumer<EndRandomSytaToRsp> success,
                                       final Consumer<MultiLinkCode> failed) {
        EndRandomSytaToReq req = new EndRandomSytaToReq();
        req.tUser = TAFUserInfoApi.getUserId();
        Map<String, String> extra = new HashMap<>();
        // linkMode is sent unchanged, and a null value is put into the map as is.
        // startRandomSytaTo sends one of two link_mode strings.
        extra.put("link_mode", linkMode);
        req.mpClientData = extra;
        return NS.get(IMultiLinkWupApi.class)
                .endRandomSytaTo(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<EndRandomSytaToRsp>() {
                    @Override
                    public void accept(EndRandomSytaToRsp bean) throws Exception {
                        doAccept(success, failed, bean, bean.iCode, bean.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        postError(error, failed);
                    }
                });
    }

    /**
     * Shared response handler for all six calls. With iCode 0 the response object goes to success;
     * otherwise failed receives a MultiLinkCode with isError true, using sMessage or, when that is
     * null or empty, a built text, so iCode 3 with an empty sMessage yields "errorc_ode:3". A null
     * failed consumer means the failure is dropped.
     */
    private <T> void doAccept(Consumer<T> success, Consumer<MultiLinkCode> failed,
                              T bean, int iCode, String sMessage) throws Exception {
        // The gate comes first so that neither success nor failure reaches callers before init()
        // or after destroy().
        if (!mIsInitialed) {
            return;
        }

        if (iCode == 0 && success != null) {
            success.accept(bean);
        } else if (failed != null) {
            String message = sMessage;
            if (TextUtils.isEmpty(message)) {
                message = "errorc_ode:" + iCode;
            }
            failed.accept(new MultiLinkCode(message, iCode, true));
        }
    }

    /**
     * Maps a thrown error to a MultiLinkCode and hands it to consumer; like doAccept it returns
     * silently when not initialised or when consumer is null.
     */
    public void postError(Throwable error, Consumer<MultiLinkCode> consumer) throws Exception {
        if (!mIsInitialed) {
            return;
        }

        if (consumer != null) {
            consumer.accept(getMultiLinkCode(error));
        }
    }

    /**
     * Only a TafException contributes a code, and any other Throwable keeps code 0. A null or
     * empty message is replaced, so an IOException with no message becomes "error_code:0". The
     * result always has isError true.
     */
    public MultiLinkCode getMultiLinkCode(Throwable error) {
        String msg = error.getMessage();
        int code = 0;
        if (error instanceof TafException) {
            TafException e = (TafException) error;
            code = e.code;
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "error_code:" + code;
        }
        return new MultiLinkCode(msg, code, true);

    }

    /**
     * Must be called before any request whose results should reach callers; a response already in
     * flight is still delivered if it arrives after this.
     */
    public void init() {
        mIsInitialed = true;
    }
}
