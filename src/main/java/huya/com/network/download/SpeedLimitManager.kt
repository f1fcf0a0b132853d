/*
 * Computes the per-download bandwidth cap for gift downloads and tightens it while the user is in
 * a live room. Downloads report their speeds through recordSpeed, which keeps the last positive
 * total as the overall budget. getSpeedLimit splits that budget, less a reserve for the live
 * stream, across the recorded downloads. Entering a live room rereads the limit type and the
 * reserve from dynamic config and restarts the clock that limit type 3 uses.
 */
package huya.com.network.download

import com.dallevex.nimo.utils.LogUtil
import config2.DynamicConfigManagerImpl
import java.util.concurrent.ConcurrentHashMap

object SpeedLimitManager {
    private const val TAG = "SpeedLimitManager"

    private const val KEY_LIMIT_FOR_LIVE = "limit_gift_download_for_live"
    const val KEY_LIMIT_TYPE = "limit_gift_download"
    private const val BandWidthLimitInit = 5 * 1024 * 1024.toLong()
    private const val BandWidthForLive = 300 * 1024.toLong()
    private const val BandWidthForDownload = 100 * 1024.toLong()
    /**
     * Latest speed per download URL; its size is the divisor in getSpeedLimit.
     */
    private val downloadSpeeds = ConcurrentHashMap<String, Long>()
    private var bandWidthForLive = BandWidthForLive
    @Volatile
    private var totalSpeedLimit: Long = BandWidthLimitInit

    @Volatile
    var limitType = DynamicConfigManagerImpl.getDefault().getInt(KEY_LIMIT_TYPE, 1)

    @Volatile
    var inLiveRoom: Boolean = false
        set(value) {
            field = value
            if (value) {
                inLiveTime = System.currentTimeMillis()
                limitType = DynamicConfigManagerImpl.getDefault().getInt(KEY_LIMIT_TYPE, 1)
                bandWidthForLive = DynamicConfigManagerImpl.getDefault().getLong(KEY_LIMIT_FOR_LIVE, BandWidthForLive)
            }
        }

    var inLiveTime: Long = System.currentTimeMillis()

    /**
     * Replaces this URL's speed and sums all entries. A zero total leaves the previous budget in
     * place, and removing a record does not lower the budget.
     */
    fun recordSpeed(downloadUrl: String, speed: Long) {
        downloadSpeeds[downloadUrl] = speed
        val totalSpeed = downloadSpeeds.entries.fold(0L) { acc, entry ->
            acc + entry.value
        }
        if (totalSpeed > 0L) {
            totalSpeedLimit = totalSpeed
        }
    }

    fun removeSpeedRecord(downloadUrl: String) {
        downloadSpeeds.remove(downloadUrl)
    }

    /**
     * Type 0 returns the fixed 5 MiB without splitting it. In a room, type 1 subtracts the live
     * reserve with a 100 KiB floor. Type 3 also caps that result by a ramp that doubles 100 KiB
     * each second up to 5 seconds, then uses 34, 36, 38 and finally 40 times 100 KiB. Any other
     * type uses the raw total.
     */
    fun getSpeedLimit(): Long {
        if (limitType == 0) {
            return BandWidthLimitInit
        } else {
            var typeSpeed = totalSpeedLimit
            if (inLiveRoom) {
                if (limitType == 1) {
                    typeSpeed = BandWidthForDownload.coerceAtLeast(totalSpeedLimit - bandWidthForLive)
                }else if (limitType == 3) {
                    val temp = BandWidthForDownload.coerceAtLeast(totalSpeedLimit - bandWidthForLive)
                    // the cap grows with the seconds spent in the live room
                    val p = (System.currentTimeMillis() - inLiveTime) / 1000
                    val speed = when ((p).toInt().coerceAtLeast(0)) {
                        0 -> BandWidthForDownload
                        1 -> BandWidthForDownload * 2
                        2 -> BandWidthForDownload * 2 * 2
                        3 -> BandWidthForDownload * 2 * 2 * 2
                        4 -> BandWidthForDownload * 2 * 2 * 2 * 2
                        5 -> BandWidthForDownload * 2 * 2 * 2 * 2 * 2
                        6 -> BandWidthForDownload * 34
                        7 -> BandWidthForDownload * 36
                        8 -> BandWidthForDownload * 38
                        else -> BandWidthForDownload * 40
                    }
                    // Example: total 1,048,576 minus reserve 307,200 gives 741,376; two seconds
                    // in, the ramp is 409,600, so 409,600 is used.
                    typeSpeed = temp.coerceAtMost(speed)
                }
            }
            // At least 1, so an empty map divides by one; two downloads in the example above get
            // 204,800 each.
            val count = downloadSpeeds.size.coerceAtLeast(1)
            return typeSpeed / count
        }
    }

    fun logSleepTime(sleepTime: Long) {
        LogUtil.i(TAG, "Thread sleep: $sleepTime")
    }
}
