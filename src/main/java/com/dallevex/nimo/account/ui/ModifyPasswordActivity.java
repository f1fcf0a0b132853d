/*
 * Shows the change-password entry page. If the account has a bound phone, it sends a verification
 * code to that phone; if not, it offers to bind one first. initViewsAndEvents wires the two
 * buttons and chooses between the masked number and the bind reminder, and onCreate reports which
 * of those two states the user entered in. A successful send forwards the returned session data to
 * VerificationCodeInputActivity. That page and BindPhoneActivity both use request code 3002, so
 * onActivityResult handles them in one branch.
 */
package com.dallevex.nimo.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseAccountActivity{

    public final static String PARAM_PHONE_NUMBER = "number";

    LinearLayout mLnRoot;

    TextView mTvPhoneNumber;
    TextView mBtnRebindPhone;
    LinearLayout mLnRemindContainer;
    TextView mBtnBindNow;
    /**
     * Read from the extras, then replaced by the value from each successful SMS send; this is what
     * the code input page receives.
     */
    private String mSessionData = "";

    private void setListener() {
        findViewById(R.id.btn_modify_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCodeClick();
            }
        });
        findViewById(R.id.btn_bind_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindNowClick();
            }
        });
    }

    /**
     * Acts only when logged in; otherwise both views keep their layout-defined visibility. An
     * empty mobileMask counts as no bound phone, so the bind reminder shows instead of the number.
     */
    private void updateUI(){
        if (UserMgr.getInstance().isLogged()){
            if (CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask)){
                mLnRemindContainer.setVisibility(View.VISIBLE);
            }else{
                mLnRemindContainer.setVisibility(View.GONE);
                CommonUtil.setTextViewLTR(mTvPhoneNumber);
                mTvPhoneNumber.setVisibility(View.VISIBLE);
                mTvPhoneNumber.setText(UserMgr.getInstance().getUserInfo().mobileMask);
            }
        }
    }

    /**
     * Opens the bind page with show_type 4 and from change_pw under request 3002, the same code
     * the verification page uses, so its result takes the same path in onActivityResult.
     */
    void BindNowClick(){
        DataReportManager.getInstance().reportEvent("gobind_click", null);
        Bundle bundle = new Bundle();
        bundle.putInt("show_type", 4);
        bundle.putString("from", "change_pw");
        readyGoForResult(BindPhoneActivity.class, 3002, bundle);
    }

    @Override
    public void findView() {
        mLnRoot = findViewById(R.id.ln_root);
        mTvPhoneNumber = findViewById(R.id.tv_phone_number);
        mBtnRebindPhone = findViewById(R.id.btn_modify_send);
        mLnRemindContainer = findViewById(R.id.ln_remind_container);
        mBtnBindNow = findViewById(R.id.btn_bind_now);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSessionData = extras.getString("session_data");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setListener();
        updateUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Success is passed back to the caller and closes this page. Any other result does the
        // same, unless the child set cancel_from_input_code.
        if(requestCode == 3002){
            if (resultCode == RESULT_OK){
                setResult(resultCode);
                finish();
            }else if (data != null && data.getBooleanExtra("cancel_from_input_code", false)){
                // cancelled on the code input page: stay on this page
            }else {
                setResult(resultCode);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same bound-phone test as updateUI: logged in with a non-empty mobileMask
        // reports already_bind, and anything else, including being logged out, reports no_bind.
        if (UserMgr.getInstance().isLogged() && !CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask)) {
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put("type", "already_bind");
            DataReportManager.getInstance().reportEvent("changpw_enter", eventParams);
        } else {
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put("type", "no_bind");
            DataReportManager.getInstance().reportEvent("changpw_enter", eventParams);
        }
    }

    @Override
    public void onSendCodeError(int yyCode, String message, int showType) {
        // Codes 2005 and 60006 show the login-expired text prefixed with the code in brackets,
        // e.g. [2005] followed by the message; every other code uses getErrorMessage.
        if (yyCode == 2005 || yyCode == 60006) {
            ToastUtil.showShort("[" + yyCode + "]" + ResourceUtils.getString(R.string.nm_error_login_expired));
        } else {
            ToastUtil.showShort(getErrorMessage(yyCode, message));
        }

        String result = null;
        // Maps the code to a report label: 210004 and 210005 become too_many_mistakes, 50003 and
        // 50006 network_anomaly, and anything else keeps its number, e.g. 404 becomes other[404].
        switch (yyCode){
            case 210004:
            case 210005:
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

        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("result", result);
        DataReportManager.getInstance().reportEvent("changpw_send_click", eventParams);
    }

    @Override
    public void onSendSmsCodeSuccess(String sessionData) {
        super.onSendSmsCodeSuccess(sessionData);
        ToastUtil.showShort(R.string.send_code_success);
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("result", "success");
        DataReportManager.getInstance().reportEvent("changpw_send_click", eventParams);

        // Forwards the new session data with the current mShowType under request 3002; the success
        // event is already reported at this point.
        mSessionData = sessionData;
        Bundle bundle = new Bundle();
        bundle.putString("session_data", mSessionData);
        bundle.putInt("show_type", mShowType);
        readyGoForResult(VerificationCodeInputActivity.class, 3002, bundle);
    }

    @Override
    public void onCheckPersonLegalStatus(boolean isLegal) {

    }

    @Override
    public void onSendVoiceCodeSuccess(String sessionData) {
    }

    /**
     * Hands the send to the presenter with argument 0; this page collects no number of its own, so
     * nothing is checked before the call.
     */
    void sendSmsCodeClick() {
        presenter.modifyPasswordSendSmsOrCall(0);
    }
}
