/*
 * Runs a two-step phone sign-up screen. First the user enters a code sent by SMS or voice call,
 * and it is sent for verification automatically once six characters are typed. Then the user sets
 * a password that is submitted to register. Views are found in onViewCreated, and listeners are
 * attached in setListener. Requests go to registerViewModel and loginViewModel, whose results come
 * back through registerCallBack and iLoginCallBack. The flag isLoginNow switches the one send
 * button from sending a code to registering, and the smsCode and sessionData gathered along the
 * way are passed to the final register call. Resend countdowns are Rx intervals whose start times
 * live in companion fields, so a new instance can resume them.
 */
package com.dallevex.nimo.account.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.mtp.utils.NetworkUtils
import com.dallevex.nimo.account.ui.adapter.LoginThirdAdapter
import com.dallevex.nimo.account.ui.view.ILoginView
import com.dallevex.nimo.account.ui.view.IRegisterView
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.utils.TextHelper
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.utils.formatHelp
import com.dallevex.nimo.commons.utils.isVisible
import com.dallevex.nimo.entity.OpenType
import com.dallevex.nimo.entity.common.PlatformInfo
import com.dallevex.nimo.login.LoginSdk
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil
import com.dallevex.nimo.login.thirdlogin.bean.LoginVkResult
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest
import com.dallevex.nimo.usersystem.util.AreaCodeUtil
import com.dallevex.nimo.usersystem.util.MobileNumberUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.PatternUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.SharedPreferenceManager
import com.dallevex.nimo.utils.ToastUtil
import com.huyaudbunify.bean.ResCheckRegMobile

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import nightshift.NightShiftViewInflater

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * The base class supplies the view models, the SDK api, loading state, keyboard helpers and the
 * third-party platform list used below.
 */
class LoginPhoneRegisterFragment : BaseLoginFragment() {
    var loginThirdAdapter: LoginThirdAdapter? = null
    var backImage: ImageView? = null
    var titleText: TextView? = null
    var mTvAreaCode: TextView? = null
    var mIvFlag: ImageView? = null
    var mTvAreaLayout: ViewGroup? = null
    var mEtMobile: TextView? = null
    var smsCodeLayout: ViewGroup? = null
    var smsCodeEdit: EditText? = null
    var smsCodeText: TextView? = null
    var cleanSmsImage: ImageView? = null
    var passwordLayout: ViewGroup? = null
    var passwordEditText: EditText? = null
    var smsVoiceText: TextView? = null
    var cleanImage: ImageView? = null
    var sendLayout: ViewGroup? = null
    var otherLoginRecyclerView: RecyclerView? = null
    var gdprTipsText: TextView? = null
    var passwordImage: ImageView? = null
    /**
     * False means the password is masked; passwordImage flips it and swaps the transformation
     * method to match.
     */
    var isShowPassword = false
    var checkText: TextView? = null
    var checkImage: CheckBox? = null
    var tipsText: TextView? = null
    var sendSmsAudioDialogFragment: SendSmsAudioDialogFragment? = null
    /**
     * These are the defaults used when the arguments carry no area code; onCreate also falls back
     * to this same pair.
     */
    private var mAreaCode = "62"
    private var mCountryCode = "ID"
    /**
     * Holds the last code of six or more characters sent for verification, and is forwarded
     * unchanged to register().
     */
    private var smsCode: String? = null
    /**
     * Overwritten by each SMS send success, voice send success and verify success, so register()
     * receives whichever arrived last.
     */
    private var sessionData: String? = null
    /**
     * Taken from the arguments and used for code verification and voice calls, while the SMS send
     * and register read the mobile text view instead.
     */
    private var mMobile: String? = null
    /**
     * Set to true only in verifySmsCodeSuccess; from then on a tap on sendLayout registers instead
     * of sending a code.
     */
    private var isLoginNow = false
    /**
     * Set just before an SMS send request and cleared by either send callback, so repeated taps in
     * between are ignored.
     */
    private var isSendingCode = false
    /**
     * True only when the device location code appears in the list from onCheckGdprUs. It makes
     * checkGdpr show a dialog instead of a toast, and it stops checkText from opening the static
     * protocol page.
     */
    private var isGdprUs = false
    /**
     * Set when a code is submitted and cleared by either verify callback, so the text watcher does
     * not resubmit while a request is pending.
     */
    private var isVerifying = false

    /**
     * Subscription for the send-button countdown; release() disposes it and clears the reference.
     */
    private var mCountDownTimer: Disposable? = null
    /**
     * Countdown length in seconds, which matches the 60 * 1000 ms windows used when resuming
     * timers.
     */
    private val COUNT_DOWN = 60L
    /**
     * Loaded in initViewsAndEvents and formatted with the remaining seconds on each countdown
     * tick.
     */
    private var mCountDownFormatText: String? = null

    /**
     * Subscription for the countdown shown in the voice-code dialog; voiceCallRelease() disposes
     * it.
     */
    private var mVoiceCountDownTimer: Disposable? = null
    /**
     * Becomes true once a voice code is requested, and only then are voice verify outcomes
     * reported. Nothing in this code sets it back to false.
     */
    private var bHasVoiceCall = false

