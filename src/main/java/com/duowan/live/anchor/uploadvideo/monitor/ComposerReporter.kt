/*
 * Reports the outcome of one video compose to the metrics index and watches for stalled progress.
 * onStart resets the per-run flags, and each onProgress re-arms a one-minute watchdog on the main
 * handler. report and onCancel remove that watchdog. report sends at most one metric per run,
 * except that a success arriving after the watchdog's timeout report is still sent with a note
 * appended, and failures also go to the custom-error API. One shared instance is handed out by
 * get().
 */
package com.duowan.live.anchor.uploadvideo.monitor

import com.duowan.auk.ArkValue
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.util.ThreadHelper
import com.duowan.monitor.jce.Dimension
import com.duowan.monitor.jce.Field
import com.dallevex.live.common.api.BaseApi
import com.dallevex.live.sdk.videoedit.api.IReportCustomErrorApi
import com.dallevex.live.utils.collections.ListEx

class ComposerReporter : AbsReporter() {
    /**
     * Set after the first metric is sent and cleared only by onStart, so later report calls in the
     * same run return early.
     */
    var isReport = false

    var isCancel = false

    /**
     * Set by the watchdog even when the run was cancelled, so that a later success can still get
     * through the isReport guard once.
     */
    var isReportOverTime = false

    var currentProgress = 0

    // Fires when progress has not advanced for NIM_TIME and reports a stuck compose
    var composerRunnable: Runnable = object : Runnable {
        override fun run() {
            isReportOverTime = true
            ThreadHelper.printAllThread()
            // The flag and thread dump come before the cancel check, so a cancelled run still logs
            // threads but sends no metric.
            if (isCancel) return
            // Reported as a failure with code -1000 and zero compose time, so it also reaches the
            // custom-error API.
            report(0, -1000, "\u8f6c\u7801\u8fdb\u5ea6\u5361\u4f4f60\u79d2\u4e86 currentProgress = $currentProgress", 0)
        }
    }

    fun onStart() {
        isReportOverTime = false
        isReport = false
        isCancel = false
        currentProgress = 0
    }

    fun onProgress(progress: Int) {
        // Without a main handler, progress is neither recorded nor watched.
        if (ArkValue.gMainHandler != null) {
            // Removing before posting keeps a single pending watchdog, so the 60-second window
            // restarts from the latest progress.
            ArkValue.gMainHandler.removeCallbacks(composerRunnable)
            currentProgress = progress
            ArkValue.gMainHandler.postDelayed(composerRunnable, NIM_TIME)
        }
    }

    fun report(
        success: Int,
        errorCode: Int,
        errorMsg: String?,
        composeTime: Long
    ) {
        // Cancelling the watchdog first stops a finished run from later being reported as stuck.
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(composerRunnable)
        }
        var addMsg = ""
        if (isReport) {
            // Example: the watchdog sends -1000, which sets both flags. A later success (1) is
            // sent with addMsg, and any further call returns below.
            if (isReportOverTime && success == 1) {
                L.info(TAG, "\u5df2\u7ecf\u4e0a\u62a5\u8fc7isReportOverTime\u4e86,\u8fd9\u6b21\u4e0a\u62a5\u6210\u529f")
                addMsg = "\u5df2\u7ecf\u4e0a\u62a5\u8fc7isReportOverTime\u8d85\u65f6\u5931\u8d25\u4e86,\u8fd9\u6b21\u4e0a\u62a5\u6210\u529f"
            } else {
                L.info(TAG, "\u5df2\u7ecf\u4e0a\u62a5\u8fc7\u4e86")
                return
            }
        }

        val metricDetail = getMetricDetail()

        val list = ArrayList<Dimension>()
        ListEx.add(list, Dimension().apply {
            sName = "success"
            sValue = success.toString()
        })
        ListEx.add(list, Dimension().apply {
            sName = "error_code"
            sValue = errorCode.toString()
        })
        ListEx.add(list, Dimension().apply {
            sName = "error_msg"
            // A null errorMsg is concatenated as the text "null".
            sValue = (errorMsg + addMsg)
        })
        metricDetail.vDimension = list

        val fieldList = ArrayList<Field>()
        ListEx.add(fieldList, Field().apply {
            sName = "compose_time"
            fValue = composeTime.toDouble()
        })
        metricDetail.vFiled = fieldList
        doReport(metricDetail)
        isReport = true
        // Only failures go to the custom-error API, and nothing is sent there if the API lookup
        // returns null.
        if (success == 0) {
            val api = BaseApi.getApi(IReportCustomErrorApi::class.java)
            api?.reportCustomError("video_composer", "\u89c6\u9891\u8f6c\u7801\u51fa\u9519", errorMsg, null, true)
        }
    }

    fun onCancel() {
        L.info(TAG, "onCancel.......\u53d6\u6d88\u8f6c\u7801")
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(composerRunnable)
        }
        isCancel = true
    }


    override fun getIndexName() =
        "show.videoeditor.edit.compose"

    companion object {

        const val TAG = "ComposerReporter"

        /**
         * 60 × 1000 = 60,000 ms.
         */
        const val NIM_TIME = (60 * 1000).toLong()

        private var instance: ComposerReporter? = null

        private fun setInstance(reporter: ComposerReporter) = reporter.also { instance = it }

        private fun getInstance() =
            instance ?: setInstance(ComposerReporter())

        /**
         * Only get() is synchronized, and it is the sole public path to the lazily created
         * instance.
         */
        @Synchronized
        fun get() = getInstance()
    }

}
