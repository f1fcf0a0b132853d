/*
 * Maps beauty item keys and style ids to Android drawable and string resource ids, and returns 0
 * for any key it does not know. BeautyItemHelper uses getDrawableRes and getStringRes for effect
 * items and drops any key for which either returns 0. It uses the style pair for catalog styles
 * and keeps those items even when a lookup returns 0, so a missing mapping hides an effect item
 * but not a style.
 */
package com.dallevex.nimogameassist.beauty.face.config

import com.dallevex.nimogameassist.beauty.R

object BeautyResourceMapper {
    /**
     * The back items skin_color_back, skin_grind_back and thin_face_back share one back icon, and
     * skin_grind_normal reuses the skin_grind icon. A key missing here, such as custom_style_id,
     * which exists only in the style maps, makes createBeautyItem log an error and return null.
     * The mouth key is spelled month_frame here, matching the key BeautyItemHelper passes in.
     */
    fun getDrawableRes(key: String): Int = when (key) {
        "big_eye" -> R.drawable.br_beauty_big_eyes
        "eye_angle" -> R.drawable.br_beauty_eye_angle
        "eye_distance" -> R.drawable.br_beauty_eye_distance
        "black_eye" -> R.drawable.br_beauty_black_eye
        "bright_eye" -> R.drawable.br_beauty_bright_eyes
        "hair_line" -> R.drawable.br_beauty_hair_line
        "cheekbone" -> R.drawable.br_beauty_cheekbones
        "face_chin" -> R.drawable.br_beauty_face_chin
        "lower_jaw_bone" -> R.drawable.br_beauty_lower_jow_bone
        "month_frame" -> R.drawable.br_beauty_mouth_frame
        "small_face" -> R.drawable.br_beauty_small_face
        "decree" -> R.drawable.br_beauty_decree
        "shrinking" -> R.drawable.br_beauty_shrinking
        "shaved_face" -> R.drawable.br_beauty_shaved_face
        "skin_fenbai" -> R.drawable.br_beauty_skin_fenbai
        "skin" -> R.drawable.br_beauty_skin
        "skin_grind" -> R.drawable.br_beauty_skin_grind
        "skin_liangfu" -> R.drawable.br_beauty_skin_liangfu
        "skin_grind_normal" -> R.drawable.br_beauty_skin_grind
        "skin_white" -> R.drawable.br_beauty_skin_white
        "skin_ziran" -> R.drawable.br_beauty_skin_ziran
        "skin_grind_texture" -> R.drawable.br_beauty_skin_grind_texture
        "thin_face" -> R.drawable.br_beauty_thin_face
        "thin_face_round_face" -> R.drawable.br_beauty_type_thin_face_round_face
        "thin_face_long_face" -> R.drawable.br_beauty_type_thin_face_long_face
        "thin_face_oval_face" -> R.drawable.br_beauty_type_thin_face_oval_face
        "thin_face_ori_face" -> R.drawable.br_beauty_type_thin_face_ori_face
        "thin_face_natural" -> R.drawable.br_beauty_type_thin_face_natural
        "thin_nose" -> R.drawable.br_beauty_thin_nose
        "skin_color_back",
        "skin_grind_back",
        "thin_face_back" -> R.drawable.br_beauty_item_back
        "long_nose_v2" -> R.drawable.br_beauty_nose_scale_v2
        "sharpness_intensity_v2" -> R.drawable.br_beauty_sharpness_intensity
        "exposure_compensation" -> R.drawable.br_beauty_fill_light
        else -> 0
    }

    /**
     * Back items reuse their parent's title: skin_color_back shares skin_2 with skin,
     * skin_grind_back shares skin_1 with skin_grind, and thin_face_back shares skin_3 with
     * thin_face. skin_grind_normal also shows the skin_grind title. This map and getDrawableRes
     * cover the same keys, so an item appears only if both return a nonzero id.
     */
    fun getStringRes(key: String): Int = when (key) {
        "big_eye" -> R.string.br_beauty_feature_eyes_1
        "eye_angle" -> R.string.br_beauty_feature_eyes_4
        "eye_distance" -> R.string.br_beauty_feature_eyes_3
        "black_eye" -> R.string.br_beauty_feature_skin_9
        "bright_eye" -> R.string.br_beauty_feature_eyes_2
        "hair_line" -> R.string.br_beauty_feature_shape_8
        "cheekbone" -> R.string.br_beauty_feature_shape_9
        "face_chin" -> R.string.br_beauty_feature_shape_11
        "lower_jaw_bone" -> R.string.br_beauty_feature_shape_10
        "month_frame" -> R.string.br_beauty_feature_other_1
        "small_face" -> R.string.br_beauty_feature_shape_7
        "decree" -> R.string.br_beauty_feature_skin_10
        "shrinking" -> R.string.br_beauty_feature_nose_3
        "shaved_face" -> R.string.br_beauty_feature_shape_6
        "skin_color_back" -> R.string.br_beauty_feature_skin_2
        "skin_fenbai" -> R.string.br_beauty_feature_skin_8
        "skin" -> R.string.br_beauty_feature_skin_2
        "skin_grind" -> R.string.br_beauty_feature_skin_1
        "skin_liangfu" -> R.string.br_beauty_feature_skin_7
        "skin_white" -> R.string.br_beauty_feature_skin_5
        "skin_ziran" -> R.string.br_beauty_feature_skin_6
        "skin_grind_texture" -> R.string.br_beauty_feature_skin_4
        "thin_face" -> R.string.br_beauty_feature_skin_3
        "thin_face_round_face" -> R.string.br_beauty_feature_shape_3
        "thin_face_long_face" -> R.string.br_beauty_feature_shape_4
        "thin_face_oval_face" -> R.string.br_beauty_feature_shape_5
        "thin_face_ori_face" -> R.string.br_beauty_feature_shape_1
        "thin_face_natural" -> R.string.br_beauty_feature_shape_2
        "thin_nose" -> R.string.br_beauty_feature_nose_1
        "skin_grind_back",
        "skin_grind_normal" -> R.string.br_beauty_feature_skin_1
        "thin_face_back" -> R.string.br_beauty_feature_skin_3
        "long_nose_v2" -> R.string.br_beauty_feature_nose_2
        "sharpness_intensity_v2" -> R.string.br_beauty_feature_other_2
        "exposure_compensation" -> R.string.br_beauty_feature_other_3
        else -> 0
    }

    /**
     * Only the four style ids listed here have icons. Any other catalog style id returns 0, and
     * loadStyleItems stores that value without a check.
     */
    fun getStyleDrawableRes(key: String): Int = when (key) {
        "MYThinFace_v1" -> R.drawable.br_beauty_style_tianxin
        "LargeThinFace_v1" -> R.drawable.br_beauty_style_zhujue
        "MYThinFace_round_v1" -> R.drawable.br_beauty_style_chulian
        "custom_style_id" -> R.drawable.br_beauty_style_custom
        else -> 0
    }

    /**
     * Covers the same four ids as getStyleDrawableRes, and every other id returns 0. A style id
     * added to only one of the two maps gets an icon without a title, or a title without an icon.
     */
    fun getStyleStringRes(key: String): Int = when (key) {
        "MYThinFace_v1" -> R.string.br_beauty_feature_onekey_4
        "LargeThinFace_v1" -> R.string.br_beauty_feature_onekey_3
        "MYThinFace_round_v1" -> R.string.br_beauty_feature_onekey_2
        "custom_style_id" -> R.string.br_beauty_feature_onekey_1
        else -> 0
    }
}
