/*
 * Carries a successful gift consumption: the GiftConsumeRsp, gift id, channel type and a
 * timestamp, all in public fields, plus two checks against the stored response.
 */
package com.dallevex.nimo.gift.event;

import com.calnorel.wup.nimobase.GiftConsumeRsp;

public class GiftCostSuccessEvent {
    public int giftId;
    public GiftConsumeRsp giftConsumeRsp;
    public int giftChannelType;
    public long timestamp;

    /**
     * Leaves giftId at 0; only the public constructor below sets it after delegating here.
     */
    private GiftCostSuccessEvent(GiftConsumeRsp giftConsumeRsp, int giftChannelType, long timestamp) {
        this.giftConsumeRsp = giftConsumeRsp;
        this.giftChannelType = giftChannelType;
        this.timestamp = timestamp;
    }

    /**
     * True only when item type and count match and the given combo score is below the stored one,
     * e.g. stored 5 and given 3 gives true, given 5 gives false.
     */
    public boolean isCombo(GiftConsumeRsp giftConsumeRsp) {
        return giftConsumeRsp.iItemType == this.giftConsumeRsp.iItemType && giftConsumeRsp.iItemCount == this.giftConsumeRsp.iItemCount
                && giftConsumeRsp.iComboScore < this.giftConsumeRsp.iComboScore;
    }

    /**
     * Returns false when no response is stored; otherwise compares the pay type with 1002.
     */
    public boolean isDiamond() {
        return this.giftConsumeRsp != null && this.giftConsumeRsp.iPayType == 1002;
    }

    public GiftCostSuccessEvent(GiftConsumeRsp giftConsumeRsp, int giftId, int giftChannelType, long timestamp) {
        this(giftConsumeRsp, giftChannelType, timestamp);
        this.giftId = giftId;
    }
}
