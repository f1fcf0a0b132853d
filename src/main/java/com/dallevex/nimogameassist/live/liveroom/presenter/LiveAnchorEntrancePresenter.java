/*
 * Ties four singleton managers (item tally, RalnoRel, wish heart and recommendation PV stats) to a
 * view. onAttached starts each manager and subscribes this presenter to it. Each manager callback
 * is forwarded to the matching ILiveAnchorPlayView method. onDetached unsubscribes from all four
 * and then releases them.
 */
package com.dallevex.nimogameassist.live.liveroom.presenter;

import android.content.Intent;

import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.openlive.liveRecmdSat.LiveRecmdSatManager;
import com.dallevex.nimogameassist.openlive.liveRecmdSat.OnLiveRecmdPVStatEventListener;
import com.dallevex.nimogameassist.openlive.ralnorel.OnRalnoRelEventListener;
import com.dallevex.nimogameassist.openlive.wish.ItemTallyInfo;
import com.dallevex.nimogameassist.openlive.wish.OnItemTallyEventListener;
import com.dallevex.nimogameassist.openlive.wishheart.OnSendHeartEventListener;
import com.dallevex.nimogameassist.openlive.wishheart.WishHeartManager;
import com.dallevex.nimogameassist.ui.openlive.container.LiveAnchorPlayEntranceContainer;
import com.calnorel.wup.liverecmdpvstatbase.LiveRecmdPVStatEnd;

import java.util.List;

import app.ralnorel.RalnoRelManager;

import app.core.ItemTallyManager;

public final class LiveAnchorEntrancePresenter extends BasePresenter2 implements OnItemTallyEventListener, OnSendHeartEventListener, OnRalnoRelEventListener, OnLiveRecmdPVStatEventListener {
    private final String tag = "LiveAnchorEntrancePrese";
    /**
     * Final and set once in the constructor; it may be null, so every callback checks it before
     * forwarding.
     */
    private final ILiveAnchorPlayView view;

    /**
     * Display side of the presenter: one method per manager event that is forwarded.
     */
    public interface ILiveAnchorPlayView {
        void showHeartCount(int count);

        void showItemTally(ItemTallyInfo itemTallyInfo);

        void showItemTallyList(List<? extends ItemTallyInfo> list);

        void showRecmdPVStatEnd();

        void showRalnoRel(LiveAnchorPlayEntranceContainer.LiveRecmdPVStatBean liveRecmdPVStatBean);
    }

    /**
     * Seat changes produce no view update.
     */
    @Override
    public void onSeatEnabledChanged(boolean enabled) {
    }

    /**
     * Each setup method first registers or starts its manager and then adds this presenter as a
     * listener; onDetached undoes both steps for all four.
     */
    private final void setupItemTally() {
        ItemTallyManager.getInstance().register();
        ItemTallyManager.getInstance().addListener(this);
    }

    private final void setupRecmdPvStat() {
        LiveRecmdSatManager.Companion.getInstance().registerEvents();
        LiveRecmdSatManager.Companion.getInstance().addListener(this);
    }

    private final void setupWishHeart() {
        WishHeartManager.Companion.getInstance().start();
        WishHeartManager.Companion.getInstance().addListener(this);
    }

    private final void setupRalnoRel() {
        RalnoRelManager.getInstance().register();
        RalnoRelManager.getInstance().addListener(this);
    }

    @Override
    public void onItemsUpdated(List<ItemTallyInfo> itemList) {
        if (view != null) {
            view.showItemTallyList(itemList);
        }
    }

    @Override
    public void onTallyUpdated(ItemTallyInfo itemTallyInfo) {
        if (view != null) {
            view.showItemTally(itemTallyInfo);
        }
    }

    @Override
    public void onPVStatEnd(LiveRecmdPVStatEnd liveRecmdPVStatEnd) {
        if (view != null) {
            view.showRecmdPVStatEnd();
        }
    }

    @Override
    public void onEntranceChanged(LiveAnchorPlayEntranceContainer.LiveRecmdPVStatBean liveRecmdPVStatBean) {
        if (view != null) {
            view.showRalnoRel(liveRecmdPVStatBean);
        }
    }

    public LiveAnchorEntrancePresenter(ILiveAnchorPlayView view) {
        this.view = view;
    }

    @Override
    public void onSendHeart(int count) {
        if (view != null) {
            view.showHeartCount(count);
        }
    }

    /**
     * Every manager set up here is unsubscribed and released in onDetached, so the two methods
     * must stay paired.
     */
    @Override
    public void onAttached() {
        setupItemTally();
        setupRalnoRel();
        setupWishHeart();
        setupRecmdPvStat();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDetached() {
        // All four listeners are removed before any manager is released.
        ItemTallyManager.getInstance().removeListener(this);
        RalnoRelManager.getInstance().removeListener(this);
        WishHeartManager.Companion.getInstance().removeListener(this);
        LiveRecmdSatManager.Companion.getInstance().removeListener(this);
        ItemTallyManager.getInstance().release();
        RalnoRelManager.getInstance().release();
        WishHeartManager.Companion.getInstance().release();
        LiveRecmdSatManager.Companion.getInstance().release();
    }

    @Override
    public void unload() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
