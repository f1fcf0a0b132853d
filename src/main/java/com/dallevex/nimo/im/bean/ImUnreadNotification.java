package com.dallevex.nimo.im.bean;

/**
 * Unread private-message counts per kind of sender, as the message center shows them.
 */
public class ImUnreadNotification {

    public int officialNum;
    public int strangerNum;
    public int vipNum;
    public int normalNum;
    public int otherNum;

    public ImUnreadNotification() {
    }

    public ImUnreadNotification(int officialNum, int strangerNum, int vipNum, int normalNum, int otherNum) {
        this.officialNum = officialNum;
        this.strangerNum = strangerNum;
        this.vipNum = vipNum;
        this.normalNum = normalNum;
        this.otherNum = otherNum;
    }

    /**
     * A red dot is shown for unread messages from followed, VIP or other users; official and
     * stranger messages only count.
     */
    public boolean showRedDotNotify() {
        return vipNum > 0 || normalNum > 0 || otherNum > 0;
    }
}
