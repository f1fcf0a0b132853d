/*
 * Builds the account-server calls that fetch a user's info, log in with a login result, and update
 * profile fields. Each method fills a request bean and looks up a key through
 * AppUtil.getConfigValue using the bean's getKeyType. It runs the bean's toString through
 * CryptoUtil.encrypt with that key, then passes the encrypted string and the same key type to an
 * AccountService endpoint under BaseConstant.ACCOUNT_URL_PATH. The returned Observable is composed
 * with IoToMainTransformer; the methods are static, hold no fields, and can be called in any
 * order.
 */
package com.dallevex.nimogameassist.udb.udbsystem.api;

import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.udb.udbsystem.api.service.AccountService;
import com.dallevex.nimogameassist.udb.udbsystem.bean.OpenType;
import com.dallevex.nimogameassist.udb.udbsystem.request.GetUserInfoRequest;
import com.dallevex.nimogameassist.udb.udbsystem.request.TokenLoginRequest;
import com.dallevex.nimogameassist.udb.udbsystem.request.UpdateUserInfoRequest;
import com.dallevex.nimogameassist.udb.udbsystem.response.TokenLoginResponse;
import com.dallevex.nimogameassist.udb.udbsystem.response.UpdateUserInfoResponse;
import com.dallevex.nimogameassist.udb.udbsystem.response.UserInfoResp;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean.ThirdLoginResult;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

public class AccountMgr {

    /**
     * 获取用户信息
     * @param userId 用户id
     * {@link GetUserInfoRequest}
     */
    public static Observable<UserInfoResp> getUserInfo(long userId) {
        GetUserInfoRequest request = new GetUserInfoRequest();
        request.userId = userId;
        // The key type used for this lookup is the same one sent in the keyType form field, so the
        // encryption key and the reported type both come from the same request object.
        String key = AppUtil.getConfigValue(request.getKeyType());
        String result = CryptoUtil.encrypt(key, request.toString());
        // userId is sent twice: as the {userId} path segment and inside the encrypted body.
        return RetrofitProvider.getInstance().create2(AccountService.class).getUserInfo(BaseConstant.ACCOUNT_URL_PATH, userId, result, request.getKeyType()).compose(IoToMainTransformer.create());
    }

    /**
     * tokenLogin 服务器 : 第一方,第三方～
     * @param result 数据源
     * @param openType 账号类型
     * @param avatorUrl 第三方登录结果：用户头像url、用户名字
     * @param birthday 出生日期,
     */
    public static Observable<TokenLoginResponse> login2Server(AppLoginData result, OpenType openType, ThirdLoginResult avatorUrl, long birthday) {
        TokenLoginRequest request = new TokenLoginRequest();
        String key = AppUtil.getConfigValue(request.getKeyType());
        // result must not be null, because its uid is read with no check, unlike openType and
        // avatorUrl.
        request.udbUserId = result.uid;
        request.birthday = birthday;
        if(openType != null) {
            // 账号类型映射为服务器的 accountType
            switch (openType.value()) {
                // Maps openType.value() to the server's accountType; for example, value 13 gives 6
                // and value 0 gives 3. A null openType or any unlisted value leaves accountType as
                // TokenLoginRequest initializes it.
                case 0:
                    request.accountType = 3;
                    break;
                case 1:
                    request.accountType = 2;
                    break;
                case 2:
                    request.accountType = 1;
                    break;
                case 13:
                    request.accountType = 6;
                    break;
                case 14:
                    request.accountType = 7;
                    break;
                case 15:
                    request.accountType = 8;
                    break;
                default:
                    break;
            }
        }

        // A null ThirdLoginResult is allowed and leaves avatarUrl and nickName unset.
        if(avatorUrl != null) {
            request.avatarUrl = avatorUrl.avatorUrl;
            request.nickName = avatorUrl.username;
        }
        // Encryption happens only after every field is assigned, so toString reads the mapped
        // accountType and the avatar fields at their final values.
        String result1 = CryptoUtil.encrypt(key, request.toString());
        return RetrofitProvider.getInstance().create2(AccountService.class).loginToken(BaseConstant.ACCOUNT_URL_PATH, result1, request.getKeyType()).compose(IoToMainTransformer.create());
    }

    /**
     * 更新用户信息
     * @param userId 用户id
     * @param nickName 昵称
     * @param sex 性别
     * @param avatar 用户头像
     */
    public static Observable<UpdateUserInfoResponse> updateUserInfo(long userId, String nickName,
                                                                    int sex, String avatar) {

        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.userId=userId;
        request.nickName=nickName;
        request.sex=sex;
        request.avatar=avatar;
        String key = AppUtil.getConfigValue(request.getKeyType());
        String result = CryptoUtil.encrypt(key, request.toString());
        return RetrofitProvider.getInstance()
                .create2(AccountService.class)
                .updateUserInfo(BaseConstant.ACCOUNT_URL_PATH, result, request.getKeyType())
                .compose(IoToMainTransformer.create());
    }
}
