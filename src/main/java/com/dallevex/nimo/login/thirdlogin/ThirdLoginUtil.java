/*
 * Routes third-party sign-in through one shared LoginChannelApi. The static init takes the
 * implementation class named by the ILoginSdkApi feature, creates it reflectively, and falls back
 * to LoginChannelImpl when the feature, the class or the instantiation is missing. Every instance
 * and static method reaches the channel through getLoginChannelApi, which runs init lazily, and
 * then delegates to it. A caller sets up the vendor SDK with init(activity, type), subscribes to
 * login for a result, and forwards onActivityResult so the channel receives activity results.
 */
package com.dallevex.nimo.login.thirdlogin;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.impl.LoginChannelApi;
import com.dallevex.nimo.login.impl.LoginChannelImpl;
import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.login.type.ThridLoginType;
import com.dallevex.nimo.utils.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThirdLoginUtil {

    /**
     * Vendor codes are sparse (0 to 3, then 14, 20, 21, 24 and 37) and are not read anywhere else
     * in this class.
     */
    public final static int GOOGLE = 0;//google
    public final static int FACEBOOK = 1; //facebook
    public final static int TWITTER = 2;//twitter
    public final static int INTAGRAM = 3;//instagram
    public final static int LINE = 14;
    public final static int HUAWEI = 20;
    public final static int VK = 21;
    public final static int APPLE = 24;
    public final static int YANDEX = 37;

    private static Singleton<ThirdLoginUtil, Void> singleton = new Singleton<ThirdLoginUtil, Void>() {
        @Override
        protected ThirdLoginUtil newInstance(Void arg) {
            return new ThirdLoginUtil();
        }
    };

    private ThirdLoginUtil() {

    }

    public static ThirdLoginUtil getInstance() {
        return singleton.getInstance(null);
    }

    /**
     * Shared by all instances and static helpers; because it is public, assigning null makes the
     * next getLoginChannelApi call run init again.
     */
    public static LoginChannelApi loginChannelApi;

    /**
     * Because init ends with the LoginChannelImpl fallback, the value returned after init has run
     * is never null.
     */
    public static LoginChannelApi getLoginChannelApi() {
        if (loginChannelApi == null) {
            init();
        }
        return loginChannelApi;
    }

    /**
     * Any failure in reflective creation is printed and replaced by the default implementation,
     * including a class that is not a LoginChannelApi, which fails the cast with
     * ClassCastException.
     */
    public static void init() {
        ILoginSdkApi api = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
        if (api != null) {
            Class classApi = api.getLoginChannelApi();
            if (classApi != null) {
                try {
                    loginChannelApi = (LoginChannelApi) classApi.newInstance();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        if (loginChannelApi == null) {
            loginChannelApi = new LoginChannelImpl();
        }
    }

    /**
     * Passes the activity and the vendor type to the channel's SDK setup.
     */
    public void init(FragmentActivity activity, @ThridLoginType int thridLoginType){
        if (getLoginChannelApi()!=null){
            loginChannelApi.loginSdkInit(activity, thridLoginType);
        }
    }

    public void deInit(){
        if (getLoginChannelApi()!=null){
            loginChannelApi.deInit();
        }
    }

    /**
     * Bridges the listener to the emitter: a success emits exactly one result and then completes,
     * and an error ends the stream. Both are dropped once the subscriber has disposed, so a late
     * vendor callback never reaches a finished subscription.
     */
    private void doLogin(final ObservableEmitter<ThirdLoginResult> emitter, BaseThirdLogin baseVendorLogin){
        baseVendorLogin.login(new BaseThirdLogin.OnLoginListener() {
            @Override
            public void onSuccess(ThirdLoginResult thirdLoginResult) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(thirdLoginResult);
                    emitter.onComplete();
                }
            }

            @Override
            public void onError(Throwable exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(exception);
                }
            }
        });
    }

    /**
     * Nothing runs until subscription. Each subscription asks the channel for the login object for
     * openType, does that work on the io scheduler and delivers on the Android main thread. An
     * openType with no login object ends with the "Unsupported type!" error.
     */
    public Observable<ThirdLoginResult> login(final OpenType openType){
        return Observable.create(new ObservableOnSubscribe<ThirdLoginResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ThirdLoginResult> e) throws Exception {
                if (getLoginChannelApi()!=null) {
                    BaseThirdLogin baseVendorLogin = loginChannelApi.getBaseThirdLogin(openType);
                    if (baseVendorLogin!=null)
                        doLogin(e, baseVendorLogin);
                    else {
                        e.onError(new RuntimeException("Unsupported type!"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (getLoginChannelApi()!=null) {
            loginChannelApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * False for a null name; otherwise an exact, case-sensitive match against the channel's
     * reported implementation type.
     */
    public static boolean isImplType(String impl){
        return (getLoginChannelApi() != null) && (impl!=null) && impl.equals(loginChannelApi.getImplType());
    }


    /**
     * The "google" default is returned only while the channel is null.
     */
    public static String getImplName(){
        if (getLoginChannelApi() != null)
            return loginChannelApi.getImplType();
        return "google";
    }


    /**
     * Without a channel the input list is returned unchanged.
     */
    public static List<PlatformInfo> filterPlatform(List<PlatformInfo> platformInfoList) {
        if (getLoginChannelApi() != null) {
            return loginChannelApi.filterPlatform(platformInfoList);
        }
        return platformInfoList;
    }

    public static boolean isShow(OpenType openType){
        if (getLoginChannelApi() != null)
            return loginChannelApi.isShow(openType);
        return false;
    }

    public void logout() {
        if (getLoginChannelApi() != null)
            loginChannelApi.logoutAll();
    }

    /**
     * A back press logs out only the APPLE vendor on the channel; other vendors stay signed in.
     */
    public void onBackPressed() {
        if (getLoginChannelApi() != null)
            loginChannelApi.logout(OpenType.APPLE);

    }
}
