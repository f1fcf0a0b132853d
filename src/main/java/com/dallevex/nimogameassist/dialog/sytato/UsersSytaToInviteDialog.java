/*
 * Sends the streamer's answer to an incoming link invitation and reacts to the server's reply. The
 * base dialog calls doAnswerInvite, which hands a 1 or 0 flag to answerInvite. answerInvite first
 * starts an AnchorLinkTracker through SeldaZo and then subscribes to OpenLiveApi.answerInvite.
 * Both callbacks report to that same tracker class. On a zero result the dialog is dismissed, link
 * info may be stored, and an AnswerInviteResult is distributed. On a thrown error,
 * OpenLiveTafErrorHelper decides whether to toast before the network failure is reported.
 */
package com.dallevex.nimogameassist.dialog.sytato;

import android.content.Context;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import app.live.monitor2.PkInviteParams;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.UserLinkListDialog;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.manager.DynamicConfigValue;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;

import io.reactivex.functions.Consumer;

public class UsersSytaToInviteDialog extends BaseUsersSytaToInviteDialog {
    public UsersSytaToInviteDialog(Context context, DialogBuild.DialogInfo dialogInfo, NoticePresenterBeInvite pbi) {
        super(context, dialogInfo, pbi);
    }

    public UsersSytaToInviteDialog(Context context, DialogBuild.DialogInfo dialogInfo, NoticePresenterBeInvite pbi, boolean isSencodHint) {
        super(context, dialogInfo, pbi, isSencodHint);
    }

    @Override
    protected void doAnswerInvite(boolean accept, NoticePresenterBeInvite pbi){
        // Maps true to 1 and false to 0, the integer form sent to the server and later compared
        // against 1.
        answerInvite(accept ? 1 : 0, pbi);
    }

    @Override
    protected void showLinkListDialog() {
        // Opens UserLinkListDialog through the DialogBuild builder; the null and true arguments
        // are passed through as they stand.
        DialogBuild.from(getContext())
                .setDialogClazz(UserLinkListDialog.class, null, true)
                .buildAndShow();
    }

    private void answerInvite(final int accept, final NoticePresenterBeInvite pbi) {
        KLog.info("AnchorLink", "invitee response,type:" + accept);
        // The answer is logged before this check, so even an ignored answer leaves a log line;
        // with no pbi or tInfoA, nothing is tracked or sent.
        if (pbi == null || pbi.tInfoA == null) return;

        // The tracker starts before the request, so results reported from either callback below
        // have a running tracker; it gets the inviter's presenter id, the own udb id, 0, and the
        // total and API timeouts from DynamicConfigValue.
        SeldaZo.getInstance().startTracker(
                AnchorLinkTracker.class,
                new PkInviteParams(
                        pbi.tInfoA.lPresenterId,
                        NLoginApi.getUdbId(),
                        0,
                        DynamicConfigValue.getAnchorLinkTotalTimeOut(),
                        DynamicConfigValue.getAnchorLinkApiTimeOut())
        );

        // Sends the inviter's room id, the current room id from Properties.roomId, the inviter's
        // presenter id and the 1 or 0 answer.
        OpenLiveApi.answerInvite(pbi.tInfoA.lRoomId, Properties.roomId.get(), pbi.tInfoA.lPresenterId, accept)
                .subscribe(new Consumer<AnswerInviteRsp>() {
                    @Override
                    public void accept(AnswerInviteRsp answerInviteRsp) throws Exception {
                        // A null response returns early without dismissing the dialog or reporting
                        // anything to the tracker.
                        if (answerInviteRsp == null) return;
                        KLog.info("AnchorLink", "invitee response success,result:" + answerInviteRsp.iResult);

                        // A non-zero result means failure: a toast is shown and the code is
                        // reported. The dialog is still dismissed.
                        if (answerInviteRsp.iResult != 0) {
                            ToastHelper.show(R.string.br_starshow_streamerlive_fail1, 0);
                            SeldaZo.getInstance().reportResultWithValue(
                                    AnchorLinkTracker.class,
                                    AnchorLinkState.ERR_BIZ_INVITER_REFUSE,
                                    answerInviteRsp.iResult);
                        }

                        // Runs for both zero and non-zero results, so the dialog closes whatever
                        // the server answered.
                        dismiss();
                        if (answerInviteRsp.iResult == 0) {
                            //记录连麦信息到LiveRoomInfoManager中
                            if (accept == 1) {
                                // Only an acceptance is recorded; a refusal with result 0 skips
                                // this but still distributes the result message below.
                                LiveRoomInfoManager.getInstance().setLinkInfo(pbi.tInfoA.lPresenterId, NLoginApi.getUdbId(), pbi.tInfoA.sName);
                            }
                            // The message id 10000000L is posted on the main thread and carries
                            // both the original invitation and the server response.
                            HandlerMessage.getInstance().distributeMessageOnMian(10000000L, new AnswerInviteResult(pbi, answerInviteRsp));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        KLog.info("AnchorLink", "invitee response,error:" + throwable.getMessage());
                        throwable.printStackTrace();

                        // The callback's isShowToast flag, not this method, decides whether a tip
                        // toast appears and the logout check runs.
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onError(WupError error, boolean isShowToast, int code, String msg) {
                                if (isShowToast) {
                                    ThrowbleTipsToast.showTafTipsAndCheckLogout(code, msg);
                                }

                                AnchorLinkState state = AnchorLinkState.ERR_BIZ_INVITEE_NET_EXCEPITON;
                                // The throwable's message is attached as the state's description,
                                // so the report carries the failure cause.
                                state.desc = throwable.getMessage();
                                SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, state);
                            }
                        });
                    }
                });
    }
}
