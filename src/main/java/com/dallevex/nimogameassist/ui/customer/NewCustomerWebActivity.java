/*
 * Hosts the customer service page, or a URL passed in the "web_content" bundle, in a WebView built
 * in code, and feeds that page the signed-in user's account and device details. After each page
 * finishes loading, sendOnlineParams builds fifteen single-quoted values and, on the main thread,
 * calls the page's callFromJava through a javascript: URL. That call is made only when the current
 * page shares scheme, host and port with the customer URL or the language-specific help center
 * URL. The page also gets a CustomerJavaScriptCloseInterface object as appWebViewFinish, and can
 * pick images through NewCustomerChromeClient and onActivityResult. JavaScript is enabled in
 * onResume and disabled in onStop, and onDestroy detaches and destroys the view.
 */
package com.dallevex.nimogameassist.ui.customer;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.customer.CustomerJavaScriptCloseInterface;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.view.DataStatusManager;

import app.rx.RxUtils;

import app.log2.Logger2;

public class NewCustomerWebActivity extends BaseAppCompatActivity {

    private WebView webView;
    private LinearLayout webContainer;
    private ImageView ivBack;
    private ImageView ivClose;
    private TextView tvTitle;
    private String url;
    private DataStatusManager statusManager;
    private DataStatusManager.IDataStatusChangeListener statusListener;
    private String deviceTag;
    /**
     * Multi-Uri callback from onShowFileChooser; answered in handleFileChooserResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Checked before filePathCallback in onActivityResult, and answered with at most one Uri.
     */
    private ValueCallback<Uri> singleFilePathCallback;
    private Bundle webArgs;
    private boolean firstLoad=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflation throws, the error is logged, a toast is shown and the activity finishes
        // before any view setup, so initView never runs without its layout.
        try {
            setContentView(R.layout.activity_new_customer_web);
        } catch (Exception e) {
            Logger2.logError("webView Exception", Log.getStackTraceString(e));
            ToastUtil2.showText("System error, please check your chromium is correct!", Toast.LENGTH_LONG);
            finish();
            return;
        }
        // Uses web_url from the web_content bundle when it is non-empty, otherwise
        // NEW_CUSTOMER_URL; a bundle whose web_url is "" also falls back.
        if (getIntent() != null && getIntent().hasExtra("web_content")) {
            webArgs = getIntent().getBundleExtra("web_content");
            if (!TextUtils.isEmpty(webArgs.getString("web_url"))) {
                url = webArgs.getString("web_url");
            } else {
                url = BaseConstant.NEW_CUSTOMER_URL;
            }
        } else {
            url = BaseConstant.NEW_CUSTOMER_URL;
        }
        initView();
        initData();
    }

    /**
     * Chooses the help center URL by language id. "in" and "id" share one URL, and "tr", "ar",
     * "th" and "vi" each have their own. "en", any other code, and an empty id all get the "en"
     * URL, so "de" gives the same page as "en".
     */
    public static String getHelpCenterUrl() {
        String lan = NiMoAppApi.getLanguageId();
        if (!TextUtils.isEmpty(lan)) {
            if (lan.equals("in") || lan.equals("id")) {
                return "https://help.example/s/app/ur/index.html#/helpCenter?product=APP&typeId=1&hid=23507";
            } else if (lan.equals("tr")) {
                return "https://help.example/s/app/ur/index.html#/helpCenter?product=APP&typeId=1&hid=23519";
            } else if (lan.equals("ar")) {
                return "https://help.example/s/app/ur/index.html#/helpCenter?product=APP&typeId=1&hid=23521";
            } else if (lan.equals("en")) {
                return "https://help.example/s/app/ur/index.html#/helpCenter?product=APP&typeId=1&hid=23503";
            } else if (lan.equals("th")) {
                return "https://help.example/s/app/ur/index.html#/helpCenter?product=APP&typeId=1&hid=23515";
            } else if (lan.equals("vi")) {
                return "https://help.example/s/app/ur/index.html#/helpCenter?product=APP&typeId=1&hid=23513";
            } else {
                return "https://help.example/s/app/ur/index.html#/helpCenter?product=APP&typeId=1&hid=23503";
            }
        } else {
            return "https://help.example/s/app/ur/index.html#/helpCenter?product=APP&typeId=1&hid=23503";
        }
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivClose = findViewById(R.id.iv_cancel);
        webContainer = findViewById(R.id.container_root);
        tvTitle = findViewById(R.id.tv_actionbar_title);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow walks the web history first and closes the screen only when there
                // is none.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the title sends the account parameters to the page again.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOnlineParams();
            }
        });
        // Both callbacks are empty, so status changes and retry taps trigger nothing here.
        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View v) {

            }
        };
        statusManager = new DataStatusManager(findViewById(R.id.layout_content), statusListener);
        // Status codes used in this class: 3 before loading, 0 once a page finishes, and 2 when
        // the web view or user info is missing.
        statusManager.showLayout(3);

        // Created in code with LinearLayout params matching container_root's type, so the page
        // fills the container.
        webView = new WebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        webContainer.addView(webView);

    }

    @SuppressLint("JavascriptInterface")
    private void initData() {
        if (webView == null) {
            statusManager.showLayout(2);
            return;
        }
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // debug message is built but never output
            new StringBuilder().append("devlog NewCustomerWebActivity Build.VERSION.SDK_INT :  ").append(Build.VERSION.SDK_INT)
                    .append("    Build.VERSION_CODES.LOLLIPOP : ").append(Build.VERSION_CODES.LOLLIPOP);
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The app language, sent to the page as the eleventh parameter.
        deviceTag = AppInfoUtils.getLanguage();
        // Cache, history and form data are wiped before loading, so each opening of the screen
        // starts from a fresh page state.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        // Popups from scripts and DOM storage are allowed, and wide viewport with overview mode
        // fits the page to the screen width.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // Scripts can reach this object as appWebViewFinish. JavaScript is not enabled here;
        // onResume turns it on right after onCreate.
        webView.addJavascriptInterface(new CustomerJavaScriptCloseInterface(this), "appWebViewFinish");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page in this view, so parameters are re-sent after each
                // navigation; sendOnlineParams checks the page origin itself.
                statusManager.showLayout(0);
                new StringBuilder().append("devlog new customer web onPageFinished url : ").append(url);
                sendOnlineParams();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                new StringBuilder().append("devlog new customer web onPageStarted url : ").append(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                new StringBuilder().append("devlog new customer web request : ").append(request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                new StringBuilder().append("devlog new customer web override url : ").append(url);
                // Returning false lets the WebView follow the link itself, keeping navigation
                // inside this view.
                return false;
            }

        });

        webView.setWebChromeClient(new NewCustomerChromeClient());
        webView.loadUrl(url);
    }


    private void sendOnlineParams() {
        // Without a web view or logged-in user info, status 2 is shown and nothing is sent.
        if (webView == null || NLoginApi.getUserInfo() == null) {
            statusManager.showLayout(2);
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        UserInfo userInfo = NLoginApi.getUserInfo();
        String userId = String.valueOf(userInfo.udbUserId);
        String ip = CommonUtil2.getWifiIpAddress(App.get());
        String appVersion = SystemUtil.getVersionName();
        String flag = "battleground";
        String platform = SystemUtil.getDeviceId(App.get());
        String clientDevice = SystemUtil.getOsVersion();
        String osVersion = SystemUtil.getOsVersion();
        String personalName = userInfo.nickName;
        long timestamp = System.currentTimeMillis();
        // The signature is the MD5 hex of "userId-nickName-timestamp" followed by a fixed suffix;
        // for user 42, nickname "Ann" and timestamp 1000, the hash input starts "42-Ann-1000". The
        // same timestamp is sent as the ninth value.
        String signature = AppInfoUtils.md5Hex(userId + "-" + personalName + "-" + timestamp + "SIGN_SALT_PLACEHOLDER");
        String deviceName = android.os.Build.MODEL;
        String gid = NLoginApi.getLocalLoginData().passport;

        String appChannel = NLoginApi.getUserInfo().version;
        String token = NLoginApi.getToken();

        StringBuffer params = new StringBuffer();
        params.append("'" + userId + "',");
        params.append("'" + ip + "',");
        params.append("'" + appVersion + "',");
        params.append("'" + flag + "',");
        params.append("'" + platform + "',");
        params.append("'" + clientDevice + "',");
        params.append("'" + osVersion + "',");
        // A quote or backslash in the nickname would otherwise end the literal early.
        params.append("'" + escapeForJs(personalName) + "',");
        params.append("'" + timestamp + "',");
        params.append("'" + signature + "',");
        params.append("'" + deviceTag + "',");
        params.append("'" + deviceName + "',");
        params.append("'" + gid + "',");
        params.append("'" + appChannel + "',");
        params.append("'" + token + "'");

        new StringBuilder().append("devlog customerOnlineActivity param : ").append(params);

        // WebView calls must run on the UI thread, so the injection is posted there.
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Rechecked when the runnable runs, because onDestroy may have set webView to null
                // or the page may have navigated since posting; the origin test uses the URL at
                // injection time.
                if (webView == null || params == null || !isCustomerPage(webView.getUrl())) {
                    return;
                }
                String str = "javascript:callFromJava(" + params + ")";
                webView.loadUrl(str);
                new StringBuilder().append("devlog customerOnlineActivity str : ").append(params);
            }
        });


    }

    // Account parameters are only handed to the customer service and help center pages
    private static boolean isCustomerPage(String pageUrl) {
        return isSameOrigin(pageUrl, BaseConstant.NEW_CUSTOMER_URL) || isSameOrigin(pageUrl, getHelpCenterUrl());
    }

    private static boolean isSameOrigin(String pageUrl, String referenceUrl) {
        // Empty or null input on either side means no match; a reference without a host also
        // fails, since equalsIgnoreCase(null) is false.
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(referenceUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri reference = Uri.parse(referenceUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(reference.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(reference.getScheme())
                && page.getPort() == reference.getPort();
    }

    // Escapes a value placed inside a single-quoted literal of a javascript: URL
    private static String escapeForJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the ones added by later replacements stay single; "a'b"
        // becomes "a\'b". The % sign becomes %25 because a javascript: URL is percent-decoded
        // before its script runs, so "50%20" would otherwise turn into "50 ".
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")
                .replace("\r", "\\r").replace("%", "%25");
    }

    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Wrapped in a system chooser; request code 10 is what onActivityResult matches.
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10);
    }

    public class NewCustomerChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title leaves the previous one on the action bar.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A still-pending callback is answered with null so the earlier page request does not
            // hang.
            if (NewCustomerWebActivity.this.filePathCallback != null) {
                NewCustomerWebActivity.this.filePathCallback.onReceiveValue(null);
            }
            NewCustomerWebActivity.this.filePathCallback = filePathCallback;

            NewCustomerWebActivity.this.openFileChooser();
            // True tells WebView the app handles the chooser and will answer the callback.
            return true;
        }
    }


    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (filePathCallback == null) {
            return;
        }

        Uri[] results = null;
        // Non-OK results or missing data leave results null. ClipData items fill the array first,
        // but a non-null data string then replaces it, so a two-item clip that also has a data
        // string yields a single Uri.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Null means no selection for the page; clearing the field makes each callback answered
        // once.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The single-Uri callback takes precedence; filePathCallback is answered only when it is
        // absent.
        if (requestCode == 10) {
            if (singleFilePathCallback != null) {
                Uri result = null;
                if (data != null && resultCode == RESULT_OK) {
                    result = data.getData();
                }
                singleFilePathCallback.onReceiveValue(result);
                singleFilePathCallback = null;
            } else {
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, data);
                }
            }
        }

    }


    @Override
    protected void onDestroy() {
        try {
            // The view is taken out of the container and stopped before destroy. webView is set to
            // null so a main-thread runnable from sendOnlineParams that runs later returns early.
            // If any step throws, destroy is still attempted.
            if (webView != null) {
                webView.clearHistory();
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
                webView.stopLoading();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            if (webView != null) {
                webView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back in web history first, then finishes; other keys keep default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // JavaScript is on only between onResume and onStop, so page scripts run only while
            // the screen is in use.
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }
}
