/*
 * Runs the room-manager button on a user card: it shows add or remove styling and, on click, asks
 * for confirmation and then calls the management API to set or fire the card's user as manager of
 * the card's room. Whether the user counts as a manager comes from UserInfoDialog.roomMangerMap
 * when it holds an entry for the user, otherwise from a flag passed in by the caller. A successful
 * call records the new value in this class's static roomMangerMap, shows a toast, sends a
 * statistics event and dismisses the card. Failures print the error, may show a toast, and dismiss
 * the card too.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.TwoBtnMsgDialog;
import com.dallevex.nimogameassist.dialog.UserInfoDialog;
import com.dallevex.nimogameassist.management.ManagementApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class ManagerBtn extends BaseBtn {
    //房间管理员map，key为userId,value是否已经是管理员
    public static HashMap<Long, Boolean> roomMangerMap = new HashMap<>();

    public ManagerBtn(Context context, UserCardLayout userCardLayout) {
        super(context, userCardLayout);
    }

    @Override
    public void createBtnLayout(boolean state) {
        // Created once and added to userCardLayout.btns, not the buttonGrid used by the follow and
        // invite buttons. The background is set only here because setBtnLayoutState changes just
        // icon, text and color.
        if(btnLayout == null) {
            btnLayout = new UserInfoBtnLayout(context);
            btnLayout.setBackgroundResource(R.drawable.br_bg_user_info_bottom_sdk);
            setBtnLayoutState(state);
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manager();
                }
            });
            userCardLayout.btns.addView(btnLayout);
        }
    }

    @Override
    public void setBtnLayoutState(boolean state) {
        if(btnLayout != null) {
            // Each of the three lines evaluates isRoomManger again; true picks the remove icon,
            // cancel text and red color.
            btnLayout.setIcon(isRoomManger(state) ? R.drawable.br_user_info_remove_manager : R.drawable.br_user_info_manager);
            btnLayout.setText(isRoomManger(state) ? R.string.br_live_manager_cancelbutton_text : R.string.br_streamer_center_addmanager_title);
            btnLayout.setTextColor(isRoomManger(state) ? R.color.br_color_FF4040 : R.color.br_color_1A1A1A);
        }
    }

    private boolean isRoomManger(boolean state) {
        // A stored entry wins over the flag. Example: the map holds false for the user and state
        // is true, so the result is false; with no entry the result is state.
        return UserInfoDialog.roomMangerMap.get(userCardLayout.udbId) != null ? UserInfoDialog.roomMangerMap.get(userCardLayout.udbId) : state;
    }

    @Override
    protected void onDetached() {

    }

    private void manager() {
        // The fallback is the card's own isRoomManger flag.
        final boolean isRoomManger = isRoomManger(userCardLayout.isRoomManger);
        if(isRoomManger) {
            // Remove path: the confirmation message is formatted with the user's nickname, and
            // confirming calls fireRoomManager for this user and room.
            DialogBuild.from(getContext()).setDialogInfo(userCardLayout.mDialogInfo).setDialogClazz(TwoBtnMsgDialog.class).setMsg(SystemUtil.formatString(App.getString(R.string.br_manager_cancel_text), userCardLayout.nickName)).setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(BaseDialog dialog, View view) {
                    addSubscription(ManagementApi.fireRoomManager(userCardLayout.udbId, userCardLayout.getRoomId())
                            .subscribe(new Consumer<TafNoReturnRsp>() {
                                @Override
                                public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                                    ToastHelper.show(App.getResources().getString(R.string.br_streamer_center_cancelmanager_popup), Toast.LENGTH_SHORT);
                                    // Reports 0 as the user id when no login user info exists.
                                    StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0l, "room_manager_cancel", "");
                                    // Records the user as no longer a manager in the static map,
                                    // which is shared by every instance.
                                    roomMangerMap.put(userCardLayout.udbId, false);
                                    dismiss();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    ToastHelper.showLong(App.getString(R.string.br_manager_cancelfail_text));
                                    dismiss();
                                }
                            }));
                    // The confirmation closes right after the request is subscribed; the request's
                    // handlers close the card later.
                    dialog.dismiss();
                }
            }).setConfirmText(App.getString(R.string.br_manager_cancelbutton_text)).buildAndShow();
        } else {
            // Add path: the same flow with setRoomManager and the set-manager message.
            DialogBuild.from(context).setDialogInfo(userCardLayout.mDialogInfo).setDialogClazz(TwoBtnMsgDialog.class).setMsg(SystemUtil.formatString(App.getString(R.string.br_manager_set_text), userCardLayout.nickName)).setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(BaseDialog dialog, View view) {
                    addSubscription(ManagementApi.setRoomManager(userCardLayout.udbId, userCardLayout.getRoomId())
                            .subscribe(new Consumer<TafNoReturnRsp>() {
                                @Override
                                public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                                    StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0l, "room_manager_set", "");
                                    ToastHelper.show(App.getResources().getString(R.string.br_streamer_center_addmanager_popup), Toast.LENGTH_SHORT);
                                    roomMangerMap.put(userCardLayout.udbId, true);
                                    dismiss();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();

                                    if (throwable instanceof TafException) {
                                        int code = ((TafException) throwable).code;
                                        // Codes 616, 617 and 619 show the br_manager_self_text,
                                        // br_streamer_center_addmanager_repeat and
                                        // br_manager_enough_text messages; any other TafException
                                        // code shows no toast.
                                        switch (code) {
                                            case 616:
                                                ToastHelper.showLong(App.getResources().getString(R.string.br_manager_self_text));
                                                break;
                                            case 617:
                                                ToastHelper.showLong(App.getResources().getString(R.string.br_streamer_center_addmanager_repeat));
                                                break;
                                            case 619:
                                                ToastHelper.showLong(App.getResources().getString(R.string.br_manager_enough_text));
                                                break;
                                        }
                                    } else {
                                        // Errors that are not TafException go to
                                        // ThrowbleTipsToast.
                                        ThrowbleTipsToast.show(throwable);
                                    }
                                    // The card is dismissed whatever the error was.
                                    dismiss();
                                }
                            }));
                    dialog.dismiss();
                }
            }).setConfirmText(App.getString(R.string.br_manager_addbutton_text)).buildAndShow();
        }
    }
}
