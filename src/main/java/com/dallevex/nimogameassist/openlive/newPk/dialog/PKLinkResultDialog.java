/*
 * Full-screen dialog that shows a finished PK. It works out whether the current user was the
 * inviter, then puts that user's result badge, gift total and avatar in slot 1 and the opponent's
 * in slot 2, and fills a list with the top fans. A countdown on the close button dismisses it by
 * itself. The first dismissal after a win posts a consecutive-wins event when the PKOver asks for
 * one. isWin and meIsInvitor are set in initData and read later by the close-click report and by
 * dismiss.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.DensityUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.openlive.UserLinkResultAdapter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.multi_sytato.jce.PKOver;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.PicassoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PKLinkResultDialog extends BaseDialog {

    private ImageView resultImg1;
    private ImageView headImg1;
    private TextView mTvPkScore1;

    private ImageView resultImg2;
    private ImageView headImg2;
    private TextView mTvPkScore2;

    private RecyclerView recyclerView;
    private TextView mTvClose;
    private TextView mTvEmpty;

    private UserLinkResultAdapter userLinkResultAdapter;

    private PKOver pkOver;

    /**
     * True only when the user's own side won; a draw, or an iResult outside 0–2, leaves it false.
     */
    private boolean isWin = false;
    /**
     * Decides which side's data fills slot 1.
     */
    private boolean meIsInvitor = false;

    /**
     * Countdown length in seconds before the dialog closes itself.
     */
    public static final int DISMISS_TIME = 5;

    /**
     * Limits the streak event to one post, since dismiss can be reached from both the close button
     * and the countdown.
     */
    private boolean hasShowWins = false;
    private UserInfo userInfo;

    /**
     * userInfo may be null, in which case initData treats the user as the invitee and skips the
     * slot 1 avatar; pkOver is read without a null check.
     */
    public PKLinkResultDialog(@NonNull Context context, DialogBuild.DialogInfo dialogInfo, UserInfo userInfo, PKOver pkOver) {
        super(context, dialogInfo);
        this.userInfo = userInfo;
        this.pkOver = pkOver;
    }

    @Override
    protected void initView() {
        super.initView();
        // The window is set up before setContentView below because Window.requestFeature throws
        // once content has been added; MATCH_PARENT width and height make the dialog fill the
        // screen.
        if (getWindow() != null) {
            //去掉window边框
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;

            getWindow().setAttributes(attributes);
        }
        setContentView(R.layout.br_user_link_result_dialog_opt);
        resultImg1 = findViewById(R.id.user_link_result_img_1);
        headImg1 = findViewById(R.id.user_link_result_head_img_1);
        mTvPkScore1 = findViewById(R.id.tv_left_pk_score_1);
        resultImg2 = findViewById(R.id.user_link_result_img_2);
        headImg2 = findViewById(R.id.user_link_result_head_img_2);
        mTvPkScore2 = findViewById(R.id.tv_left_pk_score_2);
        recyclerView = findViewById(R.id.user_link_result_recycler);
        mTvClose = findViewById(R.id.user_link_result_close);
        mTvEmpty = findViewById(R.id.tv_empty);
        userLinkResultAdapter = new UserLinkResultAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        ColorDrawable dividerDrawable = new ColorDrawable(Color.parseColor("#14ffffff"));
        // The divider is a 1dp-high translucent white bar.
        dividerDrawable.setBounds(0, 0, 0, DensityUtil.dip2px(getContext(), 1.0F));
        dividerItemDecoration.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(userLinkResultAdapter);
        setCanceledOnTouchOutside(false);
        setListener();
        // initData runs last because it writes to the views found above and starts the
        // auto-dismiss countdown.
        initData();
    }

    private void setListener() {
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name follows isWin, so a draw reports as the failer popup.
                StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), isWin ? "pk_winner_popup_click" : "pk_failer_popup_click", "", "button", "close");
                dismiss();
            }
        });
    }

    private void initData() {
        // The user counts as inviter when their udbUserId equals the PKOver's sender id.
        if (userInfo != null && pkOver.getLFrom() == userInfo.udbUserId) {
            meIsInvitor = true;
        } else {
            meIsInvitor = false;
        }
        KLog.debug("PK--->", "pkOver = " + pkOver.toString());
        // Example: iResult 1 with the user as invitee puts the win badge in slot 1, the lose badge
        // in slot 2, and sets isWin true.
        if (pkOver.iResult == 0) { //0邀请方胜利，1被邀请方胜利，2平局
            if (meIsInvitor) {
                resultImg1.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_win));
                resultImg2.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_lose));
                isWin = true;
            } else {
                resultImg1.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_lose));
                resultImg2.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_win));
                isWin = false;
            }
        } else if (pkOver.iResult == 1) {
            if (meIsInvitor) {
                resultImg1.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_lose));
                resultImg2.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_win));
                isWin = false;
            } else {
                resultImg1.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_win));
                resultImg2.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_lose));
                isWin = true;
            }
        } else if (pkOver.iResult == 2) {
            resultImg1.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_draw));
            resultImg2.setBackground(App.get().getResources().getDrawable(R.drawable.br_link_pk_result_draw));
            isWin = false;
        }

        // Slot 1 always holds the user's own gift total: lFromGiftSum when they invited, otherwise
        // lToGiftSum; slot 2 gets the other.
        mTvPkScore1.setText(String.valueOf((meIsInvitor ? pkOver.lFromGiftSum : pkOver.lToGiftSum)));
        mTvPkScore2.setText(String.valueOf((meIsInvitor ? pkOver.lToGiftSum : pkOver.lFromGiftSum)));

        // Slot 1's avatar comes from the logged-in user's info, not from the PKOver.
        if (userInfo != null) {
            PicassoUtils.loadImage(userInfo.avatarUrl, headImg1, false);
        }
        // Slot 2 shows the invitee's avatar when the user invited and the inviter's otherwise,
        // loaded only when both sides' info is present.
        if (pkOver.tFromInfo != null && pkOver.tToInfo != null) {
            PicassoUtils.loadImage(String.valueOf((meIsInvitor ? pkOver.tToInfo : pkOver.tFromInfo).sAvatarUrl), headImg2, false);
        }

        // An empty fan list shows the empty-state text instead of rows.
        userLinkResultAdapter.setFans(pkOver.getVTop3Fans());
        userLinkResultAdapter.setWinner(isWin);
        if (pkOver.getVTop3Fans().size() == 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }

        timeToDismiss();
    }

    private void timeToDismiss() {
        // Each countdown value is shown on the close button as "OK (n)"; a value of zero or less
        // dismisses the dialog, and an error in the stream dismisses it too. The subscription is
        // handed to the base dialog through addDisposable.
        addDisposable(RxJavaUtil.countdown(DISMISS_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTvClose.setText(String.format("OK (%s)", aLong));
                        if (aLong <= 0) {
                            dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismiss();
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first, then the streak check.
        super.dismiss();
        KLog.info("PKLinkResultDialog", "dismiss PKLinkResultDialog isWin: " + isWin + " ; iShowPKWins: " + pkOver.iShowPKWins);
        //判断是否要展示胜利条
        if (!hasShowWins && isWin && pkOver.iShowPKWins == 1) {
            // Posts the streak count of the user's own side: tFromRecord for an inviter, tToRecord
            // otherwise. It requires a win, iShowPKWins equal to 1, and no earlier post from this
            // dialog.
            if (meIsInvitor) {
                EventBusUtil.post(new EBMessage.ShowPKConsequentWins(pkOver.tFromRecord.iConsecutiveWins));
                KLog.info("PKLinkResultDialog", "ShowPKConsequentWins meIsInvitor true, iConsecutiveWins: " + pkOver.tFromRecord.iConsecutiveWins);
            } else {
                EventBusUtil.post(new EBMessage.ShowPKConsequentWins(pkOver.tToRecord.iConsecutiveWins));
                KLog.info("PKLinkResultDialog", "ShowPKConsequentWins meIsInvitor false, iConsecutiveWins: " + pkOver.tToRecord.iConsecutiveWins);
            }
            hasShowWins = true;
        }
    }
}
