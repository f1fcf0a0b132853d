/*
 * Static entry points for account media calls. Each builds a request object, fills it with the
 * current user's identity, and returns the service call as an Observable composed with
 * IoToMainTransformer. Most calls go through IBustWupService. The S3 URL query and the raw file
 * uploads go through the Retrofit interface IBustService. The upload helpers emit a URL string,
 * and the record calls uploadImageVideo and updatePortraitCollect accept a URL string.
 */
package app.bust;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.bust.service.IBustService;
import com.dallevex.nimogameassist.bust.service.wup.IBustWupService;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.GeneratePresignedUrlReq;
import com.calnorel.wup.nimo_buss.GeneratePresignedUrlRsp;
import com.calnorel.wup.nimobase.PortraitCollectGetReq;
import com.calnorel.wup.nimobase.PortraitCollectGetRsp;
import com.calnorel.wup.nimobase.PortraitCollectUpdateReq;
import com.calnorel.wup.nimobase.PortraitCollectUpdateRsp;
import com.calnorel.wup.nimoimagevideo.DeleteImageVideoReq;
import com.calnorel.wup.nimoimagevideo.DeleteImageVideoRsp;
import com.calnorel.wup.nimoimagevideo.GetImageVideoInfoReq;
import com.calnorel.wup.nimoimagevideo.GetImageVideoInfoRsp;
import com.calnorel.wup.nimoimagevideo.UploadImageVideoReq;
import com.calnorel.wup.nimoimagevideo.UploadImageVideoRsp;

import app.network.RetrofitProvider;
import app.taf.BaseParamProvider;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public class BustApi {

    /**
     * Identifies the target only by the TAF user id; no other request field is set here.
     */
    public static Observable<DeleteImageVideoRsp> deleteImageVideo(){
        DeleteImageVideoReq r = new DeleteImageVideoReq();
        r.userId = TAFUserInfoApi.getUserId();
        return NS.get(IBustWupService.class)
                .deleteImageVideo(r)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Asks for a presigned URL for objectKey in the bucket chosen by bucketType, and sends the
     * shared base parameters from BaseParamProvider with it.
     */
    public static Observable<GeneratePresignedUrlRsp> generatePresignedUrl(
            String objectKey, int bucketType
    ){
        GeneratePresignedUrlReq r = new GeneratePresignedUrlReq();
        r.baseParam = BaseParamProvider.getBaseParams();
        r.objectKey = objectKey;
        r.bucketType = bucketType;
        return NS.get(IBustWupService.class)
                .generatePresignedUrl(r)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Looks up a config value keyed by the request's key type and passes it, with the request's
     * toString form, to CryptoUtil.encrypt. The result goes to the fixed ACCOUNT_AMAZON_PATH_V2
     * path together with the key type. Because the request's toString output is what gets
     * encrypted, changing that method changes the payload.
     */
    public static Observable<S3PresignedResponse> getS3Url(S3PreSignedRequest request){
        String para = AppUtil.getConfigValue(request.getKeyType());
        String encryptPara = CryptoUtil.encrypt(para, request.toString());
        return bustService()
                .getBustS3Url(BaseConstant.ACCOUNT_AMAZON_PATH_V2, encryptPara, request.getKeyType())
                .compose(IoToMainTransformer.create());
    }

    /**
     * Creates the Retrofit interface through RetrofitProvider.create2 on every call; this class
     * keeps no reference to it.
     */
    private static IBustService bustService(){
        return RetrofitProvider.getInstance().create2(IBustService.class);

    }

    public static Observable<GetImageVideoInfoRsp> getImageVideoInfo(){
        GetImageVideoInfoReq r = new GetImageVideoInfoReq();
        r.userId = TAFUserInfoApi.getUserId();
        return NS.get(IBustWupService.class)
                .getImageVideoInfo(r)
                .compose(IoToMainTransformer.create());
    }

    /**
     * PUTs the file at path to presignedUrl and, on success, emits the URL without its query
     * string. For "b/k.jpg?sig=1" it emits "b/k.jpg". If the URL has no '?' or starts with one, it
     * emits an empty string.
     */
    public  static Observable<String> uploadImageToS3(
            String presignedUrl, String path
    ){
        // OkHttp reads the file only when the body is written, so a missing file shows up as an
        // error on the returned Observable, not as an exception here.
        RequestBody video = RequestBody.create(
                MediaType.parse("application/octet-stream"),
                new File(path)
        );
        return bustService()
                .putImageToS3(presignedUrl, video)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // indexOf returns -1 when there is no query and 0 when '?' comes first;
                        // both cases take the empty-string branch.
                        int len = presignedUrl.indexOf('?');
                        return len > 0 ? presignedUrl.substring(0, len) : "";
                    }
                })
                .compose(IoToMainTransformer.create());
    }

    /**
     * Same upload as uploadImageToS3, but the caller chooses what is emitted: resultUrl is
     * returned unchanged once the PUT succeeds, and the response body is not read.
     */
    public static Observable<String> uploadImageToS3WithUrl(
            String presignedUrl, String path, String resultUrl
    ){
        RequestBody video = RequestBody.create(
                MediaType.parse("application/octet-stream"),
                new File(path)
        );
        return bustService()
                .putImageToS3(presignedUrl, video)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return resultUrl;
                    }
                })
                .compose(IoToMainTransformer.create());
    }

    /**
     * The portrait calls key the user by the UDB id from NLoginApi; the image-video calls use the
     * TAF user id instead.
     */
    public static Observable<PortraitCollectGetRsp> getPortraitCollect(){
        PortraitCollectGetReq r = new PortraitCollectGetReq();
        r.udbUserId = NLoginApi.getUserUdbId();
        return NS.get(IBustWupService.class)
                .retrievePortraitCollect(r)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Stores url as the portrait image for the current UDB user.
     */
    public static Observable<PortraitCollectUpdateRsp> updatePortraitCollect(String url){
        PortraitCollectUpdateReq r = new PortraitCollectUpdateReq();
        r.udbUserId = NLoginApi.getUserUdbId();
        r.imgUrl = url;
        return NS.get(IBustWupService.class)
                .updatePortraitCollect(r)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Records videoUrl for the current TAF user.
     */
    public static Observable<UploadImageVideoRsp> uploadImageVideo(String videoUrl){
        UploadImageVideoReq r = new UploadImageVideoReq();
        r.userId = TAFUserInfoApi.getUserId();
        r.videoUrl = videoUrl;
        return NS.get(IBustWupService.class)
                .uploadImageVideo(r)
                .compose(IoToMainTransformer.create());
    }
}
