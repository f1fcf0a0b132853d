/*
 * Builds the end-of-PK result card and its shared rank display. newInstance picks a winner, loser
 * or draw subclass from iResult and the local invitor flag, and stores the PKOver in the
 * arguments. initData reads it back, picks the local side's info and ranks, draws the stars and
 * rank name, and hands a PKResultData to the subclass's bindData. It then animates the star change
 * and the grade icon. Subclasses can call startCountdown, a main-thread RxJava timer that is
 * cancelled in onDestroy.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.dialog.BaseDialogNew;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.newPk.dialog.RankPKResultDrawDialog;
import com.dallevex.nimogameassist.openlive.newPk.dialog.RankPKResultLoserDialog;
import com.dallevex.nimogameassist.openlive.newPk.dialog.RankPKResultWinnerDialog;
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.VerticalCenterImageSpan;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKRankInfo;
import com.calnorel.wup.pkbase.PKUserDisplay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

public abstract class BaseRankPKResultDialog extends BaseDialogNew implements View.OnClickListener {
    /**
     * Resolved when the dialog object is constructed, so it is already set when initData formats
     * rank names.
     */
    private IPKModel pkModel = LiveRoomModelMgr.getInstance().getModel(IPKModel.class);

    private ImageView gradeIconView;
    private TextView rankNameView;
    private LinearLayout starLayout;
    private TextView starCountView;
    private TextView starChangeView;

    /**
     * Set only in initData. The side getters and buildBonusText all read it, so they must not run
     * before initData.
     */
    private PKOver pkOver;

    protected abstract void bindData(PKResultData data);

    /**
     * Builds a 16dp by 16dp star image so that every icon in the row has the same size.
     */
    private ImageView createStarIcon(int id) {
        ImageView iconView = new ImageView(getContext());
        int sp16 = DisplayUtil.dpToPxInt(getContext(), 16);
        iconView.setLayoutParams(new LinearLayout.LayoutParams(sp16, sp16));
        iconView.setImageResource(id);
        return iconView;
    }

    /**
     * Removes views from the star layout, keeping a reference to the count text view if it is met,
     * so the count can be re-added after the new icons. When iNextStageStar is 0 and iGrade is not
     * 0, it shows one yellow star plus the number iNowStar, for example "37". When both are 0, it
     * shows four empty stars and hides the count. Otherwise it shows iNowStar yellow stars, then
     * the remaining empty ones; for example, 2 and 5 give 2 yellow and 3 empty.
     */
    private void refreshStars(PKRankInfo rankInfo) {
        TextView countView = null;
        int count = starLayout.getChildCount();
        for (int idx = 0; idx < count; ++idx) {
            View sub = starLayout.getChildAt(idx);
            if (sub == starCountView) {
                countView = ((TextView) sub);
            }
            starLayout.removeView(sub);
        }

        if (rankInfo.iNextStageStar == 0) {
            starCountView.setVisibility(View.VISIBLE);
            starCountView.setText(String.valueOf(rankInfo.iNowStar));
        } else {
            starCountView.setVisibility(View.GONE);
        }

        if (rankInfo.iNextStageStar == 0 && rankInfo.iGrade != 0) {
            starLayout.addView(createStarIcon(R.drawable.pk_star_yellow));
            if (null != countView) {
                starLayout.addView(countView);
            }
        } else if (rankInfo.iGrade == 0 && rankInfo.iNextStageStar == 0) {
            starCountView.setVisibility(View.GONE);
            for (int idx = 0; idx < 4; ++idx) {
                starLayout.addView(createStarIcon(R.drawable.pk_star_empty));
            }
        } else {
            for (int idx = 0; idx < rankInfo.iNowStar; ++idx) {
                starLayout.addView(createStarIcon(R.drawable.pk_star_yellow));
            }

            for (int idx = 0; idx < rankInfo.iNextStageStar - rankInfo.iNowStar; ++idx) {
                starLayout.addView(createStarIcon(R.drawable.pk_star_empty));
            }

            if (null != countView) {
                starLayout.addView(countView);
            }
        }
    }

    /**
     * iResult 0 gives the winner card to the invitor and the loser card to the other side. iResult
     * 1 is the reverse, and any other value gives the draw card to both. The PKOver travels as a
     * Parcelable argument, so initData can read it back after the fragment is recreated.
     */
    public static BaseRankPKResultDialog newInstance(PKOver pkOver) {
        BaseRankPKResultDialog instance = null;
        boolean isMeInvitor = LiveRoomInfoManager.getInstance().getPkState().isInvitor;
        NLog.info("BaseRankPKResultDialog", "getInstance,isMeInvitor:" + isMeInvitor + "  iResult:" + pkOver.iResult);
        // 胜利
        if (pkOver.iResult == 0) {
            if (isMeInvitor) {
                instance = new RankPKResultWinnerDialog();
            } else {
                instance = new RankPKResultLoserDialog();
            }
        } else if (pkOver.iResult == 1) {
            if (isMeInvitor) {
                instance = new RankPKResultLoserDialog();
            } else {
                instance = new RankPKResultWinnerDialog();
            }
        } else {
            instance = new RankPKResultDrawDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_pk_over", pkOver);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initView() {
        gradeIconView = findViewById(R.id.imgv_rank_grade);
        rankNameView = findViewById(R.id.tv_rank_name);
        starLayout = findViewById(R.id.ll_stars);
        starCountView = findViewById(R.id.tv_star_count);
        starChangeView = findViewById(R.id.tv_star_change);

        final View bannerView = findViewById(R.id.imgv_banner);
        final View cardView = findViewById(R.id.pk_result_card);

        // The size is computed in a posted runnable because the banner has no measured width until
        // layout has run. For example, a width of 1080 gives a banner of 1080 by 1465, and a card
        // width of 1304 with a height of 573 (1304*384/873, truncated).
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                int screenWidth = bannerView.getWidth();

                ViewGroup.LayoutParams params = bannerView.getLayoutParams();
                params.width = screenWidth;
                params.height = (int)((screenWidth * 1.0f * 981) / 723);
                bannerView.setLayoutParams(params);

                ViewGroup.LayoutParams cardParams = cardView.getLayoutParams();
                cardParams.width = (int)((screenWidth * 1.0f * 873) / 723);
                cardParams.height = (int)((cardParams.width * 1.0f * 384) / 873);
                cardView.setLayoutParams(cardParams);
            }
        });
    }

    @Override
    protected void initData() {
        // The PKOver must be read first, because every side getter called below dereferences this
        // field.
        pkOver = getArguments().getParcelable("key_pk_over");
        boolean isMeInvitor = LiveRoomInfoManager.getInstance().getPkState().isInvitor;
        PKRankInfo nowRank = getMyRank(isMeInvitor);
        final PKRankInfo originRank = getOriginRank(isMeInvitor);
        if (null != nowRank) {
            refreshStars(nowRank);
            NLog.info(className, " rankName:" + pkModel.getRankName(nowRank) + "  url:" + nowRank.sGradeIcon + "  isMeInvitor:" + isMeInvitor);
            rankNameView.setText(pkModel.getRankName(nowRank));
        }

        // bindData runs even when a rank is missing. Only the animations below are skipped in that
        // case.
        bindData(new PKResultData(pkOver, getMyInfo(isMeInvitor), getOpponentInfo(isMeInvitor), getMyRank(isMeInvitor), getOpponentRank(isMeInvitor)));

        if (null == nowRank || null == originRank) {
            return;
        }
        playStarAnimation(nowRank, originRank);
        playGradeAnimation(nowRank, originRank);
    }

    protected PKUserDisplay getMyInfo(boolean isMeInvitor) {
        return isMeInvitor ? pkOver.tFromInfo : pkOver.tToInfo;
    }
    protected PKUserDisplay getOpponentInfo(boolean isMeInvitor) {
        return isMeInvitor ? pkOver.tToInfo : pkOver.tFromInfo;
    }
    protected PKRankInfo getMyRank(boolean isMeInvitor) {
        return isMeInvitor ? pkOver.tFromRank : pkOver.tToRank;
    }
    protected PKRankInfo getOpponentRank(boolean isMeInvitor) {
        return isMeInvitor ? pkOver.tToRank : pkOver.tFromRank;
    }
    protected PKRankInfo getOriginRank(boolean isMeInvitor) {
        return isMeInvitor ? pkOver.tOriginFromRank : pkOver.tOriginToRank;
    }

    private void playGradeAnimation(final PKRankInfo nowRank, PKRankInfo originRank) {
        NLog.info(className, "nowGrade:" + nowRank.sGradeIcon + "  originGrade:" + originRank.sGradeIcon);
        // The old grade icon is loaded first. When the icon URL is unchanged, it simply stays and
        // no animation runs.
        GlideImageUtils.loadDefaultAvatar(originRank.sGradeIcon, gradeIconView);
        if (nowRank.sGradeIcon.equals(originRank.sGradeIcon)) {
            return;
        }
        // Over 2 seconds the scale goes from 1 down to 0 and back to 1. The new icon is loaded on
        // every frame whose value is 0.1 or less, so the swap happens while the icon is almost
        // invisible.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0, 1);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)(animation.getAnimatedValue());
                if (value <= 0.1f) {
                    GlideImageUtils.loadDefaultAvatar(nowRank.sGradeIcon, gradeIconView);
                }
                gradeIconView.setScaleX(value);
                gradeIconView.setScaleY(value);
            }
        });
        animator.start();
    }

    private void playStarAnimation(PKRankInfo nowRank, PKRankInfo originRank) {
        // The change uses total stars, not per-stage stars. For example, 12 now and 9 before give
        // "+3" with the plus icon, and 7 and 9 give "-2" with the minus icon.
        int addStars = nowRank.iTotalStar - originRank.iTotalStar;
        NLog.info(className, "startAddStarAnim:" + addStars);
        if (addStars == 0) {
            starChangeView.setVisibility(View.GONE);
            return;
        }
        int iconRes = addStars < 0 ? R.drawable.rank_star_minus : R.drawable.rank_star_plus;
        Drawable starDrawable = getResources().getDrawable(iconRes);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set here;
        // without them the icon would not appear.
        starDrawable.setBounds(0, 0, starDrawable.getMinimumWidth(),  starDrawable.getMinimumHeight());
        starChangeView.setCompoundDrawables(null, null, starDrawable, null);
        starChangeView.setVisibility(View.VISIBLE);
        starChangeView.setText((addStars < 0 ? "-" : "+") + Math.abs(addStars));
        ObjectAnimator animator = ObjectAnimator.ofFloat(starChangeView, "alpha", 0, 1);
        animator.setDuration(2000);
        animator.start();
    }

    protected SpannableStringBuilder buildBonusText() {
        // The local side is picked with the same invitor flag that newInstance uses:
        // iFromExtraAddStar for the inviter and iToExtraAddStar otherwise.
        int bonusCount = LiveRoomInfoManager.getInstance().getPkState().isInvitor ? pkOver.iFromExtraAddStar : pkOver.iToExtraAddStar;
        if (bonusCount == 0) {
            return null;
        }
        String richText = "Congrats! Get one bonnus star!#+" + bonusCount;
        SpannableStringBuilder sb = new SpannableStringBuilder(richText);

        // The '#' is replaced on screen by a star image span. For example, with bonusCount 2 the
        // line ends in a star followed by "+2".
        int idx = richText.lastIndexOf("#");
        VerticalCenterImageSpan imgSpan = new VerticalCenterImageSpan(getContext(), R.drawable.pk_star_yellow);
        sb.setSpan(imgSpan, idx, idx + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    protected BaseDialogNew.GRAVITY getGravity() {
        return BaseDialogNew.GRAVITY.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.br_voteDialogAnim;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Holds the current countdown subscription. It is null when no countdown has been started, and
     * disposeTimer sets it back to null after cancelling one.
     */
    private Disposable timerDisposable;

    private void disposeTimer() {
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
    public interface Listener {
        void onCountdown(int time, boolean ended);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeTimer();
    }

    private void notifyListener(Listener listener, int time, boolean ended) {
        if (null != listener) {
            listener.onCountdown(time, ended);
        }
    }

    /**
     * A new call cancels any countdown still running before starting its own. With time 5, the
     * listener gets 5 at once, then 5, 4, 3, 2 and 1 on interval ticks 0 to 4, and 0 with ended
     * true on tick 5, about six seconds after the start.
     */
    protected void startCountdown(final int time, final Listener listener) {
        // 清理上一次的倒计时
        disposeTimer();

        notifyListener(listener, time, false);
        // The interval ticks off the main thread, so observeOn moves each listener call onto the
        // main thread, where the views can be touched.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                boolean ended = ((time - aLong) == 0);
                if (ended) {
                    // Disposing on the last tick stops the interval, so the ended callback fires
                    // only once.
                    disposeTimer();
                }
                notifyListener(listener, (int)(time - aLong), ended);
            }
        });
    }

    /**
     * A non-static inner class, so each instance holds a reference to its dialog. It carries the
     * PKOver and the local and opponent sides as chosen by the invitor flag in initData.
     */
    public class PKResultData {
        public PKOver pkOver;
        public PKUserDisplay myInfo;
        public PKUserDisplay opponentInfo;
        public PKRankInfo myRank;
        public PKRankInfo opponentRank;

        public PKResultData(PKOver pkOver, PKUserDisplay myInfo, PKUserDisplay opponentInfo, PKRankInfo myRank, PKRankInfo opponentRank) {
            this.pkOver = pkOver;
            this.myInfo = myInfo;
            this.opponentInfo = opponentInfo;
            this.myRank = myRank;
            this.opponentRank = opponentRank;
        }
    }
}
