package com.dallevex.nimo.login.server.event;

import com.dallevex.nimo.login.server.bean.AppLoginData;

/**
 * Posted when the anonymous login has succeeded, with its login data.
 */
public class AnonymityLoginEvent {
    private AppLoginData data;

    public AppLoginData getData() {
        return data;
    }

    public void setData(AppLoginData data) {
        this.data = data;
    }
}
