/*
 * Shows a task-level badge: the current level's colours and icon, its stage name and sub-level,
 * and a score or rank line that stays visible for three seconds. Callers drive it through
 * updateLevel with a Status and a GetShowLevelPanelRsp, and the view keeps both so turnUp can
 * replay the last call. LEVEL_UP and FULL_LEVEL show a one-time message and then set the stored
 * status to NORMAL, so a later turnUp renders the normal text and score instead. A token counter
 * ensures only the most recently scheduled hide clears the score line.
 */
package com.dallevex.nimo.living_room.ui.widget.doublemothtask

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.commons.views.widget.SpannedStringBuilder
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.component.rank.databinding.ViewDoubleMonthTaskLevelBinding
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.showlevelservant.GetShowLevelPanelRsp
import huya.com.image.manager.ImageLoadManager

/**
 * @description:任务等级view
 */
class DoubleMonthTaskView : FrameLayout {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout.
     */
    private val binding: ViewDoubleMonthTaskLevelBinding
    /**
     * Kept, together with curStatus, so turnUp can re-render without the caller passing the data
     * again.
     */
    private var showLevelPanelRsp: GetShowLevelPanelRsp? = null
    private var curStatus: Status = Status.NO_SHOW
    /**
     * Incremented every time a hide is scheduled; a delayed callback acts only if the value it
     * captured still equals this field.
     */
    private var hideScoreToken = 0

    enum class Status() {
        NO_SHOW,    // 初始状态，不显示
        INIT,       // 初始化状态，入场不升级
        NORMAL,     // 常规状态
        LEVEL_UP,   //升级 展示
        FULL_LEVEL  // 满级
    }

    /**
     * Delegates with null attrs, so no XML attributes are applied.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            ViewDoubleMonthTaskLevelBinding.inflate(LayoutInflater.from(context), this, true)
        //设置背景圆角
        binding.llRoot.setCornerAfterLollipop(radius = DensityUtil.dip2px(context, 10f))
        binding.llLevel.setCornerAfterLollipop(radius = DensityUtil.dip2px(context, 10f))
        binding.tvUpgradeScore.setCornerAfterLollipop(radius = DensityUtil.dip2px(context, 10f))
    }

    /**
     * Colours run left to right from startColor to endColor. The 10F radius is a raw pixel value,
     * unlike the dp-converted radii set in the constructor.
     */
    private fun makeGradientDrawable(startColor: Int, endColor: Int): GradientDrawable {
        val mGBackDrawable = GradientDrawable()
        mGBackDrawable.cornerRadius = 10F
        mGBackDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        mGBackDrawable.colors = intArrayOf(startColor,endColor)
        mGBackDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        return mGBackDrawable
    }

    fun turnUp() {
        // Before any updateLevel call this replays NO_SHOW with a null response. After a LEVEL_UP
        // or FULL_LEVEL call it replays NORMAL, because updateLevel rewrote curStatus.
        updateLevel(curStatus,showLevelPanelRsp)
    }

    fun updateLevel(status: Status, showLevelPanelRsp: GetShowLevelPanelRsp?) {
        this.curStatus = status
        this.showLevelPanelRsp = showLevelPanelRsp
        // If any link in the chain is null, curShowLevel is null, the styling block below is
        // skipped and the previous background and icon stay.
        val curShowLevel = showLevelPanelRsp?.showLevelActPanel?.myShowLevelInfo?.curShowLevel
        val nextShowLevel = showLevelPanelRsp?.showLevelActPanel?.myShowLevelInfo?.nextShowLevel
        curShowLevel?.let { level ->
            binding.llRoot.setBackgroundColor(Color.parseColor("#40000000"))
            // highColor becomes the left (start) colour and lowColor the right (end) colour of the
            // level strip.
            binding.llLevel.background = makeGradientDrawable(
                ResourceUtils.safeParseColor(level.highColor),
                ResourceUtils.safeParseColor(level.lowColor)
            )
            ImageLoadManager.getInstance()
                .with(context).url(level.stageIcon)
                .into(binding.ivIcon)
        }

        when (status) {
            Status.NO_SHOW -> {
                // Level styling above has already been applied even though the view is hidden
                // here.
                setGone()
            }
            Status.LEVEL_UP, Status.FULL_LEVEL -> {
                // FULL_LEVEL formats upgrad_tips3 and LEVEL_UP formats upgrad_tips4, both with the
                // stage name and sub-level as arguments.
                binding.tvContent.text = if (status == Status.FULL_LEVEL) {
                    ResourceUtils.getString(
                        R.string.upgrad_tips3,
                        curShowLevel?.stageName, curShowLevel?.subLevel
                    )
                } else {
                    ResourceUtils.getString(
                        R.string.upgrad_tips4,
                        curShowLevel?.stageName, curShowLevel?.subLevel
                    )

                }
                binding.tvUpgradeScore.setGone()
                // Overrides the status just stored, so the next turnUp takes the INIT/NORMAL
                // branch instead of repeating the level-up message.
                this.curStatus = Status.NORMAL
            }
            Status.INIT, Status.NORMAL -> {
                binding.tvContent.text = "${curShowLevel?.stageName} ${curShowLevel?.subLevel}"
                // 还有下一级时展示升级所需分数，否则展示排名
                val upgradeScoreText = if ((nextShowLevel != null && nextShowLevel.level != 0) || curShowLevel?.level == 0) {
                    // Builds upgrad_tips5 followed by ">" and then levelUpScore highlighted in
                    // color_ffb44a; a missing score leaves the highlighted part empty.
                    SpannedStringBuilder()
                        .src(context)
                        .originString("${ResourceUtils.getString(R.string.upgrad_tips5)}>")
                        .str1(
                            "${
                                showLevelPanelRsp?.showLevelActPanel?.myShowLevelInfo?.levelUpScore ?: ""
                            }"
                        )
                        .color1(R.color.color_ffb44a)
                        .size(1)
                        .isBold(false)
                        .build()
                } else {
                    // For example, levelScoreRank 12 becomes "NO.12", coloured as a whole by the
                    // span below.
                    val text =
                        "NO.${showLevelPanelRsp?.showLevelActPanel?.myShowLevelInfo?.levelScoreRank}"
                    SpannableString(text).apply {
                        this.setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_ffb44a)),
                            0,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
                binding.tvUpgradeScore.text = upgradeScoreText
                binding.tvUpgradeScore.setVisible()
                //展示3s
                val token = ++hideScoreToken
                // The runnable runs on the UI thread 3000 ms later.
                postDelayed({
                    // The status is checked when the callback runs, not when it was posted.
                    // Callbacks from earlier calls still fire, but only the latest one hides the
                    // score.
                    if (token == hideScoreToken && (curStatus == Status.INIT || curStatus == Status.NORMAL)) {
                        binding.tvUpgradeScore.text = ""
                        binding.tvUpgradeScore.setGone()
                    }
                }, 3000L)
            }

            else -> {}
        }
    }
}
