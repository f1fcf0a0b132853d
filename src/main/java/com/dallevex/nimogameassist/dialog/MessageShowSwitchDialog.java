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

/**
 * Dialog anchored to the bottom end of the screen with four toggles for public-screen message
 * kinds. Each toggle is keyed by a numeric type.
 */
public class MessageShowSwitchDialog extends BaseDialog {


    private LiveShowRoomMessageSwitch liveShowRoomMessageSwitch;

    private SwitchBtn.ISwitchListener iSwitchListener;

    public MessageShowSwitchDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_rankingDialog, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null) {
            // Must precede setContentView, or Android throws.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.END | Gravity.BOTTOM);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Only the width is forced; the height keeps the window's default.
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_message_show_switch_dialog);
        liveShowRoomMessageSwitch = (LiveShowRoomMessageSwitch) findViewById(R.id.message_show_switch);
        // Callbacks flagged isInit are skipped, so only other open/close events reach
        // updateConfig. click is ignored; state changes arrive through open and close.
        iSwitchListener = new SwitchBtn.ISwitchListener() {
            @Override
            public void click(int type, boolean isOpen) {
            }

            @Override
            public void open(int type, boolean isInit) {
                if (!isInit) {
                    LogUtils.d("huehn initConfigCallBack open isInit : " + isInit);
                    updateConfig(type, true);

                }
            }

            @Override
            public void close(int type, boolean isInit) {

                if (!isInit) {
                    LogUtils.d("huehn initConfigCallBack close isInit : " + isInit);
                    updateConfig(type, false);
                }
            }
        };
        liveShowRoomMessageSwitch.getSwitchLayoutOne()
                .setText(getContext().getResources().getString(R.string.br_liveroom_chat_setting_inside_message))
                .commit();
        liveShowRoomMessageSwitch.getSwitchLayoutTwo()
                .setText(getContext().getResources().getString(R.string.br_liveroom_chat_setting_fellow_message))
                .commit();
        liveShowRoomMessageSwitch.getSwitchLayoutThree()
                .setText(getContext().getResources().getString(R.string.br_liveroom_chat_setting_coin_message))
                .commit();
        liveShowRoomMessageSwitch.getSwitchLayoutFour()
                .setText(getContext().getResources().getString(R.string.br_liveroom_chat_setting_gift_effects))
                .commit();

        // The type passed to getSwitch and to setType must be the same. Otherwise a toggle would
        // show one switch's state and write another.
        liveShowRoomMessageSwitch.getSwitchLayoutOne().getSwitchBtn()
                .setDefaultStatus(LivePublicMessageManager.getInstance().getSwitch(50002))
                .setType(50002)
                .setiSwitchListener(iSwitchListener)
                .setDefaultOpenBg(getContext().getDrawable(R.drawable.br_circle_purple_image_true))
                .commit();
        liveShowRoomMessageSwitch.getSwitchLayoutTwo().getSwitchBtn()
                .setDefaultStatus(LivePublicMessageManager.getInstance().getSwitch(50000))
                .setType(50000)
                .setiSwitchListener(iSwitchListener)
                .setDefaultOpenBg(getContext().getDrawable(R.drawable.br_circle_purple_image_true))
                .commit();
        liveShowRoomMessageSwitch.getSwitchLayoutThree().getSwitchBtn()
                .setDefaultStatus(LivePublicMessageManager.getInstance().getSwitch(50001))
                .setType(50001)
                .setiSwitchListener(iSwitchListener)
                .setDefaultOpenBg(getContext().getDrawable(R.drawable.br_circle_purple_image_true))
                .commit();
        liveShowRoomMessageSwitch.getSwitchLayoutFour().getSwitchBtn()
                .setDefaultStatus(LivePublicMessageManager.getInstance().getSwitch(50005))
                .setType(50005)
                .setiSwitchListener(iSwitchListener)
                .setDefaultOpenBg(getContext().getDrawable(R.drawable.br_circle_purple_image_true))
                .commit();
    }

    /**
     * All four known types go to updateSwitch with the same first argument, 3. Any other type is
     * ignored, so a new toggle needs its own case here.
     */
    private void updateConfig(int tpye, boolean isOpen) {
        switch (tpye) {
            case 50000:
                LivePublicMessageManager.getInstance().updateSwitch(3, tpye, isOpen);
                break;
            case 50005:
                LivePublicMessageManager.getInstance().updateSwitch(3, tpye, isOpen);
                break;
            case 50001:
                LivePublicMessageManager.getInstance().updateSwitch(3, tpye, isOpen);
                break;

            case 50002:
                LivePublicMessageManager.getInstance().updateSwitch(3, tpye, isOpen);
                break;

        }
    }
}
