/*
 * Shows penalty dialogs when a prohibited event arrives on the event bus, and tells one registered
 * listener when a timed penalty starts and ends. A single lazily built instance serves the whole
 * app. registerListener subscribes it to the bus, and unregisterListener unsubscribes it and
 * cancels any pending end notice. The main-thread handler carries the end notice: ids 27 and 28
 * with penalty type 4 schedule it after the given end time, and id 29 with type 4 posts it at
 * once.
 */
package com.dallevex.nimogameassist.penalty

import android.os.Handler
import android.os.Looper
import app.activitystack.ActivityStack
import app.analytics.EventTracker
import app.log2.Logger2
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.PenaltyDialog
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class PenaltyManager {

    private var listener: PenaltyListener? = null

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PenaltyManager()
        }

        @JvmStatic
        fun getInstance(): PenaltyManager {
            return lazyInstance.value
        }
    }

    interface PenaltyListener {
        fun onPenaltyStarted()

        fun onPenaltyEnded()
    }

    /**
     * Only one listener is kept, so a second call replaces the first. Bus registration happens
     * only if absent, so repeated calls do not register twice.
     */
    fun registerListener(listener: PenaltyListener?) {
        this.listener = listener
        EventBusUtil.registerIfAbsent(this)
    }

    fun unregisterListener() {
        EventBusUtil.unregisterIfPresent(this)
        // Dropping the pending end notice keeps an earlier penalty from reporting its end to a
        // listener registered later.
        handler.removeCallbacks(dismissRunnable)
        this.listener = null
    }

    private var dialog: BaseDialog<Any>? = null

    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable {
        listener?.onPenaltyEnded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(prohibitedEventV2: EBMessage.ProhibitedEventV2) {
        prohibitedEventV2.transDownPacketRspContent?.let { transDownPacketRspContent ->
            val activity = ActivityStack.getInstance().top()
            // Any open penalty dialog is closed first, even when the id below shows no new one.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }

            Logger2.debug(
                "PenaltyManager", "PenaltyNoticeDialog show, " +
                        "transDownPacketRspContent.penaltyInformationIdV2= ${transDownPacketRspContent.penaltyInformationIdV2} " +
                        ";PenaltiesType= ${transDownPacketRspContent.penaltiesType} " +
                        ";PenaltiesEndTimeForSecond= ${transDownPacketRspContent.penaltiesEndTimeForSecond}"
            )

            if (transDownPacketRspContent.penaltyInformationIdV2 == 27
                || transDownPacketRspContent.penaltyInformationIdV2 == 28
            ) {
                dialog = DialogBuilder.create<Any>(activity)
                    .setDialogClass(PenaltyDialog::class.java, transDownPacketRspContent, 0).show()

                val map = HashMap<String, String>()
                if (transDownPacketRspContent.penaltiesType == 4
                    && transDownPacketRspContent.penaltiesEndTimeForSecond.toLong() > 0
                ) {
                    // Clearing the earlier timer lets only the newest penalty decide the end. For
                    // example, an end time of 60 posts the end notice after 60000 ms.
                    handler.removeCallbacks(dismissRunnable)
                    listener?.onPenaltyStarted()
                    // the end time is given in seconds
                    handler.postDelayed(
                        dismissRunnable,
                        transDownPacketRspContent.penaltiesEndTimeForSecond * 1000
                    )
                    // The reported type is 1 for a timed type-4 penalty and 0 for every other case
                    // of ids 27 and 28.
                    map["type"] = "1"
                } else {
                    map["type"] = "0"
                }

                EventTracker.reportMapEvent(
                    NLoginApi.getUserUdbId(),
                    "sys/pageshow/punishment_notification",
                    map
                )
            } else if (transDownPacketRspContent.penaltyInformationIdV2 == 29) {
                dialog = DialogBuilder.create<Any>(activity)
                    .setDialogClass(PenaltyDialog::class.java, transDownPacketRspContent, 0).show()
                if (transDownPacketRspContent.penaltiesType == 4) {
                    handler.removeCallbacks(dismissRunnable)
                    // Posting instead of calling directly runs the end notice on a later pass of
                    // the main loop, after the dialog is shown.
                    handler.post(dismissRunnable)
                }
            }
        }
    }
}
