/*
 * A compact widget that shows either a task level with a progress bar or a countdown text, both
 * inside rounded layouts. The init block inflates the layout and binds the child views.
 * updateCircleLevel hides the countdown and pushes progress, updateTime reveals it and swaps the
 * background, and stopTime returns to the transparent task look. getStatus reads the countdown
 * text's visibility, so these calls must keep that visibility in step with the mode.
 */
package com.dallevex.nimo.living_room.ui.widget.show.daily

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils

class DailyCircleTimeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle) {

    private var view: View? = null
    private var contentLayout: ConstraintLayout? = null
    private var processLayout: ConstraintLayout? = null
    private var icon: ImageView? = null
    private var taskText: TextView? = null
    private var progressView: TaskProgressView? = null
    private var timeText: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the layout to this view, so the lookups below search the
        // inflated children.
        view = inflate(context, R.layout.daily_task_time_layout, this)
        contentLayout = view?.findViewById(R.id.daily_task_layout)
        processLayout = view?.findViewById(R.id.task_layout)
        icon = view?.findViewById(R.id.task_icon)
        taskText = view?.findViewById(R.id.task_text)
        timeText = view?.findViewById(R.id.time_text)
        progressView = view?.findViewById(R.id.task_progress_view)
        progressView?.progressDrawable = ResourceUtils.getDrawable(R.drawable.daily_circle_time_bg)
        contentLayout?.setCornerAfterLollipop(DensityUtil.dip2px(context, 10F))
        contentLayout?.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent))
        processLayout?.setCornerAfterLollipop(DensityUtil.dip2px(context, 10F))
    }

    /**
     * A null or INVISIBLE time text counts as "task"; only VISIBLE reports "countdown".
     */
    fun getStatus() = if (timeText?.visibility == View.VISIBLE) "countdown" else "task"

    fun stopTime() {
        // Progress and level text are left as they were, so the task view shows its last values.
        contentLayout?.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent))
        if (timeText?.visibility != View.GONE) {
            timeText?.visibility = View.GONE
        }
    }

    fun updateCircleLevel(levelDesc: String?, process: Float) {
        LogUtil.i(TAG,"DailyCircleTimeView : updateCircleLevel desc : ${levelDesc ?: "null"}, process: $process")
        // A null description shows empty text, not the string "null".
        taskText?.text = levelDesc ?: ""
        if (timeText?.visibility != View.GONE) {
            timeText?.visibility = View.GONE
        }
        progressView?.updateProgress(process, 0)
    }

    fun updateTime(time: String?) {
        // The background is swapped only when entering countdown mode, so each later tick only
        // changes the text.
        if (timeText?.visibility != View.VISIBLE) {
            timeText?.visibility = View.VISIBLE
            contentLayout?.background = ResourceUtils.getDrawable(R.drawable.bg_show_top_second_line)
        }
        // Any exception from setting the text is caught and dropped.
        timeText?.runCatching {
            this.text = time ?: ""
        }
    }

    companion object{
        private const val TAG = "DailyCircleTimeView"
    }

}
