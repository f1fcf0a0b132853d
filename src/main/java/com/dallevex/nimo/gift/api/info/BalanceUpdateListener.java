package com.dallevex.nimo.gift.api.info;

import kotlin.h_2;

/**
 * 余额更新回调接口
 */
@h_2
public interface BalanceUpdateListener {
    /**
     * balance is the long amount for the one currency named by balanceType.
     */
    void onBalanceUpdated(BalanceType balanceType, long balance);
}
