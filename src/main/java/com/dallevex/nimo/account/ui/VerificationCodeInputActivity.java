/*
 * Collects a six-character verification code from a text message or voice call and routes it, by
 * the integer mShowType, to the matching presenter verify call: register, password reset, password
 * change, or the old-phone and new-phone steps of a phone rebind. Presenter callbacks such as
 * verifySmsCodeSuccess then open the next page under request code 3002, whose result
 * onActivityResult passes back before finishing. Two RxJava interval timers gate resending: one
 * for the SMS resend button and one for the voice-call link. The last voice call is saved to
 * shared preferences, so reopening within COUNT_DOWN seconds resumes that countdown. For
 * registration the screen also offers third-party logins, and each outcome is reported as an
 * analytics event.
 */
package com.dallevex.nimo.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dallevex.nimo.account.ui.widget.ThirdPlatformBottomDialog;
import com.dallevex.nimo.account.ui.widget.VerificationInputView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.widget.LoginImage;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil;
import com.dallevex.nimo.repository.account.bean.VoiceCallBean;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.dallevex.nimo.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

/**
 * Description :短信验证码输入页
 */
public class VerificationCodeInputActivity extends BaseAccountActivity implements View.OnClickListener{
    /**
     * Length in seconds of both resend countdowns, and also the window within which a saved voice
     * call's countdown is resumed by judgeContinueVoiceCountDown.
     */
    private static final int COUNT_DOWN = 60;
    /**
     * Extra key set to true on the cancel result from onBackPressed, so the calling page can tell
     * that the user backed out of code entry.
     */
    public static final String PARAM_IS_CANCEL_FROM_INPUT_CODE = "cancel_from_input_code";
    LinearLayout mLnRoot;
    VerificationInputView mVerifyView;
    TextView mTvCountDown;
    TextView mTvRemind;
    Button mBtnResend;
    LinearLayout mLnUnloginContainer;
    private String mCountDownFormatText;
    private String mMobile;
    private String mAreaCode;
    /**
     * Session token from the extras, replaced on each successful send; verification passes it for
     * show types 3, 5 and 6.
     */
    private String mSessionData;
    /**
     * Read from the extras and passed only to rebindPhoneSendNewSmsOrCall when show type 6 resends
     * a code.
     */
    private String mLastSessionData;
    /**
     * Session returned by a successful registration verify, held until onCheckPersonLegalStatus
     * forwards it to the next page.
     */
    private String nextSessionData;

    private Disposable mCountDownTimer;
    private Disposable mVoiceCountDownTimer;
    /**
     * Blocks a second verify request while one is pending; verifySmsCodeSuccess and
     * verifySmsCodeError clear it.
     */
    private boolean isVerifying = false;
    /**
     * Set once the user asks for a voice code, so later verify results also send the
     * voice_verification_code_enter event.
     */
    private boolean bHasVoiceCall = false;
    /**
     * Reused by createMsg and cleared on each call, so the voice text keeps only one set of spans.
     */
    private SpannableStringBuilder stringCallBuilder;
    private SpannableStringBuilder stringClickBuilder;
    TextView mVoiceCode;
    private List<PlatformInfo> mPlatformInfoList;
    LinearLayout mLnThirdLogin;
    TextView mTvThirdLoginTips;
    LinearLayout mLnThirdLoginPanel;
    LoginImage mBtnOne;
    LoginImage mBtnTwo;
    LoginImage mBtnThree;
    LoginImage mBtnMore;
    /**
     * Passed as the second format argument of the voice-call message in both createMsg and
     * createClickMsg.
     */
    private String phone = "(+1)555-010-0123";

