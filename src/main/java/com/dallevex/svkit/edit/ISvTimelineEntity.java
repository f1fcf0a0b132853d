/*
 * Describes something placed on the timeline: its trim range, its in and out points, its speed,
 * and the registration of TimelineEntityCallBack listeners.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

@Keep
public interface ISvTimelineEntity  {

    /**
     * Listener interface with a single change callback, added and removed through the two methods
     * below.
     */
    public interface TimelineEntityCallBack{
        void onEntityChanged();
    }

    void addSvTimelineEntityCallBack(TimelineEntityCallBack callBack);

    void removeSvTimelineEntityCallBack(TimelineEntityCallBack callBack);



    /**
     * 获得裁剪入点
     * @return
     */
    long getTrimIn();

    /**
     * 获得裁剪出点
     * @return
     */
    long getTrimOut();

    /**
     * 获得入点
     * @return
     */
    long getInPoint();

    /**
     * 获得出点
     * @return
     */
    long getOutPoint();

    /***
     * 倍数
     * @return
     */
    double  getSpeed();
}
