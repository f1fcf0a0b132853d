/*
 * Fetches team-link candidate lists (keyword search, online users, invite list) and the team panel
 * data from remote services, and publishes the results through the LiveData fields the UI
 * observes. Each request goes through IoToMainTransformer.create() before subscribing, and each
 * subscription is handed to addDisposable. The three private converters turn a response into
 * MultiLinkUserInfo entries and flag users that TeamLinkManager.inviteManager already reports as
 * invited or as members, so the flags reflect that manager's state when the response arrives. On
 * failure the list LiveData is set to null, so observers must tell null (failed) apart from an
 * empty list (no results).
 */
package com.dallevex.nimogameassist.openlive.brabeza.viewmodel

import androidx.lifecycle.MutableLiveData
import app.log2.Logger2
import com.dallevex.mtp.hyns.NS
import com.dallevex.mtp.utils.FP
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.core.util.IoToMainTransformer
import com.dallevex.nimogameassist.multi_sytato.api.IMultiLinkWupApi
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToOnlineRsp
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToSearchRsp
import com.dallevex.nimogameassist.openlive.brabeza.api.ITeamLinkWupApi
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToInviteReq
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToInviteRsp
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToPannelReq
import com.calnorel.wup.linkmicserverbase.SytaToOnlineReq
import com.calnorel.wup.linkmicserverbase.SytaToSearchReq
import com.calnorel.wup.pkbase.PKRankInfo

class TeamLinkInviteViewModel : BaseViewModel() {
    private val tag: String = "TeamLinkInviteViewModel"
    /**
     * Guards loadInviteList against overlapping requests; it is set before subscribing and cleared
     * in both the success and error callbacks.
     */
    private var loadingInvite: Boolean = false
    val searchResult = MutableLiveData<ArrayList<MultiLinkUserInfo>>()
    val onlineUsers = MutableLiveData<ArrayList<MultiLinkUserInfo>>()
    val inviteUsers = MutableLiveData<ArrayList<MultiLinkUserInfo>>()
    val inviteType = MutableLiveData<Int>()
    val inviteTypes = MutableLiveData<ArrayList<Int>>()
    val randomPkTips = MutableLiveData<String>()
    val pkTips = MutableLiveData<String>()
    val tips = MutableLiveData<String>()
    val pkRankInfo = MutableLiveData<PKRankInfo>()


    /**
     * An empty vUsers yields an empty list rather than null, so a search with no hits still
     * publishes a list.
     */
    private fun toSearchResults(rsp: SytaToSearchRsp): ArrayList<MultiLinkUserInfo> {
        val users: ArrayList<MultiLinkUserInfo> = ArrayList()
        if (FP.empty(rsp.vUsers)) {
            return users
        }
        for (info in rsp.vUsers) {
            val sytaToUserInfo = MultiLinkUserInfo(info)
            val uid = sytaToUserInfo.userInfo.uid
            val inviteManager = TeamLinkManager.inviteManager
            // inviteStatus 1 marks a user who is already invited or already in the team; other
            // users keep the default status that MultiLinkUserInfo gives them.
            if (inviteManager.isInvited(uid) || inviteManager.isMember(uid)) {
                sytaToUserInfo.inviteStatus = 1
            }
            users.add(sytaToUserInfo)
        }
        return users
    }

    /**
     * Same conversion and flagging as toSearchResults, but it reads vInfo from the invite-list
     * response.
     */
    private fun toInviteUsers(rsp: GetTeamSytaToInviteRsp): ArrayList<MultiLinkUserInfo> {
        val users: ArrayList<MultiLinkUserInfo> = ArrayList()
        if (FP.empty(rsp.vInfo)) {
            return users
        }
        for (info in rsp.vInfo) {
            val sytaToUserInfo = MultiLinkUserInfo(info)
            val uid = sytaToUserInfo.userInfo.uid
            val inviteManager = TeamLinkManager.inviteManager
            if (inviteManager.isInvited(uid) || inviteManager.isMember(uid)) {
                sytaToUserInfo.inviteStatus = 1
            }
            users.add(sytaToUserInfo)
        }
        return users
    }

    /**
     * Same conversion and flagging for the online-user response's vUsers.
     */
    private fun toOnlineUsers(rsp: SytaToOnlineRsp): ArrayList<MultiLinkUserInfo> {
        val users: ArrayList<MultiLinkUserInfo> = ArrayList()
        if (FP.empty(rsp.vUsers)) {
            return users
        }

        for (info in rsp.vUsers) {
            val sytaToUserInfo = MultiLinkUserInfo(info)
            val uid = sytaToUserInfo.userInfo.uid
            val inviteManager = TeamLinkManager.inviteManager
            if (inviteManager.isInvited(uid) || inviteManager.isMember(uid)) {
                sytaToUserInfo.inviteStatus = 1
            }
            users.add(sytaToUserInfo)
        }
        return users
    }

