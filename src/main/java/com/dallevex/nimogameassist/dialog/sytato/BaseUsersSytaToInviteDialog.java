package com.dallevex.nimogameassist.dialog.sytato;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.TwoBtnMsgDialog;
import com.dallevex.nimogameassist.relation.RelationServiceApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.view.openlive.UserInviteCountDownView;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimo_buss.FollowStatusAndCount;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;
import com.calnorel.wup.nimobase.NoticePresenterCancelInvite;
import com.calnorel.wup.nimobase.NoticePresenterInviteResult;

import app.dispatch.Dispatcher;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 单单人主播连麦
 */
public abstract class BaseUsersSytaToInviteDialog extends BaseDialog implements UserInviteCountDownView.IUserInviteCountListener, IDistribute {
    /**
     * Shared bottom sheet for an incoming link invite. It shows the inviter's avatar, name, sex
     * and fan count, and answers refuse when the countdown ends.
     */
    public static final String TAG = "BaseUsersSytaToInviteDialog";
    /**
     * When true, accepting needs a second confirmation dialog before the answer is sent.
     */
    private boolean isSencodHint = false;
    /**
     * This is static, so it applies to every later invite dialog in the process. Once the user
     * cancels the refuse prompt, it stays off until the process restarts.
     */
    public static boolean isShowSetting = true;
    /**
     * This static counter tracks refusals in a row across all invite dialogs. Accepting resets it,
     * and so does reaching 3.
     */
    private static int refuse = 0;
    private ImageView headImg;
    private TextView nameText;
    private ImageView sexImg;
    private TextView fanText;
    private UserInviteCountDownView userInviteCountDownView;

    private NoticePresenterBeInvite mNoticePresenterBeInvite;

