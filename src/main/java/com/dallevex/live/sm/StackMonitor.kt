/*
 * Samples the stack of a configured thread on a background HandlerThread and reports the stacks it
 * saw when frames are slow or stop arriving. init starts a sampling loop that counts each distinct
 * stack text in a map keyed by its hash. jankReport, given two frame times, and the ANR timer both
 * run on the sample thread, so the map and the total are only changed there. After each frame
 * check or report, the map and total are cleared and, when ANR checks are on, the 5000 ms timer is
 * re-armed. deinit stops the thread and needs init to have run first.
 */
package com.dallevex.live.sm

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.ArrayMap
import com.duowan.auk.util.L
import com.duowan.monitor.jce.Dimension
import com.dallevex.live.utils.collections.ListEx
import com.dallevex.live.utils.collections.MapEx

class StackMonitor {
    private var TAG = ""
    private var mConfig: StackConfig? = null
    private var mSampleHandler: Handler? = null
    private var mSampleThread: HandlerThread? = null
    /**
     * Distinct stacks sampled since the last clear, keyed by the hash of their text. It is an
     * ArrayMap from init onward and null after deinit's clear task runs.
     */
    private var mTracesInOneFrame: MutableMap<Int, TraceBean>? = null
    /**
     * Count of all samples since the last clear, over every stack: three samples of one stack and
     * one of another give 4.
     */
    private var mTracesTotalSize = 0

    fun init(config: StackConfig?) {
        mConfig = StackConfig.checkAndSet(config)
        TAG = "SM:" + (mConfig?.getThread()?.name ?: "NONE")
        val thread = HandlerThread(TAG)
        mSampleThread = thread
        thread.start()

        val looper: Looper = thread.looper
        mSampleHandler = Handler(looper)
        // The first sample runs 2000 ms after init, and later ones follow the config's sample gap.
        mSampleHandler!!.postDelayed(mSampleRunnable, 2000L)

        mTracesInOneFrame = ArrayMap<Int, TraceBean>()
    }

