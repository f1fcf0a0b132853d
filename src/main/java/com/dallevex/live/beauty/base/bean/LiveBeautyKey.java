/*
 * Enumerates beauty adjustments, face-shape presets and color filters, each tied to a fixed string
 * value and holding one mutable effect path. fromValue looks constants up by string, fromOrdinal
 * by position with a fallback, and onlyBeautyValues picks adjustment keys by declaration order, so
 * the position of constants is part of the contract.
 */
package com.dallevex.live.beauty.base.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public enum LiveBeautyKey {
    RESET("reset"),
    FACE_NONE("face_none"),
    THIN_FACE_BACK("thin_face_back"),
    THIN_FACE_NORMAL("thin_face_normal"),
    THIN_FACE_NATURAL("thin_face_natural"),
    THIN_FACE_ROUND_FACE("thin_face_round_face"),
    THIN_FACE_LONG_FACE("thin_face_long_face"),
    THIN_FACE_OVAL_FACE("thin_face_oval_face"),
    EXPOSURE_COMPENSATION("exposure_compensation"),
    WHITE("white"),
    /**
     * 磨皮
     */
    DERMADRASION("dermabrasion"),
    /**
     * 大眼
     */
    BIG_EYE("big_eye"),
    THIN_FACE("thin_face"),
    SHAVED_FACE("shaved_face"),
    SMALL_FACE("small_face"),
    /**
     * 下巴
     */
    FACE_CHIN("face_chin"),
    /**
     * 瘦鼻
     */
    THIN_NOSE("thin_nose"),
    /**
     * 亮眼
     */
    BRIGHT_EYE("bright_eye"),
    /**
     * 眼间距
     */
    EYE_DISTANCE("eye_distance"),
    /**
     * 眼角
     */
    EYE_ANGLE("eye_angle"),
    /**
     * 嘴型
     */
    MONTH_FRAME("month_frame"),
    /**
     * 鼻翼
     */
    LONG_NOSE("long_nose"),
    /**
     * 发际线
     */
    HAIR_LINE("hair_line"),
    /**
     * 卧蚕
     */
    CHEEKBONE("cheekbone"),
    /**
     * 黑眼圈
     */
    BLACK_EYE("black_eye"),
    /**
     * 法令纹
     */
    DECREE("decree"),
    /**
     * 缩鼻
     */
    SHRINKING("shrinking"),
    /**
     * 新长鼻
     */
    LONG_NOSE_V2("long_nose_v2"),
    /**
     * 瘦身
     */
    THIN_BODY("thin_body"),
    /**
     * 收钛轮廓
     */
    LOWER_JAW_BONE("lower_jaw_bone"),
    /**
     * 锐化
     */
    SHARPNESS_INTENSITY("sharpness_intensity"),

    /**
     * 滤镜：无
     */
    FILTER_NONE("filter_none"),
    /**
     * 清新
     */
    NATURAL("natural"),
    /**
     * 夏日
     */
    SUMMER("summer"),
    /**
     * 甜美
     */
    SWEETNESS("sweetness"),
    /**
     * 清晨
     */
    FRESH("fresh"),
    /**
     * 黎明
     */
    DAWN("dawn"),
    /**
     * 魅丽
     */
    GLAMOROUS("glamorous"),
    /**
     * 暖阳
     */
    WARM_SUN("warm_sum"),
    /**
     * 人像
     */
    PORTRAIT("portrait"),
    /**
     * 夜景
     */
    NIGHT_VIEW("night_view"),
    /**
     * 城市
     */
    CITY("city"),
    /**
     *乡村
     */
    RURAL("rural"),
    /**
     * 野食
     */
    WILD_FOOD("wild_food"),
    /**
     *野食①
     */
    WILD_FOOD_1("wild_food_1"),
    /**
     * 美味
     */
    DELICIOUS("delicious"),
    /**
     *美味①
     */
    DELICIOUS_1("delicious_1"),
    /**
     *美味②
     */
    DELICIOUS_2("delicious_2"),
    /**
     * 食欲
     */
    APPETITE("appetite"),
    /**
     *食欲①
     */
    APPETITE_1("appetite_1"),
    /**
     *食欲②
     */
    APPETITE_2("appetite_2"),
    /**
     * 甜食
     */
    SWEETS("weets"),
    /**
     *甜食①
     */
    SWEETS_1("weets_1");
    /**
     * Fixed at construction from the string in parentheses and matched exactly by fromValue.
     */
    private String value;
    /**
     * Starts null. Because each constant exists once per process, a value set here is seen by
     * every user of that constant.
     */
    private String effectPath;

    LiveBeautyKey(String value) {
        this.value = value;
    }

    public String getEffectPath() {
        return effectPath;
    }

    public void setEffectPath(String effectPath) {
        this.effectPath = effectPath;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants in declaration order, comparing values case-sensitively. Null or empty
     * input, or a string matching none, gives null; for example, "big_eye" yields BIG_EYE.
     */
    public static LiveBeautyKey fromValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        for (LiveBeautyKey beautyKey : values()) {
            if (beautyKey.value().equals(value)) {
                return beautyKey;
            }
        }
        return null;
    }

    /**
     * Out-of-range positions fall back to WHITE instead of throwing. With 53 constants, -1 or 53
     * both return WHITE, while 0 returns RESET.
     */
    public static LiveBeautyKey fromOrdinal(int index) {
        LiveBeautyKey[] liveBeautyKeys = LiveBeautyKey.values();
        if (index >= 0 && index < liveBeautyKeys.length) {
            return liveBeautyKeys[index];
        } else {
            return WHITE;
        }
    }

    /**
     * Builds the adjustment list from declaration positions: WHITE through SHARPNESS_INTENSITY
     * (positions 9 to 30, skipping THIN_BODY unless asked), then THIN_FACE_NATURAL through
     * THIN_FACE_OVAL_FACE (positions 4 to 7). That gives 26 keys with thin body and 25 without;
     * inserting or reordering constants shifts these ranges.
     */
    public static LiveBeautyKey[] onlyBeautyValues(boolean isNeedThinBody) {
        LiveBeautyKey[] liveBeautyKeys = LiveBeautyKey.values();
        List<LiveBeautyKey> keys = new ArrayList<>();
        // The upper bound is exclusive, so FILTER_NONE and every filter after it stay out.
        for(int i = WHITE.ordinal(); i<FILTER_NONE.ordinal(); i++ ){
            if(!isNeedThinBody && i == THIN_BODY.ordinal()){
                continue;
            }
            keys.add(liveBeautyKeys[i]);
        }
        for(int i = THIN_FACE_NATURAL.ordinal() ; i <= THIN_FACE_OVAL_FACE.ordinal(); i++){
            keys.add(liveBeautyKeys[i]);
        }
        return keys.toArray(new LiveBeautyKey[keys.size()]);
    }

}
