/*
 * Carries an anchor's new description text as a mutable event payload. The value is stored as
 * given, including null.
 */
package com.dallevex.nimo.minebase.bean;

/**
 * 主播签名修改事件.
 */

public final class AnchorDescChangeEvent {
    private String des;

    public AnchorDescChangeEvent(String des) {
        this.des = des;
    }

    public final String getDes() {
        return des;
    }

    public final void setDes(String des) {
        this.des = des;
    }
}
