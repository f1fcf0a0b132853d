/*
 * Turns RTC network quality reports into delayed tips for the user. A bad report schedules a
 * settings dialog on a main-looper Handler, and a general report schedules a toast. Each first tip
 * then schedules one longer-delayed repeat. currentMsg records the last scheduled kind, so
 * repeated reports do not restart the timer. repeatShown blocks new first tips after a repeat has
 * fired, until a good report clears it. badCount and generalCount cap the total number of tips per
 * instance at limits read from config. A good report cancels whatever is pending. cancelTips drops
 * pending messages when the owner stops.
 */
package com.dallevex.nimogameassist.network

import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.agora.listener.IRtcNetworkStatsListener
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.manager.SreConfigManager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import app.log2.Logger2

class NetworkTipHandler(private val context: Context) : IRtcNetworkStatsListener {

    private val tag = "NetworkTipHandler"
    private var tipDialog: BaseDialog<*>? = null
    private var repeatShown = false
    private var badCount = 0
    private var generalCount = 0
    private val badDelayMs = 10000L
    private val badRepeatDelayMs = 60000L
    private val msgNetBad = 1
    private val msgNetBadRepeat = 2
    private val msgNetGeneral = 3
    private val msgNetGeneralRepeat = 4
    private val msgNetGood = 5
    private var currentMsg = msgNetGood
    /**
     * Bound to the main looper, so the dialog and toast code always runs on the main thread,
     * whatever thread delivers the stats.
     */
    private val tipHandler = android.os.Handler(
            Looper.getMainLooper(),
            android.os.Handler.Callback { msg -> dispatchMessage(msg) }
    )
    /**
     * The limits are read once, at construction, with defaults of 1 and 5. With the default of 1,
     * the bad path shows a single dialog per instance, because the repeat is refused once badCount
     * reaches 1.
     */
    private val badTimeLimit = SreConfigManager.getInstance().getIntConfig("sre_live_network_stats_bad_tip_time_limit", 1)
    private val generalTimeLimit = SreConfigManager.getInstance().getIntConfig("sre_live_network_stats_general_tip_time_limit", 5)

    /**
     * Only downloader decides the outcome: 2 means general, 3 means good, and every other value, 0
     * and 1 included, counts as bad.
     */
    override fun onRtcNetworkStats(total: Int, delay: Int, downloader: Int) {
        when (downloader) {
            2 -> sendNetGeneralMessage()
            3 -> sendNetGoodMessage()
            else -> sendNetBadMessage()
        }
    }

    fun cancelTips() {
        tipHandler.removeCallbacksAndMessages(null)
    }

    private fun dispatchMessage(msg: Message): Boolean {
        when (msg.what) {
            msgNetBad -> handleNetBad()
            msgNetBadRepeat -> handleNetBadRepeat()
            msgNetGeneral -> handleNetGeneral()
            msgNetGeneralRepeat -> handleNetGeneralRepeat()
            else -> {}
        }
        // Returning true marks every message as consumed, including unknown what values.
        return true
    }

    private fun sendNetBadMessage() {
        if (!canSendNetBad()) return
        Logger2.info(tag, "sendMessageNetBad $currentMsg $repeatShown")
        if (repeatShown) return
        // A bad report while a bad tip is pending, or after one has fired, returns here. That
        // keeps the 10 s delay from restarting on each report.
        if (currentMsg == msgNetBad || currentMsg == msgNetBadRepeat) return
        // Clearing everything keeps at most one message pending. Switching from general to bad
        // therefore cancels the pending toast.
        tipHandler.removeCallbacksAndMessages(null)
        tipHandler.sendMessageDelayed(tipHandler.obtainMessage(msgNetBad), badDelayMs)
        currentMsg = msgNetBad
    }

    private fun sendNetBadRepeatMessage() {
        if (!canSendNetBad()) return
        Logger2.info(tag, "sendMessageNetBadRepeat $currentMsg $repeatShown")
        // repeatShown is not checked here, because this path runs only from handleNetBad after the
        // first dialog.
        if (currentMsg == msgNetBadRepeat) return
        tipHandler.removeCallbacksAndMessages(null)
        tipHandler.sendMessageDelayed(tipHandler.obtainMessage(msgNetBadRepeat), badRepeatDelayMs)
        currentMsg = msgNetBadRepeat
    }

    private fun sendNetGeneralMessage() {
        if (!canSendNetGeneral()) return
        Logger2.info(tag, "sendMessageNetGeneral $currentMsg $repeatShown")
        if (repeatShown) return
        // Example with the default general limit of 5: a toast at 10 s sets the count to 1, and
        // the repeat 60 s later sets it to 2 and blocks new tips. A good report then allows a new
        // cycle, until the count reaches 5.
        if (currentMsg == msgNetGeneral || currentMsg == msgNetGeneralRepeat) return
        tipHandler.removeCallbacksAndMessages(null)
        tipHandler.sendMessageDelayed(tipHandler.obtainMessage(msgNetGeneral), badDelayMs)
        currentMsg = msgNetGeneral
    }