    /* 手机找回相关变量 */
    TextView mTvPhoneFindLost;
    /**
     * Bound to the main looper so the delayed keyboard runnable runs on the UI thread; onDestroy
     * removes anything still pending.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    @Override
    public void findView() {
        // Looks up every widget, then sends the resend button and the three platform buttons plus
        // "more" to their handlers; the root layout's click listener is attached later, in
        // initViewsAndEvents.
        mLnRoot = findViewById(R.id.ln_root);
        mVerifyView = findViewById(R.id.et_verify_code);
        mTvCountDown = findViewById(R.id.tv_count_down);
        mTvRemind = findViewById(R.id.tv_remind);
        mBtnResend = findViewById(R.id.btn_resend);
        mLnUnloginContainer = findViewById(R.id.ln_unLogin_container);
        mVoiceCode = findViewById(R.id.tv_voice_code);
        mTvThirdLoginTips = findViewById(R.id.tv_third_login_tips);
        mLnThirdLoginPanel = findViewById(R.id.ln_third_login_panel);
        mBtnOne = findViewById(R.id.btn_one);
        mBtnTwo = findViewById(R.id.btn_two);
        mBtnThree = findViewById(R.id.btn_three);
        mBtnMore = findViewById(R.id.btn_more);
        mTvPhoneFindLost = findViewById(R.id.tv_find_lost);
        mLnThirdLogin = findViewById(R.id.ln_third_login);
        mBtnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResendSmsCodeClick();
            }
        });
        mBtnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOneClick();
            }
        });
        mBtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTwoClick();
            }
        });
        mBtnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnThreeClick();
            }
        });
        mBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePlatformClick();
            }
        });
    }


    @Override
    public void finish() {
        // Hides the soft keyboard before leaving, so it does not stay open over the page
        // underneath.
        if (null != mVerifyView) {
            showSoftKeyBoard(mVerifyView, false);
        }
        super.finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Reads the launch arguments; mShowType and mFrom are inherited fields, and every later
        // branch in this class is chosen by mShowType.
        mMobile = extras.getString("mobile");
        mAreaCode = extras.getString("area_code");
        mShowType = extras.getInt("show_type");
        mSessionData = extras.getString("session_data");
        mLastSessionData = extras.getString("last_session_data");
        mFrom = extras.getString("from");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_verification_code_input;
    }


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Show types 5 and 3 act on the logged-in account, so the hint shows that account's masked
        // mobile, or an empty string when nobody is logged in, rather than the passed area code
        // and number.
        if(mShowType == 5 || mShowType == 3)
        {
            mTvRemind.setText(String.format(ResourceUtils.getString(R.string.register_step2_tips),CommonUtil.mixLTRDigitAndText(AreaCodeUtil.getFormatNumber(UserMgr.getInstance().isLogged() ? UserMgr.getInstance().getUserInfo().mobileMask:""))));
        }else {
            mTvRemind.setText(String.format(ResourceUtils.getString(R.string.register_step2_tips),CommonUtil.mixLTRDigitAndText("+" + mAreaCode + " " + mMobile)));
        }


        // display  third login options
        if (mShowType == 1) {
            mLnThirdLogin.setVisibility(View.VISIBLE);
            mPlatformInfoList = ThirdLoginUtil.filterPlatform(getLocalThirdPlatformList());
            refreshThirdLoginUI();
        } else {
            mLnThirdLogin.setVisibility(View.GONE);
        }


        // The label starts at the full COUNT_DOWN value because the interval's first tick arrives
        // only after one second.
        mCountDownFormatText = ResourceUtils.getString(R.string.count_down);
        mTvCountDown.setVisibility(View.VISIBLE);
        mBtnResend.setVisibility(View.GONE);
        mTvCountDown.setText(String.format(mCountDownFormatText, String.valueOf(COUNT_DOWN)));
        mVerifyView.setOnVerificationCodeChangedListener(new VerificationInputView.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence code) {
                // Stops a second completion event from sending a duplicate request while one is
                // still in flight.
                if (isVerifying) {
                    return;
                }
                String verCode = code.toString();
                // Only codes of six or more characters are sent; once one is dispatched,
                // isVerifying stays set until a verify callback resets it.
                if (verCode.length() >= 6) {
                    if (mShowType == 1) { //注册
                        presenter.registerSmsVerify(mAreaCode, mMobile, verCode);
                    } else if (mShowType == 2) { //重置密码验证码
                        presenter.forgetPasswordSmsVerify(mAreaCode, mMobile, verCode);
                    } else if (mShowType == 3) //修改密码验证原手机验证码
                    {
                        presenter.modifyPasswordSmsVerify(verCode, mSessionData);
                    } else if (mShowType == 5) //解除绑定验证原手机验证码
                    {
                        presenter.rebindPhoneOldSmsVerify(verCode, mSessionData);
                    } else if (mShowType == 6) //绑定新手机验证码
                    {
                        presenter.rebindPhoneNewSmsVerify(mAreaCode, mMobile, verCode, mSessionData);
                    }
                    isVerifying = true;
                }
            }

            @Override
            public void onVerCodeChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });
        mLnRoot.setOnClickListener(this);

        // The keyboard is opened after 150 ms, and only if the activity is still valid, so a quick
        // close does not show it over a finished screen.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!CommonViewUtil.isInvalidActivity(VerificationCodeInputActivity.this)) {
                    showSoftKeyBoard(mVerifyView, true);
                }
            }
        }, 150);

        // Fills the voice-call text first, either as a resumed countdown or as a tappable link,
        // before the phone-lost tip is added for the two rebind steps.
        judgeContinueVoiceCountDown();
        if (mShowType == 5 || mShowType == 6) {
            createPhoneLostFindTip(ResourceUtils.getString(R.string.bind_lost), ResourceUtils.getString(R.string.bind_appeal_click));
        }
    }


    @Override
    protected void loadData() {
        super.loadData();
        // Requests the server's platform list; the SMS countdown then starts, so the resend button
        // stays hidden for the first COUNT_DOWN seconds.
        if (null != presenter) {
            presenter.getThirdPlatformList();
        }
        startTimer();
    }


    @Override
    public void onGetThirdPlatformListSuccess(List<PlatformInfo> platformInfoList) {
        // A null list is ignored, so the cached list set in initViewsAndEvents stays in use.
        if (null == platformInfoList) {
            return;
        }
        mPlatformInfoList = ThirdLoginUtil.filterPlatform(platformInfoList);
        refreshThirdLoginUI();
    }

    @Override
    public void onGetThirdPlatformListFail(int code, final String msg) {
        // On failure the buttons are redrawn from whatever list is already held.
        refreshThirdLoginUI();
    }

    /**
     * The "more" button appears only when there are more than three platforms; the three icons are
     * set only when at least three exist, otherwise the buttons keep their current images.
     */
    public void refreshThirdLoginUI() {
        if (null != mPlatformInfoList) {
            if (mPlatformInfoList.size() <= 3) {
                mBtnMore.setVisibility(View.GONE);
            } else {
                mBtnMore.setVisibility(View.VISIBLE);
            }
            if (mPlatformInfoList.size() >= 3) {
                mBtnOne.setImageResource(getResourceIdByPlatformType(mPlatformInfoList.get(0).getType()));
                mBtnTwo.setImageResource(getResourceIdByPlatformType(mPlatformInfoList.get(1).getType()));
                mBtnThree.setImageResource(getResourceIdByPlatformType(mPlatformInfoList.get(2).getType()));
            }
        }
    }

