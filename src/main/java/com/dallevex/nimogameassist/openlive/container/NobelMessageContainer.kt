/*
 * Shows a royal-message prompt ten minutes after this container's views are set up, and opens the
 * royal page when that prompt is clicked. initViews registers with the event bus and starts a
 * one-shot Timer. When the timer fires, it posts ShowRoyalMessageEvent. A RoyalMessageClickEvent
 * received on the main thread becomes a BottomWebEvent carrying the royal URL. onViewDetached
 * cancels the timer, so initViews must run first because the timer is lateinit.
 */
package com.dallevex.nimogameassist.openlive.container

import android.view.View
import app.log2.Logger2
import webevent.BottomWebEvent
import app.webjs.UrlUtils
import welnorex.RequestHeaders
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.EventBusUtil
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NobelMessageContainer(private val rootView: View) :
    PresenterHostView<EmptyPresenter>(rootView) {
    private var timeoutAction = Runnable { }
    private lateinit var timer: Timer

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initViews(parent: View?) {
        EventBusUtil.registerIfAbsent(
            this
        )
        timer = Timer()
        // 10 * 60 * 1000 ms is 600000 ms, and the task runs only once; if the timer is cancelled
        // before then, the show event is never posted.
        timer.schedule(RoyalMessageTask(), 10 * 60 * 1000.toLong())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNobelMessageClick(event: EBMessage.RoyalMessageClickEvent) {
        Logger2.i(TAG, "royal message onClick")
        val webEvent = BottomWebEvent()
        webEvent.setUrl(UrlUtils.appendLangParam(BaseConstant.ROYAL_URL, RequestHeaders.getLanguageCode()))
        webEvent.setShow(true)
        EventBusUtil.post(webEvent)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        timer.cancel()
        EventBusUtil.unregisterIfPresent(
            this
        )
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Runs on the Timer's own background thread, not the main thread, so subscribers pick their
     * thread through their own thread mode.
     */
    private class RoyalMessageTask : TimerTask() {
        override fun run() {
            Logger2.i(TAG, "send show royal message event")
            EventBusUtil.post(EBMessage.ShowRoyalMessageEvent())
        }
    }

    companion object {
        private const val TAG = "NobelMessageContainer"
    }
}
