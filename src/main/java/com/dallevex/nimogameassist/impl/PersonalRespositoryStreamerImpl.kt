/*
 * Bridges personal-page requests to the follow, unfollow, relation and login services for the
 * streamer app. Follow and unfollow run the FollowMgr network call for the logged-in user and map
 * the response to a FollowResult marked successful with response code 0, which they hand to the
 * caller's consumer. On any error the exception is printed and the consumer gets failedResult
 * instead. getRelationShipAndFanCount builds a request with the network base parameters and
 * returns an Observable the caller must subscribe to.
 */
package com.dallevex.nimogameassist.impl

import androidx.annotation.Keep
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.IPersonalRepository
import com.dallevex.nimo.baseapi.api.BaseFeatureApi
import com.dallevex.nimo.entity.OpenType
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.minebase.bean.FollowResult
import com.dallevex.nimo.user_card.mvvm.FollowMgr
import com.dallevex.nimogameassist.relation.NsRelationApi
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountReq
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@Keep
class PersonalRespositoryStreamerImpl : BaseFeatureApi(), IPersonalRepository {
    override fun thirdLogin(openType: OpenType): Observable<ThirdLoginResult> {
        return ThirdLoginUtil.getInstance().login(openType)
    }

    /**
     * The consumer is called after followAnchorNs emits. Errors are printed and the consumer
     * receives an unsuccessful result. The caller can cancel through the returned Disposable.
     */
    override fun followAnchor(anchorId: Long, playerUid: Long, currentIndex: Int, from: String?, consumer: Consumer<FollowResult>?): Disposable {
        // The current user's id is read from UserMgr at call time, and currentIndex is not used.
        return FollowMgr.followAnchorNs(anchorId, UserMgr.getInstance().userUdbId, playerUid
                , from).flatMap {
            val followResult = FollowResult()
            followResult.setAnchorId(anchorId)
            followResult.setSuccess(true)
            // The relationship is copied from the follow response, whereas unfollow always sets 0.
            followResult.setRelationShip(it.relationship)
            followResult.setResponseCode(0)
            return@flatMap Observable.just(followResult)
        }.subscribe({
            consumer?.accept(it)
        }, {
            it.printStackTrace()
            consumer?.accept(failedResult(anchorId))
        })
    }

    override fun unFollowAnchor(anchorId: Long, currentIndex: Int, from: String?, callback: Consumer<FollowResult>): Disposable {
        // Follows the same shape as followAnchor, but there is no playerUid and the relationship
        // is fixed at 0 instead of taken from the response.
        return FollowMgr.unFollowAnchorNs(anchorId, UserMgr.getInstance().userUdbId, from).flatMap {
            val followResult = FollowResult()
            followResult.setAnchorId(anchorId)
            followResult.setSuccess(true)
            followResult.setRelationShip(0)
            followResult.setResponseCode(0)
            return@flatMap Observable.just(followResult)
        }.subscribe({
            callback?.accept(it)
        }, {
            it.printStackTrace()
            callback?.accept(failedResult(anchorId))
        })
    }

    /**
     * Sets only the anchor id and success false; relationship and response code keep whatever a
     * new FollowResult starts with.
     */
    private fun failedResult(anchorId: Long): FollowResult {
        val followResult = FollowResult()
        followResult.setAnchorId(anchorId)
        followResult.setSuccess(false)
        return followResult
    }

    override fun invalidAnchorId(anchorId: Long): Boolean {
        return false
    }

    override fun reportLike(anchorId: Long?, currentIndex: Int) {
        // Reports the like under a fixed event key with the current user's id, and a null anchorId
        // is passed through unchanged.
        PersonalDataReport.likeReport("usr/click/post/like", anchorId, currentIndex, UserMgr.getInstance().userUdbId)
    }

    override fun getLivingRoomFrom(): String {
        return ""
    }

    override fun getRelationShipAndFanCount(anchorId: Long): Observable<GetRelationShipAndFanCountRsp> {
        val request = GetRelationShipAndFanCountReq()
        request.anchorId = anchorId
        // The base parameters are read from NetworkCoreManager when the request is built, not when
        // the Observable is subscribed.
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        // subscribeOn runs the call on the IO scheduler and observeOn delivers results on the
        // Android main thread, so subscribers can update UI directly.
        return NS.get(NsRelationApi.INewRelationApi::class.java).getRelationShipAndFanCount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
