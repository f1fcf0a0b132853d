/*
 * Implements the gift API by forwarding each call unchanged to the `GiftManager` singleton, so all
 * gift state lives in that manager. `init` registers the gift host URLs with the network SDK.
 * `FeatureManager` calls it once, right after it first creates and caches this implementation for
 * `IGiftApi`.
 */
package com.dallevex.nimo.impl;

import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.gift.api.IGiftApi;
import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.gift.api.info.BalanceType;
import com.dallevex.nimo.gift.constant.GiftHostUrl;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.calnorel.wup.nimobase.GiftItem;

import huya.com.network.NimoNetworkSdk;

public class GiftFeatureImpl extends BaseFeatureApi implements IGiftApi {
    /**
     * Runs once per cached instance because `FeatureManager` calls it only when it creates the
     * feature.
     */
    @Override
    public void init() {
        NimoNetworkSdk.addAnalysisHostUrl(GiftHostUrl.class);
    }

    @Override
    public void onBalanceUpdated(BalanceType balanceType, long balance) {
        GiftManager.Companion.getInstance().onBalanceUpdated(balanceType, balance);
    }

    @Override
    public void onLoginSuccessEvent(){
        GiftManager.Companion.getInstance().onLoginSuccessEvent();
    }

    @Override
    public GiftItem getGiftById(int giftTo) {
        return GiftManager.Companion.getInstance().getGiftById(giftTo);
    }

    @Override
    public void onActivityPositionUpdated(Object info) {
        GiftManager.Companion.getInstance().onActivityPositionUpdated(info);
    }

    @Override
    public void setGiftEvent(IGiftEvent event) {
        GiftManager.Companion.getInstance().setGiftEvent(event);
    }
}
