/*
 * Enum-style type for ten push notification switches numbered 1001 to 1010, covering
 * recommendations, live starts, likes, comments, chats, follows and @ messages. The private
 * constructor places each instance in the static values array at slots 0 to 9, so the slot is
 * always the value minus 1001, though lookups do not rely on that. convert(int) and
 * convert(String) scan the array in order and return null on no match.
 */
package com.calnorel.wup.nimo_buss;

public final class PushSwitchType {

    public static final int _RECOMMEND_PUSH = 1001;//首页推荐
    public static final int _INTERACTIVE_PUSH = 1002;//互动推荐
    public static final int _LIVE_ON_PUSH = 1003;//订阅主播开播
    public static final int _ANCHOR_PUSH = 1004;//主播推荐
    public static final int _RECOMMEND_VIDEO_PUSH = 1005;//视频推荐

    public static final int _VIDEO_LIKE_PUSH = 1006;//账户点赞通知(视频点赞)
    public static final int _VIDEO_COMMENT_PUSH = 1007;//账户评论通知(视频评论)

    public static final int _CHAT_PUSH = 1008;//私信

    public static final int _FOLLOW_PUSH = 1009;//关注&取消关注
    public static final int _AT_MESSAGE = 1010;//@消息

    /**
     * A number outside 1001 to 1010, such as a raw 1 or 1011, finds no instance and returns null,
     * so callers must handle null before calling value().
     */
    public static PushSwitchType convert(int n) {
        for (int i = 0; i < PushSwitchType.values.length; i++) {
            if (PushSwitchType.values[i].value() == n) return PushSwitchType.values[i];
        }
        return null;
    }

    public static PushSwitchType convert(String s) {
        for (int i = 0; i < PushSwitchType.values.length; i++) {
            if (PushSwitchType.values[i].toString().equals(s)) return PushSwitchType.values[i];
        }
        return null;
    }

    public int value() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Sets name and value, then stores this instance in the shared array. Static initializers run
     * in source order, so values must already be assigned above the constants, or this line would
     * throw.
     */
    private PushSwitchType(int index, int n, String s) {
        this.name = s;
        this.value = n;
        PushSwitchType.values[index] = this;
    }

    private String name = new String();

    private int value;

    /**
     * Length 10 matches the ten constants; adding a switch means raising this size, adding the
     * constant with the next index, and adding its underscore int.
     */
    private static com.calnorel.wup.nimo_buss.PushSwitchType[] values = new com.calnorel.wup.nimo_buss.PushSwitchType[10];
    public static final com.calnorel.wup.nimo_buss.PushSwitchType RECOMMEND_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(0, 1001, "RECOMMEND_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType INTERACTIVE_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(1, 1002, "INTERACTIVE_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType LIVE_ON_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(2, 1003, "LIVE_ON_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType ANCHOR_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(3, 1004, "ANCHOR_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType RECOMMEND_VIDEO_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(4, 1005, "RECOMMEND_VIDEO_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType VIDEO_LIKE_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(5, 1006, "VIDEO_LIKE_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType VIDEO_COMMENT_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(6, 1007, "VIDEO_COMMENT_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType CHAT_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(7, 1008, "CHAT_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType FOLLOW_PUSH = new com.calnorel.wup.nimo_buss.PushSwitchType(8, 1009, "FOLLOW_PUSH");
    public static final com.calnorel.wup.nimo_buss.PushSwitchType AT_MESSAGE = new com.calnorel.wup.nimo_buss.PushSwitchType(9, 1010, "AT_MESSAGE");
}
