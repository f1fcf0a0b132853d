/*
 * Lists the built-in filter presets as enum constants. Each constant holds a default strength, a
 * thumbnail drawable, a numeric index, an asset path under "filter/" and a display name.
 * parseFromIndex maps a stored index back to a constant, and the small accessors expose each
 * value.
 */
package com.dallevex.svkit.basic.entity;

import com.dallevex.svkit.R;

/**
 * Every constant shown uses strength 0.8 and the same thumbnail drawable. The index is set
 * explicitly and does not equal the ordinal: indexes 6 and 7 are unused, so Filter_blackcat has
 * ordinal 6 but index 8. Stored indexes stay valid if constants are reordered, while stored
 * ordinals would not.
 */
public enum FilterEffect {

    /**
     * 无滤镜
     */
    Filter_None(0.8f, R.drawable.framep_black_oval, 0, "filter/empty", "无"),
    /**
     * c1
     */
    Filter_C1(0.8f, R.drawable.framep_black_oval, 1, "filter/C1", "C1"),
    /**
     * c2
     */
    Filter_C2(0.8f, R.drawable.framep_black_oval, 2, "filter/C2", "C2"),
    /**
     * c3
     */
    Filter_C3(0.8f, R.drawable.framep_black_oval, 3, "filter/C3", "C3"),
    /**
     * b1
     */
    Filter_B1(0.8f, R.drawable.framep_black_oval, 4, "filter/B1", "B1"),
    /**
     * b2
     */
    Filter_B2(0.8f, R.drawable.framep_black_oval, 5, "filter/B2", "B2"),
    /**
     * 黑猫夜行
     */
    Filter_blackcat(0.8f, R.drawable.framep_black_oval, 8, "filter/blackcat", "blackcat"),
    /**
     * 黑白
     */
    Filter_blackwhite(0.8f, R.drawable.framep_black_oval, 9, "filter/blackwhite", "blackwhite"),
    /**
     * brooklyn
     */
    Filter_brooklyn(0.8f, R.drawable.framep_black_oval, 10, "filter/brooklyn", "brooklyn"),
    /**
     * calm
     */
    Filter_calm(0.8f, R.drawable.framep_black_oval, 11, "filter/calm", "calm"),
    /**
     * chenguang (晨光)
     */
    Filter_chenguang(0.8f, R.drawable.framep_black_oval, 12, "filter/chenguang", "chenguang"),
    /**
     * chuxia
     */
    chuxia(0.8f, R.drawable.framep_black_oval, 13, "filter/chuxia", "chuxia"),
    /**
     * cool
     */
    cool(0.8f, R.drawable.framep_black_oval, 14, "filter/cool", "cool"),
    /**
     * earlybird
     */
    earlybird(0.8f, R.drawable.framep_black_oval, 15, "filter/earlybird", "earlybird"),
    /**
     * emerald
     */
    emerald(0.8f, R.drawable.framep_black_oval, 16, "filter/emerald", "emerald"),
    /**
     * fairytale
     */
    fairytale(0.8f, R.drawable.framep_black_oval, 17, "filter/fairytale", "fairytale"),
    /**
     * freud
     */
    freud(0.8f, R.drawable.framep_black_oval, 18, "filter/freud", "freud"),
    /**
     * healthy
     */
    healthy(0.8f, R.drawable.framep_black_oval, 19, "filter/healthy", "healthy"),
    /**
     * hefe
     */
    hefe(0.8f, R.drawable.framep_black_oval, 20, "filter/hefe", "hefe"),
    /**
     * hudson
     */
    hudson(0.8f, R.drawable.framep_black_oval, 21, "filter/hudson", "hudson"),
    /**
     * kevin
     */
    kevin(0.8f, R.drawable.framep_black_oval, 22, "filter/kevin", "kevin"),
    /**
     * latte
     */
    latte(0.8f, R.drawable.framep_black_oval, 23, "filter/latte", "latte"),
    /**
     * lomo
     */
    lomo(0.8f, R.drawable.framep_black_oval, 24, "filter/lomo", "lomo"),
    /**
     * meihei2
     */
    meihei2(0.8f, R.drawable.framep_black_oval, 25, "filter/meihei2", "meihei2"),
    /**
     * nuanyang
     */
    nuanyang(0.8f, R.drawable.framep_black_oval, 26, "filter/nuanyang", "nuanyang"),
    /**
     * qingxin
     */
    qingxin(0.8f, R.drawable.framep_black_oval, 27, "filter/qingxin", "qingxin"),
    /**
     * romance
     */
    romance(0.8f, R.drawable.framep_black_oval, 28, "filter/romance", "romance"),
    /**
     * sakura
     */
    sakura(0.8f, R.drawable.framep_black_oval, 29, "filter/sakura", "sakura"),
    /**
     * sketch
     */
    sketch(0.8f, R.drawable.framep_black_oval, 30, "filter/sketch", "sketch"),
    /**
     * sky (m202)
     */
    sky(0.8f, R.drawable.framep_black_oval, 31, "filter/sky", "m202"),
    /**
     * sunset
     */
    sunset(0.8f, R.drawable.framep_black_oval, 32, "filter/sunset", "sunset"),
    /**
     * 天美
     */
    tianmei(0.8f, R.drawable.framep_black_oval, 33, "filter/tianmei", "tianmei"),
    /**
     * 魔术白猫
     */
    whitecat(0.8f, R.drawable.framep_black_oval, 34, "filter/whitecat", "whitecat"),
    /**
     * 原画
     */
    yuanhua(0.8f, R.drawable.framep_black_oval, 35, "filter/yuanhua", "yuanhua"),
    /**
     * 自然
     */
    ziran(0.8f, R.drawable.framep_black_oval, 36, "filter/ziran", "ziran"),
    /**
     * 自然磨皮
     */
    ziran_skingrind(0.8f, R.drawable.framep_black_oval, 37, "filter/ziran_skingrind", "ziran_skingrind"),

