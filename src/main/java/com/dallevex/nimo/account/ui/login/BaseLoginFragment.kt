/*
 * Base fragment for the login screens. In onCreate it reads the launch arguments and takes login
 * and register view models scoped to the activity. A tap on a platform is guarded by the isLoading
 * flag and then goes either to the phone screen or to doThirdLogin, which sets mLoginMode, starts
 * the view model's third-party login and reports click events. The outcome comes back through
 * loginFail, which shows a toast and reports a failure event named after mLoginMode, or through
 * loginSuccessEvent, which may open the welcome screen, posts events, reports success, sets the
 * activity result and finishes the activity. Because mLoginMode links the start of a login to its
 * outcome, it must be set before either callback runs. The fragment also supplies platform icons
 * and labels, and turns the agreement and policy words in a TextView into clickable links.
 */
package com.dallevex.nimo.account.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.dallevex.mtp.utils.NetworkUtils
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.account.ui.LoginActivity
import com.dallevex.nimo.account.ui.adapter.LoginThirdAdapter
import com.dallevex.nimo.account.ui.presenter.LoginViewModule
import com.dallevex.nimo.account.ui.presenter.RegisterViewModel
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.entity.OpenType
import com.dallevex.nimo.entity.common.PlatformInfo
import com.dallevex.nimo.event.AutoSendHeartEvent
import com.dallevex.nimo.event.LoginVkType
import com.dallevex.nimo.event.ShowNickEditDialogEvent
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.server.bean.UserInfo
import com.dallevex.nimo.login.server.event.LoginSuccessEvent
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil
import com.dallevex.nimo.router.PageFly
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.SharedPreferenceManager
import com.dallevex.nimo.utils.ToastUtil

import feedback3.FeedbackManagerImpl

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

/**
 * Subclasses must implement the four permission callbacks. Everything else, including the login
 * outcome handlers, is shared by all login pages.
 */
abstract class BaseLoginFragment : BaseFragmentKt() {

    /**
     * The LOGIN_MODE_* values are platform keys. They are compared with PlatformInfo.type and
     * stored in mLoginMode. The keys "vk" and "yandex" are written as literals throughout the
     * class rather than as constants.
     */
    companion object {
        const val TAG = "BaseLoginFragment"
        const val LOGIN_MODE_PHONE = "phonenum"
        const val LOGIN_MODE_GOOGLE = "google"
        const val LOGIN_MODE_LINE= "line"
        const val LOGIN_MODE_TWITTER = "twitter"
        const val LOGIN_MODE_FACEBOOK = "facebook"
        const val LOGIN_MODE_INS = "instagram"
        const val LOGIN_MODE_APPLE = "apple"
        const val LOGIN_MODE_HUAWEI = "huawei"

        /**
         * 第三方登录标志位 普通登陆
         */
        const val THIRD_LOGIN_FROM_LOGIN = 1

        /**
         * 第三方登录标志位 手机号登录
         */
        const val THIRD_LOGIN_FROM_REGISTER_PHONE = 2

        /**
         * 第三方登录标志位 邮箱验证码登录
         */
        const val THIRD_LOGIN_FROM_REGISTER_CODE = 3

        /**
         *  登录返回码：账号已存在
         */
        const val RESULT_ACCOUNT_EXIST = 1

        /**
         * 登录页面来源
         */
        const val FROM_LOGIN_PAGE = 0

        /**
         * 手机号校验页面来源
         */
        const val FROM_CHECK_PHONE = 1

        /**
         * 手机号登录页面来源
         */
        const val FROM_LOGIN_PHONE = 2

        /**
         * 手机号注册页面来源
         */
        const val FROM_REGISTER_PHONE = 3
    }

    var mShowType: Int = 0
    /**
     * Entry source read from the "from" argument, with "other" as the default. loginSuccessEvent
     * uses it for reporting, and the values "homerewards", "liveroom_loveheart" and
     * "new_display_popup" trigger extra behaviour there.
     */
    var mFrom: String = ""
    /**
     * Null until doThirdLogin recognises a platform. loginFail and loginSuccessEvent choose their
     * event names from it, and onResume reads it for the Yandex case.
     */
    var mLoginMode: String? = null
    /**
     * Gate used by the platform tap listener: while it is true, taps are ignored, except taps on
     * Yandex. It is written through setRequestLoading and read through isRequestLoading.
     */
    var isLoading: Boolean = false
    /**
     * Both view models come from the activity-scoped provider in onCreate, so every fragment in
     * the same activity sees the same instances. They are null before onCreate.
     */
    var loginViewModel: LoginViewModule? = null
    var registerViewModel: RegisterViewModel? = null


    /**
     * Filled by initViewsAndEvents with the local platform list after
     * ThirdLoginUtil.filterPlatform has been applied.
     */
    var defaultThirdPlatformList: ArrayList<PlatformInfo> = ArrayList()

