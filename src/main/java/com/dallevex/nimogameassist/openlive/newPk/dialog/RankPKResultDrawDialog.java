/*
 * Result dialog for a rank PK that shows this user's avatar, name and gift sum on the left and the
 * opponent's on the right. bindData fills each part only when its data is present and shows bonus
 * text when there is any. It also starts a ten-second countdown that labels the confirm button and
 * dismisses the dialog at the end, just as pressing confirm does.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.login.R;
import com.dallevex.nimogameassist.openlive.newPk.dialog.base.BaseRankPKResultDialog;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKUserDisplay;

public class RankPKResultDrawDialog extends BaseRankPKResultDialog {

    private ImageView leftAvatar;
    private TextView leftNickname;
    private TextView leftGiftSum;
    private ImageView rightAvatar;
    private TextView rightNickname;
    private TextView scoreText;
    private TextView tipsText;
    private TextView confirmButton;


    @Override
    protected int getLayoutId() {
        return 2131493504;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        leftAvatar = (ImageView) findViewById(2131298098);
        rightAvatar = (ImageView) findViewById(2131297843);
        leftNickname = (TextView) findViewById(2131300672);
        rightNickname = (TextView) findViewById(2131300373);
        leftGiftSum = (TextView) findViewById(2131300670);
        scoreText = (TextView) findViewById(2131300372);
        // The tips view uses a named id from a different R class, unlike the numeric ids around
        // it.
        tipsText = (TextView) findViewById(R.id.tv_tips);
        confirmButton = (TextView) findViewById(2131300871);
    }

    @Override
    protected void initListener() {
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void bindData(PKResultData data) {

        PKUserDisplay myInfo = data.myInfo;
        if (myInfo != null) {
            ImageLoader.loadIfNotEmpty(myInfo.sAvatarUrl, leftAvatar);
            leftNickname.setText(data.myInfo.sNickName);
        }
        PKOver pkOverInfo = data.pkOver;
        if (pkOverInfo != null) {
            leftGiftSum.setText(String.valueOf(pkOverInfo.iGiftSum));
            // The score follows the role: the inviter reads lFromGiftSum and the other side reads
            // lToGiftSum. The long is cast to int, so values beyond int range wrap.
            long scoreValue = LiveRoomInfoManager.getInstance().getPkState().isInvitor ? data.pkOver.lFromGiftSum : data.pkOver.lToGiftSum;
            scoreText.setText(String.valueOf((int) scoreValue));
        }
        PKUserDisplay opponentInfo = data.opponentInfo;
        if (opponentInfo != null) {
            ImageLoader.loadIfNotEmpty(opponentInfo.sAvatarUrl, rightAvatar);
            rightNickname.setText(opponentInfo.sNickName);
        }
        SpannableStringBuilder bonusText = buildBonusText();
        // A null bonus text hides the tips line instead of leaving it empty.
        if (bonusText == null) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setText(bonusText);
        }
        startCountdown(10, new Listener() {
            @Override
            public void onCountdown(int seconds, boolean finish) {
                // Each tick relabels the button, for example "OK (3s)" with three seconds left;
                // the finishing tick dismisses the dialog.
                confirmButton.setText("OK (" + seconds + "s)");
                if (finish) {
                    dismissAllowingStateLoss();
                }
            }
        });
    }
}
