/*
 * Times one video download and reports it as a metric. begin records the video and config URLs,
 * the type and the start time, and end sends them together with the outcome codes and the elapsed
 * milliseconds. The two calls share these fields, so a second begin before end overwrites the
 * first.
 */
package app.metrics

import com.duowan.monitor.jce.Dimension
import com.duowan.monitor.jce.Field
import com.duowan.monitor.jce.MetricDetail
import com.dallevex.live.utils.collections.ListEx

class VideoDownloadReporter : BaseReporter() {
    private var url = ""
    private var secondUrl = ""
    private var startTime: Long = 0
    private var type = 0

    override fun getReportName(): String {
        return "show.videoeditor.edit.videodownload"
    }

    fun begin(videoUrl: String, configUrl: String, type: Int) {
        this.url = videoUrl
        this.secondUrl = configUrl
        startTime = System.currentTimeMillis()
        this.type = type
    }

    /**
     * A null sysMessage or tag is sent as the text "null" through toString, while a null msg is
     * passed on as null.
     */
    fun end(code: Int, errorCode: Int, msg: String?, sysCode: Int, sysMessage: String?, tag: String?) {
        val detail: MetricDetail = createDetail()
        val dimensions: ArrayList<Dimension> = ArrayList<Dimension>()
        ListEx.add(dimensions, Dimension().apply {
            sName = "success"
            sValue = code.toString() + ""
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "sys_code"
            sValue = sysCode.toString() + ""
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "sys_msg"
            sValue = sysMessage.toString()
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "current_step"
            sValue = tag.toString()
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "url"
            sValue = url
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "secondurl"
            sValue = secondUrl
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "code"
            sValue = errorCode.toString() + ""
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "msg"
            sValue = msg
        })
        ListEx.add(dimensions, Dimension().apply {
            sName = "type"
            sValue = type.toString()
        })
        detail.vDimension = dimensions

        val fields: ArrayList<Field> = ArrayList<Field>()
        ListEx.add(fields, Field().apply {
            sName = "download_time"
            // This is the time elapsed since begin: with begin at 1000 ms and end at 3500 ms it
            // gives 2500. Without a prior begin, startTime is 0, so the value is the whole current
            // epoch time.
            fValue = (System.currentTimeMillis() - startTime).toDouble()
        })
        detail.vFiled = fields

        report(detail)
    }

    companion object {
    }
}
