/*
 * Runs the streamer's side of PK matches on top of the multi-link session: sending, answering and
 * cancelling PK invitations, starting and ending random matching, and fetching summaries,
 * punishments and rank names through OpenLiveApi. State arrives by two channels. The Dispatcher
 * hands PKStart and PKShowResultOver packets to handlerPacket, which keeps the current match and
 * derives the rank flag and skin style. A link-state listener on MultiLinkManager turns an
 * inviting-then-linking sequence into an automatic askPK call. Both channels are attached in
 * onStartLiveRoom and detached in onEndLiveRoom, and errorTips turns failed invitations into
 * toasts and tracker reports.
 */
package com.dallevex.nimogameassist.openlive.newPk.model.impl;

import android.app.Activity;
import android.widget.Toast;

import app.config2.RequestConfig2;
import app.dispatch.Dispatcher;
import app.live.monitor2.PkInviteParams;
import app.live.monitor2.PkLiveTracker;
import app.push2.OpenLiveApi;

import com.dallevex.link.common.session.jce.PKBaseInfo;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.common.monitor.link_pk.PKReportState;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.manager.RoomConfigFlags;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKRsp;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkStateManager;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.openlive.base.BaseLiveRoomModel;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelAno;
import com.dallevex.nimogameassist.openlive.base.SafeActivityConsumer;
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToRsp;
import com.calnorel.wup.pkbase.AnswerPKRsp;
import com.calnorel.wup.pkbase.CancelPKRsp;
import com.calnorel.wup.pkbase.PKMode;
import com.calnorel.wup.pkbase.PKPrefabPunishmentRsp;
import com.calnorel.wup.pkbase.PKRankInfo;
import com.calnorel.wup.pkbase.PKShowResultOver;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.pkbase.PKSummaryRsp;
import com.calnorel.wup.pkbase.UpdatePKClientDataRsp;

import errorhandling.ErrorHandler;

import io.reactivex.functions.Consumer;

/**
 * Annotated with IPKModel as its super class; it implements IDistribute so onStartLiveRoom can
 * register it with the Dispatcher for PK packets.
 */
@LiveRoomModelAno(superClass = IPKModel.class)
public class PKModelImpl extends BaseLiveRoomModel implements IPKModel, IDistribute{

    /**
     * Set from tFromRank.iStatus == 1 on each PKStart or through setRankPKOpened, and cleared in
     * onEndLiveRoom.
     */
    private boolean mIsRankPKOpened;
    /**
     * Latest PKStart packet; null before the first one and again once PKShowResultOver arrives.
     */
    private PKStart mPKInfo;
    /**
     * Read by callers through getPKSkinStyle; it keeps its last value until the next PKStart.
     */
    private int mPKSkinStyle;
    /**
     * Counter sent with each punishment request; it advances only after a non-empty reply and is
     * reset to 0 when the room ends.
     */
    private int mRandomId;
    /**
     * Set when the link enters an inviting state, so the later linking state knows the session
     * began as a PK invite; cleared on NONE or once the auto-invite branch has run.
     */
    private boolean mNeedAskPk = false;