    public BaseUsersSytaToInviteDialog(Context context, DialogBuild.DialogInfo dialogInfo, NoticePresenterBeInvite noticePresenterBeInvite) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        mNoticePresenterBeInvite = noticePresenterBeInvite;
    }

    public BaseUsersSytaToInviteDialog(Context context, DialogBuild.DialogInfo dialogInfo, NoticePresenterBeInvite noticePresenterBeInvite, boolean isSencodHint) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        mNoticePresenterBeInvite = noticePresenterBeInvite;
        this.isSencodHint = isSencodHint;
    }

    @Override
    protected void initView() {
        super.initView();
        // dismiss() unregisters this dialog.
        Dispatcher.register(NoticePresenterCancelInvite.class, this);
        Dispatcher.register(NoticePresenterInviteResult.class, this);
        if (getWindow() != null) {
            // This must come before setContentView below. The window is bottom-aligned and full
            // width, and its height comes from the layout.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

            View decor = getWindow().getDecorView();
            decor.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_user_link_invite_dialog);

        headImg = findViewById(R.id.user_link_invite_head);
        nameText = findViewById(R.id.user_link_info_nickname);
        sexImg = findViewById(R.id.user_link_info_sex);
        fanText = findViewById(R.id.user_link_info_fan_num);
        userInviteCountDownView = findViewById(R.id.user_link_invite_count);
        // The countdown starts after the first layout, so the view has its size. The listener
        // removes itself, so start() runs once.
        userInviteCountDownView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                userInviteCountDownView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                userInviteCountDownView.setListener(BaseUsersSytaToInviteDialog.this).start();
            }
        });
        //拒绝
        findViewById(R.id.user_link_info_accept_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is sent before dismiss(), which also unregisters the notice handler.
                answerInvite(false, mNoticePresenterBeInvite);
                SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_REFUSE);
                refuseCount();
                dismiss();
            }
        });
        //接受
        findViewById(R.id.user_link_info_accept_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this branch the accept answer is sent only if the user confirms, which also
                // closes this dialog; the countdown keeps running meanwhile.
                if (isSencodHint) {//第2此弹框
                    DialogBuild.from(getContext())
                            .setMsg(R.string.br_starshow_streamerlive_popup2_tittle)
                            .setDialogClazz(TwoBtnMsgDialog.class)
                            .setConfirmClickListener(new OnDialogClickListener() {
                                @Override
                                public void onDialogClick(BaseDialog dialog, View view) {
                                    answerInvite(true, mNoticePresenterBeInvite);
                                    dialog.dismiss();
                                    BaseUsersSytaToInviteDialog.this.dismiss();
                                }
                            }).buildAndShow();
                } else {//第一次弹框
                    answerInvite(true, mNoticePresenterBeInvite);
                    dismiss();
                }
                // Any tap on accept ends the refuse streak, even if the confirmation is never
                // pressed.
                refuse = 0;
            }
        });
        setCanceledOnTouchOutside(false);
        initData();
        getFanNum();

        // A statistics failure is swallowed so it cannot stop the dialog from being set up.
        try {
            StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_beinvited_popup", "");
        }catch (Exception e){

        }
    }

    /**
     * 拒绝计数
     */
    private void refuseCount() {
        // Every third refusal in a row triggers the prompt. Example: counts 1 and 2 return at
        // once; on 3 the counter goes back to 0.
        refuse++;
        if (refuse < 3) {
            return;
        }
        // The counter is reset before the isShowSetting check, so the count restarts even while
        // the prompt is disabled.
        refuse = 0;
        if (!isShowSetting) {
            return;
        }
        DialogBuild.from(getContext()).setDialogClazz(TwoBtnMsgDialog.class).setMsg(R.string.br_starshow_streamerlive_popup1_tittle).setCancleClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog dialog, View view) {
                // Cancelling switches the prompt off for all later dialogs, because the flag is
                // static.
                isShowSetting = false;
                dialog.dismiss();
            }
        }).setConfirmClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog dialog, View view) {
                showLinkListDialog();
                dialog.dismiss();
            }
        }).buildAndShow();
    }

    private void answerInvite(boolean isAccept, NoticePresenterBeInvite info) {
        // The answer is sent before reporting, so a reporting exception, which is swallowed,
        // cannot stop it.
        doAnswerInvite(isAccept, info);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "");
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), !isAccept ? "starshow_live_streamerlive_beinvited_refuse" : "starshow_live_streamerlive_beinvited_accept", params);
        }catch (Exception e){

        }

    }

    /**
     * 显示连麦邀请列表
     */
    protected abstract void showLinkListDialog();

    /**
     * 处理回答邀请
     */
    protected abstract void doAnswerInvite(boolean isAccept, NoticePresenterBeInvite info);

    private void initData() {
        // Without TInfoA the views keep their layout defaults.
        if (mNoticePresenterBeInvite != null && mNoticePresenterBeInvite.getTInfoA() != null) {
            PicassoUtils.loadImage(mNoticePresenterBeInvite.getTInfoA().getSImageUrl(), headImg, false);
            nameText.setText(mNoticePresenterBeInvite.getTInfoA().getSName());
            // 1 shows the man icon, 2 the woman icon, and any other value hides the icon.
            if (mNoticePresenterBeInvite.getTInfoA().getISex() == 1) {
                sexImg.setVisibility(View.VISIBLE);
                sexImg.setBackground(getContext().getResources().getDrawable(R.drawable.br_man));
            } else if (mNoticePresenterBeInvite.getTInfoA().getISex() == 2) {
                sexImg.setVisibility(View.VISIBLE);
                sexImg.setBackground(getContext().getResources().getDrawable(R.drawable.br_woman));
            } else {
                sexImg.setVisibility(View.GONE);
            }
            KLog.info(TAG, "Receive link invite,the inviter uid is:" + mNoticePresenterBeInvite.tInfoA.lPresenterId);
        }
    }

    /**
     * 获取粉丝量
     */
    private void getFanNum() {
        if (mNoticePresenterBeInvite == null || mNoticePresenterBeInvite.tInfoA == null) {
            return;
        }
        addDisposable(RelationServiceApi.fanCount(mNoticePresenterBeInvite.tInfoA.lPresenterId)
                .subscribe(new Consumer<FollowStatusRsp>() {
                    @Override
                    public void accept(FollowStatusRsp baseRsp) throws Exception {
                        if (baseRsp == null) {
                            return;
                        }
                        // A null or empty list leaves the fan text unchanged. Only the first entry
                        // is used.
                        if (baseRsp.followStatusAndConts == null || baseRsp.followStatusAndConts.isEmpty()) {
                            return;
                        }
                        FollowStatusAndCount followStatusAndCount = ListEx.get(baseRsp.followStatusAndConts, 0, null);
                        if (followStatusAndCount != null) {
                            fanText.setText(followStatusAndCount.fanCount + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed fan-count request only shows a toast; the dialog stays open.
                        throwable.printStackTrace();
                        ThrowbleTipsToast.show(throwable);
                    }
                }));
    }

    @Override
    public void onTick(int progress) {
    }

    @Override
    public int priority(String classFullName) {
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        NLog.info(TAG, "huehn UsersLinkInviteDialog countBegin");
    }

    @Override
    public void onFinish() {
        // A timeout is answered as a refusal, but unlike the refuse button it does not add to the
        // refuse count or report to SeldaZo.
        NLog.info("huehn UsersLinkInviteDialog countEnd:" + mNoticePresenterBeInvite);
        answerInvite(false, mNoticePresenterBeInvite);
        // dismiss() goes through RxJavaUtil.runOnUiThread, while answerInvite above runs on the
        // thread that ends the countdown.
        RxJavaUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    @Override
    public void handlerPacket(long uri, Object notice, Result result) {
        // A cancel notice always closes the dialog. A result notice closes it only when iType is 0
        // or 2, and other values leave it open.
        if (notice instanceof NoticePresenterCancelInvite) {
            KLog.info(TAG, "invitee handlerPacket NoticePresenterCancelInvite");
            NoticePresenterCancelInvite noticePresenterCancelInvite = (NoticePresenterCancelInvite) notice;
            dismiss();
        } else if (notice instanceof NoticePresenterInviteResult) {
            NoticePresenterInviteResult noticePresenterInviteResult = (NoticePresenterInviteResult) notice;
            if (noticePresenterInviteResult.iType == 0 || noticePresenterInviteResult.iType == 2) {
                KLog.info(TAG, "invitee handlerPacket NoticePresenterInviteResult,iType:" + noticePresenterInviteResult.iType);
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        // Every close path goes through here: refuse, accept, timeout and the notices. That keeps
        // the handler unregistration in one place.
        super.dismiss();
        Dispatcher.unregister(this);
    }


    /**
     * This holds an invite together with the response to its answer.
     */
    public static class AnswerInviteResult {
        public NoticePresenterBeInvite noticePresenterBeInvite;
        public AnswerInviteRsp answerInviteRsp;

        public AnswerInviteResult(NoticePresenterBeInvite noticePresenterBeInvite, AnswerInviteRsp answerInviteRsp) {
            this.noticePresenterBeInvite = noticePresenterBeInvite;
            this.answerInviteRsp = answerInviteRsp;
        }
    }

}
