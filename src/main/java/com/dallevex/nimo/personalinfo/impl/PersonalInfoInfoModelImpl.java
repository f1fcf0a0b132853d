/*
 * Backs the personal-info screen with data: the item list is parsed from a JSON asset bundled with
 * the app, and every other call wraps a remote service request. All methods return Observables
 * that do their work on the RxJava io scheduler and deliver results on the Android main thread.
 * Changing the avatar takes three calls in order: getS3PreSignedUrl for an upload target,
 * uploadAvatar to PUT the file there and yield its object key, then updateAvatar to record that
 * key for the user. The remaining methods are independent single requests.
 */
package com.dallevex.nimo.personalinfo.impl;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.repository.mine.bean.CommonResponseBean;
import com.dallevex.nimo.minebase.bean.S3PreSignedRequest;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.mine.request.UpdateAvatarRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.minebase.bean.UpdateSexRequest;
import com.dallevex.nimo.minebase.service.PersonalInfoService;
import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.personalinfo.bean.CancelAccountCountryRequest;
import com.dallevex.nimo.personalinfo.bean.CancelAccountWhiteListRsp;
import com.dallevex.nimo.personalinfo.bean.ItemBean;
import com.dallevex.nimo.personalinfo.model.IPersonalInfoModel;
import com.dallevex.nimo.personalinfo.service.CancelAccountService;
import com.dallevex.nimo.personalinfo.service.GdprWhiteListService;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import huya.com.network.exception.ServerException;
import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class PersonalInfoInfoModelImpl implements IPersonalInfoModel {

    public static final String TAG = "PersonalInfoInfoModelImpl";

    /**
     * Asset name opened by getItemList; the file must parse into ItemBean, whose item list the
     * presenter later localizes.
     */
    private static final String PERSONAL_PAGE_JSON_NAME = "personal_info_page.json";

    @Override
    public Observable<ItemBean> getItemList() {
        // The just(true) value only triggers the map and is ignored. Because of subscribeOn, the
        // asset read and Gson parse run on an io thread rather than the caller's.
        return Observable.just(true)
                .map(new Function<Boolean, ItemBean>() {
                    @Override
                    public ItemBean apply(Boolean aBoolean) throws Exception {
                        InputStream inputStream = null;
                        try {
                            // The file is read from the application's packaged assets, so a
                            // missing or misnamed asset surfaces as the IOException caught below.
                            inputStream = ComponentFeatureManager.getApplicationContext().getAssets().open(PERSONAL_PAGE_JSON_NAME);
                            JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
                            Gson gson = new Gson();
                            ItemBean itemBean = gson.fromJson(reader, ItemBean.class);
                            return itemBean;
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block closes the stream both after a successful parse
                            // and after an IOException; a failure while closing is only printed.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<S3PresignedBean> getS3PreSignedUrl(S3PreSignedRequest request) {
        // The generic HttpResultFunc mapping is applied before the threading operators, so it also
        // runs on the io thread.
        return RetrofitManager.get(PersonalInfoService.class).getS3PreSignedUrlForAvatar(request).map(new HttpResultFunc<S3PresignedBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> uploadAvatar(String url, final String objectKey, String filePath) {
        // The whole file is sent as a raw application/octet-stream body, not as a multipart form,
        // to the URL obtained from getS3PreSignedUrl.
        RequestBody mBody= RequestBody.create(MediaType.parse("application/octet-stream"),new File(filePath));
        return RetrofitManager.get(PersonalInfoService.class).uploadImage(url,mBody)
                .map(new HttpResultFunc<Response<ResponseBody>>())
                .map(new Function<Response<ResponseBody>, String>() {
                    @Override
                    public String apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        // Success is judged only by HTTP status 200. The emitted value is the
                        // objectKey passed in, not anything read from the response, so the caller
                        // receives the storage key to save as the new avatar.
                        if (responseBodyResponse != null && responseBodyResponse.code() == 200) {
                            return objectKey;
                        } else {
                            LogUtil.i(TAG, "uploadAvatar fail:" + responseBodyResponse.code() + "," + responseBodyResponse.message());
                            // Any other status is turned into a ServerException with code 59999,
                            // so the subscriber sees it on its error path rather than as a value.
                            throw new ServerException(59999);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommonResponseBean> updateAvatar(UpdateAvatarRequest request) {
        // updateAvatar, updateNickname, updateSex and updateBirthday share one shape: a
        // PersonalInfoService call, HttpResultFunc on the result, io for the work and main thread
        // for delivery. The presenter still checks the code inside each CommonResponseBean.
        return RetrofitManager.get(PersonalInfoService.class).updateAvatar(request).map(new HttpResultFunc<CommonResponseBean>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommonResponseBean> updateNickname(UpdateNicknameRequest request) {
        return RetrofitManager.get(PersonalInfoService.class).updateNickname(request).map(new HttpResultFunc<CommonResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommonResponseBean> updateSex(UpdateSexRequest request) {
        return RetrofitManager.get(PersonalInfoService.class).updateSex(request).map(new HttpResultFunc<CommonResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommonResponseBean> updateBirthday(UpdateBirthdayRequest request) {
        return RetrofitManager.get(PersonalInfoService.class).updateBirthday(request).map(new HttpResultFunc<CommonResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取gdpr白名单
     */
    @Override
    public Observable<AccountCancelWhileListResponse> getGdprCancelAccountWhiteList(CancelAccountCountryRequest req) {
        // No HttpResultFunc is applied here, so the raw response and its code reach the caller
        // unchanged, and the presenter checks code 200 itself.
        return RetrofitManager.get(GdprWhiteListService.class).getAccountWhiteList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取取消账号的白名单的接口
     */
    @Override
    public Observable<CancelAccountWhiteListRsp> getCancelAccountWhiteList(BaseParam request) {
        // The service comes from NS instead of RetrofitManager, and again no HttpResultFunc is
        // applied, so the presenter filters out null or empty lists itself.
        return NS.get(CancelAccountService.class).getCancelAccountCountryWhiteList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
