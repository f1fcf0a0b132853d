package com.dallevex.svkit.edit;

import android.graphics.PointF;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 可缩放 可移动 可旋转缩放
 */
@Keep
public interface ISvMoveable extends ISvItem {

    /**
     * 获得宽高 不带缩放
     * @return
     */
    float getWidth();
    /**
     * Unscaled height, like getWidth; the drawn size also depends on getScale().
     */
    float getHeight();

    /**
     * 获得缩放
     * @return
     */
    float getScale();

    /**
     * 设置缩放
     */
    void setScale(float scale);

    /**
     * 当前中心点
     * @return
     */
    PointF getTranslation();

    /**
     * 设置中心点
     * @param translation
     */
    void setTransition(PointF translation);

    /**
     * 平移x,y
     * @param x
     * @param y
     */
    void translate(float x, float y);

    /***
     * 获得旋转
     * @return
     */
    float getRotationZ();

    /**
     * 设置旋转
     * @param value
     */
    void setRotatoinZ(float value);

    /**
     * 旋转x
     * @param degree
     */
    void rotate(float degree);




    /**
     * Scales by the given factor; the overload below also passes the current center point.
     */
    void scale(float degree);

    /**
     * text 的位置变化
     * @param degree
     * @param center 现在的 中心点
     */
    void scale(float degree,PointF center);


    /**
     * 获取外接矩形4个顶点坐标
     * @return
     */
    List<PointF> getBoundingRectangleVertices();


}
