package com.dallevex.nimo.gift.api.info;

import kotlin.h_2;

/**
 * 活动位置更新回调接口
 */
@h_2
public interface ActivityPositionUpdateListener {
    /**
     * positionInfo is untyped, so implementations must cast it themselves.
     */
    void onActivityPositionUpdated(Object positionInfo);
}
