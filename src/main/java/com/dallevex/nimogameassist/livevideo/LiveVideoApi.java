/*
 * Builds requests for the server's clip video endpoints and returns them as Observables. Each
 * method fills a request bean and serialises it with toString. It encrypts that text with AESUtil,
 * under the key HttpCommonUtil picks for the bean's key type, and passes the result with the key
 * type as a string to a LiveVideoService proxy. The user id, region, language and room id are read
 * from global state at call time rather than passed in. Every result goes through
 * RxSchedulers.create before the caller subscribes.
 */
package com.dallevex.nimogameassist.livevideo;

import com.dallevex.nimogameassist.bean.request.CutPointCountReq;
import com.dallevex.nimogameassist.bean.request.CutPointListReq;
import com.dallevex.nimogameassist.bean.request.CutPointLiveVideoReq;
import com.dallevex.nimogameassist.bean.request.DelLiveVideoReq;
import com.dallevex.nimogameassist.bean.request.UpdateStatusActivelyReq;
import com.dallevex.nimogameassist.bean.response.CutPointCountRsp;
import com.dallevex.nimogameassist.bean.response.CutPointListRsp;
import com.dallevex.nimogameassist.bean.response.CutPointLiveVideoRsp;
import com.dallevex.nimogameassist.bean.response.DelLiveVideoRsp;
import com.dallevex.nimogameassist.bean.response.UpdateStatusActivelyRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.SystemUtil;

import io.reactivex.Observable;

public class LiveVideoApi {

    /**
     * Sent only by cutPointLiveVideo; the other requests carry no client type.
     */
    public static final String CLIENT_TYPE = "200";
    /**
     * Both URLs are format templates with one %s slot, so String.format(OPEN_WEB_VIDEO, id) yields
     * WEB_URL followed by "/clip/" and the id.
     */
    public static final String OPEN_WEB_VIDEO = BaseConstant.WEB_URL + "/clip/%s";
    public static final String OPEN_WEB_VIDEO2 = BaseConstant.WEB_URL + "/video/%s";

    /**
     * Looked up from HttpManager on each request instead of being held in a field.
     */
    private static LiveVideoService getPushService() {
        return HttpManager.getInstance().get(LiveVideoService.class);
    }

    /**
     * clipUrl is stored as the subtitle and condition as the business type; VideoClipTool passes
     * its method argument straight into condition.
     */
    public static Observable<CutPointLiveVideoRsp> cutPointLiveVideo(long roomId, String title,String clipUrl,int condition) {
        CutPointLiveVideoReq req = new CutPointLiveVideoReq();
        req.setAnchorId(NLoginApi.getUdbId());
        req.setRoomId(roomId);
        req.setTitle(title);
        req.setSubTitle(clipUrl);
        req.setBusinessType(condition);
        // The same key type picks the encryption key and is also sent alongside the body, so both
        // sides of the call refer to one key.
        String body = AESUtil.encode(HttpCommonUtil.getKey(req.getKeyType()), req.toString());
        return getPushService().cutPointLiveVideo(BaseConstant.VIDEO_URL,
                LanguageProperties.region.get(), SystemUtil.getPushToServerLanguage(),
                CLIENT_TYPE, String.valueOf(req.getKeyType()), body).compose(RxSchedulers.<CutPointLiveVideoRsp>create());
    }

    /**
     * status sits in the argument position where the no-argument overload sends the current room
     * id; no setters are called on the bean, so the body is its default serialisation.
     */
    public static Observable<CutPointCountRsp> cutPointCount(String status) {
        CutPointCountReq req = new CutPointCountReq();
        String body = AESUtil.encode(HttpCommonUtil.getKey(req.getKeyType()), req.toString());
        return getPushService().cutPointCount(BaseConstant.VIDEO_URL,
                String.valueOf(NLoginApi.getUdbId()), status, String.valueOf(req.getKeyType()), body).compose(RxSchedulers.<CutPointCountRsp>create());
    }

    public static Observable<CutPointCountRsp> cutPointCount() {
        CutPointCountReq req = new CutPointCountReq();
        String body = AESUtil.encode(HttpCommonUtil.getKey(req.getKeyType()), req.toString());
        // The room id is whatever Properties.roomId holds at the moment of the call.
        return getPushService().cutPointCount(BaseConstant.VIDEO_URL,
                String.valueOf(NLoginApi.getUdbId()), Properties.roomId.get(), String.valueOf(req.getKeyType()), body).compose(RxSchedulers.<CutPointCountRsp>create());
    }

    /**
     * Differs from the one-argument overload only by also passing status to the service.
     */
    public static Observable<CutPointListRsp> cutPointList(String pageInfo, String status) {
        CutPointListReq req = new CutPointListReq();
        String body = AESUtil.encode(HttpCommonUtil.getKey(req.getKeyType()), req.toString());
        return getPushService().cutPointList(BaseConstant.VIDEO_URL, pageInfo,
                String.valueOf(NLoginApi.getUdbId()),status, String.valueOf(req.getKeyType()), body).compose(RxSchedulers.<CutPointListRsp>create());
    }

    public static Observable<CutPointListRsp> cutPointList(String pageInfo) {
        CutPointListReq req = new CutPointListReq();
        String body = AESUtil.encode(HttpCommonUtil.getKey(req.getKeyType()), req.toString());
        return getPushService().cutPointList(BaseConstant.VIDEO_URL, pageInfo,
                String.valueOf(NLoginApi.getUdbId()), String.valueOf(req.getKeyType()), body).compose(RxSchedulers.<CutPointListRsp>create());
    }


    /**
     * The clip id goes as its own argument; the encrypted bean has no fields set here.
     */
    public static Observable<DelLiveVideoRsp> delLiveVideo(String clipid) {
        DelLiveVideoReq req = new DelLiveVideoReq();
        String body = AESUtil.encode(HttpCommonUtil.getKey(req.getKeyType()), req.toString());
        return getPushService().delLiveVideo(BaseConstant.VIDEO_URL, clipid, String.valueOf(req.getKeyType()), body).compose(RxSchedulers.<DelLiveVideoRsp>create());
    }

    public static Observable<UpdateStatusActivelyRsp> updateStatusActively(String id, String status) {
        UpdateStatusActivelyReq req = new UpdateStatusActivelyReq();
        // status is stored in the bean's title field and is the only value set inside the
        // encrypted body, while id travels as a separate argument.
        req.setTitle(status);
        String body = AESUtil.encode(HttpCommonUtil.getKey(req.getKeyType()), req.toString());
        return getPushService().updateStatusActively(BaseConstant.VIDEO_URL, id, String.valueOf(req.getKeyType()), body).compose(RxSchedulers.<UpdateStatusActivelyRsp>create());
    }

    public static Observable<CutPointListRsp> personalList(String pageInfo){
        CutPointListReq req = new CutPointListReq();
        // Limits the listing to dot types 3, 4 and 6 inside the encrypted body; unlike
        // cutPointList, no user id argument is sent.
        req.setDotType(new int[]{3, 4, 6});
        String body = AESUtil.encode(HttpCommonUtil.getKey(req.getKeyType()), req.toString());
        return getPushService().personalList(BaseConstant.VIDEO_URL, pageInfo, String.valueOf(req.getKeyType()), body).compose(RxSchedulers.<CutPointListRsp>create());
    }
}
