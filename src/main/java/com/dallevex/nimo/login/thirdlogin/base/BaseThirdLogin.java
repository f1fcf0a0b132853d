/*
 * Shared lifecycle for third-party logins. init keeps the activity in a WeakReference and runs the
 * subclass's doInit; login stores the listener and runs doLogin, and subclasses report back
 * through doSuccess and doError. init must come before login. destroy drops the activity and the
 * listener, after which results are silently discarded.
 */
package com.dallevex.nimo.login.thirdlogin.base;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.login.R;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.network.exception.UdbException;

import java.lang.ref.WeakReference;

/**
 * @Description 三方登录基类
 */
public abstract class BaseThirdLogin {

    /**
     * Weak so a pending login does not keep the activity alive; getActivity can therefore return
     * null.
     */
    private WeakReference<FragmentActivity> mActivityWeakReference;
    protected OnLoginListener mLoginListener;

    /**
     * 初始化
     */
    protected abstract void doInit();

    /**
     * 登录
     */
    protected abstract void doLogin();

    public abstract void logout();


    /**
     * activity返回结果回调
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void destroy() {
        if (mActivityWeakReference != null) {
            mActivityWeakReference.clear();
            mActivityWeakReference = null;
        }
        mLoginListener = null;
    }

    protected FragmentActivity getActivity() {
        if (mActivityWeakReference != null) {
            return mActivityWeakReference.get();
        }

        return null;
    }

    public void init(FragmentActivity activity) {
        mActivityWeakReference = new WeakReference<>(activity);
        doInit();
    }

    public void login(OnLoginListener loginListener) {
        mLoginListener = null;
        mLoginListener = loginListener;
        doLogin();
    }

    /**
     * Only a UdbException with code -1 reaches the listener unchanged; any other throwable is
     * replaced by one carrying the localized third_login_failed text.
     */
    protected void doError(Throwable throwable) {
        if (mLoginListener != null) {
            if (throwable instanceof UdbException && ((UdbException) throwable).code == -1) {
                mLoginListener.onError(throwable);
            }  else {
                mLoginListener.onError(new Throwable(ResourceUtils.getString(R.string.third_login_failed)));
            }
        }
    }

    /**
     * Like doError, does nothing when no listener is set, for example after destroy.
     */
    protected void doSuccess(ThirdLoginResult loginResult) {
        if (mLoginListener != null) {
            mLoginListener.onSuccess(loginResult);
        }
    }

    public interface OnLoginListener {
        void onError(Throwable throwable);
        void onSuccess(ThirdLoginResult loginResult);
    }


}