    /**
     * Called by the voice-code dialog with the option the user picked. It refuses to run offline,
     * then reports the choice and asks the view model for a call. Mode 1 is passed here, where
     * sendRegisterCode passes 0.
     */
    private val sendAudioListener: SendSmsAudioDialogFragment.IOnClickListener =
        object : SendSmsAudioDialogFragment.IOnClickListener {
            override fun onClick(reason: String) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    LogUtil.i(
                        "LoginPhoneRegisterFragment",
                        "LoginPhoneRegisterFragment : sendAudioListener network error"
                    )
                    ToastUtil.showShort(R.string.network_error)
                    return
                }

                bHasVoiceCall = true
                reportVoiceVerification(reason ?: "")
                registerViewModel?.registerSendSmsOrCall(
                    mAreaCode,
                    mMobile,
                    1
                )
            }
        }

    /**
     * Receives loginViewModel results. These cover login success or failure (including the VK path
     * through loginVkResult), the third-party platform list and the region list that drives GDPR
     * mode.
     */
    private val iLoginCallBack: ILoginView = object : ILoginView {
        override fun showLoading(str: String?) {}
        override fun hideLoading() {}
        override fun onLoginSuccess() {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment iLoginCallBack: onLoginSuccess"
            )
            setRequestLoading(false)
            this@LoginPhoneRegisterFragment.hideLoading()
            loginSuccessEvent()
        }

        override fun onLoginFail(errorCode: Int, msg: String?) {
            setRequestLoading(false)
            this@LoginPhoneRegisterFragment.hideLoading()
            // Error codes 2035 and 2 skip the toast but are still passed on to loginFail.
            if (errorCode != 2035 && errorCode != 2) {
                ToastUtil.showShort("[$errorCode] mode: $mLoginMode $msg")
            }
            loginFail(errorCode, msg)
        }

        // Only logs the lookup; nothing on this screen changes from it.
        override fun checkPhoneIsRegister(
            mobile: ResCheckRegMobile?,
            countryCode: String,
            mobileNumber: String,
            errorCode: Int,
            msg: String
        ) {
            LogUtil.i(
                "LoginPhoneCheckFragment",
                "LoginPhoneCheckFragment : checkPhoneIsRegister, countryCode: $countryCode, mobile: $mobileNumber"
            )
            if (mobile != null) {
                LogUtil.i(
                    "LoginPhoneCheckFragment",
                    "LoginPhoneCheckFragment : checkPhoneIsRegister status: " + mobile.status + ", countryCode: " + countryCode + ", mobile: " + mobileNumber
                )
            }
        }

        // On failure the adapter is refreshed with whatever platform list is already held.
        override fun onGetThirdPlatformListFail(errorCode: Int, msg: String?) {
            refreshThirdLoginUI()
            if (msg != null) {
                ToastUtil.showShort(errorCode.toString() + " " + msg)
            }
        }

        override fun onGetThirdPlatformListSuccess(list: List<PlatformInfo>?) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment onGetThirdPlatformListSuccess size: " + (list?.size ?: "null")
            )
            // A null list leaves both the held list and the adapter unchanged.
            if (list != null) {
                this@LoginPhoneRegisterFragment.defaultThirdPlatformList.clear()
                this@LoginPhoneRegisterFragment.defaultThirdPlatformList.addAll(
                    ThirdLoginUtil.filterPlatform(list)
                )
                refreshThirdLoginUI()
            }
        }

        // The check is true for both null and empty input: null gives null != false, and an empty
        // list gives true != false. Either way GDPR mode is off.
        override fun onCheckGdprUs(list: List<String>?) {
            if (list?.isEmpty() != false) {
                this@LoginPhoneRegisterFragment.isGdprUs = false
            } else {
                // GDPR mode turns on only when the device location code is non-empty and appears
                // in the list. That unticks the agreement box and replaces checkText with the
                // linked terms text.
                val nationality = NiMoAppApi.locationCode
                LogUtil.i(this.javaClass.getSimpleName(), nationality + " from onCheckGdprUs dev.nationality")
                if (CommonUtil.isEmpty(nationality)) {
                    this@LoginPhoneRegisterFragment.isGdprUs = false
                } else if (list.contains(nationality)) {
                    // Users in the listed regions must opt in to the agreement explicitly
                    this@LoginPhoneRegisterFragment.isGdprUs = true
                    checkImage?.setChecked(false)
                    checkText?.setText(
                        getUserAgreementTextForRegister(
                            getGdprMsg(ResourceUtils.getString(R.string.gdpr_signup_text1))
                        )
                    )
                    checkText?.setMovementMethod(LinkMovementMethod.getInstance())
                } else {
                    this@LoginPhoneRegisterFragment.isGdprUs = false
                }
            }
        }

        // Not used on this screen.
        override fun onCheckPersonLegalStatus(isLicensed: Boolean) {}
    }

    /**
     * Receives registerViewModel results for sending codes, verifying the code and the final
     * registration.
     */
    private val registerCallBack = object : IRegisterView {
        override fun showLoading(str: String?) {}
        override fun hideLoading() {}
        override fun onError(errorCode: Int, msg: String?) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment registerCallBack: onError errorCode: $errorCode, msg: $msg"
            )
            setRequestLoading(false)
            this@LoginPhoneRegisterFragment.hideLoading()
            if (msg != null) {
                ToastUtil.showShort(errorCode.toString() + " " + msg)
            }

            // Maps error codes to report labels: 50003 and 50006 become network_anomaly, 210004
            // and 210005 become too_many_mistakes, and 123 would become other[123].
            var result = ""
            when (errorCode) {
                50003, 50006 -> {
                    result = "network_anomaly"
                }

                210004, 210005 -> {
                    result = "too_many_mistakes"
                }

                else -> {
                    result = "other"
                    result += "[$errorCode]"
                }
            }
            reportResult(result)
        }

        // Registration succeeded, so the success result is reported and loginSuccessEvent(true) is
        // raised.
        override fun onNext() {
            setRequestLoading(false)
            this@LoginPhoneRegisterFragment.hideLoading()
            reportResult("success")
            LogUtil.i("LoginPhoneRegisterFragment", "LoginPhoneRegisterFragment registerCallBack: onNext")
            loginSuccessEvent(true)
        }

        // Keeps the new sessionData, greys out and disables the send button, and starts the
        // 60-second countdown.
        override fun onSendSmsCodeSuccess(sessionData: String?) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment registerCallBack: onSendSmsCodeSuccess sessionData: $sessionData"
            )
            isSendingCode = false
            setRequestLoading(false)
            this@LoginPhoneRegisterFragment.hideLoading()
            this@LoginPhoneRegisterFragment.sessionData = sessionData

            ToastUtil.showShort(R.string.send_code_success)
            updateSendTextBg(true)
            // Stored in the companion object so a new instance created within the minute resumes
            // the countdown in onViewCreated.
            SMS_LEFT_TIME = System.currentTimeMillis()
            startTimer(this@LoginPhoneRegisterFragment.COUNT_DOWN)

            val data: MutableMap<String, String> = HashMap()
            data["result"] = "success"
            DataReportManager.getInstance().reportEvent("signup_send_click", data)

            reportResendResult("success")
        }

        // Stops both countdowns and makes the send button active again so the user can request
        // another code.
        override fun onSendCodeError(errorCode: Int, msg: String?, leftTime: Int) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment registerCallBack: onSendCodeError errorCode: $errorCode, msg: $msg"
            )
            isSendingCode = false
            setRequestLoading(false)
            this@LoginPhoneRegisterFragment.hideLoading()

            val data: MutableMap<String, String?> = HashMap()
            data["result"] = "other" + "[" + errorCode + "]"
            DataReportManager.getInstance().reportEvent("signup_send_click", data)
            release()
            voiceCallRelease()
            updateSendTextBg(false)
            if (msg != null) {
                ToastUtil.showShort(errorCode.toString() + " " + msg)
            }
        }

        // Clearing isVerifying lets the watcher submit again on the next edit while the field
        // still holds six or more characters.
        override fun verifySmsCodeError(errorCode: Int, msg: String?) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment registerCallBack: verifySmsCodeSuccess errorCode: $errorCode, msg: $msg"
            )
            setRequestLoading(false)
            isVerifying = false
            this@LoginPhoneRegisterFragment.hideLoading()
            if (msg != null) {
                ToastUtil.showShort(errorCode.toString() + " " + msg)
            }

            if (bHasVoiceCall) {
                reportVoiceCodeSituation("fail")
            }
            val data: MutableMap<String, String?> = HashMap()
            data["result"] = "0"
            DataReportManager.getInstance().reportEvent("state/verification_result", data)
            reportVerifyResult("error")
        }

        // Marks the code step as done and stops both timers. updateSendTextBg(false) makes the
        // button clickable again, and then showPasswordLayout relabels it and greys it until a
        // password is typed.
        override fun verifySmsCodeSuccess(sessionData: String?) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment registerCallBack: verifySmsCodeSuccess sessionData: $sessionData"
            )
            isLoginNow = true
            isVerifying = false
            setRequestLoading(false)
            this@LoginPhoneRegisterFragment.hideLoading()
            release()
            voiceCallRelease()
            updateSendTextBg(false)
            this@LoginPhoneRegisterFragment.sessionData = sessionData
            showPasswordLayout()
            val data: MutableMap<String, String?> = HashMap()
            data["result"] = "1"
            DataReportManager.getInstance().reportEvent("state/verification_result", data)
            reportVerifyResult("success")
            if (bHasVoiceCall) {
                reportVoiceCodeSituation("success")
            }
        }

        // Stores sessionData and the voice send time, then starts the countdown shown in the voice
        // dialog; the SMS countdown is left alone.
        override fun onSendVoiceCodeSuccess(sessionData: String?) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment registerCallBack: onSendVoiceCodeSuccess sessionData: $sessionData"
            )
            setRequestLoading(false)
            this@LoginPhoneRegisterFragment.hideLoading()
            ToastUtil.showShort(ResourceUtils.getString(R.string.voice_vertification_toast))

            this@LoginPhoneRegisterFragment.sessionData = sessionData
            AUDIO_SMS_LEVEL_TIME = System.currentTimeMillis()
            startVoiceTimer(this@LoginPhoneRegisterFragment.COUNT_DOWN)
            reportResendResult("success")
        }
    }

    /**
     * Any exception thrown inside is swallowed by runCatching. A successful result with a null
     * payload does nothing, and a failure is routed through the same path as other login failures.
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

    private fun setListener() {
        // In GDPR mode the text carries its own link spans, so this tap handler does nothing.
        // Otherwise it opens the static protocol page, or returns if no URL is configured.
        checkText?.setOnClickListener(label@{
            if (!isGdprUs) {
                val url = iLoginSdkApi?.getWebUrl("WEB_ARTICLE_STATIC_PROTOCOL_URL")
                    ?: return@label
                iLoginSdkApi?.goToWebBrowerActivity(
                    context,
                    getString(R.string.register_agreement),
                    url
                )
            }
        })
        smsCodeEdit?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The early return while verifying also skips the clear-icon visibility update below
            // for that edit.
            override fun afterTextChanged(s: Editable?) {
                if (isVerifying) {
                    return
                }

                // Verify automatically once the full code has been typed
                val smsCode = s?.toString() ?: ""
                // Typing the sixth character of "123456" sends one verify request, and later edits
                // are ignored until a verify callback clears isVerifying.
                if (smsCode.length >= 6) {
                    this@LoginPhoneRegisterFragment.smsCode = smsCode
                    registerViewModel?.registerSmsVerify(mAreaCode, mMobile, smsCode)
                    isVerifying = true
                }

                if (s?.length?:0 > 0) {
                    cleanSmsImage?.visibility = View.VISIBLE
                } else {
                    cleanSmsImage?.visibility = View.GONE
                }
            }
        })
        cleanSmsImage?.setOnClickListener { v: View? -> smsCodeEdit?.text?.clear() }

        // The dialog is shown on every tap. If a voice call was sent less than a minute ago, the
        // send button is greyed and the dialog countdown resumes. A call 25 s ago gives leftTime =
        // 60 - 25 = 35.
        smsVoiceText?.setOnClickListener { v: View? ->

            sendSmsAudioDialogFragment = SendSmsAudioDialogFragment.newInstance()
            sendSmsAudioDialogFragment?.iOnClickListener = sendAudioListener
            sendSmsAudioDialogFragment?.show(childFragmentManager, "SendSmsAudioDialogFragment")

            if (System.currentTimeMillis() - AUDIO_SMS_LEVEL_TIME < 60 * 1000) {
                updateSendTextBg(true)
                val leftTime = COUNT_DOWN - (System.currentTimeMillis() - AUDIO_SMS_LEVEL_TIME) / 1000
                LogUtil.i(
                    "LoginPhoneRegisterFragment",
                    "LoginPhoneRegisterFragment : onViewCreated AUDIO_SMS_LEVEL_TIME: $leftTime"
                )
                startVoiceTimer(leftTime)
            }
        }
        cleanImage?.setOnClickListener { v: View? -> passwordEditText?.text?.clear() }
        passwordImage?.setOnClickListener { v: View? ->
            isShowPassword = !isShowPassword
            // The caret position is read before the transformation is swapped and restored
            // afterwards. A position of 0 or -1 is not restored.
            var num = -1
            if (!isShowPassword) {
                num = passwordEditText?.selectionStart ?: -1
                passwordEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordImage?.setImageResource(R.drawable.ic_psw_hide)
                if (num > 0) {
                    passwordEditText?.setSelection(num)
                }
            } else {
                num = passwordEditText?.selectionStart ?: -1
                passwordEditText?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                passwordImage?.setImageResource(R.drawable.ic_psw_show)
                if (num > 0) {
                    passwordEditText?.setSelection(num)
                }
            }
        }
        // A non-empty password shows the clear and eye icons and paints the button active. Only
        // the background changes here, not clickability.
        passwordEditText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    cleanImage?.visibility = View.VISIBLE
                    passwordImage?.visibility = View.VISIBLE
                } else {
                    cleanImage?.visibility = View.GONE
                    passwordImage?.visibility = View.GONE
                }
                updateSendTextBgForClick((s?.length ?: 0) > 0)
            }
        })
        // The same button sends a code until verification succeeds, and registers afterwards.
        sendLayout?.setOnClickListener { v: View? ->
            if (isLoginNow) {
                showSoftKeyBoard(passwordEditText, false)
                register()
            } else {
                showSoftKeyBoard(smsCodeEdit, false)
                sendRegisterCode()
            }
        }
        // The keyboard is hidden from whichever field is visible, password first, before the
        // activity finishes.
        backImage?.setOnClickListener { v: View? ->
            val activity = activity
            if (activity != null) {
                var editText: EditText? = null
                if (passwordEditText != null && passwordEditText!!.isVisible) {
                    editText = passwordEditText
                } else if (smsCodeEdit != null && smsCodeEdit!!.isVisible) {
                    editText = smsCodeEdit
                }
                if (editText != null) {
                    showSoftKeyBoard(editText, false)
                }
                activity.finish()
            }
        }

        // Tapping empty space hides the keyboard from the focused field, password first.
        view?.setOnClickListener {
            var editText: EditText? = null
            if (passwordEditText != null && passwordEditText!!.isFocused) {
                editText = passwordEditText
            } else if (smsCodeEdit != null && smsCodeEdit!!.isFocused) {
                editText = smsCodeEdit
            }
            if (editText != null) {
                showSoftKeyBoard(editText, false)
            }
        }
    }

    /**
     * Checks run in order: views present, network, empty password, length under 6, pattern, an
     * already pending request, then the agreement. Each failure except the pattern check reports a
     * result label. The mobile number is sent as typed here, while sendRegisterCode passes it
     * through onlyDigit first.
     */
    private fun register() {
        if (mEtMobile == null || passwordEditText == null) {
            return
        }
        val password = passwordEditText?.text?.toString() ?: ""
        val mobileNumber = mEtMobile?.text?.toString() ?: ""
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment : sendLayout network error"
            )
            reportResult("network_anomaly")
            ToastUtil.showShort(R.string.network_error)
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(R.string.input_password)
            reportResult("no_pw")
            return
        }
        if (password.length < 6) {
            ToastUtil.showShort(R.string.password_digits_long)
            reportResult("pw_too_short")
            return
        }
        if (!PatternUtil.isPswAvailable(password)) {
            ToastUtil.showShort(R.string.set_password_hint)
            return
        }

        if (isRequestLoading()) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment register isRequestLoading: " + isLoading
            )
            return
        }
        if (!checkGdpr()) {
            return
        }
        // Loading is set before the request, and every registerCallBack path that ends a request
        // clears it.
        setRequestLoading(true)
        showLoadingWithColor("", ResourceUtils.getColor(R.color.color_transparent))
        registerViewModel?.register(
            0, mAreaCode, mobileNumber, password,
            smsCode, sessionData
        )
    }

    /**
     * Returns true only when the agreement box is missing or ticked. When it is unticked, GDPR
     * mode opens a consent dialog and other modes show a toast; both return false.
     */
    private fun checkGdpr(): Boolean {
        if (checkImage != null && !checkImage!!.isChecked) {
            if (isGdprUs) {
                CommonTextDialog(activity)
                    .setPositiveButtonText(ResourceUtils.getString(R.string.gdpr_signup_button1))
                    .setNegativeButtonText(ResourceUtils.getString(R.string.gdpr_signup_button2))
                    .setMessage(
                        getUserAgreementTextForRegister(
                            getGdprMsg(
                                ResourceUtils.getString(R.string.gdpr_signup_text2)
                            )
                        )
                    )
                    .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                        // Accepting ticks the box and clicks sendLayout, which reruns whichever
                        // step was blocked, either sending a code or registering.
                        override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                            // Accepting ticks the box and retries the pending action
                            checkImage?.setChecked(true)
                            sendLayout?.performClick()
                            dialog.dismissDialog()
                        }

                        override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                            dialog.dismissDialog()
                        }
                    })
                    .setCancelable(true)
                    .show()
                return false
            } else {
                ToastUtil.showShort(R.string.toast_protocol)
            }
            return false
        }
        return true
    }

    /**
     * Passing true gives a grey background, no clicks and grey text, while false gives purple,
     * clickable and white. Either way the label is reset to the resend text, which countdown ticks
     * then overwrite.
     */
    private fun updateSendTextBg(isSending: Boolean) {
        sendLayout?.background = if (isSending) {
            ResourceUtils.getDrawable(R.drawable.bg_e5e5e5_8_radius)
        } else {
            ResourceUtils.getDrawable(R.drawable.bg_622df7_8_radius)
        }
        sendLayout?.isClickable = !isSending
        smsCodeText?.setTextColor(
            if (isSending) {
                ResourceUtils.getColor(R.color.color_666666)
            } else {
                ResourceUtils.getColor(R.color.white)
            }
        )
        smsCodeText?.text = ResourceUtils.getString(R.string.resend_sms_code)
    }

    /**
     * Only the background changes, and clickability is left as it is. Despite the parameter name,
     * true gives the active purple background.
     */
    private fun updateSendTextBgForClick(isSending: Boolean) {
        sendLayout?.background = if (!isSending) {
            ResourceUtils.getDrawable(R.drawable.bg_e5e5e5_8_radius)
        } else {
            ResourceUtils.getDrawable(R.drawable.bg_622df7_8_radius)
        }
    }

    private fun voiceCallRelease() {
        if (mVoiceCountDownTimer != null) {
            mVoiceCountDownTimer!!.dispose()
            mVoiceCountDownTimer = null
        }
    }

    /**
     * take(1 + duration) emits ticks 0 to duration, so the dialog receives duration down to 0.
     * With duration 35 there are 36 updates, from 35 to 0. A negative duration leaves no timer
     * running.
     */
    private fun startVoiceTimer(duration: Long) {
        voiceCallRelease()
        if (duration < 0) {
            return
        }
        // Ticks are timed on the io scheduler but delivered on the main thread because they update
        // views.
        mVoiceCountDownTimer = Observable.interval(1, TimeUnit.SECONDS)
            .take(1 + duration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong: Long? ->
                if (aLong != null) {
                    sendSmsAudioDialogFragment?.updateTimer(duration - aLong)
                }
            }
    }

    private fun release() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.dispose()
            mCountDownTimer = null
        }
    }

    /**
     * Restarts the resend countdown on the send button after disposing the previous one. The label
     * shows duration minus the tick, and the button is re-enabled on the tick where that reaches
     * 0. With duration 60 the label reads 60 down to 1, then at tick 60 the button turns active
     * again.
     */
    private fun startTimer(duration: Long) {
        release()
        // Negative durations start nothing, and by this point release() has already cleared any
        // previous countdown.
        if (duration < 0) {
            return
        }
        mCountDownTimer = Observable.interval(1, TimeUnit.SECONDS)
            .take(duration + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong: Long? ->
                if (aLong != null) {
                    if (duration - aLong == 0L) {
                        updateSendTextBg(false)
                    } else {
                        val data = duration - aLong
                        // The count-down format string is filled with the remaining seconds, for
                        // example 59 one second after the start.
                        smsCodeText?.text = formatHelp(mCountDownFormatText, data.toInt().toString())
                    }
                }
            }
    }

    /**
     * Swaps the code step for the password step and relabels the button as done. The keyboard
     * opens after 200 ms, and the button stays grey until the password watcher sees text.
     */
    private fun showPasswordLayout() {
        smsCodeLayout?.visibility = View.GONE
        passwordLayout?.visibility = View.VISIBLE
        titleText?.text = ResourceUtils.getString(R.string.new_create_password)
        tipsText?.visibility = View.VISIBLE
        smsVoiceText?.visibility = View.GONE
        smsCodeText?.text = ResourceUtils.getString(R.string.new_signup_done)
        passwordEditText?.postDelayed({
            showSoftKeyBoard(
                passwordEditText,
                true
            )
        }, 200)

        updateSendTextBgForClick(false)
    }

    /**
     * Guards run in order: network, a send already in flight, empty mobile, agreement, then a
     * pending request. Only a request that passes all of them sets the flags that the send
     * callbacks clear.
     */
    private fun sendRegisterCode() {
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment : sendRegisterCode network error"
            )
            val data: MutableMap<String, String?> = HashMap()
            data["result"] = "network_anomaly"
            DataReportManager.getInstance().reportEvent("signup_send_click", data)
            ToastUtil.showShort(R.string.network_error)
            return
        }

        if (isSendingCode) {
            return
        }

        // The mobile text view must exist here, since it is dereferenced with !!.
        val mobile = MobileNumberUtil.onlyDigit(mEtMobile!!.text.toString())
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(R.string.mobile_phone)

            val data: MutableMap<String, String?> = HashMap()
            data["result"] = "no_phone"
            DataReportManager.getInstance().reportEvent("signup_send_click", data)
            return
        }
        if (!checkGdpr()) {
            return
        }
        if (isRequestLoading()) {
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment sendRegisterCode isRequestLoading: " + isLoading
            )
            return
        }
        setRequestLoading(true)
        showLoadingWithColor(
            "",
            ResourceUtils.getColor(R.color.color_transparent)
        )
        reportResendResult("success")

        isSendingCode = true

        // Mode 0 is used here for SMS, where the voice listener passes 1 for a call.
        registerViewModel?.registerSendSmsOrCall(
            mAreaCode,
            mobile,
            0
        )
    }

    /**
     * Builds the agreement text and makes the two policy phrases clickable links. If checkText is
     * missing the plain title comes back. A phrase that is absent gets index -1, and
     * updateAgreementText then leaves it unlinked. Any exception falls back to the unlinked title.
     */
    private fun getUserAgreementTextForRegister(title: String): SpannableStringBuilder? {
        var spannableString: SpannableStringBuilder? = null
        try {
            spannableString = SpannableStringBuilder(title)
            if (checkText == null) {
                return spannableString
            } else {
                val agreementText1 =
                    ResourceUtils.getString(R.string.gdpr_signup_policy1)
                val agreementText2 =
                    ResourceUtils.getString(R.string.gdpr_signup_policy2)

                // The phrases must match with exact case, because ignoreCase is false.
                val index1 = title.indexOf(agreementText1, 0, false)
                val index2 = title.indexOf(agreementText2, 0, false)

                spannableString = SpannableStringBuilder()
                spannableString.append(title)

                spannableString = updateAgreementText(
                    spannableString, index1, index1 + agreementText1.length,
                    iLoginSdkApi?.getWebUrl("WEB_GDPR_US_TERMS_USERPROTOCOL_URL")
                        ?: ""
                )
                spannableString = updateAgreementText(
                    spannableString, index2, index2 + agreementText2.length,
                    iLoginSdkApi?.getWebUrl("WEB_GDPR_US_PRIVACY_PRIVACY_POLICY_URL")
                        ?: ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            spannableString = SpannableStringBuilder(title)
        }
        return spannableString
    }

    /**
     * Returns the input unchanged when it is null, the URL is empty, or the range is invalid. For
     * example, start -1 from a missing phrase or an end beyond the text length both skip the
     * spans. Otherwise it adds an underline-free click span that opens webUrl, plus a purple
     * colour span.
     */
    private fun updateAgreementText(
        spannableString: SpannableStringBuilder?, start: Int, end: Int,
        webUrl: String
    ): SpannableStringBuilder? {
        var spannableString = spannableString
        if (spannableString == null || TextUtils.isEmpty(webUrl) || start < 0 || end > spannableString.length || start > end) {
            return spannableString
        }
        try {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    iLoginSdkApi?.goToWebBrowerActivity(context, "", webUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            spannableString.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.color_622df7)),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannableString
    }

    /**
     * Fills the template with the two policy phrases through TextHelper, so that
     * getUserAgreementTextForRegister can then locate and link them.
     */
    private fun getGdprMsg(string: String): String {
        var content = string
        content =
            TextHelper.safeReplace1(content, ResourceUtils.getString(R.string.gdpr_signup_policy1))
        content = TextHelper.safeReplace2(
            content,
            ResourceUtils.getString(R.string.gdpr_signup_policy2)
        )
        return content
    }

    /**
     * The flag lookup uses both codes, because one area code can cover several countries.
     */
    private fun updateCountryCodeUI() {
        mTvAreaCode?.text = mAreaCode
        val areaCodeImgRes = AreaCodeUtil.getFlagResId(mAreaCode, mCountryCode)
        mIvFlag?.setImageResource(areaCodeImgRes)
    }

    /**
     * Only runs while a context is attached.
     */
    private fun updateCountryCode() {
        if (context != null) {
            AreaCodeUtil.getAreaCode(context)
        }
    }

    /**
     * Reads the stored last-used login type and passes it, together with the held platform list,
     * to the adapter.
     */
    private fun refreshThirdLoginUI() {
        val lastLogin = SharedPreferenceManager.ReadStringPreferences(
            iLoginSdkApi?.settingFileKey,
            iLoginSdkApi?.loginLastTypeKey, ""
        )
        this.lastLogin = (lastLogin)
        loginThirdAdapter?.setData(
            this.defaultThirdPlatformList,
            this.lastLogin, false
        )
    }

    /**
     * Nothing is reported when the SDK api is unavailable.
     */
    private fun reportResult(result: String) {
        val iLoginSdkApi = iLoginSdkApi ?: return
        iLoginSdkApi.reportLoginEvent(result, mFrom)
    }

    private fun reportResendResult(result: String) {
        val map = HashMap<String, String>().apply {
            put("result", result)
        }
        DataReportManager.getInstance().reportEvent("signup_resend_click", map)
    }

    private fun reportVerifyResult(result: String) {
        val map = HashMap<String, String>().apply {
            put("result", result)
        }
        DataReportManager.getInstance().reportEvent("signup_code_input", map)
    }

    /**
     * If the reason equals the accept string, a click event is reported; any other reason is
     * reported as a resend.
     */
    private fun reportVoiceVerification(reason: String?) {
        val data: MutableMap<String, String?> = HashMap()
        data["page"] = "signup"

        if (reason == ResourceUtils.getString(R.string.voice_vertification_accept)) {
            DataReportManager.getInstance().reportEvent("voice_verification_code_click", data)
        } else {
            DataReportManager.getInstance().reportEvent("voice_verification_code_resend", data)
        }
    }

    private fun reportVoiceCodeSituation(situation: String) {
        val data: MutableMap<String, String> = HashMap()
        data["situation"] = situation
        DataReportManager.getInstance().reportEvent("voice_verification_code_enter", data)
    }

    /**
     * Reads the prefilled mobile, codes and source from the arguments. An empty area code resets
     * both codes to 62 and ID, but a non-empty area code keeps whatever country code was passed,
     * even an empty one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            this.mMobile = arguments!!.getString("mobile")
            this.mAreaCode = arguments!!.getString("area_code", "")
            this.mCountryCode = arguments!!.getString("country_code", "")
            this.mFrom = arguments!!.getString("from", "")
            if (CommonUtil.isEmpty(this.mAreaCode)) {
                mAreaCode = "62"
                mCountryCode = "ID"
            }
        }
        this.mLoginMode = "phonenum"
        this.isNeedToReportLoginSuccess = true
    }

    /**
     * Every result that has data is forwarded to third-party login handling. Request 3001 also
     * applies the picked area and country codes, but only when both are non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            iLoginSdkApi?.onActivityResultForThirdLogin(requestCode, resultCode, data)
            // Result of the area code picker
            if (requestCode == 3001) {
                val areaCodeTemp = data.getStringExtra("area_code")
                val countryCodeTemp = data.getStringExtra("country_code")
                if (!areaCodeTemp.isNullOrEmpty() && !countryCodeTemp.isNullOrEmpty()) {
                    mAreaCode = areaCodeTemp
                    mCountryCode = countryCodeTemp
                    updateCountryCodeUI()
                }
            }
        } else if (requestCode == 140 && resultCode == Activity.RESULT_CANCELED) {
            iLoginSdkApi?.onActivityResultForThirdLogin(requestCode, resultCode, data)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_phone_register_layout
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    /**
     * Attaches both callbacks to their view models and binds the views. The agreement box starts
     * ticked, and onCheckGdprUs unticks it for listed regions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginViewModel?.setView(iLoginCallBack)

        backImage = view.findViewById(R.id.back_img)
        titleText = view.findViewById(R.id.title_text)

        registerViewModel?.setView(registerCallBack)

        mEtMobile = view.findViewById(R.id.mobile_text)
        mIvFlag = view.findViewById(R.id.iv_flag)
        mTvAreaLayout = view.findViewById(R.id.ln_area_code)
        mTvAreaCode = view.findViewById(R.id.tv_area_code)

        smsCodeLayout = view.findViewById(R.id.code_layout)
        smsCodeText = view.findViewById(R.id.send_text)
        smsCodeEdit = view.findViewById(R.id.code_edit)
        cleanSmsImage = view.findViewById(R.id.iv_clear_code_text)

        passwordLayout = view.findViewById(R.id.password_layout)
        passwordEditText = view.findViewById(R.id.password_edit)

        sendLayout = view.findViewById(R.id.send_layout)
        otherLoginRecyclerView = view.findViewById(R.id.other_recycler_view)
        gdprTipsText = view.findViewById(R.id.gdpr_tips)

        smsVoiceText = view.findViewById(R.id.send_voice_text)
        cleanImage = view.findViewById(R.id.iv_clear_password_text)
        passwordImage = view.findViewById(R.id.password_image)
        tipsText = view.findViewById(R.id.tips_text)
        checkImage = view.findViewById(R.id.rb_protocol)
        checkText = view.findViewById(R.id.tv_protocol)
        checkImage?.isChecked = true

        loginThirdAdapter = LoginThirdAdapter()

        otherLoginRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        otherLoginRecyclerView?.adapter = loginThirdAdapter
        loginThirdAdapter?.setClickListener(onLoginThirdAdapterListener)

        titleText?.text = ResourceUtils.getString(R.string.new_enter_sms_code)

        CommonUtil.setTextViewRTL(passwordEditText)

        // Resume the resend countdown if a code was sent less than a minute ago
        if (System.currentTimeMillis() - SMS_LEFT_TIME < 60 * 1000) {
            updateSendTextBg(true)
            val leftTime = COUNT_DOWN - (System.currentTimeMillis() - SMS_LEFT_TIME) / 1000
            LogUtil.i(
                "LoginPhoneRegisterFragment",
                "LoginPhoneRegisterFragment : onViewCreated SMS_LEFT_TIME: $leftTime"
            )
            startTimer(leftTime)
        }

        // The right-to-left arrow icon is applied only while night mode is off.
        if (CommonUtil.isLayoutRTL()) {
            if (!NightShiftViewInflater.getInstance().isNightModeOn()) {
                smsVoiceText?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_icon_right_rtl, 0, 0, 0
                )
            }
        }
    }

    /**
     * A prefilled mobile triggers an SMS send right away, before the listeners are attached. It
     * also requests the GDPR region list, which onCheckGdprUs receives.
     */
    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        mEtMobile?.text = mMobile
        if (!CommonUtil.isEmpty(mMobile)) {
            sendRegisterCode()
        }

        loginViewModel?.getGdprUSList(CancelAccountCountryRequest())
        refreshThirdLoginUI()
        updateCountryCodeUI()
        setListener()


        updateCountryCode()

        getUserAgreementText(gdprTipsText)

        mCountDownFormatText = ResourceUtils.getString(R.string.count_down)
        // The keyboard opens after 150 ms, but only if the activity is still valid and the
        // fragment is still added.
        postDelayed({
            if (!CommonViewUtil.isInvalidActivity(activity) && isAdded) {
                showSoftKeyBoard(smsCodeEdit, true)
            }
        }, 150)
    }

    /**
     * Hides the keyboard from the visible field and disposes both countdowns, so no more ticks
     * touch this fragment's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        var editText: EditText? = null
        if (passwordEditText != null && passwordEditText!!.isVisible) {
            editText = passwordEditText
        } else if (smsCodeEdit != null && smsCodeEdit!!.isVisible) {
            editText = smsCodeEdit
        }
        if (editText != null) {
            showSoftKeyBoard(editText, false)
        }
        release()
        voiceCallRelease()
    }

    /**
     * No action is taken for this permission outcome.
     */
    override fun onPermissionShowRationale() {

    }

    override fun onPermissionDenied() {

    }

    /**
     * Refreshes the area code and then lets the SDK handle the area-code chooser page.
     */
    override fun onPermissionNeverAsk() {
        updateCountryCode()

        activity?.let { activity ->
            iLoginSdkApi?.onPermissionNeverAskForAreaCode(
                activity,
                LoginSdk.getPages("CHOOSE_AREA_CODE")
            )
        }
    }

    /**
     * Once permission is granted, the area code is looked up again.
     */
    override fun onPermissionGranted() {
        updateCountryCode()
    }

    /**
     * Both timestamps are shared across instances, so a new instance can resume countdowns started
     * by an earlier one.
     */
    companion object {
        const val TAG: String = "LoginPhoneRegisterFragment"
        var SMS_LEFT_TIME: Long = 0L
        var AUDIO_SMS_LEVEL_TIME: Long = 0L

        /**
         * Copies the caller's bundle instead of using it directly, so the caller's bundle is left
         * unmodified, and adds the is_dialog flag.
         */
        fun newInstance(isDialog: Boolean, bundle: Bundle?): LoginPhoneRegisterFragment {
            val fragment = LoginPhoneRegisterFragment()
            val bundleTemp = Bundle()
            bundle?.run {
                bundleTemp.putAll(this)
            }
            bundleTemp.putBoolean("is_dialog", isDialog)
            fragment.arguments = bundleTemp
            return fragment
        }
    }
}
