package com.dallevex.nimogameassist.login.evnet;

import androidx.annotation.Keep;

/**
 * Posted when a login finishes with flash data to open, so that a waiting web view can reload.
 */
@Keep
public class LoginSuccessForWebView {

    public int type;

    public LoginSuccessForWebView(int type) {
        this.type = type;
    }

}
