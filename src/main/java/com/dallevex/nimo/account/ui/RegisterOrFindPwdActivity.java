/*
 * Drives the phone-number screen that sends an SMS code either for sign-up (show type 1, via
 * registerSendSmsOrCall) or for password recovery (show type 2, via forgetPasswordSendSmsOrCall),
 * and then hands over to VerificationCodeInputActivity. Area and country codes start from extras
 * and are refreshed by AreaCodeUtil callbacks or the area-code picker result. Presenter callbacks
 * feed the third-party login list and the GDPR country list. The GDPR list switches the agreement
 * text into a linked, must-consent mode. Location-permission results reach granted, onDenied and
 * onNeverAsk through the generated listener class.
 */
package com.dallevex.nimo.account.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.account.ui.presenter.AbsAccountPresenter;
import com.dallevex.nimo.account.ui.widget.ThirdPlatformBottomDialog;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.common.widget.LoginImage;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.PermissionCompat;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;
import com.dallevex.nimo.usersystem.util.MobileNumberUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterOrFindPwdActivity extends BaseAccountActivity implements View.OnClickListener {

    /**
     * Blocks repeated sends while a request is in flight. It is set just before each presenter
     * send call and cleared in onSendSmsCodeSuccess and onSendCodeError.
     */
    private boolean isSendingCode = false;

    /**
     * Default code pair, used until extras, the AreaCodeUtil listener or the picker result
     * (request 3001) overwrite both fields.
     */
    private String mAreaCode  = "62";
    private String mCountryCode  = "ID";

    LinearLayout mLnRoot;

    LinearLayout mLnRemindContainer;

    TextView mBtnBindNow;

    EditText mEtMobile;

    LinearLayout mLnProtocol;

    TextView mTvProtocol;

    LoginImage mBtnOne;
    LoginImage mBtnTwo;
    LoginImage mBtnThree;
    LoginImage mBtnMore;

    CheckBox mRbProtocol;
    LinearLayout mLnAreaCode;
    ImageView mIvFlag;
    TextView mTvAreaCode;
    ImageView mIvClearText;
    TextView mTvThirdLoginTips;
    LinearLayout mLnThirdLoginPanel;

    /**
     * Filtered platforms in display order: indexes 0 to 2 feed the three fixed buttons and
     * anything from index 3 on goes to the bottom dialog. Null until the local list (show type 1)
     * or the presenter result arrives.
     */
    private List<PlatformInfo> mPlatformInfoList;

    /**
     * Bound to the main looper so the delayed keyboard task runs on the UI thread; onDestroy
     * removes all its pending callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept as a field so onDestroy can unregister the same instance it registered.
     */
    private AreaCodeUtil.OnGetCountryCodeListener mOnGetCountryCodeListener;

    private String mMobile;

    /**
     * True only after onCheckGdprUs finds the device location code in the server list. It decides
     * whether an unchecked agreement box opens a consent dialog or just shows a toast, and whether
     * protocolClick opens a page.
     */
    private boolean isGdprUs = false;

    /**
     * Fills the template with the two localized link labels, first through safeReplace1 and then
     * safeReplace2. getUserAgreementText later searches for these same labels to place its links,
     * so both methods must use the same resources.
     */
    private String getGdprMsg(String from){
        String pPolicy = ResourceUtils.getString(R.string.gdpr_signup_policy1);
        String pPrivacy = ResourceUtils.getString(R.string.gdpr_signup_policy2);
        String msg = TextHelper.safeReplace1(from,pPolicy);
        msg = TextHelper.safeReplace2(msg,pPrivacy);
        return msg;
    }

    /**
     * Turns the message into text with two clickable, colored ranges, one per label. When a label
     * is missing, indexOf gives -1 and updateAgreementText skips that range. Example: in "Read
     * Terms now" with label "Terms", start is 5 and end is 10. Without the protocol view, or on
     * any exception, the plain text is returned.
     */
    private SpannableStringBuilder getUserAgreementText(String msg){
        try {
            if(mTvProtocol == null){
                return new SpannableStringBuilder(msg);
            }
            String pPolicy = ResourceUtils.getString(R.string.gdpr_signup_policy1);
            String pPrivacy = ResourceUtils.getString(R.string.gdpr_signup_policy2);
            int pPolicyStart = msg.indexOf(pPolicy);
            int pPolicyEnd = pPolicyStart+pPolicy.length();

            int pPrivacyStart = msg.indexOf(pPrivacy);
            int pPrivacyEnd = pPrivacyStart + pPrivacy.length();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(msg);
            // The link targets come from iLoginSdkApi by key; an empty URL makes
            // updateAgreementText leave that range unstyled.
            String urlProtocol = iLoginSdkApi.getWebUrl("WEB_GDPR_US_TERMS_USERPROTOCOL_URL");
            spannableStringBuilder = updateAgreementText(spannableStringBuilder,
                    pPolicyStart, pPolicyEnd, urlProtocol);
            String urlPrivacy = iLoginSdkApi.getWebUrl("WEB_GDPR_US_PRIVACY_PRIVACY_POLICY_URL");
            spannableStringBuilder = updateAgreementText(spannableStringBuilder,
                    pPrivacyStart, pPrivacyEnd, urlPrivacy);
            return spannableStringBuilder;
        } catch (Exception e){
            e.printStackTrace();
        }
        return new SpannableStringBuilder(msg);
    }

    /**
     * Returns the builder unchanged when it is null, when the URL is empty, or when the range is
     * negative, reversed or past the end. This lets callers pass indexOf results directly.
     */
    private SpannableStringBuilder updateAgreementText(SpannableStringBuilder spannableStringBuilder,
                                                        int startIndex, int endIndex, String url){
        if(spannableStringBuilder == null
                || TextUtils.isEmpty(url)
                || startIndex < 0
                || endIndex > spannableStringBuilder.length()
                || startIndex > endIndex){
            return spannableStringBuilder;
        }
        try {
            // Each span keeps its own url. Clicking opens the in-app browser with an empty title,
            // and the text is drawn with its usual link styling minus the underline.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    iLoginSdkApi.goToWebBrowerActivity(RegisterOrFindPwdActivity.this, "", url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // Inclusive-inclusive flags extend both spans over text inserted at either edge of the
            // range.
            spannableStringBuilder.setSpan(clickableSpan,startIndex,endIndex,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_622df7))
                    ,startIndex,endIndex,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }catch (Exception e){
            e.printStackTrace();
        }
        return spannableStringBuilder;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register_or_findpwd;
    }

    /**
     * Reads the values passed by the launching screen. When the area code is empty, both codes are
     * reset together so the pair stays matched. When an area code is present but no country code
     * was passed, mCountryCode ends up null.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mMobile = extras.getString("mobile");
        mAreaCode = extras.getString("area_code");
        mCountryCode = extras.getString("country_code");
        mFrom = extras.getString("from");

        if(CommonUtil.isEmpty(mAreaCode)){
            mAreaCode = "62";
            mCountryCode = "ID";
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    /**
     * Binds every view and routes each click to its handler. The send-code button is looked up
     * inline because no field keeps it.
     */
    @Override
    public void findView() {
        mLnRoot = findViewById(R.id.ln_root);
        mLnRemindContainer = findViewById(R.id.ln_remind_container);
        mBtnBindNow = findViewById(R.id.btn_bind_now);
        mEtMobile = findViewById(R.id.et_mobile);
        mLnProtocol = findViewById(R.id.ln_protocol);
        mTvProtocol = findViewById(R.id.tv_protocol);
        mBtnOne = findViewById(R.id.btn_one);
        mBtnTwo = findViewById(R.id.btn_two);
        mBtnThree = findViewById(R.id.btn_three);
        mBtnMore = findViewById(R.id.btn_more);
        mRbProtocol = findViewById(R.id.rb_protocol);
        mLnAreaCode = findViewById(R.id.ln_area_code);
        mIvFlag = findViewById(R.id.iv_flag);
        mTvAreaCode = findViewById(R.id.tv_area_code);
        mIvClearText = findViewById(R.id.iv_clear_phone_text);
        mTvThirdLoginTips = findViewById(R.id.tv_third_login_tips);
        mLnThirdLoginPanel = findViewById(R.id.ln_third_login_panel);

        mIvClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearClick();
            }
        });
        findViewById(R.id.btn_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCodeClick();
            }
        });
        mBtnBindNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindNowClick();
            }
        });
        mLnAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAreaCodeClick();
            }
        });
        mTvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                protocolClick();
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

    /**
     * The steps run in this order: show the starting code pair, subscribe to AreaCodeUtil and
     * request a code, lay out the sections for the show type, attach the input listeners, restore
     * data, prefill the number, then raise the keyboard after a delay.
     */
    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        updateCountryCodeUI();
        CommonUtil.setTextViewRTL(mEtMobile);

        mOnGetCountryCodeListener = new AreaCodeUtil.OnGetCountryCodeListener() {
            @Override
            public void onSuccess(String areaCode, String countryCode) {
                // Ignores empty results and results that arrive after the activity is no longer
                // valid, so no view of a closing screen is touched.
                if(CommonUtil.isEmpty(areaCode) || CommonViewUtil.isInvalidActivity(RegisterOrFindPwdActivity.this)){
                    return;
                }
                mAreaCode = areaCode;
                mCountryCode = countryCode;
                updateCountryCodeUI();
            }
        };
        AreaCodeUtil.registerCountryCodeListener(mOnGetCountryCodeListener);
        AreaCodeUtil.getAreaCode(this);

        // For show type 3, a user with no mobile mask sees only the remind container. The early
        // return skips the listeners, the restore, the prefill and the keyboard task. Otherwise
        // the protocol and third-party sections are hidden and setup continues.
        if (mShowType == 3) {
            if (CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask)) {
                mLnRemindContainer.setVisibility(View.VISIBLE);
                return;
            } else {
                mLnRemindContainer.setVisibility(View.GONE);
                mLnProtocol.setVisibility(View.GONE);
                mTvThirdLoginTips.setVisibility(View.GONE);
                mLnThirdLoginPanel.setVisibility(View.GONE);
            }
        } else if (mShowType == 1) {
            // Only sign-up shows the agreement and third-party login. The local list is shown at
            // once and may later be replaced by onGetThirdPlatformListSuccess.
            mPlatformInfoList = ThirdLoginUtil.filterPlatform(getLocalThirdPlatformList());
            refreshThirdLoginUI();
            mLnProtocol.setVisibility(View.VISIBLE);
            mTvThirdLoginTips.setVisibility(View.VISIBLE);
            mLnThirdLoginPanel.setVisibility(View.VISIBLE);
        } else{
            mLnProtocol.setVisibility(View.GONE);
            mTvThirdLoginTips.setVisibility(View.GONE);
            mLnThirdLoginPanel.setVisibility(View.GONE);
        }

        mLnRoot.setOnClickListener(this);
        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear icon follows the text: shown for one or more characters, hidden when the
            // field is empty.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mIvClearText.setVisibility(View.VISIBLE);
                } else {
                    mIvClearText.setVisibility(View.GONE);
                }
            }
        });
        // Losing focus hides the clear icon even when text remains; regaining focus shows it again
        // if the field is not empty.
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

        restoreData();
        // A null or empty mMobile leaves the field empty. Otherwise the cursor is moved to the end
        // of the prefilled number.
        mEtMobile.setText(mMobile);
        if(!CommonUtil.isEmpty(mMobile)){
            mEtMobile.setSelection(mMobile.length());
        }
        // Posted on mHandler so onDestroy can cancel it. The validity check covers the case where
        // the activity closes within the 150 ms delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(CommonViewUtil.isInvalidActivity(RegisterOrFindPwdActivity.this)){
                    return;
                }
                showSoftKeyBoard(mEtMobile,true);
            }
        },150);
    }

    private void restoreData(){
        iLoginSdkApi.registerActivityRestoreData(this,mShowType);
    }

    /**
     * Passes the number currently in the field to iLoginSdkApi. The presenter replies through
     * onGetThirdPlatformListSuccess or onGetThirdPlatformListFail and onCheckGdprUs.
     */
    @Override
    protected void loadData() {
        iLoginSdkApi.registerActivityLoadData(this,mShowType,mEtMobile.getText().toString());
        if(presenter != null){
            ((AbsAccountPresenter)presenter).getThirdPlatformList();
            presenter.getGdprUSList(new CancelAccountCountryRequest());
        }
    }

    /**
     * Opens BindPhoneActivity with show type 4 and the change_pw origin. No result is requested,
     * so this screen stays underneath.
     */
    void BindNowClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("show_type", 4);
        bundle.putString("from", "change_pw");
        readyGo(BindPhoneActivity.class, bundle);
    }

    void onClearClick() {
        mEtMobile.setText("");
    }

    /**
     * The number is passed through MobileNumberUtil.onlyDigit before the checks. For an empty
     * result, the report event goes to sign-up only for show type 1 and to forgot-password for
     * every other type. A show type other than 1 or 2 does nothing after the empty check.
     */
    void sendSmsCodeClick() {
        if (isSendingCode) {
            return;
        }

        String mobile = mEtMobile.getText().toString();
        mobile = MobileNumberUtil.onlyDigit(mobile);
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(R.string.mobile_phone);
            Map<String, String> vars = new HashMap<>();
            vars.put("result", "no_phone");
            if (mShowType == 1) {
                DataReportManager.getInstance().reportEvent("signup_send_click", vars);
            } else {
                DataReportManager.getInstance().reportEvent("forgotpw_send_click", vars);
            }
            return;
        }

        if (mShowType == 1) {
            // In GDPR mode the dialog's positive button checks the box and calls this method
            // again. The second pass gets past this check and sends. Outside GDPR mode a toast
            // asks the user to accept.
            if (!mRbProtocol.isChecked()) {
                if(isGdprUs){
                    CommonTextDialog commonTextDialog = new CommonTextDialog(this);

                    commonTextDialog.setPositiveButtonText(ResourceUtils.getString(R.string.gdpr_signup_button1))
                            .setNegativeButtonText(ResourceUtils.getString(R.string.gdpr_signup_button2));
                    commonTextDialog.setMessage(getUserAgreementText(getGdprMsg(ResourceUtils.getString(R.string.gdpr_signup_text2))));
                    commonTextDialog.setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener(){
                        @Override
                        public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                            dialog.dismissDialog();
                        }

                        @Override
                        public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                            mRbProtocol.setChecked(true);
                            sendSmsCodeClick();
                            dialog.dismissDialog();
                        }
                    }).setCancelable(true)
                            .show();
                } else{
                    ToastUtil.showShort(R.string.toast_protocol);
                }
                return;
            }
            // The flag is raised before the call so a second tap is ignored until a success or
            // error callback clears it.
            isSendingCode = true;
            presenter.registerSendSmsOrCall(mAreaCode, mobile, 0);
        } else if (mShowType == 2) {
            isSendingCode = true;
            presenter.forgetPasswordSendSmsOrCall(mAreaCode, mobile, 0);
        }
    }

    /**
     * With both location permissions, the area-code picker opens with request 3001, handled in
     * onActivityResult. Otherwise a permission request is made and its outcome returns through the
     * generated listener.
     */
    void chooseAreaCodeClick() {
        String[] pression = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (PermissionUtils.hasSelfPermissions(this, pression)) {
            PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("CHOOSE_AREA_CODE"), 3001);
        } else {
            PermissionCompat.requestPermission(this, pression);
        }
    }

    /**
     * After the grant, only a fresh AreaCodeUtil lookup is started. The picker does not open until
     * the user taps again.
     */
    void granted() {
        updateCountryCode();
    }

    /**
     * Explains that the area code needs location. The positive button asks for both permissions
     * again, and outside taps cannot dismiss the dialog.
     */
    void onDenied() {
        String msg = ResourceUtils.getString(R.string.signupin_areacode_rquire)
                .concat("\n").concat(ResourceUtils.getString(R.string.power_location_require));
        new CommonTextDialog(this).setMessage(msg).setPositiveButtonText(ResourceUtils.getString(R.string.power_popup_use))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                        String[] pression = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                        PermissionCompat.requestPermission(RegisterOrFindPwdActivity.this, pression);
                        dialog.dismissDialog();
                    }
                }).setOutsideCancelable(false).show();
    }

    /**
     * Still starts an AreaCodeUtil lookup, then shows the combined hint as a toast.
     */
    void onNeverAsk() {
        updateCountryCode();
        String msg = ResourceUtils.getString(R.string.location_nomorenotice_remind)
                .concat(ResourceUtils.getString(R.string.power_location_require));
        ToastUtil.showShort(msg);
    }

    void onShowRationale() {
    }

    /**
     * In GDPR mode the whole text view does nothing on click. The links inside it act instead,
     * through the spans and LinkMovementMethod.
     */
    void protocolClick() {
        if(!isGdprUs){
            String url = iLoginSdkApi.getWebUrl("WEB_ARTICLE_STATIC_PROTOCOL_URL");
            iLoginSdkApi.goToWebBrowerActivity(this, getString(R.string.register_agreement), url);
        }
    }

    /**
     * Each fixed button maps to one list index and does nothing while the list is null or too
     * short. Button one needs at least one entry, two needs two, three needs three.
     */
    void btnOneClick() {
        showSoftKeyBoard(mEtMobile,false);
        if (mPlatformInfoList != null && mPlatformInfoList.size() >= 1) {
            doThirdLogin(mPlatformInfoList.get(0).getType(), 2);
        }
    }

    void btnTwoClick() {
        showSoftKeyBoard(mEtMobile,false);
        if (mPlatformInfoList != null && mPlatformInfoList.size() >= 2) {
            doThirdLogin(mPlatformInfoList.get(1).getType(), 2);
        }
    }

    void btnThreeClick() {
        showSoftKeyBoard(mEtMobile,false);
        if (mPlatformInfoList != null && mPlatformInfoList.size() >= 3) {
            doThirdLogin(mPlatformInfoList.get(2).getType(), 2);
        }
    }

    /**
     * Shows the entries from index 3 on. For example, five platforms give a dialog with the two at
     * indexes 3 and 4. A tap on a non-null item closes the dialog and starts that platform's
     * login.
     */
    void morePlatformClick() {
        showSoftKeyBoard(mEtMobile,false);
        if (mPlatformInfoList != null && mPlatformInfoList.size() > 3) {
            ThirdPlatformBottomDialog dialog = new ThirdPlatformBottomDialog(this);
            dialog.show(mPlatformInfoList.subList(3, mPlatformInfoList.size()),
                    new BaseRcvAdapter.OnItemClickListener<PlatformInfo>() {
                        @Override
                        public void onItemClick(View view, PlatformInfo model, int position) {
                            if (model != null) {
                                dialog.dismiss();
                                doThirdLogin(model.getType(), 2);
                            }
                        }
                    });
        }
    }

    private void updateCountryCode(){
        AreaCodeUtil.getAreaCode(this);
    }

    /**
     * Both views are refreshed together, and the flag is resolved from both codes through
     * AreaCodeUtil.getFlagResId.
     */
    private void updateCountryCodeUI(){
        mTvAreaCode.setText(mAreaCode);
        int flagRes = AreaCodeUtil.getFlagResId(mAreaCode,mCountryCode);
        mIvFlag.setImageResource(flagRes);
    }

    /**
     * Unlocks sending and reports success for sign-up or recovery. It then opens code entry with
     * request 3002, passing the field text as shown, both codes, the show type and the origin.
     */
    @Override
    public void onSendSmsCodeSuccess(String mobile) {
        isSendingCode = false;
        ToastUtil.showShort(R.string.send_code_success);
        Map<String, String> vars = new HashMap<>();
        vars.put("result", "success");
        if (mShowType == 1) {
            DataReportManager.getInstance().reportEvent("signup_send_click", vars);
        } else if (mShowType == 2) {
            DataReportManager.getInstance().reportEvent("forgotpw_send_click", vars);
        }
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mEtMobile.getText().toString());
        bundle.putString("area_code", mAreaCode);
        bundle.putString("country_code",mCountryCode);
        bundle.putInt("show_type", mShowType);
        bundle.putString("from", mFrom);
        readyGoForResult(VerificationCodeInputActivity.class, 3002, bundle);
    }

    @Override
    public void onSendVoiceCodeSuccess(String mobile) {

    }

    /**
     * Code 1014 shows a dialog only for sign-up when iLoginSdkApi.isAGroup() is true, and a toast
     * otherwise. Every other code toasts getErrorMessage. The report label comes from the code:
     * 50006 gives "network_anomaly" and 1234 gives "other[1234]".
     */
    @Override
    public void onSendCodeError(int code, String message, int type) {
        if (code == 1014) {
            if(mShowType == 1 && iLoginSdkApi.isAGroup()){
                DataReportManager.getInstance().reportEvent("signup_phoneerror_popup_show",null);
                showMobileFormatDialog(message);
            } else{
                DataReportManager.getInstance().reportEvent("signup_phoneerror_toast_show",null);
                ToastUtil.showShort("[" + code + "]"+ ResourceUtils.getString(R.string.login_phone_error_popup_title));
            }
        } else {
            ToastUtil.showShort(getErrorMessage(code, message));
        }

        isSendingCode = false;

        Map<String, String> vars = new HashMap<>();
        String result = "";
        switch (code) {
            case 210003: {
                result = "too_many_mistakes";
                break;
            }
            case 50003:
            case 50006: {
                result = "network_anomaly";
                break;
            }
            case 2002:{
                result = "already_registered";
                break;
            }
            default: {
                result = "other[" + code + "]";
                break;
            }
        }

        vars.put("result", result);
        if (mShowType == 1) {
            // During sign-up, code 2002 (reported as already_registered) also offers to go to
            // login through showLoginDialog.
            if(code == 2002){
                showLoginDialog();
            }
            DataReportManager.getInstance().reportEvent("signup_send_click", vars);
        } else {
            DataReportManager.getInstance().reportEvent("forgotpw_send_click", vars);
        }
    }

    /**
     * The positive button hands back the number and both codes with result_code 1 and RESULT_OK,
     * then finishes this screen. Cancel only reports and dismisses.
     */
    private void showLoginDialog(){
        DataReportManager.getInstance().reportEvent("signup_phone_already_registered_popup",null);
        CommonTextDialog commonTextDialog = new CommonTextDialog(this);
        commonTextDialog.setMessage(ResourceUtils.getString(R.string.me_signin_done))
                .setPositiveButtonText(ResourceUtils.getString(R.string.me_signin_go))
                .setNegativeButtonText(ResourceUtils.getString(R.string.cancel))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                        DataReportManager.getInstance().reportEvent("signup_phone_popup_cancel_click",null);
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                        dialog.dismissDialog();
                        Intent intent = new Intent();
                        intent.putExtra("area_code",mAreaCode);
                        intent.putExtra("country_code",mCountryCode);
                        intent.putExtra("mobile",mEtMobile.getText().toString());

                        intent.putExtra("result_code",1);
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                }).setOutsideCancelable(false).show();
    }

    /**
     * Single-button dialog showing the server message left-aligned; outside taps cannot dismiss
     * it.
     */
    private void showMobileFormatDialog(String message) {
        CommonTextDialog accountIsFrozenDialog = new CommonTextDialog(this);
        accountIsFrozenDialog.setTitle(ResourceUtils.getString(R.string.login_phone_error_popup_title))
                .setSubTitle(ResourceUtils.getString(R.string.login_phone_error_popup_title2))
                .setSubTitleGravity(Gravity.START)
                .setMessage(message)
                .setMessageGravity(Gravity.START)
                .setNegativeButtonVisibility(false)
                .setPositiveButtonText(ResourceUtils.getString(R.string.confirm))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                        dialog.dismissDialog();
                    }
                }).setOutsideCancelable(false).show();
    }

    /**
     * A null list keeps the current one. On failure the existing list, possibly the local one, is
     * simply redrawn.
     */
    @Override
    public void onGetThirdPlatformListSuccess(List<PlatformInfo> list) {
        if (list != null) {
            mPlatformInfoList = ThirdLoginUtil.filterPlatform(list);
            refreshThirdLoginUI();
        }
    }

    @Override
    public void onGetThirdPlatformListFail(int code, String message) {
        refreshThirdLoginUI();
    }

    /**
     * The more button appears only above three entries. The icons are set only with at least
     * three, so with fewer the buttons keep their layout images. Example: exactly three entries
     * hide "more" and set all three icons.
     */
    public void refreshThirdLoginUI() {
        if (mPlatformInfoList != null) {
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

    /**
     * Tapping the background hides the keyboard, but only when the number field has focus.
     */
    @Override
    public void onClick(View v) {
        if(v == mLnRoot){
            if(mEtMobile.isFocused()){
                showSoftKeyBoard(mEtMobile,false);
            }
        }
    }

    /**
     * Hides the keyboard before every finish, including the ones triggered by results and dialogs.
     */
    @Override
    public void finish() {
        showSoftKeyBoard(mEtMobile,false);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (mShowType == 1) {
            Map<String, String> vars = new HashMap<>();
            vars.put("from", "phonenumber");
            DataReportManager.getInstance().reportEvent("back_click", vars);
        }
        super.onBackPressed();
    }

    /**
     * Undoes initViewsAndEvents: unregisters the area-code listener and drops pending handler
     * tasks so no callback touches destroyed views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AreaCodeUtil.unRegisterCountryCodeListener(mOnGetCountryCodeListener);
        mOnGetCountryCodeListener = null;

        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A verified code finishes this screen with RESULT_OK. Other results also finish it,
        // unless the data carries cancel_from_input_code=true; in that case the user stays here to
        // edit the number.
        if (requestCode == 3002) {
            if(resultCode == RESULT_OK){
                setResult(resultCode);
                finish();
            }else{
                if (data == null|| !data.getBooleanExtra("cancel_from_input_code",false)) {
                    setResult(resultCode);
                    finish();
                }
            }
        } else if(requestCode == 3001){
            // The picker result is applied only when both codes are non-empty, so the pair is
            // never half-updated.
            if(data != null){
                String areaCode = data.getStringExtra("area_code");
                String countryCode = data.getStringExtra("country_code");

                if(!TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(countryCode)){
                    mAreaCode = areaCode;
                    mCountryCode = countryCode;
                    updateCountryCodeUI();
                }
            }
        } else{
            // Other request codes go to third-party login. Results without data are forwarded only
            // for request 140 with result code 0.
            if (data != null) {
                iLoginSdkApi.onActivityResultForThirdLogin(requestCode, resultCode, data);
            } else if (requestCode == 140) {
                if (resultCode == 0) {
                    iLoginSdkApi.onActivityResultForThirdLogin(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Maps mLoginMode to the reported platform name. An unlisted mode leaves "mode" out of both
     * maps. Both events are then sent, and the screen finishes with RESULT_OK.
     */
    @Override
    public void onLoginSuccess() {
        ToastUtil.showShort(R.string.logged_in);
        Map<String, String> vars = new HashMap<>();
        Map<String, String> extraVar = new HashMap<>();
        extraVar.put("from", "signup_phone");
        if ("google".equals(mLoginMode)) {
            vars.put("mode", "Google");
            extraVar.put("mode", "Google");
        } else if ("facebook".equals(mLoginMode)) {
            vars.put("mode", "Facebook");
            extraVar.put("mode", "Facebook");
        } else if ("twitter".equals(mLoginMode)) {
            vars.put("mode", "Twitter");
            extraVar.put("mode", "Twitter");
        } else if ("line".equals(mLoginMode)) {
            vars.put("mode", "Line");
            extraVar.put("mode", "Line");
        } else if ("instagram".equals(mLoginMode)) {
            vars.put("mode", "Instagram");
            extraVar.put("mode", "Instagram");
        }
        DataReportManager.getInstance().reportEvent("signup_phone_platform_success", vars);
        DataReportManager.getInstance().reportEvent("all_platform_success", extraVar);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoginFail(int code, String msg) {
        // Code -1 only logs "cancel". An empty message gives a generic failure toast, the
        // network-style codes 50003, 59999 and 50006 ask to try again, 2017 shows nothing, and
        // anything else toasts getErrorMessage.
        if (code == -1) {
            LogUtil.e("Login", "cancel");
        } else {
            if (TextUtils.isEmpty(msg)) {
                ToastUtil.showShort("[" + code + "]" + ResourceUtils.getString(R.string.third_login_failed));
            } else {
                switch (code) {
                    case 50003:
                    case 59999:
                    case 50006: {
                        ToastUtil.showShort("[" + code + "]" + ResourceUtils.getString(R.string.try_again));
                        break;
                    }
                    case 2017: {

                        break;
                    }
                    default:
                        ToastUtil.showShort(getErrorMessage(code, msg));
                        break;
                }
            }

        }

        Map<String, String> vars = new HashMap<>();
        Map<String, String> extraVar = new HashMap<>();
        // Example: mode "google", code 50003, message "timeout" reports "[50003]timeout" under
        // signup_phone_google_fail and all_google_fail.
        vars.put("result", "[" + code + "]" + msg);
        extraVar.put("result", "[" + code + "]" + msg);
        extraVar.put("from", "signup_phone");

        String messageId;
        String messageIdEx;
        if ("google".equals(mLoginMode)) {
            messageId = "signup_phone_google_fail";
            messageIdEx = "all_google_fail";
        } else if ("twitter".equals(mLoginMode)) {
            messageId = "signup_phone_twitter_fail";
            messageIdEx = "all_twitter_fail";
        } else if ("facebook".equals(mLoginMode)) {
            messageId = "signup_phone_facebook_fail";
            messageIdEx = "all_facebook_fail";
        } else if ("line".equals(mLoginMode)) {
            messageId = "signup_phone_line_fail";
            messageIdEx = "all_line_fail";
        } else if ("instagram".equals(mLoginMode)) {
            messageId = "signup_phone_ins_fail";
            messageIdEx = "all_ins_fail";
        } else {
            messageId = "signup_phone_zalo_fail";
            messageIdEx = "all_zalo_fail";
        }
        DataReportManager.getInstance().reportEvent(messageId, vars);
        DataReportManager.getInstance().reportEvent(messageIdEx, extraVar);
    }

    @Override
    public void onCheckPersonLegalStatus(boolean isLegal) {

    }

    /**
     * Enters GDPR mode only when the list is non-empty and contains the device location code.
     * Entering it unchecks the box and replaces the protocol text with linked text made clickable
     * by LinkMovementMethod. Leaving the mode only clears the flag and does not restore the
     * earlier text.
     */
    @Override
    public void onCheckGdprUs(List<String> list) {
        if(list != null && list.size() > 0){
            String locationCode = NiMoAppApi.getLocationCode();
            if(!CommonUtil.isEmpty(locationCode) && list.contains(locationCode)){
                isGdprUs = true;
                mRbProtocol.setChecked(false);
                String msg = getGdprMsg(ResourceUtils.getString(R.string.gdpr_signup_text1));
                mTvProtocol.setText(getUserAgreementText(msg));
                mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            } else{
                isGdprUs = false;
            }
        } else{
            isGdprUs = false;
        }
    }
}
