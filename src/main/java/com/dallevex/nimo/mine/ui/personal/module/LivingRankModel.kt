/*
 * Fetches contribution rankings and shapes them into RankBean data for the personal page.
 * reqContributeRank goes through Retrofit and passes the response on only when it carries rank
 * data. reqCurrentContributeRank goes through NS and converts each CurrentLiveRankRsp into a new
 * CurrentRankBean via transformCurrentBean.
 */
package com.dallevex.nimo.mine.ui.personal.module

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.component.rank.repository.bean.FanCardBean
import com.dallevex.nimo.component.rank.repository.bean.RankBean
import com.dallevex.nimo.entity.transdown.UserLevelInfo
import com.dallevex.nimo.mine.ui.personal.bean.CurrentRankBean
import com.dallevex.nimo.repository.rank.request.RankRequest
import com.calnorel.wup.nimorank.CurrentLiveRankReq
import com.calnorel.wup.nimorank.CurrentLiveRankRsp

import huya.com.network.manager.RetrofitManager

import io.reactivex.Observable

class LivingRankModel {

    fun reqContributeRank(req: RankRequest): Observable<RankBean?> {
        return RetrofitManager.get(RankService::class.java).rank(req).map {
            // A response with no data or no ranks list is mapped to null instead of an empty bean.
            if (it.data == null || it.data.ranks == null) {
                null
            } else {
                it
            }
        }
    }

    fun reqCurrentContributeRank(req: CurrentLiveRankReq): Observable<CurrentRankBean?> {
        return NS.get(RankServiceNs::class.java).retrieveCurrentLiveRank(req)
            .map {
                // A fresh bean for each emission, so ranks from earlier responses never accumulate
                // here.
                val currentRankBean = CurrentRankBean()
                transformCurrentBean(currentRankBean, it)
                currentRankBean
            }
    }

    /**
     * transform RankRsp to rankBean
     */
    fun transformCurrentBean(rsp: CurrentRankBean, currentLiveRankRsp: CurrentLiveRankRsp) {
        // Copies the personal info, then builds one Rank per entry in ranks; fanCard and
        // userLevelInfo are always created, so they are non-null even when the source lacks them.
        rsp.personalInfo = currentLiveRankRsp.personalInfo
        for (userRankInfo in currentLiveRankRsp.ranks) {
            val rank = RankBean.Data.Rank()
            rank.fanCard = FanCardBean()
            rank.userLevelInfo = UserLevelInfo()
            rank.avatarBoxUrl = userRankInfo.avatarBoxUrl
            rank.avatarUrl = userRankInfo.avatarUrl
            rank.gender = userRankInfo.gender
            rank.nickName = userRankInfo.nickName
            rank.userId = userRankInfo.userId
            // rank is converted to Int, and score becomes the Long consumption below.
            rank.rank =userRankInfo.rank.toInt()
            rank.udbUserId = userRankInfo.udbUserId
            rank.consumption = userRankInfo.score.toLong()
            rank.dynamicAvatarBoxUrl = userRankInfo.dynamicAvatarBoxUrl

            if (userRankInfo.fanCard != null) {
                rank.fanCard.badgeIcon = userRankInfo.fanCard.badgeIcon
                rank.fanCard.badgeName = userRankInfo.fanCard.badgeName
                rank.fanCard.level = userRankInfo.fanCard.level
                rank.fanCard.leftBadgeIconV2 = userRankInfo.fanCard.leftBadgeIconV2
            }
            rank.royalLevel = userRankInfo.royalLevel

            val userLevelObject = userRankInfo.userLevelInfo
            if (userLevelObject != null) {
                rank.userLevelInfo.level = userLevelObject.level
            }
            // Appends rather than replaces, so calling this twice on the same bean duplicates
            // entries.
            rsp.rankBean.data.ranks.add(rank)
        }
    }
}
