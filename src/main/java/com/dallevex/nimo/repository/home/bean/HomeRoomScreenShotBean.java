package com.dallevex.nimo.repository.home.bean;

import java.io.Serializable;

/**
 * One preview picture of a room: its url and the key telling which picture it is (2 is the one a
 * room card shows).
 */
public class HomeRoomScreenShotBean implements Serializable {
    private int key;
    private String url;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
