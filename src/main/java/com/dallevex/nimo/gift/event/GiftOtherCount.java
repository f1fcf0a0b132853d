package com.dallevex.nimo.gift.event;

/**
 * Posted when gifts are sent in another count than the running combo's, which ends the combo.
 */
public class GiftOtherCount {
}
