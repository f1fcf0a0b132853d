/*
 * Lists the value strings that name beauty effects. All 26 constants here are also added to
 * BeautyKeyManager's set, so a new constant must be added there too or isSupport will reject it.
 */
package com.dallevex.mint.filter.api.beatuty.config;

public interface BeautyKeyConstants{

    String SKIN = "skin";
    String DERMADRASION = "dermabrasion";

    String WHITE = "white";

    /**
     * THIN_FACE and THIN_FACE_NORMAL are the two thin-face variants that
     * BeautyFilterConfig.thinFaceTypeKey chooses between.
     */
    String THIN_FACE = "thin_face";

    String THIN_FACE_NORMAL = "thin_face_normal";

    String BIG_EYE = "big_eye";

    String THIN_NOSE = "thin_nose";

    String SMALL_FACE = "small_face";

    String CHEEKBONE = "cheekbone";

    String LOWER_JAW_BONE = "lower_jaw_bone";

    String BRIGHT_EYE = "bright_eye";

    String DECREE = "decree";

    String FACE_CHIN = "face_chin";

    String SKIN_GRIND = "skin_grind";

    String EYE_DISTANCE = "eye_distance";

    String EYE_ANGLE = "eye_angle";

    String MONTH_FRAME = "month_frame";

    String LONG_NOSE = "long_nose";

    String THIN_BODY = "thin_body";

    String SHAVED_FACE = "shaved_face";

    String SHARPNESS_INTENSITY_V2 = "sharpness_intensity_v2";

    String BLACK_EYE = "black_eye";

    String LONG_NOSE_V2 = "long_nose_v2";

    String EXPOSURE_COMPENSATION = "exposure_compensation";

    String SHRINKING = "shrinking";

    String HAIR_LINE ="hair_line";

}