    void btnOneClick() {
        showSoftKeyBoard(mVerifyView, false);
        // Each fixed button maps to one list index, and the size check keeps a short list from
        // throwing IndexOutOfBoundsException.
        if (null != mPlatformInfoList && mPlatformInfoList.size() >= 1) {
            doThirdLogin(mPlatformInfoList.get(0).getType(), 3);
        }
    }

    void btnTwoClick() {
        showSoftKeyBoard(mVerifyView, false);
        if (null != mPlatformInfoList && mPlatformInfoList.size() >= 2) {
            doThirdLogin(mPlatformInfoList.get(1).getType(), 3);
        }
    }

    void btnThreeClick() {
        showSoftKeyBoard(mVerifyView, false);
        if (null != mPlatformInfoList && mPlatformInfoList.size() >= 3) {
            doThirdLogin(mPlatformInfoList.get(2).getType(), 3);
        }
    }

    void morePlatformClick() {
        if (null == mPlatformInfoList || mPlatformInfoList.size() <= 3) {
            return;
        }
        // The dialog lists only platforms after the first three; with five entries, subList(3, 5)
        // shows the fourth and fifth.
        final ThirdPlatformBottomDialog dialog = new ThirdPlatformBottomDialog(this);
        dialog.show(mPlatformInfoList.subList(3, mPlatformInfoList.size()), new BaseRcvAdapter.OnItemClickListener<PlatformInfo>() {
            @Override
            public void onItemClick(View view, PlatformInfo info, int position) {
                if (null != info) {
                    dialog.dismiss();
                    doThirdLogin(info.getType(), 3);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3002 is used by every page this class opens for a result, so the next
        // step's result is passed straight back and this screen closes.
        if (requestCode == 3002) {
            setResult(resultCode);
            finish();
        } else {
            // Other results go to third-party login handling when they carry data; a data-less
            // result is forwarded only for request code 140 with result code 0.
            if (null != data) {
                iLoginSdkApi.onActivityResultForThirdLogin(requestCode, resultCode, data);
            } else if (requestCode == 140 && resultCode == 0) {
                iLoginSdkApi.onActivityResultForThirdLogin(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back_click event is sent only from the registration flow.
        if (mShowType == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("from", "Verificationcode");
            DataReportManager.getInstance().reportEvent("back_click", params);
        }

        Intent data = new Intent();
        data.putExtra(PARAM_IS_CANCEL_FROM_INPUT_CODE, true);
        setResult(Activity.RESULT_CANCELED, data);
        super.onBackPressed();
    }

    @Override
    public void onCheckPersonLegalStatus(boolean isLegalPerson) {
        // Builds the arguments for the next registration page from the entered code and
        // nextSessionData; the age-check result chooses either the birthday page with show type 8
        // or the password page with show type 1.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mMobile);
        bundle.putString("area_code", mAreaCode);
        bundle.putString("sms_code", mVerifyView.getText().toString());
        bundle.putString("session_data", nextSessionData);
        bundle.putString("from", mFrom);
        if (null != mVerifyView) {
            showSoftKeyBoard(mVerifyView, false);
        }
        if (isLegalPerson) {
            bundle.putInt("show_type", 8);//设置生日
            PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("SET_BIRTHDAY"), bundle, 3002);
        } else {
            bundle.putInt("show_type", 1);//设置密码
            PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("SET_PASSWORD"), bundle, 3002);
        }
    }


    @Override
    public void onClick(View v) {
        // Tapping empty space on the root closes the keyboard, but only while the code field has
        // focus.
        if (v == mLnRoot) {
            if (mVerifyView.isFocused()) {
                showSoftKeyBoard(mVerifyView, false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes both interval subscriptions and the delayed keyboard task, so none of them
        // updates views after destruction.
        release();
        voiceCallRelease();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void startTimer() {
        // Disposes any running SMS countdown first, so a resend never leaves two timers writing to
        // the same label.
        release();
        mTvCountDown.setVisibility(View.VISIBLE);
        mBtnResend.setVisibility(View.GONE);

        // take(COUNT_DOWN + 1) emits 0 to 60, one per second, on the main thread; with aLong at 0
        // the label reads 60, and at 60 it reaches 0.
        mCountDownTimer = Observable.interval(1, TimeUnit.SECONDS).take(COUNT_DOWN + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long countDownTime = COUNT_DOWN - aLong;
                        mTvCountDown.setText(String.format(mCountDownFormatText, String.valueOf((int) countDownTime)));
                        // At zero the label is reset to the full value for next time and hidden,
                        // and the resend button is shown.
                        if (countDownTime == 0) {
                            mTvCountDown.setText(String.format(mCountDownFormatText, String.valueOf(COUNT_DOWN)));
                            mBtnResend.setVisibility(View.VISIBLE);
                            mTvCountDown.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void startVoiceTimer(final long voice_count_down) {
        // Cancels any earlier voice countdown before starting one for the given number of seconds.
        voiceCallRelease();
        mVoiceCountDownTimer = Observable.interval(1, TimeUnit.SECONDS).take(voice_count_down + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick redraws the grey, non-tappable label with the remaining
                        // seconds; for a 15-second resume it shows (15) down to (0).
                        long countDownTime = voice_count_down - aLong;
                        createClickMsg(ResourceUtils.getString(R.string.voice_vertification_call1), ResourceUtils.getString(R.string.voice_vertification_resend), countDownTime);
                        // When the count reaches zero the text is rebuilt by createMsg with the
                        // resend label, which makes it tappable again.
                        if (countDownTime == 0) {
                            createMsg(ResourceUtils.getString(R.string.voice_vertification_call1), ResourceUtils.getString(R.string.voice_vertification_resend));
                        }
                    }
                });
    }

    /**
     * Disposes the SMS countdown and nulls the field, so repeated calls are harmless.
     */
    private void release() {
        if (null != mCountDownTimer) {
            mCountDownTimer.dispose();
            mCountDownTimer = null;
        }
    }

    /**
     * Same as release, but for the voice-call countdown.
     */
    private void voiceCallRelease() {
        if (null != mVoiceCountDownTimer) {
            mVoiceCountDownTimer.dispose();
            mVoiceCountDownTimer = null;
        }
    }


    @Override
    public void onSendSmsCodeSuccess(String sessionData) {
        ToastUtil.showShort(R.string.send_code_success);
        // Keeps the new session from this send for the next verify call.
        mSessionData = sessionData;
        reportResendResult("success");
    }

    @Override
    public void onSendVoiceCodeSuccess(String sessionData) {
        ToastUtil.showShort(ResourceUtils.getString(R.string.voice_vertification_toast));
        mSessionData = sessionData;
        reportResendResult("success");
        // Saves the call first, so reopening the screen can resume the countdown that starts on
        // the next line.
        writeVoiceCallInfoToLocal();
        startVoiceTimer(COUNT_DOWN);
    }

    @Override
    public void onSendCodeError(int errorCode, String message, int type) {
        // For 2005 and 60006 the toast shows the code in brackets followed by the login-expired
        // message; any other code gets the text from getErrorMessage.
        if (errorCode != 2005 && errorCode != 60006) {
            ToastUtil.showShort(getErrorMessage(errorCode, message));
        } else {
            ToastUtil.showShort("[" + errorCode + "]" + ResourceUtils.getString(R.string.nm_error_login_expired));
        }
        // type mirrors the last argument of the send calls: 0 comes from onResendSmsCodeClick and
        // brings the resend button back, 1 comes from voiceCodeCall and stops the voice countdown.
        if (type == 0) {
            mBtnResend.setVisibility(View.VISIBLE);
            mTvCountDown.setVisibility(View.GONE);
            release();
        } else if (type == 1) {
            voiceCallRelease();
        }


        String reason;
        // Folds server error codes into a few analytics reasons; unknown codes are sent as
        // other[code].
        switch (errorCode) {
            case 210004:
            case 210005:
                reason = "too_many_mistakes";
                break;
            case 50003:
            case 50006:
                reason = "network_anomaly";
                break;
            default:
                reason = "other[" + errorCode + "]";
                break;
        }
        reportResendResult(reason);
    }


    @Override
    public void verifySmsCodeSuccess(String sessionData) {
        // Clears the in-flight flag first so a later code can be submitted if this screen stays
        // open.
        isVerifying = false;
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mMobile);
        bundle.putString("area_code", mAreaCode);
        bundle.putString("sms_code", mVerifyView.getText().toString());
        bundle.putString("session_data", sessionData);
        reportVerifyResult("success");
        // Show type 5 hands off to the rebind page as show type 6, 6 finishes with RESULT_OK, 1
        // waits for the age check, and 3 and 2 open the set-password page with their own show
        // type.
        if (mShowType == 5) //解除绑定验证原手机验证码
        {
            bundle.putInt("show_type", 6);//绑定新手机
            PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("REBIND_PHONE"), bundle, 3002);
        } else if (mShowType == 6) {
            ToastUtil.showShort(R.string.rebind_success_toast);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (mShowType == 1) {
            LogUtil.d("PZY-REGISTER", "registerAgeLegalCheckForPhone");
            // Held because onCheckPersonLegalStatus builds the next page's arguments after the age
            // check completes.
            nextSessionData = sessionData;
            presenter.registerAgeLegalCheckForPhone();
        } else if (mShowType == 3) {

            bundle.putInt("show_type", mShowType);
            PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("SET_PASSWORD"), bundle, 3002);
        } else if (mShowType == 2)//忘记密码
        {

            bundle.putInt("show_type", mShowType);
            PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("SET_PASSWORD"), bundle, 3002);
        }

        // Also reports the voice-code outcome when the user asked for a voice call on this screen.
        if (bHasVoiceCall) {
            reportVoiceCodeSituation("success");
        }

    }

    @Override
    public void verifySmsCodeError(int errorCode, String message) {
        // Marks the input as wrong and clears isVerifying, so correcting the code sends a new
        // request.
        mVerifyView.setIsError(true);
        if (errorCode != 2005 && errorCode != 60006) {
            ToastUtil.showShort(getErrorMessage(errorCode, message));
        } else {
            ToastUtil.showShort("[" + errorCode + "]" + ResourceUtils.getString(R.string.nm_error_login_expired));
        }
        isVerifying = false;
        String reason;
        // Same mapping as in onSendCodeError, plus the expired-code and wrong-code reasons.
        switch (errorCode) {
            case 210004:
            case 210005:
                reason = "too_many_mistakes";
                break;
            case 50003:
            case 50006:
                reason = "network_anomaly";
                break;
            case 210007:
            case 210008:
                reason = "expired_code";
                break;
            case 210009:
                reason = "code_error";
                break;
            default:
                reason = "other[" + errorCode + "]";
                break;
        }
        reportVerifyResult(reason);
        if (bHasVoiceCall) {
            reportVoiceCodeSituation("fail");
        }
    }


    @Override
    public void onLoginSuccess() {
        ToastUtil.showShort(R.string.logged_in);
        Map<String, String> signupCodePlatformSuccessEvent = new HashMap<>();
        Map<String, String> thirdLoginResultEvent = new HashMap<>();
        thirdLoginResultEvent.put("from", "signup_code");
        // mLoginMode picks the mode value for both events; a mode not listed here sends both
        // events without a mode entry.
        if ("google".equals(mLoginMode)) {
            signupCodePlatformSuccessEvent.put("mode", "Google");
            thirdLoginResultEvent.put("mode", "Google");
        } else if ("facebook".equals(mLoginMode)) {
            signupCodePlatformSuccessEvent.put("mode", "Facebook");

            thirdLoginResultEvent.put("mode", "Facebook");
        } else if ("twitter".equals(mLoginMode)) {
            signupCodePlatformSuccessEvent.put("mode", "Twitter");
            thirdLoginResultEvent.put("mode", "Twitter");
        } else if ("line".equals(mLoginMode)) {
            signupCodePlatformSuccessEvent.put("mode", "Line");
            thirdLoginResultEvent.put("mode", "Line");
        } else if ("instagram".equals(mLoginMode)) {
            signupCodePlatformSuccessEvent.put("mode", "Instagram");
            thirdLoginResultEvent.put("mode", "Instagram");
        }
        DataReportManager.getInstance().reportEvent("signup_code_platform_success", signupCodePlatformSuccessEvent);
        DataReportManager.getInstance().reportEvent("all_platform_success", thirdLoginResultEvent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onLoginFail(int code, String msg) {
        // A code of -1 only logs, an empty message gets a generic failure toast, and code 2017
        // gets no toast at all.
        if (code == -1) { //取消登陆
            LogUtil.e("Login", "cancel");
        } else if (TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(R.string.third_login_failed);
        } else {
            if (code == 50003 || code == 50006 || code == 59999) {//网络异常
                ToastUtil.showShort(R.string.try_again);
            } else if (code != 2017) { // other errors code except 2017
                ToastUtil.showShort(msg);
            }
        }

        Map<String, String> signupCodePlatformFailEvent = new HashMap<>();
        Map<String, String> thirdLoginFailEvent = new HashMap<>();
        signupCodePlatformFailEvent.put("result", "[" + code + "]" + msg);
        thirdLoginFailEvent.put("result", "[" + code + "]" + msg);
        thirdLoginFailEvent.put("from", "signup_code");
        String signupCodePlatformFailEventid, thirdLoginFailEventId;
        // Picks per-platform event ids; any mode not matched here falls through to the zalo ids.
        if ("google".equals(mLoginMode)) {
            signupCodePlatformFailEventid = "signup_code_google_fail";
            thirdLoginFailEventId = "all_google_fail";
        } else if ("twitter".equals(mLoginMode)) {
            signupCodePlatformFailEventid = "signup_code_twitter_fail";
            thirdLoginFailEventId = "all_twitter_fail";
        } else if ("facebook".equals(mLoginMode)) {
            signupCodePlatformFailEventid = "signup_code_facebook_fail";
            thirdLoginFailEventId = "all_facebook_fail";
        } else if ("line".equals(mLoginMode)) {
            signupCodePlatformFailEventid = "signup_code_line_fail";
            thirdLoginFailEventId = "all_line_fail";
        } else if ("instagram".equals(mLoginMode)) {
            signupCodePlatformFailEventid = "signup_code_ins_fail";
            thirdLoginFailEventId = "all_ins_fail";
        } else {
            signupCodePlatformFailEventid = "signup_code_zalo_fail";
            thirdLoginFailEventId = "all_zalo_fail";
        }
        DataReportManager.getInstance().reportEvent(signupCodePlatformFailEventid, signupCodePlatformFailEvent);
        DataReportManager.getInstance().reportEvent(thirdLoginFailEventId, thirdLoginFailEvent);
    }


    /**
     * The trailing 0 asks for an SMS, and the send call chosen matches the show type; show type 4
     * can resend even though onInputCompleted has no verify branch for it.
     */
    void onResendSmsCodeClick() {
        if (mShowType == 1) {
            presenter.registerSendSmsOrCall(mAreaCode, mMobile, 0);
        } else if (mShowType == 2) {
            presenter.forgetPasswordSendSmsOrCall(mAreaCode, mMobile, 0);
        } else if (mShowType == 3) {
            presenter.modifyPasswordSendSmsOrCall(0);
        } else if (mShowType == 4) {
            presenter.bindPhoneSendSmsOrCall(mAreaCode, mMobile, 0);
        } else if (mShowType == 5) {
            presenter.rebindPhoneSendOldSmsOrCall(0);
        } else if (mShowType == 6) {
            presenter.rebindPhoneSendNewSmsOrCall(mAreaCode, mMobile, mLastSessionData, 0);
        }
        // The countdown restarts at once, before the send result comes back; onSendCodeError with
        // type 0 stops it and shows the button again.
        mBtnResend.setVisibility(View.GONE);
        mTvCountDown.setVisibility(View.VISIBLE);
        startTimer();
    }

    public void voiceCodeCall(String actionMsg) {
        // Reports the tap first, which also sets bHasVoiceCall, then repeats the send routing with
        // a trailing 1 to ask for a voice call.
        reportVoiceVerification(actionMsg);
        if (mShowType == 1) {
            presenter.registerSendSmsOrCall(mAreaCode, mMobile, 1);
        } else if (mShowType == 2) {
            presenter.forgetPasswordSendSmsOrCall(mAreaCode, mMobile, 1);
        } else if (mShowType == 3) {
            presenter.modifyPasswordSendSmsOrCall(1);
        } else if (mShowType == 4) {
            presenter.bindPhoneSendSmsOrCall(mAreaCode, mMobile, 1);
        } else if (mShowType == 5) {
            presenter.rebindPhoneSendOldSmsOrCall(1);
        } else if (mShowType == 6) {
            presenter.rebindPhoneSendNewSmsOrCall(mAreaCode, mMobile, mLastSessionData, 1);
        }
    }

    public void createMsg(String msg, final String actionMsg) {
        // The spans assume the action text begins at the first '%' in the template, so they cover
        // actionMsg.length() characters from that index.
        int start = msg.indexOf("%");
        String str = String.format(msg, actionMsg, phone);
        if (null == stringCallBuilder) {
            stringCallBuilder = new SpannableStringBuilder();
        }
        stringCallBuilder.clear();
        stringCallBuilder.clearSpans();
        stringCallBuilder.append(str);

        // This span is what makes the action text tappable, and each tap calls voiceCodeCall with
        // that same text.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                voiceCodeCall(actionMsg);
            }
        };

        stringCallBuilder.setSpan(clickSpan, start, start + actionMsg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        stringCallBuilder.setSpan(underlineSpan, start, start + actionMsg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.common_color_f2ffc000));
        stringCallBuilder.setSpan(yellowSpan, start, start + actionMsg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mVoiceCode.setText(stringCallBuilder);
        // A transparent highlight hides the tap highlight, and LinkMovementMethod is needed for
        // the ClickableSpan to receive taps.
        mVoiceCode.setHighlightColor(Color.parseColor("#00FFFFFF"));
        mVoiceCode.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void judgeContinueVoiceCountDown() {
        VoiceCallBean bean = getVoiceCallInfo();
        // Resumes only when the saved call is for this show type, this user and the same mobile,
        // and fewer than COUNT_DOWN seconds have passed; otherwise the tappable accept link is
        // shown.
        if (bean != null && bean.getType() == mShowType) {
            long diffSencond = diffSecond(bean.getTime());
            if (mShowType == 3 || mShowType == 5 || mShowType == 4) {
                // Account-based flows compare against the logged-in user's masked mobile, which is
                // what writeVoiceCallInfoToLocal stores for these types.
                if (bean.getUdbId() == UserMgr.getInstance().getUserUdbId() && UserMgr.getInstance().getUserInfo() != null
                        && UserMgr.getInstance().getUserInfo().mobileMask.equals(bean.getMobile()) && diffSencond < COUNT_DOWN) {
                    String messageTemplate = ResourceUtils.getString(R.string.voice_vertification_call1);
                    String resendLabel = ResourceUtils.getString(R.string.voice_vertification_resend);
                    // For a call saved 45 seconds ago the remainder is 15, so the label shows (15)
                    // and the voice timer runs for 15 seconds.
                    long remainderTime = COUNT_DOWN - diffSencond;
                    createClickMsg(messageTemplate, resendLabel, remainderTime);
                    startVoiceTimer(remainderTime);
                } else {
                    createMsg(ResourceUtils.getString(R.string.voice_vertification_call1), ResourceUtils.getString(R.string.voice_vertification_accept));
                }
            } else if (mShowType == 1 || mShowType == 6 || mShowType == 2) {
                // Phone-number flows compare against the number passed in the extras.
                if (bean.getUdbId() == UserMgr.getInstance().getUserUdbId() && bean.getMobile().equals(mMobile) && diffSencond < COUNT_DOWN) {
                    String messageTemplate = ResourceUtils.getString(R.string.voice_vertification_call1);
                    String resendLabel = ResourceUtils.getString(R.string.voice_vertification_resend);
                    long remainderTime = COUNT_DOWN - diffSencond;
                    createClickMsg(messageTemplate, resendLabel, remainderTime);
                    startVoiceTimer(remainderTime);
                } else {
                    createMsg(ResourceUtils.getString(R.string.voice_vertification_call1), ResourceUtils.getString(R.string.voice_vertification_accept));
                }
            }
        } else {
            createMsg(ResourceUtils.getString(R.string.voice_vertification_call1), ResourceUtils.getString(R.string.voice_vertification_accept));
        }

    }

    public void createClickMsg(String resourceMsg1, String resourceMsg2, long time) {

        // The seconds in brackets are appended to the label, so the span covers the label plus the
        // bracket text; "(15)" adds four characters.
        int start = resourceMsg1.indexOf("%");
        String time_str = "(" + String.valueOf(time) + ")";
        String str = String.format(resourceMsg1, resourceMsg2 + time_str, phone);
        if (null == stringClickBuilder) {
            stringClickBuilder = new SpannableStringBuilder();
        }
        stringClickBuilder.clear();
        stringClickBuilder.clearSpans();
        stringClickBuilder.append(str);
        // No ClickableSpan is set here, so the text cannot be tapped while the countdown runs;
        // grey marks it as disabled.
        UnderlineSpan underlineSpan = new UnderlineSpan();
        stringClickBuilder.setSpan(underlineSpan, start, start + resourceMsg2.length() + time_str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan GraySpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_color_b4b4b4));
        stringClickBuilder.setSpan(GraySpan, start, start + resourceMsg2.length() + time_str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mVoiceCode.setText(stringClickBuilder);
    }

    private void reportVoiceVerification(String actionMsg) {
        // Marks that a voice code was requested, which later makes the verify callbacks report the
        // voice-code outcome.
        bHasVoiceCall = true;
        Map<String, String> voiceCodeVerifyEvent = new HashMap<>();

        if (mShowType == 1) {
            voiceCodeVerifyEvent.put("page", "signup");

        } else if (mShowType == 2) {
            voiceCodeVerifyEvent.put("page", "forgetpassword");
        } else if (mShowType == 3) {
            voiceCodeVerifyEvent.put("page", "changepassword");
        } else if (mShowType == 6) {
            voiceCodeVerifyEvent.put("page", "changephone");
        } else if (mShowType == 5) {
            voiceCodeVerifyEvent.put("page", "setphone");
        }

        // The first tap carries the accept label and sends the click event; taps on the resend
        // label after the countdown send the resend event.
        if (actionMsg.equals(ResourceUtils.getString(R.string.voice_vertification_accept))) {
            DataReportManager.getInstance().reportEvent("voice_verification_code_click", voiceCodeVerifyEvent);
        } else {
            DataReportManager.getInstance().reportEvent("voice_verification_code_resend", voiceCodeVerifyEvent);

        }
    }

    //voice call to have back and then verify the obtained code.
    private void reportVoiceCodeSituation(String result) {
        // Sends a single event whose situation is the verify outcome, either success or fail.
        HashMap<String, String> voiceCodeVerificationEnterEvent = new HashMap<>();
        voiceCodeVerificationEnterEvent.put("situation", result);
        DataReportManager.getInstance().reportEvent("voice_verification_code_enter", voiceCodeVerificationEnterEvent);

    }


    private void writeVoiceCallInfoToLocal() {
        // Stores one record that is overwritten on each successful voice send, holding user, show
        // type, time and mobile for judgeContinueVoiceCountDown.
        VoiceCallBean bean = new VoiceCallBean();
        bean.setUdbId(UserMgr.getInstance().getUserUdbId());
        bean.setType(mShowType);
        bean.setTime(System.currentTimeMillis());
        // Account flows store the user's masked mobile when user info exists, and fall back to the
        // passed number otherwise; empty values are saved as "".
        if (mShowType == 3 || mShowType == 5 || mShowType == 4) {
            if (UserMgr.getInstance().getUserInfo() != null) {

                bean.setMobile(CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask) ? "" : UserMgr.getInstance().getUserInfo().mobileMask);
            } else {
                bean.setMobile(CommonUtil.isEmpty(mMobile) ? "" : mMobile);
            }
        } else if (mShowType == 1 || mShowType == 6 || mShowType == 2) {
            bean.setMobile(CommonUtil.isEmpty(mMobile) ? "" : mMobile);
        }
        LogUtil.d("pzy-Voice", "writeVoiceCallInfoToLocal=>bean.getUdbId()=%d,bean.getTime()=%s,bean.getMobile()=%s,bean.getAreaCode()=%s",
                bean.getUdbId(), bean.getTime(), bean.getMobile(), bean.getAreaCode());
        SharedPreferenceManager.WriteStringPreferences("voice_code_record", "voice_code_record_key", new Gson().toJson(bean, VoiceCallBean.class));
    }

    /**
     * Integer division truncates, so 59,999 ms counts as 59 seconds and still falls inside the
     * resume window.
     */
    private long diffSecond(long time) {
        Long nowTime = System.currentTimeMillis();
        return (nowTime - time) / 1000;
    }


    private VoiceCallBean getVoiceCallInfo() {
        VoiceCallBean bean = null;
        // Returns null when nothing has been saved, which judgeContinueVoiceCountDown treats as no
        // recent call.
        String json = SharedPreferenceManager.ReadStringPreferences("voice_code_record", "voice_code_record_key", null);
        if (json != null) {
            bean = new Gson().fromJson(json, VoiceCallBean.class);
        }
        return bean;
    }

    //phone lost & find tip with a clickable appeal link
    private void createPhoneLostFindTip(String resourceMsg1, String resourceMsg2) {
        // As in createMsg, the link spans assume the inserted text starts at the first '%' of the
        // template.
        int start = resourceMsg1.indexOf("%");
        String str = String.format(resourceMsg1, resourceMsg2);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.clear();
        builder.clearSpans();
        builder.append(str);

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                jumpLostFindH5();
            }
        };
        // The tappable range is exactly the inserted appeal text, and each tap opens the web page.
        builder.setSpan(clickSpan, start, start + resourceMsg2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        builder.setSpan(underlineSpan, start, start + resourceMsg2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.common_color_f2ffc000));
        builder.setSpan(yellowSpan, start, start + resourceMsg2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The tip is hidden until this runs, which initViewsAndEvents does only for show types 5
        // and 6.
        mTvPhoneFindLost.setVisibility(View.VISIBLE);
        mTvPhoneFindLost.setText(builder);
        mTvPhoneFindLost.setHighlightColor(Color.parseColor("#00FFFFFF"));
        mTvPhoneFindLost.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void jumpLostFindH5() {
        // Reports the appeal tap, then opens the web address stored under the
        // WEB_PHONE_LOST_FIND_URL key in the browser page with an empty title.
        HashMap<String, String> phoneFindLostEvent = new HashMap<>();
        phoneFindLostEvent.put("from", "phone");
        DataReportManager.getInstance().reportEvent("appeal_click", phoneFindLostEvent);
        String link = iLoginSdkApi.getWebUrl("WEB_PHONE_LOST_FIND_URL");
        iLoginSdkApi.goToWebBrowerActivity(this, "", link);
    }

    /**
     * 上传页面的埋点
     *
     * @param result 上传结果
     */
    private void reportVerifyResult(String result) {
        // Picks the event from the show type; show type 4 sends nothing, and for show type 6 a
        // success also sends change_bindingphone_success before the enter event.
        Map<String, String> params = new HashMap<>();
        params.put("result", result);
        if (mShowType == 1) {
            DataReportManager.getInstance().reportEvent("signup_code_input", params);
        } else if (mShowType == 2) {
            DataReportManager.getInstance().reportEvent("forgotpw_code_input", params);
        } else if (mShowType == 3) {
            DataReportManager.getInstance().reportEvent("changepw_next_click", params);
        } else if (mShowType == 5) {
            DataReportManager.getInstance().reportEvent("change_unbindingphone_code_enter", params);
        } else if (mShowType == 6) {
            if (result.equals("success")) {
                DataReportManager.getInstance().reportEvent("change_bindingphone_success", params);
            }
            DataReportManager.getInstance().reportEvent("change_bindingphone_code_enter", params);
        }
    }

    /**
     * 重新发送验证码的埋点
     *
     * @param result 获取短信验证码结果
     */
    private void reportResendResult(String result) {
        // Called for both SMS and voice sends, on success and on error; show type 4 sends no
        // event.
        Map<String, String> params = new HashMap<>();
        params.put("result", result);

        if (mShowType == 1) {
            DataReportManager.getInstance().reportEvent("signup_resend_click", params);
        } else if (mShowType == 2) {
            DataReportManager.getInstance().reportEvent("forgotpw_resend_click", params);
        } else if (mShowType == 3) {
            DataReportManager.getInstance().reportEvent("changpw_resend_click", params);
        } else if (mShowType == 6) {
            DataReportManager.getInstance().reportEvent("change_bindingphone_resend_click", params);
        } else if (mShowType == 5) {
            DataReportManager.getInstance().reportEvent("change_unbindingphone_resend_click", params);
        }
    }
}
