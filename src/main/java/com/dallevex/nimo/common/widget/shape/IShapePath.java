package com.dallevex.nimo.common.widget.shape;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Builds shape outlines. createShapePath returns a Path, while each set method writes its outline
 * into a Path the caller passes in, so the caller decides whether to reuse or reset it.
 */
public interface IShapePath {

    /**
     * 创建shape的路径
     *
     * @param width  指定宽度shapepath的宽度
     * @param height 指定宽度shapepath的高度
     * @return 返回一个路径对象
     */
    Path createShapePath(int width, int height);

    /**
     * 圆形的path
     *
     * @param path   存放的path
     * @param width  构造shapepath的宽度
     * @param height 构造shapepath的高度
     */
    void setCirclePath(Path path, int width, int height);

    /**
     * 圆角矩形的path
     *
     * @param rectF             构造shapepath的区域
     * @param path              存放的path
     * @param topLeftRadius     左上角圆角半径
     * @param topRightRadius    右上角圆角半径
     * @param buttomLeftRadius  左下角圆角半径
     * @param buttomRightRadius 右下角圆角半径
     */
    void setRoundRectPath(RectF rectF, Path path, float topLeftRadius,
                          float topRightRadius, float buttomLeftRadius, float buttomRightRadius);

    /**
     * 梯形的path
     *
     * @param rectF      构造shapepath的区域
     * @param path       存放的path
     * @param frontWidth 正面的宽度
     * @param backWidth  背面的宽度
     */
    void setTrapezoidPath(RectF rectF, Path path, int frontWidth,
                          int backWidth);

}
