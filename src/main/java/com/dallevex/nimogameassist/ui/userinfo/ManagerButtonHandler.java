/*
 * Drives the room-manager button on a user card. It shows whether the card's user is a room
 * manager and, on click, confirms and then either removes or grants that role for the card's room.
 * The manager state is read from UserInfoDialog.roomManagerCache, and a caller-supplied value is
 * used only when the cache has no entry. Each request goes into the card's disposables; its
 * confirm dialog closes as soon as the request is sent, and the card itself closes when the result
 * comes back, on success or failure. Successful changes are written to managerStates and reported
 * as analytics events.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.management.RoomManagerApi;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.UserInfoDialog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import app.analytics.EventTracker;
import errorhandling.ErrorHandler;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

public class ManagerButtonHandler extends UserCardButton {
    /**
     * Static, so it is shared by every card and outlives a single dialog. It maps a user udb id to
     * the last change this handler made: true after granting, false after removing. Nothing in
     * this class reads it back.
     */
    public static HashMap<Long, Boolean> managerStates = new HashMap<>();

    /**
     * A cache entry wins whenever one is present. For example, if the cache holds true for the
     * card's user, isManager(false) returns true. Only a missing entry falls back to the given
     * value.
     */
    private boolean isManager(boolean defaultValue) {
        return UserInfoDialog.roomManagerCache.get(cardLayout.userUdbId) != null ?
                UserInfoDialog.roomManagerCache.get(cardLayout.userUdbId) : defaultValue;
    }

    public ManagerButtonHandler(Context context, UserCardLayout cardLayout) {
        super(context, cardLayout);
    }

    /**
     * Builds the button once, so later calls are no-ops. The isManager argument is only a fallback
     * for the cache lookup.
     */
    public void initButton(boolean isManager) {
        if (button == null) {
            this.button = new UserInfoBtnLayout(context);
            this.button.setBackgroundResource(R.drawable.user_card_button_sty2);
            updateButton(isManager);
            this.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onManagerClick();
                }
            });
            this.cardLayout.buttonGrid.addView(this.button);
        }
    }

    /**
     * All three properties go through the same cache lookup with the same fallback, so icon, text
     * and colour always describe one state.
     */
    public void updateButton(boolean isManager) {
        if (button != null) {
            button.setIcon(isManager(isManager) ? R.drawable.user_card_btn_manager : R.drawable.user_card_btn_set_manager);
            button.setText(isManager(isManager) ? R.string.br_manager_cancelbutton_text : R.string.br_streamer_center_addmanager_btn);
            button.setTextColor(isManager(isManager) ? R.color.color_65fe6b : R.color.color_ffffff);
        }
    }

    private void onManagerClick() {
        // Falls back to cardLayout.isRoomManager when the cache has no entry. In both dialogs the
        // negative button is the confirm action that sends the request; no other click handler is
        // set.
        if (isManager(this.cardLayout.isRoomManager)) {
            DialogBuilder.create(this.getContext()).setConfig(this.cardLayout.dialogBuilder).setDialogClass(ConfirmDialog.class)
                    .setMessage(SystemUtil.formatString(App.getString(R.string.br_manager_cancel_text), this.cardLayout.userNickName))
                    .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog baseDialog, View view) {
                            addDisposable(RoomManagerApi.fireRoomManager(cardLayout.userUdbId, cardLayout.getRoomId())
                                    .subscribe(new Consumer<TafNoReturnRsp>() {
                                        @Override
                                        public void accept(TafNoReturnRsp rsp) throws Exception {
                                            ToastUtil2.showText(App.getResources().getString(R.string.br_streamer_center_cancelmanager_popup), Toast.LENGTH_SHORT);
                                            // Falls back to 0 for the analytics user id when
                                            // getUserInfo2() returns null.
                                            long userId = NLoginApi.getUserInfo2() != null ? NLoginApi.getUserUdbId() : 0;
                                            EventTracker.reportNotifyEvent(userId, "room_manager_cancel", "");
                                            managerStates.put(cardLayout.userUdbId, false);
                                            dismiss();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A failed removal shows one generic long toast,
                                            // whatever the cause.
                                            throwable.printStackTrace();

                                            ToastUtil2.showLongText(App.getString(R.string.br_manager_cancelfail_text));
                                            dismiss();
                                        }
                                    }));
                            // The confirm dialog closes right after subscribing, before the result
                            // is known.
                            baseDialog.dismiss();
                        }
                    }).setTitle(App.getString(R.string.br_manager_remove_confirm))
                    .show();
        } else {
            DialogBuilder.create(context).setConfig(this.cardLayout.dialogBuilder).setDialogClass(ConfirmDialog.class)
                    .setMessage(SystemUtil.formatString(App.getString(R.string.br_manager_set_text), this.cardLayout.userNickName))
                    .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog baseDialog, View view) {
                            addDisposable(RoomManagerApi.setRoomManager(cardLayout.userUdbId, cardLayout.getRoomId())
                                    .subscribe(new Consumer<TafNoReturnRsp>() {
                                        public void accept(TafNoReturnRsp rsp) throws Exception {
                                            long l = NLoginApi.getUserInfo2() != null ? NLoginApi.getUserUdbId() : 0;
                                            EventTracker.reportNotifyEvent(l, "room_manager_set", "");
                                            ToastUtil2.showText(App.getResources().getString(R.string.br_streamer_center_addmanager_popup), Toast.LENGTH_SHORT);
                                            managerStates.put(cardLayout.userUdbId, true);
                                            dismiss();
                                        }
                                    }, new Consumer<Throwable>() {
                                        public void accept(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                            // Only TafException codes 616, 617 and 619 have their
                                            // own long toast, and any other TafException code
                                            // shows nothing. Errors that are not a TafException go
                                            // to the shared error toast.
                                            if (throwable instanceof TafException) {
                                                TafException tafException = (TafException) throwable;
                                                switch (tafException.code) {
                                                    case 616:
                                                        ToastUtil2.showLongText(App.getResources().getString(R.string.br_manager_self_text));
                                                        break;
                                                    case 617:
                                                        ToastUtil2.showLongText(App.getResources().getString(R.string.br_streamer_center_addmanager_repeat));
                                                        break;
                                                    case 619:
                                                        ToastUtil2.showLongText(App.getResources().getString(R.string.br_manager_enough_text));
                                                        break;
                                                }
                                            } else {
                                                ErrorHandler.showErrorToast(throwable);
                                            }

                                            // The card is closed after every failure, including
                                            // codes that show no toast.
                                            dismiss();
                                        }
                                    }));
                            baseDialog.dismiss();
                        }
                    }).setTitle(App.getString(R.string.br_manager_addbutton_text))
                    .show();
        }
    }
}
