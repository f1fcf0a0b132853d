/*
 * Phone-number-and-password sign-in screen. onCreate reads the prefilled mobile, area code and
 * country code from the arguments, onViewCreated binds the views and registers iLoginCallBack with
 * loginViewModel, and initViewsAndEvents fills the UI and attaches the listeners. Tapping
 * sendLayout runs the network and in-flight checks, then login() validates the input, sets the
 * request-loading flag and calls loginViewModel.login. The view model answers through
 * iLoginCallBack, whose success and fail paths clear that flag and hide the loading view.
 * Third-party platforms appear in a horizontal list built from defaultThirdPlatformList, and VK
 * and activity results are routed back into the same login flow.
 */
package com.dallevex.nimo.account.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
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
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.SharedPreferenceManager
import com.dallevex.nimo.utils.ToastUtil
import com.huyaudbunify.bean.ResCheckRegMobile
import nightshift.NightShiftViewInflater

/*
    手机号密码登录页面
 */
class LoginPhoneSignInFragment : BaseLoginFragment() {

    /**
     * Area and country codes travel as a pair: onCreate and onActivityResult always replace both
     * together, and updateCountryCodeUI uses both to pick the flag.
     */
    private var mAreaCode: String = "62"
    private var mCountryCode: String = "ID"
    /**
     * Mobile text passed in through the "mobile" argument. It is copied into mEtMobile once the
     * views are initialised and is null when absent.
     */
    private var mMobile: String? = null

    var backImage: ImageView? = null
    var otherLoginRecyclerView: RecyclerView? = null
    var loginThirdAdapter: LoginThirdAdapter? = null
    var mEtMobile: TextView? = null
    var mIvFlag: ImageView? = null
    var mTvAreaCode: TextView? = null
    var mTvAreaLayout: ViewGroup? = null
    var gdprTipsText:TextView? = null

    var sendLayout: ViewGroup? = null


    var passwordEditText: EditText? = null
    var passwordImage: ImageView? = null
    var forgetPasswordText: TextView? = null
    var cleanImage: ImageView? = null
    /**
     * Starts false to match the password field's initial hidden state. The passwordImage click
     * handler flips it on every tap.
     */
    var isShowPassword: Boolean = false

    companion object{
        const val TAG = "LoginPhoneSignInFragment"
        /**
         * The caller's bundle is copied first and "is_dialog" is written afterwards, so an
         * "is_dialog" entry inside the passed bundle is always overridden by the isDialog
         * parameter.
         */
        fun newInstance(isDialog: Boolean, bundle: Bundle?): LoginPhoneSignInFragment {
            val fragment = LoginPhoneSignInFragment()
            val args = Bundle()
            if (bundle != null) {
                args.putAll(bundle)
            }
            args.putBoolean("is_dialog", isDialog)
            fragment.setArguments(args)
            return fragment
        }
    }

    private val iLoginCallBack: ILoginView = object : ILoginView {

        override fun showLoading(message: String?) {

        }

        override fun hideLoading() {

        }

        // Clears the request-loading flag before anything else, so the sendLayout guard accepts a
        // new tap after this callback.
        override fun onLoginSuccess() {
            setRequestLoading(false)
            this@LoginPhoneSignInFragment.hideLoading()
            loginSuccessEvent()
        }

        override fun onLoginFail(errorCode: Int, message: String?) {
            setRequestLoading(false)
            this@LoginPhoneSignInFragment.hideLoading()
            // For error codes 2035 and 2 no toast is shown. loginFail still runs for every code.
            if(errorCode != 2035 && errorCode != 2) {
                ToastUtil.showShort("[$errorCode] mode: $mLoginMode $message")
            }
            loginFail(errorCode, message)
        }

        // A null list leaves the previous platforms in place and skips the refresh. A non-null
        // list replaces them with the filtered result.
        override fun onGetThirdPlatformListSuccess(list: List<PlatformInfo>?) {
            LogUtil.i("LoginFragment", "LoginFragment : onGetThirdPlatformListSuccess size: ${list?.size ?: "null"}")
            if(list != null) {
                defaultThirdPlatformList.clear()
                defaultThirdPlatformList.addAll(ThirdLoginUtil.filterPlatform(list))
                refreshThirdLoginUI()
            }
        }

        // Even on failure the list is redrawn from whatever defaultThirdPlatformList already
        // holds. A toast is shown only when the message is non-null.
        override fun onGetThirdPlatformListFail(errorCode: Int, message: String?) {
            refreshThirdLoginUI()
            if(message != null) {
                ToastUtil.showShort("$errorCode $message")
            }
        }

        override fun onCheckGdprUs(list: List<String>?) {

        }

        override fun onCheckPersonLegalStatus(isAllow: Boolean) {

        }

        override fun checkPhoneIsRegister(phoneExist: ResCheckRegMobile?, countryCode: String?, mobile: String?, checkType: Int, loginType: String?) {
            LogUtil.i("LoginPhoneCheckFragment", "LoginPhoneCheckFragment : checkPhoneIsRegister, countryCode: $countryCode, mobile: $mobile")
            if(phoneExist != null) {
                LogUtil.i("LoginPhoneCheckFragment", "LoginPhoneCheckFragment : checkPhoneIsRegister status: ${phoneExist.status}, countryCode: $countryCode, mobile: $mobile")
            }
        }
    }

