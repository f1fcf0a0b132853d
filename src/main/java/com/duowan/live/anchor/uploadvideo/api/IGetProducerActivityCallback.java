/*
 * Receives the producer activity list as untyped objects; the list may be null.
 */
package com.duowan.live.anchor.uploadvideo.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface IGetProducerActivityCallback {

    /**
     * 获取活动列表
     * @param activityInfos 活动信息
     */
    void onGetProducerActivity(@Nullable List<Object> activityInfos);

}
