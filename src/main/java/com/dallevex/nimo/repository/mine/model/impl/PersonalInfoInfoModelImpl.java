/*
 * Supports the personal-info screens: account permission and account-cancel whitelist lookups, the
 * page's item layout read from a bundled JSON asset, profile updates for avatar, birthday,
 * nickname and sex, and avatar upload. uploadAvatar sends a local file to a given presigned URL
 * and emits the caller's key when the upload succeeds. Remote calls go through NS-resolved
 * services or through Retrofit services from RetrofitManager; the profile, presign and upload
 * calls also map through HttpResultFunc. Every method subscribes on the io scheduler and delivers
 * on the Android main thread.
 */
package com.dallevex.nimo.repository.mine.model.impl;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.personalinfo.bean.ItemBean;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.mine.api.AnchorLevelServiceNs;
import com.dallevex.nimo.repository.mine.api.CancelAccountService;
import com.dallevex.nimo.repository.mine.api.GdprWhiteListService;
import com.dallevex.nimo.repository.mine.bean.CommonResponseBean;
import com.dallevex.nimo.repository.mine.model.IPersonalInfoModel;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;
import com.dallevex.nimo.repository.mine.request.PersonalInfoService;
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest;
import com.dallevex.nimo.repository.mine.request.UpdateAvatarRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.repository.mine.request.UpdateSexRequest;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.CancelAccountWhiteListRsp;
import com.calnorel.wup.personalplatformservant.CheckUserAuthReq;
import com.calnorel.wup.personalplatformservant.CheckUserAuthRsp;

import huya.com.network.exception.ServerException;
import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

public class PersonalInfoInfoModelImpl implements IPersonalInfoModel {

    /**
     * Log tag for uploadAvatar's failure message.
     */
    public  static final String TAG = "PersonalInfoInfoModelImpl";

    /**
     * Asset names for the item layout; the br_ file is chosen when the device type is 3.
     */
    private static final String PERSONAL_PAGE_JSON_NAME = "personal_info_page.json";
    private static final String STREAMER_PERSONAL_PAGE_JSON_NAME = "br_personal_info_page.json";

    /**
     * The permission check uses the same AnchorLevelServiceNs proxy as the level model.
     */
    @Override
    public Observable<CheckUserAuthRsp> checkUserAuth(CheckUserAuthReq reqReq) {
        return NS.get(AnchorLevelServiceNs.class)
                .checkUserAuth(reqReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Two whitelist sources: this one calls CancelAccountService through NS with a BaseParam, and
     * the GDPR variant below calls a Retrofit service with a country request.
     */
    @Override
    public Observable<CancelAccountWhiteListRsp> getCancelAccountWhiteList(BaseParam req) {
        return NS.get(CancelAccountService.class)
                .getCancelAccountCountryWhiteList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<AccountCancelWhileListResponse> getGdprCancelAccountWhiteList(CancelAccountCountryRequest req) {
        return RetrofitManager.get(GdprWhiteListService.class)
                .getAccountWhiteList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<ItemBean> getItemList() {
        // Deferred like the language loader: the asset is read on the io scheduler at every
        // subscription.
        return Observable.just(true)
                .map(new Function<Boolean, ItemBean>() {
                    @Override
                    public ItemBean apply(Boolean aBoolean) throws Exception {
                        String jsonName = PERSONAL_PAGE_JSON_NAME;
                        if (NiMoAppApi.getDeviceType() == 3){
                            jsonName = STREAMER_PERSONAL_PAGE_JSON_NAME;
                        }
                        ItemBean bean = null;
                        //从资源文件读取
                        try (InputStream inputStream = NiMoAppApi.application.getAssets().open(jsonName);
                             JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream))) {
                            Gson gson = new Gson();
                            bean = gson.fromJson(jsonReader, ItemBean.class);
                        } catch (IOException e) {
                            // Unlike LanguageModelImpl, the IOException is only printed and not
                            // rethrown, so bean is still null when it is returned.
                            e.printStackTrace();
                        }
                        return bean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<S3PresignedBean> getS3PreSignedUrl(S3PreSignedRequest request) {
        // The response is mapped through HttpResultFunc before the scheduler pair, the same
        // pattern the update methods below use.
        return RetrofitManager.get(PersonalInfoService.class)
                .getS3PreSignedUrlForAvatar(request)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommonResponseBean> updateAvatar(UpdateAvatarRequest request) {
        return RetrofitManager.get(PersonalInfoService.class)
                .updateAvatar(request)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<CommonResponseBean> updateBirthday(UpdateBirthdayRequest request) {
        return RetrofitManager.get(PersonalInfoService.class)
                .updateBirthday(request)
                .map(new HttpResultFunc<CommonResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommonResponseBean> updateNickname(UpdateNicknameRequest request) {
        return RetrofitManager.get(PersonalInfoService.class)
                .updateNickname(request)
                .map(new HttpResultFunc<CommonResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommonResponseBean> updateSex(UpdateSexRequest request) {
        return RetrofitManager.get(PersonalInfoService.class)
                .updateSex(request)
                .map(new HttpResultFunc<CommonResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> uploadAvatar(String s3PreSignedUrl, final String key, String localFilePath) {
        // The file is sent as raw bytes; okhttp opens and reads it only when the request body is
        // written, so a missing file fails during the upload, not here.
        MediaType mediaType = MediaType.parse("application/octet-stream");
        RequestBody requestBody = RequestBody.create(mediaType, new File(localFilePath));
        // HttpResultFunc's output here is a Response<ResponseBody>, which the second map checks
        // for its HTTP status.
        return RetrofitManager.get(PersonalInfoService.class)
                .uploadImage(s3PreSignedUrl, requestBody)
                .map(new HttpResultFunc<>())
                .map(new Function<Response<ResponseBody>, String>() {
                    @Override
                    public String apply(Response<ResponseBody> response) throws Exception {
                        // Only status 200 counts as success, so other 2xx codes fall through to
                        // the error; on success the caller's key is emitted, not anything from the
                        // response body.
                        if (response != null && response.code() == 200) {
                            return key;
                        }
                        LogUtil.i(TAG, "uploadAvatar fail:" + response.code() + "," + response.message());


                        // After the status and message are logged, the failure reaches the
                        // subscriber as onError with a ServerException carrying 59999.
                        throw new ServerException(59999);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
