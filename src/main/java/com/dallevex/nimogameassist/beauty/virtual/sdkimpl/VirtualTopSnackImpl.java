package com.dallevex.nimogameassist.beauty.virtual.sdkimpl;

import android.app.Activity;

import com.duowan.live.zentelix.iinterface.IVirtualTopSnack;
import com.duowan.live.one.util.ToastUtil;

/**
 * Shows top snack messages as plain toasts. The activity and duration arguments are ignored.
 */
public class VirtualTopSnackImpl implements IVirtualTopSnack {

    /**
     * No message of its own to show.
     */
    @Override
    public void show(Activity activity) {
    }

    public void show(Activity activity, String message, int duration) {
        ToastUtil.showToast(message);
    }

    /**
     * Callers pass the text resource and a duration here, not a position.
     */
    @Override
    public void showAt(Activity activity, int messageId, int duration) {
        ToastUtil.showToast(messageId);
    }

    @Override
    public void hide() {

    }

    public void showSellaTiaLivingTips(Activity activity) {

    }
}