    /**
     * Read from "loginView_from". Values 1 to 3 replace mFrom with a fixed entrance name in
     * getLoginViewFrom; any other value leaves mFrom as it is.
     */
    var hasLoginViewType: Int = 0

    /**
     * Read from "loginView_third" and passed on in ShowNickEditDialogEvent.
     */
    var fromLoginViewType: String = ""

    /**
     * The nick edit event is posted only when this flag and the new-user check in
     * loginSuccessEvent are both true.
     */
    protected var isShowNickEditDialog: Boolean = false

    /**
     * Looked up in onCreate and looked up again in onResume if it is still null. Every use goes
     * through a safe call, so a missing feature skips those steps silently.
     */
    var iLoginSdkApi: ILoginSdkApi? = null

    /**
     * Holds one of the FROM_* page sources and defaults to the login page.
     */
    var pageFrom: Int = FROM_LOGIN_PAGE

    /**
     * When true, neither branch of loginSuccessEvent opens the welcome screen.
     */
    protected var isSkipWelcome: Boolean = false

    /**
     * Defaults to false and is not set in this class. It gates the whole success-reporting block
     * in loginSuccessEvent, including saving the last login type.
     */
    var isNeedToReportLoginSuccess: Boolean = false

    var lastLogin: String = ""

    /**
     * Read from "in_room". It is forwarded to the welcome screen and to hasNotJumpToWelcome.
     */
    var inLivingRoom: Boolean = false
    /**
     * 获取本地 第三方平台顺序列表
     */
    fun getLocalThirdPlatformList(): List<PlatformInfo> {
        // A new list is built on each call, so the filtering in initViewsAndEvents never changes
        // shared state. The second argument of each PlatformInfo is the fixed ordering value given
        // here.
        val thirdPlatformList: MutableList<PlatformInfo> = ArrayList()
        thirdPlatformList.add(PlatformInfo(LOGIN_MODE_FACEBOOK, 1))
        thirdPlatformList.add(PlatformInfo(LOGIN_MODE_TWITTER, 2))
        thirdPlatformList.add(PlatformInfo(LOGIN_MODE_GOOGLE, 3))
        thirdPlatformList.add(PlatformInfo(LOGIN_MODE_INS, 3))
        thirdPlatformList.add(PlatformInfo(LOGIN_MODE_APPLE, 4))
        thirdPlatformList.add(PlatformInfo(LOGIN_MODE_LINE, 5))
        thirdPlatformList.add(PlatformInfo(LOGIN_MODE_HUAWEI, 6))
        thirdPlatformList.add(PlatformInfo("vk", 7))
        thirdPlatformList.add(PlatformInfo("yandex", 8))
        return thirdPlatformList
    }

