/*
 * Catalogs the selectable beauty effects, each constant pairing a display label, an integer
 * parameter, a default strength and the render category that decides how the parameter is read.
 * For skin_grind and face_warp constants the parameter is the ordinal of a beautykit enum
 * constant, so it changes if that enum is reordered; None and Face_Meibai use 0. Read getType and
 * paramsKey together, since ordinals from the two beautykit enums can be equal numbers.
 */
package com.dallevex.svkit.basic.entity;

import com.dallevex.beautykit.HBKFaceWarpEffect;
import com.dallevex.beautykit.HBKSkinGrindRenderEffect;

public enum BeautifyEffect {

    None("无", 0, 0.0f, BeautyKitRenderType.none),
    Face_Meibai("美白", 0, 0.5f, BeautyKitRenderType.skin_white),
    Face_Mopi1("磨皮", HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType1.ordinal(), 0.5f, BeautyKitRenderType.skin_grind),
    Face_Mopi2("磨皮2", HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType2.ordinal(), 0.5f, BeautyKitRenderType.skin_grind),
    Face_Dayan("大眼", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEnlargeEyes.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_Shoulian("瘦脸", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeThinFace.ordinal(), 0.5f, BeautyKitRenderType.face_warp),

    Face_Xiaolian("削脸", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeCutFace.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_xiaolian("小脸", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeSmallFace.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_Xiaba("下巴", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeScaleChin.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_Shoubi("缩鼻", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeThinNose.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_Liangyan("亮眼", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBrightEye.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_Yanju("眼距", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeDistance.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_Yanjiao("眼角", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeRotation.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_Zuixing("嘴型", HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMouthShape.ordinal(), 0.5f, BeautyKitRenderType.face_warp),
    Face_Changbi("长鼻",HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeElongateNose.ordinal(), 0.5f, BeautyKitRenderType.face_warp),

    ;

    /**
     * Selects which beautykit effect family a constant drives; only the None constant uses none.
     */
    public enum BeautyKitRenderType {
        none,
        skin_white,
        skin_grind,
        face_warp,
    }

    BeautifyEffect(String name, int param, float defaultStrength, BeautyKitRenderType type){
        this.name = name;
        this.param = param;
        this.defaultStrength = defaultStrength;
        this.type = type;
    }

    /**
     * Returns the display label, not the constant identifier that Enum.name() yields.
     */
    public String getName() {
        return name;
    }

    public BeautyKitRenderType getType() {
        return type;
    }

    //关联参数
    public int paramsKey() {
        return param;
    }

    //该功能的默认参数
    public float strength() {
        return defaultStrength;
    }

    /**
     * Public and non-final, so assigning it changes the label for every user of this constant.
     */
    public String name;

    public int param;

    public float defaultStrength;

    public BeautyKitRenderType type;
}
