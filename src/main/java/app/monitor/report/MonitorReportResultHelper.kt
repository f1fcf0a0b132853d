/*
 * Keeps monitor-reporting statistics in one MonitorReportResult held by a process-wide object. The
 * listener callbacks add each batch count to a running total, and recordMetricDetails and
 * recordDiskResult route their counts into those callbacks. recordRequestTime keeps a running
 * average request time. Separately, reportCache reads a result stored earlier by
 * MonitorResultDBHelper in the main process, zeroes the stored copy, and hands the result to a
 * WupWriter through a posted task.
 */
package app.monitor.report

import android.content.Context
import com.duowan.monitor.cache.MonitorResultDBHelper
import com.duowan.monitor.core.MonitorReportListener
import com.duowan.monitor.core.OnStatusChangeListener
import com.duowan.monitor.core.WupWriter
import com.duowan.monitor.jce.MetricDetail
import com.duowan.monitor.mode.MonitorReportResult
import com.duowan.monitor.utility.ProcessUtils
import com.duowan.monitor.utility.TaskUtils
import com.dallevex.mtp.api.MTPApi

object MonitorReportResultHelper : MonitorReportListener {
    private val TAG = "MonitorReportResultHelper"
    /**
     * The record methods return this same instance, so callers see later updates to it rather than
     * a snapshot.
     */
    private var reportResult: MonitorReportResult = MonitorReportResult(0, 0, 0, 0, 0, 0, 0, 0, 0L)

    //请求耗时统计
    private var totalRequestTime: Long = 0 //总请求耗时

    /**
     * totalRequestTime and totalRequestCount grow for the life of the object, so averageTime
     * covers all requests so far, not only the last batch.
     */
    private var totalRequestCount: Long = 0 //总请求次数

    private var averageTime: Long = 0 //平均时间


    //上报总数的累计值
    private var lastTotalCount = 0

    //普通上报数的累计值
    private var lastNormalCount = 0

    //加密上报数的累计值
    private var lastSecureCount = 0

    //磁盘读写总数的累计值
    private var lastDiskTotal = 0

    //磁盘首次读写数的累计值
    private var lastDiskStart = 0

    //磁盘读写成功数的累计值
    private var lastDiskSuccess = 0

    //磁盘读写失败数的累计值
    private var lastDiskFail = 0

    @Synchronized
    private fun readCache(context: Context): MonitorReportResult? {
        // Returns null outside the main process, so only the main process reads and clears the
        // stored result.
        if (!ProcessUtils.isMainProcess(context)) return null
        var cache = MonitorResultDBHelper.getInstance(context).queryReportResult()
        // A stored result with a positive count is returned and its row is zeroed, so it is not
        // reported twice. A result with a negative count is logged as invalid, cleared and still
        // returned. Otherwise the method returns null.
        if (cache != null && cache.hasPositiveCount()) {
            MTPApi.LOGGER.info(TAG, "readCache = $cache")
            clearCache(context)
            return cache
        }
        if (cache != null && cache.hasNegativeCount()) {
            MTPApi.LOGGER.error(TAG, "invalid cache $cache")
            clearCache(context)
            return cache
        }
        return null
    }

    /**
     * 返回 [target] 与各条 detail 时间戳之差的平均值。
     * [metricDetails] 上报的内部队列存放detail的数据对象
     * [target] 目标时间
     */
    fun computeAverageGap(metricDetails: ArrayList<MetricDetail>, target: Long): Long {
        // Computes (count × target − sum of ITS) / count, which is the mean of target − ITS. For
        // example, ITS values 100 and 200 with target 300 give (600 − 300) / 2 = 150.
        val count = metricDetails.size
        var total: Long = 0
        for (i in 1..count) {
            total += metricDetails[i - 1].getITS()
        }
        return (count * target - total) / count
    }

    @Synchronized
    fun clearCache(context: Context) {
        // Clearing writes an all-zero result instead of deleting the stored row.
        MonitorResultDBHelper.getInstance(context).updateReportResult(MonitorReportResult(0, 0, 0, 0, 0, 0, 0, 0, 0L))
    }

    @Synchronized
    override fun addDiskReportFail(count: Int) {
        // Each add method stores the count plus the previous total, then keeps that total for the
        // next call. For example, calls with 3 and then 2 give diskFailCount 3, then 5.
        reportResult.diskFailCount = count + lastDiskFail
        lastDiskFail = reportResult.diskFailCount
        MTPApi.LOGGER.debug(TAG, "onAddDiskReportFail diskFailCount = ${reportResult.diskFailCount} ")
    }

