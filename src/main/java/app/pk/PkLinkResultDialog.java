/*
 * Shows the end-of-PK result from a PKOver message. The user counts as the inviter when lFrom
 * equals their udbUserId. iResult then picks winner, loser or draw badges and sets won, and gift
 * sums and avatars are placed on the user's and the opponent's sides. onCreate2 configures the
 * window, binds the views and adapter, then calls bindData, which starts a five-second countdown
 * that closes the dialog. dismiss posts a consecutive-wins event at most once, and only when the
 * user won and iShowPKWins is 1.
 */
package app.pk;

import dimens.DensityUtil2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.im.R;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.adapter.openlive.UserLinkResultAdapter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.pkbase.PKOver;

import app.analytics.EventTracker;
import app.log2.Logger2;
import app.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class PkLinkResultDialog extends BaseDialog {
    /**
     * Set in bindData; read by the close-click tracking, the adapter and dismiss.
     */
    private boolean won = false;
    private boolean meIsInvitor = false;
    /**
     * dismiss can run more than once (button, countdown end, countdown error), and this flag keeps
     * the wins event to a single post.
     */
    private boolean consequentWinsShown = false;// 是否展示过连续胜利动画

    private UserInfo userInfo;

    private PKOver pkOver;

    private ImageView fromBadge;
    private ImageView meAvatar;
    private TextView meGiftSum;
    private ImageView toBadge;
    private ImageView opponentAvatar;
    private TextView opponentGiftSum;
    private RecyclerView resultList;
    private TextView confirmButton;
    private TextView emptyView;
    private UserLinkResultAdapter adapter;

    /**
     * Only stores the arguments; views exist only after onCreate2. bindData and dismiss read
     * pkOver without a null check, so it must be non-null.
     */
    public PkLinkResultDialog(@NonNull Context context, DialogManager.DialogParams params, UserInfo userInfo, PKOver pkOver) {
        super(context, params);
        this.userInfo = userInfo;
        this.pkOver = pkOver;
    }

    private void bindData() {
        // A null userInfo makes the local user the invitee.
        if (userInfo != null && pkOver.getLFrom() == userInfo.udbUserId) {
            // 邀请人
            meIsInvitor = true;
        } else {
            meIsInvitor = false;
        }
        Logger2.i("PK--->", "pkOver = " + pkOver.toString());
        // fromBadge is the local user's side. iResult 0 means the inviter won, so an inviter gets
        // the winner badge and won = true. Value 1 means the invitee won, and 2 is a draw. Any
        // other value leaves the badges untouched and won false.
        if (pkOver.iResult == 0) {
            if (meIsInvitor) {
                fromBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_winner_decoration));
                toBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_loser_decoration));
                won = true;
            } else {
                fromBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_loser_decoration));
                toBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_winner_decoration));
                won = false;
            }
        } else if (pkOver.iResult == 1) {
            if (meIsInvitor) {
                fromBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_loser_decoration));
                toBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_winner_decoration));
                won = false;
            } else {
                fromBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_winner_decoration));
                toBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_loser_decoration));
                won = true;
            }
        } else if (pkOver.iResult == 2) {
            fromBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_draw_decoration));
            toBadge.setBackground(App.get().getResources().getDrawable(R.drawable.pk_draw_decoration));
            won = false;
        }

        // Sums follow the role: an inviter sees lFromGiftSum as their own and lToGiftSum as the
        // opponent's, and an invitee sees the reverse.
        meGiftSum.setText(String.valueOf(meIsInvitor?pkOver.lFromGiftSum:pkOver.lToGiftSum));
        opponentGiftSum.setText(String.valueOf(meIsInvitor?pkOver.lToGiftSum:pkOver.lFromGiftSum));

        if (userInfo != null) {
            ImageLoader.loadCircleAvatar(userInfo.avatarUrl, meAvatar, false);
        }

        // The opponent avatar is loaded only when both sides' infos are present; an inviter's
        // opponent is tToInfo.
        if (pkOver.tFromInfo != null && pkOver.tToInfo != null) {
            ImageLoader.loadCircleAvatar(String.valueOf(meIsInvitor?pkOver.tToInfo.sAvatarUrl:pkOver.tFromInfo.sAvatarUrl), opponentAvatar, false);
        }

        // getVTop3Fans must be non-null, since size() is called on it. An empty list shows the
        // empty view instead.
        adapter.setFans(pkOver.getVTop3Fans());
        adapter.setWinner(won);
        if (pkOver.getVTop3Fans().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Started last, once every view has its data.
        startCountdown();
    }

    private void setupClickListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event name depends on won, so a draw reports as the loss event.
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), won?"pk_winner_popup_click":"pk_failer_popup_click","", "button", "close");
                dismiss();
            }
        });
    }

    private void startCountdown() {
        // Counts down from 5 seconds, updating the button to "OK (n)" on the main thread and
        // closing at 0 or below. An error also closes the dialog. The subscription is handed to
        // addDisposable.
        addDisposable(RxUtils.countdown(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long count) throws Exception {
                confirmButton.setText(String.format("OK (%s)", count));
                if (count <= 0) {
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
    protected void onCreate2() {
        super.onCreate2();
        // Window features must be requested before setContentView, per Android, hence this block
        // comes first.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        }

        setContentView(R.layout.dialog_pk_link_result);
        fromBadge = findViewById(R.id.fromBadge);
        meAvatar = findViewById(R.id.meAvatar);
        meGiftSum = findViewById(R.id.meGiftSum);
        toBadge = findViewById(R.id.toBadge);
        opponentAvatar = findViewById(R.id.opponentAvatar);
        opponentGiftSum = findViewById(R.id.opponentGiftSum);
        resultList = findViewById(R.id.resultList);
        confirmButton = findViewById(R.id.confirmButton);
        emptyView = findViewById(R.id.tv_empty);

        adapter = new UserLinkResultAdapter(getContext());
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Translucent white divider with a bounds height of 1dp, converted to pixels.
        ColorDrawable drawable = new ColorDrawable(Color.parseColor("#14ffffff"));
        drawable.setBounds(0, 0, 0, DensityUtil2.dpToPx(getContext(), 1.0F));
        dividerItemDecoration.setDrawable(drawable);
        resultList.addItemDecoration(dividerItemDecoration);
        resultList.setAdapter(adapter);
        // Outside touches cannot close the dialog.
        setCanceledOnTouchOutside(false);
        setupClickListeners();
        // Runs last because it needs the views and the adapter set up above.
        bindData();
    }

    @Override
    public void dismiss() {
        // The dialog is closed before the wins event is posted.
        super.dismiss();
        Logger2.debug("PKLinkResultDialog", "dismiss PKLinkResultDialog isWin: " + won + " ; iShowPKWins: " + pkOver.iShowPKWins);
        // meIsInvitor selects the record: tFromRecord for the inviter, tToRecord for the invitee.
        if (!consequentWinsShown && won && pkOver.iShowPKWins == 1) {
            // 需要展示
            if (meIsInvitor) {
                EventBusUtil.post(new EBMessage.ShowPKConsequentWins(pkOver.tFromRecord.iConsecutiveWins));
                Logger2.debug("PKLinkResultDialog", "ShowPKConsequentWins meIsInvitor true, iConsecutiveWins: " +pkOver.tFromRecord.iConsecutiveWins);
            } else {
                EventBusUtil.post(new EBMessage.ShowPKConsequentWins(pkOver.tToRecord.iConsecutiveWins));
                Logger2.debug("PKLinkResultDialog", "ShowPKConsequentWins meIsInvitor false, iConsecutiveWins: " +pkOver.tToRecord.iConsecutiveWins);
            }
            // Marks the event as sent, so later dismiss calls do not post it again.
            consequentWinsShown = true;
        }
    }
}
