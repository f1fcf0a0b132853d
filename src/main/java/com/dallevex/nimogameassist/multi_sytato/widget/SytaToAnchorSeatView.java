/*
 * Renders one link seat: avatar, nickname, seat number, mic icon, a state badge and a looping
 * waiting animation. bindSeat derives a state from the SeatInfo and session ownership, and
 * applySeatState stores it in seatState and picks the badge style. The other widgets are then
 * filled from the seat's user info. The waiting animation starts or stops at once, while the badge
 * drawables follow 200 ms later.
 */
package com.dallevex.nimogameassist.multi_sytato.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.MyLottieAnimationView;

import app.log2.Logger2;

import java.util.ArrayList;

public class SytaToAnchorSeatView extends ConstraintLayout {
    ImageView avatarView;
    ImageView stateBackground;
    TextView nickView;
    TextView indexView;
    ImageView micIcon;
    MyLottieAnimationView waitingAnimation;
    boolean featureEnabled;
    /**
     * SytaToSeatGroup reads this to decide whether a tap hits an occupied or an empty seat.
     */
    int seatState = 0;
    /**
     * Indexed by seat state, so the order of adds in bindViews must stay 0, 1, 2, 3.
     */
    ArrayList<SeatStyle> seatStyles = new ArrayList<>();
    boolean enabled = true;
    Resources resources;

    public SytaToAnchorSeatView(Context context) {
        this(context, null);
    }

    public SytaToAnchorSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SytaToAnchorSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resources = context.getResources();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_anchor_seat_view, this, true);
        bindViews(view);
    }

    private void bindViews(View view) {
        avatarView = view.findViewById(R.id.iv_avatar);
        stateBackground = view.findViewById(R.id.iv_btn_state_bg);
        nickView = view.findViewById(com.dallevex.nimo.im.R.id.tv_nick);
        indexView = view.findViewById(R.id.tv_pos);
        micIcon = view.findViewById(R.id.networkStateIv);
        waitingAnimation = view.findViewById(R.id.waitingAnimate);

        // The add order matches the state numbers: 0 on mic with no badge, 1 waiting, 2 empty as
        // seen by the session owner, 3 empty as seen by others.
        SeatStyle off =
                new SeatStyle(0, 0, 0);
        seatStyles.add(off);
        SeatStyle on =
                new SeatStyle(1, R.drawable.icon_anchor_connetion_next, 0);
        seatStyles.add(on);
        SeatStyle apply =
                new SeatStyle(2, R.drawable.icon_connetion_handup,
                        R.drawable.connect_seat2_empty);
        seatStyles.add(apply);
        SeatStyle empty =
                new SeatStyle(3, R.drawable.icon_connetion_handup,
                        R.drawable.connect_seat3_empty);
        seatStyles.add(empty);

        featureEnabled = CommonUtil2.isRtlConfig(App.get());
    }

    /**
     * An empty or null nickname shows the empty label in grey; the seat number is set in both
     * branches.
     */
    private void bindNameText(String indexText, String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            nickView.setText(resources.getString(R.string.empty));
            nickView.setTextColor(App.get().getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_b4b4b4));
            indexView.setText(indexText);
        } else {
            nickView.setText(nickName);
            nickView.setTextColor(App.get().getResources().getColor(com.dallevex.nimo.base.R.color.white));
            indexView.setText(indexText);
        }
    }

    /**
     * state must be 0..3 because it indexes seatStyles; a style whose ids are both zero (state 0)
     * hides the badge.
     */
    private synchronized void applySeatState(int state, SeatInfo anchorItem) {
        Logger2.i("SytaToAnchorSeatView", "updateState seatState=" + state + " pos=" + anchorItem.index
                + " micStatus=" + anchorItem.micStatus);
        this.seatState = state;
        final SeatStyle style = seatStyles.get(state);

        if (state == 1) {
            startWaitingAnimation();
        } else {
            stopWaitingAnimation();
        }
        // The badge changes 200 ms later; when states change quickly, each posted update runs in
        // order, so the last state wins.
        stateBackground.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((style.backgroundRes != 0) || (style.imageRes != 0)) {
                    stateBackground.setVisibility(View.VISIBLE);
                    stateBackground.setImageResource(style.imageRes);
                    stateBackground.setBackgroundResource(style.backgroundRes);
                } else {
                    stateBackground.setVisibility(View.GONE);
                }
            }
        }, 200L);
    }

    /**
     * Acts only while visible, so repeated calls do nothing.
     */
    public void stopWaitingAnimation() {
        if (waitingAnimation != null) {
            if (waitingAnimation.getVisibility() == VISIBLE) {
                waitingAnimation.clearAnimation();
                waitingAnimation.setVisibility(GONE);
            }
        }
    }


    public void bindSeat(SeatInfo seatInfo, int index) {
        int state;
        // Waiting wins: waiting gives 1, on mic only gives 0, neither gives 2 or 3 depending on
        // whether this client owns the session.
        if (seatInfo.isOnMic() || seatInfo.isOnWaiting()) {
            if (seatInfo.isOnWaiting()) {
                state = 1;
            } else {
                state = 0;
            }

        } else {
            // 判断是主播还是观众
            if (MultiLinkManager.getInstance().isOwnerOfSession()) {
                state = 2;
            } else {
                state = 3;
            }
        }

        applySeatState(state, seatInfo);

        // A uid of 0 means no user, so only the seat number shows, whatever the state.
        if (seatInfo.mLinkUserInfo.userInfo.getUid() == 0L) {
            avatarView.setVisibility(View.INVISIBLE);
            micIcon.setVisibility(View.INVISIBLE);
            bindNameText("" + index, "");
        } else if (seatInfo.isOnMic() || seatInfo.isOnWaiting()) {
            avatarView.setVisibility(View.VISIBLE);
            // The mic icon is shown only to the session owner.
            micIcon.setVisibility(MultiLinkManager.getInstance().isOwnerOfSession() ? VISIBLE : INVISIBLE);
            bindNameText("" + index, seatInfo.mLinkUserInfo.userInfo.getNickName());
            ImageLoader.loadCircleAvatar(seatInfo.mLinkUserInfo.userInfo.getAvatar(),
                    avatarView,false);
        } else {
            avatarView.setVisibility(View.INVISIBLE);
            micIcon.setVisibility(View.INVISIBLE);
            bindNameText("" + index, "");
        }
    }

    /**
     * Starts only from GONE, so repeated calls don't restart it; it loops until
     * stopWaitingAnimation.
     */
    public void startWaitingAnimation() {
        if (waitingAnimation != null) {
            if (waitingAnimation.getVisibility() == GONE) {
                waitingAnimation.setVisibility(VISIBLE);
                waitingAnimation.setRepeatCount(ValueAnimator.INFINITE);
                waitingAnimation.playAnimation();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
