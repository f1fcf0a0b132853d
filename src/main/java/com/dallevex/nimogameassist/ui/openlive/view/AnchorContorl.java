/*
 * Handles the messages for linking two live anchors when the room is in portrait mode: incoming
 * invites, invite responses and results, answers from the invite dialog, cancellations, link
 * changes and local exit requests. The constructor registers the instance with HandlerMessage,
 * which then delivers each registered message type to handlerPacket; destory removes the
 * registration. handlerPacket drops every message unless the room is portrait and the media SDK
 * helper is alive, then routes each type to its own handler. The handlers move the SDK helper
 * between anchor and audience roles, bind or unbind the peer on the anchor mic slot, switch
 * encoder settings and rejoin mic channels. They share the invite dialog reference, the last
 * processed link-change key and the push addresses from the begin-live parameters.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

import android.content.Context;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.entity.transdown.MicroNotifyUserRsp;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.manager.MediaSDKManager;
import com.dallevex.nimogameassist.agora.model.JoinRoomParam;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.sytato.BaseUsersSytaToInviteDialog;
import com.dallevex.nimogameassist.dialog.sytato.UsersSytaToInviteDialog;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoRsp;
import com.calnorel.wup.nimobase.InvitePresenterRsp;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;
import com.calnorel.wup.nimobase.NoticePresenterCancelInvite;
import com.calnorel.wup.nimobase.NoticePresenterInviteResult;
import com.calnorel.wup.nimobase.NoticePresenterLinkChange;
import com.calnorel.wup.nimobase.PresenterInfo;
import com.calnorel.wup.nimobase.StreamPushAddr;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Registered for eight message classes; priority is the only other IDistribute hook it overrides.
 */
public class AnchorContorl implements IDistribute {


    private static final String TAG = "AnchorContorl";
    /**
     * Used only as the context for building the invite dialog.
     */
    private Context mContext;

    /**
     * Holds the last invite dialog shown, so a new invite can check whether one is still on
     * screen.
     */
    private UsersSytaToInviteDialog usersSytaToInviteDialog;

    /**
     * Source of the push addresses that joinAnchorChannel turns into stream URLs.
     */
    private BeginLiveParam openLiveParam;

    /**
     * Holds the key of the last link change handled. While it is 0, the out-of-order check in
     * handlerNoticePresenterLinkChange is skipped, so every change is processed.
     */
    private long currentLInfoKey = -1;//从-1开始，保证收到的第一条link变化会被处理

    /**
     * Registration happens at once, so destory must be called when the instance is dropped or the
     * handlers stay registered.
     */
    public AnchorContorl(Context context, BeginLiveParam openLiveParam) {
        this.mContext = context;
        this.openLiveParam = openLiveParam;
        init();
    }

    /**
     * Each class registered here is routed back through handlerPacket; a class not listed here
     * never reaches this handler.
     */
    private void init() {
        HandlerMessage.register(NoticePresenterBeInvite.class, this);
        HandlerMessage.register(NoticePresenterInviteResult.class, this);
        HandlerMessage.register(BaseUsersSytaToInviteDialog.AnswerInviteResult.class, this);
        HandlerMessage.register(NoticePresenterLinkChange.class, this);
        HandlerMessage.register(NoticePresenterCancelInvite.class, this);
        HandlerMessage.register(InvitePresenterRsp.class, this);
        HandlerMessage.register(MicroNotifyUserRsp.class, this);
        HandlerMessage.register(ExitSytaTo.class, this);
    }

    /**
     * Local request to leave the link. A udbid of 0 means unbind whoever is on the anchor mic
     * slot; otherwise the given udbid and streamKey are unbound.
     */
    public static class ExitSytaTo {
        public long udbid;
        public long streamKey;
    }

    /**
     * Removes every registration made in init.
     */
    public void destory() {
        HandlerMessage.unrgister(this);
    }

