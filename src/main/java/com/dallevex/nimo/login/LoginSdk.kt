/*
 * Process-wide login hub. It maps page keys to activity class names and starts those activities by
 * explicit ComponentName, forwards logout and auto-login to the ILoginSdkApi feature, and relays
 * state ints to a LoginStateObservable. It fans login results out to one business success/error
 * pair and to a list of ILoginSdkCallBack listeners. All of this state lives in the object, so
 * listeners and consumers must be registered before loginSuccess, loginFailed or callBackLogout
 * run to receive those results.
 */
package com.dallevex.nimo.login

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.utils.LogUtil
import io.reactivex.functions.Consumer

object LoginSdk {
    const val LOGIN_NEW = "LOGIN_NEW"
    const val MODIFY_PASSWORD = "MODIFY_PASSWORD"
    const val BIND_PHONE = "BIND_PHONE"
    const val SET_PASSWORD = "SET_PASSWORD"
    const val REBIND_PHONE = "REBIND_PHONE"
    const val SET_BIRTHDAY = "SET_BIRTHDAY"
    const val LOGIN_WELCOME = "LOGIN_WELCOME"
    const val CHOOSE_AREA_CODE = "CHOOSE_AREA_CODE"
    const val LOGIN_PHONE_CHECK = "LOGIN_PHONE_CHECK"
    const val LOGIN_PHONE_SIGNIN = "LOGIN_PHONE_SIGNIN"
    const val LOGIN_PHONE_REGISTER = "LOGIN_PHONE_REGISTER"
    const val REGISTER_FIND_PASSWORD = "REGISTER_FIND_PASSWORD"
    const val LOGIN_REWARD = "LOGIN_REWARD"

    /**
     * Accepts duplicates; the newest listener sits at the front of the list.
     */
    private val callbackList = arrayListOf<ILoginSdkCallBack>()
    private val loginStateObservable = LoginStateObservable.obtain()

    /**
     * A single slot: a second setBusinessCallBack replaces the earlier pair, and firing does not
     * clear it; only removeBusinessCallBack does.
     */
    private var onSuccessAction: Consumer<Void>? = null
    private var onErrorAction: Consumer<Throwable>? = null

    /**
     * Returns a fully qualified activity class name for the flyTo methods; a null or unknown key
     * returns an empty string.
     */
    fun getPages(key: String?): String {
        return when(key) {
            LOGIN_NEW->"com.dallevex.nimo.account.ui.LoginActivity"
            MODIFY_PASSWORD->"com.dallevex.nimo.account.ui.ModifyPasswordActivity"
            BIND_PHONE->"com.dallevex.nimo.account.ui.BindPhoneActivity"
            SET_PASSWORD->"com.dallevex.nimo.account.ui.SetPasswordActivity"
            REBIND_PHONE->"com.dallevex.nimo.account.ui.RebindPhoneActivity"
            SET_BIRTHDAY->"com.dallevex.nimo.account.ui.SetBirthdayActivity"
            LOGIN_WELCOME->"com.dallevex.nimo.account.ui.login.LoginWelcomeActivity"
            CHOOSE_AREA_CODE->"com.dallevex.nimo.account.ui.ChooseAreaCodeActivity"
            LOGIN_PHONE_CHECK->"com.dallevex.nimo.account.ui.login.LoginPhoneCheckActivity"
            LOGIN_PHONE_SIGNIN->"com.dallevex.nimo.account.ui.login.LoginPhoneSignInActivity"
            LOGIN_PHONE_REGISTER->"com.dallevex.nimo.account.ui.login.LoginPhoneRegisterActivity"
            REGISTER_FIND_PASSWORD-> "com.dallevex.nimo.account.ui.RegisterOrFindPwdActivity"
            LOGIN_REWARD->"com.dallevex.nimo.account.ui.LoginRewardActivity"
            else-> ""
        }
    }

    fun setBusinessCallBack(onSuccess: Consumer<Void>?, onError: Consumer<Throwable>?) {
        this.onSuccessAction = onSuccess
        this.onErrorAction = onError
    }

    fun removeBusinessCallBack() {
        onSuccessAction = null
        onErrorAction = null
    }

    fun addLoginStateObserver(observer: LoginStateObserver?) {
        loginStateObservable.addObserver(observer)
    }

    fun removeLoginStateObserver(observer: LoginStateObserver?) {
        loginStateObservable.removeObserver(observer)
    }

    fun addListener(back: ILoginSdkCallBack?) {
        if (back != null) {
            // A fresh list iterator starts at index 0, so add inserts at the head: registering A
            // and then B yields [B, A], and B is notified first.
            callbackList.listIterator().add(back)
        }
    }

    fun removeListener(back: ILoginSdkCallBack?) {
        if (back != null) {
            // Iterator removal allows deleting while traversing and removes every entry equal to
            // back, duplicates included.
            callbackList.listIterator().run {
                while (hasNext()) {
                    next().run {
                        if (back == this) {
                            remove()
                        }
                    }
                }
            }
        }
    }

