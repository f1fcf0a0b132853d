/*
 * Offers the user a switch to show definition 3 (labelled "720") when a last-mile speed test comes
 * back excellent. A caller arms the check with setEnabled(true). checkAutoSwitchTo720 then runs a
 * chain of gates and, if all pass, starts a speed test. The test's callback moves to the main
 * thread, stops the test and shows a confirm dialog only for an excellent result. The enable flag
 * and the single lazily built tester are shared state, and startTestSpeed clears the flag, so each
 * setEnabled(true) lets at most one test start.
 */
package definition2

import android.content.Context
import android.text.TextUtils
import app.analytics.EventTracker
import app.log2.Logger2
import app.rx.RxUtils
import com.dallevex.live.utils.number.NumberEx
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.agora.speed.ShowTestSpeed
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.definition.DefinitionConst
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.manager.SreConfigManager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.wrapper.HYInteractiveLiveProxy
import definition.DefinitionManager

/**
 * 视频档位提示专用
 */
object DefinitionNotifyManager {

    private val TAG = "DefinitionNotifyManager"

    /**
     * Held from startTestSpeed until stopTestSpeed releases it; null means no tester is built.
     */
    private var testSpeed: ShowTestSpeed? = null;

    /**
     * Must be set true through setEnabled before a check can proceed; startTestSpeed resets it to
     * false.
     */
    private var enable = false

    /**
     * Maps the stored show definition to an analytics label: 2 gives "480", 3 gives "720", and any
     * other value gives "360".
     */
    private fun getCurrentQuality(): String {
        val type = LiveConfigProperties.getShowDefinition()
        return when (type) {
            2 -> "480"
            3 -> "720"
            else -> "360"
        }
    }

    private fun reportSpeedTipClick(buttonName: String) {
        val map = HashMap<String, String>()
        map.put("current_quality", getCurrentQuality())
        map.put("switchable_quality", "720")
        map.put("button_name", buttonName)
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/quality_speed_tips", map)
    }

    private fun reportSpeedTipShow() {
        val map = HashMap<String, String>()
        map.put("current_quality", getCurrentQuality())
        map.put("switchable_quality", "720")
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/quality_speed_tips", map)
    }

    /**
     * The negative button applies the switch and the positive button only dismisses. The show is
     * counted and reported as soon as the dialog appears, before the user chooses.
     */
    private fun showCheck720Dialog(context: Context) {
        DialogBuilder.create<Any>(context)
            .setMessage(ResourceUtil.getString(context,R.string.live_definition_change_notice_tip))
            .setType(1)
            .setBackCancelable(false)
            .disableAutoShow()
            .setOnNegativeClick { dialog, view ->
                Logger2.D(TAG, "Confirm showCheck720Dialog")
                // Stores definition 3 and posts an update event so listeners apply the new
                // definition.
                LiveConfigProperties.setShowDefinition(3)
                EventBusUtil.post(
                    EBMessage.UpdateShowDefinition(
                        3,
                        true,
                        false
                    )
                )
                reportSpeedTipClick("confirm")
                dialog.dismiss()
            }
            .setOnPositiveClick { dialog, view ->
                Logger2.D(TAG, "cancel showCheck720Dialog")
                reportSpeedTipClick("cancel")
                dialog.dismiss()
            }
            .show()
        // Feeds the throttle that checkAutoSwitchTo720 consults through canNotify.
        Notify720Counter.recordNotify()
        reportSpeedTipShow()
    }

    private fun startTestSpeed(context: Context) {
        if (testSpeed == null) {
            testSpeed = ShowTestSpeed(context)
            testSpeed?.setCallback(ShowTestSpeed.ShowTestSpeedCallback
            {
                Logger2.D(TAG, "onLastmileQuality ${it}")
                // The result is handled on the main thread because it may open a dialog.
                RxUtils.runOnMainThread(Runnable {
                    onQualityMeasured(context, it)
                })
            })
        }
        // A room id that does not parse as a number is passed as 0.
        testSpeed?.startSpeedTest(NumberEx.parseLong(LiveConfigProperties.getRoomId(), 0))
        enable = false
        Logger2.D(TAG, "startTestSpeed")
    }

    /**
     * The tester is released on every result, so a quality below excellent ends the check without
     * a dialog.
     */
    private fun onQualityMeasured(context: Context, quality: Int) {
        stopTestSpeed()
        if (quality == HYInteractiveLiveProxy.lastmileQuality.QUALITY_EXCELLENT.value) {
            showCheck720Dialog(context)
        }
    }

    /**
     * Returns at the first failing gate: not armed, remote switch set to 0 (the default 1 keeps it
     * on), no room id, no "3" definition configured, or current definition already 3 or higher.
     * Only after these gates does the counter decide whether a test may start.
     */
    fun checkAutoSwitchTo720(context: Context) {
        Logger2.i(TAG, "check720P")
        if (!enable) {
            Logger2.D(TAG, "disable")
            return
        }
        if (SreConfigManager.getInstance()
                .getIntConfig("show_live_auto_720p_testspeed_open", 1) == 0
        ) {
            Logger2.D(TAG, "sre disable")
            return
        }
        if (TextUtils.isEmpty(LiveConfigProperties.getRoomId())) {
            Logger2.D(TAG, "not room id")
            return
        }
        val point = DefinitionManager.getInstance()
            .getDefinitionByKey(DefinitionConst.DEFINITION_BIZ.DEFINITION_SHOW, "3")
        if (point == null) {
            Logger2.D(TAG, "not 720p")
            return
        }

        if (LiveConfigProperties.getShowDefinition() >= 3) {
            Logger2.D(TAG, "current 720")
            return
        }
        if (Notify720Counter.canNotify()) {
            startTestSpeed(context)
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enable = enabled
    }

    /**
     * Does nothing when no tester exists; otherwise releases it and clears the field so the next
     * start builds a fresh one.
     */
    fun stopTestSpeed() {
        Logger2.i(TAG, "stopCheck")
        testSpeed?.run {
            release()
            testSpeed = null
            Logger2.D(TAG, "destory")
        }
    }
}
