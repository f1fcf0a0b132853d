/*
 * Two int codes that tell diamond-paid gifts (1002) from coin-paid gifts (1003).
 */
package com.dallevex.nimogameassist.view.gift;

public class GiftPayType {
    /**
     * 消耗钻石购买的礼物
     */
    public static final int PAY_TYPE_DIAMOND = 1002;
    /**
     * 消耗金币购买的礼物
     */
    public static final int PAY_TYPE_COIN = 1003;

}
