/*
 * Base dialog shown when another streamer invites this one to link. It fills in the inviter's
 * avatar, name, gender and fan count, runs a countdown, and offers agree and refuse buttons whose
 * answer goes through reportResponse to the subclass's sendResponse. Refusing, or the countdown
 * running out, answers false; agreeing answers true, optionally after a confirm dialog. From
 * onCreate2 until dismiss it is registered with Dispatcher for cancel and invite-result notices,
 * which handlerPacket turns into a dismiss. A refusal counter shared by all instances brings up a
 * reminder on every third refuse press.
 */
package invite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.openlive.UserInviteCountDownView;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimo_buss.FollowStatusAndCount;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;
import com.calnorel.wup.nimobase.NoticePresenterCancelInvite;
import com.calnorel.wup.nimobase.NoticePresenterInviteResult;

import java.util.HashMap;

import app.dispatch.Dispatcher;
import app.analytics.EventTracker;
import app.log2.Logger2;
import app.rx.RxUtils;
import errorhandling.ErrorHandler;
import io.reactivex.functions.Consumer;

/**
 * Implements the countdown listener (onStart, onTick, onFinish) and IDistribute (priority,
 * handlerPacket), so one object serves both the timer and Dispatcher.
 */
abstract public class BaseInviteDialog extends BaseDialog implements UserInviteCountDownView.IUserInviteCountListener, IDistribute {

    public static final String tag = BaseInviteDialog.class.getSimpleName();

    /**
     * The invite being answered; the inviter display and fan count code return early when it or
     * its tInfoA is null.
     */
    private NoticePresenterBeInvite invite;

    private UserInviteCountDownView countDownView;
    private ImageView avatarView;
    private TextView  nameView;
    private ImageView genderView;
    private TextView  fansCountView;

    /**
     * When true, agree first asks for confirmation; only the four-argument constructor sets it.
     */
    private boolean needConfirm = false;

    /**
     * Static, so refuse presses are counted across all invite dialogs rather than per instance;
     * maybeShowReminder raises it and the agree button resets it to 0.
     */
    private static int dialogShowCount = 0;
    /**
     * Public static switch for the reminder; the reminder's positive button sets it false, and
     * nothing in these two classes sets it back.
     */
    public static boolean reminderEnabled = true;

    public BaseInviteDialog(@NonNull Context context, DialogManager.DialogParams args, NoticePresenterBeInvite invite) {
        super(context, R.style.br_commonDialog, args);
        this.invite = invite;
    }

    public BaseInviteDialog(@NonNull Context context, DialogManager.DialogParams args, NoticePresenterBeInvite invite, boolean needConfirm) {
        super(context, R.style.br_commonDialog, args);
        this.invite = invite;
        this.needConfirm = needConfirm;
    }

    /**
     * Subclasses send the answer here; reportResponse calls it before analytics, for button
     * presses and timeout alike.
     */
    protected abstract void sendResponse(boolean agree, NoticePresenterBeInvite invite);

    protected abstract void openLinkList();

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // Registered here and unregistered in dismiss, so notices reach this dialog from creation
        // until it closes.
        Dispatcher.register(NoticePresenterCancelInvite.class, this);
        Dispatcher.register(NoticePresenterInviteResult.class, this);
        if (getWindow() != null) {
            // requestFeature has to run before setContentView below, since Android rejects feature
            // requests once content has been added.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Anchored to the bottom at full width, with decor padding removed so the layout can
            // span edge to edge.
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }

        setContentView(R.layout.layout_live_user_invite_dialog);

        avatarView = (ImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.tvUserName);
        genderView = (ImageView) findViewById(R.id.gender);
        fansCountView = (TextView) findViewById(R.id.fans_num);

