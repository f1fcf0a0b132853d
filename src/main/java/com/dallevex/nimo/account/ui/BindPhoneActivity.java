/*
 * Screen where a logged-in user binds a phone number and sets a password. The area code starts at
 * 62/ID and is replaced either by an AreaCodeUtil lookup once location permission is handled, or
 * by the chooser page result under request 3001. The get-code button calls
 * presenter.bindPhoneSendSmsOrCall; on success the returned session data is kept, a 60 s button
 * countdown starts, and a voice-code record saved in shared preferences decides whether a voice
 * countdown resumes. Finish validates the fields and passes that session data to
 * bindPhoneSmsVerifyAndSetPsw, while isSendingCode and isBinding block repeat taps until a
 * presenter callback clears them.
 */
package com.dallevex.nimo.account.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.dallevex.nimo.account.ui.widget.FixedWidthTextView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.PermissionCompat;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.repository.account.bean.VoiceCallBean;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;
import com.dallevex.nimo.usersystem.util.MobileNumberUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PatternUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.dallevex.nimo.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class BindPhoneActivity extends BaseAccountActivity implements View.OnClickListener {
    /**
     * Also the window in which a saved voice-call record may resume its countdown in
     * judgeContinueVoiceCountDown.
     */
    private static final int COUNT_DOWN = 60;//设置倒计时时长 60s
    /**
     * Intent extra key read in getBundleExtras; its value is reported as "from" on the enter
     * event.
     */
    public static final String PARAM_FROM = "from";

    LinearLayout mLnRoot;
    EditText mEtMobile;
    LinearLayout mLnAreaCode;
    ImageView mIvFlag;
    TextView mTvAreaCode;
    ImageView mIvClearText;
    TextView mTvPhoneError;
    EditText mEtVerify;
    ImageView mIvClearVerify;
    FixedWidthTextView mTvGetCode;//获取验证码
    TextView mVoiceCode;//语音验证码
    EditText mEtPassword;
    ImageView mIvClearPassword;
    TextView mTvPasswordError;
    TextView mBtnFinish;//完成
    Toolbar mCommonTollBar;
    ImageView mIvPswHide;//密码显示隐藏

    /**
     * Stays at this default until the location lookup or the chooser result replaces it, and is
     * sent with every presenter call and saved in the voice record.
     */
    private String mAreaCode = "62";//区号
    private String mCountryCode = "ID";
    private String mCountDownFormatText;
    /**
     * Set just before the get-code request and cleared in onSendSmsCodeSuccess or onSendCodeError,
     * so taps made in between are ignored.
     */
    private boolean isSendingCode = false;
    /**
     * Set just before the verify request and cleared in verifySmsCodeSuccess or
     * verifySmsCodeError.
     */
    private boolean isBinding = false;//是否在「进行」绑定手机
    private AreaCodeUtil.OnGetCountryCodeListener mOnGetCountryCodeListener;
    /**
     * Session data returned by a successful send, passed on to the verify call; null until a send
     * has succeeded in this instance.
     */
    private String mSessionData;

    /**
     * Reused for the clickable voice-code prompt built in createMsg.
     */
    private SpannableStringBuilder stringCallBuilder;
    /**
     * Reused for the non-clickable countdown prompt built in createClickMsg.
     */
    private SpannableStringBuilder stringClickBuilder;

    private boolean passwordVisible = false;//密码是否显示
    /**
     * Handle of the get-code button countdown; disposed by release().
     */
    private Disposable mCountDownTimer;
    private String mFrom;

    /**
     * Handle of the voice-code countdown; disposed by voiceCallRelease().
     */
    private Disposable mVoiceCountDownTimer;
    /**
     * Second format argument of the voice prompt strings in createMsg and createClickMsg; it is
     * not the number typed into mEtMobile.
     */
    private String phone = "(+1)555-555-0100";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // "already_bind" only when a user is logged in and their info carries a non-empty
        // mobileMask, otherwise "no_bind".
        String type = UserMgr.getInstance().isLogged()
                && !CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask)
                ? "already_bind" : "no_bind";
        // Without extras mFrom stays null, and that null is what gets reported under "from".
        if (extras != null) {
            mFrom = extras.getString(PARAM_FROM);
        }
        Map<String, String> map = new HashMap<>();
        map.put("from", mFrom);
        map.put("type", type);
        DataReportManager.getInstance().reportEvent("bindingphone_enter", map);
    }

    @Override
    protected View getLoadingTargetView() {
        // The root layout is the area used for the loading state; the same view also handles taps
        // that hide the keyboard.
        return mLnRoot;
    }

    @Override
    public void onCheckPersonLegalStatus(boolean legalStatus) {
        //不处理
    }

    @Override
    protected void onEventComing(EventCenter center) {

    }

    @Override
    protected int getToolbarId() {
        return R.id.common_toolbar;
    }

    @Override
    public void findView() {
        mLnRoot = findViewById(R.id.ln_root);
        mEtMobile = findViewById(R.id.et_mobile);
        mLnAreaCode = findViewById(R.id.ln_area_code);
        mIvFlag = findViewById(R.id.iv_flag);
        mTvAreaCode = findViewById(R.id.tv_area_code);
        mIvClearText = findViewById(R.id.iv_clear_phone_text);
        mTvPhoneError = findViewById(R.id.tv_error_phone);
        mEtVerify = findViewById(R.id.et_verify);
        mIvClearVerify = findViewById(R.id.iv_clear_verify);
        mTvGetCode = findViewById(R.id.tv_get_code);
        mVoiceCode = findViewById(R.id.tv_voice_code);
        mEtPassword = findViewById(R.id.et_password);
        mIvClearPassword = findViewById(R.id.iv_clear_psw_text);
        mTvPasswordError = findViewById(R.id.tv_error_password);
        mBtnFinish = findViewById(R.id.btn_finish);
        mCommonTollBar = findViewById(R.id.common_toolbar);
        mIvPswHide = findViewById(R.id.iv_psw_hide);
    }

    void onShowRationale() {

    }

    /**
     * Explains why location is needed; the positive button asks for the same pair again, and
     * disabling outside cancel forces a choice between the two buttons.
     */
    void onDenied() {
        new CommonTextDialog(this)
                .setMessage(ResourceUtils.getString(R.string.signupin_areacode_rquire).concat("\n").concat(ResourceUtils.getString(R.string.power_location_require)))
                .setPositiveButtonText(ResourceUtils.getString(R.string.power_popup_use))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View v) {
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View v) {
                        // Order differs from the listener's literal, which is harmless because the
                        // listener sorts before comparing.
                        PermissionCompat.requestPermission(BindPhoneActivity.this,
                                new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                        "android.permission.ACCESS_COARSE_LOCATION"});
                        dialog.dismissDialog();
                    }
                }).setOutsideCancelable(false).show();
    }

    void granted() {
        // Starts the area-code lookup; its result reaches this screen through
        // mOnGetCountryCodeListener.
        updateCountryCode();
    }

    void onNeverAsk() {
        // The lookup is still attempted after a permanent refusal, then a toast explains that
        // location will not be requested again.
        updateCountryCode();
        ToastUtil.showShort(ResourceUtils.getString(R.string.location_nomorenotice_remind).concat(ResourceUtils.getString(R.string.power_location_require)));
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Shows the default 62/ID flag and code at once, before any lookup has finished.
        updateCountryCodeUI();
        CommonUtil.setTextViewRTL(mEtMobile);
        mOnGetCountryCodeListener = new AreaCodeUtil.OnGetCountryCodeListener() {
            @Override
            public void onSuccess(String areaCode, String countryCode) {
                // Empty area codes and results that arrive after the activity is no longer valid
                // are ignored; the country code itself is not checked.
                if (!CommonUtil.isEmpty(areaCode) && !CommonViewUtil.isInvalidActivity(BindPhoneActivity.this)) {
                    mAreaCode = areaCode;
                    mCountryCode = countryCode;
                    updateCountryCodeUI();
                }
            }
        };
        // Registered before the permission request, whose granted path starts the lookup reported
        // to this listener; it is unregistered in onDestroy.
        AreaCodeUtil.registerCountryCodeListener(mOnGetCountryCodeListener);
        PermissionCompat.requestPermission(this,
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        mCountDownFormatText = ResourceUtils.getString(R.string.count_down);
        setToolBarTitle(R.string.bind_phone);
        mLnAreaCode.setOnClickListener(this);
        mIvClearText.setOnClickListener(this);
        mIvClearVerify.setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        mIvClearPassword.setOnClickListener(this);
        mBtnFinish.setOnClickListener(this);
        mLnRoot.setOnClickListener(this);
        mIvPswHide.setOnClickListener(this);
        mEtMobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field has text; the other two fields
                // below follow the same rule.
                if (s.length() > 0) {
                    mIvClearText.setVisibility(View.VISIBLE);
                } else {
                    mIvClearText.setVisibility(View.GONE);
                }
            }
        });
        mEtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur the clear icon is hidden and the phone error is shown unless the text is
                // non-empty and passes PatternUtil.isNumberic.
                if (!hasFocus) {
                    mIvClearText.setVisibility(View.GONE);
                    if (!CommonUtil.isEmpty(mEtMobile.getText().toString()) && PatternUtil.isNumberic(mEtMobile.getText().toString())) {
                        mTvPhoneError.setVisibility(View.GONE);
                    } else {
                        mTvPhoneError.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mEtMobile.getText().length() > 0) {
                        mIvClearText.setVisibility(View.VISIBLE);
                    } else {
                        mIvClearText.setVisibility(View.GONE);
                    }
                }
            }
        });

        mEtVerify.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mIvClearVerify.setVisibility(View.VISIBLE);
                } else {
                    mIvClearVerify.setVisibility(View.GONE);
                }
            }
        });

        mEtVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The verify field gets no validation on blur, only the clear-icon toggle.
                if (!hasFocus) {
                    mIvClearVerify.setVisibility(View.GONE);
                } else {
                    if (mEtVerify.getText().length() > 0) {
                        mIvClearVerify.setVisibility(View.VISIBLE);
                    } else {
                        mIvClearVerify.setVisibility(View.GONE);
                    }
                }
            }
        });

        mEtPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mIvClearPassword.setVisibility(View.VISIBLE);
                } else {
                    mIvClearPassword.setVisibility(View.GONE);
                }
            }
        });
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks run in this order and only the first failure shows, e.g. "abc" is
                // non-empty but shorter than 6, so password_digits_long appears; the finish button
                // applies the same checks.
                if (!hasFocus) {
                    mIvClearPassword.setVisibility(View.GONE);
                    if (CommonUtil.isEmpty(mEtPassword.getText().toString())) {
                        mTvPasswordError.setVisibility(View.VISIBLE);
                        mTvPasswordError.setText(R.string.input_password);
                        mIvClearPassword.setVisibility(View.GONE);
                    } else if (mEtPassword.getText().toString().length() < 6) {
                        mTvPasswordError.setVisibility(View.VISIBLE);
                        mTvPasswordError.setText(R.string.password_digits_long);
                    } else if (!PatternUtil.isPswAvailable(mEtPassword.getText().toString())) {
                        mTvPasswordError.setVisibility(View.VISIBLE);
                        mTvPasswordError.setText(R.string.set_password_hint);
                    } else {
                        mTvPasswordError.setVisibility(View.GONE);
                    }
                } else {
                    if (mEtPassword.getText().length() > 0) {
                        mIvClearPassword.setVisibility(View.VISIBLE);
                    } else {
                        mIvClearPassword.setVisibility(View.GONE);
                    }
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3001 is the request code passed to the chooser in onClick; resultCode is not checked,
        // and both extras must be non-empty or the current code is kept.
        if (requestCode == 3001 && null != data) {
            String areaCode = data.getStringExtra("area_code");
            String countryCode = data.getStringExtra("country_code");
            if (!TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(countryCode)) {
                mAreaCode = areaCode;
                mCountryCode = countryCode;
                updateCountryCodeUI();
            }
        }
    }

    private void updateCountryCode() {
        AreaCodeUtil.getAreaCode(this);
    }

    private void updateCountryCodeUI() {
        mTvAreaCode.setText(mAreaCode);
        // The flag depends on both codes, so the two fields are always updated together before
        // this call.
        int id = AreaCodeUtil.getFlagResId(mAreaCode, mCountryCode);
        mIvFlag.setImageResource(id);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ln_area_code) {
            // Opens the area-code chooser; its answer comes back in onActivityResult under the
            // same 3001.
            PageFly.flyToForResult(this,
                    LoginSdk.INSTANCE.getPages("CHOOSE_AREA_CODE"),
                    3001);
        } else if (id == R.id.iv_clear_phone_text) {
            mEtMobile.setText("");
        } else if (id == R.id.tv_get_code) {
            // 获取验证码
            if (isSendingCode) {
                return;
            }
            // Uses the onlyDigit form of the input; if it is empty, a toast shows and "no_phone"
            // is reported without any request.
            String phone = MobileNumberUtil.onlyDigit(mEtMobile.getText().toString());
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShort(R.string.mobile_phone);
                Map<String, String> map = new HashMap<>();
                map.put("result", "no_phone");
                DataReportManager.getInstance().reportEvent("bindingphone_send_click", map);
                return;
            }
            // When no user is logged in nothing is sent and the flag stays false; the type
            // argument is 0 here versus 1 in voiceCodeCall.
            if (UserMgr.getInstance().isLogged()) {
                isSendingCode = true;
                presenter.bindPhoneSendSmsOrCall(mAreaCode, phone, 0);
            }
        } else if (id == R.id.iv_clear_verify) {
            mEtVerify.setText("");
        } else if (id == R.id.iv_clear_psw_text) {
            mEtPassword.setText("");
        } else if (id == R.id.btn_finish) {
            // Ignores taps while a verify request is in flight.
            if (isBinding) return;
            String phone = MobileNumberUtil.onlyDigit(mEtMobile.getText().toString());
            String verify = mEtVerify.getText().toString();
            String password = mEtPassword.getText().toString();
            // Validation matches the password blur rules; every failure is reported through
            // reportFinish except the isPswAvailable one, which only shows a toast.
            if (CommonUtil.isEmpty(phone)) {
                ToastUtil.showShort(R.string.mobile_phone);
                reportFinish("no_phone");
                return;
            } else if (CommonUtil.isEmpty(verify)) {
                ToastUtil.showShort(R.string.input_code);
                reportFinish("no_code");
                return;
            } else if (CommonUtil.isEmpty(password)) {
                ToastUtil.showShort(R.string.input_password);
                reportFinish("no_pw");
                return;
            } else if (password.length() < 6) {
                ToastUtil.showShort(R.string.password_digits_long);
                reportFinish("pw_too_short");
                return;
            } else if (!PatternUtil.isPswAvailable(password)) {
                ToastUtil.showShort(R.string.set_password_hint);
                return;
            }
            // mSessionData is still null if no code was sent in this instance.
            if (UserMgr.getInstance().isLogged()) {
                isBinding = true;
                presenter.bindPhoneSmsVerifyAndSetPsw(mAreaCode, phone, verify, password, mSessionData);
            }
        } else if (id == R.id.iv_psw_hide) {
            // The cursor position is saved because swapping the transformation method resets the
            // selection; it is restored after the swap.
            int selectionFlag = mEtPassword.getSelectionStart();
            Map<String, String> map = new HashMap<>();
            if (passwordVisible) { //当前显示，切换为隐藏密码
                passwordVisible = !passwordVisible;
                mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIvPswHide.setImageResource(R.drawable.ic_psw_hide);
                map.put("result", "invisible");
            } else { //当前隐藏，切换为显示密码
                passwordVisible = !passwordVisible;
                mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIvPswHide.setImageResource(R.drawable.ic_psw_show);
                map.put("result", "visible");
            }
            DataReportManager.getInstance().reportEvent("bindingphone_password_visible_click", map);
            mEtPassword.setSelection(selectionFlag);
        } else if (id == R.id.ln_root) {
            //隐藏键盘
            if (mEtMobile.isFocused()) {
                showSoftKeyBoard(mEtMobile, false);
            } else if (mEtPassword.isFocused()) {
                showSoftKeyBoard(mEtPassword, false);
            }
        }

    }

    @Override
    public void onSendSmsCodeSuccess(String sessionData) {
        ToastUtil.showShort(R.string.send_code_success);
        mSessionData = sessionData;
        isSendingCode = false;
        startTimer();
        judgeContinueVoiceCountDown();
    }

    @Override
    public void onSendVoiceCodeSuccess(String sessionData) {
        ToastUtil.showShort(ResourceUtils.getString(R.string.voice_vertification_toast));
        mSessionData = sessionData;
        writeVoiceCallInfoToLocal();
        startVoiceTimer(COUNT_DOWN);
    }


    /**
     * 请求失败
     */
    @Override
    public void onSendCodeError(int code, String error, int nmCode) {
        // Codes 2005 and 60006 show the login-expired text with the code in front, e.g. "[2005]"
        // followed by the message; other codes use getErrorMessage.
        if (code == 2005 || code == 60006) {
            ToastUtil.showShort("[" + code + "]" + ResourceUtils.getString(R.string.nm_error_login_expired));
        } else {
            ToastUtil.showShort(getErrorMessage(code, error));
        }
        isSendingCode = false;
        Map<String, String> map = new HashMap<>();
        String result;
        // Maps the code to a report result, e.g. 50006 becomes "network_anomaly" and an unmapped
        // 123 becomes "other[123]".
        switch (code) {
            case 50003:
            case 50006:
                result = "network_anomaly";
                break;
            case 2002:
                result = "already_registered";
                break;
            case 210003:
                result = "too_many_mistakes";
                break;
            default:
                result = "other[" + code + "]";
                break;
        }
        map.put("result", result);
        DataReportManager.getInstance().reportEvent("bindingphone_send_click", map);
    }

    /**
     * 短信验证进行绑定手机的处理
     */
    @Override
    public void verifySmsCodeSuccess(String responseBody) {
        // Clears the guard, reports "success", and returns RESULT_OK to the caller before closing.
        super.verifySmsCodeSuccess(responseBody);
        isBinding = false;
        ToastUtil.showShort(R.string.bind_success);
        reportFinish("success");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void verifySmsCodeError(int code, String error) {
        // Same login-expired handling as onSendCodeError.
        if (code == 2005 || code == 60006) {
            ToastUtil.showShort("[" + code + "]" + ResourceUtils.getString(R.string.nm_error_login_expired));
        } else {
            ToastUtil.showShort(getErrorMessage(code, error));
        }
        isBinding = false;
        switch (code) {
            case 50003:
            case 50006:
                reportFinish("network_anomaly");
                break;
            // 210003 clears the guard but reports nothing.
            case 210003:
                break;
            case 210007:
            case 210008:
                reportFinish("expired_code");
                break;
            case 210009:
                reportFinish("code_error");
                break;
            default:
                reportFinish("other[" + code + "]");
                break;
        }
    }

    /**
     * interval emits 0, 1, 2 and so on, one per second, and take(61) stops after 0..60, so the
     * label runs from "60s" (aLong 0) to "0s" (aLong 60), at which point the button is re-enabled
     * with the resend text and purple background.
     */
    private void startTimer() {
        // Disposes any earlier countdown so two timers never write to the same button.
        release();
        mTvGetCode.setClickable(false);
        mTvGetCode.setBackgroundResource(R.drawable.common_button_gray);
        mCountDownTimer = Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNT_DOWN + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long time = COUNT_DOWN - aLong;
                        mTvGetCode.setText(time + "s");
                        if (time == 0) {
                            mTvGetCode.setClickable(true);
                            mTvGetCode.setText(R.string.resend_sms_code);
                            mTvGetCode.setBackgroundResource(R.drawable.common_button_purple);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
        voiceCallRelease();
        AreaCodeUtil.unRegisterCountryCodeListener(mOnGetCountryCodeListener);
        mOnGetCountryCodeListener = null;
    }

    /**
     * Safe to call repeatedly because the handle is nulled after disposal.
     */
    private void release() {
        if (null != mCountDownTimer) {
            mCountDownTimer.dispose();
            mCountDownTimer = null;
        }
    }

    private void voiceCallRelease() {
        if (null != mVoiceCountDownTimer) {
            mVoiceCountDownTimer.dispose();
            mVoiceCountDownTimer = null;
        }
    }

    /**
     * All finish-button outcomes go out as bindingphone_done_click with a single "result" entry.
     */
    private void reportFinish(String result) {
        Map<String, String> map = new HashMap<>();
        map.put("result", result);
        DataReportManager.getInstance().reportEvent("bindingphone_done_click", map);
    }

    /***
    * 获取语音验证码时的相关数据写入到本地
     */
    private void writeVoiceCallInfoToLocal() {
        VoiceCallBean voiceCallBean = new VoiceCallBean();
        voiceCallBean.setAreaCode(CommonUtil.isEmpty(mAreaCode) ? "" : mAreaCode);
        voiceCallBean.setUdbId(UserMgr.getInstance().getUserUdbId());
        voiceCallBean.setTime(System.currentTimeMillis());
        voiceCallBean.setType(mShowType);
        String phone = MobileNumberUtil.onlyDigit(mEtMobile.getText().toString());
        if (mShowType == 4) {
            voiceCallBean.setMobile(CommonUtil.isEmpty(phone) ? "" : phone);
        }
        LogUtil.d("pzy-Voice", "writeVoiceCallInfoToLocal=>bean.getUdbId()=%d,bean.getTime()=%s,bean.getMobile()=%s,bean.getAreaCode()=%s",
                voiceCallBean.getUdbId(), voiceCallBean.getTime(), voiceCallBean.getMobile(), voiceCallBean.getAreaCode());
        Gson gson = new Gson();
        SharedPreferenceManager.WriteStringPreferences("voice_code_record", "voice_code_record_key", gson.toJson(voiceCallBean, VoiceCallBean.class));
    }

    /**
     * Resumes the voice countdown only when the saved record has the same type and, for type 4,
     * the same user, area code and mobile and is under 60 s old, e.g. a record saved 25 s ago
     * gives startVoiceTimer(35); a mismatch or a missing record shows the clickable prompt, and a
     * matching type other than 4 changes nothing.
     */
    private void judgeContinueVoiceCountDown() {
        VoiceCallBean voiceCallBean = getVoiceCallInfo();
        if (voiceCallBean != null && voiceCallBean.getType() == mShowType) {
            long diffSecond = diffSecond(voiceCallBean.getTime());
            String phone = MobileNumberUtil.onlyDigit(mEtMobile.getText().toString());
            if (mShowType == 4) {
                if (voiceCallBean.getUdbId() == UserMgr.getInstance().getUserUdbId() &&
                        voiceCallBean.getAreaCode().equals(mAreaCode) &&
                        voiceCallBean.getMobile().equals(phone) && diffSecond < COUNT_DOWN) {
                    startVoiceTimer(COUNT_DOWN - diffSecond);
                } else {
                    createMsg(ResourceUtils.getString(R.string.voice_vertification_cannotrecept), ResourceUtils.getString(R.string.voice_vertification_accept));
                }
            }
        } else {
            createMsg(ResourceUtils.getString(R.string.voice_vertification_cannotrecept), ResourceUtils.getString(R.string.voice_vertification_accept));
        }
    }

    /**
     * Each tick rebuilds the grey countdown text with the remaining seconds, e.g. countDown 35
     * shows (35) down to (0); at 0 the clickable prompt replaces it so the voice call can be
     * requested again.
     */
    private void startVoiceTimer(long countDown) {
        voiceCallRelease();
        mVoiceCountDownTimer = Observable.interval(1, TimeUnit.SECONDS)
                .take(countDown + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        long second = countDown - time;
                        createClickMsg(ResourceUtils.getString(R.string.voice_vertification_cannotrecept), ResourceUtils.getString(R.string.voice_vertification_resend), second);
                        if (second == 0) {
                            createMsg(ResourceUtils.getString(R.string.voice_vertification_cannotrecept), ResourceUtils.getString(R.string.voice_vertification_resend));
                        }
                    }
                });
    }

    /**
     * Integer division truncates, so 59,999 ms counts as 59 s.
     */
    private long diffSecond(long saveTime) {
        long nowTime = System.currentTimeMillis();
        return (nowTime - saveTime) / 1000;
    }

    /**
     * Highlights modifyString plus "(n)" at the position of the first "%" in the template, which
     * matches the inserted text only while nothing before that specifier expands; it adds no
     * ClickableSpan, so the prompt cannot be tapped during the countdown.
     */
    public void createClickMsg(String inputString, String modifyString, long countDown) {
        int start = inputString.indexOf("%");
        final String downStr = "(" + countDown + ")";
        String mixString = String.format(inputString, modifyString + downStr, phone);
        if (stringClickBuilder == null) {
            stringClickBuilder = new SpannableStringBuilder();
        }
        // The builder is reused, so both its text and its old spans are cleared before appending.
        stringClickBuilder.clear();
        stringClickBuilder.clearSpans();
        stringClickBuilder.append(mixString);
        //语音验证码
        stringClickBuilder.setSpan(new UnderlineSpan(), start, start + modifyString.length() + downStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //语音验证码颜色
        stringClickBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_color_b4b4b4)), start, start + modifyString.length() + downStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mVoiceCode.setVisibility(View.VISIBLE);
        mVoiceCode.setText(stringClickBuilder);
    }

    /**
     * Same layout as createClickMsg but without the countdown suffix, and the span around
     * modifyString calls voiceCodeCall when tapped.
     */
    public void createMsg(String inputString, String modifyString) {
        int start = inputString.indexOf("%");
        String mixString = String.format(inputString, modifyString, phone);
        if (stringCallBuilder == null) {
            stringCallBuilder = new SpannableStringBuilder();
        }
        stringCallBuilder.clear();
        stringCallBuilder.clearSpans();
        stringCallBuilder.append(mixString);
        //语音验证码
        stringCallBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                voiceCodeCall();
            }
        }, start, start + modifyString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        stringCallBuilder.setSpan(new UnderlineSpan(), start, start + modifyString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //语音验证码颜色
        stringCallBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_color_f2ffc000)), start, start + modifyString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mVoiceCode.setVisibility(View.VISIBLE);
        mVoiceCode.setText(stringCallBuilder);
        // A zero-alpha highlight hides the tap flash on the link.
        mVoiceCode.setHighlightColor(Color.parseColor("#00FFFFFF"));
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        mVoiceCode.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /***
    * 获取语音验证码数据
     * @return VoiceCallBean
     */
    private VoiceCallBean getVoiceCallInfo() {
        String voiceCallInfo = SharedPreferenceManager.ReadStringPreferences("voice_code_record", "voice_code_record_key", null);
        if (voiceCallInfo != null) {
            Gson gson = new Gson();
            VoiceCallBean voiceCallBean = gson.fromJson(voiceCallInfo, VoiceCallBean.class);
            return voiceCallBean;
        } else {
            return null;
        }
    }

    private void voiceCodeCall() {
        String phone = MobileNumberUtil.onlyDigit(mEtMobile.getText().toString());

        if (CommonUtil.isEmpty(phone)) {
            ToastUtil.showShort(R.string.mobile_phone);
            return;
        }

        // Sends only for mShowType 4 with a logged-in user, using type 1 versus 0 for the get-code
        // button.
        if (mShowType == 4 && !CommonUtil.isEmpty(phone) && UserMgr.getInstance().isLogged()) {
            presenter.bindPhoneSendSmsOrCall(mAreaCode, phone, 1);
        }
    }

}
