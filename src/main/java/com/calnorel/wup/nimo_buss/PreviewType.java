/*
 * Enum-style type for three preview modes whose numbers 0 to 2 equal their array slots, so value
 * and index coincide here. Instances register themselves in the static values array as they are
 * built, and the convert methods scan it, returning null for an unknown number or name.
 */
package com.calnorel.wup.nimo_buss;

public final class PreviewType {

    public static final int _NO_PREVIEW  = 0;// 无鉴权约束
    public static final int _PREVIEW     = 1; //  有鉴权的预览
    public static final int _ONLY_SIGNED = 2; //  有鉴权的真实播放地址
    

    /**
     * Scans all three instances; convert(2) returns ONLY_SIGNED, while a negative number or one
     * above 2 returns null.
     */
    public static PreviewType convert(int n) {
        for (int i = 0; i < PreviewType.values.length; i++) {
            if (PreviewType.values[i].value() == n) return PreviewType.values[i];
        }
        return null;
    }

    public static PreviewType convert(String s) {
        for (int i = 0; i < PreviewType.values.length; i++) {
            if (PreviewType.values[i].toString().equals(s)) return PreviewType.values[i];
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

    private PreviewType(int index, int n, String s) {
        this.name = s;
        this.value = n;
        PreviewType.values[index] = this;
    }

    private String name = new String();

    private int value;

    private static com.calnorel.wup.nimo_buss.PreviewType[] values = new com.calnorel.wup.nimo_buss.PreviewType[3];
    public static final com.calnorel.wup.nimo_buss.PreviewType NO_PREVIEW = new com.calnorel.wup.nimo_buss.PreviewType(0, 0, "NO_PREVIEW");
    public static final com.calnorel.wup.nimo_buss.PreviewType PREVIEW     = new com.calnorel.wup.nimo_buss.PreviewType(1, 1, "PREVIEW");
    public static final com.calnorel.wup.nimo_buss.PreviewType ONLY_SIGNED = new com.calnorel.wup.nimo_buss.PreviewType(2, 2, "ONLY_SIGNED");

}
