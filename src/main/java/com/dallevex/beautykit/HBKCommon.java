/*
 * Holds the enums shared by the makeup and rendering classes; it has no fields or methods, only
 * nested enum types whose constants are told apart by their declaration order. Where a caller
 * sends one of them to native code through ordinal(), as HBKColorLipMakeupItem.setBlendType does
 * with HBKMakeupBlendType, a constant's position is its numeric value.
 */
package com.dallevex.beautykit;

/**
 * desc   : 引擎通用模型样本参数类
 */

public class HBKCommon {
    public enum HBKAnimInterpolateType {
        /**
         * Positions run from 0 for HBKEaseLinear to 32 for HBKCustomCurve. After the first two,
         * each of the ten curve families takes three consecutive slots in In, Out, InOut order.
         */
        HBKEaseLinear,
        HBKEaseStep,
        HBKEaseInSine,
        HBKEaseOutSine,
        HBKEaseInOutSine,
        HBKEaseInQuad,
        HBKEaseOutQuad,
        HBKEaseInOutQuad,
        HBKEaseInCubic,
        HBKEaseOutCubic,
        HBKEaseInOutCubic,
        HBKEaseInQuart,
        HBKEaseOutQuart,
        HBKEaseInOutQuart,
        HBKEaseInQuint,
        HBKEaseOutQuint,
        HBKEaseInOutQuint,
        HBKEaseInExpo,
        HBKEaseOutExpo,
        HBKEaseInOutExpo,
        HBKEaseInCirc,
        HBKEaseOutCirc,
        HBKEaseInOutCirc,
        HBKEaseInBack,
        HBKEaseOutBack,
        HBKEaseInOutBack,
        HBKEaseInElastic,
        HBKEaseOutElastic,
        HBKEaseInOutElastic,
        HBKEaseInBounce,
        HBKEaseOutBounce,
        HBKEaseInOutBounce,
        HBKCustomCurve
    };

    public enum HBKAnimationInterpolation {
        /// Linear interpolation between keyframes.
        HBKAnimationInterpolationLinear,
        /// Quadratic ease interpolation.
        HBKAnimationInterpolationEase,
        /// Quadratic ease-in interpolation.
        HBKAnimationInterpolationEaseIn,
        /// Quadratic ease-out interpolation.
        HBKAnimationInterpolationEaseOut,
        /// Quadratic ease-in-ease-out interpolation.
        HBKAnimationInterpolationEaseInEaseOut
    };

    public enum HBKAnimLoopType {
        /**
         * Positions are 0, 1 and 2 in the order listed.
         */
        HBKAnimNoLoop,
        HBKAnimSwing,
        HBKAnimRepeat
    };

    public enum HFrontFace {
        /**
         * HCCW is position 0 and HCW is position 1.
         */
        HCCW,
        HCW
    };

    public enum HCullFaceMode {
        // cull nothing
        HNONE,
        //  cull front faces
        HFRONT,
        //  cull back faces
        HBACK
    };

    public enum HBKSceneAnimationState {
        HBKAnimStart,
        HBKAnimUpdate,
        HBKAnimEnd
    };

    //七类可供设置的渲染混合模式
    public enum HBKMakeupBlendType {
        /**
         * Seven modes, numbered by position from 0 to 6; HBKColorLipMakeupItem.setBlendType sends
         * that number, so adding a constant anywhere but at the end renumbers every mode after it.
         */
        HBKMakeupMultiplyBlend,     // 正片叠底
        HBKMakeupLinearLightBlend,  // 线性光
        HBKMakeupHardLightBlend,    // 强光
        HBKMakeupSoftLightBlend,    // 柔光
        HBKMakeupNormalBlend,       // 正常
        HBKMakeupScreenBlend,       // 滤色
        HBKMakeupOverLayBlend       // 覆盖
    };

    public enum HBKUIEventType {
        //  Widget
        HBKUIEventTypeEnter,
        HBKUIEventTypeExit,

        //  Layout
        HBKUIEventTypeChanged,

        //  InputEdit
        HBKUIEventTypeSubmit,
        /**
         * Positions count straight through the group comments: Enter is 0, Changed 2, Submit 3,
         * TouchBegin 4 and Update 30.
         */
        HBKUIEventTypeTouchBegin,
        HBKUIEventTypeTouchMove,
        HBKUIEventTypeTouchEnd,

        HBKUIEventTypeClick,
        HBKUIEventTypeRollOver,
        HBKUIEventTypeRollOut,
        HBKUIEventTypeMouseWheel,
        HBKUIEventTypeRightClick,
        HBKUIEventTypeMiddleClick,
        HBKUIEventTypePositionChange,
        HBKUIEventTypeSizeChange,
        HBKUIEventTypeKeyDown,
        HBKUIEventTypeKeyUp,
        HBKUIEventTypeScroll,
        HBKUIEventTypeScrollEnd,
        HBKUIEventTypePullDownRelease,
        HBKUIEventTypePullUpRelease,
        HBKUIEventTypeClickItem,
        HBKUIEventTypeClickLink,
        HBKUIEventTypeClickMenu,
        HBKUIEventTypeRightClickItem,
        HBKUIEventTypeDragStart,
        HBKUIEventTypeDragMove,
        HBKUIEventTypeDragEnd,
        HBKUIEventTypeDrop,
        HBKUIEventTypeGearStop,
        /**
         * The trailing comma after the last constant is legal Java and adds no constant.
         */
        HBKUIEventTypeUpdate,
    };
}
