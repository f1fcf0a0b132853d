/*
 * Plain keyframe record whose natural order is by time alone; the defaults are no move, scale 1
 * and no rotation or flip.
 */
package com.dallevex.svkit.edit;

import android.graphics.PointF;

import androidx.annotation.Keep;

/**
 * 贴纸运动路径上的一个关键帧：时刻（毫秒）与该时刻的位移、缩放、旋转和翻转
 */
@Keep
public class SvPathKeyItem implements Comparable<SvPathKeyItem> {
    public long time;
    public PointF translation = new PointF();
    public float scale = 1.0f;
    public float rotateZ;
    public boolean flipHorizontal;
    public boolean flipVertical;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 按时间排序
     */
    @Override
    public int compareTo(SvPathKeyItem other) {
        // Two keyframes at the same time compare equal even if their poses differ.
        return Long.compare(time, other.time);
    }
}
