/*
 * Shows the royal (noble) message in the live room at two points. When it initializes, the
 * container registers on the event bus and starts a one-shot timer that posts a
 * ShowRoyalMessageEvent ten minutes later. When a RoyalMessageClickEvent arrives, it posts an
 * H5OpenDialogBean that opens the royal page with common URL parameters and the user's push
 * language. onDestroy cancels the timer and unregisters, so init must have run first.
 */
package com.dallevex.nimogameassist.openlive.container

import android.view.View
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.base.BaseContainer
import com.dallevex.nimogameassist.base.DefaultPresenter
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.live.web.UrlUtils
import com.dallevex.nimogameassist.revenue.H5OpenDialogBean
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoyalMessageContainer(val rootView: View) : BaseContainer<DefaultPresenter?>(rootView) {

    companion object {
        /**
         * tag
         */
        const val TAG = "NobelMessageContainer"
    }

    /**
     * 定时任务
     */
    private lateinit var timer: Timer

    override fun getContainerId(): Int {
        return 0
    }

    override fun init(root: View?) {
        EventBusUtil.register(this)
        // timer is lateinit and only assigned here, so onDestroy called before init would throw
        // UninitializedPropertyAccessException.
        timer = Timer()
        // The task is scheduled with a delay and no period, so it fires once after 10 * 60 * 1000
        // = 600000 ms. It runs on the Timer's own background thread, not the main thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                KLog.debug(TAG, "send show royal message event")
                // 10分钟后发送通知
                EventBusUtil.post(EBMessage.ShowRoyalMessageEvent())
            }

        }, 10 * 60 * 1000)
    }

    override fun createPresenter(): DefaultPresenter? {
        return DefaultPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling within the ten minutes drops the pending post, so a destroyed container never
        // triggers the royal message.
        timer.cancel()
        EventBusUtil.unregister(this)
    }

    /**
     * 显示显贵
     */
    private val showMessageRunnable = Runnable {
    }

    /**
     * MAIN mode delivers the click on the main thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNobelMessageClick(event: EBMessage.RoyalMessageClickEvent) {
        KLog.debug(TAG, "royal message onClick")
        val bean = H5OpenDialogBean()
        bean.url = UrlUtils.urlWithCommonParams(BaseConstant.ROYAL_URL, UdbUtil.getPushToServerLanguage())
        bean.show = true
        // show is true, so subscribers to H5OpenDialogBean are asked to open the dialog rather
        // than close it.
        EventBusUtil.post(bean)
    }
}
