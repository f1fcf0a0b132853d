/*
 * Keeps the app's FCM registration token in preferences and binds it to the logged-in user on the
 * push server. On refresh, onTokenRefresh skips devices below Lollipop and builds where isNimoApp
 * is true. It then stores a non-empty token under "firebase_token" and hands it to
 * sendTokenToServer, which posts it only when user info exists and just logs the outcome.
 */
package com.dallevex.nimogameassist.services.messageservices.firebasemessage;

import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.response.push.PushBindResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.push.PushApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import app.prefs.PrefStore;

import io.reactivex.functions.Consumer;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {



    /**
     * The bind call takes the token, the current language, the constant 1 and the user info. With
     * no user info, nothing is sent.
     */
    private void sendTokenToServer(String token) {
        if (!NimoAppUtil.getInstance().isNimoApp()){
            if (NLoginApi.getUserInfo2() == null){
                return;
            }
            // Fire-and-forget subscription: success logs the response code and failure logs the
            // message. Neither retries nor changes the stored token.
            PushApi.pushBind(token,AppInfoUtils.getLanguage(), 1,NLoginApi.getUserInfo2()).subscribe((new Consumer<PushBindResponse>() {
                @Override
                public void accept(PushBindResponse response) throws Exception {
                    NLog.info("PushApi", "MyFirebaseInstanceIDService sendToServer success:" + response.getCode());
                }
            }), new Consumer<Throwable>() {
                @Override
                public void accept(final Throwable throwable) {
                    NLog.info("PushApi", "MyFirebaseInstanceIDService sendToServer error:" + throwable.getMessage());
                }
            });
        }


    }

    @Override
    public void onTokenRefresh() {
        /*
         * 确定是否是 nimo app
         * sp 记录token
         * 有用户信息的话 发送给服务器
         * */
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (!NimoAppUtil.getInstance().isNimoApp()){
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            // If you want to send messages to this application instance or
            // manage this apps subscriptions on the server side, send the
            // Instance ID token to your app server.

            if (!TextUtils.isEmpty(refreshedToken)){
                // Stored before the server call, so the token is kept even when no user is logged
                // in or the bind fails.
                PrefStore.getDefault(App.get()).putStringSync("firebase_token",refreshedToken);

                sendTokenToServer(refreshedToken);
                NLog.info("PushApi", "MyFirebaseInstanceIDService   onTokenRefreshed : " + refreshedToken);
            }else {
                NLog.info("PushApi", "MyFirebaseInstanceIDService   onTokenRefresh is null");
            }
        }

    }

}
