/*
 * Decides whether a red point should show by first checking a per-point local override, then
 * falling back to the strategy registered for the caller's policy id. Both the query and the state
 * change follow this same order. A local override therefore takes over any policy until it is
 * cleared. Every strategy keeps its state in the one SharedConfig store named RedPointPreference,
 * so state lasts across launches.
 */
package com.dallevex.nimogameassist.redpoint

import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.sp.SharedConfig
import com.dallevex.nimogameassist.redpoint.strategy.EveryDayRedPointStrategy
import com.dallevex.nimogameassist.redpoint.strategy.IRedPointStrategy
import com.dallevex.nimogameassist.redpoint.strategy.LocalRedPointStrategy
import com.dallevex.nimogameassist.redpoint.strategy.OnceRedPointStrategy

/**
 * 红点策略管理类，内置两种红点策略:
 * 1、只显示一次的红点；2、每日显示的红点
 * 同时又支持对单独的红点的策略做定制化
 * 内部维护红点策略映射表，外部可以在兜底策略的基础上再添加更丰富的策略
 */
object RedPointManager {
    /**
     * Keyed by policy id and starts with EveryDay (1) and Once (2). Callers can replace or remove
     * either one through add/removeRedPointStrategy.
     */
    val mStrategyMap: MutableMap<Int, IRedPointStrategy> = linkedMapOf<Int, IRedPointStrategy>().also {
        it[OnceRedPointStrategy.ID] = OnceRedPointStrategy()
        it[EveryDayRedPointStrategy.ID] = EveryDayRedPointStrategy()
    }
    /**
     * One shared instance that both canShowRedPoint and modifyRedPointState ask first, whatever
     * policy id is given.
     */
    val mLocalRedPointStrategy: LocalRedPointStrategy = LocalRedPointStrategy()
    /**
     * Fetched again on every access, and all strategies read and write through it.
     */
    val sharedConfig: SharedConfig
        get() = SharedConfig.getInstance(App.get(), "RedPointPreference")

    /**
     * 获取给定红点策略的当前红点状态
     *
     * @param pointId 红点id
     * @param policy  红点策略Id
     */
    fun canShowRedPoint(pointId: Int, policy: Int): Boolean {
        // While the local flag is true, the policy strategy is not consulted at all.
        return if (mLocalRedPointStrategy.enable(pointId)) {
            mLocalRedPointStrategy.canShowRedPoint(pointId)
        } else {
            // A policy id with no registered strategy gives false, so the point stays hidden.
            mStrategyMap[policy]?.canShowRedPoint(pointId) ?: false
        }
    }

    /**
     * 修改给定红点策略的当前红点状态
     *
     * @param pointId 红点id
     * @param policy  红点策略Id
     */
    fun modifyRedPointState(pointId: Int, policy: Int) {
        if (mLocalRedPointStrategy.enable(pointId)) {
            mLocalRedPointStrategy.modifyRedPointState(pointId)
        } else {
            // An unregistered policy id does nothing here.
            mStrategyMap[policy]?.modifyRedPointState(pointId)
        }
    }

    /**
     * 添加一个红点策略
     *
     * @param policy   策略Id
     * @param strategy 自定义策略
     */
    fun addRedPointStrategy(policy: Int, strategy: IRedPointStrategy) {
        mStrategyMap[policy] = strategy
    }

    /**
     * 移除一个红点策略
     *
     * @param policy 策略Id
     */
    fun removeRedPointStrategy(policy: Int) {
        mStrategyMap.remove(policy)
    }

    /**
     * 单独为某个红点启用使用本地缓存的策略：启用后该红点显示一次，
     * 调用modifyRedPointState修改状态后本地策略失效，恢复使用原有策略
     */
    fun enableLocalRedPointStrategy(pointId: Int) {
        // Sets the local flag to true. For example, enable point 5, show it, then
        // modifyRedPointState(5) writes false, and later queries go back to the policy strategy.
        mLocalRedPointStrategy.resetRedPointState(pointId)
    }

    /**
     * True only while a local override is set and has not yet been cleared.
     */
    fun hasLocalRedPointStrategy(pointId: Int) = mLocalRedPointStrategy.enable(pointId)
}
