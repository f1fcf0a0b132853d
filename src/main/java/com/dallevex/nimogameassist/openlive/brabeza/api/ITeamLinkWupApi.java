package com.dallevex.nimogameassist.openlive.brabeza.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.linkmicserverbase.AnswerTeamSytaToReq;
import com.calnorel.wup.linkmicserverbase.AnswerTeamSytaToRsp;
import com.calnorel.wup.linkmicserverbase.AskTeamSytaToReq;
import com.calnorel.wup.linkmicserverbase.AskTeamSytaToRsp;
import com.calnorel.wup.linkmicserverbase.ChangeTeamSytaToReq;
import com.calnorel.wup.linkmicserverbase.ChangeTeamSytaToRsp;
import com.calnorel.wup.linkmicserverbase.ContinueTeamSytaToReq;
import com.calnorel.wup.linkmicserverbase.ContinueTeamSytaToRsp;
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToInviteReq;
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToInviteRsp;
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToPannelReq;
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToPannelRsp;
import com.calnorel.wup.linkmicserverbase.InviteTeamSytaToReq;
import com.calnorel.wup.linkmicserverbase.InviteTeamSytaToRsp;
import com.calnorel.wup.linkmicserverbase.JoinTeamSytaToReq;
import com.calnorel.wup.linkmicserverbase.JoinTeamSytaToRsp;
import com.calnorel.wup.linkmicserverbase.QuitTeamSytaToReq;
import com.calnorel.wup.linkmicserverbase.QuitTeamSytaToRsp;
import com.calnorel.wup.linkmicserverbase.StartTeamSytaToReq;
import com.calnorel.wup.linkmicserverbase.StartTeamSytaToRsp;
import com.calnorel.wup.linkmicserverbase.TeamSytaToWaitHeartbeatReq;
import com.calnorel.wup.linkmicserverbase.TeamSytaToWaitHeartbeatRsp;

import io.reactivex.l;

/**
 * 组队pk接口
 */
@NSApi(WupProtocol.class)
public interface ITeamLinkWupApi {

    /**
     * 发起组队pk
     */
    @WupFunc(servant = "xyzui", value = "askTeamSytaTo")
    l<AskTeamSytaToRsp> askTeamSytaTo(AskTeamSytaToReq req);

    /**
     * 退出组队pk
     */
    @WupFunc(servant = "xyzui", value = "quitTeamSytaTo")
    l<QuitTeamSytaToRsp> quitTeamSytaTo(QuitTeamSytaToReq req);

    /**
     * 接受/拒绝组队连麦邀约
     */
    @WupFunc(servant = "xyzui", value = "answerTeamSytaTo")
    l<AnswerTeamSytaToRsp> answerTeamSytaTo(AnswerTeamSytaToReq req);

    /**
     * 邀请他人组队pk
     */
    @WupFunc(servant = "xyzui", value = "inviteTeamSytaTo")
    l<InviteTeamSytaToRsp> inviteTeamSytaTo(InviteTeamSytaToReq req);

    /**
     * 加入组队pk
     */
    @WupFunc(servant = "xyzui", value = "joinTeamSytaTo")
    l<JoinTeamSytaToRsp> joinTeamSytaTo(JoinTeamSytaToReq req);

    /**
     * 开启pk
     */
    @WupFunc(servant = "xyzui", value = "startTeamSytaTo")
    l<StartTeamSytaToRsp> startTeamSytaTo(StartTeamSytaToReq req);

    /**
     * 组队pk等待心跳
     */
    @WupFunc(servant = "xyzui", value = "doTeamSytaToWaitHeartbeat")
    l<TeamSytaToWaitHeartbeatRsp> doTeamSytaToWaitHeartbeat(TeamSytaToWaitHeartbeatReq req);

    /**
     * 继续组队pk
     */
    @WupFunc(servant = "xyzui", value = "continueTeamSytaTo")
    l<ContinueTeamSytaToRsp> continueTeamSytaTo(ContinueTeamSytaToReq req);

    /**
     * 切换组队pk模式
     */
    @WupFunc(servant = "xyzui", value = "changeTeamSytaTo")
    l<ChangeTeamSytaToRsp> changeTeamSytaTo(ChangeTeamSytaToReq req);

    /**
     * 获取组队pk信息
     */
    @WupFunc(servant = "xyzui", value = "getTeamSytaToPannel")
    l<GetTeamSytaToPannelRsp> getTeamSytaToPanel(GetTeamSytaToPannelReq req);

    /**
     * 获取组队pk邀请列表
     */
    @WupFunc(servant = "xyzui", value = "getTeamSytaToInviteList")
    l<GetTeamSytaToInviteRsp> getTeamSytaToInviteList(GetTeamSytaToInviteReq req);

}
