package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallevex.nimogameassist.R;

/**
 * The lottery rules page of LuckdrawDialog: the rule url shown in a web view across the bottom of
 * the screen. It is built as a plain dialog (setNotDialogFragment), so the page sits in its own
 * WebView rather than in a web fragment.
 */
public class LuckdrawRuleDialog extends BaseDialog {

    private final String url;

    public LuckdrawRuleDialog(Context context, DialogBuild.DialogInfo dialogInfo, String url) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        this.url = url;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        WebView webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Links of the rules page open inside this view.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