    fun callBackLogout(){
        kotlin.run {
            // The business error consumer receives a Throwable for a logout before each listener's
            // logout runs.
            onErrorAction?.accept(Throwable("from callBackLogout"))
            callbackList.forEach {
                it.logout()
            }
        }
    }

    fun logout(from: String?) {
        LogUtil.i("LoginSdk", "LoginSdk : logout from: $from")
        // Only logs and delegates; if the feature is not available, nothing happens.
        FeatureManager.getFeature(ILoginSdkApi::class.java)?.logout()
    }

    fun autoLoginIfNeed(reSetLoginType: Boolean) {
        FeatureManager.getFeature(ILoginSdkApi::class.java)?.apply {
            // The login type is reset before auto-login so auto-login runs after the reset.
            if (reSetLoginType) {
                reSetLoginType()
            }
            autoLoginIfNeed()
        }
    }

    @Throws(Exception::class)
    fun loginSuccess(loginType: Int, isLoginSuccess: Boolean) {
        kotlin.run {
            // Consumer<Void> carries no value, so null is passed; if the consumer throws, the
            // exception propagates and no listener is notified.
            onSuccessAction?.accept(null)
            callbackList.forEach {
                it.loginSuccess(loginType, isLoginSuccess)
            }
        }
    }

    @Throws(Exception::class)
    fun loginFailed(loginType: Int, pushLoginType: String?) {
        kotlin.run {
            // With loginType 3 and pushLoginType "sms", the message is "code: 3, msg: sms".
            onErrorAction?.accept(Throwable("code: $loginType, msg: $pushLoginType"))
            callbackList.forEach {
                it.loginFailed(loginType, pushLoginType)
            }
        }
    }

    fun onLoginStateChanged(state: Int) {
        loginStateObservable.notifyLoginStateChanged(state)
    }

    /**
     * 直接跳转页面 采用该方法
     *
     * @param context
     * @param page          页面类名 参考 getPages(LoginSdk.LOGIN_NEW)
     * @param bundle
     */
    fun flyTo(context: Context, page: String?, bundle: Bundle) {
        // A null page throws at !!; a non-Activity context gets FLAG_ACTIVITY_NEW_TASK because
        // starting from outside an Activity needs a task.
        val com: ComponentName = ComponentName(context, page!!)
        val intent: Intent = Intent()
        intent.setComponent(com)
        intent.putExtras(bundle)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 直接跳转页面 采用该方法
     *
     * @param context
     * @param page          页面类名 参考 getPages(LoginSdk.LOGIN_NEW)
     * @param requestCode
     */
    fun flyToForResult(context: Activity, page: String?, requestCode: Int) {
        // Delegates with an empty Bundle so no extras are sent.
        flyToForResult(context, page, Bundle(), requestCode)
    }

    /**
     * 直接跳转页面 采用该方法
     *
     * @param context
     * @param page          页面类名 参考 getPages(LoginSdk.LOGIN_NEW)
     * @param bundle
     * @param requestCode
     */
    fun flyToForResult(context: Activity, page: String?, bundle: Bundle, requestCode: Int) {
        val com: ComponentName = ComponentName(context, page!!)
        val intent: Intent = Intent()
        intent.setComponent(com)
        intent.putExtras(bundle)
        context.startActivityForResult(intent,requestCode)
    }

    /**
     * 直接跳转页面 采用该方法
     *
     * @param fragment
     * @param page          页面类名 参考 getPages(LoginSdk.LOGIN_NEW)
     * @param bundle
     * @param requestCode
     */
    fun flyToForResult(fragment: Fragment, page: String?, bundle: Bundle, requestCode: Int) {
        // requireContext throws if the fragment is not attached; the result is delivered to the
        // fragment, not to its host activity.
        val context: Context = fragment.requireContext()
        val com: ComponentName = ComponentName(context, page!!)
        val intent: Intent = Intent()
        intent.setComponent(com)
        intent.putExtras(bundle)
        fragment.startActivityForResult(intent,requestCode)
    }

    fun flyTo(context: Context, page: String?) {
        flyTo(context, page, Bundle())
    }

    /**
     * Sends no extras; extra_flag is OR-ed with NEW_TASK for non-Activity contexts and added alone
     * otherwise.
     */
    fun flyTo(context: Context, page: String?, extra_flag: Int) {
        val com: ComponentName = ComponentName(context, page!!)
        val intent: Intent = Intent()
        intent.setComponent(com)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or extra_flag)
        } else {
            intent.addFlags(extra_flag)
        }
        context.startActivity(intent)
    }

    /**
     * Combines the bundle extras of flyTo(context, page, bundle) with the flag handling of the
     * extra_flag overload.
     */
    fun flyTo(context: Context, page: String?, bundle: Bundle, extra_flag: Int) {
        val com: ComponentName = ComponentName(context, page!!)
        val intent: Intent = Intent()
        intent.setComponent(com)
        intent.putExtras(bundle)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or extra_flag)
        } else {
            intent.addFlags(extra_flag)
        }
        context.startActivity(intent)
    }

    fun flyTo(context: Context, uri: Uri?): Boolean {
        return try {
            // An implicit VIEW intent, so the system picks the handler for the uri.
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (exc: java.lang.Exception) {
            false
        }
    }
}
