/*
 * Shows an incoming PK invite and lets the user accept or refuse it within a 20-second countdown.
 * It displays the inviter's avatar, nickname, sex icon and punishment text. initView fills the
 * views, then runs initData, setListener and timeTurn in that order, but only when both sender and
 * pk data are present. Both buttons go through answer, which the answered flag limits to one
 * server call per dialog. The response or error closes the dialog and reports outcomes to
 * PkLiveTracker through SeldaZo; the countdown closes the dialog at zero, and dismiss also stops
 * the countdown view.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import app.live.monitor2.PkInviteParams;
import com.dallevex.nimogameassist.common.monitor.link_pk.PKReportState;
import app.live.monitor2.PkLiveTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.manager.DynamicConfigValue;
import com.dallevex.nimogameassist.multi_sytato.jce.NotifyAskPK;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.view.openlive.UserInviteCountDownView;
import com.calnorel.wup.pkbase.AnswerPKRsp;
import com.calnorel.wup.pkbase.PKMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UserLinkAcceptInviteDialog extends BaseDialog {

    private static final String TAG = "LinkAcceptInviteDialog";

    /**
     * Countdown length in seconds, passed to RxJavaUtil.countdown in timeTurn.
     */
    public static final int time = 20;
    //当前pk请求信息
    private NotifyAskPK notifyAskPK;
    private TextView mTvLinkInfo;
    private ImageView headImg;
    private TextView nameText;
    private TextView contentText;
    private Button cancelText;
    private TextView timeText;
    private Button okText;
    private UserInviteCountDownView userInviteCountDownView;
    private ImageView sexImg;
    /**
     * Set by the first answer call and never cleared, so tapping accept then refuse sends only the
     * accept.
     */
    private boolean answered;

    public UserLinkAcceptInviteDialog(Context context, DialogBuild.DialogInfo dialogInfo, NotifyAskPK askPK) {
        super(context, dialogInfo);
        notifyAskPK = askPK;
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_user_link_accept_invite_dialog);
        mTvLinkInfo = (TextView) findViewById(R.id.user_link_info_tips);

        // 如果是 幸运四叶草，需要提示和一般的 PK 区分
        if (notifyAskPK != null && notifyAskPK.pk != null && notifyAskPK.pk.iPKMode == 1) {
            mTvLinkInfo.setText(R.string.br_starshow_luckyclover_pkinvite_ask);
        } else {
            mTvLinkInfo.setText(R.string.br_starshow_pkinvite_ask);
        }
        headImg = (ImageView) findViewById(R.id.user_link_head_img);
        nameText = (TextView) findViewById(R.id.user_link_info_nickname);
        contentText = (TextView) findViewById(R.id.user_link_accept_content);
        cancelText = (Button) findViewById(R.id.user_link_info_accept_cancle);
        timeText = (TextView) findViewById(R.id.user_link_info_time);
        okText = (Button) findViewById(R.id.user_link_info_accept_confirm);
        userInviteCountDownView = (UserInviteCountDownView) findViewById(R.id.user_link_head);
        sexImg = (ImageView) findViewById(R.id.user_link_info_sex);
        // An outside tap cannot close the invite, so it cannot be dropped without an answer that
        // way.
        setCanceledOnTouchOutside(false);
        // With no sender or pk data the views stay unfilled, no click listeners are set and no
        // countdown runs, so both buttons do nothing.
        if (notifyAskPK == null || notifyAskPK.getFrom() == null || notifyAskPK.getPk() == null) {
            return;
        } else {
            initData();
            setListener();
            timeTurn();
        }


    }

    private void initData() {
        PicassoUtils.loadImage(notifyAskPK.getFrom().sAvatarUrl, headImg, false);
        nameText.setText(notifyAskPK.getFrom().getSNickName());
        contentText.setText(notifyAskPK.getPk().getSPunishment());
        // iSex 1 shows the male icon, 2 shows the female icon, and any other value hides the icon.
        if (notifyAskPK.getFrom().getISex() == 1) {
            sexImg.setVisibility(View.VISIBLE);
            sexImg.setBackground(getContext().getResources().getDrawable(R.drawable.br_man));
        } else if (notifyAskPK.getFrom().getISex() == 2) {
            sexImg.setVisibility(View.VISIBLE);
            sexImg.setBackground(getContext().getResources().getDrawable(R.drawable.br_woman));
        } else {
            sexImg.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(false, notifyAskPK.getLPKID());
                // The event is tagged friend or non_friend from the static
                // UserLinkListDialog.friendInvite, read at click time.
                StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "pk_invite_refuse",
                        "", "people", UserLinkListDialog.friendInvite ? "friend" : "non_friend");

                KLog.info(TAG,"click refuse pk--->");
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(true, notifyAskPK.getLPKID());
                StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "pk_invite_agree",
                        "", "people", UserLinkListDialog.friendInvite ? "friend" : "non_friend");
                KLog.info(TAG,"click accept pk--->");


            }
        });
    }

    //同意或拒绝
    private void answer(final boolean isAccept, long pkId) {
        NLog.info(TAG, "answer,isAccept" + isAccept);
        // The check runs before any request, so repeat calls return at once; because the flag
        // stays set, a failed answer cannot be retried from this dialog.
        if (answered) {
            return;
        }
        answered = true;

        if (isAccept) {
            // Accepting a COIN-mode PK also logs the lucky-clover confirm event before the request
            // goes out.
            if (notifyAskPK != null && notifyAskPK.pk.iPKMode == PKMode.COIN.getValue()) {
                StatisticsEvent.reportNormalEventNew(NLoginApi.getUdbId(),
                        "usr/click/confirm/luckyclover", "");
            }
        }

        // A success closes the dialog whatever iCode came back. Only a refusal is reported to the
        // tracker, as ERR_PK_INVITEE_REFUSE carrying that iCode.
        OpenLiveApi.answerPk(isAccept,pkId).subscribe(new Consumer<AnswerPKRsp>() {
            @Override
            public void accept(AnswerPKRsp answerPKRsp) throws Exception {
                NLog.info(TAG, "answer success:" + answerPKRsp.iCode);
                dismiss();
                if (!isAccept){
                    SeldaZo.getInstance().reportResultWithValue(PkLiveTracker.class,PKReportState.ERR_PK_INVITEE_REFUSE,answerPKRsp.iCode);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the dialog closes first; OpenLiveTafErrorHelper then turns the
                // throwable into bizCode and msg for the callback.
                dismiss();
                throwable.printStackTrace();
                OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                    @Override
                    public void onError(WupError error, boolean isShowToast, int bizCode, String msg) {
                        NLog.info(TAG, "answer error:" + msg + "  bizCode:" + bizCode);
                        PKReportState errState = PKReportState.ERR_PK_INVITEE_RESPONSE_ERROR;
                        // Code and message are stored on PKReportState first, so they are in place
                        // when reportResult sends ERR_PK_INVITEE_RESPONSE_ERROR.
                        SeldaZo.getInstance().setCodeAndMsg(PKReportState.class,bizCode,msg);
                        SeldaZo.getInstance().reportResult(PkLiveTracker.class,errState);
                    }
                });
            }
        });
        // The tracker starts as soon as an accept request is sent, not when its response arrives.
        // It is given pk.lFrom, pk.lTo and the configured total PK timeout.
        if (isAccept) {
            SeldaZo.getInstance().startTracker(PkLiveTracker.class,
                    new PkInviteParams(notifyAskPK.pk.lFrom, notifyAskPK.pk.lTo, 0, DynamicConfigValue.getPKTotalTimeOut(), 0));

        }
    }

    private void timeTurn() {
        // The timer runs on the io scheduler and is observed on the main thread, so setText
        // touches the view on the UI thread. Each emitted value is shown as-is, and an emission of
        // 0 closes the dialog.
        addDisposable(RxJavaUtil.countdown(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        timeText.setText(aLong + "");
                        if (aLong == 0) {
                            dismiss();
                            KLog.info(TAG,"PK 20 seconds countdown ends");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any timer error closes the invite without sending an answer.
                        dismiss();
                        throwable.printStackTrace();
                        KLog.error(TAG, throwable);
                    }
                }));
    }
    @Override
    public void dismiss() {
        // The null check covers a dismiss that happens before initView has looked up the countdown
        // view.
        if(userInviteCountDownView!=null){
            userInviteCountDownView.stop();
        }
        super.dismiss();
    }


}
