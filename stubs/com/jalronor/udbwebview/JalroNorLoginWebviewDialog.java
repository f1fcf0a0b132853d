// Stand-in for com.jalronor.udbwebview.JalroNorLoginWebviewDialog (the account SDK's verify web page,
// not available here): a dialog that shows the verify page in a WebView. The account service behind
// the page is not reachable, so no answer reaches the callback.
package com.jalronor.udbwebview;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class JalroNorLoginWebviewDialog extends Dialog {
    private final String url;
    private final IWebViewCallback callback;

    public JalroNorLoginWebviewDialog(Activity activity, String url, IWebViewCallback callback) {
        super(activity);
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void show() {
        WebView webView = new WebView(getContext());
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(url);
        super.show();
    }

    public IWebViewCallback getCallback() {
        return callback;
    }
}
