/*
 * Loads gift-related data ahead of use: decoration info for the current user goes over the WUP
 * service obtained through NS, while gift and diamond balances go over HTTP to the payment URL.
 * Each balance method builds an anonymous BaseRequest whose map is filled from the current login
 * state. It then AES-encodes the request's string form with the key picked by its key type and
 * posts that with the key type and the user's country code. Every returned Observable is composed
 * with RxSchedulers.create.
 */
package com.dallevex.nimogameassist.gift.datapreload;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.GiftBalanceResp;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.GetDecorationInfoListReq;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataPreloadApi {
    private static DataPreloadService getService() {
        return HttpManager.getInstance().get(DataPreloadService.class);
    }

    public static Observable<GetDecorationInfoListRsp> getDecorationInfoList() {
        GetDecorationInfoListReq req = new GetDecorationInfoListReq();
        // The user is read from TAFUserInfoApi when the request is built, so it reflects whoever
        // is logged in at that moment.
        req.tUser = TAFUserInfoApi.getUserId();
        // The request is limited to the two fixed app ids added here.
        ArrayList<Integer> appIds = new ArrayList<>();
        appIds.add(25018);
        appIds.add(25016);
        req.vAppId = appIds;

        return NS.get(IDataPreloadWupApi.class).getDecorationInfoList(req)
                .compose(RxSchedulers.create());
    }

    /**
     * Asks for the balance of the given userId under businessId 1004; getDiamond hits the same
     * endpoint with businessId 1002 and takes userId from the login info instead.
     */
    public static Observable<GiftBalanceResp> giftBalance(final long userId) {
        BaseRequest request = new BaseRequest() {
            @Override
            public int getKeyType() {
                return 1;
            }

            @Override
            public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<>();
                UserInfo userInfo = NLoginApi.getUserInfo();
                map.put("userId", userId);
                map.put("businessId", 1004);
                // With no user info available, udbUserId is sent as an empty string instead of a
                // number.
                map.put("udbUserId", userInfo == null ? "" : Long.valueOf(userInfo.udbUserId));
                map.put("bizToken", NLoginApi.getBizToken());
                map.put("version", NLoginApi.getUDBLoginInfo().mVersion);
                return map;
            }
        };
        // Key type 1 selects the AES key here and is also sent as a parameter below, so changing
        // getKeyType changes both together.
        String encodeParams = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()), request.toString());
        LogUtils.i("---mkent---countryCode:" + NLoginApi.getCountryCode());

        // The country code sent is getUserCountryCode, not the getCountryCode value written to the
        // log above.
        return getService().giftBalance(BaseConstant.PAYMENT_URL, encodeParams, request.getKeyType(),
                NLoginApi.getUserCountryCode())
                .compose(RxSchedulers.create());
    }

    public static Observable<GiftBalanceResp> getDiamond() {
        BaseRequest request = new BaseRequest() {
            @Override
            public int getKeyType() {
                return 1;
            }

            @Override
            public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<>();
                UserInfo userInfo = NLoginApi.getUserInfo();
                // When logged out, both userId and udbUserId fall back to empty strings.
                map.put("userId", userInfo == null ? "" : Long.valueOf(userInfo.userId));
                map.put("businessId", 1002);
                map.put("udbUserId", userInfo == null ? "" : Long.valueOf(userInfo.udbUserId));
                map.put("bizToken", NLoginApi.getBizToken());
                map.put("version", NLoginApi.getUDBLoginInfo().mVersion);
                return map;
            }
        };
        // Encoded exactly as in giftBalance, with key type 1.
        String encodeParams = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()), request.toString());

        return getService().giftBalance(BaseConstant.PAYMENT_URL, encodeParams, request.getKeyType(),
                NLoginApi.getUserCountryCode())
                .compose(RxSchedulers.create());
    }

}
