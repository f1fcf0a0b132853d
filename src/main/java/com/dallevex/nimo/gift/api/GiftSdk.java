/*
 * Static entry point that forwards gift calls to whichever IGiftApi FeatureManager returns. init
 * must run first, because every public accessor calls checkInit, which throws RuntimeException
 * otherwise. init hands the Builder's IGiftEvent to the feature once, and later init calls return
 * early and ignore their builders.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.nimo.gift.api.info.BalanceType;
import com.dallevex.nimo.impl.FeatureManager;
import com.calnorel.wup.nimobase.GiftItem;

public class GiftSdk {

    /**
     * Set only by init and never cleared, so the SDK cannot be initialized again with a different
     * event.
     */
    private static boolean isInit;

    private GiftSdk() {

    }

    private static void checkInit() {
        if(!isInit) {
            throw new RuntimeException("gift sdk not init");
        }
    }

    public static final void init(Builder builder) {
        if(isInit) {
            return ;
        }

        // build runs before the flag is set. If FeatureManager has no IGiftApi yet, the event is
        // not delivered and a later init will not retry.
        builder.build();
        isInit = true;
    }

    /**
     * 获取礼物信息api
     * @param giftId
     */
    public static GiftItem getGiftById(int giftId) {
        checkInit();
        IGiftApi api = FeatureManager.getFeature(IGiftApi.class);
        // The feature is looked up on every call, so a null lookup yields null here and a no-op in
        // the void methods.
        return api != null ? api.getGiftById(giftId) : null;
    }

    public static void onBalanceUpdated(BalanceType type,  long balance) {
        checkInit();
        IGiftApi api = FeatureManager.getFeature(IGiftApi.class);
        if(api != null) {
            api.onBalanceUpdated(type, balance);
        }
    }

    public static void onLoginSuccessEvent() {
        checkInit();
        IGiftApi api = FeatureManager.getFeature(IGiftApi.class);
        if(api != null) {
            api.onLoginSuccessEvent();
        }
    }

    public static void onActivityPositionUpdated(Object roomActivityItem) {
        checkInit();
        IGiftApi api = FeatureManager.getFeature(IGiftApi.class);
        if(api != null) {
            api.onActivityPositionUpdated(roomActivityItem);
        }
    }

    public static final class Builder {
        private IGiftEvent mGiftEvent;

        private Builder() {

        }

        /**
         * Builder's constructor is private, so from() is the only way to obtain one.
         */
        public static Builder from() {
            return new Builder();
        }

        public Builder setGiftEvent(IGiftEvent giftEvent) {
            mGiftEvent = giftEvent;
            return this;
        }

        private void build() {
            IGiftApi api = FeatureManager.getFeature(IGiftApi.class);
            if(api != null) {
                api.setGiftEvent(mGiftEvent);
            }
        }

    }

}
