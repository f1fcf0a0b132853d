/*
 * Shows the winner's result card: it fills in the local anchor's avatar and nickname, the PK gift
 * total, the top fan and an optional bonus-star line from the PKResultData that the base class
 * builds. The card closes when a 5-second countdown ends. It also closes when the confirm button
 * is tapped, which first sends a randomly chosen message string. When its view is torn down and
 * the PK result asks for it, the card posts a ShowPKConsequentWins event carrying the
 * consecutive-win count of the local side.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.login.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.openlive.newPk.dialog.base.BaseRankPKResultDialog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SendMessageHelper;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKUserDisplay;

import java.util.Random;

import app.log2.Logger2;

public class RankPKResultWinnerDialog extends BaseRankPKResultDialog {
    // String resources; a random one is sent to the public screen on confirm
    private static final int[] rankIconIds = new int[]{2131822859, 2131822860, 2131822861, 2131822862, 2131822863, 2131822864, 2131822865, 2131822866};

    private ImageView avatarView;
    private ImageView topFanAvatarView;
    private TextView nickNameView;
    private TextView topFanNameView;
    private TextView giftSumView;
    private TextView bonusTipView;
    private TextView confirmView;

    /**
     * Kept from bindData so that onDestroyView can still read the PK result after the card is
     * closed.
     */
    private PKResultData resultData;


    @Override
    protected void initView() {
        super.initView();
        avatarView = findViewById(R.id.imgv_avatar);
        topFanAvatarView = findViewById(R.id.imgv_top_fan_avatar);
        nickNameView = findViewById(R.id.tv_nick_name);
        topFanNameView = findViewById(R.id.tv_top_fan_name);
        giftSumView = findViewById(R.id.tv_gift_sum);
        bonusTipView = findViewById(R.id.tv_tips);
        confirmView = findViewById(R.id.tv_confirm);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        // Only the confirm button gets a click listener here, so onClick handles no other view.
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmView){
            // The random index runs from 0 to length-1, so each of the eight entries can be
            // picked. The message is sent before the dialog is dismissed.
            SendMessageHelper.sendMessage(ResourceUtil.getString(getContext(),rankIconIds[new Random().nextInt(rankIconIds.length)]),true,1);
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rank_pk_result_win;
    }

    @Override
    protected void bindData(PKResultData data) {
        resultData = data;
        if (null != data.myInfo) {
            GlideImageUtils.loadIfNotEmpty(data.myInfo.sAvatarUrl, avatarView);
            nickNameView.setText(data.myInfo.sNickName);
        }
        if (null != data.pkOver) {
            giftSumView.setText(String.valueOf(data.pkOver.iGiftSum));
        }
        // Only the first entry of vTop3Fans is shown. A null or empty list leaves the top-fan
        // views as the layout sets them.
        if (null != data.pkOver && null != data.pkOver.vTop3Fans && data.pkOver.vTop3Fans.size() > 0) {
            PKUserDisplay topFan = data.pkOver.vTop3Fans.get(0).fan.user;
            GlideImageUtils.loadIfNotEmpty(topFan.sAvatarUrl, topFanAvatarView);
            topFanNameView.setText(topFan.sNickName);
        }
        SpannableStringBuilder bonusTip = buildBonusText();
        // buildBonusText returns null when the local side earned no extra star, and then the tip
        // line is removed from the layout entirely.
        if (null == bonusTip) {
            bonusTipView.setVisibility(View.GONE);
        } else {
            bonusTipView.setText(bonusTip);
        }

        // The listener acts only on the final callback (ended true) and ignores the per-second
        // values.
        startCountdown(5, new Listener() {
            @Override
            public void onCountdown(int time, boolean ended) {
                if (ended) {
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (null != resultData) {
            PKOver pkOver = resultData.pkOver;
            if (null != pkOver) {
                // The win-streak event is posted only when the server sets iShowPKWins to 1.
                if (pkOver.iShowPKWins == 1) {
                    // The side is chosen by comparing the inviter id lFrom with the logged-in
                    // user's id, not by the base class's invitor flag. When they match,
                    // tFromRecord supplies the streak; otherwise tToRecord does.
                    boolean meIsInvitor = pkOver.lFrom == NLoginApi.getUserUdbId();
                    if (meIsInvitor) {
                        EventBusUtil.post(new EBMessage.ShowPKConsequentWins(resultData.pkOver.tFromRecord.iConsecutiveWins));
                        Logger2.D("RankPKResultWinnerDialog", "ShowPKConsequentWins meIsInvitor true, iConsecutiveWins: " + resultData.pkOver.tFromRecord.iConsecutiveWins);
                    } else {
                        EventBusUtil.post(new EBMessage.ShowPKConsequentWins(resultData.pkOver.tToRecord.iConsecutiveWins));
                        Logger2.D("RankPKResultWinnerDialog", "ShowPKConsequentWins meIsInvitor false, iConsecutiveWins: " + resultData.pkOver.tToRecord.iConsecutiveWins);
                    }
                }
            }
        }
        // The event is posted before the base teardown runs.
        super.onDestroyView();
    }
}
