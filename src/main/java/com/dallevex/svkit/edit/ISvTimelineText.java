package com.dallevex.svkit.edit;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

/**
 * 剪切缩放文字，外带一个字符串在Timeline上
 */
@Keep
public interface ISvTimelineText extends ISvMoveable {

    /***
     * 手动创建方法
     * @param stickerId
     * @param center
     * @param size
     */
    void setCaptionBox(String stickerId,
                       PointF center,
                       RectF size);

    /***
     * 手动创建方法 字幕box配置
     * @param boxConfig 字幕box配置json
     */
    void setCaptionBoxConfig(String boxConfig);

    /**
     *  移除box
     */
    void removeCaptionBox();

    /**
     *  更新发送到OpenGL中
     */
    void update();

    //查询开始和结束时间
    long getInPoint();
    /**
     * These two values bound the text's display time; setInOutPoint changes both at once, and
     * inDrawTime tests a time against them.
     */
    long getOutPoint();

    /***
     * 设置文字
     * @param text
     *
     */
    void setText(String text);


    /**
     * 创建文字字体路径
     */
    void setFont(String font);

    /**
     * Font path as passed to setFont.
     */
    String getFont();


    /**
     * 获得文本
     * @return
     */
    String getText();

    /**
     * 获得字体大小
     * @return
     */
    float getFontSize();

    /**
     * 1.更改文字颜色
     * @param color
     */
    void setTextColor(@ColorInt int color);

    /**
     * 获得颜色
     * @return
     */
    @ColorInt
    int getTextColor();

            /**
             * 2.文字描边颜色（若有描边效果）
             * @param color
             */
    void setStrokeColor(@ColorInt int color);

    /**
     * 3.文字背景颜色（若有背景效果）
     * @param color
     */
    void setBackgroundColor(@ColorInt int color);

    /**
     * 4.
     * 设置文字之间的距离
     * @param kern
     */
    void setKern(float kern);


    /**
     * 获得文字间隔
     * @return
     */
    float getKern();

    /**
     * 5.
     * 设置内边距
     * @param padding
     */
    void setPadding(float padding);


    /**
     * 获得内边距
     * @return
     */
    float getPadding();

    /**
     * 当前时间是否在之间
     * @param timeMs
     * @return
     */
    boolean inDrawTime(long timeMs) ;


    /**
     * 更改文字出入时间
     * @param inPoint
     * @param outPoint
     */
    void setInOutPoint(long inPoint, long outPoint);


}
