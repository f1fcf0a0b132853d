/*
 * Holds the frame-rate monitor settings and callback hooks behind chainable setters. loadFromStr
 * builds a config from JSON with Gson and falls back to a default instance when parsing throws or
 * yields null. checkAndSet copies a config into a fresh instance, raising reportGap to at least
 * ReportGap (20) and copying every other field unchanged; SmMonitor.start runs this before using
 * any value.
 */
package com.dallevex.live.sm

import com.duowan.auk.util.L
import com.google.gson.Gson
import kotlin.math.max

class SmConfig {
    /**
     * Number of per-second frame counts SmMonitor collects before sending one report.
     */
    private var reportGap = 20        //上报间隔

    private var useJank = false  // 是否使用卡顿采样
    /**
     * Left at 0 here; StackConfig.checkAndSet later raises it to its own minimum.
     */
    private var jankGap = 0      // 大于这个时间算卡顿
    private var sampleGap = 0    // 采样间隔

    private var useAnr = false   // 是否使用anr

    private var iReport: SmCallback.IReport? = null
    private var iApp: SmCallback.IApp? = null
    private var iActivity: SmCallback.IActivity? = null
    private var iFragment: SmCallback.IFragment? = null

    fun getReportGap(): Int = reportGap
    fun isUseJank() = useJank
    fun getJankGap() = jankGap
    fun getSampleGap() = sampleGap
    fun isUseAnr() = useAnr
    fun getIReport() = iReport
    fun getIApp() = iApp
    fun getIActivity() = iActivity
    fun getIFragment() = iFragment


    /**
     * Every setter returns this, which lets checkAndSet chain all copies in one expression.
     */
    fun setReportGap(reportGap: Int) = this.also { this.reportGap = reportGap }
    fun setUseJank(useJank: Boolean) = this.also { this.useJank = useJank }
    fun setJankGap(jankGap: Int) = this.also { this.jankGap = jankGap }
    fun setSampleGap(sampleGap: Int) = this.also { this.sampleGap = sampleGap }
    fun setUseAnr(useAnr: Boolean) = this.also { this.useAnr = useAnr }
    fun setIReport(iReport: SmCallback.IReport?) = this.also { this.iReport = iReport }
    fun setIApp(iApp: SmCallback.IApp?) = this.also { this.iApp = iApp }
    fun setIActivity(iActivity: SmCallback.IActivity?) = this.also { this.iActivity = iActivity }
    fun setIFragment(iFragment: SmCallback.IFragment?) = this.also { this.iFragment = iFragment }


    override fun toString(): String =
        "SmConfig{reportGap=${reportGap}, useJank=${useJank}, jankGap=${jankGap}, sampleGap=${sampleGap}, useAnr=${useAnr}}"

    companion object {
        private const val TAG = "SmConfig"

        const val ReportGap = 20

        fun loadFromStr(json: String): SmConfig {
            L.info(TAG, "loadFromStr: $json")
            // A parse error is logged and turned into null, so the caller always receives a
            // non-null config.
            val smConfig = try {
                Gson().fromJson(json, SmConfig::class.java)
            } catch (exception: Exception) {
                L.error(TAG, exception)
                null
            }
            return smConfig ?: SmConfig()
        }

        /**
         * 检查并设置
         */
        @JvmStatic
        fun checkAndSet(config: SmConfig?): SmConfig =
            SmConfig().let { selfConfig ->
                if (config != null) {
                    // max only raises the gap: 5 becomes 20, while 30 stays 30.
                    selfConfig.setReportGap(max(config.getReportGap(), ReportGap))
                        .setJankGap(config.getJankGap())
                        .setSampleGap(config.getSampleGap())
                        .setUseJank(config.isUseJank())
                        .setUseAnr(config.isUseAnr())
                        .setIApp(config.getIApp())
                        .setIActivity(config.getIActivity())
                        .setIFragment(config.getIFragment())
                        .setIReport(config.getIReport())
                    L.info(TAG, "checkAndSet: $selfConfig")

                } else {
                    // A null input yields defaults: gap 20, jank and ANR off, and no callbacks.
                    L.info(TAG, "null checkAndSet: $selfConfig")
                }
                selfConfig
            }
    }

}
