/*
 * Fetches anchor level, privilege, task and level-up message data by building request objects and
 * sending them through ILevelWupApi from NS. It also handles room cover images over HTTP through
 * LevelService: fetching cover screenshots, getting a presigned upload URL, uploading the image
 * file to that URL and updating the room cover. Each HTTP body except the raw file upload is
 * AES-encoded with a key chosen by the request's key type. The methods share no state, and every
 * one returns an Observable passed through RxSchedulers.create().
 */
package com.dallevex.nimogameassist.live.level;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.user.GetLevelCoverRequest;
import com.dallevex.nimogameassist.bean.request.user.RoomCoverUpLoadRequest;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimo.repository.living_room.bean.RoomCoverUpLoadResponse;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.live.level.wup.ILevelWupApi;
import com.calnorel.wup.nimobase.AnchorLevelConfigReq;
import com.calnorel.wup.nimobase.AnchorLevelConfigRsp;
import com.calnorel.wup.nimobase.AnchorLevelDetailReq;
import com.calnorel.wup.nimobase.AnchorLevelDetailRsp;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReadReq;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReadRsp;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReq;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigReq;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.nimobase.AnchorTaskConfigReq;
import com.calnorel.wup.nimobase.AnchorTaskConfigRsp;
import com.calnorel.wup.nimobase.AnchorTaskDetailReq;
import com.calnorel.wup.nimobase.AnchorTaskDetailRsp;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LevelApi {
    /**
     * Looks the HTTP service up from the HttpManager singleton on each call; the WUP calls use
     * NS.get instead.
     */
    private static LevelService getLevelService() {
        return HttpManager.getInstance().get(LevelService.class);
    }

    /**
     * 获取等级配置
     * @return
     */
    public static Observable<AnchorLevelConfigRsp> getLevelConfig() {
        // The default language id is kept when the stored push language is null or not a decimal
        // integer, because Integer.valueOf then throws NumberFormatException, which is only
        // logged. A string like "12" gives 12, while "en" leaves the default.
        int langId = 0x0409;
        String pushToServerLanguage = UdbUtil.getPushToServerLanguage();
        try {
            langId = Integer.valueOf(pushToServerLanguage);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        AnchorLevelConfigReq req = new AnchorLevelConfigReq();
        // The level is fixed at -1 here, and the need-next-level flag is set to 1.
        req.setILevel(-1);
        req.setILangID(langId);
        req.setINeedNextLevel(1);
        return NS.get(ILevelWupApi.class).getAnchorLevelConfig(req).compose(RxSchedulers.create());
    }

    /**
     * 获取等级详情
     * @return
     */
    public static Observable<AnchorLevelDetailRsp> getLevelDetail() {
        AnchorLevelDetailReq req = new AnchorLevelDetailReq();
        // The user comes from TAFUserInfoApi.getUserId(), and both config flags are set to 1 on
        // the request.
        req.setUser(TAFUserInfoApi.getUserId());
        req.setINeedLevelConfig(1);
        req.setINeedNextLevelConfig(1);
        return NS.get(ILevelWupApi.class).getAnchorLevelDetail(req).compose(RxSchedulers.create());
    }

    /**
     * 获取特权详情列表
     * @return
     */
    public static Observable<AnchorPrivilegeConfigRsp> getPrivilegeConfig() {
        // Uses the same language fallback as getLevelConfig, repeated inline.
        int langId = 0x0409;
        String pushToServerLanguage = UdbUtil.getPushToServerLanguage();
        try {
            langId = Integer.valueOf(pushToServerLanguage);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        AnchorPrivilegeConfigReq req = new AnchorPrivilegeConfigReq();
        req.setILevel(-1);
        req.setILangID(langId);
        return NS.get(ILevelWupApi.class).getAnchorPrivilegeConfig(req).compose(RxSchedulers.create());
    }

    /**
     * 获取特权详情列表
     * @param level
     * @return
     */
    public static Observable<AnchorPrivilegeConfigRsp> getPrivilegeConfigByLevel(int level) {
        int langId = 0x0409;
        String pushToServerLanguage = UdbUtil.getPushToServerLanguage();
        try {
            langId = Integer.valueOf(pushToServerLanguage);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        AnchorPrivilegeConfigReq req = new AnchorPrivilegeConfigReq();
        // This is the only difference from getPrivilegeConfig: the caller's level replaces -1.
        req.setILevel(level);
        req.setILangID(langId);
        return NS.get(ILevelWupApi.class).getAnchorPrivilegeConfig(req).compose(RxSchedulers.create());
    }

    /**
     * 获取成长任务列表
     * @return
     */
    public static Observable<AnchorTaskConfigRsp> getTaskConfig() {
        // Uses the same language fallback; the task config request carries level -1 and that
        // language id.
        int langId = 0x0409;
        String pushToServerLanguage = UdbUtil.getPushToServerLanguage();
        try {
            langId = Integer.valueOf(pushToServerLanguage);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        AnchorTaskConfigReq req = new AnchorTaskConfigReq();
        req.setILevel(-1);
        req.setILangID(langId);
        return NS.get(ILevelWupApi.class).getTaskConfig(req).compose(RxSchedulers.create());
    }

    /**
     * 获取历史任务和每日任务
     * @return
     */
    public static Observable<AnchorTaskDetailRsp> getTaskDetail() {
        AnchorTaskDetailReq req = new AnchorTaskDetailReq();
        // Only the current user id is set; no language is sent for task details.
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(ILevelWupApi.class).getTaskDetail(req).compose(RxSchedulers.create());
    }


    /**
     * 获取工具栏上层图
     *
     * @return
     */
    public static Observable<GetLevelCoverResponse> getRoomScreenShots() {
        GetLevelCoverRequest getLevelCoverRequest = new GetLevelCoverRequest();
        // The request string is AES-encoded with the key HttpCommonUtil returns for the request's
        // key type, and that key type is also passed to the service. Every LevelService call here
        // except the S3 upload follows this pattern.
        String body = AESUtil.encode(HttpCommonUtil.getKey(getLevelCoverRequest.getKeyType()), getLevelCoverRequest.toString());
        return getLevelService().getRoomScreenShots(BaseConstant.SHOW_COVER, body, getLevelCoverRequest.getKeyType()).compose(RxSchedulers.create());
    }


    public static Observable<GetLevelCoverResponse> getRoomScreenShots(long gameType) {
        // Identical to the no-argument overload except that the request is built with gameType.
        GetLevelCoverRequest getLevelCoverRequest = new GetLevelCoverRequest(gameType);
        String body = AESUtil.encode(HttpCommonUtil.getKey(getLevelCoverRequest.getKeyType()), getLevelCoverRequest.toString());
        return getLevelService().getRoomScreenShots(BaseConstant.SHOW_COVER, body, getLevelCoverRequest.getKeyType()).compose(RxSchedulers.create());

    }

    public static Observable<S3PresignedResponse> getShowS3Url(S3PreSignedRequest s3PreSignedRequest){
        String body = AESUtil.encode(HttpCommonUtil.getKey(s3PreSignedRequest.getKeyType()), s3PreSignedRequest.toString());
        // Sent to BaseConstant.ACCOUNT_AMAZON_PATH rather than SHOW_COVER; the caller builds the
        // request.
        return getLevelService().getShowS3Url(BaseConstant.ACCOUNT_AMAZON_PATH, body, s3PreSignedRequest.getKeyType()).compose(RxSchedulers.create());
    }

    public static Observable<String> putShowImageToS3(final String url, String path){
        // The file at path is sent as raw octet-stream bytes to the presigned url, with no AES
        // encoding.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new File(path));
        return getLevelService().putImageToS3(url, body)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // strip the query part of the presigned url
                        String resultUrl = "";
                        int index = url.indexOf('?');
                        // index > 0 means a '?' appears after the first character, so
                        // "a/b.jpg?sig=x" yields "a/b.jpg". With no '?' (index -1), or with '?'
                        // first, the empty string is returned.
                        if(index>0){
                            resultUrl = url.substring(0, index);
                        }
                        return resultUrl;
                    }
                })
                .compose(RxSchedulers.create());
    }

    public static Observable<RoomCoverUpLoadResponse> updateRoomCover(RoomCoverUpLoadRequest request){
        String body = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()), request.toString());
        // Posts to the same SHOW_COVER path as getRoomScreenShots, but through the service's
        // upload method.
        return getLevelService().upLoadRoomScreenShots(BaseConstant.SHOW_COVER, body,request.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * 获取升级消息
     * @return
     */
    public static Observable<AnchorLevelUpMsgRsp> getAnchorLevelUpMsg() {
        AnchorLevelUpMsgReq req = new AnchorLevelUpMsgReq();
        // The current user id from TAFUserInfoApi identifies whose level-up messages are fetched.
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(ILevelWupApi.class).getAnchorLevelUpMsg(req).compose(RxSchedulers.create());
    }

    /**
     * 设置升级消息已读
     * @param msgId
     * @return
     */
    public static Observable<AnchorLevelUpMsgReadRsp> setAnchorLevelUpMsgRead(ArrayList<Long> msgId) {

        AnchorLevelUpMsgReadReq req = new AnchorLevelUpMsgReadReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        // The id list is set on the request as given; nothing here checks it for null, empty or
        // duplicate ids.
        req.setVMsgIDs(msgId);
        return NS.get(ILevelWupApi.class).setAnchorLevelUpMsgRead(req).compose(RxSchedulers.create());
    }


}