    /**
     * The lock covers only building the request and subscribing; the callbacks that write
     * searchResult run later, outside it.
     */
    @Synchronized
    fun searchUsers(key: String, mode: Int) {
        val request = SytaToSearchReq()
        request.tUser = TAFUserInfoApi.getUserId()
        request.sKeyword = key
        request.iIsBrabeZa = 1
        request.iTeamMode = mode
        // The request asks the server for at most 6 matches.
        request.iMaxSytaToNum = 6
        val requestObservable = NS.get(IMultiLinkWupApi::class.java).sytaToSearch(request).map { sytaToSearchRsp: SytaToSearchRsp -> toSearchResults(sytaToSearchRsp) }
            .compose(IoToMainTransformer.create())
        // A failure publishes null rather than an empty list, so the UI can tell an error apart
        // from zero results.
        addDisposable(requestObservable.subscribe({ sytaToUserInfos -> searchResult.value = sytaToUserInfos }) { searchResult.value = null })
    }

    fun loadTeamSytaToPanel() {
        val request = GetTeamSytaToPannelReq()
        request.tUser = TAFUserInfoApi.getUserId()
        request.iNeedOtherSide = 1
        val observable = NS.get(ITeamLinkWupApi::class.java).getTeamSytaToPanel(request).compose(
            IoToMainTransformer.create()
        )
        addDisposable(observable.subscribe({ rsp ->
            if (rsp == null || rsp.iCode != 0) {
                return@subscribe
            }
            // Seat state is updated before any tip text is published.
            TeamLinkManager.seatManager.handleSeatChange(rsp.tSelfData, rsp.tOtherData, null)
            // Every tip is followed by two spaces, so ["a", "b"] becomes "a  b  " with trailing
            // spaces, and an empty list gives "".
            val builder = StringBuilder("")
            val size = rsp.vTips.size
            for (i in 0 until size) {
                builder.append(rsp.vTips[i])
                builder.append("  ")
            }
            tips.value = builder.toString()
            // The builder is reused for the next section, so it must be cleared here, or the PK
            // tips would begin with the general tips.
            builder.clear()
            val pkTipCount = rsp.vPKTips.size
            for (i in 0 until pkTipCount) {
                builder.append(rsp.vPKTips[i])
                builder.append("  ")
            }
            pkTips.value = builder.toString()
            builder.clear()
            val randomPkTipCount = rsp.vRandomPKTips.size
            for (i in 0 until randomPkTipCount) {
                builder.append(rsp.vRandomPKTips[i])
                builder.append("  ")
            }
            randomPkTips.value = builder.toString()
            inviteTypes.value = rsp.vInviteTypes
            pkRankInfo.setValue(rsp.tPKRankInfo)
        }, { throwable ->
            Logger2.error(tag, "requestTeamMemberList error: " + throwable.message)
            // On error only pkRankInfo is reset; tips, pkTips, randomPkTips and inviteTypes keep
            // their earlier values.
            pkRankInfo.setValue(null)
        }))
    }

    fun loadInviteList(mode: Int) {
        // A call made while a load is still running is dropped, even if it asks for a different
        // mode.
        if (loadingInvite) {
            return
        }
        val request = GetTeamSytaToInviteReq()
        request.tUser = TAFUserInfoApi.getUserId()
        request.iInviteType = mode
        loadingInvite = true
        val requestObservable = NS.get(ITeamLinkWupApi::class.java).getTeamSytaToInviteList(request).map { rsp: GetTeamSytaToInviteRsp ->
            toInviteUsers(
                rsp
            )
        }
            .compose(IoToMainTransformer.create()).subscribe({ rsp ->
                inviteUsers.value = rsp
                // inviteType changes only on success, so it names the mode of the last list that
                // actually loaded.
                inviteType.value = mode
                loadingInvite = false
            }) { e ->
                Logger2.error(tag, "loadUserList error: " + e.message)
                inviteUsers.value = null
                loadingInvite = false
            }
        addDisposable(requestObservable)
    }

    @Synchronized
    fun loadOnlineUsers(isRankPk: Boolean) {
        val request = SytaToOnlineReq()
        request.iIsRankPK = if (isRankPk) 1 else 0
        request.tUser = TAFUserInfoApi.getUserId()
        // The request asks the server for at most 2 online users.
        request.iMaxSytaToNum = 2
        OnlineUserWrapper()

        val requestObservable =
            NS.get(IMultiLinkWupApi::class.java).sytaToOnline(request)
                .map { sytaToOnlineRsp: SytaToOnlineRsp -> toOnlineUsers(sytaToOnlineRsp) }
                .compose(IoToMainTransformer.create())
        // As with search, a failure publishes null rather than an empty list.
        addDisposable(requestObservable.subscribe({ sytaToUserInfos -> onlineUsers.value = sytaToUserInfos }) { onlineUsers.value = null })
    }
}
