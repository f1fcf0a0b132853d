/*
 * Drives the login screen. It sends phone-registration checks, password, quick and third-party
 * logins, the GDPR white-list fetch, the age-legality check and the platform-list request through
 * the UDB model or Retrofit, and it reports each outcome to an ILoginView. Every request is
 * subscribed with a success and an error Consumer, and the subscription is handed to
 * addDisposable. The logining flag is shared by login and quickLogin and is read by checkPhone.
 * The thirdLogining flag is shared by the third-party methods, so each path drops repeat calls
 * while its request is pending.
 */
package com.dallevex.nimo.account.ui.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.nimo.account.ui.view.ILoginView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.base.BaseViewModel;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.CheckForPersonLegalResponse;
import com.dallevex.nimo.login.server.bean.ThirdPlatformListBean;
import com.dallevex.nimo.login.server.exception.BirthDayNotSetException;
import com.dallevex.nimo.login.server.model.IUdbModel;
import com.dallevex.nimo.login.server.model.UdbModelImpl;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.repository.mine.api.GdprWhiteListService;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.huyaudbunify.bean.ResCheckRegMobile;
import com.huyaudbunify.util.HuyaAccountSaveUtils;
import com.hysdkproxy.LoginProxy;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import huya.com.network.api.ErrorCode;
import huya.com.network.exception.UdbException;
import huya.com.network.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginViewModule extends BaseViewModel {

    /**
     * Set through setView; while null, getView fills it with a no-op view, so callers need no null
     * check.
     */
    private ILoginView iLoginView;
    /**
     * Each instance builds its own UdbModelImpl, and every UDB request in this class goes through
     * it.
     */
    private IUdbModel udbModel = new UdbModelImpl();
    /**
     * True while a password or quick login is pending; it is set before the request and cleared in
     * both result callbacks.
     */
    private boolean logining;
    /**
     * True while thirdLogin or thirdLoginForSpecialPlatForm is pending; a failed
     * thirdSetBirthDayLogin also clears it.
     */
    private boolean thirdLogining;

    /**
     * Compares the app's location code with the country code saved by the UDB account store,
     * ignoring case, and only on a mismatch pushes the app language and location to LoginProxy.
     * appCode must be non-null because equalsIgnoreCase is called on it, and a null saved code
     * counts as a mismatch. Example: app "US" and saved "us" match, so nothing is sent.
     */
    private void doubleCheckUdbLocationCode() {
        String appCode = NiMoAppApi.getLocationCode();
        String udbCode = HuyaAccountSaveUtils.getInstance().getContrycode();
        if (!appCode.equalsIgnoreCase(udbCode)) {
            LogUtil.w(getClass().getSimpleName(), "doubleCheckUdbLocationCode local:" + appCode + ",udb:" + udbCode);
            String lang = LanguageUtil.getAppLanguageId();
            LoginProxy.getInstance().setDeviceInfo(lang, appCode);
        }
    }

    /**
     * Keeps only entries whose type is one of eight fixed platform names, in their original order;
     * null entries and other types are dropped, and duplicates stay. A null input returns null
     * rather than an empty list. Example: types ["google", "foo", "vk"] give ["google", "vk"].
     */
    private List<PlatformInfo> filterUnusableData(List<PlatformInfo> platformInfos) {
        List<PlatformInfo> list = null;
        if (platformInfos != null) {
            list = new ArrayList<>();
            for (int i = 0; i < platformInfos.size(); i++) {
                PlatformInfo platformInfo = platformInfos.get(i);
                if (platformInfo != null
                        && ("google".equals(platformInfo.getType()) || "facebook".equals(platformInfo.getType())
                        || "line".equals(platformInfo.getType()) || "instagram".equals(platformInfo.getType())
                        || "apple".equals(platformInfo.getType())
                        || "twitter".equals(platformInfo.getType())
                        || "vk".equals(platformInfo.getType())
                        || "yandex".equals(platformInfo.getType())
                )) {
                    list.add(platformInfo);
                }
            }
        }
        return list;
    }

    /**
     * Asks UDB whether the number is registered and passes the answer to checkPhoneIsRegister with
     * code 0 and an empty message. It is skipped while logining is true but does not set that flag
     * itself, so several checks may run at once.
     */
    public void checkPhone(final String countryCode, final String mobile) {
        if (logining) {
            return;
        }
        addDisposable(udbModel.checkRegister(countryCode, mobile).subscribe(new Consumer<ResCheckRegMobile>() {
            @Override
            public void accept(ResCheckRegMobile resCheckRegMobile) throws Exception {
                getView().checkPhoneIsRegister(resCheckRegMobile, countryCode, mobile, 0, "");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the view gets a null response; code and message are taken from the
                // exception only when it is a UdbException, otherwise they stay 0 and empty.
                String msg = "";
                int code = 0;
                if (throwable instanceof UdbException) {
                    code = ((UdbException) throwable).code;
                    msg = ((UdbException) throwable).getMessage();
                }
                getView().checkPhoneIsRegister(null, countryCode, mobile, code, msg);
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Runs the white-list request on the io scheduler and handles its result on the Android main
     * thread.
     */
    public void getGdprUSList(CancelAccountCountryRequest model) {
        addDisposable(RetrofitManager.get(GdprWhiteListService.class).getGDPRList(model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccountCancelWhileListResponse>() {
                    @Override
                    public void accept(AccountCancelWhileListResponse response) throws Exception {
                        // Only code 200 with data reaches the view; other codes and any error give
                        // the view no callback, and errors are only logged.
                        if(response.code == 200 && response.getData() != null){
                            AccountCancelWhileListResponse.DataBean dataBean = response.getData();
                            ILoginView view = getView();
                            if(view != null) {
                                view.onCheckGdprUs(dataBean.getWhiteList());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e(this.getClass().getSimpleName(),"getGdprUSList error from accept tmk.");
                    }
                })
        );
    }

    /**
     * Requests the platform list for the app language, the LCID and the location code, then runs
     * the content through filterUnusableData before it reaches the view.
     */
    public void getThirdPlatformList() {
        String lang = LanguageUtil.getAppLanguageId();
        String mobcountrycode = NiMoAppApi.getLcid();
        String loccountrycode = NiMoAppApi.getLocationCode();
        addDisposable(udbModel.getThirdPlatformList(lang, mobcountrycode, loccountrycode).subscribe(new Consumer<ThirdPlatformListBean>() {
            @Override
            public void accept(ThirdPlatformListBean thirdPlatformListBean) throws Exception {
                if (getView() == null) {
                    return;
                }

                // A null bean or null data is reported as failure 59999 with a fixed message. A
                // null content list inside valid data becomes null from the filter and is still
                // reported as success.
                if (thirdPlatformListBean != null && thirdPlatformListBean.getData() != null) {
                    getView().onGetThirdPlatformListSuccess(filterUnusableData(thirdPlatformListBean.getData().getContent()));
                } else {
                    getView().onGetThirdPlatformListFail(59999, "server data is empty");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() != null){
                    getView().onGetThirdPlatformListFail(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                }
            }
        }));
    }


    /**
     * Lazily installs an anonymous ILoginView whose methods do nothing, so callbacks arriving
     * before setView, or after setView(null), are dropped instead of throwing.
     */
    public ILoginView getView() {
        if (iLoginView == null) {
            iLoginView = new ILoginView() {
                @Override
                public void checkPhoneIsRegister(ResCheckRegMobile response, String countryCode, String mobile, int errorCode, String msg) {

                }

                @Override
                public void onCheckGdprUs(@Nullable List<String> accountDeleteLoginWhiteLists) {

                }

                @Override
                public void onLoginSuccess() {

                }

                @Override
                public void onLoginFail(int errorCode, @Nullable String errorMessage) {

                }

                @Override
                public void showLoading(@Nullable String message) {

                }

                @Override
                public void hideLoading() {

                }

                @Override
                public void onCheckPersonLegalStatus(boolean status) {

                }

                @Override
                public void onGetThirdPlatformListSuccess(@Nullable List<? extends PlatformInfo> platformInfos) {

                }

                @Override
                public void onGetThirdPlatformListFail(int errorCode, @Nullable String errorMessage) {

                }
            };
        }
        return iLoginView;
    }

    /**
     * logining is set before the loading indicator appears, so a second tap is ignored. Both
     * callbacks clear it before calling the view, so a view that retries from onLoginFail is not
     * blocked.
     */
    public void login(String countryId, String mobile, String pw) {
        if (logining) {
            return;
        }
        logining = true;
        getView().showLoading(ResourceUtils.getString(R.string.be_logging_in));
        addDisposable(udbModel.login2Udb(countryId, mobile, pw).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf user) throws Exception {
                logining = false;
                getView().hideLoading();
                getView().onLoginSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logining = false;
                getView().hideLoading();
                getView().onLoginFail(ErrorCode.fromThrowable(throwable), throwable.getMessage());
            }
        }));
    }

    /**
     * Login with saved AppLoginData; it shares the logining guard with login, so only one of the
     * two runs at a time.
     */
    public void quickLogin(AppLoginData data) {
        if (logining) {
            return;
        }
        logining = true;
        getView().showLoading(ResourceUtils.getString(R.string.be_logging_in));
        addDisposable(udbModel.quickLogin(data).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf user) throws Exception {
                logining = false;
                getView().hideLoading();
                getView().onLoginSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logining = false;
                getView().hideLoading();
                // Walks the cause chain until it reaches a WupError or the innermost cause.
                // Example: a RuntimeException wrapping a WupError with mCode 10305 stops on the
                // WupError.
                while (throwable != null && !(throwable instanceof WupError) && throwable.getCause() != null) {
                    throwable = throwable.getCause();
                }
                if (throwable != null) {
                    // Code 10305 gets the localized nm_error_login_expired text instead of the raw
                    // message. Any other error, including the innermost cause when no WupError was
                    // found, goes through ErrorCode.fromThrowable.
                    if (throwable instanceof WupError && ((WupError) throwable).mCode == 10305) {
                        getView().onLoginFail(10305,
                                ResourceUtils.getString(R.string.nm_error_login_expired));
                    } else {
                        getView().onLoginFail(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                    }
                }
            }
        }));
    }


    /**
     * Reports ageLegalCheck on a 200 response with data. A non-200 response gives no callback, and
     * an error is reported as false.
     */
    public void registerAgeLegalCheckForPhone() {
        addDisposable(udbModel.checkForPersonLegal().subscribe(new Consumer<CheckForPersonLegalResponse>() {
            @Override
            public void accept(CheckForPersonLegalResponse response) throws Exception {
                if (response.code == 200 && null != response.data) {
                    ILoginView view = getView();
                    if (null != view) {
                        view.onCheckPersonLegalStatus(response.data.ageLegalCheck);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ILoginView view = getView();
                if (null != view) {
                    view.onCheckPersonLegalStatus(false);
                }
            }
        }));
    }

    /**
     * Passing null makes the next getView call create a fresh no-op view.
     */
    public void setView(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
    }

    /**
     * A call made while thirdLogining is true is dropped unless the platform is YANDEX, which
     * starts another request anyway. LINE shows no loading indicator, but both callbacks still
     * call hideLoading.
     */
    public void thirdLogin(OpenType openType) {
        if (thirdLogining && openType.value() != OpenType.YANDEX.value()) {
            return;
        }
        thirdLogining = true;
        if (openType.value() != OpenType.LINE.value()) {
            getView().showLoading(ResourceUtils.getString(R.string.be_logging_in));
        }

        // Runs before the request so the login SDK carries the app's current location code.
        doubleCheckUdbLocationCode();

        addDisposable(udbModel.thirdLogin(openType).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf user) throws Exception {
                thirdLogining = false;
                getView().hideLoading();
                getView().onLoginSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                thirdLogining = false;
                getView().hideLoading();
                // Unlike the password paths, the message comes from ErrorCode.getUdbErrorMessage
                // rather than from the throwable's own message.
                getView().onLoginFail(ErrorCode.fromThrowable(throwable), ErrorCode.getUdbErrorMessage(throwable));

                // A missing birthday is first reported as a failure, then the SET_BIRTHDAY page is
                // opened with show_type 9 and the ThirdLoginResult serialized to JSON under
                // birthDayValue.
                if (throwable instanceof BirthDayNotSetException) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("show_type", 9);
                    bundle.putString("birthDayValue", new Gson().toJson(((BirthDayNotSetException) throwable).getThirdLoginResult()));
                    PageFly.flyTo(NiMoAppApi.getApplication(), LoginSdk.INSTANCE.getPages("SET_BIRTHDAY"), bundle);
                    LogUtil.d("thirdLogin", "start the verify birthday");
                }
            }
        }));
    }

    /**
     * Same flow as thirdLogin, but it sends a ThirdLoginResult the caller already holds, and the
     * in-flight guard has no YANDEX exception.
     */
    public void thirdLoginForSpecialPlatForm(OpenType openType, ThirdLoginResult thirdLoginResult) {
        if (thirdLogining) {
            return;
        }
        thirdLogining = true;
        if (openType.value() != OpenType.LINE.value()) {
            getView().showLoading(ResourceUtils.getString(R.string.be_logging_in));
        }
        doubleCheckUdbLocationCode();

        addDisposable(udbModel.thirdLoginForSpecialPlatform(openType, thirdLoginResult).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf user) throws Exception {
                thirdLogining = false;
                getView().hideLoading();
                getView().onLoginSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                thirdLogining = false;
                getView().hideLoading();
                getView().onLoginFail(ErrorCode.fromThrowable(throwable), ErrorCode.getUdbErrorMessage(throwable));

                if (throwable instanceof BirthDayNotSetException) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("show_type", 9);
                    bundle.putString("birthDayValue", new Gson().toJson(((BirthDayNotSetException) throwable).getThirdLoginResult()));
                    PageFly.flyTo(NiMoAppApi.getApplication(), LoginSdk.INSTANCE.getPages("SET_BIRTHDAY"), bundle);
                    LogUtil.d("thirdLogin", "start the verify birthday");
                }
            }
        }));
    }

    /**
     * Sends a ThirdLoginResult to UDB without any in-flight guard or loading indicator. Only the
     * error path clears thirdLogining; success just calls onLoginSuccess.
     */
    public void thirdSetBirthDayLogin(ThirdLoginResult thirdLoginResult) {
        addDisposable(udbModel.thirdSetBirthDayLogin(thirdLoginResult).subscribe(new Consumer<UserViewTaf>() {
            @Override
            public void accept(UserViewTaf user) throws Exception {
                getView().onLoginSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                thirdLogining = false;
                getView().onLoginFail(ErrorCode.fromThrowable(throwable), ErrorCode.getUdbErrorMessage(throwable));
            }
        }));
    }

}
