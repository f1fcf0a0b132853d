/*
 * Shows a full-screen dialog that hosts the pick-me web page in a child UserWebViewFragment, and
 * closes it when a PickMeEndBroadcast arrives. onCreate2 configures the window, sets the content
 * and registers with Dispatcher. onCreateView then adds the web fragment, wires its callbacks and
 * positions the container after the first layout. dismiss unregisters before closing.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.dispatch.Dispatcher;
import app.webjs.JsCallbackHelper;
import app.webjs.UrlUtils;
import welnorex.RequestHeaders;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.pickmestruct.PickMeEndBroadcast;

public class PickMeWebDialog extends BaseDialog implements IDistribute{

    /**
     * Evaluated once at class load, so the QA channel choice and the language code are fixed from
     * then on.
     */
    public static final String PICK_ME_URL = SystemUtil.isQaChannel() ?
    UrlUtils.appendLangParam("https://m-test.nimo.tv/fragments/act/pick-me", RequestHeaders.getLanguageCode()) :
            UrlUtils.appendLangParam("https://m.nimo.tv/fragments/act/pick-me",RequestHeaders.getLanguageCode());

    private FrameLayout closeArea;
    private FrameLayout webContainer;
    private UserWebViewFragment webFragment;



    public PickMeWebDialog(@NonNull Context context, DialogBuilder.DialogOptions options) {
        super(context, R.style.br_commonDialog, options);
    }

    private void setupCloseListener() {
        closeArea.setOnClickListener(v -> dismiss());
    }


    @Override
    protected void onCreate2() {
        super.onCreate2();
        if (getWindow() != null) {
            // The window is configured before setContentView because requestFeature is rejected
            // once content exists. -1 is MATCH_PARENT, so the dialog fills the screen.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = -1;
            params.height = -1;
            getWindow().setAttributes(params);
        }
        setContentView(R.layout.br_dialog_pickme_web);
        // Only dismiss unregisters this.
        Dispatcher.register(PickMeEndBroadcast.class, this);
        closeArea = findViewById(R.id.web_close_area);
        webContainer = findViewById(R.id.fl_webview);
        setupCloseListener();
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The address carries no extra query here. The child manager below needs the hosting
        // fragment that DialogBuilder.build attaches.
        webFragment = UserWebViewFragment.newInstance("1", PICK_ME_URL);
        FragmentTransaction fragmentTransaction = getFragment().getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(
                R.id.fl_webview,
                webFragment,
                "userWebViewFragment");
        fragmentTransaction.commitAllowingStateLoss();
        // 添加JS交互回调
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                // A reload request from the page closes the dialog.
                dismiss();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                JsCallbackHelper.invokeCallback(this, webView, url);
            }
        });
        if (getWindow() != null) {
            final View decorView = getWindow().getDecorView();
            if (decorView != null && decorView.getViewTreeObserver() != null) {
                // Runs once, on the first layout. The top margin becomes the measured height of
                // v_empty minus the container's layout height (for example 1600 - 1200 = 400 px),
                // and then the container is made visible.
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        FrameLayout flWeb = findViewById(R.id.fl_webview);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flWeb.getLayoutParams();
                        params.topMargin = findViewById(R.id.v_empty).getMeasuredHeight() - params.height;
                        flWeb.setLayoutParams(params);
                        findViewById(R.id.fl_webview).setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // Fallback when there is no window: the same margin is applied after 2000 ms, without
            // changing visibility.
            webContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrameLayout flWeb = findViewById(R.id.fl_webview);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flWeb.getLayoutParams();
                    params.topMargin = findViewById(R.id.v_empty).getMeasuredHeight() - params.height;
                    flWeb.setLayoutParams(params);
                }
            }, 2000);
        }
    }

    @Override
    public void dismiss() {
        // Unregisters before closing, so an end broadcast arriving after dismissal does not call
        // dismiss again.
        Dispatcher.unregister(this);
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public int priority(String uri) {
        return 0;
    }

    @Override
    public void handlerPacket(long dataType, Object obj, Result result) {
        // Only the end broadcast closes this dialog; PickMeStartBroadcast is never registered
        // here.
        if (obj instanceof PickMeEndBroadcast) {
            dismiss();
        }
    }
}
