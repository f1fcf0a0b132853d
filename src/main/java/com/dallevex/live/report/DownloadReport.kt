/*
 * Keeps a running byte total for download traffic and builds report maps for download and unzip
 * results. startTrafficStatistics snapshots the total under a tag, and getTrafficStatistics
 * removes that snapshot and returns how far the total has grown since. endTrafficStatistics uses
 * its func string as the tag, so it only reports a non-zero value if start was called earlier with
 * the same string. Every report method fills the shared func, priority, url and size fields first,
 * then adds its own outcome fields before handing the map to Func.report.
 */
package com.dallevex.live.report

import com.dallevex.ciku.apm.function.Func
import com.dallevex.live.okgo.okserver.task.ReportData

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object DownloadReport {
    /**
     * 总共流量统计，这里保护的是总流量
     */
    private val totalTrafficStatistics = AtomicLong()
    /**
     * Snapshot of the total traffic taken per tag by startTrafficStatistics; a null tag fails at
     * the !! before reaching the map.
     */
    private val trafficRecord = ConcurrentHashMap<Any, Long>()


    private fun fillBaseReportParams(param: MutableMap<String, Any?>, reportData: ReportData, url: String, priority: Int, size: Long) {
        param["func"] = reportData.function
        param["priority"] = priority
        param["url"] = url
        // Size is sent in KB as a fraction, so 2048 bytes becomes 2.0.
        param["size"] = size / 1024.0
    }


    fun startTrafficStatistics(tag: Any?) {
        trafficRecord[tag!!] = getTotalTraffic()
    }

    fun endTrafficStatistics(func: String) {
        val trafficStatistics = getTrafficStatistics(func)

        val param = HashMap<String, Any?>()
        param["func"] = func
        // Integer division truncates to whole KB, so 1500 bytes is reported as 1.
        param["traffic"] = trafficStatistics / 1024
        Func.report(DownloadTrafficCode.Code.TRAFFIC_STATISTICS,param)
    }


    /**
     * 获得总流量,不管任务是否成功,只是整个download-sdk的总流量
     */
    fun getTotalTraffic(): Long {
        return totalTrafficStatistics.get()
    }

    /**
     * 取出流量值,会将其从缓存中移除
     */
    @Suppress("UNCHECKED_CAST")
    fun getTrafficStatistics(tag: Any?): Long {
        // Removing the entry means each snapshot yields one result; a second call with the same
        // tag, or a tag never started, returns 0.
        val get = (trafficRecord as MutableMap<Any?, Long>).remove(tag)
        return if (get != null) {
            // With a snapshot of 10000 and a current total of 15120, the result is 5120 bytes.
            getTotalTraffic() - get
        } else {
            0
        }
    }

    /**
     * 增加流量,请注意不要重复调用
     */
    fun increaseTraffic(size: Int) {
        // Every call adds to the total, so reporting the same chunk twice counts it twice.
        totalTrafficStatistics.addAndGet(size.toLong())
    }

    /**
     * 下载成功
     */
    fun reportDownloadSuccess(reportData: ReportData, url: String, priority: Int, size: Long) {
        val params = HashMap<String, Any?>()

        fillBaseReportParams(params, reportData, url, priority, size)
        // queue_time is the wait before the download began and download_time its duration, both in
        // whatever units ReportData holds.
        params["queue_time"] = (reportData.startTime - reportData.queueTime)
        params["download_time"] = (reportData.endTime - reportData.startTime)
        params["thread"] = reportData.thread

        Func.report(DownloadCode.Code.DOWNLOAD_SUCCESS, params)
    }

    /**
     * 下载失败
     */
    fun reportDownloadFail(reportData: ReportData, statusCode: DownloadCode, url: String, priority: Int, size: Long, throwable: Throwable) {
        val params = HashMap<String, Any?>()

        fillBaseReportParams(params, reportData, url, priority, size)
        params["error"] = throwable.message
        params["thread"] = reportData.thread

        // A failure is reported under the caller's statusCode rather than a fixed code.
        Func.report(statusCode, params)
    }

    /**
     * 解压成功
     */
    fun reportUnzipSuccess(reportData: ReportData, url: String, priority: Int, size: Long, time: Long, dir: Int) {
        val params = HashMap<String, Any?>()

        fillBaseReportParams(params, reportData, url, priority, size)
        params["time"] = time
        params["dir"] = dir

        Func.report(DownloadCode.Code.UP_ZIP_SUCCESS, params)
    }
}
