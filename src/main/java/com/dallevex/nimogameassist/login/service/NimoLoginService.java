/*
 * Implements the login service on top of LoginSdk: it opens the stream login, bind-phone,
 * rebind-phone and password pages, and triggers auto-login and logout. onCreate wires everything
 * up. It registers an SDK callback that sends failures back to the login page and, on success,
 * opens the live setup flow with any pending FlashData. It also adds a proxy handler for kickoff
 * events and installs user-info providers for outgoing requests. onStop removes only the proxy
 * handler.
 */
package com.dallevex.nimogameassist.login.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.activitystack.ActivityStack;
import app.prefs.PrefStore;

import com.dallevex.live.service.AbsService;
import com.dallevex.live.service.InitServiceType;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.ILoginSdkCallBack;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.NiMoComponentApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.splash.FlashData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.udb.event.LoginStateEvent;
import com.dallevex.nimogameassist.core.udb.event.UserInfoChangedEvent;
import com.dallevex.nimogameassist.core.util.area.AreaCodeUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.galnenex.api.GalneNexServiceApi;
import com.dallevex.nimogameassist.login.api.LoginConstants;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.login.api.LoginStateListener;
import com.dallevex.nimogameassist.login.api.UdbLoginStateListener;
import com.dallevex.nimogameassist.login.evnet.LoginSuccessForWebView;
import com.dallevex.nimogameassist.login.ui.StreamLoginActivity;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.huyaudbunify.inter.IHuyaAuthLogCallback;
import com.hysdkproxy.LoginProxy;
import com.calnorel.wup.nimobase.UserId;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * desc: 登陆相关
 */
@InitServiceType(type = "SYN")
public class NimoLoginService extends AbsService implements LoginServiceApi {

    private static final String TAG = "NimoLoginService";
    private ILoginSdkCallBack iLoginSdkCallBack;

    /**
     * Deduplicated list, guarded by this object's monitor in add and remove.
     */
    private List<LoginStateListener> mLoginStateListenerList = new ArrayList<>();

    private UdbLoginStateListener mUdbLoginStateListener;
    /**
     * Pending data set by startLoginWithFlashData and cleared by the next loginSuccess callback,
     * whether or not it was used.
     */
    private FlashData flashData;
    /**
     * Forwards to whatever listener is set when the event arrives, so setLoginStateListener can
     * change the target after the handler is registered. Because the handler keeps only a weak
     * reference, this final field is what keeps the proxy reachable for as long as the service
     * lives.
     */
    private final UdbLoginStateListener mProxyStateListener = new UdbLoginStateListener() {
        @Override
        public void onLoginStateException(String errorMsg) {
            if (mUdbLoginStateListener != null) {
                mUdbLoginStateListener.onLoginStateException(errorMsg);
            }
        }
    };
    /**
     * Built at field initialisation, added to LoginProxy in onCreate and removed in onStop.
     */
    private NimoLoginProxyHandler mLoginProxyHandler = new NimoLoginProxyHandler(mProxyStateListener);

