/*
 * Collects a phone number with its area code, asks the login view model whether that number is
 * registered, and then opens either a register or a sign-in screen. It also lists third-party
 * login platforms. onCreate reads the dialog flag, and onViewCreated binds the views and hooks
 * iLoginCallBack into loginViewModel. initViewsAndEvents then wires the listeners and asks
 * AreaCodeUtil for an area code. A send tap calls checkPhone, and the answer comes back through
 * checkPhoneIsRegister. mAreaCode and mCountryCode are shared state: the AreaCodeUtil listener or
 * the chooser result for request 3001 writes them, and the send and result paths read them.
 * setRequestLoading blocks repeat sends until a callback resets it.
 */
package com.dallevex.nimo.account.ui.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.mtp.utils.NetworkUtils
import com.dallevex.nimo.account.ui.adapter.LoginThirdAdapter
import com.dallevex.nimo.account.ui.view.ILoginView
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.PermissionCompat
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.entity.OpenType
import com.dallevex.nimo.entity.common.PlatformInfo
import com.dallevex.nimo.login.LoginSdk
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil
import com.dallevex.nimo.login.thirdlogin.bean.LoginVkResult
import com.dallevex.nimo.router.PageFly
import com.dallevex.nimo.usersystem.util.AreaCodeUtil
import com.dallevex.nimo.usersystem.util.MobileNumberUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.PermissionUtils
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.SharedPreferenceManager
import com.dallevex.nimo.utils.ToastUtil
import com.huyaudbunify.bean.ResCheckRegMobile

class LoginPhoneCheckFragment : BaseLoginFragment() {

    var backImage: ImageView? = null
    var cleanImage: ImageView? = null
    var mEtMobile: EditText? = null

    var mIvFlag: ImageView? = null
    var mTvAreaLayout: ViewGroup? = null
    var mTvAreaCode: TextView? = null
    var sendLayout: ViewGroup? = null

    var otherLoginRecyclerView: RecyclerView? = null
    var gdprTipsText: TextView? = null

    var loginThirdAdapter: LoginThirdAdapter? = null

    /**
     * Defaults used until the area code listener or a chooser result replaces them; both fields
     * are always replaced together, so the flag lookup gets a matching pair.
     */
    private var mAreaCode: String = "62"
    private var mCountryCode: String = "ID"

    private var mOnGetCountryCodeListener: AreaCodeUtil.OnGetCountryCodeListener? = null
    /**
     * Taken from the "is_dialog" argument and passed on to both launch calls in
     * checkPhoneIsRegister.
     */
    var isDialogMode = false
    override fun getContentViewLayoutID(): Int = R.layout.fragment_phone_login_layout

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    /**
     * newInstance always puts "is_dialog" into the arguments; the false default only applies when
     * the fragment is built some other way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isDialogMode = it.getBoolean("is_dialog", false)
        }
    }

    /**
     * A grant only requests the area code again; the chooser is not opened, so the user must tap
     * the area layout once more.
     */
    override fun onPermissionGranted() {
        updateCountryCode()
    }

    override fun onPermissionDenied() {

    }

    override fun onPermissionShowRationale() {
    }

