/*
 * Drives account login for the app. It builds request params, sends token logins, turns the
 * server's user view into a stored UserInfo, and reports login state to LoginSdk, the event bus
 * and the message bus. One shared instance holds the auto-login guard and the aaid copied into
 * each request it builds. Startup runs autoLoginIfNeed, then loginToken, then login2Server, and on
 * success updateToken refreshes stored credentials through UdbMgr. Failures of login2Server and
 * every logout fall back to anonymityLogin unless ILoginSdkApi reports a streamer app; state
 * values are 1 for account login, 2 for anonymous login and 0 after logout.
 */
package com.dallevex.nimo.login.manager;

import android.annotation.SuppressLint;
import android.os.Trace;

import androidx.annotation.NonNull;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.entity.common.UpdateUserInfoResponse;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.AppThirdLoginResp;
import com.dallevex.nimo.login.server.bean.GetUserInfoRequest;
import com.dallevex.nimo.login.server.bean.TokenLoginRequest;
import com.dallevex.nimogameassist.udb.udbsystem.response.TokenLoginResponse;
import com.dallevex.nimo.login.server.bean.UpdateUserInfoRequest;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.login.server.bean.UserInfoResp;
import com.dallevex.nimo.login.server.event.AnonymityLoginEvent;
import com.dallevex.nimo.login.server.event.LoginStateEvent;
import com.dallevex.nimo.login.server.service.AccountService;
import com.dallevex.nimo.login.server.service.AccountServiceNS;
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil;
import com.dallevex.nimo.login.util.Util;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.hysdkproxy.LoginProxy;
import com.calnorel.wup.nimo_buss.UserParam;
import com.calnorel.wup.nimo_buss.UserViewTaf;
import com.calnorel.wup.nimobase.UserId;

import huya.com.network.api.ErrorCode;
import huya.com.network.exception.UdbException;
import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 类描述: 用户登录管理器
 */

public class AccountMgr {

    private static final String TAG = "AccountMgr";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AccountMgr mInstance;
    /**
     * Guard that lets autoLoginIfNeed run once; reSetLoginType and
     * tryAutoLoginWhenNetworkAvailable clear it.
     */
    private boolean didCallAutoLogin = false;
    /**
     * Set through setGoogleId and copied into every login request built below; it stays null until
     * set.
     */
    private String aaid;

    private AccountMgr() {
    }

    /**
     * Lazily creates the singleton; the second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static AccountMgr getInstance() {
        if (mInstance == null) {
            synchronized (AccountMgr.class) {
                if (mInstance == null) {
                    mInstance = new AccountMgr();
                }
            }
        }
        return mInstance;
    }


    /**
     * Clears the auto-login guard so the next autoLoginIfNeed call logs in again.
     */
    public void reSetLoginType() {
        didCallAutoLogin = false;
    }

    public void setGoogleId(String aaid) {
        this.aaid = aaid;
    }

