package com.dallevex.anchor.miniapp.data;

/**
 * Declared from the video layer up to the topmost layer. Reordering changes ordinal values.
 */
public enum HYLExtViewLevel {
    LEVEL_VIDEO,    // 视频层
    LEVEL_UI,       // UI层
    LEVEL_TOP       // 最顶层
}
