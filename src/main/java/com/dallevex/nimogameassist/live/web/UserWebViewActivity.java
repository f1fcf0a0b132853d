/*
 * Hosts a web page in WebViewActivity. It is opened through launch or launchWithCloseOption, which
 * pack the source, URL and close-button flag into intent extras. init reads them back, getUrl
 * serves the URL, and initView shows or hides the close button from the flag. Page scripts talk to
 * the screen through JsCallbackImpl. They can show toasts, close the window, supply share data
 * that reveals the share button and later feeds onShareClicked, and trigger local deletion of the
 * user's data.
 */
package com.dallevex.nimogameassist.live.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.analytics.EventTracker;
import app.log2.Logger2;
import app.webjs.DefaultJsCallback;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.gdpr.GdprManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class UserWebViewActivity extends WebViewActivity<UserWebViewActivity.JsCallbackImpl> {

    /**
     * False unless the key_show_close extra says otherwise; launch passes true.
     */
    private boolean showCloseButton;

    /**
     * 调起该页面的来源
     */
    private String fromSource;

    /**
     * Starts empty and is replaced by a url extra; a null url passed by a caller stays null.
     */
    private String pageUrl = "";

    /**
     * Holds the most recent instance made by provideJsCallBack.
     */
    private JsCallbackImpl jsCallback;

    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        // Each field keeps its default when its key is absent.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("from")) {
                fromSource = bundle.getString("from");
            }
            if (bundle.containsKey("url")) {
                pageUrl = bundle.getString("url");
            }
            if (bundle.containsKey("key_show_close")) {
                showCloseButton = bundle.getBoolean("key_show_close");
            }
        }
    }

    public static void launch(Context context, String fromSource, String url) {
        // Shows the close button by default.
        launchWithCloseOption(context, fromSource, url, true);
    }

    public static void launchWithCloseOption(Context context, String fromSource, String url, boolean showClose) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, UserWebViewActivity.class);

        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        Bundle data = new Bundle();
        data.putString("from", fromSource);
        data.putString("url", url);
        data.putBoolean("key_show_close", showClose);
        intent.putExtras(data);
        context.startActivity(intent);

    }

    @Override
    public String getUrl() {
        return pageUrl;
    }

    @Override
    protected void onShareClicked() {
        // shareData is filled in by JsCallbackImpl.onShare; without a non-empty link nothing is
        // shared.
        if (shareData == null || TextUtils.isEmpty(shareData.link)) {
            return;
        }

        LogUtils.d(shareData);
        // Without an image_url, the dialog gets Uri.EMPTY.
        Uri imageUri = Uri.EMPTY;

        try {
            if (!TextUtils.isEmpty(shareData.image_url)) {
                imageUri = Uri.parse(shareData.image_url);
            }
            DialogBuilder.create(this)
                    .setDialogClass(ShareChoiseDialog.class, shareData.content, "", imageUri, this, shareData.link, "web_activity")
                    .show();

        } catch (Exception e) {
            // Failures while building or showing the dialog are only printed.
            e.printStackTrace();
        }

    }

    @Override
    public JsCallbackImpl provideJsCallBack() {
        // A new callback is created on each call and remembered in jsCallback.
        jsCallback = new JsCallbackImpl();
        jsCallback.setContext(this);
        return jsCallback;
    }

    @Override
    public void init() {
        readIntentExtras();
    }

    @Override
    protected void initView() {
        super.initView();
        // Depends on readIntentExtras having run through init first. If it has not,
        // showCloseButton is still false and the button stays hidden.
        closeButton.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isWebFunctionEnabled() {
        // Always true, so web functions are enabled on this screen.
        return true;
    }

    /**
     * As an inner class, it reads and writes webView, shareData and shareButton of the enclosing
     * activity.
     */
    public class JsCallbackImpl extends DefaultJsCallback {

        @Override
        public void toast(final Map<String, String> params) {

            try {

                if (params == null) {
                    return;
                }

                // Null params, a missing key or empty content all show nothing.
                if (params.containsKey("content") && !TextUtils.isEmpty(params.get("content"))) {
                    ToastUtil2.showShortText(params.get("content"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void closeWindow() {
            super.closeWindow();

            // After the base handling, the hosting activity is finished.
            UserWebViewActivity.this.finish();
        }

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public void onShare(ShareData shareData) {

            if (shareData == null) {
                return;
            }

            // Kept for onShareClicked. The share button becomes visible only once the page has
            // sent data.
            UserWebViewActivity.this.shareData = shareData;
            if (shareButton != null) {
                shareButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void cancelGdprAccount(Map<String, String> data) {
            Logger2.info("devtag UserWebViewJsCallBackImpl gdprAccountCancel");
            // Reports an event keyed by NLoginApi.getUserUdbId() before the deletion starts.
            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "sys/show/gdpr/zhuxiao2", "","zhuxiao2", "");
            // Only onNext reacts, with a short toast; errors and completion are ignored.
            Observer<Boolean> observer = new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Boolean status) {

                    ToastUtil2.showShortText("收到webjs回调并本地注销操作完毕");

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            };

            // GdprManager does the deletion with this activity and fixed arguments, and reports
            // back through observer.
            GdprManager.getInstance().destroyUserData(UserWebViewActivity.this, 10001, false, observer);
        }

    }
}
