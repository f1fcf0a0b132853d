/*
 * Data holder with two public, mutable fields, filled by either constructor.
 */
package com.duowan.live.virtual.event;

/**
 * 点击形象事件，is3D 表示点中的是否 3D 形象，sId 为所选形象的 id
 */
public class ClickSellaTia {
    public boolean is3D;
    public String sId;

    /**
     * This constructor leaves sId null, so receivers must allow for a missing id.
     */
    public ClickSellaTia(boolean is3D) {
        this.is3D = is3D;
    }

    public ClickSellaTia(boolean is3D, String sId) {
        this.is3D = is3D;
        this.sId = sId;
    }
}
