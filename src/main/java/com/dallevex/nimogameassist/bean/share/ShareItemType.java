/*
 * Numbered share targets; each constant carries a fixed int code from 1 to 10 that getByValue maps
 * back to the constant.
 */
package com.dallevex.nimogameassist.bean.share;

public enum ShareItemType {
    Whatapps(1),//Whatapps
    Facebook(2),//Facebook
    Instagram(3),//Instagram
    Snapchat(4),//Snapchat
    Messnger(5),//Messnger
    Discord(6),//Discord
    Twitter(7),//Twitter
    CopyLine(8),//复制链接
    More(9),//更多
    Line(10);//Line

    private int value = 1;

    ShareItemType(int value) {
        this.value = value;
    }

    /**
     * Scans all ten constants in order; 8 gives CopyLine, while an unknown code such as 0 or 11
     * returns null, so callers must handle null.
     */
    public static ShareItemType getByValue(int value) {
        for (ShareItemType tmp : values()) {
            if (tmp.value == value) {
                return tmp;
            }
        }
        return null;
    }
    public int value() {
        return value;
    }
}
