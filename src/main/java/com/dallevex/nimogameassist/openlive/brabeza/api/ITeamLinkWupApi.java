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

import io.reactivex.Observable;

/**
 * 组队pk接口
 */
@NSApi(WupProtocol.class)
public interface ITeamLinkWupApi {

    /**
     * 发起组队pk
     */
    @WupFunc(servant = "xyzui", value = "askTeamSytaTo")
    Observable<AskTeamSytaToRsp> askTeamSytaTo(AskTeamSytaToReq req);

    /**
     * 退出组队pk
     */
    @WupFunc(servant = "xyzui", value = "quitTeamSytaTo")
    Observable<QuitTeamSytaToRsp> quitTeamSytaTo(QuitTeamSytaToReq req);

    /**
     * 接受/拒绝组队连麦邀约
     */
    @WupFunc(servant = "xyzui", value = "answerTeamSytaTo")
    Observable<AnswerTeamSytaToRsp> answerTeamSytaTo(AnswerTeamSytaToReq req);

    /**
     * 邀请他人组队pk
     */
    @WupFunc(servant = "xyzui", value = "inviteTeamSytaTo")
    Observable<InviteTeamSytaToRsp> inviteTeamSytaTo(InviteTeamSytaToReq req);

    /**
     * 加入组队pk
     */
    @WupFunc(servant = "xyzui", value = "joinTeamSytaTo")
    Observable<JoinTeamSytaToRsp> joinTeamSytaTo(JoinTeamSytaToReq req);

    /**
     * 开启pk
     */
    @WupFunc(servant = "xyzui", value = "startTeamSytaTo")
    Observable<StartTeamSytaToRsp> startTeamSytaTo(StartTeamSytaToReq req);

    /**
     * 组队pk等待心跳
     */
    @WupFunc(servant = "xyzui", value = "doTeamSytaToWaitHeartbeat")
    Observable<TeamSytaToWaitHeartbeatRsp> doTeamSytaToWaitHeartbeat(TeamSytaToWaitHeartbeatReq req);

    /**
     * 继续组队pk
     */
    @WupFunc(servant = "xyzui", value = "continueTeamSytaTo")
    Observable<ContinueTeamSytaToRsp> continueTeamSytaTo(ContinueTeamSytaToReq req);

    /**
     * 切换组队pk模式
     */
    @WupFunc(servant = "xyzui", value = "changeTeamSytaTo")
    Observable<ChangeTeamSytaToRsp> changeTeamSytaTo(ChangeTeamSytaToReq req);

    /**
     * 获取组队pk信息
     */
    @WupFunc(servant = "xyzui", value = "getTeamSytaToPannel")
    Observable<GetTeamSytaToPannelRsp> getTeamSytaToPanel(GetTeamSytaToPannelReq req);

    /**
     * 获取组队pk邀请列表
     */
    @WupFunc(servant = "xyzui", value = "getTeamSytaToInviteList")
    Observable<GetTeamSytaToInviteRsp> getTeamSytaToInviteList(GetTeamSytaToInviteReq req);

}
