/*
 * Shows a bottom-anchored, full-width dialog whose body is a web view loading a question page. Its
 * URL is built from a base constant and the app language. onCreate2 binds the views and must call
 * initViews before initWebView, because the web view setup and its page callbacks use the
 * DataStatusManager that initViews creates. The status manager switches layouts as pages load and
 * finish, and reloads the URL on retry. Closing is reported through IGuessingQuestionCallback, and
 * dismiss tears the web view down before the dialog goes away.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;
import com.dallevex.nimogameassist.utils.AppUtils;
import com.dallevex.nimogameassist.view.DataStatusManager;

public class GuessingQuestionDialog extends BaseDialog {
    private ImageView closeImage;
    private Html5WebView webView;
    private String url = "";
    /**
     * Pending file-chooser callback from the page; a new request cancels the previous one.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private DataStatusManager dataStatusManager;
    private IGuessingQuestionCallback callback;
    private DataStatusManager.IDataStatusChangeListener statusChangeListener;

    public interface IGuessingQuestionCallback {
        void onClose(BaseDialog baseDialog);
    }

    public GuessingQuestionDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, IGuessingQuestionCallback iGuessingQuestionCallback) {
        super(context, R.style.br_commonDialog, dialogParams);
        this.callback = iGuessingQuestionCallback;
    }

    private void initWebView() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 21) {
            new StringBuilder().append("zorvan GuessingQuestionDialog Build.VERSION.SDK_INT :  ").append(sdkInt).append("    Build.VERSION_CODES.LOLLIPOP : ").append(21);
            // Compatibility mode keeps HTTP scripts out of an HTTPS page. The setting exists only
            // from API 21.
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Scripts, script-opened windows and DOM storage are enabled for the page. The layout
        // settings fit wide pages to the dialog width, with text no smaller than 15.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setMinimumFontSize(15);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // A page that finishes as about:blank gets a separate status layout from any real
                // page.
                if (url.equalsIgnoreCase("about:blank")) {
                    GuessingQuestionDialog.this.dataStatusManager.showLayout(2);
                } else {
                    GuessingQuestionDialog.this.dataStatusManager.showLayout(0);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every navigation is loaded inside this same web view.
                GuessingQuestionDialog.this.webView.loadUrl(url);
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        this.webView.setWebChromeClient(new FileChooserChromeClient());
        if (this.url != null) {
            // Status 3 is set before loading and stays until onPageFinished replaces it.
            this.dataStatusManager.showLayout(3);
            this.webView.loadUrl(this.url);
            new StringBuilder().append(" zorvan GuessingQuestionDialog url : ").append(this.url);
        }
    }

    private void initViews() {
        this.statusChangeListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onRetryClick(View view) {
                // The web view is null after dismiss, so a retry does nothing then.
                if (GuessingQuestionDialog.this.webView != null && GuessingQuestionDialog.this.url != null) {
                    GuessingQuestionDialog.this.webView.loadUrl(GuessingQuestionDialog.this.url);
                    new StringBuilder().append(" zorvan GuessingQuestionDialog onNetWorkErrorRetry url : ").append(GuessingQuestionDialog.this.url);
                }
            }

            @Override
            public void onStatusChanged(int status) {
            }
        };
        this.dataStatusManager = new DataStatusManager(findViewById(R.id.main_ll), this.statusChangeListener);
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GuessingQuestionDialog.this.callback != null) {
                    GuessingQuestionDialog.this.callback.onClose(GuessingQuestionDialog.this);
                }
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        }
        setContentView(2131493261);
        this.closeImage = (ImageView) findViewById(R.id.iv_close);
        this.webView = (Html5WebView) findViewById(R.id.content_web_view);
        // The URL is built here before initWebView reads it.
        this.url = SystemUtil.formatString(BaseConstant.GUESSING_QUESTION_URL, AppUtils.getLanguage());
        initViews();
        initWebView();
    }

    @Override
    public void dismiss() {
        try {
            if (this.webView != null) {
                // Loading an empty page and clearing history stop the current content. WebView
                // then requires the view to be removed from its parent before destroy is called.
                this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                this.webView.clearHistory();
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
                this.webView.destroy();
                this.webView = null;
            }
        } catch (Exception e) {
            // Any teardown error is only printed, so super.dismiss still runs.
            e.printStackTrace();
        }
        super.dismiss();
    }

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Passing null to the old callback cancels that earlier request before the new one is
            // kept.
            if (GuessingQuestionDialog.this.filePathCallback != null) {
                GuessingQuestionDialog.this.filePathCallback.onReceiveValue(null);
            }
            GuessingQuestionDialog.this.filePathCallback = valueCallback;
            // Returning true tells WebView that the app will answer the stored callback.
            return true;
        }
    }
}