    @Synchronized
    override fun addDiskReportSuccess(count: Int) {
        reportResult.diskSuccessCount = count + lastDiskSuccess
        lastDiskSuccess = reportResult.diskSuccessCount
        MTPApi.LOGGER.debug(TAG, "onAddDiskReportSuccess diskSuccessCount = ${reportResult.diskSuccessCount} ")
    }

    override fun addDiskStartCount(count: Int) {
        reportResult.diskStartCount = count + lastDiskStart
        lastDiskStart = reportResult.diskStartCount
        MTPApi.LOGGER.debug(TAG, "onAddDiskStartCount diskStartCount = ${reportResult.diskStartCount} ")
    }
    @Synchronized
    override fun addDiskTotal(count: Int) {
        reportResult.diskTotal = count + lastDiskTotal
        lastDiskTotal = reportResult.diskTotal
        MTPApi.LOGGER.debug(TAG, "onAddDiskTotal diskTotalCount = ${reportResult.diskTotal} ")
    }
    @Synchronized
    override fun addReportCount(count: Int) {
        // The same running-total pattern; below, addNormalCount accumulates into failCount and
        // addSecureCount into successCount.
        reportResult.requestCount = count + lastTotalCount
        lastTotalCount = reportResult.requestCount
    }
    @Synchronized
    override fun addNormalCount(count: Int) {
        reportResult.failCount = count + lastNormalCount
        lastNormalCount = reportResult.failCount
    }
    @Synchronized
    override fun addSecureCount(count: Int) {
        reportResult.successCount = count + lastSecureCount
        lastSecureCount = reportResult.successCount
    }
    @Synchronized
    override fun incrementRetryCount() {
        // The retry count is incremented directly and has no separate running field.
        reportResult.retryCount++
    }

    @Synchronized
    override fun recordRequestTime(requestTime: Long,// 本次请求的总时间
                          requestCount: Int) { //本次请求的数据个数
        totalRequestTime += requestTime
        totalRequestCount += requestCount
        MTPApi.LOGGER.debug(TAG, "mTotalRequestTime = $totalRequestTime , mTotalRequestCount = $totalRequestCount")
        // Integer average over every item so far. For example, 300 over 4 items followed by 100
        // over 1 item gives 400 / 5 = 80.
        averageTime = totalRequestTime / totalRequestCount
        reportResult.avgTime = averageTime
        MTPApi.LOGGER.debug(TAG, "mAverageTime = $averageTime")

    }

    @Synchronized
    fun reportCache(onStatusChangeListener: OnStatusChangeListener, context: Context) {
        MTPApi.LOGGER.debug(TAG, "reportCache")
        // readCache gives null outside the main process or when nothing usable was stored, and
        // only a WupWriter listener receives the cached result.
        with(readCache(context)) {
            if (this != null && onStatusChangeListener is WupWriter) {
                TaskUtils.postDelayed(ReportResultRunnable(onStatusChangeListener, this), 0)
            }
        }
    }

    private class ReportResultRunnable(private val listener: OnStatusChangeListener,
                                          private val resultCache: MonitorReportResult) : Runnable {

        /**
         * Casts the listener back to WupWriter; reportCache creates this runnable only after
         * checking that type.
         */
        override fun run() {
            (listener as WupWriter).reportResult(resultCache)
            MTPApi.LOGGER.info(TAG, "reportResult  = $resultCache")
        }
    }

    // 监控数据上报计数
    @Synchronized
    fun recordMetricDetails(metricDetails: ArrayList<MetricDetail>, isSecure: Boolean): MonitorReportResult {
        // Each batch adds its size to the total count and to exactly one of the secure or normal
        // counters, then the live result is returned.
        val reportCount = metricDetails.size
        addReportCount(reportCount)
        if (isSecure) {
            addSecureCount(reportCount)
        } else {
            addNormalCount(reportCount)
        }
        return reportResult
    }

    // 磁盘读写计数
    @Synchronized
    fun recordDiskResult(count: Int, isSuccess: Boolean): MonitorReportResult {
        // Routes the count to the success or the fail total only; the disk total and start counts
        // are not touched here.
        if (isSuccess) {
            addDiskReportSuccess(count)
        } else {
            addDiskReportFail(count)
        }

        return reportResult
    }

}
