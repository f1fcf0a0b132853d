/*
 * Gives one point a one-shot override kept as a boolean. resetRedPointState sets it true and
 * modifyRedPointState sets it false. enable returns the same flag, so the override is active
 * exactly while the point should show.
 */
package com.dallevex.nimogameassist.redpoint.strategy

import com.dallevex.nimogameassist.redpoint.RedPointManager.sharedConfig

/**
 * 本地缓存策略，按需为某个红点设置显示一次，修改状态后策略失效
 */
class LocalRedPointStrategy : IRedPointStrategy {

    override fun canShowRedPoint(pointId: Int): Boolean =
        sharedConfig.getBoolean(getKey(pointId), false)

    override fun modifyRedPointState(pointId: Int) {
        sharedConfig.setBoolean(getKey(pointId), false)
    }

    override fun resetRedPointState(pointId: Int) {
        sharedConfig.setBoolean(getKey(pointId), true)
    }

    /**
     * Tying enable to the show flag is what hands control back to the policy strategy after one
     * acknowledgement.
     */
    override fun enable(pointId: Int): Boolean = canShowRedPoint(pointId)

    override fun getKey(pointId: Int): String {
        // The suffix keeps this boolean separate from the long values stored under the base key.
        return "${super.getKey(pointId)}_local_show"
    }
}
