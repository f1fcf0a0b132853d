/*
 * Requests the list of third-party login platforms for a language, a locale id and a country code.
 * An anonymous BaseRequest with key type 1 supplies the key lookup and the string to encrypt, and
 * the call goes to BaseConstant.WebUrl rather than the account path.
 */
package com.dallevex.nimogameassist.udb.udbsystem.api;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.udb.udbsystem.api.service.AccountService;
import com.dallevex.nimo.login.server.bean.ThirdPlatformListBean;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ThirdPlatformApi {

    /**
     *
     * 获取第三方平台列表
     * @param  language 语言
     * @param lcid  语言地区id
     * @param countryCode 国家码
     */
    public static Observable<ThirdPlatformListBean> getThirdPlatformList(String language,String lcid,String countryCode){
        BaseRequest request = new  BaseRequest(){
            @Override
            public Map<String, Object> toMap() {
                // A new empty map is returned on each call, so this request adds no fields of its
                // own.
                return new HashMap<>();
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };

        // This endpoint sends no keyType form field, unlike the AccountMgr calls, so the fixed
        // type 1 is used only to select the key.
        String key = AppUtil.getConfigValue(request.getKeyType());
        String result = CryptoUtil.encrypt(key, request.toString());
        // Retrofit URL-encodes language, lcid and countryCode into path segments and throws
        // IllegalArgumentException when any of them is null.
        return RetrofitProvider.getInstance()
                .create2(AccountService.class)
                .getThirdPlatformList(BaseConstant.WebUrl,language,lcid,countryCode,result)
                .compose(IoToMainTransformer.create());
    }
}