    //连麦
    private LinkStateManager.ILinkStateChangeListener mLinkModeChangeListener = new LinkStateManager.ILinkStateChangeListener() {
        @Override
        public void onLinking() {

        }

        @Override
        public void onLinkStateChanged(LinkState linkState) {
            // States other than the two inviting ones and NONE leave the flag unchanged, so it
            // carries over into the linking state.
            if (linkState == LinkState.DIRECTIONAL_LINK_PK_INVITING || linkState == LinkState.RANDOM_LINK_PK_INVITING) {
                mNeedAskPk = true;
            } else if (linkState == LinkState.NONE) {
                mNeedAskPk = false;
            }
            NLog.info(TAG, "mNeedAskPk:" + mNeedAskPk + " mode:" + linkState);
            if (linkState == LinkState.RANDOM_LINK_PK_LINKING || linkState == LinkState.DIRECTIONAL_LINK_PK_LINKING) {
                // An auto-invite happens only for the session owner, and once per inviting phase,
                // because the flag is cleared below.
                if (MultiLinkManager.getInstance().isOwnerOfSession() && mNeedAskPk) {
                    // With no invited uid the method returns before clearing mNeedAskPk, so a
                    // later linking event can still trigger the invite.
                    if (MultiLinkManager.getInstance().getInvitedUids().size() == 0) {
                        NLog.info(TAG, "linking uid list is null");
                        return;
                    }
                    long uid = MultiLinkManager.getInstance().getInvitedUids().get(0);
                    NLog.info(TAG, "auto invite pk:" + uid);
                    // Directional PK reuses the saved PK setting for mode, duration and punishment
                    // label, while random PK takes them from the matched tRankPK.
                    if(linkState == LinkState.DIRECTIONAL_LINK_PK_LINKING){
                        RequestConfig2 pkSettingConfig = getPKSettingConfig();
                        autoInvitePK(pkSettingConfig.protocol.getValue(),pkSettingConfig.timeoutSeconds, uid, pkSettingConfig.label);
                    }
                    else if(MultiLinkManager.getInstance().getRandomMatch() != null) {
                        PKBaseInfo pkBaseInfo = MultiLinkManager.getInstance().getRandomMatch().tRankPK;
                        autoInvitePK(pkBaseInfo.iPKMode,pkBaseInfo.iDuration,uid,pkBaseInfo.sPunishment);
                    }


                    // Also reached when a random link has no match object; nothing was sent then,
                    // but the flag is still cleared.
                    mNeedAskPk = false;
                }
            }
        }




    };

    public PKModelImpl(Activity activity) {
        super(activity);
    }

    @Override
    protected void onStartLiveRoom() {
        // Pairs with the unregister and listener removal in onEndLiveRoom; the listener is a
        // single field instance, so the same object can be removed there.
        Dispatcher.register(PKStart.class, this);
        Dispatcher.register(PKShowResultOver.class, this);
        MultiLinkManager.getInstance().addLinkStateListener(mLinkModeChangeListener);
    }

    @Override
    protected void onEndLiveRoom() {
        // mPKInfo, mPKSkinStyle and mNeedAskPk keep their values here.
        mRandomId = 0;
        mIsRankPKOpened = false;
        Dispatcher.unregister(this);
        MultiLinkManager.getInstance().removeLinkStateListener(mLinkModeChangeListener);
    }

    @Override
    public void addLinkStateListener(LinkStateManager.ILinkStateChangeListener listener) {
        MultiLinkManager.getInstance().addLinkStateListener(listener);
    }

