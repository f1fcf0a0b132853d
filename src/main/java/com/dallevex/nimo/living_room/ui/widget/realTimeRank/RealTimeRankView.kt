/*
 * Draws a compact hourly gift-rank badge in one of several states: normal rank label, countdown
 * before settlement, a short pre-settlement tip, a timed "moment" message, and the
 * after-settlement result. Callers pass a GiftRankBean to a show method. That method stores it,
 * cancels pending callbacks and switches which child views are visible. It then applies either the
 * No.1 or the normal colour scheme. The tip and moment states post a delayed runnable that calls
 * back into the RealTimeRankHelper set through setRealRankHelper. Any later show call, or
 * livingShowInfoFragmentDestroy, cancels that callback before it fires.
 */
package com.dallevex.nimo.living_room.ui.widget.realTimeRank

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.commons.utils.formatHelp
import com.dallevex.live.common.ui.MarqueeTextView
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.livingroom.bean.GiftRankBean
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import kotlin.math.absoluteValue

/**
 * Inflates real_time_rank_layout into itself and keeps nullable references to its children, so
 * every child access goes through a safe call and a missing id only skips that step.
 */
class RealTimeRankView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Target of the delayed runnables; while it is null, a posted runnable that fires does
     * nothing.
     */
    private var realTimeHelper: RealTimeRankHelper? = null
    /**
     * Last bean passed to any show method, including null. updateDownIcon reads it to choose
     * between the No.1 and the normal arrow drawables.
     */
    private var curData: GiftRankBean? = null

    /**
     * Sizes resolved once: dp94 is the countdown text width, dp78 plus a dp24 end margin is the
     * after-settlement width, and dp8 is the end margin restored with wrap_content.
     */
    private var dp94 = ResourceUtils.getDimenInt(R.dimen.dp94)
    private var dp78 = ResourceUtils.getDimenInt(R.dimen.dp78)
    private var dp8 = ResourceUtils.getDimenInt(R.dimen.dp8)
    private var dp24 = ResourceUtils.getDimenInt(R.dimen.dp24)

    /**
     * Normal-scheme arrows: the "down" drawable is used while the panel is showing, the "up"
     * drawable when it is not.
     */
    private var downNormalDrawable = ResourceUtils.getDrawable(R.drawable.real_time_white_down)
    private var downUpNormalDrawable = ResourceUtils.getDrawable(R.drawable.real_time_white_up)
    private var timeNo1Drawable = ResourceUtils.getDrawable(R.drawable.real_time_count_down_no1)
    private var timeNormalDrawable = ResourceUtils.getDrawable(R.drawable.real_time_count_down)

    /**
     * No.1-scheme arrows, chosen by updateDownIcon with the same showing/not-showing rule.
     */
    private var downNo1Drawable = ResourceUtils.getDrawable(R.drawable.real_time_no1_down)
    private var downUpNo1Drawable = ResourceUtils.getDrawable(R.drawable.real_time_no1_up)

    private var view: View? = null
    private var rankLayout: FrameLayout? = null
    private var defaultBg: FrameLayout? = null
    private var rankText: MarqueeTextView? = null
    private var longText: MarqueeTextView? = null
    private var levelIcon: ImageView? = null
    private var rankIcon: ImageView? = null
    private var downIcon: ImageView? = null
    private var timeIcon: ImageView? = null

    /**
     * True while rankText has a fixed width set by the after-settlement or countdown state, so
     * showNormalLevel restores wrap_content only when needed.
     */
    private var isDp102NowForRankText = false
    private var isDp102NowForLongText = false

    /**
     * true shows the level icon, hides the rank icon and uses the No.1 background and text colour;
     * false does the reverse with the normal background and white text.
     */
    private fun isNo1View(boolean: Boolean) {
        if (boolean) {
            levelIcon?.visibility = View.VISIBLE
            rankIcon?.visibility = View.GONE
            rankLayout?.background = ResourceUtils.getDrawable(R.drawable.bg_ffee55_to_ffc700)
            rankText?.setTextColor(ResourceUtils.getColor(R.color.color_6D48FF))
            longText?.setTextColor(ResourceUtils.getColor(R.color.color_6D48FF))
        } else {
            levelIcon?.visibility = View.GONE
            rankIcon?.visibility = View.VISIBLE
            rankLayout?.background = ResourceUtils.getDrawable(R.drawable.bg_6d48ff_to_8a60ff)
            rankText?.setTextColor(ResourceUtils.getColor(R.color.white))
            longText?.setTextColor(ResourceUtils.getColor(R.color.white))
        }
    }

    init {
        // With this as root the layout is attached, and the call returns this view, so the lookups
        // below search the whole inflated tree.
        view = inflate(context, R.layout.real_time_rank_layout, this)
        rankLayout = view?.findViewById(R.id.real_time_rank_layout)
        defaultBg = view?.findViewById(R.id.real_time_rank_default_bg)
        rankText = view?.findViewById(R.id.real_time_rank_text)
        longText = view?.findViewById(R.id.real_time_rank_text_marquee)
        levelIcon = view?.findViewById(R.id.real_time_rank_level)
        rankIcon = view?.findViewById(R.id.real_time_rank_icon)
        downIcon = view?.findViewById(R.id.real_time_pannel_icon)
        timeIcon = view?.findViewById(R.id.rank_time_img)
    }

    private var momentRunnable: Runnable? = null
    private var beforeFinishRunnable: Runnable? = null

    init {
        // Created once so the same instance can later be passed to removeCallbacks; when it fires
        // after a moment, the helper decides the next state.
        momentRunnable = Runnable {
            realTimeHelper?.updateUiAfterMoment()
        }

        // Fires after the pre-settlement tip so the helper can move on to the next state.
        beforeFinishRunnable = Runnable {
            realTimeHelper?.updateUiAfterBeforeFinishTips()
        }
    }

    /**
     * Hides longText and removes both callbacks every time, even when nothing is pending. The
     * inner runCatching keeps a failure in the visibility change from skipping removeCallbacks.
     */
    private fun removeRunnable() {
        momentRunnable?.let {
            kotlin.runCatching {
                kotlin.runCatching {
                    longText?.visibility = View.GONE
                }
                removeCallbacks(it)
            }
        }

        beforeFinishRunnable?.let {
            kotlin.runCatching {
                kotlin.runCatching {
                    longText?.visibility = View.GONE
                }
                removeCallbacks(it)
            }
        }
    }


    /**
     * fragment destroy时候，将runnable都进行销毁
     */
    fun livingShowInfoFragmentDestroy() {
        // Any failure is printed, not thrown, so teardown of the host cannot crash here.
        kotlin.runCatching {
            removeRunnable()
        }.exceptionOrNull()?.printStackTrace()
    }

    fun setRealRankHelper(realRankHelper: RealTimeRankHelper?) {
        this.realTimeHelper = realRankHelper
    }

    /**
     * 更新面板收起的UI
     */
    fun showAfterFinish(data: GiftRankBean?) {
        // curData is set before the null check, so a null bean clears it and the next
        // updateDownIcon falls back to the normal drawables.
        curData = data
        if (data == null) return
        kotlin.runCatching {
            removeRunnable()

            rankText?.also {
                kotlin.runCatching {
                    it.visibility = View.VISIBLE
                    val marginLayoutParams = it.layoutParams
                    // The width and margin change only with FrameLayout params; the flag is set so
                    // that showNormalLevel later undoes it.
                    if (marginLayoutParams is FrameLayout.LayoutParams) {
                        marginLayoutParams.width = dp78
                        marginLayoutParams.marginEnd = dp24
                        isDp102NowForRankText = true
                        it.layoutParams = marginLayoutParams
                    }
                    it.text = ResourceUtils.getString(R.string.hour_rank_result1)
                }
            }

            timeIcon?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            downIcon?.also {
                kotlin.runCatching {
                    it.visibility = View.VISIBLE
                    // Uses the normal down arrow even when the bean is No.1; only updateDownIcon
                    // picks the No.1 arrows.
                    it.background = downNormalDrawable
                }
            }

            longText?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            // No.1 needs both fields: rank 1 with rankStatus 0 still gets the normal scheme.
            val isNo1 = data.rankStatus == 1 && data.rank == 1
            isNo1View(isNo1)
        }
    }

    /**
     * 禮物結算面板收起，更新面板收起的UI
     */
    fun showBeforeFinish(data: GiftRankBean?) {
        curData = data
        if (data == null) return
        kotlin.runCatching {
            removeRunnable()

            // Runs after curData is updated, so the arrow scheme matches the new bean.
            updateDownIcon(true, "showBeforeFinish")

            rankText?.also {
                kotlin.runCatching {
                    it.visibility = View.VISIBLE
                }
            }

            timeIcon?.also {
                kotlin.runCatching {
                    if (data.rankStatus == 1 && data.rank == 1) {
                        it.setImageDrawable(timeNo1Drawable)
                    } else {
                        it.setImageDrawable(timeNormalDrawable)
                    }
                    it.visibility = View.VISIBLE
                }
            }

            longText?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            rankText?.also {
                kotlin.runCatching {
                    val marginLayoutParams = it.layoutParams
                    // Unlike the after-settlement state, this accepts any params type and changes
                    // only the width, so marginEnd keeps its previous value.
                    marginLayoutParams?.also { params ->
                        params.width = dp94
                        isDp102NowForRankText = true
                        it.layoutParams = params
                    }
                }
            }

            val isNo1 = data.rankStatus == 1 && data.rank == 1
            isNo1View(isNo1)
        }
    }

    /**
     * 禮物結算面板收起提示
     */
    fun showBeforeFinishTips(data: GiftRankBean?) {
        curData = data
        if (data == null) return
        kotlin.runCatching {
            removeRunnable()

            rankText?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            timeIcon?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            downIcon?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            longText?.visibility = View.VISIBLE

            longText?.also {
                kotlin.runCatching {
                    it.text = ResourceUtils.getString(R.string.hour_rank_remind1)
                    isDp102NowForLongText = true
                }
            }

            val isNo1 = data.rankStatus == 1 && data.rank == 1
            isNo1View(isNo1)

            beforeFinishRunnable?.let {
                // After 3 seconds the helper's updateUiAfterBeforeFinishTips runs, unless another
                // show call removed the runnable first.
                postDelayed(it, 3 * 1000L)
            }
        }
    }

    /**
     * 更新时间
     */
    fun updateBeforeFinishTime(time: String?) {
        rankText?.also {
            kotlin.runCatching {
                // A null time clears the text. Visibility is left alone, so the text only shows
                // while a state that shows rankText is active.
                it.text = time ?: ""
            }
        }
    }

    /**
     * 停止面板最后的倒计时
     */
    fun stopBeforeFinishTime() {
        rankText?.also {
            kotlin.runCatching {
                // Replaces the countdown text with the waiting string; no callbacks or visibility
                // are changed.
                it.text = ResourceUtils.getString(R.string.hour_rank_waiting)
            }
        }
    }

    /**
     * 更新Moment UI成功
     */
    fun showMoment(data: GiftRankBean?) {
        curData = data
        if (data == null) return
        kotlin.runCatching {
            removeRunnable()

            rankText?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            timeIcon?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            downIcon?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            longText?.also {
                kotlin.runCatching {
                    it.visibility = View.VISIBLE
                    val text = ResourceUtils.getString(R.string.hour_rank_rule9)
                    // When rankStatus is 1, rank 1 formats hour_rank_enter1 with the distance, and
                    // any other rank formats hour_rank_enter2 with rank then distance. For
                    // example, rank 3 with distance -120 passes "3" and "120". Any other
                    // rankStatus shows hour_rank_rule9.
                    it.text = if (data.rankStatus == 1) {
                        val dis = data.distance.absoluteValue
                        if (data.rank == 1) {
                            val formatStr = ResourceUtils.getString(R.string.hour_rank_enter1)
                            formatHelp(formatStr, dis.toString())
                        } else {
                            val formatStr = ResourceUtils.getString(R.string.hour_rank_enter2)
                            formatHelp(formatStr, data.rank.toString(), dis.toString())
                        }
                    } else {
                        text
                    }

                    isDp102NowForLongText = true
                }
            }

            val isNo1 = data.rankStatus == 1 && data.rank == 1
            isNo1View(isNo1)

            momentRunnable?.also {
                // After 5 seconds the helper's updateUiAfterMoment runs, unless another show call
                // removed the runnable first.
                postDelayed(it, 5 * 1000L)
            }
        }
    }

    fun showNormalLevel(data: GiftRankBean?) {
        curData = data
        if (data == null) return
        kotlin.runCatching {
            removeRunnable()

            rankText?.also {
                kotlin.runCatching {
                    it.visibility = View.VISIBLE
                }
            }

            downIcon?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            timeIcon?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            longText?.also {
                kotlin.runCatching {
                    it.visibility = View.GONE
                }
            }

            rankText?.also {
                kotlin.runCatching {
                    if (data.rankStatus == 1) {
                        // For example, rank 7 shows "No.7" when rankStatus is 1; any other status
                        // shows hour_rank_enter3.
                        it.text = "No." + data.rank.toString()
                    } else {
                        it.text = ResourceUtils.getString(R.string.hour_rank_enter3)
                    }

                    if (isDp102NowForRankText) {
                        val marginLayoutParams = it.layoutParams
                        // The restore needs FrameLayout params; only then are wrap_content and the
                        // dp8 end margin applied and the flag cleared.
                        if (marginLayoutParams is FrameLayout.LayoutParams) {
                            marginLayoutParams.also { params ->
                                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                params.marginEnd = dp8
                                isDp102NowForRankText = false
                                it.layoutParams = params
                            }
                        }
                    }
                }
            }

            val isNo1 = data.rankStatus == 1 && data.rank == 1
            isNo1View(isNo1)
        }
    }

    /**
     * 更新面板按钮上下的状态
     * @param isPanelShowing true 面板全部展示
     */
    fun updateDownIcon(isPanelShowing: Boolean, from: String?) {

        // from is used only in this log line to trace which caller changed the arrow.
        LogUtil.i(
            "RealTimeRankView",
            "RealTimeRankView : updateDownIcon isPanelShowing: $isPanelShowing, from: $from"
        )
        downIcon?.also {
            kotlin.runCatching {

                // Forces the arrow visible, even if the current show method had hidden it.
                it.visibility = View.VISIBLE

                // Reads curData instead of taking a bean, so this must run after a show method has
                // stored the current data.
                val isNo1 = curData?.rank == 1 && curData?.rankStatus == 1

                if (isNo1) {
                    if (isPanelShowing) {
                        it.background = downNo1Drawable
                    } else {
                        it.background = downUpNo1Drawable
                    }
                } else {
                    if (isPanelShowing) {
                        it.background = downNormalDrawable
                    } else {
                        it.background = downUpNormalDrawable
                    }
                }
            }
        }
    }

    /**
     * false hides the default background. true with a null type leaves it as it is. Both panel
     * types use the same background, and any other type hides it.
     */
    fun showDefault(isDefault: Boolean, type: RealTimeRankHelper.Type?) {
        if (!isDefault) {
            defaultBg?.visibility = View.GONE
        } else {
            type?.also {
                kotlin.runCatching {
                    when (it) {
                        is RealTimeRankHelper.Type.RealTimeCountDownPanel -> {
                            defaultBg?.visibility = View.VISIBLE
                            defaultBg?.background = ResourceUtils
                                .getDrawable(R.drawable.bg_80_black_2_top_bg)
                        }
                        is RealTimeRankHelper.Type.RealTimeTop5Panel -> {
                            defaultBg?.visibility = View.VISIBLE
                            defaultBg?.background = ResourceUtils
                                .getDrawable(R.drawable.bg_80_black_2_top_bg)
                        }
                        else -> {
                            defaultBg?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
