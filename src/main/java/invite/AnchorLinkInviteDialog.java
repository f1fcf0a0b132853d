/*
 * Answers an incoming anchor link invite on the server. The base dialog's agree, refuse and
 * timeout paths all reach sendResponse, which maps the choice to 1 or 0 and hands it to
 * requestResponse. That method starts an AnchorLinkTracker with SeldaZo and calls
 * OpenLiveApi.answerInvite. On a non-zero reply code it reports a refusal; on iResult 0 it records
 * link info when agreed and dispatches an InviteResult2. Request failures go through
 * OpenLiveTafErrorHelper and are reported to the tracker as a network exception.
 */
package invite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.dialog.UserLinkListDialog;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomConfigFlags;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;

import app.dispatch.Dispatcher;
import app.live.monitor2.PkInviteParams;
import app.log2.Logger2;
import app.push2.OpenLiveApi;
import errorhandling.ErrorHandler;
import io.reactivex.functions.Consumer;

/**
 * Sends the answer through OpenLiveApi.answerInvite and tracks the link attempt with SeldaZo.
 */
public class AnchorLinkInviteDialog extends BaseInviteDialog {

    /**
     * Leaves the base needConfirm flag at false, so agree answers at once without a confirm
     * dialog.
     */
    public AnchorLinkInviteDialog(@NonNull Context context, DialogManager.DialogParams args, NoticePresenterBeInvite invite) {
        super(context, args, invite);
    }

    /**
     * confirm becomes the base needConfirm flag, which sends agree through a confirm dialog first.
     */
    public AnchorLinkInviteDialog(@NonNull Context context, DialogManager.DialogParams args, NoticePresenterBeInvite invite, boolean confirm) {
        super(context, args, invite, confirm);
    }

    /**
     * agree is 1 for accept and 0 for refuse, as mapped by sendResponse; without an invite or its
     * tInfoA nothing is sent and no tracker is started.
     */
    @SuppressLint("CheckResult")
    private void requestResponse(int agree, NoticePresenterBeInvite invite) {
        Logger2.D("AnchorLink", "invitee response,type:" + agree);
        if (null == invite || invite.tInfoA == null) {
            return;
        }

        SeldaZo monitor = SeldaZo.getInstance();
        // The tracker starts before the request for both answers, so a refusal also opens a
        // tracked attempt; its params pair the inviter's presenter id with this user's id and the
        // configured cross-room timeouts.
        PkInviteParams pkInviteParams = new PkInviteParams(invite.tInfoA.lPresenterId, NLoginApi.getUserUdbId(),
                0, RoomConfigFlags.getCrossRoomTimeout(), RoomConfigFlags.getCrossRoomApiTimeout());
        monitor.startTracker(AnchorLinkTracker.class, pkInviteParams);

        // Arguments in order: the inviter's room, this streamer's own room from GalneNexPrefs, the
        // inviter's presenter id, then the 1 or 0 answer.
        OpenLiveApi.answerInvite(invite.tInfoA.lRoomId, GalneNexPrefs.roomId.get()
                        , invite.tInfoA.lPresenterId, agree)
                .subscribe(new Consumer<AnswerInviteRsp>() {
                    @Override
                    public void accept(AnswerInviteRsp rsp) throws Exception {
                        // A null reply is ignored entirely: no dismiss, no tracker report and no
                        // dispatch.
                        if (rsp == null) {
                            return;
                        }
                        Logger2.D("AnchorLink", "invitee response success,result:" + rsp.iResult
                                );
                        // A non-zero iResult means the invite was turned down on the other side.
                        // Every non-null reply dismisses the dialog.
                        if (rsp.iResult != 0) {
                            ToastUtil2.showResource(R.string.br_live_invite_refused_des, Toast.LENGTH_SHORT);
                            SeldaZo.getInstance().reportResultWithValue(AnchorLinkTracker.class,
                                    AnchorLinkState.ERR_BIZ_INVITER_REFUSE,
                                    rsp.iResult);
                        }
                        dismiss();

                        // Only a zero result counts as accepted by the server; when agree is 1,
                        // the linked pair (inviter, self, inviter name) is stored before
                        // subscribers learn the result.
                        if (rsp.iResult == 0) {
                            if (agree == 1) {
                                LiveRoomInfoManager.getInstance().setLinkInfo(invite.tInfoA.lPresenterId, NLoginApi.getUserUdbId(), invite.tInfoA.sName);
                            }
                            // publish the answered invite to subscribers
                            Dispatcher.getInstance().dispatchOnMain(
                                10000000L,
                                new InviteResult2(invite, rsp));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.D("AnchorLink", "invitee response,error:" + throwable.getMessage());
                        throwable.printStackTrace();
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onError(WupError wupError, boolean isShowToast, int code, String msg) {
                                if (isShowToast) {
                                    ErrorHandler.showTafTips(code, msg);
                                }
                                // desc is filled with the throwable's message just before
                                // reporting, so the tracker report carries the failure text.
                                AnchorLinkState state = AnchorLinkState.ERR_BIZ_INVITEE_NET_EXCEPITON;
                                state.desc = throwable.getMessage();
                                SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, state);
                            }
                        });
                    }
                });

    }

    @Override
    protected void sendResponse(boolean agree, NoticePresenterBeInvite invite) {
        // Maps the base class's boolean to the code the server call takes, e.g. true gives 1 and
        // false gives 0.
        requestResponse(agree ? 1 : 0, invite);
    }

    @Override
    protected void openLinkList() {
        // Reached from the base reminder's negative button, which offers the link list instead of
        // turning reminders off.
        DialogManager.create(getContext())
                .setDialogClass(UserLinkListDialog.class, null, true)
                .show();
    }
}
