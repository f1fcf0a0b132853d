/*
 * Holds the room id, anchor id and from string passed to showLivingAnchorInfoDialog.
 */
package com.dallevex.nimo.mine.personal.bean;

public class LivingShowAnchorInfo {
    public  long roomId;
    public long anchorId;
    public String from;
    public LivingShowAnchorInfo(long roomId, long anchorId, String from) {
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.from = from;
    }
}
