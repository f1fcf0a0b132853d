/*
 * Draws the charm segment on each audience seat. bindSegments stores the seat holders and
 * registers a listener with the charm model. Open, close and value-change events each trigger
 * refreshAll, which updates every non-empty seat from the model's open state and charm map. Reset
 * events are not handled here. unregisterListener removes the listener from the model.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig
import com.dallevex.nimogameassist.audience.link.base.view.AudienceLinkLayout
import com.dallevex.nimogameassist.audience.link.business.charm.model.bean.SimpleCharmModelListener
import com.dallevex.nimogameassist.audience.link.business.charm.model.inter.ICharmModel
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr

class CharmUIStateController {

    private var segments: List<AudienceLinkLayout.SeatViewHolder>? = null
    private val mCharmModel: ICharmModel by lazy {
        LiveRoomModelMgr.getInstance().getModel(ICharmModel::class.java)
    }

    private val listener = object : SimpleCharmModelListener() {

        override fun onCharmClose(check: Boolean) {
            refreshAll()
        }

        override fun onCharmOpen(check: Boolean) {
            refreshAll()
        }

        override fun onCharmValueChanged(map: Map<Long, Long>) {
            refreshAll()
        }
    }

    /**
     * Calling this again replaces the stored seats; the listener is registered again each time.
     */
    fun bindSegments(segments: List<AudienceLinkLayout.SeatViewHolder>) {
        this.segments = segments
        mCharmModel.addCharmModelListener(listener)
    }

    private fun updateSegment(seat: AudienceLinkLayout.SeatViewHolder, isOpen: Boolean) {
        val view = seat.view
        val segView = view.findViewById<View>(R.id.v_charm_segment)
        val ivCrown = view.findViewById<ImageView>(R.id.iv_charm_crown)
        val tvPoint = view.findViewById<TextView>(R.id.tv_charm_point)

        // When charm is closed, or this is the user's own seat in mode 3, the segment is hidden
        // and its text is reset to "0".
        if (!isOpen || (seat.isSelf() && LinkLayoutConfig.layoutMode == 3) ) {
            //链接模式为3时不显示自己的魅力值分栏
            segView.visibility = View.GONE
            tvPoint.text = "0"
            return
        }

        segView.visibility = View.VISIBLE
        val map = mCharmModel.getCharmMap()
        // A seat whose uid is missing from the map shows 0.
        val point = map[seat.uid] ?: 0L
        // The maximum is taken over every uid in the map, including users not seated here. With
        // {1: 5, 2: 9}, only uid 2's seat gets the highlighted background and the crown. Ties
        // all match, and if every value is 0, no seat matches.
        var maxPoint = 0L
        for ((_, value) in map) {
            if (value > maxPoint) {
                maxPoint = value
            }
        }

        if (point == maxPoint && point != 0L) {
            segView.setBackgroundResource(R.drawable.icon_link_audience_charm_bg)
            ivCrown.visibility = View.VISIBLE
        } else {
            segView.setBackgroundResource(R.drawable.icon_link_audience_charm_closed_bg)
            ivCrown.visibility = View.GONE
        }
        tvPoint.text = point.toString()
    }

    fun refreshAll() {
        // Empty seats are skipped and keep what they showed before. Before bindSegments the list
        // is null and nothing happens.
        segments?.filter { !it.isEmpty }?.forEach { updateSegment(it, mCharmModel.isCharmOpened()) }
    }

    /**
     * Must be called when the seats go away, since the model keeps the listener until then.
     */
    fun unregisterListener() {
        mCharmModel.removeCharmModelListener(listener)
    }
}
