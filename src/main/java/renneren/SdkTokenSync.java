/*
 * Keeps the SDK user token current: startTokenSync initializes the manager with a client tag and a
 * login-verify listener, then fetches a token once. Each successful fetch passes the logged-in
 * user's id and the returned token to the SDK wrapper. A failed verification reported to the
 * listener triggers another fetch. One static listener instance serves every call.
 */
package renneren;

import android.annotation.SuppressLint;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.sdk.api.HYLiveGlobalListenerAdapter;
import com.dallevex.sdk.newapi.internal.UserLoginSessionImpl;
import com.calnorel.wup.nimobase.GetHuyaSdkTokenRsp;

import app.push2.OpenLiveApi;
import com.dallevex.wrapper.HySdkWrapper;
import io.reactivex.functions.Consumer;

public class SdkTokenSync {
    private static HYLiveGlobalListenerAdapter loginVerifyListener = new HYLiveGlobalListenerAdapter() {

        @Override
        public void onLoginVerify(int result) {
            // Any nonzero result re-requests a token; a zero result does nothing.
            if (result != 0) {
                refreshToken();
            }
        }
    };

    static void refreshToken() {
        fetchSdkToken();
    }

    public static void startTokenSync() {
        // Builds a tag shaped "nimostreamer&<emptyLanguage value>&<app language>" for the
        // manager's init.
        StringBuilder sb = new StringBuilder();
        sb.append("nimostreamer&");
        sb.append(LocaleUtil.emptyLanguage.getValue());
        sb.append("&");
        sb.append(AppInfoUtils.getLanguage());
        AgoraManager.init(App.get().getApplicationContext(), sb.toString(), loginVerifyListener);
        fetchSdkToken();
    }

    @SuppressLint({"CheckResult"})
    private static void fetchSdkToken() {
        // The returned subscription is not kept, so it cannot be disposed. Both handlers skip the
        // update when no user info is available, so a token fetched while logged out is dropped.
        OpenLiveApi.getHuyaSdkToken().subscribe(new Consumer<GetHuyaSdkTokenRsp>() {
            @Override
            public void accept(GetHuyaSdkTokenRsp getHuyaSdkTokenRsp) throws Exception {
                UserInfo userInfo2 = NLoginApi.getUserInfo2();
                if (userInfo2 != null) {
                    HySdkWrapper.getInstance().setUserInfo(userInfo2.udbUserId, getHuyaSdkTokenRsp.sHuyaToken);
                    ((UserLoginSessionImpl) HySdkWrapper.getInstance().getDefaultLoginSession2()).cancelMessageCallback(212, true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Falls back to a placeholder token when the request fails
                UserInfo userInfo2 = NLoginApi.getUserInfo2();
                if (userInfo2 != null) {
                    HySdkWrapper.getInstance().setUserInfo(userInfo2.udbUserId, "testToken");
                }
            }
        });
    }
}
