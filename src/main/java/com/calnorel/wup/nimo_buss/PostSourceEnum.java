/*
 * Enum-style type for the ten post sources, from user edits to synced and clipped recordings. Each
 * instance stores a number and a name, and registers itself in the static values array during
 * class initialization. convert(int) and convert(String) walk that array and return the matching
 * instance or null. The underscore int constants hold the same numbers as the instances' values,
 * so the two sets have to be edited together.
 */
package com.calnorel.wup.nimo_buss;

public final class PostSourceEnum {

    public static final int _USER_EDIT = 1;//用户编辑
    public static final int _REPOST_OWN_VIDEO = 2;//转发自己录播
    public static final int _REPOST_SOMEONE_ELSE_VIDEO = 3;//转发别人录播
    public static final int _SYNC_UPLOAD_VIDEO = 4;//同步上传录播
    public static final int _SYNC_CLIP_VIDEO = 5;//同步剪切录播
    public static final int _SYNC_CRAWLER_VIDEO = 6;//同步爬虫录播
    public static final int _SYNC_LIVE_NOTICE = 7;//同步开播动态
    public static final int _SYNC_BIRTHDAY = 8;//同步生日动态
    public static final int _USER_CAPTURE = 9;//录播切片（用户选择)
    public static final int _ANCHOR_CAPTURE = 10;//录播切片（主播选择）

    public static PostSourceEnum convert(int n) {
        for (int i = 0; i < PostSourceEnum.values.length; i++) {
            if (PostSourceEnum.values[i].value() == n) return PostSourceEnum.values[i];
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive against the constant name, so "USER_EDIT" finds
     * USER_EDIT, while "user_edit" or a null argument yields null.
     */
    public static PostSourceEnum convert(String s) {
        for (int i = 0; i < PostSourceEnum.values.length; i++) {
            if (PostSourceEnum.values[i].toString().equals(s)) return PostSourceEnum.values[i];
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
     * Runs once per constant during class initialization. The index picks the array slot; each
     * index must be distinct and below the array length, or the class fails to load (an index of
     * 10 here would throw out of bounds).
     */
    private PostSourceEnum(int index, int n, String s) {
        this.name = s;
        this.value = n;
        PostSourceEnum.values[index] = this;
    }

    /**
     * The empty-string initializer runs before the constructor body, and the constructor then
     * replaces it with the given name.
     */
    private String name = new String();

    private int value;

    /**
     * Sized to exactly the number of constants; a slot left empty would make the convert loops
     * throw when they call value() or toString() on null.
     */
    private static com.calnorel.wup.nimo_buss.PostSourceEnum[] values = new com.calnorel.wup.nimo_buss.PostSourceEnum[10];
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum USER_EDIT = new com.calnorel.wup.nimo_buss.PostSourceEnum(0, 1, "USER_EDIT");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum REPOST_OWN_VIDEO = new com.calnorel.wup.nimo_buss.PostSourceEnum(1, 2, "REPOST_OWN_VIDEO");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum REPOST_SOMEONE_ELSE_VIDEO = new com.calnorel.wup.nimo_buss.PostSourceEnum(2, 3, "REPOST_SOMEONE_ELSE_VIDEO");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum SYNC_UPLOAD_VIDEO = new com.calnorel.wup.nimo_buss.PostSourceEnum(3, 4, "SYNC_UPLOAD_VIDEO");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum SYNC_CLIP_VIDEO = new com.calnorel.wup.nimo_buss.PostSourceEnum(4, 5, "SYNC_CLIP_VIDEO");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum SYNC_CRAWLER_VIDEO = new com.calnorel.wup.nimo_buss.PostSourceEnum(5, 6, "SYNC_CRAWLER_VIDEO");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum SYNC_LIVE_NOTICE = new com.calnorel.wup.nimo_buss.PostSourceEnum(6, 7, "SYNC_LIVE_NOTICE");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum SYNC_BIRTHDAY = new com.calnorel.wup.nimo_buss.PostSourceEnum(7, 8, "SYNC_BIRTHDAY");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum USER_CAPTURE = new com.calnorel.wup.nimo_buss.PostSourceEnum(8, 9, "USER_CAPTURE");
    public static final com.calnorel.wup.nimo_buss.PostSourceEnum ANCHOR_CAPTURE = new com.calnorel.wup.nimo_buss.PostSourceEnum(9, 10, "ANCHOR_CAPTURE");
}
