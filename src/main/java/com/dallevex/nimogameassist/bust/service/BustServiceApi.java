/*
 * Static Rx wrappers for a portrait image flow. getBustS3Url sends an AES-encoded request for a
 * presigned S3 URL. putImageToS3 sends a local file as an octet-stream body to a given URL and
 * emits that URL without its query. updatePortraitCollect and retrievePortraitCollect go through
 * the WUP service with the current UDB user id, and every Observable is composed with
 * RxSchedulers.create().
 */
package com.dallevex.nimogameassist.bust.service;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.bust.service.wup.IBustWupService;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.PortraitCollectGetReq;
import com.calnorel.wup.nimobase.PortraitCollectGetRsp;
import com.calnorel.wup.nimobase.PortraitCollectUpdateReq;
import com.calnorel.wup.nimobase.PortraitCollectUpdateRsp;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class BustServiceApi {
    private static IBustService getBustService() {
        return HttpManager.getInstance().get(IBustService.class);
    }

    public static Observable<S3PresignedResponse> getBustS3Url(S3PreSignedRequest request) {
        // The key chosen by getKeyType() encrypts request.toString() and is also sent as its own
        // argument, so the two must stay in step.
        String reqData = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()), request.toString());
        return getBustService().getBustS3Url(BaseConstant.ACCOUNT_AMAZON_PATH_V2, reqData, request.getKeyType())
            .compose(RxSchedulers.create());
    }

    public static Observable<PortraitCollectUpdateRsp> updatePortraitCollect(String url) {
        PortraitCollectUpdateReq req = new PortraitCollectUpdateReq();
        // The user id is read when this method runs, not when the Observable is subscribed.
        req.udbUserId = NLoginApi.getUdbId();
        req.imgUrl = url;
        return NS.get(IBustWupService.class).updatePortraitCollect(req).compose(RxSchedulers.create());
    }

    public static Observable<PortraitCollectGetRsp> retrievePortraitCollect() {
        PortraitCollectGetReq req = new PortraitCollectGetReq();
        req.udbUserId = NLoginApi.getUdbId();
        return NS.get(IBustWupService.class).retrievePortraitCollect(req).compose(RxSchedulers.create());
    }

    public static Observable<String> putImageToS3(final String url, String uriPath) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new File(uriPath));
        return getBustService().putImageToS3(url, body).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                // The response body is ignored and the result is cut from the input URL. For
                // "a/b.jpg?sig=1" the '?' is at index 7, so "a/b.jpg" is emitted; with no '?', or
                // one at index 0, the empty string is emitted.
                int index = url.indexOf('?');
                if (index > 0) {
                    return url.substring(0, index);
                }
                return "";
            }
        }).compose(RxSchedulers.create());
    }
}
