package com.dallevex.nimo.gift.event;

/**
 * Posted when paying for a gift failed; type tells why (1 and 2: balance too low, 4: an error a
 * running combo tolerates).
 */
public class GiftPayError {
    private final int type;

    public GiftPayError(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
