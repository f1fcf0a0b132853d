package com.dallevex.beautykit;

/**
 * Each constant's ordinal() is its position here, starting at 0.
 */
public enum HBKSEGMENTTYPE {
    HBK_BODY_SEGMENT,       // 人体抠图
    HBK_HAIR_SEGMENT,       // 发型抠图
    HBK_MIC_SEGMENT,        // 麦克风分割
    HBK_GREENSCREEN_SEGMENT,// 绿屏分割
    HBK_FACE_OCCLUSION_SEGMENT, // 人脸遮挡分割
 }