    /**
     * Handles taps on the platform list. A tap is dropped while a request is pending, a missing
     * network only shows a toast, and otherwise the loading flag and a transparent loading view
     * are set before the flow starts.
     */
    val onLoginThirdAdapterListener: LoginThirdAdapter.IItemClickListener =
        object : LoginThirdAdapter.IItemClickListener {
            override fun onItemClick(v: View, model: PlatformInfo, position: Int) {
                var isRequestLoading = isRequestLoading()
                // yandex login is not blocked by a pending request
                if ("yandex" == model.type) {
                    isRequestLoading = false
                }

                LogUtil.i(
                    TAG,
                    "BaseLoginFragment : onItemClick third: type: " + model.type + ", position: " + position + ", isLoading: " + isRequestLoading
                )
                // When a request is pending the tap is ignored without any feedback.
                if (!isRequestLoading) {
                    if (!NetworkUtils.isNetworkAvailable()) {
                        LogUtil.i(TAG, "BaseLoginFragment : onLoginThirdAdapterListener network error")
                        // The loading flag is left unchanged, so the user can tap again once the
                        // network is back.
                        ToastUtil.showShort(R.string.network_error)
                    } else {
                        // The flag is set before the login starts, so a second tap made during the
                        // flow is ignored.
                        setRequestLoading(true)
                        showLoadingWithColor("", ResourceUtils.getColor(R.color.color_transparent))
                        // A phone tap opens the phone check screen without validation and does not
                        // set mLoginMode. Any other type goes to doThirdLogin marked as coming
                        // from the normal login page.
                        if (LOGIN_MODE_PHONE == model.type) {
                            phoneLogin(false)
                        } else {
                            doThirdLogin(model.type, THIRD_LOGIN_FROM_LOGIN)
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Looked up before super.onCreate, so it is already available to anything the base class's
        // onCreate triggers.
        iLoginSdkApi = FeatureManager.getFeature(ILoginSdkApi::class.java)

        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // If reading any argument throws, the stack trace is printed. Fields read before the
            // failure keep their new values and the rest keep their defaults.
            try {
                mShowType = bundle.getInt("show_type")
                mFrom = bundle.getString("from", "other")
                LogUtil.i(TAG, "BaseLoginFragment : onCreate from: $mFrom")
                fromLoginViewType = bundle.getString("loginView_third", "")
                hasLoginViewType = bundle.getInt("loginView_from", 0)
                isSkipWelcome = bundle.getBoolean("is_skip_welcome", false)
                isShowNickEditDialog = bundle.getBoolean("isShowNickEditDialog", false)

                // getBoolean returns false when the key is absent.
                inLivingRoom = bundle.getBoolean("in_room")

                LogUtil.i(
                    TAG,
                    "BaseLoginFragment : onCreate from: $mFrom, isSkipWelcome: $isSkipWelcome ,isShowNickEditDialog=$isShowNickEditDialog"
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // requireActivity throws if the fragment is not attached. Scoping to the activity means
        // that results from the third-party login are visible to every login fragment in that
        // activity.
        loginViewModel = ViewModelProviders.of(requireActivity()).get(LoginViewModule::class.java)
        registerViewModel = ViewModelProviders.of(requireActivity()).get(RegisterViewModel::class.java)
    }

    /**
     * The list is cleared first, so calling this method again does not duplicate entries. It also
     * asks the view model for its own platform list, whose result is handled outside this method.
     */
    override fun initViewsAndEvents() {
        defaultThirdPlatformList.clear()
        defaultThirdPlatformList.addAll(ThirdLoginUtil.filterPlatform(getLocalThirdPlatformList()))
        loginViewModel?.apply {
            getThirdPlatformList()
        }
    }

    override fun onResume() {
        super.onResume()
        if (iLoginSdkApi == null) {
            iLoginSdkApi = FeatureManager.getFeature(ILoginSdkApi::class.java)
        }

        // When the user comes back from the Yandex flow with a request still marked as pending,
        // only the loading view is hidden. The isLoading flag itself is not changed here.
        if ("yandex" == mLoginMode && isLoading)
        {
            hideLoading()
        }
    }
    /**
     * Setter and getter for isLoading. The tap listener and outside callers use these rather than
     * the field.
     */
    fun setRequestLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun isRequestLoading(): Boolean {
        return isLoading
    }

    /**
     * 处理三方登录
     *
     * @param type  登录类型
     *
     */
    fun doThirdLogin(type: String?, from: Int) {
        val activity = activity
        // An empty type or an invalid activity returns before mLoginMode is changed or any event
        // is reported.
        if (CommonUtil.isEmpty(type) || CommonViewUtil.isInvalidActivity(activity)) {
            LogUtil.i(TAG, "BaseLoginFragment : doThirdLogin return type is null: " + (type == null || type.isEmpty()))
            return
        }

        LogUtil.i(TAG, "BaseLoginFragment : doThirdLogin return type : $type, from: $from")
        val dataMap: MutableMap<String, String> = HashMap()
        // Each branch sets mLoginMode and the "platform" report value to the same key, initialises
        // ThirdLoginUtil with a number specific to that platform, and starts the view model's
        // login with the matching OpenType. The Google branch passes requireActivity(); the other
        // branches pass the nullable activity.
        if (LOGIN_MODE_GOOGLE == type) {
            mLoginMode = LOGIN_MODE_GOOGLE
            dataMap["platform"] = LOGIN_MODE_GOOGLE

            ThirdLoginUtil.getInstance().init(requireActivity(), 0)
            loginViewModel?.apply {
                thirdLogin(OpenType.GG)
            }
        } else if (LOGIN_MODE_TWITTER == type) {
            mLoginMode = LOGIN_MODE_TWITTER
            dataMap["platform"] = LOGIN_MODE_TWITTER
            ThirdLoginUtil.getInstance().init(activity, 2)

            loginViewModel?.apply {
                thirdLogin(OpenType.TW)
            }
        } else if (LOGIN_MODE_FACEBOOK == type) {
            mLoginMode = LOGIN_MODE_FACEBOOK
            dataMap["platform"] = LOGIN_MODE_FACEBOOK
            ThirdLoginUtil.getInstance().init(activity, 1)

            loginViewModel?.apply {
                thirdLogin(OpenType.FB)
            }
        } else if (LOGIN_MODE_LINE == type) {
            mLoginMode = LOGIN_MODE_LINE
            dataMap["platform"] = LOGIN_MODE_LINE
            ThirdLoginUtil.getInstance().init(activity, 14)

            loginViewModel?.apply {
                thirdLogin(OpenType.LINE)
            }
        } else if (LOGIN_MODE_INS == type) {
            mLoginMode = LOGIN_MODE_INS
            dataMap["platform"] = LOGIN_MODE_INS
            ThirdLoginUtil.getInstance().init(activity, 3)

            loginViewModel?.apply {
                thirdLogin(OpenType.INS)
            }
        } else if (LOGIN_MODE_APPLE == type) {
            mLoginMode = LOGIN_MODE_APPLE
            dataMap["platform"] = LOGIN_MODE_APPLE
            ThirdLoginUtil.getInstance().init(activity, 24)

            loginViewModel?.apply {
                thirdLogin(OpenType.APPLE)
            }
        } else if (LOGIN_MODE_HUAWEI == type) {
            mLoginMode = LOGIN_MODE_HUAWEI
            dataMap["platform"] = LOGIN_MODE_HUAWEI
            ThirdLoginUtil.getInstance().init(activity, 20)
            loginViewModel?.apply {
                thirdLogin(OpenType.HUAWEI)
            }
        } else if ("vk" == type) {
            mLoginMode = "vk"
            dataMap["platform"] = "vk"
            // VK does not go through ThirdLoginUtil or the view model. The login is handed to the
            // host activity only when that activity is a BaseAccountActivityKt. Otherwise nothing
            // starts, but the click events are still reported.
            val currentActivity = this.activity
            if (currentActivity is BaseAccountActivityKt) {
                currentActivity.loginVkEvent(LoginVkType("doThirdLogin, " + javaClass.simpleName))
            }
        } else if ("yandex" == type) {
            mLoginMode = "yandex"
            dataMap["platform"] = "yandex"
            ThirdLoginUtil.getInstance().init(activity, 37)
            loginViewModel?.apply {
                thirdLogin(OpenType.YANDEX)
            }
        }
        // A type that matches no branch, for example "phonenum", leaves mLoginMode unchanged but
        // still reports, with no "platform" key. The shape value is "full" for screenType 1,
        // "full_noforce" for 2 and "half" for anything else, so 0 gives "half".
        val screenType = LoginActivity.screenType
        dataMap["shape"] = if(screenType==1) "full" else (if (screenType==2) "full_noforce" else "half")
        // A from value outside the three THIRD_LOGIN_FROM_* constants reports no platform click
        // event.
        when (from) {
            THIRD_LOGIN_FROM_LOGIN -> DataReportManager.getInstance().reportEvent("login_platform_click", dataMap)
            THIRD_LOGIN_FROM_REGISTER_PHONE -> DataReportManager.getInstance().reportEvent("signup_phone_platform_click", dataMap)
            THIRD_LOGIN_FROM_REGISTER_CODE -> DataReportManager.getInstance().reportEvent("signup_code_platform_click", dataMap)
        }

        // all_platform_click is reported even for an unknown from value, in which case the map is
        // empty.
        val dataMap2: MutableMap<String, String> = HashMap()
        when (from) {
            THIRD_LOGIN_FROM_LOGIN -> dataMap2["from"] = "login"
            THIRD_LOGIN_FROM_REGISTER_PHONE -> dataMap2["from"] = "signup_phone"
            THIRD_LOGIN_FROM_REGISTER_CODE -> dataMap2["from"] = "signup_code"
        }
        DataReportManager.getInstance().reportEvent("all_platform_click", dataMap2)
    }

    /**
     * 第三方登录错误回调
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    fun loginFail(errorCode: Int, errorMessage: String?) {
        // Shows a toast chosen from the error code and message, then reports a failure event. The
        // phone mode uses a result name mapped from the code; other modes use per-platform event
        // names.
        LogUtil.i(TAG, "BaseLoginFragment : loginFail errorCode: $errorCode, message: $errorMessage, loginMode: $mLoginMode")
        // Code -1 is treated as a cancel: it is only logged and no toast is shown, but the failure
        // is still reported below.
        if (errorCode == -1) {
            LogUtil.e("Login", "cancel")
        } else if (TextUtils.isEmpty(errorMessage)) {
            ToastUtil.showShort("[$errorCode]" + ResourceUtils.getString(R.string.third_login_failed))
        } else {
            // Codes 50003, 50006 and 59999 show the generic retry text. Codes 2017 and 2035 show
            // nothing. Any other code shows the server message, for example "[77]bad token".
            when (errorCode) {
                50003,
                50006,
                59999 ->
                {
                    ToastUtil.showShort("[$errorCode]" + ResourceUtils.getString(R.string.try_again))
                }
                2017, 2035 -> {}
                else ->
                    ToastUtil.showShort("[$errorCode]$errorMessage")
            }
        }
        if (LOGIN_MODE_PHONE == mLoginMode) {//手机号登录
            // Maps the code to a report result. For example, 10005 gives "password_error". An
            // unmatched code 7 with message "x" gives "other[7]x".
            val result = when (errorCode) {
                2001 -> {
                    "unknow_phone"
                }
                2013 -> {
                    "account_exception"
                }
                2017 -> {
                    "not_signup"
                }
                10005 -> {
                    "password_error"
                }
                50003,
                50006,
                59999 -> {
                    "network_anomaly"
                }
                else -> {
                    "other[$errorCode]$errorMessage"
                }
            }
            val dataMap: MutableMap<String, String> = HashMap()
            dataMap["result"] = result
            DataReportManager.getInstance().reportEvent("login_click", dataMap)
        } else {
            val dataMap: MutableMap<String, String> = HashMap()
            val dataMap2: MutableMap<String, String> = HashMap()
            dataMap["result"] = "[$errorCode]$errorMessage"
            dataMap2["result"] = "[$errorCode]$errorMessage"
            // The second event always carries "login" as its from value, whatever page the login
            // started from.
            dataMap2["from"] = "login"
            // Any mode not listed here, including null and the Huawei key, is reported under the
            // zalo event names. action2 uses the same mapping with the "all_" prefix.
            val action = when (mLoginMode) {
                LOGIN_MODE_FACEBOOK -> {
                    "login_facebook_fail"
                }
                LOGIN_MODE_GOOGLE -> {
                    "login_google_fail"
                }
                LOGIN_MODE_TWITTER -> {
                    "login_twitter_fail"
                }
                LOGIN_MODE_LINE -> {
                    "login_line_fail"
                }
                LOGIN_MODE_INS -> {
                    "login_ins_fail"
                }
                LOGIN_MODE_APPLE -> {
                    "login_apple_fail"
                }
                "vk" -> {
                    "login_vk_fail"
                }
                "yandex" -> {
                    "login_yandex_fail"
                }
                else -> {
                    "login_zalo_fail"
                }
            }
            val action2 = when (mLoginMode) {
                LOGIN_MODE_FACEBOOK -> {
                    "all_facebook_fail"
                }
                LOGIN_MODE_GOOGLE -> {
                    "all_google_fail"
                }
                LOGIN_MODE_TWITTER -> {
                    "all_twitter_fail"
                }
                LOGIN_MODE_LINE -> {
                    "all_line_fail"
                }
                LOGIN_MODE_INS -> {
                    "all_ins_fail"
                }
                LOGIN_MODE_APPLE -> {
                    "all_apple_fail"
                }
                "vk" -> {
                    "all_vk_fail"
                }
                "yandex" -> {
                    "all_yandex_fail"
                }
                else -> {
                    "all_zalo_fail"
                }
            }
            DataReportManager.getInstance().reportEvent(action, dataMap)
            DataReportManager.getInstance().reportEvent(action2, dataMap2)
        }
    }

    /**
     * 获取异常信息，过滤掉网络异常
     */
    fun getErrorMessage(errorCode: Int, errorMessage: String): String {
        // Code 500 and the three codes from loginFail's retry list become the retry text, for
        // example (500, "x") gives "[500]" plus the try_again string. Any other code keeps its
        // message, for example (404, "nf") gives "[404]nf".
        return if (errorCode == 500 || errorCode == 50003 || errorCode == 50006 || errorCode == 59999) {
            "[" + errorCode + "]" + ResourceUtils.getString(R.string.try_again)
        } else "[$errorCode]$errorMessage"
    }

    /**
     * Runs the steps after a successful login: an optional welcome screen, a toast,
     * LoginSuccessEvent, gated reporting, an optional nick edit event, then the activity result OK
     * and finish. The flag hasNotJumpToWelcome becomes true once the welcome screen is opened, and
     * while it stays false the SDK's hasNotJumpToWelcome is called at the end.
     */
    fun loginSuccessEvent(isRegister: Boolean = false) {
        val userInfo = UserMgr.getInstance().getUserInfo()
        // A userType of 0 marks the user as newly registered. With no user info the value is
        // false.
        var register = userInfo?.userType == 0
        var isFromThird = false
        LogUtil.i(
            TAG,
            "loginSuccessEvent mLoginMode: $mLoginMode register=$register isShowNickEditDialog=$isShowNickEditDialog isSkipWelcome=$isSkipWelcome"
        )
        var hasNotJumpToWelcome = false
        if (isRegister) {
            if (!isSkipWelcome) {
                val bd = Bundle()
                // The welcome screen is told the login came from a third party for every platform
                // mode except Huawei; phone and null modes count as not third-party.
                if (LOGIN_MODE_GOOGLE == mLoginMode
                    || LOGIN_MODE_TWITTER == mLoginMode
                    || LOGIN_MODE_FACEBOOK == mLoginMode
                    || LOGIN_MODE_LINE == mLoginMode
                    || LOGIN_MODE_INS == mLoginMode
                    || LOGIN_MODE_APPLE == mLoginMode
                    || "vk" == mLoginMode
                    || "yandex" == mLoginMode) {
                    bd.putBoolean("isFromThird", true)
                } else {
                    bd.putBoolean("isFromThird", false)
                }
                bd.putBoolean("loginInLivingRoom",inLivingRoom)
                bd.putString("loginFrom",mFrom)
                // Request code 3008 is used for both launches of the welcome screen.
                PageFly.flyToForResult(
                        activity,
                        "com.dallevex.nimo.account.ui.login.LoginWelcomeActivity",
                        bd,
                        3008
                )
                hasNotJumpToWelcome = true
            }

            ToastUtil.showShort(R.string.register_success)
        } else {
            ToastUtil.showShort(R.string.logged_in)
        }
        // Posted on every success, whether or not reporting is enabled.
        EventBusManager.post(LoginSuccessEvent())
        if (isNeedToReportLoginSuccess) {
            iLoginSdkApi?.saveCountDownFinishedToSp(false)
            FeedbackManagerImpl.getDefault().queryIsNeedUploadLog()
            if (LOGIN_MODE_PHONE == mLoginMode) {
                val dataMap: MutableMap<String, String> = HashMap()
                dataMap["result"] = "login_success"
                DataReportManager.getInstance().reportEvent("login_click", dataMap)
            } else {
                val dataMap: MutableMap<String, String> = HashMap()
                dataMap["from"] = "login"
                // isFromThird is set only in this when. If reporting is disabled it stays false,
                // which also affects the nick edit event below.
                when (mLoginMode) {
                    LOGIN_MODE_GOOGLE -> {
                        dataMap["mode"] = "Google"
                        isFromThird = true
                    }
                    LOGIN_MODE_TWITTER -> {
                        dataMap["mode"] = "Twitter"
                        isFromThird = true
                    }
                    LOGIN_MODE_FACEBOOK -> {
                        dataMap["mode"] = "Facebook"
                        isFromThird = true
                    }
                    LOGIN_MODE_LINE -> {
                        dataMap["mode"] = "Line"
                        isFromThird = true
                    }
                    LOGIN_MODE_INS -> {
                        dataMap["mode"] = "Instagram"
                        isFromThird = true
                    }
                    LOGIN_MODE_APPLE -> {
                        dataMap["mode"] = LOGIN_MODE_APPLE
                        isFromThird = true
                    }
                    "vk" -> {
                        dataMap["mode"] = "vk"
                        isFromThird = true
                    }
                    "yandex" -> {
                        dataMap["mode"] = "yandex"
                        isFromThird = true
                    }
                }
                // Every mode except "quicklogin" is saved as the last login type, including the
                // phone mode and a null mode.
                if ("quicklogin" != mLoginMode) {
                    SharedPreferenceManager.WriteStringPreferences(
                        iLoginSdkApi?.getSettingFileKey(),
                        iLoginSdkApi?.getLoginLastTypeKey(),
                        mLoginMode
                    )
                }

                DataReportManager.getInstance().reportEvent("all_platform_success", dataMap)
                val info: UserInfo? = UserMgr.getInstance().getUserInfo()
                // This second welcome launch needs a third-party mode, a logged-in user, a
                // userType of 0 and no skip flag. It does not depend on the isRegister parameter.
                if (isFromThird && info!=null && UserMgr.getInstance().isLogged()) {
                    LogUtil.i(TAG, "BaseLoginFragment : loginSuccessEvent userType: " + info.userType + ", isSkipWelcome: " + isSkipWelcome)
                    if (register && !isSkipWelcome) {
                        val bd = Bundle()
                        bd.putBoolean("isFromThird", true)
                        bd.putBoolean("loginInLivingRoom",inLivingRoom)
                        bd.putString("loginFrom",mFrom)
                        PageFly.flyToForResult(
                                activity,
                                "com.dallevex.nimo.account.ui.login.LoginWelcomeActivity",
                                bd,
                                3008
                        )
                        hasNotJumpToWelcome = true
                    }
                }
            }
            if ("homerewards" == mFrom){
                val paramMap: MutableMap<String?, String?> =
                        HashMap()
                paramMap.put("result","login")
                DataReportManager.getInstance().reportEvent("invite_home_1rewardsclick", paramMap)
            }

            val dataMap: MutableMap<String, String> = HashMap()
            dataMap["mode"] = mLoginMode ?: ""
            // Example: with hasLoginViewType 1 the report uses "me_page_top_entrance"; with 0 it
            // uses mFrom. An empty result omits the "from" key.
            val loginFrom: String = getLoginViewFrom(mFrom) ?: ""
            if (!TextUtils.isEmpty(loginFrom)) {
                dataMap["from"] = loginFrom
            }
            val gameId: String? = arguments?.getString(
                    "commercialGameId", ""
            )
            if (!TextUtils.isEmpty(gameId)) {
                dataMap["game_baseid"] = gameId ?: ""
            }
            // Logins started from "liveroom_loveheart" also post AutoSendHeartEvent.
            if (!TextUtils.isEmpty(mFrom) && mFrom == "liveroom_loveheart") {
                EventBusManager.post(AutoSendHeartEvent())
            }
            // The shape uses LoginActivity.screenType with the same mapping as doThirdLogin, and
            // is added only when arguments exist. Any exception in this block is swallowed by
            // runCatching.
            arguments?.apply {

                runCatching {
                    getInt("screen_type", 0).let {
                        val screenType = LoginActivity.screenType
                        dataMap["shape"] = if(screenType==1) "full" else (if (screenType==2) "full_noforce" else "half")
                    }
                }
            }
            DataReportManager.getInstance().reportEvent("login_success", dataMap)
        }

        LogUtil.i(TAG, "isThird login ?= $isFromThird")

        // Both conditions are needed: the argument flag and a userType of 0.
        if (isShowNickEditDialog && register) {

            EventBusManager.post(ShowNickEditDialogEvent(fromLoginViewType, isFromThird))

        }

        // The result is set and the activity finishes before the last SDK call, so that call must
        // not depend on this activity still running. requireActivity throws if the fragment has
        // already been detached.
        requireActivity().setResult(Activity.RESULT_OK, Intent())
        requireActivity().finish()

        if (!hasNotJumpToWelcome) {
            iLoginSdkApi?.hasNotJumpToWelcome(inLivingRoom, "new_display_popup" == mFrom,mFrom)
        }
    }

    /**
     * Example: hasLoginViewType 2 gives "follow_page_top_entrance". Values 0 or 4 and above return
     * the input unchanged.
     */
    fun getLoginViewFrom(loginViewFrom: String): String {
        var loginViewFrom = loginViewFrom
        if (hasLoginViewType > 0) {
            if (hasLoginViewType == 1) {
                loginViewFrom = "me_page_top_entrance"
            } else if (hasLoginViewType == 2) {
                loginViewFrom = "follow_page_top_entrance"
            } else if (hasLoginViewType == 3) {
                loginViewFrom = "first_click_mepage_to_login"
            }
        }
        return loginViewFrom
    }

    /**
     * None of these permission callbacks is called in this class; each subclass supplies its own
     * handling.
     */
    abstract fun onPermissionGranted()

    abstract fun onPermissionDenied()

    abstract fun onPermissionNeverAsk()

    abstract fun onPermissionShowRationale()

    /**
     * 获取平台图标
     *
     * @param type 类型
     */
    fun getResourceIdByPlatformType(type: String): Int {
        // Returns -1 for an unknown type, so callers must check the result before using it as a
        // drawable id.
        return if (LOGIN_MODE_GOOGLE == type) {
            R.drawable.login_new_google
        } else if (LOGIN_MODE_TWITTER == type) {
            R.drawable.login_new_twitter
        } else if (LOGIN_MODE_FACEBOOK == type) {
            R.drawable.ic_facebook
        } else if (LOGIN_MODE_LINE == type) {
            R.drawable.login_new_line
        } else if (LOGIN_MODE_INS == type) {
            R.drawable.login_new_ins
        } else if (LOGIN_MODE_APPLE == type) {
            R.drawable.login_new_apple
        } else if (LOGIN_MODE_HUAWEI == type) {
            R.drawable.bg_huawei
        } else if ("vk" == type) {
            R.drawable.login_new_vk_white
        } else if ("yandex" == type) {
            R.drawable.login_new_yandex
        } else -1
    }

    /**
     * Each label starts as a hard-coded English name and is replaced by the localised string when
     * the fragment has a context. A detached fragment therefore gets the English name. Huawei
     * always returns "huawei" and an unknown type returns "login".
     */
    fun getStringByPlatformType(type: String): String {
        return if (LOGIN_MODE_GOOGLE == type) {
            var result = "Google"
            context?.let {
                it.resources?.let {
                    it.getString(R.string.new_login_google)?.apply {
                        result = this
                    }
                }
            }
            result
        } else if (LOGIN_MODE_TWITTER == type) {
            var result = "Twitter"
            context?.let {
                it.resources?.let {
                    it.getString(R.string.new_login_twitter)?.apply {
                        result = this
                    }
                }
            }
            result
        } else if (LOGIN_MODE_FACEBOOK == type) {
            var result = "Facebook"
            context?.let {
                it.resources?.let {
                    it.getString(R.string.new_login_facebook)?.apply {
                        result = this
                    }
                }
            }
            result
        } else if (LOGIN_MODE_LINE == type) {
            var result = "Line"
            context?.let {
                it.resources?.let {
                    it.getString(R.string.new_login_line)?.apply {
                        result = this
                    }
                }
            }
            result
        } else if (LOGIN_MODE_INS == type) {
            var result = "Instagram"
            context?.let {
                it.resources?.let {
                    it.getString(R.string.new_login_ins)?.apply {
                        result = this
                    }
                }
            }
            result
        } else if (LOGIN_MODE_APPLE == type) {
            var result = "Apple"
            context?.let {
                it.resources?.let {
                    it.getString(R.string.new_login_appstore)?.apply {
                        result = this
                    }
                }
            }
            result
        } else if (LOGIN_MODE_HUAWEI == type) {
            "huawei"
        } else if ("vk" == type) {
            var result = "VKontakte"
            context?.let {
                it.resources?.let {
                    it.getString(R.string.new_login_vk)?.apply {
                        result = this
                    }
                }
            }
            result
        } else if ("yandex" == type) {
            var result = "Yandex"
            context?.let {
                it.resources?.let {
                    it.getString(R.string.new_login_yandex)?.apply {
                        result = this
                    }
                }
            }
            result
        } else {
            "login"
        }
    }

    /**
     * Passes the fragment's own arguments on to the phone check screen with request code 3005. It
     * changes neither mLoginMode nor the loading flag. When the activity is null or invalid
     * nothing is launched or reported.
     */
    fun phoneLogin(isValidate: Boolean) {
        //手机号登录
        val activity: FragmentActivity? = activity
        if (activity != null && !CommonViewUtil.isInvalidActivity(activity)) {
            val args = arguments
            iLoginSdkApi?.launchCheckPhoneActivity(activity, args, 3005, isValidate)

            val dataMap: MutableMap<String, String> = HashMap()
            dataMap["platform"] = "phone"
            DataReportManager.getInstance().reportEvent("login_platform_click", dataMap)
        }
    }

    /**
     * 显示或隐藏软键盘
     */
    protected open fun showSoftKeyBoard(et: EditText?, show: Boolean) {
        // A null EditText does nothing. Showing the keyboard first makes the field focusable and
        // focused, then toggles and force-shows the keyboard. Hiding it uses the field's window
        // token and then clears focus.
        et?.run {
            val imm = NiMoAppApi.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (show) {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                imm.showSoftInput(et, InputMethodManager.SHOW_FORCED)
            } else {
                imm.hideSoftInputFromWindow(et.windowToken, 0)
                clearFocus()
            }
        }
    }

    /**
     * 更新自协议文字
     */
    private fun updateAgreementText(sp: SpannableStringBuilder?, start: Int, end: Int, uriAddress: String?): SpannableStringBuilder? {
        var sp = sp
        // The span is applied only when the builder is not null, the URL is not empty and the
        // range lies inside the text. A phrase that was not found gives start -1 and fails this
        // check. Example: "Read Terms" with "Terms" gives the range 5 to 10. In every other case
        // the builder is returned unchanged.
        return if (null != sp && !TextUtils.isEmpty(uriAddress) && start >= 0 && end <= sp.length && start <= end) {
            try {
                sp.setSpan(ClickSpan(requireContext(), iLoginSdkApi, uriAddress), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // The colour span is added only when a context is available. If setting a span
                // throws, the builder is still returned and may carry only the click span.
                context?.resources?.getColor(R.color.common_text_level1)?.apply {
                    sp.setSpan(ForegroundColorSpan(this), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            sp
        } else {
            sp
        }
    }

    /**
     * Copies the current text, finds the first occurrence of each of the two phrases and links
     * them to their web URLs. If iLoginSdkApi is null the URLs are empty and no links are added.
     * Any failure leaves the TextView's text unchanged.
     */
    fun getUserAgreementText(textView: TextView?) {
        if (textView == null) return
        try {
            val oldText = textView.text.toString()
            val agreement: String = ResourceUtils.getString(R.string.logpage_agreement)
            val policy: String = ResourceUtils.getString(R.string.logpage_policy)
            var sp: SpannableStringBuilder? = SpannableStringBuilder()

            //i.agreement
            val numIAgreement = oldText.indexOf(agreement)
            //p.policy
            val numIPolicy = oldText.indexOf(policy)
            sp?.append(oldText)

            val uriAddressProtocol = iLoginSdkApi?.getWebUrl("WEB_ARTICLE_STATIC_PROTOCOL_URL")
                    ?: ""
            sp = updateAgreementText(sp, numIAgreement, numIAgreement + agreement.length, uriAddressProtocol)
            val uriAddressPolicy = iLoginSdkApi?.getWebUrl("WEB_ARTICLE_STATIC_POLICY_URL")
                    ?: ""
            sp = updateAgreementText(sp, numIPolicy, numIPolicy + policy.length, uriAddressPolicy)
            // Without LinkMovementMethod the ClickableSpans would not respond to taps. The
            // transparent highlight stops a pressed link from being tinted.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(sp)
            textView.highlightColor = ResourceUtils.getColor(android.R.color.transparent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the context and the SDK API through weak references, so the span does not keep them
     * alive. If either has been collected, a click does nothing. On click it opens the URL through
     * goToWebBrowerActivity with an empty string as the second argument.
     */
    class ClickSpan(ctx: Context, iLoginSdkApi: ILoginSdkApi?, private val url: String?) : ClickableSpan() {
        private var context: WeakReference<Context>
        private var iLoginSdkApi: WeakReference<ILoginSdkApi?>
        override fun onClick(widget: View) {
            context.get()?.let {
                iLoginSdkApi.get()?.goToWebBrowerActivity(
                        it,
                        "",
                        url
                )
            }

        }

        init {
            context = WeakReference(ctx)
            this.iLoginSdkApi = WeakReference(iLoginSdkApi)
        }
    }
}
