/*
 * Hosts a web page in a WebViewActivity and turns the page's bridge calls into native actions.
 * start() puts the target URL into the intent, and init() reads it and the close-button flag back
 * into fields. getUrl() then hands that URL to the base class, and initView() applies the flag.
 * provideJsCallBack() builds an anonymous WebBridgeHandler bound to this activity instance. Its
 * overrides send page requests to navigation, toasts, sharing, closing and feature screens.
 */
package com.dallevex.nimogameassist.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.web.ShareData;
import com.dallevex.nimogameassist.live.web.WebViewActivity;
import com.dallevex.nimogameassist.webview.R;

import java.util.Map;

import app.music.WebBridgeHandler;

import app.login.RuntimeSettings;

import welnorex.RequestHeaders;

public class MyWebViewActivity extends WebViewActivity<WebBridgeHandler> {

    private String intentUrl = "";

    private boolean showCloseButton;
    private WebBridgeHandler bridgeHandler;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers launch from a non-Activity context such as an
     * application context. This method never sets the "key_show_close" extra, so pages opened
     * through it keep the close button hidden.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public String getUrl() {
        return intentUrl;
    }

    @Override
    public boolean isWebFunctionEnabled() {
        return true;
    }

    /**
     * The assignment keeps the handler in bridgeHandler, so the method returns the same instance
     * it configured, with setContext already applied.
     */
    @Override
    public WebBridgeHandler provideJsCallBack() {
        (bridgeHandler = new WebBridgeHandler(null, null, webView) {
            @Override
            public void setNavEntry(Map<String, String> map) {
                // Only "1", ignoring surrounding whitespace, shows the nav entry; any other value
                // or a missing key hides it. The title is set from "text" even when that key is
                // absent. The click callback name is replaced only when "clickCallback" is
                // present.
                String show = map.get("show");
                if (show != null && show.trim().equals("1")) {
                    MyWebViewActivity.this.setNavVisible(true);
                } else {
                    MyWebViewActivity.this.setNavVisible(false);
                }
                MyWebViewActivity.this.setTitleText(map.get("text"));
                String clickCallback = map.get("clickCallback");
                if (clickCallback != null) {
                    MyWebViewActivity.this.setJsFunctionName(clickCallback);
                }
            }

            @Override
            public void openInnerBrowser(Map<String, String> params) {
                // A null or empty map is ignored. A non-empty URL opens another instance of this
                // activity on top of the current one.
                if (params == null || params.size() == 0) {
                    return;
                }
                String url = params.get("url");
                if (!TextUtils.isEmpty(url)) {
                    MyWebViewActivity.start(MyWebViewActivity.this, url);
                }
            }

            @Override
            public void streamerGrowthProgram(Map<String, String> map) {
                // The "type" value must parse as an int, or parseInt throws. 1 opens the personal
                // screen, 2 and 3 open app screens, and 5 opens the growth page. Any other number,
                // such as 4, does nothing.
                String param = map.get("type");
                if (TextUtils.isEmpty(param)) {
                    return;
                }
                int type = Integer.parseInt(param);
                if (1 == type) {
                    PersonalFeatrueApi personalFeatrueApi = FeatureManager.getFeature(PersonalFeatrueApi.class);
                    if (personalFeatrueApi != null) {
                        long roomId = NIMOBaseApi.getNimoStreamerApi().getRoomId();
                        long userId = UserMgr.getInstance().getUserId();
                        long userUdbId = UserMgr.getInstance().getUserUdbId();
						// The runtime settings travel in the bundle; for example, enabled true and
						// level 2 arrive as isPostVideoEnable=true and uploadPostVideoBitrate=2.
						Bundle data = new Bundle();
						data.putBoolean("isPostVideoEnable", RuntimeSettings.getInstance().isEnabled());
						data.putInt("uploadPostVideoBitrate", RuntimeSettings.getInstance().getLevel());
						personalFeatrueApi.lunchPersonalActivity(getActivity2(), roomId, userUdbId, userId, data);
                    }
                } else if (2 == type) {
                    ServiceCenter.instance().getService(AppApi.class).startGalneNexActivity(getActivity2());
                } else if (3 == type) {
                    ServiceCenter.instance().getService(AppApi.class).startAnchorAnnouncementActivity(getActivity2());
                } else if (5 == type) {
                    // The growth page URL is BaseConstant.GROWN_PAGE formatted with the current
                    // request language code.
                    ServiceCenter.instance().getService(AnchorServiceApi.class).startMyWebViewActivity(getActivity2(),
                            StringFormatUtil.format(BaseConstant.GROWN_PAGE, RequestHeaders.getLanguageCode()));
                }
            }

            @Override
            public void showToast(Map<String, String> map) {
                try {
                    // The toast appears only for a non-empty "content". Any exception is printed
                    // and swallowed, so a malformed message ends the call quietly.
                    if (map != null && map.containsKey("content")) {
                        if(!TextUtils.isEmpty(map.get("content"))){
                            ToastUtil2.showShortText(map.get("content"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Activity getActivity2() {
                return MyWebViewActivity.this;
            }

            @Override
            public void closeWindow() {
                MyWebViewActivity.this.finish();
            }

            @Override
            public void closeWindow(Map<String, String> parameter) {
                super.closeWindow(parameter);
                MyWebViewActivity.this.finish();
            }

            @Override
            public void onShare(ShareData data) {
                // A null payload leaves the earlier shareData and the button state unchanged.
                // Otherwise the data is stored and the share button, if it exists, becomes
                // visible.
                if (data == null) {
                    return;
                }
                MyWebViewActivity.this.shareData = data;
                if (MyWebViewActivity.this.shareButton != null) {
                    MyWebViewActivity.this.shareButton.setVisibility(View.VISIBLE);
                }
            }

            // No web message of JsImpl/JsCallback hides the title bar; kept for when one does.
            public void hideTitleBar(Map<String, String> parameter) {
                String jsMethod = parameter.get("callback");
                // The callback name must match DefaultJsCallBack.CALLBACK_NAME before it is
                // spliced into a javascript: URL. The script runs only after the title bar view
                // has been found and hidden.
                if (jsMethod != null && com.dallevex.nimogameassist.live.web.DefaultJsCallBack.CALLBACK_NAME.matcher(jsMethod).matches()
                        && MyWebViewActivity.this.webView != null) {
                    View titleBar = MyWebViewActivity.this.findViewById(R.id.web_title_rl);
                    if (titleBar != null) {
                        titleBar.setVisibility(View.GONE);

                        String url = "javascript:" + jsMethod + "()";
                        // evaluateJavascript is available from KitKat on; older devices run the
                        // same javascript: URL through loadUrl.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            MyWebViewActivity.this.webView.evaluateJavascript(url, null);
                        } else {
                            MyWebViewActivity.this.webView.loadUrl(url);
                        }
                    }
                }
            }
        }).setContext(this);
        return bridgeHandler;
    }


    @Override
    public void init() {

        // Without an intent or extras, intentUrl stays "" and showCloseButton stays false.
        if (getIntent() == null) {
            return;
        }
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("url")) {
                intentUrl = bundle.getString("url");
            }
            if (bundle.containsKey("key_show_close")) {
                showCloseButton = bundle.getBoolean("key_show_close");
            }
        }
    }

    @Override
    protected void initView() {
        // The base view setup runs first, and only then is the flag read in init() applied.
        super.initView();
        setCloseButtonVisible(showCloseButton);
    }

    @Override
    protected void onShareClicked() {
    }
}
