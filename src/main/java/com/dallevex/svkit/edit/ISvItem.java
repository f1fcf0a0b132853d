package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

/***
 * 影响Draw的对象, 不一定逼迫留下缓存帧的对象
 */
@Keep
public interface ISvItem {
    /***
     * 当前时间是否需要draw
     * @param timeMs
     * @return
     */
    boolean hasDraw(long timeMs);


    /**
     * 获得此对象索引
     * @return
     */
    int getLevel();


    /**
     * 此对象索引
     * @param level
     */
    void setLevel(int level);

    /**
     * 当前对象的索引
     * @return
     */
    int getId();

}
