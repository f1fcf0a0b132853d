/*
 * Shows the broadcaster agreement dialog. It loads the agreement page in an embedded web view
 * behind a status layout until loading finishes, and sets a title plus an optional tip line. The
 * tip's agreement titles are tappable and open the matching pages through the CommonWebViewApi
 * service. showFullAgreement selects between the full-agreement title and link and the escrow-only
 * text, and showProtocolText decides whether the tip line appears at all. Tapping the confirm text
 * reports choice 1 to the listener returned by getData2.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;
import com.dallevex.nimogameassist.view.ClickStatusTextView;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;

/**
 * 播主入会协议
 */
public class BroadCastingAgreementDialog extends BaseDialog<BroadCastingAgreementDialog.IBroadCastingAgreementListener> {

    private TextView confirmText;
    private ClickStatusTextView agreeButton;
    private ClickStatusTextView disagreeButton;
    private TextView titleText;
    private DataStatusManager dataStatusManager;
    private Html5WebView webView;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;
    /**
     * true shows the full-agreement dialog title and link; false limits title and tip to the
     * escrow agreement.
     */
    private boolean showFullAgreement;
    private TextView protocolText;
    /**
     * When false, setupProtocolText hides the tip view and builds no spans.
     */
    private boolean showProtocolText;

    public BroadCastingAgreementDialog(@NonNull Context context,
                                       DialogManager.DialogParams params) {
        // Defaults to the full agreement with the tip line hidden.
        this(context, params, true, false);
    }


    public BroadCastingAgreementDialog(@NonNull Context context,
                                       DialogManager.DialogParams params,
                                       boolean showFullAgreement, boolean showProtocolText) {
        super(context, params);
        this.showFullAgreement = showFullAgreement;
        this.showProtocolText = showProtocolText;
    }

    /**
     * Leaves both flags at their default false, giving the escrow-only title and no tip line.
     */
    public BroadCastingAgreementDialog(@NonNull Context context, int themeResId, DialogManager.DialogParams params) {
        super(context, themeResId, params);
    }


    private void setupProtocolText() {
        if (!showProtocolText) {
            protocolText.setVisibility(View.GONE);
            return;
        }

        final String fullAgreementText = App.getString(R.string.broadcast_agreement_title);
        final String escrowAgreementText = App.getString(R.string.broadcast_agreement_escrow_title);
        String tipContent = App.getString(R.string.broadcast_agreement_bottom_tip);

        // The two-title template is formatted first and then replaced by the escrow-only template
        // when the full agreement is off.
        tipContent = String.format(tipContent, fullAgreementText, escrowAgreementText);
        if (!showFullAgreement) {
            tipContent = App.getString(R.string.broadcast_agreement_bottom_tip_only_escrow);
            tipContent = String.format(tipContent, escrowAgreementText);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(tipContent);

        // Full Agreement
        if (showFullAgreement) {
            // lastIndexOf finds where the formatted title lands in the tip; for a 10-character
            // title at index 20, the span covers 20 to 30.
            int index = tipContent.lastIndexOf(fullAgreementText);
            int end = index;
            if (index >= 0) {
                end += fullAgreementText.length();
            }
            // Tapping the span opens a text web view screen, using the agreement title as its
            // heading.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ServiceCenter.instance().getService(CommonWebViewApi.class).startNormalTextWebViewActivity(getContext(), fullAgreementText, "https://articles.example/p/1033/hostprotocol.html?isinwebview");
                }
            },index, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Escrow agreement
        {
            int index = tipContent.lastIndexOf(escrowAgreementText);
            int end = index;
            if (index >= 0) {
                end += escrowAgreementText.length();
            }
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ServiceCenter.instance().getService(CommonWebViewApi.class).startNormalTextWebViewActivity(getContext(), escrowAgreementText, BaseConstant.ESCROW_URL);
                }
            },index, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(builder);


        // The line count is known only after layout, so alignment is chosen then: one line is
        // centered and wrapped text starts at the leading edge. Removing the listener makes it run
        // once.
        protocolText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = protocolText.getLineCount();
                if (lineCount <= 1) {
                    protocolText.setGravity(Gravity.CENTER);
                } else {
                    protocolText.setGravity(Gravity.START);
                }
                protocolText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    private void setupTitleText() {
        // The tip is built before the title, so both views get their layout listeners in this one
        // pass.
        setupProtocolText();

        if (showFullAgreement) {
            titleText.setText(R.string.broadcast_agreement_dialog_title);
        } else {
            titleText.setText(R.string.broadcast_agreement_escrow_title);
        }
        titleText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = titleText.getLineCount();
                if (lineCount <= 1) {
                    titleText.setGravity(Gravity.CENTER);
                } else {
                    titleText.setGravity(Gravity.START);
                }
                titleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onCreate2() {
        // Without content, nothing else is set up, since every lookup below depends on the
        // inflated layout.
        setContentView(R.layout.dialog_broadcasting_agreement);
        if(getContentView() == null) {
            return;
        }

        webView = (Html5WebView)findViewById(R.id.html5_web_view);
        confirmText = (TextView)findViewById(R.id.agreement_confirm);
        titleText = (TextView)findViewById(R.id.dialog_title);

        agreeButton = (ClickStatusTextView)findViewById(R.id.agree_accept);
        disagreeButton = (ClickStatusTextView)findViewById(R.id.disagree_refuse);
        agreeButton.setDefaultClick(0);
        disagreeButton.setDefaultClick(0);

        findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        protocolText = (TextView)findViewById(R.id.protocol_tips);

        // Both callbacks are empty, so status changes and retry taps have no effect.
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View view) {

            }
        };

        webView.setBackgroundColor(0xFFF5F5F5);
        // The status layout starts in state 3 and changes to state 0 only when onPageFinished
        // fires.
        dataStatusManager = new DataStatusManager(findViewById(R.id.html5_common_state_layout), dataStatusListener);

        // Nothing happens when getData2 returns null; otherwise the listener receives this dialog
        // and 1.
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getData2() != null) {
                    getData2().onAgreementSelected(BroadCastingAgreementDialog.this, 1);
                }
            }
        });
        setupTitleText();

        dataStatusManager.showLayout(3);
        // Setup failures are only printed, leaving the status layout in state 3.
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setMinimumFontSize(12);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    dataStatusManager.showLayout(0);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl("https://articles.example/p/1033/hostprotocol.html?isinwebview");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the dialog with an agreement type; this class only ever sends 1, from the confirm
     * text.
     */
    public interface  IBroadCastingAgreementListener{

        void onAgreementSelected(BaseDialog dialog, int typeAgree);

    }
}
