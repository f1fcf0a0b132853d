package com.dallevex.nimogameassist.beauty.data;

/**
 * BKCommonData resolves these constants by exact name with valueOf on config strings, so renaming
 * or removing a constant breaks any config that still uses the old name.
 */
public class BKCommon {
    // effectName
    public   enum HBKEffects {
        /**
         * Nothing
         */
        HBKEffectNone,
        /**
         * Skin grinding
         */
        HBKEffectSkinGrind,
        /**
         * Face Beauty
         */
        HBKEffectFaceBeautify,
        /**
         * Skin whitening
         */
        HBKEffectSkinWhite,
        /**
         * Makeup
         */
        HBKEffectMakeup,
        /**
         * Local deformation (multi-part deformation)
         */
        HBKEffectFacialWarp,
        /**
         * Exaggerated deformation (overall deformation)
         */
        HBKEffectExaggeratedWarp,
        /**
         * Body beautification
         */
        HBKEffectBodyWarp,
        /**
         * Face Mesh
         */
        HBKEffectFaceMesh,
        /**
         * Independent Face Sticker
         */
        HBKEffectSticker,
        /**
         * Following the beat sticker
         */
        HBKEffectDrumBeat,
        /**
         * Custom gestures and expressions
         */
        HBKEffectGestureCustom,
        /**
         * Special effects
         */
        HBKEffectSpecialFilter,
        /**
         * Custom collection effect
         */
        HBKEffectCustomCollection,
        /**
         * General filter
         */
        HBKEffectCommonFilter,
        /**
         * Color adjustment
         */
        HBKEffectColorAdjust,
        /**
         * Other filters
         */
        HBKEffectOtherFilter,
        /**
         * Rhythm filters
         */
        HBKEffectRhythmFilter,
        /**
         * 3D text rendering
         */
        HBKEffect3DTextRender,
        /**
         * Background segmentation
         */
        HBKEffectSegment,
        /**
         * Particle system
         */
        HBKEffectParticleSystem,
        /**
         * Free movable sticker
         */
        HBKEffectFreeMoveableStickers,
        /**
         * Mini game
         */
        HBKEffectMiniGame,
        /**
         * 3D rendering
         */
        HBKEffectFace3DEffect
    }

