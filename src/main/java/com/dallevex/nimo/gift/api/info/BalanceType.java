/*
 * Lists the balance kinds, each with a fixed integer code from 0 to 4, read through getValue.
 */
package com.dallevex.nimo.gift.api.info;

import kotlin.Metadata;

@Metadata
public enum BalanceType {
    Diamond(0),
    RDiamond(1),
    Coin(2),
    Chips(3),
    FCoin(4);
    
    private final int value;

    private BalanceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
