package com.dallevex.mint.common.apm;

import com.dallevex.mint.common.draw.link.DrawType;

/**
 * 媒体处理数据统计回调
 */
public interface MediaProcessStaticsListener {

    /**
     * 绘制类型变化
     * @param type
     */
    void onDrawTypeChanged(DrawType type);

    /**
     * One statistics report line ("key=value;...").
     */
    void onMediaProcessStaticsData(String data);

}
