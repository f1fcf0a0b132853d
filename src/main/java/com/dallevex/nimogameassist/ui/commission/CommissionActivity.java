/*
 * Shows a streamer's gem balances, a recent commission-conversion record and styled account tips,
 * and leads to detail, help and withdrawal screens. onCreate binds views and click handlers first,
 * then styles the tips text and starts two balance requests and one commission-flow request, each
 * tracked with addDisposable. Balance results go through setBalanceText and setUsdText. The flow
 * result fills flowLayout and may raise a status dialog at most once per UTC month, with the last
 * check day kept in the default PrefStore. Tapping withdraw either starts phone binding (request
 * code 111, handled in onActivityResult) or opens the withdrawal page and sets a flag that
 * onResume turns into a sticky UpdateCommission event.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.webjs.UrlUtils;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.anchor.commission.event.UpdateCommission;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeBalanceDataBean;
import com.dallevex.nimogameassist.bean.request.CommissionFlowResponse;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.exception.BusinessException;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ErrorHandler;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.web.MyWebViewActivity;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;

import app.prefs.PrefStore;
import welnorex.RequestHeaders;
import app.rx.RxUtils;
import app.rx.ViewClicks;
import commission.CommissionApi;
import log.core.LogManager;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CommissionActivity extends BaseAppCompatActivity {
    private TextView blueGemsUsd;
    private TextView blueGemText;
    private TextView commissionHelp;
    private TextView commissionTips;
    private ImageView backButton;
    private ImageView blueGemHelp;
    private ImageView gemstoneHelp;
    private RelativeLayout flowLayout;
    private LinearLayout gemstoneDetailLayout;
    private LinearLayout commissionDetailLayout;
    private TextView redGemText;
    private TextView redGemsUsd;
    private TextView commissionWithdrawText;
    private ObjectAnimator redAnimator;
    private ObjectAnimator blueAnimator;
    /**
     * Set only when the withdrawal page is opened. onResume clears it and posts one sticky
     * UpdateCommission event, so returning from that page posts once and other resumes post
     * nothing.
     */
    private boolean pendingCommissionRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_commission);
        // initView must run first, because setupTips and every network callback write into the
        // views it looks up, and those fields stay null until then.
        initView();
        initData();
        loadGemBalances();
        loadCommissionFlow();
    }

    /**
     * Returns the template untouched when it is empty, when no arguments are given, or when
     * String.format throws (for example, a placeholder that does not match the argument type). The
     * failure is printed and logged instead of thrown, so callers always get displayable text.
     */
    private String formatString(@NonNull String template, Object... args) {
        try {
            if (TextUtils.isEmpty(template) || args == null || args.length == 0) {
                return template;
            }
            return String.format(template, args);
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.infoTagAt(7, "formatString", "format exception source : " + template);
            LogManager.infoTagAt(7, "formatString " + template, e);
            return template;
        }
    }

    private void setBalanceText(final TextView view, final String balance) {
        // The update is posted to the main thread, so this method can be called from whatever
        // thread the balance callback runs on.
        RxUtils.runOnMainThread(new Runnable() {
            public void run() {
                // An empty or null balance is shown as "0" and keeps the current text size.
                if (TextUtils.isEmpty(balance)) {
                    view.setText("0");
                    return;
                }
                // Long values get a smaller font so they fit. A 13-character balance such as
                // "1234567890123" is shown at 30sp, while a 12-character one stays at 40sp.
                if (balance.length() > 12) {
                    view.setText(balance);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                } else {
                    view.setText(balance);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                }
            }
        });
    }

    private void setUsdText(TextView usdView, String usdAmount) {
        // The amount is put into the br_exchange_dollar template and then found again by its first
        // occurrence, so only that substring is emphasised.
        String format = formatString(getResources().getString(R.string.br_exchange_dollar), usdAmount);
        int startIndex = format.indexOf(usdAmount);
        int endIndex = startIndex + usdAmount.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(format);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Both spans cover the same range [startIndex, endIndex): bold plus 1.1x size. For
        // example, if the formatted text were "about 12.5 USD" with usdAmount "12.5", the range
        // would be 6 to 10.
        builder.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
        builder.setSpan(relativeSizeSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        usdView.setText(builder);
    }

    private void loadGemBalances() {
        // Requests the balance with code "1004" for the current user and puts the gem section of
        // the response into the red gem views. A failure never touches those views, so they keep
        // whatever they showed before.
        addDisposable(CommissionApi.getChargeBalance(NLoginApi.getUserInfo2(), "1004")
                .subscribe(new Consumer<ChargeBalanceDataBean>() {
                    @Override
                    public void accept(ChargeBalanceDataBean chargeBalanceDataBean) throws Exception {
                        // The useable balance goes through trimTrailingZeros twice before display.
                        // setBalanceText then picks the font size from the length of the result.
                        setBalanceText(redGemText, NumberFormatUtils.trimTrailingZeros(NumberFormatUtils.trimTrailingZeros(chargeBalanceDataBean.getData().getGem().getUseableBalance())));
                        setUsdText(redGemsUsd, chargeBalanceDataBean.getData().getGem().getOriginalUSD());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Business errors also appear as a short toast of the form
                        // "[code]message". Every error, business or not, is then passed to
                        // ErrorHandler and logged.
                        if (throwable instanceof BusinessException) {
                            BusinessException exception = (BusinessException) throwable;
                            BaseApi.getApi(IToastApi.class).show("[" + exception.code + "]" + exception.getMessage(), Toast.LENGTH_SHORT);
                        }
                        ErrorHandler.handleError(throwable);
                        LogUtils.d("jdoe CommissionActivity getGemstone throwable : " + throwable);
                    }
                }));
        // Same flow as the request above, but with code "1041", reading the bonus section of the
        // response into the blue gem views. The two requests run independently, so either pair of
        // views may update first, or alone.
        addDisposable(CommissionApi.getChargeBalance(NLoginApi.getUserInfo2(), "1041")
                .subscribe(new Consumer<ChargeBalanceDataBean>() {
                    @Override
                    public void accept(ChargeBalanceDataBean chargeBalanceDataBean) throws Exception {
                        setBalanceText(blueGemText, NumberFormatUtils.trimTrailingZeros(NumberFormatUtils.trimTrailingZeros(chargeBalanceDataBean.getData().getBonus().getUseableBalance())));
                        setUsdText(blueGemsUsd, chargeBalanceDataBean.getData().getBonus().getOriginalUSD());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof BusinessException) {
                            BusinessException exception = (BusinessException) throwable;
                            BaseApi.getApi(IToastApi.class).show("[" + exception.code + "]" + exception.getMessage(), Toast.LENGTH_SHORT);
                        }
                        ErrorHandler.handleError(throwable);
                        LogUtils.d("jdoe CommissionActivity getGemstone throwable : " + throwable);
                    }
                }));
    }

    /**
     * Styles each piece of the tip text by its position. It assumes the builder holds exactly the
     * pieces of spannableStings joined in order. A null builder or null array gives back an empty
     * builder instead.
     */
    private SpannableStringBuilder applyTipStyles(SpannableStringBuilder spannableStringBuilder, String[] spannableStings) {
        if (spannableStringBuilder != null && spannableStings != null) {
            RelativeSizeSpan NormalText = new RelativeSizeSpan(1.0f);
            RelativeSizeSpan HintText = new RelativeSizeSpan(0.95f);
            ForegroundColorSpan colorGrayCharSpline = new ForegroundColorSpan(getResources().getColor(R.color.br_common_normal_purple));
            ForegroundColorSpan aColorCharSpline = new ForegroundColorSpan(getResources().getColor(R.color.br_828282));
            // Start offset of the current piece within the builder. After each piece it grows by
            // that piece's length.
            int newSpiteTime = 0;

            for (int i = 0; i < spannableStings.length; i++) {
                // Pieces 0, 2 and 4 are the section headings and get the br_common_normal_purple
                // color at full size. Every other piece gets the br_828282 color at 0.95x size.
                // For example, with piece lengths 6 and 10, piece 0 is styled over 0 to 6 and
                // piece 1 over 6 to 16.
                if (i != 0 && i != 2 && i != 4) {
                    // CharacterStyle.wrap makes a fresh span on each call. Setting the same span
                    // object again would only move it to the new range, so just the last piece
                    // would end up styled.
                    spannableStringBuilder.setSpan(CharacterStyle.wrap(aColorCharSpline), newSpiteTime, newSpiteTime + spannableStings[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(CharacterStyle.wrap(HintText), newSpiteTime, newSpiteTime + spannableStings[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableStringBuilder.setSpan(CharacterStyle.wrap(colorGrayCharSpline), newSpiteTime, newSpiteTime + spannableStings[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(CharacterStyle.wrap(NormalText), newSpiteTime, newSpiteTime + spannableStings[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                newSpiteTime += spannableStings[i].length();
            }
            return spannableStringBuilder;
        } else {
            return new SpannableStringBuilder("");
        }
    }

    private void setupTips() {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // Eight pieces, each ending with a newline: headings at indices 0, 2 and 4, each followed
        // by bullet lines that start with "• ". This order must match the heading indices
        // hard-coded in applyTipStyles.
        String[] spannableStings = new String[]{getResources().getString(R.string.br_account_info_gems) + "\n", "• " + getResources().getString(R.string.br_account_info_gems_text) + "\n",
                getResources().getString(R.string.br_account_info_commission) + "\n", "• " + getResources().getString(R.string.br_account_info_commission_withdraw) + "\n",
                getResources().getString(R.string.br_account_info_withdraw) + "\n", "• " + getResources().getString(R.string.br_account_info_withdraw_payoneer) + "\n",
                "• " + getResources().getString(R.string.br_account_info_withdraw_amount) + "\n", "• " + getResources().getString(R.string.br_account_info_withdraw_help) + "\n"};
        // Pieces are appended in array order so that the running offsets in applyTipStyles line up
        // with the text.
        spannableBuilder.append(spannableStings[0]).append(spannableStings[1]).append(spannableStings[2]).append(spannableStings[3]).append(spannableStings[4]).append(spannableStings[5]).append(spannableStings[6]).append(spannableStings[7]);
        // Any exception while styling or setting the text is only printed, and in that case
        // commissionTips does not receive this text.
        try {
            spannableBuilder = applyTipStyles(spannableBuilder, spannableStings);
            commissionTips.setText(spannableBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        setupTips();
    }

    private void showFlowDialog(int flowStatus, CommissionFlowResponse.DataBean.FlowBean flowBean) {
        // flowStatus 1 selects the verifying message and 2 the verified one. Any other value gives
        // an empty message with the same title and buttons.
        if (flowBean == null) {
            return;
        }
        String title;
        if (flowStatus == 1) {
            title = getResources().getString(R.string.br_commission_convert_verfying_popup);
        } else if (flowStatus == 2) {
            title = getResources().getString(R.string.br_commission_convert_verfied_popup);
        } else {
            title = "";
        }
        DialogBuilder.create(this)
                .setDialogClass(ConfirmDialog.class)
                .setMessage(title)
                .setTitle(getResources().getString(R.string.br_commission_convert_verfying_view))
                .setPositiveText(getResources().getString(R.string.br_commission_convert_verfying_know))
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        Intent intent = new Intent(CommissionActivity.this,
                                CommissionDetailActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Decides whether the flow-status dialog is due. It acts only for status 1 (dialog status 1)
     * and status 4 (dialog status 2), each with its own stored day string. It shows the dialog
     * only when the current UTC year and month are later than the stored ones.
     */
    private void checkFlowDialog(int status, CommissionFlowResponse.DataBean.FlowBean flowBean) {
        String nowDate;
        String saveDate = null;
        int dialogStatus = 0;
        if (status == 1) {// verfying
            // "0000-00-00" is the fallback when nothing is stored yet. It parses as year 0, so the
            // first check for a status always counts as a later month and shows the dialog.
            saveDate = PrefStore.getDefault(this).getString("br_flow_time_running", "0000-00-00");
            dialogStatus = 1;
        } else if (status == 4) {// verfied
            saveDate = PrefStore.getDefault(this).getString("br_flow_time_success", "0000-00-00");
            dialogStatus = 2;
        }
        // Dates are taken in UTC, so the month boundary follows UTC rather than the device's own
        // time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        nowDate = formatter.format(new Date());
        // saveDate stays null for every status other than 1 and 4, so those statuses return
        // without storing or showing anything.
        if (saveDate != null) {
            String[] timeNow = nowDate.split("-");
            String[] timeSave = saveDate.split("-");
            // Both strings must split into exactly three fields. A stored value of any other shape
            // ends the check without being overwritten.
            if (timeSave == null || timeSave.length != 3 || timeNow == null || timeNow.length != 3) {
                return;
            }
            // Today's date is stored before the comparison. Later checks in the same month then
            // compare equal, so the dialog appears at most once per month per status, even if the
            // parsing below fails.
            if (status == 1) {
                PrefStore.getDefault(this).putString2("br_flow_time_running", nowDate);
            } else if (status == 4) {
                PrefStore.getDefault(this).putString2("br_flow_time_success", nowDate);
            }
            try {
                int yearNow = Integer.valueOf(timeNow[0]);
                int monthNow = Integer.valueOf(timeNow[1]);
                int dayNow = Integer.valueOf(timeNow[2]);
                int yearSave = Integer.valueOf(timeSave[0]);
                int monthSave = Integer.valueOf(timeSave[1]);
                int daySave = Integer.valueOf(timeSave[2]);
                // For example, a stored value of year Y, month 5 against now being year Y, month 6
                // gives true and shows the dialog. Y/6 against Y/6 gives false whatever the days
                // are, and a stored later year also gives false.
                if (status == 1 && isDateAdvanced(dialogStatus, yearNow, monthNow, dayNow, yearSave, monthSave, daySave)) {
                    showFlowDialog(dialogStatus, flowBean);
                }
                if (status == 4 && isDateAdvanced(dialogStatus, yearNow, monthNow, dayNow, yearSave, monthSave, daySave)) {
                    showFlowDialog(dialogStatus, flowBean);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            LogUtils.d("jdoe showFlowDialog nowDate : " + nowDate);
            LogUtils.d("jdoe showFlowDialog saveDate : " + saveDate);
        }
    }

    // True when the current year/month is later than the saved one.
    private boolean isDateAdvanced(int dialogStatus, int yearNow, int monthNow, int dayNow, int yearSave, int monthSave, int daySave) {
        if (yearNow == yearSave && monthNow == monthSave) {
            return false;
        }
        if (yearNow > yearSave || (yearNow == yearSave && monthNow > monthSave)) {
            return true;
        }
        return false;
    }


    private void loadCommissionFlow() {
        // Fetches the latest commission conversion with an empty argument. Errors are only
        // printed, leaving flowLayout as the layout file defines it.
        addDisposable(CommissionApi.getCommissionFlow2("").subscribe(new Consumer<CommissionFlowResponse>() {
            @Override
            public void accept(CommissionFlowResponse CommissionFlowResponse) throws Exception {
                // A null response, null data or null flow leaves the section untouched.
                if (CommissionFlowResponse != null && CommissionFlowResponse.getData() != null && CommissionFlowResponse.getData().getFlow() != null) {
                    CommissionFlowResponse.DataBean.FlowBean flowBean = CommissionFlowResponse.getData().getFlow();
                    // Status 0 shows nothing: the layout is not made visible and no dialog check
                    // runs.
                    if (flowBean.getStatus() == 0) {
                        return;
                    }
                    flowLayout.setVisibility(View.VISIBLE);
                    ImageView flowStatusImg = flowLayout.findViewById(R.id.flow_status_img);
                    TextView moneyText = flowLayout.findViewById(R.id.money_num);
                    TextView gemText = flowLayout.findViewById(R.id.gem_num);
                    // Status 1 shows the under-review icon with the commission amount. Status 2 or
                    // 3 shows the failure icon with "+0.00 USD". Any other value shows the audited
                    // icon with the amount. In every case the gem amount is shown with a leading
                    // "-".
                    if (flowBean.getStatus() == 1) {// verfying
                        flowStatusImg.setBackground(getResources().getDrawable(R.drawable.br_gems_under_review));
                        moneyText.setText("+" + flowBean.getCommissionAmount() + " USD");
                    } else if (flowBean.getStatus() == 2 || flowBean.getStatus() == 3) {// rejected
                        flowStatusImg.setBackground(getResources().getDrawable(R.drawable.br_gems_audited_failure));
                        moneyText.setText("+0.00 USD");
                    } else {// verfied
                        flowStatusImg.setBackground(getResources().getDrawable(R.drawable.br_gems_audited));
                        moneyText.setText("+" + flowBean.getCommissionAmount() + " USD");
                    }
                    gemText.setText("-" + flowBean.getGemAmount());

                    // Passes the raw status. Only 1 and 4 can lead to a dialog, so statuses 2, 3
                    // and others show the row without a popup.
                    checkFlowDialog(flowBean.getStatus(), flowBean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }


    /**
     * Looks up all views from br_activity_commission and wires their click handlers; nothing here
     * touches the network.
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.account_back);
        gemstoneDetailLayout = (LinearLayout) findViewById(R.id.account_gemstone_detail);
        commissionDetailLayout = (LinearLayout) findViewById(R.id.account_commission_detail);
        redGemText = (TextView) findViewById(R.id.gem_red_text);
        blueGemText = (TextView) findViewById(R.id.gem_blue_text);
        redGemsUsd = (TextView) findViewById(R.id.tv_red_gems_usd);
        blueGemsUsd = (TextView) findViewById(R.id.tv_blue_gems_usd);
        commissionWithdrawText = (TextView) findViewById(R.id.commission_withdraw_text);
        commissionHelp = (TextView) findViewById(R.id.commission_help);
        commissionTips = (TextView) findViewById(R.id.commission_tips);
        flowLayout = (RelativeLayout) findViewById(R.id.flow_layout);
        gemstoneHelp = (ImageView) findViewById(R.id.account_gemstone_help);
        blueGemHelp = (ImageView) findViewById(R.id.blue_gem_help);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both detail rows report the same "anchoraccount_gemdetail_click" event but open
        // different pages: this one the red gem detail URL, the next one the blue gem detail URL.
        // Each has the current language code appended.
        gemstoneDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(
                        0L, "anchoraccount_gemdetail_click", "");
                final String localHtml = UrlUtils.appendLangParam(BaseConstant.RED_GEM_DETAIL_URL,
                        RequestHeaders.getLanguageCode());
                MyWebViewActivity.start(CommissionActivity.this, localHtml);
            }
        });

        commissionDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(
                        0L, "anchoraccount_gemdetail_click", "");
                final String localHtml = UrlUtils.appendLangParam(BaseConstant.BLUE_GEM_DETAIL_URL,
                        RequestHeaders.getLanguageCode());
                MyWebViewActivity.start(CommissionActivity.this, localHtml);
            }
        });

        // Both help icons open the same text web page, with the language code put in place of %s
        // and the app name as title. If the CommonWebViewApi service is not registered, the tap
        // does nothing.
        gemstoneHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance()
                        .getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    commonWebViewApi.startNormalTextWebViewActivity(
                            CommissionActivity.this,
                            NIMOBaseApi.getNimoStreamerApi()
                                    .getAppName(CommissionActivity.this),
                            StringFormatUtil.format(
                                    "https://articles.example/p/default/getGems.html?_lang=%s",
                                    RequestHeaders.getLanguageCode()));
                }
            }
        });

        blueGemHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewApi commonWebViewApi = ServiceCenter.instance()
                        .getService(CommonWebViewApi.class);
                if (commonWebViewApi != null) {
                    commonWebViewApi.startNormalTextWebViewActivity(
                            CommissionActivity.this,
                            NIMOBaseApi.getNimoStreamerApi()
                                    .getAppName(CommissionActivity.this),
                            StringFormatUtil.format(
                                    "https://articles.example/p/default/getGems.html?_lang=%s",
                                    RequestHeaders.getLanguageCode()));
                }
            }
        });

        // Withdrawal needs a bound phone. An empty mobileMask starts phone binding with request
        // code 111, whose result arrives in onActivityResult. Otherwise the withdrawal page opens
        // and pendingCommissionRefresh is set for onResume.
        ViewClicks.clicks(commissionWithdrawText).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (TextUtils.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask)) {
                    LoginServiceApi loginServiceApi = ServiceCenter.instance().getService(LoginServiceApi.class);
                    if (loginServiceApi != null) {
                        loginServiceApi.startBindPhoneActivity(CommissionActivity.this, 111);
                    }
                } else {
                    pendingCommissionRefresh = true;
                    NIMOBaseApi.getNReportApi().reportNormalEvent(
                            0L, "anchoraccount_charge_click", "");
                    Intent intent = new Intent(CommissionActivity.this,
                            CommissionHtmlActivity.class);
                    startActivity(intent);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        commissionHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(
                        0L, "anchoraccount_help_click", "");
                // The URL is passed with its %s placeholder unfilled, together with
                // "commission_content" set to "deposit", inside a bundle under "commission_key".
                Intent intent = new Intent(CommissionActivity.this, CommissionWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://articles.example/p/%s/withdraw.html");
                bundle.putString("commission_content", "deposit");
                intent.putExtra("commission_key", bundle);
                startActivity(intent);
            }
        });

        // Tapping the flow row opens the same detail screen as the dialog's negative button.
        flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommissionActivity.this,
                        CommissionDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result of the phone-binding request (code 111) is handled; other
        // results are ignored.
        if (resultCode == RESULT_OK && requestCode == 111) {
            if (data != null) {
                // The bound number from "phone_number_key" is stored in the cached user info. Even
                // when data is null, the user is then logged out through AppApi if that service is
                // available.
                String mobileMask = data.getStringExtra("phone_number_key");
                UserMgr.getInstance().getUserInfo().mobileMask = mobileMask;
                NLog.info("CommissionActivity", "onActivityResult mobileMask=" + mobileMask);
            }
            AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
            if (appApi != null) {
                appApi.logout(getClass().getName());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so later resumes do not post the event again.
        if (pendingCommissionRefresh) {
            pendingCommissionRefresh = false;
            EventBusUtil.postSticky(new UpdateCommission());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each animator is cancelled and cleared only while it is running.
        if (redAnimator != null && redAnimator.isRunning()) {
            redAnimator.cancel();
            redAnimator = null;
        }
        if (blueAnimator != null && blueAnimator.isRunning()) {
            blueAnimator.cancel();
            blueAnimator = null;
        }
    }
}
