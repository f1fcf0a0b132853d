/*
 * Fetches contribution rankings from two back ends and shapes them into RankBean-based results.
 * reqContributeRank calls RankService through RetrofitManager and maps a response that lacks data
 * or a rank list to null. reqCurrentContributeRank calls RankServiceNs and converts each
 * CurrentLiveRankRsp into a new CurrentRankBean through transformCurrentBean. That method copies
 * every entry into a RankBean.Data.Rank and appends it to the bean's rank list.
 */
package com.dallevex.nimo.mine.personal.module

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.mine.personal.service.RankService
import com.dallevex.nimo.mine.personal.service.RankServiceNs
import com.dallevex.nimo.minebase.bean.CurrentRankBean
import com.dallevex.nimo.minebase.bean.FanCardBean
import com.dallevex.nimo.component.rank.repository.bean.RankBean
import com.dallevex.nimo.minebase.bean.RankRequest
import com.dallevex.nimo.minebase.bean.UserLevelInfo
import com.dallevex.nimo.minebase.service.BaseModel
import com.calnorel.wupbean.nimorank.CurrentLiveRankReq
import com.calnorel.wupbean.nimorank.CurrentLiveRankRsp

import huya.com.network.manager.RetrofitManager

import io.reactivex.Observable

class LivingRankModel : BaseModel() {


    fun reqContributeRank(req: RankRequest): Observable<RankBean?> {
        return RetrofitManager.get(RankService::class.java)
            .rank(req)
            .map{
                // A missing data object and a missing ranks list are both treated the same way.
                if (it?.data == null || it?.data?.ranks == null) {
                    null
                } else it
            }
    }

    fun reqCurrentContributeRank(req: CurrentLiveRankReq): Observable<CurrentRankBean> {
        return NS.get(RankServiceNs::class.java)
            .retrieveCurrentLiveRank(req)
            .map{
                val bean: CurrentRankBean = CurrentRankBean()
                transformCurrentBean(bean, it)
                bean
            }
    }


    /**
     * 转化数组
     */
    fun transformCurrentBean(rsp: CurrentRankBean, currentLiveRankRsp: CurrentLiveRankRsp) {
        rsp.personalInfo = currentLiveRankRsp.personalInfo
        // Entries are appended in the server's order; each rank number comes from info.rank, not
        // from its position in the list.
        for (info in currentLiveRankRsp.ranks) {
            val rank = RankBean.Data.Rank()
            // New FanCardBean and UserLevelInfo objects are attached before copying, so every rank
            // has non-null nested beans even when the server sends none.
            rank.fanCard = FanCardBean()
            rank.userLevelInfo = UserLevelInfo()
            rank.avatarBoxUrl = info.avatarBoxUrl
            rank.avatarUrl = info.avatarUrl
            rank.gender = info.gender
            rank.nickName = info.nickName
            rank.setUserId(info.userId)
            rank.setRank(info.rank.toInt())
            rank.setUdbUserId(info.udbUserId)
            rank.consumption = info.score.toLong()
            rank.dynamicAvatarBoxUrl = info.dynamicAvatarBoxUrl
            if (info.fanCard != null) {
                rank.fanCard.badgeIcon = info.fanCard.badgeIcon
                rank.fanCard.badgeName = info.fanCard.badgeName
                rank.fanCard.level = info.fanCard.level
                rank.fanCard.leftBadgeIcon = info.fanCard.leftBadgeIcon
            }
            rank.royalLevel = info.royalLevel
            // Only level is copied from the user level info; the other fields keep their
            // UserLevelInfo defaults.
            if (info.userLevelInfo != null) {
                rank.userLevelInfo.level = info.userLevelInfo.level
            }
            // Appends to the list already held by rsp, so the bean passed in must already have
            // rankBean.data.ranks created.
            rsp.rankBean.data.ranks.add(rank)
        }
    }
}
