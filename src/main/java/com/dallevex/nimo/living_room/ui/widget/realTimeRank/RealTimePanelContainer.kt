/*
 * Hosts the countdown and top-five rank panels, inflated from one layout, and routes each call to
 * one of them by Type. setRealTimeHelper passes the helper and click listener down to both panels;
 * until it runs, panel taps and timed hides have nowhere to go. show first updates the container's
 * left margin from the helper's padding, then shows or hides the matching panel. updateData
 * refreshes only the countdown panel. Routing runs inside runCatching, so a thrown error is
 * dropped rather than crashing the caller.
 */
package com.dallevex.nimo.living_room.ui.widget.realTimeRank

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankHelper.IClickListener
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankHelper.Type
import com.dallevex.nimo.livingroom.bean.GiftRankBean
import com.dallevex.nimo.utils.LogUtil

class RealTimePanelContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var countDownPanel: RealTimeCountDownPanel? = null
    private var top5Panel: RealTimeTop5Panel? = null

    /**
     * Holds the last left margin applied, in pixels. It starts at 0, so a padding of 0 never
     * triggers a layout update.
     */
    private var marginStart = 0f

    private var realTimeHelper: RealTimeRankHelper? = null
    private var iClickListener: IClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        view = inflate(context, R.layout.real_time_panel_container, this)
        countDownPanel = view?.findViewById(R.id.real_time_count_down_panel)
        top5Panel = view?.findViewById(R.id.real_time_top5_panel)
    }


    /**
     * Any visibility other than VISIBLE counts as not showing. A null type or a thrown error also
     * gives false.
     */
    fun isShowing(type: Type?): Boolean {
        if (type != null) {
            return runCatching {
                when (type) {
                    is Type.RealTimeCountDownPanel -> {
                        countDownPanel?.visibility == View.VISIBLE
                    }
                    is Type.RealTimeTop5Panel -> {
                        top5Panel?.visibility == View.VISIBLE
                    }
                    else -> false
                }
            }.getOrDefault(false)
        }
        return false
    }

    /**
     * Cancels any pending timed hide in both panels, so no hide request fires after teardown.
     * Failures are printed, not rethrown.
     */
    fun livingShowInfoFragmentDestroy() {
        runCatching {
            countDownPanel?.livingShowInfoFragmentDestroy()
            top5Panel?.livingShowInfoFragmentDestroy()
        }.onFailure { it.printStackTrace() }
    }

    fun setRealTimeHelper(
        realTimeHelper: RealTimeRankHelper?,
        iClickListener: IClickListener?
    ) {
        this.realTimeHelper =realTimeHelper
        this.iClickListener = iClickListener
        countDownPanel?.updateListener(realTimeHelper,iClickListener)
        top5Panel?.updateListener(realTimeHelper,iClickListener)
    }

    fun show(isShow: Boolean, type: Type?, giftRankBean: GiftRankBean?, autoShow: Boolean) {
        LogUtil.i(TAG,"RealTimePanelContainer : show : $isShow, type: ${type?.type ?: "null"}, isAutoShow: $autoShow")
        // The margin is only adjusted when showing, and it is skipped when the device type is 3.
        if(isShow && NiMoAppApi.deviceType != 3) {
            val start = realTimeHelper?.getRankStartPadding() ?: 0f
            // Only a changed, non-negative padding is applied. For example, 24.5f sets leftMargin
            // to 24 and stores 24.5f, so a second show with 24.5f does no layout work.
            if (start != marginStart && start >= 0f) {
                runCatching {
                    val lp = this.layoutParams
                    // If the parent's params carry no margins, nothing changes and marginStart
                    // keeps its old value, so the next show tries again.
                    if (lp is ViewGroup.MarginLayoutParams) {
                        lp.leftMargin = start.toInt()
                        // Reassigning layoutParams is what makes the view lay itself out again
                        // with the new margin.
                        this.layoutParams = lp
                        marginStart = start
                    }
                }
            }
        }

        if (type != null) {
            runCatching {
                when (type) {
                    is Type.RealTimeCountDownPanel -> {
                        if (isShow) {
                            countDownPanel?.show(giftRankBean,autoShow)
                        } else {
                            countDownPanel?.hide()
                        }
                    }
                    is Type.RealTimeTop5Panel -> {
                        if (isShow) {
                            // The top-five panel receives the anchor list separately as well as
                            // the whole bean.
                            val anchorRankList = giftRankBean?.anchorRankList
                            top5Panel?.show(anchorRankList,giftRankBean,autoShow)
                        } else {
                            top5Panel?.hide()
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Only the countdown type is handled; other types are ignored. Neither visibility nor the hide
     * timer is touched.
     */
    fun updateData(type: Type?, giftRankBean: GiftRankBean?) {
        if (type != null) {
            runCatching {
                when (type) {
                    is Type.RealTimeCountDownPanel -> {
                        val rankText = if (giftRankBean != null) { giftRankBean.rank.toString() } else { "null" }

                        val distanceText = if (giftRankBean != null) { giftRankBean.distance.toString() } else { "null" }

                        LogUtil.i(TAG,"RealTimePanelContainer : updateData RealTimeCountDownPanel rank: $rankText," +
                                "distance: $distanceText")
                        countDownPanel?.updateData(giftRankBean)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "RealTimePanelContainer"
    }

}
