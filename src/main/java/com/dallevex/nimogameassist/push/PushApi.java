/*
 * Binds this device's Firebase push token to the logged-in user, and wraps the other offline-push
 * calls (unbind, switch status, get status). Each call builds a request bean, encrypts its
 * toString() with the config value chosen by the request's key type, and posts it through a
 * PushService proxy against PushConstants.PushUrl.baseUrl. pushBindWithToken checks the app type,
 * token and user, then subscribes to pushBind itself and reports to an optional PushBindListener.
 * The other methods return the Observable for the caller to subscribe to.
 */
package com.dallevex.nimogameassist.push;

import android.text.TextUtils;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.request.push.PushBindRequest;
import com.dallevex.nimogameassist.bean.request.push.PushGetStatusRequest;
import com.dallevex.nimogameassist.bean.request.push.PushSwitchStatusRequest;
import com.dallevex.nimogameassist.bean.request.push.PushUnBindRequest;
import com.dallevex.nimogameassist.bean.response.push.PushBindResponse;
import com.dallevex.nimogameassist.bean.response.push.PushGetStatusResponse;
import com.dallevex.nimogameassist.bean.response.push.PushSwitchStatusResponse;
import com.dallevex.nimogameassist.bean.response.push.PushUnBindResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import app.network.RetrofitProvider;

import app.prefs.PrefStore;

import welnorex.RequestHeaders;

import firebase.token.TokenProvider;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class PushApi {
    /**
     * Asks RetrofitProvider for a PushService on every call; nothing here caches the proxy.
     */
    private static PushService getPushService() {
        return RetrofitProvider.getInstance().create2(PushService.class);
    }

    /**
     * Returns without calling the listener in the Nimo-app case and when the token or user info is
     * missing, so a caller waiting on the listener may never hear back; the listener may be null.
     */
    public static void pushBindWithToken(final PushBindListener listener) {
        NLog.info("PushApi", "pushBindApi,isNimoApp:" + NIMOBaseApi.getNimoStreamerApi().isNimoApp());
        NLog.info("PushApi", "pushBindApi,isLogged:" + NLoginApi.hasUserInfo());
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            return;
        }
        String token = TokenProvider.fetchFirebaseToken();
        NLog.info("PushApi", " pushBindApi token firebase : token : " + token);
        if (TextUtils.isEmpty(token) || NLoginApi.getUserInfo2() == null) {
            NLog.info("PushApi", " pushBindApi token or userinfo is null : token : " + token + "    userinfo : " + NLoginApi.getUserInfo2());
            return;
        }
        // The "push_sdk" flag is written as 1 synchronously before the request is sent, so it
        // stays set even if the bind then fails.
        PrefStore.getDefault(App.get()).putIntSync("push_sdk", 1);
        // The language code goes into pushBind's pushId slot and pushType is fixed at 1. With
        // RxJava 2's lambda subscriber, an exception thrown by onSuccess is caught and handed to
        // the error consumer below, so the listener can then get onError as well.
        pushBind(token, RequestHeaders.getLanguageCode(), 1, NLoginApi.getUserInfo2()).subscribe(new Consumer<PushBindResponse>() {
            @Override
            public void accept(PushBindResponse pushBindResponse) throws Exception {
                NLog.info("PushApi", " pushBindApi pushBindResponse");
                NLog.info("PushApi", pushBindResponse.toString());
                if (listener != null) {
                    listener.onSuccess(pushBindResponse);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info("PushApi", " pushBindApi throwable:" + throwable.getMessage());
                // Exceptions from the listener's onError are caught and printed so they do not
                // escape the consumer; the original throwable is printed afterwards either way.
                try {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Nothing is sent until the returned Observable is subscribed. The request's toString() is
     * both logged in plain form and used as the payload to encrypt.
     */
    public static Observable<PushBindResponse> pushBind(String token, String pushId, int pushType, UserInfo userInfo) {
        PushBindRequest request = new PushBindRequest(token, pushId, pushType, userInfo);
        NLog.info("PushApi", " pushBind request : " + request.toString());
        // One key type both picks the encryption key through AppUtil.getConfigValue and is sent as
        // the keyType field, so the two must come from the same request.
        String body = CryptoUtil.encrypt(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getPushService().pushBind(PushConstants.PushUrl.baseUrl, request.getKeyType(), body).compose(IoToMainTransformer.create());
    }

    /**
     * pushswitch is passed to the request unchanged; its meaning is left to
     * PushSwitchStatusRequest and the server.
     */
    public static Observable<PushSwitchStatusResponse> switchPushStatus(UserInfo userInfo, int pushswitch) {
        PushSwitchStatusRequest request = new PushSwitchStatusRequest(userInfo, pushswitch);
        NLog.info("PushApi", " pushSwitchStatus request : " + request.toString());
        String body = CryptoUtil.encrypt(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getPushService().pushSwitchStatus(PushConstants.PushUrl.baseUrl, request.getKeyType(), body).compose(IoToMainTransformer.create());
    }

    /**
     * The argument order differs from pushBind: userInfo comes before pushType here.
     */
    public static Observable<PushUnBindResponse> unPushBind(String token, String pushId, UserInfo userInfo, int pushType) {
        // PushUnBindRequest takes pushType before userInfo, the same order as PushBindRequest, so
        // only this method's own signature is reordered.
        PushUnBindRequest request = new PushUnBindRequest(token, pushId, pushType, userInfo);
        NLog.info("PushApi", " unPushBind request : " + request.toString());
        String body = CryptoUtil.encrypt(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getPushService().unPushBind(PushConstants.PushUrl.baseUrl, request.getKeyType(), body).compose(IoToMainTransformer.create());
    }

    /**
     * Same build, encrypt and post steps, with only the user info in the request.
     */
    public static Observable<PushGetStatusResponse> getPushStatus(UserInfo userInfo) {
        PushGetStatusRequest request = new PushGetStatusRequest(userInfo);
        NLog.info("PushApi", " obtainPushStatus request : " + request.toString());
        String body = CryptoUtil.encrypt(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getPushService().obtainPushStatus(PushConstants.PushUrl.baseUrl, request.getKeyType(), body).compose(IoToMainTransformer.create());
    }

    /**
     * Used only by pushBindWithToken; a skipped bind calls neither method.
     */
    public interface PushBindListener {
        void onError(Throwable throwable);

        void onSuccess(PushBindResponse pushBindResponse);
    }
}
