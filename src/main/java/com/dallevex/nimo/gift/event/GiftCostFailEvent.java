/*
 * Holds the pay id, gift id and channel type of a failed gift payment in public mutable fields;
 * only the four-argument constructor also stores a reason, in code.
 */
package com.dallevex.nimo.gift.event;

public class GiftCostFailEvent {
    public String payId;
    public int giftId;
    public int giftChannelType;
    public int code;

    /**
     * code keeps its default of 0 when this constructor is used.
     */
    public GiftCostFailEvent(int giftId, int giftChannelType, String payId) {
        this.payId = payId;
        this.giftId = giftId;
        this.giftChannelType = giftChannelType;
    }
    public GiftCostFailEvent(int giftId, int giftChannelType,String payId , int reason) {
        this.giftChannelType = giftChannelType;
        this.payId = payId;
        this.giftId = giftId;
        this.code = reason;
    }
}
