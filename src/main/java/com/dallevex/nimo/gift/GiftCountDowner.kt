/*
 * Runs per-gift countdowns on the main thread by posting delayed messages to itself. begin keeps a
 * sub-range of gifts, and loop starts one chain for each distinct gift id that has not yet ended.
 * Each handled message lowers the item's remaining seconds and notifies the listener. It then
 * re-posts through loopItem while the same item instance is still held. The interval shrinks as
 * the end time nears, and stop cancels every pending tick because all of them use what 1000.
 */
package com.dallevex.nimo.gift

import android.os.Bundle
import android.os.Looper
import android.os.Message
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimobase.GiftItem

class GiftCountDowner : android.os.Handler(Looper.getMainLooper()) {
    private val dataList = mutableListOf<GiftItem>()

    private val PRIORITY_HIGH = 10 * 1000L // 10s钟
    private val PRIORITY_MIDDLE = 5 * 60 * 1000L // 5min
    private val PRIORITY_LOW = 30 * 60 * 1000L // 30min
    private val PRIORITY_NONE = -1L

    private fun loop() {
        val tempData = mutableListOf<GiftItem>()
        dataList.forEach {
            if (it.lAvailableEndTime > System.currentTimeMillis())
                tempData.add(it)
        }

        // One chain per gift id: the listener updates every entry with that id.
        tempData.distinctBy { it.iGiftId }.forEach {
            loopItem(it)
        }
    }

    /**
     * 针对多开的显示效果,每个item有一个自己的时间间隔来循环
     */
    private fun loopItem(item: GiftItem) {
        // Buckets the time to the end into a tick interval. With 90 minutes left the delay is 5
        // minutes, and with 30 minutes left it is 10 seconds. With more than two days left, or
        // once the gift has ended, nothing is scheduled, which ends the chain.
        val diff = item.lAvailableEndTime - System.currentTimeMillis()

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
            bundle.putParcelable("giftItem", item)
            bundle.putLong("priority", priority)
            message.data = bundle
            this.sendMessageDelayed(message, priority)
            LogUtil.i("GiftCountDowner", "loopItem ${item.iGiftId} , priority: $priority")
        }
    }


    fun begin(dataList: List<GiftItem>, start: Int, end: Int) {
        stop()
        // start and end are inclusive indices: start 2 and end 4 over a list of 6 keep three
        // items. An invalid range leaves the old list in place, but pending ticks have already
        // been cancelled by stop.
        if (start >= 0 && start <= end && end < dataList.size) {
            this.dataList.clear()
            this.dataList.addAll(dataList.subList(start, end + 1))
            loop();
        }
    }

    override fun handleMessage(msg: Message) {
        val data = msg.data
        if (data != null) {
            // runCatching swallows a failed cast from the bundle, which silently ends that item's
            // chain.
            runCatching {
                val item = data["giftItem"] as GiftItem
                val priority = data["priority"] as Long
                var index = item.lAvailableRemainSec
                val giftId = item.iGiftId
                // The delay is in milliseconds and the count is in seconds, so a 10000 ms tick
                // lowers it by 10.
                index -= priority / 1000
                item.lAvailableRemainSec = index
                giftCountDownListener?.countDown(giftId, index)

                // The item is rescheduled only while it is still in dataList. The next delay comes
                // from its end time.
                var loopItem: GiftItem? = null
                dataList.forEach {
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
     * Messages already queued are not removed here. When one arrives, the list is empty, so the
     * item is not rescheduled, and with no listener set nobody is notified.
     */
    fun release() {
        dataList.clear()
        giftCountDownListener = null
    }

    fun stop() {
        removeMessages(1000);
    }
}
