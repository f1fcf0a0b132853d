/*
 * Hosts the level page in a WebView, with a floating tip that the page itself controls. onCreate
 * sets the layout and then runs initView. initView wires the tip views, the data status overlay
 * and the close button, builds the JS bridge, configures the WebView and its clients, and loads
 * the level URL with language and theme parameters. The page shows, hides or changes the tip
 * through setSocketMsgCallback, which also stores the JS function name that a tap on the tip runs
 * through runJavaScript. URLs the bridge recognises go to urlRouter, and other schemes are handed
 * off with ACTION_VIEW. Back walks the web history first, and onDestroy tears down the WebView.
 */
package com.dallevex.nimogameassist.ui.level;

import dimens.AppInfo;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.log2.Logger2;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.ui.customer.NewCustomerWebActivity;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.DataStatusManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import app.jsbridge.JsBridge;

import app.music.WebBridgeHandler;

import app.webjs.JsImpl;

import app.widget.DebouncedClickListener;

public class LevelActivity extends BaseAppCompatActivity{

    private WebView webView;
    private String levelUrl;
    private ImageView closeButton;

    /**
     * Holds the pending file-chooser callback. The chrome client answers any earlier one with null
     * before storing a new one, and nothing else in this class delivers a result to it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    /************************************* js 路由控制*************************************/
    private ImageView floatingIcon;
    private TextView floatingText;

    private String userAgentSuffix;
    /**
     * Name of the JS function sent by the page. While it is empty or null, taps on the tip do
     * nothing.
     */
    private String clickCallback;
    private JsBridge urlRouter;
    private WebBridgeHandler jsBridge;