    /**
     * Returns the stored first-install time in milliseconds, writing it on first use. When the
     * stored value is 0, the current time is saved synchronously and returned, so later calls
     * return that same timestamp. If reading or writing throws, the exception is printed and the
     * value held so far is returned, which is 0 when the read failed.
     */
    public static Long installTime() {
        long installTime = 0l;
        try {
            installTime = PrefStore.getDefault(App.get()).getLong("first_install_time", 0L);
            if (installTime > 0) {
                return installTime;
            }
            installTime = System.currentTimeMillis();
            PrefStore.getDefault(App.get()).putLongSync("first_install_time", installTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installTime;
    }

    /**
     * 跳转开播设置页面
     */

    private void startGalneNexActivity(Context context, FlashData flashData) {
        LogUtil.i(TAG, "NimoLoginService : startGalneNexActivity");

      // The reporting API is given the uid only when user info exists and the uid is non-zero, so
      // uid 0 is never passed here.
      if(NLoginApi.getUserInfo()!=null && NLoginApi.getUid()!=0){
        NIMOBaseApi.getNReportApi().initUid(NLoginApi.getUid());
      }
        Bundle bundle = new Bundle();

        // With FlashData present, the web-view login event is posted and the data travels in the
        // bundle under FLASH_DATA; without it the bundle stays empty.
        if (flashData != null) {
            EventBusUtil.post(new LoginSuccessForWebView(1));
            bundle.putSerializable(LoginConstants.FLASH_DATA, flashData);
        }

        GalneNexServiceApi galneNexService = ServiceCenter.instance().getService(GalneNexServiceApi.class);
        // If no such service is registered, the call is skipped and no screen opens.
        if(galneNexService!=null){
            galneNexService.startGalneNex(context,bundle);
        }

    }


    @Override
    public Class<? extends Activity> getLoginClass() {
        // startLogin, both flyTo variants and loginFailed all navigate to this same activity.
        return StreamLoginActivity.class;
    }

    @Override
    public void logout() {
        LoginSdk.INSTANCE.logout("NimoLoginService logout");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i(TAG, "NimoLoginService : onCreate 1");
        //国家码
        AreaCodeUtil.loadAreaCode(null);
        ServiceCenter.instance().getService(NiMoComponentApi.class);
        LoginProxy.getInstance().setForbidLog(false);
        LoginProxy.getInstance().setLogCallBack(new IHuyaAuthLogCallback() {
            @Override
            public void log(String message) {
                NLog.info("TAG", String.format("udb log:%s", message));
            }
        });



         // Registered below with LoginSdk.addListener; each hook first clears the business
         // callback installed by autoLogin.
         iLoginSdkCallBack = new ILoginSdkCallBack() {
            //登陆失败
            @Override
            public void loginFailed(int errorCode, @Nullable String message) {
                LoginSdk.INSTANCE.removeBusinessCallBack();
                LogUtil.i(TAG, "NimoLoginService : loginFailed errorCode: " + errorCode + ", message: " + message);

                // After a failure, the user is sent from the current top activity back to the
                // stream login page with empty extras.
                LoginSdk.INSTANCE.flyTo(ActivityStack.getInstance().top(), StreamLoginActivity.class.getName(), new Bundle());
            }

            //登录成功
            @Override
            public void loginSuccess(int scene, boolean isFirstLogin) {
                LoginSdk.INSTANCE.removeBusinessCallBack();
                NLog.info(TAG, String.format("iLoginSdkCallBack loginSuccess"));
                // On a first login the setup flow is not opened here; either way the pending
                // FlashData is read before it is nulled below, so it is used at most once.
                if (!isFirstLogin) {
                    startGalneNexActivity(ActivityStack.getInstance().top(), flashData);
                }
                flashData = null;
                NIMOBaseApi.getEventApi().postSticky(new LoginStateEvent(true));
            }

            @Override
            public void logout() {
                LoginSdk.INSTANCE.removeBusinessCallBack();

                //清除udb登录信息
                NLoginApi.clearLogin();
            }
        };
        LoginSdk.INSTANCE.addListener(iLoginSdkCallBack);
        // Kickoff events now reach mProxyStateListener; the matching removal is in onStop.
        LoginProxy.getInstance().addHandler(mLoginProxyHandler);

        // The user of the requests' base param: the account signed in at the account SDK, with its ticket.
        TAFUserInfoApi.initUserInfoCallback(() -> {
            // Built fresh on each call: with no local login data the UserId keeps its defaults,
            // and the token is set only when both cookie and biztoken are non-null.
            UserId userId = new UserId();
            AppLoginData loginData = UserMgr.getInstance().getLocalLoginData();
            if (loginData != null) {
                userId.lUid = loginData.uid;
                if (loginData.cookie != null && loginData.cookie.biztoken != null) {
                    userId.sToken = loginData.cookie.biztoken;
                }
            }
            return userId;
        });
        // The requests' base param (the relation's, the follows'): the app's, with its user.
        TAFUserInfoApi.initGetBaseParams(NiMoAppApi::getBaseParam);

        // A user's card opened from a list (fans, managers): the user card, laid out for the tap's source.
        TAFUserInfoApi.initShowUserInfoDialogCallback((context, from, param, listener) -> {
            // No card is shown when the UserCardApi feature is absent.
            UserCardApi userCardApi = FeatureManager.getFeature(UserCardApi.class);
            if (userCardApi != null) {
                UserCardLayout layout = new UserCardLayout(context, from, param);
                layout.setiUserInfoClickListener(listener);
                String roomId = LiveConfigProperties.getRoomId();
                // An empty room id becomes -1, e.g. "" gives -1 while "123" gives 123.
                long room = !TextUtils.isEmpty(roomId) ? Long.valueOf(roomId) : -1L;
                // The context must be a FragmentActivity, since its support fragment manager hosts
                // the card. The card targets the tapped user's udbId, with the signed-in user's
                // udbId as anchor.
                userCardApi.showUserCard(((FragmentActivity) context).getSupportFragmentManager(), new UserCardBuilder(param.udbId, room)
                        .setAnchorId(NLoginApi.getUdbId()).setCallback2UserCard(layout.getCallback2UserCard()).setExtendView(layout));
            }
        });

        UserMgr.getInstance().addUserInfoChangListener(userInfoBean -> {
            NLog.info(TAG, "userInfo changed");
            NIMOBaseApi.getEventApi().post(new UserInfoChangedEvent(userInfoBean));
        });


    }

    @Override
    public void onStop() {
        // Undoes the addHandler call from onCreate; the SDK listener and the TAF callbacks are not
        // removed here.
        LoginProxy.getInstance().removeHandler(mLoginProxyHandler);
    }

    @Override
    public Disposable autoLogin(Consumer<Void> resultConsumer, Consumer<Throwable> responseError) {

        LogUtil.i(TAG, "NimoLoginService : autoLogin");

        // The emitter is never used, so the Observable emits nothing. Subscribing at once runs the
        // body on the calling thread, installing the caller's consumers as the SDK business
        // callback and starting auto-login. The returned Disposable ends only that empty
        // subscription, while removeBusinessCallBack is called from each hook of the SDK listener.
        Disposable disposable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                Log.e(TAG, "subscribe");
                LogUtil.i(TAG, "NimoLoginService : autoLogin subscribe");
                LoginSdk.INSTANCE.setBusinessCallBack(resultConsumer, responseError);
                // 自动登录
                LoginSdk.INSTANCE.autoLoginIfNeed(true);

            }
        }).subscribe();
        return disposable;
    }

    @Override
    public void setLoginStateListener(UdbLoginStateListener mUdbLoginStateListener) {
        // Takes effect at once for kickoffs, because mProxyStateListener reads this field at event
        // time; null stops forwarding.
        this.mUdbLoginStateListener = mUdbLoginStateListener;
    }

    @Override
    public void setUdbDeviceInfo(String deviceId, String deviceInfo) {
        LogUtil.i(TAG, "NimoLoginService : setUdbDeviceInfo");
        LoginProxy.getInstance().setDeviceInfo(deviceId, deviceInfo);
    }

    @Override
    public void startBindPhoneActivity(Activity context, int requestCode) {
        LogUtil.i(TAG, "NimoLoginService : startBindPhoneActivity");
        // Opens the SDK's bind-phone page; the result comes back to the caller under requestCode.
        LoginSdk.INSTANCE.flyToForResult(context, LoginSdk.INSTANCE.getPages("BIND_PHONE"), new Bundle(), requestCode);
    }

    @Override
    public void startLogin(String tag, Activity context) {
        LogUtil.i(TAG, "NimoLoginService : startLogin");
        // Uses request code 0, so the result reaches the caller's onActivityResult with that code.
        LoginSdk.INSTANCE.flyToForResult(context, StreamLoginActivity.class.getName(), new Bundle(), 0);
    }

    @Override
    public void startLoginWithFlashData(String tag, Context context, FlashData flashData) {
        LogUtil.i(TAG, "NimoLoginService : startLoginWithFlashData");
        // The data is stored after navigating; loginSuccess reads it later, and a second call
        // before that replaces it.
        LoginSdk.INSTANCE.flyTo(context, StreamLoginActivity.class.getName(), new Bundle());
        this.flashData = flashData;
    }

    @Override
    public void startLoginWithoutClearTask(String tag, Context context) {
        LogUtil.i(TAG, "NimoLoginService : startLoginWithoutClearTask");
        LoginSdk.INSTANCE.flyTo(context, StreamLoginActivity.class.getName(), new Bundle());
    }

    @Override
    public Disposable updateUserInfo(Context context, int userType) {
        return null;
    }

    @Override
    public void addLoginStateListener(LoginStateListener loginStateListener) {
        // A listener added twice keeps a single entry; add and remove share this object's lock.
        synchronized (this) {
            if (!mLoginStateListenerList.contains(loginStateListener)) {
                mLoginStateListenerList.add(loginStateListener);
            }
        }
    }

    @Override
    public synchronized void removeLoginStateListener(LoginStateListener loginStateListener) {
        mLoginStateListenerList.remove(loginStateListener);
    }

    @Override
    public void startRebindBindPhoneActivity(Activity context, int requestCode) {
        LogUtil.i(TAG, "NimoLoginService : startBindPhoneActivity");
        LoginSdk.INSTANCE.flyToForResult(context, LoginSdk.INSTANCE.getPages("REBIND_PHONE"), new Bundle(), requestCode);
    }

    @Override
    public void startModifyPassWord(Activity context, int requestCode, @Nullable Bundle bundle) {
        // Caller values win: show_type defaults to 3, and number defaults to the masked mobile
        // only for a logged-in user. For example, a null bundle from a logged-in user yields
        // show_type 3 plus mobileMask, while a bundle with show_type 5 keeps 5.
        if (bundle == null) {
            bundle = new Bundle();
        }

        if(!bundle.containsKey("show_type")){
            bundle.putInt("show_type", 3);
        }

        if(!bundle.containsKey("number") && UserMgr.getInstance().isLogged()){
            bundle.putString("number", UserMgr.getInstance().getUserInfo().mobileMask);
        }
        LoginSdk.INSTANCE.flyToForResult(context, LoginSdk.INSTANCE.getPages("MODIFY_PASSWORD"), bundle, requestCode);
    }

    @Override
    public void transtUserInfo(UserInfo userInfo) {
    }

}