    /**
     * Hides the keyboard when the fragment is finished, so it does not stay open over the next
     * screen.
     */
    override fun doFragmentFinished() {
        super.doFragmentFinished()
        showSoftKeyBoard(passwordEditText, false)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_phone_sign_in_layout
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        mEtMobile?.text = mMobile
        refreshThirdLoginUI()
        updateCountryCodeUI()
        setListener()

        getUserAgreementText(gdprTipsText)

        // 延迟显示软键盘
        postDelayed({
            if(!CommonViewUtil.isInvalidActivity(activity) && isAdded) {
                showSoftKeyBoard(passwordEditText, true)
            }
        }, 150)

        // Starts with the isClick=false background. The password watcher switches it once text is
        // entered. The background is only visual: clicks still reach login(), which does its own
        // checks.
        updateSendTextBgForClick(false)
    }

    /**
     * Rejects an empty phone number or password with a toast and a "login_click" report whose
     * result is "no_phone" or "no_password". Otherwise it sets the request-loading flag, shows a
     * transparent loading overlay and calls loginViewModel.login with the current area code. The
     * password is sent untrimmed.
     */
    private fun login(){
        if(mEtMobile == null || passwordEditText == null){
            return
        }
        // The phone number is normalised through MobileNumberUtil.onlyDigit before the emptiness
        // check, so that check applies to the normalised value.
        val phoneNumber = MobileNumberUtil.onlyDigit(mEtMobile?.text.toString())
        SharedPreferenceManager.WriteStringPreferences(iLoginSdkApi?.settingFileKey, iLoginSdkApi?.loginLastTypeKey, mEtMobile?.text.toString())
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showShort(R.string.mobile_phone)
            DataReportManager.getInstance().reportEvent("login_click", hashMapOf<String, String>("result" to "no_phone"))
            return
        }

        val password = passwordEditText?.text.toString()
        if(TextUtils.isEmpty(password)){
            ToastUtil.showShort(R.string.input_password)
            DataReportManager.getInstance().reportEvent("login_click", hashMapOf<String, String>("result" to "no_password"))
            return
        }
        setRequestLoading(true)
        showLoadingWithColor("", ResourceUtils.getColor(R.color.color_transparent))