    /**
     * Must run after webView is found, because the handler is built around it. The user agent
     * suffix set here is used later in initView.
     */
    private void setupJsBridge(){
        userAgentSuffix = "streamerapp-" + AppInfo.getVersion(App.get());
        urlRouter = new JsBridge();

        (jsBridge = new WebBridgeHandler(null, null, webView){

            @Override
            public void setSocketMsgCallback(Map<String, String> map) {
                if(map == null){
                    return;
                }
                String show = map.get("show");
                // When show is "0", both tip views are hidden and the previous clickCallback is
                // kept.
                if("0".equals(show)){
                    floatingIcon.setVisibility(View.INVISIBLE);
                    floatingText.setVisibility(View.INVISIBLE);
                    return;
                }
                // Any other message replaces clickCallback, with null if the key is missing, which
                // turns off taps.
                clickCallback = map.get("clickCallback");
                String icon = map.get("icon");
                if(!TextUtils.isEmpty(icon)){
                    try {
                        // The icon URL is URL-decoded as UTF-8 before loading. If decoding fails,
                        // the catch leaves the tip views as they were.
                        String iconUrl = URLDecoder.decode(icon,"utf-8");
                        floatingIcon.setVisibility(View.VISIBLE);
                        floatingText.setVisibility(View.INVISIBLE);
                        ImageLoader.loadDefaultAvatar(iconUrl, floatingIcon);
                    }catch (UnsupportedEncodingException e){

                    }
                }else{
                    // Without an icon the text view is shown instead. A missing text key sets null
                    // text.
                    floatingIcon.setVisibility(View.INVISIBLE);
                    floatingText.setVisibility(View.VISIBLE);
                    String text = map.get("text");
                    floatingText.setText(text);
                }
            }

            // No web message of JsImpl/JsCallback opens the help center; kept for when one does.
            public void openHelpCenter() {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(LevelActivity.this, NewCustomerWebActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString("web_url", NewCustomerWebActivity.getHelpCenterUrl());
                intent.putExtra("web_content", bundle);
                LevelActivity.this.startActivity(intent);
            }
        }).setContext(this);
        // JsImpl wraps the handler and is bound to the router, so URLs sent to urlRouter.dispatch
        // reach the handler's methods.
        urlRouter.bind(new JsImpl(jsBridge));
    }

    /**
     * runJavaScript
     * @param function
     * @param data
     */
    private void runJavaScript(String function, String data) {
        // Builds a javascript: URL. For example, function onTap with data 1 gives
        // "javascript:onTap(1);", and null data gives "javascript:onTap();". data is inserted as
        // is, so it must be a valid JS argument list.
        String str = "";
        if (data != null) {
            str = new StringBuilder().append("javascript:").append(function).append("(").append(data).append(");").toString();
        } else {
            str = new StringBuilder().append("javascript:").append(function).append("();").toString();
        }
        webView.loadUrl(str);
    }
    private void initView() {
        webView = (WebView) findViewById(R.id.webview);
        closeButton = (ImageView) findViewById(R.id.close_button);

        /** js 控制变量*/
        floatingIcon = (ImageView) findViewById(R.id.new_activity_tips_icon);
        floatingText =  (TextView) findViewById(R.id.new_activity_tips_text);

        // 处理快速点击
        floatingIcon.setOnClickListener(new DebouncedClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                if(TextUtils.isEmpty(clickCallback)){
                    return;
                }
                runJavaScript(clickCallback, null);
            }
        });
        floatingText.setOnClickListener(new DebouncedClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                if(TextUtils.isEmpty(clickCallback)){
                    return;
                }
                runJavaScript(clickCallback,null);
            }
        });
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View v) {
                // Retry reloads levelUrl directly in the WebView, without going through the router
                // as the first load may.
                if (null == webView || null == levelUrl) {
                    return;
                }
                webView.loadUrl(levelUrl);
                new StringBuilder().append(" jdoe aboutWebViewActivity onNetWorkErrorRetry url : ").append(levelUrl);
            }
        };

        // The overlay wraps the layout container and sends its retry taps to the listener above.
        dataStatusManager = new DataStatusManager(findViewById(R.id.layout_container), dataStatusListener);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**js 路由初始化*/
        setupJsBridge();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new StringBuilder().append("jdoe NormalTextWebViewActivity Build.VERSION.SDK_INT :  ").append(Build.VERSION.SDK_INT)
                    .append("    Build.VERSION_CODES.LOLLIPOP : ").append(Build.VERSION_CODES.LOLLIPOP);
            // The mixed content setting exists only from Lollipop on, so older versions skip it.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // 原UA 添加 应用标识-版本号
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + ";" + userAgentSuffix);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A finish on about:blank is treated as the error case, and any other URL clears
                // the overlay to the loaded state.
                super.onPageFinished(view, url);
                // 2: 网络错误, 0: 加载成功
                if (url.equalsIgnoreCase("about:blank"))
                    dataStatusManager.showLayout(2);
                else
                    dataStatusManager.showLayout(0);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Bridge URLs are dispatched to the router, and the true returned at the end keeps
                // the WebView from loading them.
                if (JsBridge.isNimoUrl(url)) {
                    urlRouter.dispatch(url);
                } else {
                    try {
                        // http, https and about URLs without the app-link prefix checked here stay
                        // in the WebView. Anything else, including that prefix and custom schemes,
                        // is opened with an ACTION_VIEW intent.
                        if (url.indexOf("https://applink.example") == -1
                                && (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("about"))) {
                            // With an unknown hit type, such as a redirect not caused by a tap,
                            // returning false lets the WebView load the URL itself. Otherwise the
                            // URL is loaded explicitly below.
                            if (view.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE)
                                return false;
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        // Any exception, such as no activity to handle the intent, returns false
                        // so the WebView handles the URL itself.
                        return false;
                    }
                    view.loadUrl(url);
                }
                new StringBuilder().append(" jdoe aboutWebViewActivity url WebViewClient: ").append(url);
                return true;
            }
        });
        webView.setWebChromeClient(new FileChooserChromeClient());

        // Adds the streamer API's language id and a fixed theme value of 1 as query parameters.
        levelUrl = BaseConstant.LEVEL_URL + "?_lang=" + NIMOBaseApi.getNimoStreamerApi().getLcid(true) + "&_theme=1";
        if (null != levelUrl) {
            // 3: 加载中
            dataStatusManager.showLayout(3);
            // The start URL goes through the same bridge check as clicked links.
            if (JsBridge.isNimoUrl(levelUrl)) {
                urlRouter.dispatch(levelUrl);
            } else {
                webView.loadUrl(levelUrl);
            }
            new StringBuilder().append(" jdoe aboutWebViewActivity url setWebChromeClient: ").append(levelUrl);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflating the layout fails, the error is logged and the activity finishes before
        // initView, so no view is touched.
        try {
            setContentView(R.layout.layout_level_activity);
        } catch (Exception e) {
            Logger2.error("webView Exception", Log.getStackTraceString(e));
            finish();
            return;
        }
        initView();
    }
    @Override
    protected void onDestroy() {
        if (null != webView) {
            // Blank content is loaded and the history cleared, then the view is detached from its
            // parent before destroy. webView is set to null so that onKeyDown's null check skips
            // it afterwards.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
    /**
     * 返回键优先回退网页，无法回退时关闭页面
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web history while it can. When there is no history left it
        // finishes the activity, and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && null != webView && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // An earlier pending callback is completed with null so its request is not left open.
            // Returning true tells the WebView that the chooser is being handled here.
            if (LevelActivity.this.filePathCallback != null) {
                LevelActivity.this.filePathCallback.onReceiveValue(null);
            }
            LevelActivity.this.filePathCallback = filePathCallback;
            return true;
        }
    }
}
