/*
 * Holds gift-rank state that can be filled from a request response or from a pushed rank change.
 * Both setters copy the same scalar fields and build a fresh list of SimpleAnchorRankBean. Null
 * entries are skipped and null strings become "". All work runs inside runCatching, so a failure
 * part way leaves earlier fields updated and later ones unchanged.
 */
package com.dallevex.nimo.livingroom.bean

import com.calnorel.wup.nimobase.GiftRankRsp
import com.calnorel.wup.nimotransdown.GiftRankChange
import java.io.Serializable
import java.util.ArrayList

class GiftRankBean : Serializable {
    /**
     * Nullable, but starts at 0 rather than null.
     */
    var udbUserId: Long? = 0

    var roomId: Long? = 0
    var rank: Int = 0                     //排名
    var distance: Int = 0               //累计值差距
    var beforeCountdown: Int = 0       //开始 倒计时(秒)
    var afterCountdown: Int = 0        //结束 倒计时(秒)
    /**
     * Paired with beforeCountdown, and countdownEndTime is paired with afterCountdown.
     */
    var countdownStartTime: Long = 0  //开始 倒计时生效时间
    var countdownEndTime: Long = 0    //结束 倒计时生效时间
    var rankStatus: Int = 0            //排名状态
    var finishAfterCountdown: Int = 0 //结束后保持倒计时(秒)
    /**
     * 对手信息
     */
    var anchorRankList: ArrayList<SimpleAnchorRankBean>? = null


    /**
     * A null rsp leaves every field unchanged.
     */
    fun setDataFromRsp(rsp: GiftRankRsp?) {
        runCatching {
            if (rsp != null) {
                this.udbUserId = rsp.udbUserId
                this.roomId = rsp.roomId
                this.rank = rsp.rank
                this.distance = rsp.distance
                this.beforeCountdown = rsp.beforeCountdown
                this.afterCountdown = rsp.afterCountdown
                this.countdownStartTime = rsp.countdownStartTime
                this.countdownEndTime = rsp.countdownEndTime
                this.rankStatus = rsp.rankStatus
                this.finishAfterCountdown = rsp.finishAfterCountdown
                // A new list is built on each call, so the old opponent list is replaced rather
                // than merged. A null rsp.anchorRankList gives an empty list, not null.
                val list = arrayListOf<SimpleAnchorRankBean>()
                // If iteration fails, the items already added are kept, and the partial list is
                // still assigned below.
                rsp.anchorRankList?.runCatching {
                    forEach {
                        if (it != null) {
                            val item = SimpleAnchorRankBean()
                            // Null name, avatar, country and package strings become "", while
                            // avatarBoxUrl is passed through as it is.
                            item.setData(it.userId, it.udbUserId, it.nickName ?: "", it.avatarUrl
                                ?: "", it.score, it.rank, it.countryCode ?: "",
                                it.liveStatus, it.stringPackage ?: "", it.templateType
                                    , it.avatarBoxUrl
                            )
                            list.add(item)
                        }
                    }
                }
                this.anchorRankList = list
            }
        }
    }

    /**
     * Unlike setDataFromRsp, there is no null check because the parameter is non-null.
     */
    fun setDataFromDown(giftRankChange: GiftRankChange) {
        runCatching {
            this.udbUserId = giftRankChange.udbUserId
            this.roomId = giftRankChange.roomId
            this.rank = giftRankChange.rank
            this.distance = giftRankChange.distance
            this.beforeCountdown = giftRankChange.beforeCountdown
            this.afterCountdown = giftRankChange.afterCountdown
            this.countdownStartTime = giftRankChange.countdownStartTime
            this.countdownEndTime = giftRankChange.countdownEndTime
            this.rankStatus = giftRankChange.rankStatus
            this.finishAfterCountdown = giftRankChange.finishAfterCountdown
            val list = arrayListOf<SimpleAnchorRankBean>()
            giftRankChange.anchorRankList?.runCatching {
                forEach {
                    if (it != null) {
                        val item = SimpleAnchorRankBean()
                        // The last argument is always "" on this path, whereas setDataFromRsp
                        // passes each entry's avatarBoxUrl.
                        item.setData(it.userId, it.udbUserId, it.nickName ?: "", it.avatarUrl
                            ?: "", it.score, it.rank, it.countryCode ?: "",
                            it.liveStatus, it.stringPackage ?: "", it.templateType,""
                        )
                        list.add(item)
                    }
                }
            }
            // Replaces any previous list, even when giftRankChange.anchorRankList is null, in
            // which case the list is empty.
            this.anchorRankList = list

        }
    }
}
