/*
 * Holds settings for the stack sampler: jank and ANR switches, thresholds, the thread to sample
 * and the callback hooks. Defaults are a jankGap of 200 and a sampleGap of 50. checkAndSet copies
 * a config into a fresh instance and raises both values to at least those defaults, copying every
 * other field unchanged.
 */
package com.dallevex.live.sm

import com.duowan.auk.util.L
import kotlin.math.max

class StackConfig {
    private var useJank = false            // 是否使用卡顿采样
    /**
     * Defaults to 200 here, unlike SmConfig, where it starts at 0.
     */
    private var jankGap = JankGap          // 大于这个时间算卡顿
    private var sampleGap = SampleGap      // 采样间隔

    private var useAnr = false     // 是否使用anr

    private var thread: Thread? = null
    private var iReport: SmCallback.IReport? = null
    private var iApp: SmCallback.IApp? = null
    private var iActivity: SmCallback.IActivity? = null
    private var iFragment: SmCallback.IFragment? = null

    fun isUseJank() = useJank
    fun getJankGap() = jankGap
    fun getSampleGap() = sampleGap
    fun isUseAnr() = useAnr
    fun getThread() = thread
    fun getIApp() = iApp
    fun getIActivity() = iActivity
    fun getIFragment() = iFragment
    fun getIReport() = iReport

    fun setUseJank(useJank: Boolean) = this.also { this.useJank = useJank }
    fun setJankGap(jankGap: Int) = this.also { this.jankGap = jankGap }
    fun setSampleGap(sampleGap: Long) = this.also { this.sampleGap = sampleGap }
    fun setUseAnr(useAnr: Boolean) = this.also { this.useAnr = useAnr }
    /**
     * Returns Unit rather than this, so it cannot be chained; callers set the thread in a separate
     * statement.
     */
    fun setThread(thread: Thread?) {
        this.thread = thread
    }

    fun setIApp(iApp: SmCallback.IApp?) = this.also { this.iApp = iApp }
    fun setIActivity(iActivity: SmCallback.IActivity?) = this.also { this.iActivity = iActivity }
    fun setIFragment(iFragment: SmCallback.IFragment?) = this.also { this.iFragment = iFragment }
    fun setIReport(iReport: SmCallback.IReport?) = this.also { this.iReport = iReport }

    companion object {
        private const val TAG = "StackConfig"

        const val JankGap = 200
        const val SampleGap = 50L

        /**
         * 检查并设置
         */
        @JvmStatic
        fun checkAndSet(config: StackConfig?): StackConfig =
            StackConfig().let { selfConfig ->
                if (config != null) {
                    // Values only go up: a jankGap of 0 becomes 200, a sampleGap of 10 becomes 50,
                    // and 300 stays 300.
                    selfConfig.setJankGap(max(config.getJankGap(), JankGap))
                        .setSampleGap(max(config.getSampleGap(), SampleGap))
                        .setUseJank(config.isUseJank())
                        .setUseAnr(config.isUseAnr())
                    // The thread is copied outside the chain because setThread does not return the
                    // config.
                    selfConfig.setThread(config.getThread())
                    selfConfig.setIApp(config.getIApp())
                        .setIActivity(config.getIActivity())
                        .setIFragment(config.getIFragment())
                        .setIReport(config.getIReport())
                    L.info(TAG, "checkAndSet: $selfConfig")

                } else {
                    // A null input yields defaults with jank and ANR off, no thread and no
                    // callbacks.
                    L.info(TAG, "null checkAndSet: $selfConfig")
                }
                selfConfig
            }

    }
}
