/*
 * Builds request objects for live-room actions and returns each call as an Observable composed
 * with IoToMainTransformer.create(). Two transport paths are used. Most calls go through
 * NS.get(ILiveRoomApi.class) and carry a UserId identity built by buildUserId from the current
 * login state. The royal-level query and the text report go through the Retrofit LiveRoomService
 * instead. For those, the request's toString() is encrypted with a config value picked by the
 * request's key type, and only that signature and the key type are sent.
 */
package app.liveroom;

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
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomService;
import com.dallevex.nimogameassist.live.liveroom.wup.ILiveRoomApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.calnorel.wup.nimobase.ForbidUserMessageReq;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.UserId;
import com.calnorel.wup.sendkiss.SendKissReq;
import com.calnorel.wup.sendkiss.SendKissRsp;
import com.calnorel.wup.sendpat.SendPatReq;
import com.calnorel.wup.sendpat.SendPatRsp;
import com.calnorel.wup.userenterroom.WelcomeNewUserReq;
import com.calnorel.wup.userenterroom.WelcomeNewUserRsp;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

public class LiveRoomRequests {

    public static Observable<ForbidUserMessageRsp> forbidUserMessage2(long uid, String roomId, long forbidTime) {
        ForbidUserMessageReq req = new ForbidUserMessageReq();
        req.setUser(buildUserId());
        // A null or empty roomId becomes 0. Otherwise the id is trimmed and parsed, so " 123 "
        // gives 123. A non-numeric id throws NumberFormatException right here, before any
        // Observable exists.
        req.setLRoomId(TextUtils.isEmpty(roomId) ? 0L : Long.valueOf(roomId.trim()).longValue());
        req.setLTimeS(forbidTime);
        req.setLForbidUid(uid);

        req.iVersion = 2;
        return NS.get(ILiveRoomApi.class).forbidUserMessage(req).compose(IoToMainTransformer.create());

    }

    /**
     * Builds the Retrofit service through RetrofitProvider.create2 on every call. In this class it
     * is used only by the two signed requests.
     */
    private static LiveRoomService liveRoomService() {
        return RetrofitProvider.getInstance().create2(LiveRoomService.class);
    }

    /**
     * 获取用户信息
     * @param userUid
     */
    public static Observable<GetUserInfoRsp> getUserInfo(long userUid, long localUid) {
        GetUserInfoReq req = new GetUserInfoReq();
        req.setUser(buildUserId());
        req.setLUserId(userUid);
        req.setLUidLocal(localUid);
        return NS.get(ILiveRoomApi.class).getUserInfo(req).compose(IoToMainTransformer.create());
    }

    /**
     * 查询用户的贵族等级
     */
    public static Observable<UserRoyalLevelRsp> getUserRoyalLevel2(long userUid) {
        UserRoyalLevelReq req = new UserRoyalLevelReq();
        req.udbUserId = userUid;
        // The key type chooses which config value keys the encryption. Only sig and the key type
        // reach the service, so anything the server needs must appear in req.toString().
        String configValue = AppUtil.getConfigValue(req.getKeyType());
        String sig = CryptoUtil.encrypt(configValue, req.toString());
        return liveRoomService().getUserRoyalLevel(BaseConstant.VIP_BASE_URL, sig, req.getKeyType()).compose(IoToMainTransformer.create());
    }


    /**
     * 发送飞吻
     *
     * @param userId 被献飞吻人的ID
     */
    public static Observable<NSResponse<SendKissRsp>> sendKiss(long userId) {
        SendKissReq req = new SendKissReq();
        req.lUserId = userId;
        req.tUser = buildUserId();
        return NS.get(ILiveRoomApi.class).sendKiss(req).compose(IoToMainTransformer.create());
    }

    /**
     * 发送拍一拍
     * @param userUid
     */
    public static Observable<NSResponse<SendPatRsp>> sendPat(
            long userUid
    ){
        SendPatReq req = new SendPatReq();
        req.lUserUID = userUid;
        req.tUser = buildUserId();
        return NS.get(ILiveRoomApi.class).sendPat(req).compose(IoToMainTransformer.create());
    }

    /**
     * Fills the caller identity attached to every NS request in this class. With no login info,
     * the uid is 0 and the token is empty instead of throwing.
     */
    private static UserId buildUserId() {
        UserId userId = new UserId();
        userId.setLUid(NLoginApi.getLoginInfo() == null ? 0 : NLoginApi.getUid());
        userId.setSToken(NLoginApi.getLoginInfo() == null ? "" : NLoginApi.getToken());
        // The user agent is three '&'-joined parts: the UA prefix, the app version name and the
        // fixed text "GooglePlay".
        userId.setSUA(AppInfoUtils.getUaPrefix() + "&" + SystemUtil.getVersionName() + "&" + "GooglePlay");
        userId.setSLang(AppInfoUtils.getLanguage());
        // The registration origin is always sent as 0 here.
        userId.setIRegOrigin(0);
        userId.setSGuid(AppInfoUtils.getGuid());
        // The UDB version comes from the app login data's cookie when that data exists, and
        // otherwise from the UDB login info.
        userId.setSUDBVer(NLoginApi.getAppLoginData() == null ? NLoginApi.getUDBLoginInfo().mVersion : NLoginApi.getAppLoginData().cookie.version);
        return userId;
    }


    /**
     * 将文本流的数据上报到服务器
     */
    public static Observable<BaseRsp> sendTextRalroVik(String content) {
        TextRalroVikReq req = new TextRalroVikReq();
        req.content = content;
        String configValue = AppUtil.getConfigValue(req.getKeyType());
        // Signed the same way as getUserRoyalLevel2, but posted through watermarkReport to
        // BaseConstant.WebUrl rather than the VIP base URL.
        String sig = CryptoUtil.encrypt(configValue, req.toString());
        return liveRoomService().watermarkReport(BaseConstant.WebUrl, sig, req.getKeyType()).compose(IoToMainTransformer.create());
    }


    /**
     * 迎新服务
     * @param lUID
     */
    public static Observable<NSResponse<WelcomeNewUserRsp>> welcomeNewUser(
            long lUID
    ){
        WelcomeNewUserReq req = new WelcomeNewUserReq();
        req.lUID = lUID;
        req.tUser = buildUserId();
        return NS.get(ILiveRoomApi.class).welcomeNewUser(req).compose(IoToMainTransformer.create());
    }
}
