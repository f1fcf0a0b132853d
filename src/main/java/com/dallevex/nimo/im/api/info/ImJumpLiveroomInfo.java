/*
 * Carries in final fields what the host needs to open a live room from a message; the values are
 * fixed at construction and cannot be reassigned.
 */
package com.dallevex.nimo.im.api.info;

/**
 * A live room a message links to.
 */
public class ImJumpLiveroomInfo {
    public final long anchorId;
    public final long roomId;
    public final int templateType;
    public final String webview;
    public final String from;

    public ImJumpLiveroomInfo(long anchorId, long roomId, int templateType, String webview, String from) {
        this.anchorId = anchorId;
        this.roomId = roomId;
        this.templateType = templateType;
        this.webview = webview;
        this.from = from;
    }
}
