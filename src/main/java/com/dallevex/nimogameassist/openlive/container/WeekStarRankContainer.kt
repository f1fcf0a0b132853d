/*
 * Shows the anchor's week-star level badge and opens the hourly week-star page when the badge is
 * tapped. Data reaches the StarLevelView in two ways. The presenter fetch in initViews answers
 * through showAnchorGiftInfo and showGiftInfo, and WeekGiftNotice pushes arrive through
 * handlerPacket once Dispatcher registration is done. Every rank update sets visibility through
 * updateRankView, and onViewDetached removes the Dispatcher registration.
 */
package com.dallevex.nimogameassist.openlive.container

import android.view.View
import app.dispatch.Dispatcher
import webevent.BottomWebEvent
import app.widget.setGone
import app.widget.setThrottledClickListener
import app.widget.setVisible
import com.dallevex.nimo.living_room.ui.widget.show.StarLevelView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.openlive.presenter.IWeekStarView
import com.dallevex.nimogameassist.openlive.presenter.WeekStarPresenter
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.NimoUrlBuilder
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.weekrank.AnchorGiftInfoRsp
import com.calnorel.wup.weekrank.GiftInfoMessage
import com.calnorel.wup.weekrank.WeekGiftNotice

/**
 * 周星榜
 */
class WeekStarRankContainer(private val rootView: View) :
    PresenterHostView<WeekStarPresenter>(
        rootView
    ), IDistribute, IWeekStarView {
    private var mStarLevelView: StarLevelView? = null

    override fun createPresenter(): WeekStarPresenter {
        return WeekStarPresenter(this)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showAnchorGiftInfo(info: AnchorGiftInfoRsp?) {
        mStarLevelView?.updateData(info)
    }

    override fun showGiftInfo(giftInfoMessage: GiftInfoMessage?) {
        // A null message is treated as rank -1, which hides the badge.
        updateRankView(if (giftInfoMessage != null) giftInfoMessage.rank else -1, if (giftInfoMessage != null) giftInfoMessage.giftPicUrl else null)
    }

    override fun priority(type: String?): Int {
        return 0
    }

    override fun handlerPacket(packetId: Long, giftInfoMessage: Any?, result: Result?) {
        // Other packet types are ignored; a notice both sets visibility from its rank and passes
        // its data to the badge.
        if (giftInfoMessage is WeekGiftNotice) {
            val weekGift = giftInfoMessage
            updateRankView(weekGift.rank, weekGift.giftPicUrl)
            mStarLevelView?.updateData(weekGift)
        }
    }

    override fun initViews(parent: View?) {
        Dispatcher.register(WeekGiftNotice::class.java, this)

        if (parent != null) {
            // The badge is looked up only when a parent is given; with a null parent, every later
            // update does nothing through the safe calls.
            mStarLevelView = parent.findViewById(R.id.level_weekstar)
            mStarLevelView?.setThrottledClickListener {
                val webEvent = BottomWebEvent()
                webEvent.setType("1")
                webEvent.setShow(true)
                val url =
                    NimoUrlBuilder.buildWeekStarHourUrl(NLoginApi.getUserUdbId(),true)
                webEvent.setUrl(url)
                EventBusUtil.post(webEvent)
            }
        }
        presenter.fetchAnchorGiftRankInfo()
    }

    override fun onRobWeekGiftStatusChange(isRobWeekStarStart: Boolean) {}

    override fun onViewDetached() {
        super.onViewDetached()
        Dispatcher.unregister(this)
    }

    /**
     * Rank -1 means no rank and hides the badge; any other value, 0 included, shows it.
     */
    fun updateRankView(rank: Int, imageUrl: String?) {
        if (rank == -1) {
            mStarLevelView?.setGone()
        } else {
            mStarLevelView?.setVisible()
        }

    }

    companion object
}
