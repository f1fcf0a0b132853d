/*
 * Opens a web page under a title bar, with a share button that is hidden unless asked for. Every
 * static entry point ends in launchWithListener, which packs the title and URL into a nested
 * Bundle and adds the source and share flag as plain extras. It parks the listener in a static
 * slot, which init then takes over along with the extras. The page's script bridge,
 * JsCallbackImpl, can finish the activity or supply share data, and onDestroy tells the listener
 * once.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dallevex.nimogameassist.live.web.ShareData;
import com.dallevex.nimogameassist.live.web.WebViewActivity;
import com.dallevex.nimogameassist.webview.DestoryListener;

import app.webjs.DefaultJsCallback;

/**
 * Shows a web page (a push message, a splash picture's link, an activity) under its title. The
 * page and title come in the "web_content" bundle as "web_title" and "web_url". A listener given
 * at start hears when the page closes.
 */
public class PushWebActivity extends WebViewActivity<PushWebActivity.JsCallbackImpl> {

    /**
     * Key of the nested Bundle holding WEB_TITLE and WEB_URL; WEB_FROM and WEB_SHOW_SHARE sit
     * directly on the Intent instead.
     */
    private static final String WEB_CONTENT = "web_content";
    private static final String WEB_TITLE = "web_title";
    private static final String WEB_URL = "web_url";
    private static final String WEB_FROM = "web_from";
    private static final String WEB_SHOW_SHARE = "web_show_share";

    /**
     * Only the page opened last is heard; an Intent can't carry the listener itself.
     */
    private static DestoryListener pendingListener;

    private String url = "";
    private String title = "";
    private boolean showShare;
    private DestoryListener destoryListener;

    /**
     * Shortest entry: empty source, no share button, no listener.
     */
    public static void start(Context context, String title, String url) {
        startWithSource(context, title, url, "");
    }

    public static void startWebActivity(Context context, String title, String url) {
        start(context, title, url);
    }

    public static void startWithSource(Context context, String title, String url, String from) {
        launch(context, title, url, from, false);
    }

    public static void startWithListener(Context context, String title, String url, String from, DestoryListener listener) {
        launchWithListener(context, title, url, from, false, listener);
    }

    public static void launch(Context context, String title, String url, String from, boolean showShare) {
        launchWithListener(context, title, url, from, showShare, null);
    }

    public static void launchWithListener(Context context, String title, String url, String from, boolean showShare,
                                          DestoryListener listener) {
        Bundle content = new Bundle();
        content.putString(WEB_TITLE, title);
        content.putString(WEB_URL, url);
        Intent intent = new Intent(context, PushWebActivity.class);
        intent.putExtra(WEB_CONTENT, content);
        intent.putExtra(WEB_FROM, from);
        intent.putExtra(WEB_SHOW_SHARE, showShare);
        // Android needs a new task to start an activity from a non-Activity context such as an
        // application or service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Set before startActivity so the new page finds it in init; a second launch first
        // overwrites it, and a launch without a listener clears it to null.
        pendingListener = listener;
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // The listener is taken and the static slot cleared before anything else, even when the
        // Intent is missing, so a later page can't pick it up.
        destoryListener = pendingListener;
        pendingListener = null;
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle content = intent.getBundleExtra(WEB_CONTENT);
        if (content != null) {
            // getString with a default gives "" for a missing key or a null value, so url and
            // title never become null.
            url = content.getString(WEB_URL, "");
            title = content.getString(WEB_TITLE, "");
        }
        showShare = intent.getBooleanExtra(WEB_SHOW_SHARE, false);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText(title);
        // Uses the flag read in init (false if init hasn't set it); JsCallbackImpl.onShare can
        // still reveal the button later.
        if (shareButton != null) {
            shareButton.setVisibility(showShare ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isWebFunctionEnabled() {
        return true;
    }

    @Override
    public JsCallbackImpl provideJsCallBack() {
        return new JsCallbackImpl();
    }

    @Override
    protected void onShareClicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling after the call means the listener runs at most once per activity.
        if (destoryListener != null) {
            destoryListener.destory();
            destoryListener = null;
        }
    }

    public class JsCallbackImpl extends DefaultJsCallback {

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public void closeWindow() {
            // Finishing here is what makes the page's close request leave the screen; the base
            // handling runs first.
            super.closeWindow();
            finish();
        }

        @Override
        public void onShare(ShareData data) {
            // A null payload is ignored, keeping any earlier share data and the button's current
            // visibility.
            if (data == null) {
                return;
            }
            shareData = data;
            if (shareButton != null) {
                shareButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
