/*
 * Static entry points for gift-related network calls. Two overloads build a room gift-list request
 * for the gift WUP service, one downloads and filters the gift-effect MD5 list, and one fetches
 * the user's package list with an AES-encrypted body. The Observable-returning calls apply
 * RxSchedulers.create() and leave subscribing to the caller. The MD5 download subscribes itself
 * and returns its Disposable.
 */
package com.dallevex.nimogameassist.view.gift.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.PackageListRequest;
import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.http.download.DownloadService;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.dallevex.nimogameassist.view.gift.GiftEffectResourceMd5List;
import com.calnorel.wup.nimobase.AnchorInfo;
import com.calnorel.wup.nimobase.GetGiftListByRoomReq;
import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.Iterator;

import okhttp3.ResponseBody;

public class GiftApi {

    /**
     * Looks up PackageService from the HttpManager singleton on every call; nothing is cached in
     * this class.
     */
    private static PackageService getPackageService() {
        return HttpManager.getInstance().get(PackageService.class);
    }

    /**
     * Builds the anchor info from separate fields and sends request version 7. SGameTypeId is
     * stored in the anchor info's country field.
     */
    public static Observable<GetGiftListByRoomRsp> getGiftListByRoom(String giftMd5, long anchorUid, String lang, long anchorType, long roomId, String SGameTypeId) {
        GetGiftListByRoomReq req = new GetGiftListByRoomReq();
        req.setSLang(SystemUtil.getPushToServerLanguage());
        // A null or empty MD5 leaves the list MD5 field unset on the request.
        if(!TextUtils.isEmpty(giftMd5)){
            req.setSGiftItemListMD5(giftMd5);
        }
        req.setSClientType(String.valueOf(200));
        req.setIVersion(7);
        req.setUser(TAFUserInfoApi.getUserId());
        AnchorInfo info = new AnchorInfo();
        info.setLUid(anchorUid);
        info.setSLang(lang);
        info.setLRoomType(anchorType);
        info.setSCountry(SGameTypeId);
        info.setLRoomId(roomId);
        req.setTAnchorInfo(info);
        // Only builds the call. No request is made until the caller subscribes to the returned
        // Observable.
        return NS.get(IGiftWupApi.class).getGiftListByRoom(req).compose(RxSchedulers.<GetGiftListByRoomRsp>create());
    }

    /**
     * Same request, but with a caller-built AnchorInfo and version 5. A null info leaves the
     * anchor info unset instead of failing.
     */
    public static Observable<GetGiftListByRoomRsp> getGiftListByRoom(String giftMd5, AnchorInfo info) {
        GetGiftListByRoomReq req = new GetGiftListByRoomReq();
        req.setSLang(SystemUtil.getPushToServerLanguage());
        if(!TextUtils.isEmpty(giftMd5)){
            req.setSGiftItemListMD5(giftMd5);
        }
        req.setSClientType(String.valueOf(200));
        req.setIVersion(5);
        req.setUser(TAFUserInfoApi.getUserId());
        if (info != null) {
            req.setTAnchorInfo(info);
        }
        return NS.get(IGiftWupApi.class).getGiftListByRoom(req).compose(RxSchedulers.<GetGiftListByRoomRsp>create());
    }

    public static Disposable getGiftEffectMd5List(final Consumer<GiftEffectResourceMd5List> success, final Consumer<Throwable> error){
       // Requests from byte 0 and appends the current millisecond time as a query string, so each
       // URL differs. It subscribes on the IO scheduler and resubscribes up to three times before
       // an error is reported.
       return HttpManager.getInstance().get(DownloadService.class)
        .download("bytes=0-", BaseConstant.URL_GIFT_EFFECT_RESOURCE_MD5_LIST+"?"+System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .retry(3)
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        InputStream inputStream = responseBody.byteStream();
                        // A null stream is reported through error. A non-null stream is read fully
                        // into a string and parsed with Gson.
                        if (inputStream != null) {
                            String dataStr = FileUtil.readFile(inputStream);
                            GiftEffectResourceMd5List md5List = new Gson().fromJson(dataStr, GiftEffectResourceMd5List.class);
                            // If parsing yields null or no data list, neither success nor error is
                            // called.
                            if (md5List != null && md5List.data != null) {
                                // The iterator lets entries be removed during the walk. Each entry
                                // is converted first and kept only when its client object's
                                // Android flag equals 1, so an entry with Android 0 is dropped.
                                Iterator<GiftEffectResourceMd5List.Data> iterator = md5List.data.iterator();
                                while (iterator.hasNext()) {
                                    GiftEffectResourceMd5List.Data data = iterator.next();
                                    data.convert2ClientObject();
                                    if (data.clientObject.Android != 1) {
                                        iterator.remove();
                                    }
                                }
                                // No observeOn is applied, so success runs on the thread that
                                // emits the response and is not switched to the main thread.
                                success.accept(md5List);
                            }
                        } else {
                            error.accept(new RuntimeException("byteStream is null"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach the caller only after the three retries are used up.
                        error.accept(throwable);
                    }
                });

    }

    /**
     * Serialises the request with toString and AES-encrypts it with the key for the request's key
     * type. It then sends the ciphertext and that key type to the payment URL.
     */
    public static Observable<PackageBean> getPersonalPackageList(long uid) {
        PackageListRequest request = new PackageListRequest(uid);
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String encryptStr = AESUtil.encode(key, request.toString());
        return getPackageService().getPersonalPackageList(BaseConstant.PAYMENT_URL, encryptStr, request.getKeyType()).compose(RxSchedulers.create());
    }

}