    /**
     * The area code is still requested, and the SDK is handed the CHOOSE_AREA_CODE page to deal
     * with the blocked permission; denial and rationale above do nothing.
     */
    override fun onPermissionNeverAsk() {
        updateCountryCode()
        activity?.let {
            iLoginSdkApi?.onPermissionNeverAskForAreaCode(it, LoginSdk.getPages("CHOOSE_AREA_CODE"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any checkPhone call, or the check result and login results have no view
        // to reach.
        loginViewModel?.setView(iLoginCallBack)

        isNeedToReportLoginSuccess = true

        backImage = view.findViewById(R.id.back_img)
        mEtMobile = view.findViewById(R.id.et_mobile)

        mIvFlag = view.findViewById(R.id.iv_flag)
        mTvAreaLayout = view.findViewById(R.id.ln_area_code)
        mTvAreaCode = view.findViewById(R.id.tv_area_code)
        sendLayout = view.findViewById(R.id.send_layout)
        otherLoginRecyclerView = view.findViewById(R.id.other_recycler_view)
        gdprTipsText = view.findViewById(R.id.gdpr_tips)
        cleanImage = view.findViewById(R.id.iv_clear_phone_text)


        // Horizontal row of third-party platforms; clicks go to onLoginThirdAdapterListener from
        // the base class.
        loginThirdAdapter = LoginThirdAdapter()
        otherLoginRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        otherLoginRecyclerView?.adapter = loginThirdAdapter
        loginThirdAdapter?.setClickListener(onLoginThirdAdapterListener)
    }

    /**
     * setListener registers the area code listener before updateCountryCode runs, so a result from
     * getAreaCode finds a listener. The send button starts grey because the field is empty.
     */
    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        refreshThirdLoginUI()
        setListener()
        updateCountryCode()
        getUserAgreementText(gdprTipsText)
        updateSendTextBgForClick(false)

        // 延迟弹出软键盘
        postDelayed({
            // The 150 ms delay can outlive the screen, so the activity and attachment are checked
            // before the keyboard is shown.
            if (!CommonViewUtil.isInvalidActivity(activity) && isAdded) {
                showSoftKeyBoard(mEtMobile, true)
            }
        }, 150)
    }

    /**
     * On success with a non-null result, the result goes to the VK third-party login; success with
     * a null result does nothing. A failure goes through iLoginCallBack.onLoginFail, so the toast,
     * loading reset and loginFail apply. runCatching swallows any exception.
     */
    fun loginVkResult(loginVkResult: LoginVkResult) {
        runCatching {
            if (loginVkResult.success) {
                loginVkResult.result?.let {
                    loginViewModel?.thirdLoginForSpecialPlatForm(OpenType.VK, it)
                }
            } else {
                iLoginCallBack.onLoginFail(
                    loginVkResult.errorCode,
                    loginVkResult.errorMessage
                )
            }
        }
    }


    private fun refreshThirdLoginUI() {
        // The last used login type is read from preferences, with "" when absent, and passed with
        // the current platform list so the adapter can mark it.
        lastLogin = SharedPreferenceManager.ReadStringPreferences(iLoginSdkApi?.settingFileKey, iLoginSdkApi?.loginLastTypeKey, "")
        loginThirdAdapter?.setData(defaultThirdPlatformList, lastLogin, false)
    }

    private fun setListener() {
        // Empty codes and callbacks arriving after the activity is invalid are ignored, so the
        // shown code is never blanked.
        mOnGetCountryCodeListener = AreaCodeUtil.OnGetCountryCodeListener { countryCode, cn ->
            if (!CommonUtil.isEmpty(countryCode) && !CommonViewUtil.isInvalidActivity(activity)) {
                mAreaCode = countryCode
                mCountryCode = cn
                updateCountryCodeUI()
            }
        }
        AreaCodeUtil.registerCountryCodeListener(mOnGetCountryCodeListener)

        // Hides the keyboard first. Only BaseActivity hosts react. If hasSelfPermissions reports
        // false, both location permissions are requested and the chooser is not opened. Otherwise
        // ChooseAreaCodeActivity opens for request 3001, which onActivityResult handles.
        mTvAreaLayout?.setOnClickListener {
            mEtMobile?.let { showSoftKeyBoard(it, false) }
            activity?.let {
                if (it is BaseActivity<*, *>) {
                    if (!PermissionUtils.hasSelfPermissions(it, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        PermissionCompat.requestPermission(it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                    } else {
                        PageFly.flyToForResult(
                            it,
                            "com.dallevex.nimo.account.ui.ChooseAreaCodeActivity",
                            3001
                        )
                    }
                }
            }
        }

        cleanImage?.setOnClickListener {
            cleanImage?.visibility = View.GONE
            mEtMobile?.text?.clear()
        }

        mEtMobile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear icon and send highlight follow whether the field is non-empty; typing one
            // character shows both, and deleting it hides both.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    cleanImage?.visibility = View.VISIBLE
                } else {
                    cleanImage?.visibility = View.GONE
                }
                updateSendTextBgForClick((s?.length ?: 0) > 0)
            }
        })

        // Checks run in order: network, then the loading guard, then the phone text. A network
        // failure reports network_anomaly and shows a toast. A send while loading is dropped
        // without reporting. "success" is reported when the request is sent, before the server
        // answers.
        sendLayout?.setOnClickListener {
            val map = HashMap<String, String>()
            if (!NetworkUtils.isNetworkAvailable()) {
                LogUtil.i(TAG, "$TAG : setListener network error")
                map["result"] = "network_anomaly"
                DataReportManager.getInstance().reportEvent("click/verify_phone", map)
                ToastUtil.showShort(R.string.network_error)
                return@setOnClickListener
            }

            if (isRequestLoading()) {
                LogUtil.i(TAG, "$TAG : setListener isRequestLoading: $isLoading")
                return@setOnClickListener
            }

            // If onlyDigit leaves nothing, a toast is shown and no_phone is reported; no request
            // is made and loading stays off.
            val phone = MobileNumberUtil.onlyDigit(mEtMobile?.text.toString())
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShort(R.string.mobile_phone)
                map["result"] = "no_phone"
                DataReportManager.getInstance().reportEvent("click/verify_phone", map)
            } else {
                // Loading is set before checkPhone; every path of checkPhoneIsRegister clears it,
                // and so do the login success and fail callbacks.
                setRequestLoading(true)
                showLoadingWithColor("", ResourceUtils.getColor(R.color.color_transparent))
                map["result"] = "success"
                DataReportManager.getInstance().reportEvent("click/verify_phone", map)
                loginViewModel?.checkPhone(mAreaCode, phone)
            }
        }

