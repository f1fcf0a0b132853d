/*
 * Adds a block/unblock toggle to the user card's button grid and handles its clicks. If the card's
 * isChatBanned flag is false, a click opens the card's ban time picker with the listener from the
 * card data. If it is true, the click asks for confirmation, sends OpenLiveApi.banUserMessage for
 * the card's user in the current room, posts an UnForbidSpeakEvent on success and then dismisses.
 * The button view is built once by showBanButton, and updateButtonState relabels it as the card
 * learns the user's state.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;

import io.reactivex.functions.Consumer;
import app.push2.OpenLiveApi;
import app.log2.Logger2;

public class BanUserButton extends UserCardButton {


    public BanUserButton(Context context, UserCardLayout cardLayout) {
        super(context, cardLayout);
    }

    /**
     * The branch follows cardLayout.isChatBanned, which the card overwrites from its loadUserInfo
     * responses, so a click before a response arrives takes the time picker path.
     */
    private void onBanButtonClick() {
        if (!cardLayout.isChatBanned) {
            TAFUserInfoApi.ChoiseTimeListener listener = null;
            // With card data but no listener, a null listener is passed and the picker's submit is
            // ignored; with no card data at all the picker is not shown.
            if (cardLayout.getData() != null && cardLayout.getData().listener != null) {
                listener = cardLayout.getData().listener;
            }
            cardLayout.showBanTimePicker(listener);
        } else {
            DialogManager.create(context).setParams(cardLayout.dialogBuilder)
                    .setDialogClass(ConfirmDialog.class)
                    .setPositiveText(context.getString(R.string.unblock)).setTitle(R.string.cancel)
                    .setOnDialogClickListener(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog currentDialog, View clickedView) {
                            unbanUser();
                            currentDialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    private void unbanUser() {
        // With no card data the uid falls back to 0, and the request is still sent with that id.
        final long targetUid = cardLayout.getData() != null
                ? cardLayout.getData().udbId
                : 0L;
        // The room id is read from GalneNexPrefs.roomId, and the subscription is handed to
        // addDisposable so it is tracked with the button's other requests.
        addDisposable(OpenLiveApi
                .banUserMessage(targetUid, GalneNexPrefs.roomId.get().longValue())
                .subscribe(new Consumer<LifBanUserMessageRsp>() {
                    @Override
                    public void accept(LifBanUserMessageRsp rsp) throws Exception {
                        Logger2.info( "lifBanUserMessage icode=" + rsp.iCode);
                        // Other listeners learn of the unblock through the event bus; targetUid is
                        // final so this callback can capture it.
                        EventBusUtil.post(new EBMessage.UnForbidSpeakEvent(targetUid));
                        dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        Logger2.info("lifBanUserMessage e:" + e.getMessage());
                        // dismiss runs after both success and failure.
                        dismiss();
                    }
                }));
    }

    /**
     * Only the first call builds the button and adds it to cardLayout.buttonGrid. Later calls,
     * even with a different isBlocked, do nothing, so state changes must go through
     * updateButtonState.
     */
    public void showBanButton(boolean isBlocked) {
        if (button == null) {
            button = new UserInfoBtnLayout(context);
            button.setBackgroundResource(R.drawable.user_card_mute_btn);
            updateButtonState(isBlocked);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBanButtonClick();
                }
            });
            cardLayout.buttonGrid.addView(button);
        }
    }

    /**
     * Requires showBanButton to have built the button first. For example, true sets the unblock
     * icon and text, and false sets the block ones.
     */
    public void updateButtonState(boolean isBlocked) {
        button.setIcon(isBlocked ? R.drawable.user_card_unblock_btn_selected : R.drawable.user_card_block_btn_selected);
        button.setText(isBlocked ? R.string.hy_unblock : R.string.hy_block);
    }

}
