/*
 * Dialog that shows a web page in an Html5WebView, at full width and 65% of the screen height.
 * newInstance stores the URL in the arguments. initData finds the web view, builds the JavaScript
 * bridge and then loads the URL, and the close button dismisses the dialog. In-page navigation
 * never loads in the view directly: URLs that JsBridge recognises are dispatched to the bridge,
 * and the bridge's inner-browser call loads a decoded URL in the same view.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.jsbridge.JsBridge;
import app.webjs.JsImpl;
import app.music.WebBridgeHandler;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dialog.BaseDialogNew;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;

import java.net.URLDecoder;
import java.util.Map;

/**
 * PK显示H5页面
 */
public class PKH5Dialog extends BaseDialogNew implements View.OnClickListener {

    private ImageView closeButton;
    private Html5WebView webView;
    String userAgentTag;
    private WebBridgeHandler webBridge;
    private JsBridge urlRouter;

    public static PKH5Dialog newInstance(String url){
        PKH5Dialog dialog = new PKH5Dialog();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL",url);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * This must run after webView is assigned, because the handler is built with that view.
     * openInnerBrowser loads the decoded url value into this dialog's view; a missing, empty or
     * undecodable url loads nothing.
     */
    private void setupBridge() {
        urlRouter = new JsBridge();
        webBridge = new WebBridgeHandler(null, null, webView) {
            @Override
            public void openInnerBrowser(@Nullable Map<String, String> map) {
                if (map == null) {
                    return;
                }
                String url = map.get("url");
                if (url != null && url.length() > 0) {
                    try {
                        url = URLDecoder.decode(url, "utf-8");
                        webView.loadUrl(url);
                    } catch (Exception ignored) {
                    }
                }
            }
        };
        webBridge.setContext(getContext());
        urlRouter.bind(new JsImpl(webBridge));
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.rank_pk_h5_dialog;
    }

    @Override
    protected int getDialogWidth() {
        return -1;
    }

    @Override
    protected int getDialogHeight() {
        // 65% of the full screen height; for example, 2000 px gives 1300.
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.br_voteDialogAnim;
    }

    @Override
    protected void initData() {
        // getArguments() returns null unless the dialog was built with newInstance or was given
        // arguments some other way.
        String url = getArguments().getString("KEY_URL");
        webView = (Html5WebView) findViewById(R.id.vote_webview);
        setupBridge();
        // setupBridge must come first, because the WebViewClient installed here dispatches to
        // urlRouter, which setupBridge creates.
        setupWebView(url);
    }
 public void setupWebView(String url) {

     userAgentTag ="nimostreamer-"+  SystemUtil.getVersionName();
     int sdk = android.os.Build.VERSION.SDK_INT;
     if (sdk >= 21) {
         new StringBuilder().append("huehn NormalTextWebViewActivity Build.VERSION.SDK_INT :  ").append(sdk).append("    Build.VERSION_CODES.LOLLIPOP : ").append(Build.VERSION_CODES.LOLLIPOP);
         // Mixed-content modes exist from API 21, which is why this call is gated on the SDK
         // level.
         webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
     }
     webView.getSettings().setJavaScriptEnabled(true);
     webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

     webView.getSettings().setDomStorageEnabled(true);
     webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列显示
     webView.getSettings().setUseWideViewPort(true);
     webView.getSettings().setLoadWithOverviewMode(true);
     // Appends a tag, made of a fixed prefix and the app version name, to the default user agent,
     // separated by a semicolon.
     webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + ";" + userAgentTag);
     webView.setWebViewClient(new WebViewClient(){
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
             Log.e("TAAA", " huehn shouldOverrideUrlLoading url WebViewClient: " + url);
                  if(JsBridge.isNimoUrl(url)){
                      urlRouter.dispatch(url);
                  }
             return  true;
         }
     });

     webView.setWebChromeClient(new android.webkit.WebChromeClient());
     webView.loadUrl(url);
 }




    @Override
    protected void initView() {
        closeButton = (ImageView) findViewById(R.id.btn_dialog_close);
    }

    @Override
    protected void initListener() {
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            // dismissAllowingStateLoss does not throw if the host has already saved its state.
            dismissAllowingStateLoss();
        }
    }
}
