/*
 * Presents an incoming PK invitation and lets the user accept or refuse it within a 20-second
 * countdown. It shows the inviter's avatar, nickname, gender badge and the PK punishment.
 * onCreate2 always finds the views and picks the title. It binds the data, click handlers and
 * countdown only when the invite and its sender and pk info are all present. Either button calls
 * answerInvite, which sends the answer through OpenLiveApi, dismisses on response or error, and
 * reports the outcome to the SeldaZo monitor. The countdown dismisses the dialog when it reaches
 * zero.
 */
package com.dallevex.nimogameassist.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.EventTracker;
import app.live.monitor2.PkInviteParams;
import app.live.monitor2.PkLiveTracker;
import app.log2.Logger2;
import app.push2.OpenLiveApi;
import app.rx.RxUtils;

import com.dallevex.link.common.session.jce.PKBaseInfo;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.link_pk.PKReportState;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.manager.RoomConfigFlags;
import com.dallevex.nimogameassist.multi_sytato.jce.NotifyAskPK;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.openlive.UserInviteCountDownView;
import com.calnorel.wup.pkbase.AnswerPKRsp;
import com.calnorel.wup.pkbase.PKMode;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LinkAcceptInviteDialog extends BaseDialog {

    /**
     * Set once in the constructor and may be null; in that case only the title is set and no
     * buttons are wired.
     */
    private NotifyAskPK invite;

    private TextView titleView;

    private ImageView avatarView;

    private TextView nameView;

    /***惩罚****/
    private TextView punishmentView;

    /***拒绝**/
    private Button refuseButton;

    private ImageView genderView;

    /**
     * 倒计时数字(20s超时)
     */
    private TextView countdownView;

    private Button acceptButton;

    /**
     * A separate countdown widget from countdownView; dismiss() stops it before the dialog closes.
     */
    private UserInviteCountDownView countDownView;


    public LinkAcceptInviteDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, NotifyAskPK invite) {
        super(context, dialogParams);
        this.invite = invite;
    }

    /**
     * Sends the user's answer for the given PK id. Both the success and the error path dismiss the
     * dialog. A refusal that gets a response reports ERR_PK_INVITEE_REFUSE with the server's
     * iCode. Any error is passed to OpenLiveTafErrorHelper, whose callback records the biz code
     * and message on the monitor and then reports ERR_PK_INVITEE_RESPONSE_ERROR.
     */
    @SuppressLint("CheckResult")
    private void answerInvite(boolean isAccept, final long pkId) {
        NLog.info("LinkAcceptInviteDialog", "answer,isAccept" + isAccept);
        if (isAccept) {
            // Only coin-mode PKs send the extra immediate click event, and it is sent before the
            // network request.
            if (invite != null && invite.pk.iPKMode == PKMode.COIN.getValue()) {
                EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "usr/click/confirm/luckyclover", "");
            }
        }

         OpenLiveApi
                .answerPk(isAccept, pkId)
                .subscribe(new Consumer<AnswerPKRsp>() {
                    @Override
                    public void accept(AnswerPKRsp answerPKRsp) throws Exception {
                        NLog.info("LinkAcceptInviteDialog", "answer success:" + answerPKRsp.iCode);
                        dismiss();
                        if (!isAccept) {
                            SeldaZo.getInstance().reportResultWithValue(PkLiveTracker.class, PKReportState.ERR_PK_INVITEE_REFUSE, answerPKRsp.iCode);
                        }
                    }
                }, new Consumer<Throwable>() {
                            @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismiss();
                        throwable.printStackTrace();
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onError(WupError error, boolean needErrorCode, int bizCode, String message) {
                                NLog.info("LinkAcceptInviteDialog", "answer error:" + message + "  bizCode:" + bizCode);
                                final PKReportState state = PKReportState.ERR_PK_INVITEE_RESPONSE_ERROR;
                                SeldaZo.getInstance().setCodeAndMsg(PKReportState.class, bizCode, message);
                                SeldaZo.getInstance().reportResult(PkLiveTracker.class, state);
                            }
                        });
                    }
                });

        // The PK tracker is started as soon as the request has been issued, not when the response
        // arrives. It uses the pk's from and to ids and the configured PK business timeout.
        if (isAccept) {
            SeldaZo monitor = SeldaZo.getInstance();
            PKBaseInfo pk = invite.pk;
            PkInviteParams pkInviteParams = new PkInviteParams(pk.lFrom, pk.lTo, 0, RoomConfigFlags.getPkBizTimeout(), 0);
            monitor.startTracker(PkLiveTracker.class, pkInviteParams);
        }

    }

    /**
     * Caller must ensure invite, its sender and its pk are non-null. An ISex value of 1 shows the
     * male badge, 2 shows the female badge, and any other value hides the badge.
     */
    private void bindInviteInfo() {
        ImageLoader.loadCircleAvatar(invite.getFrom().sAvatarUrl, avatarView, false);
        nameView.setText(invite.getFrom().getSNickName());
        punishmentView.setText(invite.getPk().getSPunishment());
        if (invite.getFrom().getISex() == 1) {
            genderView.setVisibility(View.VISIBLE);
            genderView.setBackground(getContext().getResources().getDrawable(R.drawable.br_bg_sex_male));
        } else if (invite.getFrom().getISex() == 2) {
            genderView.setVisibility(View.VISIBLE);
            genderView.setBackground(getContext().getResources().getDrawable(R.drawable.br_bg_sex_female));
        } else {
            genderView.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerInvite(false, invite.getLPKID());

                // The static friendInvite flag on UserLinkListDialog decides whether the event is
                // tagged "friend" or "non_friend".
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),
                        "pk_invite_refuse", "",
                        "people", UserLinkListDialog.friendInvite ? "friend" : "non_friend");
                Logger2.debug("LinkAcceptInviteDialog", "click refuse pk--->");
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button before sending keeps a second tap from sending another
                // accept while the request is in flight.
                v.setEnabled(false);
                answerInvite(true, invite.getLPKID());

                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),
                        "pk_invite_agree",
                        "",
                        "people", UserLinkListDialog.friendInvite ? "friend" : "non_friend");
                Logger2.debug("LinkAcceptInviteDialog", "click accept pk--->");
            }
        });
    }

    /**
     * Counts down 20 seconds and shows each emitted value in countdownView; the value 0 dismisses
     * the dialog. The work is subscribed on the io scheduler and observed on the main thread, so
     * the text updates run on the UI thread. The subscription is handed to BaseDialog's
     * addDisposable. A stream error also dismisses the dialog.
     */
    private void startCountdown() {
        addDisposable(RxUtils.countdown(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long s) throws Exception {
                        countdownView.setText("" + s);
                        if (s == 0) {
                            dismiss();
                            Logger2.debug("LinkAcceptInviteDialog", "PK 20 seconds countdown ends");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismiss();
                        throwable.printStackTrace();
                        Logger2.error("LinkAcceptInviteDialog", throwable);
                    }
                }));

    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        setContentView(R.layout.br_user_invite_link);

        titleView = findViewById(R.id.tv_title);
        // A PK mode of 1 gets the solo title; any other mode, or a missing invite or pk, falls
        // back to the group title.
        if (invite != null && invite.pk != null && invite.pk.iPKMode == 1) {
            titleView.setText(R.string.br_solo_link);
        } else {
            titleView.setText(R.string.br_group_link);
        }

        avatarView = findViewById(R.id.iv_user_avatar);
        nameView = findViewById(R.id.tv_user_nick_name);
        punishmentView = findViewById(R.id.tv_link_invite_punishment);

        refuseButton = findViewById(R.id.btn_refuse_link);
        countdownView = findViewById(R.id.tv_countdown);
        acceptButton = findViewById(R.id.btn_accept_link);

        countDownView = findViewById(R.id.count_down_view);
        genderView = findViewById(R.id.gender_view);

        // Touching outside does not close the dialog, so the user has to answer or wait for the
        // countdown.
        setCanceledOnTouchOutside(false);

        if (invite != null && invite.getFrom() != null && invite.getPk() != null) {
            bindInviteInfo();
            bindClickListeners();
            startCountdown();
        }
    }

    /**
     * The null check covers a dismiss that happens before onCreate2 has looked up the views.
     */
    @Override
    public void dismiss() {
        if (countDownView != null) {
            countDownView.stop();
        }
        super.dismiss();
    }

}
