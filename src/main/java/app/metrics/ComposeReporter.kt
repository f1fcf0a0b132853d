/*
 * Reports the outcome of one video compose run as a metric through a shared instance from get().
 * startProgressTimer arms a 60-second watchdog on the main handler, and the watchdog records a
 * stall failure unless cancel ran first. report sends the success flag, error code, message and
 * compose time, and the reported flag suppresses repeats. reset must run before the instance is
 * reused for another run.
 */
package app.metrics

import app.sticker.ThreadDumpUtil
import com.duowan.auk.ArkValue
import com.duowan.auk.util.L
import com.duowan.monitor.jce.Dimension
import com.duowan.monitor.jce.Field
import com.duowan.monitor.jce.MetricDetail
import com.dallevex.live.common.api.BaseApi
import com.dallevex.live.sdk.videoedit.api.IReportCustomErrorApi
import com.dallevex.live.utils.collections.ListEx

class ComposeReporter : BaseReporter() {
    var progress = 0
        private set
    var canceled = false
        private set
    private var reported = false
    private var reportOverTime = false
    /**
     * Runs 60 s after the latest startProgressTimer call unless it is removed first. It sets the
     * over-time flag before checking canceled, so even a canceled run is marked, and then reports
     * code 0 with sysCode -1000 and the stored progress.
     */
    private val timeoutTask: Runnable = object : Runnable {
        override fun run() {
            setReportOverTime(true)

            ThreadDumpUtil.printAllThreads()

            if (canceled) {
                return
            }
            report(
                0,
                -1000,
                "转码进度卡住60秒了 currentProgress = $progress",
                0
            )
        }
    }

    fun cancel() {
        L.info("ComposerReporter", "onCancel.......取消转码")
        ArkValue.gMainHandler?.removeCallbacks(timeoutTask)
        canceled = true
    }

    /**
     * Each call pushes the deadline back because the pending task is removed before a new one is
     * posted, so only a 60 s gap between calls fires it. With no main handler, nothing is stored
     * or scheduled.
     */
    fun startProgressTimer(progress: Int) {
        if (ArkValue.gMainHandler == null) return
        ArkValue.gMainHandler?.removeCallbacks(timeoutTask)
        this.progress = progress
        ArkValue.gMainHandler.postDelayed(timeoutTask, (1000 * 60).toLong())
    }

    /**
     * Leaves any pending timeout posted. Clearing reported keeps the next run's report from being
     * suppressed.
     */
    fun reset() {
        reported = false
        canceled = false
        reportOverTime = false
        this.progress = 0
    }

    fun report(code: Int, sysCode: Int, errorMsg: String, deltaTime: Long) {
        // Any outcome stops the watchdog, so the watchdog cannot add a second report afterwards.
        ArkValue.gMainHandler?.removeCallbacks(timeoutTask)

        var extraErrorMsg = ""

        // Only the first report of a run passes, with one exception: after the timeout has
        // reported failure, a success (code 1) still goes through with a note appended. For
        // example, the timeout reports 0, then report(1, ...) is sent, and a later report(0, ...)
        // is dropped.
        if (reported) {
            if (reportOverTime && code == 1) {
                L.info("ComposerReporter", "已经上报过isReportOverTime了,这次上报成功")
                extraErrorMsg = "已经上报过isReportOverTime超时失败了,这次上报成功"
            } else {
                L.info("ComposerReporter", "已经上报过了")
                return
            }
        }

        val detail: MetricDetail = createDetail()
        val dimensions: ArrayList<Dimension> = ArrayList<Dimension>()
        ListEx.add(dimensions, Dimension().apply {
            sName = "success"
            sValue = code.toString()
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "error_code"
            sValue = sysCode.toString() + ""
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "error_msg"
            sValue = errorMsg + extraErrorMsg.toString() + ""
        })
        detail.vDimension = dimensions
        val fields: ArrayList<Field> = ArrayList<Field>()
        ListEx.add(fields, Field().apply {
            sName = "compose_time"
            fValue = deltaTime.toDouble()
        })
        detail.vFiled = fields
        report(detail)

        reported = true

        // 转码失败上报
        if (code == 0) {
            // Failures (code 0) are also forwarded to the custom-error API when one is registered.
            val api: IReportCustomErrorApi? = BaseApi.getApi(IReportCustomErrorApi::class.java)
            api?.reportCustomError("video_composer", "视频转码出错", errorMsg, null, true)
        }
    }

    fun setReportOverTime(reportOverTime: Boolean) {
        this.reportOverTime = reportOverTime
    }

    override fun getReportName(): String {
        return "show.videoeditor.edit.compose"
    }

    companion object {
        private var instance: ComposeReporter? = null

        private fun getInstanceOrCreate(): ComposeReporter? {
            if (instance == null) {
                instance = ComposeReporter()
            }
            return instance
        }

        @Synchronized
        fun get(): ComposeReporter {
            return getInstanceOrCreate()!!
        }
    }
}
