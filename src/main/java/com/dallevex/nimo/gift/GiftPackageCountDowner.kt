/*
 * Counts down package gifts on the main thread with self-posted delayed messages, keyed on the
 * first sub-package view's timeLeft rather than on a clock end time. begin replaces the held list,
 * and loop starts one chain per distinct giftId whose first sub-view still has time left. Each
 * handled message subtracts the elapsed delay from that timeLeft and passes the new value to the
 * listener. It then re-enters loopItem, which picks the next delay from the reduced value or
 * stops. All ticks share what 1000, so stop cancels them together.
 */
package com.dallevex.nimo.gift

import android.os.Bundle
import android.os.Looper
import android.os.Message
import com.dallevex.nimo.gift.bean.PackageBean
import com.dallevex.nimo.utils.LogUtil

/**
 * Same countdown logic as [GiftCountDowner], for package gifts.
 */
class GiftPackageCountDowner : android.os.Handler(Looper.getMainLooper()) {
    private val dataList = mutableListOf<PackageBean.DataBean.PackageGiftInfosViewsBean>()

    private val PRIORITY_HIGH = 10 * 1000L // 10s钟
    private val PRIORITY_MIDDLE = 5 * 60 * 1000L // 5min
    private val PRIORITY_LOW = 30 * 60 * 1000L // 30min
    private val PRIORITY_NONE = -1L

    private fun loop() {
        val tempData = mutableListOf<PackageBean.DataBean.PackageGiftInfosViewsBean>()
        dataList.forEach {
            // Only entries with at least one sub-view and a positive first timeLeft start a chain,
            // which also keeps the [0] reads in loopItem and handleMessage within bounds for those
            // entries.
            if (it.subPackageGiftViews != null && it.subPackageGiftViews.size > 0 && it.subPackageGiftViews[0].timeLeft > 0)
                tempData.add(it)
        }

        // One chain per giftId: the listener updates every entry with that id.
        tempData.distinctBy { it.giftId }.forEach {
            loopItem(it)
        }
    }

    /**
     * 针对多开的显示效果,每个item有一个自己的时间间隔来循环
     */
    private fun loopItem(item: PackageBean.DataBean.PackageGiftInfosViewsBean) {
        if (item.subPackageGiftViews != null) {
            val subPackageGiftView = item.subPackageGiftViews[0]
            if (subPackageGiftView != null) {
                val diff = subPackageGiftView.timeLeft

                // timeLeft is compared with millisecond thresholds. A value of 3,000,000 (50
                // minutes) is under one hour and ticks every 10 seconds. At zero or beyond 48
                // hours, no message is posted.
                val priority = when {
                    diff <= 0 -> PRIORITY_NONE
                    diff < 60 * 60 * 1000 -> PRIORITY_HIGH
                    diff < 60 * 60 * 24 * 1000 -> PRIORITY_MIDDLE
                    diff < 60 * 60 * 24 * 2 * 1000 -> PRIORITY_LOW
                    else -> PRIORITY_NONE
                }
                if (priority != PRIORITY_NONE) {
                    val message = this.obtainMessage()
                    message.what = 1000
                    val bundle = Bundle()
                    bundle.putSerializable("giftItem", item)
                    bundle.putLong("priority", priority)
                    message.data = bundle
                    this.sendMessageDelayed(message, priority)
                    LogUtil.i("GiftPackageCountDowner", "loopItem ${item.giftId} , priority: $priority")
                }
            }
        }
    }


    fun begin(dataList: List<PackageBean.DataBean.PackageGiftInfosViewsBean>) {
        // There is no range check here, unlike GiftCountDowner.begin: the whole list is held after
        // earlier ticks are cancelled.
        stop()
        this.dataList.clear()
        this.dataList.addAll(dataList)
        loop();
        LogUtil.d("GiftPackageCountDowner", "begin")
    }

    override fun handleMessage(msg: Message) {
        val data = msg.data
        if (data != null) {
            // runCatching swallows a failed cast or an empty sub-view list, which silently ends
            // that item's chain.
            runCatching {
                val item = data["giftItem"] as PackageBean.DataBean.PackageGiftInfosViewsBean
                val giftId = item.giftId
                val priority = data["priority"] as Long
                val subPackageGiftView = item.subPackageGiftViews[0]
                // The delay in milliseconds is subtracted unchanged: 3,000,000 minus a 10,000 tick
                // leaves 2,990,000, which is the value passed as remainSec.
                subPackageGiftView.timeLeft = subPackageGiftView.timeLeft - priority
                giftCountDownListener?.countDown(
                    giftId,
                    item.subPackageGiftViews[0].timeLeft
                )

                // Matching is by identity, so a message whose item is no longer in dataList is
                // counted down once but not rescheduled.
                var loopItem: PackageBean.DataBean.PackageGiftInfosViewsBean? = null
                dataList.forEach {
                    // Only the entry that this message carried is rescheduled.
                    if (loopItem == null && it === item) {
                        loopItem = it
                        return@forEach
                    }
                }
                loopItem?.apply {
                    loopItem(this)
                }
            }

        }
    }

    interface GiftCountDownListener {
        fun countDown(giftId: Int, remainSec: Long)
    }

    var giftCountDownListener: GiftCountDownListener? = null

    /**
     * Clearing the list stops every chain at its next tick, because queued messages are left in
     * place but find no matching entry.
     */
    fun release() {
        dataList.clear()
        giftCountDownListener = null
    }

    fun stop() {
        LogUtil.d("GiftPackageCountDowner", "stop")
        removeMessages(1000);
    }
}
