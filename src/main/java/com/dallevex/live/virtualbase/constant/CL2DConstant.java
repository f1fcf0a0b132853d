/*
 * Motion names for the 2D model, used as plain strings. The fields are static but not final, so
 * any code can reassign them at runtime.
 */
package com.dallevex.live.virtualbase.constant;

/**
 * 2d模型相关常量
 */
public class CL2DConstant {

    public static String CL2D_MOTION_IDLE = "Idle";

    public static String CL2D_MOTION_JINZHANG = "jinzhang";//紧张motion

    public static String CL2D_MOTION_KAIXIN = "kaixin";//开心motion

    public static String CL2D_MOTION_FENNU = "fennu";//愤怒motion

    public static String CL2D_MOTION_GANGA = "ganga";//尴尬motion

    public static String CL2D_MOTION_BIESHANG = "beishang";//悲伤motion

    public static String CL2D_MOTION_GANXIE = "ganxie";//感谢motion
}
