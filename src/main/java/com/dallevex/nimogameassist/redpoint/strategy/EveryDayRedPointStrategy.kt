/*
 * Shows a point once per calendar day. modifyRedPointState stores the current time, and
 * canShowRedPoint stays true until that stored time falls on today.
 */
package com.dallevex.nimogameassist.redpoint.strategy

import android.text.format.DateUtils
import com.dallevex.nimogameassist.redpoint.RedPointManager.sharedConfig

/**
 * 每天都显示一次的红点
 */
class EveryDayRedPointStrategy : IRedPointStrategy {

    /**
     * A missing or reset value reads as 0, which is never today, so the point shows.
     */
    override fun canShowRedPoint(pointId: Int): Boolean =
            !DateUtils.isToday(sharedConfig.getLong(getKey(pointId), 0))

    override fun modifyRedPointState(pointId: Int) {
        sharedConfig.setLong(getKey(pointId), System.currentTimeMillis())
    }

    override fun resetRedPointState(pointId: Int) {
        sharedConfig.setLong(getKey(pointId), 0)
    }

    /**
     * Applies to every point; the manager chooses it only by policy id.
     */
    override fun enable(pointId: Int): Boolean = true

    companion object {
        const val ID = 1
    }
}
