/*
 * Single-method callback; the position payload arrives as a plain Object, so each receiver must
 * check and cast it itself.
 */
package com.dallevex.nimo.gift.api.info;

import kotlin.Metadata;

/**
 * 活动位置更新回调接口
 */
@Metadata
public interface ActivityPositionUpdateListener {
    void onActivityPositionUpdated(Object positionInfo);
}
