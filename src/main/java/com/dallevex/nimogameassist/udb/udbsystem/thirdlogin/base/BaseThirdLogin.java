/*
 * Shared base for third-party logins. init stores the activity and calls the subclass's doInit,
 * login records the listener and calls doLogin, and subclasses report back through doSuccess and
 * doError. The activity is held only through a soft reference, so getActivity can return null once
 * it is collected or after destroy. destroy drops both the activity and the listener, after which
 * results are ignored.
 */
package com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.base;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean.ThirdLoginResult;

import java.lang.ref.SoftReference;

public abstract class BaseThirdLogin {

    private SoftReference<AppCompatActivity> mActivityWeakReference;
    protected OnLoginListener mLoginListener;

    public void init(AppCompatActivity activity) {
        // Only the first activity passed in is kept; later init calls still run doInit but reuse
        // the stored reference until destroy clears it.
        if (mActivityWeakReference == null) {
            mActivityWeakReference = new SoftReference<>(activity);
        }
        doInit();
    }

    protected abstract void doInit();

    protected AppCompatActivity getActivity() {
        if (null != mActivityWeakReference) {
            return mActivityWeakReference.get();
        } else {
            return null;
        }
    }

    protected void doSuccess(@NonNull ThirdLoginResult result) {
        // With no listener registered, both success and error reports are dropped.
        if (mLoginListener != null) {
            LogUtils.d("jdoe baseThirdLogin result : " + result.toString());
            mLoginListener.onSuccess(result);
        }
    }

    protected void doError(Throwable throwable) {
        if (mLoginListener != null) {
            mLoginListener.onError(throwable);
        }
    }

    public abstract void logout();

    protected abstract void doLogin();

    public void login(OnLoginListener listener) {
        mLoginListener = null;
        mLoginListener = listener;
        doLogin();
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void destroy() {
        if (null != mActivityWeakReference) {
            mActivityWeakReference.clear();
            mActivityWeakReference = null;
        }
        mLoginListener = null;
    }

    public interface OnLoginListener {
        void onSuccess(@NonNull ThirdLoginResult result);

        void onError(Throwable throwable);
    }

}
