/*
 * Provides the base for account and login activities: it sets up VK login, tracks the activity
 * with the login SDK feature, and owns a disposable container. onCreate fetches ILoginSdkApi
 * before the parent's onCreate, registers the activity, then builds the VK launcher; onDestroy
 * disposes the subscriptions and unregisters. Subclasses receive VK login results through
 * vkLoginResult and permission outcomes through the four abstract permission hooks. Most
 * base-screen hooks are stubbed to turn off the toolbar and do nothing.
 */
package com.dallevex.nimo.account.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.account.ui.presenter.AbsAccountPresenter;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.common.base.BaseShareActivity;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.event.LoginVkType;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.thirdlogin.VKLoginMgr;
import com.dallevex.nimo.login.thirdlogin.bean.LoginVkResult;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ToastUtil;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAuthenticationResult;
import com.vk.api.sdk.auth.VKScope;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collection;

public abstract class BaseAccountActivityKt extends BaseShareActivity<Object, AbsAccountPresenter<Object>> {

    /**
     * Intent extra keys; the dialog-mode and skip-welcome flags are read in getBundleExtras.
     */
    public static final String PARAM_DIALOG_MODE = "dialog_mode";
    public static final String SHOW_NICK_EDIT_DIALOG = "isShowNickEditDialog";
    public static final String SKIP_WELCOME = "is_skip_welcome";

    /**
     * Codes for which screen started a third-party login, plus a result code for an existing
     * account.
     */
    public static final int THIRD_LOGIN_FROM_LOGIN = 1;
    public static final int THIRD_LOGIN_FROM_REGISTER_PHONE = 2;
    public static final int THIRD_LOGIN_FROM_REGISTER_CODE = 3;
    public static final int RESULT_ACCOUNT_EXIST = 1;


    /**
     * Login-mode names; several match the type strings used by ThirdPlatformAdapter.
     */
    public static final String LOGIN_MODE_PHONE = "phonenum";
    public static final String LOGIN_MODE_FACEBOOK = "facebook";
    public static final String LOGIN_MODE_VK = "vk";
    public static final String LOGIN_MODE_YANDEX = "yandex";
    public static final String LOGIN_MODE_TWITTER = "twitter";
    public static final String LOGIN_MODE_GOOGLE = "google";
    public static final String LOGIN_MODE_LINE = "line";
    public static final String LOGIN_MODE_INS = "instagram";
    public static final String LOGIN_MODE_APPLE = "apple";
    public static final String LOGIN_MODE_HUAWEI = "huawei";

    protected String mLoginMode;

    /**
     * Read from the "show_type" extra; Bundle.getInt yields 0 when the key is absent.
     */
    protected int mShowType;//显示类型
    protected CompositeDisposable mCompositeDisposable;
    protected String mFrom = "";
    protected boolean isDialogMode = false;
    protected boolean isSkipWelcome = false;

    protected ILoginSdkApi iLoginSdkApi;
    private VKLoginMgr vkLoginMgr;

    /**
     * Called from onCreate. Both the success and the error callback of VKLoginMgr go to the same
     * vkLoginResult, so subclasses must tell them apart from the result itself.
     */
    private void initVk() {
        vkLoginMgr = new VKLoginMgr();
        ActivityResultLauncher<Collection<VKScope>> launcher = VK.login(BaseAccountActivityKt.this, new ActivityResultCallback<VKAuthenticationResult>() {
            @Override
            public void onActivityResult(VKAuthenticationResult vkResult) {
                LogUtil.i("LoginActivity", "LoginActivity : VKLoginMgr onActivityResult result: " + vkResult);
                // The guard skips results that arrive when no manager exists.
                if (vkLoginMgr != null) {
                    vkLoginMgr.onActivityResult(vkResult, new VKLoginMgr.loginResultCallBack() {
                        @Override
                        public void onError(@NonNull LoginVkResult result) {
                            vkLoginResult(result);
                        }

                        @Override
                        public void onSuccess(@NonNull LoginVkResult result) {
                            vkLoginResult(result);
                        }
                    });
                }
            }
        });
        // The launcher from VK.login is handed to the manager, which doLogin later drives.
        vkLoginMgr.init(launcher);
    }

    /**
     * Lazily creates the container; onDestroy disposes everything added and clears the field.
     */
    protected final void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without extras, the show type and both flags keep their defaults (0 and false).
        if (extras != null) {
            mShowType = extras.getInt("show_type");
            isDialogMode = extras.getBoolean(BaseAccountActivityKt.PARAM_DIALOG_MODE, false);
            isSkipWelcome = extras.getBoolean(BaseAccountActivityKt.SKIP_WELCOME, false);
        }
    }

    @Override
    protected int getCustomToolBar() {
        // The base-screen hooks below turn off the toolbar and the back-stack fragment behaviour
        // and give no loading target view.
        return -1;
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Empty hooks that subclasses can override.
     */
    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onNetworkConnected(int networkType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public AbsAccountPresenter<Object> createPresenter() {
        // No presenter unless a subclass overrides this.
        return null;
    }

    /**
     * A null EditText does nothing. Showing makes the field focusable and focused before forcing
     * the keyboard open; hiding closes it by window token and then drops focus. The input manager
     * comes from the application context, not the activity.
     */
    protected void showSoftKeyBoard(EditText edit, boolean isShow) {
        if (edit != null) {
            InputMethodManager inputManager = (InputMethodManager) NiMoAppApi.application
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (isShow) {
                edit.setFocusable(true);
                edit.setFocusableInTouchMode(true);
                edit.requestFocus();
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                inputManager.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
            } else {
                inputManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
                edit.clearFocus();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fetched before super.onCreate so the field is set while the parent's creation runs.
        iLoginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
        super.onCreate(savedInstanceState);
        iLoginSdkApi.addActivity(this);
        initVk();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the feature again if it is still missing on resume.
        if(iLoginSdkApi == null)
            iLoginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        // Unregisters the activity from the login SDK feature; this assumes iLoginSdkApi was set.
        iLoginSdkApi.removeActivity(this);
    }

    /**
     * Package-private permission callbacks; each one logs and then forwards to the matching
     * abstract hook.
     */
    void granted() {
        LogUtil.i("BaseAccountActivityKt", "BaseAccountActivityKt : permission granted ");
        onPermissionGranted();
    }

    void onDenied() {
        LogUtil.i("BaseAccountActivityKt", "BaseAccountActivityKt : permission onDenied ");
        onPermissionDenied();
    }

    void onShowRationale() {
        LogUtil.i("BaseAccountActivityKt", "BaseAccountActivityKt : permission onShowRationale ");
        onPermissionShowRationale();
    }

    void onNeverAsk() {
        LogUtil.i("BaseAccountActivityKt", "BaseAccountActivityKt : permission onNeverAsk ");
        onPermissionNeverAsk();
    }
    /**
     * Receives both successful and failed VK login results.
     */
    public abstract void vkLoginResult(LoginVkResult loginResult);

    public abstract void onPermissionGranted();

    public abstract void onPermissionDenied();

    public abstract void onPermissionShowRationale();

    public abstract void onPermissionNeverAsk();

    /**
     * vk login for login activity
     */
    public void loginVkEvent(LoginVkType loginVkType) {
        // Does nothing if the VK manager was never built. The event only supplies its origin for
        // the log line, so a null event would throw there.
        if (vkLoginMgr != null) {
            LogUtil.i("BaseAccountActivityKt", "BaseAccountActivityKt : loginVkEvent from: " + loginVkType.getMFrom());
            vkLoginMgr.doLogin();
        }
    }

}
