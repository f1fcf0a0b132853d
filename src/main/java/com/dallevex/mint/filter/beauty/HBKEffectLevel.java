/*
 * Fixed set of effect categories, each carrying a display name that matches the constant's own
 * name and an integer level. In declaration order the levels rise from 30 to 700. The level is the
 * only value that can change after load.
 */
package com.dallevex.mint.filter.beauty;

public enum HBKEffectLevel {
    SkinGrind("SkinGrind", 30),
    FaceBeautify("FaceBeautify", 60),
    SkinWhite("SkinWhite", 100),
    Makeup("Makeup", 150),
    FacialWarp("FacialWarp", 200),
    BodyWarp("BodyWarp", 220),
    CommonFilter("CommonFilter", 250),
    Sticker("Sticker", 300),
    AtmosphereSound("AtmosphereSound", 400),
    FACEU("FACEU", 500),
    GestureCustom("GestureCustom", 600),
    MiniGame("MiniGame", 700);

    private String name;
    private int level;

    HBKEffectLevel(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    /**
     * This changes the field on the single shared enum constant, so every holder of that constant
     * sees the new level from then on.
     */
    public void setLevel(int level) {
        this.level = level;
    }
}
