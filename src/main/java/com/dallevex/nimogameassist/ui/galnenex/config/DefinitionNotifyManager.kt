/*
 * Decides whether to suggest switching the show stream to definition 3 (shown as "720"), and runs
 * the suggestion flow. check720P applies a chain of early-return guards, then starts a speed test
 * if the frequency limit allows it. The test callback moves to the UI thread, tears down the
 * tester and, only on an excellent result, shows a confirm/cancel dialog. showEnable and
 * showTestSpeed are the shared state. showEnable is cleared as soon as a test starts, so later
 * check720P calls return early until outside code sets it true again.
 */
package com.dallevex.nimogameassist.ui.galnenex.config

import android.content.Context
import android.text.TextUtils
import com.dallevex.live.utils.number.NumberEx
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.agora.speed.ShowTestSpeed
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.definition.DefinitionConst
import com.dallevex.nimogameassist.core.definition.DefinitionManager
import com.dallevex.nimogameassist.core.rx.RxJavaUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.manager.SreManager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.wrapper.HYInteractiveLiveProxy
import java.util.HashMap

object DefinitionNotifyManager {
    private val tag = "DefinitionNotifyManager"
    /**
     * Set from outside; check720P does nothing while this is false, and startTestSpeed resets it
     * to false.
     */
    var showEnable = false
    /**
     * Holds the running tester, or null when no test is active. stopCheck destroys it and resets
     * it to null.
     */
    private var showTestSpeed: ShowTestSpeed? = null

    fun check720P(context: Context) {
        KLog.debug(tag, "check720P")
        if (showEnable.not()) {
            KLog.info(tag, "disable")
            return
        }
        // The remote switch defaults to 1, so only an explicit 0 turns the check off.
        if (SreManager.getInstance().getInteger(
                "show_live_auto_720p_testspeed_open",
                1
            ) == 0
        ) {
            KLog.info(tag, "sre disable")
            return
        }
        if (TextUtils.isEmpty(LiveConfigProperties.getRoomId())) {
            KLog.info(tag, "not room id")
            return
        }
        // Definition "3" must be offered for the show business; otherwise there is nothing to
        // switch to.
        if (DefinitionManager.getInstance().getDefinitionInfo(
                DefinitionConst.DEFINITION_BIZ.DEFINITION_SHOW, "3"
            ) == null
        ) {
            KLog.info(tag, "not 720p")
            return
        }
        // If the current definition is already 3 or higher, no prompt is needed.
        if (LiveConfigProperties.getShowDefinition() >= 3) {
            KLog.info(tag, "current 720")
            return
        }

        // Limits prompts by their past timestamps: at most one in the last day, and fewer than
        // three in the rest of the week.
        if (DefinitionNotifyTimeConfig.canNotify()) {
            startTestSpeed(context)
        }
    }

    fun stopCheck() {
        KLog.debug(tag, "stopCheck")
        if (showTestSpeed != null) {
            showTestSpeed?.destory()
            showTestSpeed = null
            KLog.info(tag, "destory")
        }
    }

    private fun startTestSpeed(context: Context) {
        // The tester and its callback are created only once; a later start reuses them and runs
        // another test.
        if (showTestSpeed == null) {
            showTestSpeed = ShowTestSpeed(context)
            showTestSpeed?.setShowTestSpeedCallback {
                KLog.info(tag, "onLastmileQuality $it")
                // The result is handled on the UI thread because it may build and show a dialog.
                RxJavaUtil.runOnUiThread {
                    testSpeedResult(context, it)
                }
            }
        }
        // A room id that cannot be parsed falls back to 0.
        showTestSpeed?.speedTest(NumberEx.parseLong(LiveConfigProperties.getRoomId(), 0))
        // Cleared here so repeated check720P calls don't start another test while this one runs.
        showEnable = false
        KLog.info(tag, "startTestSpeed")
    }

    private fun testSpeedResult(context: Context, quality: Int) {
        // The tester is destroyed for every result, so each started test gives one callback
        // result.
        stopCheck()
        // Any quality other than excellent ends the flow silently.
        if (quality == HYInteractiveLiveProxy.lastmileQuality.QUALITY_EXCELLENT.value) {

            showCheck720Dialog(context)
        }
    }

    private fun showCheck720Dialog(context: Context) {
        // Both buttons dismiss the dialog. Only confirm switches the definition to 3 and posts the
        // update event so others pick up the new value.
        DialogBuild.from(context).setMsg(
            ResourceUtils.getString(context, R.string.br_clarity_setting_4)
        ).setDialogType(1).setIsShowTitle(false).setNotCanceled()
            .setConfirmClickListener { dialog, _ ->
                KLog.info(tag, "Confirm showCheck720Dialog")
                // 设置720清晰度
                LiveConfigProperties.setShowDefinition(3).also {
                    EventBusUtil.post(
                        EBMessage.UpdateShowDefinition(
                            3, true, false
                        )
                    )
                }
                // Reported after setShowDefinition(3), so current_quality is read from the updated
                // setting.
                reportClickDialog("confirm")
                dialog.dismiss()
            }.setCancleClickListener { dialog, _ ->
                KLog.info(tag, "cancel showCheck720Dialog")
                reportClickDialog("cancel")
                dialog.dismiss()
            }.buildAndShow()

        // 增加次数
        DefinitionNotifyTimeConfig.addNotifyCount()
        // The count is recorded when the dialog is shown, not when a button is tapped, so a prompt
        // counts toward the limit either way.
        reportShowDialog()
    }

    private fun reportShowDialog() {
        val map: MutableMap<String, String> = HashMap()
        map["current_quality"] = getCurrentQualityStr()
        map["switchable_quality"] = "720"
        StatisticsEvent.reportPropEventNew(
            NLoginApi.getUdbId(),
            "show/quality_speed_tips",
            map
        )
    }

    /**
     *  current_quality	string	是	当前画质
     *  switchable_quality	string	是	可切换画质
     *  button_name	string	是	click时有值，button名称 confirm,cancel
     */
    private fun reportClickDialog(buttonName: String) {
        val map: MutableMap<String, String> = HashMap()
        map["current_quality"] = getCurrentQualityStr()
        map["switchable_quality"] = "720"
        map["button_name"] = buttonName
        StatisticsEvent.reportPropEventNew(
            NLoginApi.getUdbId(),
            "click/quality_speed_tips",
            map
        )
    }

    /**
     *  current_quality string	是	当前画质
     */
    private fun getCurrentQualityStr() = when (LiveConfigProperties.getShowDefinition()) {
        // Any value other than 3 or 2 is reported as "360", including values above 3.
        3 -> {
            "720"
        }
        2 -> {
            "480"
        }
        else -> {
            "360"
        }
    }
}