    // subEffectName
    public   enum HBKSubEffects {
        /**
         * Nothing
         */
        HBKSubEffectNone,
        /**
         * Face Beauty, as the base point of the Face Beauty category
         */
        HBKSubFaceBeautifyStart,
        /**
         * Face beauty: sharpness
         */
        HBKSubFaceBeautifyEffectSharpness,
        /**
         * Face beautification: dark circles
         */
        HBKSubFaceBeautifyEffectDarkCircle,
        /**
         * Face beautification: Nasolabial folds
         */
        HBKSubFaceBeautifyEffectNasolabialFolds,
        /**
         * Makeup, as the base of the makeup category
         */
        HBKSubMakeupStart,
        /**
         * Makeup: Blush
         */
        HBKSubMakeupPartBlusher,
        /**
         * Makeup: Eye Shadow
         */
        HBKSubMakeupPartEyeShadows,
        /**
         * Makeup: Eye Contoured
         */
        HBKSubMakeupPartEyeLines,
        /**
         * Makeup: Eye Shadow/Eyelash
         */
        HBKSubMakeupPartEyeLashes,
        /**
         * Makeup: illuminator
         */
        HBKSubMakeupPartCons,
        /**
         * Makeup: teeth
         */
        HBKSubMakeupPartWhitenTeeth,
        /**
         * Makeup: Lip Gloss
         */
        HBKSubMakeupPartColorLip,
        /**
         * Makeup: shadow
         */
        HBKSubMakeupPartShadowTexture,
        /**
         * Makeup: Eyebrows
         */
        HBKSubMakeupPartBrow,
        /**
         * Local deformation: As the base point of local deformation category
         */
        HBKSubFaceWarpTypeStart,
        /**
         * Local deformation: mouth shape
         */
        HBKSubFaceWarpTypeMouthShape,
        /**
         * Local deformation: distance between eyes
         */
        HBKSubFaceWarpTypeEyeDistance,
        /**
         * Local deformation: eye rotation
         */
        HBKSubFaceWarpTypeEyeRotation,
        /**
         * Local Deformation: Thin Nose
         */
        HBKSubFaceWarpTypeThinNose,
        /**
         * Local deformation: long nose
         */
        HBKSubFaceWarpTypeElongateNose,
        /**
         * Local deformation: enlarged eyes
         */
        HBKSubFaceWarpTypeEnlargeEyes,
        /**
         * Local deformation: eyebrow position
         */
        HBKSubFaceWarpTypeEyebrowPosition,
        /**
         * Local deformation: eyebrow thickness
         */
        HBKSubFaceWarpTypeEyebrowThickness,
        /**
         * Local deformation: eyebrow shape
         */
        HBKSubFaceWarpTypeEyebrowShape,
        /**
         * Local deformation: eyebrow rotation
         */
        HBKSubFaceWarpTypeEyebrowRotation,
        /**
         * Local deformation: eyebrow exchange
         */
        HBKSubFaceWarpTypeEyebrowExchange,
        /**
         * Thin face
         */
        HBKSubFaceWarpTypeThinFace,
        /**
         * small face
         */
        HBKSubFaceWarpTypeSmallFace,
        /**
         * face cutting
         */
        HBKSubFaceWarpTypeCutFace,
        /**
         * chin reduction
         */
        HBKSubFaceWarpTypeScaleChin,
        /**
         * Bright eyes
         */
        HBKSubFaceWarpTypeBrightEye,
        // Self-drawing lines
        HBKSubFaceWarpTypeBoneRadius,
        /**
         * From here on the constants have no comments. Their names must still match the config's
         * subEffectName strings exactly.
         */
        HBKSubFaceWarpTypeBoneRang,
        HBKSubFaceWarpTypeBoneStrength,
        HBKSubFaceWarpTypeChinRadius,
        HBKSubFaceWarpTypeChinRang,
        HBKSubFaceWarpTypeChinStrength,
        HBKSubFaceWarpTypeEyeLength,
        HBKSubFaceWarpTypeEyeRadius,
        HBKSubFaceWarpTypeFaceRadius,
        HBKSubFaceWarpTypeFaceRang,
        HBKSubFaceWarpTypeFaceStrength,
        HBKSubFaceWarpTypeLeftBone,
        HBKSubFaceWarpTypeLeftChin,
        HBKSubFaceWarpTypeLeftFace,
        HBKSubFaceWarpTypeNose,
        HBKSubFaceWarpTypeRightBone,
        HBKSubFaceWarpTypeRightChin,
        HBKSubFaceWarpTypeRightFace,
        HBKSubFaceWarpTypeMiddleChinRang,
        HBKSubFaceWarpTypeMiddleChinStrength,
        HBKSubFaceWarpTypeMiddleChinRadius,
        HBKSubFaceWarpTypeForeHead,
        HBKSubFaceWarpTypeCheekbone,
        HBKSubFaceWarpTypeLowerjawbone,
        HBKSubFaceWarpTypeMoveNose,
        HBKSubFaceWarpTypeMoveMouth
    }


    /**
     * Config names of the form "RenderParamXxx" are rewritten to "kXxx" before lookup. Each
     * constant therefore needs the k prefix followed by the exact config suffix, e.g.
     * "RenderParamThinFace" becomes kThinFace.
     */
    public enum  BKRenderParams {
        /** Thin face */
        kThinFace,
        /** Chin reduction */
        kScaleChin,
        /** Small face */
        kSmallFace,
        /** Cut face */
        kCutFace,
        /** Bright eyes */
        kBrightEye,