    /**
     * uri is only logged; the message type alone picks the branch. Both gates below also apply to
     * MicroNotifyUserRsp, so in landscape mode it is never marked as handled.
     */
    @Override
    public void handlerPacket(long uri, Object notice, Result result) {
        NLog.info(TAG, "handlerPacket,uri:" + uri);
        if (!RoomModeManager.getInstance().isPortrait()) {
            NLog.info(TAG, "room is not portait");
            return;
        }
        // The helper is checked once here; each branch handler fetches it again.
        SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
        //竖屏才会处理消息
        if (sdkHelper == null || sdkHelper.isDestory() || sdkHelper.getMicPositionManager() == null) {
            return;
        }
        if (notice instanceof NoticePresenterBeInvite) {//收到邀请：正在多人连麦则直接拒绝，否则弹出dialog
            // During a multi-person link, the invite is refused through the server at once and no
            // dialog is shown.
            if (MultiLinkManager.getInstance().isOnLink()) {
                NLog.info(TAG, "handlerPacket, is multilinking");
                refuseAudince(((NoticePresenterBeInvite) (notice)).tInfoA);
            } else {
                NoticePresenterBeInvite invitePresenterRsp = (NoticePresenterBeInvite) notice;
                NLog.info(TAG, "handlerPacket,receive invite,uid:" + invitePresenterRsp.tInfoA.lPresenterId + "  name:" + invitePresenterRsp.tInfoA.sName);
                // Tells the dialog whether any audience mic is currently in use, meaning
                // connectingMicNum is above zero.
                boolean isConnectingMic = sdkHelper.getMicPositionManager().connectingMicNum() > 0;
                // If a dialog is already showing, the new invite is neither shown nor refused; it
                // is dropped.
                if (usersSytaToInviteDialog == null || (!usersSytaToInviteDialog.isShowing())) {//防止开出2个dialog
                    KLog.info(TAG, "NoticePresenterBeInvite WaitSytaTo = true ");
                    // The waiting flag is set before the dialog opens. It is later set from the
                    // answer result, from an invite result, or cleared by a cancel notice.
                    sdkHelper.setWaitSytaTo(true);
                    usersSytaToInviteDialog = (UsersSytaToInviteDialog) DialogBuild.from(mContext).setDialogClazz(UsersSytaToInviteDialog.class, invitePresenterRsp, isConnectingMic).buildAndShow();
                }
            }
        } else if (notice instanceof NoticePresenterInviteResult) {
            handlerNoticePresenterInviteResult((NoticePresenterInviteResult) notice);
        } else if (notice instanceof BaseUsersSytaToInviteDialog.AnswerInviteResult) {
            handlAnserInviteResult((BaseUsersSytaToInviteDialog.AnswerInviteResult) notice);
        } else if (notice instanceof NoticePresenterLinkChange) {
            handlerNoticePresenterLinkChange((NoticePresenterLinkChange) notice);
        } else if (notice instanceof NoticePresenterCancelInvite) {
            handlerNoticePresenterCancelInvite((NoticePresenterCancelInvite) notice);
        } else if (notice instanceof InvitePresenterRsp) {
            handlerInvitePresenterRsp((InvitePresenterRsp) notice);
        } else if (notice instanceof MicroNotifyUserRsp) {
            //主播模式下标记该消息已被处理
            if (result != null && sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
                // Marks the message as handled only in ANCHOR interaction mode. A null result is
                // left alone.
                result.isHandler = true;
            }
        } else if (notice instanceof ExitSytaTo) {
            handlerExitSytaTo((ExitSytaTo) notice);
        }
    }

    /**
     * Answers the inviter with the inviter's room, this room from Properties and the inviter's
     * presenter id. Success and failure are only logged, and there is no retry.
     */
    private void refuseAudince(PresenterInfo inviteePresenterInfo) {
        Observable<AnswerInviteRsp> inviteRspObservable = OpenLiveApi.answerInvite(inviteePresenterInfo.lRoomId, Properties.roomId.get(), inviteePresenterInfo.lPresenterId, 0/*0拒绝*/);
        inviteRspObservable.subscribe(new Consumer<AnswerInviteRsp>() {
            @Override
            public void accept(AnswerInviteRsp answerInviteRsp) throws Exception {
                KLog.info("AnchorLink", "invitee refuseAudince success,result");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                KLog.info("AnchorLink", "invitee refuseAudince,error:" + throwable.getMessage() + "");
            }
        });
    }

