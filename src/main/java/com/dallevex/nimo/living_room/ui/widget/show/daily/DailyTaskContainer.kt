/*
 * Hosts two daily task views, a level view and a countdown view, inside one ConstraintLayout and
 * shows at most one of them at a time. Each child is created lazily by show() and then kept
 * attached, so switching only toggles visibility. Every update method forwards to a child through
 * a null-safe call inside runCatching, so updates sent before show() has created that child do
 * nothing, and exceptions from a child are swallowed. getStatus() reports the status of whichever
 * child is visible and falls back to "task".
 */
package com.dallevex.nimo.living_room.ui.widget.show.daily

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 任务组件容器
 * [DailyLevelView]
 * [DailyCircleTimeView]
 */
class DailyTaskContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "DailyTaskContainer"
    }

    /**
     * Stays null until show(Type.DailyLevel) creates it, so level updates sent before then are
     * dropped.
     */
    private var dailyLevelView: DailyLevelView? = null //等级任务
    private var dailyCircleTimeView: DailyCircleTimeView? = null //倒计时任务
    var visibilityCallback: ((visibility: Int) -> Unit)? = null //容器可见性

    /**
     * 隐藏DailyLevelView ， DailyCircleTimeView 不移除
     */
    private fun hideAll() {
        // Children are hidden rather than removed, so each keeps its state across switches.
        dailyLevelView?.visibility = View.GONE
        dailyCircleTimeView?.visibility = View.GONE
    }

    /**
     * 获得最终可见任务状态，为空时返回 "task"
     */
    fun getStatus(): String {
        try {
            // The level view is checked first, but show() hides the other child, so normally only
            // one is visible.
            val status = if (dailyLevelView != null && dailyLevelView?.visibility == View.VISIBLE) {
                dailyLevelView?.getStatus() ?: ""
            } else if (dailyCircleTimeView != null && dailyCircleTimeView?.visibility == View.VISIBLE) {
                dailyCircleTimeView?.getStatus() ?: ""
            } else {
                "task"
            }
            // A visible child that returns "" or null also yields "task", the same as when no
            // child is visible.
            return if (status.isEmpty()) "task" else status
        } catch (e: Throwable) {
            // Any error thrown by a child's getStatus() is turned into the default status.
            return "task"
        }
    }

    /**
     * DailyLevelView 等级更新
     */
    fun levelUpdate(price: String?, t: Float, index: Int, url: Drawable?, topUrl: Drawable?) {
        dailyLevelView?.apply {
            // An exception from the child's update is discarded and never reaches the caller.
            runCatching {
                updateLevel(price, t, url, index, topUrl)
            }
        }
    }

    /**
     * LivingShowInfoFragment onDestroy 时调用
     */
    fun livingShowInfoFragmentDestroy() {
        // Stops the countdown first, then passes the teardown on to the level view if it exists.
        stopTimeView()
        dailyLevelView?.livingShowInfoFragmentDestroy()
    }

    /**
     * 等级更新回调
     */
    fun setLevelFromRsp(price: String?, t: Float, url: Drawable?, index: Int) {
        dailyLevelView?.apply {
            runCatching {
                setLevelFromRsp(price, t, url, index)
            }
        }
    }

    /**
     * 容器可见性
     */
    fun setVisibilityFromContainer(v: Int) {
        // Only notifies the callback and leaves this container's own visibility unchanged.
        visibilityCallback?.invoke(v)
    }

    /**
     * 任务组件
     */
    fun show(type: Type) {
        when (type) {
            Type.DailyLevel -> {
                // Hiding both children first leaves the chosen one as the only visible child.
                hideAll()
                // The child is built only on the first call, and later calls reuse the same
                // instance.
                if (dailyLevelView == null) {
                    dailyLevelView =
                        DailyLevelView(context)
                    // -2 and -1 are the ViewGroup.LayoutParams WRAP_CONTENT width and MATCH_PARENT
                    // height.
                    this@DailyTaskContainer.addView(dailyLevelView, -2, -1)
                }
                dailyLevelView?.visibility = View.VISIBLE
            }
            Type.DailyTime -> {
                hideAll()
                if (dailyCircleTimeView == null) {
                    dailyCircleTimeView =
                        DailyCircleTimeView(
                            context
                        )
                    this@DailyTaskContainer.addView(dailyCircleTimeView, -2, -1)
                }
                dailyCircleTimeView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 停止时间
     */
    fun stopTimeView() {
        runCatching {
            dailyCircleTimeView?.stopTime()
        }
    }

    /**
     * 更新当前倒计时任务信息
     */
    fun updateCircleTaskProcess(text: String?, progress: Float) {
        runCatching {
            dailyCircleTimeView?.updateCircleLevel(text, progress)
        }
    }

    /**
     * 等级任务，倒计时
     */
    fun updateLevelPreNext(text: String?, next: Long, progress: Float, url: Drawable?, index: Int) {
        dailyLevelView?.apply {
            runCatching {
                updateLevelPreNext(text, next, progress, url, index)
            }
        }
    }

    /**
     * 等级任务，进度
     */
    fun updateLevelProcess(text: String?, progress: Float, url: Drawable?, index: Int) {
        runCatching {
            dailyLevelView?.updateProcessLevel(text, progress, url, index)
        }
    }

    /**
     * 更新倒计时
     */
    fun updateTimeView(text: String?) {
        runCatching {
            dailyCircleTimeView?.updateTime(text)
        }
    }

    /**
     * Sealed with two objects, so the when in show() covers every case without an else branch.
     */
    sealed class Type(val type: String) {
        object DailyLevel : Type("DailyLevel")
        object DailyTime : Type("DailyTime")
    }
}