    fun deinit() {
        val handler = mSampleHandler
        mSampleHandler = null
        // This throws if called before init.
        val traces = mTracesInOneFrame!!
        // Pending tasks are dropped. The map is cleared on the sample thread, after any task that
        // is running there has finished.
        handler?.removeCallbacksAndMessages(null)
        handler?.post {
            MapEx.clear(traces)
            // The identity check keeps this old task from nulling a map that a later init created.
            if (mTracesInOneFrame === traces) {
                mTracesInOneFrame = null
                mTracesTotalSize = 0
            }
        }
        // quitSafely lets the queued clear task run before the looper stops, while quit drops
        // pending messages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mSampleThread?.quitSafely()
        } else {
            mSampleThread?.quit()
        }
        mSampleThread = null
        mConfig = null
    }

    /**
     * Posting to the sample thread orders the check with sampling. The samples are cleared even
     * when the gap is under the threshold, so each report covers one frame interval.
     */
    fun jankReport(frameLastTime: Long, frameCurTimeMs: Long) {
        val config = mConfig ?: return
        if (config.isUseJank()) {
            mSampleHandler?.post(Runnable {
                val gap = frameCurTimeMs - frameLastTime
                if (checkJankThreshold(config, frameLastTime, frameCurTimeMs, gap)) {
                    reportStackAll(config, gap, false)
                }

                clearStackInfo(config)
            })
        }
    }

    /**
     * Used both as the delay of the ANR timer and as the cost reported for an ANR.
     */
    private val sANRGap = 5000L

    private val mAnrRunnable = Runnable {
        anrReport()
    }

    /**
     * Runs when 5000 ms pass with no frame check since the last clear, and only with both jank and
     * ANR enabled. Its clear re-arms the timer, so a stalled thread is reported every 5000 ms.
     */
    private fun anrReport() {
        val config = mConfig ?: return
        if (!config.isUseJank()) {
            return
        }
        if (config.isUseAnr()) {
            mSampleHandler?.post(object : Runnable {
                override fun run() {
                    reportStackAll(config, sANRGap, true)

                    clearStackInfo(config)
                }
            })
        }
    }

    // samples the monitored thread's stack and reschedules itself
    private val mSampleRunnable: Runnable = object : Runnable {
        override fun run() {
            mConfig?.let { config ->
                val thread: Thread = config.getThread()
                    ?: run {
                        // Returning here skips the reschedule, so sampling stops until init runs
                        // again.
                        L.error(TAG, "run thread null")
                        return@let
                    }
                val stackStr = traceToStr(thread.stackTrace)
                // Identical stacks share a hash and one entry. That entry is replaced by a new
                // TraceBean with the latest text and count plus one, so a stack seen three times
                // has size 3.
                val stackHash = stackStr.hashCode()
                val traceBean: TraceBean? = MapEx.get(mTracesInOneFrame!!, stackHash, null)
                val size = if (traceBean == null) {
                    1
                } else {
                    traceBean.size + 1
                }
                MapEx.put(mTracesInOneFrame!!, stackHash, TraceBean(
                    stackStr,
                    size
                ))

                ++mTracesTotalSize
                // Sampling reschedules only here, so it ends once deinit has set mConfig to null.
                mSampleHandler?.postDelayed(this, config.getSampleGap())
            }
        }
    }

    /**
     * All entries of one report share a single timestamp, and cost is the frame gap or 5000 for an
     * ANR.
     */
    private fun reportStackAll(config: StackConfig, cost: Long, isAnr: Boolean) {
        val timestamp = System.currentTimeMillis()

        val act = config.getIActivity()?.topActivity
        val frg = config.getIFragment()?.topFragment

        L.info(TAG, "recordBlockInfo start ===== cost:{" +
                cost + "}ms size:" + mTracesTotalSize + " act:" + act + " frg:" + frg + " isANR:" + isAnr)

        for ((key, value) in MapEx.entrySet(mTracesInOneFrame!!)) {
            recordStackInfo(timestamp, cost, value.size, key, value.trace, act, frg, isAnr)
        }
    }

    private fun checkJankThreshold(
        config: StackConfig, frameLast: Long, frameCur: Long, gap: Long): Boolean {
        // A frameLast of 0 marks that there is no earlier frame, so that case never counts. For
        // example, frames at 1000 and 1250 with a jank gap of 200 give a gap of 250, which is
        // reported.
        return gap > config.getJankGap() && frameLast != 0L
    }

    private fun clearStackInfo(config: StackConfig) {
        MapEx.clear(mTracesInOneFrame!!)
        mTracesTotalSize = 0

        // Removing the pending timer first keeps only one ANR timer, counting 5000 ms from this
        // clear.
        if (config.isUseAnr()) {
            // anr check
            mSampleHandler?.removeCallbacks(mAnrRunnable)
            mSampleHandler?.postDelayed(mAnrRunnable, sANRGap)
        }
    }

    //上报
    private fun recordStackInfo(time: Long,
                                cost: Long,
                                size: Int,
                                hash: Int,
                                stack: String,
                                act: String?,
                                frg: String?,
                                isAnr: Boolean
    ) {
        // Nothing is built or logged when no reporter is set.
        if (mConfig?.getIReport() == null) {
            return
        }

        val list = ArrayList<Dimension>()
        var dimension = Dimension()
        dimension.sName = "dev"
        dimension.sValue = SmDev.DEV_COMPANION.sDev
        ListEx.add(list, dimension)

        val funDimension = Dimension()
        funDimension.sName = "fun"
        funDimension.sValue = "block"
        ListEx.add(list, funDimension)

        val extDimension = Dimension()
        extDimension.sName = "ext"
        // ext packs the details as key=value pairs, each ending in ';', such as
        // hash=12;cost=250;size=3. bg is 1 only when the app reports being in the background, and
        // 0 when there is no app handle.
        extDimension.sValue =
            ("hash=" + hash + ";cost=" + cost + ";size=" + size + ";stack=" + stack + ";anr=" + (if (isAnr) 1 else 0) + ";bg=" + (if (mConfig?.getIApp()?.isAppBg ?: false) 1 else 0) + ";act=" + act + ";frg=" + frg + ";thread=" + mConfig?.getThread()?.name
                    + ";")
        ListEx.add(list, extDimension)

        dimension = Dimension()
        dimension.sName = "t"
        dimension.sValue = "" + time
        ListEx.add(list, dimension)

        dimension = Dimension()
        dimension.sName = "os"
        dimension.sValue = SmDev.DEV_COMPANION.sOs
        ListEx.add(list, dimension)

        L.info(TAG, "recordBlockInfoInner fun:" + funDimension.sValue +
                " cost:" + cost + "ms totalsize:" + mTracesTotalSize + "  " +
                extDimension.sValue)

        mConfig?.getIReport()?.request(time, list)
    }

    /**
     * Each frame goes on its own line, each ending with a newline.
     */
    fun traceToStr(stackArray: Array<StackTraceElement>): String {
        val sb = StringBuilder()
        for (elem in stackArray) {
            sb.append(elem.toString()).append("\n")
        }
        return sb.toString()
    }
}
