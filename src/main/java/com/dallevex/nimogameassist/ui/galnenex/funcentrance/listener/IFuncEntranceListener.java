package com.dallevex.nimogameassist.ui.galnenex.funcentrance.listener;

/**
 * The start-live screen's function entries, one callback per entry key that
 * app.galnenex.funcentrance.FuncEntranceHandler routes. Each host handles the entries it shows;
 * the others do nothing.
 */
public interface IFuncEntranceListener {

    default void onRepush() {
    }

    default void onLiveClarity() {
    }

    default void onTurn() {
    }

    default void onBeautify() {
    }

    default void onEffect() {
    }

    default void onScan() {
    }

    default void onShare() {
    }

    default void onPreview() {
    }

    default void onGrowth() {
    }

    default void onCustomer() {
    }

    default void onGamePush() {
    }

    default void onLiveAnnouncementEdit() {
    }

    default void onMsgAutoSayHiSetting() {
    }
}
