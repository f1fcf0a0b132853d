/*
 * Runs the change-bound-phone flow in two modes selected by mShowType. Mode 5 shows the current
 * number and sends a code to it; mode 6 takes a new number plus an area code and sends a code
 * there. In mode 6 the area code comes either from a location-based lookup or from the chooser
 * under request 3001. The lookup starts once the location pair is granted or permanently refused,
 * and it reports through a registered listener. A successful send forwards session data to
 * VerificationCodeInputActivity under request 3002, and that page's result is passed back before
 * this page finishes. isSendingCode blocks a second send until the current one succeeds or fails.
 */
package com.dallevex.nimo.account.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.PermissionCompat;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.repository.LoginApiConstant;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;
import com.dallevex.nimo.usersystem.util.MobileNumberUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RebindPhoneActivity extends BaseAccountActivity implements View.OnClickListener {
    public final static String PARAM_PHONE_NUMBER = "number";

    LinearLayout mLnRoot;
    TextView mTvPhoneNumber;
    TextView mTvPhoneTips;
    RelativeLayout mRlPhoneInput;

    EditText mEtMobile;// 手机号
    ImageView mIvFlag;
    TextView mTvAreaCode;
    ImageView mIvClearText;
    TextView mBtnRebindPhone;

    TextView mTvPhoneFindLost;
    /**
     * These defaults are shown in mode 6 until the lookup listener or the chooser result replaces
     * them; both places update the two codes together.
     */
    private String mAreaCode = "62"; // 区号
    private String mCountryCode = "ID";

    private String mPhoneNumber;
    /**
     * Holds the session data as it was before the latest mode-6 send. sendSmsCodeClick copies it
     * just before sending, and the success callback forwards it as last_session_data.
     */
    private String mLastSessionData;
    private String mSessionData = "";

    /**
     * Set just before a presenter send and cleared in both the success and error callbacks, so
     * taps in between are ignored.
     */
    private boolean isSendingCode = false;//是否正在请求发送验证码
    /**
     * Main-looper handler used for the delayed keyboard opening; onDestroy clears its queue.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private AreaCodeUtil.OnGetCountryCodeListener mOnGetCountryCodeListener;

    /**
     * Builds the clickable appeal link inside the tip text. The link starts at the first % in the
     * template and spans the inserted text, so the template's first % must be the placeholder.
     * Example: template "Tap %s here" with "appeal" gives start 4 and end 4 + 6 = 10, which covers
     * exactly the word appeal in "Tap appeal here".
     */
    private void createPhoneLostFindTip(String afterBindTxt, String lostFindTxt) {
        int start = afterBindTxt.indexOf("%");
        String tipTxt = String.format(afterBindTxt, lostFindTxt);
        int end = start + lostFindTxt.length();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.clear();
        spannable.clearSpans();
        spannable.append(tipTxt);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                jumpLostFindH5();
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannable.setSpan(new UnderlineSpan(), start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_color_f2ffc000)), start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTvPhoneFindLost.setVisibility(View.VISIBLE);
        mTvPhoneFindLost.setText(spannable);
        // A fully transparent highlight, so pressing the link does not tint its background.
        mTvPhoneFindLost.setHighlightColor(Color.parseColor("#00FFFFFF"));
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        mTvPhoneFindLost.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void jumpLostFindH5() {
        HashMap<String, String> map = new HashMap<>();
        map.put("from" , "home");
        DataReportManager.getInstance().reportEvent("appeal_click", map);
        // The appeal_click event is reported even when iLoginSdkApi is null and no page opens.
        if (iLoginSdkApi != null) {
            iLoginSdkApi.goToWebBrowerActivity(this, "", LoginApiConstant.PHONE_LOST_FIND_URL);
        }
    }

    /**
     * Starts the location-based area-code lookup; its result is handled by the listener registered
     * in initViewsAndEvents.
     */
    private void updateCountryCode() {
        AreaCodeUtil.getAreaCode(this);
    }

    private void updateCountryCodeUI() {
        mTvAreaCode.setText(mAreaCode);
        // The flag is looked up from both codes, so the two fields must stay in step.
        int flagResId = AreaCodeUtil.getFlagResId(mAreaCode, mCountryCode);
        mIvFlag.setImageResource(flagResId);
    }

    void chooseAreaCodeClick() {
        // onActivityResult reads area_code and country_code from results with request code 3001.
        PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("CHOOSE_AREA_CODE"), 3001);
    }

    @Override
    public void findView() {
        mLnRoot = findViewById(R.id.ln_root);
        mTvPhoneNumber = findViewById(R.id.tv_phone_number);
        mTvPhoneTips = findViewById(R.id.tv_phone_tips);
        mRlPhoneInput = findViewById(R.id.rl_phone_input);
        mEtMobile = findViewById(R.id.et_mobile);
        mIvFlag = findViewById(R.id.iv_flag);
        mTvAreaCode = findViewById(R.id.tv_area_code);
        mIvClearText = findViewById(R.id.iv_clear_phone_text);
        mBtnRebindPhone = findViewById(R.id.btn_rebind_phone);
        mTvPhoneFindLost = findViewById(R.id.tv_find_lost);
    }

    @Override
    public void finish() {
        // mEtMobile is null if finish runs before findView; otherwise the keyboard is hidden
        // before the page closes.
        if (mEtMobile != null) showSoftKeyBoard(mEtMobile, false);
        super.finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSessionData = extras.getString("session_data");
        // This number is shown read-only in mode 5 and is not used in mode 6.
        mPhoneNumber = extras.getString(PARAM_PHONE_NUMBER);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rebindphone;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    /**
     * The permission listener calls this once both location permissions are granted.
     */
    void granted() {
        updateCountryCode();
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        CommonUtil.setTextViewLTR(mTvPhoneNumber);
        mIvClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearClick();
            }
        });

        mBtnRebindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCodeClick();
            }
        });
        findViewById(R.id.ln_area_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAreaCodeClick();
            }
        });

        // Mode 5 shows only the bound number and a rebind button: no input field and no permission
        // request.
        if (mShowType == 5) {
            mTvPhoneNumber.setVisibility(View.VISIBLE);
            mTvPhoneTips.setVisibility(View.GONE);
            mRlPhoneInput.setVisibility(View.GONE);
            mBtnRebindPhone.setText(R.string.rebind_phone);
            if (!CommonUtil.isEmpty(mPhoneNumber)) {
                mTvPhoneNumber.setText(mPhoneNumber);
            }
        } else if (mShowType == 6) {
            // Mode 6 shows the number entry with the area-code selector, and a tap on the root
            // hides the keyboard (see onClick).
            mLnRoot.setOnClickListener(this);
            mTvPhoneNumber.setVisibility(View.GONE);
            mTvPhoneTips.setVisibility(View.VISIBLE);
            mRlPhoneInput.setVisibility(View.VISIBLE);
            updateCountryCodeUI();
            // A lookup result is accepted only when its area code is non-empty and the page is
            // still alive; the country code is taken as given.
            mOnGetCountryCodeListener = new AreaCodeUtil.OnGetCountryCodeListener() {
                @Override
                public void onSuccess(String areaCode, String countryCode) {
                    if (!CommonUtil.isEmpty(areaCode) && !CommonViewUtil.isInvalidActivity(RebindPhoneActivity.this)) {
                        mAreaCode = areaCode;
                        mCountryCode = countryCode;
                        updateCountryCodeUI();
                    }
                }
            };
            AreaCodeUtil.registerCountryCodeListener(mOnGetCountryCodeListener);
            // The listener is registered before the permission request, so a lookup started from
            // the permission result has somewhere to report.
            PermissionCompat.requestPermission(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            mBtnRebindPhone.setText(R.string.send_sms_code);
            mEtMobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The clear icon follows the text length, and the focus listener below also
                    // hides it whenever the field loses focus.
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
                    if (hasFocus && mEtMobile.getText().length() > 0) {
                        mIvClearText.setVisibility(View.VISIBLE);
                    } else {
                        mIvClearText.setVisibility(View.GONE);
                    }
                }
            });
            // Opens the keyboard 150 ms later, and only if the page is still valid; onDestroy
            // drops the runnable if it has not run yet.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!CommonViewUtil.isInvalidActivity(RebindPhoneActivity.this)){
                        showSoftKeyBoard(mEtMobile, true);
                    }
                }
            }, 150);
        }

        // The appeal tip is built in every mode, after the mode-specific setup.
        createPhoneLostFindTip(ResourceUtils.getString(R.string.bind_lost), ResourceUtils.getString(R.string.bind_appeal_click));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 3002 always passes the code page's result straight back and closes this page,
        // whatever the result code.
        if(requestCode == 3002){
            setResult(resultCode);
            finish();
        }

        // For a chooser result, an empty or missing area_code leaves both current codes unchanged.
        if (requestCode == 3001 && data != null) {
            String areaCode = data.getStringExtra("area_code");
            String counryCode =  data.getStringExtra("country_code");
            if (!TextUtils.isEmpty(areaCode)) {
                mAreaCode = areaCode;
                mCountryCode = counryCode;
                updateCountryCodeUI();
            }
        }
    }

    void onClearClick() {
        mEtMobile.setText("");
    }

    @Override
    public void onClick(View v) {
        // Only the root layout is registered with this listener, and only in mode 6.
        if (v == mLnRoot) {
            if (mEtMobile.isFocused()) {
                showSoftKeyBoard(mEtMobile, false);
            }
        }
    }

    void onShowRationale() {
    }

    void onDenied() {
        // Explains why location is needed. The positive button requests the same permission pair
        // again, and the dialog cannot be closed by tapping outside it.
        new CommonTextDialog(this).setMessage(ResourceUtils.getString(R.string.signupin_areacode_rquire)
                .concat("\n").concat(ResourceUtils.getString(R.string.power_location_require)))
                .setPositiveButtonText(ResourceUtils.getString(R.string.power_popup_use))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                                                  @Override
                                                  public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                                                      dialog.dismissDialog();
                                                  }

                                                  @Override
                                                  public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                                                      PermissionCompat.requestPermission(RebindPhoneActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                                                      dialog.dismissDialog();
                                                  }
                                              }
                ).setOutsideCancelable(false).show();
    }

    /**
     * The area-code lookup is started even without location permission, and a toast repeats the
     * location requirement.
     */
    void onNeverAsk() {
        updateCountryCode();
        ToastUtil.showShort(ResourceUtils.getString(R.string.location_nomorenotice_remind).concat(ResourceUtils.getString(R.string.power_location_require)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the country-code listener so lookups finishing after destroy no longer reach
        // this page, and removes any pending keyboard runnable.
        AreaCodeUtil.unRegisterCountryCodeListener(mOnGetCountryCodeListener);
        mOnGetCountryCodeListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSendCodeError(int yyCode, String message, int showType) {
        if (yyCode == 2005 || yyCode == 60006) {
            ToastUtil.showShort("[" + yyCode + "]" + ResourceUtils.getString(R.string.nm_error_login_expired));
        } else {
            ToastUtil.showShort(getErrorMessage(yyCode, message));
        }
        // Releases the send guard so the user can send again after an error.
        isSendingCode = false;
        Map<String, String> eventParams = new HashMap<>();
        String result = null;
        // Report labels: 210003 becomes too_many_mistakes, 50003 and 50006 become network_anomaly,
        // and anything else becomes other[code], e.g. other[2005]; the event name depends on
        // mShowType.
        switch (yyCode){
            case 210003:
                result = "too_many_mistakes";
                break;

            case 50003:
            case 50006:
                result = "network_anomaly";
                break;
            default:
                result = "other[" + yyCode + "]";
                break;
        }

        eventParams.put("result", result);
        if (mShowType == 5) {
            DataReportManager.getInstance().reportEvent("change_bindingphone_click", eventParams);
        } else {
            DataReportManager.getInstance().reportEvent("change_bindingphone_phone_enter", eventParams);
        }
    }

    @Override
    public void onSendSmsCodeSuccess(String sessionData) {
        super.onSendSmsCodeSuccess(sessionData);
        ToastUtil.showShort(R.string.send_code_success);
        isSendingCode = false;
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("result", "success");

        // In mode 6 the code page also receives the digits-only number, both codes and the
        // previous session data; in both modes it receives the new session data and mShowType.
        mSessionData = sessionData;
        Bundle bundle = new Bundle();
        if (mShowType == 6) {
            String mobile = MobileNumberUtil.onlyDigit(mEtMobile.getText().toString());
            bundle.putString("mobile", mobile);
            bundle.putString("area_code", mAreaCode);
            bundle.putString("country_code", mCountryCode);
            bundle.putString("last_session_data", mLastSessionData);

            DataReportManager.getInstance().reportEvent("change_bindingphone_click", eventParams);
        } else {
            DataReportManager.getInstance().reportEvent("change_bindingphone_phone_enter", eventParams);
        }
        bundle.putString("session_data", mSessionData);
        bundle.putInt("show_type", mShowType);
        readyGoForResult(VerificationCodeInputActivity.class, 3002, bundle);
    }

    @Override
    public void onSendVoiceCodeSuccess(String sessionData) {
    }

    @Override
    public void onCheckPersonLegalStatus(boolean isLegal) {

    }

    void sendSmsCodeClick() {
        // Taps are ignored while a send is outstanding.
        if (isSendingCode) return;

        // Mode 5 sends to the old number with no input check; other modes need a non-empty
        // digits-only value from the field.
        if (mShowType == 5) {
            isSendingCode = true;
            DataReportManager.getInstance().reportEvent("change_bindingphone_click", null);
            presenter.rebindPhoneSendOldSmsOrCall(0);
        } else {
            // The digits-only form of the field is both checked and sent; if it is empty, the
            // mobile_phone prompt is shown and the guard stays off.
            String mobile = MobileNumberUtil.onlyDigit(mEtMobile.getText().toString());
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showShort(R.string.mobile_phone);
                return;
            }
            isSendingCode = true;
            //保存一下上次发送短信的 session data
            mLastSessionData = mSessionData;
            // The current session data goes along with the new number; a successful send then
            // replaces it with the returned value.
            presenter.rebindPhoneSendNewSmsOrCall(mAreaCode, mobile, mSessionData, 0);
        }
    }
}
