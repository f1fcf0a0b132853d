/*
 * Bottom strip of the PK bar, whose layout depends on whether rank PK is open in the shared
 * IPKModel. In rank mode it shows rank star views for both sides and a win-streak row; otherwise
 * it shows plain win counts and a rules text that opens a rules dialog when tapped. While attached
 * it listens for PK tip, result-over and PK-over packets through HandlerMessage. A tip takes over
 * the strip on a 15-second timer, which is cancelled by a newer tip, by the result-over packet or
 * by detaching. The host calls showContentView when a PK starts and
 * updateConsecutiveWinsByPkRecord to refresh the streak text.
 */
package com.dallevex.nimogameassist.openlive.newPk.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.LinkBeginContentDialog;
import com.dallevex.nimogameassist.language.utils.LanguageUtils;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.view.MarqueeTextView;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKRankInfo;
import com.calnorel.wup.pkbase.PKShowResultOver;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.pkbase.PKTips;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PKBarBottomInfoView extends FrameLayout implements IDistribute, View.OnClickListener {
    private static final String TAG = "PKBarBottomInfoView";
    private TextView mTvLeftWins1;
    private TextView mTvLeftWins2;
    private TextView mTvRightWins1;
    private TextView mTvRightWins2;
    private MarqueeTextView mTvTips;//pk规则ui
    private LinearLayout mRankPKWinsLayout;//排位连胜ui
    private PKRankStarView mLeftPKRankStarView;//左侧地位icon
    private PKRankStarView mRightPKRankStarView;//右侧地位icon
    /**
     * Read for the rank-mode flag and for both sides' linker info.
     */
    private IPKModel mPKModel;
    /**
     * Pending 15-second restore after a tip.
     */
    private Disposable mPKTipsTimer;
    private ImageView mTvPkWinnerStreakLine;

    public PKBarBottomInfoView(@NonNull Context context) {
        this(context, null);
    }

    public PKBarBottomInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKBarBottomInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The model is fetched before inflating because initView calls changeUI, which reads it.
        mPKModel = LiveRoomModelMgr.getInstance().getModel(IPKModel.class);
        LayoutInflater.from(context).inflate(R.layout.br_pk_bar_bottom_info_view, this, true);
        initView();
        initListener();
    }

    private void initListener(){
        mTvTips.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == mTvTips){
            DialogBuild.from(getContext()).setDialogClazz(LinkBeginContentDialog.class, null,2).buildAndShow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Packet listeners exist only while attached; detaching unregisters this view and cancels
        // the tip timer.
        HandlerMessage.register(PKTips.class, this);
        HandlerMessage.register(PKShowResultOver.class, this);
        HandlerMessage.register(PKOver.class, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPKTipsTimer();
        HandlerMessage.unrgister(this);
    }

    @Override
    public void handlerPacket(long uri, Object notice, Result result) {
        // A PKShowResultOver cancels any pending tip restore, and a PKOver refreshes both rank
        // star views from its rank info.
        NLog.info(TAG, "handlerPacket:" + notice.getClass().getName());
        if (notice instanceof PKTips) {
            handlePKTips((PKTips) notice);
        }else if(notice instanceof PKShowResultOver){
            stopPKTipsTimer();
        }else if(notice instanceof PKOver){
            PKOver pkOver = (PKOver) notice;
            setPKRankStarView(pkOver.tFromRank, pkOver.tToRank);
        }
    }

    /**
     * 设置pk地位icon
     * @param tFromRank
     * @param tToRank
     */
    private void setPKRankStarView(PKRankInfo tFromRank, PKRankInfo tToRank) {
        //是否开启pk地位
        if(mPKModel.isRankPKOpened()){
            // The left star view is always the current user: an inviter takes tFromRank, an
            // invitee tToRank, and the right view gets the other side with the opponent's uid.
            // When rank PK is off, nothing changes.
            if(LiveRoomInfoManager.getInstance().getPkState().isInvitor){
                mLeftPKRankStarView.setPKRankInfo(tFromRank,NLoginApi.getUdbId());
                mRightPKRankStarView.setPKRankInfo(tToRank,getOtherPKUid());
            }else{
                mLeftPKRankStarView.setPKRankInfo(tToRank,NLoginApi.getUdbId());
                mRightPKRankStarView.setPKRankInfo(tFromRank,getOtherPKUid());
            }
        }
    }

    /**
     * 获取pk 对手的ID
     * @return
     */
    private long getOtherPKUid(){
        // Returns 0 when the model has no opponent linker info.
        if(mPKModel.getOtherLinkerInfo() != null){
            return mPKModel.getOtherLinkerInfo().userInfo.getUid();
        }
        return 0;
    }

    /**
     * pk开始，PK信息展示start
     */
    public void showContentView(PKStart pkStart) {
        // A null pk hides the rules text and stops a pending tip. In rank mode the text is hidden
        // as well; otherwise it shows the PK's punishment text, or a default rules string when
        // that is empty.
        if(pkStart.pk == null){
            stopPKTipsTimer();
            mTvTips.setVisibility(GONE);//传消息是空隐藏规则
        } else {//传的消息不是空判断是否开启pk地位
            if(mPKModel.isRankPKOpened()){
                mTvTips.setVisibility(GONE);
            }else {
                mTvTips.setVisibility(VISIBLE);
                mTvTips.setText(!TextUtils.isEmpty(pkStart.pk.sPunishment) ? pkStart.pk.sPunishment : App.get().getString(R.string.br_starshow_pkrules_production));
            }
        }
        // changeUI re-applies visibility by rank mode alone, so its setting of the rules text is
        // the one that stands.
        changeUI();
        //设置pk星星地位
        setPKRankStarView(pkStart.tFromRank, pkStart.tToRank);
        if (pkStart.pk != null) {
            //得到自己信息
            boolean isMePkInvitor = pkStart.pk.lFrom == UserMgr.getInstance().getUserUdbId();
            // && binds before ||, so the king skin applies when the user's own rank has
            // iNextStageStar 0: tFromRank for an inviter, tToRank otherwise. Example: an inviter
            // whose tFromRank.iNextStageStar is 0 gets the king skin even if tToRank's is 3.
            setPkSkin(isMePkInvitor&&pkStart.tFromRank.iNextStageStar==0||!isMePkInvitor&&pkStart.tToRank.iNextStageStar==0);
        }
    }

    /**
     * 得到pk提示消息
     * @param pkTips
     * @return
     */
    private String getPKTipStr(PKTips pkTips) {
        //得到语言信息
        String lcid = LanguageUtils.getAppLanguageId(getContext());
        // Uses the tip for the app's language id, falling back to the entry under "1033" when that
        // id is absent; if both are absent the result is null.
        boolean isContains = pkTips.mTips.containsKey(lcid);
        NLog.info(TAG, "lcid:" + lcid + "  isContains:" + isContains);
        if (isContains) {
            return pkTips.mTips.get(lcid);
        }
        return pkTips.mTips.get("1033");
    }

    /**
     * 处理pk提示消息
     * @param pkTips
     */
    private void handlePKTips(PKTips pkTips) {
        // Tips are shown only in rank mode.
        if(!mPKModel.isRankPKOpened()){
            NLog.info(TAG, "handlePKTips rank is not open");
            return;
        }
        // Any earlier timer is stopped first, so only the latest tip's restore can fire.
        stopPKTipsTimer();
        mTvTips.setVisibility(VISIBLE);
        mRankPKWinsLayout.setVisibility(GONE);
        //改变pk规则UI变成提示消息UI
        Drawable drawable = getResources().getDrawable(R.drawable.br_pk_notice_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置边界
        mTvTips.setCompoundDrawables(drawable, null, null, null);//画在左边
        mTvTips.setText(getPKTipStr(pkTips));

        String text = mTvTips.getText().toString();
        //15S定时之后恢复pk规则UI
        mPKTipsTimer = Observable.timer(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mTvTips.setText(text);
                mTvTips.setCompoundDrawables(null, null, null, new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.br_icon_pk_help)));
                changeUI();
            }
        });
    }

    @Override
    public int priority(String command) {
        // Returns 0 for every command.
        return 0;
    }


    private void initView() {
        mLeftPKRankStarView = findViewById(R.id.psv_left);
        mRightPKRankStarView = findViewById(R.id.psv_right);
        mTvLeftWins1 = findViewById(R.id.tv_left_wins1);
        mTvLeftWins2 = findViewById(R.id.tv_left_wins2);
        mTvRightWins1 = findViewById(R.id.tv_right_wins1);
        mTvRightWins2 = findViewById(R.id.tv_right_wins2);
        mTvTips = findViewById(R.id.tv_tips);
        mRankPKWinsLayout = findViewById(R.id.ll_rank_pk_wins_layout);
        mTvPkWinnerStreakLine = findViewById(R.id.iv_pk_winner_streak_line_qualifying);
        changeUI();
        // Both sides' streak text starts at "0".
        updateConsecutiveWinsByPkRecord("0", "0");
    }

    private void stopPKTipsTimer() {
        // Does nothing when no timer is set or it is already disposed.
        if (mPKTipsTimer != null && !mPKTipsTimer.isDisposed()) {
            mPKTipsTimer.dispose();
            mPKTipsTimer = null;
        }
    }

    /**
     * 改变ui 是pk规则ui，还是pk赛事UI
     */
    private void changeUI() {
        // Rank mode shows both star views filled from the model's own and opponent info, plus the
        // streak row, and hides the plain win counts and the rules text; otherwise the reverse.
        if (mPKModel.isRankPKOpened()) {
            mLeftPKRankStarView.setVisibility(VISIBLE);
            mLeftPKRankStarView.setPKRankInfo(mPKModel.getMySelfInfo());
            mRightPKRankStarView.setVisibility(VISIBLE);
            mRightPKRankStarView.setPKRankInfo(mPKModel.getOtherLinkerInfo());
            mRankPKWinsLayout.setVisibility(VISIBLE);
            mTvLeftWins1.setVisibility(GONE);
            mTvRightWins1.setVisibility(GONE);
            mTvTips.setVisibility(GONE);
        } else {
            mLeftPKRankStarView.setVisibility(GONE);
            mRightPKRankStarView.setVisibility(GONE);
            mRankPKWinsLayout.setVisibility(GONE);
            mTvLeftWins1.setVisibility(VISIBLE);
            mTvRightWins1.setVisibility(VISIBLE);
            mTvTips.setVisibility(VISIBLE);
        }
    }

    private void setPkSkin(boolean isKingGrade){
        // One flag switches both streak backgrounds and the divider line between them to their
        // king variants.
        mTvLeftWins2.setBackgroundResource(isKingGrade?R.drawable.br_nm_living_pk_winner_streak_red_king:R.drawable.br_nm_living_pk_winner_streak_red);
        mTvRightWins2.setBackgroundResource(isKingGrade?R.drawable.br_nm_living_pk_winner_streak_blue_king:R.drawable.br_nm_living_pk_winner_streak_blue);
        mTvPkWinnerStreakLine.setImageResource(isKingGrade?R.drawable.br_nm_living_pk_winner_streak_line_king:R.drawable.br_rank_pk_wins_cutline);
    }

    public void showPkConsecutiveUI(int iDelaySwitch) {
    }

    public void updateConsecutiveWinsByPkRecord(String lWinNums, String rWinNums) {
        // Both views of a side get the same spanned text, so the count matches in either layout.
        SpannableStringBuilder left = createSpannableStringBuilder(lWinNums, true);
        mTvLeftWins1.setText(left);
        mTvLeftWins2.setText(left);
        SpannableStringBuilder right = createSpannableStringBuilder(rWinNums, false);
        mTvRightWins1.setText(right);
        mTvRightWins2.setText(right);
    }

    /**
     * 连赢数和文字颜色不一样
     * @param consecutiveWinNum
     * @param isLeft            左侧ui or 右侧ui
     * @return
     */
    private SpannableStringBuilder createSpannableStringBuilder(String consecutiveWinNum, boolean isLeft) {
        // The left side reads "wins N", colored from the space to the end; the right side reads "N
        // wins", colored from 0 to the first space. Example: left "3" gives "wins 3" colored over
        // 4–6, and right "3" gives "3 wins" colored over 0–1, each in its side's color.
        String color = isLeft ? "#ee3f67" : "#3689ff";
        String pkTotalStr = isLeft ? "wins " + consecutiveWinNum : consecutiveWinNum + " wins";
        SpannableStringBuilder toPkSpannableStringBuilder = new SpannableStringBuilder(pkTotalStr);
        int start, end;
        start = isLeft ? pkTotalStr.indexOf(" ") : 0;
        end = isLeft ? pkTotalStr.length() : pkTotalStr.indexOf(" ");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
        // SPAN_EXCLUSIVE_INCLUSIVE extends the color to text inserted at the span's end but not at
        // its start.
        toPkSpannableStringBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return toPkSpannableStringBuilder;
    }

}
