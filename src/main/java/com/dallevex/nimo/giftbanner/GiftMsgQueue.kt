/*
 * Holds one category of gift banner events in arrival order. A new event that matches one already
 * queued is merged into it instead of being queued as a duplicate. Every public method is
 * synchronized on the instance, and queueType only tags log lines.
 */
package com.dallevex.nimo.giftbanner

import com.dallevex.nimo.gift.api.info.PublicGiftBannerEvent
import com.dallevex.nimo.utils.LogUtil
import java.util.concurrent.LinkedBlockingQueue

class GiftMsgQueue (private val queueType:Int) {
    companion object{
        /**自己的礼物**/
        const val GIFT_MYSELF = 10
        /**普通用户礼物**/
        const val GIFT_USER_COMMON = 11
        /**高等级礼物**/
        const val GIFT_HIGH_LEVEL = 12
    }

    /**
     * Bounded to 1024 entries; offer does not block and adds nothing once the queue is full.
     */
    val queue = LinkedBlockingQueue<PublicGiftBannerEvent>(1024)

    @Synchronized
    fun size(): Int {
        return queue.size
    }

    @Synchronized
    fun clear() {
        queue.clear()
    }

    /**比较数量、连击分、相同用户id、相同礼物id、相同主播*/
    @Synchronized
    private fun isTheSameGift(source: PublicGiftBannerEvent?, target: PublicGiftBannerEvent?): Boolean {
        return source != null && target != null
                && target.count == source.count
                && target.comboScore == source.comboScore
                && target.senderUid == source.senderUid
                && target.propsItem.iGiftId == source.propsItem.iGiftId
                && target.recipientId == source.recipientId
    }

    @Synchronized
    fun addGift(msg: PublicGiftBannerEvent?): Boolean {
        if (msg != null && msg.propsItem != null) {
            var sameOne = false

            // The first match in queue order takes the new data through cloneFromNew, and the new
            // event object itself is not queued.
            for (next in queue) {
                if (isTheSameGift(msg, next)) {
                    sameOne = true
                    //拷贝新连击信息到老的
                    next.cloneFromNew(msg)
                    LogUtil.d("dq-gift", "$queueType，addGift old exist")
                    break
                }
            }

            if (!sameOne) {
                // The starting comboScore and effectLevel are saved only for events that open a
                // new entry.
                msg.initComboScore = msg.comboScore
                msg.initEffectLevel = msg.effectLevel
                queue.offer(msg)
                LogUtil.d("dq-gift", "$queueType，addGift new offer ")
            }

            // Returns true after either merging or offering; returns false when the event or its
            // propsItem is null.
            return true
        }

        return false
    }

    /**
     * 弹出头部
     */
    @Synchronized
    fun pollGiftMsg(): PublicGiftBannerEvent? {
        return queue.poll()
    }

    /**
     * 侦查头部
     */
    @Synchronized
    fun peekGiftMsg(): PublicGiftBannerEvent? {
        return queue.peek()
    }

    /**
     * 移除指定礼物消息
     */
    @Synchronized
    fun removeGiftMsg(msg: PublicGiftBannerEvent):Boolean {
        return queue.remove(msg)
    }

}
