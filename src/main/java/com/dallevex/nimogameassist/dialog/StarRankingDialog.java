/*
 * Shows a popularity ranking page for a StarRanking inside a rounded web view. onCreate2 lays out
 * the window, binds views, builds the status manager and then calls loadRanking, which creates a
 * JsBridge over a WebBridgeHandler, installs the web and chrome clients, extends the user agent
 * and either dispatches the ranking URL to the bridge or loads it as a page. buildRankingUrl maps
 * the ranking's area, business id, type and day count onto query parameters. Links opened inside
 * the page are sent to the bridge, loaded, left to the web view or refused by
 * shouldOverrideUrlLoading.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.jsbridge.JsBridge;
import app.music.WebBridgeHandler;
import app.webjs.JsImpl;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.openlive.StarRanking;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.ui.commission.CornerHtml5WebView;
import com.dallevex.nimogameassist.view.DataStatusManager;

/**
 * @Description 人气榜单弹框
 *
 */
public class StarRankingDialog extends BaseDialog {

    /**
     * May be null; loadRanking then returns early and the web view loads nothing.
     */
    private StarRanking ranking;

    private CornerHtml5WebView webView;
    private ImageView closeButton;

    private DataStatusManager statusManager;
    private DataStatusManager.IDataStatusChangeListener statusListener;

    private JsBridge bridge;
    private String userAgent;
    private WebBridgeHandler webHelper;
    /**
     * Holds the latest file-chooser callback; a new chooser request first answers the previous one
     * with null.
     */
    private ValueCallback<Uri[]> fileCallback;

    public StarRankingDialog(@NonNull Context mContext, DialogManager.DialogParams params, StarRanking ranking) {
        // Uses br_commonDialog in both orientations.
        super(mContext, R.style.br_commonDialog, params);
        this.ranking = ranking;
    }

    private void loadRanking() {
        if (ranking == null) {
            return;
        }
        // The bridge must exist before setupWebClient installs clients that call bridge.dispatch,
        // and the user agent is extended before the first load.
        initWebBridge();
        setupWebClient();
        // Appends ";" plus "acmestreamer-" and the app's version name to the web view's existing
        // user agent.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + ";" + userAgent);

        String url = buildRankingUrl();
        // Sets status state 3 before loading; onPageFinished and shouldOverrideUrlLoading later
        // switch it to 2 or 0.
        statusManager.showLayout(3);
        //如果是app内部协议直接进行跳转，其他则加载h5
        if (JsBridge.isNimoUrl(url)) {
            bridge.dispatch(url);
        } else {
            webView.loadUrl(url);
        }
        new StringBuilder().append(" jdoe starRankingDialog url setWebChromeClient: ").append(url);

    }

    private void initWebBridge() {
        userAgent = "acmestreamer-" + SystemUtil.getVersionName();

        bridge = new JsBridge();
        // The handler wraps this dialog's web view and context; JsImpl over it is bound to the
        // bridge so dispatched app URLs reach it.
        webHelper = new WebBridgeHandler(null, null, webView);
        webHelper.setContext(getContext());
        bridge.bind(new JsImpl(webHelper));
    }

    private void setupWebClient() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Only a finished about:blank load changes the status, to state 2; other finished
                // pages leave it untouched.
                if (url.equalsIgnoreCase("about:blank")) {
                    statusManager.showLayout(2);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                new StringBuilder().append("jdoe shouldOverrideUrlLoading url : ").append(url);

                // App-protocol URLs go to the bridge, and only the user-info one also switches
                // status to state 0.
                if (JsBridge.isNimoUrl(url)) {
                    bridge.dispatch(url);
                    if (url.startsWith("acme://app.example/get_user_info")) {
                        statusManager.showLayout(0);
                    }
                } else {
                    int hitType;
                    try {
                        // Refused and consumed: any URL containing the tested site prefix, and any
                        // scheme other than http, https or about, so an "intent:" link is
                        // swallowed.
                        if ((url.indexOf("https://acmetv.example") != -1)
                                || (!url.startsWith("https://") && !url.startsWith("http://") && !url.startsWith("about"))) {
                            return true;
                        }
                        // getHitTestResult may throw; an exception returns false so the web view
                        // loads the URL itself.
                        hitType = view.getHitTestResult().getType();
                    } catch (Exception e) {
                        return false;
                    }
                    // An unknown hit type is left to the web view; any known hit type loads the
                    // URL into the same view explicitly and consumes it.
                    if (hitType == WebView.HitTestResult.UNKNOWN_TYPE) {
                        return false;
                    }
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new FileChooserChromeClient());
    }

    /**
     * Keeps the chooser callback instead of opening a picker; returning true tells WebView the
     * request is being handled.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(
                WebView view,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams
        ) {
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
            }
            fileCallback = filePathCallback;
            return true;
        }

    }

    /**
     * For example rankType 4, bussinessId 7, days 7 and countryCode "ID" give STAR_RANKING_URL +
     * "?_rank_area=ID&_rank_type=7&_rank=2&_rank_time_type=2"; note _rank_type carries the
     * business id while _rank carries the mapped type.
     */
    private String buildRankingUrl() {
        StringBuilder url = new StringBuilder();
        url.append(BaseConstant.STAR_RANKING_URL);
        url.append("?_rank_area=").append(ranking.countryCode);

        // rankType 1 or 2 maps to 1, 3 or 4 to 2, and any other value keeps 3.
        int rankType = 3;
        if (ranking.rankType == 1 || ranking.rankType == 2) {
            rankType = 1;
        } else if (ranking.rankType == 3 || ranking.rankType == 4) {
            rankType = 2;
        }

        url.append("&_rank_type=").append(ranking.bussinessId);
        url.append("&_rank=").append(rankType);

        // Only days equal to 1 gives time type 1; every other day count gives 2.
        int rankTime = 2;
        if (ranking.days == 1) {
            rankTime = 1;
        }
        url.append("&_rank_time_type=").append(rankTime);

        return url.toString();
    }

    private void setupStatus() {
        // Both callbacks are empty, so retry taps and status changes trigger nothing in this
        // dialog.
        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onRetryClick(View v) {

            }

            @Override
            public void onStatusChanged(int currentStatus) {

            }
        };

        // Must be created before loadRanking, which switches its state immediately.
        statusManager = new DataStatusManager(findViewById(R.id.con_status), statusListener);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        // Portrait becomes a full-width sheet at the bottom centre; landscape becomes a
        // fullscreen, full-height window anchored right, with its width left to the layout.
        if (getWindow() != null) {
            if (isPortraitMode()) {
                getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);       //dialog出现的位置
                getWindow().getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                getWindow().setAttributes(lp);
            } else {
                getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);         //全屏
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                getWindow().setGravity(Gravity.RIGHT);       //dialog出现的位置
                getWindow().getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                getWindow().setAttributes(lp);
            }
        }
        // The layout follows the orientation at this moment, matching the window setup above.
        int resourceId = isPortraitMode() ? R.layout.br_dlg_star_ranking : R.layout.br_dlg_star_ranking_landscape;
        setContentView(resourceId);
        closeButton = findViewById(R.id.tv_cancel);
        webView = findViewById(R.id.wb_star_ranking);

        setupStatus();
        // Runs last so webView, closeButton and statusManager are all assigned before loading
        // begins.
        loadRanking();
    }
}
