/*
 * Sorts incoming gift banner events into three queues (the sender's own gifts, gifts at or above
 * GIFT_LEVEL_LINE, and all other gifts) and hands them out to two display channels. addGiftToQueue
 * picks the queue, and a high-level gift also purges its matching entries from the common queue.
 * The first channel polls in the fixed order self, high-level, common. The second channel only
 * peeks the high-level head, so that entry stays queued until the first channel takes it. All
 * shared state is the three queues held by this singleton.
 */
package com.dallevex.nimo.giftbanner

import com.dallevex.nimo.gift.api.info.PublicGiftBannerEvent
import com.dallevex.nimo.login.manager.UserMgr

object GiftBannerEventManager{

    private val mSelfGiftMsgQueue = GiftMsgQueue(GiftMsgQueue.GIFT_MYSELF)
    /**高等级礼物专栏队列**/
    private val mHighLevelGiftMsgQueue = GiftMsgQueue(GiftMsgQueue.GIFT_HIGH_LEVEL)
    /** 普通用户礼物专栏队列 **/
    private val mUserGiftMsgQueue = GiftMsgQueue(GiftMsgQueue.GIFT_USER_COMMON)

    /**
     * Effect-level threshold: a level of 4 or more goes to the high-level queue, 3 or less to the
     * common queue.
     */
    private val GIFT_LEVEL_LINE = 4


    private fun getGiftBannerQueueSize(): Int {
        var msgQueueSize = 0
        //普通用户礼物
        msgQueueSize += mUserGiftMsgQueue.size()
        //高等级礼物
        msgQueueSize += mHighLevelGiftMsgQueue.size()
        //自己的礼物
        msgQueueSize += mSelfGiftMsgQueue.size()
        return msgQueueSize
    }

    /**
     * 是否是自己的礼物
     */
    private fun isMyselfGift(giftSendUserUid: Long): Boolean {
        val mUserInfo = UserMgr.getInstance().getUserInfo()
        val mLogged = UserMgr.getInstance().isLogged()
        // True only when a user is logged in and has a non-null udbUserId equal to the sender uid.
        return mLogged && mUserInfo != null && mUserInfo.udbUserId != null && mUserInfo.udbUserId!! == giftSendUserUid
    }

    /**只比较数量、相同用户id、相同礼物id、相同主播*/
    private fun isTheSameGift(source: PublicGiftBannerEvent?, target: PublicGiftBannerEvent?): Boolean {
        return target != null && source != null
                && target.senderUid == source.senderUid
                && target.count == source.count
                && target.propsItem.iGiftId == source.propsItem.iGiftId
                && target.recipientId == source.recipientId
    }

    private fun removeLowLevelGiftMsg(msg: PublicGiftBannerEvent?) {

        val queueSize = mUserGiftMsgQueue.size()

        if (queueSize > 0 && msg != null) {
            // Matches are gathered first and removed afterwards, so the queue is not changed while
            // it is being iterated.
            val sameList: MutableList<PublicGiftBannerEvent> = ArrayList()
            mUserGiftMsgQueue.queue.forEach{ gift ->
                if(isTheSameGift(gift,msg)){
                    sameList.add(gift)
                }
            }
            if(sameList.size>0){
                for(item in sameList){
                    mUserGiftMsgQueue.removeGiftMsg(item)
                }
            }
        }
    }

    fun addGiftToQueue(msg: PublicGiftBannerEvent?) {
        msg?.let {
            // Own gifts go to the self queue whatever their effect level.
            if (isMyselfGift(msg.senderUid)) {
                mSelfGiftMsgQueue.addGift(msg)
            } else if (msg.effectLevel >= GIFT_LEVEL_LINE) {
                mHighLevelGiftMsgQueue.addGift(msg)
                try {
                    // Any exception from the purge is swallowed, and the high-level gift stays
                    // added either way.
                    removeLowLevelGiftMsg(msg)
                } catch (e: Exception) {
                }
            } else {
                mUserGiftMsgQueue.addGift(msg)
            }
        }
    }

    fun clearQueue() {
        mUserGiftMsgQueue.clear()
        mHighLevelGiftMsgQueue.clear()
        mSelfGiftMsgQueue.clear()
    }

    fun isEmpty() : Boolean {
        return getGiftBannerQueueSize()==0
    }

    fun pollFirstChannelNextGiftMsg(): PublicGiftBannerEvent? {
        var nextGitmMsg: PublicGiftBannerEvent? = null
        if (mSelfGiftMsgQueue.size() > 0) {
            nextGitmMsg = mSelfGiftMsgQueue.pollGiftMsg()
        } else if(mHighLevelGiftMsgQueue.size() > 0) {
            nextGitmMsg = mHighLevelGiftMsgQueue.pollGiftMsg()
        } else if(mUserGiftMsgQueue.size() > 0) {
            nextGitmMsg = mUserGiftMsgQueue.pollGiftMsg()
        }

        return nextGitmMsg
    }

    fun pollSecondChannelNextGiftMsg(): PublicGiftBannerEvent? {
        var nextGitmMsg: PublicGiftBannerEvent? = null
        val selfCount = mSelfGiftMsgQueue.size()
        val hightLevelCount = mHighLevelGiftMsgQueue.size()
        val userCount = mUserGiftMsgQueue.size()

        // Own gifts go out on this channel only when both other queues are empty. For example,
        // self 1, high 0 and common 2 polls the common queue and leaves the own gift waiting.
        if(selfCount>0 && hightLevelCount==0&& userCount==0){
            nextGitmMsg = mSelfGiftMsgQueue.pollGiftMsg()
        }else if(hightLevelCount>0){
            //高等级礼物这里只peek，不移除队列
            nextGitmMsg = mHighLevelGiftMsgQueue.peekGiftMsg()
        }else if (userCount > 0) {
            nextGitmMsg = mUserGiftMsgQueue.pollGiftMsg()
        }
        return nextGitmMsg
    }
}
