/*
 * Shows a point until it is acknowledged for the first time. After that, the stored timestamp
 * hides it until resetRedPointState writes 0 again.
 */
package com.dallevex.nimogameassist.redpoint.strategy

import com.dallevex.nimogameassist.redpoint.RedPointManager.sharedConfig

/**
 * 只显示一次的红点
 */
class OnceRedPointStrategy : IRedPointStrategy {

    /**
     * A missing key reads as 0, so a new point shows.
     */
    override fun canShowRedPoint(pointId: Int): Boolean =
        sharedConfig.getLong(getKey(pointId), 0) <= 0

    override fun modifyRedPointState(pointId: Int) {
        sharedConfig.setLong(getKey(pointId), System.currentTimeMillis())
    }

    override fun resetRedPointState(pointId: Int) {
        sharedConfig.setLong(getKey(pointId), 0)
    }

    override fun enable(pointId: Int): Boolean = true

    companion object {
        const val ID = 2
    }
}
