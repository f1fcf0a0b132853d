/*
 * Handles dispatcher messages about link invites between presenters in a portrait room, and drives
 * the shared SDKHelper from them. handlerPacket checks that the room and the helper are ready,
 * then routes each message type to its own handler. The handlers move the helper between INVITER
 * and ANSWER, and between anchor and audience config. They bind or unbind the other presenter on
 * the ANCHOR_MIC seat and rejoin that presenter's room channel. Every handler fetches the helper
 * from AgoraManager again instead of caching it. The helper's wait flag, the open invite dialog
 * and the last link-change key are state shared between calls. An invite response fills the seat,
 * and a later invite result is only acted on if it names the presenter on that seat.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

import android.content.Context;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.entity.transdown.MicroNotifyUserRsp;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction.InteractionConfigMode;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction.InteractionMode;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction.InteractionState;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicInfo;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoRsp;
import com.calnorel.wup.nimobase.InvitePresenterRsp;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;
import com.calnorel.wup.nimobase.NoticePresenterCancelInvite;
import com.calnorel.wup.nimobase.NoticePresenterInviteResult;
import com.calnorel.wup.nimobase.NoticePresenterLinkChange;
import com.calnorel.wup.nimobase.PresenterInfo;
import com.calnorel.wup.nimobase.StreamPushAddr;

import java.util.HashMap;
import java.util.Map;

import app.analytics.EventTracker;
import app.push2.OpenLiveApi;
import app.dispatch.Dispatcher;
import invite.AnchorLinkInviteDialog;
import invite.BaseInviteDialog.InviteResult2;
import app.log2.Logger2;
import log.core.LogManager;

public class AnchorControl implements IDistribute {
    /**
     * Highest link-change key handled so far. It starts at -1, so the first notice with a
     * non-negative key is processed rather than treated as a resend.
     */
    private long lastInfoKey = -1;
    private static final String TAG = "AnchorContorl";
    private Context context;
    /**
     * Kept so that a second invite arriving while this dialog is still showing does not open
     * another one.
     */
    private AnchorLinkInviteDialog inviteDialog;
    /**
     * Supplies the push addresses that joinAnchorChannel copies into the channel info.
     */
    private BeginLiveParam beginLiveParam;

    /**
     * Registration happens in the constructor, so the instance receives messages as soon as it
     * exists, until unregisterListeners is called.
     */
    public AnchorControl(Context context, BeginLiveParam param) {
        this.context = context;
        this.beginLiveParam = param;
        registerListeners();
    }

    /**
     * Undoes the registrations made in the constructor; the owner must call it when this control
     * is no longer needed.
     */
    public void unregisterListeners() {
        Dispatcher.unregister(this);
    }

    /**
     * Each type registered here needs a matching instanceof branch in handlerPacket; a type
     * without a branch passes the portrait and helper checks and is then ignored.
     */
    private void registerListeners() {
        Dispatcher.register(NoticePresenterBeInvite.class, this);
        Dispatcher.register(NoticePresenterInviteResult.class, this);
        Dispatcher.register(InviteResult2.class, this);
        Dispatcher.register(NoticePresenterLinkChange.class, this);
        Dispatcher.register(NoticePresenterCancelInvite.class, this);
        Dispatcher.register(InvitePresenterRsp.class, this);
        Dispatcher.register(MicroNotifyUserRsp.class, this);
        Dispatcher.register(ExitSytaTo.class, this);
    }

    @Override
    public int priority(String element) {
        // Compares by class name: MicroNotifyUserRsp gets 100, and every other element name gets
        // 0.
        if (element.equals(MicroNotifyUserRsp.class.getName())) {
            return 100;
        }
        return 0;
    }

    @Override
    public void handlerPacket(long uri, Object data, Result result) {
        NLog.info(TAG, "handlerPacket,uri:" + uri);
        // Every packet type is dropped unless the room is portrait and the SDK helper exists, is
        // not released and has a mic manager. That includes ExitSytaTo.
        if (!RoomModeManager.getInstance().isPortrait()) {
            NLog.info(TAG, "room is not portait");
            return;
        }
        final SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        if (sdkHelper == null) {
            return;
        }
        if (sdkHelper.isDestroyed()) {
            return;
        }
        if (sdkHelper.getMicManager() == null) {
            return;
        }

        // Incoming invite from another presenter. It is refused automatically during a multi-link
        // session; otherwise a dialog is shown only if none is showing yet.
        if (data instanceof NoticePresenterBeInvite) {
            if (MultiLinkManager.getInstance().isInLinkSession()) {
                NLog.info(TAG, "handlerPacket, is multilinking");
                // This auto-refusal does not touch the wait flag and opens no dialog.
                refuseAudienceInvite(((NoticePresenterBeInvite) data).tInfoA);
                return;
            }

            NoticePresenterBeInvite invite = (NoticePresenterBeInvite) data;
            NLog.info(TAG, "handlerPacket,receive invite,uid:" + invite.tInfoA.lPresenterId
                    + "  name:" + invite.tInfoA.sName);
            // Tells the dialog whether any mic seat is occupied, counted before the dialog is
            // created.
            boolean hasMicUser = sdkHelper.getMicManager().getMicCount() > 0;
            // An invite that arrives while the dialog is visible is dropped, with no reply sent
            // and no state changed.
            if (inviteDialog == null || !inviteDialog.isShowing()) {
                Logger2.debug(TAG, "NoticePresenterBeInvite WaitSytaTo = true ");
                sdkHelper.setWaitSytaTo(true);

                inviteDialog = (AnchorLinkInviteDialog) DialogManager.create(context).setDialogClass(AnchorLinkInviteDialog.class, invite, hasMicUser).show();
            }

        } else if (data instanceof NoticePresenterInviteResult) {
            handleNoticeInviteResult((NoticePresenterInviteResult) data);
        } else if (data instanceof InviteResult2) {
            handleInviteAnswer((InviteResult2) data);
        } else if (data instanceof NoticePresenterLinkChange) {
            handleNoticeLinkChange((NoticePresenterLinkChange) data);
        } else if (data instanceof NoticePresenterCancelInvite) {
            handleCancelInvite((NoticePresenterCancelInvite) data);
        } else if (data instanceof InvitePresenterRsp) {
            handleInvitePresenterRsp((InvitePresenterRsp) data);

        } else if (data instanceof MicroNotifyUserRsp) {

            // The packet is only marked handled while the helper is in ANCHOR mode; in any other
            // mode, or when result is null, it is left unmarked.
            if (result != null) {
                if (sdkHelper.getInteractionMode() == InteractionMode.ANCHOR) {
                    result.isHandler = true;
                }
            }
        } else if (data instanceof ExitSytaTo) {
            handleExitSytaTo((ExitSytaTo) data);
        }
    }

    /**
     * Exit request for the linked presenter. A presenterId of 0 means "whoever is on the anchor
     * seat"; otherwise both ids are used to find the seat to free.
     */
    public static class ExitSytaTo {
        public long presenterId;
        public long streamId;
    }

    private void handleExitSytaTo(ExitSytaTo event) {
        NLog.info(TAG, "handlerExitSytaTo exit!");
        // The cancel result is reported before the helper check, so it is recorded even when the
        // helper is missing and nothing else happens.
        SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.SUCCESS_USER_CANCEL);
        SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "handlerExitSytaTo reportStreamStopTmp sdkHelper is null!");
            return;
        }

        // A null state falls back to INVITER, so the switch to audience below always gets a
        // non-null state.
        InteractionState state = sdkHelper.getInteractionState();
        if (state == null) {
            state = InteractionState.INVITER;
        }
        // With presenterId 0 the seat's own micId and timestamp are used for the unbind. For
        // example, if seat ANCHOR_MIC holds micId 42 with timestamp 42, then unbind(ANCHOR_MIC,
        // 42, 42) runs. If the seat is empty, nothing is unbound.
        if (event.presenterId == 0) {
            if (sdkHelper != null && sdkHelper.getMicManager().getSecondaryController() != null) {
                Map<MicConts.MIC_SEQUENCE, MicItem> mSInfoMap = sdkHelper.getMicManager().getSecondaryController().getMicPositions();
                MicItem linkUser = mSInfoMap.get(MicConts.MIC_SEQUENCE.ANCHOR_MIC);
                if (linkUser != null) {
                    sdkHelper.getMicManager().getSecondaryController().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), linkUser.getMicId(), linkUser.getTimestamp());
                }
            }

        } else {
            if (sdkHelper != null && sdkHelper.getMicManager().getSecondaryController() != null) {
                sdkHelper.getMicManager().getSecondaryController().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), event.presenterId, event.streamId);

            }
        }

        NLog.info(TAG, "handlerExitSytaTo switchAudience!");
        // Keeps the INVITER/ANSWER role the helper already had while switching to the audience
        // side.
        sdkHelper.setAudienceInteractionState(state);
    }

    /**
     * 被邀请者同意邀请回复消息
     */
    private void handleInviteAnswer(InviteResult2 result) {
        // Handles the local presenter's own answer to an invite, sent back from the invite dialog.
        if (result == null || result.answer == null) {
            return;
        }
        NLog.info(TAG, "handlAnserInviteResult result.answerInviteRsp.getIType:" + result.answer.getIType());
        // Joining needs both a zero result code and an answer type of 1; a type-1 answer with a
        // non-zero result skips the join but still sets the wait flag below.
        if (result.answer.getIResult() == 0 && result.answer.getIType() == 1) {
            EventBusUtil.post(new EBMessage.LinkDismissInviteDialog());
            final SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
            if (sdkHelper == null) {
                NLog.info(TAG, "handlAnserInviteResult reportStreamStopTmp sdkHelper is null");
                return;
            }
            // The local presenter becomes ANSWER before the join, so that state is already in
            // place when the seat is bound and the channel is rejoined.
            sdkHelper.setAnchorInteractionState(InteractionState.ANSWER);
            joinAnchorChannel(result.invite.tInfoA, result.answer.getTPushInfo(), true);

        }
        // The wait flag is true only for an answer type of 1. For example, type 0 clears it and is
        // then reported as a refusal with value 0.
        AgoraManager.getInstance().getHelper().setWaitSytaTo(result.answer.getIType() == 1);
        if (result.answer.getIType() == 0) {
            SeldaZo.getInstance().reportResultWithValue(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_INVITER_REFUSE, result.answer.getIType());
        }
    }

    /**
     * Used when the local presenter is the inviter and already has the channel info. It sets
     * INVITER and anchor config, seats the invitee, joins the mic channel, and rejoins the
     * invitee's room only once that join completes.
     */
    public void switchMyAnchorChannel(final PresenterInfo presenterInfo, MicInfo rtcInfo) {

        if (presenterInfo == null) {
            NLog.info(TAG, "switchMyAnchorChannel pinfo == null");
            return;
        }

        final SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "switchMyAnchorChannel sdkHelper is null");
            return;
        }
        sdkHelper.setAnchorInteractionState(InteractionState.INVITER);
        sdkHelper.setInteractionConfigMode(InteractionConfigMode.ANCHORCONFIG);

        // The presenter id serves as both uid and stream key (the item's timestamp, which the
        // anchor mic control matches against the remote video). The seat is filled before the
        // channel switch, so it is set when the join runs.
        final MicItem micItem = new MicItem(presenterInfo.lPresenterId,
                presenterInfo.lPresenterId, presenterInfo.sStreamKey, presenterInfo);
        micItem.setRoomId(presenterInfo.lRoomId);
        if (sdkHelper.getMicManager().getSecondaryController() != null) {
            sdkHelper.getMicManager().getSecondaryController().bindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(),
                    micItem);
        }
        // The rejoin is nested in the callback, so the other room is only entered after the mic
        // channel join reports completion.
        sdkHelper.joinMicChannel(rtcInfo, new SDKHelper.Callback() {
            @Override
            public void onComplete() {

                // The helper is fetched again inside the callback because it may have been
                // replaced or cleared between the join call and its completion.
                final SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
                if (sdkHelper == null) {
                    NLog.info(TAG, "switchMyAnchorChannel joinChannel sdkHelper is null");
                    return;
                }
                // Same mapping as in handleNoticeInviteResult: uid takes the room id, start time
                // and session id take the presenter id, and the resolution comes from the local
                // publish config.
                MicInfo minfo = new MicInfo();
                minfo.setUid(presenterInfo.getLRoomId());
                minfo.setStartTime(presenterInfo.getLPresenterId());
                minfo.setSessionId(presenterInfo.getLPresenterId());
                minfo.setResolution(sdkHelper.getPublishConfig().getResolution());
                sdkHelper.rejoinOtherRoomChannel(minfo);

            }
        });

        // Logged as soon as joinMicChannel returns, which need not be after onComplete has run.
        LogManager.errorTagAt(5, TAG, "switchMyAnchorChannel");
    }

    /**
     * Seats the inviter on ANCHOR_MIC and builds the rejoin info from the server's push info and
     * this live's push addresses. The join flag only controls the final rejoin; with false, only
     * the seat is filled.
     */
    private void joinAnchorChannel(PresenterInfo presenterInfo, GetPresenterLinkPushInfoRsp rsp, boolean join) {
        SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "joinAnchorChannel sdkHelper is null");
            return;
        }
        MicItem item = new MicItem(presenterInfo.lPresenterId,
                presenterInfo.lPresenterId, presenterInfo.sStreamKey, presenterInfo);
        item.setRoomId(presenterInfo.lRoomId);
        if (sdkHelper.getMicManager().getSecondaryController() != null) {
            sdkHelper.getMicManager().getSecondaryController().bindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(),
                    item);
        }
        MicInfo minfo = new MicInfo();
        minfo.setUid(presenterInfo.getLRoomId());
        minfo.setStartTime(presenterInfo.getLPresenterId());
        minfo.setSessionId(presenterInfo.getLPresenterId());
        // The resolution is filled field by field from the push-info response rather than taken
        // from the local publish config as in the other rejoin paths.
        MicInfo.VideoResolution videoResolution = new MicInfo.VideoResolution();
        videoResolution.width = rsp.iWidth;
        videoResolution.height = rsp.iHeight;
        videoResolution.padding = rsp.iFps;
        videoResolution.maxHeight = rsp.iBitrate;
        minfo.setResolution(videoResolution);
        // Up to two push addresses are used, each as base plus stream key: the first becomes the
        // avatar URL and the second the token. With only one address the token stays unset; with
        // an empty list neither is set, and null entries are skipped.
        if (!FP.empty(beginLiveParam.getBeginLiveInfo().vPushAddr)) {
            StreamPushAddr addr = beginLiveParam.getBeginLiveInfo().vPushAddr.get(0);
            if (addr != null) {
                minfo.setAvatarUrl(addr.sUrlBase + addr.sStreamKey);
            }
            if (beginLiveParam.getBeginLiveInfo().vPushAddr.size() > 1) {
                StreamPushAddr addr1 = beginLiveParam.getBeginLiveInfo().vPushAddr.get(1);
                if (addr1 != null) {
                    minfo.setToken(addr1.sUrlBase + addr1.sStreamKey);
                }
            }
        }
        if (join) {
            sdkHelper.rejoinOtherRoomChannel(minfo);
        }
        LogManager.errorTagAt(5, TAG, "joinAnchorChannel channel name=" + rsp.sChannel);
    }


    /**
     * 被邀请者自动拒绝
     */
    private void refuseAudienceInvite(PresenterInfo presenterInfo) {
        // Answers with 0 on the inviter's behalf, giving the inviter's room, this room from prefs
        // and the inviter's presenter id. Both callbacks only log, so a failed refusal is not
        // retried.
        OpenLiveApi.answerInvite(
                presenterInfo.lRoomId,
                GalneNexPrefs.roomId.get(),
                presenterInfo.lPresenterId, 0)
                .subscribe((rsp) -> {
                    Logger2.debug("AnchorLink", "invitee refuseAudince success,result");
                }, (throwable) -> {
                    Logger2.debug("AnchorLink", "invitee refuseAudince,error:" + throwable.getMessage());
                });
    }

    /**
     * 主播收到邀请结果
     */
    private void handleNoticeInviteResult(NoticePresenterInviteResult noticePresenterInviteResult) {
        // Handles the outcome of an invite the local presenter sent, where type 0 means refused, 1
        // accepted and 2 timed out, going by the toasts and events below.
        NLog.info(TAG, "handlerNoticePresenterInviteResult,type:" + noticePresenterInviteResult.iType);

        // Reported before the helper check and the seat filter, so every result is counted even if
        // it is ignored later.
        reportBeInvitedResult(noticePresenterInviteResult.iType);
        final SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "handlerNoticePresenterInviteResult sdkHelper is null");
            return;
        }

        // Picks the other party: A, unless A is missing or is the local user, in which case B is
        // used. If both are null the seat filter is skipped.
        PresenterInfo presenterInfo = noticePresenterInviteResult.getTInfoA();
        if (presenterInfo == null || presenterInfo.getLPresenterId() == NLoginApi.getUdbId()) {
            NLog.info(TAG, "handlerNoticePresenterInviteResult not getTInfoB");
            presenterInfo = noticePresenterInviteResult.getTInfoB();
        }
        if (presenterInfo != null) {
            // Stale-result filter. The seat's timestamp is the presenter id bound by
            // handleInvitePresenterRsp. For example, seat 42 with a result about presenter 77 is
            // ignored; if the seat is empty (0), the wait flag is cleared before returning.
            long sequerUid = sdkHelper.getMicTimestampBySequence(MicConts.MIC_SEQUENCE.ANCHOR_MIC);
            if (presenterInfo.getLPresenterId() != sequerUid) {
                if (sequerUid == 0) {
                    sdkHelper.setWaitSytaTo(false);
                    NLog.info(TAG, "handlerNoticePresenterInviteResult sequerUid=0");
                }
                NLog.info(TAG, "handlerNoticePresenterInviteResult  presenterInfo.getLPresenterId() != mAgoraHelper.getMicUserUdbid(MicConts.MIC_SEQUENCE.ANCHOR_MIC)");
                return;
            }
        }
        // After the filter the wait flag follows the type: true for an accept and false for a
        // refusal, a timeout or an unknown type.
        sdkHelper.setWaitSytaTo(noticePresenterInviteResult.iType == 1);
        if (noticePresenterInviteResult.iType == 0 ||
                noticePresenterInviteResult.iType == 2) {//如果被邀请着拒绝
            ToastUtil2.showShort(R.string.public_invite_refuse);
            NLog.info(TAG, "handlerNoticePresenterInviteResult  invitation was declined presenterInfo");

            // Called before the state change below, so it sees whether the helper was still
            // INVITER when deciding which events to send.
            reportInviteResult(noticePresenterInviteResult.iType);
            sdkHelper.setAudienceInteractionState(InteractionState.INVITER);
            sdkHelper.setInteractionConfigMode(InteractionConfigMode.AUDIENCECONFIG);

            SeldaZo.getInstance().reportResultWithValue(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_INVITEE_REFUSE, noticePresenterInviteResult.iType);
        } else if (noticePresenterInviteResult.iType == 1) {//被邀请者同意
            NLog.info(TAG, "handlerNoticePresenterInviteResult  invitation success!");
            ToastUtil2.show(R.string.public_inviting, 0);
            sdkHelper.setInteractionConfigMode(InteractionConfigMode.ANCHORCONFIG);

            // The invitee's room is rejoined with the local publish resolution; uid carries the
            // room id and the session fields carry the presenter id.
            MicInfo info = new MicInfo();
            info.setUid(presenterInfo.getLRoomId());
            info.setStartTime(presenterInfo.getLPresenterId());
            info.setSessionId(presenterInfo.getLPresenterId());

            info.setResolution(sdkHelper.getPublishConfig().getResolution());

            SeldaZo.getInstance().setTrackerValue(AnchorLinkTracker.class, 10002);
            sdkHelper.rejoinOtherRoomChannel(info);
        }
    }

    /**
     * 收到主播状态变更
     */
    private void handleNoticeLinkChange(NoticePresenterLinkChange noticePresenterLinkChange) {

        // Drops resends. A key not above the last one is only acknowledged, unless the last key
        // was 0, in which case every key passes. For example, with last=5, key 5 is acknowledged
        // and skipped, while key 6 is processed.
        if (noticePresenterLinkChange.getLInfoKey() <= lastInfoKey && lastInfoKey != 0) {
            NLog.info(TAG, "handlerNoticePresenterLinkChange resend InfoKey=" + noticePresenterLinkChange.getLInfoKey());
            // The resend is still acknowledged so the server can stop sending it; lastInfoKey
            // keeps its value.
            reportGetInfo(noticePresenterLinkChange.lInfoKey);
            return;
        }
        final SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        if (sdkHelper == null) {
            NLog.info(TAG, "handlerNoticePresenterLinkChange sdkHelper is null");
            return;
        }
        NLog.info(TAG, "handlerNoticePresenterLinkChange InfoKey=" + noticePresenterLinkChange.getLInfoKey());
        NLog.info(TAG, "handlerNoticePresenterLinkChange change type=" + noticePresenterLinkChange.iType);

        //连麦结束（连麦到连麦END）
        if (noticePresenterLinkChange.iType == 0) {
            // INVITER unless A turns out to be another presenter, which means the local user
            // joined someone else's link.
            InteractionState state = InteractionState.INVITER;
            if (noticePresenterLinkChange.getTInfoA() != null) {
                // A is another presenter: the local user was the answering side, and A's seat is
                // freed using A's presenter id as both uid and timestamp.
                if (noticePresenterLinkChange.getTInfoA().getLPresenterId() != NLoginApi.getUdbId()) {
                    state = InteractionState.ANSWER;
                    NLog.info(TAG, "handlerNoticePresenterLinkChange getTInfoA change LPresenterId()=" + noticePresenterLinkChange.getTInfoA().getLPresenterId() + ",change.SStreamKey()=" + noticePresenterLinkChange.getTInfoA().getLPresenterId());

                    if (sdkHelper.getMicManager().getSecondaryController() != null) {
                        sdkHelper.getMicManager().getSecondaryController().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), noticePresenterLinkChange.getTInfoA().getLPresenterId(),
                                noticePresenterLinkChange.getTInfoA().getLPresenterId());
                    }
                } else {
                    // A is the local user, so B is the other party and B's seat is freed instead.
                    if (noticePresenterLinkChange.getTInfoB() != null) {
                        NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoB change.PresenterId()=" + noticePresenterLinkChange.getTInfoB().getLPresenterId() + ",change.gStreamKey()=" + noticePresenterLinkChange.getTInfoB().getLPresenterId());

                        if (sdkHelper.getMicManager().getSecondaryController() != null) {
                            sdkHelper.getMicManager().getSecondaryController().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), noticePresenterLinkChange.getTInfoB().getLPresenterId(),
                                    noticePresenterLinkChange.getTInfoB().getLPresenterId());
                        }
                    } else {
                        NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoB = null");
                    }
                }
            } else {
                NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoA = null");
                // Without A, B is freed if present; the state stays INVITER.
                if (noticePresenterLinkChange.getTInfoB() != null) {
                    NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoB change.PresenterId()=" + noticePresenterLinkChange.getTInfoB().getLPresenterId() + ",change.gStreamKey()=" + noticePresenterLinkChange.getTInfoB().getLPresenterId());
                    if (sdkHelper.getMicManager().getSecondaryController() != null) {
                        sdkHelper.getMicManager().getSecondaryController().unbindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(), noticePresenterLinkChange.getTInfoB().getLPresenterId(),
                                noticePresenterLinkChange.getTInfoB().getLPresenterId());
                    }
                } else {
                    NLog.info(TAG, "handlerNoticePresenterLinkChange  getTInfoB = null");
                }
            }
            // The auto-close event is sent only on the answering side, with a reason of the form
            // type_reason such as "0_3"; any exception from reporting is swallowed.
            if (state == InteractionState.ANSWER) {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("reason", String.valueOf(noticePresenterLinkChange.getIType() + "_" + noticePresenterLinkChange.iReason));
                    EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_connect_close_auto", map);
                } catch (Exception e) {
                }
            }
            // Every link end goes back to audience config with the role chosen above, even when
            // neither A nor B was present to unbind.
            sdkHelper.setAudienceInteractionState(state);
            sdkHelper.setInteractionConfigMode(InteractionConfigMode.AUDIENCECONFIG);
            NLog.info(TAG, "handlerNoticePresenterLinkChange   mAgoraHelper.switchAudience InteractionState =" + state);
        }
        // Reached for every notice type except when the helper is null, in which case the key is
        // neither stored nor acknowledged and a resend of it will be processed.
        lastInfoKey = noticePresenterLinkChange.lInfoKey;
        reportGetInfo(lastInfoKey);
    }

    /**
     * 收到取消邀请
     */
    private void handleCancelInvite(NoticePresenterCancelInvite noticePresenterCancelInvite) {
        Logger2.debug(TAG, "receive cancel invite,uid:" + noticePresenterCancelInvite.tInfoA.lPresenterId
                + "name:" + noticePresenterCancelInvite.tInfoA.sName);

        // Only the wait flag is cleared; an invite dialog that is already open is not dismissed
        // here.
        AgoraManager.getInstance().getHelper().setWaitSytaTo(false);
    }

    /**
     * 主播收到邀请请求回应
     */
    private void handleInvitePresenterRsp(InvitePresenterRsp invitePresenterRsp) {
        // Response to the local presenter's own invite. A missing response or invitee is reported
        // as an error and nothing is seated.
        if (invitePresenterRsp == null || invitePresenterRsp.tInfoB == null) {
            NLog.info(TAG, "invitePresenterRsp == null || invitePresenterRsp.tInfoB == null");
            SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_INVITE_RSP_ERROR);
            return;
        }
        SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        if (sdkHelper == null) {
            return;
        }
        // The inviter state and the seat set here are what handleNoticeInviteResult later checks
        // an incoming result against.
        sdkHelper.setAnchorInteractionState(InteractionState.INVITER);
        MicItem micItem = new MicItem(invitePresenterRsp.tInfoB.lPresenterId,
                invitePresenterRsp.tInfoB.lPresenterId, invitePresenterRsp.tInfoB.sStreamKey,
                invitePresenterRsp.tInfoB);
        micItem.setRoomId(invitePresenterRsp.tInfoB.lRoomId);
        if (sdkHelper.getMicManager().getSecondaryController() != null) {
            sdkHelper.getMicManager().getSecondaryController().bindSequenceUid(MicConts.MIC_SEQUENCE.ANCHOR_MIC.getValue(),
                    micItem);
        }
    }

    /**
     * Maps the result type to an accept, refuse or timeout event, all with type "friend"; other
     * types send nothing and reporting errors are swallowed.
     */
    private void reportBeInvitedResult(int iType) {
        try {
            switch (iType) {
                case 0:

                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", "friend");
                    EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_refuse", map);
                    break;
                case 1:

                    map = new HashMap<>();
                    map.put("type", "friend");
                    EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_accept", map);
                    break;
                case 2:

                    map = new HashMap<>();
                    map.put("type", "friend");
                    EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_timeover", map);
                    break;
            }
        } catch (Exception e) {

        }
    }


    /**
     * Sends events for a refused or timed-out invite, chosen by the helper's current role.
     */
    private void reportInviteResult(int iType) {
        try {
            SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
            // While INVITER, 0 adds a refuse event and 2 an overtime event, and
            // inviting_close_auto is always sent. For example, iType 2 sends two events. Outside
            // INVITER only a timeout is reported.
            if (sdkHelper != null && sdkHelper.getInteractionState() == InteractionState.INVITER) {
                HashMap<String, String> map;
                if (iType == 0) {

                    map = new HashMap<>();
                    map.put("type", "");
                    EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_invite_refuse", map);
                } else if (iType == 2) {

                    map = new HashMap<>();
                    map.put("type", "");
                    EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_invite_overtime", map);
                }

                map = new HashMap<>();
                map.put("reason", String.valueOf(iType));
                EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_inviting_close_auto", map);
            } else if (iType == 2) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "");
                EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_timeover", map);
            }
        } catch (Exception e) {

        }
    }


    /**
     * The request sends the field lastInfoKey; the infoKey argument appears only in the log lines,
     * so on the resend path the stored key is acknowledged, not the incoming one.
     */
    private void reportGetInfo(long infoKey) {
        OpenLiveApi.reportGetInfo(GalneNexPrefs.roomId.get(), lastInfoKey)
                .subscribe(fp -> {
                    NLog.info(TAG, "handlerNoticePresenterLinkChange reportGetInfo success infoKey=" + infoKey);
                }, throwable -> {
                    NLog.info(TAG, "handlerNoticePresenterLinkChange reportGetInfo failed infoKey=" + infoKey);
                });

    }

}
