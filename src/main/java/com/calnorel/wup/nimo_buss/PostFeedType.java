/*
 * Enum-style type for post feed kinds: six shared instances, each pairing a wire number with its
 * constant name, plus raw int codes for use where a plain int is needed. The private constructor
 * registers each instance in the static values array at the slot given by its first argument. Both
 * convert methods scan that array to map a number or a name back to an instance, and return null
 * when nothing matches. The array must be declared above the instance constants, because static
 * initializers run in source order.
 */
package com.calnorel.wup.nimo_buss;

public final class PostFeedType {

    public static final int _TEXT        = 1;//纯文本
    public static final int _PICTURE     = 2;//图文
    public static final int _VIDEO       = 3;//视频
    public static final int _POST_VIDEO  = 4;//视频动态
    public static final int _REPOST_VIDEO= 5;//转发动态
    public static final int _JUMP_URL    = 6;//跳转动态

    /**
     * Scans the six slots in order; convert(4) returns POST_VIDEO, while convert(0) or convert(7)
     * returns null.
     */
    public static PostFeedType convert(int n) {
        for (int i = 0; i < PostFeedType.values.length; i++) {
            if (PostFeedType.values[i].value() == n) return PostFeedType.values[i];
        }
        return null;
    }

    public static PostFeedType convert(String s) {
        for (int i = 0; i < PostFeedType.values.length; i++) {
            if (PostFeedType.values[i].toString().equals(s)) return PostFeedType.values[i];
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

    private PostFeedType(int index, int n, String s) {
        this.name = s;
        this.value = n;
        PostFeedType.values[index] = this;
    }

    private String name = new String();

    private int value;

    private static com.calnorel.wup.nimo_buss.PostFeedType[] values = new com.calnorel.wup.nimo_buss.PostFeedType[6];
    public static final com.calnorel.wup.nimo_buss.PostFeedType TEXT        = new com.calnorel.wup.nimo_buss.PostFeedType(0, 1, "TEXT");
    public static final com.calnorel.wup.nimo_buss.PostFeedType PICTURE     = new com.calnorel.wup.nimo_buss.PostFeedType(1, 2, "PICTURE");
    public static final com.calnorel.wup.nimo_buss.PostFeedType VIDEO       = new com.calnorel.wup.nimo_buss.PostFeedType(2, 3, "VIDEO");
    public static final com.calnorel.wup.nimo_buss.PostFeedType POST_VIDEO  = new com.calnorel.wup.nimo_buss.PostFeedType(3, 4, "POST_VIDEO");
    public static final com.calnorel.wup.nimo_buss.PostFeedType REPOST_VIDEO= new com.calnorel.wup.nimo_buss.PostFeedType(4, 5, "REPOST_VIDEO");
    public static final com.calnorel.wup.nimo_buss.PostFeedType JUMP_URL    = new com.calnorel.wup.nimo_buss.PostFeedType(5, 6, "JUMP_URL");
}
