/*
 * Builds live room requests and returns them as Observables for the caller. Most calls attach the
 * current user's identity from tafUserInfo, captured when the request is built, and go through the
 * ILiveRoomApi service from NS. textRalroVik and getRoyalLevel instead AES-encode the request text
 * and send it through the LiveRoomService obtained from HttpManager. Every call applies
 * RxSchedulers.create() before returning.
 */
package com.dallevex.nimogameassist.live.liveroom;

import android.text.TextUtils;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.nimogameassist.bean.request.GetUserInfoReq;
import com.dallevex.nimogameassist.bean.request.TextRalroVikReq;
import com.dallevex.nimogameassist.bean.request.UserRoyalLevelReq;
import com.dallevex.nimogameassist.bean.response.BaseRsp;
import com.dallevex.nimogameassist.bean.response.GetUserInfoRsp;
import com.dallevex.nimogameassist.bean.response.UserRoyalLevelRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.live.liveroom.wup.ILiveRoomApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.calnorel.wup.nimobase.ForbidUserMessageReq;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.UserId;
import com.calnorel.wup.sendkiss.SendKissReq;
import com.calnorel.wup.sendkiss.SendKissRsp;
import com.calnorel.wup.sendpat.SendPatReq;
import com.calnorel.wup.sendpat.SendPatRsp;
import com.calnorel.wup.userenterroom.WelcomeNewUserReq;
import com.calnorel.wup.userenterroom.WelcomeNewUserRsp;

import io.reactivex.Observable;

public class LiveRoomApi {

    /**
     * Looked up from HttpManager on every call rather than cached here.
     */
    private static LiveRoomService getLiveRoomService() {
        return HttpManager.getInstance().get(LiveRoomService.class);
    }

    /**
     * Snapshots the login state at call time; with no logged-in user the uid is 0 and the token is
     * empty.
     */
    private static UserId tafUserInfo() {
        UserId tafUserID = new UserId();
        tafUserID.setLUid(NLoginApi.getUserInfo() == null ? 0 : NLoginApi.getUdbId());
        tafUserID.setSToken(NLoginApi.getUserInfo() == null ? "" : NLoginApi.getBizToken());
        // The UA joins the push UA, the app version and a fixed store suffix with '&'.
        tafUserID.setSUA(SystemUtil.getPushUA() + "&" + com.dallevex.nimogameassist.core.util.SystemUtil.getVersionName()
                + "&GooglePlay");
        tafUserID.setSLang(SystemUtil.getPushToServerLanguage());
        tafUserID.setIRegOrigin(0);
        tafUserID.setSGuid(SystemUtil.getSGUID());
        // Uses the cookie version from local login data when present, and otherwise the version
        // from the UDB login info.
        tafUserID.setSUDBVer(NLoginApi.getLocalLoginData() == null ? NLoginApi.getUDBLoginInfo().mVersion :
                NLoginApi.getLocalLoginData().cookie.version);

        return tafUserID;
    }

    /**
     * The room id goes into the request's lUidLocal field.
     */
    public static Observable<GetUserInfoRsp> getUserInfoReq(long udbId, long lRoomId){
        GetUserInfoReq userInfoReq = new GetUserInfoReq();
        userInfoReq.setUser(tafUserInfo());

        userInfoReq.setLUserId(udbId);
        userInfoReq.setLUidLocal(lRoomId);

        return NS.get(ILiveRoomApi.class)
                .getUserInfo(userInfoReq)
                .compose(RxSchedulers.create());
    }

    /**
     * Builds and sends the same getUserInfo request as getUserInfoReq, with the same field
     * mapping.
     */
    public static Observable<GetUserInfoRsp> getPushInfo(long udbId, long lRoomId){
        GetUserInfoReq userInfoReq = new GetUserInfoReq();
        userInfoReq.setUser(tafUserInfo());

        userInfoReq.setLUserId(udbId);
        userInfoReq.setLUidLocal(lRoomId);

        return NS.get(ILiveRoomApi.class)
                .getUserInfo(userInfoReq)
                .compose(RxSchedulers.create());
    }

    public static Observable<ForbidUserMessageRsp> forbidUserMessage(long forbidUid, String strRoomId,
                                              long timeS){
        ForbidUserMessageReq req = new ForbidUserMessageReq();
        req.setUser(tafUserInfo());

        // The room id is trimmed and then parsed, e.g. " 123 " gives 123, and null or empty gives
        // 0. A non-numeric id makes Long.valueOf throw NumberFormatException here, before any
        // Observable exists.
        req.setLRoomId(!TextUtils.isEmpty(strRoomId) ? Long.valueOf(strRoomId.trim()) : 0);
        req.setLTimeS(timeS);
        req.setLForbidUid(forbidUid);
        req.iVersion = 2;

        return NS.get(ILiveRoomApi.class)
                .forbidUserMessage(req)
                .compose(RxSchedulers.create());
    }

    public static Observable<NSResponse<SendKissRsp>> sendKiss(long toUserUdbUserId){
        SendKissReq sendKissReq = new SendKissReq();
        // The target id is set directly on the public field, and the sender identity goes in
        // tUser.
        sendKissReq.lUserId = toUserUdbUserId;
        sendKissReq.tUser = tafUserInfo();
        return NS.get(ILiveRoomApi.class)
                .sendKiss(sendKissReq)
                .compose(RxSchedulers.create());
    }

    public static Observable<NSResponse<SendPatRsp>> sendPat(long toUserUdbUserId){
        SendPatReq sendPatReq = new SendPatReq();
        sendPatReq.lUserUID = toUserUdbUserId;
        sendPatReq.tUser = tafUserInfo();
        return NS.get(ILiveRoomApi.class)
                .sendPat(sendPatReq)
                .compose(RxSchedulers.create());
    }

    public static Observable<NSResponse<WelcomeNewUserRsp>> welcomeNewUser(long toUserUdbUserId){
        WelcomeNewUserReq reqBean = new WelcomeNewUserReq();
        reqBean.lUID = toUserUdbUserId;
        reqBean.tUser = tafUserInfo();
        return NS.get(ILiveRoomApi.class)
                .welcomeNewUser(reqBean)
                .compose(RxSchedulers.create());
    }
    public static Observable<BaseRsp> textRalroVik(String content) {
        TextRalroVikReq reportReq = new TextRalroVikReq();
        reportReq.content = content;
        // The AES key is chosen by the request's key type, and that same key type is sent with the
        // encoded text, so both must come from the same request object.
        String jsonPara = AESUtil.encode(HttpCommonUtil.getKey(reportReq.getKeyType()), reportReq.toString());
        // Sent to BaseConstant.WebUrl through the watermarkReport endpoint.
        return getLiveRoomService().watermarkReport(BaseConstant.WebUrl,jsonPara,reportReq.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     * Same encode-then-send pattern as textRalroVik, but sent to the VIP base URL.
     */
    public static Observable<UserRoyalLevelRsp> getRoyalLevel(long userId) {
        UserRoyalLevelReq userRoyalLevelReq = new UserRoyalLevelReq();
        userRoyalLevelReq.udbUserId = userId;
        String jsonPara = AESUtil.encode(HttpCommonUtil.getKey(userRoyalLevelReq.getKeyType()), userRoyalLevelReq.toString());

        return getLiveRoomService().getUserRoyalLevel(BaseConstant.VIP_BASE_URL, jsonPara, userRoyalLevelReq.getKeyType())
                .compose(RxSchedulers.create());
    }
}
