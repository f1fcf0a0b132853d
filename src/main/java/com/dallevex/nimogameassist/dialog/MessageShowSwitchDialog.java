/*
 * Shows a panel, anchored to the bottom end of the screen, with four labelled on/off switches for
 * live-room message types. Each switch starts from the state that LivePublicMessageManager reports
 * for its type id and carries that id as its switch id. A single listener instance is shared by
 * all four buttons and tells them apart only by the type argument. Changes made by the user go
 * from that listener to updateConfig, which writes them back through setMessageSwitch, so the next
 * time the dialog is built it reads the saved states.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageManager;
import com.dallevex.nimogameassist.view.LiveShowRoomMessageSwitch;
import com.dallevex.nimogameassist.view.SwitchBtn;

public class MessageShowSwitchDialog extends BaseDialog {


    /**
     * A compound view that exposes four switch rows, each with a label and a SwitchBtn.
     */
    private LiveShowRoomMessageSwitch liveShowRoomMessageSwitch;

    /**
     * Kept in a field so that the same instance can be handed to all four buttons below.
     */
    private SwitchBtn.ISwitchListener iSwitchListener;

    public MessageShowSwitchDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_rankingDialog, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Gravity END|BOTTOM together with MATCH_PARENT width makes the panel span the full
            // width along the bottom. The height is left as the theme and layout set it.
            getWindow().setGravity(Gravity.END | Gravity.BOTTOM);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_message_show_switch_dialog);
        // The cast requires message_show_switch in the layout to be a LiveShowRoomMessageSwitch.
        liveShowRoomMessageSwitch = (LiveShowRoomMessageSwitch) findViewById(R.id.message_show_switch);
        // Callbacks flagged isInit are skipped, so only other open/close events reach
        // updateConfig. onToggle is ignored; state changes arrive through onTurnedOn and onTurnedOff.
        iSwitchListener = new SwitchBtn.ISwitchListener() {
            @Override
            public void onToggle(int type, boolean isOpen) {
            }

            @Override
            public void onTurnedOn(int type, boolean isInit) {
                if (!isInit) {
                    LogUtils.d("huehn initConfigCallBack open isInit : " + isInit);
                    updateConfig(type, true);

                }
            }

            @Override
            public void onTurnedOff(int type, boolean isInit) {

                if (!isInit) {
                    LogUtils.d("huehn initConfigCallBack close isInit : " + isInit);
                    updateConfig(type, false);
                }
            }
        };
        // Labels come from string resources, so they follow the device language. Each row's name
        // is set and then applied with updateItemName.
        liveShowRoomMessageSwitch.getSwitchLayoutOne()
                .withItemName(getContext().getResources().getString(R.string.br_liveroom_chat_setting_inside_message))
                .updateItemName();
        liveShowRoomMessageSwitch.getSwitchLayoutTwo()
                .withItemName(getContext().getResources().getString(R.string.br_liveroom_chat_setting_fellow_message))
                .updateItemName();
        liveShowRoomMessageSwitch.getSwitchLayoutThree()
                .withItemName(getContext().getResources().getString(R.string.br_liveroom_chat_setting_coin_message))
                .updateItemName();
        liveShowRoomMessageSwitch.getSwitchLayoutFour()
                .withItemName(getContext().getResources().getString(R.string.br_liveroom_chat_setting_gift_effects))
                .updateItemName();

        // The type passed to isMessageOpen and to setSwitchId must be the same. Otherwise a toggle would
        // show one switch's state and write another.
        liveShowRoomMessageSwitch.getSwitchLayoutOne().getSwitchBtn()
                .setDefaultStatus(LivePublicMessageManager.getInstance().isMessageOpen(50002))
                .setSwitchId(50002)
                .setSwitchListener(iSwitchListener)
                .setOnDrawable(getContext().getDrawable(R.drawable.br_circle_purple_image_true))
                .refreshStatus();
        // Every row repeats the same chain, with refreshStatus last. The button then draws with
        // the status and on-drawable set just before it.
        liveShowRoomMessageSwitch.getSwitchLayoutTwo().getSwitchBtn()
                .setDefaultStatus(LivePublicMessageManager.getInstance().isMessageOpen(50000))
                .setSwitchId(50000)
                .setSwitchListener(iSwitchListener)
                .setOnDrawable(getContext().getDrawable(R.drawable.br_circle_purple_image_true))
                .refreshStatus();
        liveShowRoomMessageSwitch.getSwitchLayoutThree().getSwitchBtn()
                .setDefaultStatus(LivePublicMessageManager.getInstance().isMessageOpen(50001))
                .setSwitchId(50001)
                .setSwitchListener(iSwitchListener)
                .setOnDrawable(getContext().getDrawable(R.drawable.br_circle_purple_image_true))
                .refreshStatus();
        // The fourth row uses type 50005, which has its own case in updateConfig like the other
        // three ids.
        liveShowRoomMessageSwitch.getSwitchLayoutFour().getSwitchBtn()
                .setDefaultStatus(LivePublicMessageManager.getInstance().isMessageOpen(50005))
                .setSwitchId(50005)
                .setSwitchListener(iSwitchListener)
                .setOnDrawable(getContext().getDrawable(R.drawable.br_circle_purple_image_true))
                .refreshStatus();
    }

    /**
     * All four known types go to setMessageSwitch with the same first argument, 3. Any other type is
     * ignored, so a new toggle needs its own case here.
     */
    private void updateConfig(int tpye, boolean isOpen) {
        // Every case makes the same call, so adding a type only needs another case label with the
        // same body.
        switch (tpye) {
            case 50000:
                // Both the type and the new state are passed on unchanged, and isMessageOpen reads
                // them back when the dialog is next built.
                LivePublicMessageManager.getInstance().setMessageSwitch(3, tpye, isOpen);
                break;
            case 50005:
                LivePublicMessageManager.getInstance().setMessageSwitch(3, tpye, isOpen);
                break;
            case 50001:
                LivePublicMessageManager.getInstance().setMessageSwitch(3, tpye, isOpen);
                break;

            case 50002:
                LivePublicMessageManager.getInstance().setMessageSwitch(3, tpye, isOpen);
                break;

        }
    }
}
