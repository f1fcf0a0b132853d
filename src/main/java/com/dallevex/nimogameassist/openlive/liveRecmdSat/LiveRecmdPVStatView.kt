/*
 * A compact ConstraintLayout that shows one statistic number and a scrolling label taken from a
 * LiveRecmdPVStat. Every constructor runs initView, which inflates the layout and caches the two
 * text views so that updateStat can fill them later. Tapping the view asks the shared
 * LiveRecmdSatManager to request fresh data and reports the click. The new stat reaches this view
 * only when some caller passes it to updateStat.
 */
package com.dallevex.nimogameassist.openlive.liveRecmdSat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimogameassist.core.util.CommonUtil2
import com.dallevex.nimogameassist.openlive.R
import com.dallevex.nimogameassist.ui.openlive.container.LiveAnchorPlayEntranceContainer
import com.dallevex.nimogameassist.utils.ViewUtils
import com.dallevex.nimogameassist.view.MarqueeTextView
import com.calnorel.wup.liveRecmdPVStatServant.LiveRecmdPVStat

class LiveRecmdPVStatView : ConstraintLayout {

    private var numberText: TextView? = null

    private var marqueeText: MarqueeTextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * The layout is inflated with this view as its parent and attached to it, so tv_number and
     * tv_marquee are found as children here. The corner radius is 4dp converted to pixels.
     */
    private fun initView() {
        LayoutInflater.from(context)
                .inflate(R.layout.live_layout_live_rec_stat, this)
        numberText = findViewById(R.id.tv_number)
        marqueeText = findViewById(R.id.tv_marquee)

        CommonUtil2.setRtlDirection(this, false)
        ViewUtils.setRoundCorners(this, DensityUtil.dip2px(context, 4f))
        background = context?.resources?.getDrawable(com.dallevex.nimogameassist.openlive.R.drawable.icon_tool_box)

        // A tap sends no data back to the view itself; it only starts a manager request.
        setOnClickListener {
            LiveRecmdSatManager.getInstance().refresh()
            LiveAnchorPlayEntranceContainer.reportClick()
        }

    }

    /**
     * A null stat leaves both texts unchanged. The defaults are the display count with the
     * viewer-number label. An iShowField of 0 shows lViewerNum with the viewer label, and 1 shows
     * lDisplaysNum with the show label. Any other value, such as 2, keeps the defaults, so it
     * shows lDisplaysNum under the viewer-number label.
     */
    fun updateStat(stat: LiveRecmdPVStat?) {
        stat?.let {
            var number = "${stat.lDisplaysNum}"
            var text = context?.resources?.getString(R.string.AnchorAsst_EmptyText_LiveViewerNum)
            when (stat.iShowField) {
                0 -> {
                    number = "${stat.lViewerNum}"
                    text = context?.resources?.getString(R.string.AnchorAsst_EmptyText_LiveViewerNum)
                }
                1 -> {
                    number = "${stat.lDisplaysNum}"
                    text = context?.resources?.getString(R.string.AnchorAsst_EmptyText_LiveShowNum)
                }
            }
            numberText?.text = number
            marqueeText?.text = text
        }
    }
}
