/*
 * Callback with two notifications, destory and finishByLogin, kept from shrinking by Keep.
 */
package com.dallevex.nimogameassist.webview;

import androidx.annotation.Keep;

@Keep
public interface DestoryListener {
    void destory();

    void finishByLogin();
}
