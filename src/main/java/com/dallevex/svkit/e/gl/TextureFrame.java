package com.dallevex.svkit.e.gl;

/**
 * 一帧已解码到 2D 纹理的画面
 */
public class TextureFrame {
    public int textureId;
    // 显示时间（微秒）
    public long pts;
    // 1 表示流里的最后一帧
    public int isLast;
}