    /**
     * 蓝调
     */
    blue_line(0.8f, R.drawable.framep_black_oval, 38, "filter/blue_line", "blue_line"),

    /**
     * 搞笑定格
     */
    funny_head(0.8f, R.drawable.framep_black_oval, 39, "filter/funny_head", "funny_head");
    /**
     * 滤镜存储参数
     */
    public float defaultStrength;
    /**
     * All fields except index are public and mutable. Because each constant is a single shared
     * instance, changing one of them, such as defaultStrength, affects every user of that
     * constant.
     */
    public int thumbRes;
    /**
     * This is the value parseFromIndex matches against, so it must stay unique across constants.
     */
    public final int index;
    public String path;
    /**
     * The display name can differ from the path. For example, sky has the path "filter/sky" but
     * the name "m202".
     */
    public String name;

    FilterEffect(float defaultStrength, int thumbRes, int index, String path, String name) {
        this.defaultStrength = defaultStrength;
        this.thumbRes = thumbRes;
        this.index = index;
        this.path = path;
        this.name = name;
    }

    /**
     * Scans every constant in declaration order and returns the first whose index matches.
     */
    public static FilterEffect parseFromIndex(int index) {
        FilterEffect[] effects = FilterEffect.values();
        for (FilterEffect effect : effects) {
            if (effect.index() == index) {
                return effect;
            }
        }
        // Any index that matches no constant, including the gaps at 6 and 7 and negative values,
        // falls back to Filter_None rather than returning null. For example, parseFromIndex(7)
        // gives Filter_None, while parseFromIndex(31) gives sky.
        return FilterEffect.Filter_None;
    }

    public String filterName() {
        return name;
    }

    public String getResPath() {
        return path;
    }

    /**
     * Declared final so that no constant body can override it, which keeps the lookup in
     * parseFromIndex consistent.
     */
    public final int index() {
        return index;
    }

    /**
     * Returns the preset's default, 0.8 for every constant shown, not the strength chosen for a
     * particular applied filter.
     */
    public float strength() {
        return defaultStrength;
    }

    public int thumbRes() {
        return thumbRes;
    }
}
