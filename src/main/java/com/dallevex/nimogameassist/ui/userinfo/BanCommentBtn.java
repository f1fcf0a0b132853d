/*
 * Provides the user-card button that mutes or unmutes a user's chat in the current room.
 * createBtnLayout builds the view once and adds it to the card's button grid. A tap branches on
 * the card's isChatBannedInRoom field: a user who is not banned gets the card's duration picker,
 * and a banned one gets a confirmation dialog that calls the unban API through OpenLiveApi. The
 * unban result comes back through an Rx subscription registered with the card, and both of its
 * outcomes close the card.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.TwoBtnMsgDialog;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;

import io.reactivex.functions.Consumer;

public class BanCommentBtn extends BaseBtn {

    public BanCommentBtn(Context context, UserCardLayout userCardLayout) {
        super(context, userCardLayout);
    }

    @Override
    public void createBtnLayout(boolean isBandComment) {
        // Repeat calls leave the existing view and its place in the grid untouched, so use
        // setBtnLayoutState to refresh the label later.
        if (btnLayout == null) {
            btnLayout = new UserInfoBtnLayout(context);
            btnLayout.setBackgroundResource(R.drawable.br_bg_user_info_bottom_sdk);
            setBtnLayoutState(isBandComment);
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    banned();
                }
            });
            userCardLayout.buttonGrid.addView(btnLayout);
        }
    }

    @Override
    protected void onDetached() {

    }

    @Override
    public void setBtnLayoutState(boolean isBandComment) {
        // false shows the mute icon and "no talking" text, true shows the unlock icon and
        // allow-talking text. Call this only after btnLayout exists, since it is dereferenced
        // directly.
        btnLayout.setIcon(!isBandComment ? R.drawable.br_user_info_mute : R.drawable.br_user_info_unlock_mute);
        btnLayout.setText(!isBandComment ? R.string.br_no_talking : R.string.br_main_forbid_allow_talking_2);
    }

    private void banned() {
        // The choice is made from the card's isChatBannedInRoom field at tap time.
        if (!userCardLayout.isChatBannedInRoom) {
            // The picker receives null when the card has no data or no listener set.
            TAFUserInfoApi.ChoiseTimeListener listener = null;
            if (getData() != null && getData().listener != null) {
                listener = getData().listener;
            }
            userCardLayout.showItemTimeChooise(listener);
        } else {
            DialogBuild.from(context)
                    .setDialogInfo(userCardLayout.mDialogInfo)
                    .setDialogClazz(TwoBtnMsgDialog.class)
                    .setMsg(R.string.br_main_forbid_makesurelifttheban_2)
                    .setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog dialog, View view) {
                            // The unban request starts before the dialog closes, and the card
                            // itself is closed later by relieveBan's callbacks.
                            relieveBan();
                            dialog.dismiss();
                        }
                    }).buildAndShow();
        }
    }

    private void relieveBan() {
        // With no card data, the request goes out with udbId 0.
        long udbId = 0;
        if (getData() != null) {
            udbId = getData().udbId;
        }
        // Copied to a final local so the anonymous success consumer can put it in the event.
        final long finalUdbid = udbId;
        // Registered through addSubscription, which hands the Disposable to the card.
        addSubscription(OpenLiveApi.lifBanUserMessage(udbId, Properties.roomId.get())
                .subscribe(new Consumer<LifBanUserMessageRsp>() {
                    @Override
                    public void accept(LifBanUserMessageRsp lifBanUserMessageRsp) throws Exception {
                        KLog.info("lifBanUserMessage icode=" + lifBanUserMessageRsp.iCode);
                        // The event is posted for any response, whatever iCode holds; the code is
                        // only logged.
                        EventBusUtil.post(new EBMessage.UnForbidSpeakEvent(finalUdbid));
                        dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        KLog.info("lifBanUserMessage e:" + throwable.getMessage());
                        // Errors are logged and also close the card, with no message shown to the
                        // user.
                        dismiss();
                    }
                }));

    }

}
