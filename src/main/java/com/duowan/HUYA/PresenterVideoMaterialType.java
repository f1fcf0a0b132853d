/*
 * Enum-like set of eight presenter video material kinds, each built once with a slot index, an
 * integer code returned by value() and a name returned by toString. The private constructor
 * registers each constant in a static table by its slot, so the table must exist before the
 * constants are created.
 */
package com.duowan.HUYA;

public final class PresenterVideoMaterialType {
    private static PresenterVideoMaterialType[] __values = new PresenterVideoMaterialType[8];
    public static final PresenterVideoMaterialType all = new PresenterVideoMaterialType(0, 0, "EPresenterVideoMaterial_all");
    public static final PresenterVideoMaterialType video = new PresenterVideoMaterialType(1, 1, "EPresenterVideoMaterial_video");
    public static final PresenterVideoMaterialType paster = new PresenterVideoMaterialType(2, 2, "EPresenterVideoMaterial_paster");
    /**
     * Slot and code part here: audio sits in slot 3 but carries code 4, and no constant carries
     * code 3, so code and slot cannot be swapped.
     */
    public static final PresenterVideoMaterialType audio = new PresenterVideoMaterialType(3, 4, "EPresenterVideoMaterial_audio");
    public static final PresenterVideoMaterialType cover = new PresenterVideoMaterialType(4, 5, "EPresenterVideoMaterial_cover");
    public static final PresenterVideoMaterialType textBubble = new PresenterVideoMaterialType(5, 6, "EPresenterVideoMaterial_text_bubble");
    public static final PresenterVideoMaterialType textColor = new PresenterVideoMaterialType(6, 7, "EPresenterVideoMaterial_text_color");
    public static final PresenterVideoMaterialType textAnimation = new PresenterVideoMaterialType(7, 8, "EPresenterVideoMaterial_text_animation");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    private PresenterVideoMaterialType(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }
}
