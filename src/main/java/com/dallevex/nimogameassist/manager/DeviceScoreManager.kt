/*
 * Asks the server for this device's performance level and caches it in preferences as "high",
 * "medium" or "low" for levels 1, 2 and 3. Callers only read the cache, which stays empty until a
 * successful reply with one of those levels arrives. refreshDevicePerformance posts the fetch
 * through ThreadManager's postToMain.
 */
package com.dallevex.nimogameassist.manager

import android.annotation.SuppressLint
import android.os.Build
import app.log2.Logger2
import app.prefs.PrefHelper
import com.dallevex.nimogameassist.core.util.CpuUsage
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests
import common.ThreadManager

object DeviceScoreManager {

    /**
     * 从服务器获取本机性能
     */
    private fun getOrUpdateDevicePerformance() {
        GalneNexRequests.getScore(SystemUtil.getReportTag(), Build.MANUFACTURER, Build.MODEL, CpuUsage.getCpuModel()).subscribe({ (code, response) ->
            when (code) {
                200 -> {
                    Logger2.D("getScore", "response: $response")
                    when (response.level) {
                        1 -> {
                            PrefHelper.writeString("SRE_FILE", "key_device_performance", "high")
                        }
                        2 -> {
                            PrefHelper.writeString("SRE_FILE", "key_device_performance", "medium")
                        }
                        3 -> {
                            PrefHelper.writeString("SRE_FILE", "key_device_performance", "low")
                        }
                    }
                }
                else -> {
                    Logger2.w("getScore", "response code:$code")
                }
            }

        }, {
            Logger2.e("getScore", "getScore error:${it.message}")
        })
    }


    /**
     * 获取本机性能
     * @return high、medium、low，未获取时为空字符串
     */
    fun getDevicePerformance(): String {
        return PrefHelper.readString("SRE_FILE", "key_device_performance", "")
    }

    /**
     * 更新本机性能
     */
    @SuppressLint("CheckResult")
    fun refreshDevicePerformance() {
        ThreadManager.getInstance().postToMain {
            getOrUpdateDevicePerformance()
        }
    }

    /**
     * Returns false while nothing is cached, so a device with no known score is not treated as
     * low.
     */
    fun isLowPerformance(): Boolean {
        return "low" == getDevicePerformance()
    }
}