        loginViewModel?.login(mAreaCode, phoneNumber, password)

    }

    /**
     * Reads the stored value under loginLastTypeKey, with "" when none is stored, and passes it to
     * the adapter as lastLogin together with the current platform list.
     */
    private fun refreshThirdLoginUI() {
        val lastCheckType = SharedPreferenceManager.ReadStringPreferences(iLoginSdkApi?.settingFileKey, iLoginSdkApi?.loginLastTypeKey, "")
        lastLogin = lastCheckType
        loginThirdAdapter?.setData(defaultThirdPlatformList, lastLogin, false)

    }

    private fun setListener() {
        // Opens the find-password page with show_type 2 and the current area code, country code
        // and mobile. The result comes back with request code 3002.
        forgetPasswordText?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("show_type", 2)
            bundle.putString("area_code", mAreaCode)
            bundle.putString("country_code", mCountryCode)
            if(mEtMobile != null){
                bundle.putString("mobile", mEtMobile?.text.toString())
            }
            DataReportManager.getInstance().reportEvent("no_signup_lead_signupnow_click", null)
            activity?.let {
                PageFly.flyToForResult(it, LoginSdk.getPages("REGISTER_FIND_PASSWORD"), bundle, 3002)
            }
        }
        cleanImage?.setOnClickListener {
            passwordEditText?.text?.clear()
        }
        // Each tap toggles between masked and plain text and swaps the eye icon. The cursor is
        // read before the transformation method changes and restored afterwards. For example, a
        // cursor at 5 is set back to 5, while a position of 0, or -1 when the field is null, is
        // not restored.
        passwordImage?.setOnClickListener {
            isShowPassword = !isShowPassword
            if(!isShowPassword){
                var selection = -1
                passwordEditText?.let {
                    selection = it.selectionStart
                }
                passwordEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordImage?.setImageResource(R.drawable.ic_psw_hide)
                if (selection > 0){
                    passwordEditText?.setSelection(selection)
                }
            }else{
                var selection = -1
                passwordEditText?.let {
                    selection = it.selectionStart
                }
                passwordEditText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                passwordImage?.setImageResource(R.drawable.ic_psw_show)
                if (selection > 0){
                    passwordEditText?.setSelection(selection)
                }
            }
        }
        passwordEditText?.addTextChangedListener(object : TextWatcher{
            // The clear and eye icons are visible, and the send background uses its isClick=true
            // drawable, only while the password has at least one character.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0){
                    cleanImage?.visibility = View.VISIBLE
                    passwordImage?.visibility = View.VISIBLE
                }else{
                    cleanImage?.visibility = View.GONE
                    passwordImage?.visibility = View.GONE
                }
                updateSendTextBgForClick((s?.length ?: 0) > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Checks run in this order: a network failure reports "network_anomaly" and stops; the
        // keyboard is then hidden; and a request already in flight (isRequestLoading) makes the
        // tap do nothing, which prevents duplicate submissions until iLoginCallBack clears the
        // flag.
        sendLayout?.setOnClickListener {
            if (!NetworkUtils.isNetworkAvailable()) {
                LogUtil.i(TAG, "LoginPhoneSignInFragment : setListener network error")
                DataReportManager.getInstance().reportEvent("login_click", hashMapOf<String, String>("result" to "network_anomaly"))
                ToastUtil.showShort(R.string.network_error)
                return@setOnClickListener
            }
            showSoftKeyBoard(passwordEditText, false)
            if (isRequestLoading()) {
                LogUtil.i(TAG, "LoginPhoneSignInFragment : setListener isRequestLoading: ${isLoading}")
                return@setOnClickListener
            }
            login()
        }

        backImage?.setOnClickListener {
            activity?.let {
                showSoftKeyBoard(passwordEditText, false)
                it.finish()
            }
        }

        // A tap on the root view closes the keyboard only when the password field has focus.
        view?.setOnClickListener {
            if (passwordEditText?.isFocused == true){
                showSoftKeyBoard(passwordEditText, false)
            }
        }

    }

    private fun updateCountryCodeUI() {
        mTvAreaCode?.setText(mAreaCode)
        val resId = AreaCodeUtil.getFlagResId(mAreaCode, mCountryCode)
        mIvFlag?.setImageResource(resId)
    }

    /**
     * Chooses between two background drawables. True means the password field has text.
     */
    private fun updateSendTextBgForClick(isClick: Boolean){
        sendLayout?.background = if(!isClick){
            ResourceUtils.getDrawable(R.drawable.bg_e5e5e5_8_radius)
        }else{
            ResourceUtils.getDrawable(R.drawable.bg_622df7_8_radius)
        }
    }

    /**
     * A successful result with a non-null payload goes to loginViewModel as a VK third-party
     * login. A failure goes through iLoginCallBack.onLoginFail, so the loading flag is reset and a
     * toast is shown just as for other failures. A success with a null result does nothing, and
     * runCatching discards any exception thrown here.
     */
    fun loginVkResult(loginVkResult: LoginVkResult) {
        runCatching {
            if (loginVkResult.success) {
                loginVkResult.result?.let {
                    loginViewModel?.thirdLoginForSpecialPlatForm(OpenType.VK, it)
                }
            } else {
                iLoginCallBack.onLoginFail(loginVkResult.errorCode, loginVkResult.errorMessage)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result that carries data is first passed to the login SDK. Request code 3001 also
        // updates the area and country codes, but only when both extras are present and non-empty;
        // otherwise the old pair is kept.
        if(data != null) {
            iLoginSdkApi?.onActivityResultForThirdLogin(requestCode, resultCode, data)
            if(requestCode == 3001) {
                val areaCode = data.getStringExtra("area_code")
                val countryCode = data.getStringExtra("country_code")
                if(!TextUtils.isEmpty(areaCode) && areaCode != null && !TextUtils.isEmpty(countryCode) && countryCode != null) {
                    mAreaCode = areaCode
                    mCountryCode = countryCode
                    updateCountryCodeUI()
                }
            }
        }
        else if(requestCode == 140 && resultCode == 0) {
            iLoginSdkApi?.onActivityResultForThirdLogin(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist but "area_code" is missing or empty, both codes fall back to
        // "62"/"ID". If only "country_code" is missing, mCountryCode becomes "". With no arguments
        // at all, the field initialisers stay in effect.
        if (arguments != null) {
            mMobile = arguments?.getString("mobile")
            mAreaCode = arguments?.getString("area_code", "") ?: ""
            mCountryCode = arguments?.getString("country_code", "") ?: ""
            mFrom = arguments?.getString("from", "") ?: ""
            if (CommonUtil.isEmpty(mAreaCode)) {
                mAreaCode = "62"
                mCountryCode = "ID"
            }
        }
        // Fixes the login mode to "phonenum". onLoginFail shows this value in its error toast.
        mLoginMode = "phonenum"
        isNeedToReportLoginSuccess = true
    }

    override fun onDestroy() {
        super.onDestroy()
        showSoftKeyBoard(passwordEditText, false)
    }

    override fun onPermissionDenied() {

    }

    override fun onPermissionGranted() {

    }

    /**
     * When permission is denied permanently, the SDK handles it using the area-code chooser page.
     */
    override fun onPermissionNeverAsk() {
        activity?.let {
            iLoginSdkApi?.onPermissionNeverAskForAreaCode(it, LoginSdk.getPages("CHOOSE_AREA_CODE"))
        }
    }

    override fun onPermissionShowRationale() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers iLoginCallBack with the view model before the views are bound, so that login
        // and platform-list results reach this fragment.
        loginViewModel?.setView(iLoginCallBack)
        backImage = view.findViewById(R.id.back_img)
        mEtMobile = view.findViewById(R.id.mobile_text)
        mIvFlag = view.findViewById(R.id.iv_flag)
        mTvAreaLayout = view.findViewById(R.id.ln_area_code)
        mTvAreaCode = view.findViewById(R.id.tv_area_code)
        passwordEditText = view.findViewById(R.id.password_edit)
        sendLayout = view.findViewById(R.id.send_layout)
        otherLoginRecyclerView = view.findViewById(R.id.other_recycler_view)
        gdprTipsText = view.findViewById(R.id.gdpr_tips)
        forgetPasswordText = view.findViewById(R.id.forget_password_text)
        cleanImage = view.findViewById(R.id.iv_clear_password_text)
        passwordImage = view.findViewById(R.id.password_image)
        loginThirdAdapter = LoginThirdAdapter()
        otherLoginRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        otherLoginRecyclerView?.adapter = loginThirdAdapter
        loginThirdAdapter?.setClickListener(onLoginThirdAdapterListener)
        CommonUtil.setTextViewRTL(passwordEditText)
        // The right-pointing RTL arrow is set on the forget-password text only for RTL layouts
        // when night mode is off.
        if (CommonUtil.isLayoutRTL() && !NightShiftViewInflater.getInstance().isNightModeOn){
            forgetPasswordText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_icon_right_rtl,0,0,0)
        }
    }



}
