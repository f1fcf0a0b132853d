/*
 * Scans a QR code shown on a PC and returns an RTSP address to the caller, while a transparent
 * WebView drawn over the camera preview shows a guide page. onCreate assigns the layout id and
 * window flags before the base class is created. initViews then wires the bridge, configures the
 * WebView and posts the guide-page load to the main-thread handler. handleScanResult splits the
 * decoded text into key=value pairs. An rtsp url or a usb port finishes the activity with
 * RESULT_OK, and any other text shows a toast and resumes scanning.
 */
package com.dallevex.nimogameassist.ui.pc;

import dimens.DensityUtil2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import app.jsbridge.JsBridge;
import app.music.WebBridgeHandler;
import language.LanguageUtils;
import app.prefs.PrefStore;
import web.client.BaseWebViewClient;

import com.dallevex.live.zxing.client.android.CaptureActivity;
import com.dallevex.live.zxing.client.android.R;
import com.dallevex.nimogameassist.MyApplication;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.view.NimoStreamerWebView;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * PC投屏扫码页
 * 用于扫描PC上的二维码
 */
public class PcQRActivity extends CaptureActivity implements View.OnClickListener {

    private static final String TAG = "PcQRActivity";

    private NimoStreamerWebView webView;

    private JsBridge qrHandler;

    private WebBridgeHandler bridge;

    private String agentSuffix;

    private Handler mainHandler;

    private Map<String, String> parseParams(String paramString) {
        Map<String, String> params = new HashMap<>();
        String[] sub_s = paramString.split(";");
        for (String value : sub_s) {
            if (value != null) {
                String[] key_value = value.split("=");
                if (key_value != null && key_value.length > 1) {
                    params.put(key_value[0], key_value[1]);
                }
            }
        }
        return params;
    }

