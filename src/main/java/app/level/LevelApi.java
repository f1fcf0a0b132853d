/*
 * Static entry points for anchor-level data, each returning an Observable composed with
 * IoToMainTransformer. Level, privilege and level-up message calls build a wup request, fill in
 * the user id or language, and send it through the ILevelWupApi obtained from NS. Cover, presign
 * and room-cover calls instead sign the request's toString() with CryptoUtil, using the config
 * value for the request's key type. They send it through the Retrofit LevelService and pass the
 * key type along. uploadImageToS3 sends a local file to a given URL and emits that URL stripped of
 * its query.
 */
package app.level;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.user.GetLevelCoverRequest;
import com.dallevex.nimogameassist.bean.request.user.RoomCoverUpLoadRequest;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimo.repository.living_room.bean.RoomCoverUpLoadResponse;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.live.level.LevelService;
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

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

import welnorex.RequestHeaders;
import app.network.RetrofitProvider;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public class LevelApi {

    public static Observable<AnchorLevelUpMsgRsp> getAnchorLevelUpMsg() {
        AnchorLevelUpMsgReq anchorLevelUpMsgReq = new AnchorLevelUpMsgReq();
        // The request is tied to the signed-in user by the id from TAFUserInfoApi.
        anchorLevelUpMsgReq.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(ILevelWupApi.class)
                .getAnchorLevelUpMsg(anchorLevelUpMsgReq)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<AnchorLevelConfigRsp> getAnchorLevelConfig() {
        // The language header must be a numeric string; a non-numeric or null value throws
        // NumberFormatException and 1033 is sent instead. Example: "1046" is sent as 1046, "en" as
        // 1033.
        final String languageCode = RequestHeaders.getLanguageCode();
        int language;
        try {
            language = Integer.valueOf(languageCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            language = 1033;
        }

        AnchorLevelConfigReq anchorLevelConfigReq = new AnchorLevelConfigReq();
        // Level -1 is sent instead of a concrete level, and the next-level flag is set to 1.
        anchorLevelConfigReq.setILevel(-1);
        anchorLevelConfigReq.setILangID(language);
        anchorLevelConfigReq.setINeedNextLevel(1);

        return NS.get(ILevelWupApi.class)
                .getAnchorLevelConfig(anchorLevelConfigReq)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<AnchorLevelDetailRsp> getAnchorLevelDetail() {
        AnchorLevelDetailReq req = new AnchorLevelDetailReq();
        // Unlike getAnchorLevelConfig, this request identifies the user rather than a language.
        req.setUser(TAFUserInfoApi.getUserId());
        req.setINeedLevelConfig(1);
        req.setINeedNextLevelConfig(1);
        return NS.get(ILevelWupApi.class)
                .getAnchorLevelDetail(req)
                .compose(IoToMainTransformer.create());
    }



    /**
     * The Retrofit service is requested from RetrofitProvider.create2 on every call rather than
     * held in a field.
     */
    private static LevelService getLevelService() {
        return RetrofitProvider.getInstance().create2(LevelService.class);
    }


    public static Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig() {
        // Same numeric-language parsing and 1033 fallback as getAnchorLevelConfig.
        final String languageCode = RequestHeaders.getLanguageCode();
        int language;
        try {
            language = Integer.valueOf(languageCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            language = 1033;
        }

        AnchorPrivilegeConfigReq anchorLevelConfigReq = new AnchorPrivilegeConfigReq();
        // Level -1 is sent here; getAnchorPrivilegeConfigByLevel sends the caller's level in the
        // same request type instead.
        anchorLevelConfigReq.setILevel(-1);
        anchorLevelConfigReq.setILangID(language);

        return NS.get(ILevelWupApi.class)
                .getAnchorPrivilegeConfig(anchorLevelConfigReq)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfigByLevel(int level) {
        final String languageCode = RequestHeaders.getLanguageCode();
        int language;
        try {
            language = Integer.valueOf(languageCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            language = 1033;
        }

        AnchorPrivilegeConfigReq anchorLevelConfigReq = new AnchorPrivilegeConfigReq();
        anchorLevelConfigReq.setILevel(level);
        anchorLevelConfigReq.setILangID(language);

        return NS.get(ILevelWupApi.class)
                .getAnchorPrivilegeConfig(anchorLevelConfigReq)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<GetLevelCoverResponse> getLevelCover() {
        GetLevelCoverRequest getLevelCoverRequest = new GetLevelCoverRequest();
        // The signature is computed over the request's toString() with the config value looked up
        // by its key type, and that key type is sent alongside the signature.
        String signValue = CryptoUtil.sign(AppUtil.getConfigValue(getLevelCoverRequest.getKeyType()),
                getLevelCoverRequest.toString());
        return getLevelService().getRoomScreenShots(BaseConstant.SHOW_COVER, signValue, getLevelCoverRequest.getKeyType())
                .compose(IoToMainTransformer.create());
    }

    public static Observable<GetLevelCoverResponse> getLevelCoverByRoom(long roomId) {
        // Differs from getLevelCover only in passing the room id to the request constructor before
        // signing.
        GetLevelCoverRequest getLevelCoverRequest = new GetLevelCoverRequest(roomId);
        String signValue = CryptoUtil.sign(AppUtil.getConfigValue(getLevelCoverRequest.getKeyType()),
                getLevelCoverRequest.toString());
        return getLevelService().getRoomScreenShots(BaseConstant.SHOW_COVER, signValue, getLevelCoverRequest.getKeyType())
                .compose(IoToMainTransformer.create());
    }



    public static Observable<S3PresignedResponse> getShowS3Presigned(S3PreSignedRequest preSignedRequest) {
        // Signed the same way as the cover requests, but sent to the ACCOUNT_AMAZON_PATH endpoint
        // with a request the caller has already filled.
        String signValue = CryptoUtil.sign(AppUtil.getConfigValue(preSignedRequest.getKeyType()),
                preSignedRequest.toString());
        return getLevelService().getShowS3Url(BaseConstant.ACCOUNT_AMAZON_PATH, signValue, preSignedRequest.getKeyType())
                .compose(IoToMainTransformer.create());
    }

    public static Observable<String> uploadImageToS3(String url, final String dstFilePath) {
        // The whole file is sent as the raw request body typed application/octet-stream.
        File imgFile = new File(dstFilePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),imgFile);
        return getLevelService().putImageToS3(url,requestBody)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // the image address is the upload url without its query part
                        String imgUrl = "";
                        // Example: "a/b.png?sig=1" yields "a/b.png". With no '?', or a '?' at
                        // index 0, the result stays empty, and the response body itself is
                        // ignored.
                        int indexOf = url.indexOf('?');
                        if (indexOf > 0) {
                            imgUrl = url.substring(0,indexOf);
                        }
                        return imgUrl;
                    }
                })
                .compose(IoToMainTransformer.create());
    }

    public static Observable<AnchorLevelUpMsgReadRsp> markLevelUpMsgRead(ArrayList<Long> msgIds) {
        AnchorLevelUpMsgReadReq anchorLevelUpMsgReadReq = new AnchorLevelUpMsgReadReq();
        anchorLevelUpMsgReadReq.setTUser(TAFUserInfoApi.getUserId());
        // The ids are passed to the request unchanged, together with the current user from
        // TAFUserInfoApi.
        anchorLevelUpMsgReadReq.setVMsgIDs(msgIds);
        return NS.get(ILevelWupApi.class)
                .setAnchorLevelUpMsgRead(anchorLevelUpMsgReadReq)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<RoomCoverUpLoadResponse> uploadRoomCover(RoomCoverUpLoadRequest roomCoverRequest) {
        // Signed like the other HTTP calls and sent to the SHOW_COVER path, the same path
        // getLevelCover uses but through upLoadRoomScreenShots.
        String signValue = CryptoUtil.sign(AppUtil.getConfigValue(roomCoverRequest.getKeyType()),
                roomCoverRequest.toString());
        return getLevelService().upLoadRoomScreenShots(BaseConstant.SHOW_COVER, signValue, roomCoverRequest.getKeyType())
                .compose(IoToMainTransformer.create());
    }

}
