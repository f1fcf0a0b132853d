package com.dallevex.anchor.alphavideo.cover;

import com.dallevex.anchor.gles.FullFrameRect;

/**
 * IVideoCover 由CoverManager管理
 */
public abstract class IVideoCover {

    /**
     * 绘制
     *
     * @param rgbMvRect rgb 渲染实体
     * @param alphaMvRect alpha 渲染实体
     * @param width 渲染目标宽度
     * @param height 渲染目标高度
     */
    public abstract void draw(FullFrameRect rgbMvRect, FullFrameRect alphaMvRect, int width, int height);

    /**
     * 释放
     */
    public abstract void release();

    /**
     * 更新数据
     * @param cover 子类实现的参数
     */
    public abstract void updateData(CoverData cover);

}
