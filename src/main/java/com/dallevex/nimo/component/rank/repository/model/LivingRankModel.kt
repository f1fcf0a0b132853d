/*
 * Fetches contribution rankings from two services: the total rank through a Retrofit service and
 * the current live rank through an NS service. The live rank response is rebuilt into the same
 * RankBean.Data.Rank entries the total rank uses, so both rankings come back in one bean shape.
 */
package com.dallevex.nimo.component.rank.repository.model

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.component.rank.repository.api.RankService
import com.dallevex.nimo.component.rank.repository.api.RankServiceNs
import com.dallevex.nimo.component.rank.repository.bean.CurrentRankBean
import com.dallevex.nimo.component.rank.repository.bean.FanCardBean
import com.dallevex.nimo.component.rank.repository.bean.RankBean
import com.dallevex.nimo.component.rank.repository.request.RankRequest
import com.dallevex.nimo.entity.transdown.UserLevelInfo
import com.calnorel.wup.nimorank.CurrentLiveRankReq
import com.calnorel.wup.nimorank.CurrentLiveRankRsp
import huya.com.network.manager.RetrofitManager
import io.reactivex.Observable

class LivingRankModel {

    fun reqContributeRank(req: RankRequest): Observable<RankBean?> {
        return RetrofitManager.get(RankService::class.java).rank(req)
            .map {
                // A response with no data or no ranks is turned into null instead of an empty
                // bean.
                if (null == it.data || null == it.data.ranks)
                    null
                else it
            }
    }

    fun reqCurrentContributeRank(req: CurrentLiveRankReq): Observable<CurrentRankBean?> {
        return NS.get(RankServiceNs::class.java)
            .retrieveCurrentLiveRank(req)
            .map {
                CurrentRankBean().also {bean->
                    transformCurrentBean(bean, it)
                }
            }
    }

    /**
     * Copies the personal info, then appends one Rank per live entry to the bean's existing rank
     * list, so calling this twice on the same bean duplicates the entries.
     */
    fun transformCurrentBean(rsp: CurrentRankBean, currentLiveRankRsp: CurrentLiveRankRsp) {
        with(rsp){
          personalInfo = currentLiveRankRsp.personalInfo
          for (item in currentLiveRankRsp.ranks) {
            val rank = RankBean.Data.Rank()

            // The fan card and level holders are always created, so they stay non-null with
            // default values when an entry lacks them.
            rank.fanCard=FanCardBean()
            rank.userLevelInfo= UserLevelInfo()

            rank.setAvatarBoxUrl(item.avatarBoxUrl )
            rank.avatarUrl= item.avatarUrl
            rank.gender= item.gender
            rank.nickName= item.nickName
            rank.userId= item.userId
            rank.rank= item.rank.toInt()
            rank.udbUserId= item.udbUserId
            rank.setConsumption( item.score.toLong())
            rank.dynamicAvatarBoxUrl= item.dynamicAvatarBoxUrl

               if(null!=item.fanCard){
                   rank.fanCard.badgeIcon=item.fanCard.badgeIcon
                   rank.fanCard.badgeName=item.fanCard.badgeName
                   rank.fanCard.level=item.fanCard.level
                   rank.fanCard.leftBadgeIconV2=item.fanCard.leftBadgeIconV2
               }

            rank.royalLevel=item.royalLevel

            // Only the level is taken from the user level info; its other fields keep their
            // defaults.
            item.userLevelInfo?.let {
                rank.userLevelInfo.level=it.level
            }

            rank.setIsMystery(item.isMystery)

            rankBean.data.ranks.add(rank)

        }
       }

    }
}