        countDownView = findViewById(R.id.mCountdownView);
        // Starts the countdown once, after the first layout pass; the listener removes itself
        // first, otherwise each later layout would restart the timer.
        countDownView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                countDownView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                countDownView.setListener(BaseInviteDialog.this).start();
            }
        });
        findViewById(R.id.user_invite_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer goes out before the refusal is reported; in AnchorLinkInviteDialog
                // that answer starts the tracker, so this report lands on the new attempt.
                reportResponse(false, invite);
                SeldaZo.getInstance().reportResult(AnchorLinkTracker.class,
                        AnchorLinkState.ERR_BIZ_REFUSE);

                // Only this button counts toward the reminder; a timeout refusal in onFinish does
                // not.
                maybeShowReminder();
                dismiss();
            }
        });
        findViewById(R.id.user_invite_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With needConfirm, agreement is sent only from the confirm dialog's negative
                // button, which also closes this dialog.
                if (needConfirm) {
                    DialogManager.create(getContext())
                        .setMessageRes(R.string.br_open_live_confirm_start_pk)
                        .setDialogClass(ConfirmDialog.class)
                        .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View view) {
                                reportResponse(true, invite);
                                dialog.dismiss();
                                BaseInviteDialog.this.dismiss();
                            }
                        })
                        .show();

                } else {
                    reportResponse(true, invite);
                    dismiss();
                }

                // Any agree press resets the refusal streak, even when the confirm dialog is then
                // left unanswered.
                dialogShowCount = 0;
            }
        });

        // Outside touches do not cancel it, so a stray tap cannot drop the invite without an
        // answer.
        setCanceledOnTouchOutside(false);
        showInviterInfo();
        loadFanCount();

        // Display analytics are best effort; any failure is swallowed so it cannot break dialog
        // creation.
        try {
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(),
                    "starshow_live_streamerlive_beinvited_popup", "");
        } catch (Exception ex) {
            // ignore
        }
    }

    @Override
    public int priority(String key) {
        // Returns the same priority, 0, for every key.
        return 0;
    }

    /**
     * Countdown expiry is treated as a refusal: the answer is sent straight from this callback,
     * while dismiss is posted through RxUtils.runOnMainThread.
     */
    @Override
    public void onFinish() {
        NLog.info("kmorr UsersLinkInviteDialog countEnd:" + invite);
        reportResponse(false, invite);
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    /**
     * The countdown's start; the name is also the dialog's own start, which runs first.
     */
    @Override
    public void onStart() {
        super.onStart();
        NLog.info(tag, "kmorr UsersLinkInviteDialog countBegin");
    }

    @Override
    public void onTick(int count) {

    }

    @Override
    public void dismiss() {
        // Buttons, timeout, notices and server replies all close through this override, so
        // unregistering here stops later notices from reaching a closed dialog.
        super.dismiss();
        Dispatcher.unregister(this);
    }

    private void reportResponse(boolean agree, NoticePresenterBeInvite invite) {
        // The answer is sent first and outside the try, so an analytics failure cannot stop it;
        // the event name picks refuse or accept, and its type field is left empty.
        sendResponse(agree, invite);
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "");
            if (!agree) {
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(),
                        "starshow_live_streamerlive_beinvited_refuse", map);
            } else {
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(),
                        "starshow_live_streamerlive_beinvited_accept", map);
            }
        } catch (Exception e) {
        }
    }

    private void loadFanCount() {
        if (invite != null && invite.tInfoA != null) {
            // The request is handed to addDisposable, tying it to the dialog's own subscriptions.
            addDisposable(FollowRelationApi.getFollowStatus(invite.tInfoA.lPresenterId)
                    .subscribe(new Consumer<FollowStatusRsp>() {
                        @Override
                        public void accept(FollowStatusRsp followStatusRsp) throws Exception {
                            if (null == followStatusRsp) {
                                return;
                            }
                            if (followStatusRsp.followStatusAndConts == null || followStatusRsp.followStatusAndConts.isEmpty()) {
                                return;
                            }
                            // Only the first entry is shown; ListEx.get with a null default guards
                            // the index.
                            FollowStatusAndCount userFollowData = ListEx.get(followStatusRsp.followStatusAndConts, 0, null);
                            if (null != userFollowData) {
                                // The count becomes text by string concatenation, e.g. a fanCount
                                // of 1200 shows as 1200.
                                fansCountView.setText("" + userFollowData.fanCount);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            // On failure the fan count view keeps whatever the layout gave it, and
                            // an error toast is shown.
                            ErrorHandler.showErrorToast(throwable);
                        }
                    }));
        }
    }

    @SuppressLint("CheckResult")
    private void showInviterInfo() {
        if (invite == null || invite.getTInfoA() == null) {
            return;
        }
        ImageLoader.loadCircleAvatar(invite.getTInfoA().getSImageUrl(), avatarView, false);
        nameView.setText(invite.getTInfoA().getSName());
        // iSex 1 picks the male icon and 2 the female icon; any other value hides the gender view,
        // e.g. 0 gives GONE.
        if (invite.getTInfoA().getISex() == 1) {
            genderView.setVisibility(View.VISIBLE);
            genderView.setBackground(getContext().getResources().getDrawable(R.drawable.live_room_male));
        } else if (invite.getTInfoA().getISex() == 2) {
            genderView.setVisibility(View.VISIBLE);
            genderView.setBackground(getContext().getResources().getDrawable(R.drawable.live_room_female));
        } else {
            genderView.setVisibility(View.GONE);
        }
        Logger2.D(tag, "Receive link invite,the inviter uid is:" + invite.tInfoA.lPresenterId);
    }

    private void maybeShowReminder() {
        // Starting from 0, presses one and two just return; the third resets the count to 0 and,
        // if reminders are on, shows the reminder, so it appears on every third refusal without an
        // agree in between.
        ++dialogShowCount;

        if (dialogShowCount < 3) {
            return;
        }

        // The reset happens before the enabled check, so the count restarts even while reminders
        // are off.
        dialogShowCount = 0;

        if (!reminderEnabled) {
            return;
        }

        // The positive button turns reminders off for all later dialogs; the negative button opens
        // the subclass's link list.
        DialogManager.create(getContext())
            .setDialogClass(ConfirmDialog.class)
            .setMessageRes(R.string.br_live_dialog_invite_remind)
            .setPositiveText(getContext().getString(R.string.br_live_dialog_invite_remind_off))
            .setOnPositiveClick(new OnDialogClickListener() {
                @Override
                public void onDialogClick(BaseDialog dialog, View view) {
                    reminderEnabled = false;
                    dialog.dismiss();
                }
            })
            .setOnNegativeClick(new OnDialogClickListener() {
                @Override
                public void onDialogClick(BaseDialog dialog, View view) {
                    openLinkList();
                    dialog.dismiss();
                }
            })
            .show();
    }

    /**
     * Payload dispatched by the subclass after a zero iResult, pairing the original invite with
     * the server's answer.
     */
    public static class InviteResult2 {
        public NoticePresenterBeInvite invite;
        public AnswerInviteRsp answer;

        public InviteResult2(NoticePresenterBeInvite inv, AnswerInviteRsp res) {
            invite = inv;
            answer = res;
        }
    }

    @Override
    public void handlerPacket(long uid, Object packet, Result result) {
        // A cancel notice closes the dialog whatever its contents.
        if (packet instanceof NoticePresenterCancelInvite) {
            Logger2.D(tag, "invitee handlerPacket NoticePresenterCancelInvite");
            NoticePresenterCancelInvite inviteResult = (NoticePresenterCancelInvite) packet;
            dismiss();
        } else if (packet instanceof NoticePresenterInviteResult) {
            NoticePresenterInviteResult inviteResult = (NoticePresenterInviteResult) packet;
            // Result notices close it only for iType 0 or 2; any other type leaves it open, e.g.
            // iType 1 is ignored.
            if (inviteResult.iType == 0 || inviteResult.iType == 2) {
                Logger2.D(tag, "invitee handlerPacket NoticePresenterInviteResult,iType:" + inviteResult.iType);
                dismiss();
            }
        }
    }

}
