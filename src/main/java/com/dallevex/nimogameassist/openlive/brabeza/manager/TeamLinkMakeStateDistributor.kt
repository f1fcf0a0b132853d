/*
 * Routes team link-mic notices from HandlerMessage into TeamLinkManager. After register subscribes
 * this object for the nine notice classes, handlerPacket matches each incoming notice by its type.
 * Most notices are forwarded to TeamLinkManager.eventDispatcher with their fields unpacked, but
 * seat notices go through handleTeamSytaToSeatChange. That method stores both teams' sorted seat
 * data in linkMemberDataManager first. It then derives the team state, my own link state, my
 * member type and the link mode from that data, and finally publishes a seat-change event.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.linkmicserverbase.TeamSytaToAnswerNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToDisbandNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteResultNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToLeaderMatchNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToQuitNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToSeatNotice

class TeamLinkMakeStateDistributor : IDistribute {

    companion object {
        const val TAG = "TeamLinkMakeState"
    }

    /**
     * Subscribes this instance for each notice class that handlerPacket matches, so this list and
     * the when branches must be kept in step whenever a notice type is added.
     */
    fun register(){
        HandlerMessage.register(TeamSytaToAskNotice::class.java,this)
        HandlerMessage.register(TeamSytaToAnswerNotice::class.java,this)
        HandlerMessage.register(TeamSytaToLeaderMatchNotice::class.java,this)
        HandlerMessage.register(TeamSytaToInviteNotice::class.java,this)
        HandlerMessage.register(TeamSytaToInviteResultNotice::class.java,this)
        HandlerMessage.register(TeamSytaToSeatNotice::class.java,this)
        HandlerMessage.register(TeamSytaToQuitNotice::class.java,this)
        HandlerMessage.register(TeamSytaToDisbandNotice::class.java,this)
        HandlerMessage.register(TeamSytaToChangeNotice::class.java, this)
    }

    /**
     * Detaches this instance from HandlerMessage in one call rather than class by class.
     */
    fun unRegister(){
        HandlerMessage.unrgister(this)
    }

    /**
     * A null notice is dropped before anything is logged; a non-null notice of a type with no
     * branch below is logged and then ignored.
     */
    override fun handlerPacket(uri: Long, notice: Any?, result: Result?) {
        if (notice == null) {
            return
        }
        KLog.info(TAG,"handlerPacket $uri : $notice")
        when(notice){
            //单人收到组队邀请
            is TeamSytaToAskNotice -> {
                TeamLinkManager.eventDispatcher.noticeTeamLeaderInviteReceive(notice)
            }
            //单人收到组队邀请的回复
            is TeamSytaToAnswerNotice -> {
                // A missing invitee info yields an empty nickname, and only iApprove equal to 1
                // counts as approval, so 0 or any other value is reported as a refusal.
                TeamLinkManager.eventDispatcher
                    .noticeTeamLeaderInviteResult(notice.lInviteeUID, notice.tInviteeInfo?.sNickName ?: "", notice.iApprove == 1)
            }
            //队长匹配到队长
            is TeamSytaToLeaderMatchNotice -> {
                TeamLinkManager.eventDispatcher
                    .noticeTeamLeaderMatch(notice.lFromTeamLeaderUID, notice.lToTeamLeaderUID)
            }
            //队员收到组队邀请
            is TeamSytaToInviteNotice -> {
                TeamLinkManager.eventDispatcher.noticeTeamMemberInviterReceive(notice)
            }
            //队员收到组队邀请的回复
            is TeamSytaToInviteResultNotice -> {
                TeamLinkManager.eventDispatcher
                    .noticeTeamMemberInviteResult(notice.lInviteeUID, notice.tInviteeInfo?.sNickName ?: "", notice.iApprove == 1)
            }
            //收到改变模式邀请
            is TeamSytaToChangeNotice -> {
                // One notice class carries both the request and its reply: iIsResponse equal to 1
                // marks a reply, and every other value is treated as an incoming request.
                if (notice.iIsResponse == 1) {
                    TeamLinkManager.eventDispatcher.noticeTeamModeAskChangeResult(notice)
                } else {
                    TeamLinkManager.eventDispatcher.noticeTeamModeAskChangeReceive(notice)
                }
            }
            //队伍有人上下麦了
            is TeamSytaToSeatNotice -> {
                // Seat notices are not forwarded directly; they rebuild the cached team data and
                // every state derived from it.
                handleTeamSytaToSeatChange(notice.tSelfData,notice.tOtherData)
            }
            //收到队员离开队伍
            is TeamSytaToQuitNotice -> {
                TeamLinkManager.eventDispatcher
                    .noticeTeamMemberQuit(notice.lMemberUID, notice.sMemberNickname)
            }
            //收到解散队伍消息
            is TeamSytaToDisbandNotice -> {
                TeamLinkManager.eventDispatcher
                    .noticeTeamDisband(notice.lDisbandUID, notice.sDisbandNickName)
            }
        }
    }

    /**
     * The order of steps matters: seat data must be stored before any count or member lookup
     * below, because linkMemberDataManager reads only its stored copy, and the team state is set
     * before my own link state, which reads TeamLinkManager.linkState.
     */
    fun handleTeamSytaToSeatChange(myTeamInfoData: TeamSytaToInfoData?, otherTeamInfoData: TeamSytaToInfoData?){
        // An own team that is null or has an empty member list means this user has left, so all
        // team data is cleared and no state or mode is changed.
        if (!isTeamExist(myTeamInfoData)){
            //我的队伍数据为空，已退出队伍
            KLog.info(TAG,"already quit team")
            TeamLinkManager.clearTeamData()
            return
        }
        // Sorts the member lists in place by seat index before they are stored, so later readers
        // and the seat-change event see members in seat order.
        myTeamInfoData?.vData?.sortBy { it.iMemberIndex }
        otherTeamInfoData?.vData?.sortBy { it.iMemberIndex }
        //保存队伍数据
        TeamLinkManager.linkMemberDataManager.setTeamSeatData(myTeamInfoData, otherTeamInfoData)
        //设置队伍状态
        val selfTeamStatus = myTeamInfoData?.iTeamMemberStatus
        when (selfTeamStatus) {
            0 -> {
                // Example: one active member in my team and none in the other gives a joining
                // count of 1, so the state is MAKING; only when nobody is active does it fall back
                // to NONE.
                if (TeamLinkManager.linkMemberDataManager.getJoiningUserCount() > 0){
                    TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.MAKING)
                }else{
                    TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.NONE)
                }
            }
            1 -> {
                //组队中状态，判断组队成功和组队中
                if (otherTeamInfoData != null && otherTeamInfoData.iTeamMemberStatus == 1) {
                    if (TeamLinkManager.linkMemberDataManager.getSelfTeamUserCount() == TeamLinkManager.linkMemberDataManager.getOtherTeamUserCount()){
                        TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.MAKING_SUCCESS)
                    }else{
                        TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.MAKING)
                    }
                } else {
                    TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.MAKING)
                }
            }
            2 -> {
                //准备中
                TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.READY)
            }
            3 -> {
                //PK中
                TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.PK)
            }
            4 ->{
                //准备等待中
                TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.CONTINUE_WAIT_PK)
            }
            else -> {
                //空闲中
                TeamLinkManager.linkStateManager.changeLinkState(TeamLinkState.NONE)
            }
        }
        //设置我的连麦状态
        when(TeamLinkManager.linkMemberDataManager.getMyMemberStatus()){
            0 -> {
                //未连麦
                TeamLinkManager.linkStateManager.changeMyLinkState(TeamLinkState.NONE)
            }
            1 ->
                //连麦中
                if (TeamLinkManager.linkState == TeamLinkState.MAKING_SUCCESS){
                    TeamLinkManager.linkStateManager.changeMyLinkState(TeamLinkState.MAKING_SUCCESS)
                }else{
                    TeamLinkManager.linkStateManager.changeMyLinkState(TeamLinkState.MAKING)
                }
            2 ->  TeamLinkManager.linkStateManager.changeMyLinkState(TeamLinkState.READY)
            3 ->  TeamLinkManager.linkStateManager.changeMyLinkState(TeamLinkState.PK)
            //准备等待中
            4 ->  TeamLinkManager.linkStateManager.changeMyLinkState(TeamLinkState.CONTINUE_WAIT_PK)

            else -> TeamLinkManager.linkStateManager.changeMyLinkState(TeamLinkState.NONE)
        }
        //设置我的连麦类型
        when(TeamLinkManager.linkMemberDataManager.getMyMemberType()){
            1 -> TeamLinkManager.linkStateManager.changeMyTeamMemberType(TeamMemberType.TEAM_LEADER)
            2 -> TeamLinkManager.linkStateManager.changeMyTeamMemberType(TeamMemberType.TEAM_MEMBER)
            else -> TeamLinkManager.linkStateManager.changeMyTeamMemberType(TeamMemberType.NONE)
        }
        //设置连麦模式
        TeamLinkManager.linkStateManager.changeLinkMode(
            if (myTeamInfoData?.iTeamSytaToMode == 3)
                TeamLinkMode.K3V3
            else
                TeamLinkMode.K2V2
        )
        //通知外部队伍变化
        if (myTeamInfoData != null && otherTeamInfoData != null){
            // The event fires only when both teams are present; with no opposing team the states
            // and the link mode (K3V3 only for mode 3, K2V2 otherwise) are still updated, but
            // listeners get no seat-change notice.
            TeamLinkManager.eventDispatcher.noticeTeamSeatChange(myTeamInfoData,otherTeamInfoData)
        }
    }


    /**
     * A missing container, a missing member list and an empty member list all count alike as no
     * team.
     */
    private fun isTeamExist(myTeamInfoData: TeamSytaToInfoData?): Boolean{
        return myTeamInfoData?.vData != null && myTeamInfoData.vData.isNotEmpty()
    }


    /**
     * Returns the same priority 0 for every class name.
     */
    override fun priority(classFullName: String?): Int {
        return 0
    }
}
