/*
 * Provides shared behavior for account screens built on BaseShareActivity, with an
 * AccountPresenterImpl as presenter. doThirdLogin turns a login-mode string into a ThirdLoginUtil
 * setup, a presenter.thirdLogin call and analytics events sent through DataReportManager.
 * getBundleExtras reads show_type, and initViewsAndEvents uses it to pick the toolbar title, so
 * the value must be stored before that method runs. Rx subscriptions gathered by addDisposable are
 * disposed in onDestroy, and every IAccountView callback gets an empty default that subclasses can
 * override.
 */
package com.dallevex.nimo.account.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.dallevex.nimo.account.ui.presenter.AbsAccountPresenter;
import com.dallevex.nimo.account.ui.presenter.AccountPresenterImpl;
import com.dallevex.nimo.account.ui.view.IAccountView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.base.BaseShareActivity;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseAccountActivity extends BaseShareActivity<IAccountView, AbsAccountPresenter<IAccountView>> implements IAccountView {
    public static final String LOGIN_MODE_APPLE = "apple";
    public static final String LOGIN_MODE_FACEBOOK = "facebook";
    public static final String LOGIN_MODE_GOOGLE = "google";
    public static final String LOGIN_MODE_HUAWEI = "huawei";
    public static final String LOGIN_MODE_INS = "instagram";
    public static final String LOGIN_MODE_LINE = "line";
    public static final String LOGIN_MODE_PHONE = "phonenum";
    public static final String LOGIN_MODE_QUICK = "quicklogin";
    public static final String LOGIN_MODE_TWITTER = "twitter";
    public static final String LOGIN_MODE_VK = "vk";
    public static final String LOGIN_MODE_YANDEX = "yandex";
    public static final int RESULT_ACCOUNT_EXIST = 1;
    /**
     * These values match the from argument of doThirdLogin, which uses them to pick the event
     * names it reports.
     */
    public static final int THIRD_LOGIN_FROM_LOGIN = 1;
    public static final int THIRD_LOGIN_FROM_REGISTER_CODE = 3;
    public static final int THIRD_LOGIN_FROM_REGISTER_PHONE = 2;

    /**
     * Created on the first addDisposable call and set back to null in onDestroy, so it is null
     * before the first add and after destruction.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Read from the show_type extra; Bundle.getInt gives 0 when the key is absent, and 0 leaves
     * the toolbar title unchanged.
     */
    protected int mShowType;
    protected String mFrom = "";
    /**
     * Set only by doThirdLogin for a recognized mode; an unrecognized mode leaves the previous
     * value in place.
     */
    protected String mLoginMode;
    /**
     * Looked up in onCreate, and looked up again in onResume while it is still null.
     */
    protected ILoginSdkApi iLoginSdkApi;

    /**
     * Creates the container lazily on first use; later calls add to the same container until
     * onDestroy clears it.
     */
    protected final void addDisposable(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    /**
     * Each recognized mode records mLoginMode, puts the mode under platform, initializes
     * ThirdLoginUtil with this activity and a per-platform integer, then asks the presenter to log
     * in with the matching OpenType. Modes without a branch here, such as phonenum, vk or yandex,
     * start no login but still report events with an empty platform map. For example, line with
     * from 2 initializes with 14, calls thirdLogin(OpenType.LINE), and reports
     * signup_phone_platform_click with platform=line and all_platform_click with
     * from=signup_phone.
     */
    protected void doThirdLogin(String loginMode, int from) {
        // Returns before any event is reported when CommonUtil.isEmpty accepts the mode.
        if (CommonUtil.isEmpty(loginMode)) {
            return;
        }
        Map<String, String> platformParams = new HashMap<>();
        if (LOGIN_MODE_GOOGLE.equals(loginMode)) {
            this.mLoginMode = LOGIN_MODE_GOOGLE;
            platformParams.put("platform", LOGIN_MODE_GOOGLE);
            // In every branch ThirdLoginUtil is initialized before the presenter call.
            ThirdLoginUtil.getInstance().init(this, 0);
            presenter.thirdLogin(OpenType.GG);
        } else if (LOGIN_MODE_TWITTER.equals(loginMode)) {
            this.mLoginMode = LOGIN_MODE_TWITTER;
            platformParams.put("platform", LOGIN_MODE_TWITTER);
            ThirdLoginUtil.getInstance().init(this, 2);
            presenter.thirdLogin(OpenType.TW);
        } else if (LOGIN_MODE_FACEBOOK.equals(loginMode)) {
            this.mLoginMode = LOGIN_MODE_FACEBOOK;
            platformParams.put("platform", LOGIN_MODE_FACEBOOK);
            ThirdLoginUtil.getInstance().init(this, 1);
            presenter.thirdLogin(OpenType.FB);
        } else if (LOGIN_MODE_LINE.equals(loginMode)) {
            this.mLoginMode = LOGIN_MODE_LINE;
            platformParams.put("platform", LOGIN_MODE_LINE);
            ThirdLoginUtil.getInstance().init(this, 14);
            presenter.thirdLogin(OpenType.LINE);
        } else if (LOGIN_MODE_INS.equals(loginMode)) {
            this.mLoginMode = LOGIN_MODE_INS;
            platformParams.put("platform", LOGIN_MODE_INS);
            ThirdLoginUtil.getInstance().init(this, 3);
            presenter.thirdLogin(OpenType.INS);
        } else if (LOGIN_MODE_APPLE.equals(loginMode)) {
            this.mLoginMode = LOGIN_MODE_APPLE;
            platformParams.put("platform", LOGIN_MODE_APPLE);
            ThirdLoginUtil.getInstance().init(this, 24);
            presenter.thirdLogin(OpenType.APPLE);
        } else if (LOGIN_MODE_HUAWEI.equals(loginMode)) {
            this.mLoginMode = "huawei";
            platformParams.put("platform", "huawei");
            ThirdLoginUtil.getInstance().init(this, 20);
            presenter.thirdLogin(OpenType.HUAWEI);
        }
        if (from == 1) {
            DataReportManager.getInstance().reportEvent("login_platform_click", platformParams);
        } else if (from == 2) {
            DataReportManager.getInstance().reportEvent("signup_phone_platform_click", platformParams);
        } else if (from == 3) {
            DataReportManager.getInstance().reportEvent("signup_code_platform_click", platformParams);
        }
        // A from value outside 1..3 skips the first event and reports all_platform_click with an empty
        // map.
        Map<String, String> fromParams = new HashMap<>();
        if (from == 1) {
            fromParams.put("from", "login");
        } else if (from == 2) {
            fromParams.put("from", "signup_phone");
        } else if (from == 3) {
            fromParams.put("from", "signup_code");
        }
        DataReportManager.getInstance().reportEvent("all_platform_click", fromParams);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle != null) {
            this.mShowType = bundle.getInt("show_type");
        }
    }

    /**
     * A null message is concatenated as the text null, so code 7 with a null message gives
     * "[7]null".
     */
    protected String getErrorMessage(int code, String message) {
        // These four codes get the try_again text instead of message; both forms keep the code in
        // brackets, e.g. 500 gives "[500]" plus try_again, and 7 with "bad" gives "[7]bad".
        return (code == 50003 || code == 50006 || code == 500 || code == 59999) ? "[" + code + "]" + ResourceUtils.getString(R.string.try_again) : "[" + code + "]" + message;
    }

    /**
     * Builds a new seven-entry list in a fixed order on each call, without asking the presenter,
     * so callers may change the list they receive.
     */
    public List<PlatformInfo> getLocalThirdPlatformList() {
        List<PlatformInfo> platforms = new ArrayList<>();
        platforms.add(new PlatformInfo(LOGIN_MODE_FACEBOOK, 1));
        platforms.add(new PlatformInfo(LOGIN_MODE_TWITTER, 2));
        platforms.add(new PlatformInfo(LOGIN_MODE_GOOGLE, 3));
        platforms.add(new PlatformInfo(LOGIN_MODE_INS, 3));
        platforms.add(new PlatformInfo(LOGIN_MODE_APPLE, 4));
        platforms.add(new PlatformInfo(LOGIN_MODE_LINE, 5));
        platforms.add(new PlatformInfo("huawei", 6));
        return platforms;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Each call constructs a new AccountPresenterImpl.
     */
    @Override
    public AbsAccountPresenter<IAccountView> createPresenter() {
        return new AccountPresenterImpl();
    }

    /**
     * Returns -1 for any other value, including null, because each check calls equals on the
     * constant rather than on the argument.
     */
    protected int getResourceIdByPlatformType(String platformType) {
        if (LOGIN_MODE_GOOGLE.equals(platformType)) {
            return R.drawable.bg_google;
        }
        if (LOGIN_MODE_TWITTER.equals(platformType)) {
            return R.drawable.bg_twitter;
        }
        if (LOGIN_MODE_FACEBOOK.equals(platformType)) {
            return R.drawable.bg_facebook;
        }
        if (LOGIN_MODE_LINE.equals(platformType)) {
            return R.drawable.bg_line;
        }
        if (LOGIN_MODE_INS.equals(platformType)) {
            return R.drawable.bg_instagram;
        }
        if (LOGIN_MODE_APPLE.equals(platformType)) {
            return R.drawable.bg_apple;
        }
        if ("huawei".equals(platformType)) {
            return R.drawable.bg_huawei;
        }
        return -1;
    }

    @Override
    protected void initViewsAndEvents() {
        // Types 5 and 6 share the rebind title; 0, and any value outside 1 to 7, keeps whatever
        // title the toolbar already has.
        switch (this.mShowType) {
            case 1:
                setToolBarTitle(R.string.register);
                return;
            case 2:
                setToolBarTitle(R.string.retrieve_password);
                return;
            case 3:
                setToolBarTitle(R.string.modify_password);
                return;
            case 4:
                setToolBarTitle(R.string.bind_phone);
                return;
            case 5:
                setToolBarTitle(R.string.rebind);
                return;
            case 6:
                setToolBarTitle(R.string.rebind);
                return;
            case 7:
                setToolBarTitle(R.string.login);
                return;
            default:
                return;
        }
    }

    /**
     * This and the following empty overrides give subclasses do-nothing defaults for IAccountView
     * and lifecycle callbacks, so each screen overrides only the ones it handles.
     */
    @Override
    public void onCheckGdprUs(List<String> list) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }

    @Override
    public void onGetThirdPlatformListFail(int code, String message) {
    }

    @Override
    public void onGetThirdPlatformListSuccess(List<PlatformInfo> list) {
    }

    @Override
    public void onLoginFail(int code, String message) {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    protected void onNetworkConnected(int currentNetworkType) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void onNext() {
    }

    @Override
    public void onSendSmsCodeSuccess(String responseBody) {
    }

    @Override
    public void verifySmsCodeError(int code, String message) {
    }

    @Override
    public void verifySmsCodeSuccess(String responseBody) {
    }

    protected boolean needApplyFloatingPermission() {
        return true;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Fetched before super.onCreate, so the field is already set during any calls the
        // superclass makes while creating the activity.
        this.iLoginSdkApi = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // The container is set to null after dispose because adding to a disposed
        // CompositeDisposable disposes the new item at once; a later addDisposable then starts a
        // new container.
        super.onDestroy();
        if (this.mCompositeDisposable != null) {
            this.mCompositeDisposable.dispose();
            this.mCompositeDisposable = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries the lookup if the feature was unavailable when the activity was created.
        if (this.iLoginSdkApi == null) {
            this.iLoginSdkApi = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * A null field does nothing. Showing makes the field focusable, focuses it, toggles the input
     * method and then requests the keyboard explicitly with SHOW_FORCED; hiding uses the field's
     * window token and then clears its focus. The InputMethodManager comes from the application
     * context rather than from this activity.
     */
    protected void showSoftKeyBoard(EditText editText, boolean show) {
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) NiMoAppApi.application.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (show) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                return;
            }
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
        }
    }
}