    private fun sendNetGeneralRepeatMessage() {
        if (!canSendNetGeneral()) return
        Logger2.info(tag, "sendMessageNetGeneralRepeat $currentMsg $repeatShown")
        if (currentMsg == msgNetGeneralRepeat) return
        tipHandler.removeCallbacksAndMessages(null)
        tipHandler.sendMessageDelayed(tipHandler.obtainMessage(msgNetGeneralRepeat), badRepeatDelayMs)
        currentMsg = msgNetGeneralRepeat
    }

    private fun sendNetGoodMessage() {
        Logger2.info(tag, "sendMessageNetGood $currentMsg")
        // Clearing the flag lets the next bad or general report start a fresh cycle.
        if (repeatShown) {
            repeatShown = false
        }
        tipHandler.removeCallbacksAndMessages(null)
        currentMsg = msgNetGood
    }

    private fun canSendNetBad() = badCount < badTimeLimit
    private fun canSendNetGeneral() = generalCount < generalTimeLimit

    private fun handleNetBad() {
        Logger2.info(tag, "doMessageNetBad $currentMsg $repeatShown")
        showChangeNetworkDialog()
        // The count rises before the repeat is scheduled, so the limit check in
        // sendNetBadRepeatMessage already includes this dialog.
        badCount++
        sendNetBadRepeatMessage()
    }

    private fun handleNetBadRepeat() {
        Logger2.info(tag, "doMessageNetBadRepeat $currentMsg $repeatShown")
        showChangeNetworkDialog()
        badCount++
        repeatShown = true
    }

    private fun handleNetGeneral() {
        Logger2.info(tag, "doMessageNetGeneral $currentMsg $repeatShown")
        showPoorNetworkToast()
        generalCount++
        sendNetGeneralRepeatMessage()
    }

    private fun handleNetGeneralRepeat() {
        Logger2.info(tag, "doMessageNetGeneralRepeat $currentMsg $repeatShown")
        showPoorNetworkToast()
        generalCount++
        repeatShown = true
    }

    private fun openWifiSettings() {
        // Starting the settings screen can throw when no activity handles the intent. The failure
        // is only logged.
        try {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger2.error(tag, e.message)
        }
    }

    private fun showChangeNetworkDialog() {
        // A dialog that is still showing is not stacked. The caller still increments its count.
        if (tipDialog != null && tipDialog!!.isShowing) return
        // The built dialog is kept so that its isShowing state can be checked later. The negative
        // click goes to onSettingsClick and the positive click goes to onKnowClick.
        tipDialog = DialogBuilder.create<Any>(context)
                .setSubtitleRes(R.string.poor_netwrok_tips)
                .setMessageRes(R.string.change_netwrok_tips)
                .setType(1)
                .setTitle(ResourceUtil.getString(context, R.string.setting))
                .setPositiveText(ResourceUtil.getString(context, R.string.know))
                .disableAutoShow()
                .setOnNegativeClick(object : BaseDialog.OnDialogClickListener<Any> {
                    override fun onDialogClick(dialog: BaseDialog<Any>, v: View) = onSettingsClick(dialog, v)
                })
                .setOnPositiveClick(object : BaseDialog.OnDialogClickListener<Any> {
                    override fun onDialogClick(dialog: BaseDialog<Any>, v: View) = onKnowClick(dialog, v)
                })
                .show()
        // The same udbid and category_id pair is sent with every event in this class.
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/live_change_network_popup", HashMap<String, String>().apply {
            put("udbid", NLoginApi.getUserUdbId().toString())
            put("category_id", GalneNexPrefs.roomType.get().toString())
        })
    }

    private fun showPoorNetworkToast() {
        ToastUtil2.showLongResource(R.string.poor_network_toast)
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/live_poor_network_toast", HashMap<String, String>().apply {
            put("udbid", NLoginApi.getUserUdbId().toString())
            put("category_id", GalneNexPrefs.roomType.get().toString())
        })
    }

    private fun onSettingsClick(dialog: BaseDialog<*>, v: View) {
        dialog.dismiss()
        openWifiSettings()
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/live_change_network_popup", HashMap<String, String>().apply {
            put("udbid", NLoginApi.getUserUdbId().toString())
            put("category_id", GalneNexPrefs.roomType.get().toString())
            // "set" and "know" in onKnowClick tell the two buttons of the same popup event apart.
            put("button_name", "set")
        })
    }

    private fun onKnowClick(dialog: BaseDialog<*>, v: View) {
        dialog.dismiss()
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/live_change_network_popup", HashMap<String, String>().apply {
            put("udbid", NLoginApi.getUserUdbId().toString())
            put("category_id", GalneNexPrefs.roomType.get().toString())
            put("button_name", "know")
        })
    }
}
