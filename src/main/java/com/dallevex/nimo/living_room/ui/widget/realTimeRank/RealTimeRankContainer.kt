/*
 * A ConstraintLayout that inflates one rank view and passes real-time rank states to it, while
 * using a helper to drive a countdown timer and two panels. setRealTimeHelper should be called
 * before showRank, because the panel and timer calls are skipped while the helper is null.
 * showRank picks the view mode from the incoming type and decides which panels to show or hide. It
 * then stores the type as curType, which the next showRank call compares against and which
 * isRealTimeFinish reads. Most calls into the rank view are wrapped in runCatching, so their
 * exceptions are dropped.
 */
package com.dallevex.nimo.living_room.ui.widget.realTimeRank

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.livingroom.bean.GiftRankBean
import com.dallevex.nimo.utils.LogUtil

class RealTimeRankContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "RealTimeRankContainer"
    }

    /**
     * Nullable because findViewById returns null if the layout lacks the id, so every use goes
     * through a safe call.
     */
    private var rankView: RealTimeRankView? = null //不同状态下显示内容

    private var realTimeHelper: RealTimeRankHelper? = null

    /**
     * Holds the type from the previous showRank call and is overwritten at the end of each call,
     * including with null.
     */
    private var curType: RealTimeRankHelper.Type? = null //上一次type

    val curState: RealTimeRankHelper.Type?
        get() = curType


    init {
        initView()
    }


    private fun initView() {
        inflate(context, R.layout.real_time_container, this)
        rankView = findViewById(R.id.real_time_rank_view)
    }

    /**
     * True only for the countdown tips, countdown, top-five and the two panel types; false for
     * null, level, user-in-room and any other type.
     */
    fun isRealTimeFinish(): Boolean {
        return curState == RealTimeRankHelper.Type.RealTimeCountDownTips
                || curState == RealTimeRankHelper.Type.RealTimeCountDown
                || curState == RealTimeRankHelper.Type.RealTimeTop5
                || curState == RealTimeRankHelper.Type.RealTimeCountDownPanel
                || curState == RealTimeRankHelper.Type.RealTimeTop5Panel
    }

    fun isShowing(): Boolean {
        return this.visibility == View.VISIBLE
    }

    /**
     * A failure in the view's teardown is printed, not rethrown, so the caller's destroy path
     * carries on.
     */
    fun livingShowInfoFragmentDestroy() {
        runCatching {
            rankView?.livingShowInfoFragmentDestroy()
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * The same helper goes to the rank view, so this container and the view share one timer and
     * panel controller.
     */
    fun setRealTimeHelper(realTimeHelper: RealTimeRankHelper?) {
        this.realTimeHelper = realTimeHelper
        rankView?.setRealRankHelper(realTimeHelper)
    }

    /**
     * Unlike the other forwarders, this has no runCatching, so exceptions reach the caller;
     * curType is left unchanged.
     */
    fun showDefault(isDisplayPk: Boolean, lastType: RealTimeRankHelper.Type?) {
        rankView?.showDefault(isDisplayPk, lastType)
    }

    //更新内容显示
    fun showRank(
        type: RealTimeRankHelper.Type?,
        bean: GiftRankBean?,
        isInRealTimeRank: Boolean
    ) {
        // Read before curType is overwritten, so the countdown branch can tell a repeat countdown
        // from a fresh one.
        val lastType = curType
        LogUtil.i(
            TAG,
            "RealTimeRankContainer : showRank lastType: ${lastType?.type
                ?: "null"}, curType: ${type?.type ?: "null"}"
        )
        // A null type skips all view and panel work, but curType is still cleared to null.
        if (type != null) {
            runCatching<Unit> {
                when (type) {
                    is RealTimeRankHelper.Type.RealTimeLevel -> {
                        rankView?.showNormalLevel(bean)
                        realTimeHelper?.stopTimeCount()
                        realTimeHelper?.showPanel(
                            RealTimeRankHelper.Type.RealTimeTop5Panel,
                            false,
                            false
                        )
                        realTimeHelper?.showPanel(
                            RealTimeRankHelper.Type.RealTimeCountDownPanel,
                            false,
                            false
                        )
                    }

                    is RealTimeRankHelper.Type.RealTimeCountDownTips -> {
                        rankView?.showBeforeFinishTips(bean)
                        realTimeHelper?.stopTimeCount()
                        realTimeHelper?.showPanel(
                            RealTimeRankHelper.Type.RealTimeTop5Panel,
                            false,
                            false
                        )
                        realTimeHelper?.showPanel(
                            RealTimeRankHelper.Type.RealTimeCountDownPanel,
                            false,
                            false
                        )
                    }

                    is RealTimeRankHelper.Type.RealTimeCountDown -> {
                        rankView?.showBeforeFinish(bean)
                        //任务未开始或者定时未启用 定时重新开启
                        if (lastType == RealTimeRankHelper.Type.RealTimeCountDown
                            || realTimeHelper?.isTimeCountRunning() != false
                        ) {
                            // Reached when the last state was already countdown or
                            // isTimeCountRunning() != false, which also holds for a null helper.
                            // Only the panel data is refreshed and the running timer is left
                            // alone.
                            LogUtil.i(
                                TAG,
                                "RealTimeRankContainer showRank RealTimeCountDown update date"
                            )
                            realTimeHelper?.updatePanelData(RealTimeRankHelper.Type.RealTimeCountDownPanel)
                        } else {
                            // A fresh countdown swaps the top-five panel for the countdown panel
                            // and then starts the timer.
                            realTimeHelper?.showPanel(
                                RealTimeRankHelper.Type.RealTimeTop5Panel,
                                false,
                                false
                            )
                            realTimeHelper?.showPanel(
                                RealTimeRankHelper.Type.RealTimeCountDownPanel,
                                true,
                                true
                            )
                            // Runs with bean as receiver, so a null bean skips the timer start,
                            // and exceptions are dropped. For example, start 1000 and end 61000
                            // give 60000 ms, which passes 60 to beginTimeCountRun. A zero or
                            // negative span starts nothing.
                            bean?.runCatching {
                                val diffInMs = countdownEndTime - countdownStartTime
                                LogUtil.i(
                                    TAG,
                                    "RealTimeRankContainer showRank diff countTime: ${diffInMs / 1000}"
                                )
                                if (diffInMs > 0) {
                                    realTimeHelper?.beginTimeCountRun(diffInMs / 1000)
                                }
                            }
                        }

                    }

                    is RealTimeRankHelper.Type.RealTimeUserInRoom -> {
                        // Only the view changes here; the timer and panels keep whatever state
                        // they had.
                        rankView?.showMoment(bean)
                    }

                    is RealTimeRankHelper.Type.RealTimeTop5 -> {
                        rankView?.showAfterFinish(bean)
                        realTimeHelper?.stopTimeCount()
                        realTimeHelper?.showPanel(
                            RealTimeRankHelper.Type.RealTimeCountDownPanel,
                            false,
                            false
                        )
                        // The countdown panel is always hidden, but the top-five panel is shown
                        // only when the caller reports being in the real-time rank.
                        if (isInRealTimeRank) {
                            realTimeHelper?.showPanel(
                                RealTimeRankHelper.Type.RealTimeTop5Panel,
                                true,
                                true
                            )
                        }
                    }

                    else -> {
                        // Any other type is treated like the level state: normal view, timer
                        // stopped and both panels hidden.
                        rankView?.showNormalLevel(bean)
                        realTimeHelper?.stopTimeCount()
                        realTimeHelper?.showPanel(
                            RealTimeRankHelper.Type.RealTimeTop5Panel,
                            false,
                            false
                        )
                        realTimeHelper?.showPanel(
                            RealTimeRankHelper.Type.RealTimeCountDownPanel,
                            false,
                            false
                        )
                    }
                }
            }
        }
        // Set after the when so the countdown branch could read the previous value. It is set even
        // when the branch threw inside runCatching.
        curType = type
    }

    /**
     * This and the two forwarders below do nothing without a rank view and drop any exception it
     * throws.
     */
    fun stopBeforeFinishTime() {
        rankView?.let {
            runCatching {
                it.stopBeforeFinishTime()
            }
        }
    }

    fun updateBeforeFinishTime(time: String?) {
        rankView?.let {
            runCatching {
                it.updateBeforeFinishTime(time)
            }
        }
    }

    fun updateDownIcon(show: Boolean, newImageUrl: String?) {
        rankView?.let {
            runCatching {
                it.updateDownIcon(show, newImageUrl)
            }
        }
    }
}