    /**
     * token登录
     */
    private Observable<UserViewTaf> loginToken() {
        // Token login with no type, open id or token, birthday 0 and login way 0, so
        // doLoginSuccess reports it to LoginSdk as an automatic login (second argument true).
        LogUtil.i(TAG, "AccountMgr : loginToken ");
        // The doOnError inside login2Server sits upstream of this retry, so it runs on every
        // failed attempt, each time starting anonymityLogin or logout before the next retry.
        return login2Server(0L, 0)
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                                if (throwable instanceof UdbException) {
                                    // A UdbException resubscribes login2Server after 10 seconds,
                                    // with no limit on attempts.
                                    return Observable.timer(10L, TimeUnit.SECONDS);
                                } else {
                                    // Any other error gives the retry handler nothing to emit, so
                                    // the error is not passed downstream and the error consumer in
                                    // autoLoginIfNeed does not see it.
                                    return Observable.empty();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Token login built from a cached AppLoginData, always with account type 10. On success it
     * records login way 0, then refreshes credentials from the login data stored at that moment
     * rather than from the argument.
     */
    public Observable<UserViewTaf> login2ServerByCacheInfo(AppLoginData data) {
        LogUtil.i(TAG, "AccountMgr : login2ServerByCacheInfo ");
        UserParam request = createLoginRequestFromCacheInfo(data);
        // The request runs on the io scheduler; the success and failure handlers below run on the
        // Android main thread.
        return NS.get(AccountServiceNS.class).loginToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<UserViewTaf>() {
                    @Override
                    public void accept(@NonNull UserViewTaf userInfoResp) throws Exception {
                        LogUtil.i(TAG, "login2ServerByCacheInfo success");
                        doLoginSuccess(userInfoResp, 0);
                        // Reads the stored login data after doLoginSuccess; this local shadows the
                        // method parameter.
                        AppLoginData data = UserMgr.getInstance().getLocalLoginData();
                        updateToken(data);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Throwable thr = throwable;
                        // Walks the cause chain to the first WupError, since the error may arrive
                        // wrapped; if none is found thr ends null and only the generic failure
                        // line is logged.
                        while (thr != null && !(thr instanceof WupError)) {
                            thr = thr.getCause();
                        }
                        if (thr != null) {
                            WupError e = (WupError) thr;
                            LogUtil.e(TAG, "login2ServerByCacheInfo fail : " + e.mCode + ",msg:" + e.getMessage());
                            // These two codes clear the session through logout(); other WupError
                            // codes are only logged, and no anonymous fallback is started here,
                            // unlike login2Server.
                            if (e.mCode == 10437 || e.mCode == 10305) {
                                LogUtil.i(TAG, "login2ServerByCacheInfo fail TokenLoginException and logout");
                                logout();
                            }
                        }
                        LogUtil.i(TAG, "login2ServerByCacheInfo fail");
                    }
                });
    }

    /**
     * Builds a TokenLoginRequest with the app package name; the open id goes in avatarUrl and the
     * open token in nickName, the same field mapping createLoginRequest uses.
     */
    private TokenLoginRequest createTokenLoginRequest(OpenType type, String openId, String openToken, Long birthday) {
        TokenLoginRequest request = new TokenLoginRequest();
        request.packageName = NiMoAppApi.application.getPackageName();
        request.accountType = Util.getAccountType(type);
        request.avatarUrl = openId;
        request.nickName = openToken;
        request.birthday = birthday;
        request.aaid = aaid;
        return request;
    }

    /**
     * Builds the UserParam for login2Server; type, open id and token may all be null, as on the
     * loginToken path. The open id and token are carried in the avatarUrl and nickName fields.
     */
    private UserParam createLoginRequest(OpenType type, String openId, String openToken, Long birthday) {
        UserParam userParam = new UserParam();
        userParam.accountType = Util.getAccountType(type);
        userParam.avatarUrl = openId;
        userParam.nickName = openToken;
        // A null birthday leaves the field at its default; loginToken passes 0L, which arrives
        // boxed and so is written as 0.
        if (birthday != null) {
            userParam.birthday = birthday;
        }
        userParam.aaid = aaid;
        // udbUserId is copied from the new base param only when it holds a UserId; otherwise it
        // keeps its default. mid is the device's Android id.
        userParam.baseParam = Util.createBaseParam();
        UserId userId = userParam.baseParam.userId;
        if (userId != null) {
            userParam.udbUserId = userId.lUid;
        }
        userParam.mid = CommonUtil.getAndroidId(NiMoAppApi.application);
        return userParam;
    }

    private UserParam createLoginRequestFromCacheInfo(AppLoginData data) {
        UserParam userParam = new UserParam();
        userParam.aaid = aaid;
        userParam.accountType = 10;
        // The base param is built from the cached data, so udbUserId below comes from that cached
        // account.
        userParam.baseParam = Util.createBaseParamFromCacheInfo(data);
        UserId userId = userParam.baseParam.userId;
        if (userId != null) {
            userParam.udbUserId = userId.lUid;
        }
        userParam.mid = CommonUtil.getAndroidId(NiMoAppApi.application);
        return userParam;
    }

    /**
     * Convenience overload with no account type, open id or token.
     */
    public Observable<UserViewTaf> login2Server(long birthday, int loginWay) {
        return login2Server(null, null, null, birthday, loginWay);
    }

    /**
     * Sends a token login and delivers the result on the main thread after doLoginSuccess has
     * stored it. loginWay goes to UserMgr, and LoginSdk treats way 0 as an automatic login.
     */
    public Observable<UserViewTaf> login2Server(OpenType type, String openId, String openToken, Long birthday, int loginWay) {
        LogUtil.i(TAG, "AccountMgr : login2Server");
        UserParam userParam = createLoginRequest(type, openId, openToken, birthday);
        return NS.get(AccountServiceNS.class).loginToken(userParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<UserViewTaf>() {
                    @Override
                    public void accept(@NonNull UserViewTaf userInfoResp) throws Exception {
                        LogUtil.i(TAG, "login2Server success");
                        doLoginSuccess(userInfoResp, loginWay);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Same cause-chain walk as in login2ServerByCacheInfo, looking for the
                        // first WupError.
                        Throwable thr = throwable;
                        while (thr != null && !(thr instanceof WupError)) {
                            thr = thr.getCause();
                        }
                        if (thr != null) {
                            WupError e = (WupError) thr;
                            LogUtil.e(TAG, "login2Server fail : " + e.mCode + ",msg:" + e.getMessage());
                            // These two codes log out first and then still fall through to the
                            // fallback below.
                            if (e.mCode == 10437 || e.mCode == 10305) {
                                LogUtil.i(TAG, "login2Server fail TokenLoginException and logout");
                                logout();
                            }
                        }
                        LogUtil.i(TAG, "login2Server fail and anonymityLogin");
                        // Every failure, whatever its type, ends in anonymityLogin for a
                        // non-streamer app and in logout otherwise; a missing ILoginSdkApi feature
                        // also leads to logout.
                        ILoginSdkApi loginSdkApi = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
                        if (loginSdkApi != null && !loginSdkApi.isStreamerApp()) {
                            anonymityLogin();
                        } else {
                            logout();
                        }
                    }
                });
    }

    /**
     * Applies a server result only if its udbUserId equals the uid of the locally stored login
     * data. A null response, no local data or a different uid is ignored without notice, so a late
     * reply for an earlier account changes nothing.
     */
    private void doLoginSuccess(UserViewTaf data, int loginWay) throws Exception {
        if (data != null && UserMgr.getInstance().getLocalLoginData() != null
                && data.udbUserId == UserMgr.getInstance().getLocalLoginData().uid) {
            LogUtil.i(TAG, "doLoginSuccess " + data.sex);
            // A zero userId is only logged; the info is still saved and announced.
            if (data.userId == 0L) {
                LogUtil.e(TAG, "server rsp userid error: " + data);
            }
            // UserMgr gets the new info and login way before any listener is notified, so
            // listeners can read them back from UserMgr.
            UserInfo userInfo = userTafToUserInfo(data);
            UserMgr.getInstance().saveUserInfo(userInfo);
            UserMgr.getInstance().setLoginWay(loginWay);
            // Login way 0, as used by loginToken, is reported as true; any other way is reported
            // as false.
            LoginSdk.INSTANCE.loginSuccess(1, loginWay == 0);
            loginStateChanged(1);
            EventBusManager.post(new LoginStateEvent(1, userInfo));
            NiMoMessageBus.get().with("login_state", UserInfo.class).setValue(userInfo);
        }
    }

    /**
     * Variant for a TokenLoginResponse whose data is already a UserInfo, with the same uid check;
     * unlike the UserViewTaf version it does not call LoginSdk.loginSuccess.
     */
    private void doLoginSuccess(TokenLoginResponse data, int loginWay) {
        if (data.data != null && UserMgr.getInstance().getLocalLoginData() != null
                && data.data.udbUserId == UserMgr.getInstance().getLocalLoginData().uid) {
            LogUtil.i(TAG, "doLoginSuccess");
            UserMgr.getInstance().saveUserInfo(data.data);
            UserMgr.getInstance().setLoginWay(loginWay);
            loginStateChanged(1);
            EventBusManager.post(new LoginStateEvent(1, data.data));
            NiMoMessageBus.get().with("login_state", UserInfo.class).setValue(data.data);
        }
    }

    /**
     * Field-by-field copy: level becomes personalizedIdLevel, isAnchor is stored as its string
     * form, and the default-nick flag is true only when isDefaultNickName equals 1.
     */
    private UserInfo userTafToUserInfo(UserViewTaf userViewTaf) {
        UserInfo userInfo = new UserInfo();
        userInfo.userId = userViewTaf.userId;
        userInfo.personalizedIdLevel = userViewTaf.level;
        userInfo.udbUserId = userViewTaf.udbUserId;
        userInfo.nickName = userViewTaf.nickName;
        userInfo.status = userViewTaf.status;
        userInfo.createTime = userViewTaf.createTime;
        userInfo.isAnchor = String.valueOf(userViewTaf.isAnchor);
        userInfo.avatarUrl = userViewTaf.avatarUrl;
        userInfo.birthday = userViewTaf.birthday;
        userInfo.uniqueUser = userViewTaf.uniqueUser;
        userInfo.sex = userViewTaf.sex;
        userInfo.lastUpdateFaceTime = userViewTaf.lastUpdateFaceTime;
        userInfo.lastUpdateNickNameTime = userViewTaf.lastUpdateNickNameTime;
        userInfo.loginType = userViewTaf.loginType;
        userInfo.countDownTime = userViewTaf.countDownTime;
        userInfo.countryCode = userViewTaf.countryCode;
        userInfo.authenticatedAnchor = userViewTaf.authenticatedAnchor;
        userInfo.personalizedId = userViewTaf.personalizedId;
        userInfo.bio = userViewTaf.bio;
        userInfo.userType = userViewTaf.userType;
        userInfo.dynamicAvatarBoxUrl = userViewTaf.dynamicAvatarBoxUrl;
        userInfo.setIsDefaultNick(userViewTaf.isDefaultNickName == 1);
        return userInfo;
    }

    /**
     * Suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    public void autoLoginIfNeed() {
        if (didCallAutoLogin) {
            return;
        }
        // The flag is set before any work, so a second call returns at once even while the first
        // login is pending or after it failed.
        didCallAutoLogin = true;

        // With stored login data it tries a token login and then refreshes credentials through
        // updateToken; without it a non-streamer app logs in anonymously and a streamer app does
        // nothing.
        if (UserMgr.getInstance().getLocalLoginData() != null) {
            //localLoginData is valid only localLoginData is not null.
            LogUtil.i(TAG, "autoLoginIfNeed LocalLoginData not null");
            loginToken().subscribe(new Consumer<UserViewTaf>() {
                @Override
                public void accept(@NonNull UserViewTaf loginResp) throws Exception {
                    LogUtil.i(TAG, "Auto login success");
                    AppLoginData data = UserMgr.getInstance().getLocalLoginData();
                    updateToken(data);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    LogUtil.i(TAG, "Auto login error:" + throwable.getMessage());
                    // The error becomes a code and a Udb error message for LoginSdk.loginFailed.
                    int code = ErrorCode.fromThrowable(throwable);
                    String message = ErrorCode.getUdbErrorMessage(throwable);
                    LoginSdk.INSTANCE.loginFailed(code, message);
                }
            });
        } else {
            LogUtil.i(TAG, "autoLoginIfNeed LocalLoginData is null");
            ILoginSdkApi loginSdkApi = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
            if (loginSdkApi != null && !loginSdkApi.isStreamerApp()) {
                anonymityLogin();
            }
        }
    }

    /**
     * Logs in again through UdbMgr with the stored uid and cred to refresh them. New data is saved
     * only when its uid matches the current local uid; a null reply or a uid that has since
     * changed makes LoginSdk log out instead.
     */
    private Disposable updateToken(@NonNull AppLoginData data) {
        return UdbMgr.loginToken(data.uid, data.cred)
                .subscribe(new Consumer<AppThirdLoginResp>() {
                    @Override
                    public void accept(@NonNull AppThirdLoginResp loginResp) throws Exception {
                        LogUtil.i(TAG, "refresh token success");
                        if (loginResp != null && loginResp.loginData != null && UserMgr.getInstance().getLocalLoginData() != null
                                && loginResp.loginData.uid == UserMgr.getInstance().getLocalLoginData().uid) {
                            UserMgr.getInstance().saveLocalLoginInfo(loginResp.loginData);
                            LoginSdk.INSTANCE.loginSuccess(1, true);
                        } else {
                            LoginSdk.INSTANCE.logout("updateToken null");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        LogUtil.i(TAG, "refresh token error");
                        // Errors that ErrorCode classifies as login errors clear the session both
                        // locally and in LoginSdk; other errors only report loginFailed and keep
                        // the stored login.
                        if (ErrorCode.isLoginError(throwable)) {
                            LogUtil.i(TAG, "udb token error");
                            logout();
                            LoginSdk.INSTANCE.logout("updateToken throwable");
                        } else {
                            int code = ErrorCode.fromThrowable(throwable);
                            String message = ErrorCode.getUdbErrorMessage(throwable);
                            LoginSdk.INSTANCE.loginFailed(code, message);
                        }
                    }
                });
    }

    /**
     * Logout that keeps no cached account (saveLogoutInfo gets null), then runs doLogout and tells
     * LoginSdk.
     */
    public void logout() {
        LogUtil.i(TAG, "logout");
        UserMgr.getInstance().saveLogoutInfo(null);
        doLogout();
        LoginSdk.INSTANCE.callBackLogout();
    }

    /**
     * Logout that saves the stored login data as the logout info, with avatar and nickname
     * overwritten from the current UserInfo when one exists.
     */
    public void logoutWithCache() {
        LogUtil.i(TAG, "logoutWithCache");
        AppLoginData loginData = UserMgr.getInstance().getLocalLoginData();
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo != null) {
            loginData.avatarUrl = userInfo.avatarUrl;
            loginData.nickname = userInfo.nickName;
        }
        UserMgr.getInstance().saveLogoutInfo(loginData);
        doLogout();
        LoginSdk.INSTANCE.callBackLogout();
    }

    /**
     * Clears UserMgr login info and signs out of the third-party and LoginProxy sessions, then
     * starts an anonymous login for a non-streamer app. That login is asynchronous, so state 0 and
     * the logout event are posted first and state 2 follows only if it succeeds.
     */
    private void doLogout() {
        LogUtil.i(TAG, "doLogout");
        UserMgr.getInstance().clearLoginInfo();
        ThirdLoginUtil.getInstance().logout();
        LoginProxy.getInstance().loginOut();

        ILoginSdkApi loginSdkApi = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
        if (loginSdkApi != null && !loginSdkApi.isStreamerApp()) {
            anonymityLogin();
        }
        loginStateChanged(0);
        EventBusManager.post(new LoginStateEvent(0, null));
    }

    public void loginStateChanged(int loginState) {
        // Wraps the LoginSdk callback in an Android trace section so its time shows in system
        // traces.
        Trace.beginSection("loginStateChanged");
        LoginSdk.INSTANCE.onLoginStateChanged(loginState);
        Trace.endSection();
    }

    /**
     * The user id is sent both as a call argument and in the request body; results arrive on the
     * main thread.
     */
    public Observable<UserInfoResp> getUserInfo(long userId) {
        GetUserInfoRequest request = new GetUserInfoRequest();
        request.userId = userId;
        return RetrofitManager.get(AccountService.class).getUserInfo(userId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends userId, nickName, sex and avatar in the request; results arrive on the main thread.
     */
    public Observable<UpdateUserInfoResponse> updateUserInfo(AppLoginData info, long userId, String nickName, int sex, String avatar) {
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.userId = userId;
        request.nickName = nickName;
        request.sex = sex;
        request.avatar = avatar;
        return RetrofitManager.get(AccountService.class).updateUserInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Anonymous login through UdbMgr. A UdbException or UnknownHostException retries every 10
     * seconds with no cap; other errors give the retry handler nothing to emit.
     */
    private Disposable anonymityLogin() {
        return UdbMgr.loginAnonymity().retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {
                return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof UdbException || throwable instanceof UnknownHostException) {
                            return Observable.timer(10L, TimeUnit.SECONDS);
                        } else {
                            return Observable.empty();
                        }
                    }
                });
            }
        }).subscribe(new Consumer<AppThirdLoginResp>() {
            @Override
            public void accept(@NonNull AppThirdLoginResp thirdLoginResp) throws Exception {
                // A reply with login data is saved both as anonymous user info and as local
                // anonymous login info, then state 2 goes to the state callback and LoginSdk and
                // an AnonymityLoginEvent is posted; a reply without login data is ignored.
                if (thirdLoginResp != null && thirdLoginResp.loginData != null) {
                    LogUtil.i(TAG, "anonymityLogin success");
                    UserMgr.getInstance().saveAnonymityUserInfo(thirdLoginResp.loginData);
                    UserMgr.getInstance().saveLocalAnonymityLoginInfo(thirdLoginResp.loginData);
                    loginStateChanged(2);
                    LoginSdk.INSTANCE.loginSuccess(2, false);
                    AnonymityLoginEvent anonymityLoginEvent = new AnonymityLoginEvent();
                    anonymityLoginEvent.setData(thirdLoginResp.loginData);
                    EventBusManager.post(anonymityLoginEvent);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                LogUtil.e(TAG, "anonymity login failed: " + throwable.getMessage());
                int code = ErrorCode.fromThrowable(throwable);
                String message = ErrorCode.getUdbErrorMessage(throwable);
                LoginSdk.INSTANCE.loginFailed(code, message);
            }
        });
    }

    /**
     * Runs auto login again only when login data is stored but UserMgr is not logged in; the guard
     * is cleared first, since autoLoginIfNeed would otherwise return at once.
     */
    public void tryAutoLoginWhenNetworkAvailable() {
        if (UserMgr.getInstance().getLocalLoginData() != null && !UserMgr.getInstance().isLogged()) {
            didCallAutoLogin = false;
            autoLoginIfNeed();
        }
    }
}
