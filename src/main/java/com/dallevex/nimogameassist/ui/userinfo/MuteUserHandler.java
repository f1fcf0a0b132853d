/*
 * Drives the mute button on a user card. The button reflects cardLayout.isLantaRenMute, and a
 * click asks LantaRenManager to set the opposite mute state for the card's user and then closes
 * the card.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;

import app.chat.emotion.LantaRenManager;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;

import io.reactivex.functions.Consumer;

public class MuteUserHandler extends UserCardButton {
    public MuteUserHandler(Context context, UserCardLayout cardLayout) {
        super(context, cardLayout);
    }

    /**
     * Builds the button once, so later calls are no-ops.
     */
    public void initButton(boolean isMute) {
        if (this.button == null) {
            this.button = new UserInfoBtnLayout(context);
            this.button.setBackgroundResource(R.drawable.user_card_button_sty2);
            updateButton(isMute);
            this.button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    toggleMute();
                }
            });
            this.cardLayout.buttonGrid.addView(this.button);
        }

    }

    /**
     * The icon and text follow cardLayout.isLantaRenMute, so that flag must be set before this
     * method is called.
     */
    public void updateButton(boolean isMute) {
        if (this.button != null) {
            this.button.setIcon(this.cardLayout.isLantaRenMute ? R.drawable.user_card_btn_ban : R.drawable.user_card_btn_unban);
            this.button.setText(this.cardLayout.isLantaRenMute ? R.string.user_card_btn_unmute_txt : R.string.user_card_btn_mute_txt);
        }

    }

    private void toggleMute() {
        // Uses 0 when the card has no data.
        long userUdbId = this.getCardData() != null ? this.getCardData().udbId : 0L;
        // The flag flips only in the success callback, and updateButton is not called here.
        // Failures show the server message as a short toast.
        LantaRenManager.getInstance().muteUserDetailed(userUdbId, 0L, !this.cardLayout.isLantaRenMute, new Consumer<Void>() {
            public void accept(Void aVoid) throws Exception {
                cardLayout.isLantaRenMute = !cardLayout.isLantaRenMute;
            }
        }, new Consumer<ServerError>() {
            public void accept(ServerError serverError) throws Exception {
                ToastUtil2.showShortText(serverError.msg);
            }
        });
        // The card is dismissed right after the request is sent, without waiting for its result.
        this.dismiss();
    }
}
