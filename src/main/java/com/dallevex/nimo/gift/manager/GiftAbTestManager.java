/*
 * Reads gift switches and numbers from the default dynamic config, turning integer values into
 * booleans with per-key defaults.
 */
package com.dallevex.nimo.gift.manager;

import config2.DynamicConfigManagerImpl;

public class GiftAbTestManager {

    public static final String SRE_GIFT_SEND_ERROR_COUNT = "gift_send_error_count";
    public static final String FLOAT_ELF_TREASURE_TOGGLE = "ELF_TREASURE_TOGGLE";//小精靈礼物开关
    public static final String AB_NEW_FIRST_ONE_DIAMOND_LOTTERY = "new_first_recharge_one_diamond_lottery";//新手首充 一星星抽低端礼盒开关

    public static int getIntValue(String key, int defaultValue) {
        return DynamicConfigManagerImpl.getDefault().getInt(key, defaultValue);
    }

    public static boolean isElfTreasureOpen() {
        // Default 1 keeps it on when the key is absent; any positive value means on.
        return DynamicConfigManagerImpl.getDefault().getInt(FLOAT_ELF_TREASURE_TOGGLE, 1) > 0;
    }

    public static boolean isNewFirstChargeOneDiamondLottery() {
        int test = DynamicConfigManagerImpl.getDefault().getInt(AB_NEW_FIRST_ONE_DIAMOND_LOTTERY, 0);
        // True only for 0, which is also the default, so any other value turns it off.
        return test == 0;
    }
}
