/*
 * Takes a password as the last step of the phone flows, checks it locally and sends it to the
 * presenter according to mShowType: 1 registers with the birthday, 2 resets a forgotten password,
 * 3 changes the password. The presenter answers through onNext or onError. onNext toasts, sets
 * RESULT_OK and finishes, and type 1 also posts LoginSuccessEvent and reports the registration
 * country. mIsSending blocks repeat submissions until onError clears it. Analytics events per type
 * record each submission outcome and each visibility toggle.
 */
package com.dallevex.nimo.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.login.server.event.LoginSuccessEvent;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.PatternUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordActivity extends BaseAccountActivity implements View.OnClickListener {

    /**
     * Set just before a presenter request and cleared only in onError. While it is true, register
     * taps are ignored.
     */
    private boolean mIsSending = false;

    private String mMobile;
    private String mSmsCode;
    private String mSessionData;

    ToggleButton mBtnLock;
    EditText mEtPassword;
    LinearLayout mLnRoot;
    ImageView mIvClearText;
    ImageView mIvPswHide;

    private String mAreaCode;
    /**
     * Filled only for type 1, from the "birthday" extra; other types keep 0.
     */
    private long birthdayTime;
    private boolean passwordVisible = false;

    /**
     * Used when the extras carry no "area_code".
     */
    private String mAreaCodeDefault = "62";

    /**
     * Bound to the main looper for the delayed keyboard runnable; pending callbacks are removed in
     * onDestroy.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set_password;
    }

    @Override
    public void findView() {

        mLnRoot = findViewById(R.id.ln_root);
        mBtnLock = findViewById(R.id.btn_password_lock);
        mEtPassword = findViewById(R.id.et_password);
        mIvClearText = findViewById(R.id.iv_clear_psw_text);
        mIvPswHide = findViewById(R.id.iv_psw_hide);
        mIvClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearClick();
            }
        });

        View btn = findViewById(R.id.btn_register);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegisterClick();
            }
        });

    }

    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        mLnRoot.setOnClickListener(this);
        CommonUtil.setTextViewRTL(mEtPassword);

        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the field holds text.
                if (editable.length() > 0) {
                    mIvClearText.setVisibility(View.VISIBLE);
                } else {
                    mIvClearText.setVisibility(View.GONE);
                }
            }
        });
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                // Losing focus hides the icon even when text remains; typing shows it again
                // through the watcher.
                if (isFocus && mEtPassword.getText().length() > 0) {
                    mIvClearText.setVisibility(View.VISIBLE);
                } else {
                    mIvClearText.setVisibility(View.GONE);
                }
            }
        });
        mIvPswHide.setOnClickListener(this);

        // Waits 150 ms before raising the keyboard, and skips it if the activity has become
        // invalid by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!CommonViewUtil.isInvalidActivity(SetPasswordActivity.this)) {
                    showSoftKeyBoard(mEtPassword, true);
                }
            }
        }, 150);
    }

    @Override
    public void finish() {
        // Hides the keyboard on every finish, including the ones triggered from onNext and
        // onActivityResult.
        showSoftKeyBoard(mEtPassword, false);
        super.finish();
    }

    @Override
    public void onNext() {
        // Success is reported before the type branches. Types outside 1 to 4 report only, and do
        // not close.
        reportResult("success");
        if (mShowType == 1) {
            ToastUtil.showShort(R.string.register_success);
            setResult(Activity.RESULT_OK);
            EventBusManager.post(new LoginSuccessEvent());
            reportRegisterCountryCode();
            finish();
        } else if (mShowType == 4) {
            ToastUtil.showShort(R.string.bind_success);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (mShowType == 2) {
            ToastUtil.showShort(R.string.recode_success_toast);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (mShowType == 3) {
            ToastUtil.showShort(R.string.recode_success_toast);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Returns without reporting when UserMgr has no user info. Locate way 1 maps to "sim", 2 to
     * "ip", and anything else to "system".
     */
    private void reportRegisterCountryCode() {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo == null){
            return;
        }
        long udbUserId = userInfo.udbUserId;
        String registerCountryCode = userInfo.countryCode;

        String finalUseCountryCode = NiMoAppApi.getLocationCode();
        int locateWay = NiMoAppApi.getLocateWay();
        String finalUseLocateWay =  locateWay == 1 ? "sim" : (locateWay == 2 ? "ip" : "system");

        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("registerUdbId", String.valueOf(udbUserId));
        eventParams.put("registerCountryCode", registerCountryCode);
        eventParams.put("finalUseCountryCode", finalUseCountryCode);
        eventParams.put("finalUseLocateWay", finalUseLocateWay);
        DataReportManager.getInstance().reportEvent("register_user_country_code", eventParams);
    }

    @Override
    public void onError(int errorCode, String msg) {

        // Codes 2005 and 60006 show the login-expired text with the code in brackets; every other
        // code goes through getErrorMessage.
        if (errorCode != 2005 && errorCode != 60006) {
            ToastUtil.showShort(getErrorMessage(errorCode, msg));
        } else {
            ToastUtil.showShort("[" + errorCode + "]" + ResourceUtils.getString(R.string.nm_error_login_expired));
        }
        // Cleared so that the user can submit again after a failure.
        mIsSending = false;

        String result = "";

        // For example, 210005 reports "too_many_mistakes", 50003 reports "network_anomaly", and
        // 12345 reports "other[12345]".
        switch (errorCode) {
            case 210004:
            case 210005:
                result = "too_many_mistakes";
                break;
            case 50003:
            case 50006:
                result = "network_anomaly";
                break;
            default:
                result = "other[" + errorCode + "]";
                break;
        }
        reportResult(result);
    }

    /**
     * For type 1 this also fires on failures, so "signup_ok_click" carries every result value;
     * "signup_success" (when mFrom is set) and the Facebook registration event are sent only for
     * "success".
     */
    private void reportResult(String result) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("result", result);
        if (mShowType == 1) {
            eventParams.put("marketUpload", "market_register_complete");
            DataReportManager.getInstance().reportEvent("signup_ok_click", eventParams);
            if (!"success".equals(result)) {
                return;
            }

            if (!TextUtils.isEmpty(mFrom)) {
                Map<String, String> fromMap = new HashMap<String, String>();
                fromMap.put("from", mFrom);

                if (getIntent() != null && getIntent().getExtras() != null) {
                    // The game id comes from the launching intent's extras and is added only when
                    // non-empty.
                    String commercialGameId = getIntent().getExtras().getString("commercialGameId", "");
                    if (!TextUtils.isEmpty(commercialGameId)) {
                        fromMap.put("game_baseid", commercialGameId);
                    }
                }

                DataReportManager.getInstance().reportEvent("signup_success", fromMap);
            }

            Bundle params = new Bundle();
            params.putString("fb_registration_method", "phone");
            iLoginSdkApi.onEventFacebookAd("fb_mobile_complete_registration", params);
        } else if (mShowType == 2) {
            DataReportManager.getInstance().reportEvent("forgotpw_ok_click", eventParams);
        } else if (mShowType == 3) {
            DataReportManager.getInstance().reportEvent("changepw_ok_click", eventParams);
        }
    }

    @Override
    public void onSendCodeError(int errorCode, String errorMsg, int seconds) {

    }

    @Override
    public void onSendVoiceCodeSuccess(String session) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        mMobile = extras.getString("mobile");
        mSmsCode = extras.getString("sms_code");
        mSessionData = extras.getString("session_data");
        // Falls back to mAreaCodeDefault when the extra is absent.
        mAreaCode = extras.getString("area_code", mAreaCodeDefault);
        mFrom = extras.getString("from");

        // Relies on mShowType already being set when super.getBundleExtras returns.
        if (mShowType == 1) {
            birthdayTime = extras.getLong("birthday");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 3002 ending with RESULT_OK passes the result up and closes this screen.
        if (requestCode == 3002) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode);
                finish();
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        // Tapping the root hides the keyboard, but only when the password field has focus.
        if (view == mLnRoot) {
            if (mEtPassword.isFocused()) {
                showSoftKeyBoard(mEtPassword, false);
            }
        } else if (view == mIvPswHide) {
            // The cursor position is saved before the transformation method is swapped and
            // restored afterwards, so the cursor stays where it was.
            int index = mEtPassword.getSelectionStart();
            Map<String, String> eventParams = new HashMap<String, String>();
            if (passwordVisible) {
                passwordVisible = false;
                mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIvPswHide.setImageResource(R.drawable.ic_psw_hide);
                eventParams.put("result", "invisible");

            } else {
                passwordVisible = true;
                mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIvPswHide.setImageResource(R.drawable.ic_psw_show);
                eventParams.put("result", "visible");
            }
            mEtPassword.setSelection(index);
            // The event name depends on the type; other types toggle without reporting.
            if (mShowType == 1) {
                DataReportManager.getInstance().reportEvent("signup_password_visible_click", eventParams);
            } else if (mShowType == 2) {
                DataReportManager.getInstance().reportEvent("forgotpw_password_visible_click", eventParams);
            } else if (mShowType == 3) {
                DataReportManager.getInstance().reportEvent("changpw_password_visible_click", eventParams);
            }

        }
    }

    void onClearClick() {
        // Clearing the text fires the watcher, which hides the clear icon.
        mEtPassword.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops the pending 150 ms keyboard runnable so it cannot run after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Checks run in order. Empty input reports "no_pw". Fewer than 6 characters, for example
     * "abc", reports "pw_too_short". A pattern failure only shows a toast, without a report.
     * mIsSending is set before the request goes out.
     */
    void onRegisterClick() {
        if (mIsSending) {
            return;
        }

        String pwd = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShort(R.string.input_password);
            reportResult("no_pw");
            return;
        }

        if (pwd.length() < 6) {
            ToastUtil.showShort(R.string.password_digits_long);
            reportResult("pw_too_short");
            return;
        }

        if(!PatternUtil.isPswAvailable(pwd)) {
            ToastUtil.showShort(R.string.set_password_hint);
            return;
        }

        mIsSending = true;


        if (mShowType == 1) {
            presenter.register(birthdayTime , mAreaCode, mMobile, pwd, mSmsCode, mSessionData);
        } else if (mShowType == 2) {
            presenter.forgetPasswordSetPassword(mAreaCode, mMobile, pwd, mSmsCode, mSessionData);
        } else if (mShowType == 3) {
            // Type 3 sends only the password, SMS code and session data, without the phone number
            // or area code.
            presenter.modifyPasswordSetPassword(pwd, mSmsCode, mSessionData);
        }
    }

    @Override
    public void onCheckPersonLegalStatus(boolean isLegal) {

    }
}
