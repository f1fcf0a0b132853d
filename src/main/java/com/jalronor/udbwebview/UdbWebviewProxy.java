/*
 * A lazily created singleton that opens a login web view dialog for a given URL. When the dialog
 * reports non-empty string data, the caller's callback parses it into a WebviewNotifyBean and then
 * receives it.
 */
package com.jalronor.udbwebview;

import android.app.Activity;

public class UdbWebviewProxy {

    /**
     * Volatile for safe double-checked locking in getInstance.
     */
    private static volatile UdbWebviewProxy mInstance = null;

    public static UdbWebviewProxy getInstance() {
        if (mInstance == null) {
            synchronized (UdbWebviewProxy.class) {
                if (mInstance == null) {
                    mInstance = new UdbWebviewProxy();
                }
            }
        }
        return mInstance;
    }

    /**
     * 登录webview对话框
     */
    public void openJalroNorWebview(Activity activity, String url, boolean isVisitor, IResponseCallBack<WebviewNotifyBean> responseCallBack) {
        // A null or empty URL shows nothing and never calls back.
        if (url == null || url.length() == 0) {
            return;
        }

        // Appends the flag as an extra query parameter, so "p?a=b" becomes "p?a=b&rq=1".
        String webviewUrl = url + "&rq=1";
        JalroNorLoginWebviewDialog loginWebview = new JalroNorLoginWebviewDialog(activity, webviewUrl, new IWebViewCallback() {
            @Override
            public void resposneCallback(int code, String data) {
                // The code argument is ignored, and null or empty data is dropped without a
                // callback.
                if (data != null && !data.isEmpty()) {
                    IResponseCallBack<WebviewNotifyBean> response = responseCallBack;
                    // The callback parses its own payload and must be non-null once data arrives.
                    WebviewNotifyBean webviewNotifyBean = response.getFromDataString(data);
                    response.onResponse(webviewNotifyBean);
                }
            }
        });
        loginWebview.show();
    }


}
