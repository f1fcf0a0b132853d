/*
 * Provides the user-card button that turns a voice-room user's microphone off or on through
 * AnchorLantaRenMgr. The card's isLantaRenMute field drives both the label and the request. That
 * field is flipped only when the mute call reports success, and failures show the server message
 * as a toast.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.controller.AnchorLantaRenMgr;

import io.reactivex.functions.Consumer;

public class CloseMicBtn extends BaseBtn {
    public CloseMicBtn(Context context, UserCardLayout userCardLayout) {
        super(context, userCardLayout);
    }

    @Override
    public void createBtnLayout(boolean isLantaRenMute) {
        // The view is built only once, and later calls keep the existing view.
        if (btnLayout == null) {
            btnLayout = new UserInfoBtnLayout(context);
            btnLayout.setBackgroundResource(R.drawable.br_bg_user_info_bottom_sdk);
            setBtnLayoutState(isLantaRenMute);
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeMic();
                }
            });
            userCardLayout.buttonGrid.addView(btnLayout);
        }
    }

    @Override
    protected void onDetached() {
    }

    @Override
    public void setBtnLayoutState(boolean isLantaRenMute) {
        if (btnLayout != null) {
            // Icon and text follow userCardLayout.isLantaRenMute at call time: false shows the
            // ban-chat icon and turn-off text, and true shows the allow icon and turn-on text.
            btnLayout.setIcon(!userCardLayout.isLantaRenMute ? R.drawable.br_user_info_ban_chat : R.drawable.br_user_info_allow_chat);
            btnLayout.setText(!userCardLayout.isLantaRenMute ? R.string.br_voice_turn_off : R.string.br_voice_turn_on);
        }
    }

    private void closeMic() {
        // When the card has no data, the request is sent for udbId 0.
        long lUdbId = getData()!=null ? getData().udbId : 0L;
        // The negated field is the mute value requested, so a user whose flag is false is sent
        // true.
        AnchorLantaRenMgr.getInstance().muteUser(lUdbId, 0, !userCardLayout.isLantaRenMute,
                new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) throws Exception {
                        // The label is not refreshed here; setBtnLayoutState reads the new value
                        // the next time it is called.
                        userCardLayout.isLantaRenMute = !userCardLayout.isLantaRenMute;
                    }
                }, new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        ToastHelper.showShort(serverError.msg);
                    }
                });
        // The card is closed right after the request is issued, without waiting for either
        // callback.
        dismiss();
    }
}