        // self-drawing lines
        kForeHead,
        /**
         * Self-drawing line parameters. They parallel the HBKSubFaceWarpType self-drawing
         * constants but are resolved separately, by their own names.
         */
        kCheekbone,
        kLowerjawbone,
        kMoveNose,
        kMoveMouth,
        kBoneRadius,
        kBoneRang,
        kBoneStrength,
        kChinRadius,
        kChinRang,
        kChinStrength,
        kEyeLength,
        kEyeRadius,
        kFaceRadius,
        kFaceRang,
        kFaceStrength,
        kLeftBone,
        kLeftChin,
        kLeftFace,
        kNose,
        kRightBone,
        kRightChin,
        kRightFace,
        kMiddleChinRang,
        kMiddleChinStrength,
        kMiddleChinRadius,

        kOpacity,
        /**
         * The config reaches this constant as "RenderParamWhiteness". Loading appends the 2, so
         * there is no kWhiteness constant to match.
         */
        kWhiteness2,
        kContrast,
        kHue,
        kSaturation,
        kBalance,
        kTemperature,
        kThinBody,

        kMakeupShowLandmarks,
        /** Local deformation: mouth shape */
        kLocalMouthShapeIntensity,
        /** Local deformation: Eye distance */
        kLocalEyeDistanceIntensity,
        /** Local deformation: Eye rotation */
        kLocalEyeRotationIntensity,
        /** Local deformation: Thin nose */
        kLocalThinNoseIntensity,
        /** Local deformation: Long nose */
        kLocalElongateNoseIntensity,
        /** Local deformation: Enlarged Eye*/
        kLocalEnlargeEyesIntensity,
        /** Local deformation: eyebrow position */
        kLocalEyebrowPositionIntensity,
        /** Local deformation: eyebrow thickness */
        kLocalEyebrowThicknessIntensity,
        /** Local deformation: eyebrow shape */
        kLocalEyebrowShapeIntensity,
        /** Local deformation: eyebrow rotation */
        kLocalEyebrowRotationIntensity,
        /** Local deformation: eyebrow exchange */
        kLocalEyebrowExchangeIntensity,
        /** Local Facial deformation Switch */
        kLocalFaceWarpEnable,
        /** Conventional filter strength */
        kConventionalFilterStrength,
        /** Common filter strength */
        kCommonFilterStrength,
        /**
         * Whether the pure mesh face warp is used
         */
        kUsePureMeshFaceWarp,

        /**
         * These names are also matched from config strings, so the trailing comments can change
         * freely but the names cannot.
         */
        kSkinWhiteType, /* Skin whitening */
        kExaggeratedWarpActionsDataPath, /* Exaggerated Deformation Action Path */
        kCommonStickerTransform, /* Interactive sticker transformation matrix */
        kBigEyeType, /* Big Eye Deformation */

        kOthersFilterType,
        kSkinGrindType,

        /** Sharpen Strength*/
        kSharpnessIntensity,
        /** Dark circles */
        kDarkCircleIntensity,
        /** Nasolabial folds */
        kNasolabialFoldsIntensity,
        /** String font type */
        kFont,
        /** String rendering configuration */
        kRenderTextConfigurations,

        /** World rendering profile: projection matrix */
        kProjM,
        /** World rendering profile: View matrix */
        kViewM,
        /** World Rendering Profile: Translation */
        kARTransform,

        /**
         * Per-part makeup strengths. Each one pairs by name with an HBKSubMakeupPart constant.
         */
        kBlusherMakeupIntensity,
        kEyeShadowsMakeupIntensity,
        kEyeLinesMakeupIntensity,
        kEyeLashesMakeupIntensity,
        kConsMakeupIntensity,
        kWhitenTeethMakeupIntensity,
        kColorLipMakeupIntensity,
        kShadowTextureMakeupIntensity,
        kBrowMakeupIntensity,

        kFaceWarpActionsDataPath,
        /** Particle system parameters*/
        kParticleSystemParam,

        /**
         * Add new parameters above kBKRenderParamCount. Its ordinal equals the number of constants
         * before it only while it stays last.
         */
        kOtherFilterIntensity,
        /** Total parameters*/
        kBKRenderParamCount
    }
}
