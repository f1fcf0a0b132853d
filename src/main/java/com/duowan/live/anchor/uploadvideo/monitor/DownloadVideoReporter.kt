/*
 * Records timing and context for downloading a video-editing asset and sends one metric for each
 * report call. init stores the two URLs and the asset type and starts the clock. report then
 * attaches these values together with the caller's codes and step, plus the milliseconds elapsed
 * since init. If report is called without init, it sends empty URLs, type 0, and a time measured
 * from epoch 0.
 */
package com.duowan.live.anchor.uploadvideo.monitor

import com.duowan.monitor.jce.Dimension
import com.duowan.monitor.jce.Field
import com.dallevex.live.utils.collections.ListEx

class DownloadVideoReporter : AbsReporter() {

    /**
     * Stays 0 until init runs. In that case download_time equals the current epoch milliseconds.
     */
    private var startTime = 0L

    private var secondurl = ""
    private var url = ""
    private var type = 0

    companion object {
        /**
         * Step names a caller can pass as currentStep to report.
         */
        const val CURRENT_STEP_DOWNLOAD_CONFIG = "download/config"

        const val CURRENT_STEP_DOWNLOAD_VIDEO = "download/zip"

        const val CODE_UPZIP_ERROR = 100

        /**
         * Asset type codes passed to init and sent as the type dimension.
         */
        const val TYPE_VIDEO = 1

        const val TYPE_FONT = 2

        const val TYPE_STICKER = 3

        const val TYPE_MUSIC = 4
    }

    /**
     * Calling init again overwrites all four fields and restarts the clock.
     */
    fun init(videoUrl: String, configUrl: String, type: Int) {
        this.url = videoUrl
        this.secondurl = configUrl
        startTime = System.currentTimeMillis()
        this.type = type
    }

    fun report(
        success: Int,
        code: Int,
        msg: String?,
        sysCode: Int,
        sysMsg: String?,
        currentStep: String?
    ) {
        val metricDetail = getMetricDetail()

        val list = ArrayList<Dimension>()
        ListEx.add(list, Dimension().apply {
            sName = "success"
            sValue = success.toString()
        })
        ListEx.add(list, Dimension().apply {
            sName = "sys_code"
            sValue = sysCode.toString()
        })
        ListEx.add(list, Dimension().apply {
            sName = "sys_msg"
            // A null sysMsg or currentStep is sent as the text "null".
            sValue = sysMsg.toString()
        })

        ListEx.add(list, Dimension().apply {
            sName = "current_step"
            sValue = currentStep.toString()
        })
        ListEx.add(list, Dimension().apply {
            sName = "url"
            sValue = url
        })
        ListEx.add(list, Dimension().apply {
            sName = "secondurl"
            sValue = secondurl
        })
        ListEx.add(list, Dimension().apply {
            sName = "code"
            sValue = code.toString()
        })
        ListEx.add(list, Dimension().apply {
            sName = "msg"
            // Passed through as-is, so a null msg stays null here, unlike sysMsg.
            sValue = msg
        })
        ListEx.add(list, Dimension().apply {
            sName = "type"
            sValue = type.toString()
        })
        metricDetail.vDimension = list

        val fieldList = ArrayList<Field>()
        ListEx.add(fieldList, Field().apply {
            sName = "download_time"
            // Example: init at 1000 ms and report at 4500 ms give 3500.0.
            fValue = (System.currentTimeMillis() - startTime).toDouble()
        })
        metricDetail.vFiled = fieldList
        // No guard against repeats, so every call sends another metric.
        doReport(metricDetail)
    }


    override fun getIndexName() =
        "show.videoeditor.edit.videodownload"
}
