/*
 * Measures main-thread frames per second through a self-reposting Choreographer frame callback.
 * Each frame's time in ms goes to plusSM, which counts frames within each wall-clock second, and
 * to StackMonitor for jank checks. saveSM appends each finished second's count to a comma list
 * and, once reportGap values have built up, sends them with the top activity and fragment through
 * IReport. start bumps a generation number so callback chains from earlier starts end, and stop
 * clears the running flag and tears down the sampler.
 */
package com.dallevex.live.sm

import android.os.Looper
import android.view.Choreographer

import com.duowan.auk.util.L
import com.duowan.monitor.jce.Dimension
import com.dallevex.live.utils.collections.ListEx

import java.util.ArrayList

class SmMonitor {

    private var mIsStart = false      // 是否开始
    private var mSmConfig: SmConfig? = null

    /**
     * Starts at 1 because the frame that opens a new second is itself counted.
     */
    private var mSm = 1                // Smooth 计数，从1开始
    private var mSmStartTime = 0L      // Smooth统计开始时间
    private var mSmReportStartTime = 0L  // Smooth 上报开始时间
    private var mSmSize = 0             // Smooth自动统计的大小
    private var mSms = ""              // Smooth 上报的sm

    private var mFrameLastTime = 0L
    private var mSample: StackMonitor? = null      // sample
    /**
     * Each start captures a new value; callbacks holding an older value stop reposting.
     */
    private var mGeneration = 0

    /**
     * Example: the first frame at 1000 ms only sets the start; frames up to 1999 increment the
     * count; a frame at 2003 saves that count, resets it to 1 and makes 2003 the new start.
     */
    private fun plusSM(time: Long) {
        if (mSmStartTime == 0L) {
            // 统计开始时间
            mSmStartTime = time
            return
        }
        // 同一秒内累加帧数，进入新的一秒时保存上一秒的帧数
        if (mSmStartTime / 1000 == time / 1000) {
            mSm++
        } else if (time / 1000 - mSmStartTime / 1000 >= 1) {
            // Seconds spent in the background are stored negated, such as -58, so reports can tell
            // them apart.
            val sm = if (mSmConfig?.getIApp()?.isAppBg() == true) -mSm else mSm
            saveSM(time, sm)
            mSm = 1
            mSmStartTime = time
        }
    }

    private fun saveSM(time: Long, sm: Int) {
        // Values build up with a trailing comma, for example "60,59,-3,".
        mSms = "$mSms$sm,"
        mSmSize++
        if (mSmSize == 1) {
            // The batch start time is only logged.
            mSmReportStartTime = time
        } else if (mSmSize == mSmConfig!!.getReportGap()) {
            val topActivity = mSmConfig?.getIActivity()?.getTopActivity() ?: ""
            val topFragment = mSmConfig?.getIFragment()?.getTopFragment() ?: ""
            reportSm(mSms, topActivity, topFragment)
            L.info(TAG, "saveSM:  $mSmReportStartTime $mSmSize $mSms $topActivity $topFragment")
            // 初始化
            mSmSize = 0
            mSms = ""
        }
    }

    fun reportSm(sms: String, act: String, frg: String) {
        val curr = System.currentTimeMillis()
        val mSmInfoList = ArrayList<Dimension>()
        // Builds the dev, fun, ext, t and os dimensions; ext packs the counts with the top
        // activity and fragment names.
        ListEx.add(mSmInfoList, Dimension().apply {
            sName = "dev"
            sValue = SmDev.DEV_COMPANION.sDev
        })
        ListEx.add(mSmInfoList, Dimension().apply {
            sName = "fun"
            sValue = "sm"
        })
        ListEx.add(mSmInfoList, Dimension().apply {
            sName = "ext"
            sValue = "sm=${sms};act=${act};frg=${frg};"
        })
        ListEx.add(mSmInfoList, Dimension().apply {
            sName = "t"
            sValue = "$curr"
        })
        ListEx.add(mSmInfoList, Dimension().apply {
            sName = "os"
            sValue = SmDev.DEV_COMPANION.sOs
        })
        // The same timestamp is sent both as the t dimension and as the request argument.
        mSmConfig?.getIReport()?.request(curr, mSmInfoList)
    }

    fun start(config: SmConfig?) {
        L.info(TAG, "startMonitor: ")
        // A null config logs a warning and returns without starting, leaving any earlier state
        // untouched.
        config ?: return L.warn(TAG, "startMonitor: config == null")
        val selfConfig = SmConfig.checkAndSet(config)
        mSmConfig = selfConfig
        // The sampler is created only when jank sampling is on; an existing one is reused and
        // initialised again with the new settings.
        if (selfConfig != null && selfConfig.isUseJank()) {
            // 启动sample
            if (mSample == null) {
                mSample = StackMonitor()
            }
            val stackConfig = StackConfig()
                .setUseJank(selfConfig.isUseJank())
                .setUseAnr(selfConfig.isUseAnr())
                .setSampleGap(selfConfig.getSampleGap().toLong())
                .setJankGap(selfConfig.getJankGap())
            // Sampling always targets the main looper's thread, whatever thread called start.
            stackConfig.setThread(Looper.getMainLooper().thread)
            stackConfig.setIApp(selfConfig.getIApp())
                .setIActivity(selfConfig.getIActivity())
                .setIFragment(selfConfig.getIFragment())
                .setIReport(selfConfig.getIReport())
            mSample?.init(stackConfig)
        }
        mIsStart = true
        val generation = ++mGeneration
        /*
         * 帧回调  Choreographer —— 编舞者，这里的意思应该是通知渲染下一帧的时机
         */
        Choreographer.getInstance().postFrameCallback(
            object : Choreographer.FrameCallback {
                override fun doFrame(frameTimeNanos: Long) {
                    // Stopped or superseded callbacks return without reposting, which ends their
                    // chain.
                    if (mIsStart.not() || generation != mGeneration) return
                    // Nanoseconds to ms: 16666666 ns becomes 16.
                    val time = frameTimeNanos / NANOS_PER_MS


                    /*
                    * sm统计
                    */
                    plusSM(time)

                    /*
                    * sample
                    */
                    mSample?.jankReport(mFrameLastTime, time)

                    /*
                    * 下次回调
                    */
                    Choreographer.getInstance().postFrameCallback(this)

                    /*
                    * 记录上一帧的时间
                    */
                    mFrameLastTime = time
                }
            }
        )
    }

    fun stop() {
        mIsStart = false
        // Counters and the pending comma list are not reset, so they carry over into a later
        // start.
        mSample?.deinit()
        mSample = null
    }

    companion object {
        private const val TAG = "SmMonitor"

        const val NANOS_PER_MS: Int = 1_000_000
    }
}
