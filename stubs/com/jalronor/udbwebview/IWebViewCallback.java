// Stand-in for com.jalronor.udbwebview.IWebViewCallback (the account SDK's verify web page, not
// available here): what the verify page answers with.
package com.jalronor.udbwebview;

public interface IWebViewCallback {
    void resposneCallback(int code, String data);
}
