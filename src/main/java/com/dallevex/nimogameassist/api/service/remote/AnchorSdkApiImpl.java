/*
 * Receives calls from the anchor SDK over AIDL and copies what they carry into this process.
 * Callback interfaces are stored in BaseApi. Serialized login data and JSON user info are decoded
 * and saved through NLoginApi. The user's token, ids and version are pushed into NimoNetworkSdk.
 * Region and language come from the attribute bean, and the gift maps go to the streamer proxy.
 * Token lookups through NLoginApi reach the remote login API only after setLoginApi has installed
 * its callback.
 */
package com.dallevex.nimogameassist.api.service.remote;

import android.os.RemoteException;

import com.duowan.taf.jce.JceInputStream;
import com.google.gson.Gson;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.aidl.IAnchorSdkApi;
import com.dallevex.nimogameassist.aidl.ILiveEndApi;
import com.dallevex.nimogameassist.aidl.ILoginApi;
import com.dallevex.nimogameassist.aidl.IShareApi;
import com.dallevex.nimogameassist.api.bean.AnchorAttributeBean;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.vipstyle.model.DecorationInfoViewModel;

import huya.com.network.NimoNetworkSdk;

import java.util.Map;

import language.LanguageUtils;

public class AnchorSdkApiImpl extends IAnchorSdkApi.Stub {


    private static final String TAG = "AnchorSdkApiImpl";

    @Override
    public void setLoginApi(ILoginApi loginApi) throws RemoteException {
        NLog.info("AnchorSdkService:", "setLoginApi");
        BaseApi.setApi(ILoginApi.class, loginApi);

        NLoginApi.setLoginCallback(new NLoginApi.ILoginCallback() {
            @Override
            public String getToken() {

                try {
                    String token = BaseApi.getApi(ILoginApi.class).getToken();

                    // Logs only whether the token is empty, and masks a present value as ***.
                    NLog.info(TAG, String.format("setLoginApi,token1 :%s", token == null || token.isEmpty() ? "empty" : "***"));
                    return token;
                } catch (RemoteException e) {
                    NLog.info(TAG, String.format("setLoginApi,error:%s", e.getMessage()));
                    // If the remote call fails, the token falls back to the locally saved user's
                    // bizToken. With no saved user it is "", but a saved user with a null bizToken
                    // yields null.
                    String token2 = NLoginApi.getUserInfo2() == null ? "" : NLoginApi.getUserInfo2().bizToken;

                    NLog.info(TAG, String.format("setLoginApi,token2:%s", token2 == null || token2.isEmpty() ? "empty" : "***"));
                    return token2;
                }
            }
        });
    }

    @Override
    public void setLiveEndApi(ILiveEndApi liveEndApi) throws RemoteException {
        NLog.info("AnchorSdkService:", "setLiveEndApi");

        BaseApi.setApi(ILiveEndApi.class, liveEndApi);
    }

    @Override
    public void setShareApi(IShareApi shareApi) throws RemoteException {
        NLog.info("AnchorSdkService:", "setShareApi");
        BaseApi.setApi(IShareApi.class, shareApi);
    }

    @Override
    public void setLoginData(byte[] bytes) throws RemoteException {
        NLog.info("AnchorSdkService:", "setLoginData");
        // Null and zero-length payloads are both rejected before any decoding, so nothing is
        // saved.
        if (bytes == null || bytes.length == 0)
            throw new NullPointerException(" setLogInData data is null");

        // Decodes the bytes into AppLoginData with JceInputStream, then persists it as the local
        // login info.
        JceInputStream jceInputStream = new JceInputStream(bytes);
        AppLoginData loginData = new AppLoginData();
        loginData.readFrom(jceInputStream);
        NLoginApi.saveLocalLoginInfo(loginData);
    }

    @Override
    public void clearLoginData() throws RemoteException {
        NLog.info("AnchorSdkService:", "clearLoginData");
        NLoginApi.clearLogin();
    }

    @Override
    public void setAnchorAttribute(AnchorAttributeBean anchorAttributeBean) throws RemoteException {
        NLog.info("AnchorSdkService:", "setAnchorAttribute:" + anchorAttributeBean.toString());
        String regionCode = anchorAttributeBean.regionCode;
        // The region changes only for a non-empty code, while the language is applied on every
        // call, even when it is null.
        if (regionCode != null && regionCode.length() > 0) {
            LocaleUtil.RegionHelper.setRegionCode(regionCode);
        }
        LanguageUtils.setLanguage(anchorAttributeBean.language, true);
    }

    @Override
    public void setUserInfo(String userInfoJson) throws RemoteException {
        NLog.info("AnchorSdkService:", "setUserInfo");
        if (userInfoJson == null || userInfoJson.length() == 0)
            throw new NullPointerException(" setUserInfo userInfoStr is null");

        // Parses the JSON into UserInfo and saves it. Then it copies the biz token, UDB user id,
        // user id and version into the network SDK, so both hold the same identity.
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(userInfoJson, UserInfo.class);
        NLoginApi.saveUserInfo(userInfo);
        NimoNetworkSdk.updateRequestTokenBiz(userInfo.bizToken);
        NimoNetworkSdk.updateRequestUdbUserId(userInfo.udbUserId);
        NimoNetworkSdk.updateRequestUserId(userInfo.userId);
        NimoNetworkSdk.updateRequestVersion(userInfo.version);

        // Starts fetching the decoration list for the user just set. The view model instance is
        // not kept.
        new DecorationInfoViewModel().getDecorationInfoList();
    }

    @Override
    public void setGiftResourceCache(Map giftResourceCache, Map pageInfo) throws RemoteException {
        // Both maps are forwarded unchanged to the streamer proxy.
        NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().setGiftResourceCache(giftResourceCache, pageInfo);
    }
}
