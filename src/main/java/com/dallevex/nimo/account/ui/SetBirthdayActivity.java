/*
 * Collects a birthday through a date picker during sign-up and decides the next step from the
 * "show_type" extra. Mode 8 is phone sign-up: an adult birthday forwards the phone credentials and
 * birthday to SetPasswordActivity under request code 3002, and this screen closes with RESULT_OK
 * when that one does. Mode 9 is third-party login: the birthday is written into the
 * ThirdLoginResult decoded from JSON and handed to the presenter, and the login callbacks here
 * toast errors or post LoginSuccessEvent. A birthday that fails the adult check shows a dialog
 * with an agreement link instead. Analytics events record entry, the check outcome and dialog
 * clicks.
 */
package com.dallevex.nimo.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.ui.dialog.DatePickerDialogFragment;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.login.server.event.LoginSuccessEvent;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.TimeUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SetBirthdayActivity extends BaseAccountActivity implements View.OnClickListener {
    private static final int LOGIN_REQUEST_CODE_SET_BIRTHDAY = 0x0f;
    /**
     * Set only in mode 8 and forwarded unchanged to the password screen, along with the area code
     * and mobile below.
     */
    private String mSmsCode;
    private String mSessionData;

    private String mAreaCode;
    private String mMobile;

    LinearLayout llt_birthday_root;
    EditText mEdBirthday;//输入生日

    /**
     * Decoded only in mode 9 from a non-empty "birthDayValue" extra. It stays null otherwise, and
     * in that case an adult birthday in mode 9 does nothing.
     */
    private ThirdLoginResult thirdLoginResult;

    /**
     * Milliseconds parsed by TimeUtils.stringDay2Millis from the "day-month-year" text. This is
     * the value checked for adulthood and then forwarded or stored.
     */
    private long birthdayTime;
    private int mYear;
    private int mMonth;
    private int mDay;

    private int roundRadius;
    private float[] mRadius;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set_birthday;
    }

    @Override
    public void findView() {

        llt_birthday_root = findViewById(R.id.llt_birthday_root);
        mEdBirthday = findViewById(R.id.et_birthday);

    }

    @Override
    protected void initViewsAndEvents() {
        setToolBarTitle("set birthday");
        roundRadius = DensityUtil.dip2px(NiMoAppApi.getApplication(), 3);
        mRadius = new float[]{roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius};
        // The field opens the date picker on click, so the birthday comes only from the picker.
        mEdBirthday.setOnClickListener(this);
    }

    /**
     * Shows a toast, broadcasts LoginSuccessEvent, then reports the registration country, which
     * reads the user info held by UserMgr, before closing the screen.
     */
    @Override
    public void onLoginSuccess() {
        ToastUtil.showShort(R.string.logged_in);
        EventBusManager.post(new LoginSuccessEvent());
        reportRegisterCountryCode();
        finish();
    }

    /**
     * Returns without reporting when UserMgr has no user info.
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
        // Maps locate way 1 to "sim" and 2 to "ip"; any other value, for example 0, reports
        // "system".
        String finalUseLocateWay =  locateWay == 1 ? "sim" : (locateWay == 2 ? "ip" : "system");

        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("registerUdbId", String.valueOf(udbUserId));
        eventParams.put("registerCountryCode", registerCountryCode);
        eventParams.put("finalUseCountryCode", finalUseCountryCode);
        eventParams.put("finalUseLocateWay", finalUseLocateWay);
        DataReportManager.getInstance().reportEvent("register_user_country_code", eventParams);
    }

    /**
     * Error code -1 is treated as a cancel and only logged. An empty message toasts the bracketed
     * code plus a generic failure text. Codes 50003, 50006 and 59999 get a retry text, for example
     * "[50006]" followed by the try_again string. Code 2017 shows nothing, and every other code
     * toasts getErrorMessage.
     */
    @Override
    public void onLoginFail(int erroCode, String msg) {

        if (erroCode == -1) {//取消
            LogUtil.e("Login", "cancel");
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showShort("[" + erroCode + "]" + ResourceUtils.getString(R.string.third_login_failed));
            return;
        }

        switch (erroCode) {
            case 50003:
            case 50006:
            case 59999:
                ToastUtil.showShort("[" + erroCode + "]" + ResourceUtils.getString(R.string.try_again));
                return;
            case 2017:
                return;
            default:
                break;
        }

        ToastUtil.showShort(getErrorMessage(erroCode, msg));
    }

    @Override
    public void onCheckPersonLegalStatus(boolean isLegal) {

    }

    /**
     * Extras are read in mode order: mode 8 keeps the phone credentials, mode 9 decodes the
     * third-party result, and other modes store nothing extra. The entry event is sent last
     * because it reads the decoded result.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mShowType = extras.getInt("show_type");
        mFrom = extras.getString("from");

        if (mShowType == 8) {
            mMobile = extras.getString("mobile");
            mSmsCode = extras.getString("sms_code");
            mSessionData = extras.getString("session_data");
            mAreaCode = extras.getString("area_code");
        } else if (mShowType == 9) {
            String birthDayValue = extras.getString("birthDayValue", "");
            if (!CommonUtil.isEmpty(birthDayValue)) {
                thirdLoginResult = new Gson().fromJson(birthDayValue, ThirdLoginResult.class);
            }
        }
        dataTrackReport(mShowType);

    }

    /**
     * "from" is filled only for mode 8, or for mode 9 with one of four known open types. In every
     * other case the event still goes out, with an empty map.
     */
    private void dataTrackReport(int mShowType) {
        Map<String, String> eventParams = new HashMap<String, String>();
        if (mShowType == 8) {
            eventParams.put("from", "phone");
        } else if (mShowType == 9) {
            if (thirdLoginResult != null) {
                if (thirdLoginResult.openType == OpenType.FB) {
                    eventParams.put("from", "facebook");
                } else if (thirdLoginResult.openType == OpenType.TW) {
                    eventParams.put("from", "twitter");
                } else if (thirdLoginResult.openType == OpenType.INS) {
                    eventParams.put("from", "ins");
                } else if (thirdLoginResult.openType == OpenType.LINE) {
                    eventParams.put("from", "line");
                }
            }
        }
        DataReportManager.getInstance().reportEvent("bitth_write_enter",eventParams);
    }

    @Override
    public void onSendCodeError(int errorCode, String errorMsg, int seconds) {

    }

    @Override
    public void onSendVoiceCodeSuccess(String session) {

    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before the picker opens.
        if (v == mEdBirthday) {
            showSoftKeyBoard(mEdBirthday, false);
            showBirthDayChoose();
        }
    }

    private void showBirthDayChoose() {
        // Looks the picker up by its class-name tag first. While one is already attached, a tap
        // adds nothing, so repeated taps do not stack pickers.
        DatePickerDialogFragment dialogFragment = (DatePickerDialogFragment) getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.class.getName());
        if (dialogFragment == null) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Opens on the first of January twenty years back; for a current year Y the initial
            // date is Y-20, 1, 1.
            dialogFragment = new DatePickerDialogFragment(currentYear - 20, 1, 1);
            dialogFragment.setOnDateChooseListener(new DatePickerDialogFragment.OnDateChooseListener() {
                @Override
                public void onDateChoose(int year, int month, int day) {
                    mYear = year;
                    mMonth = month;
                    mDay = day;
                    // The text is built without zero padding, for example day 5 and month 3 give
                    // "5-3-" followed by the year. The same string is then parsed into
                    // birthdayTime.
                    mEdBirthday.setText(mDay + "-" + mMonth + "-" + mYear);
                    birthdayTime = TimeUtils.stringDay2Millis(mDay + "-" + mMonth + "-" + mYear);
                    // Every choice is checked immediately; there is no separate confirm step.
                    checkBirthday();
                }
            });
            // commitAllowingStateLoss lets the add go through even after the activity state is
            // saved, instead of throwing.
            getSupportFragmentManager().beginTransaction().add(dialogFragment, DatePickerDialogFragment.class.getName()).commitAllowingStateLoss();
        }
    }

    /**
     * TimeUtils.checkAdult decides the branch. Only mode 8 reports "success". A failed check
     * reports "non18", shows the dialog and stays on this screen, so the user can pick again.
     */
    private void checkBirthday() {
        boolean checkAdult = TimeUtils.checkAdult(birthdayTime);
        if (checkAdult) {
            if (mShowType == 8) {
                dataTrackBirthReport("success");
                Bundle bundle = new Bundle();
                // show_type 1 is the registration type that SetPasswordActivity uses to read
                // "birthday" and call register.
                bundle.putInt("show_type", 1);
                bundle.putString("mobile", mMobile);
                bundle.putString("area_code", mAreaCode);
                bundle.putString("sms_code", mSmsCode);
                bundle.putString("session_data", mSessionData);
                bundle.putLong("birthday", birthdayTime);
                bundle.putString("from", mFrom);
                // 3002 matches the request code checked in onActivityResult.
                readyGoForResult(SetPasswordActivity.class, 3002, bundle);
            } else if (mShowType == 9) {
                if(this.thirdLoginResult != null){
                    this.thirdLoginResult.birthDay = birthdayTime;
                    presenter.thirdSetBirthDayLogin(this.thirdLoginResult);
                }
            }
        } else {
            dataTrackBirthReport("non18");
            // The dialog has only a positive button; pressing it dismisses the dialog and reports
            // "confirm".
            new CommonTextDialog(SetBirthdayActivity.this)
                    .setMessage(ResourceUtils.getString(R.string.signup_account_create_poppup))
                    .setSubMessage(getDialogString())
                    .setNegativeButtonVisibility(false)
                    .setPositiveButtonVisibility(true)
                    .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                            dialog.dismissDialog();
                            DataTrackReport("confirm");
                        }

                        @Override
                        public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                        }
                    }).show();
        }
    }

    /**
     * The index of the first '%' is taken before formatting, so it marks where the substituted
     * text begins, provided no earlier '%' exists. For example, the format "Read %s now" with
     * "terms" gives "Read terms now", index 5, and both spans cover 5 to 10. The format must
     * contain the placeholder.
     */
    private SpannableStringBuilder getDialogString() {
        String formatString = ResourceUtils.getString(R.string.signup_account_agreement);
        String chargeUsStr = ResourceUtils.getString(R.string.signup_account_agreement2);
        int index = formatString.indexOf("%");
        String allStr = String.format(formatString, chargeUsStr);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(allStr);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                jumpBirthdayTipH5();
            }
        }, index, index + chargeUsStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_color_6f00ed)),
                index, index + chargeUsStr.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return builder;
    }

    /**
     * Opens the page stored under the "WEB_SET_BIRTHDAY_URL" key, then reports an "useragreement"
     * click.
     */
    private void jumpBirthdayTipH5() {
        iLoginSdkApi.goToWebBrowerActivity(this, "", iLoginSdkApi.getWebUrl("WEB_SET_BIRTHDAY_URL"));
        DataTrackReport("useragreement");
    }

    /**
     * Sends the dialog click event, where button is "confirm" or "useragreement".
     */
    private void DataTrackReport(String button) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("button", button);
        DataReportManager.getInstance().reportEvent("non_eighteen_poppup_click", eventParams);
    }

    /**
     * situation is "success" or "non18", matching the two outcomes of checkBirthday.
     */
    private void dataTrackBirthReport(String situation) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("situation", situation);
        DataReportManager.getInstance().reportEvent("birth_write_confirm", eventParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 3002 ending with RESULT_OK passes the result up and closes. A cancel leaves
        // the user here to choose another date.
        if (requestCode == 3002) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode);
                finish();
            }
        }
    }
}