    /**
     * Clears the background colour and zeroes the drawable's alpha so the camera preview
     * underneath shows through; any exception is printed and ignored.
     */
    private void makeWebViewTransparent() {
        try {
            if (webView == null) {
                return;
            }
            webView.setBackgroundColor(Color.TRANSPARENT);
            if (webView.getBackground() != null) {
                webView.getBackground().setAlpha(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a square frame 204dp wide, centred horizontally and 100dp from the top. Example: on a
     * 1080 px screen where dpToPx gives 612 and 300, left is (1080-612)*0.5 = 234 and the rect is
     * (234, 300, 846, 912).
     */
    private void setScanFrameRect() {
        Point size = DisplayUtil.getScreenSize(App.get());
        int width = DensityUtil2.dpToPx(this, 204.0f);
        int left = (int) ((size.x - width) * 0.5f);
        int top = DensityUtil2.dpToPx(this, 100.0f);
        Rect rect = new Rect(left, top, left + width, top + width);
        // Runs from onResume, so the frame is recomputed on each resume.
        getCameraManager().setFrameRect(rect);
    }

    private void initViews() {
        findViewById(R.id.returnBtn).setOnClickListener(this);
        findViewById(R.id.textview_title).setOnClickListener(this);
        webView = findViewById(R.id.nimo_web_view);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Must exist before loadGuidePage, which posts to it, and before onDestroy clears it.
        mainHandler = new Handler(Looper.getMainLooper());
        // Runs after the WebView lookup because the bridge handler takes webView. It also runs
        // before the user agent is built, because it sets agentSuffix.
        initBridges();
        makeWebViewTransparent();
        try {
            WebSettings webSettings = webView.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            String userAgentString = webView.getSettings().getUserAgentString();
            // Appends ";" plus the suffix built in initBridges to the default user agent.
            webSettings.setUserAgentString(userAgentString + ";" + agentSuffix);
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // DOM storage and database support are enabled only when a cache directory is
            // returned.
            File file = getBaseContext().getCacheDir();
            if (file != null) {
                file.getAbsolutePath();
                webSettings.setDomStorageEnabled(true);
                webSettings.setDatabaseEnabled(true);
            }
            webView.setWebViewClient(new BaseWebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                // A URL that isNimoUrl accepts is handed to qrHandler.dispatch and consumed by
                // returning true; any other URL goes to the base client.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (JsBridge.isNimoUrl(url)) {
                        qrHandler.dispatch(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }

                // This overload is used on Lollipop and later and routes the request's URL the
                // same way as the string overload.
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    if (JsBridge.isNimoUrl(url)) {
                        qrHandler.dispatch(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
            });
            loadGuidePage();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * qrHandler dispatches to a JsImpl that wraps a WebBridgeHandler, which holds the WebView and
     * this activity as its context.
     */
    private void initBridges() {
        agentSuffix = "nimostreamer-" + SystemUtil.getVersionName();
        qrHandler = new JsBridge();
        bridge = new WebBridgeHandler(null, null, webView);
        bridge.setContext(this);
        final app.webjs.JsImpl jsBridge = new app.webjs.JsImpl(bridge);
        qrHandler.bind(jsBridge);
    }

    /**
     * Needs both an "at" and a "url" key, with url starting with "rtsp:"; the value of "at" is
     * only checked for presence.
     */
    private boolean isRtspResult(Map<String, String> params) {
        String at = params.get("at");
        String url = params.get("url");
        return at != null && url != null && url.startsWith("rtsp:");
    }

    private static boolean isUsbResult(String text) {
        return !TextUtils.isEmpty(text) && text.startsWith("usb=") && text.contains(";port=");   // usb=I7731R;port=28888
    }

    /**
     * Posted to the main looper so the load runs after the current message; the page gets the app
     * language as its query value. onDestroy drops the post if it is still pending.
     */
    private void loadGuidePage() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String url = SystemUtil.formatStringUs("https://article.streamer.example/p/multi/projectionGuidance.html?_lang=%s", AppInfoUtils.getLanguage());
                webView.loadUrl(url);
            }
        });
    }

    private void setupWindow() {
        try {
            StatusBarUtil2.setTranslucent(this);
            StatusBarUtil2.setLightMode(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the base context in a locale: the saved locale when isNimoApp is true, otherwise the
     * "setting_language" preference, which defaults to the current language code.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context ctx = LanguageUtils.wrapContext(newBase,
                NimoAppUtil.getInstance().isNimoApp() ? LanguageUtils.getSavedLocaleLanguage() : PrefStore.getDefault(App.get())
                        .getString("setting_language", LanguageUtils.getCurrentLanguageCode()),
                App.get() instanceof MyApplication);
        super.attachBaseContext(ctx);
    }

    @Override
    protected void handleScanResult(String strResult) {
        Log.e(TAG, "strResult="+strResult);
        Map<String, String> params = parseParams(strResult);
        // The RTSP case is checked first, so text that also passes isUsbResult is returned as the
        // scanned url with usb_key false.
        if (isRtspResult(params)) {
            NLog.info(TAG, "handleScanResult rtsp");
            Intent data = new Intent();
            data.putExtra("reult_url_key", params.get("url"));
            data.putExtra("usb_key", false);
            setResult(RESULT_OK, data);
            finish();
        } else if (isUsbResult(strResult)) {
            NLog.info(TAG, "handleScanResult usb");
            Intent data = new Intent();
            String port = params.get("port");
            String url = String.format(Locale.CHINA, "rtsp://127.0.0.1:%s", port);
            data.putExtra("reult_url_key", url);
            data.putExtra("usb_key", true);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // Unrecognised text is shown to the user, and the preview restarts after 100 ms so
            // another code can be scanned.
            ToastUtil2.showLongText(strResult);
            restartPreviewAfterDelay(100L);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.returnBtn || v.getId() == R.id.textview_title) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id and window setup are assigned before super.onCreate; initViews runs after
        // it because it looks up views in that layout.
        mLayoutId = R.layout.activity_qr_mobile;
        setupWindow();
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            // Removes a guide-page load that is still queued so it cannot run against a destroyed
            // WebView.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setScanFrameRect();
    }
}
