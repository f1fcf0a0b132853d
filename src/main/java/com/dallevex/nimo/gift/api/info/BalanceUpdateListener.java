/*
 * Callback that reports a new balance amount together with the BalanceType it belongs to.
 */
package com.dallevex.nimo.gift.api.info;

import kotlin.Metadata;

/**
 * 余额更新回调接口
 */
@Metadata
public interface BalanceUpdateListener {
    void onBalanceUpdated(BalanceType balanceType, long balance);
}