    @Override
    public void answerPK(boolean answer, long firstID) {
        NLog.info(TAG, "answerPK:" + answer + "  linkMode" + getLinkState());
        // Success only logs. Of the failures, only business code 1341 reaches the user, as a toast
        // of the server's message.
        addDisposable(OpenLiveApi.answerPk(answer, firstID).subscribe(new Consumer<AnswerPKRsp>() {
            @Override
            public void accept(AnswerPKRsp answerPKRsp) throws Exception {
                NLog.info(TAG, "answer success:" + answerPKRsp.iCode);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                    @Override
                    public void onError(WupError wupError, boolean isTafError, int code, String message) {
                        NLog.info(TAG, "answer error:" + message + "  bizCode:" + code);
                        if (code == 1341) {
                            ToastUtil2.showText(message, Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        }));
    }

    @Override
    public void askPK(String publishWay, int pkMode, int duration, long firstUid, String pank, Consumer<AskPKRsp> success, Consumer<Throwable> error) {
        NLog.info(TAG, "askPk pk: " + firstUid);
        // On the QA channel the requested duration is halved with integer division, so 45 becomes
        // 22, and a long toast tells the streamer; the halved value is what is sent.
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            duration = duration / 2;
            ToastUtil2.showLongText("测试环境，将PK时间修改成设置的一半，正式环境不受影响");
        }
        // The copy is needed because duration is reassigned above and the success lambda can
        // capture only an effectively final local.
        final int finalDuration = duration;
        addDisposable(OpenLiveApi.askPk(publishWay, pkMode, duration, NLoginApi.getUserUdbId(),
                firstUid, pank).subscribe(
                onSuccess -> {
                    // The caller's callback runs first, even when the response is null.
                    if (success != null) {
                        success.accept(onSuccess);
                    }
                    // Without a response there is no lPKID, so no start event is posted and no
                    // tracker is started.
                    if (onSuccess == null) {
                        return;
                    }
                    EventBusUtil.post(new EBMessage.PKInviteStart(finalDuration, pank, onSuccess.lPKID));
                    NLog.info(TAG, "begin success:" + onSuccess.iCode);
                    // Tracker parameters are the own udb id as inviter, firstUid as invitee and
                    // the PK business timeout from RoomConfigFlags; errorTips reports failures to
                    // the same PkLiveTracker class.
                    PkInviteParams inviteParams = new PkInviteParams(NLoginApi.getUserUdbId(), firstUid, 1, RoomConfigFlags.getPkBizTimeout(), 0);
                    SeldaZo.getInstance().startTracker(PkLiveTracker.class, inviteParams);
                }, onError ->
                {
                    // On failure the order is the caller's callback, then the toast and tracker
                    // report from errorTips, then a PKInviteError event carrying the invitee uid.
                    if (error != null) {
                        error.accept(onError);
                    }
                    errorTips(onError);
                    EventBusUtil.post(new EBMessage.PKInviteError(firstUid));
                }));
    }

    @Override
    public void cancelAskPK(long pkid, Consumer<CancelPKRsp> success, Consumer<Throwable> error) {
        // Plain pass-through; a null callback simply drops that result.
        addDisposable(OpenLiveApi.cancelPk(pkid).subscribe(cancelPkRsp -> {
            if (success != null) {
                success.accept(cancelPkRsp);
            }
        }, throwable -> {
            if (error != null) {
                error.accept(throwable);
            }
        }));
    }

    @Override
    public void endRandomPK(Consumer<Void> success, Consumer<String> error) {
        // Ends matching with "random_link_pk", the same publish way autoInvitePK uses for random
        // links. On error, the code's message is toasted before being forwarded.
        MultiLinkManager.getInstance().endRandomSytaTo("random_link_pk", new SafeActivityConsumer<Void>(this) {
            @Override
            protected void onAccepted(Void dp) throws Exception {
                NLog.info(TAG, "endRandomPK success");
                if (success != null) {
                    success.accept(null);
                }
            }
        }, new SafeActivityConsumer<MultiLinkCode>(this) {
            @Override
            protected void onAccepted(MultiLinkCode multiLinkCode) throws Exception {
                NLog.info(TAG, "endRandomPK error:" + multiLinkCode);
                ToastUtil2.showShortText(multiLinkCode.msg);
                if (error != null) {
                    error.accept(multiLinkCode.msg);
                }
            }
        });
    }

    @Override
    public LinkState getLinkState() {
        return MultiLinkManager.getInstance().getLinkState();
    }

    public MultiLinkUserInfo getMySelfInfo() {
        return MultiLinkManager.getInstance().getSessionUserInfo();
    }

    @Override
    public MultiLinkUserInfo getOtherLinkerInfo() {
        return MultiLinkManager.getInstance().getDoubleLinkerInfo();
    }

    /**
     * Null while no match is running, that is before the first PKStart or after PKShowResultOver.
     */
    public PKStart getPKInfo() {
        return mPKInfo;
    }

    @Override
    public RequestConfig2 getPKSettingConfig() {
        return LiveRoomInfoManager.getInstance().getPkSetting();
    }

    @Override
    public int getPKSkinStyle() {
        return mPKSkinStyle;
    }

    @Override
    public void getPKSummary(Consumer<PKSummaryRsp> success, Consumer<Throwable> error) {
        // The summary is requested for the logged-in user's udb id.
        addDisposable(OpenLiveApi.getPkSummary(NLoginApi.getUserUdbId()).subscribe(
                onSuccess -> {
                    if (success != null) {
                        success.accept(onSuccess);
                    }
                }, onError ->
                {
                    if (error != null) {
                        error.accept(onError);
                    }
                }));
    }

    @Override
    public RandomSytaToMatch getRandomMatchSuccess() {
        return MultiLinkManager.getInstance().getRandomMatch();
    }

    @Override
    public void getRandomPunishmentContent(Consumer<String> success) {
        try {
            long ltlcid = LiveConfigProperties.getRoomLcidData().lcid;
            // The room's long lcid is narrowed to int for the request.
            int lcid = (int) ltlcid;
            addDisposable(OpenLiveApi.getPkPrefabPunishment(mRandomId, lcid).subscribe(new Consumer<PKPrefabPunishmentRsp>() {
                @Override
                public void accept(PKPrefabPunishmentRsp punishmentRsp) throws Exception {
                    // Null or empty replies leave mRandomId unchanged, so the next call asks with
                    // the same counter.
                    if (punishmentRsp == null || punishmentRsp.vContents == null) {
                        return;
                    }
                    if (punishmentRsp.vContents.size() <= 0) {
                        NLog.info(TAG, "getRandomPunishmentContent error,size is 0");
                        return;
                    }
                    // With mRandomId 3 and a non-empty reply, the counter becomes 4 and the first
                    // entry of vContents is delivered. success is called without a null check, so
                    // callers must pass one.
                    mRandomId += 1;

                    success.accept(punishmentRsp.vContents.get(0));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    NLog.info(TAG, "getRandomPunishmentContent error:" + throwable.getMessage());
                }
            }));

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRankName(PKRankInfo info) {
        // Rank names are keyed by the streamer's lcid; when that key is absent, the entry stored
        // under "1033" is returned instead.
        String lcid = NIMOBaseApi.getNimoStreamerApi().getLcid(true);
        boolean isContains = info.mRankName.containsKey(lcid);
        NLog.info(TAG, "lcid:" + lcid + "  isContains:" + isContains);
        if (isContains) {
            return info.mRankName.get(lcid);
        } else {
            return info.mRankName.get("1033");
        }
    }

    @Override
    public void handlerPacket(long outerID, Object data, Result result) {
        if(data instanceof PKStart){
            mPKInfo = (PKStart)data;
            // The open flag follows only the inviter-side rank status, tFromRank.
            mIsRankPKOpened = mPKInfo.tFromRank.iStatus == 1;

            // skin style: 2 when the own side has no next stage star, 1 otherwise, -1 without rank PK
            if (mIsRankPKOpened) {
                // The own side is the inviter when pk.lFrom equals the logged-in udb id, and its
                // rank is tFromRank; otherwise it is tToRank. For example, if the own id equals
                // lFrom and tFromRank.iNextStageStar is 0, the style is 2; if only tToRank has 0,
                // it is 1.
                boolean isInviter = mPKInfo.pk.lFrom == UserMgr.getInstance().getUserUdbId();
                boolean isNewUser = (isInviter && mPKInfo.tFromRank.iNextStageStar == 0)
                        || (!isInviter && mPKInfo.tToRank.iNextStageStar == 0);

                mPKSkinStyle = isNewUser ? 2 : 1;
            }
            else {
                mPKSkinStyle = -1;
            }

        } else if (data instanceof PKShowResultOver) {
            // Only the match is cleared; the rank flag and skin style stay until the next PKStart.
            mPKInfo = null;
        }
    }

    @Override
    public boolean isRankPKOpened() {
        return mIsRankPKOpened;
    }

    @Override
    public void removeListener(LinkStateManager.ILinkStateChangeListener listener) {
        MultiLinkManager.getInstance().removeLinkStateListener(listener);
    }

    /**
     * Static, so it can be called without a model instance. The directional auto-invite reads this
     * config back through getPKSettingConfig, using protocol.getValue() as mode, timeoutSeconds as
     * duration and label as punishment text.
     */
    public static void savePkConfig(PKMode pkMode, int time, String content) {
        RequestConfig2 config = new RequestConfig2();
        config.protocol = pkMode;
        config.timeoutSeconds = time;
        config.label = content;
        LiveRoomInfoManager.getInstance().savePkSetting(config);
    }

    @Override
    public void setRankPKOpened(boolean hasOpened) {
        mIsRankPKOpened = hasOpened;
        NLog.info(TAG, "setRankPKOpened:" + hasOpened);
    }

    @Override
    public boolean setUserVolume(long mID, int vol) {
        return MultiLinkManager.getInstance().setUserRenderPosition(mID, vol);
    }

    public void startDirectionalPK(MultiLinkUserInfo selectUser) {
        // Only the link invite is sent here; the listener sends the PK request if the link then
        // passes through the inviting and linking states.
        MultiLinkManager.getInstance().inviteRedirectPk(selectUser);
    }

    @Override
    public void startRandomPK(Consumer<Void> success, Consumer<String> error) {
        // Passes true to startRandomSytaTo. Success reports only that the request went through,
        // with a null value, while an error is toasted before being forwarded.
        MultiLinkManager.getInstance().startRandomSytaTo(true, new SafeActivityConsumer<StartRandomSytaToRsp>(this) {
            @Override
            protected void onAccepted(StartRandomSytaToRsp response) throws Exception {
                NLog.info(TAG, "startRandomPK,success:" + response.iCode);
                if (success != null) {
                    success.accept(null);
                }
            }
        }, new SafeActivityConsumer<String>(this) {
            @Override
            protected void onAccepted(String errMsg) throws Exception {
                ToastUtil2.showShortText(errMsg);
                NLog.info(TAG, "startRandomPK,error:" + errMsg);
                if (error != null) {
                    error.accept(errMsg);
                }
            }
        });
    }

    @Override
    public void updatePKClientData(boolean froward, long totalStar, Consumer<UpdatePKClientDataRsp> success, Consumer<Throwable> error) {
        // froward and totalStar are sent unchanged, and both callbacks are optional.
        addDisposable(OpenLiveApi.updatePkClientData(froward, totalStar).subscribe(rsp -> {
            if (success != null) {
                success.accept(rsp);
            }
        }, throwable -> {
            if (error != null) {
                error.accept(throwable);
            }
        }));
    }

    private void autoInvitePK(int pkMode, int time, long firstUid, String pank) {
        // publishWay comes from the link state read now, not from the state that triggered the
        // listener; any state other than the two linking ones keeps "only_link".
        String publishWay = "only_link";
        switch (getLinkState()) {
            case RANDOM_LINK_PK_LINKING:
                publishWay = "random_link_pk";
                break;
            case DIRECTIONAL_LINK_PK_LINKING:
                publishWay = "redirection_link_pk";
                break;
            case NONE:
            case DIRECTIONAL_LINK_PK_INVITING:
            case RANDOM_LINK_PK_INVITING:
            default:
                break;
        }
        // Passes null callbacks, so results are handled only by askPK's own event posting,
        // tracking and errorTips.
        askPK(publishWay, pkMode, time, firstUid, pank, null, null);
    }


    private void errorTips(Throwable throwable) {
        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
            @Override
            public void onError(WupError wupError, boolean isTafError, int code, String message) {
                PKReportState pkState = null;
                AskPKRsp rsp = null;
                // The AskPKRsp is taken from the error only when the error carries one; codes 1331
                // and 1326 need it for the waiting time.
                if (!(wupError == null || !(wupError.mResponse instanceof AskPKRsp))) {
                    rsp = (AskPKRsp) wupError.mResponse;
                }
                NLog.info(TAG, "errorTips:" + code);
                if (rsp != null) {
                    // punishment time shown in minutes
                    String time = "" + (rsp.iPunishSeconds / 60 + 1);
                    // These two codes report and return early. Without an AskPKRsp they fall
                    // through to the chain below, which has no branch for them, so they get the
                    // generic message and the API-exception state.
                    if (code == 1331) {
                        ToastUtil2.showText(SystemUtil.formatString(App.get().getString(2131823298), time), Toast.LENGTH_SHORT);
                        SeldaZo.getInstance().reportResultWithValue(PkLiveTracker.class, PKReportState.ERR_PK_INVITEE_WATING_PUNISH, code);
                        return;
                    }
                    if (code == 1326) {
                        ToastUtil2.showText(SystemUtil.formatString(App.get().getString(2131823308), time), Toast.LENGTH_SHORT);
                        SeldaZo.getInstance().reportResultWithValue(PkLiveTracker.class, PKReportState.ERR_PK_INVITER_RUN_AWAY_PUNISH, code);
                        return;
                    }
                }
                // For codes whose branch sets no state (1328, 1327, 1324, 1323, 1321), pkState is
                // still null when passed to the report at the end.
                if (code == 1330) {
                    ToastUtil2.showText(App.get().getString(2131823274), Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_INVITEE_PUNISH;
                } else if (code == 1329) {
                    ToastUtil2.showText(App.get().getString(2131823274), Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_INVITEE_PKING;
                } else if (code == 1328) {
                    ToastUtil2.showText(App.get().getString(2131823274), Toast.LENGTH_SHORT);
                } else if (code == 1327) {
                    String name = App.get().getString(2131823297);
                    // If the linker info or nickname can't be read, the unformatted string is
                    // shown.
                    try {
                        name = SystemUtil.formatString(name, MultiLinkManager.getInstance().getDoubleLinkerInfo().userInfo.getNickName());
                    } catch (Exception e) {
                        NLog.info(TAG, "get name error:" + e.getMessage());
                    }
                    ToastUtil2.showText(name, Toast.LENGTH_SHORT);
                } else if (code == 1325) {
                    ToastUtil2.showText(App.get().getString(2131823274), Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_INVITER_PUNISH;
                } else if (code == 1324) {
                    ToastUtil2.showText(App.get().getString(2131823274), Toast.LENGTH_SHORT);
                } else if (code == 1323) {
                    ToastUtil2.showText(App.get().getString(2131823274), Toast.LENGTH_SHORT);
                } else if (code == 1322) {
                    ToastUtil2.showText(App.get().getString(2131823274), Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_INVITEE_BUSY;
                } else if (code == 1321) {
                    // The toast for 1321 is left to ErrorHandler, which gets the original
                    // throwable.
                    ErrorHandler.showErrorToast(throwable);
                } else if (code == 1338) {
                    String string = App.get().getString(2131823299);
                    string = SystemUtil.formatString(string, App.get().getString(2131823897));
                    ToastUtil2.showText(string, Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_INVITER_CONTENT_SENSITIVE;
                } else if (code == 1332) {
                    ToastUtil2.showText(App.get().getString(2131823307), Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_INVITER_INVITE_COUNT_LIMITE;
                } else if (code == 1340) {
                    ToastUtil2.showText(App.get().getString(2131822100), Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_FOUR_LEAFED_COLVER_VERSION_NOT_MATCH;
                    pkState.desc = throwable.getMessage();
                } else if (code == 1341) {
                    ToastUtil2.showText(message, Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_ZX_PUNISHING_NOW;
                } else {
                    ToastUtil2.showText(App.get().getString(2131823296), Toast.LENGTH_SHORT);
                    pkState = PKReportState.ERR_PK_INVITE_API_EXCEPTION;
                    // The throwable's message is stored as the state's desc before reporting.
                    pkState.desc = throwable.getMessage();
                }
                // Every path except the two early returns reaches this single report, with the
                // business code as its value.
                SeldaZo.getInstance().reportResultWithValue(PkLiveTracker.class, pkState, code);
            }
        });
    }

    @Override
    public int priority(String taskName) {
        return Integer.MAX_VALUE;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
