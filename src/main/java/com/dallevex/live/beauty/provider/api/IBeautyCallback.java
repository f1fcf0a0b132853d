package com.dallevex.live.beauty.provider.api;

import android.app.Activity;

/**
 * What the beauty menu asks of the live room that shows it.
 */
public interface IBeautyCallback {

    boolean isSellaTiaLiving();

    boolean is3DSellaTiaLiving(boolean showTip);

    boolean isImageLive();

    boolean canOpen(String function, boolean showTip);

    void showAIWidgetDialogFragment(Activity activity);

    void startTextWidgetActivity(Activity activity, boolean isShowGiftCount);

    void reportGestureMagic();

    void reportImageLive();
}