    //收到邀请回包后切换为主播，并把受邀人绑定到主播麦位
    private void handlerInvitePresenterRsp(final InvitePresenterRsp invitePresenterRsp) {
        // A response without the invitee's info reports ERR_BIZ_INVITE_RSP_ERROR and changes no
        // state.
        if (invitePresenterRsp == null || invitePresenterRsp.tInfoB == null) {
            NLog.info(TAG, "invitePresenterRsp == null || invitePresenterRsp.tInfoB == null");
            SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_INVITE_RSP_ERROR);
            return;
        }
        final SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
        if (sdkHelper != null) {
            // This side becomes the anchor as INVITER before the invitee is placed on the anchor
            // mic slot.
            sdkHelper.switchAnchor(ShowInteraction.InteractionState.INVITER);
            // The invitee's presenter id fills both id arguments, and the room id is set on the
            // next line.
            MicPositionParam micUser = new MicPositionParam<PresenterInfo>(invitePresenterRsp.tInfoB.lPresenterId, invitePresenterRsp.tInfoB.lPresenterId, invitePresenterRsp.tInfoB.sStreamKey, invitePresenterRsp.tInfoB);
            micUser.setRoomId(invitePresenterRsp.tInfoB.lRoomId);
            // Without an anchor mic control the binding is skipped, but the switch to anchor above
            // has already happened.
            if (sdkHelper.getMicPositionManager().getAnchorMicCotrol() != null) {
                sdkHelper.getMicPositionManager().getAnchorMicCotrol().bindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), micUser);
            }
        }
    }

    //统计邀请结果
    private void statisticEventNoticePresenterInviteResult(int iType) {
        // iType 0, 1 and 2 report the refuse, accept and timeover events, each tagged type=friend.
        // Any other value reports nothing. Exceptions are swallowed so statistics never stop the
        // handling.
        try {
            if (iType == 0) {
                HashMap<String, String> ext = new HashMap<String, String>();
                ext.put("type", "friend");
                StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_refuse", ext);
            } else if (iType == 1) {
                HashMap<String, String> ext = new HashMap<String, String>();
                ext.put("type", "friend");
                StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_accept", ext);
            } else if (iType == 2) {
                HashMap<String, String> ext = new HashMap<String, String>();
                ext.put("type", "friend");
                StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_timeover", ext);
            }
        } catch (Exception e) {

        }
    }

    //邀请者收到拒绝或者过期，超时
    private void reportSytaToState(int type) {
        // As INVITER, type 0 reports invite_refuse and type 2 reports invite_overtime, and both
        // also report inviting_close_auto with the type as reason. For example, type 0 gives
        // invite_refuse plus reason "0". In any other state, only type 2 reports
        // beinvited_timeover.
        try {
            SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
            if (sdkHelper != null && sdkHelper.getInteractionState() == ShowInteraction.InteractionState.INVITER) {//只统计邀请者视角
                if (type == 0) {
                    HashMap<String, String> ext = new HashMap<String, String>();
                    ext.put("type", "");
                    StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_invite_refuse", ext);
                } else if (type == 2) {
                    HashMap<String, String> ext = new HashMap<String, String>();
                    ext.put("type", "");
                    StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_invite_overtime", ext);
                }
                HashMap<String, String> ext3 = new HashMap<String, String>();
                ext3.put("reason", String.valueOf(type));
                StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_inviting_close_auto", ext3);
            } else {
                if (type == 2) {
                    HashMap<String, String> ext = new HashMap<String, String>();
                    ext.put("type", "");
                    StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_timeover", ext);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Finds the other presenter and ignores results that are not about whoever sits on the anchor
     * mic. On a refusal or timeout it returns to audience; on acceptance it rejoins the peer's mic
     * channel at anchor quality.
     */
    private void handlerNoticePresenterInviteResult(NoticePresenterInviteResult noticePresenterInviteResult) {
        NLog.info(TAG, "handlerNoticePresenterInviteResult,type:" + noticePresenterInviteResult.iType);
        // Statistics are sent before any check, so results that are later ignored are still
        // counted.
        statisticEventNoticePresenterInviteResult(noticePresenterInviteResult.iType);
        SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "handlerNoticePresenterInviteResult sdkHelper is null");
            return;
        }
        PresenterInfo presenterInfo = noticePresenterInviteResult.getTInfoA();
        // Example: with own udbid 100, tInfoA 100 and tInfoB 200, presenterInfo becomes tInfoB,
        // the peer 200.
        if (presenterInfo == null || presenterInfo.getLPresenterId() == NLoginApi.getUdbId()) {//如果是发起人自己
            NLog.info(TAG, "handlerNoticePresenterInviteResult not getTInfoB");
            presenterInfo = noticePresenterInviteResult.getTInfoB();
        }
        // If both infos are null, the mic check is skipped. A refusal still runs, while an
        // acceptance returns at the null check below.
        if (presenterInfo != null) {
            long sequerUid = sdkHelper.getMicUserUdbid(MicConts.MIC_SEQUENCE.ANCHOR_MIC);
            if (presenterInfo.getLPresenterId() != sequerUid) {//不是主播麦位上的用户则忽略
                // The waiting flag is cleared before ignoring the result only when the anchor mic
                // uid is 0; a different non-zero uid leaves the flag as it is.
                if (sequerUid == 0) {
                    sdkHelper.setWaitSytaTo(false);
                    NLog.info(TAG, "handlerNoticePresenterInviteResult sequerUid=0");
                }
                NLog.info(TAG, "handlerNoticePresenterInviteResult  presenterInfo.getLPresenterId() != mAgoraHelper.getMicUserUdbid(MicConts.MIC_SEQUENCE.ANCHOR_MIC)");
                return;
            }
        }
        // The flag stays set only for an acceptance, meaning iType 1; refusal, timeout and unknown
        // types clear it.
        sdkHelper.setWaitSytaTo(noticePresenterInviteResult.iType == 1);
        if (noticePresenterInviteResult.iType == 0 || noticePresenterInviteResult.iType == 2) {//0:refuse 1:同意 2:过期超时
            ToastHelper.showShort(R.string.br_starshow_streamerlive_fail1);

            NLog.info(TAG, "handlerNoticePresenterInviteResult  invitation was declined presenterInfo");
            // Only iType 0 or 2 reach this call, so reportSytaToState never sees type 1 from here.
            reportSytaToState(noticePresenterInviteResult.iType);

            //被邀请人拒绝或者过期时，邀请者切回观众并还原默认画质
            if (sdkHelper != null) {
                // The INVITER state is passed as the role being left, since this side sent the
                // invite.
                sdkHelper.switchAudience(ShowInteraction.InteractionState.INVITER);
                sdkHelper.updateVideoEncoderConfiguration(ShowInteraction.InteractionConfigMode.AUDIENCECONFIG);
            }

            // The tracker value carries iType, so refusals and timeouts can be told apart.
            SeldaZo.getInstance().reportResultWithValue(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_INVITEE_REFUSE, noticePresenterInviteResult.iType);
        } else if (noticePresenterInviteResult.iType == 1) {//同意
            // Reached only when both tInfoA and tInfoB were null.
            if (presenterInfo == null) {
                NLog.info(TAG, "handlerNoticePresenterInviteResult presenterInfo is null");
                return;
            }
            NLog.info(TAG, "handlerNoticePresenterInviteResult  invitation success!");
            ToastHelper.show(R.string.br_starshow_streamerlive_popup_button2, 0);

            //设置上麦画质
            sdkHelper.updateVideoEncoderConfiguration(ShowInteraction.InteractionConfigMode.ANCHORCONFIG);
            //重新加入对方的连麦通道
            JoinRoomParam joinRoomParam = new JoinRoomParam();
            // The channel is the peer's room, and both the user id and the key are the peer's
            // presenter id.
            joinRoomParam.setRoomId(presenterInfo.getLRoomId());
            joinRoomParam.setUdbId(presenterInfo.getLPresenterId());
            joinRoomParam.setKey(presenterInfo.getLPresenterId());
            //沿用当前的video param
            joinRoomParam.setVideoParam(sdkHelper.getJoinRoomParam().getVideoParam());

            SeldaZo.getInstance().setTrackerValue(AnchorLinkTracker.class, 10002);
            // Runs after the encoder switch above, so the rejoined channel uses anchor quality.
            sdkHelper.reJoinMicChannel(joinRoomParam);
        }
    }

    //退出连麦
    private void handlerExitSytaTo(final ExitSytaTo exitSytaTo) {
        // Unbinds the peer from the anchor mic, returns to audience and rejoins the mic channel
        // with default parameters.
        NLog.info(TAG, "handlerExitSytaTo exit!");
        // Reported before the helper check, so it is sent even when nothing else runs.
        SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.SUCCESS_USER_CANCEL);
        SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "handlerExitSytaTo reportStreamStopTmp sdkHelper is null!");
            return;
        }
        ShowInteraction.InteractionState lastInteractionState = sdkHelper.getInteractionState();
        // With no recorded state, the exit is treated as leaving the INVITER role.
        if (lastInteractionState == null) {
            lastInteractionState = ShowInteraction.InteractionState.INVITER;
        }

        if (exitSytaTo.udbid == 0) {
            if (sdkHelper.getMicPositionManager().getAnchorMicCotrol() != null) {
                // The current occupant is looked up by the enum constant in the map of all mic
                // positions; an empty slot skips the unbind.
                MicPositionParam micUser = (MicPositionParam) sdkHelper.getMicPositionManager().getAnchorMicCotrol().getAllMicPositionParam().get(MicConts.MIC_SEQUENCE.ANCHOR_MIC);
                if (micUser != null) {
                    sdkHelper.getMicPositionManager().getAnchorMicCotrol().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), micUser.getUid(), micUser.getStreamKey());
                }
            }
        } else {
            if (sdkHelper.getMicPositionManager().getAnchorMicCotrol() != null) {
                sdkHelper.getMicPositionManager().getAnchorMicCotrol().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), exitSytaTo.udbid, exitSytaTo.streamKey);
            }
        }

        NLog.info(TAG, "handlerExitSytaTo switchAudience!");
        // Unbinding comes before the role switch, and the role switch before the rejoin.
        sdkHelper.switchAudience(lastInteractionState);

        sdkHelper.reJoinMicChannel();
    }

    //收到主动取消连麦或者pk
    private void handlerNoticePresenterCancelInvite(NoticePresenterCancelInvite noticePresenterCancelInvite) {
        // Runs only through handlerPacket, which has already confirmed a live helper. It logs the
        // canceller from tInfoA and clears the waiting flag.
        KLog.info(TAG, "receive cancel invite,uid:" + noticePresenterCancelInvite.tInfoA.lPresenterId + "name:" + noticePresenterCancelInvite.tInfoA.sName);
        MediaSDKManager.getInstance().getSdkHelper().setWaitSytaTo(false);
    }

    //连麦状态变化
    private void handlerNoticePresenterLinkChange(final NoticePresenterLinkChange change) {
        // An out-of-order or repeated key is acknowledged and otherwise ignored. Example: with a
        // stored key of 5, key 4 is skipped and acknowledged, while key 6 is processed and stored.
        if (change.getLInfoKey() <= currentLInfoKey && currentLInfoKey != 0) {
            NLog.info(TAG, "handlerNoticePresenterLinkChange resend InfoKey=" + change.getLInfoKey());  //乱序情况处理
            reportGetInfo(change.lInfoKey);
            return;
        }
        final SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "handlerNoticePresenterLinkChange sdkHelper is null");
            return;
        }
        NLog.info(TAG, "handlerNoticePresenterLinkChange InfoKey=" + change.getLInfoKey());
        NLog.info(TAG, "handlerNoticePresenterLinkChange change type=" + change.iType);
        // Only iType 0 tears down the link; any other type just stores and acknowledges the key
        // below.
        if (change.iType == 0) {
            //默认按邀请者处理
            ShowInteraction.InteractionState interactionState = ShowInteraction.InteractionState.INVITER;
            //解绑uid和streamKey
            if (change.getTInfoA() != null) {
                // If tInfoA is another presenter, this side was invited (ANSWER) and tInfoA is
                // unbound. If tInfoA is this user, this side invited and tInfoB is unbound.
                if (change.getTInfoA().getLPresenterId() != NLoginApi.getUdbId()) {
                    interactionState = ShowInteraction.InteractionState.ANSWER;
                    //是别人的
                    NLog.info(TAG, "handlerNoticePresenterLinkChange getTInfoA change LPresenterId()=" + change.getTInfoA().getLPresenterId() + ",change.SStreamKey()=" + change.getTInfoA().getLPresenterId());
                    if (sdkHelper.getMicPositionManager().getAnchorMicCotrol() != null) {
                        // The presenter id is passed for both the uid and stream-key arguments.
                        sdkHelper.getMicPositionManager().getAnchorMicCotrol().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), change.getTInfoA().getLPresenterId(), change.getTInfoA().getLPresenterId());
                    }
                } else {
                    if (change.getTInfoB() != null) {
                        interactionState = ShowInteraction.InteractionState.INVITER;
                        NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoB change.PresenterId()=" + change.getTInfoB().getLPresenterId() + ",change.gStreamKey()=" + change.getTInfoB().getLPresenterId());
                        if (sdkHelper.getMicPositionManager().getAnchorMicCotrol() != null) {
                            sdkHelper.getMicPositionManager().getAnchorMicCotrol().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), change.getTInfoB().getLPresenterId(), change.getTInfoB().getLPresenterId());
                        }
                    } else {
                        NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoB = null");
                    }
                }
            } else {//有可能A是空的
                // With tInfoA absent, this side is treated as the inviter and tInfoB is unbound if
                // present.
                NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoA = null");
                if (change.getTInfoB() != null) {
                    interactionState = ShowInteraction.InteractionState.INVITER;
                    NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoB change.PresenterId()=" + change.getTInfoB().getLPresenterId() + ",change.gStreamKey()=" + change.getTInfoB().getLPresenterId());
                    if (sdkHelper.getMicPositionManager().getAnchorMicCotrol() != null) {
                        sdkHelper.getMicPositionManager().getAnchorMicCotrol().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), change.getTInfoB().getLPresenterId(), change.getTInfoB().getLPresenterId());
                    }
                } else {
                    NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoB = null");
                }
            }

            //只统计受邀人视角下的连麦结束
            if (interactionState == ShowInteraction.InteractionState.ANSWER) {//通道为主播，且是别人断开
                try {
                    HashMap<String, String> ext3 = new HashMap<String, String>();
                    // The reason joins type and reason code, so iType 0 with iReason 3 gives
                    // "0_3".
                    ext3.put("reason", String.valueOf(change.getIType() + "_" + change.iReason));
                    StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_connect_close_auto", ext3);
                } catch (Exception e) {

                }
            }

            if (sdkHelper == null) {
                NLog.info(TAG, "handlerNoticePresenterLinkChange reportStreamStopTmp sdkHelper is null");
                return;
            }
            //切换为观众，然后重新join
            sdkHelper.switchAudience(interactionState);
            sdkHelper.updateVideoEncoderConfiguration(ShowInteraction.InteractionConfigMode.AUDIENCECONFIG);//还原为初始默认值
            NLog.info(TAG, "handlerNoticePresenterLinkChange   mAgoraHelper.switchAudience InteractionState =" + interactionState);
            // Rejoins with the helper's default parameters, unlike the accept path, which passes
            // the peer's room.
            sdkHelper.reJoinMicChannel();

        }
        // Stored only after full handling, so a later key is compared against this one.
        currentLInfoKey = change.lInfoKey;
        reportGetInfo(currentLInfoKey);
    }

    private void reportGetInfo(final long infoKey) {
        // The request sends the stored currentLInfoKey; infoKey appears only in the log lines. The
        // outcome is only logged.
        Observable<TafNoReturnRsp> tafNoReturnRspObservable = OpenLiveApi.reportGetInfo(Properties.roomId.get(), currentLInfoKey);
        tafNoReturnRspObservable.subscribe(new Consumer<TafNoReturnRsp>() {
            @Override
            public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                NLog.info(TAG, "handlerNoticePresenterLinkChange reportGetInfo success infoKey=" + infoKey);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info(TAG, "handlerNoticePresenterLinkChange reportGetInfo failed infoKey=" + infoKey);
            }
        });
    }

    //处理应答邀请的结果
    private void handlAnserInviteResult(final BaseUsersSytaToInviteDialog.AnswerInviteResult result) {
        // A missing response does nothing, not even update the waiting flag.
        if (result == null || result.answerInviteRsp == null) {
            return;
        }
        NLog.info(TAG, "handlAnserInviteResult result.answerInviteRsp.getIType:" + result.answerInviteRsp.getIType());
        // Only a successful answer (iResult 0) that accepted (iType 1) joins the link. It closes
        // the dialog, becomes anchor as ANSWER and joins the inviter's channel with the returned
        // push info.
        if (result.answerInviteRsp.getIResult() == 0 && result.answerInviteRsp.getIType() == 1) {
            EventBusUtil.post(new EBMessage.LinkDismissInviteDialog()); //通知关闭dialog
            //加入频道
            final SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
            if (sdkHelper == null) {
                NLog.info(TAG, "handlAnserInviteResult reportStreamStopTmp sdkHelper is null");
                return;
            }
            sdkHelper.switchAnchor(ShowInteraction.InteractionState.ANSWER);
            joinAnchorChannel(result.noticePresenterBeInvite.tInfoA, result.answerInviteRsp.getTPushInfo(), true);
        }
        // The flag follows iType alone, so an accepted answer with a non-zero iResult still sets
        // it.
        MediaSDKManager.getInstance().getSdkHelper().setWaitSytaTo(result.answerInviteRsp.getIType() == 1);
        if (result.answerInviteRsp.getIType() == 0) {
            // The tracker value records the refusal type, which is always 0 here.
            SeldaZo.getInstance().reportResultWithValue(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_INVITER_REFUSE, result.answerInviteRsp.getIType());
        }
    }

    /**
     * 重启自己的tunnel，加入连麦
     */
    public void switchMyAnchorChannel(final PresenterInfo pinfo, JoinRoomParam joinRoomParam) {
        if (pinfo == null) {
            NLog.info(TAG, "switchMyAnchorChannel pinfo == null");
            return;
        }
        final SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "switchMyAnchorChannel sdkHelper is null");
            return;
        }
        sdkHelper.switchAnchor(ShowInteraction.InteractionState.INVITER);
        //设置上麦画质
        sdkHelper.updateVideoEncoderConfiguration(ShowInteraction.InteractionConfigMode.ANCHORCONFIG);//上麦画质
        MicPositionParam micUser = new MicPositionParam<PresenterInfo>(pinfo.lPresenterId, pinfo.lPresenterId, pinfo.sStreamKey, pinfo);
        micUser.setRoomId(pinfo.lRoomId);
        if (sdkHelper.getMicPositionManager().getAnchorMicCotrol() != null) {
            sdkHelper.getMicPositionManager().getAnchorMicCotrol().bindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), micUser);
        }

        sdkHelper.joinChannel(joinRoomParam, new SDKHelper.Callback() {
            @Override
            public void OnCompletion() { //加入频道完成后，重新加入连麦通道
                // The helper is fetched again inside the callback, and if it is null at that point
                // the mic rejoin is skipped.
                final SDKHelper sdk = MediaSDKManager.getInstance().getSdkHelper();
                if (sdk == null) {
                    NLog.info(TAG, "switchMyAnchorChannel joinChannel sdkHelper is null");
                    return;
                }
                JoinRoomParam joinRoomParam = new JoinRoomParam();
                joinRoomParam.setRoomId(pinfo.getLRoomId());
                joinRoomParam.setUdbId(pinfo.getLPresenterId());
                joinRoomParam.setKey(pinfo.getLPresenterId());
                //沿用当前的video param
                joinRoomParam.setVideoParam(sdk.getJoinRoomParam().getVideoParam());

                sdk.reJoinMicChannel(joinRoomParam);
            }
        });
        LogManager.e(5, TAG, "switchMyAnchorChannel");
    }


    /**
     * Binds presenterInfo to the anchor mic and builds a join parameter for its room. Video
     * settings come from the push info response and stream URLs from the begin-live push
     * addresses. The rejoin runs only when isJoinRoom is true.
     */
    private void joinAnchorChannel(PresenterInfo presenterInfo, GetPresenterLinkPushInfoRsp getPresenterLinkPushInfoRsp, boolean isJoinRoom) {
        final SDKHelper sdkHelper = MediaSDKManager.getInstance().getSdkHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "joinAnchorChannel sdkHelper is null");
            return;
        }
        MicPositionParam micUser = new MicPositionParam<PresenterInfo>(presenterInfo.lPresenterId, presenterInfo.lPresenterId, presenterInfo.sStreamKey, presenterInfo);
        micUser.setRoomId(presenterInfo.lRoomId);
        if (sdkHelper.getMicPositionManager().getAnchorMicCotrol() != null) {
            sdkHelper.getMicPositionManager().getAnchorMicCotrol().bindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), micUser);
        }
        JoinRoomParam joinRoomParam = new JoinRoomParam();
        joinRoomParam.setRoomId(presenterInfo.getLRoomId());
        joinRoomParam.setUdbId(presenterInfo.getLPresenterId());
        joinRoomParam.setKey(presenterInfo.getLPresenterId());
        // Width, height, fps and bitrate are copied from the response as they are, without checks.
        JoinRoomParam.VideoParam videoParam = new JoinRoomParam.VideoParam();
        videoParam.width = getPresenterLinkPushInfoRsp.iWidth;
        videoParam.height = getPresenterLinkPushInfoRsp.iHeight;
        videoParam.fps = getPresenterLinkPushInfoRsp.iFps;
        videoParam.videoBitrate = getPresenterLinkPushInfoRsp.iBitrate;
        joinRoomParam.setVideoParam(videoParam);
        // Each stream URL is the address base followed by its stream key, such as base "B" and key
        // "K" giving "BK". The first entry sets the main URL and the second sets the backup URL;
        // further entries are ignored.
        if (!FP.empty(openLiveParam.getBeginLiveInfo().vPushAddr)) {
            StreamPushAddr streamPushAddr = openLiveParam.getBeginLiveInfo().vPushAddr.get(0);
            if (streamPushAddr != null) {
                joinRoomParam.setStreamUrl(streamPushAddr.sUrlBase + streamPushAddr.sStreamKey);
            }
            if (openLiveParam.getBeginLiveInfo().vPushAddr.size() > 1) {
                StreamPushAddr streamPushAddr1 = openLiveParam.getBeginLiveInfo().vPushAddr.get(1);
                if (streamPushAddr1 != null) {
                    joinRoomParam.setStreamUrl2(streamPushAddr1.sUrlBase + streamPushAddr1.sStreamKey);
                }
            }
        }
        // The only call in this class passes true.
        if (isJoinRoom) {
            sdkHelper.reJoinMicChannel(joinRoomParam);
        }
        // sChannel is only logged and is not used to build the join parameter.
        LogManager.e(5, TAG, "joinAnchorChannel channel name=" + getPresenterLinkPushInfoRsp.sChannel);
    }

    @Override
    public int priority(String fullName) {
        if (fullName.equals(MicroNotifyUserRsp.class.getName())) {
            return 100;
        } else {
            return 0;
        }
    }
}
