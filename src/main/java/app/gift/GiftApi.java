/*
 * Fetches gift data for the current login and returns each result as an RxJava Observable composed
 * with IoToMainTransformer.create(). The decoration list goes through the IDataPreloadWupApi
 * obtained from NS, with the TAF user and two fixed app ids. Both balance methods build an
 * anonymous BaseRequest and encrypt its string form with a config key chosen by its key type. They
 * send the resulting token to the Retrofit-built DataPreloadService at PAYMENT_URL, together with
 * the key type and the user's country code. No state is shared between calls, and each call builds
 * a fresh request.
 */
package app.gift;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.GiftBalanceResp;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.gift.datapreload.DataPreloadService;
import com.dallevex.nimogameassist.gift.datapreload.IDataPreloadWupApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.GetDecorationInfoListReq;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GiftApi {
    /**
     * The request carries the TAF user id and a list with the two fixed app ids in this order.
     */
    public static Observable<GetDecorationInfoListRsp> fetchDecorationInfoList() {
        GetDecorationInfoListReq request = new GetDecorationInfoListReq();
        request.tUser = TAFUserInfoApi.getUserId();
        ArrayList<Integer> vAppIds = new ArrayList<>();
        vAppIds.add(25018);
        vAppIds.add(25016);
        request.vAppId = vAppIds;
        return NS.get(IDataPreloadWupApi.class)
                .getDecorationInfoList(request)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Balance for the logged-in account: userId, udbUserId, bizToken and version are all read from
     * NLoginApi inside toMap, so they reflect the login state at the moment toMap runs.
     */
    public static Observable<GiftBalanceResp> fetchGiftBalance() {
        BaseRequest request = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<>();
                UserInfo userInfo = NLoginApi.getUserInfo2();
                map.put("userId", userInfo.userId);
                // 1002 is the business id for the own-account balance; the per-user variant below
                // sends 1004 instead.
                map.put("businessId", 1002);
                map.put("udbUserId", userInfo.udbUserId);
                map.put("bizToken", NLoginApi.getToken2());
                map.put("version", NLoginApi.getUdbLoginInfo().mVersion);
                return map;
            }

            @Override
            public int getKeyType() {
                // The key type is used twice: to pick the encryption key from config, and as an
                // argument to giftBalance, so both uses stay in step only while this single value
                // is returned.
                return 1;
            }
        };
        // The service receives the encrypted token rather than the raw map; the key is looked up
        // by the same key type.
        String key = AppUtil.getConfigValue(request.getKeyType());
        String token = CryptoUtil.encrypt(key, request.toString());
        return getDataPreloadService()
                .giftBalance(BaseConstant.PAYMENT_URL, token, request.getKeyType(), NLoginApi.getUserCountryCode())
                .compose(IoToMainTransformer.create());
    }

    /**
     * Asks RetrofitProvider for a service via create2 on every call, rather than keeping one in a
     * field.
     */
    private static DataPreloadService getDataPreloadService() {
        return RetrofitProvider.getInstance().create2(DataPreloadService.class);
    }

    /**
     * Same flow as fetchGiftBalance, but userId is the argument rather than the logged-in user,
     * and the business id differs.
     */
    public static Observable<GiftBalanceResp> fetchGiftBalanceForUser(long userId) {
        BaseRequest request = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<>();
                UserInfo userInfo = NLoginApi.getUserInfo2();
                map.put("userId", userId);
                map.put("businessId", 1004);
                // A null login info still yields a udbUserId entry, with an empty string as its
                // value.
                map.put("udbUserId", userInfo == null ? "" : userInfo.udbUserId);
                map.put("bizToken", NLoginApi.getToken2());
                map.put("version", NLoginApi.getUdbLoginInfo().mVersion);
                return map;
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };
        String key = AppUtil.getConfigValue(request.getKeyType());
        String token = CryptoUtil.encrypt(key, request.toString());
        LogUtils.i("---jqp---countryCode:" + NLoginApi.getCountryCode());
        return getDataPreloadService()
                .giftBalance(BaseConstant.PAYMENT_URL, token, request.getKeyType(), NLoginApi.getUserCountryCode())
                .compose(IoToMainTransformer.create());
    }
}
