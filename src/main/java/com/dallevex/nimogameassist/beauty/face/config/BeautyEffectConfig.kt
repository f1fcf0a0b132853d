/*
 * Keeps one shared, in-memory registry of beauty effect entries keyed by name. It is filled once
 * in init with standalone face and skin effects, plus three group entries, thin_face, skin and
 * skin_grind, whose member entries are built with the group name as an extra argument. Callers
 * change entries through setEffectValue and disableEffects and read them back through getEffect,
 * isEffectActive, isSkinEnabled and getEnabledEffects, so every query sees the selection state
 * left by earlier calls. Unknown keys are ignored by the two setters and give null or false from
 * getEffect and isEffectActive.
 */
package com.dallevex.nimogameassist.beauty.face.config

import app.beauty7.LiveBeautyKey2

/**
 * 美颜效果配置
 */
object BeautyEffectConfig {

    // 特效Key集合：key -> LiveBeautyKey2
    private val effectMap = HashMap<String, LiveBeautyKey2>()

    private val noneEffect = LiveBeautyKey2("face_none");

    init {
        // ========== 微整形 ==========
        // 其中 thin_face，skin，skin_grind 这三个属于有子特效的主特效
        // 大眼
        effectMap["big_eye"] = LiveBeautyKey2("big_eye");
        // 刮脸
        effectMap["shaved_face"] = LiveBeautyKey2("shaved_face")
        // 缩脸
        effectMap["small_face"] = LiveBeautyKey2("small_face")
        // 下巴
        effectMap["face_chin"] = LiveBeautyKey2("face_chin")
        // 瘦鼻
        effectMap["thin_nose"] = LiveBeautyKey2("thin_nose")
        // 亮眼
        effectMap["bright_eye"] = LiveBeautyKey2("bright_eye")
        // 眼距
        effectMap["eye_distance"] = LiveBeautyKey2("eye_distance")
        // 眼角
        effectMap["eye_angle"] = LiveBeautyKey2("eye_angle")
        // 嘴型
        effectMap["month_frame"] = LiveBeautyKey2("month_frame")
        // 发际线
        effectMap["hair_line"] = LiveBeautyKey2("hair_line")
        // 颧骨
        effectMap["cheekbone"] = LiveBeautyKey2("cheekbone")
        // 黑眼圈
        effectMap["black_eye"] = LiveBeautyKey2("black_eye")
        // 法令纹
        effectMap["decree"] = LiveBeautyKey2("decree")
        // 绷脸
        effectMap["shrinking"] = LiveBeautyKey2("shrinking")
        // 隆鼻
        effectMap["long_nose_v2"] = LiveBeautyKey2("long_nose_v2")
        // 下颚骨
        effectMap["lower_jaw_bone"] = LiveBeautyKey2("lower_jaw_bone")
        // 锐化
        effectMap["sharpness_intensity_v2"] = LiveBeautyKey2("sharpness_intensity_v2")

        // 极致曝光
        effectMap["exposure_compensation"] = LiveBeautyKey2("exposure_compensation")

        //thin_face
        val thinFaceName = "thin_face"

        //thin_face 主特效
        effectMap["thin_face"] = LiveBeautyKey2(thinFaceName, true);
        //thin_face:natural - 自然
        effectMap["thin_face_natural"] =
            LiveBeautyKey2("thin_face_natural", null, thinFaceName);
        //thin_face:round_face - 圆脸
        effectMap["thin_face_round_face"] =
            LiveBeautyKey2("thin_face_round_face", null, thinFaceName);
        //thin_face:long_face - 长脸
        effectMap["thin_face_long_face"] =
            LiveBeautyKey2("thin_face_long_face", null, thinFaceName);
        //thin_face:oval_face - 瓜子脸
        effectMap["thin_face_oval_face"] =
            LiveBeautyKey2("thin_face_oval_face", null, thinFaceName);
        //thin_face:ori_face - 原脸型
        effectMap["thin_face_ori_face"] =
            LiveBeautyKey2("thin_face_ori_face", null, thinFaceName);

        // ========== 美肤 ==========

        //skin
        val skinName = "skin"

        //skin 主特效
        effectMap["skin"] = LiveBeautyKey2(skinName, true, "skin_fenbai")
        // 美白
        effectMap["skin_white"] = LiveBeautyKey2("skin_white", null, skinName)
        // 靓肤
        effectMap["skin_liangfu"] = LiveBeautyKey2("skin_liangfu", null, skinName)
        // 自然
        effectMap["skin_ziran"] = LiveBeautyKey2("skin_ziran", null, skinName)
        // 粉白
        effectMap["skin_fenbai"] = LiveBeautyKey2("skin_fenbai", null, skinName)

        // skin_grind 磨皮主特效
        effectMap["skin_grind"] = LiveBeautyKey2("skin_grind", true, "skin_grind_texture")
        // skin_grind_normal 普通磨皮
        effectMap["skin_grind_normal"] =
            LiveBeautyKey2("skin_grind_normal", null, "skin_grind", "HBKSkinGrindRenderType3")
        //skin_grind_texture 精细磨皮
        effectMap["skin_grind_texture"] =
            LiveBeautyKey2("skin_grind_texture", null, "skin_grind", "HBKSkinGrindRenderType7")
    }

