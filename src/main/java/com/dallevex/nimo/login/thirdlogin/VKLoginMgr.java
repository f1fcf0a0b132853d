/*
 * Bridges the VK SDK's activity-result login to the app's login callbacks. init must hand over the
 * launcher the activity registered before doLogin, which launches it with an empty scope list;
 * without it, doLogin only logs an error. The activity then passes the VKAuthenticationResult to
 * onActivityResult, which builds a LoginVkResult and calls exactly one of the callback's two
 * methods.
 */
package com.dallevex.nimo.login.thirdlogin;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.thirdlogin.bean.LoginVkResult;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.utils.LogUtil;
import com.vk.api.sdk.auth.VKAuthenticationResult;
import com.vk.api.sdk.auth.VKScope;

import java.util.ArrayList;
import java.util.Collection;

/**
 * VK sign-in: launches the VK login the activity registered and turns its outcome into a
 * LoginVkResult (the token and the VK user id on success).
 */
public class VKLoginMgr {
    private static final String TAG = "VKLoginMgr";
    /**
     * Null until init is called; doLogin checks it before launching.
     */
    private ActivityResultLauncher<Collection<VKScope>> mLauncher;

    public interface loginResultCallBack {
        void onError(@NonNull LoginVkResult result);

        void onSuccess(@NonNull LoginVkResult result);
    }

    public void init(ActivityResultLauncher<Collection<VKScope>> launcher) {
        mLauncher = launcher;
    }

    public void doLogin() {
        if (mLauncher == null) {
            LogUtil.e(TAG, "doLogin before init");
            return;
        }
        mLauncher.launch(new ArrayList<VKScope>());
    }

    public void onActivityResult(VKAuthenticationResult vkResult, @NonNull loginResultCallBack callBack) {
        LoginVkResult loginVkResult = new LoginVkResult();
        if (vkResult instanceof VKAuthenticationResult.Success) {
            VKAuthenticationResult.Success success = (VKAuthenticationResult.Success) vkResult;
            ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
            thirdLoginResult.openType = OpenType.VK;
            // On success the numeric VK user id, as a string, serves as both id and open id, and
            // the access token becomes the token.
            thirdLoginResult.token = success.getAccessToken();
            thirdLoginResult.id = String.valueOf(success.getUserId());
            thirdLoginResult.openId = thirdLoginResult.id;
            loginVkResult.success = true;
            loginVkResult.result = thirdLoginResult;
            callBack.onSuccess(loginVkResult);
        } else {
            // Every outcome other than Success is reported with error code -1. The message is
            // filled only when a Failed result carries an exception; otherwise it stays null.
            loginVkResult.success = false;
            loginVkResult.errorCode = -1;
            if (vkResult instanceof VKAuthenticationResult.Failed
                    && ((VKAuthenticationResult.Failed) vkResult).getException() != null) {
                loginVkResult.errorMessage = ((VKAuthenticationResult.Failed) vkResult).getException().getMessage();
            }
            callBack.onError(loginVkResult);
        }
    }
}
