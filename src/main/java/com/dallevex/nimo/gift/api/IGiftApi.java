/*
 * Contract that GiftSdk looks up through FeatureManager and forwards to; GiftSdk.init passes its
 * Builder's event to setGiftEvent.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.nimo.gift.api.info.BalanceType;
import com.calnorel.wup.nimobase.GiftItem;

public interface IGiftApi {

    void setGiftEvent(IGiftEvent giftEvent);

    GiftItem getGiftById(int id);

    void onBalanceUpdated(BalanceType type, long balance);

    void onLoginSuccessEvent();

    void onActivityPositionUpdated(Object roomActivityItem);

}
