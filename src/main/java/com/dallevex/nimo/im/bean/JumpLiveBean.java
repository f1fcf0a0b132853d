package com.dallevex.nimo.im.bean;

/**
 * The action of a system message that opens a live room, as JSON:
 * {"anchor_id":1,"room_id":2,"template_type":0,"webview":"..."}.
 */
public class JumpLiveBean {

    private long anchor_id;
    private long room_id;
    private int template_type;
    private String webview;

    public long getAnchor_id() {
        return anchor_id;
    }

    public long getRoom_id() {
        return room_id;
    }

    public int getTemplate_type() {
        return template_type;
    }

    /**
     * A page to open over the room, if any.
     */
    public String getWebview() {
        return webview;
    }
}