        // Finishes the whole host activity, not just this fragment.
        backImage?.setOnClickListener {
            activity?.let {
                showSoftKeyBoard(mEtMobile, false)
                it.finish()
            }
        }

        // A tap on the root view only hides the keyboard when the phone field has focus.
        view?.setOnClickListener {
            if (mEtMobile?.isFocused == true) {
                showSoftKeyBoard(mEtMobile, false)
            }
        }
    }

    private fun updateCountryCode() {
        context?.let {
            AreaCodeUtil.getAreaCode(it)
        }
    }

    /**
     * The flag needs both codes, so this runs only after both fields have been set.
     */
    private fun updateCountryCodeUI() {
        mTvAreaCode?.text = mAreaCode
        val flag = AreaCodeUtil.getFlagResId(mAreaCode, mCountryCode)
        mIvFlag?.setImageResource(flag)
    }

    /**
     * When data is present, it always goes to the SDK's third-party handler first; request 3001
     * then applies the chooser's values only if both are non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            iLoginSdkApi?.onActivityResultForThirdLogin(requestCode, resultCode, it)
            when (requestCode) {
                3001 -> {
                    val newAreaCode = it.getStringExtra("area_code")
                    val newCounCode = it.getStringExtra("country_code")
                    if (!TextUtils.isEmpty(newAreaCode) && !TextUtils.isEmpty(newCounCode)) {
                        mAreaCode = newAreaCode!!
                        mCountryCode = newCounCode!!
                        updateCountryCodeUI()
                    }
                }
            }
        } ?: kotlin.run {
            // With no data, only request 140 with RESULT_CANCELED is forwarded, with null data;
            // other data-less results are dropped.
            when (requestCode) {
                140 -> {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        iLoginSdkApi?.onActivityResultForThirdLogin(requestCode, resultCode, data)
                    }
                }
            }
        }

    }

    /**
     * 有输入内容时高亮发送按钮
     */
    private fun updateSendTextBgForClick(isShowHint: Boolean) {
        // Chooses between the two background drawables; it is called with true exactly when the
        // field has text.
        if (isShowHint) {
            sendLayout?.setBackground(ResourceUtils.getDrawable(R.drawable.bg_622df7_8_radius))
        } else {
            sendLayout?.setBackground(ResourceUtils.getDrawable(R.drawable.bg_e5e5e5_8_radius))
        }
    }

    /**
     * The loading, legal status and GDPR callbacks are left empty, so this fragment only reacts to
     * login, phone check and platform list results.
     */
    private val iLoginCallBack: ILoginView = object : ILoginView {

        override fun showLoading(text: String?) {

        }

        override fun hideLoading() {
        }

        override fun onCheckPersonLegalStatus(isEUCountry: Boolean) {
        }

        override fun onCheckGdprUs(countries: MutableList<String>?) {
        }

        override fun onLoginSuccess() {
            setRequestLoading(false)
            this@LoginPhoneCheckFragment.hideLoading()
            loginSuccessEvent()
        }

        override fun onLoginFail(errorCode: Int, message: String?) {
            // Codes 2035 and 2 skip the toast, but loading is still reset and loginFail still
            // runs.
            if (errorCode != 2035 && errorCode != 2) {
                ToastUtil.showShort("[$errorCode] mode: $mLoginMode $message")
            }
            setRequestLoading(false)
            this@LoginPhoneCheckFragment.hideLoading()
            loginFail(errorCode, message)
        }

        // Clears loading on every path. The extras are written into the fragment's own arguments
        // bundle when one exists. They use this fragment's mAreaCode, mCountryCode and the raw
        // field text, not the areaCode and phone parameters. A non-null result opens registration
        // (3007) and reports unknow_phone. A null result with code 0 opens sign-in (3006) and
        // reports know_phone.
        override fun checkPhoneIsRegister(phoneCheckResult: ResCheckRegMobile?, areaCode: String?, phone: String?, errorCode: Int, message: String?) {
            LogUtil.i(TAG,"$TAG : checkPhoneIsRegister, countryCode: $areaCode, mobile: $phone")
            setRequestLoading(false)
            this@LoginPhoneCheckFragment.hideLoading()
            toggleShowLoading(false, null)
            activity?.let {
                val phoneExtrasData = arguments ?: Bundle()
                phoneExtrasData.putString("area_code", mAreaCode)
                phoneExtrasData.putString("country_code", mCountryCode)
                phoneExtrasData.putString("mobile", mEtMobile?.text.toString())
                if (phoneCheckResult != null) {
                    LogUtil.i(TAG,"$TAG : checkPhoneIsRegister register status: ${phoneCheckResult.status}, countryCode: $areaCode, mobile: $phone")
                    iLoginSdkApi?.launchPhoneRegisterActivity(it, phoneExtrasData, 3007, isDialogMode)
                    val map = HashMap<String, String>()
                    map["result"] = "unknow_phone"
                    DataReportManager.getInstance().reportEvent("state/verify_phone", map)
                } else {
                    if (errorCode == 0) {
                        LogUtil.i(TAG,"$TAG : checkPhoneIsRegister login, countryCode: $areaCode, mobile: $phone")
                        iLoginSdkApi?.launchPhoneSignInActivity(it, phoneExtrasData, 3006, isDialogMode)
                        val map = HashMap<String, String>()
                        map["result"] = "know_phone"
                        DataReportManager.getInstance().reportEvent("state/verify_phone", map)
                    } else {
                        val map = HashMap<String, String>()
                        // These three codes still open sign-in and report "timeout". For example,
                        // 50006 opens sign-in, reports timeout and toasts the message. Any other
                        // nonzero code, such as 40001, only reports "other[40001]" and toasts the
                        // message.
                        if (errorCode == 50003 || errorCode == 50006 || errorCode == 59999) {
                            activity?.let {
                                val phoneExtrasData = arguments ?: Bundle()
                                phoneExtrasData.putString("area_code", mAreaCode)
                                phoneExtrasData.putString("country_code", mCountryCode)
                                phoneExtrasData.putString("mobile", mEtMobile?.text.toString())
                                iLoginSdkApi?.launchPhoneSignInActivity(it, phoneExtrasData, 3006, isDialogMode)
                                map["result"] = "timeout"
                            }
                        } else {
                            map["result"] = "other[$errorCode]"
                        }
                        DataReportManager.getInstance().reportEvent("state/verify_phone", map)
                        LogUtil.i(TAG,"$TAG : checkPhoneIsRegister other error, countryCode: $areaCode, mobile: $phone, errorCode: $errorCode, des: $message")
                        message?.let {
                            ToastUtil.showShort(it)
                        }
                    }
                }
            }
        }

        // On failure the adapter is refreshed with whatever platform list is already held.
        override fun onGetThirdPlatformListFail(errorCode: Int, message: String?) {
            refreshThirdLoginUI()
        }

        // A null list leaves the current platforms untouched; otherwise the shared list's contents
        // are replaced with the filtered result.
        override fun onGetThirdPlatformListSuccess(list: List<PlatformInfo>?) {
            LogUtil.i("LoginFragment","LoginFragment : onGetThirdPlatformListSuccess size: ${list?.size ?: "null"}")
            list?.let {
                defaultThirdPlatformList.clear()
                defaultThirdPlatformList.addAll(ThirdLoginUtil.filterPlatform(it))
                refreshThirdLoginUI()
            }
        }
    }

    /**
     * Unregistering stops AreaCodeUtil from calling back into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        AreaCodeUtil.unRegisterCountryCodeListener(mOnGetCountryCodeListener)
        mOnGetCountryCodeListener = null
        showSoftKeyBoard(mEtMobile, false)
    }

    companion object {
        const val TAG = "LoginPhoneCheckFragment"
        /**
         * params are copied into a new bundle, so the caller's bundle is not changed; "is_dialog"
         * is written last and overrides any same key in params.
         */
        fun newInstance(isDialogMode: Boolean, params: Bundle?) : LoginPhoneCheckFragment {
            val fragment = LoginPhoneCheckFragment()
            val phoneExtrasData =  Bundle()
            params?.let {
                phoneExtrasData.putAll(params)
            }
            phoneExtrasData.putBoolean("is_dialog", isDialogMode)
            fragment.arguments = phoneExtrasData
            return fragment
        }
    }
}
