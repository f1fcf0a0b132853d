/*
 * Drives the ban button on a user card in a room. The button's icon and text come from the flag
 * passed to initButton, refresh or updateButton, while a click reads cardLayout.isVoiceBanned to
 * choose between banning and lifting a ban. Banning opens the card's time picker and, once a time
 * is picked, sends the ban with the room id from GalneNexPrefs; if the ban succeeds and
 * cardLayout.inMic is set, the user is also kicked through LantaRenManager. Lifting asks for
 * confirmation first and then sends the lift request.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;

import app.chat.emotion.LantaRenManager;
import app.log2.Logger2;
import app.push2.OpenLiveApi;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.calnorel.wup.nimobase.LantaRenBanRsp;
import com.calnorel.wup.nimobase.LantaRenLiftBanRsp;

import errorhandling.ErrorHandler;
import io.reactivex.functions.Consumer;

public class LantaRenBanHandler extends UserCardButton {
    public LantaRenBanHandler(Context context, UserCardLayout cardLayout) {
        super(context, cardLayout);
    }

    /**
     * Redraws the button for a ban state the caller supplies. It neither reads nor changes
     * isVoiceBanned.
     */
    public void refresh(boolean isBanned) {
        updateButton(isBanned);
    }

    /**
     * Builds the button once, so later calls are no-ops. After that, only refresh or updateButton
     * change its look.
     */
    public void initButton(boolean isBanned) {
        if (this.button == null) {
            this.button = new UserInfoBtnLayout(context);
            this.button.setBackgroundResource(R.drawable.user_card_button_sty1);
            updateButton(isBanned);
            this.button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    toggleBan();
                }
            });
            this.cardLayout.buttonGrid.addView(this.button);
        }
    }

    /**
     * Does nothing before initButton. The text flips the opposite way to the icon: banned pairs
     * the ban icon with the unban text.
     */
    public void updateButton(boolean banned) {
        if (this.button != null) {
            this.button.setIcon(banned ? R.drawable.user_card_btn_ban : R.drawable.user_card_btn_unban);
            this.button.setText(banned ? R.string.user_card_btn_unban_txt : R.string.user_card_btn_ban_txt);
        }

    }

    /**
     * Branches on cardLayout.isVoiceBanned, not on the state the button shows. Neither branch
     * updates that flag or the button, so the card keeps its old look until refresh is called.
     */
    public void toggleBan() {
        if (!this.cardLayout.isVoiceBanned) {
            this.cardLayout.showBanTimePicker(new TAFUserInfoApi.ChoiseTimeListener() {
                public void resultTime(final long uid, long songId) {
                    // The picker supplies uid and songId; the middle argument always comes from
                    // GalneNexPrefs.roomId.
                    OpenLiveApi.lantaRenBan2(uid, GalneNexPrefs.roomId.get().longValue(), songId)
                            .subscribe(new Consumer<LantaRenBanRsp>() {
                                public void accept(LantaRenBanRsp rsp) throws Exception {
                                    // A non-zero iCode is shown as the code in brackets followed
                                    // by the network error text. Only iCode 0 goes on to the log
                                    // and the optional kick.
                                    if (rsp.iCode != 0) {
                                        BaseApi.getApi(IToastApi.class)
                                                .showMedium("[" + rsp.iCode + "]   " + App.getString(R.string.br_network_error_txt));
                                    } else {
                                        Logger2.debug("LantaRenMgr_", "lantaRenBan uid：" + uid + " success，isMC:" + cardLayout.inMic);
                                        // The kick runs only when cardLayout.inMic is set. Its
                                        // result is logged and never shown to the user.
                                        if (cardLayout.inMic) {
                                            LantaRenManager.getInstance()
                                                    .kickUser(uid, new Consumer<Void>() {
                                                        public void accept(Void aVoid) throws Exception {
                                                            Logger2.debug("LantaRenMgr_", "kickUser udbId:" + uid + " success");
                                                        }
                                                    }, new Consumer<ServerError>() {
                                                        public void accept(ServerError serverError) throws Exception {
                                                            Logger2.error("LantaRenMgr_", "lantaRenBan uid：" + uid + ",e:" + serverError.msg);
                                                        }
                                                    });
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                public void accept(Throwable throwable) throws Exception {
                                    // Transport errors get the shared error toast as well as a log
                                    // line.
                                    ErrorHandler.showErrorToast(throwable);
                                    Logger2.error("LantaRenMgr_", "lantaRenBan uid：" + uid + ",e:" + throwable.getMessage());
                                }
                            });
                }
            }, this.getContext().getString(R.string.user_card_ban_hint));
        } else {
            // The negative button confirms and sends the lift request. The dialog and the whole
            // card are then closed right after subscribing, without waiting for the result.
            DialogBuilder.create(this.getContext()).setDialogClass(ConfirmDialog.class).setMessageRes(R.string.user_card_unban)
                    .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog baseDialog, View view) {
                            // A failed lift-ban is shown as a toast; the outcome is never
                            // written back to the card state.
                            OpenLiveApi.lantaRenLiftBan2(cardLayout.userUdbId, GalneNexPrefs.roomId.get().longValue()).subscribe(new Consumer<LantaRenLiftBanRsp>() {
                                @Override
                                public void accept(LantaRenLiftBanRsp rsp) throws Exception {
                                    if (rsp.iCode != 0) {
                                        BaseApi.getApi(IToastApi.class)
                                                .showMedium("[" + rsp.iCode + "]   " + App.getString(R.string.br_network_error_txt));
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ErrorHandler.showErrorToast(throwable);
                                    Logger2.error("LantaRenMgr_", "lantaRenLiftBan uid：" + cardLayout.userUdbId + ",e:" + throwable.getMessage());
                                }
                            });
                            baseDialog.dismiss();
                            dismiss();
                        }
                    }).show();
        }

    }
}
