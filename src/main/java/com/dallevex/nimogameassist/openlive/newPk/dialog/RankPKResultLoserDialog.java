/*
 * Result dialog for a rank PK that shows only this user's avatar, name and gift sum. Each field is
 * set only when its data is present. A ten-second countdown labels the confirm button and
 * dismisses the dialog at its end, and pressing confirm dismisses it at once.
 */
package com.dallevex.nimogameassist.openlive.newPk.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.openlive.newPk.dialog.base.BaseRankPKResultDialog;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKUserDisplay;

public class RankPKResultLoserDialog extends BaseRankPKResultDialog {

    private ImageView avatarView;
    private TextView nicknameText;
    private TextView giftSumText;
    private TextView confirmButton;


    @Override
    protected int getLayoutId() {
        return 2131493505;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        avatarView = (ImageView) findViewById(2131298098);
        nicknameText = (TextView) findViewById(2131300672);
        giftSumText = (TextView) findViewById(2131300670);
        confirmButton = (TextView) findViewById(2131300871);
    }

    @Override
    protected void initListener() {
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            // dismissAllowingStateLoss avoids an exception when the host has already saved its
            // state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void bindData(PKResultData data) {
        PKUserDisplay myInfo = data.myInfo;
        if (myInfo != null) {
            ImageLoader.loadIfNotEmpty(myInfo.sAvatarUrl, avatarView);
            nicknameText.setText(data.myInfo.sNickName);
        }
        PKOver pkOverInfo = data.pkOver;
        if (pkOverInfo != null) {
            // iGiftSum is shown as it is; unlike the two-sided result dialog, no per-role score is
            // read.
            giftSumText.setText(String.valueOf(pkOverInfo.iGiftSum));
        }
        startCountdown(10, new Listener() {
            @Override
            public void onCountdown(int seconds, boolean finish) {
                // The label counts down, for example "OK (5s)" when five seconds remain; the
                // finishing tick also dismisses the dialog.
                confirmButton.setText("OK (" + seconds + "s)");
                if (finish) {
                    dismissAllowingStateLoss();
                }
            }
        });
    }
}
