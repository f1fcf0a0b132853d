package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.SvVolume;

/***
 * 扩展了速度
 */
@Keep
public interface ISvVideoClip extends ISvTimelineEntity, ISvResolution {

    /**
     * 更改速度
     * @param speed
     */
    void changeSpeed(double speed);

    /**
     * 旋转角度
     * @param rotation
     */
    void setRotation(int rotation);

    /**
     * 滤镜操作时候 增加一个 packageFxPath 指到套系
     *
     * @param trackClipFx
     */
    SvVideoFx addVideoFxPackage(String trackClipFx, float intensity);

    /***
     * 删除指定序号
     * @param index
     */
    void removeFxByIndex(int index);

    /***
     * 删除所有的Fx滤镜
     */
    void removeAllFx();

    /**
     * Number of attached fx; index arguments to getFxByIndex and removeFxByIndex refer to
     * positions among these.
     */
    int getFxCount();


    /**
     * 获得指定位置的fx
     * @param index
     * @return
     */
    SvVideoFx getFxByIndex(int index);

    /**
     * 设置翻转视频
     *
     * @param flipHorizontal
     * @param flipVertical
     */
    void setFlip(boolean flipHorizontal, boolean flipVertical);



    /***
     * 返回type
     * @return
     */
    int getType();



    /**
     * 返回文件地址
     * @return
     */
    String getFilePath();

    /**
     * 设置音量
     * @param left clip左声道大小
     * @param right clip右声道大小
     */
    public void setVolumeGain(final float left, final float right);

    /**
     * 获取clip音量大小
     * @return
     */
    public SvVolume getVolumeGain();


    /***
     * 改变入点
     * @param trim
     * @param needAdjustOut 是否需要调整出点
     * @return 实际的trim
     */
    long changeTrimInPoint(long trim, boolean needAdjustOut);

    /***
     * 改变出点
     * @param trim
     * @param needAdjustIn 是否需要调整入点
     * @return 实际的trim
     */
    long changeTrimOutPoint(long trim, boolean needAdjustIn);

    /**
     * Clip opacity; getOpacity returns the value set here.
     */
    void setOpacity(float opacity);

    float getOpacity();
}