    /**
     * 设置某个特效的值
     */
    fun setEffectValue(key: String?, value: String?) {
        // Null or empty keys are dropped before the lookup, and an unregistered key is silently
        // ignored by the let below.
        if (key.isNullOrEmpty()) {
            return
        }

        effectMap[key]?.let {
            it.category = value
        }
    }

    /**
     * 取消选中指定的特效
     */
    fun disableEffects(keys: List<String>) {
        // Keys not in the map are skipped, and a key listed twice just clears the same entry
        // twice.
        for (key in keys) {
            if (effectMap.containsKey(key)) {
                effectMap[key]?.isSelected = false;
            }
        }
    }

    /**
     * 判断指定是否存在并且存在选中值
     */
    fun isEffectActive(item: String?): Boolean {
        if (item.isNullOrEmpty()) {
            return false;
        }

        // getEffect only returns entries that are currently selected, so an unselected or unknown
        // item falls through to false.
        val effect = getEffect(item)
        if (effect != null) {
            // A selected entry whose isEnabled is false counts as active straight away, with no
            // scan of other entries.
            if (!effect.isEnabled) {
                return true
            }

            if (effectMap.isNotEmpty()) {
                // Otherwise the item is active only if some selected entry names it as its subKey;
                // for example, item "skin" is active only when a selected entry has subKey "skin".
                for (entry in effectMap) {
                    if (entry.value.isSelected == true &&
                        entry.value.subKey == item
                    ) {
                        return true
                    }
                }
            }
        }


        return false
    }

    /**
     * 判断皮肤是否启用
     */
    fun isSkinEnabled(): Boolean {

        // True when any one of these four entries is selected; skin_white and skin_grind_normal
        // are not checked.
        return effectMap["skin_liangfu"]?.isSelected == true || effectMap["skin_ziran"]?.isSelected == true
                || effectMap["skin_fenbai"]?.isSelected == true
                || effectMap["skin_grind_texture"]?.isSelected == true
    }

    fun isGroupKey(key: String): Boolean {
        // Matches exactly the three keys that init registers with true as their second constructor
        // argument.
        return (key == "thin_face" || key == "skin" || key == "skin_grind")
    }

    /**
     * 获取有效效果
     */
    fun getEffect(item: String?): LiveBeautyKey2? {
        if (item.isNullOrEmpty()) {
            return null;
        }
        val effect = effectMap[item]

        // Unknown keys and registered but unselected entries both give null, so callers cannot
        // tell them apart from the result.
        if (effect != null && effect.isSelected) {
            return effect;
        }

        return null
    }


    /**
     * 获取全部启用的美颜特效
     *
     * @param includeExposure 是否包含极致曝光
     */
    fun getEnabledEffects(includeExposure: Boolean): ArrayList<LiveBeautyKey2> {
        return arrayListOf<LiveBeautyKey2>().apply {
            // Only selected entries with a null or empty subKey are collected; a selected
            // exposure_compensation entry is added when includeExposure is true and skipped when
            // it is false, and an entry whose getValue() is "thin_face_normal" is always skipped.
            for ((_, value) in effectMap) {
                if (value.isSelected) {
                    val subKey = value.subKey
                    if (subKey.isNullOrEmpty()) {
                        if (value.getValue() == "thin_face_normal") continue
                        if("exposure_compensation" == value.getValue() && !includeExposure)continue
                        add(value);
                    }
                }
            }
        }
    }
}
